package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import org.apache.commons.lang.StringUtils;
import org.dom4j.QName;

/**
 * Wiki inline types, with their dom4j element QNames.
 */
public enum WikiInlineTypes {

    /** Bold. */
    BOLD("b", QName.get("strong")),
    /** Italic. */
    ITALIC("i", QName.get("i")),
    /** Underline. */
    UNDERLINE("u", QName.get("u"));

    /** Default element QName. */
    private static final QName QNAME_DEFAULT = QName.get("div");

    /** Type. */
    private final String wikiInlineType;
    /** QName. */
    private final QName qName;


    /**
     * Constructor.
     * 
     * @param wikiInlineType Wiki inline type
     * @param qName QName
     */
    private WikiInlineTypes(String wikiInlineType, QName qName) {
        this.wikiInlineType = wikiInlineType;
        this.qName = qName;
    }


    /**
     * Test if specified Wiki type is inline.
     * 
     * @param wikiType Wiki type
     * @return is inline
     */
    public static boolean isInlineType(String wikiType) {
        WikiInlineTypes[] values = values();
        for (WikiInlineTypes value : values) {
            if (StringUtils.equalsIgnoreCase(value.wikiInlineType, wikiType)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Get QName for specified Wiki inline type.
     * 
     * @param wikiType Wiki type
     * @return QName
     */
    public static QName getQName(String wikiType) {
        WikiInlineTypes[] values = values();
        for (WikiInlineTypes value : values) {
            if (StringUtils.equalsIgnoreCase(value.wikiInlineType, wikiType)) {
                return value.qName;
            }
        }
        
        return QNAME_DEFAULT;
    }
}
