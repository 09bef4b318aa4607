/*
 * Converts proxy server resources between XML bytes and the in-memory ProxyServerResource for the
 * configuration framework. There are two shared instances. The import/export one passes passphrase
 * encryption services to the factory and the resource. The persisted one requires those services
 * to be null and uses load and toPersistedForm. Both directions check the Ref first and parse or
 * save through the ProxyServerDocument schema type in Utils. They run schema validation only when
 * debugging is enabled.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument;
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

final class ProxyServerValueRepresentation implements ValueRepresentation {
   /**
    * The version reported by getSerializationVersion; only one version is defined, so the latest
    * equals it.
    */
   private static final long PROXY_SERVER_VERSION_3_5 = 1;
   private static final long PROXY_SERVER_VERSION_LATEST = PROXY_SERVER_VERSION_3_5;

   /**
    * Shared save options: pretty-printed with a four-space indent and aggressive namespace
    * declaration, set once in the static block before any save.
    */
   private static final XmlOptions SAVE_XML_OPTIONS = new XmlOptions();
   static {
      SAVE_XML_OPTIONS.setSavePrettyPrint();
      SAVE_XML_OPTIONS.setSavePrettyPrintIndent(4);
      SAVE_XML_OPTIONS.setSaveAggressiveNamespaces();
   }

   /**
    * Chooses the branch taken in toCanonical and fromCanonical, and is fixed for each instance.
    */
   private final boolean _forImportExport;
   private static final ProxyServerValueRepresentation importExportVR =
      new ProxyServerValueRepresentation(true);
   private static final ProxyServerValueRepresentation persistedVR =
      new ProxyServerValueRepresentation(false);

   private ProxyServerValueRepresentation(boolean forImportExport) {
      _forImportExport = forImportExport;
   }

   static ProxyServerValueRepresentation getImportExportValueRepresentation() {
      return importExportVR;
   }

   static ProxyServerValueRepresentation getPersistedValueRepresentation() {
      return persistedVR;
   }

   public long getSerializationVersion() {
      return PROXY_SERVER_VERSION_LATEST;
   }

   /**
    * The Ref check runs before parsing, so a wrong type or folder fails before the bytes are read.
    * With no Diagnostics passed, any failure throws.
    */
   public Object toCanonical(Ref ref, byte[] val, Map<String, String> customParams, PBE_DecryptionService ds)
      throws IOException, XmlException, ValidationException, PBE_Exception
   {
      Utils.validateProxyServerRef(ref);
      ProxyServer xml = bytesToXml(val);
      if (Utils.isDebugEnabled())
         validateXml(ref, xml);
      ProxyServerFactory t = ProxyServerManager.getFactory();
      ProxyServerResource ps;
      if (_forImportExport) {
         ps = t.importProxyServer(ref, xml, ds);
      } else {
         // Persisted conversion takes no passphrase, so a non-null service is rejected with
         // IllegalStateException before anything is loaded.
         if (ds != null)
            throw new IllegalStateException("passphrase-based encryption/decryption is not applicable to " +
               "canonical <--> persisted conversion; ds should be null");
         ps = t.load(ref, xml);
      }
      return ps;
   }

   public byte[] fromCanonical(Ref ref, Object canonicalValue, Map<String, String> customParams, PBE_EncryptionService es)
      throws Exception
   {
      Utils.validateProxyServerRef(ref);
      ProxyServerResource ps = Utils.narrow(canonicalValue);
      ProxyServer xml;
      if (_forImportExport) {
         xml = ps.toExportedForm(es);
      } else {
         if (es != null)
            throw new IllegalStateException("passphrase-based encryption/decryption is not applicable to " +
               "canonical <--> persisted conversion; es should be null");
         xml = ps.toPersistedForm();
      }
      if (Utils.isDebugEnabled())
         validateXml(ref, xml);
      // A fresh document wraps the element, so the saved bytes carry the ProxyServer root that
      // bytesToXml reads back.
      ProxyServerDocument doc = Utils.newInstance();
      doc.setProxyServer(xml);
      return xmlToBytes(doc);
   }

   /**
    * Null input is an argument error. A parse result with no document or no root element throws
    * IllegalStateException instead of returning null.
    */
   private static ProxyServer bytesToXml(byte[] bytes) throws IOException, XmlException {
      if (bytes == null)
         throw new IllegalArgumentException();
      InputStream in = new ByteArrayInputStream(bytes);
      ProxyServerDocument doc = Utils.parse(in);
      if (doc == null)
         throw new IllegalStateException();
      ProxyServer ps = doc.getProxyServer();
      if (ps == null)
         throw new IllegalStateException();
      return ps;
   }

   private static byte[] xmlToBytes(ProxyServerDocument doc) throws IOException {
      ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
      doc.save(baos, SAVE_XML_OPTIONS);
      return baos.toByteArray();
   }

   /**
    * Only errors of error severity throw, and warnings are ignored. The first such error becomes
    * the ValidationException message, together with the ref's full name in the console locale.
    */
   private static void validateXml(Ref ref, ProxyServer xml) throws ValidationException {
      List<XmlError> errors = new ArrayList<XmlError>();
      XmlOptions options = new XmlOptions();
      options.setErrorListener(errors);
      if (!xml.validate(options)) {
         for (XmlError error : errors) {
            if (error.getSeverity() == XmlError.SEVERITY_ERROR) {
               throw new ValidationException(Constants.VALIDATION_XML_VALIDATION_ERROR.get(
                  Utils.getLocale(), new Object[] {ref.getFullName(), error.getMessage()}), null);
            }
         }
      }
   }
}
