/*
 * Holds the rows as {key, text} pairs, which ListResourceBundle turns into its key lookup. Each
 * key must equal an id used by SOATransportText. Looking up a key that is missing here fails with
 * MissingResourceException.
 */
package com.bea.wli.sb.transports.soa;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the SOA-direct transport (SOATransportText), by key. The texts are
 * MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written twice.
 */
public class SOATransportTextLocalizer extends ListResourceBundle {

    /**
     * Static and package-private, so every instance shares this one array. Example:
     * ERROR_PROXY_INVALID_TYPE with "P1" and "SOA" gives "The proxy service P1 must use the SOA
     * transport."
     */
    static final Object[][] contents = {
        {"ASYNCHRONOUS_CLIENT", "Asynchronous Client"},
        {"SYNCHRONOUS_CLIENT", "Synchronous Client"},
        {"SERVICE_CALLBACK", "Service Callback"},
        {"AUGUST2004", "WS-Addressing 2004/08"},
        {"AUGUST2005", "WS-Addressing 2005/08"},
        {"MARCH2003", "WS-Addressing 2003/03"},
        {"DEFAULT", "Default"},
        {"CALLBACK_PROXY", "Callback Proxy"},
        {"CALLBACK_PROXY_INFO", "The proxy service that takes the callbacks of the composite (asynchronous client role only)."},
        {"FAULT_PROXY", "Fault Proxy"},
        {"FAULT_PROXY_INFO", "The proxy service that takes the faults of the composite (asynchronous client role only)."},
        {"DISPATCH_POLICY", "Dispatch Policy"},
        {"INVOCATION_SERVICE_ACCOUNT", "Invocation Service Account"},
        {"INVOCATION_SERVICE_ACCOUNT_INFO", "The service account whose credentials are used to call the composite."},
        {"JNDI_SERVICE_ACCOUNT", "JNDI Service Account"},
        {"JNDI_SERVICE_ACCOUNT_INFO", "The service account used to look up the composite."},
        {"PASS_CALLERS_SUBJECT", "Pass Caller Subject"},
        {"PASS_CALLERS_SUBJECT_NO", "No"},
        {"PASS_CALLERS_SUBJECT_YES", "Yes"},
        {"ROLE", "Role"},
        {"ROLE_INFO", "The role of this endpoint: a synchronous client, an asynchronous client or a service callback."},
        {"WSA_VERSION", "WS-Addressing Version"},
        {"WSA_VERSION_INFO", "The WS-Addressing version used for the callbacks and faults."},
        {"ERROR_CANNOT_LOAD_CONFIG", "Cannot load the SOA-direct transport provider configuration: {0}"},
        {"ERROR_CHECKED_PASS_CALLERS_SUBJECT", "The invocation service account {0} cannot be used when the caller subject is passed."},
        {"ERROR_CREATE_CODEC_FACTORY", "Cannot create the codec of the service: {0}"},
        {"ERROR_DUPLICATE_URIs", "The same URI is entered more than once."},
        {"ERROR_ENDPOINT_ALREADY_EXISTS", "An SOA-direct endpoint already exists for {0}."},
        {"ERROR_GETTING_CALLBACK_INFO", "Cannot get the callback data: {0}"},
        {"ERROR_GETTING_FAULT_INFO", "Cannot get the fault data: {0}"},
        {"ERROR_INVALID_URI", "The URI is not valid: {0}"},
        {"ERROR_INVALID_URI_AUTHORITY", "The host and port {0} of the URI are not valid."},
        {"ERROR_INVALID_URI_PARTS_NUMBER", "The path {0} of the URI must have three or four parts."},
        {"ERROR_INVALID_URI_PORT", "The port {0} is not valid."},
        {"ERROR_INVALID_URI_PROTOCOL", "The URI scheme {0} is not a known SOA-direct protocol."},
        {"ERROR_NO_WSA_VERSION", "A WS-Addressing version must be selected when a callback or fault proxy is set."},
        {"ERROR_PROXY_INFO_NOT_FOUND", "The proxy service {0} was not found."},
        {"ERROR_PROXY_INVALID_ROLE", "A callback or fault proxy may only be set for the asynchronous client role."},
        {"ERROR_PROXY_INVALID_TYPE", "The proxy service {0} must use the {1} transport."},
        {"ERROR_PROXY_NOT_WSDL", "The proxy service {0} is not based on a WSDL."},
        {"ERROR_SENDER_NO_CREDENTIALS", "The service names a service account, but no credentials were found for it."},
        {"ERROR_SERVICE_ACCOUNT_TYPE_NOT_SUPPORTED", "The service account {0} must be a static service account."},
        {"ERROR_URI_ILLEGAL_MARKER", "Only a service callback endpoint may use a marker URI."},
        {"ERROR_URI_SVC_CALLBACK_ARITY", "A service callback endpoint takes exactly one URI."},
    };

    /**
     * Returns the shared array itself, not a copy, so a change to a row made in this package
     * changes the texts.
     */
    public Object[][] getContents() {
        return contents;
    }
}
