/*
 * Declares the XMLBeans document wrapper for the top-level element that groups file event
 * generator configurations. Callers parse a whole XML source through the document's Factory, take
 * the single root with getFileEventGenerators, and then walk its ordered list of
 * FileEventGenConfiguration entries, each of which holds its own Channel list. New documents are
 * built top-down instead: newInstance, then addNewFileEventGenerators, then
 * addNewFileEventGenConfiguration, and then channels on each configuration. The document and its
 * root element each use their own schema type handle, resolved from the shared TypeSystemHolder.
 */
package com.bea.wli.mbconnector.file.config;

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

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Represents the whole XML document rather than one element, so it carries the document-level type
 * and holds exactly one root element.
 */
public interface FileEventGeneratorsDocument extends XmlObject
{
    /**
     * Returns the single root element that holds the configuration list.
     */
    FileEventGenerators getFileEventGenerators();
    
    void setFileEventGenerators(final FileEventGenerators p0);
    
    /**
     * Creates the root element in an empty document and returns it for filling; use it on a
     * document from newInstance before adding configurations.
     */
    FileEventGenerators addNewFileEventGenerators();
    
    /**
     * Document-level type handle, resolved once when the interface is initialized; every Factory
     * method below types its result with it.
     */
    SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("fileeventgenerators9ab7doctype");
    
    /**
     * Document-level entry points, mirroring FileEventGenConfiguration.Factory but typed to the
     * whole document.
     */
    public static final class Factory
    {
        public static FileEventGeneratorsDocument newInstance() {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().newInstance(FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument newInstance(final XmlOptions xmlOptions) {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().newInstance(FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        /**
         * Each parse overload reads the same kind of document from a different source (String,
         * File, URL, InputStream, Reader, DOM Node or XMLInputStream). The options overloads pass
         * caller settings through to the loader.
         */
        public static FileEventGeneratorsDocument parse(final String s) throws XmlException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(s, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(s, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        public static FileEventGeneratorsDocument parse(final File file) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(file, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(file, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        public static FileEventGeneratorsDocument parse(final URL url) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(url, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(url, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        public static FileEventGeneratorsDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(inputStream, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(inputStream, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        public static FileEventGeneratorsDocument parse(final Reader reader) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(reader, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(reader, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        public static FileEventGeneratorsDocument parse(final Node node) throws XmlException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(node, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(node, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        public static FileEventGeneratorsDocument parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static FileEventGeneratorsDocument parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (FileEventGeneratorsDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        /**
         * Returns a stream that checks its events against the document type as they are consumed,
         * without building an object tree.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FileEventGeneratorsDocument.type, (XmlOptions)null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FileEventGeneratorsDocument.type, xmlOptions);
        }
        
        /**
         * Private so the class serves only as a holder of static methods.
         */
        private Factory() {
        }
    }
    
    /**
     * Root element holding an ordered, repeatable list of configurations, indexed from zero as
     * given by sizeOfFileEventGenConfigurationArray.
     */
    public interface FileEventGenerators extends XmlObject
    {
        /**
         * The array getter returns every entry in order, while the indexed overload fetches a
         * single position.
         */
        FileEventGenConfiguration[] getFileEventGenConfigurationArray();
        
        FileEventGenConfiguration getFileEventGenConfigurationArray(final int p0);
        
        int sizeOfFileEventGenConfigurationArray();
        
        /**
         * The array setter replaces the whole list; the indexed overload replaces a single entry
         * in place.
         */
        void setFileEventGenConfigurationArray(final FileEventGenConfiguration[] p0);
        
        void setFileEventGenConfigurationArray(final int p0, final FileEventGenConfiguration p1);
        
        /**
         * Insert creates an empty configuration at the index and shifts later ones up by one; add
         * appends one after the last entry. Both return the new entry for the caller to fill in.
         */
        FileEventGenConfiguration insertNewFileEventGenConfiguration(final int p0);
        
        FileEventGenConfiguration addNewFileEventGenConfiguration();
        
        /**
         * Later entries shift down by one after removal, which changes their indices.
         */
        void removeFileEventGenConfiguration(final int p0);
        
        /**
         * Element-level type handle, separate from the document handle above; it types the root
         * element when created standalone.
         */
        SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("fileeventgenerators838delemtype");
        
        /**
         * Creates standalone root elements only; parsing goes through the document Factory.
         */
        public static final class Factory
        {
            public static FileEventGenerators newInstance() {
                return (FileEventGenerators)XmlBeans.getContextTypeLoader().newInstance(FileEventGenerators.type, (XmlOptions)null);
            }
            
            public static FileEventGenerators newInstance(final XmlOptions xmlOptions) {
                return (FileEventGenerators)XmlBeans.getContextTypeLoader().newInstance(FileEventGenerators.type, xmlOptions);
            }
            
            private Factory() {
            }
        }
    }
}
