package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Wiki HTML generator interface.
 * <p>
 * Wiki generators are typed, reusable and multi-threaded objects.
 *
 */
public interface IWikiGenerator {

    /**
     * Generates DOM4J element.
     *
     * @param nuxeoController Nuxeo controller
     * @param node            DOM node
     * @param parent          parent element
     * @param root            root element
     * @return parent element
     */
    Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root);

}
