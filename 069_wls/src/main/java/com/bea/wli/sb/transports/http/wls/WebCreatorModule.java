/*
 * Holds one WebAppModule child per HTTP endpoint and keeps every child at the same lifecycle stage
 * as itself. Lifecycle calls go through a StateMachineDriver that applies one StateChange across
 * the whole child array. _state records the furthest stage reached. createEndPoint replays each
 * passed stage on a new child, and deleteEndPoint unwinds them in reverse. The stage constants
 * rise as 1, 2, 4, 8, 16, so a test such as `_state >= STATE_PREPARED` means "has at least been
 * prepared". The child array is never edited in place; adding or removing a child assigns a
 * freshly built array.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.URIType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weblogic.application.AdminModeCompletionBarrier;
import weblogic.application.ApplicationContext;
import weblogic.application.ApplicationContextInternal;
import weblogic.application.Module;
import weblogic.application.ModuleException;
import weblogic.application.UpdateListener;
import weblogic.application.utils.StateChange;
import weblogic.application.utils.StateChangeException;
import weblogic.application.utils.StateMachineDriver;
import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.descriptor.DescriptorBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.classloaders.GenericClassLoader;

/**
 * A Module implementation whose sole purpose is to create/remove further WebAppModule(s) once it is initialized.
 */
public final class WebCreatorModule implements Module {
    /** uri of the base web application */
    private static final String BASE_WEB_URI = "httpTransport.war";

    /**
     * Module id; acceptURI matches by prefix, so an id of "svc" also accepts "svc2/x".
     */
    private final String _uri;
    /**
     * Kept from initUsingLoader so endpoints created after init can be initialized with the same
     * context and loader.
     */
    private ApplicationContextInternal _appCtx;
    private GenericClassLoader _gcl;
    /**
     * Never null; starts empty and is swapped for a new array on each add or remove.
     */
    private WebAppModule[] _subModules = new WebAppModule[ 0 ];

    // Current application state
    private static final int STATE_NEW = 1; // just created
    private static final int STATE_INITIALIZED = 2; // init()'ed
    private static final int STATE_PREPARED = 4; // prepare()'ed
    private static final int STATE_ADMIN = 8; // activate()'ed
    private static final int STATE_ACTIVE = 16; // adminToProduction()'ed

    /**
     * Lowered before the driver call on the way down, raised after it succeeds on the way up.
     */
    private int _state = STATE_NEW;
    private final StateMachineDriver _driver = new StateMachineDriver();

    WebCreatorModule( String uri ) {
        _uri = uri;
    }

    public String getId() {
        return _uri;
    }

    public String getType() {
        return WebLogicModuleType.MODULETYPE_CONFIG;
    }

    public boolean acceptURI( String uri ) {
        return uri.startsWith( getId() );
    }

    /**
     * Only the first URI of the configuration is used, and its path becomes the context root; for
     * example, "/proxy/svc?x=1" gives "/proxy/svc". A malformed URI is wrapped in a
     * ModuleException.
     */
    public void createEndPoint( Ref ref, EndPointConfiguration config ) throws ModuleException {
        URIType uri = config.getURIArray( 0 );
        String webContextRoot = null;
        try {
            webContextRoot = new URI( uri.getValue() ).getPath();
        } catch ( URISyntaxException e ) {
            throw new ModuleException( e );
        }
        WebAppModule wam = new WebAppModule( BASE_WEB_URI, webContextRoot, ref );
        // Replays, in forward order, every stage the parent has already passed, so a child added
        // to a running module is brought straight to production.
        if ( _state >= STATE_INITIALIZED ) {
            wam.initUsingLoader( _appCtx, _gcl, UpdateListener.Registration.NOOP );
        }
        if ( _state >= STATE_PREPARED ) {
            wam.prepare();
        }
        if ( _state >= STATE_ADMIN ) {
            wam.activate();
            wam.start();
        }
        if ( _state >= STATE_ACTIVE ) {
            wam.adminToProduction();
        }
        // The child is recorded only after every replayed step succeeded; if one throws, the array
        // is left as it was.
        List<WebAppModule> mods = new ArrayList<WebAppModule>( _subModules.length + 1 );
        mods.addAll( Arrays.asList( _subModules ) );
        mods.add( wam );
        _subModules = mods.toArray( new WebAppModule[ mods.size() ] );
    }

