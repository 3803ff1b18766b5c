/*
 * Turns a source image into a "figure" holding an "img", added at the top level. The src, the alt
 * text with its caption, and the class are each handled by their own helper and do not depend on
 * one another. A wiki-prefixed src with a digits-only remainder is resolved to a link to a picture
 * attached to the current item. A src using a script scheme is left out.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Wiki picture HTML generator implementation.
 *
 */
public final class PictureWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Logger. */
    private static final Log LOGGER = LogFactory.getLog(PictureWikiGenerator.class);


    /** Instance. */
    private static PictureWikiGenerator instance;


    /**
     * Constructor.
     */
    private PictureWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized PictureWikiGenerator getInstance() {
        if (instance == null) {
            instance = new PictureWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        // Figure
        Element figure = new DOMElement(QName.get("figure"));
        // Picture
        Element picture = new DOMElement(QName.get("img"));
        // The img is always present, even when the source has no attributes.
        figure.add(picture);

        // Without attributes the figure holds an img with no src, alt or caption.
        if (node.hasAttributes()) {
            NamedNodeMap attributes = node.getAttributes();

            Node sourceAttribute = attributes.getNamedItem("src");
            Node altAttribute = attributes.getNamedItem("alt");

            Node htmlClassAttribute = attributes.getNamedItem("class");

            // Picture
            addPictureSource(nuxeoController, picture, sourceAttribute);
            // Caption
            addPictureCaption(figure, picture, altAttribute);

            // Picture class
            addPictureClass(figure, htmlClassAttribute);
        }

        // Add figure
        root.add(figure);

        // Returning null means the incoming paragraph is not carried on after the figure.
        return null;
    }


    /**
     * Add picture source to element.
     *
     * @param nuxeoController Nuxeo controller
     * @param picture         picture element
     * @param sourceAttribute source attribute
     */
    private void addPictureSource(NuxeoController nuxeoController, Element picture, Node sourceAttribute) {
        // With no src attribute the img gets no src.
        if ((sourceAttribute != null) && (Node.ATTRIBUTE_NODE == sourceAttribute.getNodeType())) {
            String source = sourceAttribute.getTextContent();

            if (StringUtils.startsWithIgnoreCase(source, WIKI_PATH_PREFIX)) {
                String wikiPath = StringUtils.removeStartIgnoreCase(source, WIKI_PATH_PREFIX);
                // Only a digits-only remainder is resolved. For example, prefix + "2" passes "2",
                // together with the current item's navigation path, to createAttachedPictureLink.
                if (StringUtils.isNumeric(wikiPath)) {
                    String itemNavigationPath = nuxeoController.getItemNavigationPath();
                    source = nuxeoController.createAttachedPictureLink(itemNavigationPath, wikiPath);
                } else if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Wiki path '" + wikiPath + "' is not numeric.");
                }
            }

            // The check runs after resolution. On a match the src attribute is left out, and is
            // not replaced with "#".
            if (!isScriptUrl(source)) {
                picture.addAttribute(QName.get("src"), source);
            }
        }
    }


    /**
     * Check if URL uses a script scheme.
     *
     * @param url URL
     * @return true if URL uses a script scheme
     */
    private static boolean isScriptUrl(String url) {
        // A null URL is treated as not a script URL.
        if (url == null) {
            return false;
        }
        StringBuilder builder = new StringBuilder();
        // Characters at or below the space character are removed before the scheme check, so "vb
        // script:" becomes "vbscript:".
        for (char c : url.toCharArray()) {
            if (c > ' ') {
                builder.append(c);
            }
        }
        String normalized = builder.toString();
        // Only the javascript: and vbscript: schemes are matched, ignoring case.
        return StringUtils.startsWithIgnoreCase(normalized, "javascript:") || StringUtils.startsWithIgnoreCase(normalized, "vbscript:");
    }


    /**
     * Add picture caption to figure.
     *
     * @param figure       figure element
     * @param picture      picture element
     * @param altAttribute alternative text attribute
     */
    private void addPictureCaption(Element figure, Element picture, Node altAttribute) {
        // With no alt attribute, the img gets no alt and the figure gets no caption.
        if ((altAttribute != null) && (Node.ATTRIBUTE_NODE == altAttribute.getNodeType())) {
            String alt = altAttribute.getTextContent();
            // A non-blank alt is used twice: as the img alt and as the figure caption. A blank alt
            // is ignored entirely.
            if (StringUtils.isNotBlank(alt)) {
                // Picture
                picture.addAttribute(QName.get("alt"), alt);
                // Caption
                Element caption = new DOMElement(QName.get("figcaption"));
                caption.setText(alt);
                // The caption is added after the img, so it appears below the picture.
                figure.add(caption);
            }
        }
    }


    /**
     * Add picture class to figure.
     *
     * @param figure         figure element
     * @param htmlClassAttribute class attribute
     */
    private void addPictureClass(Element figure, Node htmlClassAttribute) {
        // The class goes on the figure, not on the img. A blank class is ignored.
        if ((htmlClassAttribute != null) && (Node.ATTRIBUTE_NODE == htmlClassAttribute.getNodeType())) {
            String htmlClass = htmlClassAttribute.getTextContent();
            if (StringUtils.isNotBlank(htmlClass)) {
                figure.addAttribute(QName.get("class"), htmlClass);
            }
        }
    }

}
