/*
 * Builds, updates, validates and reads back the JMS transport pages for proxy (inbound) and
 * business (outbound) endpoints, converting between named form fields and a
 * JmsEndPointConfiguration bean. getEditPage turns stored configuration into ordered edit fields,
 * updateEditPage adds, removes or disables fields after a user change, the validate methods check
 * submissions, getProviderSpecificConfiguration turns fields back into XML, and getViewPage gives
 * a read-only summary. The field-name constants tie all of these together. The shared context also
 * carries state that getEditPage stores (binding flags and the endpoint configuration) and later
 * calls read, so getEditPage must run first on a context.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.query.ServiceAccountQuery;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportsUtil;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.jms.JmsUtil.ResponseQueues;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIFactory.BrowserTextBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.CheckBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SelectObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleCell;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleRowObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.SimpleTableObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TextBoxObject;
import com.bea.wli.sb.transports.ui.TransportUIFactory.TransportUIObject;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.TransportText;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.util.server.AppUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.jms.Destination;
import javax.management.remote.JMXConnector;
import javax.naming.Context;
import javax.naming.NameNotFoundException;

import org.apache.xmlbeans.XmlObject;

import weblogic.jms.common.DestinationImpl;

/**
 * One binding serves one UI context and one locale. Its only mutable state is the context it wraps
 * and the localized labels computed in the constructor. Pages are rebuilt from field lists on
 * every call, so no field objects are kept between calls.
 */
public class JmsUIBinding implements TransportUIBinding {

    /**
     * Used both for the locale of every label and as a key/value store: getEditPage puts the two
     * binding flags and the EPCONFIG configuration here, and buildOutboundProperties,
     * buildInboundProperties, filterEntries, createMultipleResponseFields and the update methods
     * read them back.
     */
    private TransportUIContext _uiCtx;

    /**
     * Context keys holding Boolean flags for whether the request or response binding carries Java
     * messages. getEditPage stores them only when a binding is passed, so every reader checks the
     * value for null before casting it.
     */
    private final static String IS_REQUEST_BINDING_JAVA = "IS_REQUEST_BINDING_JAVA";
    private final static String IS_RESPONSE_BINDING_JAVA = "IS_RESPONSE_BINDING_JAVA";
    
    /**
     * Edit-field names. The same string creates a field, finds its value in the submitted map, and
     * finds the field again in updateEditPage for removal, disabling or insertion, so a name must
     * stay the same across builders, validators and converters.
     */
    private final static String JMS_MESSAGE_PERSISTENCE = "jms-message-persistence";
    private final static String XA_REQUIRED = "JMS_XA_REQUIRED";
    private final static String TX_TIMEOUT = "TX_TIMEOUT";
    private final static String UTF_8 = "UTF-8";
    
    private final static String JMS_RESP_TIMEOUT = "jms-resp-timeout";
    private final static String JMS_UNIT_OF_ORDER = "jms-unit-of-order";
    private final static String JMS_PASS_CALLER_SUBJECT = "jms-pass-caller-subject";

    private final static String JMS_MESSAGE_TYPE = "jms-message-type";
    private final static String JMS_EXPIRATION = "jms-expiration";
    
    private final static String JMS_DESTINATION_TYPE = "jms-destination-type";
    private final static String JMS_IS_SECURE = "jms-is-secure";
    private final static String JMS_RESP_MESSAGE_TYPE = "jms-resp-message-type";
    private final static String JMS_MESSAGE_SELECTOR = "jms-message-selector";
    private final static String JMS_CLIENT_ID = "jms-client-id";
    private final static String JMS_DURABLE_SUBSCRIPTION = "jms-durable-subscription";
    private final static String JMS_RETRY_COUNT = "jms-retry-count";
    private final static String JMS_RETRY_INTERVAL = "jms-retry-interval";
    private final static String JMS_ERROR_DESTINATION = "jms-error-destination";
    private final static String JMS_EXPIRATION_POLICY = "jms-expiration-policy";
    
    /**
     * Name of the client jar browser field; it is added only when a Java binding is involved, so
     * code reading it first checks whether the field is in the map.
     */
    public static final String JMS_CLIENT_JAR = "jms_client_jar";

    /**
     * Option values of the destination-type select. getProviderSpecificConfiguration compares the
     * submitted value ignoring case, while the edit and update paths compare it exactly.
     */
    private final static String QUEUE = "queue";
    private final static String TOPIC = "topic";

    /**
     * Encoding fields: request encoding is on every page, response encoding only while a response
     * is configured.
     */
    private final static String REQUEST_ENCODING = "request-encoding";
    private final static String RESPONSE_ENCODING = "response-encoding";

    /**
     * Pattern select values are the JmsResponsePatternEnum texts, so comparisons against
     * JMS_CORRELATION_ID.toString() pick the correlation-id layout.
     */
    private final static String JMS_RESP_PATTERN = "jms-resp-pattern";
    private final static String JMS_RESP_REQUIRED = "jms-resp-required";

    /**
     * Business-service select choosing none, one response queue for all request URIs, or one per
     * request URI; its values come from RESP_QUEUES.
     */
    private final static String JMS_BIZ_RESP_QUEUES = "jms-biz-resp-queues";

    private final static String JMS_RESP_URI = "jms-resp-uri";
    private final static String JMS_RESP_CF = "jms-resp-cf";

    /**
     * Names of the layout-specific response fields: the target/response table for a single
     * message-id entry, the two tables for message-id per request URI, and the request/response
     * table for correlation id per request URI.
     */
    private final static String JMS_MSGID_TARGET_RESP_URI_MAP = "jms-target-resp-URI-map";
    private final static String JMS_MSGID_REQ_CONNS_TABLE = "jms_msgid_req_conns_table";
    private final static String JMS_MSGID_TARGET_DESTS_TABLE = "jms_msgid_target_dests_table";
    private final static String JMS_CORRID_REQ_RESP_TABLE = "jms_corrid_req_resp_table";

    /**
     * JNDI timeout field, shown for business services always and for proxies only with a
     * correlation-id response.
     */
    private final static String JMS_JNDI_TIMEOUT = "jms-jndi-timeout";

    private final static String JMS_EXTERNAL_ACCOUNT = "jms_external_account";

    /**
     * Cluster target select and topic distribution select, both shown only for topic destinations.
     */
    private final static String JMS_TARGET = "jms-target";
    private final static String JMS_TOPIC_MESSAGES_DISTRIBUTION = "jms-topic-messages-distribution";

    /**
     * Response fields shared by every response layout. removeGenericResponseFields drops them
     * together when responses are turned off, and enableQueueRelatedFields re-enables them
     * together when a queue layout is chosen.
     */
    private final static Set<String> RESP_GENERIC_NAMES = new HashSet<String>();
    static {
        RESP_GENERIC_NAMES.add(RESPONSE_ENCODING);
        RESP_GENERIC_NAMES.add(JMS_RESP_TIMEOUT);
        RESP_GENERIC_NAMES.add(JMS_RESP_PATTERN);
    }

    /**
     * Field used by the JMSMessageID pattern when one queue serves every request URI.
     */
    private final static Set<String> MSG_ID_SINGLE_NAMES = new HashSet<String>();
    static {
        MSG_ID_SINGLE_NAMES.add(JMS_MSGID_TARGET_RESP_URI_MAP);
    }

    /**
     * Fields used by the JMSMessageID pattern with one queue per request URI: the
     * request-connections table and the target-destinations table.
     */
    private final static Set<String> MSG_ID_MULTIPLE_NAMES = new HashSet<String>();
    static {
        MSG_ID_MULTIPLE_NAMES.add(JMS_MSGID_REQ_CONNS_TABLE);
        MSG_ID_MULTIPLE_NAMES.add(JMS_MSGID_TARGET_DESTS_TABLE);
    }

    /**
     * Field used by the JMSCorrelationID pattern when one queue serves every request URI.
     */
    private final static Set<String> CORR_ID_SINGLE_NAMES = new HashSet<String>();
    static {
        CORR_ID_SINGLE_NAMES.add(JMS_RESP_URI);
    }

    /**
     * Field used by the JMSCorrelationID pattern with one queue per request URI.
     */
    private final static Set<String> CORR_ID_MULTIPLE_NAMES = new HashSet<String>();
    static {
        CORR_ID_MULTIPLE_NAMES.add(JMS_CORRID_REQ_RESP_TABLE);
    }

    /**
     * Union of the four layout-specific sets. removeResponseFields uses it to drop whichever
     * layout fields are on the page before a new layout is inserted; the generic names are kept
     * out of it so encoding, timeout and pattern survive a switch between layouts.
     */
    private final static Set<String> RESP_FIELDS_NAMES = new HashSet<String>(); 
    static {
        RESP_FIELDS_NAMES.addAll(MSG_ID_SINGLE_NAMES);
        RESP_FIELDS_NAMES.addAll(MSG_ID_MULTIPLE_NAMES);
        RESP_FIELDS_NAMES.addAll(CORR_ID_SINGLE_NAMES);
        RESP_FIELDS_NAMES.addAll(CORR_ID_MULTIPLE_NAMES);
    }

    private final static String[] TOPIC_MESSAGE_DISTRIBUTION_OPTIONS = new String[] {
            JmsTopicMessagesDistributionEnum.ONE_COPY_PER_APPLICATION.toString(),
            JmsTopicMessagesDistributionEnum.ONE_COPY_PER_SERVER.toString(), 
            JmsTopicMessagesDistributionEnum.COMPATIBILITY.toString() };

    /**
     * Request URI stored in a single entry that applies to every request URI; also the default
     * unit-of-order text and the account text shown on the view page when no account is set.
     */
    private static final String FOR_ALL = "";

    /**
     * Context key under which getEditPage stores the EndPointConfiguration; filterEntries and
     * createMultipleResponseFields read its request URI array from there.
     */
    private static final String EPCONFIG = "epconfig";

    /**
     * Default text for the client jar browser; also reused as the starting text of response URI
     * and connection factory boxes added by updateEditForProxy.
     */
    private static final String CLIENT_JAR_DEFAULT = "";
    
    /**
     * Proxy response timeout used when updateEditForProxy adds the timeout field; it matches the
     * literal default used by buildProxyUI.
     */
    private static final String DEFAULT_TIMEOUT = "300";
    
    /**
     * Bytes is the starting message type for business requests and proxy responses unless stored
     * configuration or the binding says otherwise.
     */
    private static final String DEFAULT_RESP_MSG_TYPE = JmsMessageTypeEnum.BYTES.toString();

    /**
     * Unlocalized option values of the response-queues select, in the same order as
     * RESP_QUEUES_FORMATTED. Validation and conversion compare the selected value with these
     * constants, so they work the same in any locale.
     */
    private static final String NONE = "None";
    private static final String ONE_FOR_ALL_REQUEST_URIS = "One for all Request URIs";
    private static final String ONE_PER_REQUEST_URI = "One Per Request URI";
    private static final String[] RESP_QUEUES = new String[] { NONE, ONE_FOR_ALL_REQUEST_URIS, ONE_PER_REQUEST_URI };
    

    /**
     * Package-private; the localized labels are computed once here, which ties the instance to the
     * context's locale at construction time.
     */
    JmsUIBinding(TransportUIContext uiCtx) {
        _uiCtx = uiCtx;

        initFormattedValues();
    }

    /**
     * Fills the labels from TransportText for the context locale; RESP_QUEUES_FORMATTED is built
     * in the same order as RESP_QUEUES so index i labels value i.
     */
    private void initFormattedValues() {
        NONE_FORMATTED = TransportText.NONE.get(_uiCtx.getLocale());
        ONE_FOR_ALL_REQUEST_URIS_FORMATTED = TransportText.ONE_FOR_ALL_REQUEST_URIS.get(_uiCtx.getLocale());
        ONE_PER_REQUEST_URI_FORMATTED = TransportText.ONE_PER_REQUEST_URI.get(_uiCtx.getLocale());
        RESP_QUEUES_FORMATTED = new String[] { NONE_FORMATTED, ONE_FOR_ALL_REQUEST_URIS_FORMATTED,
                ONE_PER_REQUEST_URI_FORMATTED };
    }
    
    /**
     * Instance fields despite the constant-style names, because the text depends on the locale of
     * this binding's context.
     */
    private String NONE_FORMATTED;
    private String ONE_FOR_ALL_REQUEST_URIS_FORMATTED;
    private String ONE_PER_REQUEST_URI_FORMATTED;
    private String[] RESP_QUEUES_FORMATTED;

    /**
     * Accepts every binding type; the binding only influences which fields are shown or disabled.
     */
    public boolean isServiceTypeSupported(BindingTypeInfo binding) {
        return true;
    }

    public TransportUIGenericInfo getGenericInfo() {
        TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
        StringBuilder defaultUri = new StringBuilder(100);
        defaultUri.append("jms://");
        if (TransportManagerHelper.clusterExists()) {
            String clusterAddress = AppUtils.getClusterAddress("XBus Kernel");
            // A null or whitespace-only cluster address is treated as missing, so the URI still
            // gets a host and port.
            if (clusterAddress == null || clusterAddress.trim().length() == 0) {
                defaultUri.append("localhost:");
                defaultUri.append(JmsUtil.getListenPort());

            } else {
                defaultUri.append(clusterAddress);
            }
        } else {
            defaultUri.append(JmsUtil.getOsbHostName()).append(":");
            defaultUri.append(JmsUtil.getListenPort());
        }
        defaultUri.append("/weblogic.jms.XAConnectionFactory/");
        // Without a service reference the placeholder MyService is used, giving a name ending in
        // MyServiceRequest.
        Ref serviceRef = _uiCtx.getServiceRef();
        if (serviceRef != null) {
            defaultUri.append(serviceRef.getLocalName());
        } else {
            defaultUri.append("MyService"); // just a default value
        }
        defaultUri.append("Request");
        // Proxies and business services differ only in the format hint; both get the same autofill
        // URI.
        if (_uiCtx.isProxy()) {
            genInfo.setUriFormat(TransportText.JMS_INBOUND_URI_FORMAT.get(_uiCtx.getLocale()));
            genInfo.setUriAutofill(defaultUri.toString());
        } else {
            genInfo.setUriFormat(TransportText.JMS_OUTBOUND_URI_FORMAT.get(_uiCtx.getLocale()));
            genInfo.setUriAutofill(defaultUri.toString());
        }
        return genInfo;
    }

    /**
     * Checks the URI field: a proxy has one URI read as a string, a business service a list of
     * rows whose first column is the URI. Like the other validate method, it returns null rather
     * than an empty array when nothing is wrong.
     */
    public TransportUIError[] validateMainForm(TransportEditField[] fields) {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
        List<TransportUIError> errors = null;

        if (_uiCtx.isProxy()) {
            // The value is trimmed before validation; getStringValue must return text here, as a
            // null would fail at trim().
            String uristr = TransportUIFactory.getStringValue(map, "uri");
            if (!JmsTransportValidation.isValidURI(uristr.trim(), true)) {
                String msg = TransportText.ERROR_URI_INVALID_JMS.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError("uri", msg, errors);
            }
        } else {
            List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
            Set<String> uriSet = new HashSet<String>();

            // Each row is validated and then added to uriSet; Set.add returns false when the same
            // string appeared in an earlier row, which adds a duplicate error. One row can produce
            // both an invalid and a duplicate error.
            for (String[] uristr : uris) {
                if (!JmsTransportValidation.isValidURI(uristr[0].trim(), true)) {
                    String msg = TransportText.ERROR_URI_INVALID_JMS.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }
                if (!uriSet.add(uristr[0])) {
                    String msg = TransportText.ERROR_DUPLICATE_URIs.get(_uiCtx.getLocale());
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }
            }
        }

        // errors starts null and is replaced by whatever UIBindingUtils.addError returns, so the
        // test covers both a list never created and one left empty.
        return errors == null || errors.isEmpty() ? null : errors.toArray(new TransportUIError[errors.size()]);
    }

    /**
     * Business services go through validateBusinessServiceUIFields. Proxies check the response URI
     * and common response fields only while response-required is checked, then the selector and
     * four numeric fields. Request encoding is checked for both.
     */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
        List<TransportUIError> errors = null;

        if (!_uiCtx.isProxy()) {
            errors = validateBusinessServiceUIFields(map, errors);
            
        } else {
            boolean respRequired = TransportUIFactory.getBooleanValue(map, JMS_RESP_REQUIRED);
            if (respRequired) {
                String respPattern = TransportUIFactory.getStringValue(map, JMS_RESP_PATTERN);

                // A missing pattern field counts as JMSCorrelationID, the pattern a newly added
                // pattern field starts with. Only that pattern needs a response URI; the
                // message-id pattern takes a connection factory instead.
                boolean corrPattern = (respPattern == null)
                        || respPattern.equals(JmsResponsePatternEnum.JMS_CORRELATION_ID.toString());

                if (corrPattern) {
                    String uri = TransportUIFactory.getStringValue(map, JMS_RESP_URI);
                    errors = validateUri(uri, errors, JMS_RESP_URI);
                }
                errors = validateCommonRespFields(map, errors);
            }

            String selector = TransportUIFactory.getStringValue(map, JMS_MESSAGE_SELECTOR);
            // A blank selector is allowed; only non-blank text is passed to isValidSelector.
            if (selector != null && selector.trim().length() > 0 && !JmsTransportValidation.isValidSelector(selector)) {
                String msg = TransportText.ERROR_INVALID_SELECTOR.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError(JMS_MESSAGE_SELECTOR, msg, errors);
            }

            // Blank numeric fields pass; validatePositiveInt only checks values that are present.
            errors = validatePositiveInt(JMS_RETRY_COUNT, map, errors);
            errors = validatePositiveInt(JMS_RETRY_INTERVAL, map, errors);
            errors = validatePositiveInt(JMS_JNDI_TIMEOUT, map, errors);
            errors = validatePositiveInt(TX_TIMEOUT, map, errors);
        }

        // A blank encoding is allowed, and getProviderSpecificConfiguration then leaves the
        // request encoding unset.
        String enc = TransportUIFactory.getStringValue(map, REQUEST_ENCODING);
        if ((enc != null) && (enc.trim().length() > 0) && !UIBindingUtils.checkEncoding(enc)) {
            String msg = TransportText.ERROR_INVALID_ENCODING.get(_uiCtx.getLocale());
            errors = UIBindingUtils.addError(REQUEST_ENCODING, msg, errors);
        }

