/*
 * Resolves and calls an EJB for a web-service request, using the target URI, JNDI provider, JNDI
 * name, credential and service account read from the message context when the object is built.
 * getRemote reuses a remote from a static per-URI pool when caching is allowed, or else looks the
 * name up through the provider. invoke runs an action either under Security.runAs or inside a
 * secured context from the provider. Failures are recorded as retry or business exceptions in
 * wrapped message-context properties, and naming or remote errors reset or clear the provider's
 * cached state. close must come last: it may return the remote to the pool, then drops all
 * references.
 */
package com.bea.wli.sb.transports.ejb.jwsgeneration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.jndi.IJndiProvider;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.util.Pool;
import com.bea.wli.sb.transports.util.SoftPool;
import com.bea.wli.sb.transports.util.StackPool;
import com.bea.wli.sb.util.WrappedProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.NamingSecurityException;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.Subject;
import javax.xml.rpc.handler.MessageContext;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.wsee.jws.JwsContext;

/**
 * Common class that holds some low level logic of EJB Transport
 */
public final class BaseJwsService {

	static final long serialVersionUID = 1L;

	// MESSAGE CONTEXT PROPERTIES
	public final static String KEY_URI = "com.bea.wli.sb.transports.ejb.uri";
	public final static String KEY_JNDI_PROVIDER = "com.bea.wli.sb.transports.ejb.jndi.provider";
	public final static String KEY_JNDI_NAME = "com.bea.wli.sb.transports.ejb.jndi.name";
	public final static String KEY_CREDENTIAL = "com.bea.wli.sb.transports.ejb.credential";
	public final static String KEY_SERVICE_ACCOUNT_REF = "com.bea.wli.sb.transports.ejb.service.account.ref";
    public final static String KEY_RETRY_EXCEPTION = "com.bea.wli.sb.transports.ejb.retry.exception";
    public final static String KEY_BUSINESS_EXCEPTION = "com.bea.wli.sb.transports.ejb.business.exception";
    public static final String PASS_CALLER_IDENTITY = "com.bea.wli.sb.transports.ejb.pass-client-identity";

	// MEMBERS
	private MessageContext _msgCtx;
	private Context _jndiCtx;
	private IJndiProvider _provider;
	private String _jndiName;
	private URI _uri;

	/**
	 * Shared by all instances; every access to the map is synchronized on it, while picks and adds
	 * on a Pool happen outside that lock. A pool for a URI is only ever created in close.
	 */
	private static final Map<URI, Pool> _connPool = new HashMap<URI, Pool>();
	private Object _remote;
	/**
	 * When false, remotes are neither picked from nor added to the shared pool.
	 */
	private boolean _okToCacheRemote;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            jws callback context
	 */
	public BaseJwsService(JwsContext context) {

		_msgCtx = context.getMessageContext();
		_uri = (URI) _msgCtx.getProperty(KEY_URI);
		_provider = (IJndiProvider) _msgCtx.getProperty(KEY_JNDI_PROVIDER);
		_jndiName = (String) _msgCtx.getProperty(KEY_JNDI_NAME);

		_remote = null;
		_okToCacheRemote = true;

		// Caching stays on only for a static service account; any exception from the check turns
		// it off.
		Ref svcAccountRef = (Ref) _msgCtx.getProperty(BaseJwsService.KEY_SERVICE_ACCOUNT_REF);
		if (svcAccountRef != null) {
			try {
				_okToCacheRemote = TransportManagerHelper.isStaticServiceAccount(svcAccountRef);
			} catch (Exception ex) {
				_okToCacheRemote = false;
			}
		}

		// Passing the caller's identity turns caching off whatever the service-account check
		// decided.
		Boolean passCallerIdentity = (Boolean) _msgCtx.getProperty(PASS_CALLER_IDENTITY);
		if ((passCallerIdentity != null) && passCallerIdentity.booleanValue()) {
			_okToCacheRemote = false;
		}
	}
	
