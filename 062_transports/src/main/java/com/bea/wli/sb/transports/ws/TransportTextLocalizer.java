/*
 * Supplies the WS transport's default-language texts as key and text pairs, for lookup through
 * Java's resource bundle mechanism. The _LBL and _DESC keys pair a setting's label with its
 * description, and the ERROR_ keys hold validation messages. A caller asks the bundle for a key,
 * and the base class finds it among the rows of contents.
 */
package com.bea.wli.sb.transports.ws;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the WS transport (WsTransportText), by key.
 */
public class TransportTextLocalizer extends ListResourceBundle {

    /**
     * ListResourceBundle turns these rows into a map on the first lookup. A null key or text makes
     * that fail with a NullPointerException, and a repeated key keeps only its last text.
     */
    static final Object[][] contents = {
        {"RETRY_COUNT_LBL", "Retry Count"},
        {"RETRY_COUNT_DESC", "The number of times to send a message again when sending fails."},
        {"RETRY_DELAY_LBL", "Retry Delay"},
        {"RETRY_DELAY_DESC", "The time, in seconds, to wait before sending a message again."},
        {"SYNCHRONOUS_LBL", "Synchronous"},
        {"SYNCHRONOUS_DESC", "Whether messages are sent synchronously."},
        {"DISPATCH_POLICY_LBL", "Dispatch Policy"},
        {"DISPATCH_POLICY_DESC", "The work manager that processes the messages of this service."},
        {"ERROR_QUEUE_URI_LBL", "Error Queue URI"},
        {"ERROR_QUEUE_URI_DESC", "The URI of the JMS queue that receives the messages that cannot be delivered."},
        {"RESPONSE_TIME_INTERVAL_LBL", "Response Timeout"},
        {"RESPONSE_TIME_INTERVAL_DESC", "The time, in seconds, to wait for a response before the message is sent again or put on the error queue."},
        {"SERVICE_ACCOUNT_LBL", "Service Account"},
        {"SERVICE_ACCOUNT_DESC", "The service account whose credentials are sent with the messages."},
        {"ERROR_QUEUE_ENABLED_LBL", "Error Queue Enabled"},
        {"ERROR_QUEUE_ENABLED_DESC", "Whether messages that cannot be delivered are put on an error queue."},
        {"JMS_SERVICE_ACCOUNT_LBL", "JMS Service Account"},
        {"JMS_SERVICE_ACCOUNT_DESC", "The service account used to connect to the error queue."},
        {"IS_SECURE_LBL", "Secure Error Queue"},
        {"IS_SECURE_DESC", "Whether the error queue is reached over a secure connection."},
        {"ERROR_INVALID_ERROR_QUEUE_URI", "The error queue is enabled but its URI is missing or not a valid JMS URI."},
        {"ERROR_URI_ENDS_WITH_SLASH", "The URI must not end with a slash (/)."},
        {"IS_SEND_ERROR_AS_BINARY_LBL", "Send Errors as Binary"},
        {"IS_SEND_ERROR_AS_BINARY_DESC", "Whether messages are put on the error queue as binary (bytes) messages."},
    };

    /**
     * Hands back the shared array itself rather than a copy, so every lookup reads these rows.
     */
    public Object[][] getContents() {
        return contents;
    }
}
