package com.bea.wli.sb.transports.jca.binding;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Collection of DOM (1.0 level 2) utility methods.
 */
public class DOMUtil {

    /**
     * Set a String value through a DOM element.
     * Replaces all the existing children.
     *
     * @param elt Element to set the value. Should be a leaf.
     * @param value Value to set.
     */
    public static void setStringValue(Element elt, String value) {
        // Removes from the end until nothing is left, so earlier text, CDATA or child elements
        // cannot survive next to the new value.
        while (elt.hasChildNodes()) {
            elt.removeChild(elt.getLastChild());
        }

        // The node must come from the element's own document, because DOM refuses to append a node
        // created by another document.
        Text text = elt.getOwnerDocument().createTextNode(value);
        elt.appendChild(text);
    }

    /**
     * Set a CDataSection with a String value through a DOM element.
     * Replaces all the existing children nodes.
     *
     * @param elt Element to set the value. Should be a leaf.
     * @param value Value to set.
     */
    public static void setCDataSectionValue(Element elt, String value) {
        while (elt.hasChildNodes()) {
            elt.removeChild(elt.getLastChild());
        }

        // CDATASection is a subtype of Text, so the same variable and append path work here.
        Text text = elt.getOwnerDocument().createCDATASection(value);
        elt.appendChild(text);
    }

    /**
     * Create a new Element as the last child of the given parent.
     *
     * @param parent Parent Node
     * @param name QName of the new Element
     * @return The new Element
     */
    public static Element newChildElement(Element parent, QName name) {
	// A blank namespace becomes null, which puts the element in no namespace instead of an
	// empty-string namespace.
	String ns = nullify(name.getNamespaceURI());
	String local = name.getLocalPart();
	Element child = parent.getOwnerDocument().createElementNS(ns, local);

	// A blank prefix becomes null, which leaves the element unprefixed.
	child.setPrefix(nullify(name.getPrefix()));
	return (Element)(parent.appendChild(child));
    }

    /**
     * Convert from an empty string to a null string.
     * Return the input if it is not empty.
     */
    public static String nullify(String str) {
	// Whitespace-only input also counts as empty, for example " " gives null. Null stays null, and
	// any other string is returned as it is, untrimmed.
	return ((str != null) && (str.trim().length() == 0)) ? null : str;
    }
}
