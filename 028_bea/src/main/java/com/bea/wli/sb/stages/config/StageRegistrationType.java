/*
 * Defines the XMLBeans typed view of one stage registration record: its name, configType QName,
 * stageFactory string, optional description, icon URIs, group and type, a repeatable
 * allowedPipelineType list, and an optional allowedRouteNode flag. Each value has a plain Java
 * getter and setter, plus an x-prefixed pair that works on XMLBeans value objects. Optional values
 * also have isSet and unset methods. The static type field binds the interface to its schema type.
 * Every Factory method passes that field to the context type loader, so objects it creates or
 * parses can be cast to this interface. StagesDocument.Stages holds a list of these records.
 */
package com.bea.wli.sb.stages.config;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface StageRegistrationType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialised, through this interface's own class
     * loader, using a fixed handle in the named type system; every Factory method below passes
     * this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(StageRegistrationType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("stageregistrationtypec3e6type");
    
    /**
     * Name has no isSet or unset method, and neither do configType and stageFactory, so through
     * this interface callers can never test these three for absence.
     */
    java.lang.String getName();
    
    /**
     * The x variants exchange the XMLBeans value object instead of a Java String, which keeps the
     * schema type attached to the stored value; every property below follows the same split.
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    void setName(java.lang.String name);
    
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    java.lang.String getDescription();
    
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * Call this to tell an absent description from a present one, because the plain getter can
     * only hand back a String.
     */
    boolean isSetDescription();
    
    void setDescription(java.lang.String description);
    
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Removes the description element, after which isSetDescription returns false; setting an
     * empty string instead would still leave it set.
     */
    void unsetDescription();
    
    javax.xml.namespace.QName getConfigType();
    
    org.apache.xmlbeans.XmlQName xgetConfigType();
    
    void setConfigType(javax.xml.namespace.QName configType);
    
    void xsetConfigType(org.apache.xmlbeans.XmlQName configType);
    
    java.lang.String getStageFactory();
    
    org.apache.xmlbeans.XmlString xgetStageFactory();
    
    void setStageFactory(java.lang.String stageFactory);
    
    void xsetStageFactory(org.apache.xmlbeans.XmlString stageFactory);
    
    java.lang.String getIconUri();
    
    /**
     * The x getter returns the schema's XmlAnyURI type, while the plain getter and setter pass the
     * same value as an ordinary String.
     */
    org.apache.xmlbeans.XmlAnyURI xgetIconUri();
    
    boolean isSetIconUri();
    
    void setIconUri(java.lang.String iconUri);
    
    void xsetIconUri(org.apache.xmlbeans.XmlAnyURI iconUri);
    
    void unsetIconUri();
    
    java.lang.String getSmallIconUri();
    
    org.apache.xmlbeans.XmlAnyURI xgetSmallIconUri();
    
    boolean isSetSmallIconUri();
    
    void setSmallIconUri(java.lang.String smallIconUri);
    
    void xsetSmallIconUri(org.apache.xmlbeans.XmlAnyURI smallIconUri);
    
    void unsetSmallIconUri();
    
    java.lang.String[] getAllowedPipelineTypeArray();
    
    /**
     * Positions are zero-based and run from 0 to sizeOfAllowedPipelineTypeArray() minus 1, so a
     * list of three entries accepts only 0, 1 and 2.
     */
    java.lang.String getAllowedPipelineTypeArray(int i);
    
    org.apache.xmlbeans.XmlString[] xgetAllowedPipelineTypeArray();
    
    org.apache.xmlbeans.XmlString xgetAllowedPipelineTypeArray(int i);
    
    int sizeOfAllowedPipelineTypeArray();
    
    /**
     * Replaces the whole list, so passing a two-element array leaves exactly two
     * allowedPipelineType entries whatever was there before.
     */
    void setAllowedPipelineTypeArray(java.lang.String[] allowedPipelineTypeArray);
    
    void setAllowedPipelineTypeArray(int i, java.lang.String allowedPipelineType);
    
    void xsetAllowedPipelineTypeArray(org.apache.xmlbeans.XmlString[] allowedPipelineTypeArray);
    
    void xsetAllowedPipelineTypeArray(int i, org.apache.xmlbeans.XmlString allowedPipelineType);
    
    /**
     * Inserts before position i and moves the entry at i and every later entry up by one;
     * inserting c at 1 into [a, b] gives [a, c, b].
     */
    void insertAllowedPipelineType(int i, java.lang.String allowedPipelineType);
    
    void addAllowedPipelineType(java.lang.String allowedPipelineType);
    
    /**
     * Unlike insertAllowedPipelineType, this creates an empty entry at i and returns its XmlString
     * so the caller can fill it.
     */
    org.apache.xmlbeans.XmlString insertNewAllowedPipelineType(int i);
    
    org.apache.xmlbeans.XmlString addNewAllowedPipelineType();
    
    /**
     * Later entries shift down by one, so any index saved before the call may now point at a
     * different value.
     */
    void removeAllowedPipelineType(int i);
    
    /**
     * A primitive boolean cannot express absence, so only isSetAllowedRouteNode shows whether the
     * flag was written at all.
     */
    boolean getAllowedRouteNode();
    
    org.apache.xmlbeans.XmlBoolean xgetAllowedRouteNode();
    
    boolean isSetAllowedRouteNode();
    
    void setAllowedRouteNode(boolean allowedRouteNode);
    
    void xsetAllowedRouteNode(org.apache.xmlbeans.XmlBoolean allowedRouteNode);
    
    void unsetAllowedRouteNode();
    
    java.lang.String getGroup();
    
    org.apache.xmlbeans.XmlString xgetGroup();
    
    boolean isSetGroup();
    
    void setGroup(java.lang.String group);
    
    void xsetGroup(org.apache.xmlbeans.XmlString group);
    
    void unsetGroup();
    
    /**
     * This reads the type element's string value and has nothing to do with the static SchemaType
     * field named type declared above.
     */
    java.lang.String getType();
    
    org.apache.xmlbeans.XmlString xgetType();
    
    boolean isSetType();
    
    void setType(java.lang.String type);
    
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    void unsetType();
    
    /**
     * Each method hands its work to XmlBeans.getContextTypeLoader() together with
     * StageRegistrationType.type, then casts the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Builds an empty record; the overload below differs only in passing the caller's
         * XmlOptions where this one passes null.
         */
        public static com.bea.wli.sb.stages.config.StageRegistrationType newInstance() {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        /**
         * Malformed XML is reported as XmlException. The File, URL, InputStream and Reader
         * overloads below may also throw IOException while reading.
         */
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( String xmlAsString ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.io.File file ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StageRegistrationType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.StageRegistrationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        /**
         * Instead of building an object, this wraps the stream so that its events are validated
         * against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.StageRegistrationType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.StageRegistrationType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
