package com.bea.wli.bpm.runtime.versioning.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one versions element.
 */
public interface VersionsDocument extends XmlObject
{
    /**
     * Document-level type: the root holds exactly one versions element. Parsing through this
     * factory expects versions as the root element, and a different root raises XmlException. That
     * makes this the entry point for loading a whole versions file.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("versionscd6adoctype");
    
    /**
     * Gets the versions element
     */
    com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions getVersions();
    
    /**
     * Sets the versions element
     */
    void setVersions(com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions versions);
    
    /**
     * Appends and returns a new empty versions element
     */
    com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions addNewVersions();
    
    /**
     * An XML versions element.
     */
    public interface Versions extends XmlObject
    {
        /**
         * Type of the versions element: an ordered list of component groups indexed from 0.
         * insertNewComponentGroup and removeComponentGroup shift later indexes, so indexes held
         * across those calls go stale.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("versions04a1elemtype");
        
        /**
         * Gets array of all component groups
         */
        com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup[] getComponentGroupArray();
        
        /**
         * Gets ith component group
         */
        com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup getComponentGroupArray(int i);
        
        /**
         * Returns number of component groups
         */
        int sizeOfComponentGroupArray();
        
        /**
         * Sets array of all component groups
         */
        void setComponentGroupArray(com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup[] componentGroupArray);
        
        /**
         * Sets ith component group
         */
        void setComponentGroupArray(int i, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup componentGroup);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith component group
         */
        com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup insertNewComponentGroup(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last component group
         */
        com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup addNewComponentGroup();
        
        /**
         * Removes the ith component group
         */
        void removeComponentGroup(int i);
        
        /**
         * An XML componentGroup element.
         */
        public interface ComponentGroup extends com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup
        {
            /**
             * ComponentGroup has its own element type even though it adds no members to
             * VersionsComponentGroup. setComponentGroupArray and insertNewComponentGroup deal only
             * in this subtype, so a plain VersionsComponentGroup from its own factory does not
             * type-check there.
             */
            public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("componentgroup23a6elemtype");
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Only creation is offered at this level, with no parse methods. Load through the
                 * document factory, then reach groups through getVersions.
                 */
                public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup newInstance() {
                  return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup.type, null ); }
                
                public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup newInstance(XmlOptions options) {
                  return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.ComponentGroup.type, options ); }
                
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
             * Like the nested ComponentGroup factory, this offers creation only. Reading from XML
             * goes through the document factory.
             */
            public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions newInstance() {
              return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.type, null ); }
            
            public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions newInstance(XmlOptions options) {
              return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.Versions.type, options ); }
            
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
         * Creates a document with no versions element yet. Call addNewVersions before adding
         * groups.
         */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument newInstance() {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /**
         * Same as the no-argument form, with the options applied to the new document.
         */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument newInstance(XmlOptions options) {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the full string as a versions document. Parsing alone does not fully validate
          // the content, so call validate() when group and component values must conform.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(File file) throws XmlException, IOException
        {
          // Reads the whole file. I/O failures are IOException, and bad XML or a wrong root
          // element is XmlException.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(URL u) throws XmlException, IOException
        {
          // The URL is opened and read during this call, so it may block on the network.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(InputStream is) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(Reader r) throws XmlException, IOException
        {
          // Characters from the Reader are already decoded, so any prolog encoding declaration is
          // not used for decoding.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(Node node) throws XmlException
        {
          // Builds from an in-memory DOM node, so nothing external is read and no IOException is
          // declared.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Pulls events from the WebLogic stream. Its failures come back as XMLStreamException.
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.bpm.runtime.versioning.config.VersionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.bpm.runtime.versioning.config.VersionsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        /** Wraps the given stream in one that validates against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so content is checked against the document type as it is read.
          // Problems appear while iterating the returned stream, not when this call returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, null ); }
        
        /** Wraps the given stream in one that validates against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.bpm.runtime.versioning.config.VersionsDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
