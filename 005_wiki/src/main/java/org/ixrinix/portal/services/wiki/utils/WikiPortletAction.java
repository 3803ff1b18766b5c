package org.ixrinix.portal.services.wiki.utils;

import org.apache.commons.lang.StringUtils;

/**
 * Wiki portlet action.
 * 
 */
public enum WikiPortletAction {

    /** Save action. */
    SAVE("save"),
    /** Save and close action. */
    SAVE_AND_CLOSE("saveAndClose"),
    /** Publish action. */
    PUBLISH("publish");


    /** Action name. */
    private final String name;


    /**
     * Constructor.
     * 
     * @param name action name
     */
    private WikiPortletAction(String name) {
        this.name = name;
    }


    /**
     * Get wiki portlet action from its name, ignoring case.
     * 
     * @param name action name
     * @return wiki portlet action, or null if not found
     */
    public static WikiPortletAction fromName(String name) {
        for (WikiPortletAction value : WikiPortletAction.values()) {
            if (StringUtils.equalsIgnoreCase(value.name, name)) {
                return value;
            }
        }
        return null;
    }


    /**
     * Getter for name.
     * 
     * @return name
     */
    public String getName() {
        return this.name;
    }

}
