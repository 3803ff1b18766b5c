package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.ixrinix.portal.services.wiki.services.generators.utils.WikiInlineTypes;
import org.w3c.dom.Node;

/**
 * Wiki inline types generator implementation.
 * 
 * Implementation is a singleton.
 * 
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far when any token is processed</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;*&gt;&lt;/*&gt;, and any tag that correspond to the token, See {@link WikiInlineTypes}</dd>
 */
public class InlineWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static InlineWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private InlineWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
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
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {

        // Create the root node
        Element result = new DOMElement(WikiInlineTypes.getQName(item.getNodeName()));

        // Parse children nodes
        childrenHandling(nuxeoController, item, result, root);

        // Do not save all-dead nodes
        if (!result.isTextOnly() || !StringUtils.isBlank(result.getText()) || !CollectionUtils.isEmpty(result.attributes())) {
            // Add the newly computed node to the parent
            if (p == null) {
                p = createNewParagraph(root);
            }
            p.add(result);
        }

        // Force paragraph cleaning, if needed
        return p;
    }
}
