package com.bea.wli.sb.resources.proxyserver;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.util.Refs;

import java.util.Set;

/**
 * Public access point to the proxy server resource subsystem.
 * <p>
 * Manages the lifecycle of ProxyServer instances.
 */
public final class ProxyServerManager extends DefaultResourceRepository<ProxyServerResource> {
    private static final IDebugLogger _debug = DebugLoggerService.getDebugLogger( "proxyserver" );
    /**
     * Read and written only inside static synchronized methods, so init and getInstance see a
     * consistent value.
     */
    private static ProxyServerManager _instance;

    private final boolean _isAdminServer;

    private final EncryptionHelper _eh;

    /**
     * @param cs config service
     * @param es security module encryption service; needed for sensitive info
     * @throws Exception if something goes wrong
     */
    public static synchronized ProxyServerManager init( ConfigService cs, EncryptionService es ) throws Exception {
        // A second init fails instead of replacing the existing manager and its encryption helper.
        if ( _instance != null ) {
            throw new IllegalStateException( "internal error: the proxy server manager " +
                    "was already initialized" );
        }
        try {
            _instance = new ProxyServerManager( cs, es );
            return _instance;
        }
        catch ( Exception e ) {
            // The assignment above never completes when the constructor throws, so getInstance
            // keeps failing until a later init succeeds.
            _instance = null;
            throw e;
        }
    }

    public static synchronized ProxyServerManager getInstance() {
        if ( _instance == null ) {
            throw new IllegalStateException( "internal error: the proxy server " +
                    "manager has not been initialized or has already shutdown" );
        }
        return _instance;
    }

    private ProxyServerManager( ConfigService configService, EncryptionService es ) throws Exception {
        super( "ProxyServer", configService );
        debug( "initializing ProxyServerManager" );
        // A null encryption service is rejected before any field is set.
        if ( es == null ) {
            throw new IllegalArgumentException();
        }
        
        // Evaluated once at construction. It is true only in a server JVM whose platform
        // configuration marks it as the admin server.
        _isAdminServer = ALSBConfigService.isServerJVM() && PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled();
        _eh = new EncryptionHelper( es );
    }

    EncryptionHelper getEncryptionHelper() {
        return _eh;
    }

    boolean isAdminServer() {
        return _isAdminServer;
    }

    /**
     * Guard for operations allowed only in the admin server; elsewhere it throws
     * IllegalStateException.
     */
    void checkIsAdminServer() {
        if ( ! _isAdminServer ) {
            throw new IllegalStateException( "this method should only be called within the admin server" );
        }
    }

    private void checkManagementEnabled() {
        if ( ! ALSBConfigService.get().getParams().isConfigManagementEnabled() ) {
            throw new IllegalStateException( "configuration management is disabled" );
        }
    }

    /**
     * @param ref R, non-null
     * @return The proxy server associated with the given ref.
     * @throws NotFoundException if ref not found
     */
    private ProxyServerResource getProxyServer( Ref ref ) throws NotFoundException {
        return Utils.narrow( getEntry(ref) );
    }

    public Set<Ref> getProxyServers() {
        return getRefs( null );
    }

    /**
     * Either creates a new ProxyServer or updates an existing one, depending on {@link ProxyServerConfig#isNew}
     * <p>
     * Must be in a session.
     *
     * @param handle H, nonnull
     * @throws CreateException in the case of validation error
     * @throws UpdateException in the case of validation error
     * @throws NotFoundException if the proxy server does not exist
     */
    public void saveProxyServer( ProxyServerConfig handle) throws NotFoundException, CreateException, UpdateException {
        // handle must be non-null: isNew is called before the finally runs. The null check there
        // only prevents a second exception.
        try {
            if ( handle.isNew() )
                createProxyServer( handle );
            else
                updateProxyServer( handle );
        }
        finally {
            // Disposed whether the create or update succeeds or throws, so a handle cannot be
            // saved twice.
            if ( handle != null ) handle.dispose();
        }
    }

    /**
     * Creates a new ProxyServer.
     * <p>
     * Must be in a session.
     *
     * @param h nonnull
     * @throws CreateException in the case of validation error
     */
    private void createProxyServer( ProxyServerConfig h ) throws CreateException {
        // Both checks run before the resource is built, so nothing is validated when management is
        // disabled or no session is open.
        checkManagementEnabled();
        Utils.checkSession();
        try {
            ProxyServerFactory factory = getFactory();
            // Validation failures raised while building the resource reach the caller as
            // CreateException.
            ProxyServerResource ps = factory.createFromHandle( h );
            Ref r = ps.getRef();

            CreateResourceTask.createResource( getConfigService(), r, ps );
        }
        catch ( ValidationException e ) {
            throw new CreateException( e );
        }
    }

    /**
     * Updates an existing proxy server.
     * <p>
     * Must be in a session.
     *
     * @param h nonnull, must represent an existing proxy server
     * @throws com.bea.wli.config.component.NotFoundException if ref not found
     * @throws UpdateException in the case of validation error
     */
    private void updateProxyServer( ProxyServerConfig h ) throws NotFoundException, UpdateException{
        checkManagementEnabled();
        Utils.checkSession();
        try {
            Ref r = Utils.handleToRef( h );
            ProxyServerResource previousValue = getProxyServer(r);
            // applyChanges returns a new resource and leaves previousValue unchanged.
            ProxyServerResource newValue = previousValue.applyChanges( h );
            UpdateResourceTask.updateResource( getConfigService(), r, newValue );
        }
        catch ( NotFoundException e ) {
            throw e;
        }
        catch ( ValidationException e ) {
            throw new UpdateException( e );
        }
    }

    /**
     * @return nonnull
     * @throws AlreadyExistsException if a proxy server with that ref already exists
     */
    public ProxyServerConfig makeNewProxyServerHandle( String name, String description ) throws AlreadyExistsException {
        checkManagementEnabled();
        Utils.checkSession();
        // The ref comes from the name alone. An existing ref fails here, before any handle is
        // created.
        Ref r = Refs.makeProxyServerRef( name );
        if ( exists( r ) ) {
            throw new AlreadyExistsException( r );
        }
        ProxyServerFactory factory = getFactory();
        return factory.createHandle( r, description );
    }

    /**
     * Returns a handle that is read only when there is no current session.
     *
     * @param ref R, non-null
     * @throws NotFoundException if not found
     */
    public ProxyServerConfig getProxyServerHandle( Ref ref ) throws NotFoundException {
        checkManagementEnabled();
        // No session check here, unlike create and update. Without a session the handle is read
        // only; any open session makes it writable.
        String session = Utils.getCurrentSessionOrNull();
        boolean readOnly = session == null;
        ProxyServerResource ps = getProxyServer( ref );
        return ps.toHandle( readOnly );
    }

    /**
     * Returns the runtime for the given ref from the runtime cache.
     */
    public ProxyServerRuntime getProxyServerRuntime( Ref ref ) throws NotFoundException {
        // Reads the runtime cache directly, without checking a session or whether management is
        // enabled.
        if ( ref == null ) {
            throw new IllegalArgumentException();
        }

        return ProxyServerRuntimeCache.getInstance().get( ref );
    }

    static ProxyServerFactory getFactory() {
        return ProxyServerFactoryImpl.getInstance();
    }

    /**
     * Lets callers skip building costly debug messages when the "proxyserver" logger is off.
     */
    static boolean isDebugEnabled() {
        return _debug.enabled();
    }

    static void debug( String msg ) {
        _debug.debug( msg );
    }

    static void debug( String msg, Throwable t ) {
        _debug.debug( msg, t );
    }
}
