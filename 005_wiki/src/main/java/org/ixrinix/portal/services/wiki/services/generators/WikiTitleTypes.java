package org.ixrinix.portal.services.wiki.services.generators;

import org.apache.commons.lang.StringUtils;
import org.dom4j.QName;

/**
 * Wiki title type enumeration.
 * 
 */
public enum WikiTitleTypes {

    /** H1. */
    H1("h1", "h3", 1),
    /** H2. */
    H2("h2", "h4", 2),
    /** H3. */
    H3("h3", "h5", 3);


    /** Wiki type. */
    private final String wikiType;
    /** HTML type. */
    private final String htmlType;
    /** Level. */
    private final int level;


    /**
     * Constructor.
     * 
     * @param wikiType wiki type
     * @param htmlType HTML type
     * @param level level
     */
    private WikiTitleTypes(String wikiType, String htmlType, int level) {
        // Wiki titles are rendered two levels lower (h1 becomes h3, up to h3 becoming h5). The
        // level, from 1 to 3, indexes the summary's parents array of size 3, so a fourth level
        // would also need a larger PARENTS_COUNT.
        this.wikiType = wikiType;
        this.htmlType = htmlType;
        this.level = level;
    }


    /**
     * Get wiki title type indexed by specified wiki type.
     * 
     * @param wikiType wiki type
     * @return wiki title type, may be null
     */
    public static WikiTitleTypes getWikiTitleType(String wikiType) {
        WikiTitleTypes title = null;

        for (WikiTitleTypes value : WikiTitleTypes.values()) {
            // Matching is case-insensitive. Names outside h1 to h3, for example "h4", give null,
            // which both title generators treat as "not a title".
            if (StringUtils.equalsIgnoreCase(value.wikiType, wikiType)) {
                title = value;
                break;
            }
        }

        return title;
    }


    /**
     * Get QName indexed by HTML type.
     * 
     * @return QName
     */
    public QName getQName() {
        // A new QName is looked up on each call from the HTML type, not from the wiki type.
        return QName.get(this.htmlType);
    }


    /**
     * Getter for wikiType.
     * 
     * @return the wikiType
     */
    public String getWikiType() {
        return this.wikiType;
    }

    /**
     * Getter for htmlType.
     * 
     * @return the htmlType
     */
    public String getHtmlType() {
        return this.htmlType;
    }

    /**
     * Getter for level.
     * 
     * @return the level
     */
    public int getLevel() {
        return this.level;
    }

}
