package org.ixrinix.portal.api.context;

import javax.portlet.PortletRequest;

/**
 * Portal context of a portlet window.
 */
public class PortalCtx {

    /** Portlet request. */
    private final PortletRequest request;


    /**
     * Constructor.
     * 
     * @param request portlet request
     */
    public PortalCtx(PortletRequest request) {
        this.request = request;
    }


    /**
     * Getter for request.
     * 
     * @return the request
     */
    public PortletRequest getRequest() {
        return this.request;
    }

}
