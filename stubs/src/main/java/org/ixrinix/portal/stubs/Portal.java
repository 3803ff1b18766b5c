package org.ixrinix.portal.stubs;

import javax.portlet.PortletContext;

/**
 * Stand-in for the portal that hosts the portlets: its CMS, and the services that it hands to a portlet application.
 */
public final class Portal {

    /** URL prefix of the CMS documents. */
    public static final String CMS_URL_PREFIX = "/portal/cms";
    /** Window property: path of the item shown by the window. */
    public static final String WINDOW_PROPERTY_ITEM_PATH = "cms.path";
    /** Window property: display live version indicator. */
    public static final String WINDOW_PROPERTY_DISPLAY_LIVE_VERSION = "cms.displayLiveVersion";

    /** CMS of the portal. */
    private static final CMSService CMS_SERVICE = new CMSService();


    /**
     * Private constructor.
     */
    private Portal() {
        super();
    }


    /**
     * Get the CMS of the portal.
     * 
     * @return CMS service
     */
    public static CMSService getCMSService() {
        return CMS_SERVICE;
    }


    /**
     * Hand the portal services to the portlet context of a portlet application.
     * 
     * @param portletContext portlet context
     */
    public static void deploy(PortletContext portletContext) {
        portletContext.setAttribute("InternationalizationService", new InternationalizationService());
        portletContext.setAttribute("ContributionService", new ContributionService());
    }

}
