package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.w3c.dom.Node;

/**
 * Wiki list types generator define.
 */
public class ListWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Unordered list singleton instance. */
    private static ListWikiGenerator ulInstance;
    /** Ordered list singleton instance. */
    private static ListWikiGenerator olInstance;

    /** XHTML quality name. */
    private final QName qName;


    /**
     * Private constructor, singleton implementation.
     * 
     * @param qName XHTML quality name
     */
    private ListWikiGenerator(QName qName) {
        this.qName = qName;
    }

    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized ListWikiGenerator getUlInstance() {
        if (ulInstance == null) {
            ulInstance = new ListWikiGenerator(QName.get("ul"));
        }

        return ulInstance;
    }

    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized ListWikiGenerator getOlInstance() {
        if (olInstance == null) {
            olInstance = new ListWikiGenerator(QName.get("ol"));
        }

        return olInstance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {

        // Enumarate the children of the current item
        if (item.hasChildNodes()) {
            Element listRoot = new DOMElement(this.qName);
            root.add(listRoot);
            Node child = item.getFirstChild();
            while (child != null) {
                // Handle all of the list item nodes
                if ((Node.ELEMENT_NODE == child.getNodeType()) && StringUtils.equalsIgnoreCase("li", child.getNodeName())) {
                    Element listNode = new DOMElement(QName.get("li"));
                    listRoot.add(listNode);
                    childrenHandling(nuxeoController, child, listNode, root);
                }
                child = child.getNextSibling();
            }
        }

        // Here, the focus paragraph has been modified
        return null;
    }
}
