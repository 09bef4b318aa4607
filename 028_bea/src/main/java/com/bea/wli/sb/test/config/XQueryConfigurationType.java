package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;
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

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.test.config.XQueryConfigurationType
 */
public interface XQueryConfigurationType extends ConfigurationType
{
    /**
     * Extends ConfigurationType, so an instance can be used wherever a ConfigurationType is
     * accepted. This factory, however, creates and parses only this subtype. Variable entries are
     * indexed from 0 to sizeOfVariableArray() minus one. insertNewVariable(i) moves the entry at i
     * and later ones up one place, and removeVariable(i) moves them back down.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(XQueryConfigurationType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("xqueryconfigurationtypec4b8type");

    /**
     * Gets array of all Variable elements
     */
    Variable[] getVariableArray();

    /**
     * Gets ith Variable element
     */
    Variable getVariableArray(int i);

    /**
     * Returns number of Variable elements
     */
    int sizeOfVariableArray();

    /**
     * Sets array of all Variable elements
     */
    void setVariableArray(Variable[] variableArray);

    /**
     * Sets ith Variable element
     */
    void setVariableArray(int i, Variable variable);

    /**
     * Inserts and returns a new empty value (as xml) as the ith Variable element
     */
    Variable insertNewVariable(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last Variable element
     */
    Variable addNewVariable();

    /**
     * Removes the ith Variable element
     */
    void removeVariable(int i);

    /**
     * An XML Variable.
     *
     * This is a complex type.
     */
    public interface Variable extends XmlObject
    {
        /**
         * Uses the same type system as XQueryConfigurationType.type. A Variable's name is a QName,
         * so two names are equal only when the namespace URI and the local part both match. The
         * type is optional: check isSetType() before relying on getType(). unsetType() removes the
         * type entirely rather than storing a value.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Variable.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("variablec7d0elemtype");

        /**
         * Gets the name
         */
        QName getName();

        /**
         * Gets (as xml) the name
         */
        XmlQName xgetName();

        /**
         * Sets the name
         */
        void setName(QName name);

        /**
         * Sets (as xml) the name
         */
        void xsetName(XmlQName name);

        /**
         * Gets the type
         */
        ParamType.Enum getType();

        /**
         * Gets (as xml) the type
         */
        ParamType xgetType();

        /**
         * True if the type is set
         */
        boolean isSetType();

        /**
         * Sets the type
         */
        void setType(ParamType.Enum type);

        /**
         * Sets (as xml) the type
         */
        void xsetType(ParamType type);

        /**
         * Unsets the type
         */
        void unsetType();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            public static Variable newInstance()
            {
                // Creates a Variable that is not attached to any configuration. addNewVariable()
                // or insertNewVariable(i) on the parent creates one already in place.
                return (Variable) XmlBeans.getContextTypeLoader().newInstance(Variable.type, null);
            }

            public static Variable newInstance(XmlOptions options)
            {
                return (Variable) XmlBeans.getContextTypeLoader().newInstance(Variable.type, options);
            }

            /**
             * Private, so Factory holds only static methods.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static XQueryConfigurationType newInstance()
        {
            // Uses the thread's context type loader, while XQueryConfigurationType.type was
            // resolved through the interface's own class loader, so both must reach the same type
            // system.
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().newInstance(XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType newInstance(XmlOptions options)
        {
            // A null options value, as in the no-argument form, means loader defaults.
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().newInstance(XQueryConfigurationType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static XQueryConfigurationType parse(String xmlAsString) throws XmlException
        {
            // Parsing against XQueryConfigurationType.type rather than ConfigurationType.type is
            // what allows the cast to this subtype.
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, XQueryConfigurationType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static XQueryConfigurationType parse(File file) throws XmlException, IOException
        {
            // Forms that read a file, URL, stream or reader may also throw IOException.
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(file, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(file, XQueryConfigurationType.type, options);
        }

        public static XQueryConfigurationType parse(URL u) throws XmlException, IOException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(u, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(u, XQueryConfigurationType.type, options);
        }

        public static XQueryConfigurationType parse(InputStream is) throws XmlException, IOException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(is, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(is, XQueryConfigurationType.type, options);
        }

        public static XQueryConfigurationType parse(Reader r) throws XmlException, IOException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(r, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(r, XQueryConfigurationType.type, options);
        }

        public static XQueryConfigurationType parse(XMLStreamReader sr) throws XmlException
        {
            // Reader and DOM forms do no raw I/O here, so only XmlException is declared.
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(sr, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(sr, XQueryConfigurationType.type, options);
        }

        public static XQueryConfigurationType parse(Node node) throws XmlException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(node, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(Node node, XmlOptions options) throws XmlException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(node, XQueryConfigurationType.type, options);
        }

        public static XQueryConfigurationType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(xis, XQueryConfigurationType.type, null);
        }

        public static XQueryConfigurationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (XQueryConfigurationType) XmlBeans.getContextTypeLoader().parse(xis, XQueryConfigurationType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // Wraps xis so its events are checked against XQueryConfigurationType.type while being
            // read. Nothing is parsed into an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XQueryConfigurationType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XQueryConfigurationType.type, options);
        }

        /**
         * Private, so the class can never be instantiated.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
