/*
 * Declares an XML-bound view of three boolean settings, PersistToFile, EnableCompression and
 * IsEnabled, backed by an XmlBeans schema type from the same compiled type system as the alert
 * types. The first two come with isSet and unset, so each can be absent from the XML; IsEnabled
 * has only get and set forms. Every flag also has an x-prefixed pair that exchanges the XmlBoolean
 * value object instead of a Java boolean. The nested Factory creates or parses instances by
 * passing LargeMessageSupportType.type to the context type loader.
 */
package com.bea.wli.sb.services;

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

public interface LargeMessageSupportType extends XmlObject
{
    /**
     * Resolved once, at interface initialization. The helper's cached Class is loaded by name only
     * while it is null, that class's loader locates the schema type system, and resolveHandle
     * picks this type's entry. A failed class lookup surfaces as NoClassDefFoundError from the
     * helper and stops the interface from initializing.
     */
    public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader((com.bea.wli.sb.services.LargeMessageSupportTypeClassHelper.largeMessageSupportTypeClass == null ? (com.bea.wli.sb.services.LargeMessageSupportTypeClassHelper.largeMessageSupportTypeClass = com.bea.wli.sb.services.LargeMessageSupportTypeClassHelper.classForName("com.bea.wli.sb.services.LargeMessageSupportType")) : com.bea.wli.sb.services.LargeMessageSupportTypeClassHelper.largeMessageSupportTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("largemessagesupporttype58c8type");

    /**
     * Reads the flag as a Java boolean. It cannot by itself show whether the value is present,
     * which is what isSetPersistToFile is for.
     */
    public abstract boolean getPersistToFile();

    /**
     * Returns the XML value object, for callers that need to validate, copy or inspect the XML
     * form rather than a plain boolean.
     */
    public abstract XmlBoolean xgetPersistToFile();

    /**
     * True only when the value exists in the XML; checking this first tells an explicitly stored
     * value apart from an absent one.
     */
    public abstract boolean isSetPersistToFile();

    public abstract void setPersistToFile(boolean persistToFile);

    public abstract void xsetPersistToFile(XmlBoolean xmlboolean);

    /**
     * Removes the value from the XML so that isSetPersistToFile then reports false; calling
     * setPersistToFile or xsetPersistToFile makes it present again.
     */
    public abstract void unsetPersistToFile();

    /**
     * Follows the same presence rules as PersistToFile: use isSetEnableCompression to tell an
     * absent value from a stored one, and unsetEnableCompression to remove it.
     */
    public abstract boolean getEnableCompression();

    public abstract XmlBoolean xgetEnableCompression();

    public abstract boolean isSetEnableCompression();

    public abstract void setEnableCompression(boolean enableCompression);

    public abstract void xsetEnableCompression(XmlBoolean xmlboolean);

    public abstract void unsetEnableCompression();

    /**
     * IsEnabled has no isSet or unset counterpart, so this interface can neither test whether it
     * is present nor remove it; it can only be read or overwritten.
     */
    public abstract boolean getIsEnabled();

    public abstract XmlBoolean xgetIsEnabled();

    public abstract void setIsEnabled(boolean isEnabled);

    public abstract void xsetIsEnabled(XmlBoolean xmlboolean);
    /**
     * Static entry points that create or parse LargeMessageSupportType. Every method calls the
     * context type loader with LargeMessageSupportType.type, and overloads without XmlOptions pass
     * null so library defaults apply.
     */
    public static final class Factory
    {

        /**
         * Creates an empty instance that is not tied to any parsed document.
         */
        public static LargeMessageSupportType newInstance()
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().newInstance(LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType newInstance(XmlOptions xmloptions)
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().newInstance(LargeMessageSupportType.type, xmloptions);
        }

        /**
         * Malformed XML text is reported as XmlException.
         */
        public static LargeMessageSupportType parse(String xmlAsString)
            throws XmlException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(xmlAsString, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(String xmlAsString, XmlOptions xmloptions)
            throws XmlException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(xmlAsString, LargeMessageSupportType.type, xmloptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads read an external source, so they can
         * also throw IOException.
         */
        public static LargeMessageSupportType parse(File file)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(file, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(File file, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(file, LargeMessageSupportType.type, xmloptions);
        }

        public static LargeMessageSupportType parse(URL url)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(url, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(URL url, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(url, LargeMessageSupportType.type, xmloptions);
        }

        public static LargeMessageSupportType parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(inputstream, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(InputStream inputstream, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(inputstream, LargeMessageSupportType.type, xmloptions);
        }

        public static LargeMessageSupportType parse(Reader reader)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(reader, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(Reader reader, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(reader, LargeMessageSupportType.type, xmloptions);
        }

        public static LargeMessageSupportType parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
            throws XmlException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, LargeMessageSupportType.type, xmloptions);
        }

        /**
         * Binds an existing DOM node to this type without reading any stream.
         */
        public static LargeMessageSupportType parse(Node node)
            throws XmlException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(node, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(Node node, XmlOptions xmloptions)
            throws XmlException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(node, LargeMessageSupportType.type, xmloptions);
        }

        /**
         * These overloads take the XmlBeans XMLInputStream and therefore declare that library's
         * XMLStreamException.
         */
        public static LargeMessageSupportType parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(xmlinputstream, LargeMessageSupportType.type, null);
        }

        public static LargeMessageSupportType parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return (LargeMessageSupportType)XmlBeans.getContextTypeLoader().parse(xmlinputstream, LargeMessageSupportType.type, xmloptions);
        }

        /**
         * Returns a stream that checks each event against LargeMessageSupportType.type as it is
         * read, rather than returning a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, LargeMessageSupportType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, LargeMessageSupportType.type, xmloptions);
        }

        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory()
        {
        }
    }
}
