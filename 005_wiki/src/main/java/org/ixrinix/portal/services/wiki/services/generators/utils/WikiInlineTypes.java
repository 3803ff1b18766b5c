package org.ixrinix.portal.services.wiki.services.generators.utils;

import org.apache.commons.lang.StringUtils;
import org.dom4j.QName;

/**
 * Wiki inline types enumeration.
 * 
 */
public enum WikiInlineTypes {

    /** Bold text. */
    BOLD("b", QName.get("strong")),
    /** Italic text. */
    ITALIC("i", QName.get("i")),
    /** Underlined text. */
    UNDERLINE("u", QName.get("u"));


    /** Default QName. */
    private static final QName QNAME_DEFAULT = QName.get("div");


    /** Wiki inline type. */
    private final String wikiInlineType;
    /** QName. */
    private final QName qName;


    /**
     * Enumeration constructor.
     * 
     * @param wikiInlineType wiki inline type
     * @param qName QName
     */
    private WikiInlineTypes(String wikiInlineType, QName qName) {
        this.wikiInlineType = wikiInlineType;
        this.qName = qName;
    }


    /**
     * Get QName.
     * 
     * @param wikiType wiki type
     * @return QName
     */
    public static QName getQName(String wikiType) {
        for (WikiInlineTypes value : WikiInlineTypes.values()) {
            if (StringUtils.equalsIgnoreCase(value.wikiInlineType, wikiType)) {
                return value.qName;
            }
        }

        return QNAME_DEFAULT;
    }

}
