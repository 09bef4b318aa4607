/*
 * Keeps one registry of custom resource providers, keyed by type ID, and connects them to the
 * configuration service. init must run first to build the instance that getInstance returns.
 * registerProvider checks the provider's ID and registers a type definition built from its search
 * keys. It also registers any env value metadata the provider declares, then stores a
 * ProviderMapEntry. Lookups such as getProvider, getSearchKeys and getTypeIds read that map, and
 * getProvider hands out a proxy that sets the context class loader. Listener registration passes
 * wrapped listeners straight to the config service and does not touch the map.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.alsb.common.i18n.Message;
import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceInstanceData;
import com.bea.alsb.resources.custom.ResourceManager;
import com.bea.alsb.resources.custom.ResourceProvider;
import com.bea.alsb.resources.custom.ResourceProviderListener;
import com.bea.alsb.resources.custom.ResourceProviderLoadListener;
import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.util.Refs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ResourceManagerImpl implements ResourceManager {
	
	private IDebugLogger _debugLogger = null;	
	/**
	 * Insertion-ordered map from type ID to entry, filled only by registerProvider.
	 */
	private HashMap<String, ProviderMapEntry> _providers = null;   
    private ConfigService _configService;
	
	private ResourceManagerImpl(ConfigService configService) {
		_configService = configService;
		_debugLogger = DebugLoggerService.getDebugLogger("custom");
		_providers = new LinkedHashMap<String, ProviderMapEntry>();
	}
	
	/**
	 * Used to create the singleton, which initializes the configuration service.
	 * This method must be called prior to the use of any other methods on the 
	 * ResourceManager interface. 
	 * @param configService The ConfigService
	 */
	public static void init(ConfigService configService) {
		// Each call replaces the instance, so providers registered on an earlier instance are no
		// longer reachable through getInstance.
		_theMan = new ResourceManagerImpl(configService);
	}
	
	public static synchronized ResourceManagerImpl getInstance() 
	{
		// With assertions disabled, this returns null when init has not run.
		assert(_theMan != null);
		return _theMan;
	}
	
	public synchronized void registerProvider(ResourceProvider p) throws CustomResourceException {
		_debugLogger.debug("+ResourceManagerImpl.registerProvider: " + p.getClass().getName());
		
		// Every exception in this block is rewrapped in a new CustomResourceException by the catch
		// below, including the ones thrown for a missing or duplicate ID.
		try {
			String typeId = p.getTypeId();
			if (typeId == null || typeId.length() < 1)
				throw new CustomResourceException("Undefined ID for resource provider");

			// A second provider with the same type ID is rejected, so each ID maps to exactly one
			// provider.
			if (_providers.containsKey(typeId))
				throw new CustomResourceException("Resource provider for ID " + typeId + " already registered");

			ResourceProviderConfiguration cfg = p.getProviderConfiguration();
			String extension = cfg.getExtension();
			String clazzName = cfg.getLocalizerClass();
			// The localizer class named in the configuration is kept so getSearchKeys can resolve
			// search key display names later.
			Message msg = new Message(clazzName);

			// Register the resource type definition
			Map<String,String> keyMap = getKeyMap(cfg);
			// Only keys with a localized display name reach the type definition. For example,
			// search keys name (message ID n1) and host (no display name) give the key array
			// [name].
			Set<String> keySet = keyMap.keySet();
			getConfigService().registerTypeDef(new CustomResourceTypeDef(typeId, keySet.toArray(new String[keySet.size()]), extension));
			Refs.PUBLIC_RESOURCE_TYPE_IDS.add(typeId);

			// Register any custom Env values advertised by the provider
			registerCustomEnvValues(p);
			
			// The entry is stored last, so lookups see a provider only after every earlier
			// registration step has succeeded.
			_providers.put(typeId, new ProviderMapEntry(p, msg, keyMap));
		} catch(Exception e) {
			throw new CustomResourceException(e);
		} finally {
			_debugLogger.debug("-CustomResourceManagerImpl.registerProvider");
		}
	}

	public synchronized void registerLifecycleListener(ResourceProviderListener l, String typeId) throws CustomResourceException {
		_debugLogger.debug("+ResourceManagerImpl.addResourceLifecycleListener: " + (l == null ? "null" : l.getClass().getName()));

		if (l == null)
			throw new CustomResourceException("Attempt to register a null listener");

		if (typeId == null || typeId.length() < 1)
			throw new CustomResourceException("Undefined ID for resource provider");

		try {
			// Nothing is recorded in this class, so each call passes a new wrapper to the config
			// service.
			getConfigService().registerResourceLifecycleListener(new CustomResourceListener(l, typeId));
		} catch (Exception e) {
			throw new CustomResourceException(e);			
		} finally {		
			_debugLogger.debug("-CustomResourceManagerImpl.addResourceLifecycleListener");			
		}		
	}
	
	public synchronized void registerLoadListener(ResourceProviderLoadListener l, String typeId) throws CustomResourceException {
		_debugLogger.debug("+ResourceManagerImpl.addResourceLifecycleListener: " + (l == null ? "null" : l.getClass().getName()));

		if (l == null)
			throw new CustomResourceException("Attempt to register a null listener");

		if (typeId == null || typeId.length() < 1)
			throw new CustomResourceException("Undefined ID for resource provider");

		try {
			// Load listeners go through the same lifecycle listener registration as
			// registerLifecycleListener, but wrapped in CustomResourceLoadListener.
			getConfigService().registerResourceLifecycleListener(new CustomResourceLoadListener(l, typeId));
		} catch (Exception e) {
			throw new CustomResourceException(e);			
		} finally {		
			_debugLogger.debug("-CustomResourceManagerImpl.addResourceLifecycleListener");			
		}		
	}
	
	public ResourceInstanceData getRid(Ref ref) throws CustomResourceException {
		try {
			// The stored data for the ref is cast to ResourceDataObject, and a missing resource
			// surfaces as CustomResourceException.
			ResourceDataObject data = (ResourceDataObject) GetResourceDataTask.getResourceData(getConfigService(), ref);
			return data.getRid();
		} catch (NotFoundException e) {
			throw new CustomResourceException(e);
		}
	}

	public byte[] serialize(ResourceInstanceData rid) throws CustomResourceException {
		return  rid.serialize();		
	}
    
	private Map<String, String> getKeyMap(ResourceProviderConfiguration cfg) {
		Map<String,String> keyMap = new LinkedHashMap<String, String>();
		SearchKeyType[] keyTypes = cfg.getSearchKeyArray();
		for (SearchKeyType keyType : keyTypes) {
			String key = keyType.getName();
			LocalizedTextType ltt = keyType.getLocalizedDisplayName();
			if (ltt != null) {
				// Keys without a localized display name are skipped, and the rest keep the order
				// of the search key array.
				keyMap.put(key, ltt.getMessageId());
			}		
		}
		return keyMap;
	}
	
	private void registerCustomEnvValues(ResourceProvider p) throws CustomResourceException {
		
		ResourceProviderConfiguration cfg = p.getProviderConfiguration();
		EnvValueType[] evs = cfg.getEnvValueTypeArray();

		// Description and display name get the provider's class loader, so localized text is
		// looked up through that loader.
		for (EnvValueType ev : evs) {
			ResourceEnvValueMetadata md = new ResourceEnvValueMetadata(ev.getName(),
					Util.getEnvValueMetadataCategory(ev),
					ev.getSimpleValue(),
					Util.getEnvValueMetadataDescription(ev, p.getClass().getClassLoader()),
					Util.getEnvValueMetadataDisplayName(ev, p.getClass().getClassLoader()),
					Util.getEnvValueMetadataUserData(ev),
					false);
			getConfigService().registerEnvValueMetadata(md);
		}			
	}
	
	public synchronized String[] getTypeIds() {
		// Order follows the LinkedHashMap, which is registration order; an empty registry gives an
		// empty array.
		String[] ids = new String[_providers.size()];
		int i = 0;
		for (String typeId : _providers.keySet()) {
			ids[i++] = typeId;
		}
		return ids; 
	}
	
	public Map<String, CustomResourceMetadata> getProviderMetadata(Locale locale) throws CustomResourceException {
		// The result is a HashMap, so registration order is lost; each value comes from
		// getProviderMetadata(locale, typeId).
		Map<String, CustomResourceMetadata> map = new HashMap<String, CustomResourceMetadata>();
		for (String typeId : _providers.keySet()) {
			map.put(typeId, getProviderMetadata(locale, typeId));
		}
		return map;
	}
	
	public CustomResourceMetadata getProviderMetadata(Locale locale, String typeId) throws CustomResourceException {
		// The display name is fetched through the proxy, so the provider runs with its own class
		// loader as context loader.
		return new CustomResourceMetadata(getProvider(typeId).getDisplayName(locale), null);
	}
	
	public synchronized ResourceProvider getProvider(String typeId) throws CustomResourceException {
		assertValid(typeId);
		// The proxy, not the raw provider, is returned, so each outside call runs under the
		// provider's class loader.
		return _providers.get(typeId).proxy;
	}
	
	public Map<String, String> getSearchKeys(Locale locale, String typeId) throws CustomResourceException {
		assertValid(typeId);
		// Each key's message ID is resolved through the provider's Message and class loader, in
		// key order. For example, keyMap {name=n1} gives {name=text of n1 for the locale}.
		Message msg = _providers.get(typeId).msg;
		Map<String, String> keyMap = _providers.get(typeId).keyMap;
		Set<String> keys = keyMap.keySet();
		Map<String, String> searchKeyMap = new LinkedHashMap<String, String>();
		for (String key : keys) {
			String displayText = msg.getString(locale, keyMap.get(key), _providers.get(typeId).classLoader);
			searchKeyMap.put(key, displayText);
		}
		return searchKeyMap;
	}
	
	public synchronized ResourceUIBinding getResourceUIBinding(Locale locale, String typeId) throws CustomResourceException {
		return getProvider(typeId).getUIBinding(locale);
	}
	
	/**
	 * A null or empty ID throws the unchecked IllegalArgumentException, while an unknown ID throws
	 * the checked CustomResourceException.
	 */
	private void assertValid(String typeId) throws CustomResourceException {
		if (typeId == null || typeId.length() < 1)
			throw new IllegalArgumentException();
		if (!_providers.containsKey(typeId))
			throw new CustomResourceException("Provider " + typeId + " not found.");
	}
	
	protected ConfigService getConfigService() {
		return _configService;
	}

	static class ProviderMapEntry {
		ResourceProvider provider;
		/**
		 * Wraps provider so each call swaps in the provider's loader; this is what getProvider
		 * returns.
		 */
		ResourceProvider proxy;
		ClassLoader classLoader;
		Message msg;
		Map<String, String> keyMap;
		ProviderMapEntry(ResourceProvider p, Message msg, Map<String, String> keyMap) {
			this.provider = p;
			this.proxy = Util.getProviderProxy(p);
			this.classLoader = p.getClass().getClassLoader();
			this.msg = msg;
			this.keyMap = keyMap;
		}		
	}
    /**
     * Set only by init, so it stays null until init runs.
     */
    private static ResourceManagerImpl _theMan;
}
