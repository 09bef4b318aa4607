/*
 * Creates JNDI providers for WebLogic servers from provider configuration entries. The provider
 * constructor builds a master property table (factory, URL, timeout, decrypted credentials, cache
 * flag) and opens and closes one initial context, so bad settings fail at creation time.
 * getContext hands out either a caching wrapper, backed by a shared Environment and a name map per
 * context class loader, or a fresh context. getSecuredContext overlays service account credentials
 * on a copy of the properties. clearValue and reset evict entries from the cache, and every access
 * to the class-loader table synchronizes on that table.
 */
package com.bea.wli.sb.resources.jndi.factories;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.config.UserPassword;
import com.bea.wli.sb.resources.jndi.Constants;
import com.bea.wli.sb.resources.jndi.IJndiProvider;
import com.bea.wli.sb.resources.jndi.cache.CachedContext;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.transports.CredentialCallback;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.utils.collections.SoftHashMap;

/**
 * Factory that creates JNDI providers for BEA WebLogic Servers.
 */
public class WlsJndiProviderFactory implements IJndiProviderFactory
{
    /**
     * Passed to each provider so stored credentials can be decrypted.
     */
    private final EncryptionService _es;

    public WlsJndiProviderFactory(EncryptionService es )
    {
        _es = es;
    }


    public IJndiProvider create(JndiProviderEntry config) throws ResourceException
    {
        return new WlsJndiProvider(_es, config);
    }


    // ----------------------------------------------------------------------


    private static class WlsJndiProvider implements IJndiProvider
    {
        private final EncryptionService _es;
        private Environment _env;
        private Hashtable _envProperties;
        private boolean _useCache = true;
        /**
         * Maps each context class loader to its own name-to-object cache; guarded by synchronizing
         * on this map.
         */
        private final Map<ClassLoader,Map<String,Object>> _stubTable = new SoftHashMap();


        public WlsJndiProvider(EncryptionService es, JndiProviderEntry config) throws ResourceException
        {
            _es = es;

            Hashtable envProperties = new Hashtable();
            // With a null config the table stays empty and caching stays enabled; the probe below
            // still runs against that environment.
            if( config != null ) {
                envProperties.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
                envProperties.put(Context.PROVIDER_URL, config.getProviderUrl());

                if(config.isSetRequestTimeout()) {
                    envProperties.put("weblogic.jndi.requestTimeout",config.getRequestTimeout());
                }

                if( config.isSetUserPassword() ) {
                    try {
                        UserPassword userPwd = config.getUserPassword();

                        String username = userPwd.getUsername();
                        // Username and password are each passed through decryptOrClear before
                        // being placed in the table.
                        username = _es.decryptOrClear( username );
                        envProperties.put(Context.SECURITY_PRINCIPAL, username);

                        String pwd = userPwd.getPassword();
                        pwd = _es.decryptOrClear( pwd );
                        envProperties.put(Context.SECURITY_CREDENTIALS, pwd);
                        pwd = null;

                        envProperties.put(Context.SECURITY_AUTHENTICATION, "simple");
                    }
                    catch( Exception e ) {
                        String msg = Constants.ERROR_TAMPERED_UP.get();
                        throw new ResourceException( msg );
                    }
                }
                if( config.isSetCacheValues() ) {
                    _useCache = config.getCacheValues();
                }

            }
            // Kept as the master table; createEnvironment copies it, so Environments built from it
            // never share one Hashtable.
            _envProperties = envProperties;
            _env = createEnvironment();
            
            try {
                // Invoke getInitialContext() once to catch errors
                Context ctx = _env.getInitialContext();
                ctx.close();
            }
            catch( NamingException e ) {
                throw Constants.wrapNamingException( e );
            }
        }


        public Context getContext( boolean cached ) throws NamingException
        {
            Context result;
            // The cached path needs both the provider setting and the caller's flag; if either is
            // false, a new Environment is created.
            if( _useCache && cached ) {
                Context ctx = _env.getInitialContext(false);
                // Caches are per thread context class loader, so an object looked up under one
                // loader is never served under another.
                ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
                Map<String,Object> stubTable = null;
                // Get-or-create under the lock makes threads with the same loader share one map.
                // The map is concurrent, so CachedContext can use it outside this lock.
                synchronized( _stubTable ) {
                    stubTable = _stubTable.get( contextClassLoader );
                    if( stubTable == null ) {
                        stubTable = new ConcurrentHashMap<String,Object>();
                        _stubTable.put( contextClassLoader, stubTable );
                    }
                }
                result = new CachedContext( ctx, stubTable );
            }
            else {
                // Create and return a new context (connection)
                result = createEnvironment().getInitialContext();
            }
            return result;
        }


        public Context getSecuredContext( CredentialCallback credentials,
                                          Ref serviceAccount )
            throws CredentialNotFoundException, NamingException
        {
            if( credentials == null || serviceAccount == null ) {
                throw new IllegalArgumentException( "null credential or serviec account" );
            }

            // Fetches the credentials before any environment work, so a missing account fails with
            // CredentialNotFoundException first.
            UsernamePassword up = credentials.getUsernamePassword(serviceAccount);

            // Do not use fast path (_env) if caching is disabled
            Environment jndiEnv = _useCache ? _env : createEnvironment();
            Hashtable envProps = jndiEnv.getProperties();

            // Make copy
            envProps = new Hashtable(envProps);
            envProps.put( Context.SECURITY_PRINCIPAL, up.getUsername() );
            envProps.put( Context.SECURITY_CREDENTIALS, new String(up.getPassword()) );
            envProps.put( Context.SECURITY_AUTHENTICATION, "simple" );
            // A new Environment on the copied table leaves the shared _env and the master
            // properties without these credentials.
            jndiEnv = new Environment( envProps );

            return jndiEnv.getInitialContext(false);
        }


        public void clearValue( String name )
        {
            // Evicts the name only from the calling loader's cache; caches belonging to other
            // loaders keep it.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            synchronized( _stubTable ) {
                Map<String,Object> map = _stubTable.get( contextClassLoader );
                if( map != null ) {
                    map.remove( name );
                }
            }
        }


        public void reset()
        {
            // Drops every loader's cache, then replaces _env with an Environment built on a copy
            // of the current _env's properties.
            synchronized( _stubTable ) {
                _stubTable.clear();
            }
            Hashtable envProps = _env.getProperties();
            envProps = new Hashtable(envProps);
            _env = new Environment(envProps);
        }


        /**
         * Each call copies the master table, so changes to one Environment's properties do not
         * reach later ones.
         */
        protected Environment createEnvironment()
        {
            Hashtable propCopy = new Hashtable( _envProperties );
            return new Environment( propCopy );
        }


    }


}
