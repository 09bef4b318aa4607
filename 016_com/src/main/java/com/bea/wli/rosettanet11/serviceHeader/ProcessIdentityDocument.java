package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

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
 * Document wrapper whose single root child is the ProcessIdentity element. Instances come only
 * from the nested Factory.
 */
public interface ProcessIdentityDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the TypeSystemHolder type system. The
     * handle must keep matching that type system, since every outer Factory method passes this
     * value.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("processidentity9594doctype");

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
     * An XML ProcessIdentity.
     *
     * This is a complex type.
     */
    public interface ProcessIdentity extends XmlObject
    {
        /**
         * Element type used by the inner Factory. Only Description has an isSet/unset pair, so
         * only it may be left out. InitiatingPartner and the four string fields have no such pair
         * and are expected to be present. Each string field has two accessors: get/set work with a
         * plain Java String, while xget/xset work with the XmlString value, for callers that need
         * it as an XML object.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("processidentityd9adelemtype");

        /**
         * Gets the "Description" element
         */
        DescriptionDocument.Description getDescription();

        /**
         * True if has "Description" element
         */
        boolean isSetDescription();

        /**
         * Sets the "Description" element
         */
        void setDescription(DescriptionDocument.Description description);

        /**
         * Appends and returns a new empty "Description" element
         */
        DescriptionDocument.Description addNewDescription();

        /**
         * Unsets the "Description" element
         */
        void unsetDescription();

        /**
         * Gets the "GlobalProcessCode" element
         */
        String getGlobalProcessCode();

        /**
         * Gets (as xml) the "GlobalProcessCode" element
         */
        XmlString xgetGlobalProcessCode();

        /**
         * Sets the "GlobalProcessCode" element
         */
        void setGlobalProcessCode(String globalProcessCode);

        /**
         * Sets (as xml) the "GlobalProcessCode" element
         */
        void xsetGlobalProcessCode(XmlString globalProcessCode);

        /**
         * Gets the "GlobalProcessIndicatorCode" element
         */
        String getGlobalProcessIndicatorCode();

        /**
         * Gets (as xml) the "GlobalProcessIndicatorCode" element
         */
        XmlString xgetGlobalProcessIndicatorCode();

        /**
         * Sets the "GlobalProcessIndicatorCode" element
         */
        void setGlobalProcessIndicatorCode(String globalProcessIndicatorCode);

        /**
         * Sets (as xml) the "GlobalProcessIndicatorCode" element
         */
        void xsetGlobalProcessIndicatorCode(XmlString globalProcessIndicatorCode);

        /**
         * Gets the "InitiatingPartner" element
         */
        InitiatingPartnerDocument.InitiatingPartner getInitiatingPartner();

        /**
         * Sets the "InitiatingPartner" element
         */
        void setInitiatingPartner(InitiatingPartnerDocument.InitiatingPartner initiatingPartner);

        /**
         * Appends and returns a new empty "InitiatingPartner" element
         */
        InitiatingPartnerDocument.InitiatingPartner addNewInitiatingPartner();

        /**
         * Gets the "InstanceIdentifier" element
         */
        String getInstanceIdentifier();

        /**
         * Gets (as xml) the "InstanceIdentifier" element
         */
        XmlString xgetInstanceIdentifier();

        /**
         * Sets the "InstanceIdentifier" element
         */
        void setInstanceIdentifier(String instanceIdentifier);

        /**
         * Sets (as xml) the "InstanceIdentifier" element
         */
        void xsetInstanceIdentifier(XmlString instanceIdentifier);

        /**
         * Gets the "VersionIdentifier" element
         */
        String getVersionIdentifier();

        /**
         * Gets (as xml) the "VersionIdentifier" element
         */
        XmlString xgetVersionIdentifier();

        /**
         * Sets the "VersionIdentifier" element
         */
        void setVersionIdentifier(String versionIdentifier);

        /**
         * Sets (as xml) the "VersionIdentifier" element
         */
        void xsetVersionIdentifier(XmlString versionIdentifier);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Returns an element with nothing set. Set GlobalProcessCode,
             * GlobalProcessIndicatorCode, InstanceIdentifier, VersionIdentifier and
             * InitiatingPartner before use; Description may stay unset. No parse is offered here,
             * so read parsed content through the enclosing document's getProcessIdentity.
             */
            public static ProcessIdentityDocument.ProcessIdentity newInstance() {
              return (ProcessIdentityDocument.ProcessIdentity) XmlBeans.getContextTypeLoader().newInstance( ProcessIdentityDocument.ProcessIdentity.type, null );
            }
            
            /**
             * Same as above with caller options; the no-argument form passes null for defaults.
             */
            public static ProcessIdentityDocument.ProcessIdentity newInstance( XmlOptions options ) {
              return (ProcessIdentityDocument.ProcessIdentity) XmlBeans.getContextTypeLoader().newInstance( ProcessIdentityDocument.ProcessIdentity.type, options );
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
         * Returns a document without a root. Call addNewProcessIdentity once, then replace the
         * root with setProcessIdentity rather than adding a second one.
         */
        public static ProcessIdentityDocument newInstance() {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessIdentityDocument.type, null );
        }
        
        /**
         * getContextTypeLoader resolves types through the calling thread's context class loader,
         * so all Factory methods depend on that loader seeing these types.
         */
        public static ProcessIdentityDocument newInstance( XmlOptions options ) {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessIdentityDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ProcessIdentityDocument parse(String xmlAsString) throws XmlException {
          // Parses against this document type and casts the result, relying on the loader to
          // return the requested type. Malformed input is reported as XmlException.
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessIdentityDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ProcessIdentityDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessIdentityDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ProcessIdentityDocument parse(File file) throws XmlException, IOException {
          // File, URL, InputStream and Reader sources can also throw IOException when reading
          // fails.
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessIdentityDocument.type, null );
        }
        
        public static ProcessIdentityDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessIdentityDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static ProcessIdentityDocument parse(URL u) throws XmlException, IOException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessIdentityDocument.type, null );
        }
        
        public static ProcessIdentityDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessIdentityDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static ProcessIdentityDocument parse(InputStream is) throws XmlException, IOException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessIdentityDocument.type, null );
        }
        
        public static ProcessIdentityDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessIdentityDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static ProcessIdentityDocument parse(Reader r) throws XmlException, IOException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessIdentityDocument.type, null );
        }
        
        public static ProcessIdentityDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessIdentityDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static ProcessIdentityDocument parse(Node node) throws XmlException {
          // The DOM Node is already in memory, so only XmlException is declared.
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessIdentityDocument.type, null );
        }
        
        public static ProcessIdentityDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessIdentityDocument.type, options );
        }
        
        /**
         * WebLogic stream input. XMLStreamException reports failures in the stream itself,
         * XmlException reports failures in the content.
         */
        public static ProcessIdentityDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessIdentityDocument.type, null );
        }
        
        public static ProcessIdentityDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (ProcessIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessIdentityDocument.type, options );
        }
        
        /**
         * Builds no object. Returns a wrapping stream that checks each event against this document
         * type as the caller reads it.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessIdentityDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessIdentityDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
