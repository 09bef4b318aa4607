package com.bea.b2b.protocol.ebxml.trp;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Callback contract for SAX parsing. startElement returns the object that will handle that element
 * and everything nested in it. That object is meant to be Serializable, since every Element is.
 */
public interface Element extends Serializable
{
    /**   
     * Raised at start of  Element, to allow class implementing
     * Element to return a different object to be used for processing
     * that element and its embedded elements.
     * 
     * The implementing class can return either "this" or another 
     * object which is serializable, from startElement
     *   
     * @param uri  Namespace for the element
     * @param name Element name without namespace prefix.
     * @param attr A list of all the attributes of the Element
     * @return new object to process Element. Can be the current object.
     */
    Object startElement(String uri, String name, Attributes attr) throws SAXException;

    /**
     * Called at the end of each Element.
     * 
     * @param uri  Namespace for the element
     * @param name Element name without namespace prefix.   
     * @param chars characters associated with Element
     */
    void endElement(String uri, String name, String chars) throws SAXException;
}
