/*
 * An XML document type.
 * Localname: MessageFormat
 * Namespace: http://www.bea.com/mfl
 * Java type: com.bea.mfl.MessageFormatDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.mfl;


/**
 * A document containing one MessageFormat(@http://www.bea.com/mfl) element: an MFL message format.
 *
 * This is a complex type.
 */
public interface MessageFormatDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by handle from the type system whose
     * holder package name is given here. Every Factory method passes this type, so the results are
     * checked and typed as this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessageFormatDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2770509CA3E5250750228E1BFE983D4D").resolveHandle("messageformatfc87doctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.mfl.MessageFormatDocument newInstance() {
          // Creates an empty document of this type through the context type loader.
          return (com.bea.mfl.MessageFormatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.mfl.MessageFormatDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as this document type with default options; malformed input or a
          // mismatch with the type throws XmlException.
          return (com.bea.mfl.MessageFormatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.mfl.MessageFormatDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the one-argument parse, but with the caller's XmlOptions.
          return (com.bea.mfl.MessageFormatDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
