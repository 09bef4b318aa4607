/*
 * Holds per-thread state for a config service call: the current session, stacks of nested sessions
 * and config services, the console locale, diagnostics, resource access and user data. Every
 * static method goes through get(), which creates a default context for the thread on first use,
 * so callers never receive null. Sessions and config services follow enter-then-leave order, and
 * switch replaces the current entry without changing the depth. The copy constructor builds a
 * separate context with the same state, which setCallContext can install on a thread.
 */
package com.bea.wli.config;

import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.resource.Diagnostics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Config per call context. Encapsulates context information for a single config
 * service call; the context is held per thread.
 */
public final class CallContext {
	private static final ThreadLocal<CallContext> context = new ThreadLocal<CallContext>();
	
	/**
	 * Fixed capacity of sessionArray; _enterSession never writes slot 0, so 29 nested sessions
	 * fit.
	 */
	private static final int MAX_SESSIONS_IN_STACK = 30;
	// stack of entered sessions; currentSessionIndex points at the top
	private final String[] sessionArray;
	/**
	 * Index of the top session; 0 means no session has been entered, and slot 0 stays null unless
	 * _switchSession writes it.
	 */
	private int currentSessionIndex;
	
	/**
	 * Mirrors sessionArray[currentSessionIndex], so getSession reads no array.
	 */
	private String currentSessionCached;
	
	private final List<ConfigService> configServiceStack;
	private Locale locale;
	private Map<Ref,Diagnostics> diagnostics;
	
	private final ResourceAccess resourceAccess;

	private final Map<Object,Object> userData;
	
	public CallContext(CallContext context) {
		// userData and the service stack get new collections with the same elements, and the
		// session array is copied, so enters and leaves on the copy leave the original unchanged;
		// the locale and the diagnostics map are shared by reference.
		userData = new HashMap<Object,Object>(context.userData);
		locale = context.locale;
		diagnostics = context.diagnostics;
		configServiceStack = new ArrayList<ConfigService>(context.configServiceStack);
		
		resourceAccess = new ResourceAccess(context.resourceAccess);
		
		sessionArray = new String[MAX_SESSIONS_IN_STACK];
		System.arraycopy(context.sessionArray, 0, this.sessionArray, 0,MAX_SESSIONS_IN_STACK);
		currentSessionCached = context.currentSessionCached;
		currentSessionIndex = context.currentSessionIndex;
	}
	private CallContext() {
		userData = new HashMap<Object,Object>();
		locale = Locale.getDefault();
		diagnostics = null;
		resourceAccess = new ResourceAccess();
		configServiceStack = new ArrayList<ConfigService>(2);
		sessionArray = new String[MAX_SESSIONS_IN_STACK];
		currentSessionIndex = 0;
		currentSessionCached = null;
	}
	
	public static void setCallContext(CallContext context) {
		CallContext.context.set(context);
	}

	public static CallContext getCurrentCallContext() {
		return get();
	}
	
	public static CallContext get() {
		CallContext c = context.get();
		// Creates and binds a default context on first use, so the static accessors work on a
		// thread that never called setCallContext.
		if(c==null) {
			c = new CallContext();
			context.set(c);
		}
		return c;
	}

	public void setConsoleLocale(Locale locale) {
		// A null locale falls back to the JVM default, so getConsoleLocale does not return null.
		if(locale == null) {
			locale = Locale.getDefault();
		}
		this.locale = locale;
	}
	
	public Locale getConsoleLocale() {
		return locale;
	}
	
	public Object getUserData(Object key) {
		return userData.get(key);
	}
	
	public void setUserData(Object key, Object val) {
		userData.put(key,val);
	}
	
	public ResourceAccess _getResourceAccess() {
		return resourceAccess;
	}
	
	public void _setDiagnostics(Map<Ref,Diagnostics> ds) {
		this.diagnostics = ds;
	}
	public Map<Ref,Diagnostics> _getDiagnostics() {
		return this.diagnostics;
	}
	
	private static <T> T peek(List<T> stack, T noneVal) {
		return stack.size() == 0 ? noneVal : stack.get(stack.size()-1);
	}
	
	public static <T> void push(List<T> stack, T obj,int max) {
		stack.add(obj);
		// The limit only triggers a debug message; the element is still added.
		if(stack.size()>max) {
			Debug.config().debug("CallContext.push: Size of stack is unusually large. There are "+stack.size()+" elements.");
		}
	}
	
	public static <T> T pop(List<T> stack, T noElemVal) {
		if(stack.size() == 0) {
			// An unmatched pop is logged with a stack trace that points to the caller, and the
			// fallback value is returned instead of throwing.
			Debug.config().debug("CallContext.pop: Stack is empty",new Exception());
			return noElemVal;
		}
		return stack.remove(stack.size()-1);
	}
	
	public static <T> void replaceTop(List<T> stack, T newTop) {
		if(stack.size() == 0) {
			stack.add(newTop);
		}else {
			stack.set(stack.size()-1,newTop);
		}
	}

	public String getSession() {
		return this.currentSessionCached;
	}
	
	public void _enterSession(String sessionName) {
		currentSessionCached = sessionName;
		// Pre-increment: the first enter writes slot 1, so slot 0 stays as the no-session state.
		sessionArray[++currentSessionIndex] = sessionName;
	}
	
	public void _leaveSession() {
		currentSessionIndex--;
		// Leaving the outermost session brings the index back to 0, and the cached session becomes
		// slot 0's value, normally null.
		currentSessionCached = sessionArray[currentSessionIndex];
	}
	
	public void _switchSession(String sessionName) {
    	sessionArray[currentSessionIndex] = sessionName;
    	currentSessionCached = sessionName;
	}
	
	public ConfigService getConfigService() {
		return peek(configServiceStack,null);
	}
	
	public void _enterConfigService(ConfigService service) {
		push(configServiceStack,service,5);
	}
	public void _leaveConfigService() {
		pop(configServiceStack,null);
	}
	public void _switchConfigService(ConfigService service) {
		replaceTop(configServiceStack, service);
	}
	
	public static String getCurrentThreadSession() {
		return get().getSession();
	}
	public static String getCurrentSession() {
		return get().getSession();
	}
	public static void enterSession(String sessionName) {
		get()._enterSession(sessionName);
	}
	public static void leaveSession() {
		get()._leaveSession();
	}
	public static void switchSession(String sessionName) {
		get()._switchSession(sessionName);
	}
	public static ConfigService getCurrentConfigService() {
		return get().getConfigService();
	}
	public static void enterConfigService(ConfigService service) {
		get()._enterConfigService(service);
	}
	public static void leaveConfigService() {
		get()._leaveConfigService();
	}
	public static void setLocale(Locale locale) {
		get().setConsoleLocale(locale);
	}
	public static Locale getLocale() {
		return get().getConsoleLocale();
	}
	public static ResourceAccess getResourceAccess() {
		return get()._getResourceAccess();
	}
	public static void setDiagnostics(Map<Ref,Diagnostics> ds) {
		get()._setDiagnostics(ds);
	}
	public static Map<Ref,Diagnostics> getDiagnostics() {
		return get()._getDiagnostics();
	}
}
