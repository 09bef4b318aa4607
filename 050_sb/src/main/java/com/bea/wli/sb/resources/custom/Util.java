/*
 * Wraps provider-supplied objects in dynamic proxies that run every call with the object's own
 * class loader as the thread's context class loader. It also converts provider env value
 * configuration into the parts of ResourceEnvValueMetadata. The four proxy factories share one
 * pattern: save the current context loader, switch to the object's loader, invoke reflectively,
 * and restore the saved loader in finally. Failures pass through unwrapProxyException, so callers
 * see the provider's own exception where the interface method declares it. Each env value helper
 * takes the first set field in a fixed order and returns null when none is set.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;
import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceInstanceData;
import com.bea.alsb.resources.custom.ResourceProvider;
import com.bea.alsb.resources.custom.ResourceProviderListener;
import com.bea.alsb.resources.custom.ResourceProviderLoadListener;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Locale;

public class Util {

	static ResourceProvider getProviderProxy(ResourceProvider p) {
		
		final ClassLoader providerClassLoader = p.getClass().getClassLoader();
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				Thread thread = Thread.currentThread();
				ClassLoader current = thread.getContextClassLoader();
				// The thread's context loader becomes the loader of the provider's class, so
				// provider code that loads through the context loader resolves classes visible to
				// that loader.
				thread.setContextClassLoader(providerClassLoader);
				try {
					return method.invoke(p, args);
				} catch (Exception e) {
					throw unwrapProxyException(method, e);
				} finally {
					// Restored in finally, so the caller's loader comes back on both normal return
					// and exception.
					thread.setContextClassLoader(current);
				}
			}
		};		
		// The proxy implements only ResourceProvider and is defined in the provider's loader,
		// which must therefore be able to see that interface.
		return (ResourceProvider) Proxy.newProxyInstance(providerClassLoader, new Class[] { ResourceProvider.class }, handler);
	}
	
	/**
	 * Same pattern as getProviderProxy, using the loader of the data object's class.
	 */
	static ResourceInstanceData getResourceInstanceDataProxy(ResourceInstanceData d) {
		
		final ClassLoader dataClassLoader = d.getClass().getClassLoader();
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				Thread thread = Thread.currentThread();
				ClassLoader current = thread.getContextClassLoader();
				thread.setContextClassLoader(dataClassLoader);
				try {
					return method.invoke(d, args);
				} catch (Exception e) {
					throw unwrapProxyException(method, e);
				} finally {
					thread.setContextClassLoader(current);
				}
			}
		};		
		return (ResourceInstanceData) Proxy.newProxyInstance(dataClassLoader, new Class[] { ResourceInstanceData.class }, handler);
	}
	
	/**
	 * Same wrapping for lifecycle listeners, using the listener's own class loader;
	 * getProviderLoadListenerProxy below does the same for load listeners.
	 */
	static ResourceProviderListener getProviderListenerProxy(ResourceProviderListener l) {
		
		final ClassLoader listenerClassLoader = l.getClass().getClassLoader();
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				Thread thread = Thread.currentThread();
				ClassLoader current = thread.getContextClassLoader();
				thread.setContextClassLoader(listenerClassLoader);
				try {
					return method.invoke(l, args);
				} catch (Exception e) {
					throw unwrapProxyException(method, e);
				} finally {
					thread.setContextClassLoader(current);
				}
			}
		};		
		return (ResourceProviderListener) Proxy.newProxyInstance(listenerClassLoader, new Class[] { ResourceProviderListener.class }, handler);
	}
	
	static ResourceProviderLoadListener getProviderLoadListenerProxy(ResourceProviderLoadListener l) {
		
		final ClassLoader listenerClassLoader = l.getClass().getClassLoader();
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				Thread thread = Thread.currentThread();
				ClassLoader current = thread.getContextClassLoader();
				thread.setContextClassLoader(listenerClassLoader);
				try {
					return method.invoke(l, args);
				} catch (Exception e) {
					throw unwrapProxyException(method, e);
				} finally {
					thread.setContextClassLoader(current);
				}
			}
		};		
		return (ResourceProviderLoadListener) Proxy.newProxyInstance(listenerClassLoader, new Class[] { ResourceProviderLoadListener.class }, handler);
	}
	
	/** 
	 * An exception thrown from a method call on a dynamic proxy will be 
	 * wrapped in an UndeclaredThrowableException. In cases where the exception
	 * is declared on the proxy interface method, we want to provide access to
	 * the underlying exception. 
	 */
	private static Throwable unwrapProxyException(Method method, Exception e) throws Throwable {
		
		// An UndeclaredThrowableException holding an InvocationTargetException is first reduced to
		// that InvocationTargetException.
		if (e instanceof UndeclaredThrowableException) {
			Throwable th = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
			if (th instanceof InvocationTargetException) {
				e = (InvocationTargetException) th;
			}
		}
		// method.invoke reports an exception thrown by the target as an InvocationTargetException,
		// so the real cause is inside it.
		if (e instanceof InvocationTargetException) {		
			InvocationTargetException ite = (InvocationTargetException) e;
			Throwable cause = ite.getTargetException();
			
			// Runtime exceptions pass through as they are. A checked cause passes through only if
			// the interface method declares its type or a supertype. For example, a
			// CustomResourceException from a method declaring it comes back unchanged.
			if (cause instanceof RuntimeException) {
				return cause;
			} else if (cause != null) {
				Class[] exceptions = method.getExceptionTypes();				
				for (Class exception : exceptions) {
					if (exception.isAssignableFrom(cause.getClass()))
						return cause;
				}
			}
		}
		// Anything else, such as an IllegalAccessException or an undeclared checked cause, is
		// returned as received. The proxy then wraps an undeclared checked exception in
		// UndeclaredThrowableException.
		return e;
	}
	
    static Object getEnvValueMetadataUserData(EnvValueType ev) {
    	
    	// Boolean data wins over int data, which wins over custom data; primitives come back
    	// boxed.
    	if (ev.isSetBooleanData()) {
    		return ev.getBooleanData();
    	} else if (ev.isSetIntData()) {
    		return ev.getIntData();
    	} else if (ev.isSetCustomData()) {
    		return ev.getCustomData();
    	} else {
    		return null;
    	}
    }    
    
    static Object getEnvValueMetadataDescription(EnvValueType ev, ClassLoader cl) throws CustomResourceException {
    
    	// A plain description takes precedence over a localized one.
    	if (ev.isSetDescription()) {
    		return ev.getDescription();
    	} else if (ev.isSetLocalizedDescription()) {
    		return getLocalizedText(ev.getLocalizedDescription(), cl);
    	} else {
    		return null;
    	}
    }
    
    /**
     * Text is resolved lazily: each get builds a Message from the text's localizer class, or from
     * the default class when none is set. It then looks up the message ID through the given class
     * loader.
     */
    private static BaseText getLocalizedText(final LocalizedTextType local, final ClassLoader cl) {
    	
    	return new BaseText(local.getMessageId()) {
			protected Message getMessage() {
				if (local.isSetLocalizerClass())
					return new Message(local.getLocalizerClass());
				else
					return new Message(DEFAULT_RESOURCE_LOCALIZER_CLASS); 
			}
			public String get(Locale locale) {		
				Message message = getMessage();
				return message.getString(locale, local.getMessageId(), cl);
			}
		};		                                                 
    }
    
    static Object getEnvValueMetadataDisplayName(EnvValueType ev, ClassLoader cl) throws CustomResourceException {
    	
    	// Same precedence as descriptions: a plain display name comes before a localized one.
    	if (ev.isSetDisplayName()) {
    		return ev.getDisplayName();
    	} else if (ev.isSetLocalizedDisplayName()) {
    		return getLocalizedText(ev.getLocalizedDisplayName(), cl);
    	} else {
    		return null;
    	}
    }
    
    static ResourceEnvValueMetadata.Category getEnvValueMetadataCategory(EnvValueType ev) {
    	
    	// The category is matched by its string form. Any other value throws
    	// IllegalArgumentException, which registerProvider wraps as CustomResourceException.
    	String val = ev.getCategory().toString();
    	if (val.equals("environment")) {
    		return ResourceEnvValueMetadata.Category.environment;
    	} else if (val.equals("operational")) {
    		return ResourceEnvValueMetadata.Category.operational;
    	} else if (val.equals("security")) {
    		return ResourceEnvValueMetadata.Category.security;
    	} else {
    		throw new IllegalArgumentException("Unknown Env value metadata category :" + val);
    	}    	
    }    	

	/**
	 * Used by getLocalizedText when a localized text names no localizer class.
	 */
	private static final String DEFAULT_RESOURCE_LOCALIZER_CLASS = "com.bea.wli.sb.resources.custom.ResourceTextLocalizer";
}
