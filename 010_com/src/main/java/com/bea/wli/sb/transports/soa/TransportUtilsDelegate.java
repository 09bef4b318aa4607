/*
 * Validates SOA transport endpoint settings in two modes. At commit time,
 * validateEndPointConfiguration reports into the context's diagnostics. During editing,
 * validateProviderSpecificForm returns the errors for the form. In both modes the configuration
 * properties are checked first, and any property error stops the URI checks. Error lists start as
 * null and are threaded through every check via UIBindingUtils.addError, which receives the
 * current list and returns the updated one. There are also helpers for URI syntax checking and for
 * building the connection URI.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.alsb.ws.codec.CodecService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.management.configuration.ServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountConfigurationMBean;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.soa.model.URIObject;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

import oracle.soa.api.util.SOADirectBindingUtil;

public class TransportUtilsDelegate {

  /**
   * A referenced callback or fault proxy is accepted only when its endpoint's provider id equals
   * this value.
   */
  public static final String PVD_ID_SB = "sb";

  /**
   * verifies that the business service URI is well formed.
   * 
   * @param uriStr
   *          to be validated.
   */
  public static void validateBusinessUriValid(String uriStr, Locale locale)
      throws TransportException {
    URI uri;
    try {
      uri = new URI(uriStr);
    } catch (URISyntaxException e1) {
      // Only the localized message of the syntax error is kept; the cause is not attached.
      throw new TransportException(e1.getLocalizedMessage());
    }
    // The parsed object is discarded; the call matters only for the TransportException it throws
    // on an unacceptable URI.
    URIObject.parse(uri, locale);
  }

  //
  // Validation Support
  //

  public static void validateEndPointConfiguration(TransportValidationContext context) {
    URIType[] uris = context.getServiceInfo().getEndPointConfiguration().getURIArray();
    SOAEndPointConfiguration config;

    // A configuration that cannot be read is reported in the diagnostics
    try {
      config = SOATransportUtils.getConfig(context.getServiceInfo().getEndPointConfiguration());
    } catch (Exception e) {
      // An unreadable configuration yields a single diagnostic carrying the exception. The early
      // return skips every other check, including the codec check.
      Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
      context.getDiagnostics().add(diagnostic);
      return;
    }

    // Call to validate config properties
    List<TransportUIError> errors = validateConfig(config, context.getLocale());

    // Property errors end validation here, so URI, dependency and codec checks are not run on a
    // faulty configuration.
    if (errors != null && !errors.isEmpty()) {
      SOATransportUtils.createDiagnostics(errors, context.getDiagnostics());
      return;
    }

    // The URI syntax errors are passed into validateURIDependency, which appends to them, so both
    // kinds are reported together.
    errors = validateURIs(context.getLocale(), uris);

    // Add additional validation logic related to configuration properties and URIs
    errors = validateURIDependency(uris, config, context.getLocale(), errors);

    // Unlike the property check, URI errors do not stop the codec validation below.
    if (errors != null) {
      SOATransportUtils.createDiagnostics(errors, context.getDiagnostics());
    }

    // add codec validation
    validateCodec(context);
  }

  public static List<TransportUIError> validateProviderSpecificForm(URIType[] uris,
      TransportEditField[] transportEditFields, TransportUIContext context) {
    // when editing form mode, the specified URIs have not yet been validated
    SOAEndPointConfiguration config = (SOAEndPointConfiguration) SOATransportUIBinding.getConfig(transportEditFields);

    // In form mode the URIs are not syntax-checked; only the property rules and the URI/role
    // dependency rules apply.
    List<TransportUIError> errors = validateConfig(config, context.getLocale());

    if (errors != null && !errors.isEmpty()) return errors;
    // The dependency check starts from a null list because the property check found nothing.
    return validateURIDependency(uris, config, context.getLocale(), null);
  }

  //
  // Validate endpoint configuration properties
  //
  public static List<TransportUIError> validateConfig(SOAEndPointConfiguration config,
      Locale locale) {
    // Stays null when no optional property is set or none fails; callers treat null and empty
    // alike.
    List<TransportUIError> errors = null;

    // Null values are valid, so we validate properties that are set
    if (config.isSetCallbackProxy()) {
      // Each proxy is checked on its own and labelled with its own field name, so callback and
      // fault errors stay distinct.
      errors = validateProxy(errors, config, SOATransportText.CALLBACK_PROXY, config
          .getCallbackProxy().getRef(), locale);
    }
    if (config.isSetFaultProxy()) {
      errors = validateProxy(errors, config, SOATransportText.FAULT_PROXY, config.getFaultProxy()
          .getRef(), locale);
    }
    if (config.isSetJndiServiceAccount()) {
      errors = validateJndiServiceAccount(errors, config, locale);
    }
    if (config.isSetInvocationServiceAccount()) {
      errors = validateInvocationServiceAccount(errors, config, locale);
    }
    if (config.isSetPassCallersSubject()) {
      errors = validatePassCallersSubject(errors, config, locale);
    }
    // This check may rewrite the configuration's WS-Addressing version, so it runs after the other
    // checks have read the configuration.
    if (config.isSetWsaVersion()) {
      errors = validateWsaVersion(errors, config, locale);
    }

    return errors;
  }

  private static List<TransportUIError> validateProxy(List<TransportUIError> errors,
      SOAEndPointConfiguration config, SOATransportText proxyText, String proxyRef, Locale locale) {

    String msg;

    // A wrong role is recorded but checking continues, so one proxy can produce both a role error
    // and a lookup or type error.
    if (config.getRole() != RoleTypeChoice.ASYNCHRONOUS_CLIENT) {
      msg = SOATransportText.ERROR_PROXY_INVALID_ROLE.get(locale);
      errors = UIBindingUtils.addError(proxyText.get(locale), msg, errors);
    }

    ServiceInfo svcInfo;
    try {
      // The reference string is split into names and resolved as a ProxyService. Any failure here,
      // in parsing or in lookup, is reported as not found.
      Ref ref = Ref.makeRef("ProxyService", Ref.getNames(proxyRef));
      svcInfo = TransportManagerHelper.getServiceInfo(ref);
    } catch (Exception e) {
      msg = SOATransportText.ERROR_PROXY_INFO_NOT_FOUND.get(locale, new Object[] { proxyRef });
      errors = UIBindingUtils.addError(proxyText.get(locale), msg, errors);
      return errors; // no other checks can be done
    }

    String pvdID = svcInfo.getEndPointConfiguration().getProviderId();
    if (!PVD_ID_SB.equals(pvdID)) {
      msg = SOATransportText.ERROR_PROXY_INVALID_TYPE.get(locale, new Object[] { proxyRef,
          PVD_ID_SB });
      errors = UIBindingUtils.addError(proxyText.get(locale), msg, errors);
      // The binding type cannot be trusted for a proxy of another provider, so checking stops.
      return errors; // no other checks can be done
    }

    // validate binding type
    try {
      // Only SOAP and XML bindings pass. Any other type is sent through the thrown exception into
      // the same catch as a failing lookup, so both give the not-WSDL error.
      if (svcInfo.getBindingTypeInfo().getType() == BindingTypeInfo.BindingTypeEnum.SOAP
          || svcInfo.getBindingTypeInfo().getType() == BindingTypeInfo.BindingTypeEnum.XML) {
        return errors; // binding type is acceptable
      }

      throw new Exception();
    } catch (Exception e) {
      msg = SOATransportText.ERROR_PROXY_NOT_WSDL.get(locale, new Object[] { proxyRef });
      errors = UIBindingUtils.addError(proxyText.get(locale), msg, errors);
    }

    return errors;
  }

  private static List<TransportUIError> validateInvocationServiceAccount(
      List<TransportUIError> errors, SOAEndPointConfiguration config, Locale locale) {
    String msg;

    // An invocation service account conflicts with passing the caller's subject. For example, an
    // account set together with passCallersSubject=true gives one error on the invocation account
    // field.
    if (config.isSetPassCallersSubject() && config.getPassCallersSubject() == true) {
      msg = SOATransportText.ERROR_CHECKED_PASS_CALLERS_SUBJECT.get(locale,
          new Object[] { config.getInvocationServiceAccount().getRef() });
      errors = UIBindingUtils.addError(SOATransportText.INVOCATION_SERVICE_ACCOUNT.get(locale),
          msg, errors);
      return errors; // nothing else can be done
    }

    return errors;
  }

  private static List<TransportUIError> validateJndiServiceAccount(List<TransportUIError> errors,
      SOAEndPointConfiguration config, Locale locale) {
    String msg;
    try {
      // Without the MBean the account cannot be looked up, so the check is skipped and no error is
      // added.
      ServiceAccountConfigurationMBean bean = SOATransportUtils.getServiceAccountConfigurationMBean();
      if (null != bean) {
        ServiceAccount sa = bean.getServiceAccount(SOATransportUtils
            .toRef(config.getJndiServiceAccount()));

        // Only STATIC service accounts are accepted for the JNDI account; any other type is
        // reported with the account reference.
        if (sa.getType() != ServiceAccountType.STATIC) {
          msg = SOATransportText.ERROR_SERVICE_ACCOUNT_TYPE_NOT_SUPPORTED.get(locale,
              new Object[] { config.getJndiServiceAccount().getRef() });
          errors = UIBindingUtils.addError(SOATransportText.JNDI_SERVICE_ACCOUNT.get(locale), msg,
              errors);
        }
      }
    } catch (NotFoundException e) {
      // An unknown account is reported with the lookup's own localized message on the JNDI account
      // field.
      msg = e.getLocalizedMessage();
      errors = UIBindingUtils.addError(SOATransportText.JNDI_SERVICE_ACCOUNT.get(locale), msg,
          errors);
    }
    return errors;
  }

  private static List<TransportUIError> validatePassCallersSubject(List<TransportUIError> errors,
      SOAEndPointConfiguration config, Locale locale) {
    // No checks are performed for this property

    return errors;
  }

  private static List<TransportUIError> validateWsaVersion(List<TransportUIError> errors,
      SOAEndPointConfiguration config, Locale locale) {
    String msg;

    // If proxies are specified, then WS-Adressing must be enabled
    if (config.getWsaVersion() == WsaVersionTypeChoice.DEFAULT
        && config.getRole() == RoleTypeChoice.ASYNCHRONOUS_CLIENT
        && (config.getCallbackProxy() != null || config.getFaultProxy() != null)) {
      // An asynchronous client that names a callback or fault proxy but leaves the version at
      // DEFAULT is rejected.
      msg = SOATransportText.ERROR_NO_WSA_VERSION.get(locale);
      errors = UIBindingUtils.addError(SOATransportText.WSA_VERSION.get(locale), msg, errors);
    }

    // Set default, since WS-Addressing does not apply for all role types
    if (config.getWsaVersion() != WsaVersionTypeChoice.DEFAULT
        && config.getRole() != RoleTypeChoice.ASYNCHRONOUS_CLIENT) {
      // For roles other than asynchronous client, a chosen version is silently reset to DEFAULT.
      // This means validation changes the configuration it was given; for example, a service
      // callback with an explicit version comes out with DEFAULT.
      config.setWsaVersion(WsaVersionTypeChoice.DEFAULT);
    }

    return errors;
  }

  //
  // URI Processing
  //

  private static List<TransportUIError> validateURIs(Locale locale, URIType[] uris) {
    List<TransportUIError> errors = null;

    // first validate the URIs
    URIObject[] uriObjs = new URIObject[uris.length];
    // Every URI is parsed on its own, so one bad URI does not hide errors in the others, and each
    // failure adds one error on the "uri" field.
    for (int i = 0; i < uris.length; i++) {
      try {
        uriObjs[i] = URIObject.parse(uris[i].getValue(), locale);
      } catch (TransportException te) {
        // A TransportException from the parser already carries a user message; any other exception
        // gets the generic invalid-URI text naming the value.
        errors = UIBindingUtils.addError("uri", te.getLocalizedMessage(), errors);
      } catch (Exception e) {
        String msg = SOATransportText.ERROR_INVALID_URI.get(locale, new Object[] { uris[i]
            .getValue() });
        errors = UIBindingUtils.addError("uri", msg, errors);
      }
    }

    return errors;
  }

  private static List<TransportUIError> validateURIDependency(URIType[] uris,
      SOAEndPointConfiguration config, Locale locale, List<TransportUIError> errors) {
    String msg;

    // Ensure arity==1 for ServiceCallback
    if (config.getRole() == RoleTypeChoice.SERVICE_CALLBACK) {
      // Callbacks must be 1-to-1
      if (uris.length != 1) {
        // A service callback must have exactly one URI; zero or two URIs both add a single "role"
        // error.
        msg = SOATransportText.ERROR_URI_SVC_CALLBACK_ARITY.get(locale);
        errors = UIBindingUtils.addError("role", msg, errors);
      }
    } else {
      // Ensure marker URIs only apply to Service Callback templates
      for (URIType uri : uris) {
        // Marker URIs are allowed only for the service callback role.
        if (URIObject.isMarkerURI(uri.getValue())) {
          msg = SOATransportText.ERROR_URI_ILLEGAL_MARKER.get(locale);
          errors = UIBindingUtils.addError("uri", msg, errors);
          // Stopping at the first marker gives at most one marker error, however many marker URIs
          // there are.
          break;
        }
      }
    }

    return errors;
  }

  /**
   * Validates the service with the codec service and reports failures in the diagnostics.
   * 
   * @param tvc
   *          the transport validation context providing diagnostics.
   * 
   */
  private static void validateCodec(TransportValidationContext tvc) {
    try {
      // A codec validation failure becomes a cannot-commit diagnostic instead of propagating to
      // the caller.
      CodecService.get().validateService(tvc.getServiceInfo().getRef());
    } catch (Exception e) {
      Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
      tvc.getDiagnostics().add(diagnostic);
    }
  }

  public static String getConnectionUri(URI uri) {
    StringBuilder b = new StringBuilder();
    // The scheme, authority and query are dropped; only the path and an optional fragment are
    // kept. For example, a path of /default/comp and a fragment of svc give "/default/comp#svc",
    // which is then passed to ensureScheme.
    b.append(uri.getPath());
    String frag = uri.getFragment();
    if (null != frag) {
      b.append('#').append(frag);
    }
    return SOADirectBindingUtil.ensureScheme(b.toString());
  }

}
