package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Unknown element Wiki generator to dom4j elements.
 */
public class UnknownElementWikiGenerator extends AbstractWikiGenerator {

    /** Unknown element QName. */
    private static final QName QNAME_UNKNOWN = QName.get("div");

    /** Unknown element CSS class. */
    private static final String CLASS_UNKNOWN = "unknown";

    /** Instance. */
    private static UnknownElementWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private UnknownElementWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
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
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        Element result;

        if (parent == null) {
            result = createNewParagraph(root);
        } else {
            result = parent;
        }

        // Unknown element
        Element unknown = new DOMElement(QNAME_UNKNOWN);
        unknown.addAttribute(QNAME_CLASS, CLASS_UNKNOWN);

        String name = StringUtils.lowerCase(node.getNodeName());

        // Open element
        String openElement = generateUnknownContent(name, true);
        unknown.addText(openElement);
        // Content
        unknown.addText(node.getTextContent());
        // Close element
        String closeElement = generateUnknownContent(name, false);
        unknown.addText(closeElement);

        result.add(unknown);

        return result;
    }


    /**
     * Generate unknown content.
     * 
     * @param name Wiki name
     * @param open open flag
     * @return unknown content
     */
    protected String generateUnknownContent(String name, boolean open) {
        StringBuffer sb = new StringBuffer();

        // Open element
        sb.append("&lt;");
        // Close element
        if (!open) {
            sb.append("/");
        }
        // Name
        sb.append(name);
        
        // Close element
        sb.append("&gt;");

        return sb.toString();
    }

}
