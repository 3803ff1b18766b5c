/*
 * Converts a source link into an "a" element inside the current paragraph, opening a paragraph if
 * none is open. A wiki-prefixed href is resolved through the web id service to a CMS URL. Any
 * other href that does not start with "#" gets a target. The final href is then checked for script
 * or data schemes and replaced with "#" if it matches. The link text comes from the node's
 * children, or from the href when the node has no text.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.core.web.IWebIdService;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Wiki link HTML generator implementation.
 *
 */
public final class LinkWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Instance. */
    private static LinkWikiGenerator instance;


    /**
     * Constructor.
     */
    private LinkWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized LinkWikiGenerator getInstance() {
        // The method is synchronized on the class, so concurrent first calls create one instance.
        if (instance == null) {
            instance = new LinkWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        Element newParent = parent;

        // Paragraph element
        if (newParent == null) {
            // A link is always placed inside a paragraph, so one is opened here if none is open.
            newParent = createNewParagraph(root);
        }

        // Link element
        Element link = new DOMElement(QName.get("a"));

        // The href stays empty when the source has no href attribute. The fallback link text below
        // is then empty too.
        String href = "";

        if (node.hasAttributes()) {
            NamedNodeMap attributes = node.getAttributes();

            // Link
            Node hrefAttribute = attributes.getNamedItem("href");
            // The node type is checked so that only a real attribute node is read.
            if ((hrefAttribute != null) && (Node.ATTRIBUTE_NODE == hrefAttribute.getNodeType())) {
                href = hrefAttribute.getTextContent();

                // Example: prefix + "abc" gives web id "abc", which is turned into a CMS path and
                // then a URL. Any exception thrown while resolving makes the href "#".
                if (StringUtils.startsWithIgnoreCase(href, WIKI_PATH_PREFIX)) {
                    // Wiki link
                    try {
                        String webId = StringUtils.removeStartIgnoreCase(href, WIKI_PATH_PREFIX);
                        IWebIdService webIdService = nuxeoController.getWebIdService();
                        String path = webIdService.webIdToCmsPath(webId);
                        href = nuxeoController.getCMSLinkByPath(path, null).getUrl();
                    } catch (Exception e) {
                        href = "#";
                    }
                } else if (!StringUtils.startsWith(href, "#")) {
                    // Other kind of link
                    Node targetAttribute = attributes.getNamedItem("target");
                    if ((targetAttribute != null) && (Node.ATTRIBUTE_NODE == targetAttribute.getNodeType())) {
                        link.addAttribute(QName.get("target"), targetAttribute.getTextContent());
                    } else {
                        // Target blank
                        link.addAttribute(QName.get("target"), "_blank");
                    }
                }

                // The check runs on the final href, after wiki resolution.
                if (isScriptUrl(href)) {
                    href = "#";
                }

                link.addAttribute(QName.get("class"), "no-ajax-link");
                // The class and href attributes are set only when the source had an href
                // attribute.
                link.addAttribute(QName.get("href"), href);
            }
        }

        // A link whose text is blank shows its href as text, which may be "#" or empty.
        if (StringUtils.isBlank(node.getTextContent())) {
            // Link with URL content if no text content
            link.setText(href);
        } else {
            // Children
            this.childrenHandling(nuxeoController, node, link, root);
        }

        // Add link
        newParent.add(link);

        // The paragraph is returned so that the following inline siblings continue in it.
        return newParent;
    }


    /**
     * Check if URL uses a script or inline data scheme.
     *
     * @param url URL
     * @return true if URL uses a script or inline data scheme
     */
    private static boolean isScriptUrl(String url) {
        // A null URL is treated as not a script URL.
        if (url == null) {
            return false;
        }
        // Every character at or below the space character is dropped: spaces, tabs, line breaks
        // and control characters. For example, "java script:x" becomes "javascript:x" and is
        // caught.
        StringBuilder builder = new StringBuilder();
        for (char c : url.toCharArray()) {
            if (c > ' ') {
                builder.append(c);
            }
        }
        String normalized = builder.toString();
        // The comparison ignores case, so "JavaScript:" and "DATA:" also match.
        return StringUtils.startsWithIgnoreCase(normalized, "javascript:") || StringUtils.startsWithIgnoreCase(normalized, "vbscript:")
                || StringUtils.startsWithIgnoreCase(normalized, "data:");
    }

}
