package com.bea.wli.sb.security;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

/**
 * This object behaves a wrapper around an object containing sensitive information
 * and it allows retrieval of the given object only if it is provided with the
 * kernel identity and has not been disposed.
 *
 */
public final class SealedObject<T> {

    private T _o;

    private boolean _disposed = false;

    public SealedObject(T o) {
        _o = o;
    }

    /**
     * The disposed check comes first, so a disposed object fails with IllegalStateException
     * whatever kernelId is passed.
     */
    public T get(final AuthenticatedSubject kernelId) {
        if (_disposed) {
            throw new IllegalStateException("this object has already been disposed");
        }
        SecurityServiceManager.checkKernelIdentity(kernelId);
        return _o;
    }

    /**
     * Drops the reference so the wrapped value is no longer reachable from here. The object cannot
     * be re-armed afterwards.
     */
    public void dispose() {
        _disposed = true;
        _o = null;
    }

    public boolean isDisposed() {
        return _disposed;
    }

}
