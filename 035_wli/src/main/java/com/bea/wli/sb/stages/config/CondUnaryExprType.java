/*
 * Holds a single-operand condition as an XML bean with an optional path, typed as XqueryTextType,
 * and an optional negative flag, typed as XmlBoolean. Each property has a plain getter and setter,
 * an x-variant that works on the schema value object, and isSet/unset methods for presence. The
 * type constant binds the interface to a schema type found through the class loader of
 * CondUnaryExprType. The nested Factory creates or parses instances of that type through the
 * context type loader.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface CondUnaryExprType extends XmlObject
{
    /**
     * Computed once, at interface initialization. On first use the class is loaded by name and
     * kept in CondUnaryExprTypeLoader.cachedClass; its class loader finds the named type system,
     * and resolveHandle returns this type. A missing class throws NoClassDefFoundError and
     * initialization fails.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    (CondUnaryExprTypeLoader.cachedClass == null
                            ? CondUnaryExprTypeLoader.cachedClass = CondUnaryExprTypeLoader.loadClass("com.bea.wli.sb.stages.config.CondUnaryExprType")
                            : CondUnaryExprTypeLoader.cachedClass
                    ).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
            ).resolveHandle("condunaryexprtypeaef1type");

    /**
     * Returns the path as text; isSetPath tells whether a path is present at all.
     */
    String getPath();

    /**
     * Typed counterpart of getPath, giving the XqueryTextType value held in the document.
     */
    XqueryTextType xgetPath();

    boolean isSetPath();

    void setPath(String str);

    void xsetPath(XqueryTextType xqueryTextType);

    /**
     * Removes the path so that isSetPath becomes false, unlike setPath with an empty string, which
     * keeps the path present.
     */
    void unsetPath();

    /**
     * Returns a primitive boolean, which cannot signal absence, so an absent flag and an explicit
     * false are not told apart by this call alone; isSetNegative reports presence.
     */
    boolean getNegative();

    /**
     * Gives the flag as an XmlBoolean bound to the document, for schema-level access to the same
     * value.
     */
    XmlBoolean xgetNegative();

    boolean isSetNegative();

    /**
     * Sets the flag from a primitive, which also makes isSetNegative true.
     */
    void setNegative(boolean z);

    void xsetNegative(XmlBoolean xmlBoolean);

    /**
     * Removes the flag, after which isSetNegative returns false.
     */
    void unsetNegative();

    /**
     * Each Factory method passes CondUnaryExprType.type and the given or null options to
     * XmlBeans.getContextTypeLoader(), then casts the result. That loader is obtained anew on each
     * call from the thread's context class loader.
     */
    public static final class Factory
    {
        public static CondUnaryExprType newInstance()
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().newInstance(CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType newInstance(XmlOptions xmlOptions)
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().newInstance(CondUnaryExprType.type, xmlOptions);
        }

        /**
         * Parses XML text as this type, throwing XmlException on text that cannot be parsed.
         */
        public static CondUnaryExprType parse(String xmlAsString)
                throws XmlException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(String xmlAsString, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CondUnaryExprType.type, xmlOptions);
        }

        public static CondUnaryExprType parse(File file)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(file, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(File file, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(file, CondUnaryExprType.type, xmlOptions);
        }

        public static CondUnaryExprType parse(URL url)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(url, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(URL url, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(url, CondUnaryExprType.type, xmlOptions);
        }

        public static CondUnaryExprType parse(InputStream is)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(is, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(InputStream is, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(is, CondUnaryExprType.type, xmlOptions);
        }

        public static CondUnaryExprType parse(Reader reader)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(reader, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(reader, CondUnaryExprType.type, xmlOptions);
        }

        /**
         * Reads from a StAX reader; unlike the source-reading overloads, it declares no
         * IOException.
         */
        public static CondUnaryExprType parse(XMLStreamReader xmlStreamReader)
                throws XmlException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CondUnaryExprType.type, xmlOptions);
        }

        public static CondUnaryExprType parse(Node node)
                throws XmlException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(node, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(Node node, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(node, CondUnaryExprType.type, xmlOptions);
        }

        /**
         * Works with the XmlBeans XMLInputStream interface, whose read failures surface as
         * XMLStreamException.
         */
        public static CondUnaryExprType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CondUnaryExprType.type, null);
        }

        public static CondUnaryExprType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException
        {
            return (CondUnaryExprType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CondUnaryExprType.type, xmlOptions);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CondUnaryExprType.type, null);
        }

        /**
         * Validates events read through the returned stream against this type, using the given
         * options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CondUnaryExprType.type, xmlOptions);
        }

        /**
         * Private, so Factory exposes only its static methods.
         */
        private Factory()
        {
        }
    }
}
