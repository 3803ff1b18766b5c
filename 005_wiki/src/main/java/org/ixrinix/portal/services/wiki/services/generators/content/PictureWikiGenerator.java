package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * {@code img} or {@code picture} element wiki generator implementation.
 * 
 * Implementation is a singleton.
 *
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far when {img} is processed</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;img src=\"\"&gt;&lt;/img&gt;</dd>
 */
public class PictureWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static PictureWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private PictureWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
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
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {

        // New image
        Element img = new DOMElement(QName.get("img"));

        // Handle the src html
        if (item.hasAttributes()) {
            NamedNodeMap attributes = item.getAttributes();
            Node src = attributes.getNamedItem("src");
            if ((src != null) && (Node.ATTRIBUTE_NODE == src.getNodeType())) {
                String value = src.getTextContent();
                if (StringUtils.startsWithIgnoreCase(value, WIKI_PATH_PREFIX)) {
                    String wikiPath = StringUtils.removeStartIgnoreCase(value, WIKI_PATH_PREFIX);
                    if (StringUtils.isNumeric(wikiPath)) {
                        String navPath = nuxeoController.getItemNavigationPath();
                        value = nuxeoController.createAttachedPictureLink(navPath, wikiPath);
                    }
                }
                img.addAttribute(QName.get("src"), value);
            }
        }
        childrenHandling(nuxeoController, item, img, root);

        // Add the newly computed node to the root
        root.add(img);

        // Force paragraph cleaning
        return null;
    }
}
