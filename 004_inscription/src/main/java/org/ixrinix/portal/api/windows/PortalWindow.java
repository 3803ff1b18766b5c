package org.ixrinix.portal.api.windows;

import java.io.IOException;

import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;

/**
 * Portal window, whose properties are kept in its portlet preferences.
 */
public class PortalWindow {

    /** Window portlet preferences. */
    private final PortletPreferences preferences;


    /**
     * Constructor.
     * 
     * @param preferences window portlet preferences
     */
    public PortalWindow(PortletPreferences preferences) {
        this.preferences = preferences;
    }


    /**
     * Get window property.
     * 
     * @param name property name
     * @return property value, may be null
     */
    public String getProperty(String name) {
        return this.preferences.getValue(name, null);
    }


    /**
     * Set and store window property; the store is allowed in action requests only.
     * 
     * @param name property name
     * @param value property value
     * @throws PortletException
     */
    public void setProperty(String name, String value) throws PortletException {
        this.preferences.setValue(name, value);
        try {
            this.preferences.store();
        } catch (IOException e) {
            throw new PortletException(e);
        }
    }

}
