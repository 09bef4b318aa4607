/*
 * Lifecycle hook that registers the XQuery resource descriptor and its soft derived executor type,
 * then creates the XqueryRepository singleton from the config service.
 */
package com.bea.wli.sb.resources.xquery;

import com.bea.wli.sb.ALSBLifecycleAdapter;

public class XqueryInitializer extends ALSBLifecycleAdapter {

  public String getName() {
    return "XQuery Resource";
  }

  public void init() throws Exception {
    resManager().registerResource(new XqueryDescriptor());
    derivedResManager().registerSoftDerivedType(new XqueryExecutorTypeDef(), null);
    XqueryRepository.init(configService());
  }
}
