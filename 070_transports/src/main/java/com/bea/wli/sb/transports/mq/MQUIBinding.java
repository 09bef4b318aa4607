/*
 * Builds, checks and reads back the configuration form for MQ endpoints, with each method choosing
 * a proxy branch or a business-service branch from the shared _uiCtx or the endpoint's inbound
 * flag. getEditPage fills the form from a stored MQEndPointConfiguration, or from binding-type
 * defaults when none is stored. updateEditPage then re-enables, adds or removes fields as the
 * response checkbox and response pattern change. The two validate methods return per-field errors,
 * and getProviderSpecificConfiguration reads the same field keys back into a new
 * MQEndPointConfiguration, while getViewPage renders a stored one read-only. getEditPage stores an
 * "isBusinessService" flag in the context that updateEditPage casts and reads, so getEditPage must
 * run before updateEditPage.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.TransportText;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * Constructed only from within this package, so the caller there supplies the context that decides
 * proxy versus business-service behaviour for every method.
 */
public class MQUIBinding implements TransportUIBinding
{
  /**
   * Supplies the locale for every localized label and error, the isProxy flag that picks branches
   * in the validate and build methods, and a key/value store that carries "isBusinessService" from
   * getEditPage to updateEditPage.
   */
  private TransportUIContext _uiCtx;

  MQUIBinding(TransportUIContext uiCtx)
  {
    _uiCtx = uiCtx;
  }

