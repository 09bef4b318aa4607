/*
 * Converts service account resources between serialized XML bytes and the canonical
 * ServiceAccountConfig object. It comes as two singleton instances: importExportVR passes the
 * passphrase encryption services to the factory's import and export methods, and persistedVR uses
 * the plain load and persisted forms and requires both services to be null. Incoming XML is
 * validated before any factory sees it, and outgoing XML is validated only in debug mode. The
 * upgrader reuses the version constants, xmlToBytes and validateXml, so upgraded accounts are
 * written in the same format.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.services.ServiceAccount;
import com.bea.wli.sb.services.ServiceAccountDocument;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

final class ServiceAccountValueRepresentation implements ValueRepresentation {

    /**
     * The upgrader compares stored versions against this value; anything else counts as 2.1.
     */
    public static final long SERVICE_ACCOUNT_VERSION_2_5 = 25; // entry version 25, i.e. version 2.5
    public static final long SERVICE_ACCOUNT_VERSION_LATEST = SERVICE_ACCOUNT_VERSION_2_5;

    /**
     * Shared by every save: pretty-printed with a four-space indent and aggressive namespace
     * declarations. It is built once in the static block and never changed afterwards.
     */
    private static final XmlOptions SAVE_XML_OPTIONS ;

    static {
        SAVE_XML_OPTIONS = new XmlOptions();
        SAVE_XML_OPTIONS.setSavePrettyPrint();
        SAVE_XML_OPTIONS.setSavePrettyPrintIndent(4);
        SAVE_XML_OPTIONS.setSaveAggressiveNamespaces();
    }

    private final boolean _forImportExport;

    static final ServiceAccountValueRepresentation importExportVR = new ServiceAccountValueRepresentation(true);


    static final ServiceAccountValueRepresentation persistedVR = new ServiceAccountValueRepresentation(false);

    private ServiceAccountValueRepresentation(boolean forImportExport) {
        _forImportExport = forImportExport;
    }

    public long getSerializationVersion() {
        return SERVICE_ACCOUNT_VERSION_LATEST;
    }

    /**
     * Order matters: the ref is checked, then the bytes are parsed and validated, and only then is
     * the factory chosen from the account's type enum, so an invalid document never reaches a
     * factory.
     */
    public Object toCanonical(Ref ref, byte[] val, Map<String, String> customParams, PBE_DecryptionService ds)
            throws IOException, XmlException, ValidationException, PBE_Exception {
        Utils.validateServiceAccountRef(ref);
        ServiceAccount xml = bytesToXml(val);
        validateXml(ref, xml);
        ServiceAccountFactory factory = ServiceAccountManagerImpl.getFactory(Utils.xbeanEnum2Type(xml));
        ServiceAccountConfig sa;
        if (_forImportExport) {
            sa = factory.importServiceAccount(ref, xml, ds);
        }
        else {
            // A non-null decryption service with the persisted instance is rejected rather than
            // ignored.
            if (ds != null) {
                throw new IllegalStateException(
                        "passphrase-based encryption/decryption is not applicable to canonical <--> persisted conversion; ds should be null");
            }
            sa = factory.load(ref, xml);
        }
        return sa;
    }

    public byte[] fromCanonical(Ref ref, Object canonicalValue, Map<String, String> customParams, PBE_EncryptionService es)
            throws Exception {
        Utils.validateServiceAccountRef(ref);
        // Fails inside Utils.narrow if the canonical value is not a ServiceAccountConfig; the ref
        // is checked first.
        ServiceAccountConfig sa = Utils.narrow(canonicalValue);
        ServiceAccount xml;

        if (_forImportExport) {
            xml = sa.toExportedForm(es);
        }
        else {
            if (es != null) {
                throw new IllegalStateException(
                        "passphrase-based encryption/decryption is not applicable to canonical <--> persisted conversion; es should be null");
            }
            xml = sa.toPersistedForm();
        }
        if (Utils.isDebugEnabled()) {
            // sanity check of the generated xml in debug mode
            validateXml(ref, xml);
        }
        ServiceAccountDocument doc = Utils.newInstance();
        doc.setServiceAccount(xml);
        // The account element is wrapped in a new document so the saved bytes have the document
        // root that bytesToXml expects.
        return xmlToBytes(doc);
    }

    /**
     * Null bytes give IllegalArgumentException; a document that parses but has no service-account
     * element gives IllegalStateException.
     */
    private static ServiceAccount bytesToXml(byte[] bytes) throws IOException, XmlException {
        if (bytes == null) {
            throw new IllegalArgumentException();
        }
        InputStream in = new ByteArrayInputStream(bytes);
        ServiceAccountDocument doc = Utils.parse(in);
        if (doc == null) {
            throw new IllegalStateException();
        }
        ServiceAccount sa = doc.getServiceAccount();
        if (sa == null) {
            throw new IllegalStateException();
        }
        return sa;
    }

    static byte[] xmlToBytes(ServiceAccountDocument doc) throws IOException {
        // 1024 is only the starting capacity; the stream grows for larger documents.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        doc.save(baos, SAVE_XML_OPTIONS);
        return baos.toByteArray();
    }

    /**
     * The first error-severity entry is thrown as IllegalArgumentException and immediately caught
     * below. That exception, and anything thrown by validate itself, is rethrown as a
     * ValidationException naming the ref. A document with only warnings passes.
     */
    static void validateXml(Ref ref, ServiceAccount xml) throws ValidationException {
        List<XmlError> errors = new ArrayList<XmlError>();
        XmlOptions options = new XmlOptions();
        options.setErrorListener(errors);
        try {
            if (!xml.validate(options)) {
                for (XmlError error : errors) {
                    if (error.getSeverity() == XmlError.SEVERITY_ERROR) {
                        throw new IllegalArgumentException("xml validation error: " + error);
                    }
                }
            }
        }
        catch (Exception e) {
            throw new ValidationException(ref, "invalid service account", e);
        }
    }
}
