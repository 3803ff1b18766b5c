package org.ixrinix.portal.core.cms;

/**
 * CMS item: a document of the CMS.
 */
public class CMSItem {

    /** Path. */
    private final String path;
    /** Title. */
    private final String title;


    /**
     * Constructor.
     * 
     * @param path path
     * @param title title
     */
    public CMSItem(String path, String title) {
        this.path = path;
        this.title = title;
    }


    /**
     * Getter for path.
     * 
     * @return the path
     */
    public String getPath() {
        return this.path;
    }


    /**
     * Getter for title.
     * 
     * @return the title
     */
    public String getTitle() {
        return this.title;
    }

}
