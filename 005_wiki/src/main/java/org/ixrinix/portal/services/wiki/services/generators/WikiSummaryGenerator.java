/*
 * Provides the summary form of the recursive generation. For a non-null node, it walks the whole
 * subtree with a TitleWikiSummaryGenerator that writes nested title lists into root, then returns
 * null and ignores the element argument.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Wiki summary generator.<br/>
 * Singleton.
 * 
 */
public class WikiSummaryGenerator extends AbstractWikiGenerator {

    /** Singleton instance. */
    private static WikiSummaryGenerator instance;


    /**
     * Protected constructor.
     */
    protected WikiSummaryGenerator() {
        super();
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized WikiSummaryGenerator getInstance() {
        if (instance == null) {
            instance = new WikiSummaryGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element dom4jRecursiveGeneration(NuxeoController nuxeoController, Node node, Element element, Element root) {
        if (node != null) {
            // A fresh instance is made on each call because its level state and list slots must
            // start empty for each document, while this class is a shared singleton.
            TitleWikiSummaryGenerator generator = new TitleWikiSummaryGenerator();
            generator.generate(nuxeoController, node, root);
        }

        return null;
    }

}
