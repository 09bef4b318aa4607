/*
 * Implemented by platforms that supply security; SecurityServiceFactory casts a Platform to it to
 * reach the service and its initializer.
 */
package com.bea.wli.sb.security.spi;

import com.bea.wli.sb.security.platform.SecurityService;
import com.bea.wli.sb.security.platform.SecurityServiceInitializer;

public interface SecurityServiceProvider {

  SecurityService getSecurityService();

  SecurityServiceInitializer getSecurityServiceInitializer();
  
}
