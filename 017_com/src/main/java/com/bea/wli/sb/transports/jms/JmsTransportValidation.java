/*
 * Checks a service's JMS endpoint settings and reports each problem as an entry added to the
 * context's Diagnostics; it throws only when the context, its service info or its diagnostics is
 * null. validateEndPointConfiguration is the entry point. It reads the JMS config, validates every
 * URI through the private isValidURI overload (which may add info notes through the context), and
 * checks timeouts, queue URI clashes with other proxy services, and request/response URI layouts,
 * using validateTargetMap for per-server target tables. It then checks binding compatibility and
 * the service account. isValidURI and isValidSelector also serve as standalone boolean checks.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.TransportsUtil;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.util.TransportText;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import weblogic.jms.common.JMSVariableBinder;
import weblogic.utils.expressions.ExpressionParser;

/**
 * Additional JMS transport specific validation.
 */
public final class JmsTransportValidation {
    /**
     * Only static methods are offered, so the private constructor prevents instances.
     */
    private JmsTransportValidation() { }

    /**
     * Returns true if the supplied string represents a valid JMS transport
     * URI.
     * 
     * @param uristr
     *        String to check.
     * @param acceptNoHost
     *        Whether the URI can contain no host
     * @return true if the supplied string represents a valid JMS transport
     *         URI.
     */
    public static boolean isValidURI(final String uristr,
                                     final boolean acceptNoHost) {
        // Passing a null context gives the same boolean result, but no info diagnostic is produced
        // for a host-less URI.
        return isValidURI(uristr, acceptNoHost, null);
    }


    /**
     * Returns true if the supplied string represents a valid JMS transport
     * URI.
     * 
     * @param uristr
     *        String to check.
     * @param acceptNoHost
     *        Whether the URI can contain no host
     * @param context
     *        Validation context (can be <code>null</code>)
     * @return true if the supplied string represents a valid JMS transport
     *         URI.
     */
    private static boolean isValidURI(final String uristr,
                                     final boolean acceptNoHost,
                                     final TransportValidationContext context) {
        // Any exception in the body makes the URI invalid. This covers URISyntaxException from the
        // URI constructor, NoSuchElementException from an empty tokenizer, and
        // NumberFormatException from a non-numeric port.
        try {
            URI uri = new URI(uristr);
            // Requires an absolute URI whose scheme is exactly "jms" (case-sensitive), with no
            // query part and with both a factory and a destination JNDI name that JmsUtil can
            // extract. isAbsolute is tested first, so getScheme is non-null when equals is called.
            if(!(uri.isAbsolute() && uri.getScheme().equals("jms") &&
                  uri.getQuery() == null &&
                  (JmsUtil.getFactoryJndiName(uri) != null) &&
                  (JmsUtil.getDestinationJndiName(uri) != null))) return false;

            String schemeSpecificPart = uri.getSchemeSpecificPart();
            if(schemeSpecificPart.startsWith("//"))
                schemeSpecificPart = schemeSpecificPart.substring(2);
            StringTokenizer tokenizer = new StringTokenizer(schemeSpecificPart, "/", true);
            String hostPort = tokenizer.nextToken();
            // A first token of "/" means there is no host. Such a URI is rejected unless
            // acceptNoHost is set; when accepted with a context, it only earns an info-level note.
            if("/".equals(hostPort)) {
                if(!acceptNoHost) return false;
                if(context != null)
                    context.getDiagnostics().add(Diagnostic.mkValid
                        (Diagnostic.UserSeverity.Info, 0, null /*source*/,
                            JmsTransportLogger.uriWithNoHostLoggable(
                                uri.toString()).getMessage(
                                    context.getLocale())));
            }

            // The host part may list several hosts separated by commas, e.g. "h1:7001,h2:7002".
            // Each one is checked alone, and a lone "/" passes the loop as a single part with no
            // port.
            String parts[] = hostPort.split(",");
            for(String hp: parts) {
                boolean isIpv6Addr = hp.startsWith("[");
                String partstemp[] = null;
                String portPart = null;
                // For an IPv6 host such as "[::1]:7001", splitting on "]" gives ["[::1", ":7001"],
                // and substring(1) drops the colon to give port "7001". A bare "[::1]" yields one
                // piece and no port.
                if(isIpv6Addr) {
                    partstemp = hp.split("]");
                    if(partstemp.length == 2)
                        portPart = partstemp[1].substring(1);
                }
                else {
                    // "h:7001" splits into ["h", "7001"] and "h" into one piece. "a:b:c" gives
                    // three pieces and is rejected below. Because String.split drops trailing
                    // empty strings, "h:" yields ["h"] and passes with no port.
                    partstemp = hp.split(":");
                    if(partstemp.length == 2)
                        portPart = partstemp[1];
                }
                if(partstemp.length != 1 && partstemp.length != 2)
                    return false;
                // Only negative ports are rejected here. For example, "-1" fails, while "0" and
                // any larger number pass this test.
                if(portPart != null && Integer.parseInt(portPart) < 0)
                    return false;
            }
        } catch (Exception x) {
            return false;
        }
        return true;
    }

