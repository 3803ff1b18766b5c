/*
 * Drives the inscription portlet's admin mode through InscriptionExample: a render should read the
 * recipient stored in the window preferences into the admin model, and an action should store the
 * posted recipient and return the window to view mode.
 */
package org.ixrinix.portal.examples;

import static org.junit.Assert.assertEquals;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;

import org.ixrinix.portal.services.inscription.AdminController;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockRenderRequest;

/**
 * Admin mode of the inscription portlet, through DispatcherPortlet.
 */
public class InscriptionAdminTest {

    /** Portlet window. */
    private InscriptionExample window;


    @Before
    public void initPortlet() throws Exception {
        // Each test gets a new window, so its preferences and session start fresh; the webapp
        // directory comes from the inscription.webapp system property.
        this.window = new InscriptionExample(System.getProperty("inscription.webapp"));
    }


    @Test
    public void adminRenderLoadsTheStoredRecipient() throws Exception {
        this.window.preferences.setValue(AdminController.DESTINATAIRE, "contact@example.org");

        MockRenderRequest request = this.window.render();

        assertEquals("/WEB-INF/jsp/admin.jsp", InscriptionExample.getView(request));
        assertEquals("contact@example.org", InscriptionExample.getAdminModel(request).getDestinataire());
    }


    @Test
    public void adminActionStoresTheRecipientAndShowsTheWindowInView() throws Exception {
        MockActionResponse response = this.window.configure("contact@example.org");

        assertEquals("contact@example.org", this.window.preferences.getValue(AdminController.DESTINATAIRE, null));
        // Besides storing the recipient, the admin action is expected to set both the portlet mode
        // and the window state explicitly.
        assertEquals(PortletMode.VIEW, response.getPortletMode());
        assertEquals(WindowState.NORMAL, response.getWindowState());
    }

}
