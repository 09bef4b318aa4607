/*
 * One-method contract between a Sanitizer and the values it cleans.
 */
package com.bea.wli.config.access;

/**
 * A value that may hold internal data, which it removes on request of a {@link Sanitizer}
 * before the value is handed out.
 */
public interface InternalDataContainer {

    /**
     * Returns nothing, so the caller keeps using the same object afterwards.
     */
    void removeInternalData(Sanitizer sanitizer);
}