  /**
   * Rejects SOAP, abstract SOAP and XML bindings and accepts any other type, except that a MIXED
   * binding is accepted only when neither its request nor its response message type is JAVA. If
   * reading the binding throws a TransportException, the exception is logged and the method falls
   * through to false.
   */
  public boolean isServiceTypeSupported(BindingTypeInfo bindingType)
  {
    try {
      BindingTypeInfo.BindingTypeEnum type = bindingType.getType();
      if (type.equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
        // Example: a MIXED binding with a TEXT request and a JAVA response returns false here,
        // while TEXT in both directions returns true.
        return ((bindingType.getRequestMessageType() != BindingTypeInfo.MessageTypeEnum.JAVA) &&
								(bindingType.getResponseMessageType() != BindingTypeInfo.MessageTypeEnum.JAVA));
			}
      return ((!type.equals(BindingTypeInfo.BindingTypeEnum.SOAP)) &&
                (!type.equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP)) &&
                (!type.equals(BindingTypeInfo.BindingTypeEnum.XML)));
    } catch (TransportException e) {
      // Reached only on a TransportException; control then reaches the final return, so the
      // binding type is reported as unsupported.
      MQTransportLogger.exception("MQUIBinding.isServiceTypeSupported",e);
    }
    return false;
  }

  /**
   * Both branches set the same autofill URI; only the localized URI-format hint differs between
   * proxy and business endpoints.
   */
  public TransportUIGenericInfo getGenericInfo()
  {
    TransportUIGenericInfo genInfo = new TransportUIGenericInfo();

    StringBuilder defaultUri = new StringBuilder(100);
		defaultUri.append("mq://local-queue?conn=default/mqConnection");

    if (this._uiCtx.isProxy()) {
      genInfo.setUriFormat(MQTransportText.MQ_INBOUND_URI_FORMAT.get(_uiCtx.getLocale()));
			genInfo.setUriAutofill(defaultUri.toString());
    }
    else {
      genInfo.setUriFormat(MQTransportText.MQ_OUTBOUND_URI_FORMAT.get(_uiCtx.getLocale()));
			genInfo.setUriAutofill(defaultUri.toString());
		}
    return genInfo;
  }

  /**
   * Checks only the "uri" field and returns null when it is valid. A proxy has a single URI, which
   * is trimmed with null turned into an empty string so validateURI always receives a string. A
   * business service may list several URIs, and each one is checked, so one error per bad URI can
   * come back, all keyed to "uri".
   */
  public TransportUIError[] validateMainForm(TransportEditField[] fields)
  {
    Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
    List<TransportUIError> errors = null;
    if (this._uiCtx.isProxy()) {
      Locale locale = _uiCtx.getLocale();
      String uriValue = TransportUIFactory.getStringValue(map, "uri");
      uriValue = uriValue == null ? "" : uriValue.trim();
      try {
        MQTransportValidation.validateURI(uriValue, locale);
      }
      catch (TransportException te)
      {
        errors = UIBindingUtils.addError("uri", te.getMessage(), errors);
      }
    } else {
      // getStringValues yields one array per URI row, and only element 0 of each row is validated.
      List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
      Locale locale = _uiCtx.getLocale();
      for (String[] uriValue : uris) {
        try {
          MQTransportValidation.validateURI(uriValue[0], locale);
        }
        catch (TransportException te)
        {
          errors = UIBindingUtils.addError("uri", te.getMessage(), errors);
        }
      }
    }
    // Returns null rather than an empty array when nothing failed; errors stays null until the
    // first addError call returns a list.
    return (errors == null) || (errors.isEmpty()) ? null : errors.toArray(new TransportUIError[errors.size()]);
  }

   /**
    * Collects every error instead of stopping at the first, using the same null-until-first-error
    * list as validateMainForm. Business services check response settings only when a response is
    * required. Proxies always check the dead-letter URI, polling interval and GET options, and
    * check response settings only when required. The request encoding is checked for both kinds.
    */
   public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields)
  {
    Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
    List<TransportUIError> errors = null;
    Locale locale = _uiCtx.getLocale();
		// Business-service branch: every check below sits inside the respRequired block, so a form
		// with the response checkbox cleared passes this branch without any check.
		if (!this._uiCtx.isProxy()) {
			boolean respRequired = TransportUIFactory.getBooleanValue(map, "mq-resp-required");
      if (respRequired)
      {
        String respPattern = TransportUIFactory.getStringValue(map, "mq-resp-pattern");
        // A missing pattern counts as correlation-ID, the same default the edit page preselects.
        // The message-ID pattern sets neither flag, so its response URI is not read or checked and
        // uriValue stays null.
        boolean corrPattern = (respPattern == null) || (respPattern.equals(MQResponsePatternEnum.MQ_CORRELATION_ID.toString()));
        boolean dynamicQcorrelation = (respPattern != null) && (respPattern.equals(MQResponsePatternEnum.DYNAMIC_QUEUE.toString()));
        // Declared outside the if block so the unrecognized-response check further down can
        // compare against the response URI that was read.
        String uriValue = null;
        if ((corrPattern) || (dynamicQcorrelation))
        {
          uriValue = TransportUIFactory.getStringValue(map, "mq-resp-uri");
          try
          {
            if (dynamicQcorrelation) {
              // For the dynamic-queue pattern the response URI must pass validateResponseURI and
              // must also parse as a java.net.URI whose authority part names the dynamic queue
              // prefix.
              MQTransportValidation.validateResponseURI(uriValue, locale);
							URI uri = new URI(uriValue);
              String dynQ = uri.getAuthority();
              if (dynQ == null) {
                String msg = MQTransportText.ERROR_BAD_DYN_QUEUE.get(locale);
                errors = UIBindingUtils.addError("mq-resp-uri", msg, errors);
              } else if (((dynQ.endsWith("*")) && (dynQ.length() > 33)) || ((!dynQ.endsWith("*")) && (dynQ.length() > 32)))
              {
								String msg = MQTransportText.ERROR_BAD_DYN_QUEUE_PREFIX.get(locale);
                errors = UIBindingUtils.addError("mq-resp-uri", msg, errors);
              }
            } else {
              MQTransportValidation.validateURI(uriValue, locale);
            }
          } catch (TransportException te) {
            errors = UIBindingUtils.addError("mq-resp-uri", te.getMessage(), errors);
					}
          catch (URISyntaxException se) {
            errors = UIBindingUtils.addError("mq-resp-uri", se.getMessage(), errors);
          }
        }

        // The dynamic-queue pattern needs a model queue name; null, empty and whitespace-only
        // values are all reported as missing.
        if (dynamicQcorrelation) {
          String modelQ = TransportUIFactory.getStringValue(map, "mq-model-queue");
          if ((modelQ == null) || (modelQ.trim().length() == 0)) {
            String msg = MQTransportText.ERROR_NO_MODEL_QUEUE.get(locale);
            errors = UIBindingUtils.addError("mq-model-queue", msg, errors);
          }
        }
        // An absent or empty timeout is allowed, and getProviderSpecificConfiguration then leaves
        // the timeout unset; only a non-empty value must pass isValidTimeout.
        String respTimeOut = TransportUIFactory.getStringValue(map, "mq-resp-timeout");
        if ((respTimeOut != null) && (respTimeOut.length() > 0) &&
          (!UIBindingUtils.isValidTimeout(respTimeOut))) {
          String msg = MQTransportText.ERROR_INVALID_TIMEOUT.get(locale);
          errors = UIBindingUtils.addError("mq-resp-timeout", msg, errors);
        }

        // The raw value, null included, goes straight to isValidPollingInterval, so that method
        // alone decides whether a missing interval is an error.
        String pollingInterval = TransportUIFactory.getStringValue(map, "pollingInterval");
        boolean isValid = MQTransportValidation.isValidPollingInterval(pollingInterval);
        if (!isValid) {
          String msg = MQTransportText.ERROR_POLLING_INTERVAL.get(locale);
          errors = UIBindingUtils.addError("pollingInterval", msg, errors);
        }

        // PUT options are optional; only a non-empty value is handed to isValidPutMessageOptions.
        String putMessageOptions = TransportUIFactory.getStringValue(map, "mq-endpoint-uri-put-options");
        if ((putMessageOptions != null) && (putMessageOptions.length() > 0) &&
          (!MQTransportValidation.isValidPutMessageOptions(putMessageOptions))) {
          String msg = MQTransportText.ERROR_INVALID_MQ_PUT_MSG_OPTIONS.get(locale);
          errors = UIBindingUtils.addError("mq-endpoint-uri-put-options", msg, errors);
        }

        boolean isAutoGenCorrId = TransportUIFactory.getBooleanValue(map, "mq-autogen-correlation-value");
        if (isAutoGenCorrId) {
          String unrecognizedResponseUriValue = TransportUIFactory.getStringValue(map, "mq-unrecognized-resp-uri");
          if (unrecognizedResponseUriValue.length() > 0) {
            try {
              MQTransportValidation.validateURI(unrecognizedResponseUriValue, locale);
							// The unrecognized-response URI must differ from the response URI read
							// above. For the message-ID pattern uriValue is null, so this
							// comparison is skipped there.
							if ((uriValue != null) && (unrecognizedResponseUriValue.equals(uriValue))) {
								String msg = MQTransportText.ERROR_SAME_UNRECOGNIZED_RESPONE_URI.get(locale);
                errors = UIBindingUtils.addError("mq-unrecognized-resp-uri", msg, errors);
              }
            } catch (TransportException te) {
              errors = UIBindingUtils.addError("mq-unrecognized-resp-uri", te.getMessage(), errors);
            }
          }
        }
      }
    }
    else {
      // Proxy branch: the dead-letter URI is optional, and it is trimmed, with null turned into an
      // empty string, before the length test so that blank input is not validated.
      String deadLetterUriValue = TransportUIFactory.getStringValue(map, "mq-dead-letter-uri");
      deadLetterUriValue = deadLetterUriValue != null ? deadLetterUriValue.trim() : "";
      if (deadLetterUriValue.length() > 0) {
        try {
          MQTransportValidation.validateURI(deadLetterUriValue, locale);
        } catch (TransportException te) {
          errors = UIBindingUtils.addError("mq-dead-letter-uri", te.getMessage(), errors);
        }
      }

			// Proxy response settings. The proxy edit page offers only the correlation-ID and
			// message-ID patterns, so there is no dynamic-queue handling here.
			boolean respRequired = TransportUIFactory.getBooleanValue(map, "mq-resp-required");
      String responseUriValue = null;
			if (respRequired) {
        String respPattern = TransportUIFactory.getStringValue(map, "mq-resp-pattern");
        // As in the business branch, a missing pattern is treated as correlation-ID, and only that
        // pattern has its response URI validated.
        boolean corrPattern = (respPattern == null) || (respPattern.equals(MQResponsePatternEnum.MQ_CORRELATION_ID.toString()));
        if (corrPattern) {
          responseUriValue = TransportUIFactory.getStringValue(map, "mq-resp-uri");
          try {
            MQTransportValidation.validateURI(responseUriValue, locale);
          } catch (TransportException te) {
            errors = UIBindingUtils.addError("mq-resp-uri", te.getMessage(), errors);
						}
        }
        // A proxy that returns a response must name a response message type; null or
        // whitespace-only input is rejected.
        String msgType = TransportUIFactory.getStringValue(map, "mq-resp-message-type");
        if ((msgType == null) || (msgType.trim().length() == 0)) {
          String msg = TransportText.ERROR_MISSING_MSG_TYPE.get(_uiCtx.getLocale());
          errors = UIBindingUtils.addError("mq-resp-message-type", msg, errors);
        }
        // Same rule as the business branch: only a non-empty timeout must pass isValidTimeout.
        String respTimeOut = TransportUIFactory.getStringValue(map, "mq-resp-timeout");
        if ((respTimeOut != null) && (respTimeOut.length() > 0) &&
          (!UIBindingUtils.isValidTimeout(respTimeOut))) {
          String msg = MQTransportText.ERROR_INVALID_TIMEOUT.get(_uiCtx.getLocale());
          errors = UIBindingUtils.addError("mq-resp-timeout", msg, errors);
        }
        boolean isAutoGenCorrId = TransportUIFactory.getBooleanValue(map, "mq-autogen-correlation-value");
        if (isAutoGenCorrId) {
          // Unlike the business branch, a proxy's unrecognized-response URI is only checked for
          // validity and is not compared with the response URI.
          String unrecognizedResponseUriValue = TransportUIFactory.getStringValue(map, "mq-unrecognized-resp-uri");
          if (unrecognizedResponseUriValue.length() > 0) {
            try {
              MQTransportValidation.validateURI(unrecognizedResponseUriValue, locale);
            } catch (TransportException te) {
              errors = UIBindingUtils.addError("mq-unrecognized-resp-uri", te.getMessage(), errors);
            }
          }
        }
      }
      // Checked whether or not a response is required, unlike the business branch, where this
      // check sits inside the respRequired block.
      String pollingInterval = TransportUIFactory.getStringValue(map, "pollingInterval");
      boolean isValid = MQTransportValidation.isValidPollingInterval(pollingInterval);
      if (!isValid) {
        String msg = MQTransportText.ERROR_POLLING_INTERVAL.get(locale);
        errors = UIBindingUtils.addError("pollingInterval", msg, errors);
      }

			// GET options are tested for emptiness after trimming, so whitespace-only input is
			// skipped rather than validated.
			String getMessageOptions = TransportUIFactory.getStringValue(map, "mq-endpoint-uri-get-options");
      if ((getMessageOptions != null) && (getMessageOptions.trim().length() > 0) &&
					(!MQTransportValidation.isValidGetMessageOptions(getMessageOptions))) {
        String msg = MQTransportText.ERROR_INVALID_MQ_GET_MSG_OPTIONS.get(locale);
        errors = UIBindingUtils.addError("mq-endpoint-uri-get-options", msg, errors);
      }
    }

		// The request encoding applies to both endpoint kinds; a blank value is allowed, and any
		// other value must pass checkEncoding.
		String enc = TransportUIFactory.getStringValue(map, "request-encoding");
    if ((enc != null) && (enc.trim().length() > 0)) {
      if (!UIBindingUtils.checkEncoding(enc)) {
        String msg = TransportText.ERROR_INVALID_ENCODING.get(_uiCtx.getLocale());
        errors = UIBindingUtils.addError("request-encoding", msg, errors);
      }
    }

		TransportUIFactory.getBooleanValue(map, "mq-process-rfh2");

		return (errors == null) || (errors.isEmpty()) ? null : errors.toArray(new TransportUIError[errors.size()]);
	}

   /**
    * Builds a fresh MQEndPointConfiguration from the submitted fields, keyed by the same names the
    * edit page creates. Numbers are read with getIntValue and timeouts with Integer.parseInt, and
    * no checks of its own are made, so the fields are expected to have passed
    * validateProviderSpecificForm first; a non-numeric timeout would make parseInt throw
    * NumberFormatException.
    */
   public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields)
  {
    Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
    MQEndPointConfiguration mqConfig = MQEndPointConfiguration.Factory.newInstance();
    String dispatchPolicy = TransportUIFactory.getStringValue(map, "poller-dispatch-policy");
    // A null, empty or "default" policy leaves the element unset. Example: choosing "default"
    // stores nothing, and getEditPage later shows "default" again because isSetDispatchPolicy is
    // false.
    if ((dispatchPolicy != null) && (dispatchPolicy.length() > 0) && (!dispatchPolicy.equals("default"))) {
      mqConfig.setDispatchPolicy(dispatchPolicy);
    }
		String workerThreadDispatchPolicy = TransportUIFactory.getStringValue(map, "mq-worker-thread-dispatch-policy");
    if ((workerThreadDispatchPolicy != null) && (workerThreadDispatchPolicy.length() > 0) && (!workerThreadDispatchPolicy.equals("default"))) {
			mqConfig.setWorkerThreadDispatchPolicy(workerThreadDispatchPolicy);
		}
		// Proxy branch: inbound properties always record the response flag, polling interval,
		// retry count, RFH2 flag and replyTo override, whatever other fields hold.
		if (this._uiCtx.isProxy()) {
			MQInboundProperties inProps = mqConfig.addNewInboundProperties();
			boolean respRequired = TransportUIFactory.getBooleanValue(map, "mq-resp-required");
			inProps.setResponseRequired(respRequired);
			int pollInterval = TransportUIFactory.getIntValue(map, "pollingInterval");
      inProps.setPollingInterval(pollInterval);
			int retryCount = TransportUIFactory.getIntValue(map, "mq-retry-count");
			inProps.setRetryCount(retryCount);

			String deadLetterURI = TransportUIFactory.getStringValue(map, "mq-dead-letter-uri");
      // The dead-letter URI is stored trimmed and only when non-blank, so an empty box leaves it
      // unset rather than empty.
      if ((deadLetterURI != null) && (deadLetterURI.trim().length() > 0)) {
        inProps.setDeadLetterURI(deadLetterURI.trim());
      }

      // Response URI, message type, pattern and timeout are written only when a response is
      // required; otherwise the stored properties carry responseRequired false and none of these
      // elements.
      if (respRequired) {
        String respURI = TransportUIFactory.getStringValue(map, "mq-resp-uri");
        if ((respURI != null) && (respURI.trim().length() > 0)) {
					inProps.setResponseURI(respURI.trim());
				}
				// forString maps the selected option string to the schema enum, so the select
				// values offered by getEditPage must match the enum's string forms.
				inProps.setResponseMessageType(MQMessageTypeEnum.Enum.forString(TransportUIFactory.getStringValue(map, "mq-resp-message-type")));

				inProps.setResponsePattern(MQResponsePatternEnum.Enum.forString(TransportUIFactory.getStringValue(map, "mq-resp-pattern")));

				String str = TransportUIFactory.getStringValue(map, "mq-resp-timeout");
        if ((str != null) && (str.trim().length() > 0)) {
          inProps.setResponseTimeout(Integer.parseInt(str));
        }
      }
      String endPointURIGetOptions = TransportUIFactory.getStringValue(map, "mq-endpoint-uri-get-options");
      if ((endPointURIGetOptions != null) && (endPointURIGetOptions.trim().length() > 0)) {
				inProps.setEndpointURIGETOptions(endPointURIGetOptions);
			}
			boolean processRFH2 = TransportUIFactory.getBooleanValue(map, "mq-process-rfh2");
			inProps.setProcessRfh2(processRFH2);

			// The transaction-timeout field exists only when getEditPage found an XA-enabled URI,
			// so its value is stored only in that case.
			if (map.get("mq-tx-timeout") != null) {
				int txTimeOut = TransportUIFactory.getIntValue(map, "mq-tx-timeout");
				inProps.setTransactionTimeout(txTimeOut);
			}
			boolean ignoreReplyTo = TransportUIFactory.getBooleanValue(map, "mq-ignore-replyTo");
			inProps.setOverrideReplyToHeader(ignoreReplyTo);
		}
		else {
			// Business-service branch: the message type is always written, and the PUT options are
			// written even when empty, unlike the proxy's GET options, which are written only when
			// non-blank.
			MQOutboundProperties outProps = mqConfig.addNewOutboundProperties();
			outProps.setMessageType(MQMessageTypeEnum.Enum.forString(TransportUIFactory.getStringValue(map, "mq-message-type")));

			String endPointURIPutOptions = TransportUIFactory.getStringValue(map, "mq-endpoint-uri-put-options");
			outProps.setEndpointURIPUTOptions(endPointURIPutOptions);

			// Response settings, and the RFH2 flag with them, are written only when the submission
			// contains the response-required field; without it those elements are left unset.
			if (map.get("mq-resp-required") != null) {
				boolean respRequired = TransportUIFactory.getBooleanValue(map, "mq-resp-required");
        outProps.setResponseRequired(respRequired);
        if (respRequired) {
          String respURI = TransportUIFactory.getStringValue(map, "mq-resp-uri");
          if ((respURI != null) && (respURI.trim().length() > 0)) {
						outProps.setResponseURI(respURI.trim());
					}
          String str = TransportUIFactory.getStringValue(map, "mq-resp-timeout");
          if ((str != null) && (str.trim().length() > 0)) {
            outProps.setResponseTimeout(Integer.parseInt(str));
					}
          // The model queue is stored only when non-blank; it is stored whatever pattern is
          // selected, as long as the field was submitted.
          str = TransportUIFactory.getStringValue(map, "mq-model-queue");
          if ((str != null) && (str.trim().length() > 0)) {
						outProps.setModelQueue(str);
          }
          outProps.setResponsePooling(TransportUIFactory.getBooleanValue(map, "mq-response-pooling"));
					outProps.setResponsePattern(MQResponsePatternEnum.Enum.forString(TransportUIFactory.getStringValue(map, "mq-resp-pattern")));
          outProps.setAutoGenCorrelationValue(TransportUIFactory.getBooleanValue(map, "mq-autogen-correlation-value"));
					// For business services the polling interval is stored only when a response is
					// required, whereas proxies always store it.
					int pollInterval = TransportUIFactory.getIntValue(map, "pollingInterval");
          outProps.setPollingInterval(pollInterval);
          // Reads back the auto-generation flag that was just set to decide whether to keep the
          // unrecognized-response URI.
          if (outProps.getAutoGenCorrelationValue()) {
            String unrecognizedRespURI = TransportUIFactory.getStringValue(map, "mq-unrecognized-resp-uri");
            if ((unrecognizedRespURI != null) && (unrecognizedRespURI.trim().length() > 0)) {
              outProps.setUnrecognizedResponseURI(unrecognizedRespURI.trim());
            }
          }
        }
        boolean processRFH2 = TransportUIFactory.getBooleanValue(map, "mq-process-rfh2");
        outProps.setProcessRfh2(processRFH2);
      }
    }
    return mqConfig;
  }

  /**
   * Produces the ordered edit fields for a new or stored endpoint. Defaults come from the stored
   * provider-specific configuration when present, otherwise from the binding type.
   * Response-related fields are created disabled rather than left out when no response is
   * required, and updateEditPage later toggles them from the checkbox.
   */
  public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding)
    throws TransportException
  {
    List<TransportEditField> fields = new ArrayList<TransportEditField>();
    // Stores the business-service flag that updateEditPage casts to Boolean when the pattern
    // changes, so this method must have run on the context first.
    this._uiCtx.put("isBusinessService", !config.getInbound());
    // Default shown when nothing is stored. For business services it is replaced only when a
    // stored configuration requires a response, and for proxies whenever inbound properties are
    // stored.
    int pollingInterval = 1000;
    MQEndPointConfiguration mqConfig = null;
    if ((config != null) && (config.isSetProviderSpecific())) {
      mqConfig = MQTransportUtil.getMQConfig(config);
    }
    String pollerDispatchPolicy = "default";
    if ((mqConfig != null) && (mqConfig.isSetDispatchPolicy())) {
      pollerDispatchPolicy = mqConfig.getDispatchPolicy();
    }
    String workerThreadDispatchPolicy = "default";
    if ((mqConfig != null) && (mqConfig.isSetWorkerThreadDispatchPolicy())) {
      workerThreadDispatchPolicy = mqConfig.getWorkerThreadDispatchPolicy();
		}
		TransportEditField field;
		// Correlation-ID is the preselected pattern for both endpoint kinds unless a stored
		// pattern overrides it.
		String respPattern = MQResponsePatternEnum.MQ_CORRELATION_ID.toString();
		if (!config.getInbound()) {
			String msgTypeDefault = MQMessageTypeEnum.BYTES.toString();

			boolean respRequired = false;
			boolean isAutoGen = false;
			boolean responsePooling = false;
			boolean isDynamicQCorrelation = false;
			String respURIDefault = "";
			String respTimeoutDefault = "300";
			String unrecognizedRespUri = "";
			String epURIPutMsgOptions = "";
			String modelQ = "";
			boolean processRFH2 = false;

			// With no stored configuration, a business service starts with the response checkbox
			// ticked only for a MIXED binding that declares a response message type; otherwise it
			// starts cleared.
			if (mqConfig == null) {
				if ((binding != null) &&
						(binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) &&
						(binding.getResponseMessageType() != null)) {
					respRequired = true;
				}
			}
			else {
				MQOutboundProperties outProps = mqConfig.getOutboundProperties();
				if (outProps != null) {
					// The message type is read unconditionally because
					// getProviderSpecificConfiguration always writes it for business services.
					msgTypeDefault = outProps.getMessageType().toString();
					if (outProps.isSetResponseRequired()) {
						respRequired = outProps.getResponseRequired();
					}
					if (outProps.isSetProcessRfh2()) {
						processRFH2 = outProps.getProcessRfh2();
					}
          if (outProps.isSetEndpointURIPUTOptions()) {
						epURIPutMsgOptions = outProps.getEndpointURIPUTOptions();
					}
					// Response details are read only when a response is required; otherwise the
					// defaults above stay, for example the timeout box shows "300" and polling
					// shows 1000.
					if (respRequired) {
						if (outProps.isSetResponseURI()) {
							respURIDefault = outProps.getResponseURI();
						}
						if (outProps.isSetResponsePattern()) {
							respPattern = outProps.getResponsePattern().toString();
							isDynamicQCorrelation = respPattern.equals(MQResponsePatternEnum.DYNAMIC_QUEUE.toString());
						}
						pollingInterval = outProps.getPollingInterval();
						if (outProps.isSetResponseTimeout()) {
							respTimeoutDefault = Integer.toString(outProps.getResponseTimeout());
						}
						if (outProps.isSetAutoGenCorrelationValue())
              isAutoGen = outProps.getAutoGenCorrelationValue();
            // The stored unrecognized-response URI is loaded only when auto-generation is on,
            // matching the builder, which stores it only in that case.
            if (isAutoGen) {
              unrecognizedRespUri = outProps.getUnrecognizedResponseURI();
            }
            if (outProps.isSetModelQueue()) {
              modelQ = outProps.getModelQueue();
            }
            if (outProps.isSetResponsePooling()) {
              responsePooling = outProps.getResponsePooling();
            }
            if (outProps.isSetProcessRfh2())
              processRFH2 = outProps.getProcessRfh2();
          }
        }
      }
      // Message-type select with Bytes and Text options; the preselected value is the stored type,
      // or BYTES for a new endpoint.
      TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(new String[] { MQMessageTypeEnum.BYTES.toString(), MQMessageTypeEnum.TEXT.toString() }, new String[] { MQTransportText.MESSAGE_TYPE_BYTES.get(this._uiCtx.getLocale()), MQTransportText.MESSAGE_TYPE_TEXT.get(this._uiCtx.getLocale()) }, msgTypeDefault, 1, false);

      TransportEditField field1 = TransportUIFactory.createEditField("mq-message-type", MQTransportText.MESSAGE_TYPE.get(this._uiCtx.getLocale()), MQTransportText.MESSAGE_TYPE_INFO.get(this._uiCtx.getLocale()), uiObject);
      fields.add(field1);

      uiObject = TransportUIFactory.createCheckbox(null, respRequired, true);
      field1 = TransportUIFactory.createEditField("mq-resp-required", MQTransportText.MQ_RESPONSE_REQUIRED.get(this._uiCtx.getLocale()), MQTransportText.MQ_RESPONSE_REQUIRED_INFO.get(this._uiCtx.getLocale()), uiObject);

			fields.add(field1);
			// Business services can pick DynamicQueue in addition to the two patterns offered to
			// proxies; the pattern select is disabled while no response is required.
			uiObject = TransportUIFactory.createSelectObject(new String[] { "MQCorrelationID", "MQMessageID", "DynamicQueue" }, new String[] { MQTransportText.MQ_CORRELATIONID_PATTERN.get(this._uiCtx.getLocale()), MQTransportText.MQ_MESSAGEID_PATTERN.get(this._uiCtx.getLocale()), MQTransportText.MQ_DYNAMIC_Q_PATTERN.get(this._uiCtx.getLocale()) }, respPattern, 1, true);

      field1 = TransportUIFactory.createEditField("mq-resp-pattern", MQTransportText.MQ_RESPONSE_PATTERN.get(this._uiCtx.getLocale()), MQTransportText.MQ_RESPONSE_PATTERN_INFO.get(this._uiCtx.getLocale()), uiObject);

      field1.setDisabled(!respRequired);
      fields.add(field1);

      // The dynamic-queue pattern shows model-queue and response-pooling fields instead of the
      // auto-generation checkbox, and every other pattern shows the checkbox. updateEditPage keeps
      // the same split when the pattern changes.
      if (!isDynamicQCorrelation) {
        field1 = createAutoGenCorrelationVal(isAutoGen, respRequired);
        fields.add(field1);
      }

			if (isDynamicQCorrelation) {
				field1 = createModelQ(modelQ);
				field1.setDisabled(!isDynamicQCorrelation);
        fields.add(field1);
      }

			uiObject = TransportUIFactory.createTextBox(respURIDefault, 40);
      // The response URI is marked required exactly when a response is required; the flag is
      // passed at creation and set again below together with the disabled state.
      field1 = TransportUIFactory.createEditField("mq-resp-uri", MQTransportText.MQ_RESPONSE_URI.get(this._uiCtx.getLocale()), MQTransportText.MQ_RESPONSE_URI_INFO.get(this._uiCtx.getLocale()), respRequired, uiObject);

      field1.setDisabled(!respRequired);
      field1.setRequired(respRequired);

      fields.add(field1);

			if (isDynamicQCorrelation) {
        uiObject = TransportUIFactory.createCheckbox(null, responsePooling, true);
        field1 = TransportUIFactory.createEditField("mq-response-pooling", MQTransportText.RESPONSE_POOLING_VALUE.get(this._uiCtx.getLocale()), MQTransportText.RESPONSE_POOLING_INFO.get(this._uiCtx.getLocale()), uiObject);

				field1.setAdvanced(true);
        field1.setDisabled(!isDynamicQCorrelation);

        fields.add(field1);
      }

			uiObject = TransportUIFactory.createTextBox(respTimeoutDefault, 3);
      field1 = TransportUIFactory.createEditField("mq-resp-timeout", MQTransportText.MQ_RESPONSE_TIMEOUT.get(this._uiCtx.getLocale()), MQTransportText.MQ_RESPONSE_TIMEOUT_INFO.get(this._uiCtx.getLocale()), uiObject);

			field1.setDisabled(!respRequired);

			fields.add(field1);

			// A business service's polling interval is enabled only while a response is required,
			// whereas the proxy's polling field is never disabled here.
			uiObject = TransportUIFactory.createTextBox(Integer.toString(pollingInterval), 3);
			field1 = TransportUIFactory.createEditField("pollingInterval", MQTransportText.POLLING_INTERVAL_LBL.get(this._uiCtx.getLocale()), MQTransportText.POLLING_INTERVAL_INFO.get(this._uiCtx.getLocale()), true, uiObject);

			field1.setDisabled(!respRequired);
			fields.add(field1);

			uiObject = TransportUIFactory.createTextBox(epURIPutMsgOptions, 40);
			field1 = TransportUIFactory.createEditField("mq-endpoint-uri-put-options", MQTransportText.EP_URI_PUT_OPTIONS.get(this._uiCtx.getLocale()), MQTransportText.EP_URI_PUT_OPTIONS_INFO.get(this._uiCtx.getLocale()), uiObject);

			field1.setAdvanced(true);
      fields.add(field1);

      // The unrecognized-response URI starts enabled only when auto-generation is on; for the
      // dynamic pattern isAutoGen stays false because that pattern hides the checkbox.
      uiObject = TransportUIFactory.createTextBox(unrecognizedRespUri, 40);
      field1 = TransportUIFactory.createEditField("mq-unrecognized-resp-uri", MQTransportText.MQ_UNRECOGNIZED_RESPONSE_URI.get(this._uiCtx.getLocale()), MQTransportText.MQ_UNRECOGNIZED_RESPONSE_URI_INFO.get(this._uiCtx.getLocale()), uiObject);

      field1.setAdvanced(true);
      field1.setDisabled(!isAutoGen);
      fields.add(field1);

      uiObject = TransportUIFactory.createCheckbox(null, processRFH2, true);
			field1 = TransportUIFactory.createEditField("mq-process-rfh2", MQTransportText.MQ_PROCESS_RFH2.get(this._uiCtx.getLocale()), MQTransportText.MQ_PROCESS_RFH2_INFO.get(this._uiCtx.getLocale()), uiObject);

			fields.add(field1);
      field1.setAdvanced(true);
    } else {
      // Proxy branch defaults: no response, Bytes response type, "300" for both the response and
      // transaction timeouts, retry count 0 and empty URIs.
      boolean respRequired = false;
      String respURIDefault = "";
      String respMsgTypeDefault = MQMessageTypeEnum.BYTES.toString();
      String target = null;

			String respTimeoutDefault = "300";
      String txTimeoutDefault = "300";
      String epURIGetMsgOptions = "";
      int retryCount = 0;
      String deadLetterURI = "";
      boolean processRFH2 = false;
			boolean ignoreReplyTo = false;

			// With no stored configuration, a MIXED binding with a response type presets a
			// response. TEXT and XML response types select Text and any other selects Bytes; for
			// example, a MIXED binding with a JAVA response starts with the response checkbox
			// ticked and Bytes chosen.
			if (mqConfig == null) {
				if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
					BindingTypeInfo.MessageTypeEnum respType = binding.getResponseMessageType();
					if (respType != null) {
						if ((respType.equals(BindingTypeInfo.MessageTypeEnum.TEXT)) ||
								(respType.equals(BindingTypeInfo.MessageTypeEnum.XML))) {
							respMsgTypeDefault = MQMessageTypeEnum.TEXT.toString();
						}
						respRequired = true;
					}
				}
			}
			else {
				MQInboundProperties inProps = mqConfig.getInboundProperties();
				if (inProps != null) {
					if (inProps.isSetResponseRequired()) {
						respRequired = inProps.getResponseRequired();
					}
					if (inProps.isSetRetryCount()) {
						retryCount = inProps.getRetryCount();
					}
					if (inProps.isSetDeadLetterURI()) {
						deadLetterURI = inProps.getDeadLetterURI();
					}
					if (inProps.isSetEndpointURIGETOptions()) {
						epURIGetMsgOptions = inProps.getEndpointURIGETOptions();
					}
					if (inProps.isSetOverrideReplyToHeader()) {
						ignoreReplyTo = inProps.getOverrideReplyToHeader();
					}
					if (inProps.isSetTransactionTimeout()) {
						txTimeoutDefault = Integer.toString(inProps.getTransactionTimeout());
					}
					// Response URI, message type, pattern and timeout are loaded only when the
					// stored flag says a response is required, mirroring what the builder stores.
					if (respRequired)
          {
            if (inProps.isSetResponseURI()) {
              respURIDefault = inProps.getResponseURI();
            }
            if (inProps.isSetResponseMessageType()) {
              respMsgTypeDefault = inProps.getResponseMessageType().toString();
            }
            if (inProps.isSetResponsePattern()) {
              respPattern = inProps.getResponsePattern().toString();
						}
						if (inProps.isSetResponseTimeout()) {
							respTimeoutDefault = Integer.toString(inProps.getResponseTimeout());
						}
					}
					// Unlike the business branch, a proxy's polling interval is read whenever
					// inbound properties exist.
					pollingInterval = inProps.getPollingInterval();
					if (inProps.isSetProcessRfh2()) {
						processRFH2 = inProps.getProcessRfh2();
					}
				}
			}

			TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createCheckbox(null, respRequired, true);
			field = TransportUIFactory.createEditField("mq-resp-required", MQTransportText.MQ_RESPONSE_REQUIRED.get(this._uiCtx.getLocale()), MQTransportText.MQ_RESPONSE_REQUIRED_INFO.get(this._uiCtx.getLocale()), uiObject);

			fields.add(field);

			uiObject = TransportUIFactory.createSelectObject(new String[] { "MQCorrelationID", "MQMessageID" }, new String[] { MQTransportText.MQ_CORRELATIONID_PATTERN.get(this._uiCtx.getLocale()), MQTransportText.MQ_MESSAGEID_PATTERN.get(this._uiCtx.getLocale()) }, respPattern, 1, true);

			field = TransportUIFactory.createEditField("mq-resp-pattern", MQTransportText.MQ_RESPONSE_PATTERN.get(this._uiCtx.getLocale()), MQTransportText.MQ_RESPONSE_PATTERN_INFO.get(this._uiCtx.getLocale()), uiObject);

      field.setDisabled(!respRequired);

			fields.add(field);

			uiObject = TransportUIFactory.createTextBox(respURIDefault, 40);
			field = TransportUIFactory.createEditField("mq-resp-uri", MQTransportText.MQ_RESPONSE_URI.get(this._uiCtx.getLocale()), MQTransportText.MQ_RESPONSE_URI_INFO.get(this._uiCtx.getLocale()), uiObject);

			field.setDisabled(!respRequired);
      field.setRequired(respRequired);

			fields.add(field);

			uiObject = TransportUIFactory.createSelectObject(new String[] { "Bytes", "Text" }, new String[] { TransportText.MESSAGE_TYPE_BYTES.get(this._uiCtx.getLocale()), TransportText.MESSAGE_TYPE_TEXT.get(this._uiCtx.getLocale()) }, respMsgTypeDefault, 1, false);

			field = TransportUIFactory.createEditField("mq-resp-message-type", MQTransportText.RESPONSE_MESSAGE_TYPE.get(this._uiCtx.getLocale()), MQTransportText.RESPONSE_MESSAGE_TYPE_INFO.get(this._uiCtx.getLocale()), uiObject);

			field.setDisabled(!respRequired);
			fields.add(field);

			// The first configured URI decides whether a transaction-timeout field appears. Any
			// exception while reading it leaves mqUri null, and the field is then left out.
			String mqUri = null;
			try {
				mqUri = config.getURIArray(0).getValue();
      }
      catch (Exception e)
      {
      }

      // The transaction timeout is offered only for an XA-enabled URI, and
      // getProviderSpecificConfiguration writes it only when this field was submitted.
      if ((mqUri != null) && (MQTransportValidation.isXAEnabled(mqUri))) {
        uiObject = TransportUIFactory.createTextBox(txTimeoutDefault, 3);
        field = TransportUIFactory.createEditField("mq-tx-timeout", MQTransportText.MQ_TX_TIMEOUT.get(this._uiCtx.getLocale()), MQTransportText.MQ_TX_TIMEOUT_INFO.get(this._uiCtx.getLocale()), uiObject);

        fields.add(field);
      }

			uiObject = TransportUIFactory.createTextBox(Integer.toString(pollingInterval), 3);
			field = TransportUIFactory.createEditField("pollingInterval", MQTransportText.POLLING_INTERVAL_LBL.get(this._uiCtx.getLocale()), MQTransportText.POLLING_INTERVAL_INFO.get(this._uiCtx.getLocale()), true, uiObject);

			fields.add(field);
      // The retry count is shown under the backout-threshold label and stored as the inbound retry
      // count.
      uiObject = TransportUIFactory.createTextBox(Integer.toString(retryCount), 3);
      field = TransportUIFactory.createEditField("mq-retry-count", MQTransportText.MQ_BACKOUT_THRESHOLD.get(this._uiCtx.getLocale()), MQTransportText.MQ_BACKOUT_THRESHOLD_INFO.get(this._uiCtx.getLocale()), uiObject);

      field.setAdvanced(true);
      fields.add(field);

      uiObject = TransportUIFactory.createTextBox(deadLetterURI, 40);
      field = TransportUIFactory.createEditField("mq-dead-letter-uri", MQTransportText.MQ_DEAD_LETTER_URI.get(this._uiCtx.getLocale()), MQTransportText.MQ_DEAD_LETTER_URI.get(this._uiCtx.getLocale()), uiObject);

      field.setAdvanced(true);
      fields.add(field);

      uiObject = TransportUIFactory.createTextBox(epURIGetMsgOptions, 40);
      field = TransportUIFactory.createEditField("mq-endpoint-uri-get-options", MQTransportText.EP_URI_GET_OPTIONS.get(this._uiCtx.getLocale()), MQTransportText.EP_URI_GET_OPTIONS_INFO.get(this._uiCtx.getLocale()), uiObject);

      field.setAdvanced(true);
      fields.add(field);

      uiObject = TransportUIFactory.createCheckbox(null, processRFH2, true);
      field = TransportUIFactory.createEditField("mq-process-rfh2", MQTransportText.MQ_PROCESS_RFH2.get(this._uiCtx.getLocale()), MQTransportText.MQ_PROCESS_RFH2_INFO.get(this._uiCtx.getLocale()), uiObject);

      fields.add(field);
      field.setAdvanced(true);

			uiObject = TransportUIFactory.createCheckbox(null, ignoreReplyTo, true);
			field = TransportUIFactory.createEditField("mq-ignore-replyTo", MQTransportText.MQ_IGNORE_REPLYTO.get(this._uiCtx.getLocale()), MQTransportText.MQ_IGNORE_REPLYTO_INFO.get(this._uiCtx.getLocale()), uiObject);

			fields.add(field);
			field.setAdvanced(true);
		}

		// Both dispatch-policy selects are added for either endpoint kind; the stored policy, or
		// "default", is preselected, and only the worker-thread select is marked advanced.
		fields.add(UIBindingUtils.createDispatchPolicyField(pollerDispatchPolicy, this._uiCtx, MQTransportProviderFactory.isOffline(), MQTransportText.MQ_POLLER_DISPATCH_POLICY, MQTransportText.MQ_POLLER_DISPATCH_POLICY_INFO, "poller-dispatch-policy"));

		field = UIBindingUtils.createDispatchPolicyField(workerThreadDispatchPolicy, this._uiCtx, MQTransportProviderFactory.isOffline(), MQTransportText.MQ_WORKER_THREAD_DISPATCH_POLICY, MQTransportText.MQ_WORKER_THREAD_DISPATCH_POLICY_INFO, "mq-worker-thread-dispatch-policy");

		fields.add(field);
		field.setAdvanced(true);

		return fields.isEmpty() ? null : fields.toArray(new TransportEditField[fields.size()]);
	}

  /**
   * Re-derives the enabled and required flags from the current response checkbox and pattern
   * selection on each form change. Depending on the pattern it adds model-queue and
   * response-pooling fields or the auto-generation checkbox, then rebuilds the array in a fixed
   * key order. The name argument is never read, so every change re-evaluates the whole form, and
   * any key not named in the ordering below is dropped from the result.
   */
  public TransportEditField[] updateEditPage(TransportEditField[] fields, String name)
  {
		ArrayList<TransportEditField> list = new ArrayList<TransportEditField>();
    Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
    // getEditPage always creates the response-required and process-RFH2 fields for both endpoint
    // kinds, so both are looked up without a null check.
    TransportEditField field = fieldMap.get("mq-resp-required");
    field.setDisabled(false);

    TransportUIFactory.CheckBoxObject respRequiredCheckBox = (TransportUIFactory.CheckBoxObject)field.getObject();
    boolean respRequired = respRequiredCheckBox.ischecked();
    fieldMap.get("mq-resp-uri").setDisabled(!respRequired);
    fieldMap.get("mq-resp-uri").setRequired(respRequired);
    fieldMap.get("mq-resp-pattern").setDisabled(!respRequired);
    // Disabled only for a business service without a response. Example: a proxy with the checkbox
    // cleared gives !false && !true, which is false, so polling stays enabled.
    fieldMap.get("pollingInterval").setDisabled(!respRequired && !this._uiCtx.isProxy());
    field = fieldMap.get("mq-resp-timeout");
    if (field != null) {
      field.setDisabled(!respRequired);
    }
		field = fieldMap.get("mq-resp-message-type");
		if (field != null) {
			field.setDisabled(!respRequired);
		}
		// This field exists only on business pages whose pattern is not dynamic queue. Its
		// checkbox also governs the unrecognized-response URI.
		field = fieldMap.get("mq-autogen-correlation-value");
		if (field != null) {
			field.setDisabled(!respRequired);
			// Sets the same value as the earlier polling line, since this block only runs for
			// business services, where !_uiCtx.isProxy() is true.
			fieldMap.get("pollingInterval").setDisabled(!respRequired);
			TransportUIFactory.CheckBoxObject autoGenCorrelationValCheckBox = (TransportUIFactory.CheckBoxObject)field.getObject();
			boolean isAutoGen = autoGenCorrelationValCheckBox.ischecked();
			field = fieldMap.get("mq-unrecognized-resp-uri");
			if (field != null) {
				field.setDisabled(!isAutoGen);
			}
		}
		field = fieldMap.get("mq-process-rfh2");
    field.setDisabled(false);
    field = fieldMap.get("mq-resp-pattern");
    if (field != null)
    {
      TransportUIFactory.SelectObject selectObj = (TransportUIFactory.SelectObject)field.getObject();

      String selected = selectObj.getSelectedValue();
      // Switching to the dynamic-queue pattern reuses existing model-queue and response-pooling
      // fields, keeping any typed values, or creates blank ones. The auto-generation checkbox is
      // then removed and the unrecognized-response URI disabled.
      if (selected.equals(MQResponsePatternEnum.DYNAMIC_QUEUE.toString())) {
        TransportEditField mqField = fieldMap.get("mq-model-queue");
 				if (mqField == null) {
          mqField = createModelQ("");
        }
        mqField.setDisabled(!respRequired);
        mqField.setRequired(respRequired);

				// Added to the map, not to the output list directly; the ordered pass below picks
				// it up under its key.
				fieldMap.put("mq-model-queue", mqField);
        mqField = fieldMap.get("mq-response-pooling");
        if (mqField == null) {
          mqField = createResponsePollingField(false);
        }
        mqField.setDisabled(!respRequired);
        fieldMap.put("mq-response-pooling", mqField);
        fieldMap.remove("mq-autogen-correlation-value");
        field = fieldMap.get("mq-unrecognized-resp-uri");
        if (field != null) {
          field.setDisabled(true);
        }
      } else {
        // Any other pattern drops the dynamic-only fields. The auto-generation checkbox is
        // restored only for business services, using the flag getEditPage stored in the context,
        // and it starts unchecked when it has to be recreated.
        fieldMap.remove("mq-model-queue");
        fieldMap.remove("mq-response-pooling");

        if (((Boolean)_uiCtx.get("isBusinessService")).booleanValue()) {
          TransportEditField editField = fieldMap.get("mq-autogen-correlation-value");
          if (editField == null) {
            editField = createAutoGenCorrelationVal(false, respRequired);
          }
          fieldMap.put("mq-autogen-correlation-value", editField);
        }
      }

    }

    // Builds the output in a fixed order regardless of the input order, and each lookup tolerates
    // a missing key because proxy and business pages hold different field sets.
    TransportEditField editField = fieldMap.get("mq-message-type");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-resp-required");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-resp-pattern");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-autogen-correlation-value");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-model-queue");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-resp-uri");
    if (editField != null) {
      // Re-applies the required flag in case the pattern branch above left it out of step with the
      // checkbox.
      editField.setRequired(respRequired);
      list.add(editField);
    }
    editField = fieldMap.get("mq-resp-message-type");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-tx-timeout");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-resp-timeout");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("pollingInterval");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("poller-dispatch-policy");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-response-pooling");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-endpoint-uri-put-options");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-unrecognized-resp-uri");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-retry-count");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-dead-letter-uri");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-endpoint-uri-get-options");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-process-rfh2");
    if (editField != null) {
      list.add(editField);
    }
    editField = fieldMap.get("mq-ignore-replyTo");
		if (editField != null) {
			list.add(editField);
		}
		editField = fieldMap.get("mq-worker-thread-dispatch-policy");
		if (editField != null) {
			list.add(editField);
		}
		return list.toArray(new TransportEditField[list.size()]);
	}

  /**
   * Renders a stored configuration as read-only labelled values, with boolean settings shown as
   * localized Enabled or Disabled. It returns null when no provider-specific configuration is
   * stored, since no field is added in that case.
   */
  public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException
  {
    List<TransportViewField> fields = new ArrayList<TransportViewField>();
    MQEndPointConfiguration mqConfig = null;
    if ((config != null) && (config.isSetProviderSpecific())) {
      mqConfig = MQTransportUtil.getMQConfig(config);
    }
    if (mqConfig != null) {
			TransportViewField field = new TransportViewField(MQTransportText.MQ_POLLER_DISPATCH_POLICY.get(this._uiCtx.getLocale()), mqConfig.getDispatchPolicy());

			field.setAdvanced(true);
      fields.add(field);
      field = new TransportViewField(MQTransportText.MQ_WORKER_THREAD_DISPATCH_POLICY.get(this._uiCtx.getLocale()), mqConfig.getWorkerThreadDispatchPolicy());
			
			field.setAdvanced(true);
			fields.add(field);

			// Business-service branch: the response flag, message type and RFH2 flag are always
			// shown, and the response details only when a response is required.
			if (!config.getInbound()) {
        MQOutboundProperties outProps = mqConfig.getOutboundProperties();
        field = new TransportViewField(MQTransportText.MQ_RESPONSE_REQUIRED.get(this._uiCtx.getLocale()), outProps.getResponseRequired() ? TransportText.ENABLED.get(this._uiCtx.getLocale()) : TransportText.DISABLED.get(this._uiCtx.getLocale()));

        fields.add(field);

        field = new TransportViewField(TransportText.MESSAGE_TYPE.get(this._uiCtx.getLocale()), getMessageTypeText(outProps.getMessageType()).get(this._uiCtx.getLocale()));

				fields.add(field);

				if (outProps.getResponseRequired()) {
					// A missing pattern is shown as correlation-ID, the same default the edit and
					// validate paths assume. Each of the three patterns maps to its localized
					// label.
					MQResponsePatternEnum.Enum responsePattern = MQResponsePatternEnum.MQ_CORRELATION_ID;
          if (outProps.isSetResponsePattern()) {
            responsePattern = outProps.getResponsePattern();
					}
					String pattern = "";
					if (responsePattern.equals(MQResponsePatternEnum.DYNAMIC_QUEUE)) {
						pattern = MQTransportText.MQ_DYNAMIC_Q_PATTERN.get(this._uiCtx.getLocale());
					}
					else if (responsePattern.equals(MQResponsePatternEnum.MQ_CORRELATION_ID)) {
						pattern = MQTransportText.MQ_CORRELATIONID_PATTERN.get(this._uiCtx.getLocale());
					}
					else if (responsePattern.equals(MQResponsePatternEnum.MQ_MESSAGE_ID)) {
						pattern = MQTransportText.MQ_MESSAGEID_PATTERN.get(this._uiCtx.getLocale());
					}
					field = new TransportViewField(MQTransportText.MQ_RESPONSE_PATTERN.get(this._uiCtx.getLocale()), pattern);

					fields.add(field);

          if (outProps.isSetModelQueue())
          {
            field = new TransportViewField(MQTransportText.MQ_MODEL_QUEUE.get(this._uiCtx.getLocale()), outProps.getModelQueue());

            fields.add(field);
          }
          // Response pooling is shown only for the dynamic-queue pattern, and only when the
          // response flag element is present.
          if ((responsePattern.toString().equals(MQResponsePatternEnum.DYNAMIC_QUEUE.toString())) && (outProps.isSetResponseRequired()))
          {
            field = new TransportViewField(MQTransportText.RESPONSE_POOLING_VALUE.get(this._uiCtx.getLocale()), outProps.getResponsePooling() ? TransportText.ENABLED.get(this._uiCtx.getLocale()) : TransportText.DISABLED.get(this._uiCtx.getLocale()));

            fields.add(field);
          }
					if (outProps.isSetResponseURI()) {
            field = new TransportViewField(MQTransportText.MQ_RESPONSE_URI.get(this._uiCtx.getLocale()), outProps.getResponseURI());

						fields.add(field);
					}
					// The auto-generation setting is shown only for patterns other than dynamic
					// queue, matching the edit page, which hides that checkbox for dynamic queues.
					if ((!responsePattern.toString().equals(MQResponsePatternEnum.DYNAMIC_QUEUE.toString())) && (outProps.isSetAutoGenCorrelationValue()))
          {
            field = new TransportViewField(MQTransportText.AUTOGEN_CORRELATION_VALUE.get(this._uiCtx.getLocale()), outProps.getAutoGenCorrelationValue() ? TransportText.ENABLED.get(this._uiCtx.getLocale()) : TransportText.DISABLED.get(this._uiCtx.getLocale()));

            fields.add(field);
					}
					if (outProps.isSetResponseTimeout()) {
						field = new TransportViewField(MQTransportText.MQ_RESPONSE_TIMEOUT.get(this._uiCtx.getLocale()), Integer.toString(outProps.getResponseTimeout()));

						fields.add(field);
					}
					// For business services the polling interval is shown only when a response is
					// required, matching where the builder stores it.
					field = new TransportViewField(MQTransportText.POLLING_INTERVAL_LBL.get(this._uiCtx.getLocale()), outProps.getPollingInterval());
					fields.add(field);
				}
				if (outProps.isSetEndpointURIPUTOptions()) {
					field = new TransportViewField(MQTransportText.EP_URI_PUT_OPTIONS.get(this._uiCtx.getLocale()), outProps.getEndpointURIPUTOptions());
					field.setAdvanced(true);
					fields.add(field);
				}
				if (outProps.isSetUnrecognizedResponseURI()) {
					field = new TransportViewField(MQTransportText.MQ_UNRECOGNIZED_RESPONSE_URI.get(this._uiCtx.getLocale()), outProps.getUnrecognizedResponseURI());
					field.setAdvanced(true);
					fields.add(field);
				}
				field = new TransportViewField(MQTransportText.MQ_PROCESS_RFH2.get(this._uiCtx.getLocale()), outProps.getProcessRfh2() ? TransportText.ENABLED.get(this._uiCtx.getLocale()) : TransportText.DISABLED.get(this._uiCtx.getLocale()));
				field.setAdvanced(true);
				fields.add(field);
			}
      else {
        // Proxy branch: polling interval, response flag, RFH2 and replyTo override are always
        // shown, and the other values only when set.
        MQInboundProperties inProps = mqConfig.getInboundProperties();
        field = new TransportViewField(MQTransportText.POLLING_INTERVAL_LBL.get(this._uiCtx.getLocale()), inProps.getPollingInterval());

        fields.add(field);
        field = new TransportViewField(MQTransportText.MQ_RESPONSE_REQUIRED.get(this._uiCtx.getLocale()), inProps.getResponseRequired() ? TransportText.ENABLED.get(this._uiCtx.getLocale()) : TransportText.DISABLED.get(this._uiCtx.getLocale()));

        fields.add(field);
        if (inProps.getResponseRequired()) {
          if (inProps.isSetResponsePattern()) {
            // A stored pattern is passed to the view field as is, while the unset case falls back
            // to the localized correlation-ID label.
            field = new TransportViewField(MQTransportText.MQ_RESPONSE_PATTERN.get(this._uiCtx.getLocale()), inProps.getResponsePattern());
          } else {
            field = new TransportViewField(MQTransportText.MQ_RESPONSE_PATTERN.get(this._uiCtx.getLocale()), MQTransportText.MQ_CORRELATIONID_PATTERN.get(this._uiCtx.getLocale()));
          }

          fields.add(field);

          if (inProps.isSetResponseURI()) {
            field = new TransportViewField(MQTransportText.MQ_RESPONSE_URI.get(this._uiCtx.getLocale()), inProps.getResponseURI());

						fields.add(field);
					}
					if (inProps.isSetResponseMessageType()) {
						field = new TransportViewField(MQTransportText.RESPONSE_MESSAGE_TYPE.get(this._uiCtx.getLocale()), getMessageTypeText(inProps.getResponseMessageType()).get(this._uiCtx.getLocale()));

						fields.add(field);
					}

				}
				// The transaction timeout is shown only when the first URI is XA-enabled and a
				// timeout was stored.
				String mqUri = config.getURIArray(0).getValue();
				if ((MQTransportValidation.isXAEnabled(mqUri)) && (inProps.isSetTransactionTimeout())) {
					field = new TransportViewField(MQTransportText.MQ_TX_TIMEOUT.get(this._uiCtx.getLocale()), Integer.toString(inProps.getTransactionTimeout()));

					fields.add(field);
				}
				if (inProps.isSetRetryCount()) {
					field = new TransportViewField(MQTransportText.MQ_BACKOUT_THRESHOLD.get(this._uiCtx.getLocale()), Integer.toString(inProps.getRetryCount()));

					field.setAdvanced(true);
          fields.add(field);
        }
        if (inProps.isSetDeadLetterURI()) {
          field = new TransportViewField(MQTransportText.MQ_DEAD_LETTER_URI.get(this._uiCtx.getLocale()), inProps.getDeadLetterURI());

          field.setAdvanced(true);
          fields.add(field);
        }
        if (inProps.isSetEndpointURIGETOptions()) {
          field = new TransportViewField(MQTransportText.EP_URI_GET_OPTIONS.get(this._uiCtx.getLocale()), inProps.getEndpointURIGETOptions());

          field.setAdvanced(true);
					fields.add(field);
				}
				field = new TransportViewField(MQTransportText.MQ_PROCESS_RFH2.get(this._uiCtx.getLocale()), inProps.getProcessRfh2() ? TransportText.ENABLED.get(this._uiCtx.getLocale()) : TransportText.DISABLED.get(this._uiCtx.getLocale()));

				fields.add(field);
				// An unset override element is shown as Disabled, the same as an explicit false.
				field = new TransportViewField(MQTransportText.MQ_IGNORE_REPLYTO.get(this._uiCtx.getLocale()), (inProps.isSetOverrideReplyToHeader()) && (inProps.getOverrideReplyToHeader()) ? TransportText.ENABLED.get(this._uiCtx.getLocale()) : TransportText.DISABLED.get(this._uiCtx.getLocale()));

				fields.add(field);
			}
		}
		return fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]);
	}

  /**
   * Creates the required model-queue text box, 30 characters wide. getEditPage passes the stored
   * name, and updateEditPage passes an empty string when the field has to be added after a pattern
   * change.
   */
  private TransportEditField createModelQ(String value)
  {
    TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox(value, 30);
    return TransportUIFactory.createEditField("mq-model-queue", MQTransportText.MQ_MODEL_QUEUE.get(this._uiCtx.getLocale()), MQTransportText.MQ_MODEL_QUEUE_INFO.get(this._uiCtx.getLocale()), true, uiObject);
  }

  /**
   * Creates the auto-generation checkbox, disabled while no response is required; the same
   * localized text serves as both label and help.
   */
  private TransportEditField createAutoGenCorrelationVal(boolean isAutoGen, boolean respRequired) {
    TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createCheckbox(null, isAutoGen, true);
    TransportEditField field = TransportUIFactory.createEditField("mq-autogen-correlation-value", MQTransportText.AUTOGEN_CORRELATION_VALUE.get(this._uiCtx.getLocale()), MQTransportText.AUTOGEN_CORRELATION_VALUE.get(this._uiCtx.getLocale()), uiObject);

    field.setDisabled(!respRequired);
    return field;
  }
  /**
   * Creates an advanced response-pooling checkbox without setting its disabled state, which the
   * caller in updateEditPage sets from the response checkbox.
   */
  private TransportEditField createResponsePollingField(boolean selected) {
    TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createCheckbox(null, selected, true);
    TransportEditField field = TransportUIFactory.createEditField("mq-response-pooling", MQTransportText.RESPONSE_POOLING_VALUE.get(this._uiCtx.getLocale()), MQTransportText.RESPONSE_POOLING_INFO.get(this._uiCtx.getLocale()), uiObject);

    field.setAdvanced(true);
    return field;
  }

  /**
   * Maps the two message types to shared localized labels. Any other value fails the assertion
   * when assertions are enabled, and otherwise the method returns null.
   */
  private static BaseText getMessageTypeText(MQMessageTypeEnum.Enum mt) {
    if (mt.equals(MQMessageTypeEnum.TEXT))
      return TransportText.MESSAGE_TYPE_TEXT;
    if (mt.equals(MQMessageTypeEnum.BYTES)) {
      return TransportText.MESSAGE_TYPE_BYTES;
    }
    assert (false);
    return null;
  }
}
