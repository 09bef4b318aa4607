/*
 * Models an XSLT invocation request as an XMLBeans type that extends InvocationRequestType with a
 * single input value and a repeated list of named param elements. Each param carries a name plus
 * an optional primitive value and an optional XML value, and each of those has its own presence
 * test and removal. As in the configuration binding, each interface resolves its static schema
 * type once at initialization. It finds its own class through XsltInvocationRequestTypeClassHelper
 * and looks up a handle in the same named type system. The Factory classes pass that type to the
 * XMLBeans context type loader to create or parse instances and cast the result.
 */
package com.bea.wli.sb.test.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans interface for the XSLT invocation request schema type.
 */
public interface XsltInvocationRequestType extends com.bea.wli.sb.test.config.InvocationRequestType
{
    /**
     * Uses the helper's cached class when one is stored; otherwise it looks the class up by name
     * and stores it, then resolves this request type's handle through that class's loader. Because
     * the class looked up is this interface, already mid-initialization on the same thread,
     * Class.forName returns without initializing it again. If the lookup fails, the error escapes
     * the initializer and the interface cannot be used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader((XsltInvocationRequestTypeClassHelper.invocationRequestTypeClass == null
            ? (XsltInvocationRequestTypeClassHelper.invocationRequestTypeClass = XsltInvocationRequestTypeClassHelper.classForName("com.bea.wli.sb.test.config.XsltInvocationRequestType"))
            : XsltInvocationRequestTypeClassHelper.invocationRequestTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("xsltinvocationrequesttype5c2etype");

    /**
     * Returns the input as plain text; unlike primitive and xml there is no isSet or unset pair,
     * so the presence of input cannot be tested or cleared through this interface.
     */
    public java.lang.String getInput();
    /**
     * Returns the same input as an XmlDataType, the typed view behind the string getter.
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetInput();
    public void setInput(java.lang.String input);
    /**
     * Sets the input from an XmlDataType value; XmlDataType is also the type of each param's xml
     * value.
     */
    public void xsetInput(com.bea.wli.sb.test.config.XmlDataType input);
    /**
     * Returns the request's param children as an array in element order.
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param[] getParamArray();
    /**
     * Index i runs from zero to sizeOfParamArray() minus one.
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param getParamArray(int i);
    public int sizeOfParamArray();
    /**
     * Replaces every param at once; params missing from the array are removed.
     */
    public void setParamArray(com.bea.wli.sb.test.config.XsltInvocationRequestType.Param[] paramArray);
    public void setParamArray(int i, com.bea.wli.sb.test.config.XsltInvocationRequestType.Param param);
    /**
     * Inserts an empty param at index i and returns it; starting from two params,
     * insertNewParam(0) makes the new one index 0 and the old ones indexes 1 and 2.
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param insertNewParam(int i);
    /**
     * Appends an empty param at the end and returns it, raising sizeOfParamArray by one.
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param addNewParam();
    /**
     * Removes the param at index i; params after it move down one index.
     */
    public void removeParam(int i);

    /**
     * An XML param element.
     *
     * This is a complex type.
     */
    public interface Param extends XmlObject
    {
        /**
         * Resolved like the outer type, but through the nested interface's class, found by its
         * binary name with the $ separator and cached in its own helper field. It resolves the
         * param element's type in the same type system as the request.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((XsltInvocationRequestTypeClassHelper.invocationRequestTypeParamClass == null
                ? (XsltInvocationRequestTypeClassHelper.invocationRequestTypeParamClass = XsltInvocationRequestTypeClassHelper.classForName("com.bea.wli.sb.test.config.XsltInvocationRequestType$Param"))
                : XsltInvocationRequestTypeClassHelper.invocationRequestTypeParamClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("parame8e7elemtype");

        /**
         * Returns the primitive value as text; check isSetPrimitive first to tell an absent
         * primitive element from a present one.
         */
        public java.lang.String getPrimitive();
        /**
         * Returns the primitive value typed as PrimitiveDataType.
         */
        public com.bea.wli.sb.test.config.PrimitiveDataType xgetPrimitive();
        /**
         * True only while a primitive element is present on this param.
         */
        public boolean isSetPrimitive();
        public void setPrimitive(java.lang.String primitive);
        public void xsetPrimitive(com.bea.wli.sb.test.config.PrimitiveDataType primitive);
        /**
         * Removes the primitive element, after which isSetPrimitive returns false until it is set
         * again.
         */
        public void unsetPrimitive();
        /**
         * Returns the XML value as text; isSetXml tells whether that element is present.
         */
        public java.lang.String getXml();
        /**
         * Returns the XML value typed as XmlDataType, the same type the request input uses.
         */
        public com.bea.wli.sb.test.config.XmlDataType xgetXml();
        public boolean isSetXml();
        /**
         * Sets the XML value from text, creating the element when it was absent.
         */
        public void setXml(java.lang.String xml);
        public void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml);
        /**
         * Removes the xml element, after which isSetXml returns false.
         */
        public void unsetXml();

        /**
         * Gets the "name" value
         */
        public java.lang.String getName();

        /**
         * Gets (as xml) the "name" value
         */
        public org.apache.xmlbeans.XmlNCName xgetName();

        /**
         * Sets the "name" value
         */
        public void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" value
         */
        public void xsetName(org.apache.xmlbeans.XmlNCName name);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static com.bea.wli.sb.test.config.XsltInvocationRequestType.Param newInstance() {
              // Creates a standalone param through the context type loader with default options;
              // addNewParam instead creates one inside a request.
              return (com.bea.wli.sb.test.config.XsltInvocationRequestType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltInvocationRequestType.Param.type, null );
            }

            public static com.bea.wli.sb.test.config.XsltInvocationRequestType.Param newInstance(XmlOptions options) {
              return (com.bea.wli.sb.test.config.XsltInvocationRequestType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltInvocationRequestType.Param.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.bea.wli.sb.test.config.XsltInvocationRequestType newInstance() {
          // Creates an empty standalone request through the thread's context type loader; null
          // options selects the defaults.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string against the request schema type, then casts the result; malformed
          // XML raises XmlException first.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file; read failures surface as IOException and bad XML as
          // XmlException.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.net.URL u) throws XmlException, IOException {
          // Parses the content fetched from the URL, raising IOException for retrieval failures.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters the Reader has already decoded, so no byte encoding is involved at
          // this step.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the request from events pulled from the StAX reader.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the request from an existing DOM node.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XMLBeans XMLInputStream API, which may also throw its own
          // XMLStreamException.
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static com.bea.wli.sb.test.config.XsltInvocationRequestType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.test.config.XsltInvocationRequestType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream that checks each event against the request schema type as it
          // is read, without building a request object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.XsltInvocationRequestType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
