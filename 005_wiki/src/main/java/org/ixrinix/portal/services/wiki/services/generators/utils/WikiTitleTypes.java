package org.ixrinix.portal.services.wiki.services.generators.utils;

import org.apache.commons.lang.StringUtils;
import org.dom4j.QName;

/**
 * Wiki title types enumeration.
 * 
 */
public enum WikiTitleTypes {

    /** First level. */
    H1("h1", "h3", 1),
    /** Second level. */
    H2("h2", "h4", 2),
    /** Third level. */
    H3("h3", "h5", 3);


    /** Wiki type. */
    private final String wikiType;
    /** HTML type. */
    private final String htmlType;
    /** Level. */
    private final int level;


    /**
     * Enumeration constructor.
     * 
     * @param wikiType wiki type
     * @param htmlType HTML type
     * @param level title level
     */
    private WikiTitleTypes(String wikiType, String htmlType, int level) {
        this.wikiType = wikiType;
        this.htmlType = htmlType;
        this.level = level;
    }


    /**
     * Get wiki title type.
     * 
     * @param wikiType wiki type
     * @return wiki title type
     */
    public static WikiTitleTypes getWikiTitleType(String wikiType) {
        for (WikiTitleTypes value : WikiTitleTypes.values()) {
            if (StringUtils.equalsIgnoreCase(value.wikiType, wikiType)) {
                return value;
            }
        }

        return null;
    }


    public QName getQName() {
        return QName.get(this.htmlType);
    }


    public int getLevel() {
        return this.level;
    }

}
