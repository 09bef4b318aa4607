/*
 * Gives a typed XmlBeans view of an XML document whose root is a taskEventMetadata element holding
 * six child values: taskPlanId, taskId, eventType, timestamp, currentStepName and claimant. The
 * outer interface holds only the root element, and the nested interface reads and writes each
 * child either as a Java value (String or Calendar) or as its XmlBeans wrapper through the xget
 * and xset pairs. Unlike the TaskDataXML fields, none of these six children has isSet or unset
 * methods, so callers cannot test for or remove a single child through this interface. Each
 * interface resolves its SchemaType once, and the two Factory classes hand that type to the
 * context type loader to create or parse instances. The loader's result is then cast to the
 * matching interface.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
* A document containing the definition of an XML event for Worklist tasks.
*/
public interface TaskEventMetadataDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, by looking the handle up in the
     * compiled schema type system visible to this interface's class loader. Every outer Factory
     * method passes this value to the type loader, so parsing and creation depend on it being
     * resolvable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TaskEventMetadataDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskeventmetadata6224doctype");
    
    /**
     * Gets the "taskEventMetadata" element
     */
    com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata getTaskEventMetadata();
    
    /**
     * Sets the "taskEventMetadata" element
     */
    void setTaskEventMetadata(com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata taskEventMetadata);
    
    /**
     * Appends and returns a new empty "taskEventMetadata" element
     */
    com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata addNewTaskEventMetadata();
    
    /**
     * An XML taskEventMetadata element.
     *
     * This is a complex type.
     */
    public interface TaskEventMetadata extends XmlObject
    {
        /**
         * Describes the taskEventMetadata element type itself, as opposed to the document that
         * wraps it. The nested Factory uses it, so instances built there are bare elements and not
         * whole documents.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TaskEventMetadata.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskeventmetadatafed4elemtype");
        
        /**
         * Gets the "taskPlanId" element
         */
        java.lang.String getTaskPlanId();
        
        /**
         * Gets (as xml) the "taskPlanId" element
         */
        org.apache.xmlbeans.XmlString xgetTaskPlanId();
        
        /**
         * Sets the "taskPlanId" element
         */
        void setTaskPlanId(java.lang.String taskPlanId);
        
        /**
         * Sets (as xml) the "taskPlanId" element
         */
        void xsetTaskPlanId(org.apache.xmlbeans.XmlString taskPlanId);
        
        /**
         * Gets the "taskId" element
         */
        java.lang.String getTaskId();
        
        /**
         * Gets (as xml) the "taskId" element
         */
        org.apache.xmlbeans.XmlString xgetTaskId();
        
        /**
         * Sets the "taskId" element
         */
        void setTaskId(java.lang.String taskId);
        
        /**
         * Sets (as xml) the "taskId" element
         */
        void xsetTaskId(org.apache.xmlbeans.XmlString taskId);
        
        /**
         * Gets the "eventType" element
         */
        java.lang.String getEventType();
        
        /**
         * Gets (as xml) the "eventType" element
         */
        org.apache.xmlbeans.XmlString xgetEventType();
        
        /**
         * Sets the "eventType" element
         */
        void setEventType(java.lang.String eventType);
        
        /**
         * Sets (as xml) the "eventType" element
         */
        void xsetEventType(org.apache.xmlbeans.XmlString eventType);
        
        /**
         * Gets the "timestamp" element
         */
        java.util.Calendar getTimestamp();
        
        /**
         * Gets (as xml) the "timestamp" element
         */
        org.apache.xmlbeans.XmlDateTime xgetTimestamp();
        
        /**
         * Sets the "timestamp" element
         */
        void setTimestamp(java.util.Calendar timestamp);
        
        /**
         * Sets (as xml) the "timestamp" element
         */
        void xsetTimestamp(org.apache.xmlbeans.XmlDateTime timestamp);
        
        /**
         * Gets the "currentStepName" element
         */
        java.lang.String getCurrentStepName();
        
        /**
         * Gets (as xml) the "currentStepName" element
         */
        org.apache.xmlbeans.XmlString xgetCurrentStepName();
        
        /**
         * Sets the "currentStepName" element
         */
        void setCurrentStepName(java.lang.String currentStepName);
        
        /**
         * Sets (as xml) the "currentStepName" element
         */
        void xsetCurrentStepName(org.apache.xmlbeans.XmlString currentStepName);
        
        /**
         * Gets the "claimant" element
         */
        java.lang.String getClaimant();
        
        /**
         * Gets (as xml) the "claimant" element
         */
        org.apache.xmlbeans.XmlString xgetClaimant();
        
        /**
         * Sets the "claimant" element
         */
        void setClaimant(java.lang.String claimant);
        
        /**
         * Sets (as xml) the "claimant" element
         */
        void xsetClaimant(org.apache.xmlbeans.XmlString claimant);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty taskEventMetadata element that belongs to no document. Passing null
             * options means the context type loader applies its defaults.
             */
            public static com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata newInstance() {
              return (com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata.type, null );
            }
            
            /**
             * Same as the no-argument form, but the caller's XmlOptions reach the type loader
             * instead of null.
             */
            public static com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata newInstance(XmlOptions options) {
              return (com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskEventMetadataDocument.TaskEventMetadata.type, options );
            }
            
            /**
             * The private constructor keeps this class a holder of static methods only, since no
             * instance can be made outside it.
             */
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
         * Creates an empty document with no root element yet. Call addNewTaskEventMetadata or
         * setTaskEventMetadata afterwards to give it the taskEventMetadata root before filling in
         * the six child values.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument newInstance() {
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        
        /**
         * Works like the method above but forwards the given XmlOptions to the type loader instead
         * of null.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML against the document type, with default options.
          // Malformed or unsuitable text is reported as XmlException, the only checked exception
          // this form declares.
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /**
         * Single-line variant that passes the caller's XmlOptions through, so parser settings come
         * from the caller rather than the loader defaults.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the named file against the document type. A failure to read the file
          // surfaces as IOException, while bad XML surfaces as XmlException.
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /**
         * File variant that forwards the caller's XmlOptions to the type loader.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /**
         * Loads the document from the resource the URL points to. Access failures come back as
         * IOException, kept separate from XmlException for content problems.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /**
         * URL variant that forwards the caller's XmlOptions to the type loader.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /**
         * Parses bytes from the given stream against the document type. Read errors are thrown as
         * IOException.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /**
         * InputStream variant that forwards the caller's XmlOptions to the type loader.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /**
         * Parses character data from the Reader against the document type. Like the stream form,
         * it declares IOException for read failures.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /**
         * Reader variant that forwards the caller's XmlOptions to the type loader.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /**
         * Builds the document from a StAX XMLStreamReader. Only XmlException is declared here, so
         * stream-level problems reach the caller through that exception type.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /**
         * StAX variant that forwards the caller's XmlOptions to the type loader.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /**
         * Builds the typed document from an existing DOM node instead of from text. Content that
         * does not fit is reported as XmlException.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /**
         * DOM variant that forwards the caller's XmlOptions to the type loader.
         */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream described above. This is the only parse family
          // that also declares XMLStreamException, which the caller must handle in addition to
          // XmlException.
          return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static com.bea.wli.worklist.xml.TaskEventMetadataDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.bea.wli.worklist.xml.TaskEventMetadataDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream over the same events instead of a parsed object, with validation
          // against the document type applied as the events are read. Null options select the
          // loader defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, null );
        }
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.TaskEventMetadataDocument.type, options ); }
        
        /**
         * The private constructor keeps the outer Factory static-only, the same as the nested one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
