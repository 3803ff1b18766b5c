package org.ixrinix.portal.services.wiki.services.generators.utils;

import org.apache.commons.lang.StringUtils;

/**
 * Wiki table types enumeration.
 * 
 */
public enum WikiTableTypes {

    /** Table. */
    TABLE("table", "wiki-table", true, false),
    /** Table body. */
    TABLE_BODY("tbody", null, false, false),
    /** Table row. */
    TABLE_ROW("tr", "wiki-table-row", false, false),
    /** Table header cell. */
    TABLE_HEADER("th", "wiki-table-header", false, true),
    /** Table cell. */
    TABLE_CELL("td", "wiki-table-cell", false, true);


    /** Wiki type. */
    private final String wikiType;
    /** HTML class. */
    private final String htmlClass;
    /** Root flag. */
    private final boolean root;
    /** Cell flag. */
    private final boolean cell;


    /**
     * Enumeration constructor.
     * 
     * @param wikiType wiki type
     * @param htmlClass HTML class
     * @param root root flag
     * @param cell cell flag
     */
    private WikiTableTypes(String wikiType, String htmlClass, boolean root, boolean cell) {
        this.wikiType = wikiType;
        this.htmlClass = htmlClass;
        this.root = root;
        this.cell = cell;
    }


    /**
     * Get wiki table type.
     * 
     * @param wikiType wiki type
     * @return wiki table type
     */
    public static WikiTableTypes getWikiTableType(String wikiType) {
        for (WikiTableTypes value : WikiTableTypes.values()) {
            if (StringUtils.equalsIgnoreCase(value.wikiType, wikiType)) {
                return value;
            }
        }

        return null;
    }


    public String getHtmlClass() {
        return this.htmlClass;
    }


    public boolean isRoot() {
        return this.root;
    }


    public boolean isCell() {
        return this.cell;
    }

}