    /**
     * Finds the child by its service ref; if none matches, nothing is torn down and the array is
     * unchanged.
     */
    public void deleteEndPoint( Ref ref ) throws ModuleException {
        WebAppModule toDelete = null;
        List<WebAppModule> mods = new ArrayList<WebAppModule>();
        for ( final WebAppModule mod : _subModules ) {
            if ( mod.getServiceRef().equals( ref ) ) {
                toDelete = mod;
            } else {
                mods.add( mod );
            }
        }
        if ( toDelete != null ) {
            // Tears down in the exact reverse of createEndPoint's order, using the forced rather
            // than graceful production-to-admin step.
            if ( _state >= STATE_ACTIVE ) {
                toDelete.forceProductionToAdmin();
            }
            if ( _state >= STATE_ADMIN ) {
                toDelete.deactivate();
            }
            if ( _state >= STATE_PREPARED ) {
                toDelete.unprepare();
            }
            if ( _state >= STATE_INITIALIZED ) {
                toDelete.destroy( UpdateListener.Registration.NOOP );
            }
            // remove runs whatever the stage. The array is replaced only after all teardown
            // succeeded, so a failing step leaves the child listed.
            toDelete.remove();
            _subModules = mods.toArray( new WebAppModule[ mods.size() ] );
        }
    }

    /**
     * Concatenates each child's beans in array order; with no children it returns an empty array.
     */
    public ComponentRuntimeMBean[] getComponentRuntimeMBeans() {
        List<ComponentRuntimeMBean> crm = new ArrayList<ComponentRuntimeMBean>();
        for ( final WebAppModule mod : _subModules ) {
            crm.addAll( Arrays.asList( mod.getComponentRuntimeMBeans() ) );
        }
        return crm.toArray( new ComponentRuntimeMBean[ crm.size() ] );
    }

    public DescriptorBean[] getDescriptors() {
        List<DescriptorBean> des = new ArrayList<DescriptorBean>();
        for ( final WebAppModule mod : _subModules ) {
            des.addAll( Arrays.asList( mod.getDescriptors() ) );
        }
        return des.toArray( new DescriptorBean[ des.size() ] );
    }

    /**
     * Creates no loader of its own: children share the parent loader, which is returned unchanged.
     */
    public GenericClassLoader init( ApplicationContext appCtx, GenericClassLoader parent, UpdateListener.Registration reg )
            throws ModuleException {
        initUsingLoader( appCtx, parent, reg );
        return parent;
    }

    public void initUsingLoader( ApplicationContext ac, GenericClassLoader gcl, UpdateListener.Registration reg )
            throws ModuleException {
        // Like the other state asserts, this is checked only when assertions are enabled.
        assert _state == STATE_NEW;
        _appCtx = (ApplicationContextInternal)ac;
        _gcl = gcl;
        // Unlike the other shared state changes, init needs the context and loader, so a new
        // instance carries them to each child.
        StateChange s = new InitStateChange( _appCtx, gcl );
        try {
            _driver.nextState( s, _subModules );
            _state = STATE_INITIALIZED;
        } catch ( StateChangeException e ) {
            // The driver's wrapper is dropped and its cause rethrown; _state stays unchanged.
            throw new ModuleException( e.getCause() );
        }
    }

    public void prepare() throws ModuleException {
        assert _state == STATE_INITIALIZED;
        try {
            _driver.nextState( _prepareStateChange, _subModules );
            _state = STATE_PREPARED;
        } catch ( StateChangeException e ) {
            throw new ModuleException( e.getCause() );
        }
    }

    public void activate() throws ModuleException {
        assert _state == STATE_PREPARED;
        try {
            _driver.nextState( _adminStateChange, _subModules );
            _state = STATE_ADMIN;
        } catch ( StateChangeException e ) {
            throw new ModuleException( e.getCause() );
        }
    }

    /**
     * Not tracked in _state and not run through the driver; each child is started in turn, and an
     * exception stops the loop.
     */
    public void start() throws ModuleException {
        for ( final WebAppModule mod : _subModules ) {
            mod.start();
        }
    }

    public void deactivate() throws ModuleException {
        assert _state == STATE_ADMIN;
        // Set before driving the children, so the parent counts as prepared even if a child fails
        // to deactivate.
        _state = STATE_PREPARED;
        try {
            _driver.previousState( _adminStateChange, _subModules );
        } catch ( StateChangeException e ) {
            throw new ModuleException( e.getCause() );
        }
    }

    public void unprepare() throws ModuleException {
        assert _state == STATE_PREPARED;
        _state = STATE_INITIALIZED;
        try {
            _driver.previousState( _prepareStateChange, _subModules );
        } catch ( StateChangeException e ) {
            throw new ModuleException( e.getCause() );
        }
    }

