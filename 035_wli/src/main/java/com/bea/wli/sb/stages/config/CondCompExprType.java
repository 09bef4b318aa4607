/*
 * Holds a comparison condition as an XML bean with a left path, a right path and an operator. Each
 * of the three is optional and is set or cleared on its own. The paths are typed as XqueryTextType
 * and the operator as XmlString. Every property has a plain-value getter and setter next to a
 * typed x-variant that works on the schema value object. The type constant binds the interface to
 * a schema type found through the class loader of CondCompExprType, and the Factory methods create
 * or parse instances of that type through the context type loader.
 */
package com.bea.wli.sb.stages.config;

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

public interface CondCompExprType extends XmlObject
{
    /**
     * Evaluated once, when the interface initializes. The loader helper's cached class is reused,
     * or loaded by name and stored; its class loader locates the named type system, and
     * resolveHandle selects this type from it. A failed class lookup surfaces as
     * NoClassDefFoundError.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    (CondCompExprTypeLoader.cachedClass == null
                            ? CondCompExprTypeLoader.cachedClass = CondCompExprTypeLoader.loadClass("com.bea.wli.sb.stages.config.CondCompExprType")
                            : CondCompExprTypeLoader.cachedClass
                    ).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
            ).resolveHandle("condcompexprtype12c7type");

    /**
     * Gives the left path as plain text; since the path is optional, isSetLeftPath is what tells
     * absence apart.
     */
    String getLeftPath();

    /**
     * Returns the left path as an XqueryTextType bound to the document, the typed counterpart of
     * getLeftPath.
     */
    XqueryTextType xgetLeftPath();

    boolean isSetLeftPath();

    void setLeftPath(String str);

    /**
     * Sets the left path from an XqueryTextType value instead of a string.
     */
    void xsetLeftPath(XqueryTextType xqueryTextType);

    /**
     * After unsetting, isSetLeftPath returns false; setting an empty string would instead leave
     * the path present but empty.
     */
    void unsetLeftPath();

    /**
     * The right path mirrors the left path's accessors and is set, read and removed independently
     * of it, so a comparison may hold either path, both or neither.
     */
    String getRightPath();

    XqueryTextType xgetRightPath();

    boolean isSetRightPath();

    void setRightPath(String str);

    void xsetRightPath(XqueryTextType xqueryTextType);

    void unsetRightPath();

    /**
     * The operator is stored as plain schema string text; nothing in this interface checks its
     * value against the paths.
     */
    String getOperator();

    XmlString xgetOperator();

    boolean isSetOperator();

    void setOperator(String str);

    void xsetOperator(XmlString xmlString);

    void unsetOperator();

    /**
     * Every Factory method passes CondCompExprType.type to XmlBeans.getContextTypeLoader() and
     * casts the result to this interface. That loader is fetched for the current thread's context
     * class loader on each call.
     */
    public static final class Factory
    {
        public static CondCompExprType newInstance()
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().newInstance(CondCompExprType.type, null);
        }

        /**
         * Same as the no-argument form but applies the given options; the no-argument form passes
         * null, meaning defaults.
         */
        public static CondCompExprType newInstance(XmlOptions xmlOptions)
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().newInstance(CondCompExprType.type, xmlOptions);
        }

        public static CondCompExprType parse(String xmlAsString)
                throws XmlException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(String xmlAsString, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CondCompExprType.type, xmlOptions);
        }

        /**
         * Overloads that read from a source declare IOException as well as XmlException, which
         * marks XML that cannot be parsed as this type.
         */
        public static CondCompExprType parse(File file)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(file, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(File file, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(file, CondCompExprType.type, xmlOptions);
        }

        public static CondCompExprType parse(URL url)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(url, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(URL url, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(url, CondCompExprType.type, xmlOptions);
        }

        public static CondCompExprType parse(InputStream is)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(is, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(InputStream is, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(is, CondCompExprType.type, xmlOptions);
        }

        public static CondCompExprType parse(Reader reader)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(reader, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(reader, CondCompExprType.type, xmlOptions);
        }

        public static CondCompExprType parse(XMLStreamReader xmlStreamReader)
                throws XmlException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CondCompExprType.type, xmlOptions);
        }

        /**
         * Parses from an existing DOM node rather than from text.
         */
        public static CondCompExprType parse(Node node)
                throws XmlException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(node, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(Node node, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(node, CondCompExprType.type, xmlOptions);
        }

        public static CondCompExprType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CondCompExprType.type, null);
        }

        public static CondCompExprType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException
        {
            return (CondCompExprType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CondCompExprType.type, xmlOptions);
        }

        /**
         * Returns a wrapping stream that validates events against this type as they are read,
         * instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CondCompExprType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CondCompExprType.type, xmlOptions);
        }

        /**
         * The private constructor keeps Factory from being instantiated.
         */
        private Factory()
        {
        }
    }
}
