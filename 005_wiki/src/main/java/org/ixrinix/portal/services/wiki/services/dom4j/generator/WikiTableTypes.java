/*
 * Maps table element names to an HTML class and two flags: root marks the outer table, and cell
 * marks header and data cells.
 */
package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import org.apache.commons.lang.StringUtils;

public enum WikiTableTypes {

	TABLE("table", "wiki-table", true, false), 
	/**
	 * The body element carries a null HTML class.
	 */
	TABLE_BODY("tbody",null, false, false), 
	TABLE_ROW("tr","wiki-table-row", false, false), 
	TABLE_HEADER("th","wiki-table-header", false, true), 
	TABLE_CELL("td","wiki-table-cell", false, true);

	private final String wikiType;
	private final String htmlClass;
	private final boolean root;
	private final boolean cell;

	private WikiTableTypes(String wikiType, String htmlClass, boolean root, boolean cell) {
		this.wikiType = wikiType;
		this.htmlClass = htmlClass;
		this.root = root;
		this.cell = cell;
	}

	/**
	 * Scans values() in declaration order, matching case-insensitively, so "TD" yields TABLE_CELL;
	 * null or unknown names return null.
	 */
	public static WikiTableTypes getWikiTableType(String wikiType) {
		WikiTableTypes[] tableTypes = WikiTableTypes.values();

		for (WikiTableTypes tableType : tableTypes)
			if (StringUtils.equalsIgnoreCase(tableType.wikiType, wikiType))
				return tableType;

		return null;
	}

	public String getHtmlClass() {
		return htmlClass;
	}

	public boolean isRoot() {
		return root;
	}

	public boolean isCell() {
		return cell;
	}

}
