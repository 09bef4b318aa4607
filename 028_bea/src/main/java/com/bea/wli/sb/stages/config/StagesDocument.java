/*
 * Defines the XMLBeans typed view of a stages XML document: the document holds one Stages element,
 * which holds an ordered list of StageRegistrationType records. To read, parse through the outer
 * Factory, call getStages, then walk getStageArray, or index with sizeOfStageArray and
 * getStageArray(i). To build, call Factory.newInstance and addNewStages, then call addNewStage or
 * insertNewStage for each record. The document type and the nested Stages type are both resolved
 * from the same type system as StageRegistrationType. The Stages factory only creates, so parsing
 * always goes through the document type.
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

public interface StagesDocument extends XmlObject
{
    /**
     * The schema type for the whole document, found under its own handle in the same type system
     * as Stages and StageRegistrationType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(StagesDocument.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("stages890cdoctype");
    
    /**
     * Returns the single Stages child of the document root; a freshly created document gets one
     * only after addNewStages or setStages.
     */
    com.bea.wli.sb.stages.config.StagesDocument.Stages getStages();
    
    /**
     * Replaces any Stages content the document already has with the given object.
     */
    void setStages(com.bea.wli.sb.stages.config.StagesDocument.Stages stages);
    
    /**
     * Creates and returns an empty Stages element; this is the usual step after newInstance when
     * building a document from scratch.
     */
    com.bea.wli.sb.stages.config.StagesDocument.Stages addNewStages();
    
    public interface Stages extends XmlObject
    {
        /**
         * Resolved under its own handle from the same type system as the outer document;
         * Factory.newInstance below is the only code here that uses it.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Stages.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("stagesb55belemtype");
        
        com.bea.wli.sb.stages.config.StageRegistrationType[] getStageArray();
        
        /**
         * Indexes are zero-based, so a list of two stages accepts only 0 and 1; sizeOfStageArray
         * gives the upper bound.
         */
        com.bea.wli.sb.stages.config.StageRegistrationType getStageArray(int i);
        
        int sizeOfStageArray();
        
        /**
         * Replaces the whole stage list; an empty array leaves the element with no stage records.
         */
        void setStageArray(com.bea.wli.sb.stages.config.StageRegistrationType[] stageArray);
        
        /**
         * Overwrites the record at position i with the content of stage and leaves the list length
         * unchanged.
         */
        void setStageArray(int i, com.bea.wli.sb.stages.config.StageRegistrationType stage);
        
        /**
         * Adds an empty record before position i and returns it: with stages [A, B],
         * insertNewStage(0) gives [new, A, B], and the caller must then fill the new record, for
         * example with setName and setStageFactory.
         */
        com.bea.wli.sb.stages.config.StageRegistrationType insertNewStage(int i);
        
        com.bea.wli.sb.stages.config.StageRegistrationType addNewStage();
        
        /**
         * Later records move down one place, so a loop that removes entries while counting upward
         * skips the entry after each one it removes.
         */
        void removeStage(int i);
        
        /**
         * Unlike the document factory, this one has no parse methods, so a Stages element from
         * existing XML is reached through StagesDocument.getStages.
         */
        public static final class Factory
        {
            public static com.bea.wli.sb.stages.config.StagesDocument.Stages newInstance() {
              return (com.bea.wli.sb.stages.config.StagesDocument.Stages) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StagesDocument.Stages.type, null );
            }
            
            public static com.bea.wli.sb.stages.config.StagesDocument.Stages newInstance(XmlOptions options) {
              return (com.bea.wli.sb.stages.config.StagesDocument.Stages) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StagesDocument.Stages.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Each method passes StagesDocument.type to XmlBeans.getContextTypeLoader() and casts the
     * result to this interface.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.stages.config.StagesDocument newInstance() {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        /**
         * Errors in the XML surface as XmlException; the File, URL, InputStream and Reader
         * overloads below may also throw IOException.
         */
        public static com.bea.wli.sb.stages.config.StagesDocument parse( String xmlAsString ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        /**
         * Builds the document from a DOM node already in memory rather than from text or a byte or
         * character stream.
         */
        public static com.bea.wli.sb.stages.config.StagesDocument parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.StagesDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.StagesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        /**
         * Returns a stream that checks its events against the document type as they are read,
         * rather than producing a StagesDocument.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.StagesDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.StagesDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
