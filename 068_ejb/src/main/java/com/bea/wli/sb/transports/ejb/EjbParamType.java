/*
 * Describes one parameter of an EJB method as an XML object holding a name, a type string and an
 * optional converter string. EjbMethodType returns it for its param and return entries. Each
 * property comes as a pair of accessors: a plain String getter and setter, and an x-prefixed pair
 * that works on the XmlString node itself. The static type field is resolved once, and every
 * Factory method hands it to the context type loader, so all instances created or parsed here are
 * bound to that one schema type.
 */
package com.bea.wli.sb.transports.ejb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface EjbParamType extends XmlObject
{
    /**
     * Looked up when the interface is first initialized, through this interface's own class loader
     * rather than the thread's context loader. Every Factory method below passes this value, so
     * changing the system name or handle changes what every create and parse call produces.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            EjbParamType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("ejbparamtype6b83type");
    
    public java.lang.String getName();

    /**
     * Returns the schema-typed node instead of a converted String, which lets a caller validate
     * the value or keep working on it inside the document.
     */
    public org.apache.xmlbeans.XmlString xgetName();

    public void setName(java.lang.String name);

    public void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * The type is held as a plain string; nothing in this interface checks that it names a
     * loadable class.
     */
    public java.lang.String getType();

    public org.apache.xmlbeans.XmlString xgetType();

    /**
     * The setter argument is named s; it is the same value that getType reads back.
     */
    public void setType(java.lang.String s);

    public void xsetType(org.apache.xmlbeans.XmlString s);

    /**
     * Converter is the only property of this type with isSet and unset methods, so a caller should
     * test isSetConverter before reading it rather than infer absence from the getter's result.
     */
    public java.lang.String getConverter();

    public org.apache.xmlbeans.XmlString xgetConverter();

    /**
     * gets if "converter" is set
     */
    public boolean isSetConverter();

    /**
     * Either setter makes isSetConverter report true until unsetConverter is called.
     */
    public void setConverter(java.lang.String converter);

    public void xsetConverter(org.apache.xmlbeans.XmlString converter);

    /**
     * removes the converter value
     */
    public void unsetConverter();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not yet part of any document, through the context type
         * loader, which XMLBeans builds from the current thread's context class loader. Passing
         * null options means default behaviour.
         */
        public static com.bea.wli.sb.transports.ejb.EjbParamType newInstance() {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType newInstance(XmlOptions options) {
          // Same as the no-argument form, but the caller's XmlOptions are forwarded to the loader
          // unchanged.
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against the type resolved above and casts the result to this
          // interface; malformed XML surfaces as XmlException.
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File and URL forms add IOException for read failures on top of XmlException for
          // bad content.
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream lets the parser take the encoding from the XML declaration, unlike the
          // Reader form below, which receives characters already decoded.
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        /** @param sr an XMLStreamReader to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX and DOM forms declare only XmlException, because they do no file or network
          // reading of their own.
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        /** @param node a Node to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the XMLBeans library's own older streaming interface, so these forms
          // can also throw its XMLStreamException.
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbParamType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ejb.EjbParamType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream instead of an object: events read from it are checked against
          // this type as they pass, and invalid content surfaces as an exception while reading.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbParamType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbParamType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
