/*
 * Signals that a referenced component was not found: Ref constructors keep the Ref for getRef and
 * name it in the message, and the string constructors pass the message through.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.Ref;

public class NotFoundException extends ValidationException {
    public static final long serialVersionUID = 1L;

    public NotFoundException(Ref ref) {
        this(ref, null);
    }

    public NotFoundException(Ref ref, Throwable cause) {
        super(ref, "Referenced component (" + ref.toString() + ") not found. ", cause);
    }

    public NotFoundException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public NotFoundException(String msg) {
        super(msg, null);
    }
}
