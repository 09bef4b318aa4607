/*
 * Routes the message broker's security decisions for channels through one shared instance. Publish
 * and subscribe checks build a channel resource for the given action and ask the authorization
 * service; a refusal is logged and raised as a SecurityException. Dispatching runs a
 * caller-supplied action under the channel's dispatch-as subject, taken from a per-instance cache
 * that also stores the principal names. Policy methods read a channel's policy expression as a set
 * of roles, or deploy a set of roles as that policy, one policy per action.
 */
package com.bea.wli.broker;

import com.bea.wli.security.SecurityException;
import com.bea.wli.security.SecurityManager;
import com.bea.wli.security.authentication.AuthenticationService;
import com.bea.wli.security.authorization.AuthorizationService;
import com.bea.wli.security.authorization.resources.MsgBrokerChannelResource;
import com.bea.wli.security.i18n.SecurityLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Set;

import weblogic.logging.Loggable;
import weblogic.management.ManagementException;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * This class provides an interface into security features of MessageBroker:
 *
 * 1. authorization checks to see if subscription or publication to a channel is allowed
 * 2. the dispatch-as principal of a channel, under whose subject dispatching to
 *    subscribers is run
 * 3. reading and deploying the publish and subscribe policies of a channel
 */
public final class MsgBrokerSecurityHelper {
    /**
     * Declared before _singleton, so the logger already exists when the constructor writes to it
     * during class initialization.
     */
    private static final Logger _log = new InternalLogger(MsgBrokerSecurityHelper.class.getName());

    private static final MsgBrokerSecurityHelper _singleton = new MsgBrokerSecurityHelper();

    /**
     * The security services are looked up once, at class load, and shared by every call.
     */
    private static final SecurityManager securityManager = SecurityManager.getInstance();

    private static final AuthorizationService atzService = securityManager.getAuthorizationService();

    private static final AuthenticationService atnService = securityManager.getAuthenticationService();

    /**
     * Keeps the dispatch-as data for each channel; the doDispatch, get and set methods all go
     * through it.
     */
    private final DispatchAsCache _dispatchAsCache = new DispatchAsCache();
    
    //these are used to force security on/off through a system property
    private static final boolean SECURITY_ENABLED = true;
    private static final String MSGBROKER_SECURITY_FLAG = "wli.security.enable_msg_broker_security";
    /**
     * Null when the system property is absent, in which case SECURITY_ENABLED decides.
     */
    private static final Boolean SECURITY_ENABLED_OVERRIDE_VALUE;
    
    //override by cmd line if the cmd line is set
    static {
        String tmp = System.getProperty(MSGBROKER_SECURITY_FLAG);
        // new Boolean(String) is true only for "true", ignoring case; any other text, such as
        // "yes", gives false and turns security off.
        SECURITY_ENABLED_OVERRIDE_VALUE = (tmp != null) ? new Boolean(tmp) : null;
        
        if (SECURITY_ENABLED_OVERRIDE_VALUE != null) {
            _log.info("Message broker security flag set to " + SECURITY_ENABLED_OVERRIDE_VALUE + " on the command line");
        }
    }
    
    public static boolean isSecurityEnabled() {
        // Example: with the property set to "FALSE", this returns false; without the property, it
        // returns true.
        return ((SECURITY_ENABLED_OVERRIDE_VALUE != null) ? SECURITY_ENABLED_OVERRIDE_VALUE : SECURITY_ENABLED);
    }

    public static MsgBrokerSecurityHelper getInstance() {
        return _singleton;
    }

    private MsgBrokerSecurityHelper() {
        _log.debug("Initializing MsgBrokerSecurityHelper");
    }

    private boolean isPublishAllowed(String channel) {
        return isAccessAllowed(channel, MsgBrokerChannelResource.Action.PUBLISH);
    }

    private boolean isSubscribeAllowed(String channel) {
        return isAccessAllowed(channel, MsgBrokerChannelResource.Action.SUBSCRIBE);
    }

    /**
     * On refusal, the exception carries the same text that was just logged, built from the current
     * subject's user name and the channel.
     */
    public void checkPublishPrivileges(String channel) throws SecurityException {
        if (!isPublishAllowed(channel)) {
            String username = SubjectUtils.getUsername(securityManager.getCurrentSubject());
            Loggable l = SecurityLogger.getUserNotAllowedToPublishToChannelLoggable(username, channel);
            l.log();
            throw new SecurityException(l.getMessage());
        }
    }

    /**
     * Mirrors checkPublishPrivileges, but for the subscribe action and its own log message.
     */
    public void checkSubscriptionPrivileges(String channel) throws SecurityException {
        if (!isSubscribeAllowed(channel)) {
            String username = SubjectUtils.getUsername(securityManager.getCurrentSubject());
            Loggable l = SecurityLogger.getUserNotAllowedToSubscribeToChannelLoggable(username, channel);
            l.log();
            throw new SecurityException(l.getMessage());
        }
    }

    /**
     * Only the channel name and action are passed to the authorization service; the debug lines
     * record the thread's current subject before and after the decision.
     */
    private static boolean isAccessAllowed(String channel, MsgBrokerChannelResource.Action action) {
        assert(channel != null);
        assert(action != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+isAccessAllowed [channel=" + channel + "; action=" + action + "; subject=" +
                       securityManager.getCurrentSubject() + "]");            
        }

        MsgBrokerChannelResource resource = new MsgBrokerChannelResource(channel, action);
        boolean isAllowed = atzService.isAccessAllowed(resource);

        if (_log.isDebugEnabled()) {
            _log.debug("-isAccessAllowed [channel=" + channel + "; action=" + action + "; subject=" +
                       securityManager.getCurrentSubject() + "]: "+isAllowed);
        }

        return isAllowed;
    }


