package com.bea.wli.rosettanet20.serviceHeader;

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
 * An XML document.
 * This is a document type whose document element matches the name processControl,
 * and whose other element content matches the {@link ProcessControlDocument.ProcessControl}.
 */
public interface ProcessControlDocument extends XmlObject {
    /**
     * Schema type of the whole document, looked up once by handle in the shared type system when
     * the interface is initialized. Every Factory method below passes this value, so new and
     * parsed instances are bound to the document type, not to the bare ProcessControl element
     * type.
     */
    final static SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("processcontrol74a5doctype");

    /**
     * Gets the "processControl" element
     */
    ProcessControl getProcessControl();

    /**
     * Sets the "processControl" element
     */
    void setProcessControl(ProcessControl processControl);

    /**
     * Appends and returns a new empty "processControl" element
     */
    ProcessControl addNewProcessControl();

    /**
     * An XML processControl element.
     * This is a complex type.
     */
    public interface ProcessControl extends XmlObject {
        /**
         * Schema type of the processControl element's content. Of its children, only
         * PartnerDefinedPIPPayloadBindingId, QualityOfServiceSpecification, KnownInitiatingPartner
         * and UnknownInitiatingPartner have isSet and unset accessors, so only these may be
         * absent. The others offer only get, set and addNew.
         */
        final static SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("processcontrolcdbbelemtype");

        /**
         * Gets the "ActivityControl" element
         */
        ActivityControlDocument.ActivityControl getActivityControl();

        /**
         * Sets the "ActivityControl" element
         */
        void setActivityControl(ActivityControlDocument.ActivityControl activityControl);

        /**
         * Appends and returns a new empty "ActivityControl" element
         */
        ActivityControlDocument.ActivityControl addNewActivityControl();

        /**
         * Gets the "GlobalUsageCode" element
         */
        String getGlobalUsageCode();

        /**
         * Gets (as xml) the "GlobalUsageCode" element
         */
        XmlString xgetGlobalUsageCode();

        /**
         * Sets the "GlobalUsageCode" element
         */
        void setGlobalUsageCode(String globalUsageCode);

        /**
         * Sets (as xml) the "GlobalUsageCode" element
         */
        void xsetGlobalUsageCode(XmlString globalUsageCode);

        /**
         * Gets the "PartnerDefinedPIPPayloadBindingId" element
         */
        PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId getPartnerDefinedPIPPayloadBindingId();

        /**
         * True if has "PartnerDefinedPIPPayloadBindingId" element
         */
        boolean isSetPartnerDefinedPIPPayloadBindingId();

        /**
         * Sets the "PartnerDefinedPIPPayloadBindingId" element
         */
        void setPartnerDefinedPIPPayloadBindingId(PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId partnerDefinedPIPPayloadBindingId);

        /**
         * Appends and returns a new empty "PartnerDefinedPIPPayloadBindingId" element
         */
        PartnerDefinedPIPPayloadBindingIdDocument.PartnerDefinedPIPPayloadBindingId addNewPartnerDefinedPIPPayloadBindingId();

        /**
         * Unsets the "PartnerDefinedPIPPayloadBindingId" element
         */
        void unsetPartnerDefinedPIPPayloadBindingId();

        /**
         * Gets the "PipCode" element
         */
        PipCodeDocument.PipCode getPipCode();

        /**
         * Sets the "PipCode" element
         */
        void setPipCode(PipCodeDocument.PipCode pipCode);

        /**
         * Appends and returns a new empty "PipCode" element
         */
        PipCodeDocument.PipCode addNewPipCode();

        /**
         * Gets the "PipInstanceId" element
         */
        PipInstanceIdDocument.PipInstanceId getPipInstanceId();

        /**
         * Sets the "PipInstanceId" element
         */
        void setPipInstanceId(PipInstanceIdDocument.PipInstanceId pipInstanceId);

        /**
         * Appends and returns a new empty "PipInstanceId" element
         */
        PipInstanceIdDocument.PipInstanceId addNewPipInstanceId();

        /**
         * Gets the "PipVersion" element
         */
        PipVersionDocument.PipVersion getPipVersion();

        /**
         * Sets the "PipVersion" element
         */
        void setPipVersion(PipVersionDocument.PipVersion pipVersion);

        /**
         * Appends and returns a new empty "PipVersion" element
         */
        PipVersionDocument.PipVersion addNewPipVersion();

        /**
         * Gets the "QualityOfServiceSpecification" element
         */
        QualityOfServiceSpecificationDocument.QualityOfServiceSpecification getQualityOfServiceSpecification();

        /**
         * True if has "QualityOfServiceSpecification" element
         */
        boolean isSetQualityOfServiceSpecification();

        /**
         * Sets the "QualityOfServiceSpecification" element
         */
        void setQualityOfServiceSpecification(QualityOfServiceSpecificationDocument.QualityOfServiceSpecification qualityOfServiceSpecification);

        /**
         * Appends and returns a new empty "QualityOfServiceSpecification" element
         */
        QualityOfServiceSpecificationDocument.QualityOfServiceSpecification addNewQualityOfServiceSpecification();

        /**
         * Unsets the "QualityOfServiceSpecification" element
         */
        void unsetQualityOfServiceSpecification();

        /**
         * Gets the "KnownInitiatingPartner" element
         */
        KnownInitiatingPartnerDocument.KnownInitiatingPartner getKnownInitiatingPartner();

        /**
         * True if has "KnownInitiatingPartner" element
         */
        boolean isSetKnownInitiatingPartner();

        /**
         * Sets the "KnownInitiatingPartner" element
         */
        void setKnownInitiatingPartner(KnownInitiatingPartnerDocument.KnownInitiatingPartner knownInitiatingPartner);

