/*
 * Defines a string-valued schema type, built on XmlString, that the request Variable and the
 * result's xml list use for xml values. The static type field resolves it from a type system found
 * through this interface's class loader, with the Class cached in XmlDataTypeHelper after the
 * first lookup. Besides newInstance and the parse and validating-stream methods, its Factory has
 * newValue for turning an existing object into a value. Every Factory method works with this same
 * type.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface XmlDataType extends XmlString {
    /**
     * Lookup happens during interface initialization. A null dataTypeClass is filled by loading
     * the class by name; its class loader then finds the type system, and the handle picks this
     * type.
     */
    public static final SchemaType type=(SchemaType)XmlBeans.typeSystemForClassLoader((XmlDataTypeHelper.dataTypeClass==null?(XmlDataTypeHelper.dataTypeClass=XmlDataTypeHelper.loadClass("com.bea.wli.sb.test.config.XmlDataType")):XmlDataTypeHelper.dataTypeClass).getClassLoader(),"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("xmldatatype8633type");
    
    public static final class Factory {
        /**
         * Unlike the other factory methods here, this creates the value from the SchemaType itself
         * rather than through the context type loader, converting the given object into a value of
         * this type.
         */
        public static XmlDataType newValue(Object param0) {
            return (XmlDataType) XmlDataType.type.newValue(param0);
        }

        /**
         * Creates an empty value of this type through the context type loader; null options mean
         * default behavior.
         */
        public static XmlDataType newInstance() {
            return (XmlDataType)XmlBeans.getContextTypeLoader().newInstance(XmlDataType.type,null);
        }

        public static XmlDataType newInstance(XmlOptions param0) {
            return (XmlDataType)XmlBeans.getContextTypeLoader().newInstance(XmlDataType.type,param0);
        }

        /**
         * The String is XML text to parse, not the value itself; to turn a plain string into a
         * value, use newValue instead.
         */
        public static XmlDataType parse(String param0) throws XmlException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(String param0, XmlOptions param1) throws XmlException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        /**
         * File, URL, InputStream and Reader sources may also throw IOException while their content
         * is read.
         */
        public static XmlDataType parse(File param0) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(File param0, XmlOptions param1) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        public static XmlDataType parse(URL param0) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(URL param0, XmlOptions param1) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        public static XmlDataType parse(InputStream param0) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(InputStream param0, XmlOptions param1) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        public static XmlDataType parse(Reader param0) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(Reader param0, XmlOptions param1) throws XmlException, IOException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        /**
         * StAX and DOM sources declare only XmlException, since no raw input is read here.
         */
        public static XmlDataType parse(XMLStreamReader param0) throws XmlException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(XMLStreamReader param0, XmlOptions param1) throws XmlException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        public static XmlDataType parse(Node param0) throws XmlException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(Node param0, XmlOptions param1) throws XmlException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        /**
         * XMLInputStream sources may also throw XMLStreamException from the event stream.
         */
        public static XmlDataType parse(XMLInputStream param0) throws XmlException, XMLStreamException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,null);
        }

        public static XmlDataType parse(XMLInputStream param0, XmlOptions param1) throws XmlException, XMLStreamException {
            return (XmlDataType)XmlBeans.getContextTypeLoader().parse(param0,XmlDataType.type,param1);
        }

        /**
         * Wraps the event stream so its content is validated against this type as it is read,
         * without building an XmlDataType object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream param0) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(param0,XmlDataType.type,null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream param0, XmlOptions param1) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(param0,XmlDataType.type,param1);
        }

        private Factory() { } // No instance of this class allowed
    }
}
