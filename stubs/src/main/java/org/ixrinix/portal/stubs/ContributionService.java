package org.ixrinix.portal.stubs;

import javax.portlet.PortletSession;

import org.ixrinix.portal.api.context.PortalCtx;
import org.ixrinix.portal.api.contribution.IContributionService;

/**
 * Stand-in for the contribution service of the portal: the edition state of a window is kept in its portlet session.
 */
public class ContributionService implements IContributionService {

    /** Session attribute of the edition state. */
    private static final String EDITION_STATE_ATTRIBUTE = "contribution.editionState";


    /**
     * {@inheritDoc}
     */
    @Override
    public EditionState getEditionState(PortalCtx portalCtx) {
        PortletSession session = portalCtx.getRequest().getPortletSession(false);
        if (session == null) {
            return null;
        }
        return (EditionState) session.getAttribute(EDITION_STATE_ATTRIBUTE);
    }


    /**
     * Set the edition state of the window.
     * 
     * @param portalCtx portal context
     * @param editionState edition state
     */
    public void setEditionState(PortalCtx portalCtx, EditionState editionState) {
        portalCtx.getRequest().getPortletSession().setAttribute(EDITION_STATE_ATTRIBUTE, editionState);
    }

}
