/*
 * Builds, checks and saves the configuration forms for Tuxedo transport endpoints, in two shapes
 * chosen by the UI context: proxy (inbound) forms centre on local access points and WTC exports,
 * business service (outbound) forms on remote access points and WTC imports. getEditPage turns a
 * saved TuxedoEndPointConfiguration and the domain's WTC server MBeans into edit fields,
 * updateEditPage rebuilds the access point tables when a selection changes, widening a row from
 * two to four cells once its choice is the "new" label, the two validate methods check the
 * entries, and getProviderSpecificConfiguration reads the same fields back into XML. The field key
 * constants and the cell order of each table row are the contract between these steps. Domain
 * state is fetched on each use from the JMX connector stored in the context under "JMXCONNECTOR",
 * and cluster or offline mode comes from TransportManagerHelper and the provider factory.
 */
package com.bea.wli.sb.transports.tuxedo;

import static com.bea.wli.sb.transports.tuxedo.TuxedoTransportText.*;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TuxedoTransportLogger;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.TransportText;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.remote.JMXConnector;

import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.WTCExportMBean;
import weblogic.management.configuration.WTCImportMBean;
import weblogic.management.configuration.WTCLocalTuxDomMBean;
import weblogic.management.configuration.WTCRemoteTuxDomMBean;
import weblogic.management.configuration.WTCServerMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * One instance serves one UI context: the locale and the localized transformation style labels are
 * fixed at construction, so a label produced in another locale will not be found in _tStyles.
 */
public class TuxedoUIBinding implements TransportUIBinding {
    /**
     * Source of the locale, the proxy flag, the service ref and the "JMXCONNECTOR" entry that each
     * domain lookup in this class casts to JMXConnector.
     */
    private TransportUIContext _uictx;
    private Locale _locale;
    /**
     * Resolved once when the class is loaded, inside AccessController.doPrivileged so the identity
     * lookup runs with this class's own permissions.
     */
    private final static AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(
                                                             PrivilegedActions.getKernelIdentityAction());
    /**
     * Keys of the edit fields. getEditPage creates fields under these keys, and the validate
     * methods, updateEditPage and getProviderSpecificConfiguration look them up by the same
     * strings, so a key changed in one place must change in all of them.
     */
    private static final String FIELD_TABLE_CLASSES = "field_table_classes";
    private static final String VIEW_CLASSES = "view_classes";
    private static final String DISPATCH_POLICY = "dispatch_policy";
    private static final String REMOTE_ACCESS_POINT = "remote_access_point";
    private static final String RESPONSE_REQUIRED = "response_required";
    private static final String REQUEST_BUFFER_TYPE = "request_buffer_type";
    private static final String REQUEST_BUFFER_SUBTYPE = "request_buffer_subtype";
    private static final String LOCAL_ACCESS_POINT = "local_access_point";
    private static final String REPLY_BUFFER_TYPE = "reply_buffer_type";
    private static final String REPLY_BUFFER_SUBTYPE = "reply_buffer_subtype";
    private static final String SUSPEND_TRANSACTION = "suspend_transaction";
    private static final String TIMEOUT = "timeout";
    private static final String CLASSES_JAR = "classes_jar";
    private static final String REQUEST_ENCODING = "request_encoding";
    private static final String RESPONSE_ENCODING = "response_encoding";
    private static final String TRANSFORMATION_STYLE = "transformation_style";
    
    /**
     * Tuxedo buffer type names offered in the request and reply buffer selects; FML and FML32
     * enable the field table classes field, while VIEW, VIEW32, X_C_TYPE and X_COMMON make the
     * subtype field enabled and required.
     */
    private static final String STRING = "STRING";
    private static final String CARRAY = "CARRAY";
    private static final String FML = "FML";
    private static final String FML32 = "FML32";
    private static final String VIEW = "VIEW";
    private static final String VIEW32 = "VIEW32";
    private static final String XML = "XML";
    private static final String MBSTRING = "MBSTRING";
    private static final String X_OCTET = "X_OCTET";
    private static final String X_C_TYPE = "X_C_TYPE";
    private static final String X_COMMON = "X_COMMON";
    
    /**
     * Maps each localized transformation style label to its stable id;
     * getProviderSpecificConfiguration uses it to store the id, while getEditPage and getViewPage
     * rebuild the label from a stored id with new TuxedoTransportText(id).
     */
    private Map<String, String> _tStyles;

    /**
     * The three style labels are resolved in the context locale, the same locale getEditPage uses
     * to fill the transformation style select, so a label chosen on that page is a key of this
     * map.
     */
    TuxedoUIBinding(TransportUIContext uictx) {
        _uictx = uictx;
        _locale = _uictx.getLocale();
        _tStyles = new HashMap<String, String>();
        _tStyles.put(TuxedoTransportText.TRANSFORMATION_STYLE_NONE.get(_uictx.getLocale()), 
                     TuxedoTransportText.TRANSFORMATION_STYLE_NONE.id());
        _tStyles.put(TuxedoTransportText.TRANSFORMATION_STYLE_ORDER.get(_uictx.getLocale()), 
                     TuxedoTransportText.TRANSFORMATION_STYLE_ORDER.id());
        _tStyles.put(TuxedoTransportText.TRANSFORMATION_STYLE_GROUP_ORDER.get(_uictx.getLocale()), 
                     TuxedoTransportText.TRANSFORMATION_STYLE_GROUP_ORDER.id());
    }

    /**
     * Accepts abstract XML bindings, and mixed bindings whose request and response are both
     * something other than JAVA; for example a mixed binding with an XML request and a JAVA
     * response gives false. Other binding types fall to the default case and are rejected, and a
     * TransportException while reading the binding is logged and treated as unsupported.
     */
    public boolean isServiceTypeSupported(BindingTypeInfo binding) {
    	try {
            switch(binding.getType()) {
                case ABSTRACT_XML:
                    return true;
                case MIXED:
                    if (binding.getRequestMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA
                            || binding.getResponseMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA) {
                        return false;
                    }
                    return true;
                default:
                    return false;
            }
        }
        catch(TransportException e) {
            TuxedoTransportLogger.exception("TuxedoUIBinding.isServiceTypeSupported", e);
            return false;
        }
    }

    /**
     * Returns fixed English hints rather than TuxedoTransportText messages; proxies name the
     * exported local service, business services the imported remote one.
     */
    public String getURIFormat(boolean isProxy) {
        return (isProxy ? "Local service name (exported service)" :
                "Remote service name (imported service)");
    }

    /**
     * Business services get both URI forms, the plain tuxedo one and the tuxedo-queue one, as the
     * format text, with the plain form as autofill; proxies are autofilled with the service's
     * local name, or "service" while no service ref exists yet.
     */
    public TransportUIGenericInfo getGenericInfo() {
        TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
        if (!_uictx.isProxy()) {
            // The two accepted forms are joined with CRLF into one format string.
            genInfo.setUriFormat("tuxedo:resourcename/remotename\r\ntuxedo-queue:sendQspace/senqQname[/[rcvQspace:]rvcQname][/failureQname]");
            genInfo.setUriAutofill("tuxedo:resourcename/remotename");
        }
        else {
            Ref serviceRef = _uictx.getServiceRef();
            genInfo.setUriFormat("servicename");
            if (serviceRef != null) {
                genInfo.setUriAutofill(serviceRef.getLocalName());
            }
            else {
                genInfo.setUriAutofill("service");
            }
        }
        return genInfo;
    }

