package org.ixrinix.portal.examples;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.portlet.PortletMode;
import javax.xml.parsers.DocumentBuilderFactory;

import org.dom4j.Element;
import org.ixrinix.portal.api.contribution.IContributionService.EditionState;
import org.ixrinix.portal.services.wiki.services.generators.WikiContentGenerator;
import org.ixrinix.portal.services.wiki.services.generators.WikiSummaryGenerator;
import org.ixrinix.portal.stubs.CMSService;
import org.ixrinix.portal.stubs.ContributionService;
import org.ixrinix.portal.stubs.Portal;
import org.springframework.mock.web.portlet.MockPortletContext;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;
import org.w3c.dom.Document;

/**
 * Wiki example: does the portal's part for one wiki window, with the stand-in portal and CMS, and prints the XHTML
 * content and summary of a wiki document.
 */
public class WikiExample {

    /** Current item of the sample window. */
    public static final String HOME = "/wiki/home";

    /** Nuxeo controller of the window. */
    private final NuxeoController nuxeoController;


    /**
     * Constructor: a render request of a wiki window showing an item.
     * 
     * @param itemPath path of the item shown
     * @param edition contribution edition mode indicator
     * @throws Exception
     */
    public WikiExample(String itemPath, boolean edition) throws Exception {
        MockPortletContext portletContext = new MockPortletContext();
        Portal.deploy(portletContext);

        CMSService cms = Portal.getCMSService();
        cms.addDocument(HOME, null, "Home", true);
        cms.addDocument(HOME + "/install", "install", "Installation", false);
        cms.addDocument(HOME + "/faq", null, "FAQ", false);

        MockRenderRequest request = new MockRenderRequest(PortletMode.VIEW);
        request.getPreferences().setValue(Portal.WINDOW_PROPERTY_ITEM_PATH, itemPath);
        MockRenderResponse response = new MockRenderResponse();
        response.setNamespace("window1_");
        this.nuxeoController = new NuxeoController(request, response, portletContext);

        if (edition) {
            ContributionService contributionService = (ContributionService) portletContext.getAttribute("ContributionService");
            contributionService.setEditionState(this.nuxeoController.getPortalCtx(), new EditionState(EditionState.CONTRIBUTION_MODE_EDITION));
        }
    }


    /**
     * Main.
     * 
     * @param args wiki XML file, optional (default: the sample); "edition" turns contribution edition mode on
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {
        boolean edition = false;
        String file = null;
        for (String arg : args) {
            if ("edition".equals(arg)) {
                edition = true;
            } else {
                file = arg;
            }
        }

        WikiExample window = new WikiExample(HOME, edition);
        InputStream wiki;
        if (file == null) {
            wiki = WikiExample.class.getResourceAsStream("/wiki-sample.xml");
        } else {
            wiki = new FileInputStream(file);
        }
        Document wikiDom = parse(wiki);
        System.out.println("content:");
        System.out.println(window.content(wikiDom).asXML());
        System.out.println("summary:");
        System.out.println(window.summary(wikiDom).asXML());
    }


    /**
     * Parse wiki XML.
     * 
     * @param wiki wiki XML
     * @return wiki DOM
     * @throws Exception
     */
    public static Document parse(InputStream wiki) throws Exception {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(wiki);
        } finally {
            wiki.close();
        }
    }


    /**
     * Generate wiki content.
     * 
     * @param wikiDom wiki DOM
     * @return XHTML div
     */
    public Element content(Document wikiDom) {
        return WikiContentGenerator.getInstance().dom4jGeneration(this.nuxeoController, wikiDom);
    }


    /**
     * Generate wiki summary.
     * 
     * @param wikiDom wiki DOM
     * @return XHTML div
     */
    public Element summary(Document wikiDom) {
        return WikiSummaryGenerator.getInstance().dom4jGeneration(this.nuxeoController, wikiDom);
    }

}
