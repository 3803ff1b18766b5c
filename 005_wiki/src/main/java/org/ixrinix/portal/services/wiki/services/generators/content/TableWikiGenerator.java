package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.ixrinix.portal.services.wiki.services.generators.utils.WikiTableTypes;
import org.w3c.dom.Node;

/**
 * Wiki table elements generator implementation.
 * 
 * Implementation is a singleton.
 * 
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far when any token is processed</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;div class=\"wiki-table wiki-table-*\"&gt;&lt;/div&gt;, See {@link WikiTableTypes}</dd>
 */
public class TableWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static TableWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private TableWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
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
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {

        // Test if the current item is a valid table element
        WikiTableTypes tableType = WikiTableTypes.getWikiTableType(item.getNodeName());
        if (tableType != null) {
            Element result = new DOMElement(QName.get("div"));
            result.addAttribute(QName.get("class"), tableType.getHtmlClass());
            boolean hasContent = false;

            // Treat incoming nodes
            if (tableType.isCell()) {
                // Check for cell's content
                if (item.hasChildNodes() && StringUtils.isNotBlank(item.getTextContent())) {
                    // Handle children nodes
                    childrenHandling(nuxeoController, item, result, root);
                } else {
                    // Add empty content
                    result.setText("&nbsp;");
                }
                hasContent = true;
            } else {
                // Retrieve children nodes of each row / table
                Node colNode = item.getFirstChild();
                while (colNode != null) {
                    if (Node.ELEMENT_NODE == colNode.getNodeType()) {
                        Element colElement = generate(nuxeoController, colNode, result, root);
                        if (colElement != null) {
                            result.add(colElement);
                            hasContent = true;
                        }
                    }

                    // Step to the next col, if any
                    colNode = colNode.getNextSibling();
                }

            }

            // Add to the HTML page if the generated table has children
            if (hasContent) {
                if (tableType.isRoot()) {
                    root.add(result);
                } else {
                    return result;
                }
            }

        }

        return null;
    }
}
