package org.ixrinix.portal.services.wiki.services;

/**
 * Wiki constants class.
 */
public class WikiConstants {



    /** Nuxeo document title property name. **/
    public static final String NUXEO_TITLE_PROPERTY_NAME = "dc:title";
    /** Nuxeo document web URL property name. **/
    public static final String NUXEO_WEB_URL_PROPERTY_NAME = "webc:url";
    /** Nuxeo document data property name. **/
    public static final String NUXEO_DATA_PROPERTY_NAME = "wikisection:data";

    /** Wiki document context attribute name. **/
    public static final String DOCUMENT_ATTRIBUTE_NAME = "ixrinix.services.wiki.document";
    /** Public wiki content context attribute name. **/
    public static final String VIEW_URL_ATTRIBUTE_NAME = "ixrinix.services.wiki.viewUrl";
    /** Live wiki content context attribute name. **/
    public static final String LIVE_URL_ATTRIBUTE_NAME = "ixrinix.services.wiki.liveUrl";
    /** Wiki edition URL context attribute name. **/
    public static final String EDIT_URL_ATTRIBUTE_NAME = "ixrinix.services.wiki.editUrl";

    /** Wiki mode parameter name. **/
    public static final String MODE_PARAMETER_NAME = "ixrinix.services.wiki.mode";
    /** Wiki title parameter name. **/
    public static final String TITLE_PARAMETER_NAME = "ixrinix.services.wiki.title";
    /** Wiki web URL parameter name. **/
    public static final String WEB_URL_PARAMETER_NAME = "ixrinix.services.wiki.webUrl";
    /** Wiki data parameter name. **/
    public static final String DATA_PARAMETER_NAME = "ixrinix.services.wiki.data";
    /** Current wiki title identifier parameter name. **/
    public static final String CURRENT_TITLE_ID_PARAMETER_NAME = "ixrinix.services.wiki.currentTitleId";

    /** Property file name. **/
    public static final String RESOURCE_BUNDLE_NAME = "Resource";
    /** Published view property key. **/
    public static final String KEY_PUBLISHED_VIEW = "PUBLISHED_VIEW";
    /** Go to published view property key. **/
    public static final String KEY_GO_TO_PUBLISHED_VIEW = "GO_TO_PUBLISHED_VIEW";
    /** Live view property key. **/
    public static final String KEY_LIVE_VIEW = "LIVE_VIEW";
    /** Go to live view property key. **/
    public static final String KEY_GO_TO_LIVE_VIEW = "GO_TO_LIVE_VIEW";
    /** Edition mode property key. **/
    public static final String KEY_EDITION = "EDITION";
    /** Title property key. **/
    public static final String KEY_TITLE = "TITLE";
    /** Web URL property key. **/
    public static final String KEY_WEB_URL = "WEB_URL";
    /** Content property key. **/
    public static final String KEY_CONTENT = "CONTENT";
    /** Submit property key. **/
    public static final String KEY_SUBMIT = "SUBMIT";
    /** Cancel property key. **/
    public static final String KEY_CANCEL = "CANCEL";
    /** Invalid content error property key. **/
    public static final String KEY_INVALID_WIKI_CONTENT = "INVALID_WIKI_CONTENT";
    /** Wiki portlet initialization error property key. **/
    public static final String KEY_WIKI_PORTLET_INIT_ERROR = "WIKI_PORTLET_INIT_ERROR";

    /** Constructor. **/
    private WikiConstants() {
        throw new AssertionError();
    }

}
