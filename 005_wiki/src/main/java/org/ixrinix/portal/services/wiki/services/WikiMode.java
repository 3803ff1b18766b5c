package org.ixrinix.portal.services.wiki.services;

import org.apache.commons.lang.StringUtils;

/**
 * Wiki mode.
 */
public enum WikiMode {

    /** Public wiki content view. **/
    VIEW("view", false),
    /** Live wiki content view. **/
    LIVE("live", true),
    /** Wiki content edition. **/
    EDITION("edition", true);


    /** Value. **/
    private final String value;
    /** Live version indicator. **/
    private final boolean liveVersion;

    /** Nuxeo live value. */
    private static final String NUXEO_DISPLAY_LIVE_VERSION = "1";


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
     * Getter by value.
     * 
     * @param value value
     * @return wiki mode
     */
    public static WikiMode fromValue(String value) {
        WikiMode[] values = WikiMode.values();
        for (WikiMode mode : values) {
            if (StringUtils.equalsIgnoreCase(mode.value, value)) {
                return mode;
            }
        }
        return VIEW;
    }


    /**
     * Getter by Nuxeo live version value.
     *
     * @param nuxeoDisplayLiveVersion Nuxeo live version value
     * @return wiki mode
     */
    public static WikiMode fromNuxeoDisplayLiveVersion(String nuxeoDisplayLiveVersion) {
        if (StringUtils.equalsIgnoreCase(NUXEO_DISPLAY_LIVE_VERSION, nuxeoDisplayLiveVersion)) {
            return LIVE;
        }
        return VIEW;
    }


    /**
     * Nuxeo live version getter.
     * 
     * @return null not live version, else 1
     */
    public String getNuxeoDisplayLiveVersion() {
        if (this.liveVersion) {
            return NUXEO_DISPLAY_LIVE_VERSION;
        }
        return null;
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
        return liveVersion;
    }

}
