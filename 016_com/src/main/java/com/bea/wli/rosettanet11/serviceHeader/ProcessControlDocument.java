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
 * Document wrapper whose single root child is the ProcessControl element. Instances come only from
 * the nested Factory.
 */
public interface ProcessControlDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the TypeSystemHolder type system. All outer
     * Factory methods pass this value, so the handle must match an entry there.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("processcontrol0107doctype");

    /**
     * Gets the "ProcessControl" element
     */
    ProcessControlDocument.ProcessControl getProcessControl();

    /**
     * Sets the "ProcessControl" element
     */
    void setProcessControl(ProcessControlDocument.ProcessControl processControl);

    /**
     * Appends and returns a new empty "ProcessControl" element
     */
    ProcessControlDocument.ProcessControl addNewProcessControl();
    
    /**
     * An XML ProcessControl.
     *
     * This is a complex type.
     */
    public interface ProcessControl extends XmlObject
    {
        /**
         * Element type used by the inner Factory. None of its children (ProcessIdentity,
         * ServiceRoute, TransactionControl) has an isSet/unset pair. Each is therefore expected to
         * be present, and a freshly created element stays incomplete until all three are set or
         * added.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("processcontrol5a1delemtype");

        /**
         * Gets the "ProcessIdentity" element
         */
        ProcessIdentityDocument.ProcessIdentity getProcessIdentity();

        /**
         * Sets the "ProcessIdentity" element
         */
        void setProcessIdentity(ProcessIdentityDocument.ProcessIdentity processIdentity);

        /**
         * Appends and returns a new empty "ProcessIdentity" element
         */
        ProcessIdentityDocument.ProcessIdentity addNewProcessIdentity();

        /**
         * Gets the "ServiceRoute" element
         */
        ServiceRouteDocument.ServiceRoute getServiceRoute();

        /**
         * Sets the "ServiceRoute" element
         */
        void setServiceRoute(ServiceRouteDocument.ServiceRoute serviceRoute);

        /**
         * Appends and returns a new empty "ServiceRoute" element
         */
        ServiceRouteDocument.ServiceRoute addNewServiceRoute();

        /**
         * Gets the "TransactionControl" element
         */
        TransactionControlDocument.TransactionControl getTransactionControl();

        /**
         * Sets the "TransactionControl" element
         */
        void setTransactionControl(TransactionControlDocument.TransactionControl transactionControl);

        /**
         * Appends and returns a new empty "TransactionControl" element
         */
        TransactionControlDocument.TransactionControl addNewTransactionControl();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Returns an element with no children. Fill in all three before it is serialized or
             * validated. This Factory offers no parse, so obtain parsed content through the
             * enclosing document's getProcessControl.
             */
            public static ProcessControlDocument.ProcessControl newInstance() {
              return (ProcessControlDocument.ProcessControl) XmlBeans.getContextTypeLoader().newInstance( ProcessControlDocument.ProcessControl.type, null );
            }
            
            /**
             * Same as above with caller options; the no-argument form passes null for defaults.
             */
            public static ProcessControlDocument.ProcessControl newInstance( XmlOptions options ) {
              return (ProcessControlDocument.ProcessControl) XmlBeans.getContextTypeLoader().newInstance( ProcessControlDocument.ProcessControl.type, options );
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
         * Returns a document without a root. Call addNewProcessControl once, and use
         * setProcessControl to replace the root later instead of adding again.
         */
        public static ProcessControlDocument newInstance() {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessControlDocument.type, null );
        }
        
        public static ProcessControlDocument newInstance( XmlOptions options ) {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessControlDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ProcessControlDocument parse(String xmlAsString) throws XmlException {
          // Parses against this document type and casts the result, which assumes the loader
          // returned the requested type. Bad XML is reported as XmlException.
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessControlDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ProcessControlDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessControlDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ProcessControlDocument parse(File file) throws XmlException, IOException {
          // File, URL, InputStream and Reader sources can also fail with IOException while
          // reading.
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessControlDocument.type, null );
        }
        
        public static ProcessControlDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessControlDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static ProcessControlDocument parse(URL u) throws XmlException, IOException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessControlDocument.type, null );
        }
        
        public static ProcessControlDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessControlDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static ProcessControlDocument parse(InputStream is) throws XmlException, IOException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessControlDocument.type, null );
        }
        
        public static ProcessControlDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessControlDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static ProcessControlDocument parse(Reader r) throws XmlException, IOException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessControlDocument.type, null );
        }
        
        public static ProcessControlDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessControlDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static ProcessControlDocument parse(Node node) throws XmlException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessControlDocument.type, null );
        }
        
        public static ProcessControlDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessControlDocument.type, options );
        }
        
        /**
         * WebLogic stream input. Stream failures come back as XMLStreamException, content failures
         * as XmlException.
         */
        public static ProcessControlDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessControlDocument.type, null );
        }
        
        public static ProcessControlDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessControlDocument.type, options );
        }
        
        /**
         * Returns a stream that validates events against this document type as they are pulled,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessControlDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessControlDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
