/*
 * Renders a wiki title node (h1 to h3) as an HTML heading two levels lower (h3 to h5), preceded in
 * root by an anchor span that carries the title id. The id is the node's id attribute, or else
 * WikiUtils.generateUniqueTitleAnchor over the title text, which is the same rule
 * TitleWikiSummaryGenerator uses for its hrefs. A level-1 title may also get an edit link to a
 * popup render URL. One shared instance serves every call, so generate keeps all its state in
 * locals.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.util.Locale;

import javax.portlet.PortletURL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.api.contribution.IContributionService;
import org.ixrinix.portal.api.html.DOM4JUtils;
import org.ixrinix.portal.api.internationalization.Bundle;
import org.ixrinix.portal.core.cms.CMSPublicationInfos;
import org.ixrinix.portal.core.cms.CMSServiceCtx;
import org.ixrinix.portal.services.wiki.utils.WikiUtils;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Title wiki generator.<br/>
 * Singleton.
 *
 */
public final class TitleWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Logger. */
    private static final Log LOGGER = LogFactory.getLog(TitleWikiGenerator.class);

    /** Fancyframe refresh class. */
    private static final String HTML_CLASS_FANCYFRAME_REFRESH = "fancyframe_refresh";


    /** Singleton instance. */
    private static TitleWikiGenerator instance;


    /**
     * Private constructor.
     */
    private TitleWikiGenerator() {
        super();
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
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        WikiTitleTypes type = WikiTitleTypes.getWikiTitleType(node.getNodeName());
        if (type != null) {
            Element title = new DOMElement(type.getQName());

            String idTitle;
            NamedNodeMap attributes = node.getAttributes();
            Node idAttribute = attributes.getNamedItem("id");
            // Only a real attribute node counts as an explicit id. The resulting idTitle is used
            // for both the anchor span id and the currentTitleId edit parameter.
            if (idAttribute != null && Node.ATTRIBUTE_NODE == idAttribute.getNodeType()) {
                idTitle = idAttribute.getTextContent();
            } else {
                idTitle = WikiUtils.generateUniqueTitleAnchor(nuxeoController, node.getTextContent());
            }

            // Children are rendered with title as their parent before any edit link is built, so
            // the link always ends up after the title text.
            this.childrenHandling(nuxeoController, node, title, root);

            IContributionService.EditionState editionState = this.getContributionService().getEditionState(nuxeoController.getPortalCtx());
            // The edit link needs all three conditions: a level-1 title (wiki h1, rendered as h3),
            // a non-null edition state, and a contribution mode equal to edition.
            if (type.getLevel() == 1 && editionState != null
                    && IContributionService.EditionState.CONTRIBUTION_MODE_EDITION.equals(editionState.getContributionMode())) {
                try {
                    CMSServiceCtx cmsContext = nuxeoController.getCMSCtx();
                    String path = nuxeoController.getItemNavigationPath();
                    CMSPublicationInfos cmsPublicationInfos = NuxeoController.getCMSService().getPublicationInfos(cmsContext, path);
                    if (cmsPublicationInfos.isEditableByUser()) {
                        Locale locale = cmsContext.getRequest().getLocale();
                        Element link = new DOMElement(QName.get("a"));
                        link.addAttribute(QName.get("class"), HTML_CLASS_FANCYFRAME_REFRESH + " no-ajax-link");

                        // The render URL carries the wiki mode flag set to "true" and the title
                        // id; adaptPortalUrlToPopup then adapts it for display in a popup.
                        PortletURL editPortletUrl = cmsContext.getResponse().createRenderURL();
                        editPortletUrl.setParameter("ixrinix.services.wiki.mode", String.valueOf(Boolean.TRUE));
                        editPortletUrl.setParameter("currentTitleId", idTitle);

                        String editUrl = nuxeoController.getPortalUrlFactory().adaptPortalUrlToPopup(nuxeoController.getPortalCtx(),
                                editPortletUrl.toString(), 0);
                        link.addAttribute(QName.get("href"), editUrl);

                        Bundle bundle = this.getBundleFactory().getBundle(locale);
                        String edition = bundle.getString("EDITION");

                        // The link text is the localized EDITION label in brackets, so a label "X"
                        // becomes "[X]". The space added before the link separates it from the
                        // title text.
                        String text = "[" + edition + "]";
                        link.setText(text);

                        title.addText(" ");
                        title.add(link);
                    }
                } catch (Exception e) {
                    // Any failure while building the edit link is logged. The title is still
                    // rendered, just without the link.
                    LOGGER.error(e.getMessage(), e);
                }
            }

            // The anchor span and the heading are both added directly to root, as siblings in that
            // order, never inside parent.
            Element anchor = DOM4JUtils.generateElement("span", "anchor", "");

            DOM4JUtils.addAttribute(anchor, "id", idTitle);
            root.add(anchor);
            root.add(title);
        }

        // Always null for any node; dom4jRecursiveGeneration returns it as the new element, and
        // UnknownElementWikiGenerator, for one, starts a fresh paragraph in root when it gets a
        // null parent.
        return null;
    }

}
