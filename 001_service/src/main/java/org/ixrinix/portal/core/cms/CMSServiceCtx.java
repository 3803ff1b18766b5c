package org.ixrinix.portal.core.cms;

import javax.portlet.MimeResponse;
import javax.portlet.PortletRequest;

/**
 * CMS service context: the portlet request and response that the CMS is called for.
 */
public class CMSServiceCtx {

    /** Portlet request. */
    private final PortletRequest request;
    /** Portlet response. */
    private final MimeResponse response;


    /**
     * Constructor.
     * 
     * @param request portlet request
     * @param response portlet response
     */
    public CMSServiceCtx(PortletRequest request, MimeResponse response) {
        this.request = request;
        this.response = response;
    }


    /**
     * Getter for request.
     * 
     * @return the request
     */
    public PortletRequest getRequest() {
        return this.request;
    }


    /**
     * Getter for response.
     * 
     * @return the response
     */
    public MimeResponse getResponse() {
        return this.response;
    }

}
