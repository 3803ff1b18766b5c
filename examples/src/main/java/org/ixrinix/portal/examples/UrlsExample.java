package org.ixrinix.portal.examples;

import java.util.HashMap;
import java.util.Map;

import org.ixrinix.portal.api.urls.ExtendedParameters;

/**
 * Extended parameters example: adds the name=value pairs of the command line and reads them back.
 */
public class UrlsExample {

    /**
     * Main.
     * 
     * @param args name=value pairs
     */
    public static void main(String[] args) {
        Map<String, String> map = new HashMap<String, String>();
        ExtendedParameters parameters = new ExtendedParameters(map);

        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            parameters.addParameter(pair[0], pair.length > 1 ? pair[1] : "");
        }

        for (String arg : args) {
            String name = arg.split("=", 2)[0];
            System.out.println(name + " = " + parameters.getParameter(name));
        }

        // The map given to the constructor sees the added parameters
        System.out.println("map: " + map);
    }

}
