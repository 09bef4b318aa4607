/*
 * Binds an XML invocation result to typed accessors: an optional error string plus two repeatable
 * lists, one of xml values and one of primitive values, each kept in document order. The static
 * type field resolves its schema type through this interface's class loader, with the Class looked
 * up once through XQueryInvocationResultTypeHelper and cached there. Factory methods create empty
 * results or parse XML from text, files, URLs, streams, readers, StAX, DOM and XMLInputStream
 * sources. Each passes the result type, so the loader's object can be cast to this interface.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface XQueryInvocationResultType extends InvocationResultType {
    /**
     * Set during interface initialization. A null resultTypeClass triggers a load by name whose
     * result is cached, and later reads reuse it. The same type system name as the request type is
     * searched, but for a different handle.
     */
    public static final SchemaType type=(SchemaType)XmlBeans.typeSystemForClassLoader((XQueryInvocationResultTypeHelper.resultTypeClass==null?(XQueryInvocationResultTypeHelper.resultTypeClass=XQueryInvocationResultTypeHelper.loadClass("com.bea.wli.sb.test.config.XQueryInvocationResultType")):XQueryInvocationResultTypeHelper.resultTypeClass).getClassLoader(),"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("xqueryinvocationresulttype90e1type");
    
    /**
     * The error is optional: isSetError reports whether the element is present, and unsetError
     * removes the element, which differs from setting an empty string.
     */
    public String getError();
    public XmlString xgetError();
    public boolean isSetError();
    public void setError(String param0);
    public void xsetError(XmlString param0);
    public void unsetError();
    
    /**
     * Reads the whole xml list as Strings; the int overload reads one entry by zero-based index
     * below sizeOfXmlArray.
     */
    public String[] getXmlArray();
    public String getXmlArray(int param0);
    /**
     * These variants return the XmlDataType wrappers instead of their string content, for
     * schema-typed access.
     */
    public XmlDataType[] xgetXmlArray();
    public XmlDataType xgetXmlArray(int param0);
    public int sizeOfXmlArray();
    /**
     * Array setters replace the whole list; indexed setters overwrite one position.
     */
    public void setXmlArray(String[] param0);
    public void setXmlArray(int param0, String param1);
    public void xsetXmlArray(XmlDataType[] param0);
    public void xsetXmlArray(int param0, XmlDataType param1);
    /**
     * insertXml and addXml take ready text. insertNewXml and addNewXml instead create an empty
     * XmlDataType element and return it to be filled. Both insert forms place the new entry before
     * the one now at that index.
     */
    public void insertXml(int param0, String param1);
    public void addXml(String param0);
    public XmlDataType insertNewXml(int param0);
    public XmlDataType addNewXml();
    /**
     * Removal shifts later xml values down by one index.
     */
    public void removeXml(int param0);
    
    /**
     * The primitive list follows the same pattern as the xml list, with values typed as
     * PrimitiveDataType.
     */
    public String[] getPrimitiveArray();
    public String getPrimitiveArray(int param0);
    public PrimitiveDataType[] xgetPrimitiveArray();
    public PrimitiveDataType xgetPrimitiveArray(int param0);
    public int sizeOfPrimitiveArray();
    public void setPrimitiveArray(String[] param0);
    public void setPrimitiveArray(int param0, String param1);
    public void xsetPrimitiveArray(PrimitiveDataType[] param0);
    public void xsetPrimitiveArray(int param0, PrimitiveDataType param1);
    public void insertPrimitive(int param0, String param1);
    public void addPrimitive(String param0);
    public PrimitiveDataType insertNewPrimitive(int param0);
    public PrimitiveDataType addNewPrimitive();
    public void removePrimitive(int param0);
    
    /**
     * Each method hands the result type to the context type loader; overloads without XmlOptions
     * pass null, which keeps the defaults.
     */
    public static final class Factory {
        public static XQueryInvocationResultType newInstance() {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(XQueryInvocationResultType.type,null);
        }

        public static XQueryInvocationResultType newInstance(XmlOptions param0) {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(XQueryInvocationResultType.type, param0);
        }

        /**
         * Parses the String as XML text; malformed input raises XmlException.
         */
        public static XQueryInvocationResultType parse(java.lang.String param0) throws XmlException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, null);
        }

        public static XQueryInvocationResultType parse(java.lang.String param0, XmlOptions param1) throws XmlException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, param1);
        }
        
        /**
         * File, URL, InputStream and Reader overloads can also fail with IOException while
         * reading.
         */
        public static XQueryInvocationResultType parse(File param0) throws XmlException, IOException {
            return (XQueryInvocationResultType)XmlBeans.getContextTypeLoader().parse( param0, XQueryInvocationResultType.type, null );
        }

        public static XQueryInvocationResultType parse(File param0, XmlOptions param1) throws XmlException, IOException {
            return (XQueryInvocationResultType)XmlBeans.getContextTypeLoader().parse( param0, XQueryInvocationResultType.type, param1 );
        }
        
        public static XQueryInvocationResultType parse(java.net.URL param0) throws XmlException, IOException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, null );
        }
        
        public static XQueryInvocationResultType parse(java.net.URL param0, XmlOptions param1) throws XmlException, IOException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, param1 );
        }
        
        public static XQueryInvocationResultType parse(java.io.InputStream param0) throws XmlException, IOException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, null );
        }

        public static XQueryInvocationResultType parse(java.io.InputStream param0, XmlOptions param1) throws XmlException, IOException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, param1);
        }
        
        public static XQueryInvocationResultType parse(java.io.Reader param0) throws XmlException, IOException {
            return (XQueryInvocationResultType)XmlBeans.getContextTypeLoader().parse( param0, XQueryInvocationResultType.type, null );
        }

        public static XQueryInvocationResultType parse(java.io.Reader param0, XmlOptions param1) throws XmlException, IOException {
            return (XQueryInvocationResultType)XmlBeans.getContextTypeLoader().parse( param0, XQueryInvocationResultType.type, param1 );
        }
        
        /**
         * StAX reader and DOM node sources declare only XmlException.
         */
        public static XQueryInvocationResultType parse(XMLStreamReader param0) throws XmlException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, null);
        }

        public static XQueryInvocationResultType parse(XMLStreamReader param0, XmlOptions param1) throws XmlException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, param1);
        } 

        public static XQueryInvocationResultType parse(Node param0) throws XmlException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, null);
        }

        public static XQueryInvocationResultType parse(Node param0, XmlOptions param1) throws XmlException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, param1);
        } 

        /**
         * XMLInputStream sources can also raise XMLStreamException from the event stream.
         */
        public static XQueryInvocationResultType parse(XMLInputStream param0) throws XmlException, XMLStreamException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, null);
        }
        
        public static XQueryInvocationResultType parse(XMLInputStream param0, XmlOptions param1) throws XmlException, XMLStreamException {
            return (XQueryInvocationResultType) XmlBeans.getContextTypeLoader().parse(param0, XQueryInvocationResultType.type, param1);
        } 
        
        /**
         * Returns a wrapper that validates the stream's events against the result type as they
         * pass through, without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream param0) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(param0, XQueryInvocationResultType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream param0, XmlOptions param1) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(param0, XQueryInvocationResultType.type, param1);
        }

        private Factory() { } // No instance of this class allowed
    }
}
