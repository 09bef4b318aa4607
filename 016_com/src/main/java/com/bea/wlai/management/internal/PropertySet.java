/*
 * Declares a typed XMLBeans view of an element that holds a repeated sequence of property
 * children, exposed as Property objects. Callers read the sequence whole or by position and count
 * it with sizeOfPropertyArray. They can replace it wholesale or one slot at a time, and grow or
 * shrink it through insertNewProperty, addNewProperty and removeProperty. Positions refer to the
 * current order, so an insert or remove shifts every later index. The nested Factory creates,
 * parses or validates instances by passing the static type handle to the thread's context type
 * loader.
 */
package com.bea.wlai.management.internal;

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

/**
 * There are no isSet or unset methods here. Presence is expressed only through the sequence
 * itself, so an element with no property children is read as a count of zero.
 */
public interface PropertySet extends XmlObject
{
    /**
     * Looked up once, at interface initialization, from the generated type system by its handle
     * string; every Factory method below passes it to the loader so results are bound to this
     * schema type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("propertyset2062type");

    /**
     * Gets array of all "property" elements
     */
    Property[] getPropertyArray();
    /**
     * Gets ith "property" element
     */
    Property getPropertyArray( int i );
    /**
     * Returns number of "property" element
     */
    int sizeOfPropertyArray();
    /**
     * Sets array of all "property" element
     */
    void setPropertyArray( Property[] property );
    /**
     * Sets ith "property" element
     */
    void setPropertyArray( int i, Property property );
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    Property insertNewProperty( int i );
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    Property addNewProperty();
    /**
     * Removes the ith "property" element
     */
    void removeProperty( int i );
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts with no property children, so sizeOfPropertyArray is zero and addNewProperty is
         * the way to append the first one.
         */
        public static PropertySet newInstance()
        {
            // The null argument selects default options; the loader comes from the current
            // thread's context class loader, which must be able to see the generated type system.
            return (PropertySet) XmlBeans.getContextTypeLoader().newInstance(PropertySet.type, null);
        }

        public static PropertySet newInstance( XmlOptions options )
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().newInstance(PropertySet.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static PropertySet parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // Parses the entire string as one document of this type; text the parser rejects
            // raises XmlException.
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(xmlAsString, PropertySet.type, null);
        }

        public static PropertySet parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(xmlAsString, PropertySet.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static PropertySet parse( File file )
                throws XmlException, IOException
        {
            // File reads may fail with IOException, distinct from the XmlException thrown for
            // content the parser rejects.
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(file, PropertySet.type, null);
        }

        public static PropertySet parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(file, PropertySet.type, options);
        }

        public static PropertySet parse( URL u )
                throws XmlException, IOException
        {
            // Opens and reads the URL itself, so connection or read failures come out as
            // IOException.
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(u, PropertySet.type, null);
        }

        public static PropertySet parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(u, PropertySet.type, options);
        }

        public static PropertySet parse( InputStream is )
                throws XmlException, IOException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(is, PropertySet.type, null);
        }

        public static PropertySet parse( InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(is, PropertySet.type, options);
        }

        public static PropertySet parse( Reader r )
                throws XmlException, IOException
        {
            // Takes characters the Reader has already decoded, unlike the InputStream form, which
            // reads raw bytes.
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(r, PropertySet.type, null);
        }

        public static PropertySet parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(r, PropertySet.type, options);
        }

        public static PropertySet parse( Node node )
                throws XmlException
        {
            // Starts from an existing DOM node, so only XmlException is declared.
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(node, PropertySet.type, null);
        }

        public static PropertySet parse( Node node, XmlOptions options )
                throws XmlException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(node, PropertySet.type, options);
        }

        public static PropertySet parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Reads from XMLBeans' XMLInputStream event API; failures in the stream arrive as
            // XMLStreamException.
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(xis, PropertySet.type, null);
        }

        public static PropertySet parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return (PropertySet) XmlBeans.getContextTypeLoader().parse(xis, PropertySet.type, options);
        }

        /**
         * Produces a stream, not a PropertySet. Events pulled through the returned wrapper are
         * validated against this type while the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PropertySet.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PropertySet.type, options);
        }

        /**
         * Private so the class stays a holder of static methods and is never instantiated from
         * outside.
         */
        private Factory()
        {
        } // No instance
    }
}
