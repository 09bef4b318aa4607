/*
 * Holds the localizable texts for the SMTP server resource: labels for the server URL and the
 * username/password fields, plus validation messages. Each SmtpText wraps a message key and
 * becomes a string only when get is called with a locale, as the repository does with
 * Constants.getLocale() before throwing a UserException.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.wli.sb.resources.ResourceConstants;

public class Constants extends ResourceConstants {
    // server URL labels
    public static final SmtpText LABEL_URL_DESC = new SmtpText("SMTP_LABEL_URL_DESC");
    public static final SmtpText LABEL_URL_NAME = new SmtpText("SMTP_LABEL_URL_NAME");

    // username and password labels
    public static final SmtpText LABEL_UP_DESC = new SmtpText("SMTP_LABEL_UP_DESC");
    public static final SmtpText LABEL_UP_NAME = new SmtpText("SMTP_LABEL_UP_NAME");

    /**
     * The first two validation texts are raised by the repository: one when more than one server
     * is marked default, the other when a username comes without a password.
     */
    public static SmtpText VALIDATION_MULTIPLE_DEFAULT_SMTP_SERVERS_EXIST =
        new SmtpText("SMTP_VALIDATION_MULTIPLE_DEFAULT_SMTP_SERVERS_EXIST");
    public static SmtpText VALIDATION_PASSWORD_CANNOT_BE_NULL =
        new SmtpText("SMTP_VALIDATION_PASSWORD_CANNOT_BE_NULL");

    public static SmtpText VALIDATION_INVALID_LOCATION =
            new SmtpText("SMTP_VALIDATION_INVALID_LOCATION");
    public static SmtpText VALIDATION_MISSING_SERVER_URL =
            new SmtpText("SMTP_VALIDATION_MISSING_SERVER_URL");
    public static SmtpText VALIDATION_INVALID_SERVER_URL =
            new SmtpText("SMTP_VALIDATION_INVALID_SERVER_URL");
    public static SmtpText VALIDATION_MISSING_USERNAME =
            new SmtpText("SMTP_VALIDATION_MISSING_USERNAME");
    public static SmtpText VALIDATION_MISSING_PASSWORD =
            new SmtpText("SMTP_VALIDATION_MISSING_PASSWORD");

}
