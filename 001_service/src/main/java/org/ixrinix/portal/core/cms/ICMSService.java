package org.ixrinix.portal.core.cms;

import java.util.List;

/**
 * CMS service interface.
 */
public interface ICMSService {

    /**
     * Get publication informations of a document.
     * 
     * @param cmsContext CMS context
     * @param path document path
     * @return publication informations
     */
    CMSPublicationInfos getPublicationInfos(CMSServiceCtx cmsContext, String path);


    /**
     * Get the child documents of an item.
     * 
     * @param cmsContext CMS context
     * @param path item path
     * @return child documents, may be empty
     */
    List<CMSItem> getChildren(CMSServiceCtx cmsContext, String path);

}
