package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Abstract Wiki generator to dom4j elements.
 */
public abstract class AbstractWikiGenerator {

    /** Wiki path prefix. */
    protected static final String WIKI_PATH_PREFIX = "wiki:";

    protected static final QName QNAME_CLASS = QName.get( "class");

    private static final QName QNAME_ROOT = QName.get("div");

    private static final QName QNAME_PARAGRAPH = QName.get("p");

    private static final QName SPACE_PRESERVE_ATTRIBUTE_QNAME = QName.get( "space", Namespace.XML_NAMESPACE);
    private static final String SPACE_PRESERVE_ATTRIBUTE_VALUE = "preserve";


    /**
     * Generate a dom4j element from a Wiki node.
     * 
     * @param controller Nuxeo controller
     * @param node DOM node
     * @return dom4j element
     */
    public static Element dom4jGeneration(NuxeoController controller, Node node) {
        // RootElement
        Element root = new DOMElement(QNAME_ROOT);
        root.addAttribute(SPACE_PRESERVE_ATTRIBUTE_QNAME, SPACE_PRESERVE_ATTRIBUTE_VALUE);

        dom4jRecursiveGeneration(controller, node, null, root);

        return root;
    }


    /**
     * Generate a dom4j element from a Wiki node.
     * 
     * @param controller Nuxeo controller
     * @param node DOM node
     * @param parent parent dom4j element
     * @param root root dom4j element
     * @return dom4j element
     */
    protected static Element dom4jRecursiveGeneration(NuxeoController controller, Node node, Element parent, Element root) {
        Element result;

        if (node != null) {
            if (Node.DOCUMENT_NODE == node.getNodeType()) {
                // Children
                childrenHandling(controller, node, parent, root);
                // Result
                result = parent;
            } else {
                // Generator
                AbstractWikiGenerator generator = getGenerator(node);
                if (generator != null) {
                    // Call generator
                    result = generator.generate(controller, node, parent, root);
                } else {
                    // No generation
                    result = parent;
                }
            }
        } else {
            // No generation
            result = parent;
        }

        return result;
    }


    /**
     * Get Wiki generator.
     * 
     * @param node DOM node
     * @return Wiki generator
     */
    private static final AbstractWikiGenerator getGenerator(Node node) {
        AbstractWikiGenerator generator;

        if (Node.TEXT_NODE == node.getNodeType()) {
            // Text generator
            generator = TextWikiGenerator.getInstance();
        } else if (Node.ELEMENT_NODE == node.getNodeType()) {
            // Inline generator
            if (WikiInlineTypes.isInlineType(node.getNodeName())) {
                generator = InlineWikiGenerator.getInstance();
            } else {
                generator = WikiGenerators.getGenerator(node);
            }

            if (generator == null) {
                generator = UnknownElementWikiGenerator.getInstance();
            }
        } else {
            // No generator
            generator = null;
        }

        return generator;
    }


    /**
     * Create new paragraph.
     *
     * @param root root dom4j element
     * @return dom4j element
     */
    protected static Element createNewParagraph(Element root) {
        Element paragraph;
        
        // Paragraph
        paragraph = new DOMElement(QNAME_PARAGRAPH);
        root.add(paragraph);

        return paragraph;
    }


    /**
     * Generate dom4j elements from the children of a Wiki node.
     * 
     * @param controller Nuxeo controller
     * @param node DOM node
     * @param parent parent dom4j element
     * @param root root dom4j element
     * @return dom4j element left by the last child
     */
    protected static Element childrenHandling(NuxeoController controller, Node node, Element parent, Element root) {
        Element currentParent = parent;

        // Children
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            currentParent = dom4jRecursiveGeneration(controller, child, currentParent, root);
        }

        return currentParent;
    }

    /**
     * Generate a dom4j element from a Wiki node.
     * 
     * @param controller Nuxeo controller
     * @param node DOM node
     * @param parent parent dom4j element
     * @param root root dom4j element
     * @return dom4j element
     */
    protected abstract Element generate(NuxeoController controller, Node node, Element parent, Element root);

}
