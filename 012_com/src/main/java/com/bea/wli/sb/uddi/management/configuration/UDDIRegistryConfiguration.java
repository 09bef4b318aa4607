package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;

import java.util.Set;

/**
 * A set APIs for managing UDDI Registry resources within a session
 */
public class UDDIRegistryConfiguration extends ResourceMBean implements UDDIRegistryConfigurationMBean  {
  /**
   * Used only to decrypt the stored username before an entry is handed back to a caller.
   */
  private final EncryptionService _es;

  
  /**
   * One instance is bound to one session. NAME, TYPE and the session name go to the ResourceMBean
   * base so that enterSession/leaveSession act on that session.
   */
  public UDDIRegistryConfiguration(EncryptionService es, String session) {
    super(NAME, TYPE, session);
    _es = es;
  }

  /**
   * Retrieve a loaded <code>UDDIRegistryEntry</code> object.
   * Note that the password will always be set to blank("")
   *
   * @param regEntryRef The registry entry ref
   * @return A loaded <code>UDDIRegistryEntry</code> object
   * @throws Exception if an error occured when retrieving the object
   */
  public UDDIRegistryEntry getRegistryEntry(Ref regEntryRef) throws Exception {
    // Every method wraps its repository call in enterSession/leaveSession. The finally block makes
    // sure the session is left even when the repository throws.
    try {
      enterSession();
      UDDIRegistryEntry entry = UDDIRegistryRepository.getInstance().getEntry(regEntryRef, true);
      // The repository holds the username in its stored form. It is turned back into a readable
      // value here, so callers never see the stored form.
      entry.setUsername(_es.decryptOrClear(entry.getUsername()));
      // Passwords never leave this API. A blank is returned whatever is stored, so a caller that
      // saves this entry back unchanged sends an empty password.
      entry.setPassword("");
      return entry;
    } finally {
      leaveSession();
    }
  }

  /**
   * Create a new registry entry
   *
   * @param name the name of the new registry entry
   * @param regEntry the registry entry definition
   * @throws Exception when any error occures
   */
  public void createRegistryEntry(String name, UDDIRegistryEntry regEntry)
    throws Exception {
    try {
      enterSession();
      UDDIRegistryRepository.getInstance().addRegistryEntry(name, regEntry);
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Update an existing registry entry
   *
   * @param regEntryRef the reference to the existing registry entry
   * @param regEntry the registry entry definition
   * @throws Exception when any error occures
   */
  public void updateRegistryEntry(Ref regEntryRef, UDDIRegistryEntry regEntry)
    throws Exception {
    try {
      enterSession();
      UDDIRegistryRepository.getInstance().updateRegistryEntry(regEntryRef, regEntry);
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Test a registry entry.
   *
   * @param registryName the name of the registry entry
   * @param regEntry the registry entry definition used for testing
   * @throws Exception when any error occures
   */
  public void testRegistryEntry(String registryName, UDDIRegistryEntry regEntry)
    throws Exception {
    try {
      enterSession();
      UDDIRegistryRepository.getInstance().testRegistryEntry(registryName, regEntry);
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Retrieve the reference of the registry configured as default in the current session.
   *
   * @return the <code>Ref</code> object for the default UDDI registry.
   * @throws Exception when any error happens
   */
  public Ref getDefaultRegistryRef() throws Exception {
    try {
      enterSession();
      // May return null; getDefaultRegistryEntry relies on that to signal that no default is
      // configured.
      return UDDIRegistryRepository.getInstance().getDefaultRegistryRef();
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Retrieve the Registries configured as default in the current session
   *
   * @return the set of <code>Ref</code> object for the default UDDI registries.
   * @throws Exception when any error happens
   */
  public Set<Ref> getDefaultRegistryRefs() throws Exception {
    try {
      enterSession();
      return UDDIRegistryRepository.getInstance().getDefaultRegistryRefs();
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Set a UDDI registry as the default registry.
   *
   * @param regRef the reference to the registry
   * @param defKey the default business key of the registry
   * @param defName the default business name of the registry
   * @throws Exception when any error happens
   */
  public void selectAsDefaultRegistry(Ref regRef, String defKey, String defName)
    throws Exception {
    
    try {
      enterSession();
      UDDIRegistryRepository.getInstance().setAsDefaultRegistry(regRef, defKey, defName);
    } finally {
      leaveSession();
    }
  }
  
  /**
   * Clear the <code>UDDIRegistry</code> configured as default in the current session.
   *
   * @param ref the UDDI registry to be cleared as default registry
   * @throws Exception as any error happens
   */
  public void clearDefaultRegistry(Ref ref)
    throws Exception {
    try {
      enterSession();
      UDDIRegistryRepository.getInstance().clearDefaultRegistry(ref);
    } finally {
      leaveSession();
    }
  }

  /**
   * Retrieve the <code>UDDIRegistryEntry</code> configured as default in the current session
   *
   * @return the configured default UDDI registry configuration entry.
   * @throws Exception when any error happens
   */
  public UDDIRegistryEntry getDefaultRegistryEntry() throws Exception {
    try {
      enterSession();
      // Both nested calls do their own enterSession/leaveSession pair inside the one opened here.
      Ref ref = getDefaultRegistryRef();
      // Null when no default registry is set. Otherwise the entry has the same username handling
      // and blank password as getRegistryEntry.
      return ref == null? null: getRegistryEntry(ref);
    } finally {
      leaveSession();
    }
  }
}
