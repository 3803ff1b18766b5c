package org.ixrinix.portal.api.contribution;

import org.ixrinix.portal.api.context.PortalCtx;

/**
 * Contribution service interface.
 */
public interface IContributionService {

    /**
     * Get the edition state of the window.
     * 
     * @param portalCtx portal context
     * @return edition state, may be null
     */
    EditionState getEditionState(PortalCtx portalCtx);


    /**
     * Edition state of a window.
     */
    class EditionState {

        /** Edition contribution mode. */
        public static final String CONTRIBUTION_MODE_EDITION = "edition";

        /** Contribution mode. */
        private final String contributionMode;


        /**
         * Constructor.
         * 
         * @param contributionMode contribution mode
         */
        public EditionState(String contributionMode) {
            this.contributionMode = contributionMode;
        }


        /**
         * Getter for contributionMode.
         * 
         * @return the contributionMode
         */
        public String getContributionMode() {
            return this.contributionMode;
        }

    }

}
