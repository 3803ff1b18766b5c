/*
 * Renders a table node and its nested rows and cells as nested div elements whose class comes from
 * the table type matched by node name. Cells render their content through the general dispatcher,
 * while containers recurse through this generator on their element children only. The outermost
 * type is added to the root; inner ones are returned for their container to attach.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Table Wiki generator to dom4j elements.
 */
public class TableWikiGenerator extends AbstractWikiGenerator {

    /** Table element QName. */
    private static final QName QNAME_TABLE_ELEMENT = QName.get("div");

    /** Instance. */
    private static TableWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private TableWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized TableWikiGenerator getInstance() {
        if (instance == null) {
            instance = new TableWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        Element result;
        
        // Table type
        WikiTableTypes type = WikiTableTypes.getWikiTableType(node.getNodeName());

        // A node name with no table type produces nothing and returns null, so its container drops
        // it.
        if (type != null) {
            // Table element
            Element tableElement = new DOMElement(QNAME_TABLE_ELEMENT);
            tableElement.addAttribute(QNAME_CLASS, type.getHtmlClass());
            
            // Content flag
            boolean content = false;

            if (type.isCell()) {
                // A cell whose text is blank or absent gets the literal text &nbsp; instead, and
                // still counts as content, so empty cells keep their place.
                if (node.hasChildNodes() && StringUtils.isNotBlank(node.getTextContent())) {
                    // Children
                    childrenHandling(controller, node, tableElement, root);
                } else {
                    // No content
                    tableElement.setText("&nbsp;");
                }
                content = true;
            } else {
                // Children
                for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                    // Text nodes between rows and cells are skipped; a child adds content only
                    // when its own generation returned an element.
                    if (Node.ELEMENT_NODE == child.getNodeType()) {
                        Element tableChildElement = generate(controller, child, tableElement, root);
                        if (tableChildElement != null) {
                            tableElement.add(tableChildElement);
                            content = true;
                        }
                    }
                }
            }

            if (content) {
                // Returning null after adding the root div closes the paragraph for following
                // siblings; a container with no rendered children is discarded.
                if (type.isRoot()) {
                    // Table root
                    root.add(tableElement);
                    result = null;
                } else {
                    // Result
                    result = tableElement;
                }
            } else {
                result = null;
            }
        } else {
            // No table type
            result = null;
        }

        return result;
    }

}
