/*
 * Typed XmlBeans view of a single pipeline node, holding a name plus optional comment, request and
 * response text values. Each value has a plain String accessor pair and an x-prefixed pair that
 * works with the XmlString schema value; both pairs read and write the same underlying XML store.
 * The three optional values can be tested with isSet and removed with unset. The name has neither
 * method, so this interface can read and replace it but not remove it. Instances come from
 * Factory, which binds new or parsed XML to the type handle resolved at initialization.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PipelineNodeType extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the flow and document types, by the node
     * content type's handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            PipelineNodeType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("pipelinenodetype3678type");

    /**
     * Returns the comment as a Java string. Check isSetComment first to tell an absent comment
     * from a present one.
     */
    public String getComment();

    /**
     * Returns the comment as an XmlString instead of a String, for callers that need the typed
     * schema value.
     */
    public XmlString xgetComment();

    /**
     * True only when a comment value is present; unsetComment makes it false again.
     */
    public boolean isSetComment();

    public void setComment(String comment);

    /**
     * Sets the comment from an XmlString, the typed counterpart of setComment.
     */
    public void xsetComment(XmlString comment);

    /**
     * Removes the comment entirely, so isSetComment reports false; request and response follow the
     * same pattern below.
     */
    public void unsetComment();

    /**
     * Request text, with the same get, xget, isSet, set, xset and unset contract as comment.
     */
    public String getRequest();

    public XmlString xgetRequest();

    public boolean isSetRequest();

    public void setRequest(String request);

    public void xsetRequest(XmlString request);

    public void unsetRequest();

    /**
     * Response text, again following the comment accessor contract.
     */
    public String getResponse();

    public XmlString xgetResponse();

    public boolean isSetResponse();

    public void setResponse(String response);

    public void xsetResponse(XmlString response);

    public void unsetResponse();

    /**
     * Set a name on each node created through Factory.newInstance or addNewPipelineNode, since
     * this interface gives no way to check whether one exists.
     */
    public String getName();

    public XmlString xgetName();

    public void setName(String name);

    public void xsetName(XmlString name);
    /**
     * Static entry points binding new or parsed XML to the node type; the overloads without
     * options pass null for default loader options.
     */
    public static final class Factory
    {
        /**
         * Creates an empty node with no name or optional values set.
         */
        public static PipelineNodeType newInstance() {
          return (PipelineNodeType) XmlBeans.getContextTypeLoader().newInstance( PipelineNodeType.type, null );
        }

        public static PipelineNodeType newInstance(XmlOptions options) {
          return (PipelineNodeType) XmlBeans.getContextTypeLoader().newInstance( PipelineNodeType.type, options );
        }
        
        /**
         * Parses the string as XML typed as a pipeline node; malformed input raises XmlException.
         */
        public static PipelineNodeType parse(String xmlAsString) throws XmlException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipelineNodeType.type, options );
        }
        
        public static PipelineNodeType parse(File file) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( file, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(File file, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( file, PipelineNodeType.type, options );
        }
        
        public static PipelineNodeType parse(URL u) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( u, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(URL u, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( u, PipelineNodeType.type, options );
        }
        
        public static PipelineNodeType parse(InputStream is) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( is, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(InputStream is, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( is, PipelineNodeType.type, options );
        }
        
        public static PipelineNodeType parse(Reader r) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( r, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(Reader r, XmlOptions options) throws XmlException,IOException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( r, PipelineNodeType.type, options );
        }
        
        public static PipelineNodeType parse(XMLStreamReader sr) throws XmlException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( sr, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( sr, PipelineNodeType.type, options );
        }
        
        public static PipelineNodeType parse(Node node) throws XmlException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( node, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(Node node, XmlOptions options) throws XmlException {
            return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( node, PipelineNodeType.type, options );
        }
        
        public static PipelineNodeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( xis, PipelineNodeType.type, null );
        }
        
        public static PipelineNodeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PipelineNodeType) XmlBeans.getContextTypeLoader().parse( xis, PipelineNodeType.type, options );
        }
        
        /**
         * Wraps the stream so its events are validated against the node type as the caller reads
         * them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineNodeType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineNodeType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
