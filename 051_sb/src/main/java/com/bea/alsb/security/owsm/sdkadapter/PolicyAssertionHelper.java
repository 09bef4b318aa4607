/*
 * Static predicates over an IPolicyAssertion. Category checks compare the assertion's trimmed,
 * lower-cased category with the constants. Token checks add a case-insensitive substring test on
 * the QName's local part. Settings come only from assertions that implement Settings, and are null
 * otherwise. The boolean setting readers therefore give false for any other assertion or for an
 * unset value.
 */
package com.bea.alsb.security.owsm.sdkadapter;

import com.bea.wli.sb.wspolicy.IPolicyAssertion;

import java.util.Locale;

import javax.xml.namespace.QName;

/**
 * Tells what an OWSM policy assertion does, from its category and the local name of its QName.
 * Settings of an assertion (for the HTTP token assertion: its auth header, SSL, mutual
 * authentication, timestamp) are read from assertions that offer them as {@link Settings}.
 */
public final class PolicyAssertionHelper {

    /**
     * An assertion that carries settings, by name.
     */
    public interface Settings {
        /**
         * Null when the assertion does not set the named value.
         */
        String getSetting(String name);
    }

    /**
     * The categories are lower case because category() lower-cases before comparing.
     */
    public static final String CATEGORY_SECURITY = "security";
    public static final String CATEGORY_AUTHENTICATION = "security/authentication";
    public static final String CATEGORY_MSG_PROTECTION = "security/msg-protection";
    public static final String CATEGORY_AUTHORIZATION = "security/authorization";
    public static final String CATEGORY_LOGGING = "security/logging";
    public static final String CATEGORY_RM = "reliable-messaging";
    public static final String CATEGORY_MTOM = "mtom";

    public static final String SETTING_AUTH_HEADER = "auth-header";
    public static final String SETTING_HTTPS = "require-ssl";
    public static final String SETTING_MUTUAL_AUTH = "mutual-auth";
    public static final String SETTING_INCLUDE_TIMESTAMP = "include-timestamp";

    private static final String BASIC = "basic";

    private PolicyAssertionHelper() {
    }

    public static boolean hasIdentityAssertion(IPolicyAssertion assertion) {
        // Needs an exact category match; a deeper category such as "security/authentication/x"
        // does not count.
        return inCategory(assertion, CATEGORY_AUTHENTICATION);
    }

    public static boolean hasIntegrityAssertions(IPolicyAssertion assertion) {
        return inCategory(assertion, CATEGORY_MSG_PROTECTION);
    }

    public static boolean hasConfidentialityAssertions(IPolicyAssertion assertion) {
        // Uses the same category as hasIntegrityAssertions, so the two are always equal.
        return inCategory(assertion, CATEGORY_MSG_PROTECTION);
    }

    public static boolean hasRMAssertions(IPolicyAssertion assertion) {
        return inCategory(assertion, CATEGORY_RM);
    }

    public static boolean hasMTOMAssertions(IPolicyAssertion assertion) {
        return inCategory(assertion, CATEGORY_MTOM);
    }

    public static boolean hasATZAssertion(IPolicyAssertion assertion) {
        return inCategory(assertion, CATEGORY_AUTHORIZATION);
    }

    public static boolean hasLoggingAssertion(IPolicyAssertion assertion) {
        return inCategory(assertion, CATEGORY_LOGGING);
    }

    /**
     * Any assertion of the security category or one of its sub-categories.
     */
    public static boolean hasAnySecurityAssertions(IPolicyAssertion assertion) {
        String category = category(assertion);
        // "Security/Logging" matches after lower-casing, but "securityx" does not, because the
        // prefix must end in a slash.
        return category != null
               && (category.equals(CATEGORY_SECURITY) || category.startsWith(CATEGORY_SECURITY + "/"));
    }

    /**
     * An authentication assertion taking its token from the HTTP transport.
     */
    public static boolean hasHttpTokenAssertion(IPolicyAssertion assertion) {
        // For example, an assertion in security/authentication whose local name is
        // "HttpTokenAssertion" matches, since "http" appears anywhere in it.
        return hasIdentityAssertion(assertion) && nameContains(assertion, "http");
    }

    public static boolean supportsUsernameToken(IPolicyAssertion assertion) {
        // The substring can sit anywhere in the local name, so "UsernameToken" matches once
        // lower-cased.
        return hasAnySecurityAssertions(assertion) && nameContains(assertion, "username");
    }

    public static boolean supportsX509Token(IPolicyAssertion assertion) {
        return hasAnySecurityAssertions(assertion) && nameContains(assertion, "x509");
    }

    public static boolean supportsSAMLToken(IPolicyAssertion assertion) {
        return hasAnySecurityAssertions(assertion) && nameContains(assertion, "saml");
    }

    /**
     * A SAML token that message protection binds to the message.
     */
    public static boolean supportsSAMLIntegrityToken(IPolicyAssertion assertion) {
        // Only msg-protection assertions count, not the other security categories.
        return hasIntegrityAssertions(assertion) && nameContains(assertion, "saml");
    }

    /**
     * The auth header the assertion expects; null when it names none.
     */
    public static String getAuthHeader(IPolicyAssertion assertion) {
        return setting(assertion, SETTING_AUTH_HEADER);
    }

    /**
     * A basic auth header; an assertion that names no header takes the basic one.
     */
    public static boolean isBasicAuthHeader(String authHeader) {
        // Null, "basic" and " BASIC " give true; "digest" gives false.
        return authHeader == null || BASIC.equalsIgnoreCase(authHeader.trim());
    }

    public static boolean isSSLEnabled(IPolicyAssertion assertion) {
        // parseBoolean gives false for null and for anything but "true" ignoring case, so an
        // assertion without Settings reads false.
        return Boolean.parseBoolean(setting(assertion, SETTING_HTTPS));
    }

    public static boolean isMutualAuthEnabled(IPolicyAssertion assertion) {
        return Boolean.parseBoolean(setting(assertion, SETTING_MUTUAL_AUTH));
    }

    public static boolean isIncludeTimestampEnabled(IPolicyAssertion assertion) {
        return Boolean.parseBoolean(setting(assertion, SETTING_INCLUDE_TIMESTAMP));
    }

    private static String category(IPolicyAssertion assertion) {
        // A null assertion or category gives null, and every category check is then false.
        if (assertion == null || assertion.getCategory() == null) {
            return null;
        }
        return assertion.getCategory().trim().toLowerCase(Locale.ENGLISH);
    }

    private static boolean inCategory(IPolicyAssertion assertion, String category) {
        // The constant is the receiver, so a null category compares false instead of throwing.
        return category.equals(category(assertion));
    }

    private static boolean nameContains(IPolicyAssertion assertion, String part) {
        // Callers test the category first, and that test is false for a null assertion, so the &&
        // stops before this line can be reached with null.
        QName name = assertion.getQName();
        return name != null && name.getLocalPart().toLowerCase(Locale.ENGLISH).contains(part);
    }

    private static String setting(IPolicyAssertion assertion, String name) {
        // instanceof is false for null, so a null assertion gives null.
        return assertion instanceof Settings ? ((Settings) assertion).getSetting(name) : null;
    }
}
