/*
 * Base checked exception for validation failures, optionally carrying the failing Ref or a
 * Diagnostics result. The ref and Diagnostics constructors build their message from the
 * validation-failed text in the current call context's console locale; the string form uses the
 * message as given.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Diagnostics;

/**
 * Exception thrown when validation fails.
 */
public class ValidationException extends Exception {
    public static final long serialVersionUID = 1L;

    /**
     * ref is set only by the ref constructor and diags only by the Diagnostics constructor, so
     * with the string constructor both getters return null.
     */
    private Ref ref;
    private Diagnostics diags;

    public ValidationException(Ref ref, String propertyName, Throwable cause) {
        super(ConfigLogger.validationFailedLoggable(ref.toString() + " : " + propertyName).getMessageText(CallContext.getCurrentCallContext().getConsoleLocale()), cause);
        this.ref = ref;
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationException(Diagnostics diags) {
        super(ConfigLogger.validationFailedLoggable(diags.getRef().toString() + " : " + diags.toString()).getMessageText(CallContext.getCurrentCallContext().getConsoleLocale()), getDiagnosticsException(diags));
        this.diags = diags;
    }

    /**
     * Runs inside the super call, so it must be static. An empty diagnostics list gives no cause;
     * otherwise the first error's exception becomes the cause.
     */
    private static Throwable getDiagnosticsException(Diagnostics diags) {
        if (diags.getDiagnostics().size() > 0) {
            return diags.getFirstError().getException();
        } else {
            return null;
        }
    }

    public Ref getRef() {
        return this.ref;
    }

    public Diagnostics getDiagnostics() {
        return this.diags;
    }
}
