package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Wiki content generator.<br/>
 * Singleton.
 * 
 */
public class WikiContentGenerator extends AbstractWikiGenerator {

    /** Wiki path prefix. */
    protected static final String WIKI_PATH_PREFIX = "wiki:";


    /** Singleton instance. */
    private static WikiContentGenerator instance;


    /**
     * Protected constructor.
     */
    protected WikiContentGenerator() {
        super();
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized WikiContentGenerator getInstance() {
        if (instance == null) {
            instance = new WikiContentGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element dom4jRecursiveGeneration(NuxeoController nuxeoController, Node node, Element element, Element root) {
        Element newElement = element;

        // Check node
        if (node != null) {
            // A document node has no generator, so its children are rendered directly into the
            // current element.
            if (Node.DOCUMENT_NODE == node.getNodeType()) {
                this.childrenHandling(nuxeoController, node, element, root);
            } else {
                IWikiGenerator generator = this.getGenerator(node);
                if (generator != null) {
                    // The generator's result replaces the current element returned to the caller.
                    // Nodes that get no generator leave the element unchanged.
                    newElement = generator.generate(nuxeoController, node, element, root);
                }
            }
        }

        return newElement;
    }


    /**
     * Get generator for specified node.
     * 
     * @param node node
     * @return generator, may be null
     */
    protected final IWikiGenerator getGenerator(Node node) {
        // Text nodes go to the text generator. Element nodes go to the table lookup, falling back
        // to the unknown element generator, so they never get null. All other node types return
        // null and are skipped.
        IWikiGenerator generator = null;

        // Check node type
        if (Node.TEXT_NODE == node.getNodeType()) {
            generator = TextWikiGenerator.getInstance();
        } else if (Node.ELEMENT_NODE == node.getNodeType()) {
            generator = WikiGenerators.getGenerator(node);

            // Unknown element generation
            if (generator == null) {
                generator = UnknownElementWikiGenerator.getInstance();
            }
        }

        return generator;
    }


    /**
     * Create new paragraph and add it to parent element.
     * 
     * @param root root element
     * @return new paragraph element
     */
    protected Element createNewParagraph(Element root) {
        // The paragraph is attached to root, not to any current element.
        Element paragraph = new DOMElement(QName.get("p"));
        root.add(paragraph);
        return paragraph;
    }

}
