/*
 * Validation failure reporting a ref that already exists. The ref constructors pass the localized
 * already-exists text as the property name of ValidationException, so that text is wrapped again
 * in its validation-failed message.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.Ref;
import com.bea.wli.config.messages.ConfigLogger;

import java.util.Locale;

public class AlreadyExistsException extends ValidationException {

    public static final long serialVersionUID = 1L;

    public AlreadyExistsException(Ref ref, Locale locale) {
        super(ref, ConfigLogger.refAlreadExistsLoggable(ref.toString()).getMessageText(locale), null);
    }

    public AlreadyExistsException(Ref ref) {
        this(ref, null);
    }

    public AlreadyExistsException(String message) {
        super(message, null);
    }
}
