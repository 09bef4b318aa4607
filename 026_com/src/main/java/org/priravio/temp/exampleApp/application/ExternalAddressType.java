/*
 * Declares the XmlBeans binding for the ExternalAddressType schema complex type: an XML-backed
 * address object with string elements StreetNumber, StreetName, City and PostalCode, plus an
 * optional ApartmentNumber that can be tested with isSetApartmentNumber and removed with
 * unsetApartmentNumber. Each element has a plain accessor pair working on java.lang.String and an
 * x-prefixed pair working on XmlString, so callers can handle either the converted text or the
 * underlying XML value. The nested Factory creates or parses instances, and every one of its
 * methods passes the static type handle to the thread's context type loader, so that field must
 * resolve before any Factory call can succeed.
 */
package org.priravio.temp.exampleApp.application;

/**
 * An XML ExternalAddressType.
 *
 * This is a complex type.
 */
public interface ExternalAddressType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized: the compiled schema type system is loaded
     * by name through this interface's own class loader, and the handle string selects this
     * complex type inside it. Any unchecked exception thrown here surfaces as an initialization
     * error of the interface, so the Factory methods and any other code touching type fail along
     * with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExternalAddressType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("externaladdresstype0cb8type");
    
    /**
     * Gets the "StreetNumber" element
     */
    java.lang.String getStreetNumber();
    
    /**
     * Gets (as xml) the "StreetNumber" element
     */
    org.apache.xmlbeans.XmlString xgetStreetNumber();
    
    /**
     * Sets the "StreetNumber" element
     */
    void setStreetNumber(java.lang.String streetNumber);
    
    /**
     * Sets (as xml) the "StreetNumber" element
     */
    void xsetStreetNumber(org.apache.xmlbeans.XmlString streetNumber);
    
    /**
     * Gets the "StreetName" element
     */
    java.lang.String getStreetName();
    
    /**
     * Gets (as xml) the "StreetName" element
     */
    org.apache.xmlbeans.XmlString xgetStreetName();
    
    /**
     * Sets the "StreetName" element
     */
    void setStreetName(java.lang.String streetName);
    
    /**
     * Sets (as xml) the "StreetName" element
     */
    void xsetStreetName(org.apache.xmlbeans.XmlString streetName);
    
    /**
     * Gets the "ApartmentNumber" element
     */
    java.lang.String getApartmentNumber();
    
    /**
     * Gets (as xml) the "ApartmentNumber" element
     */
    org.apache.xmlbeans.XmlString xgetApartmentNumber();
    
    /**
     * True if has "ApartmentNumber" element
     */
    boolean isSetApartmentNumber();
    
    /**
     * Sets the "ApartmentNumber" element
     */
    void setApartmentNumber(java.lang.String apartmentNumber);
    
    /**
     * Sets (as xml) the "ApartmentNumber" element
     */
    void xsetApartmentNumber(org.apache.xmlbeans.XmlString apartmentNumber);
    
    /**
     * Unsets the "ApartmentNumber" element
     */
    void unsetApartmentNumber();
    
    /**
     * Gets the "City" element
     */
    java.lang.String getCity();
    
    /**
     * Gets (as xml) the "City" element
     */
    org.apache.xmlbeans.XmlString xgetCity();
    
    /**
     * Sets the "City" element
     */
    void setCity(java.lang.String city);
    
    /**
     * Sets (as xml) the "City" element
     */
    void xsetCity(org.apache.xmlbeans.XmlString city);
    
    /**
     * Gets the "PostalCode" element
     */
    java.lang.String getPostalCode();
    
    /**
     * Gets (as xml) the "PostalCode" element
     */
    org.apache.xmlbeans.XmlString xgetPostalCode();
    
    /**
     * Sets the "PostalCode" element
     */
    void setPostalCode(java.lang.String postalCode);
    
    /**
     * Sets (as xml) the "PostalCode" element
     */
    void xsetPostalCode(org.apache.xmlbeans.XmlString postalCode);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached instance with default options (the null argument); its
         * elements are then filled through the setters, and the optional ApartmentNumber stays
         * absent until it is set.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType newInstance() {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * Same as the no-argument newInstance except that the caller supplies XmlOptions; passing
         * null here produces exactly the call made by the overload above.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML into an instance of this type, and malformed input is
          // reported as XmlException. The cast relies on the loader building an object of the
          // schema type it was handed.
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * String parse with caller-supplied XmlOptions; apart from the options argument the call
         * is identical to the overload above.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file through the loader; this overload declares both exceptions
          // because reading the file can fail with IOException and its content with XmlException.
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * File parse with caller-supplied XmlOptions, for example to adjust parser behaviour for a
         * single call; null gives the defaults used by the overload above.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * Fetches and parses the resource at the URL, so a failure to retrieve it surfaces as
         * IOException before any XML error can arise.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * URL parse with caller-supplied XmlOptions; otherwise the same as the single-argument URL
         * overload.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * Parses XML bytes from the stream, so decoding them into characters is left to the
         * parser. The stream goes straight to the loader, and this method does not close it.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * InputStream parse with caller-supplied XmlOptions; this method does not close the stream
         * either.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * Character-based counterpart of the InputStream overload: the Reader supplies characters
         * that have already been decoded, and this method does not close it.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * Reader parse with caller-supplied XmlOptions.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * Builds the object from events pulled from a StAX XMLStreamReader; unlike the file, URL
         * and stream overloads, it declares no IOException.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * StAX parse with caller-supplied XmlOptions.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of raw text, for example from an
         * element taken out of a larger DOM tree that was already parsed.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * DOM parse with caller-supplied XmlOptions.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream event API; failures of that stream are declared
         * as its own XMLStreamException alongside XmlException.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller-supplied XmlOptions.
         */
        public static org.priravio.temp.exampleApp.application.ExternalAddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.priravio.temp.exampleApp.application.ExternalAddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * Returns a stream that wraps xis and checks its events against this type as they are
         * read, so invalid content appears while the caller consumes the stream rather than in a
         * separate validation pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.ExternalAddressType.type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied XmlOptions; null makes it behave like the
         * overload above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.ExternalAddressType.type, options );
        }
        
        /**
         * The private constructor, together with the final class, keeps Factory as nothing more
         * than a holder for static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
