/*
 * Renders a picture node as an img element appended directly to the root, outside any paragraph,
 * and returns null so the next inline sibling starts a new paragraph. A src made of wiki: followed
 * by digits becomes a link to the picture attached to the current item; any other src is copied
 * unchanged.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Picture Wiki generator to dom4j elements.
 */
public class PictureWikiGenerator extends AbstractWikiGenerator {

    /** &lt;img&gt; QName. */
    private static final QName QNAME_PICTURE = QName.get("img");

    /** Source node name. */
    private static final String NAME_ATTRIBUTE_SOURCE = "src";
    /** Source attribute QName. */
    private static final QName QNAME_ATTRIBUTE_SOURCE = QName.get( NAME_ATTRIBUTE_SOURCE);

    /** Instance. */
    private static PictureWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private PictureWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized PictureWikiGenerator getInstance() {
        if (instance == null) {
            instance = new PictureWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        // Picture
        Element picture = new DOMElement(QNAME_PICTURE);

        // Attributes
        if (node.hasAttributes()) {
            NamedNodeMap attributes = node.getAttributes();

            // Source attribute
            Node srcNode = attributes.getNamedItem(NAME_ATTRIBUTE_SOURCE);
            if (srcNode != null) {
                if (Node.ATTRIBUTE_NODE == srcNode.getNodeType()) {
                    String src = srcNode.getTextContent();
                    // The prefix test ignores case; for src Wiki:2 the remainder is 2.
                    if (StringUtils.startsWithIgnoreCase(src, WIKI_PATH_PREFIX)) {
                        String wikiPath = StringUtils.removeStartIgnoreCase(src, WIKI_PATH_PREFIX);
                        // isNumeric accepts only Unicode digits, so wiki:logo.png or wiki:-1 keep
                        // their original src value.
                        if (StringUtils.isNumeric(wikiPath)) {
                            // Wiki picture
                            String itemNavigationPath = controller.getItemNavigationPath();
                            // The attachment is looked up relative to the item the controller is
                            // currently navigating, using the digits as given.
                            src = controller.createAttachedPictureLink(itemNavigationPath, wikiPath);
                        }
                    }
                    picture.addAttribute(QNAME_ATTRIBUTE_SOURCE, src);
                }
            }
        }

        // Children
        childrenHandling(controller, node, picture, root);

        // Appending to the root after the children are rendered places the image after any block
        // its children add to the root.
        root.add(picture);

        return null;
    }

}
