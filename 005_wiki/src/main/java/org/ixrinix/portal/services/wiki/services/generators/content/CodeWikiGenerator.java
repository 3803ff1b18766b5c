package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.w3c.dom.Node;

/**
 * {@code code} element wiki generator implementation.
 * 
 * Implementation is a singleton.
 *
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far when {code} is processed</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;pre&gt;&lt;/pre&gt;</dd>
 */
public class CodeWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static CodeWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private CodeWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized CodeWikiGenerator getInstance() {
        if (instance == null) {
            instance = new CodeWikiGenerator();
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

        // New pre
        Element code = new DOMElement(QName.get("pre"));
        code.setText(item.getTextContent());
        result.add(code);

        return result;
    }
}