    /**
     * Checks the URI field. It first finds the WTC server MBeans that later lookups use: outside a
     * cluster the one on the admin or managed server, in a cluster every one in the domain, adding
     * a configuration error for each server without targets. It then checks each business service
     * URI for scheme, duplicate names, simple-form imports and mixed kinds, or, for a proxy, URI
     * syntax and clashes with existing exports. All errors are attached to the "uri" field.
     */
    public TransportUIError[] validateMainForm(TransportEditField[] fields) {
        debug("+TuxedoUIBinding.validateMainForm");
        Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
        List<TransportUIError> errors = null;
        // A null domain MBean sets wtcExists to false, which skips the import lookup below, so a
        // simple URI then always reports the import as missing, and also skips the proxy export
        // clash check.
        DomainMBean domainMBean = TuxedoUtil.getDomainMBean((JMXConnector) _uictx.get("JMXCONNECTOR"));
        boolean wtcExists = true;
        WTCServerMBean[] wtcServers = null;
        if (domainMBean != null) {
            if (!TransportManagerHelper.clusterExists()) {
                debug("TuxedoUIBinding.validateMainForm - not in cluster");
                wtcServers = new WTCServerMBean[1];
                wtcServers[0] = TuxedoUtil.getWTCServerMBeanOnAdminOrManaged(domainMBean,
                        TransportManagerHelper.isRuntimeEnabled());
                // An untargeted server stays in wtcServers and still counts as existing; only the
                // configuration error is added.
                if (wtcServers[0] != null && wtcServers[0].getTargets().length <= 0) {
                    String msg = TuxedoTransportText.ERROR_WTC_CONFIG.get(_uictx.getLocale());
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }
            }
            else {
                debug("TuxedoUIBinding.validateMainForm - in cluster");
                if (domainMBean != null) {
                    wtcServers = domainMBean.getWTCServers();
                    for (WTCServerMBean wtcServer : wtcServers) {
                        if (wtcServer != null && wtcServer.getTargets().length <= 0) {
                            String msg = TuxedoTransportText.ERROR_WTC_CONFIG.get(_uictx.getLocale());
                            errors = UIBindingUtils.addError("uri", msg, errors);
                        }
                    }
                }
            }
            // wtcExists follows the mode: outside a cluster the single slot must hold a server, in
            // a cluster the domain must list at least one.
            if (!TransportManagerHelper.clusterExists()) {
                if (wtcServers[0] == null) {
                    wtcExists = false;
                }
            }
            else {
                if (wtcServers.length < 1) {
                    wtcExists = false;
                }
            }
        }
        else {
            wtcExists = false;
        }
        if (!_uictx.isProxy()) {
            //Verify URI string formats
            List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
            // One set collects names across all URIs, so duplicates are caught between rows: queue
            // URIs add their send and receive space+name concatenations, and each URI that gets
            // that far adds its resource name. For example "tuxedo:RES/A" and "tuxedo:RES/B" both
            // add "RES", so the second is reported as not unique.
            HashSet<String> services = new HashSet<String>();
            // Set to true after the first URI has been handled, so inside the loop it means this
            // is not the first URI.
            boolean multipleURIs = false;
            boolean isQ = false;
            boolean isAtmi = false;
            for (String[] uristr : uris) {
                try {
                    // A URI without a scheme leaves protocol null, so the equals call throws and
                    // the outer catch reports ERROR_INVALID_URI.
                    URI uri = new URI(uristr[0]);
                    String protocol = uri.getScheme();
                    if (protocol.equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
                        isQ = true;
                        TuxedoQService qService = null;
                        try {
                            // If parsing fails the protocol error is added and qService stays
                            // null, so the following dereference throws and the outer catch adds
                            // ERROR_INVALID_URI as well.
                            qService = TuxedoUtil.parseQService(uri, new TuxedoQService());
                        }
                        catch (TransportException te) {
                            String msg = TuxedoTransportText.ERROR_QUEUE_PROTOCOL.get(_uictx.getLocale());
                            errors = UIBindingUtils.addError("uri", msg, errors);
                        }
                        // Queue names are registered only when both parts are present; the receive
                        // pair is optional and is null when absent.
                        if (qService.getSendQSpace().length() > 0 && qService.getSendQName().length() > 0) {
                            String name = qService.getSendQSpace() + qService.getSendQName();
                            if (!services.add(name)) {
                                String msg = TuxedoTransportText.ERROR_SERVICE_NAME_NOT_UNIQUE.get(_uictx.getLocale());
                                errors = UIBindingUtils.addError("uri", msg, errors);
                            }
                        }
                        if (qService.getReceiveQSpace() != null && qService.getReceiveQName() != null) {
                            String name = qService.getReceiveQSpace() + qService.getReceiveQName();
                            if (!services.add(name)) {
                                String msg = TuxedoTransportText.ERROR_SERVICE_NAME_NOT_UNIQUE.get(_uictx.getLocale());
                                errors = UIBindingUtils.addError("uri", msg, errors);
                            }
                        }
                    }
                    else if (protocol.equals(TuxedoUtil.TUXEDO_SCHEME)) {
                        isAtmi = true;
                    }
                    else {
                        String msg = TuxedoTransportText.ERROR_INCORRECT_PROTOCOL.get(_uictx.getLocale());
                        errors = UIBindingUtils.addError("uri", msg, errors);
                    }

                    // The resource name is the scheme-specific part up to the first '/'. With no
                    // '/', indexOf returns -1, substring throws and the whole part is used;
                    // remoteName then also becomes the whole part, since substring(0) returns it
                    // unchanged. So "tuxedo:RES" gives resource and remote name "RES", the simple
                    // form.
                    String resourceName = null;
                    try {
                        resourceName = uri.getSchemeSpecificPart().substring(0,
                                uri.getSchemeSpecificPart().indexOf('/'));
                    }
                    catch (IndexOutOfBoundsException ioobe) {
                        resourceName = uri.getSchemeSpecificPart();
                    }
                    if (!services.add(resourceName)) {
                        String msg = TuxedoTransportText.ERROR_SERVICE_NAME_NOT_UNIQUE.get(_uictx.getLocale());
                        errors = UIBindingUtils.addError("uri", msg, errors);
                    }
                    String remoteName = null;
                    try {
                        remoteName = uri.getSchemeSpecificPart().substring(uri.getSchemeSpecificPart().indexOf('/') + 1);
                    }
                    catch (IndexOutOfBoundsException ioobe) {
                        remoteName = resourceName;
                    }

                    // The simple form, with equal names, is accepted only as the first URI; a
                    // later simple URI adds ERROR_INCORRECT_SIMPLE_URI.
                    if (remoteName.equals(resourceName) && multipleURIs) {
                        String msg = TuxedoTransportText.ERROR_INCORRECT_SIMPLE_URI.get(_uictx.getLocale());
                        errors = UIBindingUtils.addError("uri", msg, errors);
                    }
                    // A simple URI must name an existing WTC import by resource name; break ends
                    // the scan of one server's imports once found, and any import on any server
                    // found above satisfies it.
                    if (remoteName.equals(resourceName)) {
                        boolean found = false;
                        if (wtcExists) {
                            for (WTCServerMBean wtcServer : wtcServers) {
                                WTCImportMBean[] imports = wtcServer.getWTCImports();
                                for (WTCImportMBean imp : imports) {
                                    if (imp.getResourceName().equals(resourceName)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!found) {
                            String msg = TuxedoTransportText.ERROR_IMPORT_NOT_FOUND.get(_uictx.getLocale());
                            errors = UIBindingUtils.addError("uri", msg, errors);
                        }
                    }
                    multipleURIs = true;
                }
                catch (Exception e) {
                    String msg = TuxedoTransportText.ERROR_INVALID_URI.get(_uictx.getLocale());
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }

            }
            // Plain tuxedo and tuxedo-queue URIs may not be combined in one business service.
            if (multipleURIs && isQ && isAtmi) {
                String msg = TuxedoTransportText.ERROR_MIX_NOT_ALLOWED.get(_uictx.getLocale());
                errors = UIBindingUtils.addError("uri", msg, errors);
            }
        }
        else {
            // A proxy has a single URI; only its syntax is checked here, and a null or malformed
            // value is reported as ERROR_INVALID_URI.
            String uristr = TransportUIFactory.getStringValue(map, "uri");
            try {
                URI uri = new URI(uristr);
                uri.getScheme();
                uri.getSchemeSpecificPart();
            }
            catch (Exception e) {
                String msg = TuxedoTransportText.ERROR_INVALID_URI.get(_uictx.getLocale());
                errors = UIBindingUtils.addError("uri", msg, errors);
            }
            // The export clash check needs a running domain with WTC, so it is skipped offline or
            // when no WTC server was found.
            if (wtcExists && !TransportManagerHelper.isOffline()) {
                boolean newEP = false;
                TuxedoEndPoint ep = null;
                Map m = null;
                try {
                    // A TransportException here leaves ep or m null, which is treated as a new
                    // endpoint below.
                    m = TuxedoTransportProvider.getInstance().getUriMap();
                    ep = (TuxedoEndPoint) TuxedoTransportProvider.getInstance().getEndPoint(_uictx.getServiceRef());
                }
                catch (TransportException te) {
                }
                // The URI counts as unchanged only when this service already has an endpoint, the
                // provider's URI map holds the entered URI and the endpoint's first saved URI
                // equals it; only a changed or new URI is checked against the exports.
                if (ep != null && m != null && m.get(uristr) != null) {
                    EndPointConfiguration config = ep.getConfiguration();
                    URIType[] uris = config.getURIArray();
                    if (uris[0].getValue().equals(uristr)) {
                        newEP = false;
                    }
                    else {
                        newEP = true;
                    }
                }
                else {
                    newEP = true;
                }
                if (newEP) {
                    // An export whose resource name or remote name equals the entered URI string
                    // is a clash; break ends the scan of one server's exports, so each server adds
                    // at most one error.
                    for (WTCServerMBean wtcServer : wtcServers) {
                        WTCExportMBean[] exports = wtcServer.getWTCExports();
                        for (WTCExportMBean export : exports) {
                            if (export.getResourceName().equals(uristr) || export.getRemoteName().equals(uristr)) {
                                String msg = TuxedoTransportText.ERROR_EXPORT_ALREADY_EXISTS.get(_uictx.getLocale());
                                errors = UIBindingUtils.addError("uri", msg, errors);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Null rather than an empty array signals that nothing was reported;
        // validateProviderSpecificForm ends the same way.
        return (errors == null || errors.isEmpty()) ? null :
                            errors.toArray(new TransportUIError[errors.size()]);
    }

    /**
     * Collects the remote domain MBeans of the given servers, dropping repeats found by
     * List.contains, which compares with equals. An empty input array gives null rather than an
     * empty array.
     */
    private WTCRemoteTuxDomMBean[] getRemoteDomains(WTCServerMBean[] wtcServers) {
        debug("+TuxedoUIBinding.getRemoteDomains");
        if (wtcServers.length < 1) {
            debug("-TuxedoUIBinding.getRemoteDomains(10)");
            return null;
        }
        List<WTCRemoteTuxDomMBean> list = new ArrayList<WTCRemoteTuxDomMBean>();
        for (WTCServerMBean wtcServer : wtcServers) {
            WTCRemoteTuxDomMBean[] remDoms = wtcServer.getWTCRemoteTuxDoms();
            for (WTCRemoteTuxDomMBean d : remDoms) {
                if (!list.contains(d)) {
                    debug("TuxedoUIBinding.getRemoteDomains - adding " + d.getName());
                    list.add(d);
                }
            }
        }
        WTCRemoteTuxDomMBean[] doms = new WTCRemoteTuxDomMBean[list.size()];
        debug("-TuxedoUIBinding.getRemoteDomains(20) - number of domains found: " + list.size());
        return list.toArray(doms);
    }


    /**
     * Checks the provider fields: access point names and network addresses, the timeout, the
     * encodings and the FML/VIEW class jar. Business services check both access point tables with
     * validateAccessPoints; proxies check only rows whose selection is the "new" label. Any
     * exception stops the checks, is written to the debug log, and the errors gathered so far are
     * returned.
     */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
        Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
        List<TransportUIError> errors = null;
        try {
            if (!_uictx.isProxy()) {
                //Validate remote access points
                List<String[]> lRaps = TransportUIFactory.getStringValues(map, REMOTE_ACCESS_POINT);
                // Business service rows read as URI, selection and, for expanded rows, name and
                // network address; duplicate remote names are rejected here but not local ones.
                if (lRaps != null) {
                    errors = validateAccessPoints(errors, lRaps, false);
                }
                //Validate local access points
                TransportUIFactory.TransportUIObject uiObject = map.get(LOCAL_ACCESS_POINT);
                if (uiObject != null) {
                    List<String[]> lLaps = TransportUIFactory.getStringValues(uiObject);
                    if (lLaps != null) {
                        errors = validateAccessPoints(errors, lLaps, true);
                    }
                }

                // check for valid timeout string
                String timeOut = TransportUIFactory.getStringValue(map, TIMEOUT);
                // Only a non-empty timeout is checked, with UIBindingUtils.isValidTimeout, and the
                // rejected text is passed into the message.
                if (timeOut != null && timeOut.length() > 0) {
                    if (!UIBindingUtils.isValidTimeout(timeOut)) {
                        String msg = TuxedoTransportText.ERROR_INVALID_TIMEOUT.get(_uictx.getLocale(),
                                                                                   new Object[] {timeOut});
                        errors = UIBindingUtils.addError(TIMEOUT, msg, errors);
                    }
                }
            }
            else {
                //validate local access points
                TransportUIFactory.TransportUIObject uiObject = map.get(LOCAL_ACCESS_POINT);
                // Proxy local rows read as node, selection, name, address, so the "new" label is
                // looked for at index 1 and only rows with at least four cells are checked. An
                // empty name, or an address that is empty or fails validateNWAddr, is reported
                // with an empty argument where business services name a URI.
                List<String[]> lLaps = TransportUIFactory.getStringValues(uiObject);
                for (String[] laps : lLaps) {
                    if (laps.length >= 4 &&
                            laps[1].equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                        if ((laps[2] == null) || (laps[2] != null && laps[2].equals(""))) {
                            String msg = TuxedoTransportText.ERROR_INVALID_ACCESS_POINT_NAME.get(_uictx.getLocale(), new Object[] {""});
                            errors = UIBindingUtils.addError(LOCAL_ACCESS_POINT, msg, errors);
                        }
                        if ((laps[3] == null) || (laps[3] != null && laps[3].equals("")) ||
                                !validateNWAddr(laps[3])) {
                            String msg = TuxedoTransportText.ERROR_INVALID_NWADDR.get(_uictx.getLocale(), new Object[] {""});
                            errors = UIBindingUtils.addError(LOCAL_ACCESS_POINT, msg, errors);
                       }
                    }
                }
                // The proxy remote field, when shown, comes from addRemoteAPField, whose row
                // starts with the select, so here the label sits at index 0, the name at 1 and the
                // address at 2.
                uiObject = map.get(REMOTE_ACCESS_POINT);
                if (uiObject != null) {
                    List<String[]> lRaps = TransportUIFactory.getStringValues(uiObject);
                    for (String[] raps : lRaps) {
                        if (raps[0].equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))
                                && raps.length >= 4) {
                            if (raps[1] != null && raps[1].equals("")) {
                                String msg = TuxedoTransportText.ERROR_INVALID_ACCESS_POINT_NAME.get(_uictx.getLocale(), new Object[] {""});
                                errors = UIBindingUtils.addError(REMOTE_ACCESS_POINT, msg, errors);
                            }
                            if (raps[2] != null && (raps[2].equals("") || !validateNWAddr(raps[2]))) {
                                String msg = TuxedoTransportText.ERROR_INVALID_NWADDR.get(_uictx.getLocale(), new Object[] {""});
                                errors = UIBindingUtils.addError(REMOTE_ACCESS_POINT, msg, errors);
                            }
                        }
                    }
                }
            }

            //verify encodings are valid
            String requestEncoding = TransportUIFactory.getStringValue(map, REQUEST_ENCODING);
            // An empty string means no encoding; any other value must be accepted by
            // UIBindingUtils.checkEncoding.
            if (!requestEncoding.equals("")) {
                if (!UIBindingUtils.checkEncoding(requestEncoding)) {
                    String msg = TuxedoTransportText.ERROR_INVALID_ENCODING.get(_uictx.getLocale());
                    errors = UIBindingUtils.addError(REQUEST_ENCODING, msg, errors);
                }
            }

            String responseEncoding = TransportUIFactory.getStringValue(map, RESPONSE_ENCODING);
            if (!responseEncoding.equals("")) {
                if (!UIBindingUtils.checkEncoding(responseEncoding)) {
                    String msg = TuxedoTransportText.ERROR_INVALID_ENCODING.get(_uictx.getLocale());
                    errors = UIBindingUtils.addError(RESPONSE_ENCODING, msg, errors);
                }
            }

            //Validate FML/VIEW classes are in the specified jar
            String classesJarRef = TransportUIFactory.getStringValue(map, CLASSES_JAR);
            String fmlClasses = TransportUIFactory.getStringValue(map, FIELD_TABLE_CLASSES);
            String viewClasses = TransportUIFactory.getStringValue(map, VIEW_CLASSES);
            // With a jar, at least one of the FML and VIEW class lists must be given, and each
            // given list must load through the jar's class loader. If the loader cannot be built,
            // the jar error is added and the class checks still run, with a null loader.
            if (classesJarRef != null && !classesJarRef.equals("") ) {
                ClassLoader loader = null;
                try {
                    loader = TuxedoUtil.getArchiveClassLoader(classesJarRef);
                }
                catch (Exception e) {
                    String msg = TuxedoTransportText.ERROR_INVALID_JAR.get(_uictx.getLocale());
                    errors = UIBindingUtils.addError(CLASSES_JAR, msg, errors);
                }

                if (fmlClasses.equals("") && viewClasses.equals("") ) {
                    String msg = TuxedoTransportText.ERROR_FML_OR_VIEW_NOT_SPECIFIED.get(_uictx.getLocale());
                    errors = UIBindingUtils.addError(CLASSES_JAR, msg, errors);
                }

                ArrayList list = null;
                if (!fmlClasses.equals("") ) {
                    try {
                        // A TransportException from getClassList is reported as the FML classes
                        // not being in the jar; the VIEW list below is checked the same way.
                        list = TuxedoUtil.getClassList(fmlClasses, loader);
                    }
                    catch (TransportException te) {
                        String msg = TuxedoTransportText.ERROR_FML_CLASSES_NOT_IN_JAR.get(_uictx.getLocale());
                        errors = UIBindingUtils.addError(FIELD_TABLE_CLASSES, msg, errors);
                    }
                }

                if (!viewClasses.equals("") ) {
                    try {
                        list = TuxedoUtil.getClassList(viewClasses, loader);
                    }
                    catch (TransportException te) {
                        String msg = TuxedoTransportText.ERROR_VIEW_CLASSES_NOT_IN_JAR.get(_uictx.getLocale());
                        errors = UIBindingUtils.addError(VIEW_CLASSES, msg, errors);
                    }
                }
            }
            else if (!fmlClasses.equals("") || !viewClasses.equals("") ) {
                // Class names given without a jar are reported on the jar field.
                String msg = TuxedoTransportText.ERROR_CLASSES_JAR_NOT_SPECIFIED.get(_uictx.getLocale());
                errors = UIBindingUtils.addError(CLASSES_JAR, msg, errors);
            }
        }
        catch (Exception e) {
            debug("validateProviderSpecificForm - Exception happened: " + e);
        }

        return (errors == null || errors.isEmpty()) ? null :
                            errors.toArray(new TransportUIError[errors.size()]);
    }

    /**
     * Shared check for the business service access point tables. The name comes from index 2 when
     * the selection at index 1 is the "new" label, otherwise it is the selection itself. Only
     * remote names must be unique: two URIs both selecting AP1 add ERROR_RAP_NOT_UNIQUE once, at
     * the second. Name and address are checked only on expanded rows, and the message cites the
     * row's URI from index 0. errors may be null on entry and is replaced by each addError result.
     */
    private List<TransportUIError> validateAccessPoints(List<TransportUIError> errors, List<String[]> accessPoints,
                                                        boolean local) {
        HashSet<String> apMap = new HashSet<String>();
        String field;
        if (local) {
            field = LOCAL_ACCESS_POINT;
        }
        else
        {
            field = REMOTE_ACCESS_POINT;
        }
        for (String[] accessPoint : accessPoints) {
            String accessPointName;
            if (accessPoint[1].equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                accessPointName = accessPoint[2];
            }
            else
            {
                accessPointName = accessPoint[1];
            }
            if (!local) {
                if (!apMap.add(accessPointName)) {
                    String msg = TuxedoTransportText.ERROR_RAP_NOT_UNIQUE.get(_uictx.getLocale());
                    errors = UIBindingUtils.addError(field, msg, errors);
                }
            }
            if (accessPoint.length > 2) {
                if ((accessPoint[2] != null) && accessPoint[2].equals("")) {
                    String msg = TuxedoTransportText.ERROR_INVALID_ACCESS_POINT_NAME.get(_uictx.getLocale(), new Object[] {TuxedoTransportText.FOR_URI.get(_uictx.getLocale()) + " " + accessPoint[0]});
                    errors = UIBindingUtils.addError(field, msg, errors);
                }
                if ((accessPoint[3] != null) && (accessPoint[3].equals("") || !validateNWAddr(accessPoint[3]))) {
                    String msg = TuxedoTransportText.ERROR_INVALID_NWADDR.get(_uictx.getLocale(), new Object[] {TuxedoTransportText.FOR_URI.get(_uictx.getLocale()) + " " + accessPoint[0]});
                    errors = UIBindingUtils.addError(field, msg, errors);
                }
            }
        }
        return (errors);
    }

    /**
     * Turns the submitted fields into a TuxedoEndPointConfiguration. Shared settings are written
     * only when non-blank, so they stay unset and getEditPage shows its defaults again on reload.
     * Business services then get outbound properties, proxies inbound ones. Any exception is
     * written to the debug log and yields null.
     */
    public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) {
        try {
            Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
            Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
            TuxedoEndPointConfiguration tuxedoConfig = TuxedoEndPointConfiguration.Factory.newInstance();
            String fieldTableClasses = TransportUIFactory.getStringValue(map, FIELD_TABLE_CLASSES);
            // Whitespace-only values are left unset rather than stored, so isSetFieldTableClasses
            // stays false on reload.
            if (fieldTableClasses != null && fieldTableClasses.trim().length() > 0) {
                tuxedoConfig.setFieldTableClasses(fieldTableClasses);
            }

            String viewClasses = TransportUIFactory.getStringValue(map, VIEW_CLASSES);
            if (viewClasses != null && viewClasses.trim().length() > 0) {
                tuxedoConfig.setViewClasses(viewClasses);
            }

            String ref = TransportUIFactory.getStringValue(map, CLASSES_JAR);
            if (ref != null && ref.trim().length() > 0) {
                // The archive reference goes on a new classes jar element; getEditPage reads it
                // back with getClassesJar().getRef().
                tuxedoConfig.addNewClassesJar().setRef(ref);
            }

            String requestEncoding = TransportUIFactory.getStringValue(map, REQUEST_ENCODING);
            if (!requestEncoding.equals("")) {
                tuxedoConfig.setRequestEncoding(requestEncoding);
            }
            String responseEncoding = TransportUIFactory.getStringValue(map, RESPONSE_ENCODING);
            if (!responseEncoding.equals("")) {
                tuxedoConfig.setResponseEncoding(responseEncoding);
            }

            String transformationStyle = TransportUIFactory.getStringValue(map, TRANSFORMATION_STYLE);
            if (transformationStyle != null && !transformationStyle.equals("")) {
                // The select holds localized labels; _tStyles turns the chosen label into the id
                // that is stored.
                debug("TuxedoUIBinding.getProviderSpecificConfiguration - transformationStyle: " + _tStyles.get(transformationStyle) + " " + transformationStyle);
                tuxedoConfig.setTransformationStyle(_tStyles.get(transformationStyle));
            }

            if (!_uictx.isProxy()) {
                String dispatchPolicy = TransportUIFactory.getStringValue(map, DISPATCH_POLICY);
                if (dispatchPolicy != null && dispatchPolicy.length() > 0) {
                    // "default" is not stored: getEditPage shows "default" when the element is
                    // unset, so the choice survives the round trip.
                    if (!dispatchPolicy.equals("default")) {
                        tuxedoConfig.setDispatchPolicy(dispatchPolicy);
                    }
                }
                // Outbound properties are created even when there are no remote rows, so a
                // configuration saved here always carries them.
                TuxedoOutboundProperties outProps = tuxedoConfig.addNewOutboundProperties();

                boolean isQ = false;

                // Remote access point names and network addresses are appended in step below, one
                // pair per name, so index i of both arrays describes the same access point;
                // getEditPage and getViewPage pair these entries with URIs by index and fall back
                // to blanks or a flat list when the counts differ.
                List<String[]> lRaps = TransportUIFactory.getStringValues(map, REMOTE_ACCESS_POINT);
                debug("TuxedoUIBinding.getProviderSpecificConfiguration - remote access points: " +
                        lRaps.toString());
                if (lRaps != null) {
                    for (String[] raps : lRaps) {
                        URI qUri = null;
                        if (raps[0] != null) {
                            try {
                                qUri = new URI(raps[0]);
                            }
                            catch (java.net.URISyntaxException use) {
                            }
                            // Any queue URI among the rows marks the endpoint as a queue, which
                            // keeps importExists false below; a row whose URI does not parse is
                            // not counted.
                            if (qUri != null && qUri.getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
                                isQ = true;
                            }
                        }
                        // A "new" remote row carries its own name and address at indexes 2 and 3,
                        // and its local access points come from the local table rows whose first
                        // cell starts with this row's URI, for example "tuxedo:R/A@node1" for
                        // "tuxedo:R/A".
                        if (raps[1].equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                            outProps.addRemoteAccessPoint(raps[2]);
                            outProps.addNetworkAddress(raps[3]);
                            TransportEditField f = fieldMap.get(LOCAL_ACCESS_POINT);
                            LocalAccessPointMap localAccessPointMap = outProps.addNewLocalAccessPointMap();
                            for (TransportUIFactory.SimpleRowObject row : ((TransportUIFactory.SimpleTableObject)f.getObject()).getRows()) {
                                String localAP = null;
                                String localNA = null;
                                String uriNode = row.getCells()[0].getString();
                                String nodeName = null;
                                // The target is empty offline, taken from the row's own first cell
                                // in a cluster, and otherwise the first name returned by
                                // getClusterNodeNames.
                                if (TuxedoTransportProviderFactory.isOffline()) {
                                    nodeName = "";
                                }
                                else if (TransportManagerHelper.clusterExists()) {
                                    nodeName = TuxedoUtil.getNodeName(uriNode);
                                }
                                else {
                                        nodeName = TuxedoUtil.getClusterNodeNames(
                                          TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")))[0];
                                }
                                if (uriNode.startsWith(raps[0])) {
                                    // A local row either selects an existing local access point,
                                    // whose address is then looked up for the target node, or
                                    // selects the "new" label and supplies name and address in
                                    // text boxes at indexes 2 and 3.
                                    localAP = ((TransportUIFactory.SelectObject)row.getCells()[1].getUIObject()).getSelectedValue();
                                    if (localAP.equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                                        localAP = ((TransportUIFactory.TextBoxObject)row.getCells()[2].getUIObject()).getValue();
                                        localNA = ((TransportUIFactory.TextBoxObject)row.getCells()[3].getUIObject()).getValue();
                                    }
                                    TuxedoTargetMap targetMap = localAccessPointMap.addNewTargetMap();
                                    targetMap.setTarget(nodeName);
                                    targetMap.setName(localAP);
                                    if(localNA==null){
                                    targetMap.setNetworkAddress(TuxedoUtil.getNetworkAddress(localAP,
                                                                                             nodeName, true,
                                                                                             TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR"))));
                                    }
                                    else{
                                    	targetMap.setNetworkAddress(localNA);
                                    }
                                }
                            }
                        }
                        else {
                            // An existing selection may hold several comma-separated names. Each
                            // trimmed name is stored with its looked-up address, and each cluster
                            // node that has a local access point for it gets its own target map.
                            // For "AP1, AP2" the loop runs twice; for a value with no tokens the
                            // do-while still runs once with the raw value.
                            StringTokenizer strTokener = new StringTokenizer(raps[1], ",");
                            String remoteAP = raps[1];
                            do {
                                if (strTokener.hasMoreTokens()) {
                                    remoteAP = strTokener.nextToken().trim();
                                }
                                outProps.addRemoteAccessPoint(remoteAP);
                                outProps.addNetworkAddress(TuxedoUtil.getNetworkAddress(remoteAP, null, false,
                                                                                        TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR"))));
                                String[] nodes = TuxedoUtil.getClusterNodeNames(
                                        TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                                for (String node : nodes) {
                                    String localAP = TuxedoUtil.getLocalAccessPoint(remoteAP, node,
                                                                                    TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                                    if (localAP != null) {
                                        String localNA = TuxedoUtil.getNetworkAddress(localAP, node, true,
                                        TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                                        LocalAccessPointMap localAccessPointMap = outProps.addNewLocalAccessPointMap();
                                        TuxedoTargetMap targetMap = localAccessPointMap.addNewTargetMap();
                                        targetMap.setTarget(node);
                                        targetMap.setName(localAP);
                                        targetMap.setNetworkAddress(localNA);
                                    }
                                }
                            } while (strTokener.hasMoreTokens());
                        }
                    }
                }
                // getEditPage disables the remote field when it found an existing import, so a
                // disabled field on a non-queue endpoint records that the import exists; otherwise
                // a new import is flagged.
                if (fieldMap.get(REMOTE_ACCESS_POINT).isDisabled() && !isQ) {
                    //Import exists
                    debug("TuxedoUIBinding.getProviderSpecificConfiguration - import exists");
                    outProps.setImportExists(true);
                }
                else {
                    //create import
                    debug("TuxedoUIBinding.getProviderSpecificConfiguration - new import");
                    outProps.setImportExists(false);
                }

                // Buffer type and subtype are always written, as empty strings when nothing was
                // chosen; getEditPage reads the type back without an isSet check.
                String requestBufferType = TransportUIFactory.getStringValue(map, REQUEST_BUFFER_TYPE);
                if (requestBufferType != null && !requestBufferType.equals("") ) {
                    outProps.setRequestBufferType(requestBufferType);
                }
                else {
                    outProps.setRequestBufferType("");
                }

                String requestBufferSubtype = TransportUIFactory.getStringValue(map, REQUEST_BUFFER_SUBTYPE);
                if (requestBufferSubtype != null && !requestBufferSubtype.equals("")) {
                    outProps.setRequestBufferSubtype(requestBufferSubtype);
                }
                else {
                    outProps.setRequestBufferSubtype("");
                }

                boolean suspendTransaction = TransportUIFactory.getBooleanValue(map, SUSPEND_TRANSACTION);
                outProps.setSuspendTransaction(suspendTransaction);

                boolean responseRequired = TransportUIFactory.getBooleanValue(map, RESPONSE_REQUIRED);
                outProps.setResponseRequired(responseRequired);
                // Without a response the transaction is always suspended, whatever the checkbox
                // says; updateEditPage also keeps that checkbox checked in this case.
                if (!responseRequired) {
                    outProps.setSuspendTransaction(true);
                }

                //Support for setting the timeout to 0
                if (map.get(TIMEOUT) != null) {
                    // Written whenever the field exists; getEditPage omits the field for queue
                    // URIs, so their timeout element stays unset.
                    outProps.setTimeout(TransportUIFactory.getIntValue(map, TIMEOUT));
                }
            }
            else {
                // Proxy rows read as node, selection, name, address. getEditPage renders nodes
                // without a WTC target as fixed text, the name followed by the untargeted label,
                // and a missing name as "null", so rows containing either are skipped. A "new"
                // selection takes name and address from the row, an existing one looks up the
                // address for that node.
                TuxedoInboundProperties inProps = tuxedoConfig.addNewInboundProperties();
                //Local access points
                Map localAPMap = new HashMap();
                List<String[]> lLaps = TransportUIFactory.getStringValues(map, LOCAL_ACCESS_POINT);
                LocalAccessPointMap lapMap = inProps.addNewLocalAccessPointMap();
                for (String[] laps : lLaps) {
                    if (laps[1] != null && !laps[1].contains("null") && !laps[1].contains(TuxedoTransportText.UNTARGETTED_LABEL.get(_uictx.getLocale()))) {
                        TuxedoTargetMap targetMap= lapMap.addNewTargetMap();
                        targetMap.setTarget(laps[0]);
                        if (laps[1].equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                            targetMap.setName(laps[2]);
                            targetMap.setNetworkAddress(laps[3]);
                        }
                        else {
                            targetMap.setName(laps[1]);
                            targetMap.setNetworkAddress(TuxedoUtil.getNetworkAddress(laps[1], laps[0], true, TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR"))));
                        }
                    }
                }
                //Remote access point, if shown
                if (map.containsKey(REMOTE_ACCESS_POINT)) {
                    // The field exists only when updateEditPage or getEditPage added it through
                    // addRemoteAPField. Its four-cell row is selection, name, address and a
                    // localized yes/no compared case-insensitively for create user; its one-cell
                    // row is just the chosen name, whose address is looked up and which does not
                    // create a user. Each row overwrites the values set by the previous one.
                    List<String[]> lRaps = TransportUIFactory.getStringValues(map, REMOTE_ACCESS_POINT);
                    if (lRaps != null) {
                        for (String[] raps : lRaps) {
                            if (raps.length >= 4) {
                                inProps.setRemoteAccessPoint(raps[1]);
                                inProps.setRemoteNetworkAddress(raps[2]);
                                if (raps[3].equalsIgnoreCase(TuxedoTransportText.YES_LABEL.get(_uictx.getLocale()))) {
                                    inProps.setCreateUser(true);
                                }
                                else {
                                    inProps.setCreateUser(false);
                                }
                            }
                            else {
                                inProps.setRemoteAccessPoint(raps[0]);
                                inProps.setRemoteNetworkAddress(TuxedoUtil.getNetworkAddress(raps[0],
                                        null, false, TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR"))));
                                inProps.setCreateUser(false);
                            }
                        }
                    }
                }
                // Empty strings are stored when nothing is chosen, so both reply buffer elements
                // are always set.
                String replyBufferType = TransportUIFactory.getStringValue(map, REPLY_BUFFER_TYPE);
                if (replyBufferType != null && replyBufferType.length() > 0) {
                    inProps.setReplyBufferType(replyBufferType);
                }
                else {
                    inProps.setReplyBufferType("");
                }

                String replyBufferSubtype = TransportUIFactory.getStringValue(map, REPLY_BUFFER_SUBTYPE);
                if (replyBufferSubtype != null && replyBufferSubtype.length() > 0) {
                    inProps.setReplyBufferSubtype(replyBufferSubtype);
                }
                else {
                    inProps.setReplyBufferSubtype("");
                }

                boolean responseRequired = TransportUIFactory.getBooleanValue(map, RESPONSE_REQUIRED);
                inProps.setResponseRequired(responseRequired);
            }
            return tuxedoConfig;
        }
        catch (Exception e) {
            debug("TuxedoUIBinding.getProviderSpecificConfiguration - Error generating provider specific information");
            return null;
        }
    }

    /**
     * Builds the edit fields from config, which must not be null because its URI array is read
     * unconditionally; any exception, including the TransportException thrown for a bad business
     * service URI, ends in the catch and null is returned. Buffer type choices are derived from
     * the binding first, then outbound or inbound fields are added, and the transformation style
     * select closes both forms.
     */
    public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo bindType)
            throws TransportException {
        List<TransportEditField> fields = new ArrayList<TransportEditField>();
        try {
            String[] bufferTypes = null;
            String uristr ;

            TuxedoEndPointConfiguration tuxedoConfig = null;
            if (config != null && config.isSetProviderSpecific()) {
                tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
            }

            //setup defaults
            String fieldTableClasses = "";
            String viewClasses = "";
            String classesJar = "";
            String dispatchPolicy = "default";
            // Defaults shown when nothing is saved: empty class settings and jar, dispatch policy
            // "default" and the "none" transformation style.
            String transformationStyle = TuxedoTransportText.TRANSFORMATION_STYLE_NONE.get(_locale);
            if (tuxedoConfig != null) {
                if (tuxedoConfig.isSetFieldTableClasses()) {
                    fieldTableClasses = tuxedoConfig.getFieldTableClasses();
                }
                if (tuxedoConfig.isSetViewClasses()) {
                    viewClasses = tuxedoConfig.getViewClasses();
                }
                if (tuxedoConfig.isSetDispatchPolicy()) {
                    dispatchPolicy = tuxedoConfig.getDispatchPolicy();
                }
                if (tuxedoConfig.getClassesJar() != null) {
                    classesJar = tuxedoConfig.getClassesJar().getRef();
                }
                if (tuxedoConfig.isSetTransformationStyle()) {
                    // The stored id is turned back into its label in the context locale, the form
                    // the select and _tStyles use.
                    transformationStyle = new TuxedoTransportText(tuxedoConfig.getTransformationStyle()).get(_uictx.getLocale());
                }
            }

            // Every known remote access point name plus the "new" label last, so the array is
            // never empty; with no names it holds only the label, and index 0 then selects "new".
            String[] remoteAccessPointNames = getAccessPointSelections(getAccessPointNames(false, null));

            //The available buffer types are dependent on the service type and whether request/response
            if (bindType != null) {
                if (bindType.getType().equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML)) {
                    String[] bTypes = {STRING, CARRAY, FML, FML32, VIEW, VIEW32, XML, MBSTRING, X_OCTET, X_C_TYPE, X_COMMON};
                    bufferTypes = bTypes;
                }
                else if (bindType.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
                    if (!config.getInbound()) {
                        if (bindType.getRequestMessageType() != null) {
                            if (bindType.getRequestMessageType().equals(BindingTypeInfo.MessageTypeEnum.XML) ||
                                    bindType.getRequestMessageType().equals(BindingTypeInfo.MessageTypeEnum.BINARY)) {
                                String[] bTypes = {STRING, CARRAY, FML, FML32, VIEW, VIEW32, XML, MBSTRING, X_OCTET, X_C_TYPE, X_COMMON};
                                bufferTypes = bTypes;
                            }
                            else if (bindType.getRequestMessageType().equals(BindingTypeInfo.MessageTypeEnum.TEXT)) {
                                String[] bTypes = {STRING, XML, MBSTRING};
                                bufferTypes = bTypes;
                            }
                            else if (bindType.getRequestMessageType().equals(BindingTypeInfo.MessageTypeEnum.MFL)) {
                                String[] bTypes = {STRING, CARRAY, X_OCTET, MBSTRING};
                                bufferTypes = bTypes;
                            }
                        }
                    }
                    else {
                        if (bindType.getResponseMessageType() != null) {
                            if (bindType.getResponseMessageType().equals(BindingTypeInfo.MessageTypeEnum.XML) ||
                                    bindType.getResponseMessageType().equals(BindingTypeInfo.MessageTypeEnum.BINARY)) {
                                String[] bTypes = {STRING, CARRAY, FML, FML32, VIEW, VIEW32, XML, MBSTRING, X_OCTET, X_C_TYPE, X_COMMON};
                                bufferTypes = bTypes;

                            }
                            else if (bindType.getResponseMessageType().equals(BindingTypeInfo.MessageTypeEnum.TEXT)) {
                                String[] bTypes = {STRING, XML, MBSTRING};
                                bufferTypes = bTypes;
                            }
                            else if (bindType.getResponseMessageType().equals(BindingTypeInfo.MessageTypeEnum.MFL)) {
                                String[] bTypes = {STRING, CARRAY, X_OCTET, MBSTRING};
                                bufferTypes = bTypes;
                            }
                        }
                    }
                }
            }
            TransportUIFactory.TransportUIObject uiObject;
            TransportEditField field;
            URIType[] uris = config.getURIArray();
            if (!config.getInbound()) {
                //setup defaults for the outbound endpoint
                String requestBufferType = STRING;
                // With no buffer choice the type is recorded as "NONE", so the field table classes
                // field starts disabled.
                if (bufferTypes == null) {
                    requestBufferType = "NONE";
                }
                String requestBufferSubtype = "";
                boolean responseRequired = true;
                boolean suspendTransaction = false;
                boolean importExists = false;
                String responseEncoding = "";
                String requestEncoding = "";
                String timeout = "0";

                String[] raps = new String[uris.length];
                AccessPointBean[] apBeans = new AccessPointBean[uris.length];
                String[] tmpNames = null;
                // An import exists when any URI's resource name, the text before '/' or the whole
                // part, has remote access point names. tmpNames is reassigned on each pass, so it
                // ends with the result for the last URI.
                for (int i = 0; i < uris.length; i++) {
                    uristr = uris[i].getValue();
                    try {
                        URI uri = new URI(uristr);
                        String resourceName = null;
                        try {
                            resourceName = uri.getSchemeSpecificPart().substring(0,
                                    uri.getSchemeSpecificPart().indexOf('/'));
                        }
                        catch (IndexOutOfBoundsException ioobe) {
                            resourceName = uri.getSchemeSpecificPart();
                        }
                        if ((tmpNames = TuxedoUtil.getRemoteAccessPointNames(resourceName,
                                (JMXConnector) _uictx.get("JMXCONNECTOR"))) != null) {
                            importExists = true;
                        }
                    }
                    catch (Exception e) {
                        // The wrapping TransportException is caught by this method's own handler,
                        // so a malformed URI makes getEditPage return null.
                        throw new TransportException(e);
                    }
                }

                boolean noQReceive = false;
                //If we are dealing with a queue without a response qspace/qname
                //we need to disable the response required checkbox.
                URI qUri = null;
                // Only the first URI is examined; a parseQService failure reaches the outer
                // handler as well.
                if (uris.length > 0) {
                    try {
                        qUri = new URI(uris[0].getValue());
                    }
                    catch (java.net.URISyntaxException use) {
                    }
                    if (qUri != null && qUri.getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
                        TuxedoQService qService = TuxedoUtil.parseQService(qUri, new TuxedoQService());
                        if (qService.getReceiveQSpace() == null && qService.getReceiveQName() == null) {
                            noQReceive = true;
                        }
                    }
                }

                // Without saved settings, a mixed binding with no response message type starts
                // with response required off and the transaction suspended.
                if (tuxedoConfig == null) {
                    if ((bindType != null && bindType.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED))
                          && (bindType.getResponseMessageType() == null)) {
                        suspendTransaction = true;
                        responseRequired = false;
                    }
                    if (noQReceive) {
                        responseRequired = false;
                    }
                }
                else {
                    TuxedoOutboundProperties outProps = tuxedoConfig.getOutboundProperties();

                    if (outProps != null) {
                        requestBufferType = outProps.getRequestBufferType();
                        if (outProps.isSetRequestBufferSubtype()) {
                            requestBufferSubtype = outProps.getRequestBufferSubtype();
                        }
                        if (outProps.isSetResponseRequired()) {
                            responseRequired = outProps.getResponseRequired();
                        }
                        if (outProps.isSetSuspendTransaction()) {
                            suspendTransaction = outProps.getSuspendTransaction();
						}
                        //Remote access points
                        String[] tmpArray = outProps.getRemoteAccessPointArray();
                        // Saved names are aligned to the URIs by index: differing counts first
                        // blank every slot, then the first min(saved, URIs) entries are copied.
                        // For three URIs and two saved names the result is ["AP1", "AP2", ""].
                        if (tmpArray.length != uris.length) {
                            for (int i = 0; i < uris.length; i++) {
                                raps[i] = "";
                            }
                        }
                        for (int i = 0; i < tmpArray.length && i < uris.length; i++) {
                            raps[i] = tmpArray[i];
                        }

                        // One AccessPointBean per URI, giving the saved remote network address
                        // and, per node, the saved local name and address.
                        apBeans = TuxedoUtil.getAPBeans(uris.length, outProps,
                                TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));


                        if (qUri != null && qUri.getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
                            //Queue endpoints keep the import state found above.
                        }
                        else if (outProps.isSetImportExists() && importExists) {
                            // The saved flag is used only when the lookup above also found an
                            // import; queue endpoints keep the lookup result unchanged.
                            importExists = outProps.getImportExists();
                        }
                        else {
                            importExists = false;
                        }
                        if (tuxedoConfig.isSetRequestEncoding()) {
                            requestEncoding = tuxedoConfig.getRequestEncoding();
                        }
                        if (tuxedoConfig.isSetResponseEncoding()) {
                            responseEncoding = tuxedoConfig.getResponseEncoding();
                        }
                        if (outProps.isSetTimeout()) {
                            timeout = Long.toString(outProps.getTimeout());
                        }
                    }
                }

                // With an import the choices are that import's names instead of all remote names.
                if (importExists) {
                    remoteAccessPointNames = tmpNames;
                }
                TransportUIFactory.TransportUIObject uiObject1 = TransportUIFactory.createTextBox(fieldTableClasses);
                TransportEditField field1 = TransportUIFactory.createEditField(FIELD_TABLE_CLASSES,
                        FIELD_TABLE_CLASSES_LABEL.get(_uictx.getLocale()),
                        FIELD_TABLE_CLASSES_INFO.get(_uictx.getLocale()), uiObject1);
                // Field table classes are editable only for FML and FML32 request buffers;
                // updateEditPage applies the same rule when the type changes.
                field1.setDisabled(!(requestBufferType.equals(FML) || requestBufferType.equals(FML32)));
                fields.add(field1);

                uiObject1 = TransportUIFactory.createTextBox(viewClasses);
                field1 = TransportUIFactory.createEditField(VIEW_CLASSES,
                        VIEW_CLASSES_LABEL.get(_uictx.getLocale()),
                        VIEW_CLASSES_INFO.get(_uictx.getLocale()), uiObject1);
                fields.add(field1);

                uiObject1 = TransportUIFactory.createBrowserTextBox(classesJar, 40, "Archive", true);
                field1 = TransportUIFactory.createEditField(CLASSES_JAR,
                        CLASSES_JAR_LABEL.get(_uictx.getLocale()),
                        CLASSES_JAR_INFO.get(_uictx.getLocale()), uiObject1);
                fields.add(field1);

                boolean createAccessPoints = false;
                boolean createLocalAccessPoints = false;
                List<TransportUIFactory.SimpleRowObject> uiObjList = new ArrayList<TransportUIFactory.SimpleRowObject>();
                List<TransportUIFactory.SimpleRowObject> uiObjListLocal = new ArrayList<TransportUIFactory.SimpleRowObject>();
                // One remote row per URI, in URI order, which getProviderSpecificConfiguration
                // walks when it appends names and addresses.
                for (int i = 0; i < uris.length; i++) {
                    // An import row is the URI plus a text box listing the import's remote access
                    // points; the field is disabled below, and updateRemoteAccessPoints reads this
                    // cell as a string because it is not a select.
                    if (importExists) {
                        //populate the SimpleTale with the list of remote access points (without edit boxes)
                        TransportUIFactory.SimpleCell[] cells = new TransportUIFactory.SimpleCell[2];
                        cells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue());
                        String resourceName = null;
                        try {
                            URI uri = new URI(uris[i].getValue());
                            try {
                                resourceName = uri.getSchemeSpecificPart().substring(0,
                                        uri.getSchemeSpecificPart().indexOf('/'));
                            }
                            catch (IndexOutOfBoundsException ioobe) {
                                resourceName = uri.getSchemeSpecificPart();
                            }
                        }
                        catch (java.net.URISyntaxException use) {
                        }
                        uiObject1 = TransportUIFactory.createTextBox(TuxedoUtil.getRemoteAccessPointList(resourceName,
                                (JMXConnector) _uictx.get("JMXCONNECTOR")));
                        cells[1] = new TransportUIFactory.SimpleCell(uiObject1);
                        uiObjList.add(new TransportUIFactory.SimpleRowObject(cells));
                    }
                    else {
                        //populate the SimpleTale with the list of remote access points (with edit boxes)
                        String tmpNWA = TuxedoUtil.getNetworkAddress((raps[i] == null || raps[i].equals("")) ?
                                                    remoteAccessPointNames[0] : raps[i], null, false,
                                                    TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                        // The row opens on "new" when the saved network address differs from the
                        // address registered for the saved, or first offered, name, so the saved
                        // values appear in the text boxes; otherwise the saved name, or the first
                        // choice when none is saved, is selected.
                        String selected;
                        if ((apBeans != null) && (apBeans[i] != null) && (apBeans[i].getNetworkAddress() != null) &&
                                !apBeans[i].getNetworkAddress().equals("") &&
                                !apBeans[i].getNetworkAddress().equals(tmpNWA)) {
                            selected = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
                        }
                        else {
                            selected = (raps[i] == null || raps[i].equals("")) ? remoteAccessPointNames[0] : raps[i];
                        }
                        TransportUIFactory.SimpleCell[] cells;
                        // A "new" selection gives a four-cell row (URI, select, name, address) and
                        // turns on createAccessPoints, which is never cleared in this loop: from
                        // this URI on, each URI also gets local access point rows, while earlier
                        // URIs get none.
                        if (selected.equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                            cells = new TransportUIFactory.SimpleCell[4];
                            createAccessPoints = true;
                        }
                        else {
                            cells = new TransportUIFactory.SimpleCell[2];
                        }
                        cells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue());
                        if (cells.length == 4) {
                            uiObject1 = TransportUIFactory.createSelectObject(remoteAccessPointNames,
                                    remoteAccessPointNames, selected, 0, true);
                            cells[1] = new TransportUIFactory.SimpleCell(uiObject1);

                            // The text boxes carry the saved name and address for this URI so an
                            // unchanged save keeps them.
                            uiObject1 = TransportUIFactory.createTextBox((raps[i] == null) ? "" : raps[i], 20);
                            cells[2] = new TransportUIFactory.SimpleCell(uiObject1);

                            uiObject1 = TransportUIFactory.createTextBox((apBeans == null) || (apBeans[i] == null) ||
                                         (apBeans[i].getNetworkAddress() == null) ? "" : apBeans[i].getNetworkAddress(), 20);
                            cells[3] = new TransportUIFactory.SimpleCell(uiObject1);
                        }
                        else {
                            uiObject1 = TransportUIFactory.createSelectObject((remoteAccessPointNames == null) ?
                                    new String[] {""} : remoteAccessPointNames, (remoteAccessPointNames == null) ?
                                    new String[] {""} : remoteAccessPointNames, selected, 0, true);
                            cells[1] = new TransportUIFactory.SimpleCell(uiObject1);
                        }
                        uiObjList.add(new TransportUIFactory.SimpleRowObject(cells));


                        // One local row per cluster node, with a single empty node name when the
                        // node list is null.
                        if (createAccessPoints) {

                            //create edit box for local access point in a specific node
                            String[] nodes = TuxedoUtil.getClusterNodeNames(
                                    TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                                    if (nodes == null) {
                                        nodes = new String[] {""};
                                    }
                            for (String node : nodes) {
                                // The node's local names with "new" appended last, so index 0 is
                                // "new" only when the node has none; for {"LAP1"} the choices are
                                // ["LAP1", new] and a two-cell row selecting the saved local name
                                // is built.
                                String[] tmpLAPs = getAccessPointNames(true, node);
                                int n;
                                if (tmpLAPs == null) {
                                    n = 1;
                                }
                                else {
                                    n = tmpLAPs.length + 1;
                                }
                                String[] localAccessPointNames = new String[n];
                                if (tmpLAPs != null) {
                                    System.arraycopy(tmpLAPs, 0, localAccessPointNames, 0, tmpLAPs.length);
                                }
                                localAccessPointNames[n-1] = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());

                                String [] t = null;
                                if ((apBeans != null) && (apBeans[i] != null)) {
                                    t = apBeans[i].getLocalAPInfo(node);
                                }

                                String localAP = null;
                                String localNA = null;
                                if (t != null) {
                                    localAP = t[0];
                                    localNA = t[1];
                                }

                                if (localAccessPointNames[0].equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                                    createLocalAccessPoints = true;
                                    TransportUIFactory.SimpleCell[] localCells = new TransportUIFactory.SimpleCell[4];
                                    // The first cell is "uri@node" in a cluster, or "uri@" plus
                                    // the untargeted label when WTC is not targeted there, and the
                                    // plain URI otherwise; updateLocalAccessPoints groups rows by
                                    // the text before '@', and getProviderSpecificConfiguration
                                    // matches rows to remote rows by the URI prefix.
                                    if (TransportManagerHelper.clusterExists()) {
                                        if (isWTCTargetted(node)) {
                                            localCells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue() + "@" + node);
                                        }
                                        else {
                                            localCells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue() + "@" +
                                                       TuxedoTransportText.UNTARGETTED_LABEL.get(_uictx.getLocale()));
                                        }
                                    }
                                    else {
                                        localCells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue());
                                    }
                                    selected = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
                                    uiObject1 = TransportUIFactory.createSelectObject(localAccessPointNames, localAccessPointNames, selected, 0, true);
                                    localCells[1] = new TransportUIFactory.SimpleCell(uiObject1);
                                    localCells[2] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox(
                                                                (localAP == null) ? "" : localAP, 20));
                                    localCells[3] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox(
                                                                (localNA == null) ? "" : localNA, 20));
                                    uiObjListLocal.add(new TransportUIFactory.SimpleRowObject(localCells));
                                }
                                else {
                                    TransportUIFactory.SimpleCell[] localCells = new TransportUIFactory.SimpleCell[2];

                                    if (TransportManagerHelper.clusterExists()) {
                                        if (isWTCTargetted(node)) {
                                            localCells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue() + "@" + node);
                                        }
                                        else {
                                            localCells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue() + "@" +
                                                       TuxedoTransportText.UNTARGETTED_LABEL.get(_uictx.getLocale()));
                                        }
                                    }
                                    else {
                                        localCells[0] = new TransportUIFactory.SimpleCell(uris[i].getValue());
                                    }
                                    uiObject1 = TransportUIFactory.createSelectObject(localAccessPointNames, localAccessPointNames, localAP, 0, true);
                                    localCells[1] = new TransportUIFactory.SimpleCell(uiObject1);
                                    uiObjListLocal.add(new TransportUIFactory.SimpleRowObject(localCells));
                                }
                            }
                        }
                    }
                }

                // With a "new" remote row, the remote table gets four headers and a local table
                // follows, four columns wide if any local row is "new"; the last argument is that
                // column count as a string. Otherwise only the two-column remote table is added,
                // and updateEditPage adds the local table once a row becomes "new".
                if (createAccessPoints) {
                    uiObject1 = TransportUIFactory.createSimpleTableObject(new String[] {URI_LABEL.get(_uictx.getLocale()),
                                                                                  REMOTE_ACCESS_POINT2_LABEL.get(_uictx.getLocale()),
                                                                                  ACCESS_POINT_NAME_LABEL.get(_uictx.getLocale()),
                                                                                  NETWORK_ADDRESS_LABEL.get(_uictx.getLocale())
                                                                                 }, uiObjList, "4");
                    field1 = TransportUIFactory.createEditField(REMOTE_ACCESS_POINT, 
                                                                REMOTE_ACCESS_POINTS_LABEL.get(_uictx.getLocale()),
                                                                REMOTE_ACCESS_POINTS_INFO.get(_uictx.getLocale()), uiObject1);

                    if (importExists) {
                        field1.setDisabled(true);
                    }
                    fields.add(field1);

                    String uriNode = URI_LABEL.get(_uictx.getLocale());
                    if (TransportManagerHelper.clusterExists()) {
                        uriNode += "@" + NODE_LABEL.get(_uictx.getLocale());
                    }
                    if (createLocalAccessPoints) {
                        uiObject1 = TransportUIFactory.createSimpleTableObject(new String[] {uriNode, 
                                LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()),
                                LOCAL_ACCESS_POINT_NAME_LABEL.get(_uictx.getLocale()), 
                                LOCAL_NETWORK_ADDRESS_LABEL.get(_uictx.getLocale())}, uiObjListLocal, "4");
                    }
                    else {
                        uiObject1 = TransportUIFactory.createSimpleTableObject(new String[] {uriNode,
                                                                    LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale())}, uiObjListLocal, "2");
                    }
                    field1 = TransportUIFactory.createEditField(LOCAL_ACCESS_POINT, LOCAL_ACCESS_POINTS_LABEL.get(_uictx.getLocale()),
                                                                LOCAL_ACCESS_POINTS_INFO.get(_uictx.getLocale()), uiObject1);
                    fields.add(field1);
                }
                else {
                        uiObject1 = TransportUIFactory.createSimpleTableObject(new String[] {URI_LABEL.get(_uictx.getLocale()),
                                                                                    REMOTE_ACCESS_POINT2_LABEL.get(_uictx.getLocale())}, uiObjList, "2");
                        field1 = TransportUIFactory.createEditField(REMOTE_ACCESS_POINT, REMOTE_ACCESS_POINTS_LABEL.get(_uictx.getLocale()),
                                                                    REMOTE_ACCESS_POINTS_INFO.get(_uictx.getLocale()), uiObject1);
                        if (importExists) {
                            field1.setDisabled(true);
                        }
                        fields.add(field1);
                }
                // Buffer fields exist only when a list was chosen above; the subtype is enabled
                // and required only for VIEW, VIEW32, X_C_TYPE and X_COMMON.
                if (bufferTypes != null) {
                    uiObject1 = TransportUIFactory.createSelectObject(bufferTypes, bufferTypes, requestBufferType, 0, true);
                    field1 = TransportUIFactory.createEditField(REQUEST_BUFFER_TYPE,
                            REQUEST_BUFFER_TYPE_LABEL.get(_uictx.getLocale()),
                            REQUEST_BUFFER_TYPE_INFO.get(_uictx.getLocale()), uiObject1);
                    fields.add(field1);

                    uiObject1 = TransportUIFactory.createTextBox(requestBufferSubtype);
                    field1 = TransportUIFactory.createEditField(REQUEST_BUFFER_SUBTYPE,
                            REQUEST_BUFFER_SUBTYPE_LABEL.get(_uictx.getLocale()),
                            REQUEST_BUFFER_SUBTYPE_INFO.get(_uictx.getLocale()), uiObject1);
                    boolean b = (requestBufferType.equals(VIEW) || requestBufferType.equals(VIEW32) ||
                                 requestBufferType.equals(X_C_TYPE) || requestBufferType.equals(X_COMMON));
                    field1.setDisabled(!b);
                    field1.setRequired(b);
                    fields.add(field1);
                }
                uiObject1 = TransportUIFactory.createCheckbox(null, responseRequired, true);
                field1 = TransportUIFactory.createEditField(RESPONSE_REQUIRED, RESPONSE_REQUIRED_LABEL.get(_uictx.getLocale()),
                        RESPONSE_REQUIRED_INFO.get(_uictx.getLocale()), uiObject1);
                // The response checkbox is locked for mixed bindings without a response message
                // type and for queues without a receive queue.
                if (((bindType != null && bindType.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED))
                      && (bindType.getResponseMessageType() == null)) || noQReceive) {
                    field1.setDisabled(true);
                }
                fields.add(field1);
                uiObject1 = TransportUIFactory.createCheckbox(null, suspendTransaction, false);
                field1 = TransportUIFactory.createEditField(SUSPEND_TRANSACTION,
                        SUSPEND_TRANSACTION_LABEL.get(_uictx.getLocale()),
                        SUSPEND_TRANSACTION_INFO.get(_uictx.getLocale()), uiObject1);
                // Suspend is locked for mixed bindings without a response message type, and when
                // no response is required unless the URI is a queue without a receive queue; for
                // that queue, with response required false, the checkbox stays editable.
                if (((bindType != null && bindType.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) &&
                    (bindType.getResponseMessageType() == null)) || (!responseRequired && !noQReceive)) {
                    field1.setDisabled(true);
                }
                fields.add(field1);
                // The dispatch policy field is offered only when the provider is not offline.
                if (!TuxedoTransportProviderFactory.isOffline()) {
                    fields.add(UIBindingUtils.createDispatchPolicyField(dispatchPolicy,_uictx, false));
                }
                uiObject1 = TransportUIFactory.createTextBox(requestEncoding);
                field1 = TransportUIFactory.createEditField(REQUEST_ENCODING,
                                                            REQUEST_ENCODING_LABEL.get(_uictx.getLocale()),
                                                            REQUEST_ENCODING_INFO.get(_uictx.getLocale()), uiObject1);
                fields.add(field1);

                uiObject1 = TransportUIFactory.createTextBox(responseEncoding);
                field1 = TransportUIFactory.createEditField(RESPONSE_ENCODING,
                                                            RESPONSE_ENCODING_LABEL.get(_uictx.getLocale()),
                                                            RESPONSE_ENCODING_INFO.get(_uictx.getLocale()), uiObject1);
                fields.add(field1);

                // The timeout is offered only when the first URI is not a queue URI and is
                // disabled without a response; a malformed URI leaves it out.
                try {
                    if (uris.length > 0) {
                        URI uri = new URI(uris[0].getValue());
                        if (!uri.getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
                            //Add timeout
                            uiObject1 = TransportUIFactory.createTextBox(timeout);
                            field1 = TransportUIFactory.createEditField(TIMEOUT,
                                                                        TIMEOUT_LABEL.get(_uictx.getLocale()),
                                                                        TIMEOUT_INFO.get(_uictx.getLocale()), uiObject1);
                            if (!responseRequired) {
                                field1.setDisabled(true);
                            }
                            fields.add(field1);
                        }
                    }
                }
                catch (java.net.URISyntaxException use) {
                }
            }
            else {
                //setup defaults for the inbound endpoint
                String replyBufferType = STRING;
                // Inbound defaults mirror the outbound ones: reply buffer "NONE" without choices,
                // response required on and create user on.
                if (bufferTypes == null) {
                    replyBufferType = "NONE";
                }
                String replyBufferSubtype = "";
                String localAccessPoint = null;
                // Saved local network address per target node, used below to decide whether a
                // node's row opens expanded.
                Map<String, String> localNWAMap = new HashMap<String, String>();
                TuxedoTargetMap[] targetMaps = null;
                boolean responseRequired = true;
                String requestEncoding = "";
                String responseEncoding = "";

                String remoteAP = null;
                String remoteNWA = null;
                boolean createUser = true;

                // Without saved settings only mixed bindings without a response message type
                // change a default: response required starts off.
                if (tuxedoConfig == null) {
                    if ((bindType != null && bindType.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED))
                          && (bindType.getResponseMessageType() == null)) {
                        responseRequired = false;
                    }
                }
                else {
                    TuxedoInboundProperties inProps = tuxedoConfig.getInboundProperties();
                    if (inProps != null) {
                        localAccessPoint = inProps.getLocalAccessPoint();

                        replyBufferType = inProps.getReplyBufferType();
                        // A null saved reply type falls back to STRING so the select and the
                        // subtype rule still have a value.
                        if (replyBufferType == null) {
                            replyBufferType = STRING;
                        }

                        if (inProps.isSetReplyBufferSubtype()) {
                            replyBufferSubtype = inProps.getReplyBufferSubtype();
                        }
                        if (inProps.isSetResponseRequired()) {
                            responseRequired = inProps.getResponseRequired();
                        }
                        if (tuxedoConfig.isSetRequestEncoding()) {
                            requestEncoding = tuxedoConfig.getRequestEncoding();
                        }
                        if (tuxedoConfig.isSetResponseEncoding()) {
                            responseEncoding = tuxedoConfig.getResponseEncoding();
                        }
                        LocalAccessPointMap lapMap = inProps.getLocalAccessPointMap();
                        // Each target map is one node's local access point, and its address is
                        // stored under the node name.
                        if (lapMap != null) {
                            targetMaps = lapMap.getTargetMapArray();
                            for (TuxedoTargetMap targetMap : targetMaps) {
                                localNWAMap.put(targetMap.getTarget(), targetMap.getNetworkAddress());
                            }
                        }
                        if (inProps.isSetRemoteAccessPoint()) {
                            remoteAP = inProps.getRemoteAccessPoint();
                        }
                        if (inProps.isSetRemoteNetworkAddress()) {
                            remoteNWA = inProps.getRemoteNetworkAddress();
                        }
                        if (inProps.isSetCreateUser()) {
                            createUser = inProps.getCreateUser();
                        }
                    }
                }

                uiObject = TransportUIFactory.createTextBox(fieldTableClasses);
                field = TransportUIFactory.createEditField(FIELD_TABLE_CLASSES,
                        FIELD_TABLE_CLASSES_LABEL.get(_uictx.getLocale()),
                        FIELD_TABLE_CLASSES_INFO.get(_uictx.getLocale()), uiObject);
                field.setDisabled(!(replyBufferType.equals(FML) || replyBufferType.equals(FML32)));
                fields.add(field);

                uiObject = TransportUIFactory.createTextBox(viewClasses);
                field = TransportUIFactory.createEditField(VIEW_CLASSES,
                        VIEW_CLASSES_LABEL.get(_uictx.getLocale()),
                        VIEW_CLASSES_INFO.get(_uictx.getLocale()), uiObject);
                fields.add(field);

                uiObject = TransportUIFactory.createBrowserTextBox(classesJar, 40, "Archive", true);
                field = TransportUIFactory.createEditField(CLASSES_JAR,
                        CLASSES_JAR_LABEL.get(_uictx.getLocale()),
                        CLASSES_JAR_INFO.get(_uictx.getLocale()), uiObject);
                fields.add(field);

                // Becomes true once any node row opens expanded; it widens the local table and
                // adds the remote access point field.
                boolean expanded = false;

                String[] nodes = TuxedoUtil.getClusterNodeNames(
                        TuxedoUtil.getDomainMBean((JMXConnector) _uictx.get("JMXCONNECTOR")));
                if (nodes == null) {
                    nodes = new String[] {""};
                }
                List<TransportUIFactory.SimpleRowObject> uiObjList = new ArrayList<TransportUIFactory.SimpleRowObject>();
                for (String node : nodes) {
                    // Online, a node without a WTC target gets a fixed two-cell row of plain text,
                    // the saved name followed by the untargeted label, where a missing name reads
                    // "null"; getProviderSpecificConfiguration skips such rows by these words.
                    // Offline each node gets a selectable row.
                    if (!isWTCTargetted(node) && !TuxedoTransportProviderFactory.isOffline()) {
                        TransportUIFactory.SimpleCell[] localCells = new TransportUIFactory.SimpleCell[2];
                        localCells[0] = new TransportUIFactory.SimpleCell(node);
                        localCells[1] = new TransportUIFactory.SimpleCell(
                                            TuxedoUtil.getAccessPointName(targetMaps, node) + " " +
                                                       TuxedoTransportText.UNTARGETTED_LABEL.get(_uictx.getLocale()));
                        uiObjList.add(new TransportUIFactory.SimpleRowObject(localCells));
                    }
                    else {
                        String[] tmpLAPs = getAccessPointNames(true, node);
                        int n;
                        if (tmpLAPs == null) {
                            n = 1;
                        }
                        else {
                            n = tmpLAPs.length + 1;
                        }

                        String localNetworkAddress = null;
                        String localAccessPointName = TuxedoUtil.getAccessPointName(targetMaps, node);
                        if (localNWAMap != null) {
                            localNetworkAddress = localNWAMap.get(node);
                        }
                        String[] localAccessPointNames = new String[n];
                        // If the saved address for this node differs from the one known for the
                        // saved name, "new" goes first so the row opens with the saved values;
                        // otherwise "new" goes last. With known names {"L1", "L2"} and a changed
                        // address the choices are [new, L1, L2], else [L1, L2, new].
                        if (tmpLAPs != null) {
                            //If the configured network address differs from the known one, put a 'new' field
                            //first in the group of access points
                            String tmpNWA = TuxedoUtil.getNetworkAddress(localAccessPointName, node, true,
                                                TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                            if (localNetworkAddress != null && !localNetworkAddress.equals(tmpNWA)) {
                                localAccessPointNames[0] = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
                                System.arraycopy(tmpLAPs, 0, localAccessPointNames, 1, tmpLAPs.length);
                            }
                            else {
                                System.arraycopy(tmpLAPs, 0, localAccessPointNames, 0, tmpLAPs.length);
                                localAccessPointNames[n-1] = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
                            }
                        }
                        else {
                            localAccessPointNames[n-1] = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
                        }

                        // Index 0 is "new" either from the branch above or because the node has no
                        // local names; such a row is expanded and the table becomes four columns.
                        if (localAccessPointNames[0].equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                            expanded = true;
                            TransportUIFactory.SimpleCell[] localCells = new TransportUIFactory.SimpleCell[4];
                            localCells[0] = new TransportUIFactory.SimpleCell(node);
                            String selected = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
                            uiObject = TransportUIFactory.createSelectObject(localAccessPointNames, localAccessPointNames, selected, 0, true);
                            localCells[1] = new TransportUIFactory.SimpleCell(uiObject);
                            localCells[2] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox(
                                                                    (localAccessPointName == null) ? "" : localAccessPointName, 20));
                            localCells[3] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox(
                                                                    (localNetworkAddress == null) ? "" : localNetworkAddress, 20));
                            uiObjList.add(new TransportUIFactory.SimpleRowObject(localCells));
                        }
                        else {
                            TransportUIFactory.SimpleCell[] localCells = new TransportUIFactory.SimpleCell[2];

                            localCells[0] = new TransportUIFactory.SimpleCell(node);
                            uiObject = TransportUIFactory.createSelectObject((localAccessPointNames == null) ? new String[] {""} : localAccessPointNames,
                                                                             (localAccessPointNames == null) ? new String[] {""} : localAccessPointNames,
                                                                             localAccessPointName, 0, true);
                            localCells[1] = new TransportUIFactory.SimpleCell(uiObject);
                            uiObjList.add(new TransportUIFactory.SimpleRowObject(localCells));
                        }
                    }
                }

                String node = NODE_LABEL.get(_uictx.getLocale());

                if (expanded) {
                    uiObject = TransportUIFactory.createSimpleTableObject(new String[] {
                                node, LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()),
                                LOCAL_ACCESS_POINT_NAME_LABEL.get(_uictx.getLocale()), 
                                LOCAL_NETWORK_ADDRESS_LABEL.get(_uictx.getLocale())}, uiObjList, "4");
                }
                else {
                    uiObject = TransportUIFactory.createSimpleTableObject(new String[] {
                            node, LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale())}, uiObjList, "2");
                }

                field = TransportUIFactory.createEditField(LOCAL_ACCESS_POINT,
                        LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()),
                        LOCAL_ACCESS_POINT_INFO.get(_uictx.getLocale()), uiObject);
                fields.add(field);

