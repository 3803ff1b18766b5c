package org.ixrinix.portal.services.wiki.services.dom4j.generator;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.Node;

/**
 * List Wiki generator to dom4j elements.
 */
public class ListWikiGenerator extends AbstractWikiGenerator {

    /** &lt;ul&gt; QName. */
    private static final QName QNAME_UL = QName.get("ul");
    /** &lt;ol&gt; QName. */
    private static final QName QNAME_OL = QName.get("ol");
    
    /** Wiki &lt;li&gt; name. */
    private static final String WIKI_NAME_LI = "li";
    /** Wiki &lt;li&gt; QName. */
    private static final QName QNAME_LI = QName.get("li");

    /** Unordered list instance. */
    private static ListWikiGenerator ulInstance;
    /** Ordered list instance. */
    private static ListWikiGenerator olInstance;
    
    /** List QName. */
    private final QName qName;


    /**
     * Constructor.
     * 
     * @param qName list QName
     */
    private ListWikiGenerator(QName qName) {
        super();
        
        this.qName = qName;
    }


    /**
     * Get unordered list instance.
     * 
     * @return unordered instance
     */
    public static synchronized ListWikiGenerator getUlInstance() {
        if (ulInstance == null) {
            ulInstance = new ListWikiGenerator(QNAME_UL);
        }
        
        return ulInstance;
    }


    /**
     * Get ordered list instance.
     * 
     * @return ordered instance
     */
    public static synchronized ListWikiGenerator getOlInstance() {
        if (olInstance == null) {
            olInstance = new ListWikiGenerator(QNAME_OL);
        }
        
        return olInstance;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Element generate(NuxeoController controller, Node node, Element parent, Element root) {
        if (node.hasChildNodes()) {
            // List root
            Element listRoot = new DOMElement(qName);
            root.add(listRoot);
    
            // Children
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                if ((Node.ELEMENT_NODE == child.getNodeType()) && StringUtils.equalsIgnoreCase(WIKI_NAME_LI, child.getNodeName())) {
                    // List node
                    Element listNode = new DOMElement(QNAME_LI);
                    listRoot.add(listNode);

                    childrenHandling(controller, child, listNode, root);
                }
            }
        }

        return null;
    }

}
