package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * {@code comment} element wiki generator implementation.
 * 
 * Implementation is a singleton
 *
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far when {comment} is processed</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;div class=\"" + type + "\"&gt;</dd>
 */
public class CommentWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static CommentWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private CommentWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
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
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {
        Element result = new DOMElement(QName.get("div"));

        if (item.hasAttributes()) {

            NamedNodeMap attributes = item.getAttributes();
            Node clazz = attributes.getNamedItem("class");
            // We've found a class
            if ((clazz != null) && (Node.ATTRIBUTE_NODE == clazz.getNodeType())) {
                String type = clazz.getTextContent();
                result.addAttribute(QName.get("class"), type);
            }
        }

        // Parse children nodes
        childrenHandling(nuxeoController, item, result, root);

        // Add the root node to the document root
        root.add(result);

        // Force paragraph cleaning
        return null;
    }
}
