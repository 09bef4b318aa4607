/*
 * An XML document type.
 * Localname: MessageFormat
 * Namespace: 
 * Java type: noNamespace.MessageFormatDocument
 *
 * Automatically generated - do not modify.
 */
package noNamespace;


/**
 * A document containing one MessageFormat(@) element: an MFL message format.
 *
 * This is a complex type.
 */
public interface MessageFormatDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by handle from the same type system as the
     * namespaced MessageFormat document, but for the element with no namespace. The Factory
     * methods pass this type so their results are checked against it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageFormatDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2770509CA3E5250750228E1BFE983D4D").resolveHandle("messageformatf6e5doctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static noNamespace.MessageFormatDocument newInstance() {
          // Creates an empty no-namespace MessageFormat document through the context type loader.
          return (noNamespace.MessageFormatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static noNamespace.MessageFormatDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses with default options; text that is not well-formed or does not fit this type
          // throws XmlException.
          return (noNamespace.MessageFormatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static noNamespace.MessageFormatDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the one-argument parse, but uses the caller's XmlOptions.
          return (noNamespace.MessageFormatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
