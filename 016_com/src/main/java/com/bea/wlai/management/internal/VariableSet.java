/*
 * Declares a typed XMLBeans view of an element that holds a repeated sequence of variable
 * children. Every child is a Variable with a name attribute and a value element. Callers read the
 * sequence whole or by position, count it with sizeOfVariableArray, replace it wholesale or one
 * slot at a time, and grow or shrink it through insertNewVariable, addNewVariable and
 * removeVariable. Positions follow the current order, so inserting or removing shifts every later
 * index. The nested Factory creates, parses or validates instances by passing the static type
 * handle to the thread's context type loader.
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
 * No method here looks a variable up by its name attribute, so finding one means scanning
 * getVariableArray or indexing up to sizeOfVariableArray. Nothing in this interface stops two
 * children from sharing a name.
 */
public interface VariableSet extends XmlObject
{
    /**
     * Looked up once, at interface initialization, in the generated type system by its handle
     * string; every Factory method below passes it to the loader.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("variableset44dbtype");

    /**
     * Gets array of all "variable" elements
     */
    Variable[] getVariableArray();
    /**
     * Gets ith "variable" element
     */
    Variable getVariableArray( int i );
    /**
     * Returns number of "variable" element
     */
    int sizeOfVariableArray();
    /**
     * Sets array of all "variable" element
     */
    void setVariableArray( Variable[] variable );
    /**
     * Sets ith "variable" element
     */
    void setVariableArray( int i, Variable variable );
    /**
     * Inserts and returns a new empty value (as xml) as the ith "variable" element
     */
    Variable insertNewVariable( int i );
    /**
     * Appends and returns a new empty value (as xml) as the last "variable" element
     */
    Variable addNewVariable();
    /**
     * Removes the ith "variable" element
     */
    void removeVariable( int i );
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts with no variable children: sizeOfVariableArray is zero until addNewVariable or
         * insertNewVariable adds one.
         */
        public static VariableSet newInstance()
        {
            // The null argument selects default options; the loader comes from the current
            // thread's context class loader.
            return (VariableSet) XmlBeans.getContextTypeLoader().newInstance(VariableSet.type, null);
        }

        public static VariableSet newInstance( XmlOptions options )
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().newInstance(VariableSet.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static VariableSet parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // Parses the whole string as a document of this type; text the parser rejects raises
            // XmlException.
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(xmlAsString, VariableSet.type, null);
        }

        public static VariableSet parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(xmlAsString, VariableSet.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static VariableSet parse( File file )
                throws XmlException, IOException
        {
            // Reading the file can throw IOException, apart from the XmlException raised for
            // content the parser rejects.
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(file, VariableSet.type, null);
        }

        public static VariableSet parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(file, VariableSet.type, options);
        }

        public static VariableSet parse( URL u )
                throws XmlException, IOException
        {
            // Opens and reads the URL, so connection or read failures come out as IOException.
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(u, VariableSet.type, null);
        }

        public static VariableSet parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(u, VariableSet.type, options);
        }

        public static VariableSet parse( InputStream is )
                throws XmlException, IOException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(is, VariableSet.type, null);
        }

        public static VariableSet parse( InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(is, VariableSet.type, options);
        }

        public static VariableSet parse( Reader r )
                throws XmlException, IOException
        {
            // Takes characters that the Reader has already decoded, unlike the InputStream form,
            // which reads bytes.
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(r, VariableSet.type, null);
        }

        public static VariableSet parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(r, VariableSet.type, options);
        }

        public static VariableSet parse( Node node )
                throws XmlException
        {
            // Starts from an existing DOM node, so only XmlException is declared.
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(node, VariableSet.type, null);
        }

        public static VariableSet parse( Node node, XmlOptions options )
                throws XmlException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(node, VariableSet.type, options);
        }

        public static VariableSet parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Reads from XMLBeans' XMLInputStream event API; stream failures arrive as
            // XMLStreamException.
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(xis, VariableSet.type, null);
        }

        public static VariableSet parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return (VariableSet) XmlBeans.getContextTypeLoader().parse(xis, VariableSet.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Produces a stream rather than a VariableSet. Events pulled through the returned
            // wrapper are validated against this type as the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VariableSet.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, VariableSet.type, options);
        }

        /**
         * Private so the class stays a holder of static methods and is not instantiated from
         * outside.
         */
        private Factory()
        {
        } // No instance
    }
}
