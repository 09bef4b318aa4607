/*
 * Binds an XML request holding an ordered list of Variable elements to typed Java accessors backed
 * by XMLBeans. Each Variable has a qualified name and an optional primitive or xml value. The
 * static type fields find their schema types in a type system located through the class loader of
 * these interfaces, with each Class looked up once through XQueryInvocationRequestTypeHelper and
 * cached in its static fields. Every method in the outer Factory passes the request type to the
 * context type loader, so the object it returns can be cast to this interface. Variables are
 * created, read and removed by index through the array accessors.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface XQueryInvocationRequestType extends InvocationRequestType {
    /**
     * Resolved when the interface is initialized. If the helper's requestTypeClass is null, the
     * class is loaded by name and stored there; otherwise the cached one is reused. Its class
     * loader locates the named type system, and the handle picks this type within it. A failed
     * load surfaces as NoClassDefFoundError from the helper.
     */
    public static final SchemaType type=(SchemaType)XmlBeans.typeSystemForClassLoader((XQueryInvocationRequestTypeHelper.requestTypeClass==null?(XQueryInvocationRequestTypeHelper.requestTypeClass=XQueryInvocationRequestTypeHelper.loadClass("com.bea.wli.sb.test.config.XQueryInvocationRequestType")):XQueryInvocationRequestTypeHelper.requestTypeClass).getClassLoader(),"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("xqueryinvocationrequesttype30e1type");
    
    /**
     * Returns all variables in document order; the int overload reads one by zero-based index, and
     * sizeOfVariableArray gives the bound for that index.
     */
    public Variable[] getVariableArray();
    public Variable getVariableArray(int param);
    public int sizeOfVariableArray();
    /**
     * The array form replaces the whole list, while the indexed form overwrites only the element
     * at the given position.
     */
    public void setVariableArray(Variable[] param);
    public void setVariableArray(int param, Variable variable);
    /**
     * Creates an empty Variable at the given index, ahead of the element now there, and returns it
     * for the caller to fill in; addNewVariable appends at the end instead.
     */
    public Variable insertNewVariable(int param);
    public Variable addNewVariable();
    /**
     * Later variables move down one index after a removal, so indexes and sizes read earlier no
     * longer hold.
     */
    public void removeVariable(int param);
    
    /**
     * One request variable: a QName naming it, plus a value that may be set as primitive text, as
     * xml text, or as neither, each checked with its own isSet method.
     */
    public static interface Variable extends XmlObject {
        /**
         * Same lazy lookup as the outer type, but cached in the helper's separate variableClass
         * field and resolving a different handle in the same type system.
         */
        public static final SchemaType type=(SchemaType)XmlBeans.typeSystemForClassLoader((XQueryInvocationRequestTypeHelper.variableClass==null?(XQueryInvocationRequestTypeHelper.variableClass=XQueryInvocationRequestTypeHelper.loadClass("com.bea.wli.sb.test.config.XQueryInvocationRequestType$Variable")):XQueryInvocationRequestTypeHelper.variableClass).getClassLoader(),"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("variablee7f9elemtype");
        
        /**
         * getPrimitive returns the value as a plain String, and xgetPrimitive returns the
         * schema-typed PrimitiveDataType wrapper. isSetPrimitive tells whether the element is
         * present, and unsetPrimitive removes it.
         */
        public String getPrimitive();
        public PrimitiveDataType xgetPrimitive();
        public boolean isSetPrimitive();
        public void setPrimitive(String param0);
        public void xsetPrimitive(PrimitiveDataType param0);
        public void unsetPrimitive();
        
        /**
         * Mirrors the primitive accessors for the xml value, typed as the string-valued
         * XmlDataType.
         */
        public String getXml();
        public XmlDataType xgetXml();
        public boolean isSetXml();
        public void setXml(String param0);
        public void xsetXml(XmlDataType param0);
        public void unsetXml();
        
        /**
         * The name has no isSet or unset pair, unlike both value kinds; xgetName exposes it as an
         * XmlQName.
         */
        public javax.xml.namespace.QName getName();
        public XmlQName xgetName();
        public void setName(javax.xml.namespace.QName param0);
        public void xsetName(XmlQName param0);
        
        /**
         * Offers only newInstance and no parse methods, so a Variable is built standalone here or
         * inside a request through addNewVariable or insertNewVariable.
         */
        public static final class Factory {
            public static Variable newInstance() {
                return (Variable) XmlBeans.getContextTypeLoader().newInstance(XQueryInvocationRequestType.Variable.type,null);
            }
            
            public static Variable newInstance(XmlOptions param0) {
                return (Variable) XmlBeans.getContextTypeLoader().newInstance(XQueryInvocationRequestType.Variable.type,param0);
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The one-argument forms pass null options, which leaves the loader's default behavior in
     * place.
     */
    public static final class Factory {
        public static XQueryInvocationRequestType newInstance() {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance(XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType newInstance(XmlOptions param0) {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance(XQueryInvocationRequestType.type,param0);
        }

        /**
         * The String is XML text, not a file path; malformed input raises XmlException.
         */
        public static XQueryInvocationRequestType parse(String param0) throws XmlException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(String param0, XmlOptions param1) throws XmlException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        /**
         * File and URL sources can also fail with IOException while their content is read.
         */
        public static XQueryInvocationRequestType parse(File param0) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(File param0, XmlOptions param1) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        public static XQueryInvocationRequestType parse(URL param0) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(URL param0, XmlOptions param1) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        public static XQueryInvocationRequestType parse(InputStream param0) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(InputStream param0, XmlOptions param1) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        public static XQueryInvocationRequestType parse(Reader param0) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(Reader param0, XmlOptions param1) throws XmlException, IOException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        /**
         * StAX and DOM sources bind from input the caller has already opened or parsed, so they
         * declare no IOException.
         */
        public static XQueryInvocationRequestType parse(XMLStreamReader param0) throws XmlException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(XMLStreamReader param0, XmlOptions param1) throws XmlException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        public static XQueryInvocationRequestType parse(Node param0) throws XmlException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(Node param0, XmlOptions param1) throws XmlException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        public static XQueryInvocationRequestType parse(XMLInputStream param0) throws XmlException, XMLStreamException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,null);
        }

        public static XQueryInvocationRequestType parse(XMLInputStream param0, XmlOptions param1) throws XmlException, XMLStreamException {
          return (XQueryInvocationRequestType) XmlBeans.getContextTypeLoader().parse(param0,XQueryInvocationRequestType.type,param1);
        }

        /**
         * Wraps the given event stream so its events are checked against the request type as they
         * are read, instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream param0) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(param0,XQueryInvocationRequestType.type,null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream param0, XmlOptions param1) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(param0,XQueryInvocationRequestType.type,param1);
        }

      
private Factory() { } // No instance of this class allowed
    }
}
