package org.ixrinix.portal.services.inscription;

public class AdminModel {
    private String destinataire;

    /**
     * Getter for destinataire.
     * @return the destinataire
     */
    public String getDestinataire() {
        return destinataire;
    }

    /**
     * Setter for destinataire.
     * @param destinataire the destinataire to set
     */
    public void setDestinataire(String destinataire) {
        this.destinataire = destinataire;
    }
}
