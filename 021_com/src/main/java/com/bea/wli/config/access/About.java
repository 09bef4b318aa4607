package com.bea.wli.config.access;

import com.bea.wli.config.Ref;

/**
 * A value that describes one ref. The {@link Sanitizer} drops such values when the
 * ref they are about is internal.
 */
public interface About {

    /** The ref this value is about. */
    Ref about();
}
