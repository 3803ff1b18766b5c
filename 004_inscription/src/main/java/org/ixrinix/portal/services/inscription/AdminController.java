/*
 * Edits, for one portal window, the recipient address of the inscription portlet in its ADMIN
 * mode. On render, a session-held AdminModel is filled from the window property named by
 * DESTINATAIRE and shown through the "admin" view. On submit, the bound form value is written back
 * to that same window property, and the portlet returns to VIEW mode in a NORMAL window.
 */
package org.ixrinix.portal.services.inscription;

import java.util.logging.Logger;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.WindowState;

import org.ixrinix.portal.api.windows.PortalWindow;
import org.ixrinix.portal.api.windows.WindowFactory;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.SessionAttributes;
import org.springframework.web.portlet.bind.annotation.ActionMapping;
import org.springframework.web.portlet.bind.annotation.RenderMapping;
import org.springframework.web.portlet.context.PortletConfigAware;
import org.springframework.web.portlet.context.PortletContextAware;

@Controller
@RequestMapping(value = "ADMIN")
@SessionAttributes("adminModel")
public class AdminController extends GenericPortlet implements PortletContextAware, PortletConfigAware {

    /**
     * Key of the window property that holds the recipient, read on render and written on submit.
     */
    public final static String DESTINATAIRE = "inscription.contact.destinataire";

    public static final Logger log = Logger.getLogger(AdminController.class.getSimpleName());

    private PortletContext portletContext;

    private PortletConfig portletConfig;


    /**
     * Define Portlet Configuration.
     * 
     * @see PortletConfigAware
     * @param portletConfig portlet configuration
     */
    public void setPortletConfig(PortletConfig portletConfig) {
        this.portletConfig = portletConfig;
    }


    /**
     * Define Portlet context.
     * 
     * @see PortletContextAware
     * @param portletContext portlet context
     */
    public void setPortletContext(PortletContext portletContext) {
        this.portletContext = portletContext;
    }


    @RenderMapping
    public String admin(RenderRequest request, ModelMap model) {
        // Found under this key because loadModel supplies it when the session does not yet hold
        // one.
        AdminModel adminForm = (AdminModel) model.get("adminModel");
        
        PortalWindow window = WindowFactory.getWindow(request);
        String destinataire = window.getProperty(DESTINATAIRE);
        // When the window has no property yet, the form keeps whatever value the session model
        // already holds.
        if(destinataire !=null){           
            adminForm.setDestinataire(destinataire);
        }     

        return "admin";
    }


    /**
     * Load admin model.
     * 
     * @return admin model
     */
    @ModelAttribute
    private AdminModel loadModel() {
        return new AdminModel();
    }
    
    
    @ActionMapping
    public void configure(AdminModel infosForm, BindingResult result, ActionRequest request, ActionResponse response, PortletSession session, ModelMap modelMap) throws PortletException {
        PortalWindow window = WindowFactory.getWindow(request);
        
        // The property belongs to this window only, so each placed instance of the portlet keeps
        // its own recipient.
        window.setProperty(DESTINATAIRE, infosForm.getDestinataire());
        // Leaving ADMIN mode after saving sends the next render away from this controller's
        // "admin" view.
        response.setPortletMode(PortletMode.VIEW);
        response.setWindowState(WindowState.NORMAL);
    }
    
}
