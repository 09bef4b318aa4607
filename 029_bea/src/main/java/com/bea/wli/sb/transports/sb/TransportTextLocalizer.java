/*
 * Supplies the SB transport's default texts as a ListResourceBundle: getContents hands back one
 * static key-text table, and the bundle machinery turns it into a lookup by key. The ERROR_ keys
 * hold messages for configuration, deployment and send failures. The others hold labels and help
 * texts for the endpoint's settings, such as service account, dispatch policy, timeout and SSL.
 */
package com.bea.wli.sb.transports.sb;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the SB transport (SBTransportText), by key. The texts are
 * MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written twice.
 */
public class TransportTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a String key and its text; ListResourceBundle throws NullPointerException when a
     * key or value is null, and when a key repeats the later row wins. Texts with placeholders are
     * filled by the caller, e.g. ERROR_TIMEOUT with 30 gives "No response from the proxy service
     * within 30 seconds", and ERROR_CANNOT_DISTRIBUTE_EJB takes the proxy URI as {0} and the
     * dispatch policy as {1}.
     */
    static final Object[][] contents = {
        {"ERROR_SENDER_NO_CREDENTIALS", "The business service names a service account, but no credentials were given to send with it."},
        {"ERROR_SENDER_JNDI_CTX_ERROR", "Cannot create the JNDI context of the target server: {0}"},
        {"ERROR_ENDPOINT_ALREADY_EXISTS", "An SB transport endpoint already exists for {0}"},
        {"ERROR_URI_ALREADY_EXISTS", "Another SB proxy service already uses the URI {0}"},
        {"ERROR_CANNOT_LOAD_CONFIG", "Cannot load the SB transport provider configuration: {0}"},
        {"ERROR_NOT_PROXY", "{0} is not a proxy service"},
        {"ERROR_TIMEOUT", "No response from the proxy service within {0} seconds"},
        {"ERROR_GENERIC", "The proxy service failed to process the message"},
        {"ERROR_CLOSED_CONNECTION", "The connection to {0} is closed"},
        {"ERROR_INVALID_SERVICE_ACCOUNT", "The service account is not valid"},
        {"ERROR_PROXY_NOT_WSDL_BASED", "The proxy service {0} is not WSDL based: SOA messages need a WSDL service"},
        {"ERROR_CREATE_CODEC_FACTORY", "Cannot create the codec of the proxy service: {0}"},
        {"ERROR_CREATE_DATA_HANDLER", "Cannot create the data handler of the message: {0}"},
        {"ERROR_CANNOT_DISTRIBUTE_EJB", "Cannot deploy the SB transport EJB of the proxy URI {0} for the dispatch policy {1}"},
        {"ERROR_CANNOT_UPDATE_EJB", "Cannot update the SB transport EJB of the proxy URI {0} for the dispatch policy {1}"},
        {"ERROR_CANNOT_UNDEPLOY_EJB", "Cannot undeploy the SB transport EJB of the proxy URI {0} for the dispatch policy {1}"},
        {"SERVICE_ACCOUNT", "Service Account"},
        {"SERVICE_ACCOUNT_INFO", "The service account whose user name and password are sent to the target server."},
        {"DISPATCH_POLICY", "Dispatch Policy"},
        {"TIME_OUT", "Timeout"},
        {"TIME_OUT_INFO", "The time, in seconds, to wait for the response of the proxy service (0: no limit)."},
        {"USE_SSL", "Use SSL"},
        {"USE_SSL_INFO", "Whether clients must call this proxy service over SSL."},
        {"ERROR_INVALID_URI", "The URI {0} is not a valid SB transport URI"},
        {"ERROR_SSL_NOT_ENABLED", "The proxy service URI {0} asks for SSL, but the server has no SSL port enabled"},
        {"ERROR_PROXY_NON_EXISTENT", "No SB proxy service has the URI {0}"},
        {"ERROR_INVALID_TIMEOUT", "The timeout {0} is not valid: it must be 0 or more"},
        {"ERROR_NO_MATCHING_JNDI_PROVIDER", "No JNDI provider matches the URI: {0}"},
        {"ERROR_DUPLICATE_URIS", "The same URI is entered more than once"},
        {"DISPATCH_POLICY_INFO", "The work manager that processes the messages of this proxy service."},
        {"ERROR_CONFIG_PROBLEM", "The SB transport configuration is not valid."},
        {"ERROR_GETTING_CONFIG", "Cannot read the configuration of the endpoint."},
        {"ERROR_INVALID_REFERENCE", "The reference is not valid."},
        {"ERROR_INVALID_RESOURCE_NAME", "The resource name is not valid."},
        {"ERROR_NO_ENDPOINT", "No SB endpoint exists for this service."},
        {"ERROR_SENDER_URI_INVALID", "The URI of the business service is not valid."},
        {"ERROR_SERVICE_NAME_NOT_UNIQUE", "The service name is not unique."},
        {"ERROR_SESSION_ACTIVATION", "The SB endpoint cannot be activated."},
    };

    /**
     * Returns the shared array itself. ListResourceBundle reads it once on first lookup, so
     * changing the array later does not change texts already loaded. A key missing here falls
     * through to a parent bundle, and getString throws MissingResourceException when none has it.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
