package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.w3c.dom.Node;

/**
 * Wiki section elements generator implementation.
 * 
 * Implementation is a singleton.
 * 
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;*&gt;&lt;/*&gt;</dd>
 */
public class SectionWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static SectionWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private SectionWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized SectionWikiGenerator getInstance() {
        if (instance == null) {
            instance = new SectionWikiGenerator();
        }

        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {
        // Navigate through children (incoming document might be malformed)
        Element newP = childrenHandling(nuxeoController, item, p, root);

        // Here, the focus paragraph left by the children has to continue
        return newP;
    }
}
