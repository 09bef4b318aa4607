/*
 * Builds and checks the HTTP transport pages of the endpoint editor, for both proxy (inbound) and
 * business (outbound) endpoints. getEditPage turns a stored HttpEndPointConfiguration into edit
 * fields, updateEditPage enables or disables dependent fields as the user changes choices, and the
 * two validate methods return localized errors keyed by field name.
 * getProviderSpecificConfiguration then turns the same field keys back into a configuration, and
 * getViewPage renders a stored configuration read-only. Every method reads the proxy/outbound
 * choice and the locale from the shared UI context. validateMainForm stores a "has-http-url" flag
 * in that context, and validateProviderSpecificForm reads it later, so the main form must be
 * validated first for that check to fire.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.HttpTransportLogger;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.remote.JMXConnector;

/**
 * Binding implementation for the UI, contains methods to display edit and view pages.
 */
public class HttpUIBinding implements TransportUIBinding {
    /**
     * Shared per-editor context: supplies the service reference, the locale, whether the endpoint
     * is a proxy, and a key/value store that carries state between calls.
     */
    private TransportUIContext _uiCtx;

    /**
     * Field keys for the two outbound timeouts; the same strings name the edit fields, select
     * values from the submitted map, and tag validation errors.
     */
    private final static String HTTP_READ_TIMEOUT = "http-timeout";
    private final static String HTTP_CONN_TIMEOUT = "http-conn-timeout";
    /**
     * Session id name shown on a new outbound endpoint, or when the stored configuration has no
     * session stickiness element.
     */
    private final static String DEFAULT_SESSIONID_NAME = "JSESSIONID";
    /**
     * Field keys for the session stickiness checkbox and the session id name text box;
     * updateEditPage relies on them to link the two fields.
     */
    private final static String SESSION_STICKINESS_ENABLED = "session-stcikiness-enabled";
    private final static String SESSION_ID_NAME = "session-id-name";

    /**
     * Package-private, so instances are made from within this package; the context is kept for the
     * object's lifetime.
     */
    HttpUIBinding(TransportUIContext uiCtx) {
        _uiCtx = uiCtx;
    }

    /**
     * A binding is supported only when neither the request nor the response message type is JAVA;
     * both must pass.
     */
    public boolean isServiceTypeSupported(BindingTypeInfo binding) {
        try {
            return (binding.getRequestMessageType() != BindingTypeInfo.MessageTypeEnum.JAVA) &&
                (binding.getResponseMessageType() != BindingTypeInfo.MessageTypeEnum.JAVA);
        } catch (TransportException e) {
            // A failure reading the message types is logged and treated as unsupported rather than
            // passed to the caller.
            HttpTransportLogger.exception("HttpUIBinding.isServiceTypeSupported", e);
            return false;
        }
    }

    public TransportUIGenericInfo getGenericInfo() {
        TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
        // Spaces in the service's full name become underscores so the suggested URI has no blanks,
        // e.g. a name containing "a b" yields "a_b".
        String refUri = _uiCtx.getServiceRef().getFullName().replace(' ', '_');
        // Proxies get a relative autofill such as "/a_b", which matches the relative-only rule in
        // validateMainForm; outbound services get an absolute http URL built from the same name.
        if (_uiCtx.isProxy()) {
            genInfo.setUriFormat(TransportText.HTTP_INBOUND_URI_FORMAT.get(_uiCtx.getLocale()));
            genInfo.setUriAutofill("/" + refUri);
            genInfo.setSupportWSIcompliance(true);
        } else {
            genInfo.setUriFormat(TransportText.HTTP_OUTBOUND_URI_FORMAT.get(_uiCtx.getLocale()));
            genInfo.setUriAutofill("http://localhost:7001/" + refUri);
            genInfo.setSupportWSIcompliance(true);
        }
        return genInfo;
    }

