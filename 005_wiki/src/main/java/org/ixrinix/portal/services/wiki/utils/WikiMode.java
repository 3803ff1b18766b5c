package org.ixrinix.portal.services.wiki.utils;

import org.apache.commons.lang.StringUtils;

/**
 * Wiki mode enumeration.
 * 
 */
public enum WikiMode {

    /** Published mode. */
    PUBLISHED("published", false),
    /** Live mode. */
    LIVE("live", true),
    /** Edition mode. */
    EDITION("edition", true);


    /** Default wiki mode. */
    public static final WikiMode DEFAULT = PUBLISHED;

    /** Nuxeo display live version parameter : true. */
    private static final String NUXEO_DISPLAY_LIVE_VERSION = "1";


    /** Value. */
    private final String value;
    /** Live version indicator. */
    private final boolean liveVersion;


    /**
     * Constructor.
     * 
     * @param value value
     * @param liveVersion live version indicator
     */
    private WikiMode(String value, boolean liveVersion) {
        this.value = value;
        this.liveVersion = liveVersion;
    }


    /**
     * Find an enum value by his associated wiki mode.
     * 
     * @param value value
     * @return enum value
     */
    public static WikiMode fromValue(String value) {
        // Default value
        WikiMode result = WikiMode.DEFAULT;

        WikiMode[] values = WikiMode.values();
        for (WikiMode mode : values) {
            if (StringUtils.equalsIgnoreCase(mode.value, value)) {
                result = mode;
            }
        }

        return result;
    }


    /**
     * Find an enum value by his Nuxeo display live version parameter.
     * 
     * @param nuxeoDisplayLiveVersion Nuxeo display live version parameter
     * @return enum value
     */
    public static WikiMode fromNuxeoDisplayLiveVersion(String nuxeoDisplayLiveVersion) {
        WikiMode result;

        if (StringUtils.equalsIgnoreCase(NUXEO_DISPLAY_LIVE_VERSION, nuxeoDisplayLiveVersion)) {
            result = LIVE;
        } else {
            result = PUBLISHED;
        }

        return result;
    }


    /**
     * Get Nuxeo display live version parameter.
     * 
     * @return Nuxeo display live version parameter
     */
    public String getNuxeoDisplayLiveVersion() {
        String result;

        if (this.liveVersion) {
            result = NUXEO_DISPLAY_LIVE_VERSION;
        } else {
            result = null;
        }

        return result;
    }


    /**
     * Getter for value.
     * 
     * @return the value
     */
    public String getValue() {
        return this.value;
    }


    /**
     * Getter for liveVersion.
     * 
     * @return the liveVersion
     */
    public boolean isLiveVersion() {
        return this.liveVersion;
    }

}
