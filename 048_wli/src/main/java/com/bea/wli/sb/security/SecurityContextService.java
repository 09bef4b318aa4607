package com.bea.wli.sb.security;

import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import weblogic.security.acl.internal.AuthenticatedSubject;

public interface SecurityContextService {

    /**
     * @return the ANONYMOUS subject
     */
    public AuthenticatedSubject getAnonymousSubject();

    /**
     * @return the current thread's subject. The current thread's subject may be set by
     * {@link #runAs(AuthenticatedSubject, PrivilegedAction)} method.
     */
    public AuthenticatedSubject getCurrentSubject();

    /**
     * Runs the operation with subject as the current subject, as returned by getCurrentSubject.
     */
    public <T> T runAs(AuthenticatedSubject subject, PrivilegedAction<T> operation);

    /**
     * Same as runAs above, for actions that throw checked exceptions, which arrive wrapped in
     * PrivilegedActionException.
     */
    public <T> T runAs(AuthenticatedSubject subject, PrivilegedExceptionAction<T> operation) throws PrivilegedActionException;

    public String displaySubject(AuthenticatedSubject subject);

    public boolean isAnonymousSubject(AuthenticatedSubject subject);
}
