// Stand-in for the maker's non-XML (MFL) library NonXMLSchemaGenerator (com.bea.nonxml.util),
// which no part holds: turns an MFL message format document into an XML schema of the XML form
// of its messages. The layout of each field and group goes into attributes of the MFL namespace
// on the schema's element declarations, where NonXMLNodeGenerator reads it back.
//
// MFL read here: MessageFormat (name, codepage) holding FieldFormat (name, length, delim,
// codepage, optional='y', repeat='*' or a count) and StructFormat or GroupFormat (name, delim,
// optional, repeat) nested to any depth. Delimiters may use \n, \r, \t and \\.
package com.bea.nonxml.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class NonXMLSchemaGenerator {

    /** Namespace of the layout attributes in the schemas made here. */
    public static final String MFL_NS = "urn:nonxml:mfl";

    private NonXMLSchemaGenerator() {
    }

    public static String genXsdFromMfl(String tns, Reader mfl) throws IOException, SAXException,
            ParserConfigurationException {
        return genXsd(tns, new InputSource(mfl), null);
    }

    public static String genXsdFromMfl(String tns, InputStream mfl) throws IOException, SAXException,
            ParserConfigurationException {
        return genXsd(tns, new InputSource(mfl), null);
    }

    /** schemaBase: where the MFL schemas lie; recorded in the schema made. */
    public static String genXsdFromMfl(String tns, InputStream mfl, String schemaBase) throws IOException,
            SAXException, ParserConfigurationException {
        return genXsd(tns, new InputSource(mfl), schemaBase);
    }

    private static String genXsd(String tns, InputSource mfl, String schemaBase) throws IOException,
            SAXException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // MFL documents name a DTD that is not needed to read them.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document doc = factory.newDocumentBuilder().parse(mfl);
        Element root = doc.getDocumentElement();
        if (!"MessageFormat".equals(root.getLocalName() != null ? root.getLocalName() : root.getNodeName())) {
            throw new SAXException("Not an MFL document: root element is " + root.getNodeName());
        }
        String name = required(root, "name");
        String codepage = root.getAttribute("codepage");
        StringBuilder xsd = new StringBuilder();
        xsd.append("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xmlns:mfl=\"").append(MFL_NS).append('"');
        if (tns != null && tns.length() > 0) {
            xsd.append(" targetNamespace=\"").append(escape(tns)).append("\" xmlns=\"").append(escape(tns)).append('"');
        }
        xsd.append(" elementFormDefault=\"qualified\"");
        if (schemaBase != null) {
            xsd.append(" mfl:schemaBase=\"").append(escape(schemaBase)).append('"');
        }
        xsd.append(">\n");
        xsd.append("<xs:element name=\"").append(escape(name)).append("\" mfl:kind=\"group\"");
        if (codepage.length() > 0) {
            xsd.append(" mfl:codepage=\"").append(escape(codepage)).append('"');
        }
        xsd.append(">\n");
        appendContent(root, xsd);
        xsd.append("</xs:element>\n</xs:schema>\n");
        return xsd.toString();
    }

    private static void appendContent(Element group, StringBuilder xsd) throws SAXException {
        xsd.append("<xs:complexType><xs:sequence>\n");
        for (Node n = group.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element child = (Element) n;
            String tag = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
            boolean isGroup = "StructFormat".equals(tag) || "GroupFormat".equals(tag);
            if (!isGroup && !"FieldFormat".equals(tag)) {
                continue;
            }
            xsd.append("<xs:element name=\"").append(escape(required(child, "name"))).append('"');
            String repeat = child.getAttribute("repeat");
            boolean optional = "y".equalsIgnoreCase(child.getAttribute("optional"));
            if (optional) {
                xsd.append(" minOccurs=\"0\"");
            }
            if ("*".equals(repeat)) {
                xsd.append(" maxOccurs=\"unbounded\"");
            } else if (repeat.length() > 0) {
                int count;
                try {
                    count = Integer.parseInt(repeat.trim());
                } catch (NumberFormatException e) {
                    throw new SAXException("Bad repeat '" + repeat + "' of " + child.getAttribute("name"));
                }
                if (!optional) {
                    xsd.append(" minOccurs=\"").append(count).append('"');
                }
                xsd.append(" maxOccurs=\"").append(count).append('"');
            }
            xsd.append(" mfl:kind=\"").append(isGroup ? "group" : "field").append('"');
            copy(child, "length", xsd);
            copy(child, "delim", xsd);
            copy(child, "codepage", xsd);
            if (isGroup) {
                xsd.append(">\n");
                appendContent(child, xsd);
                xsd.append("</xs:element>\n");
            } else {
                xsd.append(" type=\"xs:string\"/>\n");
            }
        }
        xsd.append("</xs:sequence></xs:complexType>\n");
    }

    private static void copy(Element from, String attribute, StringBuilder xsd) {
        String value = from.getAttribute(attribute);
        if (value.length() > 0) {
            xsd.append(" mfl:").append(attribute).append("=\"").append(escape(value)).append('"');
        }
    }

    private static String required(Element element, String attribute) throws SAXException {
        String value = element.getAttribute(attribute);
        if (value.length() == 0) {
            throw new SAXException(element.getNodeName() + " has no " + attribute);
        }
        return value;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
