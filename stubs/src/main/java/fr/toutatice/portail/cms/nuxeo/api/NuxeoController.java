package fr.toutatice.portail.cms.nuxeo.api;

import javax.portlet.MimeResponse;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;

import org.ixrinix.portal.api.context.PortalCtx;
import org.ixrinix.portal.core.cms.CMSServiceCtx;
import org.ixrinix.portal.core.cms.ICMSService;
import org.ixrinix.portal.core.web.IWebIdService;
import org.ixrinix.portal.stubs.Portal;
import org.ixrinix.portal.stubs.PortalUrlFactory;

/**
 * Stand-in for the Nuxeo CMS controller, which a portlet builds from its request, response and portlet context.
 * It serves the stand-in portal of org.ixrinix.portal.stubs; only the members that the portlets call are here.
 */
public class NuxeoController {

    /** Portlet request. */
    private final PortletRequest request;
    /** Portlet response. */
    private final MimeResponse response;
    /** Portlet context. */
    private final PortletContext portletContext;


    /**
     * Constructor.
     * 
     * @param request portlet request
     * @param response portlet response
     * @param portletContext portlet context
     */
    public NuxeoController(PortletRequest request, MimeResponse response, PortletContext portletContext) {
        this.request = request;
        this.response = response;
        this.portletContext = portletContext;
    }


    /**
     * Get the CMS service of the portal.
     * 
     * @return CMS service
     */
    public static ICMSService getCMSService() {
        return Portal.getCMSService();
    }


    /**
     * Get the portlet context.
     * 
     * @return portlet context
     */
    public PortletContext getPortletCtx() {
        return this.portletContext;
    }


    /**
     * Get the web identifiers service of the portal.
     * 
     * @return web identifiers service
     */
    public IWebIdService getWebIdService() {
        return Portal.getCMSService();
    }


    /**
     * Get the portal link of a CMS document.
     * 
     * @param path document path
     * @param displayContext display context, may be null
     * @return link
     */
    public Link getCMSLinkByPath(String path, String displayContext) {
        if (path == null) {
            throw new IllegalArgumentException("No CMS path");
        }
        return new Link(Portal.CMS_URL_PREFIX + path);
    }


    /**
     * Create the link of a picture attached to a CMS document.
     * 
     * @param path document path
     * @param index attachment index
     * @return link URL
     */
    public String createAttachedPictureLink(String path, String index) {
        return Portal.CMS_URL_PREFIX + path + "/attachments/" + index;
    }


    /**
     * Get the path of the item shown by the window.
     * 
     * @return item path, may be null
     */
    public String getItemNavigationPath() {
        return this.request.getPreferences().getValue(Portal.WINDOW_PROPERTY_ITEM_PATH, null);
    }


    /**
     * Get the display live version indicator of the window.
     * 
     * @return "1" for the live version, else null
     */
    public String getDisplayLiveVersion() {
        return this.request.getPreferences().getValue(Portal.WINDOW_PROPERTY_DISPLAY_LIVE_VERSION, null);
    }


    /**
     * Get the CMS context.
     * 
     * @return CMS context
     */
    public CMSServiceCtx getCMSCtx() {
        return new CMSServiceCtx(this.request, this.response);
    }


    /**
     * Get the portal context.
     * 
     * @return portal context
     */
    public PortalCtx getPortalCtx() {
        return new PortalCtx(this.request);
    }


    /**
     * Get the portal URL factory.
     * 
     * @return portal URL factory
     */
    public PortalUrlFactory getPortalUrlFactory() {
        return new PortalUrlFactory();
    }

}
