/*
 * Drops a source element but keeps what it contains. Its children are generated with the same
 * parent as the element itself, and the shared instance is created lazily.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Ignored element wiki HTML generator implementation.
 *
 */
public final class IgnoredElementWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Instance. */
    private static IgnoredElementWikiGenerator instance;


    /**
     * Constructor.
     */
    private IgnoredElementWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized IgnoredElementWikiGenerator getInstance() {
        // The method is synchronized on the class, so concurrent first calls create one instance.
        if (instance == null) {
            instance = new IgnoredElementWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // Children
        Element newParent = childrenHandling(nuxeoController, node, parent, root);

        // This is the parent left by the last child, or the incoming parent if there are no
        // children. Returning it lets the following siblings keep writing into the same paragraph.
        return newParent;
    }

}
