/*
 * Gets platform security objects by checking whether the given Platform also implements
 * SecurityServiceProvider and delegating to it. Any other platform, including null because
 * instanceof is false for null, gets an UnsupportedOperationException.
 */
package com.bea.wli.sb.security.platform;

import com.bea.alsb.platform.Platform;
import com.bea.wli.sb.security.spi.SecurityServiceProvider;

public class SecurityServiceFactory {

  public static com.bea.wli.sb.security.platform.SecurityService getSecurityService(Platform platform) {
    if (platform instanceof SecurityServiceProvider) {
      return ((SecurityServiceProvider)platform).getSecurityService();
    } else {
      throw new UnsupportedOperationException("Platform does not support Security Service.");
    }
  }

  /**
   * Uses the same check as getSecurityService, so for a given platform both calls either succeed
   * or throw together.
   */
  public static com.bea.wli.sb.security.platform.SecurityServiceInitializer getSecurityServiceInitializer(Platform platform) {
    if (platform instanceof SecurityServiceProvider) {
      return ((SecurityServiceProvider)platform).getSecurityServiceInitializer();
    } else {
      throw new UnsupportedOperationException("Platform does not support Security Service.");
    }
  }

}
