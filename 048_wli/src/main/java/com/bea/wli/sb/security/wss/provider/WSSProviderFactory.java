package com.bea.wli.sb.security.wss.provider;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.security.service.PolicyBindingMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Static registry of WSSProvider instances keyed by WSSProvider.Type, filled once when this class
 * is loaded and open to later register calls.
 */
public class WSSProviderFactory {
		
	/**
	 * Static fields initialize in textual order, so LOGGER and _registry must stay above the
	 * static block; init() uses both.
	 */
	public static final DebugLogger LOGGER = ALSBDebug.getWssDebugLogger();

	private static final Map<WSSProvider.Type, WSSProvider> _registry =
		new HashMap<WSSProvider.Type, WSSProvider>();
			
	static {
		// Runs once at class load; a provider class that cannot be found or created is only
		// logged, so the registry may end up with zero, one or two entries.
		init();
	}
	
	private static void init() {
		LOGGER.debug("WSSProviderFactory.init() - enter");		
		//Register the WLS 92 WSS Provider. 
		//Initialize it with the default constructor.
		loadProvider("com.bea.wli.sb.security.wss.wls.OfflineWLS92WSSProvider");
		//Register the OWSM WSS Provider. 
		//Initialize it with the default constructor.
		loadProvider("com.bea.wli.sb.security.wss.wsm.DefaultOWSMWSSProvider");
		LOGGER.debug("WSSProviderFactory.init() - exit");		
	}
	
	private static void loadProvider(final String className) {
		try {
			// Anything other than the three caught exceptions, such as a ClassCastException or an
			// error while linking the class, propagates out of the static initializer and fails
			// loading of this factory.
			final Class<?> providerClz = Class.forName(className);
			Object obj = providerClz.newInstance();
			// Registering without override means a provider already held for the same Type keeps
			// its place.
			WSSProviderFactory.register((WSSProvider) obj, false);
		} catch (ClassNotFoundException ex) {
			LOGGER.debug("WSSProviderFactory.loadProvider() - ERROR : " +
				className, ex);		
		} catch (IllegalAccessException ex) {
			LOGGER.debug("WSSProviderFactory.loadProvider() - ERROR : " +
				className, ex);		
		} catch (InstantiationException ex) {
			LOGGER.debug("WSSProviderFactory.loadProvider() - ERROR : " +
					className, ex);		
		}
	}

	private WSSProviderFactory() {
	}

	/**
	 * Is the named mode a supported WSP mode? I.e., was there a WSSProvider
	 * implementation that registered asking for recognition of this mode
	 * @param type
	 * @return
	 */
	public static boolean isModeSupported(final WSSProvider.Type type) {
		// A registered provider counts as supported only if at least one of design-time or
		// run-time support reports available.
		return _registry.containsKey(type) && 
			(_registry.get(type).isDesignTimeSupportAvailable() ||
				_registry.get(type).isRunTimeSupportAvailable());
	}

	/**
	 * Is the named mode a supported WSP mode? I.e., was there a WSSProvider
	 * implementation that registered asking for recognition of this mode
	 * @param type
	 * @return
	 */
	public static boolean isModeSupportedAtDesignTime(final WSSProvider.Type type) {
		return _registry.containsKey(type) && 
			(_registry.get(type).isDesignTimeSupportAvailable());
	}

	/**
	 * Is the named mode a supported WSP mode? I.e., was there a WSSProvider
	 * implementation that registered asking for recognition of this mode
	 * @param type
	 * @return
	 */
	public static boolean isModeSupportedAtRunTime(final WSSProvider.Type type) {
		return _registry.containsKey(type) && 
			(_registry.get(type).isRunTimeSupportAvailable());
	}

	public static Collection<WSSProvider> getAllProviders() {
		// This is a live view backed by the registry, not a copy: later registrations show
		// through, and removing from it removes from the registry.
		return _registry.values();
	}

	/**
	 * Get the WSSProvider that supports the named WSSP mode
	 * @param mode
	 * @return the WSSProvider, or null if it's not known
	 */
	public static WSSProvider getProvider(final PolicyBindingMode mode) {
		// HashMap iteration order is unspecified, so if two providers support the same mode, which
		// one is returned is not fixed.
		synchronized (_registry) {
			for (Map.Entry<WSSProvider.Type, WSSProvider> entry : _registry.entrySet()) {
				final WSSProvider wssProvider = entry.getValue();
				if (wssProvider.isSupportedPolicyBindingMode(mode)) {
					return wssProvider;
				}
			}
			
			return null;
		}
	}

	/**
	 * Get the WSSProvider that supports the named WSSP mode
	 * @param type 
	 * @return the WSSProvider, or null if it's not known
	 */
	public static WSSProvider getProvider(final WSSProvider.Type type) {
		return _registry.containsKey(type) ? _registry.get(type) : null;
	}

	/**
	 * Register an implementation of WSSProvider for its given mode. 
	 * If another implementation is already registered for that mode, 
	 * the new impl will replace the old one.  Clients should use this when 
	 * dynamically registering or replacing WSS Providers.
	 * @param provider
	 */
	public static void register(final WSSProvider provider) {
		// override is true, so this replaces any provider already registered for the same Type.
		register(provider, true);
	}

	/**
	 * Register an implementation of WSSProvider for the given mode
	 * @param provider
	 * @param override if an impl is already registered for the given mode,
	 * only set this new impl if 'override' is true
	 */
	public static void register(final WSSProvider provider, 
			final boolean override) {
		
		LOGGER.debug("WSSProviderFactory.register() - enter : " +
			"Registering " + provider);
		
		// A null provider is ignored without error.
		if (provider == null) {
			return;
		}
		// The listing is built only when debug is on, to avoid string concatenation otherwise.
		if (LOGGER.isDebugEnabled()) {
			String debug = "{ ";
			for (WSSProvider wssProvider : _registry.values()) {
				debug += wssProvider + " ";
			}
			debug += " }";
			LOGGER.debug("List of already registered WSS Providers..." + debug);
		}		
		synchronized (_registry) {			
			if (override) {
				_registry.put(provider.getType(), provider);
			} else {
				// The check and the put happen under the same lock, so of two concurrent
				// non-override registrations for one Type only the first is kept.
				if(getProvider(provider.getType()) == null) {
					_registry.put(provider.getType(), provider);
				}
			}
		}		
		if (LOGGER.isDebugEnabled()) {
			String debug = "{ ";
			for (WSSProvider wssProvider : _registry.values()) {
				debug += wssProvider + " ";
			}
			debug += " }";
			LOGGER.debug("Updated list of registered WSS Providers..." + debug);
			LOGGER.debug("WSSProviderFactory.register() - enter : " +
				"Registration Done!");
		}
	}
}
