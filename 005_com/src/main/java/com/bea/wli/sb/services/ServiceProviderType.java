/*
 * Defines an XML string type whose enumeration holds one value, "proxy-service-provider", paired
 * with the int code 1, plus a Factory of static methods that create, convert, parse or validate
 * instances. The schema type is resolved once into the type field, through the class loader of
 * this interface. That loader is found from a Class cached in ClassLiteralHelper, which is filled
 * by classForName on first use. Every Factory method hands that same type to the XmlBeans context
 * type loader. Enum.forString, Enum.forInt and deserialization all resolve to the singletons held
 * in the one shared Enum.table.
 */
package com.bea.wli.sb.services;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An enumerated XML string type.
 * Java type: com.bea.wli.sb.services.ServiceProviderType
 */
public interface ServiceProviderType extends org.apache.xmlbeans.XmlString
{
    /**
     * Runs when the interface is initialized. If ClassLiteralHelper has not cached the Class yet,
     * classForName loads it, and a missing class surfaces as NoClassDefFoundError. That class's
     * loader then opens the named type system, and resolveHandle returns the schema type for this
     * enum. Every Factory method depends on this field being set.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader((ClassLiteralHelper.serviceProviderTypeClass == null?(ClassLiteralHelper.serviceProviderTypeClass =ClassLiteralHelper.classForName("com.bea.wli.sb.services.ServiceProviderType")):ClassLiteralHelper.serviceProviderTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF").resolveHandle("serviceprovidertypec605type");
    
    /**
     * Gets the enum value for this com.bea.wli.sb.services.ServiceProviderType
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the enum value for this com.bea.wli.sb.services.ServiceProviderType
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Obtained through Enum.forString, so it is the very singleton stored in Enum.table and can be
     * compared with ==. A string outside the table would make forString return null.
     */
    static final Enum PROXY_SERVICE_PROVIDER = Enum.forString("proxy-service-provider");
    
    /**
     * Mirrors Enum.INT_PROXY_SERVICE_PROVIDER (1), so a switch on enumValue().intValue() can use
     * the outer interface's constant.
     */
    static final int INT_PROXY_SERVICE_PROVIDER = Enum.INT_PROXY_SERVICE_PROVIDER;
    
    /**
     * Enumeration value class for com.bea.wli.sb.services.ServiceProviderType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PROXY_SERVICE_PROVIDER
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the only instances are the ones built in the table below; super keeps the
         * string for toString and the int for intValue.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The code paired with "proxy-service-provider": forInt(1) returns that entry, and forInt
         * of any other int returns null.
         */
        static final int INT_PROXY_SERVICE_PROVIDER = 1;
        
        /**
         * The single lookup table behind forString, forInt and readResolve. A new value needs its
         * own Enum entry here with a distinct int code and a matching INT_ constant in both
         * places.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("proxy-service-provider", INT_PROXY_SERVICE_PROVIDER),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization yields a fresh copy, so this swaps it for the table singleton with the
         * same int code. For example, a copy with intValue 1 resolves to the table's
         * proxy-service-provider entry, which keeps == comparisons valid.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into this type through SchemaType.newValue, using the
         * handle resolved in type.
         */
        public static com.bea.wli.sb.services.ServiceProviderType newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.services.ServiceProviderType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of type through the context type loader; this form passes null
         * for options.
         */
        public static com.bea.wli.sb.services.ServiceProviderType newInstance() {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions steer how the instance is
         * created.
         */
        public static com.bea.wli.sb.services.ServiceProviderType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.ServiceProviderType parse(java.lang.String xmlAsString) throws XmlException {
          // All parse overloads follow this pattern: the context type loader parses the source
          // against type, and the result is cast to this interface. The one-argument forms pass
          // null options, and parse problems surface as XmlException.
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.ServiceProviderType parse(File file) throws XmlException, IOException {
          // File, URL, InputStream and Reader sources can also fail with IOException while the
          // input is read.
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Stream-reader and DOM Node sources are already in memory or pull-based, so they declare
         * only XmlException.
         */
        public static com.bea.wli.sb.services.ServiceProviderType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The XMLInputStream forms can additionally throw XMLStreamException from the underlying
         * stream.
         */
        public static com.bea.wli.sb.services.ServiceProviderType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.services.ServiceProviderType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.services.ServiceProviderType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that its events are checked against type as they are read,
         * instead of building an instance; this form uses null options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
