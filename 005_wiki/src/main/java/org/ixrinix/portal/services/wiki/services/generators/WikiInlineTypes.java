package org.ixrinix.portal.services.wiki.services.generators;

import org.apache.commons.lang.StringUtils;
import org.dom4j.QName;

/**
 * Wiki inline type enumeration singleton.<br/>
 * Singleton.
 *
 */
public enum WikiInlineTypes {

    /** Bold. */
    BOLD("b", QName.get("strong")),
    /** Italic. */
    ITALIC("i", QName.get("i")),
    /** Underline. */
    UNDERLINE("u", QName.get("u"));


    /** Default QName. */
    private static final QName QNAME_DEFAULT = QName.get("div");


    /** Wiki inline type. */
    private final String wikiInlineType;
    /** QName. */
    private final QName qName;


    /**
     * Constructor.
     * 
     * @param wikiInlineType wiki inline type
     * @param qName q name
     */
    private WikiInlineTypes(String wikiInlineType, QName qName) {
        // Bold is mapped from b to strong, while italic and underline keep their names.
        this.wikiInlineType = wikiInlineType;
        this.qName = qName;
    }


    /**
     * Get QName indexed by specified wiki type.
     * 
     * @param wikiType wiki type
     * @return QName
     */
    public static QName getQName(String wikiType) {
        // Any type that does not match, null included, falls back to div. Matching is
        // case-insensitive.
        QName qName = QNAME_DEFAULT;

        for (WikiInlineTypes value : WikiInlineTypes.values()) {
            if (StringUtils.equalsIgnoreCase(value.wikiInlineType, wikiType)) {
                qName = value.qName;
                break;
            }
        }

        return qName;
    }


    /**
     * Getter for wikiInlineType.
     * 
     * @return the wikiInlineType
     */
    public String getWikiInlineType() {
        return wikiInlineType;
    }

    /**
     * Getter for qName.
     * 
     * @return the qName
     */
    public QName getQName() {
        return qName;
    }

}
