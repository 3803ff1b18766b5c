package org.ixrinix.portal.stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.ixrinix.portal.core.cms.CMSItem;
import org.ixrinix.portal.core.cms.CMSPublicationInfos;
import org.ixrinix.portal.core.cms.CMSServiceCtx;
import org.ixrinix.portal.core.cms.ICMSService;
import org.ixrinix.portal.core.web.IWebIdService;

/**
 * Stand-in for the CMS of the portal: documents kept in memory, the children of a document being the documents of the
 * paths below its own.
 */
public class CMSService implements ICMSService, IWebIdService {

    /** Documents, by path, in the order they were added. */
    private final Map<String, CMSItem> documents = new LinkedHashMap<String, CMSItem>();
    /** Publication informations, by path. */
    private final Map<String, CMSPublicationInfos> publicationInfos = new HashMap<String, CMSPublicationInfos>();
    /** Paths, by web identifier. */
    private final Map<String, String> webIds = new HashMap<String, String>();


    /**
     * Add or replace a document.
     * 
     * @param path path
     * @param webId web identifier, may be null
     * @param title title
     * @param editable editable by user indicator
     */
    public synchronized void addDocument(String path, String webId, String title, boolean editable) {
        this.documents.put(path, new CMSItem(path, title));
        this.publicationInfos.put(path, new CMSPublicationInfos(editable));
        if (webId != null) {
            this.webIds.put(webId, path);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized CMSPublicationInfos getPublicationInfos(CMSServiceCtx cmsContext, String path) {
        CMSPublicationInfos infos = this.publicationInfos.get(path);
        if (infos == null) {
            throw new IllegalArgumentException("Unknown document: " + path);
        }
        return infos;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized List<CMSItem> getChildren(CMSServiceCtx cmsContext, String path) {
        List<CMSItem> children = new ArrayList<CMSItem>();
        for (CMSItem document : this.documents.values()) {
            if (StringUtils.equals(path, StringUtils.substringBeforeLast(document.getPath(), "/"))) {
                children.add(document);
            }
        }
        return children;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized String webIdToCmsPath(String webId) {
        return this.webIds.get(webId);
    }

}
