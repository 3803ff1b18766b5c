package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Wiki text HTML generator implementation.
 * <p>
 * Adds text to current paragraph.
 *
 */
public final class TextWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Instance. */
    private static TextWikiGenerator instance;


    /**
     * Constructor.
     */
    private TextWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized TextWikiGenerator getInstance() {
        if (instance == null) {
            instance = new TextWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        Element newParent = parent;

        String text = node.getTextContent();

        // Empty text returns the parent unchanged.
        if (StringUtils.isNotEmpty(text)) {
            // Null entries mark paragraph breaks.
            List<String> textElements = this.getTextElements(text);

            boolean newParagraph = false;

            for (String textElement : textElements) {
                if (textElement == null) {
                    // New paragraph
                    newParent = null;
                    newParagraph = false;
                } else {
                    // A trailing space is noted before trimming so words in adjacent nodes stay
                    // apart.
                    boolean endSpace = StringUtils.endsWith(textElement, " ");

                    if (newParagraph) {
                        // Later lines are trimmed and joined with one space: "foo" then "  bar "
                        // gives "foo bar ".
                        textElement = " " + textElement.trim();
                    } else {
                        // The first piece of a paragraph keeps leading whitespace and loses
                        // trailing whitespace, restored below as a single space.
                        textElement = StringUtils.stripEnd(textElement, null);
                    }

                    if (endSpace) {
                        textElement += " ";
                    }

                    // Add content to paragraph
                    if (newParent == null) {
                        // A paragraph is opened only when there is text to put in it.
                        newParent = createNewParagraph(root);
                    }
                    newParent.addText(textElement);
                    newParagraph = true;
                }
            }
        }

        // Null when the text ended on a paragraph break, so the next inline sibling opens a new
        // paragraph.
        return newParent;
    }


    /**
     * Generates list of text elements from text node content.
     * <p>
     * Text elements can be :
     * <ul>
     * <li>Simple text elements</li>
     * <li>null values, indicating that a new paragraph is expected</li>
     * </ul>
     *
     * @param text text node content
     * @return list of text elements
     */
    private List<String> getTextElements(String text) {
        // Each line break, "\n" or "\r\n", splits, and adjacent breaks yield empty tokens: "a\n\nb"
        // gives ["a", "", "b"].
        String[] rawData = text.split("\r?\n", -1);

        List<String> list = new ArrayList<String>();

        // First line
        if ((rawData.length > 0) && StringUtils.isNotBlank(rawData[0])) {
            // A blank first line is dropped without adding a paragraph break.
            list.add(rawData[0]);
        }

        boolean linebreaked = false;

        // Middle lines
        for (int i = 1; i < (rawData.length - 1); i++) {
            if (StringUtils.isBlank(rawData[i])) {
                // A run of blank lines yields a single break.
                if (!linebreaked) {
                    // New paragraph
                    list.add(null);
                    linebreaked = true;
                }
            } else {
                // Append text
                list.add(rawData[i]);
                linebreaked = false;
            }
        }

        // End of text
        int i = rawData.length - 1;
        // i > 0 keeps single-line text from being added twice: "abc" is added once, as the first
        // line. A blank last line adds no break.
        if ((i > 0) && StringUtils.isNotBlank(rawData[i])) {
            list.add(rawData[i]);
        }

        return list;
    }

}