    public void destroy( UpdateListener.Registration reg ) throws ModuleException {
        assert _state == STATE_INITIALIZED;
        _state = STATE_NEW;
        // The reverse step only calls destroy, so the context and loader are not needed here.
        StateChange s = new InitStateChange();
        try {
            _driver.previousState( s, _subModules );
        } catch ( StateChangeException e ) {
            throw new ModuleException( e.getCause() );
        }
    }

    public void remove() throws ModuleException {
        // _state stays STATE_NEW; only the reverse step of _removeStateChange is used.
        assert _state == STATE_NEW;
        try {
            _driver.previousState( _removeStateChange, _subModules );
        } catch ( StateChangeException e ) {
            throw new ModuleException( e.getCause() );
        }
    }

    public void adminToProduction() {
        assert _state == STATE_ADMIN;
        try {
            _driver.nextState( _activeStateChange, _subModules );
            _state = STATE_ACTIVE;
        } catch ( StateChangeException e ) {
            // The method declares no checked exception, so failures surface as a RuntimeException.
            throw new RuntimeException( e.getCause() );
        }
    }

    public void gracefulProductionToAdmin( AdminModeCompletionBarrier barrier ) throws ModuleException {
        assert _state == STATE_ACTIVE;
        // Children are walked directly, last to first, with the barrier; _state changes only after
        // all of them return.
        for ( int i = _subModules.length - 1; i >= 0; i-- ) {
            _subModules[ i ].gracefulProductionToAdmin( barrier );
        }
        _state = STATE_ADMIN;
    }

    public void forceProductionToAdmin() throws ModuleException {
        // No state assert here; the state is lowered before the children are forced down.
        _state = STATE_ADMIN;
        try {
            _driver.previousState( _activeStateChange, _subModules );
        } catch ( StateChangeException e ) {
            throw new ModuleException( e.getCause() );
        }
    }

    /**
     * The no-argument form serves only destroy, where the null context and loader go unused.
     */
    private static class InitStateChange implements StateChange {
        private final ApplicationContext _appCtx;
        private final GenericClassLoader _gcl;

        InitStateChange() {
            this( null, null );
        }

        InitStateChange( ApplicationContext appCtx, GenericClassLoader gcl ) {
            _appCtx = appCtx;
            _gcl = gcl;
        }

        public void next( Object obj ) throws Exception {
            ( (Module)obj ).initUsingLoader( _appCtx, _gcl, UpdateListener.Registration.NOOP );
        }

        public void previous( Object obj ) throws Exception {
            ( (Module)obj ).destroy( UpdateListener.Registration.NOOP );
        }

        public void logRollbackError( StateChangeException e ) {
            HttpTransportLogger.ignoreDestroyErrors( StackTraceUtils.throwable2StackTrace( e.getCause() ) );
        }
    }

    private static final StateChange _prepareStateChange = new StateChange() {
        public void next( Object obj ) throws Exception {
            ( (Module)obj ).prepare();
        }

        public void previous( Object obj ) throws Exception {
            ( (Module)obj ).unprepare();
        }

        public void logRollbackError( StateChangeException e ) {
            HttpTransportLogger.ignoreUnprepareErrors( StackTraceUtils.throwable2StackTrace( e.getCause() ) );
        }
    };

    private static final StateChange _adminStateChange = new StateChange() {
        public void next( Object obj ) throws Exception {
            ( (Module)obj ).activate();
        }

        public void previous( Object obj ) throws Exception {
            ( (Module)obj ).deactivate();
        }

        public void logRollbackError( StateChangeException e ) {
            HttpTransportLogger.ignoreDeactivateErrors( StackTraceUtils.throwable2StackTrace( e.getCause() ) );
        }
    };

    private static final StateChange _activeStateChange = new StateChange() {
        public void next( Object obj ) throws Exception {
            ( (Module)obj ).adminToProduction();
        }

        public void previous( Object obj ) throws Exception {
            ( (Module)obj ).forceProductionToAdmin();
        }

        public void logRollbackError( StateChangeException e ) {
            HttpTransportLogger.ignoreForceProductionToAdminErrors( StackTraceUtils.throwable2StackTrace( e.getCause() ) );
        }
    };

    private static final StateChange _removeStateChange = new StateChange() {
        public void next( Object obj ) throws Exception {
            // Removal is only ever a backward step, so the forward direction is never driven.
            throw new AssertionError( "should never be called" );
        }

        public void previous( Object obj ) throws Exception {
            ( (Module)obj ).remove();
        }

        public void logRollbackError( StateChangeException e ) {
            HttpTransportLogger.ignoreRemoveErrors( StackTraceUtils.throwable2StackTrace( e.getCause() ) );
        }
    };
}
