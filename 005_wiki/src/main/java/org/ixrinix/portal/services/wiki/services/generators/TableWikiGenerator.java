package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Wiki table HTML generator implementation.
 *
 */
public final class TableWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Instance. */
    private static TableWikiGenerator instance;


    /**
     * Constructor.
     */
    private TableWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized TableWikiGenerator getInstance() {
        if (instance == null) {
            instance = new TableWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // Stays null unless the node is a non-root table type with content.
        Element newParent = null;

        // Table type
        WikiTableTypes type = WikiTableTypes.getWikiTableType(node.getNodeName());
        // An unknown tag name emits nothing, drops its children and returns null.
        if (type != null) {
            boolean hasContent = false;

            // Attributes
            NamedNodeMap attributes = node.getAttributes();
            // HTML class attribute node
            Node classNode = attributes.getNamedItem("class");

            // Table element
            Element tableElement = new DOMElement(QName.get("div"));
            this.addTableClass(type, classNode, tableElement);

            hasContent = this.addTableChildren(nuxeoController, node, root, type, tableElement);

            if (hasContent) {
                // Root-level tables go straight to root and return null. Nested types such as rows
                // and cells are returned for the caller to attach.
                if (type.isRoot()) {
                    root.add(tableElement);
                } else {
                    newParent = tableElement;
                }
            }
        }

        return newParent;
    }


    /**
     * Add class attribute to table element.
     *
     * @param type         table type
     * @param classNode    class DOM node
     * @param tableElement table element
     */
    private void addTableClass(WikiTableTypes type, Node classNode, Element tableElement) {
        String htmlClass = type.getHtmlClass();

        if ((classNode != null) && (Node.ATTRIBUTE_NODE == classNode.getNodeType())) {
            // The node's class is appended to the type's class: type class "A" with class="b"
            // gives "A b".
            htmlClass += " " + classNode.getTextContent();
        }

        tableElement.addAttribute(QName.get("class"), htmlClass);
    }


    /**
     * Add children to table element.
     *
     * @param nuxeoController Nuxeo controller
     * @param node            parent node
     * @param root            root element
     * @param type            table type
     * @param tableElement    table element
     * @return true if children have been added
     */
    private boolean addTableChildren(NuxeoController nuxeoController, Node node, Element root, WikiTableTypes type, Element tableElement) {
        boolean hasContent = false;

        // Children
        if (type.isCell()) {
            // A cell with blank text gets an empty text node so its div is not written as
            // self-closing.
            if (node.hasChildNodes() && StringUtils.isNotBlank(node.getTextContent())) {
                this.childrenHandling(nuxeoController, node, tableElement, root);
            } else {
                tableElement.setText("");
            }
            // Cells always count as content, so a row of empty cells is still kept.
            hasContent = true;
        } else {
            // Not a cell
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                // Non-cell nodes recurse through this generator, so only element children are read
                // as table types. Text and unknown tags are dropped.
                if (Node.ELEMENT_NODE == child.getNodeType()) {
                    Element tableChildElement = this.generate(nuxeoController, child, tableElement, root);
                    if (tableChildElement != null) {
                        // A root-level child was already added to root and returned null, so it is
                        // not nested here.
                        tableElement.add(tableChildElement);
                        hasContent = true;
                    }
                }
            }
        }

        return hasContent;
    }

}
