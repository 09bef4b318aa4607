/*
 * Base checked exception for validation failures that holds either the Ref being validated or a
 * Diagnostics object, depending on the constructor; the accessor for the one not supplied returns
 * null.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

public class ValidationException extends Exception {
    public static final long serialVersionUID = 1L;
    private Ref ref;
    private Diagnostics diags;

    public ValidationException(Ref ref, String msg, Throwable cause) {
        // The final message reads "Validation failed for <ref>: <msg>", so subclasses pass only
        // their specific part.
        super("Validation failed for " + ref + ": " + msg, cause);
        this.ref = ref;
    }

    public ValidationException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public ValidationException(Diagnostics diags) {
        // diags must be non-null, because its text is appended to the message.
        super("Validation failed with diagnostic messages. " + diags.toString(), null);
        this.diags = diags;
    }

    public Ref getRef() {
        return ref;
    }

    public Diagnostics getDiagnostics() {
        return diags;
    }
}