    /**
     * Returns true if the supplied string represents a valid JMS transport
     * message selector.
     * 
     * @param selector
     *        String to check
     * @return true if the supplied string represents a valid JMS transport
     *         message selector.
     */
    public static boolean isValidSelector(final String selector) {
        // The selector is parsed with WebLogic's JMS expression parser and the result is
        // discarded. Any Throwable, including errors, counts as an invalid selector.
        try {
            new ExpressionParser().parse(selector, new JMSVariableBinder());
        } catch (Throwable t) {
            return false;
        }
        return true;
    }

    /**
     * Validate JMS transport specific configuration.
     * EndpointConfiguration level validation for incompatible options.
     * 
     * @param context
     *        Validation context.
     */

    public static void validateEndPointConfiguration(final TransportValidationContext context) {

        // Get context, service info, and diagnostic
        if (context == null) {
            // Missing inputs are treated as caller errors and thrown, unlike configuration
            // problems, which become diagnostics.
            throw new IllegalArgumentException("null context");
        }

        final ServiceInfo serviceInfo = context.getServiceInfo();
        final Diagnostics diags = context.getDiagnostics();
        final Locale locale = context.getLocale();
        
        if (serviceInfo == null) {
            throw new IllegalArgumentException("null service info");
        }
        if (diags == null) {
            throw new IllegalArgumentException("null diagnostics");
        }

        final EndPointConfiguration config = serviceInfo.getEndPointConfiguration();

        // Get the JMS configuration
        JmsEndPointConfiguration jmsConfig = null;
        try {
            // If the JMS part of the endpoint cannot be obtained, a cannot-create diagnostic is
            // recorded and validation stops, since every later check reads jmsConfig.
            jmsConfig = JmsUtil.getJmsConfig(config);
        } catch (TransportException tex) {
            diags.add(Diagnostic.mkCannotCreate(0, null, null /*source*/, tex));
            return;
        }

        // Check if URIs can be parsed
        for (final URIType u : config.getURIArray()) {
            // Each URI is checked with host-less URIs allowed and with the context passed, so a
            // host-less URI gets an info note. Every invalid URI gets its own cannot-commit entry,
            // and the loop continues past failures.
            if (!JmsTransportValidation.isValidURI(u.getValue(), true /*acceptNoHost*/, context)) {
                diags.add(Diagnostic.mkCannotCommit(
                        0, null /*source*/,
                        JmsTransportLogger.invalidURILoggable(
                                u.getValue()).getMessage(locale), null));
            }
        }

        // Check timeout
        
        if (jmsConfig.isSetJndiTimeout()) {
            final int jndiTimeout = jmsConfig.getJndiTimeout();
            // The int is turned into a string because the shared UI timeout check takes text.
            if (!UIBindingUtils.isValidTimeout(jndiTimeout + "")) {
                diags.add(Diagnostic.mkCannotCommit(
                        0, null /*source*/,
                        TransportText.ERROR_INVALID_TIMEOUT.get(context.getLocale()), null));
            }
        }

        // Any exception thrown by the remaining checks ends them all and is recorded as a single
        // cannot-commit diagnostic below.
        try {

            // Check that url is not used if there is no message selector
            
            if (config.getInbound() && jmsConfig.getIsQueue()) {
                if (config.getURIArray().length > 0) {
                    final String myUri = config.getURIArray(0).getValue();
                    // This finds proxy services registered under the same proxy URI. This
                    // service's own ref is removed, so only other services remain.
                    final List<Ref> others = TransportManagerHelper.searchInstanceIds(
                            "ProxyService", "proxyuri", myUri);
                    others.remove(serviceInfo.getRef());
                    
                    // URI is taken
                    if (!others.isEmpty() && !jmsConfig.getInboundProperties().isSetMessageSelector()) {
                        // Look for another queue service on the same URI without a message selector
                        try {
                            // Collection is suspended while the other services' configurations are
                            // loaded, and the finally block resumes it even if loading one of them
                            // throws.
                            ResourceAccess.getResourceAccess().suspendCollection();
                            for (final Ref otherRef : others) {
                                // Get the other jms configuration
                                final EndPointConfiguration otherConfig = TransportManagerHelper.getServiceInfo(otherRef).
                                        getEndPointConfiguration();
                                final JmsEndPointConfiguration otherJmsConfig = JmsUtil.getJmsConfig(otherConfig);

                                // Topics and services that define a message selector may share the
                                // URI, so they are skipped.
                                if (!otherJmsConfig.getIsQueue()) {
                                    continue;
                                }
                                final JmsInboundPropertiesType otherInProps = otherJmsConfig.getInboundProperties();
                                if (otherInProps.isSetMessageSelector()) {
                                    continue;
                                }
                                // Clash without message selector is not allowed
                                // Get first service that clashes
                                diags.add(Diagnostic.mkCannotCommit(
                                        0, null /*source*/,
                                        JmsTransportLogger.uriAlreadyUsedLoggable(myUri, otherRef.toString()).getMessage(locale), null));
                                // Only the first clashing service is reported, even if several
                                // clash.
                                break;
                            }
                        } finally {
                            ResourceAccess.getResourceAccess().resumeCollection();
                        }
                    }
                }
            }

            // Check jmsConfig
            boolean responseRequired = false;
            // responseRequired is set in the inbound or outbound branch and later drives the
            // binding comparison.
            if (config.getInbound()) {
                // inbound
                final JmsInboundPropertiesType inProps =
                    jmsConfig.getInboundProperties();

                // Check transaction timeout
                if (inProps.isSetTransactionTimeout()) {
                    final int transactionTimeout = inProps.getTransactionTimeout();
                    if (!UIBindingUtils.isValidTimeout(transactionTimeout + "")) {
                        diags.add(Diagnostic.mkCannotCommit(
                                0, null /*source*/,
                                TransportText.ERROR_INVALID_TIMEOUT.get(context.getLocale()), null));
                    }
                }

                // Check response URI when a response is required
                responseRequired = inProps.getResponseRequired();
                if(responseRequired) {
                    // The response URI is compared with the first request URI only.
                    final String uri1 = config.getURIArray(0).getValue();

                    if(JmsUtil.isJMSCorrelationIDPattern(inProps)) {
                        final String uri2 =
                            inProps.getResponseURI();
                        // Check URI
                        if (!JmsTransportValidation.isValidURI(uri2, true /*acceptNoHost*/, context)) {
                            diags.add(Diagnostic.mkCannotCommit(
                                    0, null /*source*/,
                                    JmsTransportLogger.invalidURILoggable(
                                            uri2).getMessage(locale), null));
                        }
                        if(uri1.equals(uri2)) {
                            // Request and response URI's must differ
                            diags.add(Diagnostic.mkCannotCommit(
                                    0, null /*source*/,
                                    JmsTransportLogger.requestResponseUrisEqualLoggable().getMessage(locale), null));
                        }
                    }
                }

                // Check for valid JMS target. If clustered then it should point
                // to
                // cluster or a server. Else this check doesn't matter.
                if (TransportManagerHelper.clusterExists() && !jmsConfig.getIsQueue()) {
                    final String clusterName = PlatformFactory.get().getDomainConfiguration().getClusterName();
                    if (inProps.isSetTarget()) {
                        final Set<String> runtimeServerNames = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
                        final String target = inProps.getTarget();
                        if (!target.equals(clusterName) &&
                            !runtimeServerNames.contains(target)) {
                            diags.add(Diagnostic.mkCannotCommit(
                                    0, null /*source*/,
                                    JmsTransportLogger.invalidJmsTargetLoggable(target).getMessage(locale), null));
                        }
                    }
                }
            } else {
                // outbound
                final JmsOutboundPropertiesType outProps =
                    jmsConfig.getOutboundProperties();

                // Compare request and response URI
                responseRequired = outProps.isSetResponseProperties();
                if(responseRequired) {
                    boolean messageIdPattern = JmsUtil.isJMSMessageIDPattern(outProps);
                    if(!messageIdPattern) {
                        final JmsOutboundCorrIDPatternPropertiesType correlationIdProperties =
                            outProps.getResponseProperties().getCorrelationIdProperties();

                        // The correlation-ID layout has either one response entry shared by all
                        // request URIs, or one entry per request URI.
                        if (correlationIdProperties.getSingleEntry() != null) {
                            // correlation id pattern && single uri
                            final JmsOutboundCorrIdResponsePropsEntryType singleEntry = correlationIdProperties.getSingleEntry();

                            final String responseUri = singleEntry.getResponseURI();
                            // Check URI
                            if (!JmsTransportValidation.isValidURI(responseUri, true /*acceptNoHost*/, context)) {
                                diags.add(Diagnostic.mkCannotCommit(
                                        0, null /*source*/,
                                        JmsTransportLogger.invalidURILoggable(
                                                responseUri).getMessage(locale), null));
                            }
                        } else {// multiple request-response uri entries
                            // correlation id pattern - multiple uris (request, responsUri)*
                            final URIType[] uriTypes = config.getURIArray();
                            final JmsOutboundCorrIdResponsePropsEntryType[] entryArray = correlationIdProperties.getMultipleEntries().getEntryArray();
                            // basic check- bomb out if the request-uri size doesnt match the size of request-uri in response configuration
                            if (uriTypes.length != entryArray.length) {
                                diags.add(Diagnostic.mkCannotCommit(
                                   0, null /*source*/,
                            "Request URI set does not match with the request-uris in response-configuration", null));
                            } else {
                                // further check if the index of request-uris in transport and response-configuration are in sync
                                for (int i = 0; i < entryArray.length; i++) {
                                    final JmsOutboundCorrIdResponsePropsEntryType entry = entryArray[i];

                                    String responseUri = entry.getResponseURI();
                                    // check if the request-uri is in sync
                                    if (!entry.getRequestURI().equals(uriTypes[i].getValue())) {
                                        diags.add(Diagnostic.mkCannotCommit(
                                           0, null /*source*/,
                                 "Request URI does not match with the request-uri in response-configuration, they are out of sync.", null));

                                    }
                                    // Check URI
                                    if (!JmsTransportValidation.isValidURI(responseUri, true /*acceptNoHost*/, context)) {

                                        diags.add(Diagnostic.mkCannotCommit(
                                                0, null /*source*/,
                                                JmsTransportLogger.invalidURILoggable(
                                                        responseUri).getMessage(locale), null));
                                    }
                                }
                            }
                        }
                    } else { // message ID pattern

                        final JmsOutboundMsgIDPatternPropertiesType messageIdProperties =
                            outProps.getResponseProperties().getMessageIdProperties();

                        // In the message-ID layout, each entry holds a target-to-response-URI
                        // table. The single table is validated per server and then each response
                        // URI in it is checked.
                        if (messageIdProperties.getSingleEntry() != null) {
                            // single uri - targeturi pairs
                            final JmsOutboundMsgIdResponsePropsEntryType singleEntry = messageIdProperties.getSingleEntry();
                            final JmsTargetResponseURITableType targetResponseuriTable = singleEntry.getTargetResponseTable();
                            validateTargetMap(diags, locale, targetResponseuriTable);

                            for (final JmsTargetResponseURITableEntryType entry : targetResponseuriTable.getEntryArray()) {
                                String responseUri = entry.getResponseURI();
                                // Check URI
                                if (!JmsTransportValidation.isValidURI(responseUri, true /*acceptNoHost*/, context)) {
                                    diags.add(Diagnostic.mkCannotCommit(
                                            0, null /*source*/,
                                            JmsTransportLogger.invalidURILoggable(responseUri).getMessage(locale), null));
                                }
                            }
                        } else {
                            // As in the correlation-ID case, the counts and the order of request
                            // URIs must match. Here each entry's target table is validated with
                            // validateTargetMap.
                            final URIType[] uriTypes = config.getURIArray();
                            final JmsOutboundMsgIdResponsePropsEntryType[] msgIdPropsEntries = messageIdProperties.getMultipleEntries().getEntryArray();
                            // basic check- bomb out if the request-uri size doesnt match the size of request-uri in response configuration
                            if (uriTypes.length != msgIdPropsEntries.length) {
                                diags.add(Diagnostic.mkCannotCommit(
                                   0, null /*source*/,
                            "Request URI set does not match with the request-uris in response-configuration", null));
                            } else {
                                // further check if the index of request-uris in transport and response-configuration are in sync
                                for (int i = 0; i < msgIdPropsEntries.length; i++) {
                                    JmsOutboundMsgIdResponsePropsEntryType entry = msgIdPropsEntries[i];
                                    if (!entry.getRequestURI().equals(uriTypes[i].getValue())) {
                                        diags.add(Diagnostic.mkCannotCommit(
                                            0, null /*source*/,
                 "Request URI does not match with the request-uri in response-configuration, they are out of sync.", null));

                                    }
                                    validateTargetMap(diags, locale, entry.getTargetResponseTable());
                                }
                            }
                        }
                    }
                }

                // If expiration non-zero but small, then just warn
                
                if (outProps.isSetExpiration()) {
                    // Only expirations strictly between 0 and 1000 produce an info-level note. For
                    // example, 500 warns, while 0 and 1000 do not; nothing here blocks the commit.
                    final int exp = outProps.getExpiration();
                    if ((exp > 0) && (exp < 1000)) {
                        diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Info, 0, null /*source*/,
                                JmsTransportLogger.smallTtlValueLoggable(exp).getMessage(locale)));
                    }
                }
            }


