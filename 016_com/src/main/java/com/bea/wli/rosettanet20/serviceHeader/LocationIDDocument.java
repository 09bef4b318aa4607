/*
 * Describes, as XMLBeans interfaces, a document whose root LocationID element carries a single
 * value. The outer interface gets, sets or creates that element, and the nested LocationID
 * interface reads and writes its value in two forms. getValue and setValue use a plain Java
 * String, while xgetValue and xsetValue use the ValueType XML object. Each level has a schema type
 * resolved by handle from the shared TypeSystemHolder and its own Factory. Only the outer Factory
 * parses XML, so reading a LocationID from text goes through parsing the whole document and then
 * calling getLocationID.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface LocationIDDocument extends XmlObject
{
    /**
     * This is the schema type of the whole document, which every outer Factory method passes to
     * the type loader.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("locationid2427doctype");
    
    /**
     * Returns the LocationID root element; setLocationID and addNewLocationID write or create the
     * same element.
     */
    LocationID getLocationID();
    
    void setLocationID(LocationID locationID);
    
    /**
     * Creates an empty LocationID root inside this document and returns it so its value can then
     * be set.
     */
    LocationID addNewLocationID();
    
    public static interface LocationID extends XmlObject
    {
        /**
         * This is the element's own type, distinct from the document type above. The nested
         * Factory must use it so that newInstance yields a bare element rather than a document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("locationidd47belemtype");
        
        /**
         * Returns the element's content as a Java String. xgetValue returns the same content as a
         * ValueType object instead.
         */
        java.lang.String getValue();
        
        /**
         * Returns the value as an XML object of type ValueType, so its schema type stays attached,
         * unlike the plain String returned by getValue.
         */
        ValueType xgetValue();
        
        /**
         * Writes the content from a plain String; xsetValue writes it from a ValueType object
         * instead.
         */
        void setValue(java.lang.String value);
        
        void xsetValue(ValueType value);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone, empty LocationID element through the thread's context type
             * loader, with default options because null is passed.
             */
            public static LocationID newInstance()
            {
                return (LocationID) XmlBeans.getContextTypeLoader().newInstance(LocationID.type, null);
            }
            
            public static LocationID newInstance(XmlOptions options)
            {
                return (LocationID) XmlBeans.getContextTypeLoader().newInstance(LocationID.type, options);
            }
            
            /**
             * The private constructor keeps this Factory static-only.
             */
            private Factory() { } // No instance
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document; the root element is added afterwards with addNewLocationID.
         */
        public static LocationIDDocument newInstance()
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().newInstance(LocationIDDocument.type, null);
        }
        
        public static LocationIDDocument newInstance(XmlOptions options)
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().newInstance(LocationIDDocument.type, options);
        }
        
        /**
         * The String, File, URL, InputStream, Reader and Node overloads differ only in their input
         * source and all target the document type. XmlException signals input that cannot be read
         * as this document, and the I/O sources may also throw IOException.
         */
        public static LocationIDDocument parse(String xmlAsString) throws XmlException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocationIDDocument.type, null);
        }
        
        /**
         * This behaves like the single-argument parse, except that the caller's options are used
         * in place of the defaults selected by null.
         */
        public static LocationIDDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, LocationIDDocument.type, options);
        }
        
        public static LocationIDDocument parse(File file) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(file, LocationIDDocument.type, null);
        }
        
        public static LocationIDDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(file, LocationIDDocument.type, options);
        }
        
        public static LocationIDDocument parse(URL u) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(u, LocationIDDocument.type, null);
        }
        
        public static LocationIDDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(u, LocationIDDocument.type, options);
        }
        
        public static LocationIDDocument parse(InputStream is) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(is, LocationIDDocument.type, null);
        }
        
        public static LocationIDDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(is, LocationIDDocument.type, options);
        }
        
        public static LocationIDDocument parse(Reader r) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(r, LocationIDDocument.type, null);
        }
        
        public static LocationIDDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(r, LocationIDDocument.type, options);
        }
        
        public static LocationIDDocument parse(Node node) throws XmlException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(node, LocationIDDocument.type, null);
        }
        
        public static LocationIDDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(node, LocationIDDocument.type, options);
        }
        
        /**
         * These read from the older XMLBeans XMLInputStream API, so errors from the stream itself
         * arrive as XMLStreamException.
         */
        public static LocationIDDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(xis, LocationIDDocument.type, null);
        }
        
        public static LocationIDDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (LocationIDDocument) XmlBeans.getContextTypeLoader().parse(xis, LocationIDDocument.type, options);
        }
        
        /**
         * Wraps the stream so that its events are checked against the document type while being
         * read, without producing a LocationIDDocument.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LocationIDDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LocationIDDocument.type, options);
        }
        
        /**
         * The private constructor keeps this Factory static-only.
         */
        private Factory() { } // No instance
    }
}
