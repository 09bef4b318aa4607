package com.bea.wli.sb.transports.jca;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the JCA transport's errors (JCATransportText), by key. The texts are
 * MessageFormat patterns: {0} is the first parameter.
 */
public class TransportTextLocalizer extends ListResourceBundle {

    static final Object[][] contents = {
        {"ERROR_ENDPOINT_ALREADY_EXISTS", "A JCA transport endpoint already exists for {0}"},
        {"ERROR_CANNOT_LOAD_CONFIG", "Cannot load the JCA transport provider configuration: {0}"},
        {"ERROR_GENERIC", "The proxy service failed to process the message"},
        {"ERROR_SENDER_NO_CREDENTIALS", "The service names a service account, but no credentials were given to send with it."},
        {"ERROR_CREATE_CODEC_FACTORY", "Cannot create the codec of the service: {0}"},
        {"ERROR_INVALID_URI", "The URI {0} is not a JCA URI: jca://<resource_adapter_jndi>"},
        {"ERROR_INVALID_ENDPOINT_CONFIG", "The JCA endpoint configuration is not valid: {0}"},
        {"ERROR_MISSING_CONNECTION_FACTORY_PROPERTIES", "A non-managed connection needs the connection factory properties"},
    };

    protected Object[][] getContents() {
        return contents;
    }
}
