package org.ixrinix.portal.core.web;

/**
 * Web identifiers service interface.
 */
public interface IWebIdService {

    /**
     * Get the CMS path of a web identifier.
     * 
     * @param webId web identifier
     * @return CMS path, null if unknown
     */
    String webIdToCmsPath(String webId);

}
