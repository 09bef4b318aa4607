/*
 * Defines an XML string type whose only allowed values are "imap" and "pop3", each paired with an
 * int code (1 and 2). The schema type behind it is looked up once, when the interface is
 * initialized, from the class loader of the interface itself; EmailProtocolTypeClassHelper loads
 * that class and caches it. The nested Enum holds the only two value instances in a table that
 * maps both strings and ints to them. Factory creates and parses instances by handing the resolved
 * type to the XMLBeans context type loader.
 */
package com.bea.wli.sb.transports.email;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML emailprotocoltype.
 */
public interface EmailProtocolType extends org.apache.xmlbeans.XmlString {
    /**
     * Takes the cached Class, or loads and caches it on first use, then asks XMLBeans for the
     * named type system on that class's loader and resolves the handle in it. If the class cannot
     * be found, loadClass throws NoClassDefFoundError and the interface fails to initialize.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader((EmailProtocolTypeClassHelper.emailProtocolTypeClass == null ? EmailProtocolTypeClassHelper.emailProtocolTypeClass = EmailProtocolTypeClassHelper.loadClass("com.bea.wli.sb.transports.email.EmailProtocolType") : EmailProtocolTypeClassHelper.emailProtocolTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle("emailprotocoltype9850type");
    
    /**
     * These constants come from the Enum table lookup, so they are the very instances the table
     * holds and can be compared with ==.
     */
    public static final Enum IMAP = Enum.forString("imap");
    public static final Enum POP_3 = Enum.forString("pop3");
    
    /**
     * These int codes match the second argument of each table entry, so forInt(INT_POP_3) returns
     * POP_3.
     */
    public static final int INT_IMAP = 1;
    public static final int INT_POP_3 = 2;
    
    /**
     * Gets the "enum" value
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the "enum" value
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * An XML value of type emailprotocoltype.
     * This is a enumeration type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s) {
            // The lookup matches the whole string; a value not in the table, such as "smtp", gives
            // null rather than an exception.
            return (Enum)table.forString(s);
        }

        /**
         * Returns the enum value for an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Only 1 and 2 are in the table, so an int such as 3 gives null.
            return (Enum)table.forInt(i);
        }

        /**
         * The constructor is private, so the two table entries are the only instances that can
         * exist.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Same codes as the outer constants; the table entries below are built from these.
         */
        static final int INT_IMAP = 1;
        static final int INT_POP_3 = 2;

        /**
         * Built once during class initialization, before forString or forInt can be called, so the
         * lookups always see both entries.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("imap", INT_IMAP),
                new Enum("pop3", INT_POP_3),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the new copy with the table instance that has the same int
         * code, so == comparisons still hold.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Converts a plain Java value, for example the string "pop3", into an instance of this
         * schema type.
         */
        public static com.bea.wli.sb.transports.email.EmailProtocolType newValue(java.lang.Object obj) {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) type.newValue( obj ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType newInstance() {
          // Null options means the type loader's defaults; the overload below passes options
          // through unchanged.
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload comes in a pair, without and with options, and the source is read
          // as this schema type; input that cannot be parsed ends in XmlException.
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.transports.email.EmailProtocolType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.email.EmailProtocolType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the given stream so that it is checked against this schema type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor keeps Factory to static use only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
