/*
 * A ListResourceBundle that serves fixed key and text pairs; lookups by key go through the
 * standard ResourceBundle methods, which read the table returned by getContents.
 */
package com.bea.wli.sb.resources.smtp.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the SMTP server resource (com.bea.wli.sb.resources.smtp.SmtpText and
 * Constants), by key.
 */
public class SmtpResourceTextLocalizer extends ListResourceBundle {

    /**
     * Each row is {key, text}; keys must be unique within the table.
     */
    static final Object[][] contents = {
        {"SMTP_LABEL_URL_DESC", "The URL of the SMTP server."},
        {"SMTP_LABEL_URL_NAME", "SMTP Server URL"},
        {"SMTP_LABEL_UP_DESC", "The user name and password to log on to the SMTP server."},
        {"SMTP_LABEL_UP_NAME", "SMTP Server User Name and Password"},
        {"SMTP_VALIDATION_MULTIPLE_DEFAULT_SMTP_SERVERS_EXIST", "More than one SMTP server is marked as the default; only one may be."},
        {"SMTP_VALIDATION_PASSWORD_CANNOT_BE_NULL", "A user name is given but no password: the password cannot be empty."},
        {"SMTP_VALIDATION_INVALID_LOCATION", "The SMTP server resource is not in a valid location."},
        {"SMTP_VALIDATION_MISSING_SERVER_URL", "The SMTP server URL is missing."},
        {"SMTP_VALIDATION_INVALID_SERVER_URL", "The SMTP server URL is not valid."},
        {"SMTP_VALIDATION_MISSING_USERNAME", "The user name is missing."},
        {"SMTP_VALIDATION_MISSING_PASSWORD", "The password is missing."},
    };

    /**
     * Returns the static array itself rather than a copy, and ListResourceBundle builds its lookup
     * table from it.
     */
    public Object[][] getContents() {
        return contents;
    }
}
