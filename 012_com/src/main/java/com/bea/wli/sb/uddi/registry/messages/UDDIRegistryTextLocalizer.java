/*
 * Supplies the default texts of the UDDI registry resource as a ListResourceBundle. These are the
 * labels and descriptions shown for each registry field, the runtime errors raised when the
 * registry cannot be reached or refuses the credentials, and the validation errors for a registry
 * being saved. Lookups by key go through the inherited ResourceBundle methods, which take their
 * entries from getContents.
 */
package com.bea.wli.sb.uddi.registry.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the UDDI registry resource (com.bea.wli.sb.uddi.registry.UDDIRegistryText),
 * by key. The texts are MessageFormat patterns: a literal apostrophe is written twice.
 */
public class UDDIRegistryTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key and its text; a key found in no bundle of the lookup chain makes getString
     * throw MissingResourceException, so a key the code uses must have a row here. The _NAME and
     * _DESC rows pair up per field, e.g. LABEL_INQUIRY_URL_NAME and LABEL_INQUIRY_URL_DESC for the
     * inquiry URL, and VALIDATION_INVALID_INQUIRY_URL is the text the resource-type test expects
     * for a malformed inquiry URL.
     */
    static final Object[][] contents = {
        {"LABEL_INQUIRY_URL_NAME", "Inquiry URL"},
        {"LABEL_INQUIRY_URL_DESC", "The URL of the registry's inquiry API."},
        {"LABEL_PUBLISHING_URL_NAME", "Publish URL"},
        {"LABEL_PUBLISHING_URL_DESC", "The URL of the registry's publication API."},
        {"LABEL_SUBSCRIPTION_URL_NAME", "Subscription URL"},
        {"LABEL_SUBSCRIPTION_URL_DESC", "The URL of the registry's subscription API."},
        {"LABEL_SECURITY_URL_NAME", "Security URL"},
        {"LABEL_SECURITY_URL_DESC", "The URL of the registry's security API."},
        {"LABEL_AUTO_IMPORT_NAME", "Auto-Import"},
        {"LABEL_AUTO_IMPORT_DESC", "Whether services imported from the registry are kept in step with it."},
        {"LABEL_REGISTRY_UP_NAME", "Registry Username/Password"},
        {"LABEL_REGISTRY_UP_DESC", "The user name and password used to log in to the registry."},
        {"RUNTIME_FAILED_TO_CONNECT", "Failed to connect to the UDDI registry."},
        {"RUNTIME_UNKNOWN_UP", "The registry does not accept the user name and password."},
        {"UDDI_REGISTRY_UPGRADED", "The UDDI registry resource was upgraded."},
        {"VALIDATION_EMPTY_USERNAME", "The user name must not be empty."},
        {"VALIDATION_EMPTY_PASSWORD", "The password must not be empty."},
        {"VALIDATION_TAMPERED_USERNAME", "The user name cannot be read: it was changed outside the console."},
        {"VALIDATION_TAMPERED_PASSWORD", "The password cannot be read: it was changed outside the console."},
        {"VALIDATION_INVALID_UNP", "The user name or password is not valid."},
        {"VALIDATION_INVALID_INQUIRY_URL", "The inquiry URL is empty or not a valid URL."},
        {"VALIDATION_INVALID_PUBLISH_URL", "The publish URL is empty or not a valid URL."},
        {"VALIDATION_INVALID_SUBSCRIPTION_URL", "The subscription URL is empty or not a valid URL."},
        {"VALIDATION_INVALID_SECURITY_URL", "The security URL is empty or not a valid URL."},
        {"VALIDATION_INVALID_LOCATION", "UDDI registry resources can only be created in the System project's UDDI folder."},
        {"VALIDATION_MULTIPLE_DEFAULT_REGISTRIES", "Only one UDDI registry can be the default registry."},
        {"VALIDATION_MULTIPLE_REGISTRIES_SAME_ID", "Another UDDI registry has the same id."},
    };

    /**
     * Returns the shared array itself; ListResourceBundle reads it on the first lookup and keeps
     * its own map of the entries.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
