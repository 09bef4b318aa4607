package com.bea.wli.oam.extensions;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.net.URL;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML EventGeneratorsConfig.
 *
 * This is a complex type.
 */
public interface EventGeneratorsConfig extends XmlObject
{
    /**
     * Resolved once from the same TypeSystemHolder as EventGenerator. Both must come from one type
     * system for the EventGenerator elements held in this config to match EventGenerator.type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("eventgeneratorsconfige1bdtype");
    
    /**
     * Gets array of all EventGenerator elements
     */
    com.bea.wli.oam.extensions.EventGenerator[] getEventGeneratorArray();
    
    /**
     * Gets ith EventGenerator element
     */
    com.bea.wli.oam.extensions.EventGenerator getEventGeneratorArray(int i);
    
    /**
     * Returns number of EventGenerator elements
     */
    int sizeOfEventGeneratorArray();
    
    /**
     * Sets array of all EventGenerator elements
     */
    void setEventGeneratorArray(com.bea.wli.oam.extensions.EventGenerator[] eventGeneratorArray);
    
    /**
     * Sets ith EventGenerator element
     */
    void setEventGeneratorArray(int i, com.bea.wli.oam.extensions.EventGenerator eventGenerator);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith EventGenerator element
     */
    com.bea.wli.oam.extensions.EventGenerator insertNewEventGenerator(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last EventGenerator element
     */
    com.bea.wli.oam.extensions.EventGenerator addNewEventGenerator();
    
    /**
     * Removes the ith EventGenerator element
     */
    void removeEventGenerator(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no EventGenerator elements, so sizeOfEventGeneratorArray() is zero until
         * addNewEventGenerator or setEventGeneratorArray is called.
         */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig newInstance() {
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig newInstance(XmlOptions options) {
          // Null options in the overload above means loader defaults. These options apply to this
          // new instance only.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(java.lang.String xmlAsString) throws XmlException {
          // Every nested EventGenerator element is read in the same call. XmlException is thrown
          // instead of a partly built config.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options affect only this parse, not later edits of the array through the returned
          // object.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(File file) throws XmlException, java.io.IOException {
          // IOException means the file could not be read. XmlException means its content does not
          // fit this type.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(URL u) throws XmlException, java.io.IOException {
          // The URL is fetched during the call, so connection failures show up here as
          // IOException.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the url from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Bytes are decoded by the parser, so the encoding comes from the document itself or the
          // parser's default.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the inputstream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Characters are already decoded by the Reader. An encoding named inside the XML has no
          // effect.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the reader from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(org.w3c.dom.Node node) throws XmlException {
          // Works from a DOM tree already in memory. Only XmlException can occur.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the dom node from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Pulls events from the WebLogic stream. Stream faults are reported as
          // XMLStreamException, apart from content errors.
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @param xis the xml input stream from which to load the xml instance */
        public static com.bea.wli.oam.extensions.EventGeneratorsConfig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.oam.extensions.EventGeneratorsConfig) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapper that checks the events of xis against this type while they are
         * consumed. The caller still reads the events itself.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with options passed on to the validator.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
