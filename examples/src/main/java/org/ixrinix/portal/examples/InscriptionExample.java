package org.ixrinix.portal.examples;

import java.io.File;
import java.util.Map;

import javax.portlet.Portlet;
import javax.portlet.PortletMode;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ixrinix.portal.services.inscription.AdminController;
import org.ixrinix.portal.services.inscription.AdminModel;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletContext;
import org.springframework.mock.web.portlet.MockPortletPreferences;
import org.springframework.mock.web.portlet.MockPortletSession;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;
import org.springframework.web.servlet.ViewRendererServlet;
import org.springframework.web.servlet.view.InternalResourceView;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Inscription portlet example: does the portlet container's part for one window of the portlet declared by portlet.xml.
 */
public class InscriptionExample {

    /** Admin portlet mode. */
    private static final PortletMode ADMIN = new PortletMode("admin");

    /** Portlet. */
    private final Portlet portlet;
    /** Window preferences. */
    final MockPortletPreferences preferences = new MockPortletPreferences();
    /** Window session. */
    private final MockPortletSession session;


    /**
     * Constructor: initializes the portlet of the portlet application.
     * 
     * @param webapp portlet application directory
     * @throws Exception
     */
    public InscriptionExample(String webapp) throws Exception {
        MockPortletContext portletContext = new MockPortletContext("file:" + webapp);
        Element declaration = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(webapp, "WEB-INF/portlet.xml")).getElementsByTagName("portlet").item(0);

        MockPortletConfig portletConfig = new MockPortletConfig(portletContext, text(declaration, "portlet-name"));
        NodeList initParameters = declaration.getElementsByTagName("init-param");
        for (int i = 0; i < initParameters.getLength(); i++) {
            Element initParameter = (Element) initParameters.item(i);
            portletConfig.addInitParameter(text(initParameter, "name"), text(initParameter, "value"));
        }

        this.portlet = (Portlet) Class.forName(text(declaration, "portlet-class")).newInstance();
        this.portlet.init(portletConfig);
        this.session = new MockPortletSession(portletContext);
    }


    /**
     * Main.
     * 
     * @param args recipient, optional
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {
        InscriptionExample window = new InscriptionExample(System.getProperty("inscription.webapp"));

        print(window.render());

        MockActionResponse response = window.configure(args.length > 0 ? args[0] : null);
        System.out.println("window property " + AdminController.DESTINATAIRE + ": " + window.preferences.getValue(AdminController.DESTINATAIRE, null));
        System.out.println("portlet mode: " + response.getPortletMode() + ", window state: " + response.getWindowState());

        print(window.render());
    }


    /**
     * Render the window in admin mode.
     * 
     * @return render request, which holds the view and the model
     * @throws Exception
     */
    public MockRenderRequest render() throws Exception {
        MockRenderRequest request = new MockRenderRequest(ADMIN);
        request.setPreferences(this.preferences);
        request.setSession(this.session);
        this.portlet.render(request, new MockRenderResponse());
        return request;
    }


    /**
     * Send an admin action posting the recipient.
     * 
     * @param destinataire recipient, may be null
     * @return action response
     * @throws Exception
     */
    public MockActionResponse configure(String destinataire) throws Exception {
        MockActionRequest request = new MockActionRequest(ADMIN);
        request.setPreferences(this.preferences);
        request.setSession(this.session);
        if (destinataire != null) {
            request.addParameter("destinataire", destinataire);
        }
        MockActionResponse response = new MockActionResponse();
        this.portlet.processAction(request, response);
        return response;
    }


    /**
     * Get the view rendered.
     * 
     * @param request render request
     * @return JSP path
     */
    public static String getView(MockRenderRequest request) {
        return ((InternalResourceView) request.getAttribute(ViewRendererServlet.VIEW_ATTRIBUTE)).getUrl();
    }


    /**
     * Get the admin model rendered.
     * 
     * @param request render request
     * @return admin model
     */
    public static AdminModel getAdminModel(MockRenderRequest request) {
        return (AdminModel) ((Map<?, ?>) request.getAttribute(ViewRendererServlet.MODEL_ATTRIBUTE)).get("adminModel");
    }


    /**
     * Print render.
     * 
     * @param request render request
     */
    private static void print(MockRenderRequest request) {
        System.out.println("render: view " + getView(request) + ", adminModel.destinataire: " + getAdminModel(request).getDestinataire());
    }


    /**
     * Get the text of a child element.
     * 
     * @param element parent element
     * @param name child element name
     * @return text
     */
    private static String text(Element element, String name) {
        return element.getElementsByTagName(name).item(0).getTextContent().trim();
    }

}
