/*
 * Supplies the default-language message table for the JNDI provider resource: ListResourceBundle
 * reads the key and text rows from getContents and answers lookups by key.
 */
package com.bea.wli.sb.resources.jndi.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the JNDI provider resource (com.bea.wli.sb.resources.jndi.JndiText and
 * Constants), by key. The texts are MessageFormat patterns: {0} is the first parameter, and a
 * literal apostrophe is written twice.
 */
public class JndiResourceTextLocalizer extends ListResourceBundle {

    /**
     * Each row is {key, text}. A key that is not listed here is looked up in a parent bundle, or
     * else raises MissingResourceException. If a key were repeated, only its last text would be
     * kept in the lookup map. Only JNDI_ERROR_TAMPERED_UP takes a parameter: with the argument
     * "bad padding" it formats to "...were changed or damaged: bad padding".
     */
    static final Object[][] contents = {
        {"JNDI_LABEL_URL_DESC", "The URL of the JNDI provider."},
        {"JNDI_LABEL_URL_NAME", "JNDI Provider URL"},
        {"JNDI_LABEL_UP_DESC", "The user name and password to log on to the JNDI provider."},
        {"JNDI_LABEL_UP_NAME", "JNDI Provider User Name and Password"},
        {"JNDI_VALIDATION_INVALID_LOCATION", "The JNDI provider resource is not in a valid location."},
        {"JNDI_VALIDATION_COLON_NOT_ALLOWED", "A colon is not allowed here."},
        {"JNDI_VALIDATION_MISSING_PROVIDER_URL", "The JNDI provider URL is missing."},
        {"JNDI_VALIDATION_INVALID_PROVIDER_URL", "The JNDI provider URL is not valid."},
        {"JNDI_VALIDATION_MISSING_USERNAME", "The user name is missing."},
        {"JNDI_VALIDATION_TAMPERED_USERNAME", "The encrypted user name cannot be decrypted."},
        {"JNDI_VALIDATION_MISSING_PASSWORD", "The password is missing."},
        {"JNDI_VALIDATION_TAMPERED_PASSWORD", "The encrypted password cannot be decrypted."},
        {"JNDI_VALIDATION_PASSWORD_CANNOT_BE_NULL", "A user name is given but no password: the password cannot be empty."},
        {"JNDI_ERROR_TAMPERED_UP", "The user name and password of the JNDI provider were changed or damaged: {0}"},
        {"JNDI_ERROR_DECRYPTION_USERNAME", "Cannot decrypt the user name of the JNDI provider."},
    };

    /**
     * Returns the shared array itself, not a copy; ListResourceBundle reads it once, when it first
     * builds its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }
}
