package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.api.contribution.IContributionService;
import org.ixrinix.portal.api.internationalization.IBundleFactory;
import org.ixrinix.portal.api.internationalization.IInternationalizationService;
import org.w3c.dom.Node;

/**
 * Abstract wiki HTML generator implementation.
 *
 */
public abstract class AbstractWikiGenerator {

    /** XML attribute QNAME. */
    private static final QName SPACE_PRESERVE_ATTRIBUTE_QNAME = QName.get("space", Namespace.XML_NAMESPACE);
    /** XML attribute value. */
    private static final String SPACE_PRESERVE_ATTRIBUTE_VALUE = "preserve";


    /** Bundle factory. */
    private static IBundleFactory bundleFactory;
    /** Contribution service. */
    private static IContributionService contributionService;


    /**
     * Constructor.
     */
    public AbstractWikiGenerator() {
        super();
    }


    /**
     * Generates DOM4J element struct from DOM element struct.
     *
     * @param nuxeoController Nuxeo controller
     * @param node            DOM node
     * @return DOM4J root element
     */
    public final Element dom4jGeneration(NuxeoController nuxeoController, Node node) {
        // Bundle factory initialization
        if (bundleFactory == null) {
            // The bundle factory is built with this generator's class loader, so bundles resolve
            // from this module.
            IInternationalizationService internationalizationService = (IInternationalizationService) nuxeoController.getPortletCtx()
                    .getAttribute("InternationalizationService");
            bundleFactory = internationalizationService.getBundleFactory(this.getClass().getClassLoader());
        }
        // Contribution service
        if (contributionService == null) {
            contributionService = (IContributionService) nuxeoController.getPortletCtx().getAttribute("ContributionService");
        }

        // Element
        Element root = new DOMElement(QName.get("div"));
        // xml:space="preserve" tells XML consumers to keep whitespace, so spacing between text
        // pieces survives.
        root.addAttribute(SPACE_PRESERVE_ATTRIBUTE_QNAME, SPACE_PRESERVE_ATTRIBUTE_VALUE);

        // Generation
        dom4jRecursiveGeneration(nuxeoController, node, null, root);
        // Drops text lying directly under root and leaves an empty text node, so an empty result
        // is not written as a self-closing div.
        root.setText("");

        return root;
    }


    /**
     * Dom4j recursive generation.
     *
     * @param nuxeoController Nuxeo controller
     * @param node            DOM node
     * @param parent          parent element
     * @param root            root element
     * @return generated element
     */
    protected abstract Element dom4jRecursiveGeneration(NuxeoController nuxeoController, Node node, Element parent, Element root);


    /**
     * Children handling.
     *
     * @param nuxeoController Nuxeo controller
     * @param node            DOM node
     * @param element         parent element
     * @param root            root element
     * @return parent element left by the last child
     */
    protected Element childrenHandling(NuxeoController nuxeoController, Node node, Element element, Element root) {
        Node child = node.getFirstChild();
        Element newParent = element;

        while (child != null) {
            // Each child's returned element becomes the parent of the next sibling. A generator
            // returning null makes the next inline content open a new paragraph.
            newParent = dom4jRecursiveGeneration(nuxeoController, child, newParent, root);
            child = child.getNextSibling();
        }

        return newParent;
    }


    /**
     * Getter for bundleFactory.
     * 
     * @return the bundleFactory
     */
    public static IBundleFactory getBundleFactory() {
        // Null until dom4jGeneration has run once.
        return bundleFactory;
    }


    /**
     * Getter for contributionService.
     * 
     * @return the contributionService
     */
    public static IContributionService getContributionService() {
        return contributionService;
    }

}
