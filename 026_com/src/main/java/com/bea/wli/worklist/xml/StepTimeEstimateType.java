/*
 * Describes, as an XmlBeans typed view, an element that carries two text values, a step name and
 * an interval, and offers static ways to create or parse one. Each value has a plain accessor pair
 * working with java.lang.String and an x-prefixed pair working with XmlString, the schema-typed
 * object bound to the XML. Instances come from the nested Factory, which routes every call through
 * the thread's context type loader with the type field as the target. Neither value declares isSet
 * or unset methods.
 */
package com.bea.wli.worklist.xml;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface StepTimeEstimateType extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the named type system through this
     * interface's class loader. The Factory hands it to the loader on every call.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(StepTimeEstimateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("steptimeestimatetype3d7dtype");

    /**
     * Returns the step name converted to a plain String; xgetStepName returns the same value as an
     * XmlString, for handling that needs the schema type.
     */
    java.lang.String getStepName();


    XmlString xgetStepName();


    /**
     * Sets the step name from a String; xsetStepName takes an XmlString instead, which fits when
     * the value comes from another typed instance.
     */
    void setStepName(java.lang.String stepName);


    void xsetStepName(XmlString stepName);


    /**
     * The interval is kept as text, not as a duration or a number, so callers must interpret its
     * content themselves.
     */
    java.lang.String getInterval();


    XmlString xgetInterval();


    void setInterval(java.lang.String interval);


    void xsetInterval(XmlString interval);


    /**
     * Holds only static entry points. Each overload without XmlOptions passes null so the library
     * defaults apply.
     */
    public static final class Factory {
        public static StepTimeEstimateType newInstance()
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().newInstance(StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType newInstance(XmlOptions options)
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().newInstance(StepTimeEstimateType.type, options);
        }


        /**
         * Parses the whole string as this type; malformed XML surfaces as XmlException.
         */
        public static StepTimeEstimateType parse(String xmlAsString) throws XmlException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, StepTimeEstimateType.type, options);
        }


        /**
         * Sources that are read from disk, network or a stream can also fail with IOException.
         */
        public static StepTimeEstimateType parse(File file) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(file, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(file, StepTimeEstimateType.type, options);
        }


        public static StepTimeEstimateType parse(URL u) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(u, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(u, StepTimeEstimateType.type, options);
        }


        public static StepTimeEstimateType parse(InputStream is) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(is, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(is, StepTimeEstimateType.type, options);
        }


        public static StepTimeEstimateType parse(Reader r) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(r, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(r, StepTimeEstimateType.type, options);
        }


        /**
         * XMLStreamReader and DOM Node sources are input that is already open or already built, so
         * these overloads declare only XmlException.
         */
        public static StepTimeEstimateType parse(XMLStreamReader sr) throws XmlException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(sr, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(sr, StepTimeEstimateType.type, options);
        }


        public static StepTimeEstimateType parse(Node node) throws XmlException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(node, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(Node node, XmlOptions options) throws XmlException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(node, StepTimeEstimateType.type, options);
        }


        /**
         * The XMLInputStream overloads may also raise XMLStreamException from the stream they
         * consume.
         */
        public static StepTimeEstimateType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(xis, StepTimeEstimateType.type, null);
        }


        public static StepTimeEstimateType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (StepTimeEstimateType) XmlBeans.getContextTypeLoader().parse(xis, StepTimeEstimateType.type, options);
        }


        /**
         * Wraps the stream so that its events are checked against this type as they are read,
         * instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StepTimeEstimateType.type, null);
        }


        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StepTimeEstimateType.type, options);
        }


        /**
         * Private, so the Factory is never instantiated and is used only through its static
         * methods.
         */
        private Factory()
        {
        }
    }
}
