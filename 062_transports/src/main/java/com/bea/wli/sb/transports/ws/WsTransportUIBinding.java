/*
 * Drives the configuration screens of the WS transport, converting between a stored
 * WsEndPointConfiguration and lists of edit or view fields and back into a new configuration
 * object. Proxy (inbound) endpoints get retry count, retry delay and dispatch policy; other
 * endpoints get a response timeout, a service account and a group of error-queue settings. The
 * edit, update, validate and build methods all find fields by the same string names such as
 * "RETRY_COUNT" or "ERROR_QUEUE_URI", so renaming one means changing every place that uses it. The
 * page builders choose the branch from config.getInbound(), while the validators, the URI autofill
 * and the builder choose it from uiContext.isProxy().
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.TransportText;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

import static com.bea.wli.sb.transports.ui.TransportUIFactory.createBrowserTextBox;
import static com.bea.wli.sb.transports.ui.TransportUIFactory.createCheckbox;
import static com.bea.wli.sb.transports.ui.TransportUIFactory.createEditField;
import static com.bea.wli.sb.transports.ui.TransportUIFactory.createTextBox;
import static com.bea.wli.sb.transports.ui.TransportUIFactory.getStringValue;

public class WsTransportUIBinding implements TransportUIBinding {

  /**
   * Supplies the locale for every label and message, the proxy flag that picks the inbound or
   * outbound branch, and the service reference used for the autofill URI.
   */
  private TransportUIContext uiContext;

  public WsTransportUIBinding(TransportUIContext uiContext) {
    this.uiContext = uiContext;
  }

  /**
   * Only SOAP bindings are accepted; if reading the binding type throws a TransportException, the
   * type counts as unsupported rather than passing the error on.
   */
  public boolean isServiceTypeSupported(BindingTypeInfo binding) {
    try {
      return BindingTypeInfo.BindingTypeEnum.SOAP.equals(binding.getType());
    }
    catch (TransportException e) {
      return false;
    }
  }

  /**
   * Proxies get a relative URI built from the service's own path, and other endpoints get a fixed
   * absolute default. WS-I compliance support is reported as off in both cases.
   */
  public TransportUIGenericInfo getGenericInfo() {
    TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
    if (uiContext.isProxy()) {
      genInfo.setUriFormat(TransportText.HTTP_INBOUND_URI_FORMAT.get(uiContext.getLocale()));
      String uri = getAutofillUri();
      genInfo.setUriAutofill(uri);
    }
    else {
      genInfo.setUriFormat(TransportText.HTTP_OUTBOUND_URI_FORMAT.get(uiContext.getLocale()));
      genInfo.setUriAutofill("http://localhost:7001/");
    }
    genInfo.setSupportWSIcompliance(false);
    return genInfo;
  }

  /**
   * Each name from the service reference becomes one "/"-prefixed segment, so the names ["proj",
   * "folder", "svc"] give "/proj/folder/svc". An empty name list gives "", and no trailing slash
   * is ever added.
   */
  private String getAutofillUri() {
    StringBuilder uri = new StringBuilder();
    for (String part : uiContext.getServiceRef().getNames()) {
        part = mask(part);
        uri.append("/").append(part);
    }
    return uri.toString();
  }

  /**
   * Trims the value, then turns every character that is not a Unicode letter or digit into '_',
   * keeping the length. For example " My Service-1 " trims to "My Service-1" and becomes
   * "My_Service_1"; letters such as 'é' are kept.
   */
  private String mask(String value) {
    String trimmed = value.trim();
    int len = trimmed.length();
    StringBuilder builder = new StringBuilder(len);
    for (int i = 0; i < len; i++) {
      char ch = trimmed.charAt(i);
      if (!Character.isLetterOrDigit(ch)) {
        builder.append('_');
      }
      else {
        builder.append(ch);
      }
    }
    return builder.toString();
  }

  /**
   * The returned order is the display order: inbound gives RETRY_COUNT, RETRY_DELAY, then the
   * dispatch policy field; outbound gives the response timeout, the service account, then the five
   * error-queue fields. A missing provider configuration is allowed here and every field falls
   * back to its default.
   */
  public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding)
      throws TransportException {

    List<TransportEditField> editFields = new ArrayList<TransportEditField>();
    Locale locale = uiContext.getLocale();
    WsEndPointConfiguration wsEndPointConfiguration = WsUtil.getConfig(config);
    String proxyServer = "";
    if (config.getInbound()) {
      WsInboundPropertiesType inboundProperties = null;
      if (wsEndPointConfiguration != null) {
        inboundProperties = wsEndPointConfiguration.getInboundProperties();
      }
      // Retry count and delay show the WsUtil defaults whenever the stored value is not set, so
      // the form never starts blank for them.
      Integer retryCount = WsUtil.DEFAULT_RETRY_COUNT;
      if (inboundProperties != null && inboundProperties.isSetRetryCount()) {
        retryCount = inboundProperties.getRetryCount();
      }
      TransportUIObject uiObject = createTextBox(retryCount + "");
      TransportEditField field = createEditField("RETRY_COUNT",
          WsTransportText.RETRY_COUNT_LBL.get(locale), WsTransportText.RETRY_COUNT_DESC.get(locale),
          false, uiObject);
      field.setAdvanced(true);
      editFields.add(field);

      Long retryDelay = WsUtil.DEFAULT_RETRY_DELAY;
      if (inboundProperties != null && inboundProperties.isSetRetryDelay()) {
        retryDelay = inboundProperties.getRetryDelay();
      }

      uiObject = createTextBox(retryDelay + "");
      field = createEditField("RETRY_DELAY", WsTransportText.RETRY_DELAY_LBL.get(locale),
          WsTransportText.RETRY_DELAY_DESC.get(locale), false, uiObject);
      field.setAdvanced(true);
      editFields.add(field);

      // "default" is the policy shown when none is stored; the field itself is built by
      // UIBindingUtils, which is also told whether the transport manager is offline.
      String dispatchPolicy = "default";
      if (inboundProperties != null && inboundProperties.isSetDispatchPolicy()) {
        dispatchPolicy = inboundProperties.getDispatchPolicy();
      }
      field = UIBindingUtils.createDispatchPolicyField(dispatchPolicy, uiContext,
          TransportManagerHelper.isOffline());
      editFields.add(field);
    }
    else {
      WsOutboundPropertiesType outboundProperties = null;
      if (wsEndPointConfiguration != null) {
        outboundProperties = wsEndPointConfiguration.getOutboundProperties();
      }

      Long responseTimeout = null;
      if (outboundProperties != null && outboundProperties.isSetResponseTimeout()) {
        responseTimeout = outboundProperties.getResponseTimeout();
      }
      // An unset response timeout shows as an empty box rather than a number; the builder later
      // stores no timeout when the box is left empty.
      TransportUIObject uiObject = createTextBox(
          responseTimeout != null ? (responseTimeout + "") : "");
      TransportEditField field = createEditField("RESPONSE_TIME_INTERVAL",
          WsTransportText.RESPONSE_TIME_INTERVAL_LBL.get(locale),
          WsTransportText.RESPONSE_TIME_INTERVAL_DESC.get(locale), false, uiObject);
      editFields.add(field);

      // The service account is shown by its full reference name and is empty when none is set.
      String serviceAccount = "";
      if (outboundProperties != null && outboundProperties.isSetServiceAccount()) {
        serviceAccount = getServiceAccount(outboundProperties.getServiceAccount());
      }
      uiObject = createBrowserTextBox(serviceAccount, 30, "ServiceAccount");
      field = createEditField("SERVICE_ACCOUNT", WsTransportText.SERVICE_ACCOUNT_LBL.get(locale),
          WsTransportText.SERVICE_ACCOUNT_DESC.get(locale), uiObject);
      editFields.add(field);

      // Error queue configuration
      ErrorQueueConfigurationType errorQueueConfig = null;
      if (outboundProperties != null && outboundProperties.isSetErrorQueueConfiguration()) {
        errorQueueConfig = outboundProperties.getErrorQueueConfiguration();
      }
      boolean isErrQEnabled = false;
      String errQUri = null;
      String jmsServiceAccount = null;
      boolean isQSecure = false;
      // Send-as-binary defaults to true when the error-queue block or that one element is absent,
      // while the other error-queue values default to off or null.
      boolean isSendErrorAsBinary = true;
      if (errorQueueConfig != null) {
        isErrQEnabled = errorQueueConfig.getEnabled();
        errQUri = errorQueueConfig.getErrorQueueUri();
        isQSecure = errorQueueConfig.getIsSecure();
        jmsServiceAccount = getServiceAccount(errorQueueConfig.getJmsErrorQueueServiceAccount());
        if (errorQueueConfig.isSetSendErrorAsBinary()) {
          isSendErrorAsBinary = errorQueueConfig.getSendErrorAsBinary();
        }
      }
      // The enabled checkbox controls the four fields after it: each starts disabled when the
      // error queue is off, and updateEditPage changes their state when this box is toggled.
      uiObject = createCheckbox(null, isErrQEnabled, true);
      field = createEditField("ERROR_QUEUE_ENABLED",
          WsTransportText.ERROR_QUEUE_ENABLED_LBL.get(locale),
          WsTransportText.ERROR_QUEUE_ENABLED_DESC.get(locale), uiObject);
      field.setAdvanced(true);
      editFields.add(field);

      uiObject = createTextBox(errQUri);
      field = createEditField("ERROR_QUEUE_URI", WsTransportText.ERROR_QUEUE_URI_LBL.get(locale),
          WsTransportText.ERROR_QUEUE_URI_DESC.get(locale), false, uiObject);
      field.setAdvanced(true);
      field.setDisabled(!isErrQEnabled);
      editFields.add(field);

      uiObject = createBrowserTextBox(jmsServiceAccount, 30, "ServiceAccount");
      field = createEditField("JMS_SERVICE_ACCOUNT",
          WsTransportText.JMS_SERVICE_ACCOUNT_LBL.get(locale),
          WsTransportText.JMS_SERVICE_ACCOUNT_DESC.get(locale), uiObject);
      field.setAdvanced(true);
      field.setDisabled(!isErrQEnabled);
      editFields.add(field);

      uiObject = createCheckbox(isQSecure);
      field = createEditField("IS_SECURE", WsTransportText.IS_SECURE_LBL.get(locale),
          WsTransportText.IS_SECURE_DESC.get(locale), uiObject);
      field.setAdvanced(true);
      field.setDisabled(!isErrQEnabled);
      editFields.add(field);

      uiObject = createCheckbox(isSendErrorAsBinary);
      field = createEditField("IS_SEND_ERROR_AS_BINARY",
          WsTransportText.IS_SEND_ERROR_AS_BINARY_LBL.get(locale),
          WsTransportText.IS_SEND_ERROR_AS_BINARY_DESC.get(locale), uiObject);
      field.setAdvanced(true);
      field.setDisabled(!isErrQEnabled);
      editFields.add(field);
    }
    return editFields.toArray(new TransportEditField[editFields.size()]);
  }

  /**
   * Only a change to "ERROR_QUEUE_ENABLED" does anything; for any other field name the same array
   * is returned untouched. Otherwise the four dependent fields are looked up by name and enabled
   * or disabled to match the checkbox, so all four must be in the array or the lookup yields null.
   */
  public TransportEditField[] updateEditPage(TransportEditField[] fields, String name) throws TransportException {

    if (!"ERROR_QUEUE_ENABLED".equals(name)) {
      return fields;
    }

    Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
    Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);

    boolean errQEnabled = TransportUIFactory.getBooleanValue(map, "ERROR_QUEUE_ENABLED");
    fieldMap.get("ERROR_QUEUE_URI").setDisabled(!errQEnabled);
    fieldMap.get("JMS_SERVICE_ACCOUNT").setDisabled(!errQEnabled);
    fieldMap.get("IS_SECURE").setDisabled(!errQEnabled);
    fieldMap.get("IS_SEND_ERROR_AS_BINARY").setDisabled(!errQEnabled);

    // The result is rebuilt from the name map, so its order follows that map and not necessarily
    // the order of the fields passed in.
    return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);
  }

  /**
   * Unlike getEditPage, this method reads the inbound or outbound properties without a null check,
   * so it expects a provider configuration holding the matching block.
   */
  public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {

    List<TransportViewField> viewFields = new ArrayList<TransportViewField>();
    WsEndPointConfiguration wsEndPointConfiguration = WsUtil.getConfig(config);
    Locale locale = uiContext.getLocale();
    String proxyServer = "";
    if (config.getInbound()) {
      WsInboundPropertiesType inboundProperties = wsEndPointConfiguration.getInboundProperties();

      TransportViewField viewField = new TransportViewField("DISPATCH_POLICY",
          WsTransportText.DISPATCH_POLICY_LBL.get(locale), inboundProperties.getDispatchPolicy());
      viewFields.add(viewField);

      // Retry count and delay fall back to the WsUtil defaults when unset, matching what the edit
      // page shows for the same configuration.
      Integer retryCt = inboundProperties.isSetRetryCount() ? inboundProperties.getRetryCount() : WsUtil.DEFAULT_RETRY_COUNT;
      viewField = new TransportViewField("RETRY_COUNT",
          WsTransportText.RETRY_COUNT_LBL.get(locale), retryCt);
      viewField.setAdvanced(true);
      viewFields.add(viewField);

      Long retryDelay = inboundProperties.isSetRetryDelay() ? inboundProperties.getRetryDelay() : WsUtil.DEFAULT_RETRY_DELAY;
      viewField = new TransportViewField("RETRY_DELAY",
          WsTransportText.RETRY_DELAY_LBL.get(locale), retryDelay);
      viewField.setAdvanced(true);
      viewFields.add(viewField);
    }
    else {
      WsOutboundPropertiesType outboundProperties = wsEndPointConfiguration.getOutboundProperties();
      Long respTimeout = outboundProperties.isSetResponseTimeout() ? outboundProperties.getResponseTimeout() : null;
      TransportViewField viewField = new TransportViewField("RESPONSE_TIME_INTERVAL",
          WsTransportText.RESPONSE_TIME_INTERVAL_LBL.get(locale), respTimeout);
      viewFields.add(viewField);

      // The service account row is added only when one is set, and it is built without a field
      // name, just a label and a value.
      if (outboundProperties.isSetServiceAccount()) {
        viewField = new TransportViewField(WsTransportText.SERVICE_ACCOUNT_LBL.get(locale),
            getServiceAccount(outboundProperties.getServiceAccount()));
        viewFields.add(viewField);
      }

      // Error queue configuration
      boolean isErrQEnabled = false;
      String errQUri = null;
      String jmsServiceAccount = null;
      boolean isQSecure = false;
      boolean isSendErrorAsBinary = true;
      ErrorQueueConfigurationType errorQueueConfig = outboundProperties.getErrorQueueConfiguration();
      if (errorQueueConfig != null) {
        isErrQEnabled = errorQueueConfig.getEnabled();
        errQUri = errorQueueConfig.getErrorQueueUri();
        isQSecure = errorQueueConfig.getIsSecure();
        jmsServiceAccount = getServiceAccount(errorQueueConfig.getJmsErrorQueueServiceAccount());
        if (errorQueueConfig.isSetSendErrorAsBinary()) {
          isSendErrorAsBinary = errorQueueConfig.getSendErrorAsBinary();
        }
      }

      // Booleans are shown as the localized enabled or disabled text rather than true or false.
      String isErrQEnabledVal = isErrQEnabled ? TransportText.ENABLED.get(locale) : TransportText.DISABLED.get(locale);
      viewField = new TransportViewField("ERROR_QUEUE_ENABLED",
          WsTransportText.ERROR_QUEUE_ENABLED_LBL.get(locale), isErrQEnabledVal);
      viewFields.add(viewField);
      // The URI, JMS service account, secure and send-as-binary rows appear only when the error
      // queue is enabled; a disabled queue shows just its status row.
      if (isErrQEnabled) {
        viewField = new TransportViewField("ERROR_QUEUE_URI",
            WsTransportText.ERROR_QUEUE_URI_LBL.get(locale), errQUri);
        viewFields.add(viewField);
        viewField = new TransportViewField("JMS_SERVICE_ACCOUNT",
            WsTransportText.JMS_SERVICE_ACCOUNT_LBL.get(locale), jmsServiceAccount);
        viewFields.add(viewField);
        String value = isQSecure ? TransportText.ENABLED.get(locale) : TransportText.DISABLED.get(locale);
        viewField = new TransportViewField("IS_SECURE", WsTransportText.IS_SECURE_LBL.get(locale),
            value);
        viewFields.add(viewField);

        String sendErrorVal = isSendErrorAsBinary ? TransportText.ENABLED.get(locale)
            : TransportText.DISABLED.get(locale);
        viewField = new TransportViewField("IS_SEND_ERROR_AS_BINARY",
            WsTransportText.IS_SEND_ERROR_AS_BINARY_LBL.get(locale), sendErrorVal);
        viewFields.add(viewField);
      }
    }

    return viewFields.toArray(new TransportViewField[viewFields.size()]);
  }

  /**
   * Checks the "uri" field and returns null, not an empty array, when nothing is wrong. Proxy URIs
   * must be relative, and other endpoints supply one or more URIs that must be absolute http or
   * https addresses.
   */
  public TransportUIError[] validateMainForm(TransportEditField[] fields) {
    Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
    List<TransportUIError> errors = null;

    if (uiContext.isProxy()) {
      // A null or unparseable value makes the URI constructor throw, and the catch turns that into
      // a single invalid-URI error.
      String uristr = TransportUIFactory.getStringValue(map, "uri");
      try {
        URI uri = new URI(uristr);
        if (uri.isAbsolute()) {
          String msg = TransportText.ERROR_URI_ABSOLUTE.get(uiContext.getLocale());
          errors = UIBindingUtils.addError("uri", msg, errors);
        }
        if ("/".equals(uristr)) {
          String msg = TransportText.ERROR_INVALID_URI.get(uiContext.getLocale());
          errors = UIBindingUtils.addError("uri", msg, errors);
        }
        if (uristr.endsWith("/")) {
          String msg = WsTransportText.ERROR_URI_ENDS_WITH_SLASH.get(uiContext.getLocale());
          errors = UIBindingUtils.addError("uri", msg, errors);
        }
      }
      catch (Exception e) {
        String msg = TransportText.ERROR_INVALID_URI.get(uiContext.getLocale());
        errors = UIBindingUtils.addError("uri", msg, errors);
      }
    }
    else {
      // Each entry's first element is the URI; an error of any kind is added under "uri" without
      // saying which entry caused it.
      List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
      HashSet<String> uriSet = new HashSet<String>();
      for (String[] uristr : uris) {
        try {
          URI uri = new URI(uristr[0]);
          if (!uri.isAbsolute()) {
            String msg = TransportText.ERROR_URI_RELATIVE.get(uiContext.getLocale());
            errors = UIBindingUtils.addError("uri", msg, errors);
            continue;
          }
          // The scheme is compared exactly, so only lowercase "http" and "https" pass; other
          // schemes stop checks for that entry with the need-http error.
          if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
            String msg = TransportText.ERROR_URI_NEED_HTTP.get(uiContext.getLocale());
            errors = UIBindingUtils.addError("uri", msg, errors);
            continue;
          }
          if (!uriSet.add(uristr[0])) {
            String msg = TransportText.ERROR_DUPLICATE_URIs.get(uiContext.getLocale());
            errors = UIBindingUtils.addError("uri", msg, errors);
            continue;
          }
          // getPort() returns -1 when the URI has no explicit port, so that value is accepted and
          // the default port applies.
          if (uri.getPort() < -1) {
            String msg = TransportText.ERROR_NEGATIVE_PORT.get(uiContext.getLocale());
            errors = UIBindingUtils.addError("uri", msg, errors);
          }
          if (uri.getHost() == null || uri.getHost().length() == 0) {
            String msg = TransportText.ERROR_INVALID_URI.get(uiContext.getLocale());
            errors = UIBindingUtils.addError("uri", msg, errors);
          }
          // toURL is called only so that it can throw; a URI it cannot convert ends in the catch
          // below and adds an invalid-URI error.
          uri.toURL();
        }
        catch (Exception e) {
          String msg = TransportText.ERROR_INVALID_URI.get(uiContext.getLocale());
          errors = UIBindingUtils.addError("uri", msg, errors);
        }
      }
    }
    return (errors == null || errors.isEmpty()) ? null
        : errors.toArray(new TransportUIError[errors.size()]);
  }

  /**
   * Returns null when every value passes. Outbound endpoints check the response timeout and the
   * error-queue URI, and proxies check retry count and delay, each against the same timeout rule
   * and message.
   */
  public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {

    Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
    List<TransportUIError> errors = null;

    if (!uiContext.isProxy()) {
      String respInterval = getStringValue(map, "RESPONSE_TIME_INTERVAL");
      // The helper returns true when the text is non-empty and fails
      // UIBindingUtils.isValidTimeout, so an empty box never adds an error here.
      if (isValidTimeout(respInterval)) {
        String msg = TransportText.ERROR_INVALID_TIMEOUT.get(uiContext.getLocale());
        errors = UIBindingUtils.addError("RESPONSE_TIME_INTERVAL", msg, errors);
      }

      if (!isValidErrorQConfig(map)) {
        String msg = WsTransportText.ERROR_INVALID_ERROR_QUEUE_URI.get(uiContext.getLocale());
        errors = UIBindingUtils.addError("ERROR_QUEUE_URI", msg, errors);
      }
    }
    else {
      String retryCtStr = getStringValue(map, "RETRY_COUNT");
      if (isValidTimeout(retryCtStr)) {
        String msg = TransportText.ERROR_INVALID_TIMEOUT.get(uiContext.getLocale());
        errors = UIBindingUtils.addError("RETRY_COUNT", msg, errors);
      }
      String retryDelayStr = getStringValue(map, "RETRY_DELAY");
      if (isValidTimeout(retryDelayStr)) {
        String msg = TransportText.ERROR_INVALID_TIMEOUT.get(uiContext.getLocale());
        errors = UIBindingUtils.addError("RETRY_DELAY", msg, errors);
      }
    }
    return (errors == null || errors.isEmpty()) ? null
        : errors.toArray(new TransportUIError[errors.size()]);
  }

  /**
   * Passes when the error queue is off, whatever the URI, or when the URI has any non-blank text;
   * an enabled queue with "" or "   " fails.
   */
  private boolean isValidErrorQConfig(Map<String, TransportUIObject> map) {
    String errorQUri = TransportUIFactory.getStringValue(map, "ERROR_QUEUE_URI");
    boolean errorQEnabled = TransportUIFactory.getBooleanValue(map, "ERROR_QUEUE_ENABLED");
    return (!errorQEnabled) || (errorQUri != null && errorQUri.trim().length() > 0);
  }

  /**
   * Returns true for a non-empty string that UIBindingUtils.isValidTimeout rejects; null or ""
   * returns false, so an empty field never counts as bad input.
   */
  private boolean isValidTimeout(String interval) {
    return interval != null && interval.length() > 0 && !UIBindingUtils.isValidTimeout(interval);
  }

  /**
   * Builds a fresh configuration from the form values alone, not by merging with a stored one. The
   * numeric fields go through Integer.valueOf or Long.valueOf, which throw NumberFormatException
   * on non-numeric text, so this is meant to run after validateProviderSpecificForm has passed.
   */
  public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException {

    Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);

    WsEndPointConfiguration wsConfig = WsEndPointConfiguration.Factory.newInstance();
    // The instance was just created by the XMLBeans factory and holds no elements, so both
    // encodings are always set to UTF-8 here.
    if (!wsConfig.isSetRequestEncoding()) {
      wsConfig.setRequestEncoding("UTF-8");
    }
    if (!wsConfig.isSetResponseEncoding()) {
      wsConfig.setResponseEncoding("UTF-8");
    }

    if (uiContext.isProxy()) {
      WsInboundPropertiesType inProps = wsConfig.addNewInboundProperties();
      // The dispatch policy is read under the key "dispatch-policy" rather than one of the
      // upper-case names this class gives its own fields.
      inProps.setDispatchPolicy(TransportUIFactory.getStringValue(map, "dispatch-policy"));
      String retryCtStr = getStringValue(map, "RETRY_COUNT");
      // Empty retry fields leave the elements unset, so the view and edit pages later show the
      // WsUtil defaults for them.
      if (retryCtStr != null && retryCtStr.length() > 0) {
        inProps.setRetryCount(Integer.valueOf(retryCtStr));
      }
      String retryDelayStr = getStringValue(map, "RETRY_DELAY");
      if (retryDelayStr != null && retryDelayStr.length() > 0) {
        inProps.setRetryDelay(Long.valueOf(retryDelayStr));
      }
    }
    else {

      WsOutboundPropertiesType outProps = wsConfig.addNewOutboundProperties();

      String respInterval = getStringValue(map, "RESPONSE_TIME_INTERVAL");
      // An empty timeout leaves the element unset, and the view and edit pages then show no
      // timeout value.
      if (respInterval != null && respInterval.length() > 0) {
        outProps.setResponseTimeout(Long.valueOf(respInterval));
      }

      String serviceAccount = getStringValue(map, "SERVICE_ACCOUNT");
      if (serviceAccount != null && serviceAccount.length() > 0) {
        // The chosen account name is stored as the ref text of a new service account element;
        // nothing is added when the box is empty.
        outProps.addNewServiceAccount().setRef(serviceAccount);
      }

      // populate all the error queue configurations from the UI.
      ErrorQueueConfigurationType errorQueueConfiguration = outProps.addNewErrorQueueConfiguration();

      // The error-queue block is always added, even when the queue is disabled, and any URI or
      // account still typed into the disabled fields is stored with it.
      errorQueueConfiguration.setEnabled(TransportUIFactory.getBooleanValue(map, "ERROR_QUEUE_ENABLED"));
      String errorQueueUri = getStringValue(map, "ERROR_QUEUE_URI");
      if (errorQueueUri != null && errorQueueUri.length() > 0) {
        errorQueueConfiguration.setErrorQueueUri(errorQueueUri);
      }
      String jmsServiceAccount = getStringValue(map, "JMS_SERVICE_ACCOUNT");
      if (jmsServiceAccount != null && jmsServiceAccount.length() > 0) {
        errorQueueConfiguration.addNewJmsErrorQueueServiceAccount().setRef(jmsServiceAccount);
      }

      Boolean isSecure = TransportUIFactory.getBooleanValue(map, "IS_SECURE");
      // Secure and send-as-binary are always written from their checkboxes, so a built
      // configuration has send-as-binary set explicitly and the read-side default of true applies
      // only to configurations without it.
      errorQueueConfiguration.setIsSecure(isSecure);
      Boolean isSendErrorAsBinary = TransportUIFactory.getBooleanValue(map, "IS_SEND_ERROR_AS_BINARY");
      errorQueueConfiguration.setSendErrorAsBinary(isSendErrorAsBinary);

    }

    return wsConfig;
  }

  /**
   * Maps a null reference to null and otherwise gives the full name of the referenced account;
   * both page builders use this for the main and the JMS service account.
   */
  private static String getServiceAccount(ServiceAccountRef sa) {
    return sa == null ? null : XmlRefHelper.toRef(sa).getFullName();
  }

  /**
   * A null proxy server gives null; otherwise only the local name of the reference is returned,
   * not the full name.
   */
  private static String getProxyServerLocalname(ProxyServerRef ps) {
    return ps != null ? XmlRefHelper.toRef(ps).getLocalName() : null;
  }

  /**
   * Reverses the local-name form above, creating a proxy server reference from the name and
   * keeping null as null.
   */
  private static Ref localnameToProxyServerRef(String ps) {
    return ps != null ? Refs.makeProxyServerRef(ps) : null;
  }

}
