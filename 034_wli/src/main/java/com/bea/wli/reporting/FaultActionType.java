/*
 * Models a string simple type restricted to three labels, pairing each label with a fixed int code
 * through the nested Enum class and its lookup table. The interface constants RETHROW, CONTINUE
 * and REPLY are fetched by label from that table, so they are the table's own instances and
 * callers can compare them by reference or switch on the INT_ codes. enumValue and set move
 * between the XML value and those Enum objects. The Factory creates, parses or validates values of
 * this type through the context type loader, and its newValue method builds one from a plain Java
 * object.
 */
package com.bea.wli.reporting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An enumerated string type of fault actions: rethrow, continue or reply.
 */
public interface FaultActionType extends XmlString {
    /**
     * Resolves this type once, at interface initialization. The helper caches the interface's
     * Class, that class's loader finds the type system also named by AlertContextType and
     * AlertcontextDocument, and the handle selects this enumeration type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (FaultActionTypeClassHelper.faultActionTypeClass == null
                    ? (FaultActionTypeClassHelper.faultActionTypeClass =
                    FaultActionTypeClassHelper
                            .loadClass("com.bea.wli.reporting.FaultActionType"))
                    : FaultActionTypeClassHelper.faultActionTypeClass)
                    .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("faultactiontypeda63type");

    /**
     * Returns the current value as one of the Enum instances, so code can switch on intValue()
     * instead of comparing strings.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the value from an Enum instance; for example, set(FaultActionType.REPLY) gives this
     * object the label reply.
     */
    void set(StringEnumAbstractBase e);

    /**
     * The constructor is private, so the three objects built in table are the only instances,
     * apart from deserialized copies that readResolve replaces. Comparing values with == therefore
     * works.
     */
    public final static class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum type for a given string.
         */
        public static FaultActionType.Enum forString(String s) {
            // Looks the label up in table; forString("continue") yields the instance with code 2,
            // and a string other than the three labels has no entry there.
            return (FaultActionType.Enum) table.forString(s);
        }

        /**
         * Returns the enum type for a given int.
         */
        public static FaultActionType.Enum forInt(int i) {
            // Looks the code up in table; forInt(3) yields the reply instance, and because the
            // codes start at 1, 0 matches no label.
            return (FaultActionType.Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * These are compile-time constants, so they can serve as case labels when switching on
         * intValue().
         */
        static final int INT_RETHROW = 1;
        static final int INT_CONTINUE = 2;
        static final int INT_REPLY = 3;

        /**
         * Built once, when Enum initializes, and it is the only source of instances for forString,
         * forInt and readResolve. A new label therefore needs an entry here together with matching
         * INT_ and interface constants.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new FaultActionType.Enum[]{
                        new FaultActionType.Enum("rethrow", INT_RETHROW),
                        new FaultActionType.Enum("continue", INT_CONTINUE),
                        new FaultActionType.Enum("reply", INT_REPLY),
                });
        /**
         * Fixes the serialization version id instead of letting Java compute it from the class's
         * shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an Enum. Swapping the fresh copy for
         * forInt(intValue()) returns the table's instance, so deserialized values stay identical
         * to RETHROW, CONTINUE and REPLY.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Calling Enum.forString initializes Enum first, so table exists before these lookups run.
     */
    Enum RETHROW = Enum.forString("rethrow");
    Enum CONTINUE = Enum.forString("continue");
    Enum REPLY = Enum.forString("reply");

    /**
     * Interface-level copies of the Enum codes: INT_RETHROW is 1, INT_CONTINUE is 2 and INT_REPLY
     * is 3.
     */
    int INT_RETHROW = Enum.INT_RETHROW;
    int INT_CONTINUE = Enum.INT_CONTINUE;
    int INT_REPLY = Enum.INT_REPLY;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a value of this type from a Java object through SchemaType.newValue, for example
         * newValue("rethrow"). Unlike the rest of this Factory, it does not go through the context
         * type loader.
         */
        public static com.bea.wli.reporting.FaultActionType newValue(Object obj) {
            return (FaultActionType) FaultActionType.type
                    .newValue(obj);
        }

        /**
         * Creates an empty value of this type with default options.
         */
        public static com.bea.wli.reporting.FaultActionType newInstance() {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        /**
         * Same empty value, created with the given options.
         */
        public static com.bea.wli.reporting.FaultActionType newInstance(
                XmlOptions options) {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.reporting.FaultActionType.type,
                            options);
        }

        /**
         * Parses the XML specified in the string.
         */
        public static com.bea.wli.reporting.FaultActionType parse(String xmlAsString)
                throws XmlException {
            // Parses XML text whose content is the value, with default options; malformed text
            // raises XmlException.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        /**
         * String variant that forwards caller options; each input source below has this same pair.
         */
        public static com.bea.wli.reporting.FaultActionType parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Parses the XML specified in the file.
         */
        public static com.bea.wli.reporting.FaultActionType parse(File file)
                throws XmlException, IOException {
            // Reads the value from a file; IOException covers access failures and XmlException
            // covers content that does not parse.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        public static com.bea.wli.reporting.FaultActionType parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Parses the XML specified in the URL.
         */
        public static com.bea.wli.reporting.FaultActionType parse(URL u)
                throws XmlException, IOException {
            // Opens and reads the URL inside this call.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        public static com.bea.wli.reporting.FaultActionType parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Parses the XML specified in the InputStream
         */
        public static com.bea.wli.reporting.FaultActionType parse(InputStream is)
                throws XmlException, IOException {
            // Reads raw bytes from the stream.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        public static com.bea.wli.reporting.FaultActionType parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Parses the XML specified in the Reader
         */
        public static com.bea.wli.reporting.FaultActionType parse(Reader r)
                throws XmlException, IOException {
            // Reads characters that are already decoded.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        public static com.bea.wli.reporting.FaultActionType parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Parses the XML in the reader
         */
        public static com.bea.wli.reporting.FaultActionType parse(XMLStreamReader sr)
                throws XmlException {
            // Builds the value from StAX reader events and declares only XmlException.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        public static com.bea.wli.reporting.FaultActionType parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Parses the XML from a DOM node
         */
        public static com.bea.wli.reporting.FaultActionType parse(Node node)
                throws XmlException {
            // Builds the value from a DOM node.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        public static com.bea.wli.reporting.FaultActionType parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Parses the XML from a stream
         */
        public static com.bea.wli.reporting.FaultActionType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Reads the XMLBeans event stream; failures of that stream arrive as
            // XMLStreamException.
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        public static com.bea.wli.reporting.FaultActionType parse(XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.reporting.FaultActionType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        /**
         * Validates the XML event stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapper stream that checks events against this enumeration type, using
            // default options.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.wli.reporting.FaultActionType.type, null);
        }

        /**
         * Validates the XML event stream using the supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            // Same check, with the caller's options forwarded.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.bea.wli.reporting.FaultActionType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
