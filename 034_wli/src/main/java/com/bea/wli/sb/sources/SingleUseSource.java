package com.bea.wli.sb.sources;

/**
 * An interface for marking sources as something that can be read once.
 */
public interface SingleUseSource extends Source {

    /**
     * True once the content has been read and cannot be read again.
     */
    public boolean isConsumed();
}
