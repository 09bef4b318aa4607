/*
 * Declares the XmlBeans interface for an EJB class entry: a repeatable method element list plus a
 * classname attribute. Each can be read and written either as Java values or as XmlBeans values.
 * The static type field is resolved once, when the interface is initialised, from the schema type
 * system found through this interface's class loader. Every Factory method passes that type to the
 * type loader of the current thread's context class loader, so instances created or parsed there
 * come back as EjbClassType. The Factory has no state and cannot be instantiated.
 */
package com.bea.wli.sb.transports.ejb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML-backed EJB class entry (the home, the EJB object or the business interface of a service):
 * a list of method elements and a classname attribute. Factory below creates and parses instances
 * against type.
 */
public interface EjbClassType extends XmlObject
{
    /**
     * The type system is loaded through this interface's own class loader, not the context loader
     * the Factory uses. resolveHandle picks this type out of it, and both handle strings are used
     * as they stand.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            EjbClassType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("ejbclasstypedc78type");
    
    /**
     * an array of <method> elements
     */
    public EjbMethodType[] getMethodArray();

    /**
     * getter of a single or particular <method> element
     */
    public EjbMethodType getMethodArray(int i);

    /**
     * return the number of <method> element
     */
    public int sizeOfMethodArray();

    /**
     * setter of an array of <method> elements
     */
    public void setMethodArray(EjbMethodType[] method);

    /**
     * setter of a single or particular <method> element
     */
    public void setMethodArray(int i, EjbMethodType method);

    /**
     * insert a new <method> element at the given index
     */
    public EjbMethodType insertNewMethod(int i);

    /**
     * add a new <method> element
     */
    public EjbMethodType addNewMethod();

    /**
     * remove the <method> element at the given index
     */
    public void removeMethod(int i);

    /**
     * Returns the classname as a Java String. The x-prefixed pair below reads and writes the same
     * attribute as an XmlString.
     */
    public java.lang.String getClassname();

    public org.apache.xmlbeans.XmlString xgetClassname();

    /**
     * Writes the classname from a plain Java String. xsetClassname takes an XmlString value
     * instead.
     */
    public void setClassname(java.lang.String classname);

    public void xsetClassname(org.apache.xmlbeans.XmlString classname);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of type with default options, through the type loader of the
         * current thread's context class loader.
         */
        public static com.bea.wli.sb.transports.ejb.EjbClassType newInstance() {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        /**
         * Same as above, but with caller options. null is what the no-argument form passes.
         */
        public static com.bea.wli.sb.transports.ejb.EjbClassType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of type and casts the result to EjbClassType. Input the
          // loader rejects fails with XmlException.
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        /**
         * Each overload that takes XmlOptions lets the caller set parsing options. Its companion
         * without them passes null.
         */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. Read failures surface as IOException and XML problems as
          // XmlException.
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the URL, where connection or read failures surface as IOException.
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters already decoded by the Reader, unlike the InputStream form above,
          // which takes bytes.
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /** @param sr an XMLStreamReader to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes XML from a StAX reader of javax.xml.stream.
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /** @param node a Node to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of from text.
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream type, which can also fail with that package's own
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbClassType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ejb.EjbClassType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        /**
         * Does not parse. It wraps the stream so that the content is validated against type as it
         * is read, and returns the wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbClassType.type, null );
        }
        
        /**
         * Same wrapping with caller options. The one-argument form passes null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbClassType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
