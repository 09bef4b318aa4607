/*
 * Models an XML document whose root element is a WSDL entry, and gives typed access to that root.
 * The nested WsdlEntry type carries the WSDL text plus an optional description, an optional target
 * namespace and an optional dependency list of WsdlDependenciesType. Both schema type handles are
 * resolved at interface initialisation, through class objects cached in the helper. Parsing goes
 * through the outer Factory, which loads a whole document and hands back the root through
 * getWsdlEntry. The inner Factory can only build empty entries, so an entry built on its own has
 * to be attached with setWsdlEntry.
 */
package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface WsdlEntryDocument extends XmlObject
{
    /**
     * Resolved like the other generated types: the helper loads and caches the class, its class
     * loader finds the named type system, and the handle selects the document type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
                (WsdlEntryDocumentHelper.wsdlEntryDocumentClass == null
                    ? (WsdlEntryDocumentHelper.wsdlEntryDocumentClass = WsdlEntryDocumentHelper.loadClass("com.bea.wli.sb.resources.config.WsdlEntryDocument")) : WsdlEntryDocumentHelper.wsdlEntryDocumentClass).
                    getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894").resolveHandle("wsdlentryef35doctype");

    /**
     * Returns the single root entry. addNewWsdlEntry creates an empty root for the caller to fill
     * in.
     */
    WsdlEntry getWsdlEntry();

    void setWsdlEntry( WsdlEntry wsdlEntry );

    WsdlEntry addNewWsdlEntry();


    /**
     * Element type of the root entry. Its string fields come in pairs: a plain String accessor and
     * an XmlString form through the x-prefixed methods.
     */
    public interface WsdlEntry extends XmlObject
    {
        /**
         * Uses its own cached class slot and the binary name with '$', because a nested interface
         * loads as a separate class.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (WsdlEntryDocumentHelper.wsdlEntryClass == null
                        ? (WsdlEntryDocumentHelper.wsdlEntryClass = WsdlEntryDocumentHelper.loadClass("com.bea.wli.sb.resources.config.WsdlEntryDocument$WsdlEntry")) : WsdlEntryDocumentHelper.wsdlEntryClass).
                        getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894").resolveHandle("wsdlentry7d1belemtype");

        /**
         * Description is optional: isSetDescription tells whether the element is present, and
         * unsetDescription removes it.
         */
        String getDescription();

        /**
         * The xget and xset forms work with the schema-typed XmlString value rather than a Java
         * String.
         */
        XmlString xgetDescription();

        boolean isSetDescription();

        void setDescription( String description );

        void xsetDescription( XmlString description );

        void unsetDescription();

        /**
         * WSDL text has no isSet or unset methods, unlike the description, dependencies and target
         * namespace.
         */
        String getWsdl();

        XmlString xgetWsdl();

        void setWsdl( String wsdl );

        void xsetWsdl( XmlString wsdl );

        /**
         * The dependency list is optional. addNewDependencies creates an empty list ready for
         * entries.
         */
        WsdlDependenciesType getDependencies();

        boolean isSetDependencies();

        void setDependencies( WsdlDependenciesType dependencies );

        WsdlDependenciesType addNewDependencies();

        void unsetDependencies();

        /**
         * The target namespace is optional, with the same set, unset and typed accessors as the
         * description.
         */
        String getTargetNamespace();

        XmlString xgetTargetNamespace();

        boolean isSetTargetNamespace();

        void setTargetNamespace( String targetNamespace );

        void xsetTargetNamespace( XmlString targetNamespace );

        void unsetTargetNamespace();

        /**
         * Has only newInstance. To read an entry from XML, parse the enclosing document and call
         * getWsdlEntry.
         */
        public static final class Factory
        {
            public static WsdlEntry newInstance()

            {
                return (WsdlEntry)XmlBeans.getContextTypeLoader().newInstance( WsdlEntry.type, null );

            }

            public static WsdlEntry newInstance( XmlOptions options )

            {
                return (WsdlEntry)XmlBeans.getContextTypeLoader().newInstance( WsdlEntry.type, options );

            }

            private Factory()
            {
            }

        }

    }


    /**
     * Each method uses the context type loader with WsdlEntryDocument.type and casts the result.
     * Null options select the loader defaults.
     */
    public static final class Factory
    {
        public static WsdlEntryDocument newInstance()

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().newInstance( WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument newInstance( XmlOptions options )

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().newInstance( WsdlEntryDocument.type, options );

        }

        /**
         * Parses a complete document with a root entry. Malformed input raises XmlException.
         */
        public static WsdlEntryDocument parse( String xmlAsString ) throws XmlException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( String xmlAsString, XmlOptions options ) throws XmlException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( xmlAsString, WsdlEntryDocument.type, options );

        }

        /**
         * File, URL, stream and reader overloads may also throw IOException while reading.
         */
        public static WsdlEntryDocument parse( File file ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( file, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( File file, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( file, WsdlEntryDocument.type, options );

        }

        public static WsdlEntryDocument parse( URL u ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( u, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( URL u, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( u, WsdlEntryDocument.type, options );

        }

        public static WsdlEntryDocument parse( InputStream is ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( is, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( is, WsdlEntryDocument.type, options );

        }

        public static WsdlEntryDocument parse( Reader r ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( r, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( r, WsdlEntryDocument.type, options );

        }

        /**
         * StAX and DOM sources skip raw text decoding and declare only XmlException.
         */
        public static WsdlEntryDocument parse( XMLStreamReader sr ) throws XmlException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( sr, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( sr, WsdlEntryDocument.type, options );

        }

        public static WsdlEntryDocument parse( Node node ) throws XmlException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( node, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( Node node, XmlOptions options ) throws XmlException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( node, WsdlEntryDocument.type, options );

        }

        /**
         * These overloads use the older XmlBeans stream API and may throw its XMLStreamException.
         */
        public static WsdlEntryDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( xis, WsdlEntryDocument.type, null );

        }

        public static WsdlEntryDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException

        {
            return (WsdlEntryDocument)XmlBeans.getContextTypeLoader().parse( xis, WsdlEntryDocument.type, options );

        }

        /**
         * Wraps the given stream so that its events are validated against the document type as
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException

        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WsdlEntryDocument.type, null );

        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException

        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WsdlEntryDocument.type, options );

        }

        /**
         * The private constructor keeps Factory limited to its static methods.
         */
        private Factory()
        {
        }

    }

}
