/*
 * Describes a schema complex type that pairs a property name string with a value of
 * DataTypeSerializedValueType. The value is a nested complex object, not a string. It can be read
 * with getValue, replaced with setValue, or created empty with addNewValue and then filled through
 * its own accessors. The name is available as a String or as an XmlString. Neither property has
 * isSet or unset methods, so this interface offers no way to test for or remove either one. The
 * nested Factory creates, parses and validation-wraps instances by passing PropertyValueType.type
 * to the context type loader.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.XmlOptions;

/**
 * An XML propertyValueType.
 *
 * This is a complex type.
 */
public interface PropertyValueType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is initialized, from the type system visible to
     * PropertyValueType's class loader. It is the single SchemaType that every Factory method
     * below passes on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.worklist.xml.PropertyValueType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("propertyvaluetype88e6type");

    /**
     * Plain String reading of the property name; xgetPropertyName returns the same property as an
     * XmlString.
     */
    String getPropertyName();

    /**
     * The XmlString form supports XmlObject operations, such as validation, that a plain String
     * cannot.
     */
    org.apache.xmlbeans.XmlString xgetPropertyName();

    /**
     * Writes the property name as a String; it does not touch the value.
     */
    void setPropertyName(String value);

    /**
     * Use this form when the name is already held as an XmlString.
     */
    void xsetPropertyName(org.apache.xmlbeans.XmlString value);

    /**
     * Returns the value as a DataTypeSerializedValueType, whose data type name and string value
     * are then read through that object's own getters.
     */
    com.bea.wli.worklist.xml.DataTypeSerializedValueType getValue();

    /**
     * Replaces the whole value object, both its data type name and its string value, with the
     * given one.
     */
    void setValue(com.bea.wli.worklist.xml.DataTypeSerializedValueType value);

    /**
     * Creates an empty DataTypeSerializedValueType as the value and returns it. The caller then
     * sets its data type name and string value on the returned object, with no separate setValue
     * call needed.
     */
    com.bea.wli.worklist.xml.DataTypeSerializedValueType addNewValue();

    /**
     * Static-only helper; each method calls XmlBeans.getContextTypeLoader() once with
     * PropertyValueType.type and casts the result back to PropertyValueType.
     */
    public static final class Factory
    {
        /**
         * Empty instance with null options; its value is not created until addNewValue or setValue
         * is called.
         */
        public static com.bea.wli.worklist.xml.PropertyValueType newInstance() {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        /**
         * Forwards the caller's options; null gives the same result as the no-argument form.
         */
        public static com.bea.wli.worklist.xml.PropertyValueType newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The one-argument parse overloads pass null options, and the two-argument ones forward
          // the caller's. Input the loader cannot read as this type raises XmlException, and the
          // cast relies on the loader returning a PropertyValueType.
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
         /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader sources also declare IOException, for errors in
          // reading the source rather than in its content.
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        /**
         * StAX input arrives as events, so only XmlException is declared.
         */
        public static com.bea.wli.worklist.xml.PropertyValueType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        /**
         * Takes a DOM node instead of serialized text, declaring only XmlException.
         */
        public static com.bea.wli.worklist.xml.PropertyValueType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.PropertyValueType.type, null );
          }
          
          public static com.bea.wli.worklist.xml.PropertyValueType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.PropertyValueType.type, options );
          }
          
        /**
         * Failures pulling events from XMLBeans' own XMLInputStream surface as XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.PropertyValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.PropertyValueType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.PropertyValueType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        /**
         * Returns a wrapper that checks events against PropertyValueType.type while they are read;
         * nothing is validated unless the caller consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.PropertyValueType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.PropertyValueType.type, options );
        }
        
        /**
         * Being final with only this private constructor, Factory can be neither instantiated nor
         * subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
