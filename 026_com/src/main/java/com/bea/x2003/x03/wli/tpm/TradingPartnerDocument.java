package com.bea.x2003.x03.wli.tpm;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 */
public interface TradingPartnerDocument
    extends XmlObject
{
    /**
     * The handle names one type inside the compiled schema type system, found through this
     * interface's class loader. If that resource or handle is missing, initialising the interface
     * fails, and so does every Factory method that depends on it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TradingPartnerDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("tradingpartner9b4edoctype");

    /**
     * On a document from newInstance this returns the root only after it has been added. Parsed
     * documents get their root from the input.
     */
    public TradingPartnerDocument.TradingPartner getTradingPartner();

    /**
     * This replaces the document's root element with the given partner's content.
     */
    public void setTradingPartner(TradingPartnerDocument.TradingPartner tradingPartner);

    /**
     * This creates the root tradingPartner element and returns it for filling in. Use it on a new
     * document instead of building a separate TradingPartner and setting it.
     */
    public TradingPartnerDocument.TradingPartner addNewTradingPartner();

    /**
     * Contains a factory class with strongly typed
     * methods for building schema instances.
     */
    public static final class Factory {
        /**
         * The new document has no root element yet. Call addNewTradingPartner or setTradingPartner
         * before reading the partner or saving the document.
         */
        public static TradingPartnerDocument newInstance() {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().newInstance(TradingPartnerDocument.type, null);
        }

        /**
         * This is the same as newInstance() but with caller-supplied options. Passing null means
         * library defaults, which is what the no-option overload does.
         */
        public static TradingPartnerDocument newInstance(XmlOptions options) {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().newInstance(TradingPartnerDocument.type, options);
        }

        /**
         * The text is parsed against the document type, so its root element is expected to be
         * tradingPartner. Malformed or unreadable XML raises XmlException.
         */
        public static TradingPartnerDocument parse(String xmlAsString) throws XmlException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(xmlAsString, TradingPartnerDocument.type, null);
        }

        /**
         * The options control parsing, for example how whitespace or errors are handled. Null
         * gives the same result as the one-argument form.
         */
        public static TradingPartnerDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(xmlAsString, TradingPartnerDocument.type, options);
        }

        /**
         * Reading the file can fail with IOException as well as with XmlException for bad content.
         */
        public static TradingPartnerDocument parse(java.io.File file) throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(file, TradingPartnerDocument.type, null);
        }

        /**
         * This reads a file with options and follows the same rules as the one-argument file
         * overload.
         */
        public static TradingPartnerDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(file, TradingPartnerDocument.type, options);
        }

        /**
         * The URL is opened and read by the loader. Network or access failures surface as
         * IOException.
         */
        public static TradingPartnerDocument parse(java.net.URL u) throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(u, TradingPartnerDocument.type, null);
        }

        /**
         * This reads from a URL with options and follows the same rules as the one-argument URL
         * overload.
         */
        public static TradingPartnerDocument parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(u, TradingPartnerDocument.type, options);
        }

        /**
         * The stream is read as XML bytes, so the encoding comes from the XML declaration or the
         * default rather than from a Reader.
         */
        public static TradingPartnerDocument parse(java.io.InputStream is) throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(is, TradingPartnerDocument.type, null);
        }

        /**
         * This reads a byte stream with options and follows the same rules as the one-argument
         * stream overload.
         */
        public static TradingPartnerDocument parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(is, TradingPartnerDocument.type, options);
        }

        /**
         * A Reader already supplies characters, so any encoding in the XML declaration does not
         * change how they are decoded.
         */
        public static TradingPartnerDocument parse(java.io.Reader r) throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(r, TradingPartnerDocument.type, null);
        }

        /**
         * This reads characters with options and follows the same rules as the one-argument Reader
         * overload.
         */
        public static TradingPartnerDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(r, TradingPartnerDocument.type, options);
        }

        /**
         * A StAX reader is already open, so this overload declares no IOException. Read failures
         * come back as XmlException.
         */
        public static TradingPartnerDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(sr, TradingPartnerDocument.type, null);
        }

        /**
         * This takes a StAX reader plus options and, like the one-argument form, declares only
         * XmlException.
         */
        public static TradingPartnerDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(sr, TradingPartnerDocument.type, options);
        }

        /**
         * This builds the document from an existing DOM node, so no file or stream input is
         * involved.
         */
        public static TradingPartnerDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(node, TradingPartnerDocument.type, null);
        }

        /**
         * This reads a DOM node with options and follows the same rules as the one-argument DOM
         * overload.
         */
        public static TradingPartnerDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (TradingPartnerDocument)
                     XmlBeans.getContextTypeLoader().parse(node, TradingPartnerDocument.type, options);
        }

        /**
         * This uses the XMLBeans stream interface, not StAX, and so also declares
         * XMLStreamException.
         */
        public static TradingPartnerDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TradingPartnerDocument)
            XmlBeans.getContextTypeLoader().parse(xis, TradingPartnerDocument.type, null);
        }

        /**
         * This reads an XMLBeans input stream with options and follows the same rules as the
         * one-argument form.
         */
        public static TradingPartnerDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TradingPartnerDocument)
            XmlBeans.getContextTypeLoader().parse(xis, TradingPartnerDocument.type, options);
        }

        /**
         * This wraps the stream so that events are checked against the TradingPartnerDocument type
         * while they are read. It does not build a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TradingPartnerDocument.type, null);
        }

        /**
         * This is the same validating wrapper with options. Null options means library defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TradingPartnerDocument.type, options);
        }

        /**
         * All members are static, so instances are never needed.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML tradingPartner element.
     *
     * This is a complex type.
     */
    public interface TradingPartner
        extends XmlObject
    {
        /**
         * This handle must name the element type inside the same compiled type system as the
         * document type. The element Factory builds its instances from this value.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TradingPartner.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("tradingpartnerd7c6elemtype");

        /**
         * Gets the "address" element
         */
        public java.lang.String getAddress();

        /**
         * Gets (as xml) the "address" element
         */
        public org.apache.xmlbeans.XmlString xgetAddress();

        /**
         * True if has "address" element
         */
        public boolean isSetAddress();

        /**
         * Sets the "address" element
         */
        public void setAddress(java.lang.String address);

        /**
         * Sets (as xml) the "address" element
         */
        public void xsetAddress(org.apache.xmlbeans.XmlString address);

        /**
         * Unsets the "address" element
         */
        public void unsetAddress();

        /**
         * Gets array of all "extendedPropertySet" elements
         */
        public java.util.List<ExtendedPropertySetDocument.ExtendedPropertySet> getExtendedPropertySetList();
        /**
         * This returns all extendedPropertySet children in document order. The indexed methods
         * below count from zero up to sizeOfExtendedPropertySetArray() minus one.
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet[] getExtendedPropertySetArray();

        /**
         * Gets ith "extendedPropertySet" element
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet getExtendedPropertySetArray(int i);

        /**
         * Returns number of "extendedPropertySet" element
         */
        public int sizeOfExtendedPropertySetArray();

        /**
         * Sets array of all "extendedPropertySet" element
         */
        public void setExtendedPropertySetArray(ExtendedPropertySetDocument.ExtendedPropertySet[] extendedPropertySet);

        /**
         * Sets ith "extendedPropertySet" element
         */
        public void setExtendedPropertySetArray(int i, ExtendedPropertySetDocument.ExtendedPropertySet extendedPropertySet);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "extendedPropertySet" element
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet insertNewExtendedPropertySet(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "extendedPropertySet" element
         */
        public ExtendedPropertySetDocument.ExtendedPropertySet addNewExtendedPropertySet();

        /**
         * Removes the ith "extendedPropertySet" element
         */
        public void removeExtendedPropertySet(int i);

        /**
         * Gets array of all "clientCertificate" elements
         */
        public java.util.List<ClientCertificateDocument.ClientCertificate> getClientCertificateList();
        /**
         * This returns all clientCertificate children in document order. The index used by the
         * methods below follows the same order.
         */
        public ClientCertificateDocument.ClientCertificate[] getClientCertificateArray();

        /**
         * Gets ith "clientCertificate" element
         */
        public ClientCertificateDocument.ClientCertificate getClientCertificateArray(int i);

        /**
         * Returns number of "clientCertificate" element
         */
        public int sizeOfClientCertificateArray();

        /**
         * Sets array of all "clientCertificate" element
         */
        public void setClientCertificateArray(ClientCertificateDocument.ClientCertificate[] clientCertificate);

        /**
         * Sets ith "clientCertificate" element
         */
        public void setClientCertificateArray(int i, ClientCertificateDocument.ClientCertificate clientCertificate);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "clientCertificate" element
         */
        public ClientCertificateDocument.ClientCertificate insertNewClientCertificate(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "clientCertificate" element
         */
        public ClientCertificateDocument.ClientCertificate addNewClientCertificate();

        /**
         * Removes the ith "clientCertificate" element
         */
        public void removeClientCertificate(int i);

        /**
         * Gets array of all "serverCertificate" elements
         */
        public java.util.List<ServerCertificateDocument.ServerCertificate> getServerCertificateList();
        /**
         * This returns all serverCertificate children in document order. The index used by the
         * methods below follows the same order.
         */
        public ServerCertificateDocument.ServerCertificate[] getServerCertificateArray();

        /**
         * Gets ith "serverCertificate" element
         */
        public ServerCertificateDocument.ServerCertificate getServerCertificateArray(int i);

        /**
         * Returns number of "serverCertificate" element
         */
        public int sizeOfServerCertificateArray();

        /**
         * Sets array of all "serverCertificate" element
         */
        public void setServerCertificateArray(ServerCertificateDocument.ServerCertificate[] serverCertificate);

        /**
         * Sets ith "serverCertificate" element
         */
        public void setServerCertificateArray(int i, ServerCertificateDocument.ServerCertificate serverCertificate);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "serverCertificate" element
         */
        public ServerCertificateDocument.ServerCertificate insertNewServerCertificate(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "serverCertificate" element
         */
        public ServerCertificateDocument.ServerCertificate addNewServerCertificate();

        /**
         * Removes the ith "serverCertificate" element
         */
        public void removeServerCertificate(int i);

        /**
         * Gets array of all "encryptionCertificate" elements
         */
        public java.util.List<EncryptionCertificateDocument.EncryptionCertificate> getEncryptionCertificateList();
        /**
         * This returns all encryptionCertificate children in document order. The index used by the
         * methods below follows the same order.
         */
        public EncryptionCertificateDocument.EncryptionCertificate[] getEncryptionCertificateArray();

        /**
         * Gets ith "encryptionCertificate" element
         */
        public EncryptionCertificateDocument.EncryptionCertificate getEncryptionCertificateArray(int i);

        /**
         * Returns number of "encryptionCertificate" element
         */
        public int sizeOfEncryptionCertificateArray();

        /**
         * Sets array of all "encryptionCertificate" element
         */
        public void setEncryptionCertificateArray(EncryptionCertificateDocument.EncryptionCertificate[] encryptionCertificate);

        /**
         * Sets ith "encryptionCertificate" element
         */
        public void setEncryptionCertificateArray(int i, EncryptionCertificateDocument.EncryptionCertificate encryptionCertificate);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "encryptionCertificate" element
         */
        public EncryptionCertificateDocument.EncryptionCertificate insertNewEncryptionCertificate(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "encryptionCertificate" element
         */
        public EncryptionCertificateDocument.EncryptionCertificate addNewEncryptionCertificate();

        /**
         * Removes the ith "encryptionCertificate" element
         */
        public void removeEncryptionCertificate(int i);

        /**
         * Gets array of all "signatureCertificate" elements
         */
        public java.util.List<SignatureCertificateDocument.SignatureCertificate> getSignatureCertificateList();
        /**
         * This returns all signatureCertificate children in document order. The index used by the
         * methods below follows the same order.
         */
        public SignatureCertificateDocument.SignatureCertificate[] getSignatureCertificateArray();

        /**
         * Gets ith "signatureCertificate" element
         */
        public SignatureCertificateDocument.SignatureCertificate getSignatureCertificateArray(int i);

        /**
         * Returns number of "signatureCertificate" element
         */
        public int sizeOfSignatureCertificateArray();

        /**
         * Sets array of all "signatureCertificate" element
         */
        public void setSignatureCertificateArray(SignatureCertificateDocument.SignatureCertificate[] signatureCertificate);

        /**
         * Sets ith "signatureCertificate" element
         */
        public void setSignatureCertificateArray(int i, SignatureCertificateDocument.SignatureCertificate signatureCertificate);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "signatureCertificate" element
         */
        public SignatureCertificateDocument.SignatureCertificate insertNewSignatureCertificate(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "signatureCertificate" element
         */
        public SignatureCertificateDocument.SignatureCertificate addNewSignatureCertificate();

        /**
         * Removes the ith "signatureCertificate" element
         */
        public void removeSignatureCertificate(int i);

        /**
         * Gets array of all "ebxmlBinding" elements
         */
        public java.util.List<EbxmlBindingDocument.EbxmlBinding> getEbxmlBindingList();
        /**
         * This returns all ebxmlBinding children in document order. insertNew and remove shift the
         * indexes of the elements that follow.
         */
        public EbxmlBindingDocument.EbxmlBinding[] getEbxmlBindingArray();

        /**
         * Gets ith "ebxmlBinding" element
         */
        public EbxmlBindingDocument.EbxmlBinding getEbxmlBindingArray(int i);

        /**
         * Returns number of "ebxmlBinding" element
         */
        public int sizeOfEbxmlBindingArray();

        /**
         * Sets array of all "ebxmlBinding" element
         */
        public void setEbxmlBindingArray(EbxmlBindingDocument.EbxmlBinding[] ebxmlBinding);

        /**
         * Sets ith "ebxmlBinding" element
         */
        public void setEbxmlBindingArray(int i, EbxmlBindingDocument.EbxmlBinding ebxmlBinding);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "ebxmlBinding" element
         */
        public EbxmlBindingDocument.EbxmlBinding insertNewEbxmlBinding(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "ebxmlBinding" element
         */
        public EbxmlBindingDocument.EbxmlBinding addNewEbxmlBinding();

        /**
         * Removes the ith "ebxmlBinding" element
         */
        public void removeEbxmlBinding(int i);

        /**
         * Gets array of all "rosettanetBinding" elements
         */
        public java.util.List<RosettanetBindingDocument.RosettanetBinding> getRosettanetBindingList();
        /**
         * This returns all rosettanetBinding children in document order. insertNew and remove
         * shift the indexes of the elements that follow.
         */
        public RosettanetBindingDocument.RosettanetBinding[] getRosettanetBindingArray();

        /**
         * Gets ith "rosettanetBinding" element
         */
        public RosettanetBindingDocument.RosettanetBinding getRosettanetBindingArray(int i);

        /**
         * Returns number of "rosettanetBinding" element
         */
        public int sizeOfRosettanetBindingArray();

        /**
         * Sets array of all "rosettanetBinding" element
         */
        public void setRosettanetBindingArray(RosettanetBindingDocument.RosettanetBinding[] rosettanetBinding);

        /**
         * Sets ith "rosettanetBinding" element
         */
        public void setRosettanetBindingArray(int i, RosettanetBindingDocument.RosettanetBinding rosettanetBinding);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "rosettanetBinding" element
         */
        public RosettanetBindingDocument.RosettanetBinding insertNewRosettanetBinding(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "rosettanetBinding" element
         */
        public RosettanetBindingDocument.RosettanetBinding addNewRosettanetBinding();

        /**
         * Removes the ith "rosettanetBinding" element
         */
        public void removeRosettanetBinding(int i);

        /**
         * Gets array of all "webServiceBinding" elements
         */
        public java.util.List<WebServiceBindingDocument.WebServiceBinding> getWebServiceBindingList();
        /**
         * This returns all webServiceBinding children in document order. insertNew and remove
         * shift the indexes of the elements that follow.
         */
        public WebServiceBindingDocument.WebServiceBinding[] getWebServiceBindingArray();

        /**
         * Gets ith "webServiceBinding" element
         */
        public WebServiceBindingDocument.WebServiceBinding getWebServiceBindingArray(int i);

        /**
         * Returns number of "webServiceBinding" element
         */
        public int sizeOfWebServiceBindingArray();

        /**
         * Sets array of all "webServiceBinding" element
         */
        public void setWebServiceBindingArray(WebServiceBindingDocument.WebServiceBinding[] webServiceBinding);

        /**
         * Sets ith "webServiceBinding" element
         */
        public void setWebServiceBindingArray(int i, WebServiceBindingDocument.WebServiceBinding webServiceBinding);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "webServiceBinding" element
         */
        public WebServiceBindingDocument.WebServiceBinding insertNewWebServiceBinding(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "webServiceBinding" element
         */
        public WebServiceBindingDocument.WebServiceBinding addNewWebServiceBinding();

        /**
         * Removes the ith "webServiceBinding" element
         */
        public void removeWebServiceBinding(int i);

        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName();

        /**
         * Gets (as xml) the "name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetName();

        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name);

        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Gets the "description" attribute
         */
        public java.lang.String getDescription();

        /**
         * Gets (as xml) the "description" attribute
         */
        public org.apache.xmlbeans.XmlString xgetDescription();

        /**
         * True if has "description" attribute
         */
        public boolean isSetDescription();

        /**
         * Sets the "description" attribute
         */
        public void setDescription(java.lang.String description);

        /**
         * Sets (as xml) the "description" attribute
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description);

        /**
         * Unsets the "description" attribute
         */
        public void unsetDescription();

        /**
         * Gets the "notes" attribute
         */
        public java.lang.String getNotes();

        /**
         * Gets (as xml) the "notes" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNotes();

        /**
         * True if has "notes" attribute
         */
        public boolean isSetNotes();

        /**
         * Sets the "notes" attribute
         */
        public void setNotes(java.lang.String notes);

        /**
         * Sets (as xml) the "notes" attribute
         */
        public void xsetNotes(org.apache.xmlbeans.XmlString notes);

        /**
         * Unsets the "notes" attribute
         */
        public void unsetNotes();

        /**
         * Gets the "status" attribute
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status.Enum getStatus();

        /**
         * Gets (as xml) the "status" attribute
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status xgetStatus();

        /**
         * True if has "status" attribute
         */
        public boolean isSetStatus();

        /**
         * Sets the "status" attribute
         */
        public void setStatus(com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status.Enum status);

        /**
         * Sets (as xml) the "status" attribute
         */
        public void xsetStatus(com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status status);

        /**
         * Unsets the "status" attribute
         */
        public void unsetStatus();

        /**
         * Gets the "type" attribute
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type.Enum getType();

        /**
         * Gets (as xml) the "type" attribute
         */
        public com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type xgetType();

        /**
         * True if has "type" attribute
         */
        public boolean isSetType();

        /**
         * Sets the "type" attribute
         */
        public void setType(com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type.Enum type);

        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type type);

        /**
         * Unsets the "type" attribute
         */
        public void unsetType();

        /**
         * Gets the "isDefault" attribute
         */
        public boolean getIsDefault();

        /**
         * Gets (as xml) the "isDefault" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsDefault();

        /**
         * True if has "isDefault" attribute
         */
        public boolean isSetIsDefault();

        /**
         * Sets the "isDefault" attribute
         */
        public void setIsDefault(boolean isDefault);

        /**
         * Sets (as xml) the "isDefault" attribute
         */
        public void xsetIsDefault(org.apache.xmlbeans.XmlBoolean isDefault);

        /**
         * Unsets the "isDefault" attribute
         */
        public void unsetIsDefault();

        /**
         * Gets the "businessIdType" attribute
         */
        public java.lang.String getBusinessIdType();

        /**
         * Gets (as xml) the "businessIdType" attribute
         */
        public org.apache.xmlbeans.XmlString xgetBusinessIdType();

        /**
         * True if has "businessIdType" attribute
         */
        public boolean isSetBusinessIdType();

        /**
         * Sets the "businessIdType" attribute
         */
        public void setBusinessIdType(java.lang.String businessIdType);

        /**
         * Sets (as xml) the "businessIdType" attribute
         */
        public void xsetBusinessIdType(org.apache.xmlbeans.XmlString businessIdType);

        /**
         * Unsets the "businessIdType" attribute
         */
        public void unsetBusinessIdType();

        /**
         * Gets the "businessId" attribute
         */
        public java.lang.String getBusinessId();

        /**
         * Gets (as xml) the "businessId" attribute
         */
        public org.apache.xmlbeans.XmlString xgetBusinessId();

        /**
         * True if has "businessId" attribute
         */
        public boolean isSetBusinessId();

        /**
         * Sets the "businessId" attribute
         */
        public void setBusinessId(java.lang.String businessId);

        /**
         * Sets (as xml) the "businessId" attribute
         */
        public void xsetBusinessId(org.apache.xmlbeans.XmlString businessId);

        /**
         * Unsets the "businessId" attribute
         */
        public void unsetBusinessId();

        /**
         * Gets the "email" attribute
         */
        public java.lang.String getEmail();

        /**
         * Gets (as xml) the "email" attribute
         */
        public org.apache.xmlbeans.XmlString xgetEmail();

        /**
         * True if has "email" attribute
         */
        public boolean isSetEmail();

        /**
         * Sets the "email" attribute
         */
        public void setEmail(java.lang.String email);

        /**
         * Sets (as xml) the "email" attribute
         */
        public void xsetEmail(org.apache.xmlbeans.XmlString email);

        /**
         * Unsets the "email" attribute
         */
        public void unsetEmail();

        /**
         * Gets the "phone" attribute
         */
        public java.lang.String getPhone();

        /**
         * Gets (as xml) the "phone" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPhone();

        /**
         * True if has "phone" attribute
         */
        public boolean isSetPhone();

        /**
         * Sets the "phone" attribute
         */
        public void setPhone(java.lang.String phone);

        /**
         * Sets (as xml) the "phone" attribute
         */
        public void xsetPhone(org.apache.xmlbeans.XmlString phone);

        /**
         * Unsets the "phone" attribute
         */
        public void unsetPhone();

        /**
         * Gets the "fax" attribute
         */
        public java.lang.String getFax();

        /**
         * Gets (as xml) the "fax" attribute
         */
        public org.apache.xmlbeans.XmlString xgetFax();

        /**
         * True if has "fax" attribute
         */
        public boolean isSetFax();

        /**
         * Sets the "fax" attribute
         */
        public void setFax(java.lang.String fax);

        /**
         * Sets (as xml) the "fax" attribute
         */
        public void xsetFax(org.apache.xmlbeans.XmlString fax);

        /**
         * Unsets the "fax" attribute
         */
        public void unsetFax();

        /**
         * Gets the "username" attribute
         */
        public java.lang.String getUsername();

        /**
         * Gets (as xml) the "username" attribute
         */
        public org.apache.xmlbeans.XmlString xgetUsername();

        /**
         * True if has "username" attribute
         */
        public boolean isSetUsername();

        /**
         * Sets the "username" attribute
         */
        public void setUsername(java.lang.String username);

        /**
         * Sets (as xml) the "username" attribute
         */
        public void xsetUsername(org.apache.xmlbeans.XmlString username);

        /**
         * Unsets the "username" attribute
         */
        public void unsetUsername();

        /**
         * An XML status(@).
         *
         * This is an atomic type that is a restriction of XmlNMTOKEN.
         */
        public interface Status
            extends XmlNMTOKEN
        {
            /**
             * The attribute type is resolved from the same type system. Its restriction to the
             * listed tokens belongs to that compiled schema type, not to this interface.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Status.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("statusdc74attrtype");
            /**
             * These constants are looked up from Enum.table when the interface is initialised, so
             * each string here must match a table entry character for character. A string with no
             * entry would leave the constant null without any error.
             */
            public static final Enum ENABLED = Enum.forString("enabled");
            /**
             * Both spellings are listed as separate values, "ENABLED" with code 2 and "enabled"
             * with code 1, so a test against ENABLED alone misses a document that uses "ENABLED".
             * Code that means "is enabled" has to accept ENABLED and ENABLED_2 together, and
             * DISABLED with DISABLED_2 in the same way.
             */
            public static final Enum ENABLED_2 = Enum.forString("ENABLED");
            public static final Enum DISABLED = Enum.forString("disabled");
            public static final Enum DISABLED_2 = Enum.forString("DISABLED");

            /**
             * Enum.INT_ENABLED is a compile-time constant, so callers that switch on INT_ENABLED
             * get the number 1 built into their own classes. If a code is renumbered, every caller
             * has to be recompiled, or its switch will test the old number.
             */
            public static final int INT_ENABLED = Enum.INT_ENABLED;
            public static final int INT_ENABLED_2 = Enum.INT_ENABLED_2;
            public static final int INT_DISABLED = Enum.INT_DISABLED;
            public static final int INT_DISABLED_2 = Enum.INT_DISABLED_2;

            /**
             * This returns the current attribute value as one of the table singletons. Cast it to
             * Status.Enum to compare it with the constants above.
             */
            public StringEnumAbstractBase enumValue();

            /**
             * Pass one of the Status.Enum constants here. Any other StringEnumAbstractBase carries
             * a string and code from a different table.
             */
            public void set(StringEnumAbstractBase e);

            /**
             * Enumeration value class for com.bea.x2003.x03.wli.tpm.TradingPartnerDocument$TradingPartner$Status.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_ENABLED
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant declarations
             * within this class for all possible values.
             */
            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }

                /**
                 * A private constructor keeps the set of instances fixed to the table entries.
                 * That is why two Status.Enum references can be compared with ==.
                 */
                private Enum(java.lang.String s, int i)
                    { super(s, i); }

                /**
                 * These codes are what forInt looks up, what intValue returns and what readResolve
                 * uses to find the singleton again. They must stay unique within this table, and
                 * each one must match the entry built with it below.
                 */
                static final int INT_ENABLED = 1;
                static final int INT_ENABLED_2 = 2;
                static final int INT_DISABLED = 3;
                static final int INT_DISABLED_2 = 4;

                /**
                 * This is the only place Status values are created, because the constructor is
                 * private. forString and forInt return null for any string or code not listed
                 * here, for example forInt(0) or forString("Enabled").
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("enabled", INT_ENABLED),
                        new Enum("ENABLED", INT_ENABLED_2),
                        new Enum("disabled", INT_DISABLED),
                        new Enum("DISABLED", INT_DISABLED_2),
                    }
                );
                /**
                 * This stays fixed so that serialised enum values keep their class identity. The
                 * value itself is restored through readResolve.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Deserialising would otherwise create a second object with the same code and
                 * break == comparison. Mapping back through forInt(intValue()) returns the one
                 * instance held in the table.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * This builds a Status from a plain value checked against the attribute's schema
                 * type. Pass a string matching one of the four table entries.
                 */
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status newValue(java.lang.Object obj) {
                  return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status) type.newValue( obj ); }

                /**
                 * This creates a standalone Status value that is not attached to any
                 * tradingPartner element.
                 */
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status newInstance() {
                  return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                /**
                 * This is the same as newInstance() with options. Null means library defaults.
                 */
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status newInstance(XmlOptions options) {
                  return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Status) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

                /**
                 * Only the static methods are used, so instances are never needed.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }

        /**
         * An XML type(@).
         *
         * This is an atomic type that is a restriction of XmlNMTOKEN.
         */
        public interface Type
            extends XmlNMTOKEN
        {
            /**
             * This resolves the "type" attribute's own schema type. Note that the constant named
             * type inside Type hides the outer TradingPartner.type within this scope.
             */
            public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("type252cattrtype");
            /**
             * Type lists only the upper-case spellings, unlike Status. forString("local")
             * therefore returns null, and such a value does not match any constant here.
             */
            public static final Enum LOCAL = Enum.forString("LOCAL");
            public static final Enum REMOTE = Enum.forString("REMOTE");

            public static final int INT_LOCAL = Enum.INT_LOCAL;
            public static final int INT_REMOTE = Enum.INT_REMOTE;

            /**
             * This returns the current attribute value as one of the Type table singletons. Cast
             * it to Type.Enum to compare it with LOCAL or REMOTE.
             */
            public StringEnumAbstractBase enumValue();

            /**
             * Pass LOCAL or REMOTE here, because values from another enum table do not belong to
             * this attribute type.
             */
            public void set(StringEnumAbstractBase e);

            /**
             * Enumeration value class for com.bea.x2003.x03.wli.tpm.TradingPartnerDocument$TradingPartner$Type.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_LOCAL
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constant declarations
             * within this class for all possible values.
             */
            public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
            {
                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(java.lang.String s)
                    { return (Enum)table.forString(s); }
                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i)
                    { return (Enum)table.forInt(i); }

                private Enum(java.lang.String s, int i)
                    { super(s, i); }

                /**
                 * These are the codes for forInt and for switch statements on intValue(). Like the
                 * Status codes, they are inlined into callers and must stay unique within this
                 * table.
                 */
                static final int INT_LOCAL = 1;
                static final int INT_REMOTE = 2;

                /**
                 * This table holds the only two Type instances. Lookups for any other string or
                 * code return null.
                 */
                public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                    new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                    new Enum[]
                    {
                        new Enum("LOCAL", INT_LOCAL),
                        new Enum("REMOTE", INT_REMOTE),
                    }
                );
                /**
                 * This stays fixed so that serialised Type values keep their class identity.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * This returns the table singleton after deserialisation so that == against LOCAL
                 * or REMOTE still holds.
                 */
                private java.lang.Object readResolve() { return forInt(intValue()); } 
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            public static final class Factory
            {
                /**
                 * This builds a Type from a plain value, for example "LOCAL" or "REMOTE", checked
                 * against the attribute's schema type.
                 */
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type newValue(java.lang.Object obj) {
                  return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type) type.newValue( obj ); }

                /**
                 * This creates a standalone Type value that is not attached to any element.
                 */
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type newInstance() {
                  return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

                /**
                 * This is the same as newInstance() with options. Null means library defaults.
                 */
                public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type newInstance(XmlOptions options) {
                  return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner.Type) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

                /**
                 * Only the static methods are used, so instances are never needed.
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
             * This creates a detached element of the tradingPartner type. To parse a full
             * document, use TradingPartnerDocument.Factory instead, because this class offers no
             * parse methods.
             */
            public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner newInstance() {
              return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

            /**
             * This is the same detached element with options. Null means library defaults.
             */
            public static com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner newInstance(XmlOptions options) {
              return (com.bea.x2003.x03.wli.tpm.TradingPartnerDocument.TradingPartner) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

            /**
             * Only the static methods are used, so instances are never needed.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
}
