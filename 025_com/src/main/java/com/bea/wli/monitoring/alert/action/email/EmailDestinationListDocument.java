package com.bea.wli.monitoring.alert.action.email;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one emailDestinationList element.
 */
public interface EmailDestinationListDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is initialized. The class object is cached in
     * EmailDestinationListDocument$1.documentClass, and its class loader locates the compiled type
     * system. The handle string must match an entry in that type system. A missing class makes
     * classForName throw NoClassDefFoundError, and initialization of this interface fails. The
     * check and the assignment are not synchronized, so concurrent threads may each resolve the
     * class, and each stores the same result.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((EmailDestinationListDocument$1.documentClass == null
                    ? (EmailDestinationListDocument$1.documentClass = EmailDestinationListDocument$1.classForName("com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument"))
                    : EmailDestinationListDocument$1.documentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes"
            ).resolveHandle("emaildestinationlist4d32doctype");

    /**
     * Gets the "emailDestinationList" element
     */
    EmailDestinationListType getEmailDestinationList();

    /**
     * Sets the "emailDestinationList" element
     */
    void setEmailDestinationList(EmailDestinationListType emailDestinationList);

    /**
     * Appends and returns a new empty "emailDestinationList" element
     */
    EmailDestinationListType addNewEmailDestinationList();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Create a new instance of this type.
         * Do not cast this to a sub-class.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument newInstance()
        {
            // Null options means the XmlBeans defaults. The context type loader follows the
            // thread's context class loader. If that loader yields a different copy of this
            // interface, the cast fails with ClassCastException.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Create a new instance of this type.
         * Do not cast this to a sub-class.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument newInstance(XmlOptions options)
        {
            // Passing null options behaves like the no-argument overload.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Create an instance of this type from a string of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(String xmlAsString)
                throws XmlException
        {
            // Parsing does not schema-validate the list content, so call validate() on the result
            // when that matters. A root element other than emailDestinationList fails with
            // XmlException.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Create an instance of this type from a string of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Create an instance of this type from a file of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.File file)
                throws XmlException, IOException
        {
            // IOException covers read failures on the file. XmlException covers malformed or
            // mismatched XML.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * Create an instance of this type from a file of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                java.io.File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Create an instance of this type from XML at a URL.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.net.URL u)
                throws XmlException, IOException
        {
            // The URL is opened and read during this call, so network failures surface as
            // IOException.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Create an instance of this type from XML at a URL.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Create an instance of this type from a stream of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                java.io.InputStream is)
                throws XmlException, IOException
        {
            // The encoding is taken from the bytes and the XML declaration, unlike the Reader
            // overloads.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Create an instance of this type from a stream of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Create an instance of this type from a reader of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.Reader r)
                throws XmlException, IOException
        {
            // The characters are already decoded, so an encoding named in the XML declaration is
            // not used for decoding.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Create an instance of this type from a reader of XML.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                java.io.Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Create an instance of this type from an XML stream reader.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                javax.xml.stream.XMLStreamReader sr)
                throws XmlException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * Create an instance of this type from an XML stream reader.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Create an instance of this type from a DOM node.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(org.w3c.dom.Node node)
                throws XmlException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Create an instance of this type from a DOM node.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                org.w3c.dom.Node node, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Create an instance of this type from an XML input stream.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * Create an instance of this type from an XML input stream.
         */
        public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            // Same rules as the other parse overloads. XMLStreamException reports failures of the
            // underlying input stream.
            return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Validate an xml document before attempting to parse it to Java Objects.
         */

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            // type is fixed here, so the returned stream checks only against the
            // emailDestinationList document type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Validate an xml document before attempting to parse it to Java Objects.
         */

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
