/*
 * Binds an XML schema type whose content is a repeated list of Property elements to Java, with
 * each Property carrying an optional name and an optional value as strings. The static type field
 * resolves this schema type by name from an XMLBeans type system found through this interface's
 * class loader. The Class used for that lookup is cached in a static field shared through
 * ClassLiteralLoader. Each Factory method passes that same type to the context type loader to
 * create, parse or validate instances. The nested Property interface follows the same pattern for
 * its own element type.
 */
package com.bea.wli.sb.uddi;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface InstanceParmsEntry extends XmlObject{
    /**
     * On first use the cached Class is null, so loadClass runs Class.forName and stores the
     * result; later reads reuse it. A ClassNotFoundException becomes a NoClassDefFoundError, so
     * initializing this interface fails instead of leaving type null.
     */
    public static final SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader((ClassLiteralLoader.cachedInstanceParmsEntryClass == null ? (ClassLiteralLoader.cachedInstanceParmsEntryClass =
ClassLiteralLoader.loadClass("com.bea.wli.sb.uddi.InstanceParmsEntry")) : ClassLiteralLoader.cachedInstanceParmsEntryClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s50D45E031E3654A20265805A6A8BDAC3").resolveHandle("instanceparmsentry09c9type"));

    /**
     * Returns every Property child as an array; an entry with no properties gives an empty array.
     */
    InstanceParmsEntry.Property[] getPropertyArray();
    
    /**
     * i is zero-based and must be less than sizeOfPropertyArray().
     */
    InstanceParmsEntry.Property getPropertyArray(int i);
    
    int sizeOfPropertyArray();

    /**
     * Replaces the whole list of Property children with the array's elements.
     */
    void setPropertyArray(InstanceParmsEntry.Property[] array);
    
    /**
     * Overwrites the element at an existing index and leaves the list size unchanged.
     */
    void setPropertyArray(int i, InstanceParmsEntry.Property property);
    
    /**
     * Inserts an empty Property at position i and shifts later entries up: with three entries,
     * insertNewProperty(1) returns the new index 1, and the old index 1 moves to 2.
     */
    InstanceParmsEntry.Property insertNewProperty(int i);
    
    /**
     * Appends an empty Property, whose index equals sizeOfPropertyArray() before the call, and
     * returns it so its name and value can be set.
     */
    InstanceParmsEntry.Property addNewProperty();
    
    /**
     * Later entries shift down by one, so removing several entries by ascending index skips
     * elements; remove from the highest index down.
     */
    void removeProperty(int i);
    
    /**
     * Every method here passes the type field, so results are bound to this schema type; a null
     * options argument means library defaults.
     */
    public static final class Factory{
        public static InstanceParmsEntry newInstance() {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static InstanceParmsEntry newInstance(XmlOptions options) {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Throws XmlException when the text cannot be parsed into this type.
         */
        public static InstanceParmsEntry parse(String xmlAsString) throws XmlException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static InstanceParmsEntry parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader variants also throw IOException when reading the
         * source fails.
         */
        public static InstanceParmsEntry parse(java.io.File file) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static InstanceParmsEntry parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static InstanceParmsEntry parse(java.net.URL u) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static InstanceParmsEntry parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static InstanceParmsEntry parse(java.io.InputStream is) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static InstanceParmsEntry parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static InstanceParmsEntry parse(java.io.Reader r) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static InstanceParmsEntry parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Reads from a StAX reader at its current position instead of from raw text.
         */
        public static InstanceParmsEntry parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static InstanceParmsEntry parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Builds the instance from an existing DOM node.
         */
        public static InstanceParmsEntry parse(org.w3c.dom.Node node) throws XmlException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static InstanceParmsEntry parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * These variants also declare XMLStreamException from the underlying event stream.
         */
        public static InstanceParmsEntry parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static InstanceParmsEntry parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (InstanceParmsEntry) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a wrapping stream that checks events against type as they are read, rather than
         * parsing them into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * The private constructor keeps Factory static-only.
         */
        private Factory() { } // No instance
   }
    
    /**
     * One name/value pair; both parts are optional, so each has an isSet and unset method besides
     * get and set.
     */
    public static interface Property extends XmlObject{
        /**
         * This is the same lazy lookup as the outer type but uses its own cache field. It uses the
         * nested binary name with '$' and the same type system, so both types resolve from one
         * schema set.
         */
        public static final SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader((ClassLiteralLoader.cachedPropertyClass == null ? (ClassLiteralLoader.cachedPropertyClass =
ClassLiteralLoader.loadClass("com.bea.wli.sb.uddi.InstanceParmsEntry$Property")) : ClassLiteralLoader.cachedPropertyClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s50D45E031E3654A20265805A6A8BDAC3").resolveHandle("property31baelemtype"));
        
        /**
         * getName returns the plain string, and xgetName returns the XmlString node for
         * schema-aware access.
         */
        String getName();
        
        XmlString xgetName();
        
        /**
         * Lets callers tell a missing name apart from one that is present; unsetName removes it
         * again.
         */
        boolean isSetName();
        
        void setName(String string);
        
        void xsetName(XmlString string);
        
        void unsetName();
        
        /**
         * getValue, xgetValue, isSetValue and unsetValue mirror the name accessors for the value
         * part.
         */
        String getValue();
        
        XmlString xgetValue();
        
        boolean isSetValue();
        
        void setValue(String string);
        
        void xsetValue(XmlString string);
        
        void unsetValue();
        
        /**
         * This Factory offers no parse methods; Property instances come from newInstance or from
         * the parent's addNewProperty and insertNewProperty.
         */
        public static final class Factory {
            public static InstanceParmsEntry.Property newInstance() {
              return (InstanceParmsEntry.Property) XmlBeans.getContextTypeLoader().newInstance(InstanceParmsEntry.Property.type, null);
            }
            
            public static InstanceParmsEntry.Property newInstance(XmlOptions options) {
              return (InstanceParmsEntry.Property) XmlBeans.getContextTypeLoader().newInstance(InstanceParmsEntry.Property.type, options);
            }
            
            private Factory() { } // No instance
        }
    }
}
