package org.ixrinix.portal.services.wiki.services.generators.content;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.w3c.dom.Node;

/**
 * Wiki raw text generator implementation.
 * 
 * Implementation is a singleton.
 * 
 *         <dt><strong>In:</strong></dt>
 *         <dd>Pieces of the output document W3C DOM "path" that have been created so far</dd>
 *         <dt><strong>Out:</strong></dt>
 *         <dd>text()</dd>
 */
public class TextWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Singleton instance. */
    private static TextWikiGenerator instance;


    /**
     * Private constructor, singleton implementation.
     */
    private TextWikiGenerator() {
        // Do nothing
    }


    /**
     * Get singleton instance.
     * 
     * @return singleton instance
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
    public Element generate(NuxeoController nuxeoController, Node item, Element p, Element root) {

        // Verify incoming char data
        String content = item.getTextContent();
        if (StringUtils.isNotEmpty(content)) {
            List<String> elements = getTextElements(content);
            boolean trimStartText = false;
            for (String element : elements) {
                if (element == null) {
                    p = null;
                    trimStartText = false;
                } else {
                    if (trimStartText) {
                        element = " " + element.trim();
                    } else {
                        element = StringUtils.stripEnd(element, null);
                    }

                    if (p == null) {
                        p = createNewParagraph(root);
                    }

                    // Add the text to the current paragrape
                    p.addText(element);
                    trimStartText = true;
                }
            }
        }

        return p;
    }


    /**
     * Split a string to identify paragraphs. Only begin and end of data are trimmed. Spaces before a line break are retained.
     * 
     * @param text text to split
     * @return text lines, with null as paragraph separator
     */
    private List<String> getTextElements(String text) {
        String[] rawData = text.split("\r?\n", -1);

        List<String> result = new ArrayList<String>();
        if ((rawData.length > 0) && StringUtils.isNotBlank(rawData[0])) {
            result.add(rawData[0]);
        }

        // Special stuff for the inner portion of the text
        boolean lineBreaked = false;
        for (int i = 1; i < rawData.length - 1; i++) {
            if (StringUtils.isBlank(rawData[i])) {
                // Blank lines mark a single paragraph break
                if (!lineBreaked) {
                    result.add(null);
                    lineBreaked = true;
                }
            } else {
                result.add(rawData[i]);
                lineBreaked = false;
            }

        }

        // Special stuff for the last element
        int i = rawData.length - 1;
        if ((i > 0) && StringUtils.isNotBlank(rawData[i])) {
            result.add(rawData[i]);
        }

        return result;
    }
}