	/**
	 * Looks up the home object and narrows it to the given class
	 * 
	 * @param homeClass
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
    private final <T> T lookup(Class<T> homeClass) throws Exception {
		try {
			// Kept in a field so close can close it.
			_jndiCtx = _provider.getContext(true);

			Object res = _jndiCtx.lookup(_jndiName);
			return (T) PortableRemoteObject.narrow(res, homeClass);

		} catch (NamingSecurityException ne) {
			try {
				_provider.reset();
			} catch (Throwable ignore) {
			}
			setRetryException(ne);
			throw wrapNamingException(ne);
		} catch (NamingException ne) {
			try {
				_provider.clearValue(_jndiName);
			} catch (Throwable ignore) {
			}
			setRetryException(ne);
			throw wrapNamingException(ne);

		} catch (ClassCastException ex) {
			try {
				_provider.clearValue(_jndiName);
			} catch (Throwable ignore) {
			}
			setRetryException(ex);
			throw ex;
		}
	}

	/**
	 * Looks up the object bound to the JNDI name
	 * 
	 * @return
	 * @throws Exception
	 */
	private final <T> T lookup() throws Exception {
		// Same error handling as the typed lookup, but the bound object is returned without
		// narrowing.
		try {
			_jndiCtx = _provider.getContext(true);

			Object res = _jndiCtx.lookup(_jndiName);
			return (T) res;
		} catch (NamingSecurityException ne) {
			try {
				_provider.reset();
			} catch (Throwable ignore) {
			}
			setRetryException(ne);
			throw wrapNamingException(ne);
		} catch (NamingException ne) {
			try {
				_provider.clearValue(_jndiName);
			} catch (Throwable ignore) {
			}
			setRetryException(ne);
			throw wrapNamingException(ne);

		} catch (ClassCastException ex) {
			try {
				_provider.clearValue(_jndiName);
			} catch (Throwable ignore) {
			}
			setRetryException(ex);
			throw ex;
		}
	}	


