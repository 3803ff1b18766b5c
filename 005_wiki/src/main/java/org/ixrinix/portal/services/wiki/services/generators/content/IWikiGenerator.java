package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Generator interface, must be implemented by all generators
 */
public interface IWikiGenerator {

    /**
     * Interface method to render a W3C DOM element
     * @param nuxeoController Nuxeo controller
     * @param item the XML element to render
     * @param p the XHTML paragraph in which the element can be rendered, p.getDocument() is the current DOM path beeing generated
     * @param root the XHTML paragraph in which the element can be rendered, if p is not available (p.getDocument() is root), root must be es xhtml element for the item DOM.  root.getDocument() is the current DOM path beeing generated
     * @return the modified p, or null is the paragraph is unchanged (continue with current p), or a new p if the paragraph has changed.
     */
    public Element generate(NuxeoController nuxeoController, Node item,Element p, Element root);
}
