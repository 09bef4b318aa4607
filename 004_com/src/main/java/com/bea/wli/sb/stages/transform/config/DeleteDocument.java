/*
 * Declares the typed XmlBeans view of a "delete" document and its element, together with Factory
 * classes for building, parsing and validating them. Both SchemaType constants are looked up once
 * at interface initialization: the Class comes from DeleteDocumentClassHelper, which caches it,
 * and its class loader finds the compiled type system by name before resolveHandle selects the
 * type. Delete adds no members to UpdateType, so its content is whatever UpdateType defines. Every
 * Factory method forwards to the context type loader with one of these constants.
 */
package com.bea.wli.sb.stages.transform.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one delete element.
 *
 * This is a complex type.
 */
public interface DeleteDocument extends XmlObject
{
    /**
     * First use loads and caches the Class; later evaluations reuse the field. If loading fails,
     * NoClassDefFoundError escapes and initialization of DeleteDocument fails.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((DeleteDocumentClassHelper.classDeleteDocument == null
            ? (DeleteDocumentClassHelper.classDeleteDocument = DeleteDocumentClassHelper.classForName("com.bea.wli.sb.stages.transform.config.DeleteDocument"))
            : DeleteDocumentClassHelper.classDeleteDocument).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("deletef785doctype");
    
    /**
     * Gets the "delete" element
     */
    DeleteDocument.Delete getDelete();
    
    /**
     * Sets the "delete" element
     */
    void setDelete(DeleteDocument.Delete delete);
    
    /**
     * Appends and returns a new empty "delete" element
     */
    DeleteDocument.Delete addNewDelete();
    
    /**
     * An XML delete element.
     *
     * This is a complex type.
     */
    public interface Delete extends UpdateType
    {
        /**
         * Uses the separate classDelete field, so the nested type and the document cache their
         * Class objects independently.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((DeleteDocumentClassHelper.classDelete == null
                ? (DeleteDocumentClassHelper.classDelete = DeleteDocumentClassHelper.classForName("com.bea.wli.sb.stages.transform.config.DeleteDocument$Delete"))
                : DeleteDocumentClassHelper.classDelete).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("delete22deelemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Builds a Delete on its own, outside any DeleteDocument; addNewDelete is the way to
             * create one as the document's child.
             */
            public static DeleteDocument.Delete newInstance()
            {
                return (DeleteDocument.Delete) XmlBeans.getContextTypeLoader().newInstance(DeleteDocument.Delete.type, null);
            }
            
            /**
             * Options go to the loader; the no-argument form passes null for defaults.
             */
            public static DeleteDocument.Delete newInstance(XmlOptions options)
            {
                return (DeleteDocument.Delete) XmlBeans.getContextTypeLoader().newInstance(DeleteDocument.Delete.type, options);
            }
            
            /**
             * Blocks instantiation; the factory is purely static.
             */
            private Factory() {}
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Creates an empty document without a delete child.
         */
        public static DeleteDocument newInstance()
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().newInstance(DeleteDocument.type, null);
        }
        
        /**
         * Same as above, with caller-supplied options.
         */
        public static DeleteDocument newInstance(XmlOptions options)
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().newInstance(DeleteDocument.type, options);
        }
        
        /**
         * Reads the string as DeleteDocument.type; malformed input raises XmlException.
         */
        public static DeleteDocument parse(String xmlAsString) throws XmlException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DeleteDocument.type, options);
        }
        
        /**
         * The source-based overloads (File, URL, InputStream, Reader) add IOException for failures
         * while reading.
         */
        public static DeleteDocument parse(File file) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(file, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(file, DeleteDocument.type, options);
        }
        
        /**
         * Reads the URL's content, so an unreachable resource reports IOException.
         */
        public static DeleteDocument parse(URL u) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(u, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(u, DeleteDocument.type, options);
        }
        
        /**
         * Byte input: character decoding is left to the XML parser, unlike the Reader form.
         */
        public static DeleteDocument parse(InputStream is) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(is, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(is, DeleteDocument.type, options);
        }
        
        /**
         * Character input that the caller has already decoded.
         */
        public static DeleteDocument parse(Reader r) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(r, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(r, DeleteDocument.type, options);
        }
        
        /**
         * StAX source; declares XmlException only.
         */
        public static DeleteDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(sr, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(sr, DeleteDocument.type, options);
        }
        
        /**
         * Builds the typed view from an existing DOM node.
         */
        public static DeleteDocument parse(Node node) throws XmlException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(node, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(node, DeleteDocument.type, options);
        }
        
        /**
         * XmlBeans' XMLInputStream source; stream errors arrive as XMLStreamException.
         */
        public static DeleteDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(xis, DeleteDocument.type, null);
        }
        
        public static DeleteDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (DeleteDocument) XmlBeans.getContextTypeLoader().parse(xis, DeleteDocument.type, options);
        }
        
        /**
         * Wraps the input so its events are checked against DeleteDocument.type while being read;
         * no object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DeleteDocument.type, null);
        }
        
        /**
         * Same wrapping, with options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DeleteDocument.type, options);
        }
        
        /**
         * Private: only the static members are used.
         */
        private Factory() {}
    }
}
