/*
 * Static helpers over Apache XmlBeans objects, built on cursors, the backing type store and the
 * DOM views of the values. They copy values while keeping the element tag, re-parse a value as
 * another schema type by streaming its SAX events into a handler for that type, and read or
 * rebuild children through cursors, disposing each cursor they create. lenientlyCompare walks both
 * DOM trees recursively. It normalises each level into a list of child elements and merged,
 * non-blank text, and it compares attributes as unordered maps that leave out namespace
 * declarations. Methods that take a cursor from the caller leave its disposal to the caller.
 */
package com.bea.wli.sb.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Helpers for XmlBeans objects.
 */
public final class XBeanUtils {

    /**
     * The constructor is private because the class holds only static helpers.
     */
    private XBeanUtils() {
    }

    /** A deep copy of the value, of the same schema type, in a document of its own; null stays null. */
    public static XmlObject getCopyOf(XmlObject xml) {
        // copy() makes a detached deep copy, so later edits to either value do not affect the
        // other.
        return xml == null ? null : xml.copy();
    }

    /**
     * A deep copy, as getCopyOf; null stays null. An element keeps its tag: it is copied as the
     * only child of a new document, as the query engine hands its element results.
     */
    public static XmlObject copyXml(XmlObject xml) {
        // A null input gives a null cursor, which routes to getCopyOf below and returns null.
        org.apache.xmlbeans.XmlCursor from = xml == null ? null : xml.newCursor();
        // Only a cursor on an element start is copied with its tag. Documents, attributes and
        // values with no start token fall back to a plain copy.
        if (from == null || !from.isStart()) {
            // The cursor is disposed on this path as well, since the early return skips the
            // disposals below.
            if (from != null) from.dispose();
            return getCopyOf(xml);
        }
        XmlObject doc = XmlObject.Factory.newInstance();
        org.apache.xmlbeans.XmlCursor to = doc.newCursor();
        // In a new empty document this moves the cursor to the end-of-document token, so the
        // copied element becomes the document's root.
        to.toEndToken();
        // Copies the whole element, tag and attributes included, to just before the target cursor.
        from.copyXml(to);
        to.dispose();
        from.dispose();
        return doc;
    }

    /** True if the name is an XML NCName (a name with no colon). */
    public static boolean isValidNCName(String name) {
        // Null is rejected before calling the XmlBeans character check, so null gives false
        // instead of an exception.
        return name != null && org.apache.xmlbeans.impl.common.XMLChar.isValidNCName(name);
    }

