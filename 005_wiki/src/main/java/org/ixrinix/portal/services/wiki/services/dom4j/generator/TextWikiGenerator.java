/*
 * Splits a text node into lines and writes them into paragraphs: lines in one block are joined
 * with single spaces, and a run of blank lines closes the current paragraph so the following text
 * starts a new one. Paragraphs are created lazily, and the returned element is the paragraph still
 * open, or null when the text ended on a break.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.w3c.dom.Node;

/**
 * Text Wiki generator to dom4j elements.
 */
public class TextWikiGenerator extends AbstractWikiGenerator {

    /** Instance. */
    private static TextWikiGenerator instance;


    /**
     * Private constructor, prevent instantiation.
     */
    private TextWikiGenerator() {
        super();
    }


    /**
     * Get instance.
     * 
     * @return instance
     */
    public static synchronized TextWikiGenerator getInstance() {
        if (instance == null) {
            instance = new TextWikiGenerator();
        }
        return instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        // Text
        String text = node.getTextContent();

        if (StringUtils.isNotEmpty(text)) {
            List<String> textElements = getTextElements(text);
            boolean newParagraph = false;

            for (String textElement : textElements) {
                // Text
                String newText;
                // A null entry marks a paragraph break; clearing parent makes the next line open a
                // new paragraph.
                if (textElement == null) {
                    // Line break
                    parent = null;
                    newParagraph = false;
                } else {
                    // Lines after the first in a block are trimmed and prefixed with one space;
                    // the first keeps its leading whitespace, with only trailing whitespace
                    // stripped.
                    if (newParagraph) {
                        // Paragraph
                        newText = " " + textElement.trim();
                    } else {
                        newText = StringUtils.stripEnd(textElement, null);
                    }

                    if (parent == null) {
                        parent = createNewParagraph(root);
                    }

                    parent.addText(newText);

                    newParagraph = true;
                }
            }
        }
        
        return parent;
    }


    /**
     * Get text elements.
     * 
     * @param rawData raw data
     * @return text
     */
    private List<String> getTextElements(String rawData) {
        List<String> result = new ArrayList<String>();
        // For "Hello\nworld\n\n\nNext" the split gives Hello, world, "", "", Next, and the method
        // returns Hello, world, null, Next.
        String[] rawDataArray = rawData.split("\r?\n", -1);
        
        // Beginning
        if ((rawDataArray.length > 0) && (StringUtils.isNotBlank(rawDataArray[0]))) {
            result.add(rawDataArray[0]);
        }

        // Body
        boolean lineBreaked = false;
        for (int i = 1; i < rawDataArray.length - 1; i++) {
            String rawElement = rawDataArray[i];
            
            // Consecutive blank lines collapse into a single null break; blank first and last
            // lines produce none.
            if (StringUtils.isBlank(rawElement)) {
                if (!lineBreaked) {
                    // Line break
                    result.add(null);
                    lineBreaked = true;
                }
            } else {
                result.add(rawElement);
                lineBreaked = false;
            }
        }
        
        // Ending
        int index = rawDataArray.length - 1;
        // index > 0 keeps a single-line text from being added twice, as both first and last line.
        if ((index > 0) && (StringUtils.isNotBlank(rawDataArray[index]))) {
            result.add(rawDataArray[index]);
        }

        return result;
    }

}
