/*
 * Supplies credentials to transports on behalf of a proxy service. Username/password and subject
 * lookups by reference go to the service account runtime manager, together with a request security
 * context that wraps the proxy's ProxySecurityContext. The key pair comes from the service
 * provider runtime manager, using the service provider configured on the proxy. The nested adapter
 * passes the client's credentials, subject, user name and context handler from the proxy security
 * context through to those managers.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.spi.SecurityProviderMessageContextHandler;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.transports.CredentialCallback;

import javax.security.auth.Subject;

import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;

final class ProxyCredentialCallbackImpl implements CredentialCallback
{
    private final ProxyService _proxy;
    private final ServiceAccountRuntimeManager _saMgr;
    private final ServiceProviderRuntimeManager _spMgr;
    private final RequestSecurityContext _requestSecurityContext;

    /**
     * Adapts ProxySecurityContext to RequestSecurityContext; every method reads straight from the
     * wrapped context, so values are never cached.
     */
    private static final class RequestSecurityContextImpl
        implements RequestSecurityContext
    {
        private final ProxySecurityContext _ctx;

        private RequestSecurityContextImpl(ProxySecurityContext ctx)
        {
            _ctx = ctx;
        }

        public UsernamePassword getClientUsernameAndPassword()
            throws CredentialNotFoundException
        {
            // A missing client username/password becomes CredentialNotFoundException, so this
            // method never returns null.
            final UsernamePassword unp = _ctx.getClientUsernameAndPassword();
            if (unp == null)
                throw new CredentialNotFoundException();
            
            return unp;
        }

        public AuthenticatedSubject getClientSubject()
        {
            return _ctx.getClientSubject();
        }

        public SecurityProviderMessageContextHandler getRequestContextHandler()
        {
            return _ctx.getRouterContextHandler();
        }

        public String getUserName()
        {
            return _ctx.getUserName();
        }
    }

    ProxyCredentialCallbackImpl(ProxySecurityContext ctx,
                                ServiceAccountRuntimeManager sam,
                                ServiceProviderRuntimeManager spm,
                                ProxyService proxy)
    {
        // ctx and proxy are required. The two managers are stored without a null check, so the
        // methods that call them need them to be non-null.
        if (ctx == null)
            throw new IllegalArgumentException();

        if (proxy == null)
            throw new IllegalArgumentException();

        _proxy = proxy;
        _saMgr = sam;
        _spMgr = spm;
        _requestSecurityContext = new RequestSecurityContextImpl(ctx);
    }

    public UsernamePassword getUsernamePassword(Ref ref)
        throws CredentialNotFoundException
    {
        // The lookup by reference carries the wrapped request context of the current client along
        // to the manager.
        return _saMgr.getUsernamePasswordCredential(ref, _requestSecurityContext);
    }

    public Subject getSubject(Ref ref)
        throws CredentialNotFoundException
    {
        return _saMgr.getSubject(ref, _requestSecurityContext);
    }

    public Subject getSubject() {
        // Takes the client's authenticated subject from the proxy security context and returns the
        // plain javax Subject inside it. Unlike the lookups by reference, it declares no
        // CredentialNotFoundException.
        final AuthenticatedSubject authenticatedSubject = _requestSecurityContext.getClientSubject();
        return authenticatedSubject.getSubject();
    }

    public KeyPairCredential getKeyPair()
        throws CredentialNotFoundException
    {
        // A proxy with no configured service provider has no key pair, reported as
        // CredentialNotFoundException. Otherwise the provider's SSL-purpose key pair credential is
        // fetched.
        final Ref svcProvider = _proxy.getServiceProvider();
        if (svcProvider == null)
            throw new CredentialNotFoundException();

        return _spMgr.getKeyPairCredential(
            svcProvider, ProxyServiceProvider.CredentialPurpose.SSL);
    }

    public Ref getServiceKeyProvider()
    {
        // This is the same reference getKeyPair uses, and it may be null.
        return _proxy.getServiceProvider();
    }
}
