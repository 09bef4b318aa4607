/*
 * Typed XmlBeans view of a pipeline flow, an XML element holding three repeating child groups of
 * pipeline, branch and route nodes. The static type handle is resolved when the interface is first
 * initialized. Every Factory method passes that handle to the thread's context type loader, so
 * parsed or newly created objects are bound to this schema type. Callers get instances through
 * Factory. They then read and edit each child group through its own size, get, set, insert, add
 * and remove methods, which all act on the same underlying XML store.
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

public interface PipelineFlowType extends XmlObject
{
    /**
     * Loads the compiled schema type system named here through this interface's class loader and
     * looks up the flow type by its handle. Every Factory method depends on this value, so the
     * system name and handle must match the compiled schema resources available to that class
     * loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            PipelineFlowType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("pipelineflowtypedca4type");

    /**
     * Returns every pipeline node child in document order. To read one node without building the
     * array, use sizeOfPipelineNodeArray and the indexed getter.
     */
    public PipelineNodeType[] getPipelineNodeArray();

    /**
     * Index i counts only pipeline node children, from 0 to sizeOfPipelineNodeArray() minus one;
     * branch and route nodes do not shift it.
     */
    public PipelineNodeType getPipelineNodeArray(int i);

    public int sizeOfPipelineNodeArray();

    /**
     * Replaces the whole pipeline node group with the given array, so any node not in the array is
     * dropped from the document.
     */
    public void setPipelineNodeArray(PipelineNodeType[] pipelinenodeArray);

    public void setPipelineNodeArray(int i, PipelineNodeType pipelinenode);

    /**
     * Creates an empty pipeline node at index i and moves the node previously there, and every
     * node after it, one place later. For example, with three nodes, insertNewPipelineNode(1)
     * moves the old second node to index 2.
     */
    public PipelineNodeType insertNewPipelineNode(int i);

    /**
     * Appends an empty pipeline node after the last one and returns it for the caller to fill in.
     * Its index equals the sizeOfPipelineNodeArray() value from before the call.
     */
    public PipelineNodeType addNewPipelineNode();

    /**
     * Removing at i shifts later pipeline nodes down by one, so a loop that removes several should
     * run from the highest index downward.
     */
    public void removePipelineNode(int i);

    public BranchNodeType[] getBranchNodeArray();

    public BranchNodeType getBranchNodeArray(int i);

    public int sizeOfBranchNodeArray();

    /**
     * Same replace-all rule as setPipelineNodeArray, applied to the branch node group only.
     */
    public void setBranchNodeArray(BranchNodeType[] branchnodeArray);

    public void setBranchNodeArray(int i, BranchNodeType branchnode);

    public BranchNodeType insertNewBranchNode(int i);

    public BranchNodeType addNewBranchNode();

    public void removeBranchNode(int i);

    public RouteNodeType[] getRouteNodeArray();

    public RouteNodeType getRouteNodeArray(int i);

    public int sizeOfRouteNodeArray();

    public void setRouteNodeArray(RouteNodeType[] routenodeArray);

    public void setRouteNodeArray(int i, RouteNodeType routenode);

    /**
     * Inserts before the route node now at i, as insertNewPipelineNode does for its own group.
     */
    public RouteNodeType insertNewRouteNode(int i);

    public RouteNodeType addNewRouteNode();

    public void removeRouteNode(int i);
    /**
     * Static entry points that bind new or parsed XML to the flow type. Each overload without
     * options passes null, which asks the loader for its default options.
     */
    public static final class Factory
    {
        public static PipelineFlowType newInstance() {
          return (PipelineFlowType) XmlBeans.getContextTypeLoader().newInstance( PipelineFlowType.type, null );
        }

        public static PipelineFlowType newInstance(XmlOptions options) {
          return (PipelineFlowType) XmlBeans.getContextTypeLoader().newInstance( PipelineFlowType.type, options );
        }
        
        /**
         * Parses the string as a whole XML document and returns it typed as a flow; malformed XML
         * is reported as XmlException.
         */
        public static PipelineFlowType parse(String xmlAsString) throws XmlException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipelineFlowType.type, options );
        }
        
        public static PipelineFlowType parse(File file) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( file, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(File file, XmlOptions options) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( file, PipelineFlowType.type, options );
        }
        
        public static PipelineFlowType parse(URL u) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( u, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(URL u, XmlOptions options) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( u, PipelineFlowType.type, options );
        }
        
        public static PipelineFlowType parse(InputStream is) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( is, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(InputStream is, XmlOptions options) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( is, PipelineFlowType.type, options );
        }
        
        public static PipelineFlowType parse(Reader r) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( r, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(Reader r, XmlOptions options) throws XmlException,IOException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( r, PipelineFlowType.type, options );
        }
        
        public static PipelineFlowType parse(XMLStreamReader sr) throws XmlException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( sr, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( sr, PipelineFlowType.type, options );
        }
        
        public static PipelineFlowType parse(Node node) throws XmlException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( node, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(Node node, XmlOptions options) throws XmlException {
            return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( node, PipelineFlowType.type, options );
        }
        
        public static PipelineFlowType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( xis, PipelineFlowType.type, null );
        }
        
        public static PipelineFlowType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PipelineFlowType) XmlBeans.getContextTypeLoader().parse( xis, PipelineFlowType.type, options );
        }
        
        /**
         * Wraps the given stream so its events are checked against the flow type as they are read,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineFlowType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipelineFlowType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
