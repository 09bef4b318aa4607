package com.bea.control;

import com.bea.jws.Protocol;
import com.bea.jws.ServiceHandle;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.bpm.runtime.SubFlowCall;
import com.bea.wli.bpm.runtime.versioning.VersionConstants;
import com.bea.wli.control.DynamicControlSupport;
import com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wlw.runtime.core.call.Call;
import com.bea.wlw.runtime.core.call.JavaCall;
import com.bea.wlw.runtime.core.call.JavaFault;
import com.bea.wlw.runtime.core.call.JavaResponse;
import com.bea.wlw.runtime.core.call.Response;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.control.ServiceControlImpl;
import com.bea.wlw.runtime.core.dispatcher.Credentials;
import com.bea.wlw.runtime.core.dispatcher.DisableRollbackException;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jcs.container.JcsContainer;
import com.bea.wlw.runtime.jws.dispatcher.JwsDispMethod;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import weblogic.jws.control.Context;
import weblogic.logging.Loggable;
import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * <p>
 * Implementation class for the <code>ProcessControl</code> interface.
 * </p>
 */
public class
	ProcessControlImpl
extends
	ServiceControlImpl
implements
	ProcessControl, ControlSource, ExternalCallbackTarget
{
	//
	// Constants
	//

	static final long serialVersionUID = 1L;

	private static final Logger _log =
		new InternalLogger( ProcessControlImpl.class.getName() );


	/* constants from tag library declaration */
	public static final String TAG_LOCATION = "location";
	public static final String ATTR_URI = "uri";

	//
	// Member variables
	//

	ControlContext				context;
	/**
	 * Current target. Selectors and setters change it, and it is null when no location was
	 * declared.
	 */
	private URI				_targetUri;
	/**
	 * Target resolved at creation. Reset, and selector resets with no programmatic target, restore
	 * this value.
	 */
	private URI				_originalUri;


	//
	// Constructor and Context methods
	//

	/**
	 * <p>
	 * Constructor for <code>ProcessControlImpl</code>.
	 * </p>
	 */
	public ProcessControlImpl()
	{
	}

	/**
	 * <p>
	 * Method that is invoked when the control has been created.
	 * This resolves the target URI of the JPD.
	 * </p>
	 */
	public void
	context_onCreate()
	{
		// The context must be injected before creation. It is copied to the superclass first so
		// the superclass sees it during its own creation.
		assert context != null;
		super.context = context;
		super.context_onCreate();

		// With no declared URI the target stays null, and invoke fails unless a target is set
		// later.
		String targetUri = context.getControlAttribute( "jc:location", ATTR_URI );
		if (targetUri == null)
			return;

		/* In strict versioning mode (0), check the parent container for an
		 * active sub-URI mapping of the target URI. */
		if ( versioningMode() == VersionConstants.VERSION_STRATEGY_TIGHTLY_COUPLED ) {
			Container container = getContainer();
			// versioningMode returns 0 only inside a JpdContainer, so this cast holds.
			assert container instanceof JpdContainer;
			JpdContainer parent = (JpdContainer)container;
			if ( parent.hasSubURIMapping() ) {
				// A null active sub-URI keeps the declared URI.
				String actURI = parent.getActiveSubURI( targetUri );
				if ( actURI != null )
					targetUri = actURI;
			}
		}

		try {
			_targetUri = new URI( targetUri );
		}
		catch ( URISyntaxException e ) {
			Loggable l = CoreControlsLogger.getInvalidTargetUriLoggable( targetUri,e.getMessage() );
			l.log();
			throw new ProcessControlException( CoreControlsLogger.getInvalidTargetUri( targetUri, e.getMessage() ));
		}
		// Taken after sub-URI mapping, so restores bring back the mapped URI, not the declared
		// one.
		_originalUri = _targetUri;
	}

	/**
	 * <p>
	 * Method that is invoked after the control is acquired but before it is used.
	 * </p>
	 */
	public void
	context_onAcquire()
	{
		super.context_onAcquire();
	}

	/**
	 * <p>
	 * Method that is invoked when the control is released.
	 * </p>
	 */
	public void
	context_onRelease()
	{
		super.context_onRelease();
	}

	/**
	 * <p>
	 * Method that is invoked when the control is reset.
	 * Restores the original target URI and discards programmatic settings.
	 * </p>
	 */
	public void
	context_onReset()
	{
		super.context_onReset();

		// Clearing the programmatic values also makes later selector resets fall back to the
		// original URI and null credentials.
		_targetUri = _originalUri;
		_progProps._targetURI = null;
		_progProps._credentials = null;
	}

	public void
	context_onAsyncFailure( String methodName, Object[] args )
	{
		super.context_onAsyncFailure( methodName, args );
	}



	//
	// ProcessControl interface
	//
   /**
	* <p>Configuration properties for this control.</p>
	*/
	public void
	setProperties( ProcessControlPropertiesDocument propsDoc )
		throws ProcessControlException
	{
		_log.debug( "+setProperties(): programmatically setting dynamic properties" );

		if ( propsDoc == null )
			throw new IllegalArgumentException( "argument must be not null" );

		// Marked programmatic, so these values survive selector resets.
		setProperties0( propsDoc, true );
		_log.debug( "-setProperties()" );
	}


	/**
	 * Builds a new document on every call, holding only the target URI. Credentials are never
	 * included. The assert fires only when debug logging and assertions are both enabled.
	 */
	public ProcessControlPropertiesDocument
	getProperties()
	{
		ProcessControlPropertiesDocument		doc = ProcessControlPropertiesDocument.Factory.newInstance();
		ProcessControlPropertiesDocument.ProcessControlProperties props = doc.addNewProcessControlProperties();
		if ( _targetUri != null )
			props.setTargetURI( _targetUri.toString() );

		if ( _log.isDebugEnabled() ) { // do not construct object needlessly
			List	errors = new ArrayList();
			XmlOptions xopt = new XmlOptions();
			xopt.setErrorListener( errors );
			if ( !doc.validate( xopt )) {
				for ( Iterator iter = errors.iterator(); iter.hasNext(); ) {
					XmlError	error = (XmlError)iter.next();
					_log.debug( "The properties object is invalid: " + error.getMessage() );
				}
				assert false;
			}
		}
		return doc;
	}


	/**
	 * <p>
	 * Sets the target URI of the control.
	 * </p>
	 */
	public void
	setTargetURI ( URI uri ) throws ProcessControlException
	{
		setTargetURI0( uri, true );
	}

	public void
	setUsername( String username )
	{
		setUsername0( username, true );
	}

	public void
	setPassword( String password )
	{
		setPassword0( password, true );
	}


	/* private setters used to handle both programmatic and dynamic property setting.
	 * flag indicates where set method was directly invoked (vs the processing of
	 * dynamic properties from a selector. The flag is used to determine if the
	 * setting needs to saved so it can be restored later when the selector
	 * properties are reset.
	 */
	private void
	setUsername0( String username, boolean programmatic )
	{
		super.setUsername( username );

		// Only direct calls are remembered. Selector-derived credentials go to the superclass
		// alone and are discarded by the next resetSelectorProperties.
		if ( programmatic ) {
			Credentials	c = _progProps._credentials;
			if ( c == null ) {
				c = new Credentials();
				_progProps._credentials = c;
			}
			c.setUsername( username );
		}
	}

	/* private setter used to handle both programmatic and dynamic property setting.
	 * flag indicates where set method was directly invoked (vs the processing of
	 * dynamic properties from a selector. The flag is used to determine if the
	 * setting needs to saved so it can be restored later when the selector
	 * properties are reset.
	 */
	private void
	setPassword0( String password, boolean programmatic )
	{
		super.setPassword( password );

		if ( programmatic ) {
			Credentials	c = _progProps._credentials;
			if ( c == null ) {
				c = new Credentials();
				_progProps._credentials = c;
			}
			c.setPassword( password );
		}
	}


	/* private method used to set the target URI for both programmatic and dynamic
	 * property setting. the flag indicates if the set method was directly invoked (vs
	 * the processing of dynamic properties from a selector. The flag is used to determine
	 * if the setting needs to saved so it can be restored later when the selector
	 * properties are reset.
	 */
	private void
	setTargetURI0 ( URI uri, boolean programmatic ) throws ProcessControlException
	{
		if ( uri == null )
			throw new IllegalArgumentException( "null uri" );

		if ( _log.isDebugEnabled() )
			_log.debug( "new target uri = " + uri );

		// Mode 0 rejects every change, even to the same URI. Mode 1 accepts it. Any other value
		// throws IllegalStateException. Outside a JPD container the mode is always 1.
		switch ( versioningMode() )
		{
		case VersionConstants.VERSION_STRATEGY_TIGHTLY_COUPLED: // strict (tightly coupled) versioning
			Loggable	l = CoreControlsLogger.getAttemptToChangeUriInTightlyCoupledModeLoggable();
			l.log();
			throw new ProcessControlException( CoreControlsLogger.getAttemptToChangeUriInTightlyCoupledMode() );

		case VersionConstants.VERSION_STRATEGY_LOOSELY_COUPLED: // loose versioning
			_targetUri = uri;
			// Saved so that resetSelectorProperties restores this URI instead of the original.
			if ( programmatic )
				_progProps._targetURI = uri;
			break;

		default:
			throw new IllegalStateException( "Unexpected versioning strategy id " +
				versioningMode());
		}
	}

	public URI
	getTargetURI ()
	{
		return _targetUri;
	}




	//
	// ServiceControlImpl methods
	//
	/**
	 * <p>
	 * Invokes a method on the control.
	 * This will translate the Java invocation into a Java call
	 * and send it to the target JPD.
	 * </p>
	 */
	public Object
	invoke( Method method, Object[] args )
		throws ProcessControlException
	{
		if ( _log.isDebugEnabled() )
			_log.debug( "+invoke" );

		WlwThreadContext threadContext = WlwThreadContext.getContext();
		DispClass dispClass = getJwsDispClass( threadContext );
		DispMethod dispMethod = dispClass.getDispMethod( method );

		// Evaluate the control selector only for method actions 1 and 0.
		if ( dispMethod.getAction() == 1 ||
			 dispMethod.getAction() == 0 )
		{
			/* Set control properties (binding URI) by examining the control selectors */
			resetSelectorProperties();
			// Properties were just reset to their programmatic or original values. A method
			// without a selector uses those, and no selector values carry over from a previous
			// call.
			String selector = context.getMethodAttribute( "jc:selector", "xquery" );
			if ( selector != null ) {
				if ( _log.isDebugEnabled() )
					_log.debug( "Xquery source=" + selector );
				processSelector( selector, args );
			}
		}

		// Checked after selector evaluation, so a selector can supply the target.
		if ( _targetUri == null ) {
			Loggable	l = CoreControlsLogger.getUnboundTargetUriLoggable();
			l.log();
			throw new ProcessControlException( CoreControlsLogger.getUnboundTargetUri() );
		}

		/* build the target URI using the relative target URI and
		 * the container base URI. The resulting URI is treated as the endpoint
		 */
		URL	url;
		try {
			// A relative target resolves against the service URL, and an absolute one replaces it.
			// For example, ".../app/Caller.jpd" with "Sub.jpd" gives ".../app/Sub.jpd".
			url = new URL(((ServiceHandle)((Context)context).getService()).getURL(), _targetUri.toString() );
		}
		catch ( MalformedURLException e ) {
			Loggable	l = CoreControlsLogger.getSetEndPointFailedLoggable( e.getMessage() );
			l.log();
			throw new ProcessControlException( CoreControlsLogger.getSetEndPointFailed( e.getMessage() ));
		}
		setEndPoint( url );

		setProtocol( Protocol.JAVA );
		try {
			// A ProcessControlException passes through unchanged. Anything else is logged and
			// wrapped, with the cause of a ServiceControlException unwrapped first.
			Object result = super.invoke( method, args );
			return result;
		}
		catch ( ProcessControlException e ) {
			/* If our parent throws this, rethrow it. */
			throw e;
		}
		catch ( Exception e ) {
			Throwable t = e;

			/* If our parent throws a more generic ServiceControlException with a cause,
			 * extract it.
			 */
			if ( e instanceof ServiceControlException && e.getCause() != null )
				t = e.getCause();

			Loggable	l = CoreControlsLogger.getProcessControlInvocationFailedLoggable(t);
			l.log();

			throw new ProcessControlException( CoreControlsLogger.getProcessControlInvocationFailed2(),t);
		}
	}

	protected String
	buildComplexConversationID( WlwThreadContext context )
	{
		// A fresh GUID on every call. The thread context is ignored.
		return Guid.generateGuid();
	}

	protected String
	buildStatelessConversationID( WlwThreadContext context )
	{
		return Guid.generateGuid();
	}

	protected JavaCall
	createJavaCall( JwsDispMethod dispMethod, Object[] args, boolean isCallback )
	{
		// The parent container is passed to the subflow call only when running inside a JPD.
		boolean insideJPDContainer = getContainer() instanceof JpdContainer;
		return new SubFlowCall(
			dispMethod, args, isCallback, insideJPDContainer,
			insideJPDContainer ? (JpdContainer) getContainer() : null );
	}

	protected Response
	invoke( Call serviceCall, ServiceHandleImpl target )
		throws Exception
	{
		assert serviceCall instanceof JavaCall;
		JavaCall		javaCall = ( JavaCall ) serviceCall;

		/* Make sure the dispatcher is ready to dispatch. */
		if ( !Config.iterativeDevDisabled() )
			DispCache.ensureDispUnitForURI( target.getURI() );


		/* Check to see whether the caller has registered credentials to be used for the target. */
		Credentials	credentials = target.getCredentials();
		// With no credentials or an empty username, the call proceeds without a subject.
		if ( credentials != null ) {

			/* Get the username and password from the caller's credential object. */
			String	username = credentials.getUsername();
			String	password = credentials.getPassword();

			/* If a username is set, authenticate using the username and password. */
			if ( username != null && !username.equals( "" )) {
				if ( _log.isDebugEnabled() )
					_log.debug( "calling " + target + " with username=" + username );

				com.bea.wli.security.SecurityManager	secMgr = com.bea.wli.security.SecurityManager.getInstance();
				AuthenticatedSubject subject = null;
				try {
					subject = secMgr.getAuthenticationService().authenticate( username, password );

					if ( _log.isDebugEnabled() )
						_log.debug( "user " + username + "successfully authenticated" );
				}
				catch ( com.bea.wli.security.SecurityException e ) {
					if ( _log.isDebugEnabled() )
						_log.debug( "failed to authenticate user " + username );
					// An authentication failure propagates, and the call is not made.
					throw e;
				}
				javaCall.setSubject( subject );
			}
		}

		Response	response = super.invoke( javaCall, target );
		assert response instanceof JavaResponse;

		JavaResponse	javaResponse = ( JavaResponse )response;

		/* If the call failed with a ServiceException wrapping a
		 * DisableRollbackException, replace the fault by the underlying
		 * cause so that the caller sees the original exception.
		 */
		if ( javaResponse.faultOccurred() ) {
			// Only a ServiceException wrapping a DisableRollbackException is unwrapped. A
			// non-Exception cause is wrapped in a RuntimeException, and all other faults stay
			// unchanged.
			JavaFault		javaFault = ( JavaFault )javaResponse.getFault();
			Throwable		t = javaFault.getException();
			if ( t instanceof ServiceException ) {
				t = t.getCause();
				if ( t instanceof DisableRollbackException ) {
					t = t.getCause();
					if ( t instanceof Exception )
						javaResponse.setFault(( Exception )t );
					else
						javaResponse.setFault( new RuntimeException( t ));
				}
			}
		}

		return response;
	}




	//
	// Private methods
	//
	private Container
	getContainer()
	{
		return ((JcsContainer)context).getParent();
	}

	private int
	versioningMode()
	{
		Container container = getContainer();
		if ( container instanceof JpdContainer ) {
			JpdContainer	jpdContainer = ( JpdContainer )container;
			JpdDispFile   dispFile = ( JpdDispFile )jpdContainer.getDispFile();
			return dispFile.getVersioningStrategy();
		}
		else
			return VersionConstants.VERSION_STRATEGY_LOOSELY_COUPLED;
	}


	/* Reset all control properties whose values may have be set by control selectors.
	 * targetURI and credentials are the only dynamic properties at the present time.
	 *
	 * Note: the reset operation resets the selector properties to the last programmatically
	 * set value. If no target URI was set programmatically, the original one is used.
	 */
	void
	resetSelectorProperties()
	{
		// A programmatic target wins over the original. Credentials revert to the programmatic
		// ones, which may be null.
		if ( _progProps._targetURI != null )
			_targetUri = _progProps._targetURI;
		else
			_targetUri = _originalUri;

		setCredentials( _progProps._credentials );
	}


	/* Use the control selector to load a properties document.
	 * If none is returned, then skip the step of updating properties.
	 * If one is returned, then use it.
	 */
	private void
	processSelector( String expression, Object[] args ) throws ProcessControlException
	{
		XmlObject	rawProps = null;

		try {
			rawProps = DynamicControlSupport.loadProperties( expression, context.getMethodArgumentNames(), args );
		}
		catch ( Exception e ) {
			Loggable l = CoreControlsLogger.getErrorInSelectorEvaluationLoggable( expression, e.getMessage() );
			l.log();
			throw new ProcessControlException( l.getMessage(), e );
		}
		// A null or "not found" result leaves the reset properties in effect. A document of the
		// wrong type throws.
		if ( rawProps != null &&
			!DynamicControlSupport.checkForNotFound( rawProps, expression )) {
			if ( !( rawProps instanceof ProcessControlPropertiesDocument )) {
				Loggable l = CoreControlsLogger.getUnexpectedDynPropsLoggable(
					ProcessControlPropertiesDocument.class.getName(), rawProps.getClass().getName());
				l.log();
				throw new ProcessControlException( l.getMessage() );
			}
			ProcessControlPropertiesDocument props = ( ProcessControlPropertiesDocument )rawProps;
			// Not programmatic, so these values last only until the next reset.
			setProperties0( props, false );
		}
	}


	private static class
	ProgrammaticProperties
	implements
		Serializable
	{
		static final long	serialVersionUID = 1;

		private URI				_targetURI;
		private Credentials		_credentials;
	}

	/**
	 * Holds values from direct setter calls, so they can be restored after each selector
	 * evaluation.
	 */
	private ProgrammaticProperties		_progProps = new ProgrammaticProperties();


	/* Handles the properties document at a low level. If the flag is set, then properties
	 * are saved in the programmatic properties, otherwise they are not.
	 */
	private void
	setProperties0( ProcessControlPropertiesDocument propsDoc, boolean programmatic )
		throws ProcessControlException
	{
		/* Validate properties document before setting. */
		List	errors = new ArrayList();
		XmlOptions xopt = new XmlOptions();
		xopt.setErrorListener( errors );
		// Throws on the first validation error, so only that message is reported.
		if ( !propsDoc.validate( xopt )) {
			for ( Iterator iter = errors.iterator(); iter.hasNext(); ) {
				XmlError	error = (XmlError)iter.next();
				throw new ProcessControlException( "The properties object is invalid: " +
					error.getMessage() );
			}
		}

		ProcessControlPropertiesDocument.ProcessControlProperties props = propsDoc.getProcessControlProperties();
		String targetUri = props.getTargetURI();
		// A missing or empty target URI leaves the current target unchanged.
		if ( targetUri != null && !targetUri.equals( "" )) {
			URI uri;
			try {
				uri = new URI( targetUri );
			}
			catch ( URISyntaxException e ) {
				Loggable l = CoreControlsLogger.getInvalidTargetUriLoggable( targetUri,e.getMessage() );
				l.log();

				throw new ProcessControlException( CoreControlsLogger.getInvalidTargetUri( targetUri, e.getMessage() ));
			}
			setTargetURI0( uri, programmatic );
		}


		/* Set the username and password based on login tag. */
		if ( props.isSetUsername() || props.isSetPassword() ) {
			String username = props.getUsername();
			// The password is applied only together with a nonempty username. A password given
			// alone is ignored.
			if ( username != null && !username.equals( "" )) {
				/* Set fields for credentials in control based on username. */
				setUsername0( username, programmatic );

				/* Set fields for credentials in control based on password. */
				String passwordAlias = props.getPassword();
				// The password element holds an alias, which is looked up in the PasswordStore.
				if ( passwordAlias != null && !passwordAlias.equals( "" )) {
					String password = null;
					try {
						PasswordStore passwordStore = PasswordStore.getInstance();
						password = passwordStore.getPassword( passwordAlias );
					}
					catch ( Exception e ) {
						throw new ProcessControlException( "Failed to load password from passwordstore", e );
					}
					setPassword0( password, programmatic );
				}
			}
		}
	}
}