    /**
     * Validates the URI list on the main form and returns null when there are no errors, never an
     * empty array.
     */
    public TransportUIError[] validateMainForm(TransportEditField[] fields) {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
        // Starts as null and is reassigned from every addError call, so each call must keep the
        // returned list or earlier errors are lost.
        List<TransportUIError> errors = null;
        if (_uiCtx.isProxy()) {
            // check URI
            String uristr = TransportUIFactory.getStringValue(map, "uri");
            try {
                // A null or malformed string makes the URI constructor throw; the catch below
                // turns that into an invalid-URI error.
                URI uri = new URI(uristr);
                if (uri.isAbsolute()) {
                    String msg = TransportText.ERROR_URI_ABSOLUTE.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }
            } catch (Exception e) {
                String msg = TransportText.ERROR_INVALID_URI.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError("uri", msg, errors);
            }
        } else {
            // check URIs
            List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
            Set<String> setToCheckDuplicateURIs = new HashSet<String>();
            // Set when any valid entry uses plain http; later saved in the context for the two-way
            // SSL check.
            boolean hasHttpURL = false;
            for (String[] uristr : uris) {
                try {
                    URI uri = new URI(uristr[0]);
                    // Checks run in order: relative, then wrong scheme, then duplicate, then
                    // missing host. The first failure adds one error for that entry and skips the
                    // rest.
                    if (!uri.isAbsolute()) {
                        String msg = TransportText.ERROR_URI_RELATIVE.get(_uiCtx.getLocale());
                        errors = UIBindingUtils.addError("uri", msg, errors);
                    } else if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
                        String msg = TransportText.ERROR_URI_NEED_HTTP.get(_uiCtx.getLocale());
                        errors = UIBindingUtils.addError("uri", msg, errors);
                    } else {
                        if (uri.getScheme().equals("http")) {
                            hasHttpURL = true;
                        }
                        // add returns false when the string was already seen, so the second copy
                        // is reported and the first is kept.
                        if (!setToCheckDuplicateURIs.add(uristr[0])) {
                            String msg = TransportText.ERROR_DUPLICATE_URIs.get(_uiCtx.getLocale());
                            errors = UIBindingUtils.addError("uri", msg, errors);
                        } else {
                            // Converting to a URL reveals a missing host. For example "http:/path"
                            // is absolute with scheme http but has no authority, so its host is
                            // empty and it is rejected as invalid.
                            URL url = uri.toURL();
                            if (url.getHost() == null || url.getHost().length() == 0) {
                                String msg = TransportText.ERROR_INVALID_URI.get(_uiCtx.getLocale());
                                errors = UIBindingUtils.addError("uri", msg, errors);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Also catches failures from toURL, so any entry that cannot become a URL is
                    // reported as invalid.
                    String msg = TransportText.ERROR_INVALID_URI.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }
            }
            // Stored so validateProviderSpecificForm can reject outbound CLIENT-CERT when any URI
            // uses plain http; proxies never set this key.
            _uiCtx.put("has-http-url", hasHttpURL);
        }
        return (errors != null && !errors.isEmpty()) ? errors.toArray(
            new TransportUIError[errors.size()]) : null;
    }

    /**
     * Validates authentication, timeouts and encodings on the transport-specific form; returns
     * null when nothing is wrong.
     */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
        List<TransportUIError> errors = null;
        // check auth method
        AuthenticationMethod auth = null;
        try {
            // Parses the chosen authentication method and its settings from the map; auth stays
            // null if parsing throws, so the type-specific checks below are skipped.
            auth = HttpUtil.fieldsToAuthenticationMethod(map);
        } catch (TransportException e) {
            String field = "authentication-method";
            String code = e.getErrorCode();
            String msg = e.getLocalizedMessage();
            // Error codes carry a "BEA-" prefix. After stripping it, the code is compared with the
            // ids of two known logged messages so the error attaches to the token-header or
            // token-type field instead of the method selector.
            if (code != null && code.startsWith("BEA-")) {
                code = code.substring("BEA-".length());
                if (code.equals(HttpTransportLogger.missingHeaderNameInCustomTokenAuthenticationConfigurationLoggable().getId())) {
                    field = "token-header";
                } else if (code.equals(HttpTransportLogger.missingTokenTypeInHttpCustomTokenAuthLoggable().getId())) {
                    field = "token-type";
                }
            }
            errors = UIBindingUtils.addError(field, msg, errors);
        }
        // check timeout
        if (!_uiCtx.isProxy()) {
            // Timeouts are optional: an absent or empty value is not checked, and only a non-empty
            // one must pass isValidTimeout.
            String timeOut = TransportUIFactory.getStringValue(map, HTTP_READ_TIMEOUT);
            if (timeOut != null && timeOut.length() > 0) {
                if (!UIBindingUtils.isValidTimeout(timeOut)) {
                    String msg = TransportText.ERROR_INVALID_TIMEOUT.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError(HTTP_READ_TIMEOUT, msg, errors);
                }
            }
            String connTimeOut = TransportUIFactory.getStringValue(map, HTTP_CONN_TIMEOUT);
            if (connTimeOut != null && connTimeOut.length() > 0) {
                if (!UIBindingUtils.isValidTimeout(connTimeOut)) {
                    String msg = TransportText.ERROR_INVALID_TIMEOUT.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError(HTTP_CONN_TIMEOUT, msg, errors);
                }
            }
            // Outbound BASIC authentication needs an external service account; an empty or missing
            // value is an error.
            if (auth instanceof HttpBasicAuthentication) { // outbound
                String externalAccount = TransportUIFactory.getStringValue(map, "http_external_account");
                if (externalAccount == null || externalAccount.length() <= 0) {
                    String msg = TransportText.ERROR_MUST_SPECIFY_EXTERNAL_ACCOUNT.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError("http_external_account", msg, errors);
                }
            } else if (auth instanceof SSLClientAuthentication) {  //outbound
                // The flag exists only if validateMainForm ran first for this context; when it is
                // absent this check passes.
                boolean hasHttpURL =
                    (_uiCtx.hasOption("has-http-url")
                        && (Boolean)_uiCtx.get("has-http-url"));
                if (hasHttpURL) {
                    String msg = TransportText.ERROR_OUTBOUND_TWO_WAY_SSL_REQUIRES_HTTPS.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError("authentication-method", msg, errors);
                }
            }
        }
        // For custom-token authentication the header name must contain more than whitespace, e.g.
        // "  " fails.
        if (auth instanceof HttpCustomAuthenticationToken) {
            String header = TransportUIFactory.getStringValue(map, "token-header");
            if (header == null || header.trim().length() == 0) {
                String msg = TransportText.ERROR_MUST_SPECIFY_TOKEN_HEADER.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError("token-header", msg, errors);
            }
        } else if (auth instanceof SSLClientAuthentication && _uiCtx.isProxy()) { //inbound
            boolean httpsRequired = TransportUIFactory.getBooleanValue(map,"http-use-https");
            if (!httpsRequired) {
                String msg = TransportText.ERROR_HTTP_PROXY_CLIENT_CERT_AUTHENTICATION_REQUIRES_HTTPS.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError("authentication-method", msg, errors);
            }
        }
        // Encodings are optional; a blank value is skipped, and anything else must pass
        // checkEncoding. The request and response fields are checked the same way and report
        // separately.
        String enc = TransportUIFactory.getStringValue(map, "request-encoding");
        if (enc != null && enc.trim().length() > 0) {
            if (!UIBindingUtils.checkEncoding(enc)) {
                String msg = TransportText.ERROR_INVALID_ENCODING.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError("request-encoding", msg, errors);
            }
        }
        enc = TransportUIFactory.getStringValue(map, "response-encoding");
        if (enc != null && enc.trim().length() > 0) {
            if (!UIBindingUtils.checkEncoding(enc)) {
                String msg = TransportText.ERROR_INVALID_ENCODING.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError("response-encoding", msg, errors);
            }
        }
        return (errors != null && !errors.isEmpty()) ? errors.toArray(
            new TransportUIError[errors.size()]) : null;
    }

    /**
     * Builds a new configuration from the submitted fields. Optional values that are empty, or the
     * dispatch policy "default", are left unset so the stored document holds only what the user
     * chose.
     */
    @Override
    public HttpEndPointConfiguration getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
        Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);

