/*
 * Renders a link node as an a element inside the current paragraph, opening one when none is open
 * and returning it so following inline siblings continue there. The href is rewritten before use:
 * wiki references are resolved to portal URLs through the controller, and script-running schemes
 * are replaced by "#".
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Link Wiki generator to dom4j elements.
 */
public class LinkWikiGenerator extends AbstractWikiGenerator {

    /** &lt;a&gt; QName. */
    private static final QName QNAME_LINK = QName.get("a");

    /** Reference node name. */
    private static final String NAME_ATTRIBUTE_REF = "href";
    /** Reference attribute QName. */
    private static final QName QNAME_ATTRIBUTE_REF = QName.get( NAME_ATTRIBUTE_REF);

    /** Instance. */
    private static LinkWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private LinkWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized LinkWikiGenerator getInstance() {
        if (instance == null) {
            instance = new LinkWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        Element result;
        
        if (parent == null) {
            result = createNewParagraph(root);
        } else {
            result = parent;
        }

        // Link
        Element link = new DOMElement(QNAME_LINK);

        // Attributes
        if (node.hasAttributes()) {
            NamedNodeMap attributes = node.getAttributes();

            // Reference attribute
            Node refNode = attributes.getNamedItem(NAME_ATTRIBUTE_REF);
            if (refNode != null) {
                if (Node.ATTRIBUTE_NODE == refNode.getNodeType()) {
                    String ref = refNode.getTextContent();
                    // The prefix check ignores case, so WIKI:Home matches.
                    if (StringUtils.startsWithIgnoreCase(ref, WIKI_PATH_PREFIX)) {
                        // Wiki reference
                        try {
                            // The remainder is placed under /_WIKI_/, so WIKI:Home gives
                            // /_WIKI_/Home, which the controller turns into a URL.
                            String wikiPath = "/_WIKI_/" + StringUtils.removeStartIgnoreCase(ref, WIKI_PATH_PREFIX);
                            // Any exception thrown while resolving falls back to "#", so a broken
                            // wiki reference does not abort rendering.
                            ref = controller.getCMSLinkByPath(wikiPath, null).getUrl();
                        } catch (Exception e) {
                            // Unsolved reference
                            ref = "#";
                        }
                    } else if (hasScriptScheme(ref)) {
                        // Script reference
                        ref = "#";
                    }
                    // The href attribute is set only when the source node has one; otherwise the a
                    // element is emitted without it.
                    link.addAttribute(QNAME_ATTRIBUTE_REF, ref);
                }
            }
        }

        // Children
        childrenHandling(controller, node, link, root);

        result.add(link);

        return result;
    }


    /**
     * Check if reference uses a script-executing scheme.
     *
     * @param ref reference
     * @return true if the reference scheme executes script
     */
    private static boolean hasScriptScheme(String ref) {
        if (ref == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : ref.toCharArray()) {
            // Every character at or below space, which covers spaces, tabs, newlines and other
            // control characters, is dropped before the check, so " Java\tScript:alert(1)"
            // normalizes to javascript:alert(1) and is caught.
            if (c > ' ') {
                sb.append(c);
            }
        }
        String normalized = StringUtils.lowerCase(sb.toString());
        // Only these three scheme prefixes are matched; after lowercasing, DATA:text/html also
        // counts.
        return normalized.startsWith("javascript:") || normalized.startsWith("vbscript:") || normalized.startsWith("data:");
    }

}
