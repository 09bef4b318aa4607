/*
 * Binds one base64-binary schema type to a Java interface and supplies static factories for it.
 * The constant type is resolved once, when the interface is initialised, by asking XmlBeans for
 * the type system visible to this interface's class loader and looking up a handle in it. Every
 * factory method then hands that same SchemaType to XmlBeans, so created and parsed objects are
 * all typed against it. Most methods come in pairs whose one-argument form passes null options,
 * which selects the XmlBeans defaults.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BinaryDataType extends XmlBase64Binary
{
    /**
     * The conditional loads this interface by name only while the cached Class in the helper is
     * still null, then stores it so later resolutions reuse it. A missing class surfaces during
     * interface initialisation as NoClassDefFoundError wrapping the ClassNotFoundException. Only
     * the class loader is used: it decides which compiled type system is found, and resolveHandle
     * picks this type out of it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                (BinaryDataTypeClasses.binaryDataTypeClass == null
                    ? (BinaryDataTypeClasses.binaryDataTypeClass =
                        BinaryDataTypeClasses.loadClass(
                            "com.bea.wli.sb.test.config.BinaryDataType"))
                    :BinaryDataTypeClasses.binaryDataTypeClass).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
                .resolveHandle("binarydatatypeec0ftype");

    public static final class Factory
    {
        /**
         * Builds a value from a Java object through the schema type itself rather than the context
         * type loader; XmlBeans decides which objects a base64Binary-derived type accepts, and the
         * result is cast to this interface.
         */
        public static com.bea.wli.sb.test.config.BinaryDataType newValue(
                Object obj )
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                type.newValue( obj ); }

        /**
         * Creates an empty instance of this type with default options. getContextTypeLoader works
         * from the current thread's context class loader, while type was resolved through this
         * interface's own loader.
         */
        public static com.bea.wli.sb.test.config.BinaryDataType newInstance()
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType newInstance(
                XmlOptions options )
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses the whole string as an XML document of this type; malformed XML is reported as
         * XmlException, and the result is cast to this interface.
         */
        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                String xmlAsString )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                String xmlAsString,
                XmlOptions options )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reads and parses the file; I/O problems come out as IOException, separate from
         * XmlException for bad content. The URL, InputStream and Reader overloads below follow the
         * same pattern with their own sources.
         */
        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                File file )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                File file,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                URL u )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                URL u,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                InputStream is )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                InputStream is,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                Reader r )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                Reader r,
                XmlOptions options )
                throws XmlException,
                    IOException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The XMLStreamReader and DOM Node overloads declare only XmlException, unlike the File,
         * URL, stream and Reader forms, which also declare IOException.
         */
        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                XMLStreamReader sr )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                XMLStreamReader sr,
                XmlOptions options )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                Node node )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                Node node,
                XmlOptions options )
                throws XmlException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Reads through the XmlBeans XMLInputStream API rather than StAX, so stream failures are
         * declared as that API's own XMLStreamException.
         */
        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                XMLInputStream xis )
                throws XmlException,
                    XMLStreamException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.bea.wli.sb.test.config.BinaryDataType parse(
                XMLInputStream xis,
                XmlOptions options )
                throws XmlException,
                    XMLStreamException
            { return (com.bea.wli.sb.test.config.BinaryDataType)
                XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapper stream rather than a parsed object: events read through it are
         * validated against type as they pass, so the caller drives the reading.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis )
                throws XmlException,
                    XMLStreamException
            { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis,
                XmlOptions options )
                throws XmlException,
                    XMLStreamException
            { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private and empty, so Factory serves only as a holder for static methods.
         */
        private Factory()
            { } // No instance
    }
}
