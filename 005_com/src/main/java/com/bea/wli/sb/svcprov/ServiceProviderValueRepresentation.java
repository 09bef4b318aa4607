/*
 * Converts service key provider resources between stored XML bytes and their in-memory
 * ServiceProviderConfig form. Two shared instances exist: importExportVR goes through the
 * factory's import method and the exported form and may receive passphrase-based encryption
 * services, while persistedVR uses load and the persisted form and requires those services to be
 * null. The static helpers that parse, serialize and schema-validate the XML are also called by
 * the upgrader.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

final class ServiceProviderValueRepresentation implements ValueRepresentation {

    /**
     * Value 25 marks representation version 2.5; the upgrader rewrites resources whose stored
     * version differs from it.
     */
    public final static long SERVICE_PROVIDER_VERSION_2_5 = 25L;
    public final static long SERVICE_PROVIDER_VERSION_LATEST = SERVICE_PROVIDER_VERSION_2_5; // current version

    private final boolean _forImportExport;

    static final ServiceProviderValueRepresentation importExportVR =
        new ServiceProviderValueRepresentation(true);
    static final ServiceProviderValueRepresentation persistedVR =
        new ServiceProviderValueRepresentation(false);

    private ServiceProviderValueRepresentation(final boolean forImportExport) {
        _forImportExport = forImportExport;
    }

    @Override
    public long getSerializationVersion() {
        return SERVICE_PROVIDER_VERSION_LATEST;
    }

    @Override
    public Object toCanonical(
        final Ref ref,
        final byte[] val,
        final Map<String, String> customParams,
        final PBE_DecryptionService ds)
            throws IOException, XmlException, ValidationException, PBE_Exception
    {
        Utils.validateServiceProviderRef(ref);

        final ServiceProviderEntry xml = bytesToXml(val);
        // Incoming bytes are always schema-validated before the factory sees them, unlike
        // fromCanonical, which validates only when debug is enabled.
        validateXml(ref, xml);

        // The factory is chosen from the type stored in the XML; xbeanEnum2Type maps only proxy
        // service provider and throws for any other non-null type.
        final ServiceProviderFactory t = ServiceProviderManagerImpl.getFactory(
            Utils.xbeanEnum2Type(xml.getType()));
        final ServiceProviderConfig sp;
        if (_forImportExport) {
            sp = t.importServiceProvider(ref, xml, ds);
        }
        else {
            // Passphrase services belong only to import and export; a non-null one here is
            // rejected rather than ignored.
            if (ds != null)
                throw new IllegalStateException(
                    "passphrase-based encryption/decryption is not applicable to" +
                        " canonical <--> persisted conversion; ds should be null");
            sp = t.load(ref, xml);
        }
        return sp;
    }

    @Override
    public byte[] fromCanonical(
        final Ref ref,
        final Object canonicalValue,
        final Map<String, String> customParams,
        final PBE_EncryptionService es)
            throws PBE_Exception, ValidationException, IOException
    {
        Utils.validateServiceProviderRef(ref);
        // Throws IllegalArgumentException when the value is null or not a ServiceProviderConfig;
        // the value's own ref is not compared with ref here.
        final ServiceProviderConfig sp = Utils.narrow(canonicalValue);

        final ServiceProviderEntry xml;
        if (_forImportExport) {
            xml = sp.toExportedForm(es);
        }
        else {
            if (es != null)
                throw new IllegalStateException(
                    "passphrase-based encryption/decryption is not applicable to" +
                        " canonical <--> persisted conversion; es should be null");
            xml = sp.toPersistedForm();
        }

        if (Utils.isDebugEnabled())
            validateXml(ref, xml);

        return xmlToBytes(xml);
    }

    static ServiceProviderEntry bytesToXml(final byte[] bytes)
        throws IOException, XmlException
    {
        if (bytes == null)
            throw new IllegalArgumentException();

        final InputStream in = new ByteArrayInputStream(bytes);
        // A parse failure surfaces as XmlException; a null parse result becomes
        // IllegalStateException.
        final ServiceProviderEntry xml = ServiceProviderEntry.Factory.parse(in);
        if (xml == null)
            throw new IllegalStateException();
        return xml;
    }

    static byte[] xmlToBytes(final ServiceProviderEntry xml)
        throws IOException
    {
        final XmlOptions xmlOptions = new XmlOptions()
            .setSavePrettyPrint()
            .setSaveAggressiveNamespaces(); // collect all namespace declarations at the top
        return IOUtils.getBytes(xml.newInputStream(xmlOptions), true);
    }

    static void validateXml(final Ref ref, final ServiceProviderEntry xml)
        throws ValidationException
    {
        // Errors are collected through the listener instead of being thrown by validate.
        final List<XmlError> errors = new ArrayList<XmlError>();
        final XmlOptions options = new XmlOptions();
        options.setErrorListener(errors);
        try {
            // Only entries of error severity reject the document; if validate fails with warnings
            // alone, the entry is accepted.
            if (!xml.validate(options)) {
                for (final XmlError error : errors) {
                    if (error.getSeverity() == XmlError.SEVERITY_ERROR)
                        throw new IllegalArgumentException("xml validation error: " + error);
                }
            }
        }
        catch (final Exception e) {
            // The IllegalArgumentException raised above also lands here, so callers see every
            // validation problem as a ValidationException that carries the ref.
            throw new ValidationException(ref, "invalid service key provider", e);
        }
    }

}
