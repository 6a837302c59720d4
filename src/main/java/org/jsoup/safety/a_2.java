package org.jsoup.safety;

import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.j_2;
import org.jsoup.nodes.m_2;
import org.jsoup.parser.ParseErrorList;
import org.jsoup.parser.e;
import org.jsoup.parser.f_2;

/**
 * Copies a document into a new one, keeping only the elements, attributes and comments the
 * safelist accepts; the input is only read.
 */
public class a_2 {
    private final org.jsoup.safety.b_2 a;

    public a_2(org.jsoup.safety.b_2 safelist) {
        org.jsoup.helper.d_2.j(safelist);
        a = safelist;
    }

    @Deprecated
    public a_2(org.jsoup.safety.c_2 safelist) {
        org.jsoup.helper.d_2.j(safelist);
        a = safelist;
    }

    /**
     * Only the subtree under C2() is walked. S2() is cloned so the result does not share that
     * object with the input.
     */
    public Document c(Document dirtyDocument) {
        org.jsoup.helper.d_2.j(dirtyDocument);

        Document clean = Document.J2(dirtyDocument.l());
        d(dirtyDocument.C2(), clean.C2());
        clean.T2(dirtyDocument.S2().clone());

        return clean;
    }

    /**
     * The clean copy is built only to count discards and is then dropped. True only if nothing was
     * discarded and M2().q() is empty.
     */
    public boolean f(Document dirtyDocument) {
        org.jsoup.helper.d_2.j(dirtyDocument);

        Document clean = Document.J2(dirtyDocument.l());
        int numDiscarded = d(dirtyDocument.C2(), clean.C2());
        return numDiscarded == 0
            && dirtyDocument.M2().q().isEmpty();
    }

    /**
     * The error list tracks at most one error, which is enough to fail. Any discard or recorded
     * error gives false.
     */
    public boolean g(String bodyHtml) {
        Document clean = Document.J2("");
        Document dirty = Document.J2("");
        ParseErrorList errorList = ParseErrorList.tracking(1);
        List<j_2> nodes = e.j(bodyHtml, dirty.C2(), "", errorList);
        // Parsed nodes go in at index 0 of the empty dirty root before the walk.
        dirty.C2().G1(0, nodes);
        int numDiscarded = d(dirty.C2(), clean.C2());
        return numDiscarded == 0
            && errorList.isEmpty();
    }

    /**
     * Iterates the input and copies trusted nodes (tags, attributes, text) into the destination.
     */
    private final class b_2 implements org.jsoup.select.e {
        // number of discarded nodes and attributes
        private int a = 0;
        // source root
        private final Element b;
        // destination element currently being filled
        private Element c;

        private b_2(Element root, Element destination) {
            b = root;
            c = destination;
        }

        @Override
        public void a(j_2 source, int depth) {
            if (source instanceof Element) {
                Element sourceEl = (Element) source;

                // An unsafe element is not copied and c stays where it is, so its visited children
                // are added to the nearest safe ancestor's copy.
                if (a_2.this.a.i(sourceEl.R1())) { // safe, clone and copy safe attrs
                    c_2 meta = a_2.this.e(sourceEl);
                    Element destChild = meta.a;
                    c.x0(destChild);

                    a += meta.b;
                    c = destChild; // descend
                } else if (source != b) { // not a safe tag, so don't add; the root itself is not counted
                    a++;
                }
            } else if (source instanceof m_2) {
                m_2 sourceText = (m_2) source;
                // Text is rebuilt from w0() instead of copying the source node.
                m_2 destText = new m_2(sourceText.w0());
                c.x0(destText);
            } else if (source instanceof org.jsoup.nodes.e && a_2.this.a.i(source.P().I())) {
                org.jsoup.nodes.e sourceComment = (org.jsoup.nodes.e) source;
                org.jsoup.nodes.e destComment = new org.jsoup.nodes.e(sourceComment.w0());
                c.x0(destComment);
            } else if (!(source instanceof m_2)) {
                // do nothing but skip
                a++;
            }
        }

        @Override
        public void b(j_2 source, int depth) {
            // Must pop exactly when a() pushed, or c drifts away from the matching source
            // position.
            if (source instanceof Element && a_2.this.a.i(source.I()))
                c = c.P(); // would have descended, so pop back up
        }
    }

    /**
     * Copy the nodes from the provided source root node to the destination root node, omitting unsafe elements.
     * @param source The source root node. Will not be modified.
     * @param dest The destination node to copy to.
     * @return The number of discarded nodes and attributes.
     */
    private int d(Element source, Element dest) {
        b_2 cleaningVisitor = new b_2(source, dest);
        org.jsoup.select.d_2.c(cleaningVisitor, source);
        return cleaningVisitor.a;
    }

    /**
     * Pairs the safe copy with the number of attributes it dropped.
     */
    private static class c_2 {
        // the safe copy
        Element a;
        // number of discarded attributes
        int b;

        c_2(Element element, int count) {
            a = element;
            b = count;
        }
    }

    /**
     * Each source attribute is kept or counted, so three attributes with one allowed gives b = 2.
     * Enforced attributes are added after filtering, so they are never counted.
     */
    private c_2 e(Element sourceEl) {
        String sourceTag = sourceEl.r2();
        org.jsoup.nodes.b_2 destAttrs = new org.jsoup.nodes.b_2();
        Element dest = new Element(f_2.q(sourceTag), sourceEl.l(), destAttrs);
        int numDiscarded = 0;

        for (org.jsoup.nodes.a_2 sourceAttr : sourceEl.j()) {
            if (a.h(sourceTag, sourceEl, sourceAttr))
                destAttrs.c0(sourceAttr);
            else
                numDiscarded++;
        }
        org.jsoup.nodes.b_2 enforcedAttrs = a.g(sourceTag);
        destAttrs.k(enforcedAttrs);

        return new c_2(dest, numDiscarded);
    }
}
