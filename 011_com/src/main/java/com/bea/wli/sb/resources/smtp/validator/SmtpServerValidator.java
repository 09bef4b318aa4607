/*
 * Static checks on one SMTP server entry, each returning a cannot-commit Diagnostic for its
 * problem or null when the entry passes. Messages come from the constants inherited from Constants
 * and are localized for the given Locale. Each field-level diagnostic carries a PropertyLocation
 * naming the field.
 */
package com.bea.wli.sb.resources.smtp.validator;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.smtp.Constants;
import com.bea.wli.sb.resources.validator.PropertyLocation;
import com.bea.wli.sb.util.Refs;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class SmtpServerValidator extends Constants {
    public static Diagnostic validateLocation(Ref ref, SmtpServerEntry resource, Locale locale) {
        Ref folder = ref.getParentRef();
        // Only the immediate parent Ref is compared, so an entry nested deeper below the system
        // SMTP folder also fails. This diagnostic has no property location because it concerns
        // where the entry sits, not one of its fields.
        if (!(folder.equals(Refs.SYSTEM_SMTP_FOLDER))) {
            String msg = VALIDATION_INVALID_LOCATION.get(locale);
            return Diagnostic.mkCannotCommit(0, null, msg, null);
        }
        return null; //No problem
    }

    public static Diagnostic validateUrl(Ref ref, SmtpServerEntry resource, Locale locale) {
        String url = resource.getServerURL();
        if ((url == null) || (url.length() == 0)) {
            return Diagnostic.mkCannotCommit(0, new PropertyLocation(SmtpServerDiagnosticPropertyConstants.SERVERURL),
                    VALIDATION_MISSING_SERVER_URL.get(locale), null);
        }
        // The URI is built only to parse the string and is then dropped. A syntax error, such as a
        // URL containing a space, becomes an invalid-URL diagnostic with the exception attached.
        try {
            new URI(url);
        } catch (URISyntaxException e) {
            return Diagnostic.mkCannotCommit(0, new PropertyLocation(SmtpServerDiagnosticPropertyConstants.SERVERURL),
                    VALIDATION_INVALID_SERVER_URL.get(locale), e);
        }
        return null;
    }


    public static Diagnostic validateUsername(Ref ref, SmtpServerEntry resource, Locale locale) {
        String username = resource.getUsername();
        String pwd = resource.getPassword();

        // validateUsername and validatePassword mirror each other, and together they require the
        // username and password to be both present or both absent. For example, password "x" with
        // an empty username fails here, username "x" with a null password fails in
        // validatePassword, and both empty passes both checks.
        if ((pwd != null) && (pwd.length() != 0)) {
            if (username == null || username.length() == 0) {
                return Diagnostic.mkCannotCommit(0, new PropertyLocation(SmtpServerDiagnosticPropertyConstants.USERNAME), VALIDATION_MISSING_USERNAME.get(locale), null);
            }
        }
        return null;
    }

    public static Diagnostic validatePassword(Ref ref, SmtpServerEntry resource, Locale locale) {
        String username = resource.getUsername();
        String pwd = resource.getPassword();
        if ((username != null) && (username.length() != 0)) {
            if (pwd == null || pwd.length() == 0) {
                return Diagnostic.mkCannotCommit(0, new PropertyLocation(SmtpServerDiagnosticPropertyConstants.PASSWORD), VALIDATION_MISSING_PASSWORD.get(locale), null);
            }
        }
        return null;
    }
}
