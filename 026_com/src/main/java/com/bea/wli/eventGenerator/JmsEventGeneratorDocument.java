/*
 * Declares the typed XmlBeans view of an XML document whose root is a JMS event generator element.
 * That element holds a repeated list of name/value Property children, a set of JMS header fields
 * kept as strings, and two source fields that can be set or unset. Each of the three levels binds
 * to its own SchemaType, looked up by handle in the schema type system reachable from its class
 * loader. Instances come from the nested Factory classes, either empty through newInstance or by
 * parsing existing XML. Callers then reach the element with getJmsEventGenerator, or with
 * addNewJmsEventGenerator when the document starts empty, before reading or editing fields.
 */
package com.bea.wli.eventGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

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

public interface JmsEventGeneratorDocument extends XmlObject
{
    /**
     * This is resolved once, when the interface is initialised. typeSystemForClassLoader loads the
     * named SchemaTypeSystem through this interface's class loader, and resolveHandle picks the
     * document type from it. The schema type system resources must therefore be reachable from
     * that same loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JmsEventGeneratorDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("jmseventgenerator55ebdoctype");

    public JmsEventGenerator getJmsEventGenerator();

    public void setJmsEventGenerator(JmsEventGenerator jmsEventGenerator);

    /**
     * Appends a fresh, empty root element and returns it for filling in. Use this on a document
     * from Factory.newInstance, which has no root element yet for getJmsEventGenerator to return.
     */
    public JmsEventGenerator addNewJmsEventGenerator();

    public static interface JmsEventGenerator extends XmlObject
    {
        /**
         * This is the same lookup as the document type, but it resolves the element's own content
         * type, which the nested Factory below passes to the loader.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(JmsEventGenerator.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("jmseventgenerator8d00elemtype");

        /**
         * getPropertyList and getPropertyArray expose the same repeated Property children. The
         * indexed methods that follow address one child by its position among the
         * sizeOfPropertyArray() entries.
         */
        public List<Property> getPropertyList();

        public Property[] getPropertyArray();

        public Property getPropertyArray(int i);

        public int sizeOfPropertyArray();

        /**
         * Replaces the whole set of Property children with the given array. The overload that
         * takes an index replaces only the child at position i and leaves the others in place.
         */
        public void setPropertyArray(Property[] propertyArray);

        public void setPropertyArray(int i, Property property);

        /**
         * insertNewProperty places an empty Property at position i, ahead of the child that was
         * there. addNewProperty appends one at the end instead. Both return the new child so its
         * name and value can be set.
         */
        public Property insertNewProperty(int i);

        public Property addNewProperty();

        /**
         * Removes the child at position i, so sizeOfPropertyArray drops by one and the children
         * after it move down one position.
         */
        public void removeProperty(int i);

        /**
         * Each JMS header field has four accessors. get and set work on plain Java strings, while
         * xget and xset work on the XmlString value object. None of the header fields has an isSet
         * or unset pair, unlike the two source fields further down. Priority, expiration,
         * timestamp and redelivered are held as text as well, so callers convert them to numbers
         * or booleans themselves.
         */
        public String getJMSCorrelationID();

        public XmlString xgetJMSCorrelationID();

        public void setJMSCorrelationID(String jmsCorrelationID);

        public void xsetJMSCorrelationID(XmlString jmsCorrelationID);

        public String getJMSDeliveryMode();

        public XmlString xgetJMSDeliveryMode();

        public void setJMSDeliveryMode(String jmsDeliveryMode);

        public void xsetJMSDeliveryMode(XmlString jmsDeliveryMode);

        public String getJMSDestination();

        public XmlString xgetJMSDestination();

        public void setJMSDestination(String jmsDestination);

        public void xsetJMSDestination(XmlString jmsDestination);

        public String getJMSExpiration();

        public XmlString xgetJMSExpiration();

        public void setJMSExpiration(String jmsExpiration);

        public void xsetJMSExpiration(XmlString jmsExpiration);

        public String getJMSMessageID();

        public XmlString xgetJMSMessageID();

        public void setJMSMessageID(String jmsMessageID);

        public void xsetJMSMessageID(XmlString jmsMessageID);

        public String getJMSPriority();

        public XmlString xgetJMSPriority();

        public void setJMSPriority(String jmsPriority);

        public void xsetJMSPriority(XmlString jmsPriority);

        public String getJMSRedelivered();

        public XmlString xgetJMSRedelivered();

        public void setJMSRedelivered(String jmsRedelivered);

        public void xsetJMSRedelivered(XmlString jmsRedelivered);

        public String getJMSReplyTo();

        public XmlString xgetJMSReplyTo();

        public void setJMSReplyTo(String jmsReplyTo);

        public void xsetJMSReplyTo(XmlString jmsReplyTo);

        public String getJMSTimestamp();

