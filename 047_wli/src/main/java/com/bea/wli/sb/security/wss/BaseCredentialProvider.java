/*
 * Gives concrete WSS credential providers a shared base with three jobs: reaching the WSS context,
 * fetching key pairs, and debug logging. To reach the WSS context, a subclass goes from the
 * ContextHandler to the WSSecurityContext, then to the JAX-RPC MessageContext, then to the inbound
 * or outbound context stored under WLS92WSSProvider.WSS_CONTEXT. To fetch a key pair, it asks the
 * shared ServiceProviderRuntimeManager for a proxy service provider's credential and turns it into
 * an X509Credential. That manager is a static shared by all instances and is created on first use
 * under the kernel identity. debugContext dumps a ContextHandler's entries when debugging is
 * verbose.
 */
package com.bea.wli.sb.security.wss;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.wss.wls.WLS92WSSProvider;

import java.security.AccessController;
import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.xml.rpc.handler.MessageContext;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.PrivilegedActions;
import weblogic.xml.crypto.wss.WSSecurityContext;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.CredentialProvider;

/**
 *
 * CredentialProvider extensions from ALSB.  Encapsulates common
 * functionality used in concrete providers.
 *
 */
abstract class BaseCredentialProvider implements CredentialProvider {

    protected static final DebugLogger debug = ALSBDebug.getWssDebugLogger();
    /**
     * Read once per instance at construction, so a change to the module's verbose setting only
     * affects providers created afterwards.
     */
    protected boolean verbose = WssModuleImpl.isVerbose();

    /**
     * The kernel identity is taken once, when the class loads, through a privileged action; its
     * only use here is in mgr() to obtain the security module.
     */
    private static final AuthenticatedSubject _kernelId =
        (AuthenticatedSubject) AccessController.doPrivileged( PrivilegedActions.getKernelIdentityAction() );

    private static ServiceProviderRuntimeManager _mgr;
    private List<String> _supportedTokens;

    protected final boolean supportsToken( String tokenType ) {
        // The list is built from getValueTypes() on the first call and cached, so later calls
        // never consult getValueTypes() again; contains() then needs an exact, case-sensitive
        // string match.
        if ( _supportedTokens == null ) {
            _supportedTokens = Arrays.asList( getValueTypes() );
        }
        return _supportedTokens.contains( tokenType );
    }
    
    private WSSecurityContext getWSSecurityContext( final ContextHandler ctx ) {
        // Reads the security info context element; getProperty throws IllegalArgumentException if
        // ctx is null.
        return getProperty(
            ctx, "com.bea.contextelement.xml.SecurityInfo",  WSSecurityContext.class
        );
    }
    
    protected final MessageContext getMessageContext( final ContextHandler ctx ) {
        final WSSecurityContext wsSecurityContext = getWSSecurityContext( ctx );
        
        // A handler without a WSSecurityContext yields null rather than an exception, so callers
        // must handle a null MessageContext.
        if ( wsSecurityContext == null ) {
            return null;
        }
        return wsSecurityContext.getMessageContext();
    }

    protected final WssInboundContext getWssInboundContext( final MessageContext mc ) {
        if ( mc == null ) {
            return null;
        }
        // Inbound and outbound contexts share the same property key, so asking for the wrong
        // direction gets a logged type mismatch and a null result.
        return getProperty( mc, WLS92WSSProvider.WSS_CONTEXT, WssInboundContext.class );        
    }

    protected final WssOutboundContext getWssOutboundContext( final MessageContext mc ) {
        if ( mc == null ) {
            return null;
        }
        return getProperty( mc, WLS92WSSProvider.WSS_CONTEXT, WssOutboundContext.class );          
    }

    protected final <T> T getProperty( 
        final ContextHandler ctx, final String name, final Class<T> expectedType 
    ) {
        // Null ctx or name is a caller error and throws; a missing property or one of the wrong
        // type returns null instead.
        if ( ctx == null ) {
            throw new IllegalArgumentException( "null ctx" );
        }
        if ( name == null ) {
            throw new IllegalArgumentException( "null name" );
        }   

        T element = null;
        final Object o = ctx.getValue( name );

        try {
            // Class.cast passes null through, so the catch block (which calls o.getClass()) runs
            // only for a non-null value of the wrong type.
            element = expectedType.cast( o );
        } catch ( ClassCastException e ) {
            SecurityLogger.unexpectedTypeInContextHandlerProperty(
                name, expectedType.getName(), o.getClass().getName(), e
            );
        }

        return element; 
    }
    
