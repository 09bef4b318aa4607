/*
 * A resource bundle that maps each runtime message key to its default text. Parameterised texts
 * are filled in by the caller when the message is formatted.
 */
package com.bea.wli.sb.uddi.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the UDDI import, publish and auto-import at run time
 * (com.bea.wli.sb.uddi.util.UDDIRuntimeText), by key. The texts are MessageFormat patterns: {0} is
 * the first parameter, and a literal apostrophe is written twice.
 */
public class UDDIRunTimeTextLocalizer extends ListResourceBundle {

    /**
     * The _SIMPLE keys are shorter forms of their full counterparts, and some keys take
     * parameters. For example, ERROR_CREATING_SUBSCRIPTION with "partners" and "timed out" reads
     * "Cannot create the subscription in the UDDI registry partners: timed out". No text here
     * contains an apostrophe, so none needs doubling. A key missing from this table makes a
     * getString lookup throw MissingResourceException.
     */
    static final Object[][] contents = {
        {"PROVIDE_USER_NAME", "Enter the user name."},
        {"PROVIDE_PASSWORD", "Enter the password."},
        {"PROVIDE_USER_NAME_PASSWORD", "Enter the user name and the password."},
        {"USER_NAME_OR_PASSWORD_WRONG", "The UDDI registry refused the user name or password."},
        {"REGISTRY_NOT_FOUND", "The UDDI registry of the service no longer exists."},
        {"SERVICE_NOT_FOUND", "The service was not found in the UDDI registry."},
        {"SERVICE_DELETED_IN_REGISTRY", "The service was deleted from the UDDI registry."},
        {"INVALID_INQUIRY_URL", "The inquiry URL is not valid."},
        {"INVALID_PUBLISH_URL", "The publish URL is not valid."},
        {"INVALID_SECURITY_URL", "The security URL is not valid."},
        {"INVALID_SUBSCRIPTION_URL", "The subscription URL is not valid."},
        {"INQUIRY_URL_WRONG", "The UDDI registry cannot be reached at the inquiry URL."},
        {"PUBLISH_URL_WRONG", "The UDDI registry cannot be reached at the publish URL."},
        {"SECURITY_URL_WRONG", "The UDDI registry cannot be reached at the security URL."},
        {"SUBSCRIPTION_URL_WRONG", "The UDDI registry cannot be reached at the subscription URL."},
        {"FAILED_TO_CONNECT_REGISTRY", "Cannot connect to the UDDI registry."},
        {"FAILED_TO_CONNECT_REGISTRY_SIMPLE", "Cannot connect to the registry."},
        {"SUBSCRIPTION_CREATE_FAILED_SIMPLE", "Cannot create the subscription."},
        {"ERROR_GETTING_MODIFICATION_TIMES_SIMPLE", "Cannot get the modification times of the imported services."},
        {"SUBSCRIPTION_CREATE_FAILED", "Cannot create the subscription in the UDDI registry."},
        {"SUBSCRIPTION_CREATE_FAILED_BECAUSE_WRONG_CRED", "Cannot create the subscription in the UDDI registry: the user name or password is wrong."},
        {"ERROR_CREATING_SUBSCRIPTION", "Cannot create the subscription in the UDDI registry {0}: {1}"},
        {"ERROR_GETTING_MODIFICATION_TIMES", "Cannot get the modification times of the services imported from the UDDI registry {0}: {1}"},
        {"REGISTRY_UPDATED", "The UDDI registry {0} was changed; the auto-import status was updated."},
        {"REGISTRY_UPDATED_SIMPLE", "The registry {0} was changed."},
        {"SERVICE_ACCOUNT_CREATED_INFO", "A service account was created for the imported service; set its credentials."},
        {"LATER_VERSION_INFO", "The service was published by a later version of the program; some of its settings may not be imported."},
        {"NULL_EMPTY_REF", "No UDDI registry is named."},
        {"INVALID_REGISTRY_REF", "The UDDI registry {0} does not exist."},
    };

    /**
     * Returns the shared static table itself, which the bundle reads to build its key lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
}
