/*
 * Converts a service definition between its stored byte form and its parsed XmlBeans form, and
 * offers package-level helpers for parsing, serializing, schema validation and re-parsing.
 * toCanonical parses bytes through bytesToXml and, when the configuration service's
 * strip-operational-values flag is on, removes access control policies and alert rules from the
 * result. fromCanonical serializes back through xmlToBytes without any checks. All parsing uses
 * the schema type loader from ClassHack, so that loader must be available before any conversion.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.util.ClassHack;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.SAXException;

public class ServiceValueRepresentation implements ValueRepresentation {
  public static final long SERVICE_VERSION_2_5  = 0x19;
  public static final long SERVICE_VERSION_2_6  = 0x1a;

  public static final long SERVICE_VERSION_2_6_01 = 0x0A29;
  /**
   * The service version 3.0
   */
  public static final long SERVICE_VERSION_3_0 = 0x0BB8;
  /**
   * getSerializationVersion reports this value, which is the newest of the version constants
   * above.
   */
  public static final long SERVICE_VERSION_CURRENT = SERVICE_VERSION_3_0;

  /**
   * Shared package-visible instance; the class has no instance fields, so one object can serve all
   * callers.
   */
  static final ServiceValueRepresentation serviceValueRepresentation = new ServiceValueRepresentation();

  public ServiceValueRepresentation() {
      super();
  }

  public long getSerializationVersion()
  {
    return SERVICE_VERSION_CURRENT;
  }

  public Object toCanonical(final Ref ref, final byte[] val,
                            final Map<String, String> customParams, final PBE_DecryptionService ds)
          throws IOException, XmlException
  {
    // Parsing builds a new object from the array, so the stripping below changes only the returned
    // definition, not the stored bytes.
    final ServiceDefinition def = bytesToXml(val);
    
    // When operational values are stripped, remove the access control policies and
    // alert rules that are persisted along with the service
    if (ALSBConfigService.get().getParams().stripOperationalvalues()) {
        ServiceEntry coreEntry = def.getCoreEntry();
        
        // coreEntry should never be null, but check to be safe
        if (coreEntry != null) {
          ServiceSecurity serviceSecutiry = coreEntry.getSecurity();

          // Only the access control policies are unset, and only when both the security element
          // and its policies are present; other security settings stay.
          if (serviceSecutiry != null && serviceSecutiry.getAccessControlPolicies() != null) {
            serviceSecutiry.unsetAccessControlPolicies();
          }
        }

        if (def.getAlertRules() != null) {
            // Replacing the rules with an empty array keeps the alert-rules element itself but
            // leaves it holding no rules.
            def.getAlertRules().setAlertRuleArray(new AlertRule[0]);
        }
    }
    
    return def;
  }

  public byte[] fromCanonical(final Ref ref, final Object canonicalValue,
                              final Map<String, String> customParams, final PBE_EncryptionService es)
          throws IOException
  {
    final ServiceDefinition xml = (ServiceDefinition) canonicalValue;

    //
    // Validation and other processing occurs outside the scope of this layer
    //

    return xmlToBytes(xml);
  }

  //******************************************************************
  //                       Static methods
  //******************************************************************

  static ServiceDefinition bytesToXml(final byte[] bytes)
          throws IOException, XmlException
  {
    // A null array is rejected up front, and a parse that yields null raises
    // IllegalStateException, so callers always receive a parsed definition or an exception.
    if (bytes == null) {
        throw new IllegalArgumentException();
    }

    final InputStream in = new ByteArrayInputStream(bytes);
    final ServiceDefinition xml = (ServiceDefinition)
            getTypeLoader().parse(in, ServiceDefinition.type, null);
    if (xml == null) {
        throw new IllegalStateException();
    }

    return xml;
  }

  static byte[] xmlToBytes(final ServiceDefinition xml)
          throws IOException
  {
    // Pretty printing and aggressive namespace saving shape the stored bytes; changing them
    // changes the serialized text of every saved service.
    final XmlOptions xmlOptions =
            (new XmlOptions()).setSavePrettyPrint().setSaveAggressiveNamespaces();
    return IOUtils.getBytes(xml.newInputStream(xmlOptions), true);
  }

  static void validateXml(final Ref ref, final ServiceDefinition xml)
          throws ValidationException
  {
    final List<XmlError> errors = new ArrayList<XmlError>();
    final XmlOptions options = new XmlOptions();
    options.setErrorListener(errors);

    try {
      // Only entries with error severity fail validation; if validate returns false but the
      // listener collected only warnings, the method returns normally.
      if (!xml.validate(options)) {
        for (final XmlError error : errors) {
          if (error.getSeverity() == XmlError.SEVERITY_ERROR) {
              throw new IllegalArgumentException("xml validation error: " + error);
          }
        }
      }
    } catch (final Exception e) {
      // The IllegalArgumentException thrown above is caught here too, so an invalid definition and
      // any unexpected exception from validate both reach the caller as a ValidationException
      // carrying the ref.
      throw new ValidationException(ref, "invalid service definition", e);
    }
  }

  /**
   * Re-parses the definition with the same type loader; SAX and XmlBeans parse failures become
   * unchecked RuntimeExceptions, so callers need no throws clause.
   */
  static ServiceDefinition copyOf(final ServiceDefinition svcdef) {
    try {
      return (ServiceDefinition) XBeanUtils.parse(svcdef, getTypeLoader(), ServiceDefinition.type, null, null);
    } catch (final SAXException e) {
      throw new RuntimeException(e);
    } catch (final XmlException e) {
      throw new RuntimeException(e);
    }
  }

  private static SchemaTypeLoader getTypeLoader() {
    return ClassHack.getHack().getTransportConfigTypeLoader();
  }
}
