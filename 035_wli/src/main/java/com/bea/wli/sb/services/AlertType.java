/*
 * Declares an XML-bound view of a schema type that carries two values, an alert severity and an
 * enabled flag, resolved from the same compiled type system as AlertRules. Each value has a
 * Java-typed get/set pair and an x-prefixed pair that exchanges XML value objects,
 * AlertSeverityEnum or XmlBoolean, for code that needs the XML form. The nested Factory creates or
 * parses instances by handing AlertType.type to the context type loader.
 */
package com.bea.wli.sb.services;

import com.bea.wli.monitoring.alert.AlertSeverityEnum;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AlertType extends XmlObject
{
    /**
     * Resolved once, at interface initialization. The helper's cached Class is loaded by name only
     * while it is null, its class loader locates the schema type system, and resolveHandle selects
     * this type's entry. A failed lookup becomes NoClassDefFoundError thrown from the helper.
     */
    public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader((com.bea.wli.sb.services.AlertTypeClassHelper.alertTypeClass == null ? (com.bea.wli.sb.services.AlertTypeClassHelper.alertTypeClass = com.bea.wli.sb.services.AlertTypeClassHelper.classForName("com.bea.wli.sb.services.AlertType")) : com.bea.wli.sb.services.AlertTypeClassHelper.alertTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("alerttype62eftype");

    /**
     * Gives the severity as an AlertSeverityEnum.Enum constant; xgetAlertLevel gives the same
     * value as an XML object that can be validated or copied as XML.
     */
    public abstract com.bea.wli.monitoring.alert.AlertSeverityEnum.Enum getAlertLevel();

    public abstract AlertSeverityEnum xgetAlertLevel();

    /**
     * Neither value here has isSet or unset methods, so this interface cannot test whether a value
     * is present or remove it.
     */
    public abstract void setAlertLevel(com.bea.wli.monitoring.alert.AlertSeverityEnum.Enum alertLevel);

    public abstract void xsetAlertLevel(AlertSeverityEnum alertLevel);

    /**
     * Converts the stored XML value to a Java boolean; xgetIsEnabled and xsetIsEnabled work with
     * the XmlBoolean itself.
     */
    public abstract boolean getIsEnabled();

    public abstract XmlBoolean xgetIsEnabled();

    public abstract void setIsEnabled(boolean isEnabled);

    public abstract void xsetIsEnabled(XmlBoolean xmlboolean);
    /**
     * Static entry points that create or parse AlertType. Each one calls the context type loader
     * with AlertType.type, and every overload without XmlOptions passes null, meaning library
     * defaults.
     */
    public static final class Factory
    {

        /**
         * Creates an empty instance that is not attached to any parsed document.
         */
        public static AlertType newInstance()
        {
            return (AlertType)XmlBeans.getContextTypeLoader().newInstance(AlertType.type, null);
        }

        public static AlertType newInstance(XmlOptions xmloptions)
        {
            return (AlertType)XmlBeans.getContextTypeLoader().newInstance(AlertType.type, xmloptions);
        }

        /**
         * Malformed XML text is reported as XmlException.
         */
        public static AlertType parse(String xmlAsString)
            throws XmlException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlertType.type, null);
        }

        public static AlertType parse(String xmlAsString, XmlOptions xmloptions)
            throws XmlException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlertType.type, xmloptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads read an external source and can
         * therefore also throw IOException.
         */
        public static AlertType parse(File file)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(file, AlertType.type, null);
        }

        public static AlertType parse(File file, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(file, AlertType.type, xmloptions);
        }

        public static AlertType parse(URL url)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(url, AlertType.type, null);
        }

        public static AlertType parse(URL url, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(url, AlertType.type, xmloptions);
        }

        public static AlertType parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(inputstream, AlertType.type, null);
        }

        public static AlertType parse(InputStream inputstream, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(inputstream, AlertType.type, xmloptions);
        }

        public static AlertType parse(Reader reader)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(reader, AlertType.type, null);
        }

        public static AlertType parse(Reader reader, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(reader, AlertType.type, xmloptions);
        }

        public static AlertType parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, AlertType.type, null);
        }

        public static AlertType parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
            throws XmlException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, AlertType.type, xmloptions);
        }

        /**
         * Binds an existing DOM node to this type without reading from any stream.
         */
        public static AlertType parse(Node node)
            throws XmlException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(node, AlertType.type, null);
        }

        public static AlertType parse(Node node, XmlOptions xmloptions)
            throws XmlException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(node, AlertType.type, xmloptions);
        }

        /**
         * These overloads use the XmlBeans XMLInputStream and so declare that library's
         * XMLStreamException rather than IOException.
         */
        public static AlertType parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(xmlinputstream, AlertType.type, null);
        }

        public static AlertType parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return (AlertType)XmlBeans.getContextTypeLoader().parse(xmlinputstream, AlertType.type, xmloptions);
        }

        /**
         * Returns a stream that checks each event against AlertType.type as it is read, rather
         * than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, AlertType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, AlertType.type, xmloptions);
        }

        /**
         * The private constructor keeps Factory usable only through its static methods.
         */
        private Factory()
        {
        }
    }
}
