package com.bea.wli.sb.resources.jndi;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.config.JndiProviderEntry;

/**
 * Abstraction combining the ALSB configuration service with
 * ALSB extension logic, to provide access to JNDIProvider
 * resources.
 */
public class JndiProviderRepository extends DefaultResourceRepository<JndiProviderEntry> {

  private static JndiProviderRepository SINGLETON;
  
  private JndiProviderRepository(ConfigService configService) {
    super("ForeignJNDIProvider", configService);
  }
  
  /**
   * Each call replaces the singleton; getInstance returns null until this has run.
   */
  public static void init(ConfigService configService) throws Exception {
    SINGLETON = new JndiProviderRepository(configService);
  }
  
  public static JndiProviderRepository getInstance() {
    return SINGLETON;
  }
}