                // The remote access point field appears only when a local row is expanded. It
                // preselects the saved name only when that name still exists and its registered
                // address equals the saved one; otherwise it opens on "new" with the saved name,
                // address and create-user choice.
                if (expanded) {
                    // Values in the order addRemoteAPField expects: name, address, create-user
                    // label.
                    String[] init = {remoteAP, remoteNWA, (createUser ? TuxedoTransportText.YES_LABEL.get(_uictx.getLocale()) : TuxedoTransportText.NO_LABEL.get(_uictx.getLocale()))};
                    String tmpNWA =  TuxedoUtil.getNetworkAddress(remoteAP, null, false,
                                                    TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                    String selected = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
                    if (accessPointExists(remoteAP, false, null) && remoteNWA.equals(tmpNWA)) {
                        selected = remoteAP;
                    }
                    field = addRemoteAPField(init, selected, remoteAccessPointNames);
                    fields.add(field);
                }

                if (bufferTypes != null) {
                    uiObject = TransportUIFactory.createSelectObject(bufferTypes, bufferTypes, replyBufferType, 0, true);
                    field = TransportUIFactory.createEditField(REPLY_BUFFER_TYPE,
                            REPLY_BUFFER_TYPE_LABEL.get(_uictx.getLocale()),
                            REPLY_BUFFER_TYPE_INFO.get(_uictx.getLocale()), uiObject);
                    // Reply buffer fields are disabled without a response, and the subtype is
                    // required only for VIEW, VIEW32, X_C_TYPE and X_COMMON while a response is
                    // required.
                    field.setDisabled(!responseRequired);
                    fields.add(field);

                    uiObject = TransportUIFactory.createTextBox(replyBufferSubtype);
                    field = TransportUIFactory.createEditField(REPLY_BUFFER_SUBTYPE,
                            REPLY_BUFFER_SUBTYPE_LABEL.get(_uictx.getLocale()),
                            REPLY_BUFFER_SUBTYPE_INFO.get(_uictx.getLocale()), uiObject);
                    boolean b = (replyBufferType.equals(VIEW) || replyBufferType.equals(VIEW32) ||
                                 replyBufferType.equals(X_C_TYPE) || replyBufferType.equals(X_COMMON));
                    field.setDisabled(!b || !responseRequired);
                    field.setRequired(b && responseRequired);
                    fields.add(field);
                }

                uiObject = TransportUIFactory.createCheckbox(null, responseRequired, true);
                field = TransportUIFactory.createEditField(RESPONSE_REQUIRED,
                        RESPONSE_REQUIRED_LABEL.get(_uictx.getLocale()),
                        RESPONSE_REQUIRED_INFO.get(_uictx.getLocale()), uiObject);
                if ((bindType != null && bindType.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED))
                      && (bindType.getResponseMessageType() == null)) {
                    field.setDisabled(true);
                }
                fields.add(field);

