/*
 * Builds a table of contents from a wiki DOM. A depth-first walk over every node turns each h1 to
 * h3 title into a list item with a "#" link to that title's anchor, placed in nested ol lists by
 * level. The walk and getParent share previousLevel and the parents array, so one instance serves
 * a single document and must see its titles in document order.
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.ixrinix.portal.services.wiki.utils.WikiUtils;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Title wiki summary generator.
 * 
 */
public class TitleWikiSummaryGenerator extends WikiSummaryGenerator {

    /** Parents count. */
    private static final int PARENTS_COUNT = 3;

    /** CSS class level prefix. */
    private static final String CLASS_LEVEL_PREFIX = "level-";

    /** Previous level. */
    private int previousLevel;
    /** Parents. */
    private final Element[] parents;


    /**
     * Constructor.
     */
    public TitleWikiSummaryGenerator() {
        super();
        this.previousLevel = 0;
        // One slot per title level from 1 to 3; slot i holds the currently open ol for level i+1.
        this.parents = new Element[PARENTS_COUNT];
    }


    /**
     * Generate wiki summary title.
     * 
     * @param nuxeoController Nuxeo controller
     * @param node XML node
     * @param root root element
     */
    public void generate(NuxeoController nuxeoController, Node node, Element root) {
        WikiTitleTypes type = WikiTitleTypes.getWikiTitleType(node.getNodeName());
        if (type != null) {
            int level = type.getLevel();

            Element parent = this.getParent(level, root);

            Element li = new DOMElement(QName.get("li"));
            parent.add(li);

            Element link = new DOMElement(QName.get("a"));
            link.setText(node.getTextContent());
            li.add(link);

            StringBuffer url = new StringBuffer();
            url.append("#");

            NamedNodeMap attributes = node.getAttributes();
            Node idAttribute = attributes.getNamedItem("id");
            // Uses the same id rule as TitleWikiGenerator: the id attribute, or else the anchor
            // generated from the text.
            if (idAttribute != null && Node.ATTRIBUTE_NODE == idAttribute.getNodeType()) {
                url.append(idAttribute.getTextContent());
            } else {
                url.append(WikiUtils.generateUniqueTitleAnchor(nuxeoController, node.getTextContent()));
            }

            link.addAttribute(QName.get("href"), url.toString());
        }


        // The recursion runs for every node, titles included, so headings nested at any depth are
        // listed too.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            this.generate(nuxeoController, child, root);
        }
    }


    /**
     * Get parent.
     * 
     * @param level level
     * @param root root element
     * @return parent
     */
    private Element getParent(int level, Element root) {
        // New lists are opened only when going deeper, and each one is nested in the previous ol,
        // not in an li. Going from level 0 to a level-2 title adds ol level-1 to root with ol
        // level-2 inside it. A later level-1 title reuses parents[0]. A level-3 title after that
        // creates fresh level-2 and level-3 lists under it.
        if (level > this.previousLevel) {
            for (int i = this.previousLevel; i < level; i++) {
                // New element
                Element ol = new DOMElement(QName.get("ol"));
                ol.addAttribute(QName.get("class"), CLASS_LEVEL_PREFIX + (i + 1));

                this.parents[i] = ol;
                if (i == 0) {
                    root.add(this.parents[i]);
                } else {
                    this.parents[i - 1].add(ol);
                }
            }
        }

        this.previousLevel = level;
        // Going back up opens nothing. The level must be 1 to 3 to index the three slots.
        return this.parents[level - 1];
    }

}