        HttpEndPointConfiguration config = HttpEndPointConfiguration.Factory.newInstance();

        // dispatch policy
        String dispatchPolicy = TransportUIFactory.getStringValue(map, "dispatch-policy");
        // "default" is the placeholder getEditPage uses when no policy is stored, so saving it
        // back would store a value never chosen.
        if (dispatchPolicy != null && dispatchPolicy.length() > 0 && !dispatchPolicy.equals("default")) {
            config.setDispatchPolicy(dispatchPolicy);
        }

        // request encoding
        String enc = TransportUIFactory.getStringValue(map, "request-encoding");
        if (enc != null && enc.trim().length() > 0) {
            config.setRequestEncoding(enc);
        }

        // response encoding
        enc = TransportUIFactory.getStringValue(map, "response-encoding");
        if (enc != null && enc.trim().length() > 0) {
            config.setResponseEncoding(enc);
        }

        // endpoint specific configurations
        if (_uiCtx.isProxy()) {
            // Proxy configurations carry only inbound properties: the HTTPS flag, set only when
            // true, and the client authentication.
            HttpInboundPropertiesType inProps = config.addNewInboundProperties();
            boolean isHttps = TransportUIFactory.getBooleanValue(map, "http-use-https");
            if (isHttps) {
                inProps.setUseHttps(true);
            }
            // authentication
            AuthenticationMethod auth = HttpUtil.fieldsToAuthenticationMethod(map);
            if (auth != null) {
                inProps.setClientAuthentication(HttpUtil.authMethodToXML(auth));
            }
        } else {
            // Outbound configurations carry only outbound properties; each optional field is
            // written only when its key is present in the map.
            HttpOutboundPropertiesType outProps = config.addNewOutboundProperties();
            // read timeout
            if (map.get(HTTP_READ_TIMEOUT) != null) {
                // The read timeout is stored as a short while the connection timeout is stored as
                // an int.
                outProps.setTimeout((short) TransportUIFactory.getIntValue(map, HTTP_READ_TIMEOUT));
            }
            // conn timeout
            if (map.get(HTTP_CONN_TIMEOUT) != null) {
                outProps.setConnectionTimeout(TransportUIFactory.getIntValue(map, HTTP_CONN_TIMEOUT));
            }
            // req method
            if (fieldMap.get("http-req-method").isDisabled()) {
                outProps.setRequestMethod(HttpRequestMethodEnum.POST);
            } else {
                outProps.setRequestMethod(
                    HttpRequestMethodEnum.Enum.forString(
                        TransportUIFactory.getStringValue(map, "http-req-method")));
            }
            // authentication
            AuthenticationMethod auth = HttpUtil.fieldsToAuthenticationMethod(map);
            if (auth != null) {
                outProps.setOutboundAuthentication(HttpUtil.authMethodToXML(auth));
                // external service account
                if (auth instanceof HttpBasicAuthentication) {
                    String externalAccount = TransportUIFactory.getStringValue(map, "http_external_account");
                    if (externalAccount != null && externalAccount.length() > 0) {
                        outProps.addNewServiceAccount().setRef(externalAccount);
                    }
                }
            }

            // proxy server
            String proxyServer = TransportUIFactory.getStringValue(map, "proxy_server_ref");
            if (proxyServer != null && proxyServer.length() > 0) {
                // The UI holds the proxy server's local name; it is turned into a proxy server
                // reference and stored by full name, the reverse of getProxyServerLocalname.
                outProps.addNewProxyServer().setRef(localnameToProxyServerRef(proxyServer).getFullName());
            }

            // follow redirects
            if (map.get("http-follow-redirects") != null) {
                boolean follow = TransportUIFactory.getBooleanValue(map, "http-follow-redirects");
                outProps.setFollowRedirects(follow);
            }

            // chunked streaming
            if (map.get("http-chunked-streaming") != null) {
                boolean chunked = TransportUIFactory.getBooleanValue(map, "http-chunked-streaming");
                outProps.setChunkedStreamingMode(chunked);
            }

            // session stickiness
            outProps.addNewSessionSctikiness().setEnabled(
                TransportUIFactory.getBooleanValue(map, SESSION_STICKINESS_ENABLED));
            outProps.getSessionSctikiness().setSessionIdName(
                TransportUIFactory.getStringValue(map, SESSION_ID_NAME));
        }

