/*
 * Renders a preformatted code block from a source node. Only the node's text is kept: child markup
 * is flattened into one "pre" element. The block goes at the top level of the generated tree, and
 * any paragraph that was open is not carried on. A single shared instance is created lazily.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Wiki code HTML generator implementation.
 *
 */
public final class CodeWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Instance. */
    private static CodeWikiGenerator instance;


    /**
     * Constructor.
     */
    private CodeWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized CodeWikiGenerator getInstance() {
        // The method is synchronized on the class, so concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new CodeWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // Preformatted
        Element element = new DOMElement(QName.get("pre"));
        // getTextContent joins the text of every descendant, so nested tags are dropped and only
        // their text stays.
        element.setText(node.getTextContent());
        // The block is added to root, not to parent, so a code block is never nested inside a
        // paragraph.
        root.add(element);

        // Returning null instead of parent means the incoming paragraph is not handed on to the
        // following siblings.
        return null;
    }

}