                uiObject = TransportUIFactory.createTextBox(requestEncoding);
                field = TransportUIFactory.createEditField(REQUEST_ENCODING,
                        REQUEST_ENCODING_LABEL.get(_uictx.getLocale()),
                        REQUEST_ENCODING_INFO.get(_uictx.getLocale()), uiObject);
                fields.add(field);

                uiObject = TransportUIFactory.createTextBox(responseEncoding);
                field = TransportUIFactory.createEditField(RESPONSE_ENCODING,
                        RESPONSE_ENCODING_LABEL.get(_uictx.getLocale()),
                        RESPONSE_ENCODING_INFO.get(_uictx.getLocale()), uiObject);
                fields.add(field);
            }
            // Labels in the same locale as _tStyles, so the selected label maps back to an id on
            // save.
            String[] transformationStyles = new String[3];
            transformationStyles[0] = TuxedoTransportText.TRANSFORMATION_STYLE_NONE.get(_uictx.getLocale());
            transformationStyles[1] = TuxedoTransportText.TRANSFORMATION_STYLE_ORDER.get(_uictx.getLocale());
            transformationStyles[2] = TuxedoTransportText.TRANSFORMATION_STYLE_GROUP_ORDER.get(_uictx.getLocale());
           
            uiObject = TransportUIFactory.createSelectObject(transformationStyles, transformationStyles, transformationStyle, 0, false);
            field = TransportUIFactory.createEditField(TRANSFORMATION_STYLE,
                                    TRANSFORMATION_STYLE_LABEL.get(_uictx.getLocale()),
                                    TRANSFORMATION_STYLE_INFO.get(_uictx.getLocale()), uiObject);
            fields.add(field);

            // An empty list yields null.
            return (fields.isEmpty() ? null : fields.toArray(new TransportEditField[fields.size()]));
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Linear search with equals over the names from getAccessPointNames; a null list gives false.
     */
    private boolean accessPointExists(String accessPoint, boolean local, String node) {
        String[] names = getAccessPointNames(local, node);
        if (names != null) {
            for (String name : names) {
                if (name.equals(accessPoint)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lists local or remote access point names from WTC domain MBeans. Outside a cluster it reads
     * the single server from the admin-or-managed lookup, ignores node, and returns null when
     * there is none. In a cluster it merges names across all servers without repeats, but local
     * names come only from servers whose first target is named node, so a null node gives an empty
     * local list. A null domain in a cluster also gives null.
     */
    private String[] getAccessPointNames(boolean local, String node) {
        DomainMBean domainMBean = TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR"));
        String[] accessPointNames = null;
        if (!TransportManagerHelper.clusterExists()) {
            WTCServerMBean wtcServer =
                   TuxedoUtil.getWTCServerMBeanOnAdminOrManaged(domainMBean, TransportManagerHelper.isRuntimeEnabled());
            if (wtcServer != null) {
                WTCLocalTuxDomMBean[] localDoms;
                WTCRemoteTuxDomMBean[] remoteDoms;
                int lcv = 0;
                if (local) {
                    localDoms = wtcServer.getWTCLocalTuxDoms();
                    accessPointNames = new String[localDoms.length];
                    for (lcv = 0; lcv < localDoms.length; lcv++) {
                        accessPointNames[lcv] = localDoms[lcv].getAccessPoint();
                    }
                }
                else {
                    remoteDoms = wtcServer.getWTCRemoteTuxDoms();
                    accessPointNames = new String[remoteDoms.length];
                    for (lcv = 0; lcv < remoteDoms.length; lcv++) {
                        accessPointNames[lcv] = remoteDoms[lcv].getAccessPoint();
                    }
                }
           }
        }
        else {
            if (domainMBean != null) {

                WTCServerMBean[] wtcServers = domainMBean.getWTCServers();
                List<String> list = new ArrayList<String>();
                for (WTCServerMBean wtcServer : wtcServers) {
                     if (local) {
                        WTCLocalTuxDomMBean[] localDoms = wtcServer.getWTCLocalTuxDoms();
                        for (WTCLocalTuxDomMBean localDom : localDoms) {
                            String name = localDom.getAccessPoint();
                            if (!list.contains(name) && (wtcServer.getTargets().length > 0)
                                    && (node != null && node.equals(wtcServer.getTargets()[0].getName()))) {
                                debug("TuxedoUIBinding.getAccessPointNames - adding LAP " + name);
                                list.add(name);
                            }
                       }
                    }
                    else {
                        WTCRemoteTuxDomMBean[] remoteDoms = wtcServer.getWTCRemoteTuxDoms();
                        for (WTCRemoteTuxDomMBean remoteDom : remoteDoms) {
                            String name = remoteDom.getAccessPoint();
                            if (!list.contains(name)) {
                                debug("TuxedoUIBinding.getAccessPointNames - adding RAP " + name);
                                list.add(name);
                            }
                        }
                     }
                }
                accessPointNames = new String[list.size()];
                accessPointNames = list.toArray(accessPointNames);
            }
       }
        return accessPointNames;
    }

    /**
     * Recomputes the edit page from its current values and returns the rebuilt fields. For
     * business services it syncs the suspend, timeout, buffer subtype and field table fields, then
     * rebuilds the remote and local access point tables; for proxies it syncs the reply buffer
     * fields, rebuilds the local table and shows the remote access point field only while some
     * local row is "new".
     */
    public TransportEditField[] updateEditPage(TransportEditField[] fields, String name) {
        Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
        if (!_uictx.isProxy()) {
            TransportEditField f = fieldMap.get(RESPONSE_REQUIRED);
            // The casts assume the objects getEditPage created: a checkbox for response required
            // and suspend, a select for buffer types, tables for access points.
            TransportUIFactory.CheckBoxObject uiObj = (TransportUIFactory.CheckBoxObject) f.getObject();
            boolean responseRequired = uiObj.ischecked();
            f = fieldMap.get(SUSPEND_TRANSACTION);
            f.setDisabled(!responseRequired);
            uiObj = (TransportUIFactory.CheckBoxObject) f.getObject();
            // Without a response, suspend is always checked. Otherwise the user's choice is kept.
            if (!responseRequired) {
                uiObj.setChecked(true);
            }
            // The timeout field is absent for queue URIs, hence the null check.
            f = fieldMap.get(TIMEOUT);
            if (f != null) {
                f.setDisabled(!responseRequired);
            }
            f = fieldMap.get(REQUEST_BUFFER_TYPE);
            if (f != null) {
                String bufferType =
                    ((TransportUIFactory.SelectObject)f.getObject()).getSelectedValue();
                boolean b = false;
                if (bufferType != null) {
                    b = (bufferType.equals(VIEW) || bufferType.equals(VIEW32) ||
                                     bufferType.equals(X_C_TYPE) || bufferType.equals(X_COMMON));
                }
                // Subtype and field table fields exist whenever the buffer type field does,
                // because getEditPage adds them together.
                fieldMap.get(REQUEST_BUFFER_SUBTYPE).setDisabled(!b);
                fieldMap.get(REQUEST_BUFFER_SUBTYPE).setRequired(b);
                boolean b2 = false;
                if (bufferType != null) {
                    b2 = bufferType.equals(FML) || bufferType.equals(FML32);
                }
                fieldMap.get(FIELD_TABLE_CLASSES).setDisabled(!b2);
            }
            // Order matters: updateRemoteAccessPoints returns the URIs of rows now set to "new",
            // and only those keep or gain local rows; with none, the local field is removed.
            String[] uris = updateRemoteAccessPoints(fieldMap);
            updateLocalAccessPoints(fieldMap, uris);
            // sortMap places the local field right after the remote one in the returned order.
            if (fieldMap.containsKey(LOCAL_ACCESS_POINT)) {
                fieldMap = sortMap(fieldMap, REMOTE_ACCESS_POINT, LOCAL_ACCESS_POINT);
            }
        }
        else {
            TransportEditField f = fieldMap.get(RESPONSE_REQUIRED);
            TransportUIFactory.CheckBoxObject uiObj = (TransportUIFactory.CheckBoxObject) f.getObject();
            boolean responseRequired = uiObj.ischecked();
            debug("TuxedoUIBinding.updateEditPage - responseRequired: " + responseRequired);
            f = fieldMap.get(REPLY_BUFFER_TYPE);
            if (f != null) {
                String bufferType =
                    ((TransportUIFactory.SelectObject)f.getObject()).getSelectedValue();
                boolean b = false;
                if (bufferType != null) {
                    b = (bufferType.equals(VIEW) || bufferType.equals(VIEW32) ||
                                     bufferType.equals(X_C_TYPE) || bufferType.equals(X_COMMON));
                }
                // The reply subtype is enabled and required only for VIEW, VIEW32, X_C_TYPE and
                // X_COMMON while a response is required; the reply type itself follows the
                // checkbox.
                fieldMap.get(REPLY_BUFFER_SUBTYPE).setDisabled(!b || !responseRequired);
                fieldMap.get(REPLY_BUFFER_SUBTYPE).setRequired(b && responseRequired);
                fieldMap.get(REPLY_BUFFER_TYPE).setDisabled(!responseRequired);
                boolean b2 = false;
                if (bufferType != null) {
                    b2 = bufferType.equals(FML) || bufferType.equals(FML32);
                }
                fieldMap.get(FIELD_TABLE_CLASSES).setDisabled(!b2);
            }
            boolean expanded = false;
            List<TransportUIFactory.SimpleRowObject> newUIObjList = new ArrayList<TransportUIFactory.SimpleRowObject>();
            f = fieldMap.get(LOCAL_ACCESS_POINT);
            // Rows whose selection became "new" widen to four cells, keeping text boxes already
            // present or adding empty ones; the others shrink to two and drop any typed values.
            TransportUIFactory.SimpleTableObject tableObj = (TransportUIFactory.SimpleTableObject) f.getObject();
            List<TransportUIFactory.SimpleRowObject> rows = tableObj.getRows();
            Iterator<TransportUIFactory.SimpleRowObject> it = rows.iterator();
            while(it.hasNext()) {
                TransportUIFactory.SimpleRowObject r = it.next();
                TransportUIFactory.SimpleCell[] cells = r.getCells();
                TransportUIFactory.SelectObject localAPs = (TransportUIFactory.SelectObject)cells[1].getUIObject();
                String selected = localAPs.getSelectedValue();
                if (selected.equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                    TransportUIFactory.SimpleCell[] newCells = new TransportUIFactory.SimpleCell[4];
                    newCells[0] = cells[0];
                    newCells[1] = cells[1];
                    if (cells.length >= 4) {
                        newCells[2] = cells[2];
                        newCells[3] = cells[3];
                    }
                    else {
                        newCells[2] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox("", 20));
                        newCells[3] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox("", 20));
                    }
                    r = new TransportUIFactory.SimpleRowObject(newCells);
                    expanded = true;
                }
                else {
                    TransportUIFactory.SimpleCell[] newCells = new TransportUIFactory.SimpleCell[2];
                    newCells[0] = cells[0];
                    newCells[1] = cells[1];
                    r = new TransportUIFactory.SimpleRowObject(newCells);
                }
                newUIObjList.add(r);
            }
            TransportUIFactory.SimpleTableObject newTable;
            if (expanded) {
                newTable = TransportUIFactory.createSimpleTableObject(new String[] {NODE_LABEL.get(_uictx.getLocale()),
                                                    LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()),
                                                    LOCAL_ACCESS_POINT_NAME_LABEL.get(_uictx.getLocale()),
                                                    LOCAL_NETWORK_ADDRESS_LABEL.get(_uictx.getLocale())}, 
                                                                        newUIObjList, "4");
            }
            else {
                newTable = TransportUIFactory.createSimpleTableObject(new String[] {NODE_LABEL.get(_uictx.getLocale()),
                                                             LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale())}, 
                                                                        newUIObjList, "2");
            }
            fieldMap.put(LOCAL_ACCESS_POINT, TransportUIFactory.createEditField(LOCAL_ACCESS_POINT,
                                        LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()),
                                        LOCAL_ACCESS_POINT_INFO.get(_uictx.getLocale()), newTable));

            if (expanded) {
                // The remote field is rebuilt from its one old row when present (select, name,
                // address, create user) so typed values survive; on first expansion it selects the
                // first remote name, or "new" when none exist, which opens the four-cell form.
                String[] remoteAccessPointNames = getAccessPointSelections(getAccessPointNames(false,null));
                f = fieldMap.get(REMOTE_ACCESS_POINT);
                String oldName = null;
                String oldAddress = null;
                String oldCreateUser = null;
                String selected = remoteAccessPointNames[0];
                if (f != null) {
                    List<TransportUIFactory.SimpleRowObject> tmpRows =
                        ((TransportUIFactory.SimpleTableObject) f.getObject()).getRows();
                    assert tmpRows.size() == 1;
                    TransportUIFactory.SimpleCell[] oldCells = tmpRows.get(0).getCells();
                    selected = ((TransportUIFactory.SelectObject)oldCells[0].getUIObject()).getSelectedValue();
                    if (oldCells.length == 4) {
                        oldName = ((TransportUIFactory.TextBoxObject)oldCells[1].getUIObject()).getValue();
                        oldAddress = ((TransportUIFactory.TextBoxObject)oldCells[2].getUIObject()).getValue();
                        oldCreateUser = ((TransportUIFactory.SelectObject)oldCells[3].getUIObject()).getSelectedValue();
                    }
                }
                fieldMap.put(REMOTE_ACCESS_POINT, addRemoteAPField(new String[] {oldName, oldAddress, oldCreateUser},
                selected, remoteAccessPointNames));
            }
            else {
                // With no "new" local row the remote access point field is dropped.
                fieldMap.remove(REMOTE_ACCESS_POINT);
            }      
            if (fieldMap.containsKey(REMOTE_ACCESS_POINT)) {
                fieldMap = sortMap(fieldMap, LOCAL_ACCESS_POINT, REMOTE_ACCESS_POINT);
            }
        }
        return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);
    }

    /**
     * Rebuilds the map with toInsert placed right after after, relying on the key iteration order
     * of the given map and of the one getFieldMap returns. For keys [A, RAP, B, LAP] with after
     * RAP and toInsert LAP the order becomes A, RAP, LAP, B; the later LAP is skipped because
     * removed is set. If after is absent the order stays as it was.
     */
    private Map<String, TransportEditField> sortMap(Map<String, TransportEditField> fieldMap, String after, String toInsert) {
        TransportEditField[] newFields = new TransportEditField[fieldMap.size()];
        Set<String> keys = fieldMap.keySet();
        int i = 0;
        boolean removed = false;
        for (String s : keys) {
            if (!s.equals(toInsert) || (s.equals(toInsert) && !removed)) {
                newFields[i++] = fieldMap.get(s);
            }
            if (s.equals(after)) {
                newFields[i++] = fieldMap.get(toInsert);
                removed = true;
            }
        }
        return TransportEditField.getFieldMap(newFields);
    }

    /**
     * Appends the "new" label to the names: null gives just the label, {"A","B"} gives {"A","B",
     * new}, so index 0 always exists.
     */
    private String[] getAccessPointSelections(String[] names) {
        int nNames;
        if (names == null) {
            nNames = 1;
        }
        else {
            nNames = names.length + 1;
        }
        String[] accessPointNames = new String[nNames];
        if (names != null) {
            System.arraycopy(names, 0, accessPointNames, 0, names.length);
        }
        accessPointNames[nNames-1] = TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale());
        return accessPointNames;
    }

    /**
     * Builds the proxy's remote access point field. initValues are name, address and create-user
     * label, with nulls becoming "", "" and the yes label. A "new" selection gets one four-cell
     * row (select, name, address, yes/no select), any other a single select cell;
     * getProviderSpecificConfiguration and validateProviderSpecificForm read the cells by these
     * indexes.
     */
    private TransportEditField addRemoteAPField(String[] initValues, String selected, String[] remoteAccessPointNames) {
        TransportUIFactory.TransportUIObject uiObject = null;
        String oldName = "";
        if (initValues[0] != null) {
            oldName = initValues[0];
        }
        String oldAddress = "";
        if (initValues[1] != null) {
            oldAddress = initValues[1];
        }
        String oldCreateUser = TuxedoTransportText.YES_LABEL.get(_uictx.getLocale());
        if (initValues[2] != null) {
            oldCreateUser = initValues[2];
        }
        List<TransportUIFactory.SimpleRowObject> uiObjList = new ArrayList<TransportUIFactory.SimpleRowObject>();
        if (selected.equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
            TransportUIFactory.SimpleCell[] cells = new TransportUIFactory.SimpleCell[4];
            cells[0] = new TransportUIFactory.SimpleCell(TransportUIFactory.createSelectObject(remoteAccessPointNames, remoteAccessPointNames, selected, 0, true));
            cells[1] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox(oldName, 20));
            cells[2] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox(oldAddress, 20));
            String[] yesNo = new String[] {TuxedoTransportText.YES_LABEL.get(_uictx.getLocale()), TuxedoTransportText.NO_LABEL.get(_uictx.getLocale())};
            cells[3] = new TransportUIFactory.SimpleCell(TransportUIFactory.createSelectObject(yesNo, yesNo, oldCreateUser, 0, false));
            uiObjList.add(new TransportUIFactory.SimpleRowObject(cells));
            uiObject = TransportUIFactory.createSimpleTableObject(new String[] {"",
                                     ACCESS_POINT_NAME_LABEL.get(_uictx.getLocale()),
                                     NETWORK_ADDRESS_LABEL.get(_uictx.getLocale()),
                                     CREATE_USER_LABEL.get(_uictx.getLocale()),
                                     }, uiObjList, "4");
        }
        else {
            TransportUIFactory.SimpleCell[] cells = new TransportUIFactory.SimpleCell[1];
            cells[0] = new TransportUIFactory.SimpleCell(TransportUIFactory.createSelectObject(remoteAccessPointNames, remoteAccessPointNames, selected, 0, true));
            uiObjList.add(new TransportUIFactory.SimpleRowObject(cells));
            uiObject = TransportUIFactory.createSimpleTableObject(new String[] {""}, uiObjList, "1");
        }
        return TransportUIFactory.createEditField(REMOTE_ACCESS_POINT, 
                          REMOTE_ACCESS_POINT2_LABEL.get(_uictx.getLocale()),
                          REMOTE_ACCESS_POINT2_INFO.get(_uictx.getLocale()), uiObject);

    }

    /**
     * Rebuilds the business service local access point table for the URIs whose remote row is
     * "new". Existing rows are grouped by URI and kept with their typed values; a URI without rows
     * gets one fresh row per cluster node; rows of URIs no longer listed are dropped. An empty
     * uris array removes the field.
     */
    private void updateLocalAccessPoints(Map<String, TransportEditField> fieldMap,
                                         String[] uris) {
        if (uris.length >= 1) {
            boolean expanded = false;
            Map<String, List<TransportUIFactory.SimpleRowObject>> tmpURIs = null;
            TransportEditField f = fieldMap.get(LOCAL_ACCESS_POINT);
            String[] nodes = TuxedoUtil.getClusterNodeNames(TuxedoUtil.getDomainMBean((JMXConnector) _uictx.get("JMXCONNECTOR")));
            if (f != null) {
                TransportUIFactory.SimpleTableObject tableObj = (TransportUIFactory.SimpleTableObject) f.getObject();
                List<TransportUIFactory.SimpleRowObject> rows = tableObj.getRows();
                tmpURIs = new HashMap<String, List<TransportUIFactory.SimpleRowObject>>();
                Iterator<TransportUIFactory.SimpleRowObject> it = rows.iterator();
                while(it.hasNext()) {
                    TransportUIFactory.SimpleRowObject r = it.next();
                    TransportUIFactory.SimpleCell[] cells = r.getCells();
                    List<TransportUIFactory.SimpleRowObject> tmpUIObjList = new ArrayList<TransportUIFactory.SimpleRowObject>();
                    String tmpURI;
                    // "tuxedo:R/A@node1" groups under "tuxedo:R/A"; a row without '@', as outside
                    // a cluster, uses its whole first cell.
                    if (cells[0].getString().indexOf('@') != -1) {
                        tmpURI = cells[0].getString().substring(0, cells[0].getString().indexOf('@'));
                    }
                    else {
                        tmpURI = cells[0].getString();
                    }
                    // Rows for several nodes of one URI accumulate in the same list, in table
                    // order.
                    if (tmpURIs.containsKey(tmpURI)) {
                        tmpUIObjList = tmpURIs.get(tmpURI);
                    }
                    TransportUIFactory.SelectObject localAPs = (TransportUIFactory.SelectObject)cells[1].getUIObject();
                    String selected = localAPs.getSelectedValue();
                    if (selected.equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                        TransportUIFactory.SimpleCell[] newCells = new TransportUIFactory.SimpleCell[4];
                        newCells[0] = cells[0];
                        newCells[1] = cells[1];
                        if (cells.length == 4) {
                            newCells[2] = cells[2];
                            newCells[3] = cells[3];
                        }
                        else {
                            newCells[2] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox("", 20));
                            newCells[3] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox("", 20));
                        }
                        r = new TransportUIFactory.SimpleRowObject(newCells);
                        tmpUIObjList.add(r);
                        expanded = true;
                    }
                    else {
                        TransportUIFactory.SimpleCell[] newCells = new TransportUIFactory.SimpleCell[2];
                        newCells[0] = cells[0];
                        newCells[1] = cells[1];
                        r = new TransportUIFactory.SimpleRowObject(newCells);
                        tmpUIObjList.add(r);
                    }
                    tmpURIs.put(tmpURI, tmpUIObjList);
                }
            }
            List<TransportUIFactory.SimpleRowObject> newUIObjList =
                        new ArrayList<TransportUIFactory.SimpleRowObject>();

            for (String uri : uris) {
                List<TransportUIFactory.SimpleRowObject> tmpUIObjList = null;
                if (tmpURIs != null) {
                    tmpUIObjList = tmpURIs.get(uri);
                }
                if (tmpUIObjList == null) {
                    for (String node : nodes) {
                        TransportUIFactory.SimpleCell[] cells = new TransportUIFactory.SimpleCell[2];
                        if (TransportManagerHelper.clusterExists()) {
                            cells[0] = new TransportUIFactory.SimpleCell(uri + "@" + node);
                        }
                        else {
                            cells[0] = new TransportUIFactory.SimpleCell(uri);
                        }
                        // A fresh row preselects the node's first local name, or "new" when the
                        // node has none; it still has two cells, and the next pass through this
                        // method widens it.
                        String[] localAccessPointNames = getAccessPointSelections(getAccessPointNames(true, node));
                        cells[1] = new TransportUIFactory.SimpleCell(TransportUIFactory.createSelectObject(localAccessPointNames, localAccessPointNames, localAccessPointNames[0], 0, true));
                        newUIObjList.add(new TransportUIFactory.SimpleRowObject(cells));
                    }
                }
                else {
                    for (TransportUIFactory.SimpleRowObject r : tmpUIObjList) {
                        newUIObjList.add(r);
                    }
                }
            }

            TransportUIFactory.SimpleTableObject newTable;
            // The "URI@node" header appears only in the four-column form in a cluster; the
            // two-column form always uses the URI label.
            if (expanded) {
                String uriNode = URI_LABEL.get(_uictx.getLocale());
                if (TransportManagerHelper.clusterExists()) {
                    uriNode += "@" + NODE_LABEL.get(_uictx.getLocale());
                }
                newTable = TransportUIFactory.createSimpleTableObject(new String[] {uriNode,
                                       LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()),
                                       LOCAL_ACCESS_POINT_NAME_LABEL.get(_uictx.getLocale()),
                                       LOCAL_NETWORK_ADDRESS_LABEL.get(_uictx.getLocale())}, newUIObjList, "4");
            }
            else {
                newTable = TransportUIFactory.createSimpleTableObject(new String[] {URI_LABEL.get(_uictx.getLocale()),
                                          LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale())}, newUIObjList, "2");
            }
            TransportEditField field = TransportUIFactory.createEditField(LOCAL_ACCESS_POINT, 
                                           LOCAL_ACCESS_POINTS_LABEL.get(_uictx.getLocale()),
                                           LOCAL_ACCESS_POINTS_INFO.get(_uictx.getLocale()), newTable);
            fieldMap.put(LOCAL_ACCESS_POINT, field);
        }
        else {
            fieldMap.remove(LOCAL_ACCESS_POINT);
        }
    }

    /**
     * Rebuilds the business service remote table: rows whose selection is "new" get four cells,
     * reusing text boxes or adding empty ones, the rest two. Returns the URIs of the "new" rows in
     * table order; for rows ("tuxedo:R/A", AP1) and ("tuxedo:R/B", new) it returns ["tuxedo:R/B"]
     * with a four-column table. The field must exist, as getEditPage adds it in both of its
     * outbound layouts.
     */
    private String[] updateRemoteAccessPoints(Map<String, TransportEditField> fieldMap) {
        List<TransportUIFactory.SimpleRowObject> newUIObjList = new ArrayList<TransportUIFactory.SimpleRowObject>();
        boolean expanded = false;
        List<String> uriNames = new ArrayList<String>();
        TransportEditField f = fieldMap.get(REMOTE_ACCESS_POINT);
        TransportUIFactory.SimpleTableObject tableObj = (TransportUIFactory.SimpleTableObject) f.getObject();
        List<TransportUIFactory.SimpleRowObject> rows = tableObj.getRows();
        Iterator<TransportUIFactory.SimpleRowObject> it = rows.iterator();
        while(it.hasNext()) {
            TransportUIFactory.SimpleRowObject r = it.next();
            TransportUIFactory.SimpleCell[] cells = r.getCells();
            String selected = "";
            // Import rows hold a text box rather than a select, so their cell string is compared
            // instead.
            if (cells[1].getUIObject() instanceof TransportUIFactory.SelectObject) {
                TransportUIFactory.SelectObject remoteAPs = (TransportUIFactory.SelectObject)cells[1].getUIObject();
                selected = remoteAPs.getSelectedValue();
            }
            else {
                selected = cells[1].getString();
            }            
            if (selected != null && selected.equals(TuxedoTransportText.NEW_LABEL.get(_uictx.getLocale()))) {
                TransportUIFactory.SimpleCell[] newCells = new TransportUIFactory.SimpleCell[4];
                newCells[0] = cells[0];
                uriNames.add(cells[0].getString());
                newCells[1] = cells[1];
                if (cells.length >= 4) {
                    newCells[2] = cells[2];
                    newCells[3] = cells[3];
                }
                else {
                    newCells[2] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox("", 20));
                    newCells[3] = new TransportUIFactory.SimpleCell(TransportUIFactory.createTextBox("", 20));
                }
                r = new TransportUIFactory.SimpleRowObject(newCells);
                expanded = true;
            }
            else {
                TransportUIFactory.SimpleCell[] newCells = new TransportUIFactory.SimpleCell[2];
                newCells[0] = cells[0];
                newCells[1] = cells[1];
                r = new TransportUIFactory.SimpleRowObject(newCells);
            }
            newUIObjList.add(r);
        }
        TransportUIFactory.SimpleTableObject newTable;
        if (expanded) {
            newTable = TransportUIFactory.createSimpleTableObject(new String[] {URI_LABEL.get(_uictx.getLocale()),
                                                   REMOTE_ACCESS_POINT2_LABEL.get(_uictx.getLocale()),
                                                   ACCESS_POINT_NAME_LABEL.get(_uictx.getLocale()), 
                                                   REMOTE_NETWORK_ADDRESS_LABEL.get(_uictx.getLocale())}, newUIObjList, "4");
        }
        else {
            newTable = TransportUIFactory.createSimpleTableObject(new String[] {URI_LABEL.get (_uictx.getLocale()),
                                                      REMOTE_ACCESS_POINT2_LABEL.get(_uictx.getLocale())}, newUIObjList, "2");
        }

        TransportEditField field = TransportUIFactory.createEditField(REMOTE_ACCESS_POINT, 
                                     REMOTE_ACCESS_POINTS_LABEL.get(_uictx.getLocale()),
                                     REMOTE_ACCESS_POINTS_INFO.get(_uictx.getLocale()), newTable);
        fieldMap.put(REMOTE_ACCESS_POINT, field);

        return uriNames.toArray(new String[uriNames.size()]);
    }

    /**
     * Builds the read-only summary. Class settings come first; inbound shows each local target
     * with its address, the remote access point when saved and the reply settings; outbound shows
     * remote access points per URI with their local details, the request settings and the timeout.
     * The transformation style closes the list, and a missing configuration yields null.
     */
    public TransportViewField[] getViewPage(EndPointConfiguration config)
            throws TransportException {
        TransportViewField field;
        List<TransportViewField> fields = new ArrayList<TransportViewField>();
        TuxedoEndPointConfiguration tuxedoConfig = null;
        if (config != null && config.isSetProviderSpecific()) {
            tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
        }
        if (tuxedoConfig != null) {
            field = new TransportViewField(FIELD_TABLE_CLASSES_LABEL.get(_uictx.getLocale()), tuxedoConfig.getFieldTableClasses());
            fields.add(field);
            field = new TransportViewField(VIEW_CLASSES_LABEL.get(_uictx.getLocale()), tuxedoConfig.getViewClasses());
            fields.add(field);
            ArchiveRef reference = tuxedoConfig.getClassesJar();

            // The classes jar ref is converted with XmlRefHelper.toRef, and no ref shows as an
            // empty value.
            Ref ref = XmlRefHelper.toRef(reference);

            field = new TransportViewField(CLASSES_JAR_LABEL.get(_uictx.getLocale()),
                      ref == null ? "" : ref.getFullName());
            fields.add(field);
            if (config.getInbound()) {
                TuxedoInboundProperties inProps = tuxedoConfig.getInboundProperties();
                String localAP = inProps.getLocalAccessPoint();
                // Target maps give one entry per node; without them the single saved local access
                // point name is shown.
                if (inProps.getLocalAccessPointMap() != null) {
                    TuxedoTargetMap[] targetMaps = inProps.getLocalAccessPointMap().getTargetMapArray();
                    for (TuxedoTargetMap targetMap : targetMaps) {
                        String displayAP;
                        // In a cluster a targeted node shows "name@node" and an untargeted one the
                        // name plus the untargeted label; outside a cluster just the name.
                        if (TransportManagerHelper.clusterExists()) {
                            if (isWTCTargetted(targetMap.getTarget())) {
                                displayAP = targetMap.getName()+ '@' + targetMap.getTarget();
                            }
                            else {
                                displayAP = targetMap.getName() + " " +
                                                 TuxedoTransportText.UNTARGETTED_LABEL.get(_uictx.getLocale());
                            }
                        }
                        else {
                            displayAP = targetMap.getName();
                        }
                        field = new TransportViewField(LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()), displayAP);
                        fields.add(field);
                        try {
                            // The address line is shown only for targeted nodes, and an exception
                            // from the check is only written to the debug log.
                            if (isWTCTargetted(targetMap.getTarget())) {
                                // The "&nbsp;" entities indent the label when it is rendered as
                                // HTML.
                                field = new TransportViewField( "&nbsp;&nbsp;&nbsp;&nbsp;" + 
                                          NETWORK_ADDRESS_LABEL.get(_uictx.getLocale()), targetMap.getNetworkAddress());
                                fields.add(field);
                            }
                        }
                        catch (Exception e) {
                            debug("TuxedoUIBinding.getViewPage - exception: " + e);
                        }
                    }
                }
                else {
                    field = new TransportViewField(LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()), localAP);
                    fields.add(field);
                }
                if (inProps.isSetRemoteAccessPoint()) {
                    field = new TransportViewField(REMOTE_ACCESS_POINT2_LABEL.get(_uictx.getLocale()), inProps.getRemoteAccessPoint());
                    fields.add(field);
                    field = new TransportViewField(REMOTE_NETWORK_ADDRESS_LABEL.get(_uictx.getLocale()), inProps.getRemoteNetworkAddress());
                    fields.add(field);
                    field = new TransportViewField(CREATE_USER_LABEL.get(_uictx.getLocale()), inProps.getCreateUser() ? TuxedoTransportText.YES_LABEL.get(_uictx.getLocale()) : TuxedoTransportText.NO_LABEL.get(_uictx.getLocale()));
                    fields.add(field);
                }
                field = new TransportViewField(REPLY_BUFFER_TYPE_LABEL.get(_uictx.getLocale()), inProps.getReplyBufferType());
                fields.add(field);
                field = new TransportViewField(REPLY_BUFFER_SUBTYPE_LABEL.get(_uictx.getLocale()), inProps.getReplyBufferSubtype());
                fields.add(field);
                field = new TransportViewField(RESPONSE_REQUIRED_LABEL.get(_uictx.getLocale()), inProps.getResponseRequired() ? TuxedoTransportText.YES_LABEL.get(_uictx.getLocale()) : TuxedoTransportText.NO_LABEL.get(_uictx.getLocale()));
                fields.add(field);

                if (tuxedoConfig.isSetRequestEncoding()) {
                    field = new TransportViewField(REQUEST_ENCODING_LABEL.get(_uictx.getLocale()), tuxedoConfig.getRequestEncoding());
                    fields.add(field);
                }
                if (tuxedoConfig.isSetResponseEncoding()) {
                    field = new TransportViewField(RESPONSE_ENCODING_LABEL.get(_uictx.getLocale()), tuxedoConfig.getResponseEncoding());
                    fields.add(field);
                }
            }
            else {
                TuxedoOutboundProperties outProps = tuxedoConfig.getOutboundProperties();
                String[] raps = outProps.getRemoteAccessPointArray();
                URIType[] uris = config.getURIArray();
                AccessPointBean[] apBeans = TuxedoUtil.getAPBeans(uris.length, outProps,
                        TuxedoUtil.getDomainMBean((JMXConnector)_uictx.get("JMXCONNECTOR")));
                // Per-URI details need the saved names to line up with the URIs one to one;
                // otherwise the names are listed without URIs.
                if (raps.length == uris.length) {
                    for (int i = 0; i < raps.length; i++) {
                        field = new TransportViewField(REMOTE_ACCESS_POINT_LABEL.get(_uictx.getLocale()) + " " + uris[i].getValue(), raps[i]);
                        fields.add(field);
                        if (apBeans != null) {
                            String tab = "&nbsp;&nbsp;&nbsp;&nbsp;";
                            if (apBeans[i].getNetworkAddress() != null) {
                                field = new TransportViewField(tab + NETWORK_ADDRESS_LABEL.get(_uictx.getLocale()), apBeans[i].getNetworkAddress());
                                fields.add(field);
                            }
                            String[] nodes = TuxedoUtil.getClusterNodeNames(
                                    TuxedoUtil.getDomainMBean((JMXConnector) _uictx.get("JMXCONNECTOR")));
                            // In a cluster each node gets a "for node" line and its entries are
                            // indented one level further.
                            for (String node : nodes) {
                                String[] t = apBeans[i].getLocalAPInfo(node);
                                String tab2 = "";
                                if (TransportManagerHelper.clusterExists()) {
                                    tab2 = "&nbsp;&nbsp;&nbsp;&nbsp;";
                                    field = new TransportViewField(tab + FOR_NODE_LABEL.get(_uictx.getLocale()), node);
                                    fields.add(field);
                                }
                                if (t != null) {
                                    if (t[0] != null) {
                                        if (isWTCTargetted(node)) {
                                            field = new TransportViewField(tab + tab2 + LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()), t[0]);
                                        }
                                        else {
                                            field = new TransportViewField(tab + tab2 + LOCAL_ACCESS_POINT_LABEL.get(_uictx.getLocale()), t[0] + " " + TuxedoTransportText.UNTARGETTED_LABEL.get(_uictx.getLocale()));
                                        }
                                        fields.add(field);
                                    }
                                    if (t[1] != null) {
                                        field = new TransportViewField(tab + tab2 + LOCAL_NETWORK_ADDRESS_LABEL.get(_uictx.getLocale()), t[1]);
                                        fields.add(field);
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    for (int i = 0; i < raps.length; i++) {
                        field = new TransportViewField(REMOTE_ACCESS_POINT2_LABEL.get(_uictx.getLocale()), raps[i]);
                        fields.add(field);
                    }
                }
                field = new TransportViewField(REQUEST_BUFFER_TYPE_LABEL.get(_uictx.getLocale()), outProps.getRequestBufferType());
                fields.add(field);
                field = new TransportViewField(REQUEST_BUFFER_SUBTYPE_LABEL.get(_uictx.getLocale()), outProps.getRequestBufferSubtype());
                fields.add(field);
                field = new TransportViewField(RESPONSE_REQUIRED_LABEL.get(_uictx.getLocale()), outProps.getResponseRequired() ? TuxedoTransportText.YES_LABEL.get(_uictx.getLocale()) : TuxedoTransportText.NO_LABEL.get(_uictx.getLocale()));
                fields.add(field);
                field = new TransportViewField(SUSPEND_TRANSACTION_LABEL.get(_uictx.getLocale()), outProps.getSuspendTransaction() ? TuxedoTransportText.YES_LABEL.get(_uictx.getLocale()) : TuxedoTransportText.NO_LABEL.get(_uictx.getLocale()));
                fields.add(field);
                // Shown only when set, so the unstored "default" policy does not appear, and
                // marked advanced.
                if (tuxedoConfig.isSetDispatchPolicy()) {
                    field = new TransportViewField(TransportText.DISPATCH_POLICY.get(_uictx.getLocale()), tuxedoConfig.getDispatchPolicy());
                    field.setAdvanced(true);
                    fields.add(field);
                }
                if (tuxedoConfig.isSetRequestEncoding()) {
                    field = new TransportViewField(REQUEST_ENCODING_LABEL.get(_uictx.getLocale()), tuxedoConfig.getRequestEncoding());
                    fields.add(field);
                }
                if (tuxedoConfig.isSetResponseEncoding()) {
                    field = new TransportViewField(RESPONSE_ENCODING_LABEL.get(_uictx.getLocale()), tuxedoConfig.getResponseEncoding());
                    fields.add(field);
                }
                // The scheme test below uses the first URI only; a malformed URI leaves tmpUri
                // null.
                URI tmpUri = null;
                try {
                    tmpUri = new URI(uris[0].getValue());
                }
                catch (java.net.URISyntaxException use) {
                }
                //A timeout of 0 is valid, so show the timeout when it is set
                //or when the URI has the tuxedo scheme.
                if (outProps.getResponseRequired()) {
                    if (outProps.isSetTimeout() || (tmpUri != null && tmpUri.getScheme().equals(TuxedoUtil.TUXEDO_SCHEME))) {
                        field = new TransportViewField(TIMEOUT_LABEL.get(_uictx.getLocale()), outProps.getTimeout());
                        fields.add(field);
                    }
                }
            }
        }
        if (tuxedoConfig != null && tuxedoConfig.isSetTransformationStyle()) {
            field = new TransportViewField(TRANSFORMATION_STYLE_LABEL.get(_uictx.getLocale()), 
                                                    new TuxedoTransportText(tuxedoConfig.getTransformationStyle()).get(_uictx.getLocale()));
            fields.add(field);
        }
        return (fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]));
    }

    /**
     * Tells whether WTC counts as targeted on node; false when the domain MBean is unavailable.
     * Outside a cluster node is ignored: true when no WTC server is found or the one found has
     * targets. In a cluster: true when there are no servers, a null entry, or a server whose first
     * target is named node; with servers targeted to ms1 and ms2, node ms3 gives false.
     */
    private boolean isWTCTargetted(String node) {
        DomainMBean domainMBean = TuxedoUtil.getDomainMBean((JMXConnector) _uictx.get("JMXCONNECTOR"));
        if (domainMBean != null) {
            if (!TransportManagerHelper.clusterExists()) {
                WTCServerMBean wtcServer =
                       TuxedoUtil.getWTCServerMBeanOnAdminOrManaged(domainMBean,
                               TransportManagerHelper.isRuntimeEnabled());
                if (wtcServer == null) {
                    return true;
                }
                if (wtcServer != null && wtcServer.getTargets().length > 0) {
                    return true;
                }
            }
            else {
                WTCServerMBean[] wtcServers = domainMBean.getWTCServers();
                if (wtcServers.length == 0) {
                   return true;
                }
                for (WTCServerMBean wtcServer : wtcServers) {
                    if (wtcServer == null) {
                        return true;
                    }
                    else if (wtcServer != null && wtcServer.getTargets().length > 0 &&
                        node.equals(wtcServer.getTargets()[0].getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean validateNWAddr(String NWAddr) {

        if (NWAddr == null)
            return false;

        if (!NWAddr.startsWith("//"))
            return false;

        StringTokenizer tok_nwaddr = new StringTokenizer(NWAddr, ",");
        int count = tok_nwaddr.countTokens();
        String[] tok = new String[count];
        String[] ipa = new String[count];
        int[] port_a = new int[count];

        for (int i=0; i<count; i++) {
            tok[i] = tok_nwaddr.nextToken();
            if (!isNWAddrFormat(tok[i]))
                return false;
            // isNWAddrFormat has already parsed the text after the first colon as a non-negative
            // integer, so this split and parse cannot fail.
            int colon_index = tok[i].indexOf(':');
            ipa[i] = tok[i].substring(2, colon_index);
            String port_address = tok[i].substring(colon_index+1);
            port_a[i] = Integer.parseInt(port_address, 10);
        }
        return true;
    }

    private static boolean isNWAddrFormat(String nwaddr) {

        /* check if nwaddr starts with "//" and has a host and a port */
        int colon_idx = nwaddr.indexOf(':');
        if (nwaddr == null || !nwaddr.startsWith("//") ||
                (colon_idx < 3) || ((colon_idx+1) >= nwaddr.length()))
            return false;

        String ipa = nwaddr.substring(2, colon_idx);

        /* if ipa starts with a digit it must be in
           nnn.nnn.nnn.nnn format, otherwise it is taken
           as a host name and not checked here
         */
        if (Character.isDigit(ipa.charAt(0))) {
            int count = 0;
            int intval = 0;
            String strval = null;
            StringTokenizer st = new StringTokenizer(ipa, ".");
            while (st.hasMoreTokens()) {
                strval = st.nextToken();
                try
                {
                    intval = Integer.parseInt(strval, 10);
                    if (intval < 0 || intval > 255) {
                        return false;
                    }
                }
                catch(NumberFormatException nfe)
                {
                    return false;
                }
                count++;
            }
            if (count != 4) {
                return false;
            }
        }
        // Everything after the first colon must parse as a base-10 integer of at least 0, so
        // "//h:1:2" and "//h:-1" fail.
        try
        {
            if (Integer.parseInt(nwaddr.substring(colon_idx+1), 10) < 0) {
                return false;
            }
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }

    /**
     * Routes messages to the provider's debug output.
     */
    private static void debug(String str) {
        TuxedoTransportProvider.debug(str);
    }
}
