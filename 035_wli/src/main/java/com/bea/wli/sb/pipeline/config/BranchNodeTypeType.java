/*
 * Gives a typed XmlBeans view of a string value limited to the two texts "condition" and
 * "operation". The type field resolves the schema type once, through the class loader of the Class
 * cached in BranchNodeTypeTypeClasses. Every Factory method hands that field to the context type
 * loader to create or parse values. The nested Enum holds the only two instances, each paired with
 * an int code, and enumValue and set move those instances in and out of the XML value.
 */
package com.bea.wli.sb.pipeline.config;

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

public interface BranchNodeTypeType extends XmlString {
     /**
      * Runs when the interface is initialized. The ternary loads the Class by name only while
      * typeClass is still null, and then caches it. That Class's loader is searched for the type
      * system named in the second argument, and the handle then picks this type out of that
      * system.
      */
     SchemaType type = (SchemaType)
         XmlBeans.typeSystemForClassLoader(
             ((BranchNodeTypeTypeClasses.typeClass == null) ? (BranchNodeTypeTypeClasses.typeClass = BranchNodeTypeTypeClasses.classForName("com.bea.wli.sb.pipeline.config.BranchNodeTypeType")) : BranchNodeTypeTypeClasses.typeClass).getClassLoader(),
             "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
         ).resolveHandle(
             "branchnodetypetype7712type");

    /**
     * Taken from Enum.table through forString, so these are the same objects the table holds and
     * can be compared with ==.
     */
    Enum CONDITION = Enum.forString("condition");
    Enum OPERATION = Enum.forString("operation");

    /**
     * Same numbers as Enum.INT_CONDITION and Enum.INT_OPERATION, so a switch on
     * enumValue().intValue() can use these names; the two sets must change together.
     */
    int INT_CONDITION = 1;
    int INT_OPERATION = 2;

    /**
     * Returns the current text as one of the table's instances; the declared type is the base
     * class, so a cast is needed to treat it as Enum.
     */
    StringEnumAbstractBase enumValue();

    /** Sets the enum value */
    void set(StringEnumAbstractBase value);

    /**
     * Closed set of values: the constructor is private, and the only instances are the two built
     * in table, which forString and forInt return.
     */
    static final class Enum extends StringEnumAbstractBase {
        public static Enum forString(
            final String s) {
            // Looks up by exact text, e.g. "condition" gives CONDITION.
            return (Enum)table.forString(s);
        }
        public static Enum forInt(
            final int i) {
            // Looks up by code, e.g. 2 gives OPERATION.
            return (Enum)table.forInt(i);
        }

        private Enum(
            final String s,
            final int i) {
            super(s, i);
        }

        static final int INT_CONDITION = 1;
        static final int INT_OPERATION = 2;

        /**
         * Pairs each XML text with its int code; forString, forInt and readResolve all resolve
         * against this one table.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table(new Enum[] {
             new Enum("condition",          INT_CONDITION),
             new Enum("operation",          INT_OPERATION),
            });
         private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after reading an instance. It returns the table's instance
         * with the same int code instead of the new copy, so == checks against CONDITION and
         * OPERATION still hold after deserialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Each method passes the type field to the context type loader and casts the result; overloads
     * without options pass null options.
     */
    static final class Factory {
        public static BranchNodeTypeType newValue(
            final Object obj) {
            // Builds a value of this type from a plain Java object rather than from XML text.
            return (BranchNodeTypeType)type.newValue(obj);
        }
        public static BranchNodeTypeType newInstance() {
            return (BranchNodeTypeType)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static BranchNodeTypeType newInstance(
            final XmlOptions options) {
            return (BranchNodeTypeType)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Malformed XML raises XmlException.
         */
        public static BranchNodeTypeType parse(final String xmlAsString)
                throws XmlException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, null);
        }

        public static BranchNodeTypeType parse(final String xmlAsString,
                                               final XmlOptions options)
                throws XmlException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, options);
        }

        public static BranchNodeTypeType parse(final File file)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                file, type, null);
        }

        public static BranchNodeTypeType parse(final File file,
                                               final XmlOptions options)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                file, type, options);
        }

        public static BranchNodeTypeType parse(final URL u)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                u, type, null);
        }

        public static BranchNodeTypeType parse(final URL u,
                                               final XmlOptions options)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                u, type, options);
        }

        public static BranchNodeTypeType parse(final InputStream is)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                is, type, null);
        }

        public static BranchNodeTypeType parse(final InputStream is,
                                               final XmlOptions options)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                is, type, options);
        }

        public static BranchNodeTypeType parse(final Reader r)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                r, type, null);
        }

        public static BranchNodeTypeType parse(final Reader r,
                                               final XmlOptions options)
                throws XmlException, IOException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                r, type, options);
        }

        public static BranchNodeTypeType parse(final XMLStreamReader sr)
                throws XmlException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                sr, type, null);
        }

        public static BranchNodeTypeType parse(final XMLStreamReader sr,
                                               final XmlOptions options)
                throws XmlException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                sr, type, options);
        }

        public static BranchNodeTypeType parse(final Node node)
                throws XmlException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                node, type, null);
        }

        public static BranchNodeTypeType parse(final Node node,
                                               final XmlOptions options)
                throws XmlException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                node, type, options);
        }

        public static BranchNodeTypeType parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                xis, type, null);
        }

        public static BranchNodeTypeType parse(final XMLInputStream xis,
                                               final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (BranchNodeTypeType)XmlBeans.getContextTypeLoader().parse(
                xis, type, options);
        }

        /**
         * Returns a stream that validates the events of xis against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis,
                                                                 final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
