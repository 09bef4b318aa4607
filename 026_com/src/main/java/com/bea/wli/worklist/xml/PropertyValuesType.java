/*
 * Describes, as an XmlBeans typed view, an XML element that holds an ordered, repeatable sequence
 * of PropertyValueType children, and offers static ways to create or parse one. Callers get an
 * instance from the nested Factory, either by newInstance for an empty one or by a parse overload
 * for existing XML. They then read or edit the children through the list, array and indexed
 * accessors. Every Factory method goes through the thread's context type loader and passes the
 * schema type held in the type field, so that field must load before any Factory call can succeed.
 */
package com.bea.wli.worklist.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PropertyValuesType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named schema type system is
     * loaded through this interface's own class loader and the handle is looked up in it. Every
     * Factory method passes this value so the loader builds or reads exactly this type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PropertyValuesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("propertyvaluestype2113type");

    List<PropertyValueType> getPropertyValueList();


    PropertyValueType[] getPropertyValueArray();


    /**
     * Indexed access expects i from 0 to sizeOfPropertyValueArray() minus one; with two children,
     * the valid indexes are 0 and 1.
     */
    PropertyValueType getPropertyValueArray(int i);


    int sizeOfPropertyValueArray();


    void setPropertyValueArray(PropertyValueType[] propertyValueArray);


    void setPropertyValueArray(int i, PropertyValueType propertyValue);


    /**
     * Creates an empty child at position i and shifts the later ones up. With three children,
     * inserting at 1 puts the new child at 1 and the old ones at 0, 2 and 3, and the size becomes
     * 4.
     */
    PropertyValueType insertNewPropertyValue(int i);


    /**
     * Appends an empty child at the end and returns it so its fields can be filled in place.
     */
    PropertyValueType addNewPropertyValue();


    /**
     * Removes the child at i and shifts later children down one place, so a loop that removes by
     * index must account for that shift.
     */
    void removePropertyValue(int i);


    /**
     * Holds only static creation and parsing entry points. Each overload has a twin taking
     * XmlOptions; the one without options passes null so the library defaults apply.
     */
    public static final class Factory {
        public static PropertyValuesType newInstance()
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().newInstance(PropertyValuesType.type, null);
        }


        public static PropertyValuesType newInstance(XmlOptions options)
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().newInstance(PropertyValuesType.type, options);
        }


        /**
         * Parses the whole string as this type; malformed XML surfaces as XmlException.
         */
        public static PropertyValuesType parse(String xmlAsString) throws XmlException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, PropertyValuesType.type, options);
        }


        /**
         * File, URL, stream and reader sources can also fail while being read, which is why these
         * overloads add IOException.
         */
        public static PropertyValuesType parse(File file) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(file, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(file, PropertyValuesType.type, options);
        }


        public static PropertyValuesType parse(URL u) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(u, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(u, PropertyValuesType.type, options);
        }


        public static PropertyValuesType parse(InputStream is) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(is, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(is, PropertyValuesType.type, options);
        }


        public static PropertyValuesType parse(Reader r) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(r, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(r, PropertyValuesType.type, options);
        }


        public static PropertyValuesType parse(XMLStreamReader sr) throws XmlException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(sr, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(sr, PropertyValuesType.type, options);
        }


        public static PropertyValuesType parse(Node node) throws XmlException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(node, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(Node node, XmlOptions options) throws XmlException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(node, PropertyValuesType.type, options);
        }


        /**
         * The XMLInputStream overloads may also raise XMLStreamException from the stream they
         * consume.
         */
        public static PropertyValuesType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(xis, PropertyValuesType.type, null);
        }


        public static PropertyValuesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (PropertyValuesType) XmlBeans.getContextTypeLoader().parse(xis, PropertyValuesType.type, options);
        }


        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read, instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PropertyValuesType.type, null);
        }


        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PropertyValuesType.type, options);
        }


        /**
         * Private, so the Factory is never instantiated and is used only through its static
         * methods.
         */
        private Factory()
        {
        }
    }
}
