/*
 * Holds a boolean condition as an XML bean. It has three repeating child lists: unary expressions,
 * comparison expressions and nested boolean expressions of this same type, so conditions can nest
 * to any depth. It also has an optional operator string. The type constant ties the interface to a
 * schema type found through the class loader of CondBoolExprType, and every Factory method hands
 * that constant to the context type loader to create or parse instances. The lists are read and
 * edited by index in document order; the operator is only stored and read here, never evaluated.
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

public interface CondBoolExprType extends XmlObject
{
    /**
     * Set once, when the interface is first initialized. The ternary reuses
     * CondBoolExprTypeLoader.cachedClass if it is set; otherwise it loads this interface by name
     * and stores it there. That class's loader then finds the named type system, and resolveHandle
     * picks this type from it. If the class cannot be found, loadClass throws NoClassDefFoundError
     * and initializing the interface fails.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    (CondBoolExprTypeLoader.cachedClass == null
                            ? CondBoolExprTypeLoader.cachedClass = CondBoolExprTypeLoader.loadClass("com.bea.wli.sb.stages.config.CondBoolExprType")
                            : CondBoolExprTypeLoader.cachedClass
                    ).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC"
            ).resolveHandle("condboolexprtype5ca2type");

    /**
     * Returns all unaryExpr children at once; an element with none gives an empty array.
     */
    CondUnaryExprType[] getUnaryExprArray();

    /**
     * Index i counts from zero over the unaryExpr children only, in document order, and runs from
     * 0 to sizeOfUnaryExprArray() minus one.
     */
    CondUnaryExprType getUnaryExprArray(int i);

    int sizeOfUnaryExprArray();

    /**
     * Replaces the whole unaryExpr list with the given array, so children not in the array are
     * dropped.
     */
    void setUnaryExprArray(CondUnaryExprType[] aCondUnaryExprTypeArray);

    void setUnaryExprArray(int i, CondUnaryExprType condUnaryExprType);

    /**
     * Creates an empty unaryExpr at position i, shifts later ones up by one and returns it to be
     * filled in. For example, with three children, insertNewUnaryExpr(1) moves the old index-1
     * child to index 2.
     */
    CondUnaryExprType insertNewUnaryExpr(int i);

    CondUnaryExprType addNewUnaryExpr();

    /**
     * Removing shifts later unaryExpr children down by one, so a loop that removes by ascending
     * index skips elements; removing from the end avoids that.
     */
    void removeUnaryExpr(int i);

    /**
     * The compExpr list works like the unaryExpr list, with its own zero-based indices independent
     * of the other two lists.
     */
    CondCompExprType[] getCompExprArray();

    CondCompExprType getCompExprArray(int i);

    int sizeOfCompExprArray();

    void setCompExprArray(CondCompExprType[] aCondCompExprTypeArray);

    void setCompExprArray(int i, CondCompExprType condCompExprType);

    CondCompExprType insertNewCompExpr(int i);

    CondCompExprType addNewCompExpr();

    void removeCompExpr(int i);

    /**
     * Children of this same type make the condition recursive; each nested element offers the same
     * three lists and operator.
     */
    CondBoolExprType[] getBoolExprArray();

    CondBoolExprType getBoolExprArray(int i);

    int sizeOfBoolExprArray();

    void setBoolExprArray(CondBoolExprType[] aCondBoolExprTypeArray);

    void setBoolExprArray(int i, CondBoolExprType condBoolExprType);

    CondBoolExprType insertNewBoolExpr(int i);

    CondBoolExprType addNewBoolExpr();

    void removeBoolExpr(int i);

    /**
     * The operator is optional; isSetOperator tells a missing operator from a present one, while
     * this getter gives only the text.
     */
    String getOperator();

    XmlString xgetOperator();

    boolean isSetOperator();

    void setOperator(String str);

    void xsetOperator(XmlString xmlString);

    /**
     * Removes the operator entirely, after which isSetOperator returns false; this differs from
     * setting an empty string.
     */
    void unsetOperator();

    /**
     * Static entry points for creating and parsing instances. Every method passes
     * CondBoolExprType.type to XmlBeans.getContextTypeLoader() and casts the result, so the type
     * loader is looked up through the current thread's context class loader on each call.
     */
    public static final class Factory
    {
        public static CondBoolExprType newInstance()
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().newInstance(CondBoolExprType.type, null);
        }

        public static CondBoolExprType newInstance(XmlOptions xmlOptions)
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().newInstance(CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(String xmlAsString)
                throws XmlException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(String xmlAsString, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(xmlAsString, CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(File file)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(file, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(File file, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(file, CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(URL url)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(url, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(URL url, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(url, CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(InputStream is)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(is, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(InputStream is, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(is, CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(Reader reader)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(reader, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(Reader reader, XmlOptions xmlOptions)
                throws XmlException, IOException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(reader, CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(XMLStreamReader xmlStreamReader)
                throws XmlException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(Node node)
                throws XmlException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(node, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(Node node, XmlOptions xmlOptions)
                throws XmlException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(node, CondBoolExprType.type, xmlOptions);
        }

        public static CondBoolExprType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CondBoolExprType.type, null);
        }

        public static CondBoolExprType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException
        {
            return (CondBoolExprType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, CondBoolExprType.type, xmlOptions);
        }

        /**
         * Wraps the stream so that events read through it are validated against this type; the
         * result is a stream, not a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CondBoolExprType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, CondBoolExprType.type, xmlOptions);
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory()
        {
        }
    }
}
