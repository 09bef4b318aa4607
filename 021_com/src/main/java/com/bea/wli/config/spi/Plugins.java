/*
 * Collects one runtime's plugin registrations: resource type definitions and their extensions,
 * out-of-the-box locations and resources, upgraders and import hooks, env-value metadata,
 * sessioned data providers and persistence handler factories. Every register and set-default
 * method except registerEnvValueMetadata throws IllegalStateException once setConfigServiceStarted
 * has run, and those for upgraders, import hooks and sessioned data providers also require the
 * admin flag. init must run after all definitions and extensions are registered; it replaces each
 * main TypeDef that has extensions with a combined one, which getTypeDef then returns.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.EnvValueMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class holds configuration service plugin data for the current runtime.
 */
public final class Plugins {

  private boolean isAdmin;
  private boolean configServiceStarted;

  private final Map<String, TypeDef> resourceTypes = new HashMap<String, TypeDef>();
  /**
   * Extensions are kept per type id in registration order until init folds them into the matching
   * main definition; init passes over those whose type id has no main definition.
   */
  private final Map<String, List<ExtensionTypeDef>> extensionTypes = new HashMap<String, List<ExtensionTypeDef>>();

  private SecurityProvider securityProvider;

  private final Map<Ref, LocationProperties> OOTBLocations = new HashMap<Ref, LocationProperties>();
  private final Map<Ref, Object> OOTBResources = new HashMap<Ref, Object>();

  private PersistenceHandlerFactory defaultResourcePersistenceHandlerFactory;
  private PersistenceHandlerFactory defaultBinaryPersistenceHandlerFactory;
  private Collection<PersistenceHandlerFactoryGroup> persistenceGroups = new ArrayList<PersistenceHandlerFactoryGroup>();

  private final List<ConfigUpgrader> importHooks = new ArrayList<ConfigUpgrader>();
  private final List<ConfigUpgrader> upgraders = new ArrayList<ConfigUpgrader>();

  private final Map<String, EnvValueMetadata> envValueMDs = new HashMap<String, EnvValueMetadata>();

  /**
   * Fallback from getEnvValueMetadata for unregistered types, describing a simple env value.
   */
  private static final EnvValueMetadata genericEnvValueMetadata = new EnvValueMetadata() {
    public boolean isSimpleEnvValue() {
      return true;
    }

    public String getEnvValueType() {
      return "Environment Value";
    }

  };

  private final List<SessionedDataProvider> sessionedDataProviders = new ArrayList();

  /**
   * Construct a Plugins object with the given arguments.
   * 
   * @param isAdmin true if running on the admin server
   * @param provider the SecurityProvider to use
   */
  public Plugins(boolean isAdmin, SecurityProvider provider) {
    this.isAdmin = isAdmin;
    this.configServiceStarted = false;
    this.securityProvider = provider;
  }

  public void init() {
    // Setting values through the entry is allowed while iterating because no key is added or
    // removed.
    for (Iterator i = resourceTypes.entrySet().iterator(); i.hasNext();) {
      Map.Entry entry = (Map.Entry) i.next();
      TypeDef def = (TypeDef) entry.getValue();
      List<ExtensionTypeDef> extensions = extensionTypes.get(def.getTypeId());
      if (extensions == null) {
        continue;
      }
      // A single extension is used directly; two or more are first chained in registration order.
      TypeDef newDef = ExtensionTypeDef.combine(
          def,
          (extensions.size() == 1 ? extensions.get(0) : ExtensionTypeDef.combine
              (extensions)));
      entry.setValue(newDef);
    }
  }

  public void setConfigServiceStarted() {
    this.configServiceStarted = true;
  }

  public void registerTypeDef(TypeDef typeDef) {
    _assertNotStarted();
    // Extensions must go through registerExtensionTypeDef, since init combines only from that map.
    if (typeDef instanceof ExtensionTypeDef) {
      throw new IllegalArgumentException("Extension TypeDef provided");
    }
    // Replaces any definition already registered under the same type id.
    resourceTypes.put(typeDef.getTypeId(), typeDef);
  }

  public void registerExtensionTypeDef(ExtensionTypeDef extensionTypeDef) {
    _assertNotStarted();
    List<ExtensionTypeDef> extTypes = extensionTypes.get(extensionTypeDef.getTypeId());
    if (extTypes == null) {
      extTypes = new ArrayList<ExtensionTypeDef>();
      extensionTypes.put(extensionTypeDef.getTypeId(), extTypes);
    }
    extTypes.add(extensionTypeDef);
  }

  public final TypeDef getTypeDef(String typeId) {
    return resourceTypes.get(typeId);
  }

  public final boolean resourceTypeRegistered(String typeId) {
    return resourceTypes.containsKey(typeId);
  }

  public final Set<String> getResourceTypes() {
    return new HashSet<String>(resourceTypes.keySet());
  }

  public final void registerOOTBLocation(Ref ref, LocationProperties props) {
    _assertNotStarted();
    this.OOTBLocations.put(ref, props);
  }

