package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

/**
 * Wiki generator to dom4j elements.
 */
public enum WikiGenerators {

    /** Code generator. */
    CODE("code", CodeWikiGenerator.getInstance()),
    /** Comment generator. */
    COMMENT("comment", CommentWikiGenerator.getInstance()),
    /** Link generator. */
    LINK("a", LinkWikiGenerator.getInstance()),
    /** Picture generator. */
    PICTURE("img", PictureWikiGenerator.getInstance()),
    /** Section generator. */
    SECTION("section", SectionWikiGenerator.getInstance()),
    /** Table generator. */
    TABLE("table", TableWikiGenerator.getInstance()),
    /** Title generator. */
    H1("h1", TitleWikiGenerator.getH1Instance()),
    /** Title generator. */
    H2("h2", TitleWikiGenerator.getH2Instance()),
    /** Title generator. */
    H3("h3", TitleWikiGenerator.getH3Instance()),
    /** Unordered list generator. */
    UNORDERED_LIST("ul", ListWikiGenerator.getUlInstance()),
    /** Ordered list generator. */
    ORDERED_LIST("ol", ListWikiGenerator.getOlInstance());


    /** Node name. */
    private final String nodeName;
    /** Generator. */
    private final AbstractWikiGenerator generator;


    /**
     * Constructor.
     * 
     * @param nodeName node name
     * @param generator generator
     */
    private WikiGenerators(String nodeName, AbstractWikiGenerator generator) {
        this.nodeName = nodeName;
        this.generator = generator;
    }


    /**
     * Get Wiki generator for specified DOM node.
     * 
     * @param node DOM node
     * @return Wiki generator, or null if not found
     */
    public static AbstractWikiGenerator getGenerator(Node node) {
        if (node != null) {
            WikiGenerators[] values = values();
            for (WikiGenerators value : values) {
                if (StringUtils.equalsIgnoreCase(value.nodeName, node.getNodeName())) {
                    return value.generator;
                }
            }
        }

        return null;
    }

}