	/**
	 * Return remote or lookup new remote if necessary
	 * 
	 * @return remote remote or local interface
	 */
  	public final <T,T2> T2 getRemote(final Class<T> homeClass, Class<T2> remoteClass) throws Exception {
		if (_okToCacheRemote) {
			Pool pool = null;
			synchronized (_connPool) {
				pool = _connPool.get(_uri);
			}
			// With no pool for the URI, or if pick yields null, _remote stays null and a fresh
			// lookup follows.
			if (pool != null) {
				_remote = pool.pick();
			}
		}

		if (_remote == null) {
			
            final T home = lookup(homeClass);        
            // The remote is made by reflectively calling the home's no-argument create method.
            final Class homeImpl = Class.forName(homeClass.getName());
            final Method createMethod = homeImpl.getMethod("create");
            
			// Running create through invoke applies the configured identity, and unwrapping an
			// Exception cause lets setInvocationException classify the EJB's own exception rather
			// than the reflective wrapper.
			PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
				public Object run() throws Exception {
				    try {
				        _remote = createMethod.invoke(home);
				    } catch (InvocationTargetException ite) {
				        if (ite.getCause() instanceof Exception) {
				            throw (Exception) ite.getCause();
				        }
				        throw ite;
				    }
					return null;
				}
			};
			invoke(action);
		}
		return (T2) _remote;
	}
  	
	
    /**
     * Return remote or lookup new remote if necessary
     * 
     * @return remote remote or local interface
     */
    public final <T> T getRemote(final Class<T> bizService) throws Exception {
        // Same pool handling as the home-based variant; on a miss the bound object itself becomes
        // the remote.
        if (_okToCacheRemote) {
            Pool pool = null;
            synchronized (_connPool) {
                pool = _connPool.get(_uri);
            }
            if (pool != null) {
                _remote = pool.pick();
            }
        }

        if (_remote == null) {
            _remote = lookup();
        }
        return (T) _remote;
    }    

	/**
	 * Runs the action under the configured security identity.
	 */
	public final <T> T invoke(PrivilegedExceptionAction<T> action) throws Exception {
		Context clientCtx = null;

		Ref svcAccountRef = (Ref) _msgCtx.getProperty(KEY_SERVICE_ACCOUNT_REF);
		CredentialCallback credentials = (CredentialCallback) _msgCtx.getProperty(KEY_CREDENTIAL);
		boolean passCallerIdentity = Boolean.TRUE.equals(_msgCtx.getProperty(PASS_CALLER_IDENTITY));

		// With caller identity passed, the credential's subject is used when present, else the
		// anonymous user; the credential property must then be set, as it is dereferenced. With no
		// service account the anonymous user is always used.
		if (passCallerIdentity || (svcAccountRef == null)) {
			Subject subject = ((passCallerIdentity && (credentials.getSubject() != null)) ? credentials.getSubject()
					: SubjectUtils.getAnonymousUser());
			try {
				return (T) Security.runAs(subject, action);
			} catch (PrivilegedActionException e) {
				// The action's own exception is classified and rethrown instead of the
				// PrivilegedActionException wrapper.
				setInvocationException(e.getException());
				throw e.getException();
			}
		}

		try {
			// Otherwise the action runs directly while a secured context built from the credential
			// and service account is open.
			clientCtx = _provider.getSecuredContext(credentials, svcAccountRef);
		} catch (NamingException ne) {
			try {
				_provider.reset();
			} catch (Throwable ignore) {
			}
			setRetryException(ne);
			throw wrapNamingException(ne);
		}

		try {
			try {
				return action.run();
			} catch (Exception e) {
				setInvocationException(e);
				throw e;
			}

		} finally {
			try {
				clientCtx.close();
			} catch (NamingException ne) {
				try {
					_provider.reset();
				} catch (Throwable ignore) {
				}
				// A failed close resets the provider, and this exception replaces any result or
				// exception from the action.
				throw wrapNamingException(ne);
			}
		}
	}

	/**
	 * Used when error happen just to be sure to regenerate the full connection
	 * pool
	 */
	public final void clearPool() {
		// Only this URI's pool is cleared, unlike a remote exception in setInvocationException,
		// which clears pools for every URI.
		try {
			this._provider.clearValue(this._jndiName);
		} catch (Throwable ignore) {
		}

		_remote = null;
		synchronized (_connPool) {
			Pool pool = _connPool.get(_uri);
			if (pool != null) {
				pool.clear();
				_connPool.remove(_uri);
			}
		}
	}

	/**
	 * Returns the remote to the pool and releases the resources
	 * 
	 * @throws Exception
	 */
	public final void close() throws Exception {
		try {
			// The pool is created under the lock if missing; the add happens after the lock is
			// released.
			if (_remote != null && _okToCacheRemote) {
				Pool pool = null;
				synchronized (_connPool) {
					pool = _connPool.get(_uri);
					if (pool == null) {
						pool = new SoftPool(20, new StackPool(4));
						_connPool.put(_uri, pool);
					}
				}
				pool.add(_remote);
			}
			if (_jndiCtx != null) {
				_jndiCtx.close();
			}
		} catch (NamingException ne) {
			try {
				_provider.reset();
			} catch (Throwable ignore) {
			}
			throw wrapNamingException(ne);
		} finally {
			// Runs even when close fails, so the instance cannot be used again; _uri and
			// _okToCacheRemote are left as they were.
			_remote = null;
			_jndiCtx = null;
			_msgCtx = null;
			_provider = null;
			_jndiName = null;
		}
	}

	/**
	 * The message context must carry a WrappedProperty under the retry key; setting it stores this
	 * exception there.
	 */
	private void setRetryException(Exception ex) {
		@SuppressWarnings("unchecked")
        WrappedProperty<Exception> prop = (WrappedProperty<Exception>) _msgCtx.getProperty(KEY_RETRY_EXCEPTION);
		prop.setProperty(ex);
	}
	
	public void setBusinessException(Exception ex) {
		@SuppressWarnings("unchecked")
        WrappedProperty<Exception> prop = (WrappedProperty<Exception>) _msgCtx.getProperty(KEY_BUSINESS_EXCEPTION);
		prop.setProperty(ex);
	}

	/*
	 * Analyze and set the wrapped exception property: retry exception for
	 * runtime and remote exceptions, business exception otherwise
	 */
	private void setInvocationException(Exception ex) {
		// runtime exceptions should trigger failover
		if (ex instanceof RuntimeException) {
			try {
				_provider.reset();
			} catch (Throwable ignore) {
			}
			setRetryException(ex);
		} else if (ex instanceof RemoteException) {
			// Remote exceptions also drop this instance's remote and empty the whole shared map,
			// so later calls look up fresh remotes.
			try {
				_provider.clearValue(_jndiName);
			} catch (Throwable ignore) {
			}
			_remote = null;
			synchronized (_connPool) {
				_connPool.clear();
			}
			setRetryException(ex);
		} else {
			// Checked exceptions other than remote ones are recorded as business exceptions.
			setBusinessException(ex);
		}
	}

	private static Exception wrapNamingException(NamingException ne) {
		// Look if root cause message exists
		// If so use the root cause's string form as message
		String msg = null;
		// A root cause with a message gives its toString as the message, e.g.
		// "java.io.IOException: refused"; with no root message, the naming exception's own message
		// is used; if both are null, the message is ne.toString(), from Throwable's cause
		// constructor.
		Throwable t = ne.getRootCause();
		if (t != null) {
			msg = t.getMessage();
			if (msg != null) {
				msg = t.toString();
				return new Exception(msg, ne);
			}
		}

		msg = ne.getMessage();
		if (msg != null) {
			return new Exception(msg, ne);
		}

		return new Exception(ne);
	}

}