        return config;
    }

    /**
     * Builds the edit fields from a stored endpoint, using defaults for values that are absent.
     * Outbound and inbound pages get their own fields, then both get dispatch policy and the two
     * encodings, in that order.
     */
    public TransportEditField[] getEditPage(EndPointConfiguration epConfig,
        BindingTypeInfo binding) throws TransportException {
        if (epConfig == null) {
            // A null endpoint is rejected before any field is built.
            throw new TransportException("internal error");
        }

        List<TransportEditField> fields = new ArrayList<TransportEditField>();

        // getConfig
        HttpEndPointConfiguration config = null;
        // A new endpoint has no provider-specific part; config stays null and every field below
        // shows its default.
        if (epConfig.isSetProviderSpecific()) {
            config = HttpUtil.getHttpConfig(epConfig);
        }

        // get defaults
        String dispatchPolicy = "default";
        if (config != null && config.isSetDispatchPolicy()) {
            dispatchPolicy = config.getDispatchPolicy();
        }

        String reqEncDefault = "";
        if (config != null && config.isSetRequestEncoding()) {
            reqEncDefault = config.getRequestEncoding();
        }
        String respEncDefault = "";
        if (config != null && config.isSetResponseEncoding()) {
            respEncDefault = config.getResponseEncoding();
        }

        TransportUIObject uiObject;
        TransportEditField field;

        // Outbound defaults: both timeouts "0", method POST, no authentication, no account or
        // proxy server, redirects off, stickiness off with the standard session id name.
        if (!epConfig.getInbound()) { // outbound
            String readTimeout = "0";
            String connTimeout = "0";
            String reqMethodDefault = "POST";
            AuthenticationMethod authMethod = null;
            boolean basicAuth = false;
            String externalAccount = "";
            String proxyServer = "";
            boolean followRedirects = false;
            // Chunked streaming defaults to on only for a new endpoint. A stored configuration
            // without the chunked setting shows it off, because config is non-null.
            boolean chunkedStreaming = (config == null);
            boolean sessionStickinessEnabled = false;
            String sessionIdName = DEFAULT_SESSIONID_NAME;
            if (config != null) {
                // basicAuth drives both whether the stored service account is loaded and whether
                // the account field is enabled and required.
                authMethod = HttpUtil.getAuthenticationMethod(config);
                basicAuth = (authMethod instanceof HttpBasicAuthentication);
                HttpOutboundPropertiesType outProps = config.getOutboundProperties();
                if (outProps != null) {
                    if (outProps.isSetTimeout()) {
                        readTimeout = Integer.toString(outProps.getTimeout());
                    }
                    if (outProps.isSetConnectionTimeout()) {
                        connTimeout = Integer.toString(outProps.getConnectionTimeout());
                    }
                    // The stored request method becomes the selector's preselected value;
                    // addHttpMethodField may offer fewer methods than were stored.
                    reqMethodDefault = outProps.getRequestMethod().toString();
                    // A stored service account is shown only when the method is BASIC, the same
                    // rule getProviderSpecificConfiguration uses when saving.
                    if (basicAuth && outProps.isSetServiceAccount()) {
                        externalAccount = getServiceAccount(outProps.getServiceAccount());
                    }
                    if (outProps.isSetProxyServer()) {
                        proxyServer = getProxyServerLocalname(outProps.getProxyServer());
                    }
                    if (outProps.isSetFollowRedirects()) {
                        followRedirects = outProps.getFollowRedirects();
                    }
                    if (outProps.isSetChunkedStreamingMode()) {
                        chunkedStreaming = outProps.getChunkedStreamingMode();
                    }
                    // When the stickiness element is present, both its flag and its id name
                    // replace the defaults, including the name.
                    if (outProps.isSetSessionSctikiness()) {
                        SessionStickinessType stickinessType = outProps.getSessionSctikiness();
                        sessionStickinessEnabled = stickinessType.getEnabled();
                        sessionIdName = stickinessType.getSessionIdName();
                    }

                }
            }

            // read timeout
            TransportUIObject uiObject1 =
                TransportUIFactory.createTextBox(readTimeout, 3);
            TransportEditField field1 =
                TransportUIFactory.createEditField(HTTP_READ_TIMEOUT, TransportText.HTTP_READ_TIMEOUT.get(_uiCtx.getLocale()),
                    TransportText.HTTP_READ_TIMEOUT_INFO.get(_uiCtx.getLocale()), uiObject1);
            fields.add(field1);

            // conn timeout
            uiObject1 = TransportUIFactory.createTextBox(connTimeout, 3);
            field1 =
                TransportUIFactory.createEditField(HTTP_CONN_TIMEOUT, TransportText.HTTP_CONN_TIMEOUT.get(_uiCtx.getLocale()),
                    TransportText.HTTP_CONN_TIMEOUT_INFO.get(_uiCtx.getLocale()), uiObject1);
            fields.add(field1);

            //  method
            field1 = addHttpMethodField(binding, reqMethodDefault);
            fields.add(field1);

            // authentication
            uiObject1 =
                    TransportUIFactory.createSelectObject(new String[]{
                            "NONE",
                            "BASIC",
                            "CLIENT-CERT",
                        }, new String[]{
                            TransportText.HTTP_CLIENT_AUTH_NONE.get(_uiCtx.getLocale()),
                            TransportText.HTTP_CLIENT_AUTH_BASIC.get(_uiCtx.getLocale()),
                            TransportText.HTTPS_CLIENT_AUTH_CLIENT_CERT.get(_uiCtx.getLocale()),
                        }, HttpUtil.authMethodToString(authMethod),
                        1, true);
            field1 = TransportUIFactory.createEditField("authentication-method",
                TransportText.HTTP_AUTHENTICATION.get(_uiCtx.getLocale()),
                TransportText.HTTP_AUTHENTICATION_INFO.get(_uiCtx.getLocale()), uiObject1);
            fields.add(field1);

            // external account
            uiObject1 = TransportUIFactory.createBrowserTextBox(externalAccount, 30, "ServiceAccount");
            field1 = TransportUIFactory.createEditField("http_external_account",
                TransportText.EXTERNAL_ACCOUNT.get(_uiCtx.getLocale()),
                TransportText.EXTERNAL_ACCOUNT_INFO.get(_uiCtx.getLocale()), uiObject1);
            field1.setRequired(basicAuth);
            field1.setDisabled(!basicAuth);
            fields.add(field1);

            // proxy server
            uiObject1 = TransportUIFactory.createBrowserTextBox(proxyServer, 30, "ProxyServer");
            field1 = TransportUIFactory.createEditField("proxy_server_ref",
                TransportText.PROXY_SERVER_REF.get(_uiCtx.getLocale()),
                TransportText.PROXY_SERVER_REF_INFO.get(_uiCtx.getLocale()), uiObject1);
            field1.setAdvanced(true);
            fields.add(field1);

            uiObject1 =
                    TransportUIFactory.createCheckbox(followRedirects);
            field1 =
                    TransportUIFactory.createEditField(
                        "http-follow-redirects",
                        TransportText.HTTP_FOLLOW_REDIRECTS.get(_uiCtx.getLocale()),
                        TransportText.HTTP_FOLLOW_REDIRECTS_INFO.get(_uiCtx.getLocale()), uiObject1);
            field1.setAdvanced(true);
            fields.add(field1);

            uiObject1 =
                    TransportUIFactory.createCheckbox(chunkedStreaming);
            field1 =
                    TransportUIFactory.createEditField(
                        "http-chunked-streaming",
                        TransportText.HTTP_CHUNKED_STREAMING.get(_uiCtx.getLocale()),
                        TransportText.HTTP_CHUNKED_STREAMING_INFO.get(_uiCtx.getLocale()), uiObject1);
            field1.setAdvanced(true);
            fields.add(field1);

            // This checkbox uses the three-argument factory form; updateEditPage reacts to changes
            // of this key by toggling the session id name field.
            uiObject1 =
                    TransportUIFactory.createCheckbox(null, sessionStickinessEnabled, true);
            field1 =
                    TransportUIFactory.createEditField(
                        SESSION_STICKINESS_ENABLED,
                        TransportText.HTTP_SESSION_STICKINESS_ENABLED.get(_uiCtx.getLocale()),
                        TransportText.HTTP_SESSION_STICKINESS_ENABLED_INFO.get(_uiCtx.getLocale()), uiObject1);
            field1.setAdvanced(true);
            fields.add(field1);

            uiObject1 =
                    TransportUIFactory.createTextBox(sessionIdName);
            field1 =
                    TransportUIFactory.createEditField(
                        SESSION_ID_NAME,
                        TransportText.HTTP_SESSION_ID_NAME.get(_uiCtx.getLocale()),
                        TransportText.HTTP_SESSION_ID_NAME_INFO.get(_uiCtx.getLocale()), uiObject1);
            field1.setAdvanced(true);
            // The session id name can be edited only while stickiness is on; its value is kept
            // either way.
            field1.setDisabled(!sessionStickinessEnabled);
            fields.add(field1);

        } else { // inbound
            // Inbound defaults: no HTTPS, no authentication, and empty token settings unless the
            // stored method is a custom token.
            boolean useHttps = false;
            AuthenticationMethod authMethod = null;
            boolean isCustomTokenAuth = false;
            String tokenHeader = null;
            String tokenType = null;
            if (config != null) {
                useHttps = HttpUtil.isHttpsEndpoint(config);
                authMethod = HttpUtil.getAuthenticationMethod(config);
                isCustomTokenAuth = (authMethod instanceof HttpCustomAuthenticationToken);
                // The header name and token type are read only from a custom-token method; other
                // methods leave them null.
                if (isCustomTokenAuth) {
                    tokenHeader = ((HttpCustomAuthenticationToken)authMethod).getHeaderName();
                    tokenType = ((HttpCustomAuthenticationToken)authMethod).getTokenType();
                }
            }

            // use https
            uiObject = TransportUIFactory.createCheckbox(null, useHttps, true);
            field = TransportUIFactory.createEditField("http-use-https",
                TransportText.HTTP_USE_HTTPS.get(_uiCtx.getLocale()),
                TransportText.HTTP_USE_HTTPS_INFO.get(_uiCtx.getLocale()), uiObject);
            fields.add(field);

            // authentication
            uiObject = TransportUIFactory.createSelectObject(new String[] {
                    "NONE",
                    "BASIC",
                    "CLIENT-CERT",
                    "CUSTOM-TOKEN"
                }, new String[]{
                    TransportText.HTTP_CLIENT_AUTH_NONE.get(_uiCtx.getLocale()),
                    TransportText.HTTP_CLIENT_AUTH_BASIC.get(_uiCtx.getLocale()),
                    TransportText.HTTPS_CLIENT_AUTH_CLIENT_CERT.get(_uiCtx.getLocale()),
                    TransportText.HTTP_CLIENT_AUTH_CUSTOM_ADV.get(_uiCtx.getLocale()),
                }, HttpUtil.authMethodToString(authMethod),
                1, true);
            field = TransportUIFactory.createEditField("authentication-method",
                TransportText.HTTP_AUTHENTICATION.get(_uiCtx.getLocale()),
                TransportText.HTTP_AUTHENTICATION_INFO.get(_uiCtx.getLocale()), uiObject);
            fields.add(field);

            // header
            uiObject = TransportUIFactory.createTextBox(tokenHeader, 30);
            field = TransportUIFactory.createEditField("token-header",
                TransportText.HTTP_TOKEN_HEADER.get(_uiCtx.getLocale()),
                TransportText.HTTP_TOKEN_HEADER_INFO.get(_uiCtx.getLocale()),
                isCustomTokenAuth, uiObject);
            field.setRequired(isCustomTokenAuth);
            field.setDisabled(!isCustomTokenAuth);
            field.setAdvanced(true);
            fields.add(field);

            // token-type
            field = getHttpTokenTypeEditField(tokenType, isCustomTokenAuth);
            field.setRequired(isCustomTokenAuth);
            field.setDisabled(!isCustomTokenAuth);
            field.setAdvanced(true);
            fields.add(field);
        }

        // dispatch policy
        fields.add(UIBindingUtils.createDispatchPolicyField(dispatchPolicy, _uiCtx, TransportManagerHelper.isOffline()));

        // request encoding
        uiObject = TransportUIFactory.createTextBox(reqEncDefault, 10);
        field = TransportUIFactory.createEditField("request-encoding",
            TransportText.REQUEST_ENCODING.get(_uiCtx.getLocale()),
            TransportText.REQUEST_ENCODING_INFO.get(_uiCtx.getLocale()), uiObject);
        fields.add(field);

        // response encoding
        uiObject = TransportUIFactory.createTextBox(respEncDefault, 10);
        field = TransportUIFactory.createEditField("response-encoding",
            TransportText.RESPONSE_ENCODING.get(_uiCtx.getLocale()),
            TransportText.RESPONSE_ENCODING_INFO.get(_uiCtx.getLocale()), uiObject);
        fields.add(field);

        return fields.isEmpty() ? null : fields.toArray(new TransportEditField[fields.size()]);
    }

    /**
     * Chooses the offered HTTP methods from the binding type and whether request and response
     * message types are set. ABSTRACT_XML, or MIXED with neither set, offers all five. MIXED with
     * both set offers POST, PUT and DELETE; with only a request type, POST, PUT, HEAD and DELETE;
     * with only a response type, POST, GET, PUT and DELETE. Any other binding offers POST only.
     */
    private TransportEditField addHttpMethodField(BindingTypeInfo binding, String reqMethodDefault)
            throws TransportException {
        String[] methodNames;
        String[] formattedMethodNames;
        if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML) ||
            (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)
            && binding.getRequestMessageType() == null && binding.getResponseMessageType() == null)) {
            methodNames = new String[]{"POST", "GET", "PUT", "HEAD", "DELETE",};
            formattedMethodNames =
                    new String[]{
                        TransportText.HTTP_POST.get(_uiCtx.getLocale()),
                        TransportText.HTTP_GET.get(_uiCtx.getLocale()),
                        TransportText.HTTP_PUT.get(_uiCtx.getLocale()),
                        TransportText.HTTP_HEAD.get(_uiCtx.getLocale()),
                        TransportText.HTTP_DELETE.get(_uiCtx.getLocale())
                    };
        } else if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)
                   && binding.getRequestMessageType() != null && binding.getResponseMessageType() != null) {
            // With both message types set, GET and HEAD are left out; of the five they are the two
            // not listed here.
            methodNames = new String[]{"POST", "PUT", "DELETE",};
            formattedMethodNames =
                    new String[]{
                        TransportText.HTTP_POST.get(_uiCtx.getLocale()),
                        TransportText.HTTP_PUT.get(_uiCtx.getLocale()),
                        TransportText.HTTP_DELETE.get(_uiCtx.getLocale())
                    };
        } else if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)
                   && binding.getRequestMessageType() != null && binding.getResponseMessageType() == null) {
            methodNames = new String[]{"POST", "PUT", "HEAD", "DELETE",};
            formattedMethodNames =
                    new String[]{
                        TransportText.HTTP_POST.get(_uiCtx.getLocale()),
                        TransportText.HTTP_PUT.get(_uiCtx.getLocale()),
                        TransportText.HTTP_HEAD.get(_uiCtx.getLocale()),
                        TransportText.HTTP_DELETE.get(_uiCtx.getLocale())
                    };
        } else if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)
                   && binding.getRequestMessageType() == null && binding.getResponseMessageType() != null) {
            methodNames = new String[]{"POST", "GET", "PUT", "DELETE",};
            formattedMethodNames =
                    new String[]{
                        TransportText.HTTP_POST.get(_uiCtx.getLocale()),
                        TransportText.HTTP_GET.get(_uiCtx.getLocale()),
                        TransportText.HTTP_PUT.get(_uiCtx.getLocale()),
                        TransportText.HTTP_DELETE.get(_uiCtx.getLocale())
                    };
        } else {
            // Fallback for every other binding type: POST is the only method offered.
            methodNames = new String[]{"POST"};
            formattedMethodNames =
                    new String[]{
                            TransportText.HTTP_POST.get(_uiCtx.getLocale())
                    };
        }
        // Keys and localized labels are parallel arrays, so the two must list methods in the same
        // order.
        TransportUIObject uiObject =
                TransportUIFactory.createSelectObject(methodNames,
                    formattedMethodNames,
                    reqMethodDefault, 0, false);
        TransportEditField field = TransportUIFactory.createEditField("http-req-method",
            TransportText.HTTP_REQUEST_METHOD.get(_uiCtx.getLocale()),
            TransportText.HTTP_REQUEST_METHOD_INFO.get(_uiCtx.getLocale()), uiObject);
        return field;
    }

    /**
     * Builds the token-type field. A select list is used when the enabled types can be read and
     * there is at least one, otherwise a free text box, so a value can be typed in either case.
     */
    private TransportEditField getHttpTokenTypeEditField(String tokenType, boolean isCustomTokenAuth) {
        String[] tokenTypes = getEnabledAuthenticationTokenTypes();
        TransportUIFactory.TransportUIObject uiObject;
        // A null or empty array both fall back to the text box.
        if (tokenTypes != null && tokenTypes.length != 0) {
            uiObject =
                    TransportUIFactory.createSelectObject(tokenTypes, tokenTypes, tokenType, 0, false);
        } else {
            uiObject = TransportUIFactory.createTextBox(tokenType);
        }
        return TransportUIFactory.createEditField("token-type",
            TransportText.HTTP_TOKEN_TYPE.get(_uiCtx.getLocale()),
            TransportText.HTTP_TOKEN_TYPE_INFO.get(_uiCtx.getLocale()),
            isCustomTokenAuth, uiObject);
    }

    /**
     * Returns the enabled token types, or null. When the helper reports offline mode, the lookup
     * runs only if a JMX connector is stored in the context, and any failure there is swallowed as
     * null; otherwise exceptions from the lookup reach the caller.
     */
    private String[] getEnabledAuthenticationTokenTypes() {
        String[] tokenTypes = null;
        if (TransportManagerHelper.isOffline()) {
            JMXConnector conn = (JMXConnector)_uiCtx.get("JMXCONNECTOR");
            if (conn != null) {
                try {
                    tokenTypes = HttpUtil.getEnabledAuthenticationTokenTypes();
                } catch (Exception ex) {
                    // ignore
                    tokenTypes = null;
                }
            }
        } else {
            tokenTypes = HttpUtil.getEnabledAuthenticationTokenTypes();
        }
        return tokenTypes;
    }

    /**
     * Dynamic properties update.
     *
     * @param fields the current fields
     * @param name   the field being updated
     * @return an updated list of fields
     */
    public TransportEditField[] updateEditPage(TransportEditField[] fields, String name) {
        // Both maps come from the same field array, so changing a field through fieldMap also
        // changes the array that is returned.
        Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);

        // Proxies toggle the token header and token type fields on CUSTOM-TOKEN. Outbound pages
        // toggle the external account on BASIC. Both rules match getEditPage.
        if ("authentication-method".equals(name)) {
            String authMethod = TransportUIFactory.getStringValue(map, "authentication-method");
            if (_uiCtx.isProxy()) {
                boolean isCustomAuth = "CUSTOM-TOKEN".equals(authMethod);
                // Assumes the page was built by getEditPage for the same endpoint kind, so these
                // keys exist; a missing key would give a null lookup.
                fieldMap.get("token-header").setRequired(isCustomAuth);
                fieldMap.get("token-header").setDisabled(!isCustomAuth);
                fieldMap.get("token-type").setRequired(isCustomAuth);
                fieldMap.get("token-type").setDisabled(!isCustomAuth);
            } else {
                boolean serviceAccountRequired = "BASIC".equals(authMethod);
                fieldMap.get("http_external_account").setRequired(serviceAccountRequired);
                fieldMap.get("http_external_account").setDisabled(!serviceAccountRequired);
            }
        }
        else if (SESSION_STICKINESS_ENABLED.equals(name) && !_uiCtx.isProxy()) {
            boolean sessionStickinessEnabled = TransportUIFactory.getBooleanValue(map, SESSION_STICKINESS_ENABLED);
            fieldMap.get(SESSION_ID_NAME).setDisabled(!sessionStickinessEnabled);
        }

        return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);
    }

    /**
     * Renders a stored configuration as label/value pairs; returns null when there is no endpoint,
     * no provider-specific part, or no fields.
     */
    public TransportViewField[] getViewPage(EndPointConfiguration epConfig) throws TransportException {
        List<TransportViewField> fields = new ArrayList<TransportViewField>();

        // getConfig
        HttpEndPointConfiguration config = null;
        if (epConfig != null && epConfig.isSetProviderSpecific()) {
            config = HttpUtil.getHttpConfig(epConfig);
        }

        if (config != null) {
            TransportViewField field;

            // Outbound view: timeouts, method, authentication, optional account, proxy server,
            // redirects, chunking and stickiness, then the shared fields.
            if (!epConfig.getInbound()) {
                HttpOutboundPropertiesType outProps = config.getOutboundProperties();
                // read timeout
                TransportViewField field1 =
                    new TransportViewField(TransportText.HTTP_READ_TIMEOUT.get(_uiCtx.getLocale()),
                        Integer.toString(outProps.getTimeout()));
                fields.add(field1);

                // conn timeout
                field1 =
                    new TransportViewField(TransportText.HTTP_CONN_TIMEOUT.get(_uiCtx.getLocale()),
                        Integer.toString(outProps.getConnectionTimeout()));
                fields.add(field1);

                //  method
                field1 =
                    new TransportViewField(TransportText.HTTP_REQUEST_METHOD.get(_uiCtx.getLocale()),
                        outProps.getRequestMethod().toString());
                fields.add(field1);

                // authentication
                AuthenticationMethod auth = HttpUtil.getAuthenticationMethod(config);
                TransportText authChoice;
                if (auth == null) {
                    authChoice = TransportText.HTTP_CLIENT_AUTH_NONE;
                } else if (auth instanceof HttpBasicAuthentication) {
                    authChoice = TransportText.HTTP_CLIENT_AUTH_BASIC;
                } else if (auth instanceof SSLClientAuthentication) {
                    authChoice = TransportText.HTTPS_CLIENT_AUTH_CLIENT_CERT;
                } else if (auth instanceof HttpCustomAuthenticationToken) {
                    authChoice = TransportText.HTTP_CLIENT_AUTH_CUSTOM_TOKEN;
                } else {
                    throw new TransportException("unexpected authentication method: " + auth.getClass().getName());
                }
                field1 =
                    new TransportViewField(TransportText.HTTP_AUTHENTICATION.get(_uiCtx.getLocale()),
                        authChoice.get(_uiCtx.getLocale()));
                fields.add(field1);

                // external account
                if (auth instanceof HttpBasicAuthentication && outProps.isSetServiceAccount()) {
                    field1 =
                            new TransportViewField(TransportText.EXTERNAL_ACCOUNT.get(_uiCtx.getLocale()),
                                    getServiceAccount(outProps.getServiceAccount()));
                    fields.add(field1);
                }

                // proxy server
                field1 =
                        new TransportViewField(TransportText.PROXY_SERVER_REF.get(_uiCtx.getLocale()),
                                getProxyServerLocalname(outProps.getProxyServer()));
                field1.setAdvanced(true);
                fields.add(field1);

                 // follow redirects
                boolean followRedirects =
                        outProps.isSetFollowRedirects() && outProps.getFollowRedirects();
                field1 =
                        new TransportViewField(TransportText.HTTP_FOLLOW_REDIRECTS.get(_uiCtx.getLocale()),
                                followRedirects ?
                                    TransportText.ENABLED.get(_uiCtx.getLocale()) :
                                    TransportText.DISABLED.get(_uiCtx.getLocale()));
                fields.add(field1);

                boolean chunkedStreaming =
                        outProps.isSetChunkedStreamingMode() && outProps.getChunkedStreamingMode();
                field1 =
                        new TransportViewField(TransportText.HTTP_CHUNKED_STREAMING.get(_uiCtx.getLocale()),
                                chunkedStreaming ?
                                TransportText.ENABLED.get(_uiCtx.getLocale()) :
                                TransportText.DISABLED.get(_uiCtx.getLocale()));
                fields.add(field1);

                boolean sessionStickiness = false;
                String sessionIdName = null;
                if (outProps.isSetSessionSctikiness()) {
                    SessionStickinessType sessionStickinessType = outProps.getSessionSctikiness();
                    sessionStickiness = sessionStickinessType.getEnabled();
                    sessionIdName = sessionStickinessType.getSessionIdName();
                }

                field1 =
                        new TransportViewField(TransportText.HTTP_SESSION_STICKINESS_ENABLED.get(_uiCtx.getLocale()),
                                sessionStickiness ?
                                TransportText.ENABLED.get(_uiCtx.getLocale()) :
                                TransportText.DISABLED.get(_uiCtx.getLocale()));
                fields.add(field1);
                // The session id name row appears only when the stickiness element exists.
                if (sessionIdName != null) {
                    field1 =
                            new TransportViewField(TransportText.HTTP_SESSION_ID_NAME.get(_uiCtx.getLocale()),
                                    sessionIdName);
                    fields.add(field1);
                }
            } else {
                // use https
                boolean isHttps = HttpUtil.isHttpsEndpoint(config);
                field =
                        new TransportViewField(TransportText.HTTP_USE_HTTPS.get(_uiCtx.getLocale()),
                            isHttps ?
                            TransportText.YES.get(_uiCtx.getLocale()) :
                            TransportText.NO.get(_uiCtx.getLocale()));
                fields.add(field);

                // authentication
                AuthenticationMethod auth = HttpUtil.getAuthenticationMethod(config);
                TransportText authChoice;
                if (auth == null) {
                    authChoice = TransportText.HTTP_CLIENT_AUTH_NONE;
                } else if (auth instanceof HttpBasicAuthentication) {
                    authChoice = TransportText.HTTP_CLIENT_AUTH_BASIC;
                } else if (auth instanceof SSLClientAuthentication) {
                    authChoice = TransportText.HTTPS_CLIENT_AUTH_CLIENT_CERT;
                } else if (auth instanceof HttpCustomAuthenticationToken) {
                    authChoice = TransportText.HTTP_CLIENT_AUTH_CUSTOM_TOKEN;
                } else {
                    throw new TransportException("unexpected authentication method: " + auth.getClass().getName());
                }
                field =
                        new TransportViewField(TransportText.HTTP_AUTHENTICATION.get(_uiCtx.getLocale()),
                            authChoice.get(_uiCtx.getLocale()));
                fields.add(field);
            }

            // Shared rows appear only for values actually stored, so a defaulted dispatch policy
            // or blank encoding is not shown.
            if (config.isSetDispatchPolicy()) {
                field = new TransportViewField(TransportText.DISPATCH_POLICY.get(_uiCtx.getLocale()), config.getDispatchPolicy());
                fields.add(field);
            }

            if (config.isSetRequestEncoding()) {
                field = new TransportViewField(TransportText.REQUEST_ENCODING.get(_uiCtx.getLocale()), config.getRequestEncoding());
                fields.add(field);
            }

            if (config.isSetResponseEncoding()) {
                field = new TransportViewField(TransportText.RESPONSE_ENCODING.get(_uiCtx.getLocale()), config.getResponseEncoding());
                fields.add(field);
            }
        }
        return fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]);
    }

    /**
     * Returns the service account reference's full name, or null when none is given.
     */
    private static String getServiceAccount(ServiceAccountRef sa) {
        return sa == null ? null : XmlRefHelper.toRef(sa).getFullName();
    }

    /**
     * Returns only the proxy server's local name for display and editing, or null when none is
     * given.
     */
    private static String getProxyServerLocalname(ProxyServerRef ps) {
        return ps != null ? XmlRefHelper.toRef(ps).getLocalName() : null;
    }

    /**
     * Builds a proxy server reference from a local name; a null name gives null.
     */
    private static Ref localnameToProxyServerRef(String ps) {
        return ps != null ? Refs.makeProxyServerRef(ps) : null;
    }
}
