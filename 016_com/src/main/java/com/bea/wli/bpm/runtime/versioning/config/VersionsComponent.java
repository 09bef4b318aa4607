package com.bea.wli.bpm.runtime.versioning.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML versionsComponent.
 */
public interface VersionsComponent extends XmlObject
{
    /**
     * Schema type for one component entry, resolved once from the shared type system when the
     * interface is first used. Every factory call below passes it, which is what lets each result
     * be cast to this interface. Deactivation time is the only field with isSet and unset, so it
     * alone may be absent. Its long getter has no way to signal absence, so test
     * isSetDeactivationTime before reading it.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("versionscomponentc765type");
    
    /**
     * Gets the URI
     */
    java.lang.String getURI();
    
    /**
     * Gets (as xml) the URI
     */
    XmlString xgetURI();
    
    /**
     * Sets the URI
     */
    void setURI(java.lang.String uri);
    
    /**
     * Sets (as xml) the URI
     */
    void xsetURI(XmlString uri);
    
    /**
     * Gets the activation time
     */
    long getActivationTime();
    
    /**
     * Gets (as xml) the activation time
     */
    XmlLong xgetActivationTime();
    
    /**
     * Sets the activation time
     */
    void setActivationTime(long activationTime);
    
    /**
     * Sets (as xml) the activation time
     */
    void xsetActivationTime(XmlLong activationTime);
    
    /**
     * Gets the deactivation time
     */
    long getDeactivationTime();
    
    /**
     * Gets (as xml) the deactivation time
     */
    XmlLong xgetDeactivationTime();
    
    /**
     * True if the deactivation time is set
     */
    boolean isSetDeactivationTime();
    
    /**
     * Sets the deactivation time
     */
    void setDeactivationTime(long deactivationTime);
    
    /**
     * Sets (as xml) the deactivation time
     */
    void xsetDeactivationTime(XmlLong deactivationTime);
    
    /**
     * Unsets the deactivation time
     */
    void unsetDeactivationTime();
    
    /**
     * Gets the enabled flag
     */
    boolean getEnabled();
    
    /**
     * Gets (as xml) the enabled flag
     */
    XmlBoolean xgetEnabled();
    
    /**
     * Sets the enabled flag
     */
    void setEnabled(boolean enabled);
    
    /**
     * Sets (as xml) the enabled flag
     */
    void xsetEnabled(XmlBoolean enabled);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader, so the type system must be
         * visible from the thread's context class loader. Null options means library defaults.
         */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent newInstance() {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /**
         * Same as the no-argument form, with the given options applied to the new instance.
         */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent newInstance(XmlOptions options) {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string, and malformed XML raises XmlException. Parsing builds the
          // tree but does not run full schema validation, so call validate() when field values
          // must be checked.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(File file) throws XmlException, IOException
        {
          // Reads the whole file. Read failures surface as IOException and bad XML as
          // XmlException.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(URL u) throws XmlException, IOException
        {
          // The URL is opened and read during this call, so it may block on network I/O.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(InputStream is) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(Reader r) throws XmlException, IOException
        {
          // The Reader supplies characters that are already decoded, so an encoding declaration in
          // the XML prolog does not drive decoding.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(Node node) throws XmlException
        {
          // Builds from an existing DOM node. Nothing is read from outside, so there is no
          // IOException.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Pulls events from the WebLogic stream. Stream failures arrive as XMLStreamException
          // rather than IOException.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsComponent parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsComponent) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        /** Wraps the given stream in one that validates against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This wraps rather than parses. Checking against this type happens as the returned
          // stream is read, so invalid content shows up while iterating, not when this call
          // returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, null ); }
        
        /** Wraps the given stream in one that validates against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Options apply to the wrapping stream's validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsComponent.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
