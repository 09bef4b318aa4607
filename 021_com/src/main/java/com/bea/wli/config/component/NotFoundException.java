/*
 * Validation failure for a missing ref or instance. The ref constructors build localized text
 * themselves, while the string constructors take the message as given.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.messages.ConfigLogger;

public class NotFoundException extends ValidationException {
    public static final long serialVersionUID = 1L;

    public NotFoundException(Ref ref) {
        this(ref, null);
    }

    public NotFoundException(Ref ref, Throwable cause) {
        // The text comes from the console locale of the current call context and goes in as the
        // property-name argument, so the final message is the validation-failed text for "ref :
        // not-found text"; ref must be non-null.
        super(ref, ConfigLogger.refNotFoundLoggable(ref.toString()).getMessageText(CallContext.getCurrentCallContext().getConsoleLocale()), cause);
    }

    public NotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotFoundException(String message) {
        super(message, null);
    }
}
