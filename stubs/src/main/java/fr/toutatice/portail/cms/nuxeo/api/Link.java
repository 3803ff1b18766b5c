package fr.toutatice.portail.cms.nuxeo.api;

/**
 * Stand-in for the portal link that the Nuxeo CMS controller gives.
 */
public class Link {

    /** URL. */
    private final String url;


    /**
     * Constructor.
     * 
     * @param url URL
     */
    public Link(String url) {
        this.url = url;
    }


    /**
     * Getter for url.
     * 
     * @return the url
     */
    public String getUrl() {
        return this.url;
    }

}
