package org.ixrinix.portal.api.html;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;

/**
 * DOM4J utility class.
 */
public final class DOM4JUtils {

    /**
     * Private constructor.
     */
    private DOM4JUtils() {
        super();
    }


    /**
     * Generate DOM4J element.
     * 
     * @param name element name
     * @param htmlClass HTML class, may be null
     * @param text text, may be null
     * @return DOM4J element
     */
    public static Element generateElement(String name, String htmlClass, String text) {
        Element element = new DOMElement(QName.get(name));
        addAttribute(element, "class", htmlClass);
        if (text != null) {
            element.setText(text);
        }
        return element;
    }


    /**
     * Add attribute to DOM4J element; a null value adds none.
     * 
     * @param element DOM4J element
     * @param name attribute name
     * @param value attribute value
     */
    public static void addAttribute(Element element, String name, String value) {
        element.addAttribute(QName.get(name), value);
    }

}
