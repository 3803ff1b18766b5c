package org.ixrinix.portal.services.wiki.services.generators;

import org.apache.commons.lang.StringUtils;

/**
 * Wiki table type enumeration singleton.<br/>
 * Singleton.
 *
 */
public enum WikiTableTypes {

    /** Table. */
    TABLE("table", "wiki-table", true, false),
    /** Table body. */
    TABLE_BODY("tbody", null, false, false),
    /** Table row. */
    TABLE_ROW("tr", "wiki-table-row", false, false),
    /** Table cell. */
    TABLE_CELL("td", "wiki-table-cell", false, true),
    /** Table header. */
    TABLE_HEADER("th", "wiki-table-cell wiki-table-header", false, true);


    /** Wiki type. */
    private final String wikiType;
    /** HTML class. */
    private final String htmlClass;
    /** Root indicator. */
    private final boolean root;
    /** Cell indicator. */
    private final boolean cell;


    /**
     * Constructor.
     * 
     * @param wikiType wiki type
     * @param htmlClass HTML class
     * @param root root indicator
     * @param cell cell indicator
     */
    private WikiTableTypes(String wikiType, String htmlClass, boolean root, boolean cell) {
        // Only TABLE is flagged as root, and only td and th as cells. tbody has no HTML class. The
        // th class includes the cell class, so header cells also get the cell styling.
        this.wikiType = wikiType;
        this.htmlClass = htmlClass;
        this.root = root;
        this.cell = cell;
    }


    /**
     * Get wiki table type indexed by specified wiki type.
     * 
     * @param wikiType wiki type
     * @return wiki table type, may be null
     */
    public static WikiTableTypes getWikiTableType(String wikiType) {
        WikiTableTypes table = null;

        // Matching is case-insensitive, and the first match wins. An unlisted name such as "thead"
        // gives null.
        for (WikiTableTypes value : WikiTableTypes.values()) {
            if (StringUtils.equalsIgnoreCase(value.wikiType, wikiType)) {
                table = value;
                break;
            }
        }

        return table;
    }


    /**
     * Getter for wikiType.
     * 
     * @return the wikiType
     */
    public String getWikiType() {
        return wikiType;
    }

    /**
     * Getter for htmlClass.
     * 
     * @return the htmlClass
     */
    public String getHtmlClass() {
        return htmlClass;
    }

    /**
     * Getter for root.
     * 
     * @return the root
     */
    public boolean isRoot() {
        return root;
    }

    /**
     * Getter for cell.
     * 
     * @return the cell
     */
    public boolean isCell() {
        return cell;
    }

}
