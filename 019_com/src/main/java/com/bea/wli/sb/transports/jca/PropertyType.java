/*
 * XML Type:  PropertyType
 * Namespace: http://www.bea.com/wli/sb/transports/jca
 * Java type: com.bea.wli.sb.transports.jca.PropertyType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jca;


/**
 * An XML PropertyType(@http://www.bea.com/wli/sb/transports/jca): a name/value pair of the
 * connection factory and operation properties.
 *
 * This is a complex type.
 */
public interface PropertyType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved through this interface's class loader from the same compiled schema system that
     * JCARequestHeadersXML names. Inside the nested Factory, the plain name type refers to this
     * field, so every factory call below targets PropertyType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PropertyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("propertytype19e9type");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "value" element
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" element
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" element
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty PropertyType with default options through the context type loader; name
         * and value are left for the setters to fill.
         */
        public static com.bea.wli.sb.transports.jca.PropertyType newInstance() {
          return (com.bea.wli.sb.transports.jca.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The options go to the loader as given; null gives the same result as the no-argument
         * form.
         */
        public static com.bea.wli.sb.transports.jca.PropertyType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.jca.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * This factory offers only a string source, always with default options; malformed text
         * raises XmlException. Other input types would need new overloads modelled on
         * JCARequestHeadersXML.Factory.
         */
        public static com.bea.wli.sb.transports.jca.PropertyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jca.PropertyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Private, so the Factory is only ever reached through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
