/*
 * Renders a code node as a pre element holding the node's whole text content, placed inside the
 * current paragraph rather than directly under the root.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Code Wiki generator to dom4j elements.
 */
public class CodeWikiGenerator extends AbstractWikiGenerator {

    /** &lt;pre&gt; QName. */
    private static final QName QNAME_CODE = QName.get("pre");

    /** Instance. */
    private static CodeWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private CodeWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized CodeWikiGenerator getInstance() {
        // Created lazily; the synchronized accessor keeps concurrent first calls from building two
        // instances.
        if (instance == null) {
            instance = new CodeWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        Element result;

        // With no open paragraph a new p element is appended to the root, so the code block always
        // sits inside a paragraph.
        if (parent == null) {
            result = createNewParagraph(root);
        } else {
            result = parent;
        }

        // Code
        Element element = new DOMElement(QNAME_CODE);
        // getTextContent concatenates the text of all descendants, so any markup nested in the
        // code node is flattened to plain text.
        element.setText(node.getTextContent());
        result.add(element);

        return result;
    }

}