    /**
     * Parses the stream as a value of the given schema type, with the type loader of the context
     * class loader. options may be null.
     */
    public static XmlObject parse(InputStream is, SchemaType type, XmlOptions options)
        throws XmlException, IOException {
        return XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    /**
     * Sets the text of the first child element with the given name, adding the element (at
     * its place in the schema order of the type) when there is none.
     */
    public static void setSimpleValue(XmlObject xml, QName qname, String value) {
        // Locks the document-wide monitor so the find-then-add step is atomic against other users
        // of the same document.
        synchronized (xml.monitor()) {
            // The cast requires an XmlObjectBase implementation; any other XmlObject throws
            // ClassCastException here.
            TypeStore store = ((XmlObjectBase) xml).get_store();
            SimpleValue target = (SimpleValue) store.find_element_user(qname, 0);
            // Only when there is no element of this name is one added, so repeated calls keep a
            // single element and just change its text.
            if (target == null) {
                target = (SimpleValue) store.add_element_user(qname);
            }
            target.setStringValue(value);
        }
    }

    /**
     * Compares two XML values for equal content, leniently: namespace prefixes and
     * declarations, the order of attributes, comments, processing instructions, whitespace-only
     * text and the whitespace around text do not count. Child elements are compared in order.
     * Elements and attributes with a name in the given collections (either may be null) are left
     * out of the comparison. Two nulls are equal; a null and a value are not.
     */
    public static boolean lenientlyCompare(XmlObject x1, XmlObject x2,
                                           Collection<QName> ignoredElements,
                                           Collection<QName> ignoredAttributes) {
        if (x1 == null || x2 == null) {
            // True only when both are null.
            return x1 == x2;
        }
        return sameNode(x1.getDomNode(), x2.getDomNode(), ignoredElements, ignoredAttributes);
    }

    private static boolean sameNode(Node n1, Node n2, Collection<QName> ignoredElements,
                                    Collection<QName> ignoredAttributes) {
        if (n1.getNodeType() == Node.ELEMENT_NODE) {
            // Elements must match in namespace and local name, and their attribute maps must be
            // equal as maps, so attribute order does not matter while every value must match
            // exactly without trimming.
            if (!qname(n1).equals(qname(n2))
                    || !attributes((Element) n1, ignoredAttributes).equals(attributes((Element) n2, ignoredAttributes))) {
                return false;
            }
        } else if (n1.getNodeType() == Node.ATTRIBUTE_NODE) {
            // Attribute nodes are compared by name and value alone, and the method returns at
            // once, since attributes have no content list to compare.
            return qname(n1).equals(qname(n2)) && n1.getNodeValue().equals(n2.getNodeValue());
        }
        // Documents and elements both go on to compare their normalised content; for a document
        // that is its root element and any top-level text.
        List<Node> c1 = content(n1, ignoredElements);
        List<Node> c2 = content(n2, ignoredElements);
        if (c1.size() != c2.size()) {
            return false;
        }
        for (int i = 0; i < c1.size(); i++) {
            Node a = c1.get(i);
            Node b = c2.get(i);
            // A child element against a text entry at the same position is an immediate mismatch.
            if (a.getNodeType() != b.getNodeType()) {
                return false;
            }
            if (a.getNodeType() == Node.ELEMENT_NODE) {
                // Child elements are compared recursively, so the whole subtree must match in
                // order.
                if (!sameNode(a, b, ignoredElements, ignoredAttributes)) {
                    return false;
                }
            } else if (!a.getNodeValue().trim().equals(b.getNodeValue().trim())) {
                return false;
            }
        }
        return true;
    }

    /** The child elements and the non-blank text of a node, adjacent text joined. */
    private static List<Node> content(Node node, Collection<QName> ignoredElements) {
        List<Node> result = new ArrayList<Node>();
        StringBuilder text = null;
        // A Document has no owner document of its own, so it is used itself; the merged text nodes
        // are created in this document.
        Document doc = node.getNodeType() == Node.DOCUMENT_NODE ? (Document) node : node.getOwnerDocument();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            switch (child.getNodeType()) {
                case Node.ELEMENT_NODE:
                    // A skipped element does not flush the pending text, so the text around it
                    // merges. With x ignored, "a<x/>b" gives one text entry "ab".
                    if (ignoredElements != null && ignoredElements.contains(qname(child))) {
                        break;
                    }
                    // Before an element is recorded, the text gathered so far is emitted, which
                    // keeps text and elements in document order.
                    addText(result, text, doc);
                    text = null;
                    result.add(child);
                    break;
                case Node.TEXT_NODE:
                case Node.CDATA_SECTION_NODE:
                    if (text == null) {
                        text = new StringBuilder();
                    }
                    // Text and CDATA are joined into one run, so "ab" split over a text node and a
                    // CDATA section equals plain "ab".
                    text.append(child.getNodeValue());
                    break;
                // Comments, processing instructions and other node types are skipped without
                // ending the current text run. For example, "ab<!--c-->cd" yields the single entry
                // "abcd".
                default:
                    break;
            }
        }
        // Emits the text left over after the last child element.
        addText(result, text, doc);
        return result;
    }

