package org.ixrinix.portal.services.wiki.utils;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.ixrinix.portal.api.html.DOM4JUtils;
import org.ixrinix.portal.core.cms.CMSItem;

/**
 * Wiki utility class.
 * 
 */
public final class WikiUtils {

    /**
     * Private constructor.
     */
    private WikiUtils() {
        super();
    }


    /**
     * Generate title anchor, unique to the portlet window: its namespace, then the lower case title text.
     * 
     * @param nuxeoController Nuxeo controller
     * @param title title text
     * @return title anchor
     */
    public static String generateUniqueTitleAnchor(NuxeoController nuxeoController, String title) {
        String namespace = nuxeoController.getCMSCtx().getResponse().getNamespace();
        // HTML identifiers hold no whitespace
        return namespace + StringUtils.lowerCase(StringUtils.trim(title)).replaceAll("\\s+", "-");
    }


    /**
     * Generate table of contents: links to the child pages of an item.
     * 
     * @param nuxeoController Nuxeo controller
     * @param path item path, current item if null
     * @return unordered list, null if the item has no child page
     */
    public static Element generateTableOfContents(NuxeoController nuxeoController, String path) {
        String itemPath = path;
        if (itemPath == null) {
            itemPath = nuxeoController.getItemNavigationPath();
        }

        List<CMSItem> children = NuxeoController.getCMSService().getChildren(nuxeoController.getCMSCtx(), itemPath);
        if (children.isEmpty()) {
            return null;
        }

        Element ul = DOM4JUtils.generateElement("ul", null, null);
        for (CMSItem child : children) {
            Element link = DOM4JUtils.generateElement("a", null, child.getTitle());
            DOM4JUtils.addAttribute(link, "href", nuxeoController.getCMSLinkByPath(child.getPath(), null).getUrl());

            Element li = DOM4JUtils.generateElement("li", null, null);
            li.add(link);
            ul.add(li);
        }
        return ul;
    }

}