    /**
     * Reads from the cache only; nothing here resolves or checks the principal.
     */
    public String getChannelDispatchAsPrincipal(String channel) {
        assert(channel != null);

        String principal = _dispatchAsCache.getChannelDispatchAsPrincipal(channel);
        if (_log.isDebugEnabled()) {
            _log.debug("getChannelDispatchAsPrincipal [channel=" + channel + "]: " + principal);
        }

        return principal;

    }

    /**
     * Any SecurityException raised by the cache lookup propagates to doDispatch.
     */
    private AuthenticatedSubject getChannelDispatchAsSubject(String channel) throws SecurityException {
        assert(channel != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+getChannelDispatchAsSubject [channel=" + channel + "]");
        }

        try {
            AuthenticatedSubject dispatchAs = _dispatchAsCache.getChannelDispatchAsSubject(channel);
            if (_log.isDebugEnabled()) {
                _log.debug("dispatch-as [channel=" + channel + "; subject= " + dispatchAs + "]");
            }

            return dispatchAs;
        } finally {
            _log.debug("-getChannelDispatchAsSubject");
        }
    }

    /**
     * Runs dispatchAction as the channel's dispatch-as subject and returns the action's result.
     */
    public Object doDispatch(String channel, PrivilegedExceptionAction dispatchAction) throws Exception {
        assert(channel != null);
        assert(dispatchAction != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+doDispatch [channel="+channel+"]");
        }
        
        try {
            AuthenticatedSubject dispatchAs = getChannelDispatchAsSubject(channel);
            try {
                return atnService.runAs(dispatchAction, dispatchAs);
            } catch (PrivilegedActionException e) {
                // runAs reports an exception thrown by the action wrapped in
                // PrivilegedActionException; the original cause is unwrapped so callers see what
                // the action threw.
                Throwable t = e.getCause();
                if (t == null) {
                    throw new IllegalStateException("null cause on PrivilegedExceptionAction?");
                }
                Loggable l = SecurityLogger.getExceptionInDispatchToSubscribersLoggable(channel, t);
                l.log();
                // A checked or runtime Exception is rethrown as it is; any other Throwable, such
                // as an Error, is replaced by a RuntimeException carrying the logged message, so
                // its stack trace is not chained.
                if (t instanceof Exception) {
                    throw (Exception)t;
                } else {
                    // not an Exception, so wrap it
                    throw new RuntimeException(l.getMessage());
                }
            }
        } finally {
            if (_log.isDebugEnabled()) {
                _log.debug("-doDispatch [channel="+channel+"]");
            }
        }
    }

    /**
     * A null principal is accepted here and handed on to the cache; a ManagementException from the
     * cache reaches the caller after the exit log line.
     */
    public void setChannelDispatchAsPrincipal(String channel, String principal) throws ManagementException {
        assert(channel != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+setChannelDispatchAsPrincipal [channel="+channel+"; principal=" + principal + "]");
        }

        try {
            _dispatchAsCache.setChannelDispatchAsPrincipal(channel, principal);
        } finally {
            _log.debug("-setChannelDispatchAsPrincipal");
        }
    }

    public Set getChannelPublishPolicy(String channel) throws SecurityException {
        MsgBrokerChannelResource.Action action = MsgBrokerChannelResource.Action.PUBLISH;
        return getChannelPolicy(channel, action);
    }

    public Set getChannelSubscribePolicy(String channel) throws SecurityException {
        MsgBrokerChannelResource.Action action = MsgBrokerChannelResource.Action.SUBSCRIBE;
        return getChannelPolicy(channel, action);
    }

    /**
     * Fetches the policy expression for the channel and action, then converts it into a set of
     * role names.
     */
    private Set getChannelPolicy(String channel, MsgBrokerChannelResource.Action action) throws SecurityException {
        assert(channel != null);
        assert(action != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+getChannelPolicy [channel="+channel+"; action=" + action + "]");
        }

        try {
            MsgBrokerChannelResource resource = new MsgBrokerChannelResource(channel, action);
            _log.debug("Resource = "+resource);
            String policyExpr =  atzService.getPolicy(resource);
            return AuthorizationService.policyToRoles(policyExpr);
        } finally {
            _log.debug("-getChannelPolicy");
        }
    }

    public void deployChannelPublishPolicy(String channel, Set roles) throws SecurityException {
        deployChannelPolicy(channel, roles, MsgBrokerChannelResource.Action.PUBLISH);
    }

    public void deployChannelSubscriptionPolicy(String channel, Set roles) throws SecurityException {
        deployChannelPolicy(channel, roles, MsgBrokerChannelResource.Action.SUBSCRIBE);
    }

    /**
     * The roles are turned into a String array, so every element of the set must be a String or
     * toArray throws ArrayStoreException.
     */
    private void deployChannelPolicy(String channel, Set roles, 
                                        MsgBrokerChannelResource.Action action) throws SecurityException
    {
        assert(channel != null);
        assert(roles != null);
        assert(action != null);

        if (_log.isDebugEnabled()) {
            _log.debug("+deployChannelPolicy [channel="+channel+"; action=" + action + "; roles=" + roles + "]");
        }

        try {
            MsgBrokerChannelResource resource = new MsgBrokerChannelResource(channel, action);
            atzService.deployPolicy(resource, (String[])roles.toArray(new String[roles.size()]));
        } finally {
            _log.debug("-deployChannelPolicy");
        }
    }
}
