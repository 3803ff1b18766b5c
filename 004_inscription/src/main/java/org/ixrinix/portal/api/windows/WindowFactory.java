package org.ixrinix.portal.api.windows;

import javax.portlet.PortletRequest;

/**
 * Portal window factory.
 */
public class WindowFactory {

    /**
     * Private constructor.
     */
    private WindowFactory() {
        super();
    }


    /**
     * Get the window of the request.
     * 
     * @param request portlet request
     * @return portal window
     */
    public static PortalWindow getWindow(PortletRequest request) {
        return new PortalWindow(request.getPreferences());
    }

}
