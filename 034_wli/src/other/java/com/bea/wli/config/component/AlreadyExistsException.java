/*
 * Signals that a component already exists, either with a message built from the Ref's text or with
 * a caller-supplied message and no cause.
 */
package com.bea.wli.config.component;

import com.bea.wli.config.Ref;

public class AlreadyExistsException extends ValidationException {
    public static final long serialVersionUID = 1L;

    public AlreadyExistsException(Ref ref) {
        super(ref, ref.toString() + "' already exists.", null);
    }

    public AlreadyExistsException(String msg) {
        super(msg, null);
    }
}
