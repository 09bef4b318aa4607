/*
 * Maps the keys of the proxy server resource to their texts for ListResourceBundle lookups.
 * ENV_VALUE keys give the names and descriptions of its environment values, and VALIDATION keys
 * give the messages of its checks; a key missing here raises MissingResourceException on lookup.
 */
package com.bea.wli.sb.resources.proxyserver.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the proxy server resource
 * (com.bea.wli.sb.resources.proxyserver.ProxyServerText and Constants), by key. The texts are
 * MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is written twice.
 */
public class ProxyServerResourceTextLocalizer extends ListResourceBundle {

    /**
     * Only the two TOO_LONG texts and VALIDATION_XML_VALIDATION_ERROR take parameters. The latter,
     * formatted with p/office and missing host, reads The proxy server resource p/office is not
     * valid: missing host. Keys must stay unique, since the bundle keeps one text per key.
     */
    static final Object[][] contents = {
        {"ENV_VALUE_HOST_NAME", "Proxy Server Host"},
        {"ENV_VALUE_HOST_DESC", "The host name of the proxy server."},
        {"ENV_VALUE_PORT_NAME", "Proxy Server Port"},
        {"ENV_VALUE_PORT_DESC", "The port of the proxy server."},
        {"ENV_VALUE_TABLE", "Proxy Servers"},
        {"ENV_VALUE_USERNAME_PASSWORD_DESC", "The user name and password to log on to the proxy server."},
        {"ENV_VALUE_USERNAME_PASSWORD_NAME", "Proxy Server User Name and Password"},
        {"VALIDATION_INVALID_REF", "The reference does not name a proxy server resource."},
        {"VALIDATION_INVALID_REF_LOCATION", "A proxy server resource must be in the system folder of proxy servers."},
        {"VALIDATION_NO_SERVER", "The proxy server resource lists no server."},
        {"VALIDATION_NULL_SERVER", "A server entry of the proxy server resource is empty."},
        {"VALIDATION_NULL_OR_EMPTY_HOST", "The host name of a proxy server is missing."},
        {"VALIDATION_INVALID_HOST", "The host name of a proxy server is not valid."},
        {"VALIDATION_INVALID_PORT", "The port of a proxy server is not a valid port number."},
        {"VALIDATION_INVALID_SSLPORT", "The SSL port of a proxy server is not a valid port number."},
        {"VALIDATION_MISSING_PORT", "The port of a proxy server is missing."},
        {"VALIDATION_NULL_OR_EMPTY_USERNAME", "The user name of a proxy server is missing."},
        {"VALIDATION_NULL_OR_EMPTY_PASSWORD", "The password of a proxy server is missing."},
        {"VALIDATION_USERNAME_TOO_LONG", "The user name is too long: at most {0} characters are allowed."},
        {"VALIDATION_PASSWORD_TOO_LONG", "The password is too long: at most {0} characters are allowed."},
        {"VALIDATION_INVALID_USERNAME", "The user name is not valid."},
        {"VALIDATION_INVALID_PASSWORD", "The password is not valid."},
        {"VALIDATION_MISSING_PASSWORD", "The password is missing."},
        {"VALIDATION_PASSWORD_WITHOUT_USERNAME", "A password is given without a user name."},
        {"VALIDATION_ANONYMOUS_USERNAME", "The user name must not be the anonymous user."},
        {"VALIDATION_UNEXPECTED_ENCRYPTED_USERNAME", "The user name is encrypted where plain text is expected."},
        {"VALIDATION_UNEXPECTED_ENCRYPTED_PASSWORD", "The password is encrypted where plain text is expected."},
        {"VALIDATION_READ_ONLY", "The proxy server resource is read-only."},
        {"VALIDATION_ALREADY_DISPOSED", "The proxy server resource was already disposed of."},
        {"VALIDATION_CANNOT_CHANGE_NAME", "The name of the proxy server resource cannot be changed."},
        {"VALIDATION_XML_VALIDATION_ERROR", "The proxy server resource {0} is not valid: {1}"},
    };

    /**
     * Returns the shared static array, not a copy, so every instance of this bundle indexes the
     * same rows.
     */
    public Object[][] getContents() {
        return contents;
    }
}
