package com.bea.wli.management.processtype;

import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlDuration;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

public interface ProcessTypeProperty extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. Every Factory method below hands
     * this type to the loader, so a wrong handle would make all of them build or parse the wrong
     * schema type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("processtypeproperty60b4type");
       
    /**
     * Gets the "SLA" element
     */
    GDuration getSLA();
    
    /**
     * Gets (as xml) the "SLA" element
     */
    XmlDuration xgetSLA();
    
    /**
     * True if has "SLA" element
     */
    boolean isSetSLA();
    
    /**
     * Sets the "SLA" element
     */
    void setSLA(GDuration sla);
    
    /**
     * Sets (as xml) the "SLA" element
     */
    void xsetSLA(XmlDuration sla);
    
    /**
     * Unsets the "SLA" element
     */
    void unsetSLA();
    
    /**
     * Gets the "SLAWarning" element
     */
    double getSLAWarning();
    
    /**
     * Gets (as xml) the "SLAWarning" element
     */
    XmlDouble xgetSLAWarning();
    
    /**
     * True if has "SLAWarning" element
     */
    boolean isSetSLAWarning();
    
    /**
     * Sets the "SLAWarning" element
     */
    void setSLAWarning(double slaWarning);
    
    /**
     * Sets (as xml) the "SLAWarning" element
     */
    void xsetSLAWarning(XmlDouble slaWarning);
    
    /**
     * Unsets the "SLAWarning" element
     */
    void unsetSLAWarning();
    
    /**
     * Gets the "displayName" element
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the "displayName" element
     */
    XmlString xgetDisplayName();
    
    /**
     * Sets the "displayName" element
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the "displayName" element
     */
    void xsetDisplayName(XmlString displayName);
    
    /**
     * Gets the "trackingLevel" element
     */
    java.lang.String getTrackingLevel();
    
    /**
     * Gets (as xml) the "trackingLevel" element
     */
    XmlString xgetTrackingLevel();
    
    /**
     * Sets the "trackingLevel" element
     */
    void setTrackingLevel(java.lang.String trackingLevel);
    
    /**
     * Sets (as xml) the "trackingLevel" element
     */
    void xsetTrackingLevel(XmlString trackingLevel);
    
    /**
     * Gets the "archivingPolicy" element
     */
    java.lang.String getArchivingPolicy();
    
    /**
     * Gets (as xml) the "archivingPolicy" element
     */
    XmlString xgetArchivingPolicy();
    
    /**
     * Sets the "archivingPolicy" element
     */
    void setArchivingPolicy(java.lang.String archivingPolicy);
    
    /**
     * Sets (as xml) the "archivingPolicy" element
     */
    void xsetArchivingPolicy(XmlString archivingPolicy);
    
    /**
     * Gets the "executionPolicy" element
     */
    com.bea.wli.management.processtype.ProcessExecutionPolicy getExecutionPolicy();
    
    /**
     * True if has "executionPolicy" element
     */
    boolean isSetExecutionPolicy();
    
    /**
     * Sets the "executionPolicy" element
     */
    void setExecutionPolicy(com.bea.wli.management.processtype.ProcessExecutionPolicy executionPolicy);
    
    /**
     * Appends and returns a new empty "executionPolicy" element
     */
    com.bea.wli.management.processtype.ProcessExecutionPolicy addNewExecutionPolicy();
    
    /**
     * Unsets the "executionPolicy" element
     */
    void unsetExecutionPolicy();
    
    /**
     * Gets the "applicationName" element
     */
    java.lang.String getApplicationName();
    
    /**
     * Gets (as xml) the "applicationName" element
     */
    XmlString xgetApplicationName();
    
    /**
     * True if has "applicationName" element
     */
    boolean isSetApplicationName();
    
    /**
     * Sets the "applicationName" element
     */
    void setApplicationName(java.lang.String applicationName);
    
    /**
     * Sets (as xml) the "applicationName" element
     */
    void xsetApplicationName(XmlString applicationName);
    
    /**
     * Unsets the "applicationName" element
     */
    void unsetApplicationName();
    
    /**
     * Gets the "ejbModuleName" element
     */
    java.lang.String getEjbModuleName();
    
    /**
     * Gets (as xml) the "ejbModuleName" element
     */
    XmlString xgetEjbModuleName();
    
    /**
     * True if has "ejbModuleName" element
     */
    boolean isSetEjbModuleName();
    
    /**
     * Sets the "ejbModuleName" element
     */
    void setEjbModuleName(java.lang.String ejbModuleName);
    
    /**
     * Sets (as xml) the "ejbModuleName" element
     */
    void xsetEjbModuleName(XmlString ejbModuleName);
    
    /**
     * Unsets the "ejbModuleName" element
     */
    void unsetEjbModuleName();
    
    /**
     * Gets the "runnable" element
     */
    boolean getRunnable();
    
    /**
     * Gets (as xml) the "runnable" element
     */
    XmlBoolean xgetRunnable();
    
    /**
     * True if has "runnable" element
     */
    boolean isSetRunnable();
    
    /**
     * Sets the "runnable" element
     */
    void setRunnable(boolean runnable);
    
    /**
     * Sets (as xml) the "runnable" element
     */
    void xsetRunnable(XmlBoolean runnable);
    
    /**
     * Unsets the "runnable" element
     */
    void unsetRunnable();
    
    /**
     * Gets the "activationTime" element
     */
    long getActivationTime();
    
    /**
     * Gets (as xml) the "activationTime" element
     */
    XmlLong xgetActivationTime();
    
    /**
     * True if has "activationTime" element
     */
    boolean isSetActivationTime();
    
    /**
     * Sets the "activationTime" element
     */
    void setActivationTime(long activationTime);
    
    /**
     * Sets (as xml) the "activationTime" element
     */
    void xsetActivationTime(XmlLong activationTime);
    
    /**
     * Unsets the "activationTime" element
     */
    void unsetActivationTime();
    
    /**
     * Gets the "deactivationTime" element
     */
    long getDeactivationTime();
    
    /**
     * Gets (as xml) the "deactivationTime" element
     */
    XmlLong xgetDeactivationTime();
    
    /**
     * True if has "deactivationTime" element
     */
    boolean isSetDeactivationTime();
    
    /**
     * Sets the "deactivationTime" element
     */
    void setDeactivationTime(long deactivationTime);
    
    /**
     * Sets (as xml) the "deactivationTime" element
     */
    void xsetDeactivationTime(XmlLong deactivationTime);
    
    /**
     * Unsets the "deactivationTime" element
     */
    void unsetDeactivationTime();
    
    /**
     * Gets the "variableTrackingLevel" element
     */
    java.lang.String getVariableTrackingLevel();
    
    /**
     * Gets (as xml) the "variableTrackingLevel" element
     */
    XmlString xgetVariableTrackingLevel();
    
    /**
     * True if has "variableTrackingLevel" element
     */
    boolean isSetVariableTrackingLevel();
    
    /**
     * Sets the "variableTrackingLevel" element
     */
    void setVariableTrackingLevel(java.lang.String variableTrackingLevel);
    
    /**
     * Sets (as xml) the "variableTrackingLevel" element
     */
    void xsetVariableTrackingLevel(XmlString variableTrackingLevel);
    
    /**
     * Unsets the "variableTrackingLevel" element
     */
    void unsetVariableTrackingLevel();
    
    /**
     * Gets the "serviceURI" element
     */
    java.lang.String getServiceURI();
    
    /**
     * Gets (as xml) the "serviceURI" element
     */
    XmlString xgetServiceURI();
    
    /**
     * Sets the "serviceURI" element
     */
    void setServiceURI(java.lang.String serviceURI);
    
    /**
     * Sets (as xml) the "serviceURI" element
     */
    void xsetServiceURI(XmlString serviceURI);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a detached processTypeProperty value. Inside a processTypeProperties list,
         * addNewProcessTypeProperty or insertNewProcessTypeProperty creates the element in place
         * instead.
         */
        public static com.bea.wli.management.processtype.ProcessTypeProperty newInstance() {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().newInstance( ProcessTypeProperty.type, null );
        }
        
        /**
         * The options go straight to the loader. The no-argument form passes null, meaning library
         * defaults.
         */
        public static com.bea.wli.management.processtype.ProcessTypeProperty newInstance( XmlOptions options ) {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().newInstance( ProcessTypeProperty.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.lang.String xmlAsString ) throws XmlException {
          // Malformed XML ends in XmlException, never in a null result. Values such as
          // activationTime or SLA are checked against their schema types only when validate() is
          // called on the result.
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessTypeProperty.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessTypeProperty.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Errors opening or reading the file surface as IOException, separate from XmlException
          // for problems in the XML itself.
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( file, ProcessTypeProperty.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( file, ProcessTypeProperty.type, options );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // The loader opens the URL itself, so access or network failures surface as IOException.
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( u, ProcessTypeProperty.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( u, ProcessTypeProperty.type, options );
        }
        
        /** @param is the input stream to read from to parse xml from */
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // The parser decodes the bytes, taking the encoding from the XML declaration or byte
          // order mark.
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( is, ProcessTypeProperty.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( is, ProcessTypeProperty.type, options );
        }
        
        /** @param r the reader to read from to parse xml from */
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // The Reader delivers characters that are already decoded, so an encoding named in the
          // XML declaration has no effect on reading.
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( r, ProcessTypeProperty.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( r, ProcessTypeProperty.type, options );
        }
        
        /** @param node the node to use as the root of a dom tree to parse xml from */
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( org.w3c.dom.Node node ) throws XmlException {
          // The tree is already in memory, so no IOException can occur. Only XML content problems
          // are reported, as XmlException.
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( node, ProcessTypeProperty.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( node, ProcessTypeProperty.type, options );
        }
        
        /** @param xis the xml input stream to parse xml items from */
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Problems pulling items from the WebLogic stream surface as XMLStreamException rather
          // than XmlException.
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( xis, ProcessTypeProperty.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypeProperty parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.management.processtype.ProcessTypeProperty) XmlBeans.getContextTypeLoader().parse( xis, ProcessTypeProperty.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks items against ProcessTypeProperty.type as the caller
          // reads them. Errors appear during streaming instead of after a full value has been
          // built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessTypeProperty.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessTypeProperty.type, options );
        }
        
        /**
         * The Factory exists only for its static methods, so the private constructor leaves no
         * reason to create one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
