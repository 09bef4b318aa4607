/*
 * Typed XmlBeans view of a branch table: an optional xpath element, a repeated list of branch
 * elements, a defaultBranch element and an optional variable attribute. The type field resolves
 * this schema type through the class loader of the Class cached in BranchTableTypeClasses, and
 * every Factory method hands that field to the context type loader. Accessors come in pairs: get
 * and set exchange plain Java values, while xget and xset exchange the XmlString behind the
 * attribute. isSet and unset exist only for xpath and variable.
 */
package com.bea.wli.sb.pipeline.config;

import com.bea.wli.sb.stages.config.XpathExprType;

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

public interface BranchTableType extends XmlObject {
     /**
      * Resolved once when the interface initializes. typeClass is loaded by name only while it is
      * still null, and the handle string picks this type from the type system named in the second
      * argument.
      */
     SchemaType type = (SchemaType)
         XmlBeans.typeSystemForClassLoader(
             ((BranchTableTypeClasses.typeClass == null) ? (BranchTableTypeClasses.typeClass = BranchTableTypeClasses.classForName("com.bea.wli.sb.pipeline.config.BranchTableType")) : BranchTableTypeClasses.typeClass).getClassLoader(),
             "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
         ).resolveHandle(
             "branchtabletype086etype");


    /**
     * Returns the xpath element; since it is optional, check isSetXpath to tell whether one is
     * present.
     */
    XpathExprType getXpath();

    boolean isSetXpath();

    void setXpath(XpathExprType xpath);

    /** Appends and returns a new empty "xpath" element */
    XpathExprType addNewXpath();

    /** Unsets the "xpath" element */
    void unsetXpath();

    /**
     * Returns the branch elements in document order. sizeOfBranchArray gives the count, and valid
     * indexes for the indexed methods run from 0 to that count minus one; with three branches that
     * is 0 to 2.
     */
    BranchType[] getBranchArray();

    BranchType getBranchArray(int i);

    int sizeOfBranchArray();

    /**
     * Replaces every branch element with the given array, so an empty array leaves the table with
     * no branch elements.
     */
    void setBranchArray(BranchType[] array);

    /**
     * Overwrites the branch at index i in place and does not grow the list; insertNewBranch is the
     * way to add one in the middle.
     */
    void setBranchArray(int i, BranchType branch);

    /** Inserts and returns a new empty value (as xml) as the ith "branch" element */
     BranchType insertNewBranch(int i);

    /** Appends and returns a new empty "branch" element */
    BranchType addNewBranch();

    /** Removes the ith "branch" element */
    void removeBranch(int i);

    /**
     * The default branch has only get, set and addNew here, with no isSet or unset, so it cannot
     * be removed through this interface.
     */
    DefaultBranchType getDefaultBranch();

    void setDefaultBranch(DefaultBranchType defaultBranch);

    /** Appends and returns a new empty "defaultBranch" element */
    DefaultBranchType addNewDefaultBranch();


    /**
     * Returns the variable attribute as a Java String. xgetVariable returns the XmlString behind
     * the same attribute, and isSetVariable tells an absent attribute from an empty one.
     */
    java.lang.String getVariable();

    XmlString xgetVariable();

    boolean isSetVariable();

    /**
     * setVariable takes plain text, while xsetVariable takes a typed XmlString; both write the
     * same attribute.
     */
    void setVariable(java.lang.String variable);

    void xsetVariable(XmlString variable);

    /** Unsets the "variable" attribute */
    void unsetVariable();

    /**
     * Each method passes the type field to the context type loader and casts the result to
     * BranchTableType; overloads without options pass null options.
     */
    static final class Factory {
        /**
         * Creates an empty table with no xpath, branches or variable, to be filled through the
         * addNew methods.
         */
        public static BranchTableType newInstance() {
            return (BranchTableType)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static BranchTableType newInstance(
            final XmlOptions options) {
            return (BranchTableType)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Malformed XML raises XmlException.
         */
        public static BranchTableType parse(final String xmlAsString)
                throws XmlException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, null);
        }

        public static BranchTableType parse(final String xmlAsString,
                                            final XmlOptions options)
                throws XmlException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                xmlAsString, type, options);
        }

        public static BranchTableType parse(final File file)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                file, type, null);
        }

        public static BranchTableType parse(final File file,
                                            final XmlOptions options)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                file, type, options);
        }

        public static BranchTableType parse(final URL u)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                u, type, null);
        }

        public static BranchTableType parse(final URL u,
                                            final XmlOptions options)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                u, type, options);
        }

        public static BranchTableType parse(final InputStream is)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                is, type, null);
        }

        public static BranchTableType parse(final InputStream is,
                                            final XmlOptions options)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                is, type, options);
        }

        public static BranchTableType parse(final Reader r)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                r, type, null);
        }

        public static BranchTableType parse(final Reader r,
                                            final XmlOptions options)
                throws XmlException, IOException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                r, type, options);
        }

        public static BranchTableType parse(final XMLStreamReader sr)
                throws XmlException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                sr, type, null);
        }

        public static BranchTableType parse(final XMLStreamReader sr,
                                            final XmlOptions options)
                throws XmlException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                sr, type, options);
        }

        public static BranchTableType parse(final Node node)
                throws XmlException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                node, type, null);
        }

        public static BranchTableType parse(final Node node,
                                            final XmlOptions options)
                throws XmlException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                node, type, options);
        }

        /**
         * The XMLInputStream overloads can also raise XMLStreamException from the underlying
         * stream.
         */
        public static BranchTableType parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
                xis, type, null);
        }

        public static BranchTableType parse(final XMLInputStream xis,
                                            final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (BranchTableType)XmlBeans.getContextTypeLoader().parse(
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