        return errors == null || errors.isEmpty() ? null : errors.toArray(new TransportUIError[errors.size()]);
    }

    /**
     * Validates business-service fields according to the response-queues choice. NONE adds no
     * checks beyond the three numeric fields; the two queue layouts split again by pattern,
     * mirroring the fields handleResponseFieldsForBizSvc placed on the page. Returns the possibly
     * still null error list.
     */
    private List<TransportUIError> validateBusinessServiceUIFields(Map<String, TransportUIObject> map,
                                                                   List<TransportUIError> errors) {
        errors = validatePositiveInt(JMS_EXPIRATION, map, errors);
        errors = validatePositiveInt(JMS_JNDI_TIMEOUT, map, errors);
        errors = validatePositiveInt(JMS_RESP_TIMEOUT, map, errors);
  
        String respQueues = TransportUIFactory.getStringValue(map, JMS_BIZ_RESP_QUEUES);

        // The select value is the unlocalized constant, so this comparison does not depend on the
        // locale; a value matching neither constant falls through both branches.
        if (ONE_FOR_ALL_REQUEST_URIS.equals(respQueues)) {
            String respPattern = TransportUIFactory.getStringValue(map, JMS_RESP_PATTERN);

            boolean corrPattern = (respPattern == null)
                    || respPattern.equals(JmsResponsePatternEnum.JMS_CORRELATION_ID.toString());
            if (corrPattern) {
                String uri = TransportUIFactory.getStringValue(map, JMS_RESP_URI);
                errors = validateUri(uri, errors, JMS_RESP_URI);
            } else {
                // Rows of the target/response table: column 0 the target, column 1 the response
                // URI. Each response URI must be present and valid, and no two rows may give the
                // same response URI; target is read but not checked.
                List<String[]> targetResps = TransportUIFactory.getStringValues(map, JMS_MSGID_TARGET_RESP_URI_MAP);
                Set<String> dests = new HashSet<String>();

                for (String[] targetRespPair : targetResps) {
                    String target = targetRespPair[0];
                    String responeuri = targetRespPair[1];
                    errors = validateUri(responeuri, errors, JMS_MSGID_TARGET_RESP_URI_MAP);

                    if (!dests.add(responeuri)) {
                        String msg = TransportText.DUPLICATE_RESPONSE_URI.get(_uiCtx.getLocale());
                        errors = UIBindingUtils.addError(JMS_MSGID_TARGET_RESP_URI_MAP, msg, errors);
                    }
                }
            }

            errors = validateCommonRespFields(map, errors);

        } else if (ONE_PER_REQUEST_URI.equals(respQueues)) {
            String respPattern = TransportUIFactory.getStringValue(map, JMS_RESP_PATTERN);

            boolean corrPattern = (respPattern == null)
                    || respPattern.equals(JmsResponsePatternEnum.JMS_CORRELATION_ID.toString());
            if (corrPattern) {
                // Rows from buildCorrIdMultipleUI: column 0 request URI, column 1 response URI,
                // column 2 service account. Only the response URI is checked, so a blank one gives
                // a missing-URI error for that row.
                List<String[]> reqResps = TransportUIFactory.getStringValues(map, JMS_CORRID_REQ_RESP_TABLE);

                for (String[] reqRespPair : reqResps) {
                    String responseUri = reqRespPair[1];
                    errors = validateUri(responseUri, errors, JMS_CORRID_REQ_RESP_TABLE);
                }

            } else {

                // Message-id pattern with one queue per request URI uses two tables: request
                // connections, one row per request URI, and target destinations, whose column 2
                // holds the destination name.
                List<String[]> reqResps = TransportUIFactory.getStringValues(map, JMS_MSGID_REQ_CONNS_TABLE);
                List<String[]> targetDestStrings = TransportUIFactory
                        .getStringValues(map, JMS_MSGID_TARGET_DESTS_TABLE);

                // Every destination row must name a destination; each blank one adds a separate
                // error.
                for (String[] targetDestPair : targetDestStrings) {
                    String dest = targetDestPair[2];
                    if (dest == null || dest.trim().length() == 0) {
                        String msg = TransportText.ERROR_DEST_EMPTY.get(_uiCtx.getLocale());
                        errors = UIBindingUtils.addError(JMS_MSGID_TARGET_DESTS_TABLE, msg, errors);
                    }
                }

                // Splits the destination rows into one group per request URI (see
                // buildTargetDestTable) and rejects a name repeated within one group. The same
                // destination under two different request URIs is allowed, since each group gets a
                // fresh destSet.
                int no = reqResps.size();
                List<SortedMap<String, String>> tdList = buildTargetDestTable(targetDestStrings, no);
                for (SortedMap<String, String> td : tdList) {
                    HashSet<String> destSet = new HashSet<String>();
                    for (String dest : td.values()) {
                        if (!destSet.add(dest)) {
                            String msg = TransportText.DUPLICATE_DESTINATION.get(_uiCtx.getLocale());
                            errors = UIBindingUtils.addError(JMS_MSGID_TARGET_DESTS_TABLE, msg, errors);
                        }
                    }
                }
            }
        }
        return errors;
    }

    /**
     * A blank or null URI yields a missing-URI error; otherwise the trimmed URI is checked with
     * JmsTransportValidation and a failure yields an invalid-URI error, so one call adds at most
     * one error under uriFieldName.
     */
    private List<TransportUIError> validateUri(String uri, List<TransportUIError> errors, String uriFieldName) {
        if (uri == null || uri.trim().length() == 0) {
            String msg = TransportText.ERROR_MISSING_URI.get(_uiCtx.getLocale());
            errors = UIBindingUtils.addError(uriFieldName, msg, errors);
        } else {
            if (!JmsTransportValidation.isValidURI(uri.trim(), true)) {
                String msg = TransportText.ERROR_INVALID_URI.get(_uiCtx.getLocale());
                errors = UIBindingUtils.addError(uriFieldName, msg, errors);
            }
        }
        return errors;
    }

    /**
     * Checks the fields shared by all response layouts: timeout, response encoding and JNDI
     * timeout. Blank values pass; only present values are tested.
     */
    private List<TransportUIError> validateCommonRespFields(Map<String, TransportUIObject> map,
                                                            List<TransportUIError> errors) {
        String respTimeOut = TransportUIFactory.getStringValue(map, JMS_RESP_TIMEOUT);
        if (respTimeOut != null && respTimeOut.length() > 0 && !UIBindingUtils.isValidTimeout(respTimeOut)) {
            String msg = TransportText.ERROR_INVALID_TIMEOUT.get(_uiCtx.getLocale());
            errors = UIBindingUtils.addError(JMS_RESP_TIMEOUT, msg, errors);
        }

        String enc = TransportUIFactory.getStringValue(map, RESPONSE_ENCODING);
        if ((enc != null) && (enc.trim().length() > 0) && !UIBindingUtils.checkEncoding(enc)) {
            String msg = TransportText.ERROR_INVALID_ENCODING.get(_uiCtx.getLocale());
            errors = UIBindingUtils.addError(RESPONSE_ENCODING, msg, errors);
        }
        errors = validatePositiveInt(JMS_JNDI_TIMEOUT, map, errors);
        return errors;
    }

    /**
     * Reads the named field and reports a timeout error under that field's name when a non-blank
     * value fails UIBindingUtils.isValidTimeout. The same rule and message serve counts,
     * intervals, expiration and timeouts.
     */
    private List<TransportUIError> validatePositiveInt(String propertyName,
                                                       Map<String, TransportUIObject> map,
                                                       List<TransportUIError> errors) {
        String jndiTimeout = TransportUIFactory.getStringValue(map, propertyName);
        if (jndiTimeout != null && jndiTimeout.trim().length() != 0 && !UIBindingUtils.isValidTimeout(jndiTimeout)) {
            String msg = TransportText.ERROR_INVALID_TIMEOUT.get(_uiCtx.getLocale());
            errors = UIBindingUtils.addError(propertyName, msg, errors);
        }
        return errors;
    }

    /**
     * Converts submitted fields to a new JmsEndPointConfiguration. Destination type, secure flag,
     * dispatch policy, request encoding and JNDI timeout are common; the rest is written by
     * buildInboundProperties or buildOutboundProperties. Numeric fields are parsed with
     * Integer.parseInt or Short.parseShort, so this expects validateProviderSpecificForm to have
     * passed, otherwise NumberFormatException can escape.
     */
    @Override
    public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) {
        Map<String, TransportUIObject> map = TransportEditField.getObjectMap(fields);
        JmsEndPointConfiguration jmsConfig = JmsEndPointConfiguration.Factory.newInstance();

        // String.equalsIgnoreCase returns false for a null argument, so a missing destination-type
        // value yields a topic configuration.
        boolean isQueue = QUEUE.equalsIgnoreCase(TransportUIFactory.getStringValue(map, JMS_DESTINATION_TYPE));
        jmsConfig.setIsQueue(isQueue);
        jmsConfig.setIsSecure(TransportUIFactory.getBooleanValue(map, JMS_IS_SECURE));

        String dispatchPolicy = TransportUIFactory.getStringValue(map, "dispatch-policy");
        // The option "default" means no explicit policy: nothing is stored, and getEditPage then
        // shows "default" again because isSetDispatchPolicy is false.
        if (dispatchPolicy != null && dispatchPolicy.length() > 0 && !dispatchPolicy.equals("default")) {
            jmsConfig.setDispatchPolicy(dispatchPolicy);
        }
        String reqEnc = TransportUIFactory.getStringValue(map, REQUEST_ENCODING);
        if ((reqEnc != null) && (reqEnc.trim().length() > 0)) {
            jmsConfig.setRequestEncoding(reqEnc);
        }
        jmsConfig.setJndiTimeout(TransportUIFactory.getIntValue(map, JMS_JNDI_TIMEOUT));
        if (_uiCtx.isProxy()) {
            buildInboundProperties(jmsConfig, map, isQueue);

        } else {
            buildOutboundProperties(jmsConfig, map);
        }
        return jmsConfig;
    }

    /**
     * Turns a full service-account path into a ServiceAccount Ref through Ref.getNames. Blank or
     * null input means no account and returns null, which callers test before using the Ref.
     */
    private Ref toServiceAccountRef(String serviceAccount) {
        if (serviceAccount == null || serviceAccount.trim().length() == 0) {
            return null;
        }
        return new Ref("ServiceAccount", Ref.getNames(serviceAccount));
    }

    /**
     * Writes outbound properties for a business service. The response-queues choice selects one of
     * three layouts, and within a queue layout the field present on the page (not the pattern
     * select) decides between message-id and correlation-id entries. The service account goes on
     * the configuration when there is no response, on the single entry, or on each row.
     */
    private void buildOutboundProperties(JmsEndPointConfiguration jmsConfig, Map<String, TransportUIObject> map) {
        JmsOutboundPropertiesType outProps = jmsConfig.addNewOutboundProperties();

        // The message type is written only when the request binding is not Java; for Java the
        // select is disabled on the edit page and the element stays unset.
        if ((_uiCtx.get(IS_REQUEST_BINDING_JAVA) == null)
                || !((Boolean) _uiCtx.get(IS_REQUEST_BINDING_JAVA)).booleanValue()) {
            outProps.setMessageType(JmsMessageTypeEnum.Enum.forString(TransportUIFactory.getStringValue(map,
                    JMS_MESSAGE_TYPE)));
        }

        // Expiration is stored only when given; otherwise it stays unset and buildBusinessUI falls
        // back to 0 on the next edit.
        String expiration = TransportUIFactory.getStringValue(map, JMS_EXPIRATION);
        if ((expiration != null) && (expiration.trim().length() > 0)) {
            outProps.setExpiration(Integer.parseInt(expiration));
        }

        boolean persistenceEnabled = TransportUIFactory.getBooleanValue(map, JMS_MESSAGE_PERSISTENCE);
        outProps.setEnableMessagePersistence(persistenceEnabled);

        // A blank unit of order leaves the element unset, and the edit page then shows FOR_ALL.
        String unitOfOrder = TransportUIFactory.getStringValue(map, JMS_UNIT_OF_ORDER);
        if ((unitOfOrder != null) && (unitOfOrder.trim().length() > 0)) {
            outProps.setUnitOfOrder(unitOfOrder);
        }
        // Read once; whichever layout below applies decides where this account is stored, and the
        // per-URI correlation branch replaces it row by row.
        String sa = TransportUIFactory.getStringValue(map, JMS_EXTERNAL_ACCOUNT);

        // Response properties apply only to queues and only when the response-queues field was on
        // the page; a topic stores the account on the configuration and clears any response
        // properties.
        if (jmsConfig.getIsQueue() && (map.get(JMS_BIZ_RESP_QUEUES) != null)) {
            String respQueues = TransportUIFactory.getStringValue(map, JMS_BIZ_RESP_QUEUES);

            if (NONE.equals(respQueues)) {
                if (outProps.isSetResponseProperties()) {
                    outProps.unsetResponseProperties();
                }
                if (sa != null && sa.trim().length() > 0) {
                    jmsConfig.addNewJmsServiceAccount().setRef(sa);
                }
            } else {
                // Any queue layout other than NONE gets response properties with optional client
                // jar, response encoding and timeout before the layout-specific entries.
                JmsOutboundResponsePropertiesType responseProperties = outProps.addNewResponseProperties();

                if ((map.get(JMS_CLIENT_JAR) != null)) {
                    String ref = TransportUIFactory.getStringValue(map, JMS_CLIENT_JAR);
                    if ((ref != null) && (ref.trim().length() > 0)) {
                        responseProperties.addNewClientJar().setRef(ref);
                    }
                }

                String respEnc = TransportUIFactory.getStringValue(map, RESPONSE_ENCODING);
                if ((respEnc != null) && (respEnc.trim().length() > 0)) {
                    jmsConfig.setResponseEncoding(respEnc);
                }

                String respTo = TransportUIFactory.getStringValue(map, JMS_RESP_TIMEOUT);

                if ((respTo != null) && (respTo.trim().length() > 0)) {
                    responseProperties.setResponseTimeout(Integer.parseInt(respTo));
                }

                // One queue for all URIs: the target/response table exists only in the message-id
                // layout and the response URI box only in the correlation-id layout, so presence
                // decides the branch. The single entry's request URI is FOR_ALL and the account is
                // stored on the entry.
                if (ONE_FOR_ALL_REQUEST_URIS.equals(respQueues)) {
                    if (map.get(JMS_MSGID_TARGET_RESP_URI_MAP) != null) {
                        JmsOutboundMsgIdResponsePropsEntryType singleEntry = responseProperties
                                .addNewMessageIdProperties().addNewSingleEntry();
                        singleEntry.setRequestURI(FOR_ALL);

                        JmsTargetResponseURITableType responseURITable = singleEntry.addNewTargetResponseTable();

                        List<String[]> targetResps = TransportUIFactory.getStringValues(map,
                                JMS_MSGID_TARGET_RESP_URI_MAP);
                        buildTargetRespUriTable(targetResps, responseURITable);
                        if (sa != null && sa.trim().length() > 0) {
                            singleEntry.addNewServiceAccount().setRef(sa);
                        }
                    } else {
                        JmsOutboundCorrIdResponsePropsEntryType singleEntry = responseProperties
                                .addNewCorrelationIdProperties().addNewSingleEntry();
                        String respUri = TransportUIFactory.getStringValue(map, JMS_RESP_URI);
                        singleEntry.setResponseURI(respUri);
                        singleEntry.setRequestURI(FOR_ALL);

                        if (sa != null && sa.trim().length() > 0) {
                            singleEntry.addNewServiceAccount().setRef(sa);
                        }
                    }

                } else {
                    // Per request URI: the request-connections table marks the message-id layout;
                    // otherwise the correlation request/response table is read.
                    if (map.get(JMS_MSGID_REQ_CONNS_TABLE) != null) {
                        JmsMsgIdResponseMultipleEntriesType multipleEntries = responseProperties
                                .addNewMessageIdProperties().addNewMultipleEntries();
                        List<String[]> reqResps = TransportUIFactory.getStringValues(map, JMS_MSGID_REQ_CONNS_TABLE);

                        List<String[]> targetDests = TransportUIFactory.getStringValues(map,
                                JMS_MSGID_TARGET_DESTS_TABLE);
                        // no, the number of request URIs, is the stride used to split the
                        // target-destinations rows among them, matching how
                        // buildMsgIdTargetDestinationUI laid them out.
                        int no = reqResps.size();
                        List<SortedMap<String, String>> tds = buildTargetDestTable(targetDests, no);
                        buildReqRespConnsSaTable(reqResps, multipleEntries, tds);

                    } else {
                        JmsCorrIdResponseMultipleEntriesType multipleEntries = responseProperties
                                .addNewCorrelationIdProperties().addNewMultipleEntries();
                        List<String[]> reqResps = TransportUIFactory.getStringValues(map, JMS_CORRID_REQ_RESP_TABLE);

                        // Columns are request URI, response URI and service account, in the order
                        // buildCorrIdMultipleUI creates them; sa is overwritten per row, so each
                        // row stores its own account.
                        for (String[] row : reqResps) {
                            JmsOutboundCorrIdResponsePropsEntryType entry = multipleEntries.addNewEntry();
                            entry.setRequestURI(row[0]);
                            entry.setResponseURI(row[1]);
                            sa = row[2];
                            if (sa != null && sa.trim().length() > 0) {
                                entry.addNewServiceAccount().setRef(sa);
                            }
                        }
                    }
                }
            }
        } else {
            if (outProps.isSetResponseProperties()) {
                outProps.unsetResponseProperties();
            }
            if (sa != null && sa.trim().length() > 0) {
                jmsConfig.addNewJmsServiceAccount().setRef(sa);
            }
        }
        // Pass-caller-subject is written for every outbound layout, including topics.
        outProps.setPassCallerSubject(TransportUIFactory.getBooleanValue(map, JMS_PASS_CALLER_SUBJECT));
    }

    /**
     * Writes inbound properties for a proxy. Response URI, connection factory, message type,
     * pattern, encoding and timeout are written only while response-required is checked, so
     * unchecking it drops them; other values are written when non-blank. The queue flag limits
     * client id and durable subscription to topics.
     */
    private void buildInboundProperties(JmsEndPointConfiguration jmsConfig,
                                        Map<String, TransportUIObject> map,
                                        boolean queue) {
        JmsInboundPropertiesType inProps = jmsConfig.addNewInboundProperties();
        boolean respRequired = (TransportUIFactory.getBooleanValue(map, JMS_RESP_REQUIRED));
        inProps.setResponseRequired(respRequired);
        // A blank client jar leaves the element unset; the field is only on the page for Java
        // bindings.
        String ref = TransportUIFactory.getStringValue(map, JMS_CLIENT_JAR);
        if ((ref != null) && (ref.trim().length() > 0)) {
            inProps.addNewClientJar().setRef(ref);
        }
        // Proxies keep their account on the configuration, not on the response entries used by
        // business services.
        String sa = TransportUIFactory.getStringValue(map, JMS_EXTERNAL_ACCOUNT);
        if (sa != null && sa.trim().length() > 0) {
            jmsConfig.addNewJmsServiceAccount().setRef(sa);
        }

        if (respRequired) {
            String respURI = TransportUIFactory.getStringValue(map, JMS_RESP_URI);
            if ((respURI != null) && (respURI.trim().length() > 0)) {
                // The response URI is stored trimmed.
                inProps.setResponseURI(respURI.trim());
            }

            String respCF = TransportUIFactory.getStringValue(map, JMS_RESP_CF);
            if ((respCF != null) && (respCF.trim().length() > 0)) {
                inProps.setResponseCF(respCF);
            }

            // Response message type is written only when the response-binding flag is present and
            // false; without a binding in the context the element stays unset.
            if ((_uiCtx.get(IS_RESPONSE_BINDING_JAVA) != null)
                    && !((Boolean) _uiCtx.get(IS_RESPONSE_BINDING_JAVA)).booleanValue()) {
                inProps.setResponseMessageType(JmsMessageTypeEnum.Enum.forString(TransportUIFactory.getStringValue(map,
                        JMS_RESP_MESSAGE_TYPE)));
            }

            inProps.setResponsePattern(JmsResponsePatternEnum.Enum.forString(TransportUIFactory.getStringValue(map,
                    JMS_RESP_PATTERN)));

            String reqEnc = TransportUIFactory.getStringValue(map, RESPONSE_ENCODING);
            if ((reqEnc != null) && (reqEnc.trim().length() > 0)) {
                jmsConfig.setResponseEncoding(reqEnc);
            }

            String respTimeout = TransportUIFactory.getStringValue(map, JMS_RESP_TIMEOUT);
            if ((respTimeout != null) && (respTimeout.trim().length() > 0)) {
                inProps.setResponseTimeout(Integer.parseInt(respTimeout));
            }
        }

        // Target is stored only when a cluster exists; the target select is only added for topics
        // in a cluster.
        if (TransportManagerHelper.clusterExists()) {
            String target = TransportUIFactory.getStringValue(map, JMS_TARGET);
            if ((target != null) && (target.length() > 0)) {
                inProps.setTarget(target);
            }
        }

        // The distribution select uses localized labels as both values and labels (see
        // createTopicMessageDistributionField), so the submitted text is matched against the
        // labels of the current locale; text matching none of them stores null.
        String topicMessagingDistribution = TransportUIFactory.getStringValue(map, JMS_TOPIC_MESSAGES_DISTRIBUTION);
        if (topicMessagingDistribution != null && topicMessagingDistribution.length() > 0) {
            JmsTopicMessagesDistributionEnum.Enum topicMessagingDistributionEnum = null;
            if ((TransportText.JMS_ONE_COPY_PER_APPLICATION.get(_uiCtx.getLocale())).equals(topicMessagingDistribution)) {
                topicMessagingDistributionEnum = JmsTopicMessagesDistributionEnum.ONE_COPY_PER_APPLICATION;
            } else if ((TransportText.JMS_ONE_COPY_PER_SERVER.get(_uiCtx.getLocale())).equals(topicMessagingDistribution)) {
                topicMessagingDistributionEnum = JmsTopicMessagesDistributionEnum.ONE_COPY_PER_SERVER;
            } else if ((TransportText.JMS_COMPATIBILITY.get(_uiCtx.getLocale())).equals(topicMessagingDistribution)) {
                topicMessagingDistributionEnum = JmsTopicMessagesDistributionEnum.COMPATIBILITY;
            }

            inProps.setTopicMessagesDistribution(topicMessagingDistributionEnum);
        }

        String selector = TransportUIFactory.getStringValue(map, JMS_MESSAGE_SELECTOR);
        if ((selector != null) && (selector.trim().length() > 0)) {
            inProps.setMessageSelector(selector);
        }

        // Client id and durable subscription apply only to topics; for queues these fields are
        // disabled and ignored here.
        if (!queue) {
            String jmsClientId = TransportUIFactory.getStringValue(map, JMS_CLIENT_ID);
            if ((jmsClientId != null) && (jmsClientId.trim().length() > 0)) {
                inProps.setJmsClientId(jmsClientId);
            }

            boolean durable = TransportUIFactory.getBooleanValue(map, JMS_DURABLE_SUBSCRIPTION);
            // Durable is written only when true; an unchecked box leaves the element unset, which
            // the edit page reads back as false.
            if (durable) {
                inProps.setDurableSubscription(true);
            }
        }

        String value = TransportUIFactory.getStringValue(map, JMS_RETRY_COUNT);
        if ((value != null) && (value.trim().length() > 0)) {
            // The retry count is stored as a short, so the text must fit in -32768..32767 or
            // parseShort throws NumberFormatException.
            inProps.setRetryCount(Short.parseShort(value));
        }

        value = TransportUIFactory.getStringValue(map, JMS_RETRY_INTERVAL);
        if ((value != null) && (value.trim().length() > 0)) {
            inProps.setRetryInterval(Integer.parseInt(value));
        }

        value = TransportUIFactory.getStringValue(map, JMS_ERROR_DESTINATION);
        if ((value != null) && (value.trim().length() > 0)) {
            inProps.setErrorDestination(value);
        }

        // The blank first option of the expiration-policy select leaves the element unset.
        value = TransportUIFactory.getStringValue(map, JMS_EXPIRATION_POLICY);
        if ((value != null) && (value.trim().length() > 0)) {
            inProps.setExpirationPolicy(JmsExpirationPolicyEnum.Enum.forString(value));
        }

        // XA flag and transaction timeout are written on every save, whether or not they were
        // changed.
        boolean xaRequired = (TransportUIFactory.getBooleanValue(map, XA_REQUIRED));
        inProps.setXARequired(xaRequired);
        int txTimeout = TransportUIFactory.getIntValue(map, TX_TIMEOUT);
        inProps.setTransactionTimeout(txTimeout);
    }

    /**
     * Splits target-destination rows into one sorted target-to-destination map per request URI.
     * Rows are taken with stride no: with no = 2 and rows A/1, A/2, B/1, B/2, map 0 gets rows 0
     * and 2 (A and B for request 1) and map 1 gets rows 1 and 3. This requires every target to
     * have exactly one row per request URI, in request order.
     */
    private List<SortedMap<String, String>> buildTargetDestTable(List<String[]> targetDests, int no) {
        List<SortedMap<String, String>> list = new ArrayList<SortedMap<String, String>>();

        for (int i = 0; i < no; i++) {
            TreeMap<String, String> map = new TreeMap<String, String>();
            for (int j = i; j < targetDests.size(); j = j + no) {
                String[] strings = targetDests.get(j);
                // Key is the target (column 0), value the destination name (column 2); column 1,
                // the request number, is not read because the row position already identifies it.
                // A second row for the same target in one group overwrites the first.
                map.put(strings[0], strings[2]);
            }
            list.add(map);
        }
        return list;
    }

    /**
     * Writes one message-id entry per request-connections row. Columns are number, request URI,
     * connection factory and account. Each target's response URI is built from the request URI's
     * scheme and host part, the factory and the destination from tds, so all targets of one entry
     * share the same host and factory.
     */
    private void buildReqRespConnsSaTable(List<String[]> reqResps,
                                          JmsMsgIdResponseMultipleEntriesType multipleEntries,
                                          List<SortedMap<String, String>> tds) {

        for (int i = 0; i < reqResps.size(); i++) {
            String[] col = reqResps.get(i);

            JmsOutboundMsgIdResponsePropsEntryType entry = multipleEntries.addNewEntry();
            String requestUri = col[1];
            entry.setRequestURI(requestUri);

            String cf = col[2];

            // A blank connection factory falls back to the one in the request URI; if that URI
            // does not parse, the exception is logged and cf keeps its blank or null value.
            if (cf == null || cf.trim().length() == 0) {
                try {
                    cf = JmsUtil.getFactoryJndiName(new URI(requestUri));
                } catch (URISyntaxException e) {
                    JmsTransportLogger.exception("buildReqRespConnsSaTable", e);
                    // nothing to do
                }
            }
            String sa = col[3];

            // The account text is parsed into a Ref and stored by its full name; a blank account
            // adds no account element.
            Ref r = toServiceAccountRef(sa);
            if (r != null) {
                entry.addNewServiceAccount().setRef(r.getFullName());
            }

            String hp = requestUri.substring(0, requestUri.indexOf("/", "jms://".length()));
            String respURICF = hp + "/" + cf + "/";
            JmsTargetResponseURITableType targetDestinationMap = entry.addNewTargetResponseTable();

            // tds index i must belong to request row i; both come from the same row count no, so
            // the two tables must keep the same request order.
            SortedMap<String, String> sortedMap = tds.get(i);

            for (String target : sortedMap.keySet()) {
                JmsTargetResponseURITableEntryType tdEntry = targetDestinationMap.addNewEntry();
                tdEntry.setTarget(target);
                tdEntry.setResponseURI(respURICF + sortedMap.get(target));
            }
        }
    }

    /**
     * Copies target/response rows as given: column 0 target, column 1 response URI; an empty table
     * yields no entries.
     */
    private void buildTargetRespUriTable(List<String[]> targetResps,
                                         JmsTargetResponseURITableType responseURITable) {
        for (String[] col : targetResps) {
            JmsTargetResponseURITableEntryType entry = responseURITable.addNewEntry();
            entry.setTarget(col[0]);
            entry.setResponseURI(col[1]);
        }
    }

    /**
     * Builds the edit page. Stores the Java-binding flags and the configuration in the context for
     * later calls, derives common defaults, adds destination type and secure flag, then delegates
     * to buildBusinessUI or buildProxyUI. Returns null for an empty field list.
     */
    public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding)
            throws TransportException {

        if (binding != null) {
            // Without a binding the flags keep whatever an earlier call stored, or stay absent.
            _uiCtx.put(IS_REQUEST_BINDING_JAVA, binding.getRequestMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA);
            _uiCtx.put(IS_RESPONSE_BINDING_JAVA, binding
                    .getResponseMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA);
        }
        List<TransportEditField> fields = new ArrayList<TransportEditField>();
        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;
        
        // Stored before building so filterEntries, and later createMultipleResponseFields during
        // updateEditPage, can read the endpoint's request URIs.
        _uiCtx.put(EPCONFIG, config);

        JmsEndPointConfiguration jmsConfig = null;
        if (config != null && config.isSetProviderSpecific()) {
            jmsConfig = JmsUtil.getJmsConfig(config);
        }

        String destTypeDefault = QUEUE;
        boolean isSecure = false;
        String dispatchPolicy = "default";
        String reqEncDefault = null;
        String respEncDefault = null;

        // A new configuration starts as a queue with UTF-8 encodings; a stored one keeps its
        // encodings, which may be null and then show as empty boxes.
        if (jmsConfig == null) {
            reqEncDefault = UTF_8;
            respEncDefault = UTF_8;

        } else {
            destTypeDefault = jmsConfig.getIsQueue() ? QUEUE : TOPIC;

            if (jmsConfig.isSetIsSecure()) {
                isSecure = jmsConfig.getIsSecure();
            }
            if (jmsConfig.isSetDispatchPolicy()) {
                dispatchPolicy = jmsConfig.getDispatchPolicy();
            }
            reqEncDefault = jmsConfig.getRequestEncoding();
            respEncDefault = jmsConfig.getResponseEncoding();
        }

        uiObject = TransportUIFactory.createSelectObject(new String[] { QUEUE, TOPIC }, new String[] {
                TransportText.QUEUE.get(_uiCtx.getLocale()), TransportText.TOPIC.get(_uiCtx.getLocale()) },
                destTypeDefault, 1, true);
        field = TransportUIFactory
                .createEditField(JMS_DESTINATION_TYPE, TransportText.DESTINATION_TYPE.get(_uiCtx.getLocale()),
                        TransportText.DESTINATION_TYPE_INFO.get(_uiCtx.getLocale()), uiObject);
        fields.add(field);

        uiObject = TransportUIFactory.createCheckbox(isSecure);
        field = TransportUIFactory.createEditField(JMS_IS_SECURE, TransportText.JMS_IS_SECURE.get(_uiCtx.getLocale()),
                TransportText.JMS_IS_SECURE_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        // getInbound distinguishes proxies from business services. Any exception from the business
        // builder, including URI parsing of stored response URIs, is wrapped in
        // TransportException.
        if (!config.getInbound()) {
            boolean isQueue = destTypeDefault.equals(QUEUE);
            try {
                buildBusinessUI(jmsConfig, binding, isQueue, reqEncDefault, respEncDefault, dispatchPolicy, fields);
            } catch (Exception e) {
                throw TransportException.newInstance(e);
            }
        } else {
            // The retry, retry-interval, error-destination and expiration-policy fields are
            // enabled when offline, or online when okToEnableWLSSpecificProperties accepts the
            // first endpoint URI.
            boolean enableWLSSpecific = TransportManagerHelper.isOffline()
                    || okToEnableWLSSpecificProperties(config);
            buildProxyUI(jmsConfig, binding, destTypeDefault, reqEncDefault, respEncDefault, dispatchPolicy, enableWLSSpecific, fields);
        }

        return fields.isEmpty() ? null : fields.toArray(new TransportEditField[fields.size()]);
    }

    /**
     * Derives business-service defaults, then adds fields in page order: message type, response
     * queues, pattern, dispatch policy, request encoding, response fields or account, advanced
     * fields, and JNDI timeout last. The order matters because handleResponseFieldsForBizSvc
     * inserts fields after anchors such as JMS_BIZ_RESP_QUEUES, REQUEST_ENCODING and
     * JMS_RESP_TIMEOUT.
     */
    private void buildBusinessUI(JmsEndPointConfiguration jmsConfig,
                                 BindingTypeInfo binding,
                                 boolean isQueue,
                                 String reqEncDefault,
                                 String respEncDefault,
                                 String dispatchPolicy,
                                 List<TransportEditField> fields) throws Exception {

        String msgType = DEFAULT_RESP_MSG_TYPE;
        String ttlDefault = "0";
        boolean messagePersistenceEnabled = true;
        String respTimeout = "0";
        String unitOfOrder = FOR_ALL;
        boolean passCallerSubject = false;

        JmsResponsePatternEnum.Enum respPattern = JmsResponsePatternEnum.JMS_CORRELATION_ID;
        boolean respRequired = false;
        ResponseQueues respQueues = null;
        JmsOutboundResponsePropertiesType responseProperties = null;
        ServiceAccountRef saRef = null;
        int jndiTimeout = 0;
        Ref clientJar = null;

        // A new mixed binding with a response type starts with one correlation-id queue for all
        // request URIs and an empty single entry, so buildUIForResponseQueues shows a blank
        // response URI and account.
        if (jmsConfig == null) {
            if ((binding != null) && binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
                BindingTypeInfo.MessageTypeEnum respType = binding.getResponseMessageType();
                if (respType != null) {
                    respRequired = true;
                    respPattern = JmsResponsePatternEnum.JMS_CORRELATION_ID;
                    respQueues = ResponseQueues.SINGLE;
                    responseProperties = JmsOutboundResponsePropertiesType.Factory.newInstance();
                    responseProperties.addNewCorrelationIdProperties().addNewSingleEntry();
                }
            }
        } else {
            // Stored configuration: account, JNDI timeout and outbound settings are read; any
            // element left unset keeps the defaults assigned above.
            saRef = jmsConfig.getJmsServiceAccount();
            jndiTimeout = jmsConfig.getJndiTimeout();

            JmsOutboundPropertiesType outProps = jmsConfig.getOutboundProperties();
            if (outProps != null) {
                if (outProps.isSetMessageType()) {
                    msgType = outProps.getMessageType().toString();
                }
                if (outProps.isSetExpiration()) {
                    ttlDefault = Integer.toString(outProps.getExpiration());
                }

                if (outProps.isSetEnableMessagePersistence()) {
                    messagePersistenceEnabled = outProps.getEnableMessagePersistence();
                }

                if (outProps.isSetUnitOfOrder()) {
                    unitOfOrder = outProps.getUnitOfOrder();
                }

                responseProperties = outProps.getResponseProperties();
                if (responseProperties != null) {
                    // The stored timeout is turned into text for the timeout box.
                    respTimeout = responseProperties.getResponseTimeout() + "";

                    if (responseProperties.isSetClientJar()) {
                        ArchiveRef archiveRef = responseProperties.getClientJar();
                        clientJar = XmlRefHelper.toRef(archiveRef);
                    }
                }
                // Pattern and layout come from JmsUtil, and the layout alone decides respRequired:
                // NONE means no response fields at all.
                respPattern = JmsUtil.getResponsePattern(outProps);
                respQueues = JmsUtil.getResponseQueues(outProps);
                respRequired = !respQueues.equals(ResponseQueues.NONE);
                passCallerSubject = outProps.isSetPassCallerSubject() && outProps.getPassCallerSubject();
            }
        }

        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;

        uiObject = TransportUIFactory.createSelectObject(new String[] { DEFAULT_RESP_MSG_TYPE,
                JmsMessageTypeEnum.TEXT.toString() }, new String[] {
                TransportText.MESSAGE_TYPE_BYTES.get(_uiCtx.getLocale()),
                TransportText.MESSAGE_TYPE_TEXT.get(_uiCtx.getLocale()) }, msgType, 1, false);
        field = TransportUIFactory.createEditField(JMS_MESSAGE_TYPE, TransportText.MESSAGE_TYPE.get(_uiCtx.getLocale()),
                TransportText.MESSAGE_TYPE_INFO.get(_uiCtx.getLocale()), uiObject);
        // Disabled when a binding is given and its request side is Java, the same case in which
        // buildOutboundProperties skips the message type.
        field.setDisabled(binding != null && _uiCtx.get(IS_REQUEST_BINDING_JAVA) != null
                && ((Boolean) _uiCtx.get(IS_REQUEST_BINDING_JAVA)).booleanValue());
        fields.add(field);

        // Maps the layout to the unlocalized option value; null or NONE maps to the NONE option.
        String respQueuesOption = toStringForRespQueues(respQueues);

        uiObject = TransportUIFactory.createSelectObject(RESP_QUEUES, RESP_QUEUES_FORMATTED, respQueuesOption, 1, true);
        field = TransportUIFactory.createEditField(JMS_BIZ_RESP_QUEUES,
                TransportText.JMS_RESPONSE_QUEUES.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_QUEUES_INFO.get(_uiCtx.getLocale()), uiObject);
        // Response queues apply only to queues, so the select is disabled for topics;
        // updateEditPage toggles it when the destination type changes.
        field.setDisabled(!isQueue);
        fields.add(field);

        // Pattern field appears only while a response layout is selected;
        // handleResponseFieldsForBizSvc adds it later if the user picks a layout.
        if (respRequired) {
            field = buildRespPatternField(respPattern, (!isQueue || !respRequired));
            fields.add(field);
        }

        fields.add(UIBindingUtils.createDispatchPolicyField(dispatchPolicy, _uiCtx, TransportManagerHelper
                .isOffline()));

        uiObject = TransportUIFactory.createTextBox(reqEncDefault, 10);
        field = TransportUIFactory.createEditField(REQUEST_ENCODING, TransportText.REQUEST_ENCODING.get(_uiCtx.getLocale()),
                TransportText.REQUEST_ENCODING_INFO.get(_uiCtx.getLocale()), uiObject);
        fields.add(field);

        // Response encoding and timeout follow request encoding, the positions
        // handleResponseFieldsForBizSvc also uses when it adds them later.
        if (respRequired) {
            field = buildRespEncodingField(respEncDefault);
            field.setDisabled((!isQueue || !respRequired));
            fields.add(field);

            field = buildRespTimeoutField(respTimeout);
            field.setDisabled((!isQueue || !respRequired));
            fields.add(field);

            // show client jar when response binding is JAVA 
            if ((_uiCtx.get(IS_RESPONSE_BINDING_JAVA) != null)
                    && ((Boolean) _uiCtx.get(IS_RESPONSE_BINDING_JAVA)).booleanValue()) {
                fields.add(getClientJarEditField(clientJar));
            }

            // Adds the layout-specific URI or tables, including the account field of single-entry
            // layouts.
            buildUIForResponseQueues(responseProperties, fields);
        } else {
            // Without a response the account field sits at the place the response fields would
            // take; removeServiceAccountField takes it out when a layout is chosen.
            fields.add(buildServiceAccountField(TransportsUtil.serviceAccountToRef(saRef)));
        }

        uiObject = TransportUIFactory.createTextBox(ttlDefault, 7);
        field = TransportUIFactory.createEditField(JMS_EXPIRATION, TransportText.JMS_EXPIRATION.get(_uiCtx.getLocale()),
                TransportText.JMS_EXPIRATION_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createCheckbox(messagePersistenceEnabled);
        field = TransportUIFactory.createEditField(JMS_MESSAGE_PERSISTENCE,
                TransportText.JMS_MESSAGE_PERSISTENCE.get(_uiCtx.getLocale()),
                TransportText.JMS_MESSAGE_PERSISTENCE_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createTextBox(unitOfOrder, 20);
        field = TransportUIFactory.createEditField(JMS_UNIT_OF_ORDER, TransportText.JMS_UNIT_OF_ORDER.get(_uiCtx.getLocale()),
                TransportText.JMS_UNIT_OF_ORDER_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createCheckbox(passCallerSubject);
        field = TransportUIFactory.createEditField(JMS_PASS_CALLER_SUBJECT,
                TransportText.JMS_PASS_CALLER_SUBJECT.get(_uiCtx.getLocale()),
                TransportText.JMS_PASS_CALLER_SUBJECT_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        field = buildJndiTimeoutField(jndiTimeout);
        fields.add(field);
    }

    /**
     * JNDI timeout box with the number as text; marked advanced.
     */
    private TransportEditField buildJndiTimeoutField(int jndiTo) {
        TransportEditField field;
        TransportUIFactory.TransportUIObject uiObject;
        uiObject = TransportUIFactory.createTextBox(jndiTo + "", 7);
        field = TransportUIFactory.createEditField(JMS_JNDI_TIMEOUT, TransportText.JMS_JNDI_TIMEOUT.get(_uiCtx.getLocale()),
                TransportText.JMS_JNDI_TIMEOUT_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        return field;
    }

    /**
     * Translates the layout enum to the select value used by RESP_QUEUES; String.toString returns
     * the same string.
     */
    private String toStringForRespQueues(ResponseQueues respQueues) {

        if (ResponseQueues.SINGLE.equals(respQueues)) {
            return ONE_FOR_ALL_REQUEST_URIS.toString();
        } else if (ResponseQueues.MULTIPLE.equals(respQueues)) {
            return ONE_PER_REQUEST_URI.toString();
        } else {
            return NONE.toString();
        }
    }

    /**
     * Business response timeout box; the proxy page uses its own field built by
     * buildProxyClientResponseTimeOut.
     */
    private TransportEditField buildRespTimeoutField(String respTimeoutDefault) {
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox(respTimeoutDefault, 3);
        return TransportUIFactory.createEditField(JMS_RESP_TIMEOUT,
                TransportText.JMS_RESPONSE_TIMEOUT.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_TIMEOUT_INFO.get(_uiCtx.getLocale()), uiObject);
    }

    private TransportEditField buildRespEncodingField(String respEncDefault) {
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox(respEncDefault, 10);
        return TransportUIFactory.createEditField(RESPONSE_ENCODING,
                TransportText.RESPONSE_ENCODING.get(_uiCtx.getLocale()),
                TransportText.RESPONSE_ENCODING_INFO.get(_uiCtx.getLocale()), uiObject);
    }

    /**
     * Option values are the pattern names, and the enum's text selects the current one; the caller
     * decides whether the select is disabled.
     */
    private TransportEditField buildRespPatternField(JmsResponsePatternEnum.Enum respPattern,
                                                     boolean disabled) {
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(new String[] {
                "JMSCorrelationID", "JMSMessageID" }, new String[] {
                TransportText.JMSCORRELATIONID_PATTERN.get(_uiCtx.getLocale()),
                TransportText.JMSMESSAGEID_PATTERN.get(_uiCtx.getLocale()) }, respPattern.toString(), 1, true);
        TransportEditField field = TransportUIFactory.createEditField(JMS_RESP_PATTERN,
                TransportText.JMS_RESPONSE_PATTERN.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_PATTERN_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setDisabled(disabled);
        return field;
    }

    /**
     * Chooses by which property group exists: message-id properties when present, otherwise
     * correlation-id properties, which must then be set.
     */
    private void buildUIForResponseQueues(JmsOutboundResponsePropertiesType responseProperties,
                                          List<TransportEditField> fields) throws Exception {
        if (responseProperties.getMessageIdProperties() != null) {
            JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();
            buildMsgIdUI(messageIdProperties, fields);
        } else {
            JmsOutboundCorrIDPatternPropertiesType correlationIdProperties = responseProperties
                    .getCorrelationIdProperties();
            buildCorrIdUI(correlationIdProperties, fields);
        }
    }

    /**
     * A single entry shows the target/response table and its account; otherwise the per-URI tables
     * are built.
     */
    private void buildMsgIdUI(JmsOutboundMsgIDPatternPropertiesType msgIdProps,
                              List<TransportEditField> fields) throws Exception {
        if (msgIdProps.isSetSingleEntry()) {
            JmsOutboundMsgIdResponsePropsEntryType singleEntry = msgIdProps.getSingleEntry();
            // The account comes from the entry itself, not from the configuration-level account.
            Ref jmsServiceAccount = TransportsUtil.serviceAccountToRef(singleEntry.getServiceAccount());
            JmsTargetResponseURITableEntryType[] entryArray = singleEntry.getTargetResponseTable().getEntryArray();
            buildSingleMsgIdUI(jmsServiceAccount, entryArray, fields);

        } else {
            JmsMsgIdResponseMultipleEntriesType multipleEntries = msgIdProps.getMultipleEntries();
            buildMultipleMsgIdUI(multipleEntries, fields);
        }
    }

    /**
     * filterEntries first rewrites the entries to match the endpoint's current request URIs and
     * server targets, so both tables are built from the same aligned list and the
     * target-destination rows line up with the request rows by position.
     */
    private void buildMultipleMsgIdUI(JmsMsgIdResponseMultipleEntriesType multipleEntries,
                                      List<TransportEditField> fields) throws Exception {
        TransportUIFactory.SimpleTableObject respConnTable;
        TransportUIFactory.SimpleTableObject targetDestTable;

        filterEntries(multipleEntries);

        respConnTable = buildMsgIdMultipleRespConnsUI(multipleEntries);

        TransportEditField editField = TransportUIFactory.createEditField(JMS_MSGID_REQ_CONNS_TABLE,
                TransportText.JMS_REQUEST_CONNECTIONS_TABLE.get(_uiCtx.getLocale()),
                TransportText.JMS_REQUEST_CONNECTIONS_TABLE_INFO.get(_uiCtx.getLocale()), respConnTable);
        fields.add(editField);

        targetDestTable = buildMsgIdTargetDestinationUI(multipleEntries);
        editField = TransportUIFactory.createEditField(JMS_MSGID_TARGET_DESTS_TABLE,
                TransportText.JMS_TARGET_DESTINATIONS_TABLE.get(_uiCtx.getLocale()),
                TransportText.JMS_TARGET_DESTINATIONS_TABLE_INFO.get(_uiCtx.getLocale()), targetDestTable);
        fields.add(editField);
    }

    /**
     * Adds the target/response table for one queue for all URIs, followed by the account field, in
     * the order the validator and converter expect.
     */
    private void buildSingleMsgIdUI(Ref jmsServiceAccount,
                                    JmsTargetResponseURITableEntryType[] entryArray,
                                    List<TransportEditField> fields) {
        TransportUIFactory.SimpleTableObject simpleTable;
        TransportEditField field;
        simpleTable = buildTargetResponseTableOFAUI(entryArray);
        field = TransportUIFactory.createEditField(JMS_MSGID_TARGET_RESP_URI_MAP,
                TransportText.JMS_TARGET_RESPONSE_TABLE.get(_uiCtx.getLocale()),
                TransportText.JMS_TARGET_RESPONSE_TABLE_INFO.get(_uiCtx.getLocale()), simpleTable);
        fields.add(field);

        field = buildServiceAccountField(jmsServiceAccount);
        fields.add(field);
    }

    /**
     * Holds one destination name and the 1-based position of the request entry it belongs to.
     */
    private static class TargetEntry {
        private final String destName;
        private final int reqUriNo;

        public TargetEntry(String destName, int reqUriNo) {
            this.destName = destName;
            this.reqUriNo = reqUriNo;
        }
    }

    /**
     * Regroups per-request target tables into one table grouped by target. Each target, in sorted
     * order, gets one row per request entry listing it: the target (rendered once with a rowspan),
     * the request number and an editable destination. Two requests each listing s1 and s2 give
     * rows s1/1, s1/2, s2/1, s2/2, the order buildTargetDestTable splits back by stride.
     */
    private SimpleTableObject buildMsgIdTargetDestinationUI(JmsMsgIdResponseMultipleEntriesType multipleEntries) throws Exception {
        List<SimpleRowObject> rows = new ArrayList<SimpleRowObject>();

        TreeMap<String, List<TargetEntry>> targetMap = new TreeMap<String, List<TargetEntry>>();

        JmsOutboundMsgIdResponsePropsEntryType[] entryArray = multipleEntries.getEntryArray();

        if (entryArray != null) {
            int i = 0;
            for (JmsOutboundMsgIdResponsePropsEntryType entry : entryArray) {
                JmsTargetResponseURITableType targetDestinationMap = entry.getTargetResponseTable();
                // i is incremented before the skip test, so numbering follows the entry's position
                // even when an entry has no table.
                i++;
                if ((targetDestinationMap == null) || (targetDestinationMap.getEntryArray() == null)) {
                    continue;
                }
                JmsTargetResponseURITableEntryType[] tdEntries = targetDestinationMap.getEntryArray();
                for (JmsTargetResponseURITableEntryType tdEntry : tdEntries) {
                    List<TargetEntry> dests = targetMap.get(tdEntry.getTarget());
                    if (dests == null) {
                        dests = new ArrayList<TargetEntry>();
                        targetMap.put(tdEntry.getTarget(), dests);
                    }
                    String dest = null;
                    String responseUri = tdEntry.getResponseURI();
                    if (responseUri != null && responseUri.trim().length() > 0) {
                        // Only the destination JNDI name is shown; the host and factory parts of
                        // the stored URI are rebuilt on save from the request URI and the
                        // connections table. A blank stored URI shows an empty box.
                        dest = JmsUtil.getDestinationJndiName(new URI(responseUri));
                    }
                    dests.add(new TargetEntry(dest, i));
                }
            }
        }

        for (String target : targetMap.keySet()) {
            List<TargetEntry> targetEntries = targetMap.get(target);
            int slNo = 1;
            boolean isFirst = true;
            for (TargetEntry targetEntry : targetEntries) {
                SimpleCell[] cells = new SimpleCell[3];

                SimpleCell scObject = new SimpleCell(target, true);
                // The first row of a target spans all its rows; later rows keep the cell for
                // column alignment but do not render it.
                if (isFirst) {
                    scObject.setRowspan(targetEntries.size());
                    isFirst = false;

                } else {
                    scObject.setIsRender(false);
                }
                cells[0] = scObject;

                cells[1] = new SimpleCell(targetEntry.reqUriNo + "");
                cells[2] = new SimpleCell(TransportUIFactory.createTextBox(targetEntry.destName, 60));
                rows.add(new SimpleRowObject(cells));
            }
        }

        return TransportUIFactory.createSimpleTableObject(new String[] {
                TransportText.JMS_TARGET_COLUMN.get(_uiCtx.getLocale()),
                TransportText.JMS_URI_SEQ_NO.get(_uiCtx.getLocale()),
                TransportText.JMS_DESTINATION_COLUMN.get(_uiCtx.getLocale()) }, rows, "100%");
    }

    /**
     * One row per request entry: 1-based number, read-only request URI, editable connection
     * factory and account. Entries saved by buildReqRespConnsSaTable give every target the same
     * factory, so the factory is read from the first target's response URI.
     */
    private SimpleTableObject buildMsgIdMultipleRespConnsUI(JmsMsgIdResponseMultipleEntriesType multipleEntries) throws Exception {
        List<SimpleRowObject> rows = new ArrayList<SimpleRowObject>();
        int slNo = 1;
        for (JmsOutboundMsgIdResponsePropsEntryType entry : multipleEntries.getEntryArray()) {
            SimpleCell[] cells = new SimpleCell[4];
            cells[0] = new SimpleCell(slNo++ + "", true);

            String requestUri = entry.getRequestURI();
            cells[1] = new SimpleCell(requestUri, true);

            String connectionFactory = null;
            if (entry.getTargetResponseTable() != null
                    && entry.getTargetResponseTable().getEntryArray().length > 0) {
                String responseUri = entry.getTargetResponseTable().getEntryArray(0).getResponseURI();

                if (responseUri != null && responseUri.trim().length() > 0) {
                    connectionFactory = JmsUtil.getFactoryJndiName(new URI(responseUri));
                }
            }
            
            cells[2] = new SimpleCell(TransportUIFactory.createTextBox(connectionFactory, 40));

            Ref serviceAccount = TransportsUtil.serviceAccountToRef(entry.getServiceAccount());

            // Account browser limited to static service accounts, the same query
            // buildServiceAccountField uses.
            ServiceAccountQuery query = new ServiceAccountQuery();
            query.setType(ServiceAccountType.STATIC);
            BrowserTextBoxObject uiObject = TransportUIFactory.createBrowserTextBox(
                    serviceAccount != null ? serviceAccount.getFullName() : "", 30, "ServiceAccount", false,
                    query);
            cells[3] = new SimpleCell(uiObject);

            SimpleRowObject row = new SimpleRowObject(cells);
            rows.add(row);
        }
        
        return TransportUIFactory.createSimpleTableObject(new String[] {
                TransportText.JMS_URI_SEQ_NO.get(_uiCtx.getLocale()),
                TransportText.JMS_REQUEST_URI_COLUMN.get(_uiCtx.getLocale()),
                TransportText.JMS_CONNECTION_FACTORY_COLUMN.get(_uiCtx.getLocale()),
                TransportText.JMS_SERVICE_ACCOUNT_COLUMN.get(_uiCtx.getLocale()) }, rows,
                "100%");
    }

    /**
     * Rows are one per known server, prefilled from the stored target-to-URI map. Offline with a
     * JMX connector only the connected server gets a row; offline without one, or when the lookup
     * fails, the stored rows are shown, or a single AdminServer row when nothing is stored. Online
     * every runtime server gets a row and stored targets not among them are dropped.
     */
    private TransportUIFactory.SimpleTableObject buildTargetResponseTableOFAUI(JmsTargetResponseURITableEntryType[] entryArray) {
        TreeMap<String, String> treeMap = new TreeMap<String, String>();
        for (JmsTargetResponseURITableEntryType entry : entryArray) {
            treeMap.put(entry.getTarget(), entry.getResponseURI());
        }

        ArrayList<SimpleRowObject> mapRows = new ArrayList<SimpleRowObject>();

        if (TransportManagerHelper.isOffline()) {
            boolean isRemoteServerAvailable = false;

            JMXConnector jmxConnector = (JMXConnector) _uiCtx.get("JMXCONNECTOR");
            if(jmxConnector != null) {
                String serverName;
                try {
                    // A TransportException here is logged, and isRemoteServerAvailable stays false
                    // so the offline fallback below builds the rows.
                    serverName = TransportManagerHelper.getDomainRuntimeService(jmxConnector).getServerName();
                    Set<String> targets = Collections.singleton(serverName);
                    mapRows = buildRowsOFAUI(targets, treeMap);
                    isRemoteServerAvailable = true;
                } catch (TransportException e) {
                    JmsTransportLogger.exception("buildTargetResponseTable", e);
                }
            }
            if(!isRemoteServerAvailable) {
                mapRows = buildRowsOFAOfflineNoRemoteServer(treeMap);
            }
        } else {
            Set<String> runtimeServerNames = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
            mapRows = buildRowsOFAUI(runtimeServerNames, treeMap);
        }
        return TransportUIFactory.createSimpleTableObject(new String[] {
                TransportText.JMS_TARGET_COLUMN.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_URI_COLUMN.get(_uiCtx.getLocale()) }, mapRows);
    }

    /**
     * A single entry shows a response URI box and account; otherwise the per-URI table is first
     * aligned with the endpoint's request URIs by filterEntries.
     */
    private void buildCorrIdUI(JmsOutboundCorrIDPatternPropertiesType corrIdProps,
                               List<TransportEditField> fields) {

        if (corrIdProps.isSetSingleEntry()) {
            JmsOutboundCorrIdResponsePropsEntryType singleEntry = corrIdProps.getSingleEntry();

            String responseUri = singleEntry.getResponseURI();

            Ref jmsServiceAccount = TransportsUtil.serviceAccountToRef(singleEntry.getServiceAccount());

            buildSingleCorrIdUI(responseUri, jmsServiceAccount, fields);

        } else {

            JmsCorrIdResponseMultipleEntriesType multipleEntries = corrIdProps.getMultipleEntries();

            filterEntries(multipleEntries);

            SimpleTableObject simpleTableObject = buildCorrIdMultipleUI(multipleEntries.getEntryArray());

            TransportEditField editField = TransportUIFactory.createEditField(JMS_CORRID_REQ_RESP_TABLE,
                    TransportText.JMS_REQUEST_RESPONSE_TABLE.get(_uiCtx.getLocale()),
                    TransportText.JMS_REQUEST_RESPONSE_TABLE_INFO.get(_uiCtx.getLocale()),
                    simpleTableObject);
            fields.add(editField);
        }
    }

    /**
     * Adds the response URI box, which is empty when responseUri is null as in
     * createSingleResponseFields, followed by the account field.
     */
    private void buildSingleCorrIdUI(String responseUri,
                                     Ref jmsServiceAccount,
                                     List<TransportEditField> fields) {
        TextBoxObject textBox = TransportUIFactory.createTextBox(responseUri);
        TransportEditField editField = TransportUIFactory.createEditField(JMS_RESP_URI,
                TransportText.JMS_RESPONSE_URI.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_URI_INFO.get(_uiCtx.getLocale()), textBox);
        fields.add(editField);

        TransportEditField field = buildServiceAccountField(jmsServiceAccount);
        fields.add(field);
    }

    /**
     * Columns are request URI (read-only), response URI and account. The account cell reuses the
     * browser object built by buildServiceAccountField and discards the edit-field wrapper around
     * it.
     */
    private SimpleTableObject buildCorrIdMultipleUI(JmsOutboundCorrIdResponsePropsEntryType[] entryArray) {
        List<SimpleRowObject> rows = new ArrayList<SimpleRowObject>();

        for (JmsOutboundCorrIdResponsePropsEntryType entry : entryArray) {
            SimpleCell[] cells = new SimpleCell[3];
            String requestUri = entry.getRequestURI();
            cells[0] = new SimpleCell(requestUri, true);

            String responseUri = entry.getResponseURI();

            TextBoxObject respBox = TransportUIFactory.createTextBox(responseUri, 40);
            cells[1] = new SimpleCell(respBox);
            TransportEditField editField = buildServiceAccountField(TransportsUtil.serviceAccountToRef(entry
                    .getServiceAccount()));
            cells[2] = new SimpleCell(editField.getObject());
            rows.add(new SimpleRowObject(cells));
        }

        String[] headers = { TransportText.JMS_REQUEST_URI_COLUMN.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_URI_COLUMN.get(_uiCtx.getLocale()),
                TransportText.JMS_SERVICE_ACCOUNT_COLUMN.get(_uiCtx.getLocale()), };
        return TransportUIFactory.createSimpleTableObject(headers, rows, "100%");
    }

    /**
     * Browser limited to static service accounts, showing the account's full name or an empty text
     * when none is given.
     */
    private TransportEditField buildServiceAccountField(Ref jmsServiceAccount) {
        ServiceAccountQuery query = new ServiceAccountQuery();
        query.setType(ServiceAccountType.STATIC);
        BrowserTextBoxObject uiObject = TransportUIFactory.createBrowserTextBox(
                jmsServiceAccount != null ? jmsServiceAccount.getFullName() : "", 30, "ServiceAccount", false, query);
        return TransportUIFactory.createEditField(JMS_EXTERNAL_ACCOUNT,
                TransportText.JMS_EXTERNAL_ACCOUNT.get(_uiCtx.getLocale()),
                TransportText.JMS_EXTERNAL_ACCOUNT_INFO.get(_uiCtx.getLocale()), uiObject);
    }

    /**
     * Derives proxy defaults, then adds fields: response-required, pattern, message type, client
     * jar, dispatch policy, encodings, timeout, URI or factory, account, advanced fields and topic
     * fields. Response fields appear only when a response is required, and many are disabled for
     * topics. Defaults such as timeout 300 and transaction timeout 600 apply when nothing is
     * stored.
     */
    private void buildProxyUI(JmsEndPointConfiguration jmsConfig,
                              BindingTypeInfo binding,
                              String destTypeDefault,
                              String reqEncDefault,
                              String respEncDefault,
                              String dispatchPolicy,
                              boolean enableWLSSpecific,
                              List<TransportEditField> fields) throws TransportException {

        boolean respRequired = false;
        boolean durableSubscription = false;
        String respURIDefault = "";
        String respMsgTypeDefault = DEFAULT_RESP_MSG_TYPE;
        String target = null;
        String topicMessagesDistribution = JmsTopicMessagesDistributionEnum.COMPATIBILITY.toString();
        String selector = "";
        String jmsClientId = "";
        String respTimeoutDefault = "300";
        String retryCount = "";
        String retryInterval = "";
        String errorDest = "";
        String expirationPolicyDefault = "";
        boolean xaRequired = false;
        int txTimeout = 600;
        String respCFDefault = "";
        String respPattern = JmsResponsePatternEnum.JMS_CORRELATION_ID.toString();
        Ref jmsServiceAccount = null;
        int jndiTimeOut = 0;
        Ref clientJar = null;

        // For a new configuration binding is dereferenced, so it must be non-null; a mixed binding
        // with a response type turns the response on.
        if (jmsConfig == null) {
            if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
                BindingTypeInfo.MessageTypeEnum respType = binding.getResponseMessageType();
                if (respType != null) {
                    // Text or XML responses default to the Text message type; other types keep
                    // Bytes.
                    if (respType.equals(BindingTypeInfo.MessageTypeEnum.TEXT)
                            || respType.equals(BindingTypeInfo.MessageTypeEnum.XML)) {

                        respMsgTypeDefault = JmsMessageTypeEnum.TEXT.toString();
                    }
                    respRequired = true;
                }
            }
            // A new proxy starts with the localized one-copy-per-application label rather than an
            // enum text.
            topicMessagesDistribution = TransportText.JMS_ONE_COPY_PER_APPLICATION.get(_uiCtx.getLocale());

        } else {
            jndiTimeOut = jmsConfig.getJndiTimeout();

            JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();
            if (inProps != null) {
                if (inProps.isSetResponseRequired()) {
                    respRequired = inProps.getResponseRequired();
                }
                // Response settings are read only while a response is required; otherwise their
                // defaults stay and the fields are not shown.
                if (respRequired) {
                    if (inProps.isSetResponseURI()) {
                        respURIDefault = inProps.getResponseURI();
                    }

                    if (inProps.isSetResponseCF()) {
                        respCFDefault = inProps.getResponseCF();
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

                if (inProps.isSetClientJar()) {
                    ArchiveRef archiveRef = inProps.getClientJar();
                    clientJar = XmlRefHelper.toRef(archiveRef);
                }

                if (inProps.isSetTarget()) {
                    target = inProps.getTarget();
                }

                if (inProps.isSetMessageSelector()) {
                    selector = inProps.getMessageSelector();
                }
                if (inProps.isSetJmsClientId()) {
                    jmsClientId = inProps.getJmsClientId();
                }
                if (inProps.isSetDurableSubscription()) {
                    durableSubscription = inProps.getDurableSubscription();
                }
                if (inProps.isSetRetryCount()) {
                    retryCount = Integer.toString(inProps.getRetryCount());
                }
                if (inProps.isSetRetryInterval()) {
                    retryInterval = Integer.toString(inProps.getRetryInterval());
                }
                if (inProps.isSetErrorDestination()) {
                    errorDest = inProps.getErrorDestination();
                }
                if (inProps.isSetExpirationPolicy()) {
                    expirationPolicyDefault = inProps.getExpirationPolicy().toString();
                }
                if (inProps.isSetTopicMessagesDistribution()) {
                    topicMessagesDistribution = inProps.getTopicMessagesDistribution().toString();
                }
                if (inProps.isSetTransactionTimeout()) {
                    txTimeout = inProps.getTransactionTimeout();
                }
                // XARequired is read whether or not it is set, so the getter's value decides the
                // checkbox.
                xaRequired = inProps.getXARequired();
            }
            jmsServiceAccount = TransportsUtil.serviceAccountToRef(jmsConfig.getJmsServiceAccount());
        }

        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;

        // Built with the three-argument checkbox form; the binding passes true as the third
        // argument only here.
        uiObject = TransportUIFactory.createCheckbox(null, respRequired, true);
        field = TransportUIFactory.createEditField(JMS_RESP_REQUIRED,
                TransportText.JMS_RESPONSE_REQUIRED.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_REQUIRED_INFO.get(_uiCtx.getLocale()), uiObject);
        // Any destination type other than queue is treated as a topic for enabling and disabling
        // fields.
        boolean isTopicDestination = !(destTypeDefault.equals(QUEUE));
        field.setDisabled(isTopicDestination);
        fields.add(field);

        if (respRequired) {
            field = buildProxyResponsepattern(respPattern);
            field.setDisabled(isTopicDestination);
            fields.add(field);
        }

        if (respRequired) {
            field = buildProxyResponseMessageType(respMsgTypeDefault);

            field.setDisabled(isTopicDestination
                    || ((_uiCtx.get(IS_RESPONSE_BINDING_JAVA) != null) && ((Boolean) _uiCtx
                            .get(IS_RESPONSE_BINDING_JAVA)).booleanValue()));

            fields.add(field);
        }

        // show client jar as binding is in JAVA 
        if (binding != null && _uiCtx.get(IS_REQUEST_BINDING_JAVA) != null
                && ((Boolean) _uiCtx.get(IS_REQUEST_BINDING_JAVA)).booleanValue()) {
            fields.add(getClientJarEditField(clientJar));
        }

        fields.add(UIBindingUtils.createDispatchPolicyField(dispatchPolicy, _uiCtx, TransportManagerHelper
                .isOffline()));

        uiObject = TransportUIFactory.createTextBox(reqEncDefault, 10);
        field = TransportUIFactory.createEditField(REQUEST_ENCODING, TransportText.REQUEST_ENCODING.get(_uiCtx.getLocale()),
                TransportText.REQUEST_ENCODING_INFO.get(_uiCtx.getLocale()), uiObject);
        fields.add(field);

        if (respRequired) {
            field = buildResponseEncodingField(respEncDefault);
            field.setDisabled(isTopicDestination);
            fields.add(field);
        }

        if (respRequired) {
            field = buildProxyClientResponseTimeOut(respTimeoutDefault);
            field.setDisabled(isTopicDestination);
            fields.add(field);
        }

        // The pattern decides whether a response URI box (correlation id) or a response connection
        // factory box (message id) follows the timeout.
        boolean isCorrelationIdPattern = respPattern.equals(JmsResponsePatternEnum.JMS_CORRELATION_ID.toString());

        if (destTypeDefault.equals(QUEUE) && respRequired) {
            if (isCorrelationIdPattern) {
                field = buildProxyResponeURIField(respURIDefault);
                fields.add(field);
            } else {
                field = buildProxyResponseCFField(respCFDefault);
                fields.add(field);
            }
        }

        ServiceAccountQuery query = new ServiceAccountQuery();
        query.setType(ServiceAccountType.STATIC);
        uiObject = TransportUIFactory.createBrowserTextBox(
                jmsServiceAccount != null ? jmsServiceAccount.getFullName() : "", 30, "ServiceAccount", false, query);
        field = TransportUIFactory.createEditField(JMS_EXTERNAL_ACCOUNT,
                TransportText.JMS_EXTERNAL_ACCOUNT.get(_uiCtx.getLocale()),
                TransportText.JMS_EXTERNAL_ACCOUNT_INFO.get(_uiCtx.getLocale()), uiObject);
        fields.add(field);

        uiObject = TransportUIFactory.createTextBox(selector, 50);
        field = TransportUIFactory.createEditField(JMS_MESSAGE_SELECTOR,
                TransportText.JMS_MESSAGE_SELECTOR.get(_uiCtx.getLocale()),
                TransportText.JMS_MESSAGE_SELECTOR_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createTextBox(jmsClientId, 50);
        field = TransportUIFactory.createEditField(JMS_CLIENT_ID, TransportText.JMS_CLIENT_ID.get(_uiCtx.getLocale()),
                TransportText.JMS_CLIENT_ID_INFO.get(_uiCtx.getLocale()), uiObject);
        // Client id is editable only for topics, while durable subscription below is disabled for
        // queues; updateEditForProxy flips both when the destination type changes.
        field.setDisabled(!isTopicDestination);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createCheckbox(durableSubscription);
        field = TransportUIFactory.createEditField(JMS_DURABLE_SUBSCRIPTION,
                TransportText.JMS_DURABLE_SUBSCRIPTION.get(_uiCtx.getLocale()),
                TransportText.JMS_DURABLE_SUBSCRIPTION_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setDisabled(destTypeDefault.equals(QUEUE));
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createTextBox(retryCount, 3);
        field = TransportUIFactory.createEditField(JMS_RETRY_COUNT, TransportText.JMS_RETRY_COUNT.get(_uiCtx.getLocale()),
                TransportText.JMS_RETRY_COUNT_INFO.get(_uiCtx.getLocale()), uiObject);
        // These fields depend on enableWLSSpecific, computed by getEditPage from offline mode or
        // the destination lookup.
        field.setDisabled(!enableWLSSpecific);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createTextBox(retryInterval, 3);
        field = TransportUIFactory.createEditField(JMS_RETRY_INTERVAL,
                TransportText.JMS_RETRY_INTERVAL.get(_uiCtx.getLocale()),
                TransportText.JMS_RETRY_INTERVAL_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setDisabled(!enableWLSSpecific);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createTextBox(errorDest, 30);
        field = TransportUIFactory.createEditField(JMS_ERROR_DESTINATION,
                TransportText.JMS_ERROR_DESTINATION.get(_uiCtx.getLocale()),
                TransportText.JMS_ERROR_DESTINATION_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setDisabled(!enableWLSSpecific);
        field.setAdvanced(true);
        fields.add(field);

        // The blank first option means no expiration policy, which buildInboundProperties leaves
        // unset.
        uiObject = TransportUIFactory.createSelectObject(new String[] { "", "Discard", "Redirect" }, new String[] { "",
                TransportText.EXPIRATION_POLICY_DISCARD.get(_uiCtx.getLocale()),
                TransportText.EXPIRATION_POLICY_REDIRECT.get(_uiCtx.getLocale()) },
                expirationPolicyDefault, 0, true);
        field = TransportUIFactory.createEditField(JMS_EXPIRATION_POLICY,
                TransportText.JMS_EXPIRATION_POLICY.get(_uiCtx.getLocale()),
                TransportText.JMS_EXPIRATION_POLICY_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setDisabled(!enableWLSSpecific);
        field.setAdvanced(true);
        fields.add(field);

        uiObject = TransportUIFactory.createCheckbox(xaRequired);
        field = TransportUIFactory.createEditField(XA_REQUIRED, TransportText.JMS_XA_REQUIRED.get(_uiCtx.getLocale()),
                TransportText.JMS_XA_REQUIRED_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        // Transaction timeout is shown as text; it is written back with getIntValue on every save.
        uiObject = TransportUIFactory.createTextBox(txTimeout + "");
        field = TransportUIFactory.createEditField(TX_TIMEOUT, TransportText.JMS_TX_TIMEOUT.get(_uiCtx.getLocale()),
                TransportText.JMS_TX_TIMEOUT_INFO.get(_uiCtx.getLocale()), uiObject);
        field.setAdvanced(true);
        fields.add(field);

        // Topic distribution and cluster target are appended near the end, so updateEditForProxy
        // also appends them at the end when switching to a topic.
        addTopicRelatedFields(fields, destTypeDefault, topicMessagesDistribution, target);

        // JNDI timeout is shown last, and only for a correlation-id response.
        if (respRequired && isCorrelationIdPattern) {
            field = buildJndiTimeoutField(jndiTimeOut);
            fields.add(field);
        }
    }

    /**
     * will build response message type field
     * 
     * @param respMsgTypeDefault
     */
    private TransportEditField buildProxyResponseMessageType(String respMsgTypeDefault) {
        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;
        uiObject = TransportUIFactory.createSelectObject(new String[] { "Bytes", "Text" }, new String[] {
                TransportText.MESSAGE_TYPE_BYTES.get(_uiCtx.getLocale()),
                TransportText.MESSAGE_TYPE_TEXT.get(_uiCtx.getLocale()) }, respMsgTypeDefault, 1, false);
        field = TransportUIFactory.createEditField(JMS_RESP_MESSAGE_TYPE,
                TransportText.RESPONSE_MESSAGE_TYPE.get(_uiCtx.getLocale()),
                TransportText.RESPONSE_MESSAGE_TYPE_INFO.get(_uiCtx.getLocale()), uiObject);
        return field;
    }

    /**
     * buils the response pattern fields
     * 
     * @param respPattern
     */
    private TransportEditField buildProxyResponsepattern(String respPattern) {
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(new String[] {
                "JMSCorrelationID", "JMSMessageID" }, new String[] {
                TransportText.JMSCORRELATIONID_PATTERN.get(_uiCtx.getLocale()),
                TransportText.JMSMESSAGEID_PATTERN.get(_uiCtx.getLocale()) }, respPattern, 1, true);
        return TransportUIFactory.createEditField(JMS_RESP_PATTERN,
                TransportText.JMS_RESPONSE_PATTERN.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_PATTERN_INFO.get(_uiCtx.getLocale()), uiObject);
    }

    /**
     * builds the response encoding field
     * 
     * @param respEncDefault
     */
    private TransportEditField buildResponseEncodingField(String respEncDefault) {
        TransportEditField field;
        TransportUIFactory.TransportUIObject uiObject;
        uiObject = TransportUIFactory.createTextBox(respEncDefault, 10);
        field = TransportUIFactory.createEditField(RESPONSE_ENCODING, TransportText.RESPONSE_ENCODING.get(_uiCtx.getLocale()),
                TransportText.RESPONSE_ENCODING_INFO.get(_uiCtx.getLocale()), uiObject);
        return field;
    }

    /**
     * the JMS-resp-timeout field for client
     * 
     * @param respTimeoutDefault
     */
    private TransportEditField buildProxyClientResponseTimeOut(String respTimeoutDefault) {
        TransportEditField field;
        TransportUIFactory.TransportUIObject uiObject;
        uiObject = TransportUIFactory.createTextBox(respTimeoutDefault, 3);
        field = TransportUIFactory.createEditField(JMS_RESP_TIMEOUT,
                TransportText.JMS_CLIENT_RESPONSE_TIMEOUT.get(_uiCtx.getLocale()),
                TransportText.JMS_CLIENT_RESPONSE_TIMEOUT_INFO.get(_uiCtx.getLocale()), uiObject);
        return field;
    }

    /**
     * builds the edit field jms-resp-cf
     * 
     * @param respCFDefault
     */
    private TransportEditField buildProxyResponseCFField(String respCFDefault) {
        TransportEditField field;
        TransportUIFactory.TransportUIObject uiObject;
        uiObject = TransportUIFactory.createTextBox(respCFDefault, 40);
        field = TransportUIFactory.createEditField(JMS_RESP_CF, TransportText.JMS_RESPONSE_CF.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_CF_INFO.get(_uiCtx.getLocale()), uiObject);
        return field;
    }

    /**
     * builds the "jms-resp-uri" edit field
     * 
     * @param respURIDefault
     */
    private TransportEditField buildProxyResponeURIField(String respURIDefault) {
        TransportEditField field;
        TransportUIFactory.TransportUIObject uiObject;
        uiObject = TransportUIFactory.createTextBox(respURIDefault, 40);
        field = TransportUIFactory.createEditField(JMS_RESP_URI, TransportText.JMS_RESPONSE_URI.get(_uiCtx.getLocale()),
                TransportText.JMS_RESPONSE_URI_INFO.get(_uiCtx.getLocale()), uiObject);
        return field;
    }

    /**
     * Adds topic-only fields. In server mode within a cluster, a distribution other than
     * compatibility pins the target to the cluster name and disables the select; compatibility
     * mode keeps the stored target editable.
     */
    private void addTopicRelatedFields(List<TransportEditField> fields,
                                       String destType,
                                       String topicMessagesDistribution,
                                       String target) {
        if (TOPIC.equals(destType)) {
            TransportEditField editField = createTopicMessageDistributionField(topicMessagesDistribution);
            fields.add(editField);

            Platform platform = PlatformFactory.get();
            if (platform.isServerMode() && platform.getDomainConfiguration().getClusterName() != null) {
                boolean isCompaitibilityMode = (JmsTopicMessagesDistributionEnum.COMPATIBILITY.toString())
                        .equals(topicMessagesDistribution);

                if (!isCompaitibilityMode) {
                    target = platform.getDomainConfiguration().getClusterName();
                }
                TransportEditField transportEditField = createJmsTargetField(target);
                transportEditField.setDisabled(!isCompaitibilityMode);
                fields.add(transportEditField);
            }
        }
    }

    /**
     * Options use the localized labels as both values and labels, so the selected value must
     * itself be a label, which getTopicMessagesDistributionString produces from the enum text.
     */
    private TransportEditField createTopicMessageDistributionField(String topicMessagesDistribution) {
        String messagesDistributionString = getTopicMessagesDistributionString(topicMessagesDistribution);
        String[] options = new String[] { TransportText.JMS_ONE_COPY_PER_APPLICATION.get(_uiCtx.getLocale()),
                TransportText.JMS_ONE_COPY_PER_SERVER.get(_uiCtx.getLocale()),
                TransportText.JMS_COMPATIBILITY.get(_uiCtx.getLocale()) };

        SelectObject uiObject = TransportUIFactory.createSelectObject(options, options, messagesDistributionString, 0, true);

        TransportEditField field = TransportUIFactory.createEditField(JMS_TOPIC_MESSAGES_DISTRIBUTION,
                TransportText.JMS_TOPIC_MESSAGES_DISTRIBUTION.get(_uiCtx.getLocale()),
                TransportText.JMS_TOPIC_MESSAGES_DISTRIBUTION_INFO.get(_uiCtx.getLocale()), false,
                uiObject);
        field.setAdvanced(true);
        return field;
    }

    /**
     * Maps an enum text to its localized label; any other text, including a label, returns null
     * and leaves no option preselected.
     */
    private String getTopicMessagesDistributionString(String topicMessagesDistribution) {
        if (JmsTopicMessagesDistributionEnum.ONE_COPY_PER_APPLICATION.toString().equals(topicMessagesDistribution)) {
            return TransportText.JMS_ONE_COPY_PER_APPLICATION.get(_uiCtx.getLocale());

        } else if (JmsTopicMessagesDistributionEnum.ONE_COPY_PER_SERVER.toString().equals(topicMessagesDistribution)) {
            return TransportText.JMS_ONE_COPY_PER_SERVER.get(_uiCtx.getLocale());

        } else if (JmsTopicMessagesDistributionEnum.COMPATIBILITY.toString().equals(topicMessagesDistribution)) {
            return TransportText.JMS_COMPATIBILITY.get(_uiCtx.getLocale());
        }

        return null;
    }

    /**
     * Returns a target field only for topics in server mode with a cluster name, and null
     * otherwise.
     */
    private TransportEditField getJmsTargetField(String destTypeDefault, String target) {
        Platform platform = PlatformFactory.get();
        if (TOPIC.equals(destTypeDefault) && platform.isServerMode()
                && platform.getDomainConfiguration().getClusterName() != null) {
            return createJmsTargetField(target);
        }
        return null;
    }

    /**
     * Options are the runtime servers plus the cluster name, in HashSet order rather than sorted;
     * a null or unknown target selects the cluster.
     */
    private TransportEditField createJmsTargetField(String target) {
        Platform platform = PlatformFactory.get();
        String clusterName = platform.getDomainConfiguration().getClusterName();
        Set<String> serverNames = new HashSet<String>(platform.getDomainConfiguration().getRuntimeServerNames());
        serverNames.add(clusterName);
        String[] targets = serverNames.toArray(new String[serverNames.size()]);
        if (target == null || !serverNames.contains(target)) {
            target = clusterName;
        }
        SelectObject uiObject = TransportUIFactory.createSelectObject(targets, targets, target, 0, false);
        TransportEditField field = TransportUIFactory.createEditField(JMS_TARGET,
                TransportText.JMS_TARGET.get(_uiCtx.getLocale()), TransportText.JMS_TARGET_INFO.get(_uiCtx.getLocale()),
                false, uiObject);
        field.setAdvanced(true);
        return field;
    }

    /**
     * Works on a copy of the field array, while fieldMap is built from the original fields, so
     * fields added during this call are not in it. Proxies are recomputed on every call; business
     * services change only when destination type, response queues or pattern was the selected
     * field.
     */
    public TransportEditField[] updateEditPage(TransportEditField[] fields, String selectedName) {
        Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);

        List<TransportEditField> resultantFieldList = new ArrayList<TransportEditField>();
        for (TransportEditField field : fields) {
            resultantFieldList.add(field);
        }

        if (_uiCtx.isProxy()) {
            updateEditForProxy(resultantFieldList, fieldMap, selectedName);

        } else {
            TransportEditField f;
            TransportUIFactory.SelectObject uiObj;
            List<TransportEditField> list = new ArrayList<TransportEditField>();

            if (JMS_DESTINATION_TYPE.equals(selectedName)) {
                f = fieldMap.get(JMS_DESTINATION_TYPE);
                uiObj = (SelectObject) f.getObject();

                // A topic business service loses all response fields and has its response-queues
                // select reset to NONE and disabled.
                if (uiObj.getSelectedValue().equals(TOPIC)) {
                    removeGenericResponseFields(resultantFieldList);
                    removeResponseFields(resultantFieldList);
                    if (fieldMap.containsKey(JMS_BIZ_RESP_QUEUES)) {
                        TransportEditField editField = fieldMap.get(JMS_BIZ_RESP_QUEUES);
                        editField.setDisabled(true);
                        ((SelectObject) editField.getObject())
                                .setSelectedValue(toStringForRespQueues(ResponseQueues.NONE));
                    }
                } else {

                    if (fieldMap.containsKey(JMS_BIZ_RESP_QUEUES)) {
                        fieldMap.get(JMS_BIZ_RESP_QUEUES).setDisabled(false);
                    }

                    // Switching back to a queue re-enables the select and rebuilds the response
                    // fields exactly as a response-queues change would.
                    handleResponseFieldsForBizSvc(fieldMap, resultantFieldList, list);

                }
            } else if (JMS_BIZ_RESP_QUEUES.equals(selectedName) || JMS_RESP_PATTERN.equals(selectedName)) {
                handleResponseFieldsForBizSvc(fieldMap, resultantFieldList, list);
            }
        }
        return resultantFieldList.toArray(new TransportEditField[resultantFieldList.size()]);

    }

    /**
     * Rebuilds business response fields for the selected layout. When the pattern field is
     * missing, the page had no response fields, so pattern, encoding and timeout are first added
     * at their usual places. Then NONE removes response fields and restores the account, while the
     * queue layouts replace layout fields and collect new ones in list, inserted after the timeout
     * at the end.
     */
    private void handleResponseFieldsForBizSvc(Map<String, TransportEditField> fieldMap,
                                               List<TransportEditField> resultantFieldList,
                                               List<TransportEditField> list) {
        TransportEditField f;
        TransportUIFactory.SelectObject uiObj;
        f = fieldMap.get(JMS_BIZ_RESP_QUEUES);
        uiObj = (SelectObject) f.getObject();
        String respQueues = uiObj.getSelectedValue();

        boolean isCorrId = true;

        // With no pattern field isCorrId stays true, so the first switch away from NONE lays out
        // the correlation-id variant; choosing JMSMessageID afterwards triggers another call.
        f = fieldMap.get(JMS_RESP_PATTERN);

        if (f != null) {
            uiObj = (SelectObject) f.getObject();
            String selectedValue = uiObj.getSelectedValue();
            isCorrId = JmsResponsePatternEnum.JMS_CORRELATION_ID.toString().equals(selectedValue);
        } else {
            TransportEditField editField = buildRespPatternField(JmsResponsePatternEnum.JMS_CORRELATION_ID, false);
            addAfter(JMS_BIZ_RESP_QUEUES, editField, resultantFieldList);
            // Encoding is inserted before the timeout because the timeout is anchored on the
            // encoding field just added.
            editField = buildRespEncodingField(UTF_8);
            addAfter(REQUEST_ENCODING, editField, resultantFieldList);
            editField = buildRespTimeoutField("0");
            addAfter(RESPONSE_ENCODING, editField, resultantFieldList);
        }

        // NONE removes everything response-related, including fields just added above, and
        // restores the account field only if the original page had none.
        if (NONE.equals(respQueues)) {
            removeResponseFields(resultantFieldList);
            removeGenericResponseFields(resultantFieldList);
            resultantFieldList.remove(fieldMap.get(JMS_CLIENT_JAR));
            
            if (fieldMap.get(JMS_EXTERNAL_ACCOUNT) == null) {
                TransportEditField saField = buildServiceAccountField(null);
                addAfter(REQUEST_ENCODING, saField, resultantFieldList);
            }
            
        } else if (ONE_FOR_ALL_REQUEST_URIS.equals(respQueues)) {
            updateClientJarField(fieldMap, list);

            enableQueueRelatedFields(resultantFieldList);
            removeResponseFields(resultantFieldList);
            // The account typed at the top level is carried into the single entry's account field.
            String sa = removeServiceAccountField(resultantFieldList);
            createSingleResponseFields(toServiceAccountRef(sa), isCorrId, list);

        } else if (ONE_PER_REQUEST_URI.equals(respQueues)) {
            updateClientJarField(fieldMap, list);
            enableQueueRelatedFields(resultantFieldList);
            removeResponseFields(resultantFieldList);
            // Per-URI layouts drop the top-level account; each row has its own account cell.
            removeServiceAccountField(resultantFieldList);

            try {
                createMultipleResponseFields(isCorrId, list);
            } catch (Exception e) {
                // Checked exceptions from URI parsing are rethrown unchecked because
                // updateEditPage declares none.
                throw new RuntimeException(e);
            }
        }

        // The new layout fields collected in list are inserted after the response timeout in one
        // pass; for NONE list is empty.
        addAfter(JMS_RESP_TIMEOUT, list, resultantFieldList);
    }

    /**
     * Re-enables encoding, timeout and pattern, which stay disabled when the page was built for a
     * topic.
     */
    private void enableQueueRelatedFields(List<TransportEditField> fields) {
        for (TransportEditField field : fields) {
            if (RESP_GENERIC_NAMES.contains(field.getName())) {
                field.setDisabled(false);
            }
        }
    }

    /**
     * Adds a client jar field to the pending list only when the response binding is Java and the
     * page does not already have one.
     */
    private void updateClientJarField(Map<String, TransportEditField> fieldMap, List<TransportEditField> list) {
        TransportEditField transportEditField = fieldMap.get(JMS_CLIENT_JAR);
        if ((_uiCtx.get(IS_RESPONSE_BINDING_JAVA) != null)
                && ((Boolean) _uiCtx.get(IS_RESPONSE_BINDING_JAVA)).booleanValue() && transportEditField == null) {
            TransportEditField clientJarEditField = getClientJarEditField(null);
            list.add(clientJarEditField);
        }
    }

    /**
     * If exists, remove
     */
    private String removeServiceAccountField(List<TransportEditField> existingFields) {
        // Removes only the first account field and returns its browser text, or null when there is
        // none.
        for (ListIterator<TransportEditField> iterator = existingFields.listIterator(); iterator.hasNext();) {
            TransportEditField field = iterator.next();
            if (JMS_EXTERNAL_ACCOUNT.equals(field.getName())) {
                iterator.remove();
                return ((BrowserTextBoxObject) field.getObject()).getValue();
            }
        }
        return null;
    }

    /**
     * Inserts the given fields, in order, right after every field named name. ListIterator.add
     * places each new element before the cursor, so iteration continues past them without
     * revisiting them; when no field has that name nothing is added.
     */
    private void addAfter(String name, List<TransportEditField> list, List<TransportEditField> existingFields) {
        for (ListIterator<TransportEditField> iterator = existingFields.listIterator(); iterator.hasNext();) {
            TransportEditField field = iterator.next();
            if (name.equals(field.getName())) {
                for (TransportEditField newField : list) {
                    iterator.add(newField);
                }
            }
        }
    }

    /**
     * Single-field form of addAfter with the same placement rules.
     */
    private void addAfter(String name, TransportEditField editField, List<TransportEditField> existingFields) {
        for (ListIterator<TransportEditField> iterator = existingFields.listIterator(); iterator.hasNext();) {
            TransportEditField field = iterator.next();
            if (name.equals(field.getName())) {
                iterator.add(editField);
            }
        }
    }

    /**
     * Builds empty single-entry fields: a blank response URI box for correlation id, or a target
     * table with no stored entries for message id, whose rows then come from the known servers.
     */
    private void createSingleResponseFields(Ref sa, boolean corrId, List<TransportEditField> list) {
        if (corrId) {
            buildSingleCorrIdUI(null, sa, list);
        } else {
            JmsTargetResponseURITableEntryType[] entries = new JmsTargetResponseURITableEntryType[0];
            buildSingleMsgIdUI(sa, entries, list);
        }
    }

    /**
     * Seeds one entry per request URI from the configuration stored under EPCONFIG, so getEditPage
     * must have run on this context. For message id, buildMultipleMsgIdUI then passes the entries
     * through filterEntries, where the URIs match but the first entry has no target table, so
     * sameTargets fails and filterTRTable adds a row per server.
     */
    private void createMultipleResponseFields(boolean corrId,
                                              List<TransportEditField> list) throws Exception {
        TransportEditField editField;
        if (corrId) {

            JmsCorrIdResponseMultipleEntriesType type = JmsCorrIdResponseMultipleEntriesType.Factory.newInstance();

            EndPointConfiguration config = (EndPointConfiguration) _uiCtx.get(EPCONFIG);
            for (URIType uri : config.getURIArray()) {
                JmsOutboundCorrIdResponsePropsEntryType entry = type.addNewEntry();
                entry.setRequestURI(uri.getValue());
            }

            SimpleTableObject simpleTableObject = buildCorrIdMultipleUI(type.getEntryArray());
            editField = TransportUIFactory.createEditField(JMS_CORRID_REQ_RESP_TABLE,
                    TransportText.JMS_REQUEST_RESPONSE_TABLE.get(_uiCtx.getLocale()),
                    TransportText.JMS_REQUEST_RESPONSE_TABLE_INFO.get(_uiCtx.getLocale()), simpleTableObject);
            list.add(editField);
        } else {

            JmsMsgIdResponseMultipleEntriesType type = JmsMsgIdResponseMultipleEntriesType.Factory.newInstance();

            EndPointConfiguration config = (EndPointConfiguration) _uiCtx.get(EPCONFIG);
            for (URIType uri : config.getURIArray()) {
                JmsOutboundMsgIdResponsePropsEntryType entry = type.addNewEntry();
                entry.setRequestURI(uri.getValue());

            }
            buildMultipleMsgIdUI(type, list);
        }
    }

    /**
     * Removes every field whose name is in RESP_GENERIC_NAMES, using the iterator so the list can
     * be changed while walking it.
     */
    private void removeGenericResponseFields(List<TransportEditField> fields) {
        Iterator<TransportEditField> iterator = fields.iterator();
        while (iterator.hasNext()) {
            TransportEditField field = iterator.next();
            if (RESP_GENERIC_NAMES.contains(field.getName())) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes every layout-specific response field in RESP_FIELDS_NAMES, leaving the generic ones.
     */
    private void removeResponseFields(List<TransportEditField> fields) {
        Iterator<TransportEditField> iterator = fields.iterator();
        while (iterator.hasNext()) {
            TransportEditField field = iterator.next();
            if (RESP_FIELDS_NAMES.contains(field.getName())) {
                iterator.remove();
            }
        }
    }

    /**
     * Recomputes the proxy page from the current destination type and response-required checkbox.
     * Topics clear and disable the response, add distribution and target fields and remove
     * response fields; queues re-enable the response, drop topic fields and, when a response is
     * required, add missing pattern, message type, encoding, timeout and either URI and JNDI
     * timeout or connection factory.
     */
    private void updateEditForProxy(List<TransportEditField> resultantFieldList,
                                    Map<String, TransportEditField> fieldMap,
                                    String selectedName) {

        TransportEditField f = fieldMap.get(JMS_DESTINATION_TYPE);
        TransportUIFactory.SelectObject uiObj = (SelectObject) f.getObject();
        // Switching to a topic unchecks and disables response-required, so a later switch back to
        // a queue starts with no response.
        if (uiObj.getSelectedValue().equals(TOPIC)) {
            f = fieldMap.get(JMS_RESP_REQUIRED);
            TransportUIFactory.CheckBoxObject checkBox = (CheckBoxObject) f.getObject();
            checkBox.setChecked(false);
            fieldMap.get(JMS_RESP_REQUIRED).setDisabled(true);

            if (fieldMap.get(JMS_RESP_MESSAGE_TYPE) != null) {
                fieldMap.get(JMS_RESP_MESSAGE_TYPE).setDisabled(true);
            }

            TransportEditField topicMessagingField = fieldMap.get(JMS_TOPIC_MESSAGES_DISTRIBUTION);

            // The distribution field exists only if the page was built for a topic; when switching
            // from a queue it is appended with one copy per application selected.
            if (topicMessagingField == null) {
                topicMessagingField = createTopicMessageDistributionField(JmsTopicMessagesDistributionEnum.ONE_COPY_PER_APPLICATION
                        .toString());
                resultantFieldList.add(topicMessagingField);
            }

            // The selected value is a localized label, so it is compared with the compatibility
            // label rather than the enum text.
            if (TransportManagerHelper.clusterExists()) {
                String selectedValue = ((SelectObject) topicMessagingField.getObject()).getSelectedValue();
                boolean isCompatibility = (TransportText.JMS_COMPATIBILITY.get(_uiCtx.getLocale())).equals(selectedValue);

                TransportEditField jmsTargetField = fieldMap.get(JMS_TARGET);
                if (jmsTargetField == null) {
                    // A target field missing from the page is added for a topic with no preset
                    // target, so createJmsTargetField selects the cluster.
                    jmsTargetField = getJmsTargetField(TOPIC, null);
                    resultantFieldList.add(jmsTargetField);
                } else if (!isCompatibility) {
                    Platform platform = PlatformFactory.get();
                    if (platform.isServerMode() && platform.getDomainConfiguration().getClusterName() != null) {
                        String selectedTargetValue = ((SelectObject) jmsTargetField.getObject()).getSelectedValue();
                        String clusterName = platform.getDomainConfiguration().getClusterName();
                        // Outside compatibility mode the target is pinned to the cluster name,
                        // matching what addTopicRelatedFields does on a fresh page.
                        if (!clusterName.equals(selectedTargetValue)) {
                            ((SelectObject) jmsTargetField.getObject()).setSelectedValue(clusterName);
                        }
                    }
                }
                jmsTargetField.setDisabled(!isCompatibility);
            }

            if (fieldMap.get(JMS_DURABLE_SUBSCRIPTION) != null) {
                fieldMap.get(JMS_DURABLE_SUBSCRIPTION).setDisabled(false);
            }

            if (fieldMap.get(JMS_CLIENT_ID) != null) {
                fieldMap.get(JMS_CLIENT_ID).setDisabled(false);
            }
            // remove fields
            resultantFieldList.remove(fieldMap.get(RESPONSE_ENCODING));
            resultantFieldList.remove(fieldMap.get(JMS_RESP_TIMEOUT));
            resultantFieldList.remove(fieldMap.get(JmsUIBinding.JMS_RESP_PATTERN));
            resultantFieldList.remove(fieldMap.get(JMS_RESP_MESSAGE_TYPE));
            // delete jms-resp-uri
            resultantFieldList.remove(fieldMap.get(JMS_RESP_URI));
            // delete jms-resp-cf
            resultantFieldList.remove(fieldMap.get(JMS_RESP_CF));
        } else {
            // Queue: response-required becomes editable again, and its checked state drives the
            // rest of this branch.
            f = fieldMap.get(JMS_RESP_REQUIRED);
            f.setDisabled(false);
            TransportUIFactory.CheckBoxObject checkBox = (CheckBoxObject) f.getObject();
            boolean respRequired = checkBox.ischecked();

            if (fieldMap.containsKey(JMS_RESP_MESSAGE_TYPE)) {
                fieldMap.get(JMS_RESP_MESSAGE_TYPE).setDisabled(
                        !respRequired
                                || ((_uiCtx.get(IS_RESPONSE_BINDING_JAVA) != null) && ((Boolean) _uiCtx
                                        .get(IS_RESPONSE_BINDING_JAVA)).booleanValue()));
            }

            // buildProxyUI adds both fields on every proxy page, so they are present in fieldMap
            // here.
            fieldMap.get(JMS_DURABLE_SUBSCRIPTION).setDisabled(true);
            fieldMap.get(JMS_CLIENT_ID).setDisabled(true);

            if (TransportManagerHelper.clusterExists()) {
                resultantFieldList.remove(fieldMap.get(JMS_TARGET));
            }

            resultantFieldList.remove(fieldMap.get(JMS_TOPIC_MESSAGES_DISTRIBUTION));

            if (respRequired) {
                List<TransportEditField> responseFields = new ArrayList<TransportEditField>();
                String respPattern = null;
                // An existing pattern select keeps the user's choice; a missing one is added after
                // response-required with correlation id selected.
                if (fieldMap.containsKey(JMS_RESP_PATTERN)) {
                    f = fieldMap.get(JMS_RESP_PATTERN);
                    SelectObject respPatternObj = (SelectObject) f.getObject();
                    respPattern = respPatternObj.getSelectedValue();
                } else {
                    respPattern = JmsResponsePatternEnum.JMS_CORRELATION_ID.toString();
                    addAfter(JMS_RESP_REQUIRED, buildProxyResponsepattern(respPattern), resultantFieldList);
                }

                // A missing message type is added after the pattern field, which exists by now in
                // resultantFieldList, and is disabled for a Java response binding.
                if (!fieldMap.containsKey(JMS_RESP_MESSAGE_TYPE)) {
                    TransportEditField editField = buildProxyResponseMessageType(DEFAULT_RESP_MSG_TYPE);
                    editField.setDisabled(((_uiCtx.get(IS_RESPONSE_BINDING_JAVA) != null) && ((Boolean) _uiCtx
                                            .get(IS_RESPONSE_BINDING_JAVA)).booleanValue()));

                    addAfter(JMS_RESP_PATTERN, editField, resultantFieldList);
                }

                boolean corrPattern = (respPattern == null)
                        || respPattern.equals(JmsResponsePatternEnum.JMS_CORRELATION_ID.toString());

                if (!fieldMap.containsKey(RESPONSE_ENCODING)) {
                    responseFields.add(buildRespEncodingField(UTF_8));
                }

                if (!fieldMap.containsKey(JMS_RESP_TIMEOUT)) {
                    responseFields.add(buildProxyClientResponseTimeOut(DEFAULT_TIMEOUT));
                }

                // Encoding and timeout are inserted after request encoding in that order, so the
                // timeout exists before the URI or factory box is anchored on it.
                addAfter(REQUEST_ENCODING, responseFields, resultantFieldList);

                if (corrPattern) {
                    resultantFieldList.remove(fieldMap.get(JMS_RESP_CF));
                    if (!fieldMap.containsKey(JMS_RESP_URI)) {
                        // The new response URI box starts with the same default text as the client
                        // jar browser.
                        addAfter(JMS_RESP_TIMEOUT, buildProxyResponeURIField(CLIENT_JAR_DEFAULT), resultantFieldList);
                    }
                    if (!fieldMap.containsKey(JMS_JNDI_TIMEOUT)) {
                        TransportEditField editField = buildJndiTimeoutField(0);
                        // JNDI timeout is appended at the end, as on a freshly built
                        // correlation-id page.
                        resultantFieldList.add(editField);
                    }
                } else {
                    resultantFieldList.remove(fieldMap.get(JMS_RESP_URI));
                    if (!fieldMap.containsKey(JMS_RESP_CF)) {
                        addAfter(JMS_RESP_TIMEOUT, buildProxyResponseCFField(CLIENT_JAR_DEFAULT), resultantFieldList);
                    }
                }
            } else {
                // Unchecking the response removes every response field; the JNDI timeout field is
                // left in place.
                resultantFieldList.remove(fieldMap.get(RESPONSE_ENCODING));
                resultantFieldList.remove(fieldMap.get(JMS_RESP_TIMEOUT));
                resultantFieldList.remove(fieldMap.get(JmsUIBinding.JMS_RESP_PATTERN));
                resultantFieldList.remove(fieldMap.get(JMS_RESP_MESSAGE_TYPE));
                // delete jms-resp-uri
                resultantFieldList.remove(fieldMap.get(JMS_RESP_URI));
                // delete jms-resp-cf
                resultantFieldList.remove(fieldMap.get(JMS_RESP_CF));
            }
        }
    }

    /**
     * Builds the read-only view from stored configuration: destination type and secure flag, then
     * the business or proxy view. Without provider-specific configuration the view is empty and
     * null is returned.
     */
    public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {
        List<TransportViewField> fields = new ArrayList<TransportViewField>();
        JmsEndPointConfiguration jmsConfig = null;
        if (config != null && config.isSetProviderSpecific()) {
            jmsConfig = JmsUtil.getJmsConfig(config);
        }

        if (jmsConfig != null) {
            TransportViewField field = new TransportViewField(JMS_DESTINATION_TYPE,
                    TransportText.DESTINATION_TYPE.get(_uiCtx.getLocale()),
                    jmsConfig.getIsQueue() ? TransportText.QUEUE.get(_uiCtx.getLocale())
                            : TransportText.TOPIC.get(_uiCtx.getLocale()));
            fields.add(field);

            field = new TransportViewField(TransportText.JMS_IS_SECURE.get(_uiCtx.getLocale()),
                    jmsConfig.getIsSecure() ? TransportText.ENABLED.get(_uiCtx.getLocale())
                            : TransportText.DISABLED.get(_uiCtx.getLocale()));
            field.setAdvanced(true);
            fields.add(field);
            if (!config.getInbound()) {
                try {
                    getBusinessViewPage(jmsConfig, fields);
                } catch (Exception e) {
                    throw TransportException.newInstance(e);
                }
            } else {
                getProxyViewPage(jmsConfig, fields);
            }
        }
        return fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]);
    }

    /**
     * Adds dispatch policy and the two encodings, each only when set.
     */
    private void addCommonFields(JmsEndPointConfiguration jmsConfig, List<TransportViewField> fields) {
        if (jmsConfig.isSetDispatchPolicy()) {
            TransportViewField field = new TransportViewField(TransportText.DISPATCH_POLICY.get(_uiCtx.getLocale()),
                    jmsConfig.getDispatchPolicy());
            field.setAdvanced(true);
            fields.add(field);
        }
        if (jmsConfig.isSetRequestEncoding()) {
            TransportViewField field = new TransportViewField(TransportText.REQUEST_ENCODING.get(_uiCtx.getLocale()),
                    jmsConfig.getRequestEncoding());
            fields.add(field);
        }
        if (jmsConfig.isSetResponseEncoding()) {
            TransportViewField field = new TransportViewField(TransportText.RESPONSE_ENCODING.get(_uiCtx.getLocale()),
                    jmsConfig.getResponseEncoding());
            fields.add(field);
        }
    }

    /**
     * Shows outbound settings. Persistence and JNDI timeout are listed even when unset, using the
     * same defaults as the edit page. The response layout and pattern are read from which property
     * group and entry kind is set, and single-entry detail rows come from viewResponseUI.
     */
    private void getBusinessViewPage(JmsEndPointConfiguration jmsConfig, List<TransportViewField> fields) throws Exception {
        JmsOutboundPropertiesType outProps = jmsConfig.getOutboundProperties();

        if (outProps.isSetMessageType()) {
            TransportViewField field = new TransportViewField(TransportText.MESSAGE_TYPE.get(_uiCtx.getLocale()),
                    getMessageTypeText(outProps.getMessageType()).get(_uiCtx.getLocale()));
            fields.add(field);
        }
        if (outProps.isSetExpiration()) {
            TransportViewField field = new TransportViewField(TransportText.JMS_EXPIRATION.get(_uiCtx.getLocale()),
                    Integer.toString(outProps.getExpiration()));
            field.setAdvanced(true);
            fields.add(field);
        }
        // Persistence defaults to true when unset, the same default buildBusinessUI uses.
        boolean enableMessagePersistence = outProps.isSetEnableMessagePersistence() ? outProps
                .getEnableMessagePersistence() : true;

        TransportViewField field = new TransportViewField(TransportText.JMS_MESSAGE_PERSISTENCE.get(_uiCtx.getLocale()),
                Boolean.valueOf(enableMessagePersistence));
        field.setAdvanced(true);
        fields.add(field);

        long jndiTimeout = jmsConfig.isSetJndiTimeout() ? jmsConfig.getJndiTimeout() : 0;
        field = new TransportViewField(TransportText.JMS_JNDI_TIMEOUT.get(_uiCtx.getLocale()), jndiTimeout + "");
        field.setAdvanced(true);
        fields.add(field);

        // Stays the localized None label when no response properties exist.
        String selected = TransportText.NONE.get(_uiCtx.getLocale());
        String responsePattern = null;
        if (outProps.isSetResponseProperties()) {
            JmsOutboundResponsePropertiesType responseProperties = outProps.getResponseProperties();

            ArchiveRef reference = responseProperties.isSetClientJar() ? responseProperties.getClientJar() : null;
            if (reference != null) {
                Ref ref = XmlRefHelper.toRef(reference);
                field = new TransportViewField(TransportText.JMS_CLIENT_JAR.get(_uiCtx.getLocale()),
                        ref == null ? "" : ref.getFullName());
                fields.add(field);
            }

            // The layout is read from the stored entry kind: a single entry means one queue for
            // all URIs, otherwise one per request URI.
            if (outProps.getResponseProperties().getMessageIdProperties() != null) {
                selected = outProps.getResponseProperties().getMessageIdProperties().isSetSingleEntry()
                        ? TransportText.ONE_FOR_ALL_REQUEST_URIS.get(_uiCtx.getLocale())
                        : TransportText.ONE_PER_REQUEST_URI.get(_uiCtx.getLocale());
                responsePattern = TransportText.JMSMESSAGEID_PATTERN.get(_uiCtx.getLocale());
            } else {
                selected = outProps.getResponseProperties().getCorrelationIdProperties().isSetSingleEntry()
                        ? TransportText.ONE_FOR_ALL_REQUEST_URIS.get(_uiCtx.getLocale())
                        : TransportText.ONE_PER_REQUEST_URI.get(_uiCtx.getLocale());
                responsePattern = TransportText.JMSCORRELATIONID_PATTERN.get(_uiCtx.getLocale());
            }
        }

        // The response-queues select is reused as a display value.
        TransportUIFactory.SelectObject selectObject = TransportUIFactory.createSelectObject(RESP_QUEUES,
                RESP_QUEUES_FORMATTED, selected, 1, true);
        field = new TransportViewField(TransportText.JMS_RESPONSE_QUEUES.get(_uiCtx.getLocale()), selectObject);
        fields.add(field);

        if (responsePattern != null) {
            field = new TransportViewField(TransportText.JMS_RESPONSE_PATTERN.get(_uiCtx.getLocale()), responsePattern);
            fields.add(field);
        }

        addCommonFields(jmsConfig, fields);

        if (outProps.isSetResponseProperties()) {
            viewResponseUI(outProps.getResponseProperties(), fields);
        }

        if (outProps.isSetUnitOfOrder()) {
            field = new TransportViewField(TransportText.JMS_UNIT_OF_ORDER.get(_uiCtx.getLocale()),
                    outProps.getUnitOfOrder());
            field.setAdvanced(true);
            fields.add(field);
        }

        field = new TransportViewField(TransportText.JMS_PASS_CALLER_SUBJECT.get(_uiCtx.getLocale()),
                outProps.isSetPassCallerSubject() && outProps.getPassCallerSubject()
                        ? TransportText.ENABLED.get(_uiCtx.getLocale()) : TransportText.DISABLED.get(_uiCtx.getLocale()));
        field.setAdvanced(true);
        fields.add(field);
    }

    /**
     * Shows inbound settings. Response-related rows appear only while a response is required,
     * topic-only rows only for topics, and cluster rows only when a cluster exists.
     */
    private void getProxyViewPage(JmsEndPointConfiguration jmsConfig, List<TransportViewField> fields) {
        JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();

        TransportViewField field = new TransportViewField(TransportText.JMS_RESPONSE_REQUIRED.get(_uiCtx.getLocale()),
                inProps.getResponseRequired() ? TransportText.ENABLED.get(_uiCtx.getLocale())
                        : TransportText.DISABLED.get(_uiCtx.getLocale()));
        fields.add(field);

        ArchiveRef reference = inProps.isSetClientJar() ? inProps.getClientJar() : null;
        if (reference != null) {
            Ref ref = XmlRefHelper.toRef(reference);
            field = new TransportViewField(TransportText.JMS_CLIENT_JAR.get(_uiCtx.getLocale()),
                    ref == null ? "" : ref.getFullName());
            fields.add(field);
        }

        addCommonFields(jmsConfig, fields);

        if (inProps.getResponseRequired()) {
            // A stored pattern is shown as its enum text, a missing one as the localized
            // correlation-id label.
            String responsePatternText = inProps.isSetResponsePattern() ? inProps.getResponsePattern().toString()
                    : TransportText.JMSCORRELATIONID_PATTERN.get(_uiCtx.getLocale());

            field = new TransportViewField(TransportText.JMS_RESPONSE_PATTERN.get(_uiCtx.getLocale()),
                    responsePatternText);

            fields.add(field);

            long jndiTimeout = jmsConfig.isSetJndiTimeout() ? jmsConfig.getJndiTimeout() : 0;
            field = new TransportViewField(TransportText.JMS_JNDI_TIMEOUT.get(_uiCtx.getLocale()), jndiTimeout + "");
            field.setAdvanced(true);
            fields.add(field);

            // The proxy account is shown only among the response rows.
            if (jmsConfig.isSetJmsServiceAccount()) {
                Ref jmsServiceAccount = TransportsUtil.serviceAccountToRef(jmsConfig.getJmsServiceAccount());
                field = new TransportViewField(TransportText.JMS_EXTERNAL_ACCOUNT.get(_uiCtx.getLocale()),
                        jmsServiceAccount.getFullName());
                field.setAdvanced(true);
                fields.add(field);
            }

            if (inProps.isSetResponseURI()) {
                field = new TransportViewField(TransportText.JMS_RESPONSE_URI.get(_uiCtx.getLocale()),
                        inProps.getResponseURI());

                fields.add(field);
            }

            if (inProps.isSetResponseCF()) {
                field = new TransportViewField(TransportText.JMS_RESPONSE_CF.get(_uiCtx.getLocale()),
                        inProps.getResponseCF());
                fields.add(field);
            }

            if (inProps.isSetResponseMessageType()) {
                field = new TransportViewField(TransportText.RESPONSE_MESSAGE_TYPE.get(_uiCtx.getLocale()),
                        getMessageTypeText(inProps.getResponseMessageType()).get(_uiCtx.getLocale()));
                fields.add(field);
            }

            if (inProps.isSetResponseTimeout()) {
                field = new TransportViewField(TransportText.JMS_CLIENT_RESPONSE_TIMEOUT.get(_uiCtx.getLocale()),
                        Integer.toString(inProps.getResponseTimeout()));
                fields.add(field);
            }
        }

        if (inProps.isSetMessageSelector()) {
            field = new TransportViewField(TransportText.JMS_MESSAGE_SELECTOR.get(_uiCtx.getLocale()),
                    inProps.getMessageSelector());
            field.setAdvanced(true);
            fields.add(field);
        }

        if (!jmsConfig.getIsQueue()) {
            if (inProps.isSetDurableSubscription()) {
                boolean durable = inProps.getDurableSubscription();
                field = new TransportViewField(TransportText.JMS_DURABLE_SUBSCRIPTION.get(_uiCtx.getLocale()),
                        durable ? TransportText.ENABLED.get(_uiCtx.getLocale())
                                : TransportText.DISABLED.get(_uiCtx.getLocale()));
                field.setAdvanced(true);
                fields.add(field);
            }

            if (inProps.isSetJmsClientId()) {
                field = new TransportViewField(TransportText.JMS_CLIENT_ID.get(_uiCtx.getLocale()),
                        inProps.getJmsClientId());
                field.setAdvanced(true);
                fields.add(field);
            }
        }

        // Retry, error-destination and expiration rows appear only when set, mirroring the
        // blank-means-unset rule of buildInboundProperties.
        if (inProps.isSetRetryCount()) {
            field = new TransportViewField(TransportText.JMS_RETRY_COUNT.get(_uiCtx.getLocale()),
                    Integer.toString(inProps.getRetryCount()));

            field.setAdvanced(true);
            fields.add(field);
        }

        if (inProps.isSetRetryInterval()) {
            field = new TransportViewField(TransportText.JMS_RETRY_INTERVAL.get(_uiCtx.getLocale()),
                    Integer.toString(inProps.getRetryInterval()));
            field.setAdvanced(true);
            fields.add(field);
        }

        if (inProps.isSetErrorDestination()) {
            field = new TransportViewField(TransportText.JMS_ERROR_DESTINATION.get(_uiCtx.getLocale()),
                    inProps.getErrorDestination());
            field.setAdvanced(true);
            fields.add(field);
        }

        if (inProps.isSetExpirationPolicy()) {
            field = new TransportViewField(TransportText.JMS_EXPIRATION_POLICY.get(_uiCtx.getLocale()),
                    getExpirationPolicyText(inProps.getExpirationPolicy()).get(_uiCtx.getLocale()));

            field.setAdvanced(true);
            fields.add(field);
        }

        // XA flag is shown on every proxy view, as Boolean text.
        field = new TransportViewField(TransportText.JMS_XA_REQUIRED.get(_uiCtx.getLocale()),
                Boolean.valueOf(inProps.getXARequired()));
        field.setAdvanced(true);
        fields.add(field);

        if (inProps.isSetTransactionTimeout()) {
            field = new TransportViewField(TransportText.JMS_TX_TIMEOUT.get(_uiCtx.getLocale()),
                    Integer.valueOf(inProps.getTransactionTimeout()));
            field.setAdvanced(true);
            fields.add(field);
        }

        // Distribution and target are shown only for topics in a cluster.
        if (TransportManagerHelper.clusterExists() && !jmsConfig.getIsQueue()) {
            if (inProps.isSetTopicMessagesDistribution()) {
                field = new TransportViewField(TransportText.JMS_TOPIC_MESSAGES_DISTRIBUTION.get(_uiCtx.getLocale()),
                        getTopicMessagesDistributionString(inProps.getTopicMessagesDistribution().toString()));
                field.setAdvanced(true);
                fields.add(field);
            }

            if (inProps.isSetTarget()) {
                field = new TransportViewField(TransportText.JMS_TARGET.get(_uiCtx.getLocale()), inProps.getTarget());
                field.setAdvanced(true);
                fields.add(field);
            }
        }
    }

    /**
     * Adds detail rows for single-entry layouts: account and target/response table for message id,
     * response URI and account for correlation id. Per-URI layouts only get the timeout row.
     */
    private void viewResponseUI(JmsOutboundResponsePropertiesType responseProperties,
                                List<TransportViewField> fields) throws Exception {
        if (responseProperties.isSetResponseTimeout()) {
            TransportViewField rtField = new TransportViewField(JMS_RESP_TIMEOUT,
                    TransportText.JMS_RESPONSE_TIMEOUT.get(_uiCtx.getLocale()),
                    Integer.valueOf(responseProperties.getResponseTimeout()));
            rtField.setAdvanced(false);
            fields.add(rtField);
        }

        if (responseProperties.getMessageIdProperties() != null) {

            JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();

            if (messageIdProperties.isSetSingleEntry()) {

                JmsOutboundMsgIdResponsePropsEntryType singleEntry = messageIdProperties.getSingleEntry();
                Ref jmsServiceAccount = TransportsUtil.serviceAccountToRef(singleEntry.getServiceAccount());

                // A missing account shows the FOR_ALL text.
                TransportViewField field = new TransportViewField(TransportText.JMS_EXTERNAL_ACCOUNT.get(_uiCtx.getLocale()),
                        jmsServiceAccount != null ? jmsServiceAccount.getFullName() : FOR_ALL);

                field.setAdvanced(false);
                fields.add(field);

                // Reuses the edit-page table builder, so the view lists one row per known server
                // like the edit page.
                SimpleTableObject table = buildTargetResponseTableOFAUI(singleEntry.getTargetResponseTable()
                        .getEntryArray());
                field = new TransportViewField(JMS_MSGID_TARGET_RESP_URI_MAP,
                        TransportText.JMS_TARGET_RESPONSE_TABLE.get(_uiCtx.getLocale()), table);

                field.setAdvanced(false);
                fields.add(field);
            }

        } else {
            JmsOutboundCorrIDPatternPropertiesType correlationIdProperties = responseProperties
                    .getCorrelationIdProperties();

            if (correlationIdProperties.isSetSingleEntry()) {
                JmsOutboundCorrIdResponsePropsEntryType singleEntry = correlationIdProperties.getSingleEntry();
                Ref jmsServiceAccount = TransportsUtil.serviceAccountToRef(singleEntry.getServiceAccount());

                String responseUri = singleEntry.getResponseURI();
                TransportViewField viewField = new TransportViewField(JMS_RESP_URI,
                        TransportText.JMS_RESPONSE_URI.get(_uiCtx.getLocale()), responseUri);
                fields.add(viewField);

                TransportViewField field = new TransportViewField(TransportText.JMS_EXTERNAL_ACCOUNT.get(_uiCtx.getLocale()),
                        jmsServiceAccount != null ? jmsServiceAccount.getFullName() : FOR_ALL);
                field.setAdvanced(false);
                fields.add(field);
            }
        }
    }

    /**
     * Aligns stored message-id entries with the endpoint's current request URIs and servers.
     * Without a stored configuration nothing changes. Otherwise one entry is built per request URI
     * in order, keeping the old entry's account and target table when the URI was known, and
     * filterTRTable rebuilds each table for the current servers.
     */
    private void filterEntries(JmsMsgIdResponseMultipleEntriesType multipleEntries) {

        EndPointConfiguration epconfig = (EndPointConfiguration) _uiCtx.get(EPCONFIG);
        if (epconfig == null) {
            return;
        }
        JmsOutboundMsgIdResponsePropsEntryType[] entries = multipleEntries.getEntryArray();
        // Left unchanged when the request URIs match in order and the first entry's targets match
        // the current servers; otherwise every entry is rebuilt.
        if (sameUriSet(entries, epconfig.getURIArray()) && sameTargets(entries)) {
            return;
        }

        // Any stored target, used as the fallback target name in offline mode.
        String anyTarget = getAnyTarget(entries);
        JmsMsgIdResponseMultipleEntriesType updatedEntries = JmsMsgIdResponseMultipleEntriesType.Factory.newInstance();
        for (URIType uriType : epconfig.getURIArray()) {
            String reqUri = uriType.getValue();
            JmsOutboundMsgIdResponsePropsEntryType newEntry = updatedEntries.addNewEntry();
            newEntry.setRequestURI(reqUri);

            JmsOutboundMsgIdResponsePropsEntryType oldEntry = getEntry(entries, reqUri);

            JmsTargetResponseURITableType oldTdTable = null;
            if (oldEntry != null) {
                oldTdTable = oldEntry.getTargetResponseTable();
                if (oldEntry.getServiceAccount() != null) {
                    newEntry.setServiceAccount(oldEntry.getServiceAccount());
                }
            }

            JmsTargetResponseURITableType newTdTable = filterTRTable(oldTdTable, reqUri, anyTarget);
            newEntry.setTargetResponseTable(newTdTable);
        }

        multipleEntries.setEntryArray(updatedEntries.getEntryArray());
    }

    /**
     * Returns the first non-null target found in any entry's table, or null when none has one.
     */
    private String getAnyTarget(JmsOutboundMsgIdResponsePropsEntryType[] entries) {
        for (JmsOutboundMsgIdResponsePropsEntryType entry : entries) {
            if (entry.getTargetResponseTable() != null) {
                for (JmsTargetResponseURITableEntryType tableEntry : entry.getTargetResponseTable().getEntryArray()) {
                    if (tableEntry.getTarget() != null) {
                        return tableEntry.getTarget();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks only the first entry's table against the current servers. Offline with a connector
     * there must be exactly one row naming the connected server, though a failed lookup is logged
     * and the check passes; offline without a connector any non-empty table passes. Online the row
     * count must equal the number of runtime servers and every target must be one of them.
     */
    private boolean sameTargets(JmsOutboundMsgIdResponsePropsEntryType[] entries) {
        if (entries.length == 0) {
            return false;
        }
        JmsOutboundMsgIdResponsePropsEntryType entry = entries[0];
        if (entry.getTargetResponseTable() == null || entry.getTargetResponseTable().getEntryArray() == null
                || entry.getTargetResponseTable().getEntryArray().length == 0) {
            return false;
        }
        if (TransportManagerHelper.isOffline()) {
            String serverName = null;
            JMXConnector jmxConnector = (JMXConnector) _uiCtx.get("JMXCONNECTOR");
            if (jmxConnector != null) {
                try {
                    serverName = TransportManagerHelper.getDomainRuntimeService(jmxConnector).getServerName();
                    if (entry.getTargetResponseTable().getEntryArray().length != 1
                            || !serverName.equals(entry.getTargetResponseTable().getEntryArray(0).getTarget())) {
                        return false;
                    }
                } catch (TransportException e) {
                    JmsTransportLogger.exception("buildTargetResponseTable", e);
                }
            }
            if (entry.getTargetResponseTable().getEntryArray().length == 0) {
                return false;
            }
        } else {
            Set<String> runtimeServerNames = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
            if (runtimeServerNames.size() != entry.getTargetResponseTable().getEntryArray().length) {
                return false;
            }
            for (JmsTargetResponseURITableEntryType trEntry : entry.getTargetResponseTable().getEntryArray()) {
                if (!runtimeServerNames.contains(trEntry.getTarget())) {
                    return false;
                }
            }
        }
        return true;
    }

    private JmsTargetResponseURITableType filterTRTable(JmsTargetResponseURITableType oldTdTable,
                                                        String reqUri,
                                                        String anyTarget) {

        String defaultResponseURI = reqUri.substring(0, reqUri.indexOf("/", "jms://".length())) + "//";

        Set<String> runtimeServerNames = null;
        if (TransportManagerHelper.isOffline()) {
            JMXConnector jmxConnector = (JMXConnector) _uiCtx.get("JMXCONNECTOR");
            if (jmxConnector == null) {
                if (oldTdTable != null && oldTdTable.getEntryArray().length > 0) {
                    return oldTdTable;
                } else {
                    JmsTargetResponseURITableType newTdTable = JmsTargetResponseURITableType.Factory.newInstance();
                    JmsTargetResponseURITableEntryType entry = newTdTable.addNewEntry();
                    entry.setTarget(anyTarget != null ? anyTarget : "AdminServer");
                    entry.setResponseURI(defaultResponseURI);
                    return newTdTable;
                }
            } else {
                String serverName = null;
                try {
                    serverName = TransportManagerHelper.getDomainRuntimeService(jmxConnector).getServerName();
                }
                catch (TransportException e) {
                    if (JmsTransportProvider.isDebugEnabled()) {
                        JmsTransportProvider.debug("Unable to get the server name.", e);
                    }
                }
                
                // If the server name lookup fails, the stored target is used, or AdminServer when
                // there is none.
                if (serverName == null) {
                    serverName = anyTarget != null ? anyTarget : "AdminServer";
                }
                runtimeServerNames = Collections.singleton(serverName);
            }
        } else {
            runtimeServerNames = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
        }

        JmsTargetResponseURITableType newTdTable = JmsTargetResponseURITableType.Factory.newInstance();

        if (oldTdTable == null) {
            for (String target : runtimeServerNames) {
                JmsTargetResponseURITableEntryType newEntry = newTdTable.addNewEntry();
                newEntry.setTarget(target);
                newEntry.setResponseURI(defaultResponseURI);
            }

        } else {
            // Each current server keeps its stored response URI when the old table names it;
            // stored targets not among the servers are dropped.
            for (String target : runtimeServerNames) {
                JmsTargetResponseURITableEntryType oldEntry = null;
                for (JmsTargetResponseURITableEntryType entry : oldTdTable.getEntryArray()) {
                    if (target.equals(entry.getTarget())) {
                        oldEntry = entry;
                        break;
                    }
                }
                JmsTargetResponseURITableEntryType newEntry = newTdTable.addNewEntry();
                newEntry.setTarget(target);
                newEntry.setResponseURI(oldEntry != null ? oldEntry.getResponseURI() : defaultResponseURI);
            }
        }
        return newTdTable;
    }

    /**
     * Returns the first entry with exactly this request URI, or null.
     */
    private JmsOutboundMsgIdResponsePropsEntryType getEntry(JmsOutboundMsgIdResponsePropsEntryType[] entries,
                                                            String reqUri) {
        for (JmsOutboundMsgIdResponsePropsEntryType entry : entries) {
            if (entry.getRequestURI().equals(reqUri)) {
                return entry;
            }
        }
        return null;
    }

    private String replaceWithNewReqUri(String reqUri, String responseUri) {
        String cfDest = responseUri.substring(responseUri.indexOf("/", "jms://".length()));
        return reqUri + cfDest;
    }

    /**
     * Order-sensitive: [a, b] against [b, a] is false, which triggers a rebuild in filterEntries.
     */
    private boolean sameUriSet(JmsOutboundMsgIdResponsePropsEntryType[] entries, URIType[] uris) {
        if (entries.length != uris.length) {
            return false;
        }
        for (int i = 0; i < entries.length; i++) {
            if (!uris[i].getValue().equals(entries[i].getRequestURI())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Aligns correlation-id entries with the endpoint's request URIs, keeping each known URI's
     * response URI and account; new URIs get entries with only the request URI set.
     */
    private void filterEntries(JmsCorrIdResponseMultipleEntriesType multipleEntries) {
        EndPointConfiguration epconfig = (EndPointConfiguration) _uiCtx.get(EPCONFIG);
        if (epconfig == null) {
            return;
        }
        JmsOutboundCorrIdResponsePropsEntryType[] entries = multipleEntries.getEntryArray();
        if (sameUriSet(entries, epconfig.getURIArray())) {
            return;
        }

        JmsCorrIdResponseMultipleEntriesType updatedEntries = JmsCorrIdResponseMultipleEntriesType.Factory
                .newInstance();
        for (URIType uriType : epconfig.getURIArray()) {
            String reqUri = uriType.getValue();
            JmsOutboundCorrIdResponsePropsEntryType newEntry = updatedEntries.addNewEntry();
            newEntry.setRequestURI(reqUri);

            JmsOutboundCorrIdResponsePropsEntryType oldEntry = getEntry(entries, reqUri);
            if (oldEntry != null) {
                newEntry.setResponseURI(oldEntry.getResponseURI());
                newEntry.setServiceAccount(oldEntry.getServiceAccount());
            }
        }
        multipleEntries.setEntryArray(updatedEntries.getEntryArray());
    }

    /**
     * Correlation-id counterpart of getEntry: first entry with exactly this request URI, or null.
     */
    private JmsOutboundCorrIdResponsePropsEntryType getEntry(JmsOutboundCorrIdResponsePropsEntryType[] entries,
                                                             String reqUri) {
        for (JmsOutboundCorrIdResponsePropsEntryType entry : entries) {
            if (entry.getRequestURI().equals(reqUri)) {
                return entry;
            }
        }
        return null;

    }

    /**
     * Same order-sensitive comparison for correlation-id entries.
     */
    private boolean sameUriSet(JmsOutboundCorrIdResponsePropsEntryType[] entries, URIType[] uris) {
        if (entries.length != uris.length) {
            return false;
        }
        for (int i = 0; i < entries.length; i++) {
            if (!uris[i].getValue().equals(entries[i].getRequestURI())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a stored message type to its label; a type other than Text or Bytes trips the assertion
     * when assertions are on and returns null when they are off.
     */
    private static BaseText getMessageTypeText(JmsMessageTypeEnum.Enum mt) {
        if (mt.equals(JmsMessageTypeEnum.TEXT)) {
            return TransportText.MESSAGE_TYPE_TEXT;
        } else if (mt.equals(JmsMessageTypeEnum.BYTES)) {
            return TransportText.MESSAGE_TYPE_BYTES;
        } else {
            assert (false);
            return null;
        }
    }

    /**
     * Maps a stored expiration policy to its label, with the same assertion and null result for
     * other values.
     */
    private static BaseText getExpirationPolicyText(JmsExpirationPolicyEnum.Enum ep) {
        if (ep.equals(JmsExpirationPolicyEnum.DISCARD)) {
            return TransportText.EXPIRATION_POLICY_DISCARD;
        } else if (ep.equals(JmsExpirationPolicyEnum.REDIRECT)) {
            return TransportText.EXPIRATION_POLICY_REDIRECT;
        } else {
            assert (false);
            return null;
        }
    }

    /**
     * Checks the first endpoint URI: a non-local provider returns false. Otherwise the destination
     * is looked up over JNDI at the URI's provider URL and the result is whether it is a
     * DestinationImpl. A NameNotFoundException returns true, and any other failure, including a
     * non-Destination result failing the cast, returns false.
     */
    private static boolean okToEnableWLSSpecificProperties(EndPointConfiguration config) {
        try {
            URI uri = new URI(config.getURIArray(0).getValue());
            if (!JmsUtil.isLocalJMSProvider(uri)) {
                return false;
            } else {
                Hashtable<String,String> ht = new Hashtable<String,String>();
                ht.put(Context.PROVIDER_URL, TransportsUtil.getProviderURL(uri, false));
                Destination d = (Destination)TransportsUtil.jndiLookup(ht, JmsUtil.getDestinationJndiName(uri));
                return d instanceof DestinationImpl;
            }
        }        
        catch (NameNotFoundException ex) {
            return true;
        }
        catch (Throwable e) {
            return false;
        }
    }

    /**
     * Offline rows with no server list: stored target/URI pairs, with the target also in a text
     * box, or a single AdminServer row with an empty URI when nothing is stored.
     */
    private ArrayList<SimpleRowObject> buildRowsOFAOfflineNoRemoteServer(SortedMap<String, String> currMap) {
        SimpleCell targetCell;
        SimpleCell destCell;
        ArrayList<SimpleRowObject> mapRows = new ArrayList<SimpleRowObject>();
        
        if( currMap != null && !currMap.isEmpty()) {
            for (String target : currMap.keySet()) {
                targetCell = new SimpleCell(TransportUIFactory.createTextBox(target, 40, false));
                destCell = new SimpleCell(TransportUIFactory.createTextBox(currMap.get(target), 40, false));
                mapRows.add(new SimpleRowObject(new SimpleCell[] { targetCell, destCell }));
            }
        } else {
            targetCell = new SimpleCell(TransportUIFactory.createTextBox("AdminServer", 40, false));
            destCell = new SimpleCell(TransportUIFactory.createTextBox("", 40, false));
            mapRows.add(new SimpleRowObject(new SimpleCell[] { targetCell, destCell }));
        }
        
        return mapRows;
    }

    /**
     * One row per given target in the set's iteration order: the target as plain text and an
     * 80-column box prefilled with its stored URI or empty.
     */
    private ArrayList<SimpleRowObject> buildRowsOFAUI(Set<String> targets, SortedMap<String, String> currMap) {
        ArrayList<SimpleRowObject> mapRows;
        mapRows = new ArrayList<SimpleRowObject>(targets.size());
        for (String target : targets) {
            SimpleCell targetCell = new SimpleCell(target);
            String currDest = "";
            if (currMap != null && currMap.containsKey(target)) {
                currDest = currMap.get(target);
            }
            SimpleCell destCell = new SimpleCell(TransportUIFactory.createTextBox(
                    currDest, 80, false));

            SimpleCell[] cells = { targetCell, destCell };
            mapRows.add(new SimpleRowObject(cells));

        }
        return mapRows;
    }

    /**
     * Browser over Archive resources, prefilled with the ref's full name or the default text when
     * ref is null.
     */
    private TransportEditField getClientJarEditField(Ref ref) {
        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;
        uiObject = TransportUIFactory.createBrowserTextBox(ref == null ? CLIENT_JAR_DEFAULT : ref.getFullName(),
                40, "Archive", true);
        field = TransportUIFactory.createEditField(JMS_CLIENT_JAR, TransportText.JMS_CLIENT_JAR.get(_uiCtx.getLocale()),
                TransportText.JMS_CLIENT_JAR_INFO.get(_uiCtx.getLocale()), false, uiObject);
        return field;
    }

}
