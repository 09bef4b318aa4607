/*
 * Holds XSLT entries in one static instance, set by init and read by get. Executors are not built
 * here but fetched as derived values under XsltExecutorTypeDef.TYPEID.
 */
package com.bea.wli.sb.resources.xslt;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.config.XsltEntryDocument;

public class XsltRepository extends DefaultResourceRepository<XsltEntryDocument> {

  private static XsltRepository SINGLETON;

  public static void init(ConfigService configService) throws Exception {
    // Each call replaces any previous instance.
    SINGLETON = new XsltRepository(configService);
  }
  
  public static XsltRepository get() {
    // Returns null until init has run.
    return SINGLETON;
  }
  
  private XsltRepository(ConfigService configService)
  throws Exception
  {
    super("XSLT", configService);
  }

    public XsltExecutor getExecutor(Ref ref) throws NotFoundException, ResourceException {
        return (XsltExecutor)DefaultDerivedTypeDef.getDerivedValue(XsltExecutorTypeDef.TYPEID, ref);
    }
}
