/*
 * Declares the typed XmlBeans view of an "assign" document and its element, plus Factory classes
 * that build or parse them. Each type constant is resolved once, when its interface is
 * initialized: the interface's Class is fetched through AssignDocumentClassHelper and cached
 * there, its class loader locates the compiled schema type system by name, and resolveHandle picks
 * the matching SchemaType. Every Factory method passes that constant to the context type loader,
 * so results are typed as this document or element. Assign extends UpdateType with one "expr"
 * child of DataExprType.
 */
package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.stages.config.DataExprType;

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
 * A document containing one assign element.
 *
 * This is a complex type.
 */
public interface AssignDocument extends XmlObject
{
    /**
     * The cached Class is reused when set; otherwise it is loaded by name and stored. A failed
     * load surfaces as NoClassDefFoundError, so initialization of this interface fails.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((AssignDocumentClassHelper.classAssignDocument == null
            ? (AssignDocumentClassHelper.classAssignDocument = AssignDocumentClassHelper.classForName("com.bea.wli.sb.stages.transform.config.AssignDocument"))
            : AssignDocumentClassHelper.classAssignDocument).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("assign19c9doctype");
    
    /**
     * Gets the "assign" element
     */
    AssignDocument.Assign getAssign();
    
    /**
     * Sets the "assign" element
     */
    void setAssign(AssignDocument.Assign assign);
    
    /**
     * Appends and returns a new empty "assign" element
     */
    AssignDocument.Assign addNewAssign();
    
    /**
     * An XML assign element.
     *
     * This is a complex type.
     */
    public interface Assign extends UpdateType
    {
        /**
         * Same lookup for the nested element, cached in its own helper field so it does not
         * overwrite the document's Class.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((AssignDocumentClassHelper.classAssign == null
                ? (AssignDocumentClassHelper.classAssign = AssignDocumentClassHelper.classForName("com.bea.wli.sb.stages.transform.config.AssignDocument$Assign"))
                : AssignDocumentClassHelper.classAssign).getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("assign6f5eelemtype");
        
        /**
         * Gets the "expr" element
         */
        DataExprType getExpr();
        
        /**
         * Sets the "expr" element
         */
        void setExpr(DataExprType expr);
        
        /**
         * Appends and returns a new empty "expr" element
         */
        DataExprType addNewExpr();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Creates a free-standing Assign of Assign.type, not attached to any AssignDocument;
             * use addNewAssign to create one inside a document.
             */
            public static AssignDocument.Assign newInstance()
            {
                return (AssignDocument.Assign) XmlBeans.getContextTypeLoader().newInstance(AssignDocument.Assign.type, null);
            }
            
            /**
             * Same, with options applied; the other overload passes null, meaning loader defaults.
             */
            public static AssignDocument.Assign newInstance(XmlOptions options)
            {
                return (AssignDocument.Assign) XmlBeans.getContextTypeLoader().newInstance(AssignDocument.Assign.type, options);
            }
            
            /**
             * Private so the factory holds only static methods and is never instantiated.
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
         * Creates an empty AssignDocument with no assign child yet; call addNewAssign to fill it.
         */
        public static AssignDocument newInstance()
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().newInstance(AssignDocument.type, null);
        }
        
        public static AssignDocument newInstance(XmlOptions options)
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().newInstance(AssignDocument.type, options);
        }
        
        /**
         * Parses XML text as AssignDocument.type; XmlException is raised when the input cannot be
         * parsed.
         */
        public static AssignDocument parse(String xmlAsString) throws XmlException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AssignDocument.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader overloads also throw IOException when reading the
         * source fails.
         */
        public static AssignDocument parse(File file) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(file, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(file, AssignDocument.type, options);
        }
        
        /**
         * The document is fetched from the URL, so read errors on that resource show up as
         * IOException.
         */
        public static AssignDocument parse(URL u) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(u, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(u, AssignDocument.type, options);
        }
        
        /**
         * Reads bytes, leaving character decoding to the parser; the Reader overloads below take
         * already decoded characters.
         */
        public static AssignDocument parse(InputStream is) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(is, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(is, AssignDocument.type, options);
        }
        
        public static AssignDocument parse(Reader r) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(r, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(r, AssignDocument.type, options);
        }
        
        /**
         * Takes a StAX reader; unlike the byte and character sources, no IOException is declared.
         */
        public static AssignDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(sr, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(sr, AssignDocument.type, options);
        }
        
        /**
         * Builds the typed object from a DOM node instead of from text.
         */
        public static AssignDocument parse(Node node) throws XmlException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(node, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(node, AssignDocument.type, options);
        }
        
        /**
         * XMLInputStream is XmlBeans' own stream API; its read errors surface as
         * XMLStreamException.
         */
        public static AssignDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(xis, AssignDocument.type, null);
        }
        
        public static AssignDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (AssignDocument) XmlBeans.getContextTypeLoader().parse(xis, AssignDocument.type, options);
        }
        
        /**
         * Returns a stream that validates events against AssignDocument.type as they are read,
         * rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssignDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AssignDocument.type, options);
        }
        
        /**
         * Private constructor: Factory is used only through its static methods.
         */
        private Factory() {}
    }
}
