/*
 * Renders any element that no other generator matches as a div of class unknown. The div's text
 * shows the element's lower-cased name as literal open and close tags around its whole text
 * content, so <Foo>bar</Foo> becomes the text "<foo>bar</foo>". Child markup is not rendered; only
 * its text appears.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Unknown element wiki generator.<br/>
 * Singleton.
 *
 */
public final class UnknownElementWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** HTML class unknown. */
    private static final String CLASS_UNKNOWN = "unknown";


    /** Singleton instance. */
    private static UnknownElementWikiGenerator instance;


    /**
     * Private constructor.
     */
    private UnknownElementWikiGenerator() {
        super();
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized UnknownElementWikiGenerator getInstance() {
        if (instance == null) {
            instance = new UnknownElementWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        Element newParent = parent;

        // With no current parent, a new paragraph is added to root to hold the div.
        if (newParent == null) {
            newParent = this.createNewParagraph(root);
        }

        Element element = new DOMElement(QName.get("div"));
        element.addAttribute(QName.get("class"), CLASS_UNKNOWN);

        String name = StringUtils.lowerCase(node.getNodeName());
        element.addText(this.generateUnknownContentNode(name, true));
        element.addText(node.getTextContent());
        element.addText(this.generateUnknownContentNode(name, false));

        newParent.add(element);

        // This is returned as the new current element, including a paragraph created above.
        return newParent;
    }


    /**
     * Generate unknown node text content.
     * 
     * @param name node name
     * @param open open tag indicator
     * @return node text content
     */
    private String generateUnknownContentNode(String name, boolean open) {
        StringBuffer sb = new StringBuffer();
        // The brackets are added as plain text, so dom4j escapes them on XML output instead of
        // producing elements.
        sb.append("<");
        if (!open) {
            sb.append("/");
        }
        sb.append(name);
        sb.append(">");
        return sb.toString();
    }

}
