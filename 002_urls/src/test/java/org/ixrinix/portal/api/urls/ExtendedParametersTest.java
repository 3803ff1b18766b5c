/*
 * Checks ExtendedParameters against a plain HashMap: values added through it should land in the
 * map given to the constructor, and setAllParameters should swap in a new map, so earlier values
 * are no longer found.
 */
package org.ixrinix.portal.api.urls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Extended parameters tests.
 */
public class ExtendedParametersTest {

    @Test
    public void addedParametersAreReadBackAndSharedWithTheGivenMap() {
        Map<String, String> map = new HashMap<String, String>();
        ExtendedParameters parameters = new ExtendedParameters(map);

        parameters.addParameter("a", "1");
        // A second add under the same name is expected to replace the first value, not keep both.
        parameters.addParameter("a", "2");

        assertEquals("2", parameters.getParameter("a"));
        assertEquals("2", map.get("a"));
        assertSame(map, parameters.getAllParameters());
    }

    @Test
    public void replacedMapIsTheOneRead() {
        ExtendedParameters parameters = new ExtendedParameters();
        parameters.addParameter("a", "1");

        Map<String, String> map = new HashMap<String, String>();
        map.put("b", "2");
        parameters.setAllParameters(map);

        assertEquals(null, parameters.getParameter("a"));
        assertEquals("2", parameters.getParameter("b"));
    }

}
