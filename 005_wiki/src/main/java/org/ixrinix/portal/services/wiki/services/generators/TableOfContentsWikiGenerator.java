/*
 * Renders a table of contents block at the top level: a figure with a localized caption and, when
 * one is produced, a list built by WikiUtils. The caption is looked up with the request locale. It
 * goes through the bundle factory that dom4jGeneration stores, so that method must have run before
 * this generator is used.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.util.Locale;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.api.internationalization.Bundle;
import org.ixrinix.portal.core.cms.CMSServiceCtx;
import org.ixrinix.portal.services.wiki.utils.WikiUtils;
import org.w3c.dom.Node;

/**
 * Wiki table of contents HTML generator implementation.
 *
 */
public final class TableOfContentsWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** HTML class attribute value. */
    private static final String HTML_CLASS = "table-of-contents";

    /** Instance. */
    private static TableOfContentsWikiGenerator instance;


    /**
     * Constructor.
     */
    private TableOfContentsWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized TableOfContentsWikiGenerator getInstance() {
        // The method is synchronized on the class, so concurrent first calls create one instance.
        if (instance == null) {
            instance = new TableOfContentsWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // CMS context
        CMSServiceCtx cmsContext = nuxeoController.getCMSCtx();
        // Locale
        Locale locale = cmsContext.getRequest().getLocale();
        // Bundle
        Bundle bundle = getBundleFactory().getBundle(locale);

        // Figure
        Element figure = new DOMElement(QName.get("figure"));
        figure.addAttribute(QName.get("class"), HTML_CLASS);
        // Caption
        Element caption = new DOMElement(QName.get("figcaption"));
        // The caption is the bundle value for the "TABLE_OF_CONTENTS" key in the request's locale.
        caption.setText(bundle.getString("TABLE_OF_CONTENTS"));
        figure.add(caption);

        // Table of contents
        Element ul = WikiUtils.generateTableOfContents(nuxeoController, null);
        // When no list is produced, the figure holds only its caption.
        if (ul != null) {
            figure.add(ul);
        }

        // The figure goes at the top level, not inside the current paragraph.
        root.add(figure);

        // Returning null means the incoming paragraph is not carried on after the block.
        return null;
    }

}
