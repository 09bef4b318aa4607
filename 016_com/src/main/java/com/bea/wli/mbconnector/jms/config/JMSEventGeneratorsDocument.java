/*
 * Models the JMS event generators XML document: a document object holding one JMSEventGenerators
 * element, which holds an ordered list of JMSEventGenConfiguration entries. To read a stored
 * configuration, call a Factory parse method, then getJMSEventGenerators, then the configuration
 * array accessors. To build one, start with newInstance and addNewJMSEventGenerators, then add
 * configurations. Each Factory method passes the matching schema type to the context type loader,
 * so results are bound to that type.
 */
package com.bea.wli.mbconnector.jms.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface JMSEventGeneratorsDocument extends XmlObject {
    /**
     * Resolved once from the same TypeSystemHolder type system that JMSEventGenConfiguration uses,
     * so both draw on one set of schema types.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("jmseventgeneratorseb5ddoctype");

    /**
     * getJMSEventGenerators reads the root element and setJMSEventGenerators replaces it with the
     * given value. addNewJMSEventGenerators creates a new empty root and returns it for filling.
     */
    JMSEventGenerators getJMSEventGenerators();

    void setJMSEventGenerators(JMSEventGenerators jmseventgenerators);

    JMSEventGenerators addNewJMSEventGenerators();

    /**
     * Uses the same loader-delegating pattern as the configuration Factory but is bound to the
     * document type. The no-options variants pass null, so loader defaults apply.
     */
    public static final class Factory {
        public static JMSEventGeneratorsDocument newInstance() {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().newInstance(
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument newInstance(XmlOptions xmlOptions) {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().newInstance(
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        /**
         * The parse variants differ only in source. Parse failures surface as XmlException, and
         * reading from a File, URL, InputStream or Reader can also throw IOException.
         */
        public static JMSEventGeneratorsDocument parse(String s) throws XmlException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(s,
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument parse(String s, XmlOptions xmlOptions) throws XmlException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(s,
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        public static JMSEventGeneratorsDocument parse(File file) throws XmlException, IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument parse(File file, XmlOptions xmlOptions) throws XmlException,
                IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(file,
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        public static JMSEventGeneratorsDocument parse(URL url) throws XmlException, IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(url,
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument parse(URL url, XmlOptions xmlOptions) throws XmlException,
                IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(url,
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        public static JMSEventGeneratorsDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(inputStream, 
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument parse(InputStream inputStream, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(inputStream, 
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        public static JMSEventGeneratorsDocument parse(Reader reader) throws XmlException, IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(reader, 
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException,
                IOException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(reader, 
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        public static JMSEventGeneratorsDocument parse(Node node) throws XmlException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(node, 
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(node,
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        /**
         * The XMLInputStream forms signal stream errors with XMLStreamException.
         */
        public static JMSEventGeneratorsDocument parse(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    JMSEventGeneratorsDocument.type, null);
        }

        public static JMSEventGeneratorsDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return (JMSEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        /**
         * Returns a stream wrapper that validates events against the document type as they are
         * read, without building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    JMSEventGeneratorsDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
                XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    JMSEventGeneratorsDocument.type, xmlOptions);
        }

        /**
         * Private, so the Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

    /**
     * The root element's content: a list of configuration entries with the same accessor set as
     * the channel list, using zero-based indices in document order.
     */
    public interface JMSEventGenerators extends XmlObject {
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
                .resolveHandle("jmseventgenerators1a57elemtype");

        JMSEventGenConfiguration[] getJMSEventGenConfigurationArray();

        JMSEventGenConfiguration getJMSEventGenConfigurationArray(int i);

        int sizeOfJMSEventGenConfigurationArray();

        /**
         * The array setter replaces the entire list; the indexed setter replaces only the entry at
         * i.
         */
        void setJMSEventGenConfigurationArray(JMSEventGenConfiguration[] jmseventgenconfigurations);

        void setJMSEventGenConfigurationArray(int i, JMSEventGenConfiguration jmseventgenconfiguration);

        /**
         * insertNewJMSEventGenConfiguration places an empty configuration at i and pushes later
         * entries back, while addNewJMSEventGenConfiguration appends at the end. Both return the
         * new entry so its name, source JNDI name and channels can be set. With two entries,
         * insertNewJMSEventGenConfiguration(0) moves the old first entry to index 1.
         */
        JMSEventGenConfiguration insertNewJMSEventGenConfiguration(int i);

        JMSEventGenConfiguration addNewJMSEventGenConfiguration();

        /**
         * Removing index i shifts each later entry down one place and shrinks the size by one.
         */
        void removeJMSEventGenConfiguration(int i);

        /**
         * Creates detached element instances only. Entries inside a document come from the add and
         * insert methods above.
         */
        public static final class Factory {
            public static JMSEventGenerators newInstance() {
                return (JMSEventGenerators) XmlBeans.getContextTypeLoader().newInstance(
                        JMSEventGenerators.type, null);
            }

            public static JMSEventGenerators newInstance(XmlOptions xmlOptions) {
                return (JMSEventGenerators) XmlBeans.getContextTypeLoader().newInstance(
                        JMSEventGenerators.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }
}
