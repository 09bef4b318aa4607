/*
 * Singleton facade over the JNDI provider repository and cache. init() must run before get().
 * Lookups and resets go to JndiProviderCache, and existence checks go to JndiProviderRepository.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.jndi.cache.JndiProviderCache;
import com.bea.wli.sb.util.Refs;

/**
 * Manager for JNDIProvider resources.
 *
 */
public final class JndiProviderManager {

  private JndiProviderManager() {
  }
  
  // ------------------------------------------------------------------
  //  Singleton
  // ------------------------------------------------------------------

  private static JndiProviderManager INSTANCE;
  
  public static void init() {
    // Guards against a second init; the check only runs when assertions are enabled.
    assert(INSTANCE == null);
    INSTANCE = new JndiProviderManager();
  }
  
  public static JndiProviderManager get() {
    // Calling get() before init() trips this assertion when assertions are on. Otherwise get()
    // returns null.
    assert(INSTANCE != null);
    return INSTANCE;
  }
  
  // ------------------------------------------------------------------
  //  Public Utilities
  // ------------------------------------------------------------------

  public static Ref getRef(String localName) {
    // Null or empty names yield null rather than a Ref. For example, "myProvider" becomes a
    // ForeignJNDIProvider Ref in the system JNDI provider folder.
    if ((localName == null) || (localName.length() == 0))
      return null;
    else
      return new Ref("ForeignJNDIProvider", Refs.SYSTEM_JNDI_PROVIDER_FOLDER, localName);
  }

  // ------------------------------------------------------------------
  //  Public API
  // ------------------------------------------------------------------

  /**
   * Check if an JNDIProvider resource exists, using a Ref
   */
  public boolean exists(Ref ref) {
    return JndiProviderRepository.getInstance().exists(ref);
  }


  /**
   * Get a JndiProvider from the cache
    */
  public IJndiProvider getJndiProvider(Ref ref) throws ResourceException, NotFoundException {
    // Served from the cache, not the repository, so it depends on JndiProviderCache.init having
    // run in the initializer's start().
    return JndiProviderCache.getCache().getResource(ref);
  }


  /**
   * Reset the JNDI Provider values cached for some provider.
   */
  public void reset(Ref jndiProviderRef) {
    // Drops the cached entry for this ref only; other providers' cached values stay.
    JndiProviderCache.getCache().removeResource(jndiProviderRef);
  }
}
