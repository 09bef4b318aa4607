/*
 * Builds Diagnostic objects for resource validation. validateResourceName leaves the name rule to
 * Ref and wraps any failure as a cannot-commit diagnostic, while validateName applies its own
 * character rules and appends at most one warning to a Diagnostics collection. The create helpers
 * wrap either a plain message or a Loggable's localized text into cannot-commit or cannot-create
 * diagnostics.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.util.DiagnosticLocation;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;

import java.util.Locale;

import weblogic.logging.Loggable;

public class ResourceValidator {

    public static final String RESOURCE_NAME = "diagnostic.resource.name";
    /**
     * Checks whether the resource name is valid.
     * @param name
     * @param locale
     * @return a cannot-commit diagnostic if the name is invalid, otherwise null
     */
    public static Diagnostic validateResourceName(String name, Locale locale) {
        StringBuilder errMsg = new StringBuilder();
        // Ref returns true for a valid name, which gives null; on failure the text it writes into
        // errMsg becomes the message.
        if (Ref.validateResourceLocalNamePart(errMsg, name, locale)) return null;
        DiagnosticLocation location = new ResourceDiagnosticLocation(null, RESOURCE_NAME);
        // errMsg.toString() is never null, so an invalid name always yields a diagnostic, located
        // only by the RESOURCE_NAME key with no ref.
        return createCannotCommitDiagnostic(errMsg.toString(), location);
    }

    /**
     * Adds a warning diagnostic if the name is empty or contains invalid characters.
     */
    public static void validateName(String name, Diagnostics diags, Locale locale) {
        // Each failed check adds its warning and returns, so one call adds no more than one
        // diagnostic.
        if ( name == null || name.length() == 0 ) {
            String msg = ResourceText.RESOURCE_NAME_INVALID_EMPTY.get(locale);
            Diagnostic d = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg);
            diags.add(d);
            return;
        }

        char c = name.charAt(0);
        // A digit is also allowed first, so "1abc" passes but "-abc" gets the start warning.
        if ( !(Character.isJavaIdentifierStart(c) || Character.isDigit(c)) ) {
            String msg = ResourceText.RESOURCE_NAME_INVALID_START.get(locale);
            Diagnostic d = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg);
            diags.add(d);
            return;
        }

        // Only interior characters, index 1 to length-2, are checked here; a one-character name
        // skips the loop, and its single character is checked again as the last character below.
        // "a b" passes, "a/b" fails.
        for (int i=1; i < name.length()-1; i++) {
            c = name.charAt(i);
            if( !(Character.isJavaIdentifierPart(c) || c == '-' || c == ' ' || c == '.') ) {
                String msg = ResourceText.RESOURCE_NAME_INVALID.get(locale);
                Diagnostic d = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg);
                diags.add(d);
                return;
            }
        }

        c = name.charAt(name.length() - 1);
        // '-', space and '.' are allowed only inside, so "abc." gets the end warning.
        if ( !Character.isJavaIdentifierPart(c) ) {
            String msg = ResourceText.RESOURCE_NAME_INVALID_END.get(locale);
            Diagnostic d = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, msg);
            diags.add(d);
        }
    }

    public static Diagnostic createCannotCommitDiagnostic(String errMsg, DiagnosticLocation location) {
        // A null message gives null instead of a diagnostic, so callers must handle a null result.
        if (errMsg != null)
            return Diagnostic.mkCannotCommit(0, location, errMsg, null);
        return null;
    }

    public static Diagnostic createCannotCreateDiagnostic(String errMsg, DiagnosticLocation location) {
        if (errMsg != null)
            return Diagnostic.mkCannotCreate(0, location, errMsg, null);
        return null;
    }

    public static Diagnostic createCannotCommitDiagnostic(DiagnosticLocation location, Loggable loggable, Locale locale) {
        // Unlike the string overloads, a null loggable still produces a diagnostic, just with a
        // null message.
        String s = loggable != null ? loggable.getMessage(locale) : null;
        return Diagnostic.mkCannotCommit(0, location, s, null);
    }

    public static Diagnostic createCannotCommitDiagnostic(DiagnosticLocation location, Loggable loggable, Exception cause, Locale locale) {
        String s = loggable != null ? loggable.getMessage(locale) : null;
        return Diagnostic.mkCannotCommit(0, location, s, cause);
    }

    public static Diagnostic createCannotCreateDiagnostic(DiagnosticLocation location, Loggable loggable, Exception cause, Locale locale) {
        String s = loggable != null ? loggable.getMessage(locale) : null;
        return Diagnostic.mkCannotCreate(0, location, s, cause);
    }
}
