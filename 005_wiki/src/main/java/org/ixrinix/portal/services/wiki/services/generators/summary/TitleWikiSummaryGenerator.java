package org.ixrinix.portal.services.wiki.services.generators.summary;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.services.generators.WikiSummaryGenerator;
import org.ixrinix.portal.services.wiki.services.generators.utils.WikiTitleTypes;
import org.ixrinix.portal.services.wiki.utils.WikiUtils;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Wiki summary generator.
 * 
 */
public class TitleWikiSummaryGenerator extends WikiSummaryGenerator {

    /** Class attribute level prefix. */
    private static final String CLASS_LEVEL_PREFIX = "level-";


    /** Previous level. */
    int previousLevel;
    /** Parent HTML elements. */
    Element[] parents;


    /**
     * Constructor.
     */
    public TitleWikiSummaryGenerator() {
        super();
        previousLevel = 0;
        parents = new Element[3];
    }


    /**
     * Generate wiki summary title.
     * 
     * @param nuxeoController Nuxeo controller
     * @param wikiNode wiki node
     * @param parent parent HTML element
     */
    public void generate(NuxeoController nuxeoController, Node wikiNode, Element parent) {
        WikiTitleTypes type = WikiTitleTypes.getWikiTitleType(wikiNode.getNodeName());
        if (type != null) {
            // Level
            int level = type.getLevel();

            // Parent
            Element body = getParent(level, parent);

            // Item
            Element item = new DOMElement(QName.get("li"));
            body.add(item);


            // Anchor
            Element anchor = new DOMElement(QName.get("a"));
            anchor.setText(wikiNode.getTextContent());
            item.add(anchor);


            // Anchor href attribute
            StringBuffer url = new StringBuffer();
            url.append("#");

            NamedNodeMap attributes = wikiNode.getAttributes();
            Node id = attributes.getNamedItem("id");

            if ((id != null) && (Node.ATTRIBUTE_NODE == id.getNodeType())) {
                url.append(id.getTextContent());
            } else {
                url.append(WikiUtils.generateUniqueTitleAnchor(nuxeoController, wikiNode.getTextContent()));
            }

            anchor.addAttribute(QName.get("href"), url.toString());
        }

        for (Node child = wikiNode.getFirstChild(); child != null; child = child.getNextSibling()) {
            this.generate(nuxeoController, child, parent);
        }
    }


    /**
     * Create a parent body if needed.
     * 
     * @param level level
     * @param parent parent HTML element
     * @return HTML body element
     */
    private Element getParent(int level, Element parent) {
        // Create a parent body if needed
        if (level > previousLevel) {
            for (int l = previousLevel; l < level; l++) {
                // Body
                Element body = new DOMElement(QName.get("ol"));

                // Body class attribute
                body.addAttribute(QName.get("class"), CLASS_LEVEL_PREFIX + (l + 1));


                // Update arrays
                parents[l] = body;
                if (l == 0) {
                    parent.add(parents[l]);
                } else {
                    parents[l - 1].add(body);
                }
            }
        }

        this.previousLevel = level;

        return parents[level - 1];
    }

}
