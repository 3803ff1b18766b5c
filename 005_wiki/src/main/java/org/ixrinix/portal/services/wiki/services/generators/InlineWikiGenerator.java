/*
 * Turns an inline source element into the matching output element and places it in the current
 * paragraph. The output element's name comes from WikiInlineTypes. Its children are generated into
 * it first. It is then kept only if it holds something, and a paragraph is opened only when one is
 * needed.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Wiki inline HTML generator implementation.
 * <p>
 * Inline content HTML elements can be contained into paragraphs.
 *
 */
public final class InlineWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Instance. */
    private static InlineWikiGenerator instance;


    /**
     * Constructor.
     */
    private InlineWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized InlineWikiGenerator getInstance() {
        if (instance == null) {
            instance = new InlineWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // A null parent means no paragraph is open yet.
        Element newParent = parent;

        // Element
        Element element = new DOMElement(WikiInlineTypes.getQName(node.getNodeName()));
        // Children
        this.childrenHandling(nuxeoController, node, element, root);

        // The element is kept if it has child elements, non-blank text or any attribute. For
        // example, a bold tag holding only spaces is text-only, its text is blank and it has no
        // attributes, so it is dropped.
        if (!element.isTextOnly() || StringUtils.isNotBlank(element.getText()) || !CollectionUtils.isEmpty(element.attributes())) {
            if (newParent == null) {
                // The paragraph is created only when there is something to add, so dropped empty
                // inline elements never leave empty paragraphs.
                newParent = createNewParagraph(root);
            }
            newParent.add(element);
        }

        // The paragraph is returned so that the following inline siblings append to it.
        return newParent;
    }

}
