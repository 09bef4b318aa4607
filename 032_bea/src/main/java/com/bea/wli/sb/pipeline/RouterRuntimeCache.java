/*
 * Keeps compiled routers as derived values of ProxyService resources, so lookups go through the
 * shared derived-value cache under TYPE_ID. On a miss, computeData maps the derived ref back to
 * the service ref and asks the RouterManager singleton to compile it. Checked exceptions are
 * wrapped in RuntimeException, and a ref is valid only while its proxy service exists.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;

/**
 * Cache of compiled router runtimes, backed by a DerivedTypeDef.
 */
public class RouterRuntimeCache
{

  public Router getRuntime(Ref ref) throws NotFoundException {
    return (Router)DefaultDerivedTypeDef.getDerivedValue(RouterRuntimeDerivedTypeDef.TYPE_ID, ref);
  }
  
  public static class RouterRuntimeDerivedTypeDef extends DefaultDerivedTypeDef<Router>
  {
    public static final String TYPE_ID = "RouterRuntimeDerivedTypeDef";
    public RouterRuntimeDerivedTypeDef() {
      super(TYPE_ID, "ProxyService");
    }

    public boolean isValidRef(Ref ref) {
      Ref serviceRef = fromDerivedRef(ref);
      return ProxyServiceRepository.get().exists(serviceRef);
    }
    
    @Override
    public Router computeData(Ref ref) throws NotFoundException {
      try {
        Ref serviceRef = fromDerivedRef(ref);
        return RouterManager.getInstance().compileRouter(serviceRef);
      }
      catch(RuntimeException e) {
        throw e;
      }
      catch(Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
  
  /**
   * Read once at class load from a system property, defaulting to 100; a non-numeric value makes
   * parseInt throw and class initialisation fail.
   */
  public static final int CACHE_SIZE =
    Integer.parseInt(System.getProperty("com.bea.wli.sb.pipeline.RouterRuntimeCache.size", "100"));
}