    protected final <T> T getProperty( 
        final MessageContext ctx, final String name, final Class<T> expectedType 
    ) {
        // Same contract as the ContextHandler overload, but reads MessageContext properties and
        // logs a message specific to that source.
        if ( ctx == null ) {
            throw new IllegalArgumentException( "null ctx" );
        }
        if ( name == null ) {
            throw new IllegalArgumentException( "null name" );
        }
        
        T element = null;
        final Object o = ctx.getProperty( name );
        
        try {
            element = expectedType.cast( o );
        } catch ( ClassCastException e ) {
            SecurityLogger.unexpectedTypeInMessageContextProperty(
                name, expectedType.getName(), o.getClass().getName(), e
            );
        }
        
        return element;       
    }


    final X509Credential getKeyPair(
        final Ref psp,
        final ProxyServiceProvider.CredentialPurpose purpose
    ) {
        // Returns null both when the provider has no key pair for the purpose and when the stored
        // credential is unusable. Only CredentialNotFoundException is absorbed; other failures
        // from the manager propagate.
        if ( psp == null ) {
            throw new IllegalArgumentException( "null service key provider" );
        }
        X509Credential x509 = null;
        try {
            // mgr() creates the shared manager here on the first credential lookup from any
            // provider.
            KeyPairCredential kp = mgr().getKeyPairCredential( psp, purpose );
            x509 = toX509Credential( kp );
        } catch ( CredentialNotFoundException e ) {
            // proxy-service-provider does not have a key-pair credential for this purpose
            if ( debug.isDebugEnabled() ) {
                debug.debug(
                    getClass().getName() +
                        ".getKeyPair: proxy-service-provider " + psp.getFullName() +
                        " does not have a key-pair credential for purpose " + purpose,
                    null
                );
            }
        }
        return x509;
    }

    
    private X509Credential toX509Credential(
        KeyPairCredential kp
    ) { 

        if ( kp == null ) { 
            return null; 
        }
        
        final Key key = kp.getKey();
        final Certificate cert = kp.getCertificate();

        // Both checks must pass; for example, a key pair whose key is not a PrivateKey is logged
        // and dropped, and the certificate is never examined.
        if ( ! (key instanceof PrivateKey) ) {
            SecurityLogger.notPrivateKey();
            return null;
        } 
        if ( ! ( cert instanceof X509Certificate ) ) {
            SecurityLogger.notX509();
            return null;
        }

        return new X509Credential( (X509Certificate) cert, (PrivateKey) key );
    }

    
    /**
     * Lazily initializes the service provider runtime manager.
     */
    private static synchronized ServiceProviderRuntimeManager mgr() {
        // The method is synchronized on the class, so concurrent first calls create a single
        // manager, and it is then kept for the life of the class.
        if ( _mgr == null ) {    
            final SecurityModule sm = SecurityServiceFactory.getSecurityService( PlatformFactory.get() )
                .getSecurityService( _kernelId );
            _mgr = sm.getServiceProviderRuntimeManager();
        }

        return _mgr;
    }

    
    // For debugging purposes only....
    protected void debugContext( 
        final ContextHandler ctx 
    ) {
        // Nothing is logged unless debug logging is enabled and the provider is verbose.
        if ( debug.isDebugEnabled() && verbose ) {
            if ( ctx == null ) {
                debug.debug( getClass().getName() + ".debugContext: context-handler is null" );
                return;
            }

            try {                
                final String [] propertyNames = ctx.getNames();
                
                debug.debug( 
                    getClass().getName() + ".debugContext: context-handler names: " + Arrays.toString( propertyNames )
                );

                // getNames() may return null; the names array is still logged first via
                // Arrays.toString, which prints "null".
                if ( propertyNames != null ) {
                    for ( String p : propertyNames ) {
                        final Object value = ctx.getValue( p );
                        if ( value == null ) {
                            debug.debug( "property-name: " + p + ", value is null" );
                            continue;
                        }
                        final String type = value.getClass().getName();
                        // A value's toString() may throw; catching per property lets the remaining
                        // properties still be logged.
                        try {
                            debug.debug( "property-name: " + p + ", type: " + type + "   ---   value: " + value );
                        } catch ( Exception e ) {
                            debug.debug( "property-name: " + p + ", type: " + type + "   ---   cannot convert to string: " + e.getMessage() );
                        }
                    }
                }
                
            } catch ( Throwable t ) {
                debug.debug( getClass().getName() + ".debugContext", t );
            }
        }
    }
}
