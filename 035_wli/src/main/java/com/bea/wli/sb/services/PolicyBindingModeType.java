/*
 * Models an XML string value that may hold only one of three fixed tokens, and offers both a typed
 * XML view and a Java enumeration of those tokens. The static type field finds the schema
 * description once, through the class loader of this interface, and each Factory method passes
 * that description to the XMLBeans context type loader to create, convert or parse instances. Enum
 * holds one shared instance per token, keyed by both its text and a small integer. The interface's
 * constants re-export those instances and numbers for callers.
 */
package com.bea.wli.sb.services;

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

/**
 * Callers hold only this interface; the objects behind it come from the XMLBeans runtime through
 * Factory.
 */
public interface PolicyBindingModeType extends XmlString
{
    /**
     * Resolved once when the interface initializes. The helper's cached Class is filled on first
     * use, its class loader locates the named type system, and resolveHandle picks this type's
     * description from it. If the class cannot be loaded, classForName raises
     * NoClassDefFoundError, and the interface fails to initialize.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((PolicyBindingModeTypeLoaderHelper.classPolicyBindingModeType!=null?PolicyBindingModeTypeLoaderHelper.classPolicyBindingModeType:(PolicyBindingModeTypeLoaderHelper.classPolicyBindingModeType=PolicyBindingModeTypeLoaderHelper.classForName("com.bea.wli.sb.services.PolicyBindingModeType"))).getClassLoader(),
                                                                                           "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("policybindingmodetype2455type");
    /**
     * Reading this constant first initializes Enum, so the table exists before forString looks up
     * the token. The result is the same object the table holds, which is why identity comparison
     * with == works.
     */
    public static final PolicyBindingModeType.Enum WSDL_POLICY_ATTACHMENTS =
        (PolicyBindingModeType.Enum.forString("wsdl-policy-attachments"));
    
    public static final Enum SERVICE_POLICY_BINDINGS =
        (Enum.forString("service-policy-bindings"));
    public static final Enum OWSM_POLICY_BINDINGS =
        (Enum.forString("owsm-policy-bindings"));
    /**
     * These copy Enum's package-private numbers into public interface constants, so code in other
     * packages can switch on intValue(). They must stay equal to the numbers passed to the Enum
     * constructors in the table.
     */
    public static final int INT_WSDL_POLICY_ATTACHMENTS =
        (Enum.INT_WSDL_POLICY_ATTACHMENTS);
    public static final int INT_SERVICE_POLICY_BINDINGS =
        (Enum.INT_SERVICE_POLICY_BINDINGS);
    public static final int INT_OWSM_POLICY_BINDINGS =
        (Enum.INT_OWSM_POLICY_BINDINGS);
    
    
    /**
     * enumValue gives the current value as the shared enum instance, and set takes an enum
     * instance in place of raw text.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);
    
    
    
    
    
    
    /**
     * The private constructor means the three instances built in table during class initialization
     * are the only ones that exist.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Both lookups go through table. For example, forString("owsm-policy-bindings") returns
         * the instance numbered 3, and forInt(1) returns the wsdl-policy-attachments instance.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Numbers start at 1 and follow the order of the table entries. Adding a token needs a new
         * number here, a table entry and a matching interface constant.
         */
        static final int INT_WSDL_POLICY_ATTACHMENTS = 1;
        static final int INT_SERVICE_POLICY_BINDINGS = 2;
        static final int INT_OWSM_POLICY_BINDINGS = 3;
        
        /**
         * Pairs each instance's text with its number, so lookup by string and lookup by int return
         * the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("wsdl-policy-attachments", INT_WSDL_POLICY_ATTACHMENTS),
                new Enum("service-policy-bindings", INT_SERVICE_POLICY_BINDINGS),
                new Enum("owsm-policy-bindings", INT_OWSM_POLICY_BINDINGS),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a fresh copy; swapping it for forInt(intValue())
         * returns the shared instance, so identity checks still hold after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }
    
    
    /**
     * Each method passes this interface's type, which lets the result be cast to
     * PolicyBindingModeType.
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this type through the schema type itself
         * rather than through the context type loader.
         */
        public static com.bea.wli.sb.services.PolicyBindingModeType newValue(java.lang.Object obj) {
            return (com.bea.wli.sb.services.PolicyBindingModeType) type.newValue( obj ); }
        
        /**
         * Creates an empty value; this form passes null in place of options.
         */
        public static com.bea.wli.sb.services.PolicyBindingModeType newInstance() {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(java.lang.String xmlAsString) throws XmlException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The parse overloads differ only in where the XML comes from, and the one-argument forms
         * pass null options. Parse errors arise as XmlException, and read failures from files,
         * URLs, streams and readers arise as IOException.
         */
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
            /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(File file) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(URL u) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(Node node) throws XmlException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.services.PolicyBindingModeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.services.PolicyBindingModeType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
