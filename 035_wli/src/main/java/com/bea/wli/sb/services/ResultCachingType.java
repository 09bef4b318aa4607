/*
 * Models an XML schema type as an XmlBeans XmlObject with three optional child elements
 * (expression context, token expression and TTL expression), each with get, isSet, set, addNew and
 * unset accessors. It also has two boolean values, isSupported and isEnabled, readable and
 * writable either as Java booleans or as XmlBoolean objects. The static type field is resolved
 * once, when the interface is initialized, through ResultCachingTypeHelper, which loads and caches
 * this interface's Class so that its class loader can locate the schema type system. The nested
 * Factory creates or parses instances by handing that type and optional XmlOptions to the XmlBeans
 * context type loader, then casts the result back to this interface.
 */
package com.bea.wli.sb.services;

import com.bea.wli.sb.stages.config.DataExprType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.services.ResultCachingType
 */
public interface ResultCachingType extends XmlObject
{
    /**
     * Evaluated once during interface initialization. The ternary reuses the Class cached in
     * ResultCachingTypeHelper, or loads it by name and stores it. That Class's loader is then used
     * to find the named type system, and resolveHandle returns this schema type from it. A failed
     * load surfaces as NoClassDefFoundError from the helper, so the interface cannot initialize at
     * all. Every Factory method passes this field to the loader, so it decides what each created
     * or parsed instance is.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (com.bea.wli.sb.services.ResultCachingTypeHelper.resultCachingTypeClass == null ? com.bea.wli.sb.services.ResultCachingTypeHelper.resultCachingTypeClass = com.bea.wli.sb.services.ResultCachingTypeHelper.loadClass(
            "com.bea.wli.sb.services.ResultCachingType" ) : com.bea.wli.sb.services.ResultCachingTypeHelper.resultCachingTypeClass).getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle(
            "resultcachingtype7b89type" );

    /**
     * Gets the expression context element
     */
    com.bea.wli.sb.stages.config.StageContextType getExpressionContext();

    /**
     * Returns true if the expression context element exists
     */
    boolean isSetExpressionContext();

    /**
     * Sets the expression context element
     */
    void setExpressionContext( com.bea.wli.sb.stages.config.StageContextType expressionContext );

    /**
     * Appends and returns a new empty expression context element
     */
    com.bea.wli.sb.stages.config.StageContextType addNewExpressionContext();

    /**
     * Unsets the expression context element
     */
    void unsetExpressionContext();

    /**
     * Gets the token expression element
     */
    DataExprType getTokenExpression();

    /**
     * Returns true if the token expression element exists
     */
    boolean isSetTokenExpression();

    /**
     * Sets the token expression element
     */
    void setTokenExpression( DataExprType tokenExpression );

    /**
     * Appends and returns a new empty token expression element
     */
    DataExprType addNewTokenExpression();

    /**
     * Unsets the token expression element
     */
    void unsetTokenExpression();

    /**
     * Gets the TTL expression element
     */
    TTLExpressionType getTtlExpression();

    /**
     * Returns true if the TTL expression element exists
     */
    boolean isSetTtlExpression();

    /**
     * Sets the TTL expression element
     */
    void setTtlExpression( TTLExpressionType ttlExpression );

    /**
     * Appends and returns a new empty TTL expression element
     */
    TTLExpressionType addNewTtlExpression();

    /**
     * Unsets the TTL expression element
     */
    void unsetTtlExpression();

    /**
     * Gets the isSupported value
     */
    boolean getIsSupported();

    /**
     * Gets (as xml) the isSupported value
     */
    org.apache.xmlbeans.XmlBoolean xgetIsSupported();

    /**
     * Sets the isSupported value
     */
    void setIsSupported( boolean isSupported );

    /**
     * Sets (as xml) the isSupported value
     */
    void xsetIsSupported( org.apache.xmlbeans.XmlBoolean isSupported );

    /**
     * Gets the isEnabled value
     */
    boolean getIsEnabled();

    /**
     * Gets (as xml) the isEnabled value
     */
    org.apache.xmlbeans.XmlBoolean xgetIsEnabled();

    /**
     * Sets the isEnabled value
     */
    void setIsEnabled( boolean isEnabled );

    /**
     * Sets (as xml) the isEnabled value
     */
    void xsetIsEnabled( org.apache.xmlbeans.XmlBoolean isEnabled );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a new empty instance, with no content yet; the context type loader creates an
         * object of the resolved schema type, which is why the cast to this interface holds.
         */
        public static com.bea.wli.sb.services.ResultCachingType newInstance()
        {
            // Null options means no XmlOptions are supplied, so the loader's defaults govern the
            // new instance.
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions are forwarded to the
         * loader unchanged.
         */
        public static com.bea.wli.sb.services.ResultCachingType newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.lang.String xmlAsString )
            throws XmlException
        {
            // Parses the whole string as XML for this schema type with no options; malformed text,
            // or content the loader cannot read as this type, ends in XmlException.
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( xmlAsString,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        /**
         * Options variant of the string parse; whatever parsing settings the caller placed in
         * options apply to this call.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.lang.String xmlAsString,
            XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( xmlAsString,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.io.File file ) throws XmlException,
            java.io.IOException
        {
            // Reads and parses the file's contents; IOException covers failure to read the file,
            // while XmlException covers bad or mismatched XML.
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( file,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        /**
         * Same file parse, with the caller's options passed through to the loader.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( file,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /**
         * Loads the document from the URL; trouble fetching it is reported as IOException,
         * separately from XML problems reported as XmlException.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.net.URL u ) throws XmlException,
            java.io.IOException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( u,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        /**
         * URL parse with caller-supplied options; error behaviour matches the option-free form.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( u,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /**
         * Parses raw bytes from the stream, so the XML parser, not the caller, works out the
         * character encoding from the document itself.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( is,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        public static com.bea.wli.sb.services.ResultCachingType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( is,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /**
         * Reads characters the Reader has already decoded, so an encoding declared inside the XML
         * text does not change how they are read.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( r,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        public static com.bea.wli.sb.services.ResultCachingType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( r,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /** @param sr a xml stream reader to pull the document from */
        public static com.bea.wli.sb.services.ResultCachingType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Pulls events from a StAX reader; no IOException is declared because the reader owns
            // the underlying input.
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( sr,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        public static com.bea.wli.sb.services.ResultCachingType parse( javax.xml.stream.XMLStreamReader sr,
            XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( sr,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /**
         * Maps an existing DOM node onto this type instead of parsing text; only XmlException can
         * result.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse( Node node ) throws XmlException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( node,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        public static com.bea.wli.sb.services.ResultCachingType parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( node,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /**
         * Accepts the XmlBeans XMLInputStream form; errors from reading that stream arrive as
         * XMLStreamException, while content errors arrive as XmlException.
         */
        public static com.bea.wli.sb.services.ResultCachingType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( xis,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        public static com.bea.wli.sb.services.ResultCachingType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.sb.services.ResultCachingType) XmlBeans.getContextTypeLoader().parse( xis,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /**
         * Returns a wrapper around the given stream whose events are checked against this schema
         * type as they are read, using no options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                com.bea.wli.sb.services.ResultCachingType.type, null );
        }

        /**
         * Validating-stream variant that forwards the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                com.bea.wli.sb.services.ResultCachingType.type, options );
        }

        /**
         * Private and empty so Factory cannot be instantiated; its methods are only reached
         * statically.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
