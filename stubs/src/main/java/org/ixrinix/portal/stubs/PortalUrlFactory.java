package org.ixrinix.portal.stubs;

import org.ixrinix.portal.api.context.PortalCtx;

/**
 * Stand-in for the URL factory of the portal.
 */
public class PortalUrlFactory {

    /**
     * Adapt a portal URL to open in a popup.
     * 
     * @param portalCtx portal context
     * @param url URL
     * @param popupType popup type
     * @return popup URL
     */
    public String adaptPortalUrlToPopup(PortalCtx portalCtx, String url, int popupType) {
        String separator = "?";
        if (url.contains("?")) {
            separator = "&";
        }
        return url + separator + "popup=" + popupType;
    }

}
