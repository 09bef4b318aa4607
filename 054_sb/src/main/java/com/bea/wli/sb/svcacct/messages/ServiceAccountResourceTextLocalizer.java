/*
 * Maps each message key of the service account resource to its text for lookups through the
 * standard ResourceBundle mechanism. ListResourceBundle calls getContents on the first lookup and
 * indexes the pairs by key, so later lookups need no scan. A key absent here, and from any parent
 * bundle, raises MissingResourceException; a null key or text raises NullPointerException at that
 * first lookup.
 */
package com.bea.wli.sb.svcacct.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the service account resource (com.bea.wli.sb.svcacct.ServiceAccountText),
 * by key. The texts are MessageFormat patterns: {0} is the first parameter, and a literal
 * apostrophe is written twice.
 */
public class ServiceAccountResourceTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key and its text, and keys must stay unique, since ListResourceBundle keeps
     * only one text per key. Parameters are filled in by position: SVCACCT_XML_VALIDATION_ERROR
     * formatted with p/acct and bad element reads The service account p/acct is not valid: bad
     * element.
     */
    static final Object[][] contents = {
        {"SERVICE_ACCOUNT_CONFIGURATION_DESC", "The configuration of a service account: its kind, description and credentials."},
        {"SERVICE_ACCOUNT_CONFIGURATION_NAME", "Service Account Configuration"},
        {"STATIC_SERVICE_ACCOUNT_CONFIGURATION_DESC", "The user name and password of a static service account."},
        {"STATIC_SERVICE_ACCOUNT_CONFIGURATION_NAME", "Static Service Account Configuration"},
        {"MAPPED_SERVICE_ACCOUNT_CONFIGURATION_DESC", "The remote users and the user, group and role mappings of a mapped service account."},
        {"MAPPED_SERVICE_ACCOUNT_CONFIGURATION_NAME", "Mapped Service Account Configuration"},
        {"SVCACCT_ALREADY_DISPOSED", "The service account handle has already been disposed of."},
        {"SVCACCT_READ_ONLY_SERVICE_ACCOUNT", "The service account handle is read-only."},
        {"SVCACCT_INVALID_USERNAME_NULL", "The user name must not be empty."},
        {"SVCACCT_INVALID_USERNAME_TOO_LONG", "The user name is longer than {0} characters."},
        {"SVCACCT_INVALID_USERNAME_ANONYMOUS", "The anonymous user name cannot be used here."},
        {"SVCACCT_INVALID_PASSWORD_NULL", "The password must not be missing."},
        {"SVCACCT_INVALID_PASSWORD_TOO_LONG", "The password is longer than {0} characters."},
        {"SVCACCT_CANNOT_CHANGE_NAME", "The name of an existing service account cannot be changed."},
        {"SVCACCT_NO_SUCH_REMOTE_USER", "There is no remote user {0}."},
        {"SVCACCT_CANNOT_DELETE_REMOTE_USER_1", "The remote user {0} cannot be deleted: a local user or the anonymous mapping maps to it."},
        {"SVCACCT_CANNOT_DELETE_REMOTE_USER_2", "The remote user {0} cannot be deleted: a group or role maps to it."},
        {"SVCACCT_NO_SUCH_USER_MAPPING", "There is no mapping for the local user {0}."},
        {"SVCACCT_NO_STATIC_ACCOUNT", "The service account has no static user name and password."},
        {"SVCACCT_SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITH_USERNAME_PASSWORD", "The service account {0} has been upgraded with its user name and password."},
        {"SVCACCT_SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITHOUT_USERNAME_PASSWORD", "The service account {0} has been upgraded without a user name and password: none was found for it."},
        {"SVCACCT_SERVICE_ACCOUNT_UPGRADE_FAILED", "The service account could not be upgraded: {0}"},
        {"SVCACCT_XML_VALIDATION_ERROR", "The service account {0} is not valid: {1}"},
        {"SVCACCT_RUNTIME_AUTHENTICATION_FAILED", "The client of the request could not be authenticated for the service account."},
        {"SVCACCT_RUNTIME_DOES_NOT_EXIST", "The service account {0} does not exist at run time."},
    };

    /**
     * Returns the shared static array itself, not a copy, so every instance of this bundle indexes
     * the same rows.
     */
    public Object[][] getContents() {
        return contents;
    }
}
