package org.ixrinix.portal.services.wiki.services.generators.utils;

import org.apache.commons.lang.StringUtils;
import org.ixrinix.portal.services.wiki.services.generators.content.CodeWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.CommentWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.IWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.InlineWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.LinkWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.ListWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.PictureWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.SectionWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.TableWikiGenerator;
import org.ixrinix.portal.services.wiki.services.generators.content.TitleWikiGenerator;
import org.w3c.dom.Node;

/**
 * Wiki generators enumeration.
 * 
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
    /** Bold text generator. */
    BOLD("b", InlineWikiGenerator.getInstance()),
    /** Italic text generator. */
    ITALIC("i", InlineWikiGenerator.getInstance()),
    /** Underlined text generator. */
    UNDERLINE("u", InlineWikiGenerator.getInstance()),
    /** h1 titles generator. */
    H1("h1", TitleWikiGenerator.getInstance()),
    /** h2 titles generator. */
    H2("h2", TitleWikiGenerator.getInstance()),
    /** h3 titles generator. */
    H3("h3", TitleWikiGenerator.getInstance()),
    /** Unordered list generator. */
    UNORDERED_LIST("ul", ListWikiGenerator.getUlInstance()),
    /** Ordered list generator. */
    ORDERED_LIST("ol", ListWikiGenerator.getOlInstance());


    /** Node name. */
    private final String nodeName;
    /** Generator. */
    private final IWikiGenerator generator;


    /**
     * Enumeration constructor.
     * 
     * @param nodeName node name
     * @param generator generator
     */
    private WikiGenerators(String nodeName, IWikiGenerator generator) {
        this.nodeName = nodeName;
        this.generator = generator;
    }


    /**
     * Get generator instance.
     * 
     * @param node node
     * @return generator
     */
    public static IWikiGenerator getGenerator(Node node) {
        if (node != null) {
            for (WikiGenerators value : WikiGenerators.values()) {
                if (StringUtils.equalsIgnoreCase(value.nodeName, node.getNodeName())) {
                    return value.generator;
                }
            }
        }

        return null;
    }

}
