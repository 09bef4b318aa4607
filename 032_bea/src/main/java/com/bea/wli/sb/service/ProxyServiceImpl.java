/*
 * Runtime form of a proxy service: the constructor checks the reference type, caches the endpoint
 * URI, tracing flag and custom authentication settings, and compiles each XPath selector of that
 * configuration into an executor map keyed by variable and XPath. Since only the constructor fills
 * that map, getExpressionExecutor finds only selectors present at construction. WSS answers come
 * from the inherited runtime effective policy cast to the proxy form. The WSS handlers and the
 * access-control resource are built lazily on first request and then kept.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.runtime.resources.RuntimeProxyEffectiveWSPolicy;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssInboundServiceHandler;
import com.bea.wli.sb.security.wss.WssOutboundServiceHandler;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType;
import com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.services.security.config.UserDefinedContextType;
import com.bea.wli.sb.services.security.config.XPathSelectorType;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionBuilderImpl;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import weblogic.security.spi.Resource;

/**
 * WARNING: Instances of this class should not be stored or persisted as
 * a config bean. They will persist only in process memory to cache
 * service properties for runtime performance.
 *
 */
final class ProxyServiceImpl extends ServiceImpl implements ProxyService
{
    // variable that stores the proxy's uri
    private final URI _uri;

    // the compiled versions of the expressions that needs to be evaluated.
    private Map<SelectorKey, ExpressionExecutor> _compiledXPathExpressions =
            new HashMap<SelectorKey, ExpressionExecutor>();

    /**
     * Access-control resource for invoking this proxy; null until the first
     * getInboundAccessControlResource call builds it under this object's monitor.
     */
    private Resource _resource;

    // runtime cache information from the service entry
    private boolean _isTracingEnabled;
    /**
     * Null when the service has no security section or that section has no custom token
     * authentication; when set, its selectors were compiled by the constructor.
     */
    private CustomAuthenticationTokenConfigurationType _customAuth;

    /**
     * Volatile so the double-checked creation in the handler getters publishes a fully built
     * handler to threads that skip the lock; reset never clears either field.
     */
    private volatile WssInboundServiceHandler _inHandler;
    private volatile WssOutboundServiceHandler _outHandler;

    private final Boolean _inSyncObject = true;
    private final Boolean _outSyncObject = true;

    ProxyServiceImpl(Ref ref, ServiceDefinition serviceDef, URI uri,
        long version) throws InvalidServiceDefinitionException {

        super(ref, serviceDef, version);

        // The type check can only follow the super call; a reference of any other type aborts
        // construction with IllegalArgumentException.
        if (! "ProxyService".equals(ref.getTypeId()))
            throw new IllegalArgumentException("invalid proxy service reference: " + ref);
        _uri = uri;

        ServiceEntry coreEntry = serviceDef.getCoreEntry();

        _isTracingEnabled = coreEntry.getIsTracingEnabled();

        // Cache Custom Authentication configuration information
        final ServiceSecurity security = coreEntry.getSecurity();
        _customAuth = security != null ? security.getCustomTokenAuthentication() : null;

        // Compile and stash the Custom Token expressions
        if (_customAuth != null) {
            // Every selector under the custom token, the username/password pair and each
            // user-defined context property is compiled now, so a malformed one fails the
            // definition at build time instead of on a message.
            try {
                CustomAuthenticationTokenType customToken = _customAuth.getCustomToken();
                if (customToken != null) {
                    compileSelector(customToken.getTokenSelector());
                }

                CustomUsernamePasswordTokenType usernamePassword = _customAuth.getUsernamePassword();
                if (usernamePassword != null) {
                    compileSelector(usernamePassword.getUsernameSelector());
                    compileSelector(usernamePassword.getPasswordSelector());
                }

                UserDefinedContextType udc = _customAuth.getUserDefinedContext();
                if (udc != null) {
                    final UserDefinedContextType.Property[] properties = udc.getPropertyArray();
                    if (properties != null) {
                        for (final UserDefinedContextType.Property p : properties) {
                            compileSelector(p.getValueSelector());
                        }
                    }
                }
            } catch (com.bea.wli.sb.context.BindingLayerException e) {
                // Compilation failures reach here as BindingLayerException and leave as
                // InvalidServiceDefinitionException, the constructor's declared checked exception.
                throw new InvalidServiceDefinitionException(e);
            }
        }
    }

    /** @see Service#isProxy() */
    public boolean isProxy() { return true; }

    /** @see ProxyService#getServiceURI() */
    public URI getServiceURI() { return _uri; }

    /** @see ProxyService#isTracingEnabled() */
    public boolean isTracingEnabled()
    {
        return _isTracingEnabled;
    }

    /** @see ProxyService#doInboundWss() */
    public boolean doInboundWss()
    {
        // Inbound WSS is off outright when the service has neither runtime WS policies nor OWSM
        // transport policies; otherwise the effective runtime policy must exist and itself report
        // inbound WSS.
        if (!canHaveRuntimeWsPolicies() && !canHaveOWSMTransportPolicies())
            return false;

        RuntimeProxyEffectiveWSPolicy wsPolicy =
                (RuntimeProxyEffectiveWSPolicy) getRuntimeEffectiveWSPolicy();

        return wsPolicy != null && wsPolicy.doInboundWss();
    }

    public synchronized Resource getInboundAccessControlResource() {
        // Lazy and synchronized, so concurrent first calls create one resource. Example: a proxy
        // whose parent's full name is F and whose local name is P yields the resource (F, P,
        // "invoke").
        if (_resource == null) {
            final Ref ref = getRef();
            final String path = ref.getParentRef().getFullName();
            final String proxy = ref.getLocalName();
            final String action = "invoke";
            _resource = new ALSBProxyServiceResource(path, proxy, action);
        }
        return _resource;
    }

