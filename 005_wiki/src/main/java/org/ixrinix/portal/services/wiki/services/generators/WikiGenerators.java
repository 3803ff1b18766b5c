package org.ixrinix.portal.services.wiki.services.generators;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

/**
 * Wiki generators enumeration singleton.<br/>
 * Singleton.
 * 
 */
public enum WikiGenerators {

    /** Code generator. */
    CODE("code", CodeWikiGenerator.getInstance()),
    /** Link generator. */
    LINK("a", LinkWikiGenerator.getInstance()),
    /** Note generator. */
    NOTE("note", NoteWikiGenerator.getInstance()),
    /** Picture generator. */
    PICTURE("img", PictureWikiGenerator.getInstance()),
    /** Section generator. */
    SECTION("section", SectionWikiGenerator.getInstance()),
    /** Table of contents generator. */
    TABLE_OF_CONTENTS("toc", TableOfContentsWikiGenerator.getInstance()),
    /** Table generator. */
    TABLE("table", TableWikiGenerator.getInstance()),
    /** Bold generator. */
    BOLD("b", InlineWikiGenerator.getInstance()),
    /** Italic generator. */
    ITALIC("i", InlineWikiGenerator.getInstance()),
    /** Underline generator. */
    UNDERLINE("u", InlineWikiGenerator.getInstance()),
    /** H1 generator. */
    H1("h1", TitleWikiGenerator.getInstance()),
    /** H2 generator. */
    H2("h2", TitleWikiGenerator.getInstance()),
    /** H3 generator. */
    H3("h3", TitleWikiGenerator.getInstance()),
    /** Unordered list generator. */
    UNORDERED_LIST("ul", ListWikiGenerator.getUlInstance()),
    /** Ordered list generator. */
    ORDERED_LIST("ol", ListWikiGenerator.getOlInstance()),
    /** Div generator. */
    DIV("div", IgnoredElementWikiGenerator.getInstance());


    /** Node name. */
    private final String nodeName;
    /** Wiki generator. */
    private final IWikiGenerator generator;


    /**
     * Constructor.
     * 
     * @param nodeName node name
     * @param generator wiki generator
     */
    private WikiGenerators(String nodeName, IWikiGenerator generator) {
        // Each constant captures a shared singleton generator during enum initialisation. Several
        // node names share one generator: InlineWikiGenerator for b, i and u, and
        // TitleWikiGenerator for h1 to h3.
        this.nodeName = nodeName;
        this.generator = generator;
    }


    /**
     * Get generator, indexed by specified node name.
     * 
     * @param node node
     * @return wiki generator, may be null
     */
    public static IWikiGenerator getGenerator(Node node) {
        IWikiGenerator generator = null;

        if (node != null) {
            // This is a linear, case-insensitive scan where the first match wins. A null node or
            // an unlisted name gives null, and WikiContentGenerator then falls back to the unknown
            // element generator.
            for (WikiGenerators value : WikiGenerators.values()) {
                if (StringUtils.equalsIgnoreCase(value.nodeName, node.getNodeName())) {
                    generator = value.generator;
                    break;
                }
            }
        }

        return generator;
    }


    /**
     * Getter for nodeName.
     * 
     * @return the nodeName
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Getter for generator.
     * 
     * @return the generator
     */
    public IWikiGenerator getGenerator() {
        return generator;
    }

}
