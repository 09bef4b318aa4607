/*
 * Gives a typed XMLBeans view of an XML element with two optional int children, minPoolSize and
 * maxPoolSize, and one optional boolean child, allowPoolToShrink. Every child has a primitive
 * getter and setter, an xget/xset pair that works on the schema-typed XmlInt or XmlBoolean, and
 * isSet/unset methods for its presence. The nested Factory is how instances are obtained. Every
 * one of its methods passes the static type handle to the thread's context type loader, which
 * creates, parses or validates content as this schema type.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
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
 * Extending XmlObject means every instance also carries the generic XMLBeans operations such as
 * copy, validate and newCursor, so an instance is a live view of XML rather than a plain value
 * holder.
 */
public interface PoolParameters extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the handle string in
     * the type system held by TypeSystemHolder. All Factory methods below pass this SchemaType to
     * the loader, so they depend on this lookup.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("poolparameters3dadtype");

    /**
     * Gets the "minPoolSize" element
     */
    int getMinPoolSize();

    /**
     * Gets (as xml) the "minPoolSize" element
     */
    XmlInt xgetMinPoolSize();

    /**
     * True if has "minPoolSize" element
     */
    boolean isSetMinPoolSize();

    /**
     * Sets the "minPoolSize" element
     */
    void setMinPoolSize(int minPoolSize);

    /**
     * Sets (as xml) the "minPoolSize" element
     */
    void xsetMinPoolSize(XmlInt minPoolSize);

    /**
     * Unsets the "minPoolSize" element
     */
    void unsetMinPoolSize();

    /**
     * Gets the "maxPoolSize" element
     */
    int getMaxPoolSize();

    /**
     * Gets (as xml) the "maxPoolSize" element
     */
    XmlInt xgetMaxPoolSize();

    /**
     * True if has "maxPoolSize" element
     */
    boolean isSetMaxPoolSize();

    /**
     * Sets the "maxPoolSize" element
     */
    void setMaxPoolSize(int maxPoolSize);

    /**
     * Sets (as xml) the "maxPoolSize" element
     */
    void xsetMaxPoolSize(XmlInt maxPoolSize);

    /**
     * Unsets the "maxPoolSize" element
     */
    void unsetMaxPoolSize();

    /**
     * Gets the "allowPoolToShrink" element
     */
    boolean getAllowPoolToShrink();

    /**
     * Gets (as xml) the "allowPoolToShrink" element
     */
    XmlBoolean xgetAllowPoolToShrink();

    /**
     * True if has "allowPoolToShrink" element
     */
    boolean isSetAllowPoolToShrink();

    /**
     * Sets the "allowPoolToShrink" element
     */
    void setAllowPoolToShrink(boolean allowPoolToShrink);

    /**
     * Sets (as xml) the "allowPoolToShrink" element
     */
    void xsetAllowPoolToShrink(XmlBoolean allowPoolToShrink);

    /**
     * Unsets the "allowPoolToShrink" element
     */
    void unsetAllowPoolToShrink();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a fresh instance with no children. getMinPoolSize and getMaxPoolSize return a
         * primitive int, which cannot express absence, so check the isSet methods before trusting
         * a read on such an object.
         */
        public static PoolParameters newInstance()
        {
            // The context type loader searches the current thread's context class loader, so the
            // generated type system has to be visible there; the null argument selects default
            // options.
            return (PoolParameters) XmlBeans.getContextTypeLoader().newInstance(PoolParameters.type, null);
        }

        /**
         * Same as the no-argument form, but the given XmlOptions steer how the empty document is
         * created.
         */
        public static PoolParameters newInstance( XmlOptions options )
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().newInstance(PoolParameters.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static PoolParameters parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // Parses the whole string as XML of this type; text the parser rejects surfaces as
            // XmlException.
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(xmlAsString, PoolParameters.type, null);
        }

        /**
         * Options-taking overloads like this one forward the options unchanged, while their
         * single-argument twins pass null.
         */
        public static PoolParameters parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(xmlAsString, PoolParameters.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static PoolParameters parse( File file )
                throws XmlException, IOException
        {
            // Reading the file can fail with IOException, which is separate from the XmlException
            // raised for content the parser rejects.
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(file, PoolParameters.type, null);
        }

        public static PoolParameters parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(file, PoolParameters.type, options);
        }

        /**
         * Fetches and parses the document at the URL; failures to open or read it come out as
         * IOException.
         */
        public static PoolParameters parse( URL u )
                throws XmlException, IOException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(u, PoolParameters.type, null);
        }

        public static PoolParameters parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(u, PoolParameters.type, options);
        }

        /**
         * Reads raw bytes, unlike the Reader overload below, which receives characters that are
         * already decoded.
         */
        public static PoolParameters parse( InputStream is )
                throws XmlException, IOException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(is, PoolParameters.type, null);
        }

        public static PoolParameters parse( InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(is, PoolParameters.type, options);
        }

        public static PoolParameters parse( Reader r )
                throws XmlException, IOException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(r, PoolParameters.type, null);
        }

        public static PoolParameters parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(r, PoolParameters.type, options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text, so no IOException is
         * declared.
         */
        public static PoolParameters parse( Node node )
                throws XmlException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(node, PoolParameters.type, null);
        }

        public static PoolParameters parse( Node node, XmlOptions options )
                throws XmlException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(node, PoolParameters.type, options);
        }

        /**
         * Consumes events from XMLBeans' own XMLInputStream, whose read errors arrive as
         * XMLStreamException.
         */
        public static PoolParameters parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(xis, PoolParameters.type, null);
        }

        public static PoolParameters parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return (PoolParameters) XmlBeans.getContextTypeLoader().parse(xis, PoolParameters.type, options);
        }

        /**
         * Returns a wrapped stream rather than a PoolParameters. Events read through it are
         * checked against this schema type as they pass, so validation happens while the caller
         * streams.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PoolParameters.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PoolParameters.type, options);
        }

        /**
         * Private and empty so Factory cannot be instantiated from outside; it exists only to
         * group the static methods.
         */
        private Factory()
        {
        } // No instance
    }
}
