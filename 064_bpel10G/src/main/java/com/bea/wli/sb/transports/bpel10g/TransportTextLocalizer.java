/*
 * Supplies the default-language texts of the BPEL transport as a ListResourceBundle, so a
 * ResourceBundle lookup by key returns one of these strings. The table holds configuration labels
 * with their help texts, validation messages and error messages, several of which take parameters.
 */
package com.bea.wli.sb.transports.bpel10g;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the BPEL transport (BPELTransportText), by key. The texts are
 * MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written twice.
 */
public class TransportTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key and its text. Keys must stay unique, because ListResourceBundle lets a
     * later duplicate replace an earlier one, and a null key or text makes loading fail. Labels
     * come in pairs, X and X_INFO for the help text. VALIDATION_URI_INVALID takes two parameters:
     * with {0} as 2 and {1} as a reason, it reads The endpoint URI number 2 is not valid followed
     * by that reason.
     */
    static final Object[][] contents = {
        {"ERROR_UNEX_PVD_CONFIG", "Cannot read the BPEL transport provider configuration: {0}"},
        {"LABEL_ROLE", "Role"},
        {"LABEL_ROLE_INFO", "The role of this endpoint: a synchronous client calls a synchronous operation of a BPEL process, an asynchronous client starts a BPEL process, and a service callback takes the callbacks of a BPEL process."},
        {"LABEL_ROLE_SYNC_CLIENT", "Synchronous Client"},
        {"LABEL_ROLE_ASYNC_CLIENT", "Asynchronous Client"},
        {"LABEL_ROLE_SERVICE_CALLBACK", "Service Callback"},
        {"LABEL_CALLBACK_PROXY", "Callback Proxy"},
        {"LABEL_CALLBACK_PROXY_INFO", "The proxy service that takes the callbacks of the BPEL process (asynchronous client role only)."},
        {"LABEL_JNDI_SERVICE_ACCOUNT", "JNDI Service Account"},
        {"LABEL_JNDI_SERVICE_ACCOUNT_INFO", "The service account used to look up the BPEL process engine."},
        {"LABEL_TX_SUSPEND", "Suspend Transaction"},
        {"LABEL_TX_SUSPEND_INFO", "Whether a global transaction is suspended while the BPEL process is called."},
        {"LABEL_DISPATCH_POLICY", "Dispatch Policy"},
        {"LABEL_DISPATCH_POLICY_INFO", "The work manager that processes callback messages (service callback role only)."},
        {"LABEL_GENERIC_YES", "Yes"},
        {"LABEL_GENERIC_NO", "No"},
        {"VALIDATION_URI_INVALID", "The endpoint URI number {0} is not valid: {1}"},
        {"VALIDATION_URI_SVC_CALLBACK_ARITY", "A service callback endpoint takes exactly one URI."},
        {"VALIDATION_URI_ILLEGAL_MARKER", "Only a service callback endpoint may use a marker URI."},
        {"VALIDATION_URI_INVALID_SPEC", "The URI is not valid: {0}"},
        {"VALIDATION_URI_INVALID_FORMAT", "The URI does not have the form protocol://host:port/domain/process[/revision[/partnerLink/role]]."},
        {"VALIDATION_URI_INVALID_PROTOCOL", "The URI scheme {0} is not a known BPEL protocol."},
        {"VALIDATION_URI_NO_AUTHORITY", "The URI has no host and port."},
        {"VALIDATION_URI_INVALID_PORT", "The port {0} is not valid."},
        {"VALIDATION_CP_INVALID_ROLE", "A callback proxy may only be set for the asynchronous client role."},
        {"VALIDATION_CP_INFO_NOT_FOUND", "The callback proxy service was not found."},
        {"VALIDATION_CP_INVALID_SCHEME", "The callback proxy must use the SB or HTTP transport."},
        {"VALIDATION_CP_NOT_SOAP", "The callback proxy service is not a SOAP service."},
        {"VALIDATION_JNDI_INVALID_PROTOCOL", "The URL {0} cannot be read: {1}"},
        {"VALIDATION_CODEC_ATTACHMENTS", "The operations of the service carry attachments, which the BPEL transport does not support."},
        {"ERROR_GETTING_CALLBACK_INFO", "Cannot get the callback data of the BPEL process: {0}"},
        {"ERROR_CREATE_CODEC_FACTORY", "Cannot create the codec of the service: {0}"},
        {"ERROR_CONVERTER_BINDING_INFO", "Cannot read the binding data of the service: {0}"},
        {"RUNTIME_FAULT_STRING", "The BPEL process returned a fault."},
    };

    /**
     * Returns the shared array itself; ListResourceBundle reads it once, on first lookup, to build
     * its key map, so that bundle does not see later changes to the array.
     */
    public Object[][] getContents() {
        return contents;
    }
}
