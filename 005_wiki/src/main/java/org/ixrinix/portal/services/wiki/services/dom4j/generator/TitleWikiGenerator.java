package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * Title Wiki generator to dom4j elements.
 */
public class TitleWikiGenerator extends AbstractWikiGenerator {

    /** &lt;h3&gt; QName. */
    private static final QName QNAME_H1 = QName.get("h3");
    /** &lt;h4&gt; QName. */
    private static final QName QNAME_H2 = QName.get("h4");
    /** &lt;h5&gt; QName. */
    private static final QName QNAME_H3 = QName.get("h5");

    /** Title 1 instance. */
    private static TitleWikiGenerator h1Instance;
    /** Title 2 instance. */
    private static TitleWikiGenerator h2Instance;
    /** Title 3 instance. */
    private static TitleWikiGenerator h3Instance;
    
    /** Title QName. */
    private final QName qName;


    /**
     * Constructor.
     * 
     * @param qName title QName
     */
    private TitleWikiGenerator(QName qName) {
        super();
        
        this.qName = qName;
    }


    /**
     * Get title 1 instance.
     * 
     * @return title 1 instance
     */
    public static synchronized TitleWikiGenerator getH1Instance() {
        if (h1Instance == null) {
            h1Instance = new TitleWikiGenerator(QNAME_H1);
        }
        
        return h1Instance;
    }


    /**
     * Get title 2 instance.
     * 
     * @return title 2 instance
     */
    public static synchronized TitleWikiGenerator getH2Instance() {
        if (h2Instance == null) {
            h2Instance = new TitleWikiGenerator(QNAME_H2);
        }
        
        return h2Instance;
    }


    /**
     * Get title 3 instance.
     * 
     * @return title 3 instance
     */
    public static synchronized TitleWikiGenerator getH3Instance() {
        if (h3Instance == null) {
            h3Instance = new TitleWikiGenerator(QNAME_H3);
        }
        
        return h3Instance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        // Title
        Element title = new DOMElement(qName);

        // Children
        childrenHandling(controller, node, title, root);

        root.add(title);

        return null;
    }

}
