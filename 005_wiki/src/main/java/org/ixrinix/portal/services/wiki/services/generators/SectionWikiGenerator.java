package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Wiki section HTML generator implementation.
 *
 */
public final class SectionWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Instance. */
    private static SectionWikiGenerator instance;


    /**
     * Constructor.
     */
    private SectionWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized SectionWikiGenerator getInstance() {
        if (instance == null) {
            instance = new SectionWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // Children
        Element newParent = this.childrenHandling(nuxeoController, node, parent, root);

        // The section tag itself is not reproduced. Children flow into the current parent, and the
        // paragraph left open by the last child carries on after the section.
        return newParent;
    }

}
