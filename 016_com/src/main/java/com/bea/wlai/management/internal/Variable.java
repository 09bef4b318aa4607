/*
 * Declares a typed XMLBeans view of an element that carries one string child element, value, and
 * one string attribute, name. Both have a plain String getter and setter and an xget/xset pair
 * that works on XmlString. The interface has no isSet or unset methods, so presence cannot be
 * tested or removed through this view. VariableSet holds a sequence of these. The nested Factory
 * creates, parses or validates instances by passing the static type handle to the thread's context
 * type loader.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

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
 * The xget forms return the schema-typed XmlString, so a caller can work with the data as XML,
 * while the plain forms convert to and from java.lang.String.
 */
public interface Variable extends XmlObject
{
    /**
     * Resolved once, at interface initialization, by looking up the handle string in the generated
     * type system; all Factory methods below depend on it.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("variable0ec3type");

    /**
     * Gets the "value" element
     */
    String getValue();

    /**
     * Gets (as xml) the "value" element
     */
    XmlString xgetValue();

    /**
     * Sets the "value" element
     */
    void setValue( String value );

    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue( XmlString value );

    /**
     * Gets the "name" attribute
     */
    String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    XmlString xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName( String name );

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName( XmlString name );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance with default options, where neither the value child nor the
         * name attribute has been set yet.
         */
        public static Variable newInstance()
        {
            // The context type loader is drawn from the current thread's context class loader, so
            // the generated type system must be reachable from it.
            return (Variable) XmlBeans.getContextTypeLoader().newInstance(Variable.type, null);
        }

        public static Variable newInstance( XmlOptions options )
        {
            return (Variable) XmlBeans.getContextTypeLoader().newInstance(Variable.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Variable parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // Parses the string as one document of this type; rejected text raises XmlException.
            return (Variable) XmlBeans.getContextTypeLoader().parse(xmlAsString, Variable.type, null);
        }

        /**
         * The overloads that take options forward them to the loader, while the others pass null
         * for defaults.
         */
        public static Variable parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(xmlAsString, Variable.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Variable parse( File file )
                throws XmlException, IOException
        {
            // IOException covers failures to read the file, separate from XmlException for content
            // the parser rejects.
            return (Variable) XmlBeans.getContextTypeLoader().parse(file, Variable.type, null);
        }

        public static Variable parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(file, Variable.type, options);
        }

        public static Variable parse( URL u )
                throws XmlException, IOException
        {
            // Reads the document from the URL, so opening or reading it can fail with IOException.
            return (Variable) XmlBeans.getContextTypeLoader().parse(u, Variable.type, null);
        }

        public static Variable parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(u, Variable.type, options);
        }

        public static Variable parse( InputStream is )
                throws XmlException, IOException
        {
            // Reads raw bytes, whereas the Reader overload receives already decoded characters.
            return (Variable) XmlBeans.getContextTypeLoader().parse(is, Variable.type, null);
        }

        public static Variable parse( InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(is, Variable.type, options);
        }

        public static Variable parse( Reader r )
                throws XmlException, IOException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(r, Variable.type, null);
        }

        public static Variable parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(r, Variable.type, options);
        }

        public static Variable parse( Node node )
                throws XmlException
        {
            // Builds the instance from a DOM node already in memory, so no IOException is
            // declared.
            return (Variable) XmlBeans.getContextTypeLoader().parse(node, Variable.type, null);
        }

        public static Variable parse( Node node, XmlOptions options )
                throws XmlException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(node, Variable.type, options);
        }

        public static Variable parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Uses XMLBeans' XMLInputStream event API, whose read errors surface as
            // XMLStreamException.
            return (Variable) XmlBeans.getContextTypeLoader().parse(xis, Variable.type, null);
        }

        public static Variable parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return (Variable) XmlBeans.getContextTypeLoader().parse(xis, Variable.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Returns a wrapping stream, not a Variable; events read through it are checked
            // against this type as they go by.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Variable.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Variable.type, options);
        }

        /**
         * Private so Factory cannot be instantiated from outside and serves only as a container
         * for static methods.
         */
        private Factory()
        {
        } // No instance
    }
}
