/*
 * Renders bold, italic and underline nodes as their mapped HTML element (b becomes strong) inside
 * the current paragraph, and returns that paragraph so following siblings stay in it.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Wiki inline generator to dom4j elements.
 */
public class InlineWikiGenerator extends AbstractWikiGenerator {

    /** Instance. */
    private static InlineWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private InlineWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized InlineWikiGenerator getInstance() {
        if (instance == null) {
            instance = new InlineWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        // Inline element
        QName qName = WikiInlineTypes.getQName(node.getNodeName());
        // The element is built and filled before it is known whether it will be kept, because the
        // emptiness test needs its rendered content.
        Element element = new DOMElement(qName);
        
        // Children
        childrenHandling(controller, node, element, root);

        // Check content
        if (!(element.isTextOnly() && StringUtils.isBlank(element.getText()) && CollectionUtils.isEmpty(element.attributes()))) {
            // The paragraph is created only for a kept element, so a bold node holding only spaces
            // and no attributes, met with no open paragraph, adds nothing and null is returned.
            if (parent == null) {
                parent = createNewParagraph(root);
            }

            // Result
            parent.add(element);
        }
        
        return parent;
    }

}
