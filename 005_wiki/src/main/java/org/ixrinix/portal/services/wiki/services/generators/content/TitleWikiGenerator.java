package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.portlet.PortletURL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.core.cms.CMSPublicationInfos;
import org.ixrinix.portal.core.cms.CMSServiceCtx;
import org.ixrinix.portal.core.cms.ICMSService;
import org.ixrinix.portal.services.wiki.services.WikiConstants;
import org.ixrinix.portal.services.wiki.services.WikiMode;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.ixrinix.portal.services.wiki.services.generators.utils.WikiTitleTypes;
import org.ixrinix.portal.services.wiki.utils.WikiUtils;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Wiki title elements generator implementation.
 * 
 * Implementation is a singleton.
 *
 * XHTML &lt;h1 id="title"&gt;&lt;/h1&gt;
 */
public class TitleWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Logger. */
    private static final Log LOGGER = LogFactory.getLog(TitleWikiGenerator.class);

    /** Web page anchor target class. */
    private static final String HTML_CLASS_FANCYFRAME_REFRESH = "fancyframe_refresh";

    /** Singleton instance. */
    private static TitleWikiGenerator instance;
    
    /** CMS service. */
    private final ICMSService cmsService = NuxeoController.getCMSService();


    /**
     * Private constructor, singleton implementation.
     */
    private TitleWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized TitleWikiGenerator getInstance() {
        if (instance == null) {
            instance = new TitleWikiGenerator();
        }

        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {

        WikiTitleTypes titleType = WikiTitleTypes.getWikiTitleType(item.getNodeName());
        if (titleType != null) {

            // New title
            Element result = new DOMElement(titleType.getQName());

            String idTitle;

            // Retrieve id, if it exists
            NamedNodeMap attributes = item.getAttributes();
            Node id = attributes.getNamedItem("id");
            if ((id != null) && (Node.ATTRIBUTE_NODE == id.getNodeType())) {
                // Found an id, extract it
                idTitle = id.getTextContent();
            } else {
                // Generate a new id, based on the minor title text version
                // and a unique identifier
                idTitle = WikiUtils.generateUniqueTitleAnchor(nuxeoController, item.getTextContent());
            }

            // Add the anchor identifier to the anchor
            result.addAttribute(QName.get("id"), idTitle);

            // Parse children nodes
            childrenHandling(nuxeoController, item, result, root);

            // Add a link to edit the wiki page if this element is the page
            // title
            WikiMode mode = WikiMode.fromNuxeoDisplayLiveVersion(nuxeoController.getDisplayLiveVersion());
            if ((titleType.getLevel() == 1) && mode.isLiveVersion()) {
                try {
                    CMSServiceCtx cmsContext = nuxeoController.getCMSCtx();
                    String path = nuxeoController.getItemNavigationPath();
                    CMSPublicationInfos cmsPublicationInfos = this.cmsService.getPublicationInfos(cmsContext, path);

                    // Only editors can access to edition portlet URL
                    if (cmsPublicationInfos.isEditableByUser()) {
                        Locale locale = cmsContext.getRequest().getLocale();
                        ResourceBundle resourceBundle = ResourceBundle.getBundle(WikiConstants.RESOURCE_BUNDLE_NAME, locale);

                        Element link = new DOMElement(QName.get("a"));
                        link.addAttribute(QName.get("class"), HTML_CLASS_FANCYFRAME_REFRESH);

                        PortletURL editPortletUrl = cmsContext.getResponse().createRenderURL();
                        editPortletUrl.setParameter(WikiConstants.MODE_PARAMETER_NAME, WikiMode.EDITION.getValue());
                        editPortletUrl.setParameter(WikiConstants.CURRENT_TITLE_ID_PARAMETER_NAME, idTitle);
                        String editUrl = nuxeoController.getPortalUrlFactory().adaptPortalUrlToPopup(nuxeoController.getPortalCtx(),
                                editPortletUrl.toString(), 0);
                        link.addAttribute(QName.get("href"), editUrl);


                        String text = "[" + resourceBundle.getString(WikiConstants.KEY_EDITION) + "]";
                        link.setText(text);
                        result.addText("&nbsp;");
                        result.add(link);
                    }
                } catch (Exception e) {
                    LOGGER.error(e.getMessage(), e);
                }
            }

            root.add(result);
        }

        // Force paragraph cleaning
        return null;
    }
}
