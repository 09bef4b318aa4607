/*
 * Typed XmlBeans view of a single branch: an operator drawn from OperatorType, a string value, an
 * optional nested PipelineFlowType flow and an optional name. The type field resolves this schema
 * type through the class loader of the Class cached in BranchTypeClasses, and every Factory method
 * passes it to the context type loader. BranchTableType holds these in its branch list, indexed
 * from 0.
 */
package com.bea.wli.sb.pipeline.config;

import com.bea.wli.sb.stages.config.OperatorType;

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

public interface BranchType extends XmlObject {
     /**
      * Resolved once when the interface initializes. typeClass is loaded by name only while it is
      * still null, and the handle string picks this type from the type system named in the second
      * argument.
      */
     SchemaType type = (SchemaType)
         XmlBeans.typeSystemForClassLoader(
             ((BranchTypeClasses.typeClass == null) ? (BranchTypeClasses.typeClass = BranchTypeClasses.classForName("com.bea.wli.sb.pipeline.config.BranchType")) : BranchTypeClasses.typeClass).getClassLoader(),
             "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
         ).resolveHandle(
             "branchtype5276type");

    /**
     * Returns the operator as an OperatorType.Enum, while xgetOperator returns the typed
     * OperatorType value behind the same data.
     */
    OperatorType.Enum getOperator();

    OperatorType xgetOperator();

    /**
     * Operator and value have get and set pairs but no isSet or unset, so this interface offers no
     * way to remove them once present.
     */
    void setOperator(OperatorType.Enum operator);

    void xsetOperator(OperatorType operator);

    /**
     * getValue gives plain text; xgetValue gives the XmlString holding it, for code that works
     * with the XML value rather than the text.
     */
    java.lang.String getValue();

    XmlString xgetValue();

    void setValue(java.lang.String value);

    void xsetValue(XmlString value);

    /**
     * Returns the nested flow; check isSetFlow to tell whether one is present.
     */
    PipelineFlowType getFlow();

    boolean isSetFlow();

    void setFlow(PipelineFlowType flow);

    /**
     * Adds an empty flow and returns it so it can be filled.
     */
    PipelineFlowType addNewFlow();

    void unsetFlow();


    /**
     * The name has the full set of accessors, including isSetName and unsetName, so it may be
     * absent.
     */
    java.lang.String getName();

    XmlString xgetName();

    boolean isSetName();

    void setName(java.lang.String name);

    /**
     * Takes a typed XmlString instead of plain text; it writes the same name as setName.
     */
    void xsetName(XmlString name);

    void unsetName();

    /**
     * Each method passes the type field to the context type loader and casts the result to
     * BranchType; overloads without options pass null options.
     */
    static final class Factory {
        public static BranchType newInstance() {
            return (BranchType)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static BranchType newInstance(
            final XmlOptions options) {
            return (BranchType)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Malformed XML raises XmlException.
         */
        public static BranchType parse(final String xmlAsString)
                throws XmlException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, null);
        }

        public static BranchType parse(final String xmlAsString,
                                       final XmlOptions options)
                throws XmlException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, options);
        }

        public static BranchType parse(final File file)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                file, type, null);
        }

        public static BranchType parse(final File file,
                                       final XmlOptions options)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                file, type, options);
        }

        public static BranchType parse(final URL u)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                u, type, null);
        }

        public static BranchType parse(final URL u,
                                       final XmlOptions options)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                u, type, options);
        }

        public static BranchType parse(final InputStream is)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                is, type, null);
        }

        public static BranchType parse(final InputStream is,
                                       final XmlOptions options)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                is, type, options);
        }

        public static BranchType parse(final Reader r)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                r, type, null);
        }

        public static BranchType parse(final Reader r,
                                       final XmlOptions options)
                throws XmlException, IOException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                r, type, options);
        }

        public static BranchType parse(final XMLStreamReader sr)
                throws XmlException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                sr, type, null);
        }

        public static BranchType parse(final XMLStreamReader sr,
                                       final XmlOptions options)
                throws XmlException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                sr, type, options);
        }

        public static BranchType parse(final Node node) throws XmlException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                node, type, null);
        }

        public static BranchType parse(final Node node,
                                       final XmlOptions options)
                throws XmlException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                node, type, options);
        }

        /**
         * The XMLInputStream overloads can also raise XMLStreamException from the underlying
         * stream.
         */
        public static BranchType parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
                xis, type, null);
        }

        public static BranchType parse(final XMLInputStream xis,
                                       final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (BranchType)XmlBeans.getContextTypeLoader().parse(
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