    /** @see ProxyService#getInboundWssPolicyCtx() */

    public IPolicyContext getInboundWssPolicyCtx()
    {
        // Unlike doInboundWss, OWSM transport policies are not considered; without runtime WS
        // policies or an effective runtime policy the result is null, and the outbound getter
        // below uses the same gate.
        if (!canHaveRuntimeWsPolicies())
            return null;

        RuntimeProxyEffectiveWSPolicy wsPolicy =
                (RuntimeProxyEffectiveWSPolicy)getRuntimeEffectiveWSPolicy();
        if (wsPolicy != null) {
            return wsPolicy.getInboundWssPolicyCtx();
        }
        return null;
    }

    /** @see ProxyService#getOutboundWssPolicyCtx() */
    public IPolicyContext getOutboundWssPolicyCtx()
    {
        if (!canHaveRuntimeWsPolicies())
            return null;

        RuntimeProxyEffectiveWSPolicy wsPolicy = (RuntimeProxyEffectiveWSPolicy) getRuntimeEffectiveWSPolicy();
        if (wsPolicy != null) {
            return wsPolicy.getOutboundWssPolicyCtx();
        }
        return null;
    }

    /** @see ProxyService#getCustomAuthenticationTokenConfiguration() */
    public CustomAuthenticationTokenConfigurationType getCustomAuthenticationTokenConfiguration()
    {
        return _customAuth;
    }

    public WssInboundServiceHandler getWssInboundServiceHandler() throws WssException 
    {
        // Double-checked locking: the unlocked read skips the monitor once the handler exists, and
        // the second read inside the lock stops two threads that both saw null from creating two
        // handlers.
        if (_inHandler == null) {
            synchronized (_inSyncObject) {
                if (_inHandler == null) {
                    // The provider is chosen by the binding mode of the effective WS policy; if
                    // building the handler throws WssException, the field stays null and a later
                    // call tries again.
                    PolicyBindingMode pbm = getEffectiveWSPolicy().getPolicyBindingMode();
                    WSSProvider wssProvider=WSSProviderFactory.getProvider(pbm);
                    _inHandler=wssProvider.getWssInboundServiceHandler(this);
                }
            }
        }
        return _inHandler;
    }

    public WssOutboundServiceHandler getWssOutboundServiceHandler() throws WssException
    {
        if (_outHandler == null) {
            synchronized (_outSyncObject) {
                if (_outHandler == null) {
                    PolicyBindingMode pbm = getEffectiveWSPolicy().getPolicyBindingMode();
                    WSSProvider wssProvider=WSSProviderFactory.getProvider(pbm);
                    _outHandler=wssProvider.getWssOutboundServiceHandler(this, false); 
                }
            }
        }
        return _outHandler;
    }

    /**
     * Map key for a compiled selector: two selectors match when their variable and XPath strings
     * are both equal, with two nulls counting as equal.
     */
    private static final class SelectorKey
    {
        private String _xpath;
        private String _variable;

        /**
         * -1 marks the hash as not yet computed; a real hash of -1 is simply recomputed on each
         * call, with the same result.
         */
        private int _hashCode = -1;

        SelectorKey(XPathSelectorType selector) {
            if (selector == null) {
                throw new IllegalArgumentException();
            }
            _xpath = selector.getXpath();
            _variable = selector.getVariable();
        }

        public int hashCode() {
            if(_hashCode == -1) {
                // Example: xpath null and variable null give 0 * 31 + 0 = 0; the fields are set
                // once in the constructor, so the cached value stays consistent with equals.
                _hashCode = (_xpath != null) ? _xpath.hashCode() : 0;
                _hashCode = _hashCode * 31 + ((_variable != null) ? _variable.hashCode() : 0);
            }
            return _hashCode;
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof SelectorKey)) {
                return false;
            }
            SelectorKey other = (SelectorKey)obj;
            return equals(_variable, other._variable) && equals(_xpath, other._xpath);
        }

        private static boolean equals(String s1, String s2) {
            return ((s1 == s2) || ((s1 != null) && s1.equals(s2)));
        }
    }

    private void compileSelector(XPathSelectorType selector) throws com.bea.wli.sb.context.BindingLayerException {
        // Building the key first makes a null selector fail with IllegalArgumentException before
        // compiling; a later selector with the same variable and XPath replaces the earlier
        // executor.
        final SelectorKey key = new SelectorKey(selector);
        final ExpressionExecutor executor;
        try {
            ExpressionBuilderImpl expressionBuilder = new ExpressionBuilderImpl(null);
            executor = expressionBuilder.getExecutor(selector.getVariable(), selector.getXpath());
        } catch (StageException e) {
            throw new com.bea.wli.sb.context.BindingLayerException(e);
        }
        _compiledXPathExpressions.put(key, executor);
    }

    /**
     * Returns the expression executor for the given selector.
     *
     * @param selector selector for which to return the executor
     * @return expression executor for the selector
     */
    public ExpressionExecutor getExpressionExecutor(XPathSelectorType selector) {
        // A fresh key finds the executor compiled for any selector with equal variable and XPath;
        // an uncompiled selector gives null.
        return _compiledXPathExpressions.get(new SelectorKey(selector));
    }

    /**
     * Resets the inherited state first, then each WSS handler only if it has been created; the
     * handlers themselves are kept and reused.
     */
    public synchronized void reset() {
        super.reset();
        if(_inHandler != null) {
            _inHandler.reset();
        }
        if(_outHandler != null) {
            _outHandler.reset();
        }
    }
}
