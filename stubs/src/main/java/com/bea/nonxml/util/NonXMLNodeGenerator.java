// Stand-in for the maker's non-XML (MFL) library NonXMLNodeGenerator (com.bea.nonxml.util), which
// no part holds: reads a schema made by NonXMLSchemaGenerator into the Node tree that drives
// reading and writing binary messages.
package com.bea.nonxml.util;

import com.bea.nonxml.model.Node;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class NonXMLNodeGenerator {

    private static final String XS = "http://www.w3.org/2001/XMLSchema";

    private NonXMLNodeGenerator() {
    }

    /** The node of the schema's first global element. */
    public static Node parseXsd(String xsd) throws IOException, SAXException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element schema = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xsd))).getDocumentElement();
        String tns = schema.getAttribute("targetNamespace");
        Element root = firstChild(schema, "element");
        if (root == null) {
            throw new SAXException("The schema declares no element");
        }
        String codepage = mfl(root, "codepage");
        return toNode(root, tns, codepage != null ? codepage : "windows-1252");
    }

    private static Node toNode(Element decl, String tns, String codepage) throws SAXException {
        String ownCodepage = mfl(decl, "codepage");
        if (ownCodepage != null) {
            codepage = ownCodepage;
        }
        boolean group = "group".equals(mfl(decl, "kind"));
        String length = mfl(decl, "length");
        String min = decl.getAttribute("minOccurs");
        String max = decl.getAttribute("maxOccurs");
        Node node = new Node(tns, decl.getAttribute("name"), group,
            length != null ? Integer.parseInt(length.trim()) : -1, unescape(mfl(decl, "delim")), codepage,
            min.length() > 0 ? Integer.parseInt(min) : 1,
            "unbounded".equals(max) ? -1 : max.length() > 0 ? Integer.parseInt(max) : 1);
        if (group) {
            Element type = firstChild(decl, "complexType");
            Element sequence = type == null ? null : firstChild(type, "sequence");
            if (sequence == null) {
                throw new SAXException("Group " + node.getName() + " has no sequence");
            }
            for (org.w3c.dom.Node n = sequence.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && XS.equals(n.getNamespaceURI()) && "element".equals(n.getLocalName())) {
                    node.addChild(toNode((Element) n, tns, codepage));
                }
            }
        }
        return node;
    }

    private static String mfl(Element decl, String name) {
        return decl.hasAttributeNS(NonXMLSchemaGenerator.MFL_NS, name)
            ? decl.getAttributeNS(NonXMLSchemaGenerator.MFL_NS, name) : null;
    }

    private static Element firstChild(Element parent, String localName) {
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && XS.equals(n.getNamespaceURI()) && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Turns the escapes \n, \r, \t and \\ of an MFL delimiter into their characters. */
    static String unescape(String delim) {
        if (delim == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < delim.length(); i++) {
            char c = delim.charAt(i);
            if (c == '\\' && i + 1 < delim.length()) {
                char next = delim.charAt(++i);
                switch (next) {
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                default: out.append(next); break;
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
