/*
 * Feeds small wiki XML snippets through WikiExample and compares the exact XHTML produced, so each
 * test pins one conversion rule. Every window uses the namespace window1_, which prefixes the
 * generated anchor ids.
 */
package org.ixrinix.portal.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Wiki content and summary generators, with the stand-in portal and CMS.
 */
public class WikiGeneratorsTest {

    /** Root element of the generated XHTML. */
    private static final String DIV = "<div xml:space=\"preserve\">";


    /**
     * Parse wiki XML.
     * 
     * @param wiki wiki XML
     * @return wiki DOM
     * @throws Exception
     */
    private static Document wiki(String wiki) throws Exception {
        // The snippets are encoded as UTF-8 bytes because WikiExample.parse reads a stream, and it
        // closes that stream itself.
        return WikiExample.parse(new ByteArrayInputStream(wiki.getBytes("UTF-8")));
    }


    /**
     * Generate the content of the wiki XML, in a window showing the home item, out of edition mode.
     * 
     * @param wiki wiki XML
     * @return XHTML
     * @throws Exception
     */
    private static String content(String wiki) throws Exception {
        return new WikiExample(WikiExample.HOME, false).content(wiki(wiki)).asXML();
    }


    @Test
    public void contentIsXhtml() throws Exception {
        String html = content("<section><h2>First step</h2>Some <b>bold</b> text.<code>a &lt; b</code><ul><li>One</li></ul></section>");

        // Headings drop two levels (h2 to h4), b becomes strong, code becomes pre, and loose text
        // goes into p; the anchor id is the namespace plus the trimmed, lower-cased title with
        // dashes for whitespace, so "First step" gives window1_first-step.
        assertEquals(DIV + "<span class=\"anchor\" id=\"window1_first-step\"></span><h4>First step</h4><p>Some <strong>bold</strong> text.</p>"
                + "<pre>a &lt; b</pre><ul><li>One</li></ul></div>", html);
    }


    @Test
    public void summaryLinksToTheContentAnchors() throws Exception {
        WikiExample window = new WikiExample(WikiExample.HOME, false);
        Document wiki = wiki("<section><h1>Title</h1><h3 id=\"deep\">Deep</h3><h2>Second level</h2></section>");

        String summary = window.summary(wiki).asXML();
        String content = window.content(wiki).asXML();

        // Summary levels nest as ordered lists: an h3 right after an h1 opens both the level-2 and
        // level-3 lists, and an id written in the wiki, here deep, is used unchanged.
        assertEquals(DIV + "<ol class=\"level-1\"><li><a href=\"#window1_title\">Title</a></li><ol class=\"level-2\"><ol class=\"level-3\">"
                + "<li><a href=\"#deep\">Deep</a></li></ol><li><a href=\"#window1_second-level\">Second level</a></li></ol></ol></div>", summary);
        // Each summary link target must exist as an anchor span in the content built from the same
        // DOM.
        Matcher href = Pattern.compile("href=\"#([^\"]*)\"").matcher(summary);
        while (href.find()) {
            assertTrue(href.group(1), content.contains("<span class=\"anchor\" id=\"" + href.group(1) + "\">"));
        }
    }


    @Test
    public void paragraphsFollowLineBreaks() throws Exception {
        // A single newline and the spaces after it collapse to one space, while two or more
        // newlines start a new paragraph.
        assertEquals(DIV + "<p>one two</p><p>three</p><p><i>four</i></p></div>", content("<section>one\n  two\n\n\nthree\n\n<i>four</i></section>"));
    }


    @Test
    public void paragraphsGoOnAfterIgnoredElements() throws Exception {
        // A div is unwrapped so its text joins the paragraph, a code block closes that paragraph,
        // and the text after it opens a new one with its leading space kept; a nested section
        // carries its last paragraph into the outer text.
        assertEquals(DIV + "<p>Before inside</p><pre>x</pre><p> after</p></div>", content("<section>Before <div>inside<code>x</code></div> after</section>"));
        assertEquals(DIV + "<p>one</p><p>two three</p></div>", content("<section><section>one\n\ntwo</section> three</section>"));
    }


