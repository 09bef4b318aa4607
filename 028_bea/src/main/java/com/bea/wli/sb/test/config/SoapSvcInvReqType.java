/*
 * Declares the XmlBeans view of a SOAP service invocation request and a Factory that creates or
 * parses instances of it. The static type field ties the interface to its compiled schema type.
 * Every Factory method passes that type to the context type loader, so new or parsed objects come
 * back as this interface. The envelope is XML data with plain and x-prefixed accessors. Document,
 * rpc and security are child elements, each with isSet and unset to test for it or drop it, and
 * operation is an NCName attribute with no unset.
 */
package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML SOAP service invocation request type.
 *
 * This is a complex type.
 */
public interface SoapSvcInvReqType extends com.bea.wli.sb.test.config.BaseInvReqType
{
    /**
     * Resolved once, when the interface is first initialized. The Class cached in
     * SoapSvcInvReqTypeLoader, loaded by name and stored back on first use, supplies the class
     * loader. XmlBeans finds the named compiled type system through that loader, and resolveHandle
     * picks this type out of it. If loading fails, the error surfaces during interface
     * initialization, so the type field and every Factory method that reads it are unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader ((SoapSvcInvReqTypeLoader.soapSvcInvReqTypeClass == null
                                            ? (SoapSvcInvReqTypeLoader.soapSvcInvReqTypeClass =
                                               SoapSvcInvReqTypeLoader.loadClass( "com.bea.wli.sb.test.config.SoapSvcInvReqType" ) )
                                            : SoapSvcInvReqTypeLoader.soapSvcInvReqTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).
            resolveHandle( "soapsvcinvreqtype9974type" );

    /**
     * Gets the "envelope" element
     */
    java.lang.String getEnvelope();

    /**
     * Gets (as xml) the "envelope" element
     */
    com.bea.wli.sb.test.config.XmlDataType xgetEnvelope();

    /**
     * True iff exists "envelope" element
     */
    boolean isSetEnvelope();

    /**
     * Sets the "envelope" element
     */
    void setEnvelope(java.lang.String envelope);

    /**
     * Sets (as xml) the "envelope" element
     */
    void xsetEnvelope(com.bea.wli.sb.test.config.XmlDataType envelope);

    /**
     * Unsets the "envelope" element
     */
    void unsetEnvelope();

    /**
     * Gets the "document" element
     */
    com.bea.wli.sb.test.config.SoapDocumentType getDocument();

    /**
     * True iff exists "document" element
     */
    boolean isSetDocument();

    /**
     * Sets the "document" element
     */
    void setDocument(com.bea.wli.sb.test.config.SoapDocumentType document);

    /**
     * Appends and returns a new empty "document" element
     */
    com.bea.wli.sb.test.config.SoapDocumentType addNewDocument();

    /**
     * Unsets the "document" element
     */
    void unsetDocument();

    /**
     * Gets the "rpc" element
     */
    com.bea.wli.sb.test.config.SoapRpcType getRpc();

    /**
     * True iff exists "rpc" element
     */
    boolean isSetRpc();

    /**
     * Sets the "rpc" element
     */
    void setRpc(com.bea.wli.sb.test.config.SoapRpcType rpc);

    /**
     * Appends and returns a new empty "rpc" element
     */
    com.bea.wli.sb.test.config.SoapRpcType addNewRpc();

    /**
     * Unsets the "rpc" element
     */
    void unsetRpc();

    /**
     * Gets the "security" element
     */
    com.bea.wli.sb.test.config.SecurityType getSecurity();

    /**
     * True iff exists "security" element
     */
    boolean isSetSecurity();

    /**
     * Sets the "security" element
     */
    void setSecurity(com.bea.wli.sb.test.config.SecurityType security);

    /**
     * Appends and returns a new empty "security" element
     */
    com.bea.wli.sb.test.config.SecurityType addNewSecurity();

    /**
     * Unsets the "security" element
     */
    void unsetSecurity();

    /**
     * Gets the "operation" attribute
     */
    java.lang.String getOperation();

    /**
     * Gets (as xml) the "operation" attribute
     */
    org.apache.xmlbeans.XmlNCName xgetOperation();

    /**
     * Sets the "operation" attribute
     */
    void setOperation(java.lang.String operation);

    /**
     * Sets (as xml) the "operation" attribute
     */
    void xsetOperation(org.apache.xmlbeans.XmlNCName operation);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds a new empty instance of this type; the null options argument means the loader
         * applies its defaults.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType newInstance()
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * Same as the no-argument form, but forwards the caller's options to the loader unchanged.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType newInstance( org.apache.xmlbeans.XmlOptions options )
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Parses XML text held in a string as this type and casts the result; text that does not
         * parse raises XmlException and no object is returned.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * Passing null options here behaves like the one-argument overload, since that overload
         * passes null itself.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Reads and parses a file; IOException covers failures to open or read it, XmlException
         * covers content that does not parse.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * File variant that hands the caller's options to the loader along with the file.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Fetches the XML from the URL and parses it, so access or network failures appear as
         * IOException.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * URL variant with caller options; a null options value matches the one-argument form.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Parses from a byte stream, so turning bytes into characters is left to the parser rather
         * than the caller.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * Byte-stream variant with caller options, declaring the same two exceptions as the plain
         * form.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Parses from a character stream, for input the caller has already decoded to text.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * Character-stream variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Parses from a StAX reader the caller has already set up; unlike the file and stream
         * overloads it declares only XmlException.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * StAX variant with caller options, again declaring only XmlException.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Parses an existing DOM node as this type instead of reading text, so only XmlException
         * is declared.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * DOM variant that passes the caller's options to the loader.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Parses from the XmlBeans XMLInputStream event API; failures from that stream arrive as
         * XMLStreamException alongside XmlException.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * Event-stream variant with caller options, declaring the same pair of exceptions.
         */
        public static com.bea.wli.sb.test.config.SoapSvcInvReqType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.bea.wli.sb.test.config.SoapSvcInvReqType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        /**
         * Returns a wrapping event stream whose events are checked against this type as they are
         * read, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, null ); }

        /**
         * Validating-stream variant that forwards the caller's options; null options match the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.SoapSvcInvReqType.type, options ); }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
