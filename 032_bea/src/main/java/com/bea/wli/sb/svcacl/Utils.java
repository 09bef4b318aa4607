/*
 * Static helpers shared by the service access-control code. They check that the calling thread is
 * in a configuration session, report errors either as Diagnostics entries or as exceptions, read
 * the console locale, write to the service security manager debug logger, and check whether a
 * named policy editor exists in the realm.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.security.AuthorizationProviderID;

import java.util.Locale;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.management.security.authorization.PolicyEditorMBean;

public final class Utils {
    final static DebugLogger _debug = ALSBDebug.getServiceSecurityManagerDebug();

    /**
     * The constructor throws, so the class cannot be instantiated, even through reflection.
     */
    private Utils(){
        throw new IllegalStateException();
    }

    
    public static String getCurrentSessionOrNull() {
        return CallContext.getCurrentThreadSession();
    }
    
    /**
     * Precondition guard for session-only operations; it throws IllegalStateException when the
     * current thread has no session.
     */
    public static void checkSession(){
        String session = getCurrentSessionOrNull();
        if (session == null) {
            throw new IllegalStateException("must be in a session to invoke this method");
        }
    }    

    /**
     * With null diags, the error is thrown as an IllegalArgumentException built from getMessage.
     * Otherwise it is recorded as a Diagnostic with code 0, built from getMessageText, and the
     * severity's default user severity.
     */
    public static void error(Diagnostics diags, Locale locale, Diagnostic.Severity severity, Loggable loggable) {
        if (diags == null){
            throw new IllegalArgumentException(loggable.getMessage(locale));
            
        }
        diags.add(new Diagnostic(severity, severity.getDefaultUserSeverity(), 0, null, loggable.getMessageText(locale), null));
    }

    public static void error(Diagnostics diags, Diagnostic.Severity s, String msg) {
        if (diags == null){
            throw new IllegalArgumentException(msg);
            
        }
        diags.add(new Diagnostic(s, s.getDefaultUserSeverity(), 0, null,msg, null));
    }

    public static Locale getLocale()
    {
        return CallContext.getCurrentCallContext().getConsoleLocale();
    }    
    
    public static boolean isDebugEnabled()
    {
        return Utils._debug.isDebugEnabled();
    }

    public static void debug( String msg ) {
        Utils._debug.debug(msg);
    }

    public static void debug( String msg, Throwable t ) {
        Utils._debug.debug(msg, t);
    }    
    
    /**
     * The provider's name serves as its ID, the same value getInstalledAuthorizationProviderIds
     * collects.
     */
    public static String getUniqueProviderID(PolicyEditorMBean provider) {
        return provider.getName();
    }
    
    public static boolean policyEditorExists(AuthorizationProviderID providerRef) {
        return RealmSecurityUtils.policyEditorExists(providerRef.getID());
    }    
}
