/*
 * Holds the process-wide repository of XQuery entry documents in a static singleton that init
 * creates and get returns. Executors are not stored here; they are fetched from the derived-value
 * cache by type id.
 */
package com.bea.wli.sb.resources.xquery;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;

public class  XqueryRepository extends DefaultResourceRepository<XqueryEntryDocument>
{
  private static XqueryRepository SINGLETON;

  public static void init(ConfigService configService) throws Exception {
    SINGLETON = new XqueryRepository(configService);
  }

  /**
   * Returns null until init has run, so callers such as the executor type def depend on
   * initialization order.
   */
  public static XqueryRepository get() {
    return SINGLETON;
  }

  private XqueryRepository(ConfigService configService)
    throws Exception
  {
    super("Xquery", configService);
  }


  public XqueryExecutor getExecutor(Ref ref)
    throws NotFoundException, ResourceException
  {
    return (XqueryExecutor)DefaultDerivedTypeDef.getDerivedValue(XqueryExecutorTypeDef.TYPEID, ref);
  }

}
