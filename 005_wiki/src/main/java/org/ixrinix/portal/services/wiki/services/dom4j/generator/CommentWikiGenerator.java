/*
 * Turns a comment node into a div appended directly to the root, copying its type attribute into
 * the div's class and rendering its children inside the div. Returning null tells the caller that
 * the current paragraph is closed, so the next inline sibling opens a new one.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Comment Wiki generator to dom4j elements.
 */
public class CommentWikiGenerator extends AbstractWikiGenerator {

    /** &lt;div&gt; QName. */
    private static final QName QNAME_COMMENT = QName.get("div");

    /** Type node name. */
    private static final String NAME_ATTRIBUTE_TYPE = "type";
    /** Type attribute QName. */
    private static final QName QNAME_ATTRIBUTE_TYPE = QName.get( "class");

    /** Instance. */
    private static CommentWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private CommentWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized CommentWikiGenerator getInstance() {
        if (instance == null) {
            instance = new CommentWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        // Comment
        Element comment = new DOMElement(QNAME_COMMENT);

        // Attributes
        if (node.hasAttributes()) {
            NamedNodeMap attributes = node.getAttributes();

            // Type attribute
            Node typeNode = attributes.getNamedItem(NAME_ATTRIBUTE_TYPE);
            if (typeNode != null) {
                // Only an attribute node's text is used as the class value; when type is absent
                // the div has no class.
                if (Node.ATTRIBUTE_NODE == typeNode.getNodeType()) {
                    String type = typeNode.getTextContent();
                    comment.addAttribute(QNAME_ATTRIBUTE_TYPE, type);
                }
            }
        }

        // Children
        childrenHandling(controller, node, comment, root);

        // The div is added only after its children are rendered, so any block a child appends
        // straight to the root ends up ahead of this div in the output.
        root.add(comment);

        return null;
    }

}
