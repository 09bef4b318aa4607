package com.bea.wli.sb.transports.ejb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML-backed method entry: an NCName operation, an ordered list of param elements, an optional
 * return, a list of exception elements, and name, signature and exclude values. Factory below
 * creates and parses instances against type.
 */
public interface EjbMethodType extends XmlObject
{
    /**
     * This is resolved once, when the interface is first initialized, through this interface's own
     * class loader. If the named schema type system cannot be loaded there, initialization fails
     * and every later use of EjbMethodType fails with it. EjbParamType and EjbRequestMetaData
     * resolve from the same type system name, so all three must be loadable together.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            EjbMethodType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("ejbmethodtype2587type");
    
    public java.lang.String getOperation();

    /**
     * Operation is typed as an XML NCName, so a valid value has at least one character and
     * contains no colon. The typed getter exposes that schema type; the string getter does not.
     */
    public org.apache.xmlbeans.XmlNCName xgetOperation();

    /**
     * True if "operation" is set
     */
    public boolean isSetOperation();

    public void setOperation(java.lang.String operation);

    public void xsetOperation(org.apache.xmlbeans.XmlNCName operation);

    /**
     * Unsetting removes operation altogether. Setting an empty string instead would leave it
     * present, but the empty string is not a valid NCName.
     */
    public void unsetOperation();

    /**
     * an array of <param> elements
     */
    public EjbParamType[] getParamArray();

    /**
     * getter of a single or particular <param> element
     */
    public EjbParamType getParamArray(int i);

    /**
     * return the number of <param> element
     */
    public int sizeOfParamArray();

    /**
     * setter of an array of <param> elements
     */
    public void setParamArray(EjbParamType[] param);

    /**
     * setter of a single or particular <param> element
     */
    public void setParamArray(int i, EjbParamType param);

    /**
     * insert a new <param> element at the given index
     */
    public EjbParamType insertNewParam(int i);

    /**
     * add a new <param> element
     */
    public EjbParamType addNewParam();

    /**
     * remove the <param> element at the given index
     */
    public void removeParam(int i);

    /**
     * single <return> element (optional)
     */
    public EjbParamType getReturn();

    /**
     * True if has <return> element
     */
    public boolean isSetReturn();

    /**
     * setter of a <return> element
     */
    public void setReturn(EjbParamType param);

    /**
     * add a <return> element
     */
    public EjbParamType addNewReturn();

    /**
     * remove a <return> element
     */
    public void unsetReturn();

    /**
     * an array of <exception> elements
     */
    public EjbExceptionType[] getExceptionArray();

    /**
     * getter of a single or particular <exception> element
     */
    public EjbExceptionType getExceptionArray(int i);

    /**
     * return the number of <exception> element
     */
    public int sizeOfExceptionArray();

    /**
     * setter of an array of <exception> elements
     */
    public void setExceptionArray(EjbExceptionType[] exception);

    /**
     * setter of a single or particular <exception> element
     */
    public void setExceptionArray(int i, EjbExceptionType exception);

    /**
     * insert a new <exception> element at the given index
     */
    public EjbExceptionType insertNewException(int i);

    /**
     * add a new <exception> element
     */
    public EjbExceptionType addNewException();

    /**
     * remove the <exception> element at the given index
     */
    public void removeException(int i);

    /**
     * Unlike operation and exclude, name has no isSet or unset method here, so its presence cannot
     * be tested or cleared through this interface. It is a plain XML string with no NCName
     * restriction.
     */
    public java.lang.String getName();

    public org.apache.xmlbeans.XmlString xgetName();

    public void setName(java.lang.String name);

    public void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Like name, signature has no isSet or unset method, so it can only be read or overwritten.
     */
    public java.lang.String getSignature();

    public org.apache.xmlbeans.XmlString xgetSignature();

    public void setSignature(java.lang.String signature);

    public void xsetSignature(org.apache.xmlbeans.XmlString signature);

    /**
     * This returns a plain boolean, so an absent attribute cannot come back as null. Call
     * isSetExclude first wherever absent and an explicit value must be told apart.
     */
    public boolean getExclude();

    public org.apache.xmlbeans.XmlBoolean xgetExclude();

    /**
     * True if "exclude" is set
     */
    public boolean isSetExclude();

    public void setExclude(boolean exclude);

    public void xsetExclude(org.apache.xmlbeans.XmlBoolean exclude);

    public void unsetExclude();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Factory looks types up through the current thread's context class loader, not the class
         * loader used for the type field above. The schema must therefore also be visible from the
         * caller's context loader. The new instance starts empty, with no operation, params,
         * return, exceptions, name, signature or exclude.
         */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType newInstance() {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        /**
         * A null options argument means default options; the no-argument overload passes exactly
         * that.
         */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // xmlAsString holds the XML text itself, not a file name or URL. Malformed text raises
          // XmlException. Parsing does not by itself run full schema validation, so call
          // validate() on the result where validity matters.
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, stream and reader sources also throw IOException for read failures, kept
          // separate from XmlException for bad XML.
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /** @param sr an XMLStreamReader to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /** @param node a Node to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /**
         * This older stream type adds XMLStreamException, which callers must handle alongside
         * XmlException.
         */
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbMethodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ejb.EjbMethodType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        /**
         * The returned stream checks events against this type as they are read, so problems
         * surface while reading rather than after a full parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbMethodType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbMethodType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
