/*
 * Lifecycle of the security service: start returns a SecurityModule for the initiating principal
 * and config service, and shutdown also takes the initiator.
 */
package com.bea.wli.sb.security.platform;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.security.SecurityModule;

import java.security.Principal;

public interface SecurityServiceInitializer {

  SecurityModule start(Principal initiator, ConfigService cfgService, boolean fromCache, boolean useCache);

  void shutdown(Principal initiator);

}
