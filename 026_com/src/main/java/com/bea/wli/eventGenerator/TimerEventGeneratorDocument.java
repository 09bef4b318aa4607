/*
 * Declares the typed XmlBeans view of an XML document whose root is a timer event generator
 * element with two optional string fields, a comment and a timestamp. The document and the element
 * each bind to a SchemaType looked up by handle in the schema type system visible to their class
 * loader. The nested Factory classes create empty instances or parse existing XML into a document.
 * From a document, callers reach the element through getTimerEventGenerator, or through
 * addNewTimerEventGenerator when starting from an empty document.
 */
package com.bea.wli.eventGenerator;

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

public interface TimerEventGeneratorDocument extends XmlObject
{
    /**
     * This is resolved once, at interface initialisation, through this interface's class loader.
     * The named schema type system must be reachable from that loader for the handle lookup to
     * find the document type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TimerEventGeneratorDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("timereventgenerator0b60doctype");

    public TimerEventGenerator getTimerEventGenerator();

    public void setTimerEventGenerator(TimerEventGenerator timerEventGenerator);

    /**
     * Appends a new, empty root element and returns it. This is the way to populate a document
     * made by Factory.newInstance, which starts without a root element.
     */
    public TimerEventGenerator addNewTimerEventGenerator();

    public static interface TimerEventGenerator extends XmlObject
    {
        /**
         * The element's content type, resolved the same way as the document type. The nested
         * Factory creates instances of this type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TimerEventGenerator.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("timereventgenerator44aaelemtype");

        /**
         * Comment and timestamp each have isSet and unset, so either may be missing. Test
         * isSetComment before reading the value. unsetComment removes the field entirely, whereas
         * setting an empty string would keep an empty value.
         */
        public String getComment();

        public XmlString xgetComment();

        public boolean isSetComment();

        public void setComment(String comment);

        public void xsetComment(XmlString comment);

        public void unsetComment();

        /**
         * The timestamp is held as a string, not as a date type. Any conversion into a time value
         * is left to the caller, and this interface does not check the text format.
         */
        public String getTimestamp();

        public XmlString xgetTimestamp();

        public boolean isSetTimestamp();

        public void setTimestamp(String timestamp);

        public void xsetTimestamp(XmlString timestamp);

        public void unsetTimestamp();

        public static final class Factory
        {
            public static TimerEventGenerator newInstance()
            {
                // Builds an element on its own, outside any TimerEventGeneratorDocument, using the
                // context type loader with default options.
                return (TimerEventGenerator) XmlBeans.getContextTypeLoader().newInstance(TimerEventGenerator.type, null);
            }

            public static TimerEventGenerator newInstance(XmlOptions options)
            {
                return (TimerEventGenerator) XmlBeans.getContextTypeLoader().newInstance(TimerEventGenerator.type, options);
            }

            private Factory() { } // No instance
        }
    }

    public static final class Factory
    {
        public static TimerEventGeneratorDocument newInstance()
        {
            // Returns an empty document without a root element, so call addNewTimerEventGenerator
            // before setting fields.
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument newInstance(XmlOptions options)
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(TimerEventGeneratorDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TimerEventGeneratorDocument parse(String xmlAsString) throws XmlException
        {
            // Every parse overload reads a different kind of source and casts the loaded object to
            // this interface. XmlException signals input that cannot be parsed as this document
            // type.
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, TimerEventGeneratorDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TimerEventGeneratorDocument parse(File file) throws XmlException, IOException
        {
            // The File, URL, InputStream and Reader forms also declare IOException for failures
            // while reading the source.
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, TimerEventGeneratorDocument.type, options);
        }

        public static TimerEventGeneratorDocument parse(URL u) throws XmlException, IOException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, TimerEventGeneratorDocument.type, options);
        }

        public static TimerEventGeneratorDocument parse(InputStream is) throws XmlException, IOException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, TimerEventGeneratorDocument.type, options);
        }

        public static TimerEventGeneratorDocument parse(Reader r) throws XmlException, IOException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, TimerEventGeneratorDocument.type, options);
        }

        public static TimerEventGeneratorDocument parse(XMLStreamReader sr) throws XmlException
        {
            // The XMLStreamReader and DOM Node forms take input the caller has already opened or
            // parsed, so only XmlException is declared.
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, TimerEventGeneratorDocument.type, options);
        }

        public static TimerEventGeneratorDocument parse(Node node) throws XmlException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, TimerEventGeneratorDocument.type, options);
        }

        public static TimerEventGeneratorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // The XMLInputStream forms use the XmlBeans stream API and may also throw its
            // XMLStreamException.
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, TimerEventGeneratorDocument.type, null);
        }

        public static TimerEventGeneratorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TimerEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, TimerEventGeneratorDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Returns a stream that wraps xis and checks its events against the document type as
            // they pass, without building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimerEventGeneratorDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimerEventGeneratorDocument.type, options);
        }

        private Factory() { } // No instance
    }
}
