package org.ixrinix.portal.api.internationalization;

import java.util.ResourceBundle;

/**
 * Bundle of localized strings.
 */
public class Bundle {

    /** Resource bundle. */
    private final ResourceBundle resourceBundle;


    /**
     * Constructor.
     * 
     * @param resourceBundle resource bundle
     */
    public Bundle(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
    }


    /**
     * Get localized string.
     * 
     * @param key key
     * @return localized string
     */
    public String getString(String key) {
        return this.resourceBundle.getString(key);
    }

}
