/*
 * Holds one process-wide repository of entries of type JCA, parsed as JcaEntryDocument and read
 * through the config service passed to init. Callers must call init before get, or get returns
 * null.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.util.Refs;

/**
 * Read access to the JCA resources (type "JCA") of the config service.
 */
public class JcaRepository extends DefaultResourceRepository<JcaEntryDocument>
{
  /**
   * This is set only by init; it is null before that, and each init call replaces it.
   */
  private static JcaRepository SINGLETON;

  public static void init(ConfigService configService) throws Exception {
    SINGLETON = new JcaRepository(configService);
  }

  public static JcaRepository get() {
    return SINGLETON;
  }

  private JcaRepository(ConfigService configService)
    throws Exception
  {
    super(Refs.JCA_TYPE, configService);
  }
}
