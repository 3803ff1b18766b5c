/*
 * Holds a mutable map of string parameter names to string values, with single-entry put and get
 * plus whole-map get and replace.
 */
package org.ixrinix.portal.api.urls;

import java.util.HashMap;
import java.util.Map;

/**
 * Extended parameters.
 */
public class ExtendedParameters {

    /** Extended parameters. */
    private Map<String, String> parameters;


    /**
     * Constructor.
     */
    public ExtendedParameters() {
        this.parameters = new HashMap<String, String>(0);
    }


    /**
     * Constructor.
     * 
     * @param parameters parameters
     */
    public ExtendedParameters(Map<String, String> parameters) {
        // Keeps the caller's map itself, so later additions write into it; a null map makes
        // addParameter throw NullPointerException.
        this.parameters = parameters;
    }


    public void addParameter(String parameter, String value) {
        this.parameters.put(parameter, value);
    }

    public String getParameter(String parameter) {
        return this.parameters.get(parameter);
    }

    public Map<String, String> getAllParameters() {
        // Returns the live map, not a copy.
        return this.parameters;
    }

    public void setAllParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

}
