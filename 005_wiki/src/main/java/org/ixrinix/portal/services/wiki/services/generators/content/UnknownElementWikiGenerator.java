package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.w3c.dom.Node;

/**
 * Unknown element write wiki generator implementation.
 * 
 * Implementation is a singleton.
 *
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far when any token is processed</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;div class=\"unknown\"&gt;escapedUnknownToken&lt;/div&gt;</dd>
 */
public class UnknownElementWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** HTML class. */
    private static final String CLASS_UNKNOWN = "unknown";

    /** Singleton instance. */
    private static UnknownElementWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private UnknownElementWikiGenerator() {
        // Do nothing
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
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {
        Element result = p;
        if (result == null) {
            // Create a new paragraph
            result = createNewParagraph(root);
        }

        // Div holding the unknown text
        Element div = new DOMElement(QName.get("div"));
        div.addAttribute(QName.get("class"), CLASS_UNKNOWN);

        // Add the original content in an open tag
        String name = StringUtils.lowerCase(item.getNodeName());
        div.addText(generateUnknownContentNode(name, true));

        // Add the original content
        div.addText(item.getTextContent());

        // Add the original content in a closing tag
        div.addText(generateUnknownContentNode(name, false));

        result.add(div);

        return result;
    }


    /**
     * Escape the lower string. If open text &lt;*&gt;, if close text &lt;/*&gt;.
     * 
     * @param name lower case first element of tag
     * @param open open tag required ?
     * @return escape node lower text, open or closing
     */
    private String generateUnknownContentNode(String name, boolean open) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("&lt;");
        if (!open) {
            buffer.append("/");
        }
        buffer.append(name);
        buffer.append("&gt;");

        return buffer.toString();
    }

}
