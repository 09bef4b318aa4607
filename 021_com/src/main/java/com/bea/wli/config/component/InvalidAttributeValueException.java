/*
 * ValidationException subtype for a bad property value. The ref form builds the localized
 * validation-failed message from the ref and property name; the string form uses the message as
 * given.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.Ref;

public class InvalidAttributeValueException extends ValidationException {
    public static final long serialVersionUID = 1L;

    public InvalidAttributeValueException(Ref ref,
            String propertyName,
            Throwable cause) {
        super(ref, propertyName, cause);
    }

    public InvalidAttributeValueException(String message) {
        super(message, null);
    }
}