            // Compare transport configuration with binding type
            
            final BindingTypeInfo bti = serviceInfo.getBindingTypeInfo();

            // An inbound proxy whose binding response type is Java may not also set a JMS response
            // message type. Likewise, an outbound business service whose binding request type is
            // Java may not set a JMS message type.
            if (config.getInbound()) {
                if(bti != null && bti.getResponseMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA) {
                    // proxy inbound does not work with java response
                    if (jmsConfig.getInboundProperties().isSetResponseMessageType()) {
                        diags.add(Diagnostic.mkCannotCommit(
                                0, null /*source*/,
                                JmsTransportLogger.msgTypeIncompatibleWithBindinginProxyLoggable().getMessage(locale), null));
                    }
                }
            } else if (bti != null && bti.getRequestMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA &&
                    jmsConfig.getOutboundProperties().isSetMessageType()) {
                // biz outbound does not work with java request
                diags.add(Diagnostic.mkCannotCommit(
                        0, null /*source*/,
                        JmsTransportLogger.msgTypeIncompatibleWithBindinginBizLoggable().getMessage(locale), null));
            }

            // Compare binding and transport configuration
            if (responseRequired) {
                // If the transport expects a response but a mixed binding defines no response
                // message type, the two conflict.
                if(bti != null && bti.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED) &&
                        (bti.getResponseMessageType() == null)) {
                   // transport requires a response that the mixed binding does not define
                    diags.add(Diagnostic.mkCannotCommit(
                            0, null /*source*/,
                            JmsTransportLogger.incompatibleTransportResponseConfigLoggable().getMessage(locale), null));
                }
            } else {
                // If no response is expected, a mixed binding must not define a response type, and
                // a SOAP or XML binding must not have request-response operations.
                if(bti != null) {
                    // response not required
                    if (bti.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
                        if(bti.getResponseMessageType() != null) {
                            // But response is required by binding
                            diags.add(Diagnostic.mkCannotCommit(
                                    0, null /*source*/,
                                    JmsTransportLogger.incompatibleResponseMessagingTypeLoggable().getMessage(locale), null));
                        }
                    } else if(bti.getType().equals(BindingTypeInfo.BindingTypeEnum.SOAP) ||
                            bti.getType().equals(BindingTypeInfo.BindingTypeEnum.XML)) {
                        if(bti.hasRequestResponseOperations()) {
                            diags.add(Diagnostic.mkCannotCommit(
                                    0, null /*source*/,
                                    JmsTransportLogger.serviceBindingIncompatibleLoggable().getMessage(locale), null));
                        }
                    }
                }
            }

            // Check if non static service account
            final Ref jmsServiceAccount =
                TransportsUtil.serviceAccountToRef(jmsConfig.getJmsServiceAccount());
            // A JMS service account, when set, must be static.
            if (jmsServiceAccount != null) {
                // Must be static
                if(!TransportManagerHelper.isStaticServiceAccount(jmsServiceAccount)) {
                    diags.add(Diagnostic.mkCannotCommit(
                            0, null /*source*/,
                            JmsTransportLogger.nonStaticServiceAccountLoggable(
                                    jmsServiceAccount.getFullName()).getMessage(locale), null));
                }
            }

        } catch (Exception e) {
            // Any exception from the checks above ends validation as one cannot-commit diagnostic
            // carrying the exception.
            diags.add(Diagnostic.mkCannotCommit(0, null, null /*source*/, e));
        }
    }

    /**
     * Validate the target map if needed.
     * 
     * @param diags
     *        Diagnostics (errors added here)
     * @param locale
     *        Requested locale for messages
     * @param targetMap
     *        Target map
     */
    private static void validateTargetMap(final Diagnostics diags,
                                          final Locale locale,
                                          final JmsTargetResponseURITableType targetMap) {
        // Offline there is no runtime server list, so the whole check is skipped, including the
        // null-map case.
        if (TransportManagerHelper.isOffline()) {
            // Can't tell without runtime
            return;
        }
        // A missing table is an error only when the service is not offline.
        if (targetMap == null) {
            diags.add(Diagnostic.mkCannotCommit(0, null /*source*/,
                    JmsTransportLogger.mapNotInConfigLoggable().getMessage(locale), null));
            return;
        }
        
        // Map target to destination
        final Set<String> serverNames = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
        // Target names map to destination JNDI names. If a target appears twice, the later entry
        // overwrites the earlier one.
        final Map<String, String> destMap = new HashMap<String, String>(serverNames.size());
        final JmsTargetResponseURITableEntryType[] targetPairs = targetMap.getEntryArray();
        for (final JmsTargetResponseURITableEntryType targetPair : targetPairs) {
            URI respUri = null;
            String responseUriStr = targetPair.getResponseURI();
            try {
                // An unparsable response URI adds a diagnostic, but the entry is still recorded
                // below with respUri left null.
                respUri = new URI(responseUriStr);
            } catch (URISyntaxException e) {
                diags.add(Diagnostic.mkCannotCommit(0, null /*source*/,
                    JmsTransportLogger.invalidURILoggable(responseUriStr).
                        getMessage(locale), e));
            }
            destMap.put(targetPair.getTarget(), JmsUtil.getDestinationJndiName(respUri));
        }

        // Check for all targets and destinations
        final Set<String> targetSet = destMap.keySet();
        // This list holds the destinations already claimed by earlier servers, so the same
        // destination can be detected across servers.
        final List<String> destinations =
            new ArrayList<String>(serverNames.size());
        // Every runtime server must appear in the table with a non-blank destination not used by
        // another server. For servers s1 and s2 both mapped to "jms/q", the later one visited is
        // reported as a duplicate. Table targets that are not runtime servers are ignored.
        for (final String serverName : serverNames) {
            if (!targetSet.contains(serverName)) {
                diags.add(Diagnostic.mkCannotCommit(0, null /*source*/,
                        JmsTransportLogger.targetNotInMapLoggable(serverName).getMessage(locale), null));
                continue;
            }

            final String destination = destMap.get(serverName);

            if ((destination == null) || (destination.trim().length() == 0)) {
                diags.add(Diagnostic.mkCannotCommit(0, null /*source*/,
                        JmsTransportLogger.missingDestinationLoggable(serverName).getMessage(locale), null));
                continue;
            }

            if (destinations.contains(destination)) {
                diags.add(Diagnostic.mkCannotCommit(0, null /*source*/,
                        JmsTransportLogger.duplicateDestinationLoggable(destination, serverName).getMessage(locale), null));
                continue;
            }

            // Add
            destinations.add(destination);
        }
    }
}
