/*
 * Models assignment instructions as an XmlBeans typed view of XML. Callers read and change one
 * optional child element and two optional attributes through paired accessors: plain get and set
 * work on Java values, the x-prefixed ones work on XmlObject values, and isSet reports presence,
 * which get alone cannot show for the primitive boolean attribute. Each instance is tied to the
 * schema type held in type. The nested Factory passes that type to the context type loader on
 * every create, parse or validating-stream call, so what it returns is loaded as this type and not
 * as a plain XmlObject. Factory keeps no state of its own; the only value it shares is type.
 */
package com.bea.wli.worklist.xml;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * <pre>
 * XmlBeans type for assignment instructions.
 * An instance of this type holds the following:
 *       - An optional element of assigneeListType (assigneeList)
 *       - An optional value of enumerated type (candidateListHandling)
 *       - An optional boolean value (loadBalancingAvailabilityCheckEnabled)
 * </pre>
 */
public interface AssignmentInstructionsType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by finding the compiled schema type
     * system through this interface's own class loader and resolving the handle string in it. The
     * handle is an opaque key that must match an entry in that compiled type system. If the lookup
     * throws, the error surfaces during class initialization, and any later use of type or Factory
     * fails as well.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AssignmentInstructionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("assignmentinstructionstype92cetype");
    
    /**
     * Gets the "assigneeList" element
     */
    AssigneeListType getAssigneeList();
    
    /**
     * True if has "assigneeList" element
     */
    boolean isSetAssigneeList();
    
    /**
     * Sets the "assigneeList" element
     */
    void setAssigneeList(AssigneeListType assigneeList);
    
    /**
     * Appends and returns a new empty "assigneeList" element
     */
    AssigneeListType addNewAssigneeList();
    
    /**
     * Unsets the "assigneeList" element
     */
    void unsetAssigneeList();
    
    /**
     * Gets the "candidateListHandling" attribute
     */
    CandidateListHandlingType.Enum getCandidateListHandling();
    
    /**
     * Gets (as xml) the "candidateListHandling" attribute
     */
    CandidateListHandlingType xgetCandidateListHandling();
    
    /**
     * True if has "candidateListHandling" attribute
     */
    boolean isSetCandidateListHandling();
    
    /**
     * Sets the "candidateListHandling" attribute
     */
    void setCandidateListHandling(CandidateListHandlingType.Enum candidateListHandling);
    
    /**
     * Sets (as xml) the "candidateListHandling" attribute
     */
    void xsetCandidateListHandling(CandidateListHandlingType candidateListHandling);
    
    /**
     * Unsets the "candidateListHandling" attribute
     */
    void unsetCandidateListHandling();
    
    /**
     * Gets the "loadBalancingAvailabilityCheckEnabled" attribute
     */
    boolean getLoadBalancingAvailabilityCheckEnabled();
    
    /**
     * Gets (as xml) the "loadBalancingAvailabilityCheckEnabled" attribute
     */
    XmlBoolean xgetLoadBalancingAvailabilityCheckEnabled();
    
    /**
     * True if has "loadBalancingAvailabilityCheckEnabled" attribute
     */
    boolean isSetLoadBalancingAvailabilityCheckEnabled();
    
    /**
     * Sets the "loadBalancingAvailabilityCheckEnabled" attribute
     */
    void setLoadBalancingAvailabilityCheckEnabled(boolean loadBalancingAvailabilityCheckEnabled);
    
    /**
     * Sets (as xml) the "loadBalancingAvailabilityCheckEnabled" attribute
     */
    void xsetLoadBalancingAvailabilityCheckEnabled(org.apache.xmlbeans.XmlBoolean loadBalancingAvailabilityCheckEnabled);
    
    /**
     * Unsets the "loadBalancingAvailabilityCheckEnabled" attribute
     */
    void unsetLoadBalancingAvailabilityCheckEnabled();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options (null). The loader comes from
         * XmlBeans.getContextTypeLoader(), which is based on the calling thread's context class
         * loader, not on the loader used to resolve type.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType newInstance() {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        /**
         * Same as the no-argument form, but it forwards the caller's options unchanged; passing
         * null here gives the same result as the overload above.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType newInstance( XmlOptions options ) {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as a document of this type. Malformed XML, or content the
          // loader cannot load as type, is reported as XmlException. The cast to this interface
          // relies on the loader returning an instance of the type passed in.
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        /**
         * Each option-taking overload forwards options unchanged and pairs with a null-options
         * form just above it, so a change to how one kind of source is handled belongs in both.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads from the file system, so besides XmlException for bad content it throws
          // IOException when the file cannot be opened or read.
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * The URL is opened and read inside the loader; access or network failures come back as
         * IOException.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * The loader receives raw bytes, so the character encoding is worked out by XML parsing
         * and not by the caller; use the Reader overload when the text is already decoded.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * The Reader hands over characters that are already decoded, so an encoding declared in
         * the XML text does not decide how the bytes are decoded.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * Builds the object from events pulled off the caller's StAX reader; only XmlException is
         * declared because no file or network access happens here.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * Loads from a DOM node already in memory, so no I/O exception is declared.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * XMLInputStream is the XmlBeans stream API, not StAX, and its read errors come back as
         * XMLStreamException in addition to XmlException.
         */
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static com.bea.wli.worklist.xml.AssignmentInstructionsType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.worklist.xml.AssignmentInstructionsType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * Builds no object. It returns a wrapper around xis whose events are checked against type
         * as they are read, so a caller can validate while streaming.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, null );}
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.AssignmentInstructionsType.type, options );}
        
        /**
         * The private constructor keeps Factory a holder of static methods only; the only state
         * they use is the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
