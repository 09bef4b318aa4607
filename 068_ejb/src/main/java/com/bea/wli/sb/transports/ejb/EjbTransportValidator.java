package com.bea.wli.sb.transports.ejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ejb.model.EjbClassloader;
import com.bea.wli.sb.transports.ejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The <code>EjbTransportValidator</code> class is used to validate the end point
 * configuration data for an EJB service entry. It works on both the creation or
 * update of these services.
 *
 */
public class EjbTransportValidator {
  /**
   * The locale for every message text this validator produces; it is set once, in the constructor.
   */
  private Locale _locale;

  /**
   * The constructor.
   *
   * @param locale
   *        The locale used in error messages.
   */
  EjbTransportValidator(Locale locale) {
    _locale = locale;
  }

  /**
   * Validates an end point configuration for a new service entry.
   *
   * @param ref
   *        The ref of the service instance.
   * @param config
   *        The end point configuration to be validated.
   * @param diags
   *        For recording errors encountered.
   * @return The binding type info of the service, or null if validation fails.
   */
  public SelfDescribedBindingTypeInfo validateEndPointConfiguration(Ref ref, EndPointConfiguration config,
    Diagnostics diags) {
    boolean ejb30 = false;

    // URIs must be valid if present
    for (URIType uriType : config.getURIArray()) {
      try {
        validateURI(uriType.getValue(), true);
      } catch (TransportException te) {
        addDiagnostic(diags, te);
      }
    }
    EjbEndpointConfiguration ejbConfig;
    EjbServiceType ejbSvcType;
    try {
      ejbConfig = EjbConstants.getConfig(config);
      ejbSvcType = ejbConfig.getService();
    } catch (TransportException te) {
      addDiagnostic(diags, te);
      return null;
    }

    ServiceEncodingChoice.Enum encoding = ejbSvcType.getEncoding();
    // ENCODED only adds a warning made with mkValid, so the entry can still be committed;
    // everything reported through addDiagnostic is cannot-commit.
    if (encoding == ServiceEncodingChoice.ENCODED) {
      diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
        EjbText.WARNING_ENCODED_SOAP_BINDING.get(_locale)));
    }
    // An unset ejb30 flag is treated as false, which selects the home and object interface path.
    ejb30 = ejbConfig.isSetEjb30() ? ejbConfig.getEjb30() : false;
    if (ejb30) {
      // EJB 3.0 beans are checked against a business interface instead of home and object classes.
      // The URI and encoding checks above have already run for both paths.
      return validateEjb30EndPointConfiguration(ref, ejbConfig, diags);
    }
    String clientJarRef;
    EjbClassloader ejbClientClassloader;
    try {
      clientJarRef = ejbSvcType.getClientJar().getRef();
      // ejb30 is always false here, because the true case returned above.
      ejbClientClassloader = EjbConstants.getClientClassLoader(clientJarRef, _locale,ejb30);
    } catch (TransportException te) {
      addDiagnostic(diags, te);
      return null;
    }
    EjbClassloader ejbConvClassloader;
    try {
      String convJarRef = (ejbSvcType.getConverterJar() == null) ? null : ejbSvcType.getConverterJar().getRef();
      ejbConvClassloader = (convJarRef != null) ? EjbConstants.getConverterClassLoader(clientJarRef, convJarRef,
        _locale,ejb30) : null;
    } catch (TransportException te) {
      addDiagnostic(diags, te);
      return null;
    }
    // Class lookups use the converter loader when a converter jar is given, otherwise the client
    // loader. Both loaders are still passed to the model.
    EjbClassloader ejbLoader = ((ejbConvClassloader != null) ? ejbConvClassloader : ejbClientClassloader);
    Class ejbHomeClass;
    try {
      String classname = ejbSvcType.getEjbHome().getClassname();
      ejbHomeClass = ejbLoader.loadClass(classname);
      // Loading is not enough: the class must also be one of the home classes the loader reports,
      // otherwise it is rejected.
      if (!ejbLoader.getEjbHomeClasses().contains(ejbHomeClass)) {
        String msg = EjbText.ERROR_CLASS_INVALID_HOME.get(_locale);
        addDiagnostic(diags, msg);
        return null;
      }
    } catch (ClassNotFoundException e) {
      String msg = EjbText.ERROR_CLASS_NOT_EXIT.get(_locale);
      addDiagnostic(diags, msg);
      return null;
    }
    // A home class from which no object class can be obtained is rejected.
    Class ejbObjectClass = ejbLoader.getEjbObjectClass(ejbHomeClass);
    if (ejbObjectClass == null) {
      String msg = EjbText.ERROR_CLASS_INVALID_HOME2.get(_locale);
      addDiagnostic(diags, msg);
      return null;
    }

    EjbObjectModel model = new EjbObjectModel(ejbClientClassloader, ejbConvClassloader, ejbHomeClass,
      ejbObjectClass);
    // A false result from load is reported as a cannot-commit error and stops validation.
    if (!model.load(ejbSvcType, ejb30)) {
      String msg = EjbText.ERROR_WSDL_TAMPERED.get(_locale);
      addDiagnostic(diags, msg);
      return null;
    }
    // Each model error becomes its own diagnostic, and any one of them fails the whole validation.
    List<TransportUIError> errors = new ArrayList<TransportUIError>();
    model.validate(errors, _locale);
    if (!errors.isEmpty()) {
      for (TransportUIError error : errors) {
        addDiagnostic(diags, error.getMessage());
      }
      return null;
    }
    try {
      // Reaching here does not mean diags is free of errors: URI failures from the first loop are
      // recorded but do not stop validation, so a non-null result can come with cannot-commit
      // diagnostics.
      return EjbBindingTypeInfo.create(ref);
    } catch (TransportException e) {
      addDiagnostic(diags, e.getMessage());
      return null;
    }

  }

  /**
   * Validates an ejb 3.0 end point configuration for a new service entry.
   *
   * @param ref
   *        The ref of the service instance.
   * @param ejbConfig
   *        The ejb 3.0 end point configuration to be validated.
   * @param diags
   *        For recording errors encountered.
   * @return The binding type info of the service, or null if validation fails.
   */
  public SelfDescribedBindingTypeInfo validateEjb30EndPointConfiguration(Ref ref, EjbEndpointConfiguration ejbConfig, Diagnostics diags) {
    // The same sequence as the pre-3.0 path, except that the business interface replaces the home
    // and object classes and ejb30 is always passed as true.
    EjbServiceType ejbSvcType = ejbConfig.getService();
    String clientJarRef;
    EjbClassloader ejbClientClassloader;

    try {
      clientJarRef = ejbSvcType.getClientJar().getRef();
      ejbClientClassloader = EjbConstants.getClientClassLoader(clientJarRef, _locale, true);
    } catch (TransportException te) {
      addDiagnostic(diags, te);
      return null;
    }
    EjbClassloader ejbConvClassloader;
    try {
      String convJarRef = (ejbSvcType.getConverterJar() == null) ? null : ejbSvcType.getConverterJar().getRef();
      ejbConvClassloader = (convJarRef != null) ? EjbConstants.getConverterClassLoader(clientJarRef, convJarRef,
        _locale, true) : null;
    } catch (TransportException te) {
      addDiagnostic(diags, te);
      return null;
    }
    EjbClassloader ejbLoader = ((ejbConvClassloader != null) ? ejbConvClassloader : ejbClientClassloader);
    Class ejbBizClass;
    try {
      String classname = ejbSvcType.getEjbBizService().getClassname();
      ejbBizClass = ejbLoader.loadClass(classname);
      if (!ejbLoader.getEjbBizClasses().contains(ejbBizClass)) {
        String msg = EjbText.ERROR_CLASS_INVALID_BIZ.get(_locale);
        addDiagnostic(diags, msg);
        return null;
      }
    } catch (ClassNotFoundException e) {
      String msg = EjbText.ERROR_CLASS_NOT_EXIT.get(_locale);
      addDiagnostic(diags, msg);
      return null;
    }

    EjbObjectModel model = new EjbObjectModel(ejbClientClassloader, ejbConvClassloader, ejbBizClass);
    if (!model.load(ejbSvcType, true)) {
      String msg = EjbText.ERROR_WSDL_TAMPERED.get(_locale);
      addDiagnostic(diags, msg);
      return null;
    }
    List<TransportUIError> errors = new ArrayList<TransportUIError>();
    model.validate(errors, _locale);
    if (!errors.isEmpty()) {
      for (TransportUIError error : errors) {
        addDiagnostic(diags, error.getMessage());
      }
      return null;
    }
    try {
      return EjbBindingTypeInfo.create(ref);
    } catch (TransportException e) {
      addDiagnostic(diags, e.getMessage());
      return null;
    }
  }

  /**
   * Add an entry into the list of validation errors.
   *
   * @param diagnostics
   *        Current list of errors, to which the new entry is added.
   * @param msg
   *        Entry to add to validation error list.
   */
  private void addDiagnostic(Diagnostics diagnostics, String msg) {
    Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, msg, null);
    diagnostics.add(diagnostic);
  }

  /**
   * Just a convenience method that is called with the exception in one-to-one
   * call.
   *
   * @param diagnostics
   *        Current list of diagnostics.
   * @param e
   *        Exception to be added to diagnostics.
   */
  private void addDiagnostic(Diagnostics diagnostics, Exception e) {
    // The exception is kept as the diagnostic's cause, not just its message.
    Diagnostic diagnostic = Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
    diagnostics.add(diagnostic);
  }

  /**
   * Check that the main form data on creation of a new EJB service is valid.
   *
   * @param fields
   *        End point configuration in field form from main page.
   * @return Any errors that are discovered in main form data.
   */
  public List<TransportUIError> validateMainForm(TransportEditField[] fields) {
    // This stays null when every URI passes, so callers get null rather than an empty list. It is
    // reassigned from every addError call.
    List<TransportUIError> errors = null;
    Map<String, TransportUIFactory.TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
    List<String[]> uriList = TransportUIFactory.getStringValues(objectMap, "uri");
    if (uriList != null && !uriList.isEmpty()){
      for (String[] uris : uriList ) {
        try {
          // Only the first element of each value is checked. Passing false skips the
          // provider-existence check on the main form.
          validateURI(uris[0], false);
        } catch (TransportException te) {
          errors = UIBindingUtils.addError("uri", te.getMessage(), errors);
        }
      }
    } else {
      // Having no URI at all is an error here, while validateEndPointConfiguration only checks the
      // URIs that are present.
      String msg = EjbText.ERROR_URI_NONE.get(_locale);
      errors = UIBindingUtils.addError("uri", msg, errors);
    }
    return errors;
  }

  /**
   * Validate the WSDL to EJB service screen for the supplied set of forms.
   *
   * @param fields
   *        The fields in the current form.
   * @param errors
   *        The list that collects the errors found.
   * @return The binding type info of the service, or null if validation fails.
   */
  public SelfDescribedBindingTypeInfo validateProviderSpecificForm(TransportEditField[] fields, List<TransportUIError> errors) {
    Map<String, TransportUIFactory.TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
    boolean ejb30 = TransportUIFactory.getBooleanValue(objectMap, "ejb30");
    if (ejb30) {
      return validateEjb30ProviderSpecificForm(fields, errors);
    }
    String clientJarRef;
    EjbClassloader ejbClientClassloader;
    try {
      clientJarRef = TransportUIFactory.getStringValue(objectMap, "ifc_client_jar");
      ejbClientClassloader = EjbConstants.getClientClassLoader(clientJarRef, _locale, ejb30);
    } catch (TransportException te) {
      UIBindingUtils.addError("ifc_client_jar", te.getMessage(), errors);
      return null;
    }
    EjbClassloader ejbConvClassloader;
    try {
      String convJarRef = TransportUIFactory.getStringValue(objectMap, "ifc_converter_jar");
      // A blank or whitespace-only converter jar reference is treated as no converter jar.
      ejbConvClassloader = (convJarRef != null && convJarRef.trim().length() > 0) ? EjbConstants
              .getConverterClassLoader(clientJarRef, convJarRef, _locale, ejb30) : null;
    } catch (TransportException te) {
      UIBindingUtils.addError("ifc_converter_jar", te.getMessage(), errors);
      return null;
    }

    EjbClassloader ejbLoader = ((ejbConvClassloader != null) ? ejbConvClassloader : ejbClientClassloader);
    Class ejbHomeClass;
    try {
      String classname = TransportUIFactory.getStringValue(objectMap, "ifc_home_class");
      ejbHomeClass = ejbLoader.loadClass(classname);
      if (!ejbLoader.getEjbHomeClasses().contains(ejbHomeClass)) {
        String msg = EjbText.ERROR_CLASS_INVALID_HOME.get(_locale);
        UIBindingUtils.addError("ifc_home_class", msg, errors);
        return null;
      }
    } catch (ClassNotFoundException e) {
      String msg = EjbText.ERROR_CLASS_NOT_EXIT.get(_locale);
      UIBindingUtils.addError("ifc_home_class", msg, errors);
      return null;
    }
    Class ejbObjectClass = ejbLoader.getEjbObjectClass(ejbHomeClass);
    if (ejbObjectClass == null) {
      String msg = EjbText.ERROR_CLASS_INVALID_HOME2.get(_locale);
      UIBindingUtils.addError("ifc_home_class", msg, errors);
      return null;
    }
    EjbObjectModel model = new EjbObjectModel(ejbClientClassloader, ejbConvClassloader, ejbHomeClass,
      ejbObjectClass);
    // Unlike the stored-configuration path, the result of load is not checked; validate decides
    // whether the form is accepted.
    model.load(objectMap);
    model.validate(errors, _locale);
    // Any entry in errors, including entries the caller put there beforehand, makes this method
    // return null.
    if (!errors.isEmpty()) {
      return null;
    }
    try {
      // On the form path the binding info is built from the model and locale, not from a ref.
      return EjbBindingTypeInfo.create(model, _locale);
    } catch (TransportException e) {
      UIBindingUtils.addError("wsdl_ifc", e.getMessage(), errors);
      return null;
    }
  }

  /**
   * Validate the WSDL to EJB 3.0 service screen for the supplied set of forms.
   *
   * @param fields
   *        The fields in the current form.
   * @param errors
   *        The list that collects the errors found.
   * @return The binding type info of the service, or null if validation fails.
   */
  public SelfDescribedBindingTypeInfo validateEjb30ProviderSpecificForm(TransportEditField[] fields, List<TransportUIError> errors) {
    Map<String, TransportUIFactory.TransportUIObject> objectMap = TransportEditField.getObjectMap(fields);
    String bizInf = TransportUIFactory.getStringValue(objectMap, "ifc_biz_class");
    // A missing or empty business interface name is reported before any jar is opened. A
    // whitespace-only name gets past this check.
    if (bizInf == null || bizInf.equals("")) {
      UIBindingUtils.addError("ifc_biz_class", EjbText.ERROR_CLASS_INVALID_BIZ.get(_locale), errors);
      return null;
    }
    String clientJarRef;
    EjbClassloader ejbClientClassloader;
    try {
      clientJarRef = TransportUIFactory.getStringValue(objectMap, "ifc_client_jar");
      ejbClientClassloader = EjbConstants.getClientClassLoader(clientJarRef, _locale, true);
    } catch (TransportException te) {
      UIBindingUtils.addError("ifc_client_jar", te.getMessage(), errors);
      return null;
    }
    EjbClassloader ejbConvClassloader;
    try {
      String convJarRef = TransportUIFactory.getStringValue(objectMap, "ifc_converter_jar");
      ejbConvClassloader = (convJarRef != null && convJarRef.trim().length() > 0) ? EjbConstants
              .getConverterClassLoader(clientJarRef, convJarRef, _locale, true) : null;
    } catch (TransportException te) {
      UIBindingUtils.addError("ifc_converter_jar", te.getMessage(), errors);
      return null;
    }

    EjbClassloader ejbLoader = ((ejbConvClassloader != null) ? ejbConvClassloader : ejbClientClassloader);
    Class ejbBizClass;
    try {
      String classname = TransportUIFactory.getStringValue(objectMap, "ifc_biz_class");
      ejbBizClass = ejbLoader.loadClass(classname);
      if (!ejbLoader.getEjbBizClasses().contains(ejbBizClass)) {
        String msg = EjbText.ERROR_CLASS_INVALID_BIZ.get(_locale);
        UIBindingUtils.addError("ifc_biz_class", msg, errors);
        return null;
      }
    } catch (ClassNotFoundException e) {
      String msg = EjbText.ERROR_CLASS_NOT_EXIT.get(_locale);
      UIBindingUtils.addError("ifc_biz_class", msg, errors);
      return null;
    }
    EjbObjectModel model = new EjbObjectModel(ejbClientClassloader, ejbConvClassloader, ejbBizClass);
    model.load(objectMap);
    model.validate(errors, _locale);
    if (!errors.isEmpty()) {
      return null;
    }
    try {
      return EjbBindingTypeInfo.create(model, _locale);
    } catch (TransportException e) {
      UIBindingUtils.addError("wsdl_ifc", e.getMessage(), errors);
      return null;
    }
  }

  /**
   * Checks if the URI value provided is a valid EJB address.
   *
   * @param uri
   *        The URI to be validated.
   * @param full
   *        Whether the JNDI provider named in the URI must also exist.
   * @throws TransportException
   *         If the URI is not valid.
   */
  private void validateURI(String uri, boolean full) throws TransportException {
    // Trim any leading or trailing blanks
    if (uri != null) {
      // Blank and whitespace-only URIs are treated the same as a missing one.
      uri = uri.trim();
      if (uri.length() == 0) {
        uri = null;
      }
    }

    if (uri == null) {
      String msg = EjbText.ERROR_URI_EMPTY.get(_locale);
      throw new TransportException(msg);
    }

    if (!uri.startsWith("ejb:")) {
      String msg = EjbText.ERROR_URI_INV_FORMAT.get(_locale);
      throw new TransportException(msg);
    }

    // The search starts just past "ejb:" so the prefix's own colon is not taken as the separator.
    // For "ejb:prov:a:b" the provider is "prov" and the JNDI name is "a:b"; "ejb:prov" has no
    // second colon and is rejected as an invalid format.
    int jndiIndex = uri.indexOf(':', "ejb:".length());
    if (jndiIndex == -1) {
      String msg = EjbText.ERROR_URI_INV_FORMAT.get(_locale);
      throw new TransportException(msg);
    }

    if (full) {
      // The provider part of the URI is encoded; it is decoded both for the lookup and for the
      // error message.
      String providerName = uri.substring("ejb:".length(), jndiIndex);
      // An empty provider, as in "ejb::name", skips the existence check.
      if (providerName.length() > 0) {
        try {
          if (!JndiProviderManager.get().exists(JndiProviderManager.getRef(
            EjbConstants.decodeJNDIProviderName(providerName)))) {
            String msg = EjbText.ERROR_URI_PROVIDER_UNKNOWN.get(_locale,
              new Object[] { EjbConstants.decodeJNDIProviderName(providerName) });
            throw new TransportException(msg);
          }
        } catch (URISyntaxException e) {
          throw new TransportException(e);
        }
      }
    }

    // Everything after the first separator, including any further colons, is the JNDI name, and it
    // must not be empty.
    String jndiName = uri.substring(jndiIndex + 1);
    if (jndiName.length() == 0) {
      String msg = EjbText.ERROR_URI_EMPTY_JNDI.get(_locale);
      throw new TransportException(msg);
    }
  }
}