        public XmlString xgetJMSTimestamp();

        public void setJMSTimestamp(String jmsTimestamp);

        public void xsetJMSTimestamp(XmlString jmsTimestamp);

        public String getJMSType();

        public XmlString xgetJMSType();

        public void setJMSType(String jmsType);

        public void xsetJMSType(XmlString jmsType);

        /**
         * Source type and source JNDI name carry isSet and unset, so either may be absent. Check
         * isSetSourceType before relying on getSourceType. Call unsetSourceType to remove the
         * value, rather than setting it to an empty string.
         */
        public String getSourceType();

        public XmlString xgetSourceType();

        public boolean isSetSourceType();

        public void setSourceType(String sourceType);

        public void xsetSourceType(XmlString sourceType);

        public void unsetSourceType();

        public String getSourceJndiName();

        public XmlString xgetSourceJndiName();

        public boolean isSetSourceJndiName();

        public void setSourceJndiName(String sourceJndiName);

        public void xsetSourceJndiName(XmlString sourceJndiName);

        public void unsetSourceJndiName();

        /**
         * One name/value pair of the generator. Both parts are strings, with the same plain and
         * XmlString accessor pairs as the header fields.
         */
        public static interface Property extends XmlObject
        {
            /**
             * Resolved through Property's own class loader. The Factory below creates empty
             * Property instances of this type.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Property.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("propertyb9b1elemtype");

            public String getName();

            public XmlString xgetName();

            public void setName(String name);

            public void xsetName(XmlString name);

            public String getValue();

            public XmlString xgetValue();

            public void setValue(String value);

            public void xsetValue(XmlString value);

            public static final class Factory
            {
                public static Property newInstance()
                {
                    // Creation goes through the context type loader rather than the class-loader
                    // lookup used for type. Passing null options creates the instance with default
                    // settings.
                    return (Property) XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static Property newInstance(XmlOptions options)
                {
                    return (Property) XmlBeans.getContextTypeLoader().newInstance(type, options);
                }

                private Factory() { } // No instance
            }
        }

        public static final class Factory
        {
            public static JmsEventGenerator newInstance()
            {
                // The result is created on its own, separate from any JmsEventGeneratorDocument.
                // To get an element inside a document, call addNewJmsEventGenerator on the
                // document instead.
                return (JmsEventGenerator) XmlBeans.getContextTypeLoader().newInstance(JmsEventGenerator.type, null);
            }

            public static JmsEventGenerator newInstance(XmlOptions options)
            {
                return (JmsEventGenerator) XmlBeans.getContextTypeLoader().newInstance(JmsEventGenerator.type, options);
            }

            private Factory() { } // No instance
        }
    }

    public static final class Factory
    {
        public static JmsEventGeneratorDocument newInstance()
        {
            // Returns an empty document with no root element yet, so follow it with
            // addNewJmsEventGenerator.
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument newInstance(XmlOptions options)
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(JmsEventGeneratorDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static JmsEventGeneratorDocument parse(String xmlAsString) throws XmlException
        {
            // Each parse overload reads from a different kind of source and casts the loaded
            // object to this interface. XmlException signals input that cannot be parsed as this
            // document type.
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, JmsEventGeneratorDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static JmsEventGeneratorDocument parse(File file) throws XmlException, IOException
        {
            // The File, URL, InputStream and Reader variants also declare IOException for failures
            // while reading the source.
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, JmsEventGeneratorDocument.type, options);
        }

        public static JmsEventGeneratorDocument parse(URL u) throws XmlException, IOException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, JmsEventGeneratorDocument.type, options);
        }

        public static JmsEventGeneratorDocument parse(InputStream is) throws XmlException, IOException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, JmsEventGeneratorDocument.type, options);
        }

        public static JmsEventGeneratorDocument parse(Reader r) throws XmlException, IOException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, JmsEventGeneratorDocument.type, options);
        }

        public static JmsEventGeneratorDocument parse(XMLStreamReader sr) throws XmlException
        {
            // The XMLStreamReader and DOM Node variants take input the caller has already opened
            // or parsed, so only XmlException is declared.
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, JmsEventGeneratorDocument.type, options);
        }

        public static JmsEventGeneratorDocument parse(Node node) throws XmlException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, JmsEventGeneratorDocument.type, options);
        }

        public static JmsEventGeneratorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // The XMLInputStream variants use the XmlBeans stream API and can also throw its
            // XMLStreamException.
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, JmsEventGeneratorDocument.type, null);
        }

        public static JmsEventGeneratorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (JmsEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, JmsEventGeneratorDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Returns a stream that wraps xis and checks its events against the document type as
            // they are read, instead of building a document object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsEventGeneratorDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JmsEventGeneratorDocument.type, options);
        }

        private Factory() { } // No instance
    }
}
