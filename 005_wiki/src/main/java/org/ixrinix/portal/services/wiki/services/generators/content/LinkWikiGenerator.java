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
 * {@code a} or {@code link} element wiki generator implementation.
 * 
 * Implementation is a singleton.
 *
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far when {link} is processed</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>&lt;a href="htmlLink"&gt;&lt;/a&gt;</dd>
 */
public class LinkWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static LinkWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private LinkWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
     */
    public static synchronized LinkWikiGenerator getInstance() {
        if (instance == null) {
            instance = new LinkWikiGenerator();
        }

        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {
        Element result = p;
        if (result == null) {
            // Create a new paragraph
            result = createNewParagraph(root);
        }

        // New href
        Element link = new DOMElement(QName.get("a"));

        // Handle href attribute
        if (item.hasAttributes()) {
            NamedNodeMap attributes = item.getAttributes();
            Node href = attributes.getNamedItem("href");

            if ((href != null) && (Node.ATTRIBUTE_NODE == href.getNodeType())) {
                String value = href.getTextContent();
                if (StringUtils.startsWithIgnoreCase(value, WIKI_PATH_PREFIX)) {
                    try {
                        String path = "/_WIKI_/" + StringUtils.removeStartIgnoreCase(value, WIKI_PATH_PREFIX);
                        value = nuxeoController.getCMSLinkByPath(path, null).getUrl();
                    } catch (Exception e) {
                        value = "#";
                    }
                } else if (isScriptUrl(value)) {
                    value = "#";
                }
                link.addAttribute(QName.get("href"), value);
            }
        }

        childrenHandling(nuxeoController, item, link, root);
        result.add(link);

        return result;
    }


    /**
     * Check if the URL executes script content when followed.
     * 
     * @param value URL
     * @return true if the URL uses a script or data scheme
     */
    private static boolean isScriptUrl(String value) {
        StringBuilder builder = new StringBuilder();
        for (char c : StringUtils.defaultString(value).toCharArray()) {
            if (c > ' ') {
                builder.append(Character.toLowerCase(c));
            }
        }
        String normalized = builder.toString();
        return normalized.startsWith("javascript:") || normalized.startsWith("vbscript:") || normalized.startsWith("data:");
    }

}
