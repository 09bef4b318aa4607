/*
 * String keys for diagnostic properties reported on a service's configuration. They are grouped by
 * area: general, binding, transport, operation selection, message types, message content,
 * operational settings, policy and security. Each value repeats its area as a dotted path segment
 * after `svc`.
 */
package com.bea.wli.sb.resources.service;

/**
 * Keys for diagnostic properties of services; all begin with "diagnostic."
 */
public class ServiceDiagnosticPropertyConstants {
    /**
     * Key for diagnostics that belong to the service as a whole rather than to a single area.
     */
    public static final String RES_SVC_GENERAL = "diagnostic.svc.general";
    /**
     * Binding keys cover the binding type and, for WSDL-based services, the port and binding
     * chosen.
     */
    public static final String RES_SVC_BINDING_TYPE = "diagnostic.svc.binding.type";
    public static final String RES_SVC_BINDING_WSDL_PORT = "diagnostic.svc.binding.wsdl.port";
    public static final String RES_SVC_BINDING_WSDL_BINDING = "diagnostic.svc.binding.wsdl.binding";
    /**
     * The five transport keys share the segment `tranport` exactly as spelled here, so any
     * matching by prefix must use that spelling.
     */
    public static final String RES_SVC_TRANSPORT_GENERAL = "diagnostic.svc.tranport.general";
    public static final String RES_SVC_TRANSPORT_ENDPOINTURI = "diagnostic.svc.tranport.endpoint.uri";
    public static final String RES_SVC_TRANSPORT_RETRY_APP_ERRORS = "diagnostic.svc.tranport.retry.app.errors";
    public static final String RES_SVC_TRANSPORT_PROVIDER = "diagnostic.svc.tranport.provider";
    public static final String RES_SVC_TRANSPORT_PROVIDER_SPECIFIC = "diagnostic.svc.tranport.provider.specific";
    /**
     * Operation keys cover WS-I enforcement and the selection algorithm and its mapping.
     */
    public static final String RES_SVC_OPER_ENFORCE_WSI = "diagnostic.svc.operation.enforce.wsi";
    public static final String RES_SVC_OPER_SELECTION_ALGO = "diagnostic.svc.operation.selection.algorithm";
    public static final String RES_SVC_OPER_SELECTION_MAPPING = "diagnostic.svc.operation.selection.mapping";
    /**
     * Message type keys split into a general key and separate request and response keys.
     */
    public static final String RES_SVC_MESSAGE_TYPE_GENERAL = "diagnostic.svc.message.type.general";
    public static final String RES_SVC_MESSAGE_TYPE_REQUEST = "diagnostic.svc.message.type.request";
    public static final String RES_SVC_MESSAGE_TYPE_RESPONSE = "diagnostic.svc.message.type.response";
    /**
     * Message content keys cover large messages, XOP/MTOM, page attachments and result caching,
     * whose token and TTL keys extend the result cache key.
     */
    public static final String RES_SVC_MSG_CONTENT_LARGE_MSG = "diagnostic.svc.message.content.large.message";
    public static final String RES_SVC_MSG_CONTENT_XOP_MTOM = "diagnostic.svc.message.content.xop.mtom";
    public static final String RES_SVC_MSG_CONTENT_PAGE_ATTACH = "diagnostic.svc.message.content.pageattachments";
    public static final String RES_SVC_MSG_CONTENT_RESULTCACHE = "diagnostic.svc.message.content.resultcache";
    public static final String RES_SVC_MSG_CONTENT_RESULTCACHE_TOKEN = "diagnostic.svc.message.content.resultcache.token";
    public static final String RES_SVC_MSG_CONTENT_RESULTCACHE_TTL = "diagnostic.svc.message.content.resultcache.ttl";
    /**
     * Operational keys cover logging, pipeline alerting, SLA alerting and the aggregation
     * interval.
     */
    public static final String RES_SVC_OPERATIONAL_GENERAL = "diagnostic.svc.operational.general";
    public static final String RES_SVC_OPERATIONAL_LOGGING = "diagnostic.svc.operational.logging";
    public static final String RES_SVC_OPERATIONAL_PIPELINE_ALERT = "diagnostic.svc.operational.pipeline.alerting";
    public static final String RES_SVC_OPERATIONAL_SLA_ALERT = "diagnostic.svc.operational.sla.alerting";
    public static final String RES_SVC_OPERATIONAL_AGGREGATION_INTERVAL = "diagnostic.svc.operational.aggregationInterval";
    public static final String RES_SVC_POLICY_GENERAL = "diagnostic.svc.policy.general";
    public static final String RES_SVC_POLICY_SETTINGS = "diagnostic.svc.policy.settings";
    /**
     * The request and response policy keys end with a dot and so are only the start of a full key,
     * unlike the complete keys around them.
     */
    public static final String RES_SVC_POLICY_REQUEST_OP_PREFIX = "diagnostic.svc.policy.request.";
    public static final String RES_SVC_POLICY_RESPONSE_OP_PREFIX = "diagnostic.svc.policy.response.";
    /**
     * Security keys cover custom token and custom user settings, inbound WS-Security, the service
     * key provider and the service account.
     */
    public static final String RES_SVC_SECURITY_GENERAL = "diagnostic.svc.security.general";
    public static final String RES_SVC_SECURITY_CUSTOM_TOKEN_AUTH_TYPE = "diagnostic.svc.security.customtoken.authtype";
    public static final String RES_SVC_SECURITY_CUSTOM_TOKEN_XPATH = "diagnostic.svc.security.customtoken.xpath";
    public static final String RES_SVC_SECURITY_CUSTOM_USER_NAME_XPATH = "diagnostic.svc.security.customuser.name";
    public static final String RES_SVC_SECURITY_CUSTOM_USER_PWD_XPATH = "diagnostic.svc.security.customuser.pwd";
    /**
     * This key ends with a dot, so like the policy prefixes it is only the start of a full key.
     */
    public static final String RES_SVC_SECURITY_CUSTOM_USER_PROP_XPATH = "diagnostic.svc.security.customuser.prop.xpath.";
    public static final String RES_SVC_SECURITY_WSS_INBOUND = "diagnostic.svc.security.wss.inbound";
    public static final String RES_SVC_SECURITY_SVC_KEY_PROVIDER = "diagnostic.svc.security.svcKeyProvider";
    public static final String RES_SVC_SECURITY_SVC_ACCOUNT = "diagnostic.svc.security.svcAccount";
}