    private static void addText(List<Node> result, StringBuilder text, Document doc) {
        // Runs made only of whitespace are dropped, so indentation between elements never counts
        // as content.
        if (text != null && text.toString().trim().length() > 0) {
            // The text entry is a new node that is never inserted into the tree; it only carries
            // the merged value for the comparison.
            result.add(doc.createTextNode(text.toString()));
        }
    }

    private static Map<QName, String> attributes(Element e, Collection<QName> ignoredAttributes) {
        Map<QName, String> result = new HashMap<QName, String>();
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // Namespace declarations are left out whether the DOM reports them through the xmlns
            // namespace URI or only by their name "xmlns" or "xmlns:prefix".
            if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())
                    || XMLConstants.XMLNS_ATTRIBUTE.equals(a.getName())
                    || a.getName().startsWith(XMLConstants.XMLNS_ATTRIBUTE + ":")) {
                continue;
            }
            QName name = qname(a);
            // A null collection ignores nothing; ignored names must match both the namespace and
            // the local name.
            if (ignoredAttributes == null || !ignoredAttributes.contains(name)) {
                result.put(name, a.getValue());
            }
        }
        return result;
    }

    private static QName qname(Node n) {
        // A missing namespace becomes "", so unqualified names compare equal to QNames built
        // without a namespace.
        String ns = n.getNamespaceURI();
        // Nodes built without namespace support have no local name, so the full node name is used
        // in its place.
        String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        return new QName(ns == null ? "" : ns, local);
    }

    /** The element children of the value, in document order; a document gives its root element. */
    public static XmlObject[] getChildren(XmlObject xml) {
        List<XmlObject> children = new ArrayList<XmlObject>();
        org.apache.xmlbeans.XmlCursor c = xml.newCursor();
        try {
            // toFirstChild moves only to child elements and returns false when there are none,
            // which leaves the list empty.
            if (c.toFirstChild()) {
                do {
                    // getObject returns the typed XmlObject for each child element, bound to the
                    // same document, not a copy.
                    children.add(c.getObject());
                } while (c.toNextSibling());
            }
        } finally {
            // The cursor is disposed even if getObject throws, so cursors do not pile up in the
            // store.
            c.dispose();
        }
        return children.toArray(new XmlObject[children.size()]);
    }

    /** The element name of the value; for a document, the name of its root element. */
    public static QName getQName(XmlObject xml) {
        org.apache.xmlbeans.XmlCursor c = xml.newCursor();
        try {
            // A document's own cursor sits on the start-of-document token, which has no element
            // name, so the cursor first steps to the root; with no root, it stays where it is.
            if (c.isStartdoc()) {
                c.toFirstChild();
            }
            return c.getName();
        } finally {
            c.dispose();
        }
    }

    /** The value read again as the given schema type, with the type loader of the context class loader. */
    public static XmlObject parse(XmlObject xml, SchemaType type) throws XmlException {
        return parse(xml, type, null, null);
    }

    public static XmlObject parse(XmlObject xml, SchemaType type, XmlOptions options) throws XmlException {
        return parse(xml, type, options, null);
    }

    /**
     * The value saved with saveOptions (e.g. setSaveOuter to keep its own element) and parsed as
     * the given type with options; either options may be null.
     */
    public static XmlObject parse(XmlObject xml, SchemaType type, XmlOptions options, XmlOptions saveOptions)
        throws XmlException {
        try {
            // The context class loader's type loader resolves types; SAX failures from the
            // streaming step are wrapped so that callers see only XmlException.
            return parse(xml, XmlBeans.getContextTypeLoader(), type, options, saveOptions);
        } catch (org.xml.sax.SAXException e) {
            throw new XmlException(e);
        }
    }

    /** As parse(xml, type, options, saveOptions), with the given type loader. */
    public static XmlObject parse(XmlObject xml, org.apache.xmlbeans.SchemaTypeLoader loader, SchemaType type,
        XmlOptions options, XmlOptions saveOptions) throws XmlException, org.xml.sax.SAXException {
        // The handler builds a new object of the target type from SAX events. Streaming avoids
        // going through text, and the result is a new tree, independent of xml.
        org.apache.xmlbeans.XmlSaxHandler handler = loader.newXmlSaxHandler(type, options);
        // Without outer-save options, saving a non-document value may leave out its own element
        // and emit only its contents, which decides what the handler parses.
        xml.save(handler.getContentHandler(), handler.getLexicalHandler(), saveOptions);
        return handler.getObject();
    }

    /** The number of element children of the value. */
    public static int getChildCount(XmlObject xml) {
        // Builds the child array only to take its length, so the cost grows with the number of
        // children.
        return getChildren(xml).length;
    }

    /**
     * Turns the element into one of the given name whose attributes and content are those of
     * content (a copy); the element keeps its place, so cursors on it stay valid.
     */
    public static void replaceChild(XmlObject element, QName name, XmlObject content) {
        org.apache.xmlbeans.XmlCursor c = element.newCursor();
        org.apache.xmlbeans.XmlCursor src = content.newCursor();
        try {
            // Renames the element in place, so its position among its siblings is kept.
            c.setName(name);
            // Removes the old attributes and children first; otherwise the copied content would be
            // added to them.
            c.removeXmlContents();
            // Moves to the element's end token so that the copied attributes and children land
            // inside the element.
            c.toEndToken();
            // Copies content's attributes and children, but not its tag, to just before the
            // cursor.
            src.copyXmlContents(c);
        } finally {
            src.dispose();
            c.dispose();
        }
    }

    /**
     * Declares at the position of to the namespaces in scope at from that do not resolve the same
     * there, so XML copied from from to to keeps its prefixes.
     */
    public static void copyXmlDocProperties(org.apache.xmlbeans.XmlCursor from, org.apache.xmlbeans.XmlCursor to) {
        Map<String, String> namespaces = new HashMap<String, String>();
        // Collects every prefix-to-URI mapping in scope at from, including those inherited from
        // its ancestors.
        from.getAllNamespaces(namespaces);
        org.apache.xmlbeans.XmlCursor scope = to.newCursor();
        // Prefixes are resolved at the enclosing container of to, so a cursor on text or an end
        // token checks the scope of its parent.
        if (!scope.isContainer()) scope.toParent();
        for (Map.Entry<String, String> ns : namespaces.entrySet()) {
            // A null key is treated as the default namespace, with the empty prefix.
            String prefix = ns.getKey() == null ? "" : ns.getKey();
            // A declaration is added only where the prefix is unbound at to or bound to a
            // different URI; prefixes that already match add nothing.
            if (!ns.getValue().equals(scope.namespaceForPrefix(prefix))) {
                to.insertNamespace(prefix, ns.getValue());
            }
        }
        // Only the scope cursor created here is disposed; both argument cursors stay owned by the
        // caller.
        scope.dispose();
    }

    /**
     * Appends to parent a new last child element of the given name whose attributes and content
     * are a copy of those of content.
     */
    public static void addChild(XmlObject parent, QName name, XmlObject content) {
        org.apache.xmlbeans.XmlCursor c = parent.newCursor();
        org.apache.xmlbeans.XmlCursor src = content.newCursor();
        try {
            // An empty document has no root, so the new element goes at the end of the document
            // and becomes its root.
            if (c.isStartdoc() && !c.toFirstChild()) {
                c.toEndDoc();
            } else {
                // For an element parent, this moves to its end token. For a document with a root,
                // the cursor has already moved onto the root, so the new element becomes the
                // root's last child.
                c.toEndToken();
            }
            // Inserts the new element and leaves the cursor inside it, between its start and end
            // tokens.
            c.beginElement(name);
            // Copies content's attributes and children into the new element, leaving content
            // itself unchanged.
            src.copyXmlContents(c);
        } finally {
            src.dispose();
            c.dispose();
        }
    }
}
