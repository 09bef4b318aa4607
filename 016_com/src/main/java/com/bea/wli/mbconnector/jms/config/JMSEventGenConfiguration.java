/*
 * Describes one JMS event generator configuration as a typed XML object. It holds a name, a source
 * JNDI name and an ordered list of Channel entries. Each Channel holds an optional JMS property
 * name and value to match, a channel string, and an optional comment and publishing-user value.
 * Instances come from the nested Factory classes, which create empty objects or parse XML from
 * strings, files, URLs, streams, readers, DOM nodes or XMLInputStreams, always against the schema
 * type held in the static type field. The x-prefixed accessors expose the same values as XmlString
 * objects instead of plain strings.
 */
package com.bea.wli.mbconnector.jms.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface JMSEventGenConfiguration extends XmlObject {
    /**
     * Resolved once from the shared type system when the interface is initialised. Every Factory
     * method below hands this type to the loader, so created or parsed content is bound to this
     * configuration type.
     */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
            .resolveHandle("jmseventgenconfiguration3013type");

    /**
     * Returns the channels in document order as an array. sizeOfChannelArray gives their count,
     * and the index-taking accessors below use zero-based positions in that same order.
     */
    Channel[] getChannelArray();

    Channel getChannelArray(int i);

    int sizeOfChannelArray();

    /**
     * Replaces the whole channel list with the given array, whereas the indexed overload below
     * overwrites only the entry at position i.
     */
    void setChannelArray(Channel[] channels);

    void setChannelArray(int i, Channel channel);

    /**
     * insertNewChannel creates an empty Channel at index i and moves later entries up by one,
     * while addNewChannel appends after the last. Both return the new entry for the caller to fill
     * in. For example, with three channels, insertNewChannel(1) leaves the old second entry at
     * index 2.
     */
    Channel insertNewChannel(int i);

    Channel addNewChannel();

    /**
     * Removes the entry at i, so each later entry moves down one place and sizeOfChannelArray
     * shrinks by one.
     */
    void removeChannel(int i);

    /**
     * There is no isSet or unset pair for the source JNDI name or the name, so neither can be
     * removed through this interface.
     */
    String getSourceJndiName();

    /**
     * The xget form returns the value as an XmlString and the xset form takes one, keeping the
     * XML-level typed value rather than a plain Java string.
     */
    XmlString xgetSourceJndiName();

    void setSourceJndiName(String s);

    void xsetSourceJndiName(XmlString safestring256);

    String getName();

    XmlString xgetName();

    void setName(String s);

    void xsetName(XmlString xmlstring);

    /**
     * Each static method delegates to the context type loader with the configuration type and
     * casts the loader's XmlObject result. The variants without XmlOptions pass null, so the
     * loader's default options apply.
     */
    public static final class Factory {
        public static JMSEventGenConfiguration newInstance() {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().newInstance(JMSEventGenConfiguration.type,
                    null);
        }

        public static JMSEventGenConfiguration newInstance(XmlOptions xmlOptions) {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().newInstance(
                    JMSEventGenConfiguration.type, xmlOptions);
        }

        /**
         * The parse overloads differ only in the XML source. Each throws XmlException when the
         * input cannot be parsed as this type, and the File, URL, InputStream and Reader forms can
         * also throw IOException while reading.
         */
        public static JMSEventGenConfiguration parse(String s) throws XmlException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(s, JMSEventGenConfiguration.type,
                    null);
        }

        public static JMSEventGenConfiguration parse(String s, XmlOptions xmlOptions) throws XmlException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(s, JMSEventGenConfiguration.type,
                    xmlOptions);
        }

        public static JMSEventGenConfiguration parse(File file) throws XmlException, IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(file, JMSEventGenConfiguration.type,
                    null);
        }

        public static JMSEventGenConfiguration parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(file, JMSEventGenConfiguration.type,
                    xmlOptions);
        }

        public static JMSEventGenConfiguration parse(URL url) throws XmlException, IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(url, JMSEventGenConfiguration.type,
                    null);
        }

        public static JMSEventGenConfiguration parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(url, JMSEventGenConfiguration.type,
                    xmlOptions);
        }

        public static JMSEventGenConfiguration parse(InputStream inputStream) throws XmlException, IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(inputStream, 
                    JMSEventGenConfiguration.type, null);
        }

        public static JMSEventGenConfiguration parse(InputStream inputStream, XmlOptions xmlOptions)
                throws XmlException, IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(inputStream, 
                    JMSEventGenConfiguration.type, xmlOptions);
        }

        public static JMSEventGenConfiguration parse(Reader reader) throws XmlException, IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(reader, 
                    JMSEventGenConfiguration.type, null);
        }

        public static JMSEventGenConfiguration parse(Reader reader, XmlOptions xmlOptions) throws XmlException,
                IOException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(reader, 
                    JMSEventGenConfiguration.type, xmlOptions);
        }

        public static JMSEventGenConfiguration parse(Node node) throws XmlException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(node, JMSEventGenConfiguration.type,
                    null);
        }

        public static JMSEventGenConfiguration parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(node, JMSEventGenConfiguration.type,
                    xmlOptions);
        }

        /**
         * The XMLInputStream variants report stream errors as XMLStreamException instead of
         * IOException.
         */
        public static JMSEventGenConfiguration parse(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    JMSEventGenConfiguration.type, null);
        }

        public static JMSEventGenConfiguration parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException {
            return (JMSEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(xmlInputStream,
                    JMSEventGenConfiguration.type, xmlOptions);
        }

        /**
         * Wraps the given stream so that events read from it are validated against the
         * configuration type, without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    JMSEventGenConfiguration.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
                XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                    JMSEventGenConfiguration.type, xmlOptions);
        }

        /**
         * Private, so the Factory is reached only through its static methods.
         */
        private Factory() {
        }
    }

    /**
     * One entry of the configuration's channel list. It resolves its own element type and can be
     * created standalone through its Factory, which has no parse methods.
     */
    public interface Channel extends XmlObject {
        SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
                .resolveHandle("channel3b84elemtype");

        /**
         * For each optional value, isSet reports whether it is present and unset removes it. This
         * applies to the match name, match value, comment and publishing user.
         */
        String getMatchJmsPropertyName();

        XmlString xgetMatchJmsPropertyName();

        boolean isSetMatchJmsPropertyName();

        void setMatchJmsPropertyName(String s);

        void xsetMatchJmsPropertyName(XmlString safestring256);

        void unsetMatchJmsPropertyName();

        String getMatchJmsPropertyValue();

        XmlString xgetMatchJmsPropertyValue();

        boolean isSetMatchJmsPropertyValue();

        void setMatchJmsPropertyValue(String s);

        void xsetMatchJmsPropertyValue(XmlString safestring256);

        void unsetMatchJmsPropertyValue();

        /**
         * Unlike the other Channel values, the channel string has no isSet or unset pair.
         */
        String getChannel();

        XmlString xgetChannel();

        void setChannel(String s);

        void xsetChannel(XmlString channel);

        String getComment();

        XmlString xgetComment();

        boolean isSetComment();

        void setComment(String s);

        void xsetComment(XmlString string1024);

        void unsetComment();

        String getPublishAsUser();

        XmlString xgetPublishAsUser();

        boolean isSetPublishAsUser();

        void setPublishAsUser(String s);

        void xsetPublishAsUser(XmlString safestring256);

        void unsetPublishAsUser();

        /**
         * Creates a detached Channel only. A Channel placed inside a configuration comes from
         * insertNewChannel or addNewChannel on the parent.
         */
        public static final class Factory {
            public static Channel newInstance() {
                return (Channel) XmlBeans.getContextTypeLoader().newInstance(Channel.type, null);
            }

            public static Channel newInstance(XmlOptions xmlOptions) {
                return (Channel) XmlBeans.getContextTypeLoader().newInstance(Channel.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }
}
