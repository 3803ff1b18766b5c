/*
 * Renders a section node transparently: it adds no element of its own, so its children flow into
 * whatever paragraph is open. The paragraph left open by its last child is returned, so siblings
 * after the section continue in it.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Section Wiki generator to dom4j elements.
 */
public class SectionWikiGenerator extends AbstractWikiGenerator {

    /** Instance. */
    private static SectionWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private SectionWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized SectionWikiGenerator getInstance() {
        // Single shared instance, created on first request.
        if (instance == null) {
            instance = new SectionWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        // Children
        return childrenHandling(controller, node, parent, root);
    }

}
