package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Document wrapper whose single root child is the PerformanceControlRequest element. Instances
 * come only from the nested Factory below, since an interface cannot be constructed.
 */
public interface PerformanceControlRequestDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system held by
     * TypeSystemHolder. Every outer Factory method passes this exact value, so the handle string
     * has to stay in step with that type system.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("performancecontrolrequestf809doctype");

    /**
     * Gets the "PerformanceControlRequest" element
     */
    PerformanceControlRequestDocument.PerformanceControlRequest getPerformanceControlRequest();

    /**
     * Sets the "PerformanceControlRequest" element
     */
    void setPerformanceControlRequest(PerformanceControlRequestDocument.PerformanceControlRequest performanceControlRequest);

    /**
     * Appends and returns a new empty "PerformanceControlRequest" element
     */
    PerformanceControlRequestDocument.PerformanceControlRequest addNewPerformanceControlRequest();
    
    /**
     * An XML PerformanceControlRequest.
     *
     * This is a complex type.
     */
    public interface PerformanceControlRequest extends XmlObject
    {
        /**
         * Schema type of the element itself, not of the document. Only the element Factory uses
         * it. Each of the three children (TimeToAcknowledgeAcceptance, TimeToAcknowledgeReceipt,
         * TimeToPerform) has an isSet/unset pair, so each one may be absent.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("performancecontrolrequeste497elemtype");

        /**
         * Gets the "TimeToAcknowledgeAcceptance" element
         */
        TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance getTimeToAcknowledgeAcceptance();

        /**
         * True if has "TimeToAcknowledgeAcceptance" element
         */
        boolean isSetTimeToAcknowledgeAcceptance();

        /**
         * Sets the "TimeToAcknowledgeAcceptance" element
         */
        void setTimeToAcknowledgeAcceptance(TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance timeToAcknowledgeAcceptance);

        /**
         * Appends and returns a new empty "TimeToAcknowledgeAcceptance" element
         */
        TimeToAcknowledgeAcceptanceDocument.TimeToAcknowledgeAcceptance addNewTimeToAcknowledgeAcceptance();

        /**
         * Unsets the "TimeToAcknowledgeAcceptance" element
         */
        void unsetTimeToAcknowledgeAcceptance();

        /**
         * Gets the "TimeToAcknowledgeReceipt" element
         */
        TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt getTimeToAcknowledgeReceipt();

        /**
         * True if has "TimeToAcknowledgeReceipt" element
         */
        boolean isSetTimeToAcknowledgeReceipt();

        /**
         * Sets the "TimeToAcknowledgeReceipt" element
         */
        void setTimeToAcknowledgeReceipt(TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt timeToAcknowledgeReceipt);

        /**
         * Appends and returns a new empty "TimeToAcknowledgeReceipt" element
         */
        TimeToAcknowledgeReceiptDocument.TimeToAcknowledgeReceipt addNewTimeToAcknowledgeReceipt();

        /**
         * Unsets the "TimeToAcknowledgeReceipt" element
         */
        void unsetTimeToAcknowledgeReceipt();

        /**
         * Gets the "TimeToPerform" element
         */
        TimeToPerformDocument.TimeToPerform getTimeToPerform();

        /**
         * True if has "TimeToPerform" element
         */
        boolean isSetTimeToPerform();

        /**
         * Sets the "TimeToPerform" element
         */
        void setTimeToPerform(TimeToPerformDocument.TimeToPerform timeToPerform);

        /**
         * Appends and returns a new empty "TimeToPerform" element
         */
        TimeToPerformDocument.TimeToPerform addNewTimeToPerform();

        /**
         * Unsets the "TimeToPerform" element
         */
        void unsetTimeToPerform();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached element with none of its three children set. That is a legal
             * state, because every child can be unset. This Factory has no parse methods, so to
             * read an element from XML, parse the enclosing document and call
             * getPerformanceControlRequest.
             */
            public static PerformanceControlRequestDocument.PerformanceControlRequest newInstance() {
              return (PerformanceControlRequestDocument.PerformanceControlRequest) XmlBeans.getContextTypeLoader().newInstance( PerformanceControlRequestDocument.PerformanceControlRequest.type, null );
            }
            
            /**
             * Same as the no-argument form, which passes null and so uses the loader's default
             * options.
             */
            public static PerformanceControlRequestDocument.PerformanceControlRequest newInstance( XmlOptions options ) {
              return (PerformanceControlRequestDocument.PerformanceControlRequest) XmlBeans.getContextTypeLoader().newInstance( PerformanceControlRequestDocument.PerformanceControlRequest.type, options );
            }
            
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
         * Returns a document with no root element yet. Call addNewPerformanceControlRequest once
         * to create it. Afterwards, replace the root with setPerformanceControlRequest rather than
         * adding a second one.
         */
        public static PerformanceControlRequestDocument newInstance() {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().newInstance( PerformanceControlRequestDocument.type, null );
        }
        
        /**
         * XmlBeans.getContextTypeLoader() looks types up through the calling thread's context
         * class loader, so every Factory method here depends on that loader being able to see
         * these types.
         */
        public static PerformanceControlRequestDocument newInstance( XmlOptions options ) {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().newInstance( PerformanceControlRequestDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PerformanceControlRequestDocument parse(String xmlAsString) throws XmlException {
          // Parses against this document type and casts the result. The cast relies on the loader
          // returning an object of the requested type. Malformed XML is reported as XmlException.
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PerformanceControlRequestDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PerformanceControlRequestDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PerformanceControlRequestDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PerformanceControlRequestDocument parse(File file) throws XmlException, IOException {
          // The File, URL, InputStream and Reader forms can also throw IOException when the source
          // cannot be read.
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( file, PerformanceControlRequestDocument.type, null );
        }
        
        public static PerformanceControlRequestDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( file, PerformanceControlRequestDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static PerformanceControlRequestDocument parse(URL u) throws XmlException, IOException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( u, PerformanceControlRequestDocument.type, null );
        }
        
        public static PerformanceControlRequestDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( u, PerformanceControlRequestDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static PerformanceControlRequestDocument parse(InputStream is) throws XmlException, IOException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( is, PerformanceControlRequestDocument.type, null );
        }
        
        public static PerformanceControlRequestDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( is, PerformanceControlRequestDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static PerformanceControlRequestDocument parse(Reader r) throws XmlException, IOException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( r, PerformanceControlRequestDocument.type, null );
        }
        
        public static PerformanceControlRequestDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( r, PerformanceControlRequestDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static PerformanceControlRequestDocument parse(Node node) throws XmlException {
          // A DOM Node is already in memory, so this form declares only XmlException.
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( node, PerformanceControlRequestDocument.type, null );
        }
        
        public static PerformanceControlRequestDocument parse(Node node, XmlOptions options) throws XmlException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( node, PerformanceControlRequestDocument.type, options );
        }
        
        /**
         * Reads WebLogic stream events. Failures in the stream itself arrive as
         * XMLStreamException, separately from XmlException for content problems.
         */
        public static PerformanceControlRequestDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, PerformanceControlRequestDocument.type, null );
        }
        
        public static PerformanceControlRequestDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (PerformanceControlRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, PerformanceControlRequestDocument.type, options );
        }
        
        /**
         * Builds no object tree. Instead it returns a wrapping stream that checks events against
         * this document type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PerformanceControlRequestDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PerformanceControlRequestDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
