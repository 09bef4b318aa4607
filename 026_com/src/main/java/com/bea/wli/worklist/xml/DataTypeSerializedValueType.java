/*
 * Describes a schema complex type with two string-valued properties, a data type name and a value
 * held as a string. Each property can be read and written in two forms: as a plain Java String, or
 * as an XmlString that keeps the schema-typed view. The static type field names the schema type
 * once. The nested Factory uses it in every call to create empty instances, parse the type from
 * several input sources, or wrap an event stream for validation. PropertyValueType in this package
 * uses this type for its value, so a property's content is reached through these two strings.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.XmlOptions;

/**
 * An XML DataTypeSerializedValueType.
 *
 * This is a complex type.
 */
public interface DataTypeSerializedValueType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader. It
     * is the same SchemaType object that every Factory method passes to the loader, so changing
     * how it is obtained changes every creation and parse path at once.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.worklist.xml.DataTypeSerializedValueType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("datatypeserializedvaluetype1e33type");

    /**
     * Reads the data type name as a plain String; xgetDataTypeName gives the same property in its
     * XmlString form.
     */
    String getDataTypeName();

    /**
     * The XmlString form lets callers use XmlObject operations on the property, such as validation
     * or cursor access, which a plain String cannot support.
     */
    org.apache.xmlbeans.XmlString xgetDataTypeName();

    /**
     * Plain String writer for the data type name; xsetDataTypeName writes the same property from
     * an XmlString instead.
     */
    void setDataTypeName(String value);

    /**
     * Use this form when the value is already an XmlString, for example one taken from
     * xgetDataTypeName of another instance.
     */
    void xsetDataTypeName(org.apache.xmlbeans.XmlString value);

    /**
     * The value property's text is read as a String; its type name is held separately, and nothing
     * in this interface links the two or checks one against the other.
     */
    String getValueAsString();

    /**
     * XmlString view of the value, for the same XmlObject operations as xgetDataTypeName.
     */
    org.apache.xmlbeans.XmlString xgetValueAsString();

    /**
     * Writes the value text only; the data type name stays as it was and must be set on its own if
     * it changes.
     */
    void setValueAsString(String value);

    /**
     * XmlString counterpart of setValueAsString.
     */
    void xsetValueAsString(org.apache.xmlbeans.XmlString value);

    /**
     * Static-only helper whose every method calls the thread context type loader with
     * DataTypeSerializedValueType.type and casts the result back to this interface.
     */
    public static final class Factory
    {
        /**
         * Empty instance with no options, equivalent to newInstance(null).
         */
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType newInstance() {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        /**
         * Caller's XmlOptions are forwarded unchanged; null gives the no-argument behaviour.
         */
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The one-argument parse overloads pass null options, and the two-argument ones forward
          // the caller's. Input that the loader cannot read as this type is reported as
          // XmlException, and the cast depends on the loader returning an instance of this
          // interface.
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
         /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader sources also declare IOException for failures
          // reading the source itself.
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        /**
         * Only XmlException is declared, since the StAX reader supplies already-tokenized events.
         */
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        /**
         * Starts from a DOM node instead of text, with only XmlException declared.
         */
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
          }
          
          public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
          }
          
        /**
         * XMLBeans' XMLInputStream reports its own read errors as XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.DataTypeSerializedValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.DataTypeSerializedValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        /**
         * Returns a stream wrapper that validates events against this type as they are read,
         * instead of producing an instance; validation only happens if the caller reads from the
         * returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.DataTypeSerializedValueType.type, options );
        }
        
        /**
         * With only a private constructor in a final class, Factory can be neither created nor
         * extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