    @Test
    public void links() throws Exception {
        String html = content("<section><a href=\"WIKI:install\">known</a><a href=\"wiki:nothing\">unknown</a><a href=\"#top\">anchor</a>"
                + "<a href=\"https://example.org/\">external</a><a href=\"https://example.org/\" target=\"_self\">self</a>"
                + "<a href=\" java\tscript:alert(1)\">script</a><a href=\"https://example.org/\"/></section>");

        // A wiki: link, with the prefix in any case, resolves a child name of the current item to
        // a CMS URL, or to "#" when the name is unknown; external links get target _blank unless
        // they set one; a script URL with inner whitespace still becomes "#"; an empty link shows
        // its href.
        assertEquals(DIV + "<p><a class=\"no-ajax-link\" href=\"/portal/cms/wiki/home/install\">known</a>"
                + "<a class=\"no-ajax-link\" href=\"#\">unknown</a><a class=\"no-ajax-link\" href=\"#top\">anchor</a>"
                + "<a target=\"_blank\" class=\"no-ajax-link\" href=\"https://example.org/\">external</a>"
                + "<a target=\"_self\" class=\"no-ajax-link\" href=\"https://example.org/\">self</a>"
                + "<a target=\"_blank\" class=\"no-ajax-link\" href=\"#\">script</a>"
                + "<a target=\"_blank\" class=\"no-ajax-link\" href=\"https://example.org/\">https://example.org/</a></p></div>", html);
    }


    @Test
    public void pictures() throws Exception {
        String html = content("<section><img src=\"wiki:2\" alt=\"Caption\" class=\"left\"/><img src=\"wiki:name\" alt=\" \"/>"
                + "<img src=\"javascript:alert(1)\"/></section>");

        // The alt text becomes a figcaption and the class moves to the figure; wiki:2 maps to
        // attachment 2 of the item, a blank alt is dropped, a non-numeric wiki: source is kept as
        // written, and a script source is removed.
        assertEquals(DIV + "<figure class=\"left\"><img src=\"/portal/cms/wiki/home/attachments/2\" alt=\"Caption\"/><figcaption>Caption</figcaption></figure>"
                + "<figure><img src=\"wiki:name\"/></figure><figure><img/></figure></div>", html);
    }


    @Test
    public void tables() throws Exception {
        String html = content("<section><table class=\"striped\"><tr>text<th>Name</th><td> </td><thead/></tr></table><table><tr/></table></section>");

        // Stray text and thead inside a row are dropped, a blank cell comes out empty, and a table
        // whose only row has no cells disappears.
        assertEquals(DIV + "<div class=\"wiki-table striped\"><div class=\"wiki-table-row\"><div class=\"wiki-table-cell wiki-table-header\">Name</div>"
                + "<div class=\"wiki-table-cell\"></div></div></div></div>", html);
    }


    @Test
    public void titleAnchorsAndEditLink() throws Exception {
        String wiki = "<section><h1>Page</h1><h2>Part</h2></section>";
        String editable = new WikiExample(WikiExample.HOME, true).content(wiki(wiki)).asXML();

        // In edition mode on the home item, an [Edit] link carrying the title anchor is expected
        // on Page but not on Part; on the faq item no edit link appears at all.
        assertTrue(editable, editable.contains("<h3>Page <a class=\"fancyframe_refresh no-ajax-link\" href=\"http://localhost/mockportlet?"));
        assertTrue(editable, editable.contains("currentTitleId=window1_page&amp;popup=0\">[Edit]</a></h3><span class=\"anchor\" id=\"window1_part\"></span><h4>Part</h4>"));
        assertFalse(new WikiExample(WikiExample.HOME + "/faq", true).content(wiki(wiki)).asXML().contains("[Edit]"));
        assertEquals(DIV + "<span class=\"anchor\" id=\"chosen\"></span><h3>Page</h3></div>", content("<section><h1 id=\"chosen\">Page</h1></section>"));
    }


    @Test
    public void tableOfContentsListsTheChildPages() throws Exception {
        String toc = "<section><toc/></section>";

        assertEquals(DIV + "<figure class=\"table-of-contents\"><figcaption>Table of contents</figcaption><ul>"
                + "<li><a href=\"/portal/cms/wiki/home/install\">Installation</a></li><li><a href=\"/portal/cms/wiki/home/faq\">FAQ</a></li>"
                + "</ul></figure></div>", content(toc));
        // With no child pages, the figure keeps its caption but has no list.
        assertEquals(DIV + "<figure class=\"table-of-contents\"><figcaption>Table of contents</figcaption></figure></div>",
                new WikiExample(WikiExample.HOME + "/faq", false).content(wiki(toc)).asXML());
    }


    @Test
    public void unknownElementIsShownAsText() throws Exception {
        // An unknown element is shown as escaped text inside div.unknown, with its name
        // lower-cased and its inner markup reduced to text.
        assertEquals(DIV + "<p>Before <div class=\"unknown\">&lt;blink&gt;some text&lt;/blink&gt;</div></p></div>",
                content("<section>Before <BLINK>some <b>text</b></BLINK></section>"));
    }

}
