/*
 * Builds an unordered or ordered list from a source list node. There are two shared instances, and
 * each holds the tag name it emits. Only "li" element children become items. Each item's content
 * is generated directly into its "li", and the list is placed at the top level.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Wiki list HTML generator implementation.
 *
 */
public final class ListWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Unordered list instance. */
    private static ListWikiGenerator ulInstance;
    /** Ordered list instance. */
    private static ListWikiGenerator olInstance;


    /** List qName. */
    private final QName qName;


    /**
     * Private constructor.
     *
     * @param qName list qName
     */
    private ListWikiGenerator(QName qName) {
        super();
        // The tag name is fixed per instance and never changes, which lets one instance serve
        // every call.
        this.qName = qName;
    }


    /**
     * Retrieves unordered list instance of generator.
     *
     * @return generator
     */
    public static synchronized ListWikiGenerator getUlInstance() {
        // This method and getOlInstance are both static synchronized, so they share the class
        // lock.
        if (ulInstance == null) {
            ulInstance = new ListWikiGenerator(QName.get("ul"));
        }
        return ulInstance;
    }


    /**
     * Retrieves ordered list instance of generator.
     *
     * @return generator
     */
    public static synchronized ListWikiGenerator getOlInstance() {
        if (olInstance == null) {
            olInstance = new ListWikiGenerator(QName.get("ol"));
        }
        return olInstance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // A node with no children adds nothing. A node whose children include no "li" still adds
        // an empty list.
        if (node.hasChildNodes()) {
            // List
            Element listRoot = new DOMElement(this.qName);
            // The list is added to root before its items are filled. Any block that an item's
            // content adds to root therefore comes after the list.
            root.add(listRoot);

            // List nodes
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                // The tag name is compared ignoring case. Text nodes, such as whitespace between
                // items, and any non-"li" elements are skipped along with their content.
                if ((Node.ELEMENT_NODE == child.getNodeType()) && StringUtils.equalsIgnoreCase("li", child.getNodeName())) {
                    Element listNode = new DOMElement(QName.get("li"));
                    // The item content below gets this "li" as its parent, so inline content goes
                    // straight into the item and opens no paragraph.
                    listRoot.add(listNode);

                    // Children
                    this.childrenHandling(nuxeoController, child, listNode, root);
                }
            }
        }

        // Returning null means the incoming paragraph is not carried on after the list.
        return null;
    }
}
