/*
 * Keeps one static cache of JNDI provider objects keyed by configuration reference, built on the
 * base resource cache for the "ForeignJNDIProvider" resource type. init must run before getCache,
 * which otherwise returns null. When the base cache needs a provider, create looks up the stored
 * entry for the reference and hands it to the injected factory, which builds the object.
 */
package com.bea.wli.sb.resources.jndi.cache;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.DefaultResourceCache;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.jndi.IJndiProvider;
import com.bea.wli.sb.resources.jndi.JndiProviderRepository;
import com.bea.wli.sb.resources.jndi.factories.IJndiProviderFactory;

public class JndiProviderCache extends DefaultResourceCache<IJndiProvider>
{
  private IJndiProviderFactory _factory;


  /**
   * Set only by init, and a second call to init replaces the earlier instance.
   */
  private static JndiProviderCache CACHE;

  private JndiProviderCache(IJndiProviderFactory factory) throws Exception
  {
    super(ALSBConfigService.get().getConfigService(), "ForeignJNDIProvider", false, CacheReferenceType.hard);
    _factory = factory;
  }

  public static void init(IJndiProviderFactory factory) throws Exception {
    CACHE = new JndiProviderCache(factory);
  }

  public static JndiProviderCache getCache() {
    return CACHE;
  }

  @Override
  public IJndiProvider create(Ref ref) throws NotFoundException, ResourceException
  {
    // A null reference skips the repository, so the factory receives a null entry and decides what
    // that means.
    JndiProviderEntry config = (ref == null ? null : JndiProviderRepository.getInstance().getEntry(ref, false));
    return _factory.create(config);
  }

}
