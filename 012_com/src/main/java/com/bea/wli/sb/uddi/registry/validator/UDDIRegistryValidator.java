/*
 * Static checks for a UDDI registry resource, each returning one Diagnostic for the problem found,
 * or null when the input passes. The four public URL checks share validateURL and differ only in
 * message and property key. validateLocation and the URL checks build cannot-commit diagnostics.
 * validateUsernamePassword builds cannot-create ones and stops at the first failing credential.
 */
package com.bea.wli.sb.uddi.registry.validator;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.resources.validator.PropertyLocation;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;
import com.bea.wli.sb.util.Refs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Validate UDDIRegistry resources
 */
public class UDDIRegistryValidator {
    /**
     * Compares the resource's parent Ref with the system UDDI folder; a mismatch yields a
     * diagnostic whose property location is null.
     */
    public static Diagnostic validateLocation(Ref ref, Locale locale) {
        Ref folder = ref.getParentRef();
        if (!folder.equals(Refs.SYSTEM_UDDI_FOLDER)) {
            // only the system UDDI folder is a supported location
            String msg = UDDIRegistryConstants.VALIDATION_INVALID_LOCATION.get(locale);
            return Diagnostic.mkCannotCommit(0, null, msg, null);
        }

        return null;
    }

    public static Diagnostic validateInquiryUrl(String inurl, Locale locale) {
        return validateURL(inurl, UDDIRegistryConstants.VALIDATION_INVALID_INQUIRY_URL,
                UDDIRegistryDiagnosticPropertyConstants.INQUIRYURL, locale);
    }

    public static Diagnostic validatePublishUrl(String puburl, Locale locale) {
        return validateURL(puburl, UDDIRegistryConstants.VALIDATION_INVALID_PUBLISH_URL,
                UDDIRegistryDiagnosticPropertyConstants.PUBLISHURL, locale);
    }

    public static Diagnostic validateSubscriptionUrl(String suburl, Locale locale) {
        return validateURL(suburl, UDDIRegistryConstants.VALIDATION_INVALID_SUBSCRIPTION_URL,
                UDDIRegistryDiagnosticPropertyConstants.SUBSCRIPTIONURL, locale);
    }

    public static Diagnostic validateSecurityUrl(String securl, Locale locale) {
        return validateURL(securl, UDDIRegistryConstants.VALIDATION_INVALID_SECURITY_URL,
                UDDIRegistryDiagnosticPropertyConstants.SECURITYURL, locale);
    }

    /**
     * Null, empty and malformed URLs all produce the same localized message, located at propName.
     */
    private static Diagnostic validateURL(String url, BaseText text, String propName, Locale locale) {
        if (url == null || url.length() == 0) {
            return Diagnostic.mkCannotCommit(0, new PropertyLocation(propName),
                    text.get(locale), null);
        }
        try {
            new URL(url);
            return null;
        } catch (MalformedURLException e) {
            return Diagnostic.mkCannotCommit(0, new PropertyLocation(propName),
                    text.get(locale), null);
        }
    }

    /**
     * The username is checked before the password and the first failure is returned, so a bad
     * password is reported only when the username is acceptable.
     */
    public static Diagnostic validateUsernamePassword(String username, String password, EncryptionService es, Locale locale) {
        Diagnostic tmp;
        if (username == null || username.length() == 0) {
            tmp = Diagnostic.mkCannotCreate(0, new PropertyLocation(UDDIRegistryDiagnosticPropertyConstants.USERNAME),
                    UDDIRegistryConstants.VALIDATION_EMPTY_USERNAME.get(locale), null);
        } else {
            try {
                // The decrypted value is discarded; only whether decryptOrClear throws matters,
                // and the caught exception becomes the diagnostic's cause.
                es.decryptOrClear(username);
                tmp = null;
            } catch (Exception e) {
                tmp = Diagnostic.mkCannotCreate(0, new PropertyLocation(UDDIRegistryDiagnosticPropertyConstants.USERNAME),
                        UDDIRegistryConstants.VALIDATION_TAMPERED_USERNAME.get(locale), e);
            }
        }
        if (tmp != null) {
            return tmp;
        }

        // Same empty-then-decrypt checks as for the username, using the PASSWORD location and
        // messages.
        if (password == null || password.length() == 0) {
            tmp = Diagnostic.mkCannotCreate(0, new PropertyLocation(UDDIRegistryDiagnosticPropertyConstants.PASSWORD),
                    UDDIRegistryConstants.VALIDATION_EMPTY_PASSWORD.get(locale), null);
        } else {
            try {
                es.decryptOrClear(password);
                tmp = null;
            } catch (Exception e) {
                tmp = Diagnostic.mkCannotCreate(0, new PropertyLocation(UDDIRegistryDiagnosticPropertyConstants.PASSWORD),
                        UDDIRegistryConstants.VALIDATION_TAMPERED_PASSWORD.get(locale), e);
            }
        }
        if (tmp != null) {
            return tmp;
        }

        return null;
    }
}