  /**
   * Read-only view backed by the live map, so later registrations show through it.
   */
  public final Map<Ref, LocationProperties> getOOTBLocations() {
    return Collections.unmodifiableMap(OOTBLocations);
  }

  public final void registerOOTBResource(Ref resourceRef, Object resource) {
    _assertNotStarted();
    this.OOTBResources.put(resourceRef, resource);
  }

  public final Map<Ref, Object> getOOTBResources() {
    return Collections.unmodifiableMap(OOTBResources);
  }

  public void registerConfigUpgrader(ConfigUpgrader upgrader) {
    _assertNotStarted();
    _assertAdmin();
    upgraders.add(upgrader);
  }

  public void registerimportHook(ConfigUpgrader hook) {
    _assertNotStarted();
    _assertAdmin();
    importHooks.add(hook);
  }

  /**
   * Returns the live list itself, not a copy or a read-only view.
   */
  public List<ConfigUpgrader> getConfigUpgraders() {
    return this.upgraders;
  }

  public List<ConfigUpgrader> getImportHooks() {
    return this.importHooks;
  }

  public SecurityProvider getSecurityProvider() {
    return securityProvider;
  }

  public final Set<String> getEnvValueTypes() {
    return new HashSet<String>(envValueMDs.keySet());
  }

  /**
   * Keyed by the metadata's own type name; a later registration with the same name replaces the
   * earlier one, and this still works after startup.
   */
  public final void registerEnvValueMetadata(EnvValueMetadata md) {
    envValueMDs.put(md.getEnvValueType(), md);
  }

  /**
   * Never returns null: an unregistered class name gets the generic metadata, with a debug message
   * when debugging is on.
   */
  public final EnvValueMetadata getEnvValueMetadata(String nativeClassName) {
    EnvValueMetadata md = envValueMDs.get(nativeClassName);
    if (md == null) {
      if (Debug.config().isDebugEnabled()) {
        Debug.config().debug(
            "No metadata found for EnvValue of class " + nativeClassName + ". Returning generic metadata");
      }
      md = genericEnvValueMetadata;
    }
    return md;
  }

  public final void registerSessionedDataProvider(SessionedDataProvider sessionedDataProvider) throws Exception {
    _assertNotStarted();
    _assertAdmin();
    sessionedDataProviders.add(sessionedDataProvider);
  }

  public List<SessionedDataProvider> getSessionedDataProviders() {
    return Collections.unmodifiableList(this.sessionedDataProviders);
  }

  public PersistenceHandlerFactory getDefaultResourcePersistenceHandlerFactory() {
    return this.defaultResourcePersistenceHandlerFactory;
  }

  public PersistenceHandlerFactory getDefaultBinaryPersistenceHandlerFactory() {
    return this.defaultBinaryPersistenceHandlerFactory;
  }

  /**
   * All ids are checked before anything is added, so a rejected call registers nothing. An id
   * already owned by an earlier group fails: registering {a, b} and then {b, c} throws on b.
   */
  public void registerPersistenceHandlerFactory(Set<String> typeIds, PersistenceHandlerFactory factory)
      throws IllegalArgumentException {
    _assertNotStarted();
    if (typeIds == null) {
      throw new IllegalArgumentException("null set of type ids");
    }
    for (Iterator i = typeIds.iterator(); i.hasNext();) {
      String typeId = (String) i.next();
      if (typeId == null) {
        throw new IllegalArgumentException("null type id");
      }
      for (Iterator j = persistenceGroups.iterator(); j.hasNext();) {
        PersistenceHandlerFactoryGroup group = (PersistenceHandlerFactoryGroup) j.next();
        if (group.getTypeIds().contains(typeId)) {
          throw new IllegalArgumentException("A persistence handler factory has already been registered for type '"
              + typeId + "'");
        }
      }
    }
    PersistenceHandlerFactoryGroup group = new PersistenceHandlerFactoryGroup(typeIds, factory);
    persistenceGroups.add(group);
  }

  public void setDefaultResourcePersistenceHandlerFactory(PersistenceHandlerFactory phFactory) {
    _assertNotStarted();
    if (phFactory == null) {
      throw new IllegalArgumentException("Null factory");
    }
    this.defaultResourcePersistenceHandlerFactory = phFactory;
  }

  public void setDefaultBinaryPersistenceHandlerFactory(PersistenceHandlerFactory phFactory) {
    _assertNotStarted();
    if (phFactory == null) {
      throw new IllegalArgumentException("Null factory");
    }
    this.defaultBinaryPersistenceHandlerFactory = phFactory;
  }

  /**
   * Read-only view over the live list of groups.
   */
  public Collection<PersistenceHandlerFactoryGroup> getPersistenceGroups() {
    return Collections.unmodifiableCollection(persistenceGroups);
  }

  /**
   * Nothing clears the started flag, so once set, registration is closed for the life of this
   * object.
   */
  private void _assertNotStarted() {
    if (this.configServiceStarted) {
      throw new IllegalStateException("Configuration service has already started");
    }
  }

  private void _assertAdmin() {
    if (!this.isAdmin) {
      throw new IllegalStateException("Not running on admin server");
    }
  }
}
