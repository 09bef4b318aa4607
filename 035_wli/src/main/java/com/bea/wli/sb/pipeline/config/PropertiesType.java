/*
 * Models a repeated list of property entries as an XML-backed object whose elements are
 * PropertyType instances. The static type handle is resolved from the schema type system on this
 * interface's class loader. Every Factory method passes that handle to the context type loader, so
 * new or parsed objects come back as PropertiesType. Entries are reached by zero-based position:
 * callers read the count first, then get, set, insert or remove by index, or replace the whole
 * sequence at once. Each returned PropertyType is a live node of the same XML tree, so edits made
 * through it change this list.
 */
package com.bea.wli.sb.pipeline.config;

import com.bea.wli.sb.pipeline.config.PropertyType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML PropertiesType(@http://www.bea.com/wli/sb/pipeline/config): the router's list of name/value properties.
 *
 * This is a complex type.
 */
public interface PropertiesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once, when the interface is initialised, and shared by every Factory method.
     * Created and parsed objects are therefore all bound to the same schema type. The type-system
     * name and the handle are opaque lookup keys and are passed through exactly as written.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.pipeline.config.PropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("propertiestypeabe7type");

    PropertyType[] getPropertyArray();
    /**
     * Index is zero-based and must be below sizeOfPropertyArray(). For example, with three
     * properties the valid indexes are 0, 1 and 2.
     */
    PropertyType getPropertyArray(int i);
    /**
     * Count of property elements; it is the upper bound for every indexed accessor in this
     * interface.
     */
    int sizeOfPropertyArray();
    /**
     * Replaces the whole sequence, so the list then holds exactly the given entries in the given
     * order. Passing an empty array leaves no properties.
     */
    void setPropertyArray(PropertyType[] propertyArray);
    /**
     * Overwrites the entry at an existing position and does not grow the list, so i must already
     * be in range.
     */
    void setPropertyArray(int i, PropertyType property);
    /**
     * Creates an empty property at position i and shifts later entries up by one. With entries at
     * 0 and 1, inserting at 1 puts the new entry at 1 and moves the old one to 2. Set its name and
     * value through the returned object.
     */
    PropertyType insertNewProperty(int i);
    /**
     * Appends an empty property after the last one, so its index equals the size before the call.
     */
    PropertyType addNewProperty();
    /**
     * Deletes the entry at i and shifts later entries down by one. An index saved before the call
     * may now point at a different property.
     */
    void removeProperty(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty instance with default options; the cast holds because the loader creates
         * an object of the requested type.
         */
        public static com.bea.wli.sb.pipeline.config.PropertiesType newInstance() {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses text and binds it to this type with default options. Malformed XML, or content
         * the loader cannot bind to this type, is reported as XmlException.
         */
        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * The file, URL, stream and reader forms differ only in where the text comes from, and
         * they can also raise IOException while reading. Each one-argument form passes null
         * options, meaning defaults.
         */
        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX and DOM forms declare only XmlException, because their input is already a
         * reader or a node supplied by the caller.
         */
        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
