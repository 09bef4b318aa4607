/*
 * Builds dynamic proxies that forward calls on a caller-supplied interface to a remote
 * ProxyDispatcher bean found through JNDI, tagging each call with a service URI and a conversation
 * id. createProxy wraps a new handler in a proxy that implements both the contract and
 * JpdProxySession. invoke runs session methods on the handler itself and sends all other calls
 * through a dispatcher created for that one call and removed afterwards. The conversation id is
 * made lazily on the first remote call and kept for later calls until set or reset, with access
 * synchronized on the handler.
 */
package com.bea.wli.bpm.proxy;

import com.bea.wlw.runtime.core.util.Guid;
import org.apache.xmlbeans.XmlObject;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

final public class JpdProxyImpl extends JpdProxy implements JpdProxySession, Serializable, InvocationHandler {
	static final long serialVersionUID = 1L;
	
	private final String _uri;
	private final ContextHandler _contextHandler;
	/**
	 * Null until the first remote call generates a GUID, or after reset(); read and written only
	 * while holding this handler's lock.
	 */
	private String _conversationId;
	/**
	 * Cached after the first lookup; being transient, a deserialized handler looks the home up
	 * again on its next remote call.
	 */
	private transient ProxyDispatcherHome _home;
	
	private static final String PROXY_DISPATCHER_JNDI_NAME = "wli.bpm.proxy.ProxyDispatcher";
	
	// For XmlObject handling.
	private boolean _changeType =  false;

	
	/**
	 * The URI must be non-blank or the constructor throws. The thread's context class loader must
	 * see both interfaces, otherwise the proxy cannot be built and a JpdProxyException is thrown.
	 */
	public static Object createProxy(Class publicContract, String serviceUri, ContextHandler ch) throws JpdProxyException {
		if (publicContract == null) {
			throw new IllegalArgumentException("publicContract must be not null");
		}

		JpdProxyImpl handler = new JpdProxyImpl(serviceUri, ch);

		Object proxy = null;
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			proxy = Proxy.newProxyInstance(cl, new Class[] { publicContract, JpdProxySession.class }, handler);
		} catch (IllegalArgumentException e)  {  // if one of the class objects in interfaces is not visible 
			throw new JpdProxyException("Unable to create proxy", e);
		}

		return proxy;
	}
	
	public static Object createProxy(Class publicContract, 
									 String serviceUri, 
									 ContextHandler ch, 
									 Boolean changeType) throws JpdProxyException {
		if (publicContract == null) {
			throw new IllegalArgumentException("publicContract must be not null");
		}

		JpdProxyImpl handler = new JpdProxyImpl(serviceUri, ch);
		// Only an explicit Boolean.TRUE enables the conversion; null or FALSE leaves it off.
		if (Boolean.TRUE.equals(changeType)) {
			handler._changeType = true;
		}
		Object proxy = null;

		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			proxy = Proxy.newProxyInstance(cl, new Class[] { publicContract, JpdProxySession.class }, handler);
		} catch (IllegalArgumentException e)  {  // if one of the class objects in interfaces is not visible 
			throw new JpdProxyException("Unable to create proxy", e);
		}

		return proxy;
	}
	
	

	/**
	 * ch may be null, in which case each remote call opens a new InitialContext.
	 */
	private JpdProxyImpl(String uri, ContextHandler ch) {
		if (uri == null || uri.trim().length() <= 0) {
			throw new IllegalArgumentException();
		}
		_uri = uri;
		_contextHandler = ch;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws JpdProxyException {

		// True for methods declared by a supertype of this class, such as Object or
		// JpdProxySession, so those run locally; anything they throw, including
		// InvocationTargetException, is wrapped.
		if (method.getDeclaringClass().isAssignableFrom(this.getClass())) {
			try {
				return method.invoke(this, args);
			}
			catch (Throwable e) {
				throw new JpdProxyException(e);
			}
		} else {
			Context context = null;
			ProxyDispatcher dispatcher = null;
			
			try {
				if (_contextHandler != null) {
					context = _contextHandler.getContext();
				} else {
					context = new InitialContext();
				}
				if (_home == null) {
					_home = (ProxyDispatcherHome)context.lookup(PROXY_DISPATCHER_JNDI_NAME);
				}
				if (_home == null) {
					throw new JpdProxyException("Could not find ProxyDispatcherBean");
				}
		        try {  
		        	dispatcher = _home.create();
		        } catch (Exception e) {
		        	throw new JpdProxyException("failed to invoke jpd method " + method.getName(), e);
		        }

				String conversationId;
				// Generating under the lock makes concurrent first calls share a single id.
				synchronized(this) {
					if (_conversationId == null) {
						_conversationId = Guid.generateGuid();
					}
					conversationId = _conversationId;
				}

				// If _changeType is set, send each XmlObject argument as a copy changed to the base XmlObject type.
				
				if (_changeType && args != null) {				
					for (int i=0; i < args.length; i++) {
						if (args[i] != null && XmlObject.class.isAssignableFrom(args[i].getClass())) {
							// The copy is converted, so the caller's object is untouched; only the
							// slot in the args array is replaced.
							XmlObject xmlObj = ((XmlObject) args[i]).copy();
							args[i] = xmlObj.changeType(XmlObject.type);
						}
					}
				}
				
	            ProxyRequest request = new ProxyRequest(_uri, conversationId, method.getName(), args);
	            try { 
	            	ProxyResponse proxyResponse= dispatcher.invoke(request);  
	            	// An exception raised on the remote side is rethrown here in place of a return
	            	// value and sorted by the catch blocks below.
	            	if (proxyResponse.hasException()) {
	            		throw proxyResponse.getException();
	            	}
	                return proxyResponse.getReturnValue();
	            } catch (RemoteException e) { 
	                 throw new JpdProxyException(e);
	            } catch (Exception e) {
	                if (e instanceof JpdProxyException) { 
	                	throw (JpdProxyException) e;
	                }
	                if (e instanceof RuntimeException) { 
	                	throw (RuntimeException) e;
	                }
	                throw new JpdProxyException(e);
	            }
			}
			catch (NamingException e1) {
				throw new JpdProxyException(e1);
			}
			finally {
				// The per-call bean is removed even when the call failed; removal errors are only
				// logged so they never hide the call's own result or exception.
				if (dispatcher != null) {
					try {
						dispatcher.remove();
					} catch (RemoteException e) {
						// shouldn't happen; just log
						System.err.println("Unexpected exception when removing proxy dispatcher: " + e);
						e.printStackTrace();
					} catch (RemoveException e) {
						// shouldn't happen; just log
						System.err.println("Unexpected exception when removing proxy dispatcher: " + e);
						e.printStackTrace();
					}
				}
				// The context is closed even when it came from the ContextHandler; close failures
				// are ignored.
				if (context != null)
					try {
						context.close();
					}
					catch (NamingException e) {
					}
			}
		}	        
	}

	/**
	 * Lets a proxy join an existing conversation; the next remote call uses this id.
	 */
	public synchronized void setConversationID(String conversationID) {
		_conversationId = conversationID;
	}

	public synchronized String getConversationID() {
		return _conversationId;
	}

	/**
	 * The next remote call will generate a fresh id.
	 */
	public synchronized void reset() {
		_conversationId = null;
	}

}
