package org.ixrinix.portal.core.cms;

/**
 * CMS publication informations of a document.
 */
public class CMSPublicationInfos {

    /** Editable by user indicator. */
    private final boolean editableByUser;


    /**
     * Constructor.
     * 
     * @param editableByUser editable by user indicator
     */
    public CMSPublicationInfos(boolean editableByUser) {
        this.editableByUser = editableByUser;
    }


    /**
     * Getter for editableByUser.
     * 
     * @return the editableByUser
     */
    public boolean isEditableByUser() {
        return this.editableByUser;
    }

}