        /**
         * Appends and returns a new empty "KnownInitiatingPartner" element
         */
        KnownInitiatingPartnerDocument.KnownInitiatingPartner addNewKnownInitiatingPartner();

        /**
         * Unsets the "KnownInitiatingPartner" element
         */
        void unsetKnownInitiatingPartner();

        /**
         * Gets the "UnknownInitiatingPartner" element
         */
        UnknownInitiatingPartnerDocument.UnknownInitiatingPartner getUnknownInitiatingPartner();

        /**
         * True if has "UnknownInitiatingPartner" element
         */
        boolean isSetUnknownInitiatingPartner();

        /**
         * Sets the "UnknownInitiatingPartner" element
         */
        void setUnknownInitiatingPartner(UnknownInitiatingPartnerDocument.UnknownInitiatingPartner unknownInitiatingPartner);

        /**
         * Appends and returns a new empty "UnknownInitiatingPartner" element
         */
        UnknownInitiatingPartnerDocument.UnknownInitiatingPartner addNewUnknownInitiatingPartner();

        /**
         * Unsets the "UnknownInitiatingPartner" element
         */
        void unsetUnknownInitiatingPartner();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates an empty ProcessControl through the context type loader. Null options means
             * the loader's defaults apply.
             */
            public static ProcessControl newInstance() {
                return (ProcessControl) XmlBeans.getContextTypeLoader().newInstance(ProcessControl.type, null);
            }

            /**
             * Same as newInstance(), with the caller's options passed unchanged to the loader.
             */
            public static ProcessControl newInstance(XmlOptions options) {
                return (ProcessControl) XmlBeans.getContextTypeLoader().newInstance(ProcessControl.type, options);
            }

            /**
             * Private so this Factory stays a holder of static methods and is never instantiated.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document bound to ProcessControlDocument.type. Use addNewProcessControl
         * to add its element.
         */
        public static ProcessControlDocument newInstance() {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().newInstance(ProcessControlDocument.type, null);
        }

        /**
         * Same as newInstance(), with the caller's options passed unchanged to the loader.
         */
        public static ProcessControlDocument newInstance(XmlOptions options) {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().newInstance(ProcessControlDocument.type, options);
        }

        /**
         * Parses the XML text from a string into an instance of this type.
         */
        public static ProcessControlDocument parse(String xmlAsString) throws XmlException {
            // Text is parsed against ProcessControlDocument.type and the result is cast to this
            // interface. Malformed input surfaces as XmlException.
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProcessControlDocument.type, null);
        }

        /**
         * Same as parse(String), with options that may change how the text is loaded.
         */
        public static ProcessControlDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProcessControlDocument.type, options);
        }

        /**
         * Parses the XML text from a file into an instance of this type.
         */
        public static ProcessControlDocument parse(File file) throws XmlException, IOException {
            // File read failures surface as IOException. Malformed XML surfaces as XmlException.
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(file, ProcessControlDocument.type, null);
        }

        /**
         * Same as parse(File), with caller-supplied options.
         */
        public static ProcessControlDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(file, ProcessControlDocument.type, options);
        }

        /**
         * The loader opens and reads the URL itself, so access or network failures surface as
         * IOException.
         */
        public static ProcessControlDocument parse(URL u) throws XmlException, IOException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(u, ProcessControlDocument.type, null);
        }

        /**
         * Same as parse(URL), with caller-supplied options.
         */
        public static ProcessControlDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(u, ProcessControlDocument.type, options);
        }

        /**
         * Parses the XML text from an InputStream into an instance of this type.
         */
        public static ProcessControlDocument parse(InputStream in) throws XmlException, IOException {
            // Byte input, so decoding is left to the loader. I/O failures surface as IOException.
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(in, ProcessControlDocument.type, null);
        }

        /**
         * Same as parse(InputStream), with caller-supplied options.
         */
        public static ProcessControlDocument parse(InputStream in, XmlOptions options) throws XmlException, IOException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(in, ProcessControlDocument.type, options);
        }

        /**
         * Parses the XML text from an Reader into an instance of this type.
         */
        public static ProcessControlDocument parse(Reader r) throws XmlException, IOException {
            // Character input, already decoded, so an encoding declaration in the XML does not
            // decide how bytes are read.
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(r, ProcessControlDocument.type, null);
        }

        /**
         * Same as parse(Reader), with caller-supplied options.
         */
        public static ProcessControlDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(r, ProcessControlDocument.type, options);
        }

        /**
         * Parses the XML text from a DOM Node into an instance of this type.
         */
        public static ProcessControlDocument parse(Node node) throws XmlException {
            // Builds an instance from an existing DOM node instead of text. No I/O happens here,
            // so only XmlException is declared.
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(node, ProcessControlDocument.type, null);
        }

        /**
         * Same as parse(Node), with caller-supplied options.
         */
        public static ProcessControlDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(node, ProcessControlDocument.type, options);
        }

        /**
         * Parses the XML text from an XMLInputStream into an instance of this type.
         */
        public static ProcessControlDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads from a WebLogic XMLInputStream. Stream errors surface as XMLStreamException,
            // and content errors surface as XmlException.
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(xis, ProcessControlDocument.type, null);
        }

        /**
         * Same as parse(XMLInputStream), with caller-supplied options.
         */
        public static ProcessControlDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ProcessControlDocument) XmlBeans.getContextTypeLoader().parse(xis, ProcessControlDocument.type, options);
        }

        /**
         * Returns a stream that checks the events read through it against
         * ProcessControlDocument.type. No instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProcessControlDocument.type, null);
        }

        /**
         * Same as the one-argument form, with options passed to the validating stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProcessControlDocument.type, options);
        }

        /**
         * Private so this Factory is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
