/*
 * Wraps a source node's content in a note box at the top level. The box is nested divs: the outer
 * "wiki-note", an inner div carrying the note style, a table div, one row, and two cells. The
 * first cell is an empty icon cell and the second receives the generated children. The style comes
 * from the source class attribute and defaults to "note".
 */
package org.ixrinix.portal.services.wiki.services.generators;

import fr.toutatice.portail.cms.nuxeo.api.NuxeoController;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;
import org.dom4j.dom.DOMElement;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Wiki note HTML generator implementation.
 *
 */
public final class NoteWikiGenerator extends WikiContentGenerator implements IWikiGenerator {

    /** Note html class. */
    private static final String HTML_CLASS_NOTE = "wiki-note";
    /** Note default style. */
    private static final String HTML_CLASS_NOTE_DEFAULT = "note";

    /** Table html class. */
    private static final String HTML_CLASS_NOTE_TABLE = "wiki-table";
    /** Row html class. */
    private static final String HTML_CLASS_NOTE_ROW = "wiki-table-row";
    /** First icon html class. */
    private static final String HTML_CLASS_NOTE_FIRST_CELL = "wiki-note-icon wiki-table-cell";
    /** Content html class. */
    private static final String HTML_CLASS_NOTE_SECOND_CELL = "wiki-table-cell";

    /** Instance. */
    private static NoteWikiGenerator instance;


    /**
     * Constructor.
     */
    private NoteWikiGenerator() {
        super();
    }


    /**
     * Retrieves instance of generator.
     *
     * @return generator
     */
    public static synchronized NoteWikiGenerator getInstance() {
        if (instance == null) {
            instance = new NoteWikiGenerator();
        }
        return instance;
    }


    /** {@inheritDoc} */
    @Override
    public Element generate(NuxeoController nuxeoController, Node node, Element parent, Element root) {
        Element note = new DOMElement(QName.get("div"));
        // The outer div always carries "wiki-note". The per-note style goes on the inner div
        // below.
        note.addAttribute(QName.get("class"), HTML_CLASS_NOTE);

        Element div = new DOMElement(QName.get("div"));
        note.add(div);

        Element table = new DOMElement(QName.get("div"));
        table.addAttribute(QName.get("class"), HTML_CLASS_NOTE_TABLE);
        div.add(table);

        Element row = new DOMElement(QName.get("div"));
        row.addAttribute(QName.get("class"), HTML_CLASS_NOTE_ROW);
        table.add(row);

        Element icon = new DOMElement(QName.get("div"));
        icon.addAttribute(QName.get("class"), HTML_CLASS_NOTE_FIRST_CELL);
        // The icon cell has no content of its own. It is styled only through its classes.
        icon.setText("");
        row.add(icon);

        Element content = new DOMElement(QName.get("div"));
        content.addAttribute(QName.get("class"), HTML_CLASS_NOTE_SECOND_CELL);
        row.add(content);

        // HTML class
        String htmlClass = null;
        if (node.hasAttributes()) {
            NamedNodeMap attributes = node.getAttributes();

            // Type
            Node typeNode = attributes.getNamedItem("class");
            if ((typeNode != null) && (Node.ATTRIBUTE_NODE == typeNode.getNodeType())) {
                // The source class is used as given, with no change. For example, class="warning"
                // puts "warning" on the inner div.
                htmlClass = typeNode.getTextContent();
            }
        }
        // A missing or blank class falls back to "note".
        if (StringUtils.isBlank(htmlClass)) {
            htmlClass = HTML_CLASS_NOTE_DEFAULT;
        }
        div.addAttribute(QName.get("class"), htmlClass);

        // Children
        this.childrenHandling(nuxeoController, node, content, root);

        // The note is added to root only after its children are generated. Any block that a child
        // adds to root directly, such as a code block, therefore lands before the note.
        root.add(note);

        // Returning null means the incoming paragraph is not carried on after the note.
        return null;
    }
}
