/*
 * Represents a schema-defined simple type whose instances hold a string value, with typed access
 * inherited from XmlString. The static type handle is resolved once from the shared
 * TypeSystemHolder and links this interface to the compiled schema. Every Factory method passes
 * that handle to the XMLBeans context type loader, so each result is built, parsed or validated as
 * this type and then cast to this interface. Most Factory methods come in pairs. One form passes
 * null options, which means loader defaults. The other form forwards the caller's options
 * unchanged.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML InstanceIdentifierType(@rosettanet20/deliveryHeader).
 *
 * This is a simple type.
 */
public interface InstanceIdentifierType extends XmlString
{
    /**
     * Resolved when the interface is first initialised, by looking up this handle string in the
     * type system. Every Factory method reads this field, so the string must match an entry in the
     * compiled type system for any creation, parse or validation to work.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("instanceidentifiertype3e44type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance from a plain Java value rather than from XML text. For example,
         * newValue("ABC") gives an instance whose string value is ABC, whereas the parse methods
         * expect markup wrapping that value. Which Java values are accepted is decided by the
         * schema type behind the handle.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType newValue(Object obj) {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with no value set. The context type loader resolves types
         * through the current thread's context class loader, so the schema classes must be visible
         * to that loader.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType newInstance() {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except the options reach the loader. Passing null here is
         * the same as calling the no-argument form.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML text, not a bare value. Malformed markup raises XmlException, and
          // null options select the loader defaults.
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Forwards the caller's options unchanged, so any parse settings apply to this call only.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(File file) throws XmlException, IOException {
          // Reads and parses the whole file. A file that cannot be read surfaces as IOException,
          // and bad markup surfaces as XmlException.
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(file, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse(file, type, options ); }
        
        /**
         * Fetches the URL's content and parses it. Failures while opening or reading the
         * connection come back as IOException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the parser works out the character encoding from the XML itself.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters the caller has already decoded, so the Reader, not the markup, decides
         * how the bytes became text.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds a new typed instance from the content of an existing DOM node.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(Node node) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Consumes events from the XMLInputStream. Errors raised by the stream itself come back as
         * XMLStreamException rather than XmlException.
         */
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against this type as the caller reads them.
         * Unlike parse, it returns a stream rather than a typed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Options variant, through which the caller can pass settings for the validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
