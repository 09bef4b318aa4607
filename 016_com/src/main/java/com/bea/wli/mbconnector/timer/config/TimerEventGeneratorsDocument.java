/*
 * Gives a typed view of an XML document whose root element, timerEventGenerators, holds an ordered
 * list of TimerEventGenConfiguration entries and an optional version attribute. A caller parses or
 * creates a document through the outer Factory, reaches the root with getTimerEventGenerators or
 * addNewTimerEventGenerators, and then reads or edits the list by index. Each configuration in
 * turn holds its own list of channel entries. The nested element type has a Factory with
 * newInstance only and no parse methods, so a parse always goes through the document Factory. Both
 * static type constants come from the same shared type system holder.
 */
package com.bea.wli.mbconnector.timer.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one timerEventGenerators element.
 *
 * This is a complex type.
 */
public interface TimerEventGeneratorsDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised. Every method of the outer Factory
     * passes this document type to the loader, so parsed input is read as a timerEventGenerators
     * document.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("timereventgeneratorsd673doctype");
    
    /**
     * Gets the "timerEventGenerators" element
     */
    com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument.TimerEventGenerators getTimerEventGenerators();
    
    /**
     * Sets the "timerEventGenerators" element
     */
    void setTimerEventGenerators(com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument.TimerEventGenerators timerEventGenerators);
    
    /**
     * Appends and returns a new empty "timerEventGenerators" element
     */
    com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument.TimerEventGenerators addNewTimerEventGenerators();
    
    /**
     * An XML timerEventGenerators element.
     *
     * This is a complex type.
     */
    public interface TimerEventGenerators extends XmlObject
    {
        /**
         * Element-level type, separate from the document type above. The nested Factory hands this
         * value to the loader, so an instance created there is a bare element with no surrounding
         * document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("timereventgeneratorse862elemtype");
        
        /**
         * Gets array of all "timerEventGenConfiguration" elements
         */
        com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration[] getTimerEventGenConfigurationArray();
        
        /**
         * Gets ith "timerEventGenConfiguration" element
         */
        com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration getTimerEventGenConfigurationArray(int i);
        
        /**
         * Returns number of "timerEventGenConfiguration" element
         */
        int sizeOfTimerEventGenConfigurationArray();
        
        /**
         * Sets array of all "timerEventGenConfiguration" element
         */
        void setTimerEventGenConfigurationArray(com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration[] timerEventGenConfigurationArray);
        
        /**
         * Sets ith "timerEventGenConfiguration" element
         */
        void setTimerEventGenConfigurationArray(int i, com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration timerEventGenConfiguration);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "timerEventGenConfiguration" element
         */
        com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration insertNewTimerEventGenConfiguration(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "timerEventGenConfiguration" element
         */
        com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration addNewTimerEventGenConfiguration();
        
        /**
         * Removes the ith "timerEventGenConfiguration" element
         */
        void removeTimerEventGenConfiguration(int i);
        
        /**
         * Gets the "version" attribute
         */
        java.lang.String getVersion();
        
        /**
         * Gets (as xml) the "version" attribute
         */
        org.apache.xmlbeans.XmlString xgetVersion();
        
        /**
         * True if has "version" attribute
         */
        boolean isSetVersion();
        
        /**
         * Sets the "version" attribute
         */
        void setVersion(java.lang.String version);
        
        /**
         * Sets (as xml) the "version" attribute
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);
        
        /**
         * Unsets the "version" attribute
         */
        void unsetVersion();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone empty element. Attaching one to a document goes through
             * setTimerEventGenerators. When editing in place, addNewTimerEventGenerators on the
             * document creates the element already attached.
             */
            public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument.TimerEventGenerators newInstance() {
              return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument.TimerEventGenerators) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as the no-argument form, but with caller-supplied options in place of the
             * defaults.
             */
            public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument.TimerEventGenerators newInstance(XmlOptions options) {
              return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument.TimerEventGenerators) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * Keeps the nested Factory a holder of static methods that cannot be instantiated or
             * subclassed.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document through the loader of the current thread's context class
         * loader. The root element must then be added with addNewTimerEventGenerators or
         * setTimerEventGenerators before it has any content.
         */
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument newInstance() {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Variant that passes the caller's options to the loader instead of null, which means
         * defaults.
         */
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument newInstance(XmlOptions options) {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a timerEventGenerators document. Malformed XML, or content
          // the loader cannot read as this type, is reported as XmlException.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same parse, but the caller's options shape how the loader reads the string.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. Read failures come back as IOException, and parse
          // or type failures as XmlException.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(file, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller options in place of the defaults.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(file, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it, with the same two exception kinds as the file
          // form.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(u, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller options.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(u, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser works out the character encoding from the document
          // itself.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(is, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with caller options.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(is, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already decoded characters, so any encoding named in the XML declaration does
          // not drive decoding.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(r, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller options.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(r, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node instead of text. Nothing is read from
          // an outside source, so only XmlException is declared.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(node, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with caller options.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(node, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XMLBeans event stream. Stream faults surface as XMLStreamException, kept
          // apart from parse errors.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream form with caller options.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. It returns a wrapper around the stream that checks its events
          // against this document type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Together with the final modifier, this keeps the outer Factory a holder of static
         * methods that cannot be subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
