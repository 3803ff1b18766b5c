/*
 * Pins the lookups of two separate WikiMode enums, this package's and the services one, plus
 * WikiPortletAction.fromName.
 */
package org.ixrinix.portal.services.wiki.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Wiki modes and wiki portlet actions lookups.
 */
public class WikiModesAndActionsTest {

    @Test
    public void wikiModes() {
        // Matching ignores case, and an unknown value falls back to PUBLISHED rather than null; a
        // null live-version flag also gives PUBLISHED.
        assertEquals(WikiMode.EDITION, WikiMode.fromValue("Edition"));
        assertEquals(WikiMode.PUBLISHED, WikiMode.fromValue("unknown"));
        assertEquals(WikiMode.LIVE, WikiMode.fromNuxeoDisplayLiveVersion("1"));
        assertEquals(WikiMode.PUBLISHED, WikiMode.fromNuxeoDisplayLiveVersion(null));
        assertEquals("1", WikiMode.EDITION.getNuxeoDisplayLiveVersion());
        assertNull(WikiMode.PUBLISHED.getNuxeoDisplayLiveVersion());
    }


    @Test
    public void servicesWikiModes() {
        org.ixrinix.portal.services.wiki.services.WikiMode live = org.ixrinix.portal.services.wiki.services.WikiMode.LIVE;
        org.ixrinix.portal.services.wiki.services.WikiMode view = org.ixrinix.portal.services.wiki.services.WikiMode.VIEW;

        assertEquals(live, org.ixrinix.portal.services.wiki.services.WikiMode.fromValue("LIVE"));
        // In the services enum, the value "published" maps to VIEW, and a "0" flag gives VIEW as
        // well.
        assertEquals(view, org.ixrinix.portal.services.wiki.services.WikiMode.fromValue("published"));
        assertEquals(live, org.ixrinix.portal.services.wiki.services.WikiMode.fromNuxeoDisplayLiveVersion("1"));
        assertEquals(view, org.ixrinix.portal.services.wiki.services.WikiMode.fromNuxeoDisplayLiveVersion("0"));
        assertEquals("1", org.ixrinix.portal.services.wiki.services.WikiMode.EDITION.getNuxeoDisplayLiveVersion());
        assertNull(view.getNuxeoDisplayLiveVersion());
    }


    @Test
    public void wikiPortletActions() {
        assertEquals(WikiPortletAction.SAVE_AND_CLOSE, WikiPortletAction.fromName("SAVEANDCLOSE"));
        // Unlike the mode lookups, an unknown action name yields null; "SAVEANDCLOSE", written
        // without the underscore, still matches SAVE_AND_CLOSE.
        assertNull(WikiPortletAction.fromName("delete"));
    }

}
