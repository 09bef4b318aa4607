/*
 * Document-level XmlBeans view whose root element is a pipeline node, pairing that root with the
 * PipelineNodeType content it holds. The static type handle is resolved from the compiled schema
 * type system when the interface initializes. Each Factory method hands that handle to the
 * thread's context type loader, so parsed or created documents are typed as this document. The
 * flow type holds many pipeline nodes, but a document holds one root node, reached through the
 * single-valued getPipelineNode, setPipelineNode and addNewPipelineNode.
 */
package com.bea.wli.sb.pipeline.config;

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

public interface PipelineNodeDocument extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the flow and node types, but by a document
     * handle. It describes the whole document rather than the node content type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            PipelineNodeDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("pipelinenode1b05doctype");

    /**
     * Returns the root pipeline node of the document. On a freshly created document, call
     * addNewPipelineNode first to have a node to edit.
     */
    public PipelineNodeType getPipelineNode();

    /**
     * Sets the given node as the document's single root pipeline node, replacing any root already
     * present.
     */
    public void setPipelineNode(PipelineNodeType pipelinenode);

    /**
     * Creates a new empty pipeline node as the root and returns it, ready for setName and the
     * other PipelineNodeType setters.
     */
    public PipelineNodeType addNewPipelineNode();
    /**
     * Static entry points binding new or parsed XML to the document type; the overloads without
     * options pass null so the loader uses its defaults.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no root node yet; follow with addNewPipelineNode to build
         * one in memory.
         */
        public static PipelineNodeDocument newInstance() {
          return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().newInstance( PipelineNodeDocument.type, null );
        }

        public static PipelineNodeDocument newInstance(XmlOptions options) {
          return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().newInstance( PipelineNodeDocument.type, options );
        }
        
        /**
         * Expects XML whose root is a pipeline node element; malformed input is reported as
         * XmlException.
         */
        public static PipelineNodeDocument parse(String xmlAsString) throws XmlException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipelineNodeDocument.type, options );
        }
        
        public static PipelineNodeDocument parse(File file) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(File file, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipelineNodeDocument.type, options );
        }
        
        public static PipelineNodeDocument parse(URL u) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( u, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(URL u, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( u, PipelineNodeDocument.type, options );
        }
        
        /**
         * Reads the stream to build the document. A read failure surfaces as IOException, and bad
         * XML as XmlException.
         */
        public static PipelineNodeDocument parse(InputStream is) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( is, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(InputStream is, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( is, PipelineNodeDocument.type, options );
        }
        
        public static PipelineNodeDocument parse(Reader r) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( r, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(Reader r, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( r, PipelineNodeDocument.type, options );
        }
        
        public static PipelineNodeDocument parse(XMLStreamReader sr) throws XmlException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( sr, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( sr, PipelineNodeDocument.type, options );
        }
        
        public static PipelineNodeDocument parse(Node node) throws XmlException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( node, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(Node node, XmlOptions options) throws XmlException {
            return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( node, PipelineNodeDocument.type, options );
        }
        
        public static PipelineNodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( xis, PipelineNodeDocument.type, null );
        }
        
        public static PipelineNodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PipelineNodeDocument) XmlBeans.getContextTypeLoader().parse( xis, PipelineNodeDocument.type, options );
        }
        
        /**
         * Returns a stream wrapper that validates events against the document type while the
         * caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineNodeDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineNodeDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
