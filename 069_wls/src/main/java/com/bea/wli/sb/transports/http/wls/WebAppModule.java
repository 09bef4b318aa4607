/*
 * WebLogic web application module tied to one service ref. It replaces the descriptor parser so
 * that deployment uses descriptors generated by HttpWebAppGenerator instead of reading them from
 * the archive.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;

import weblogic.application.ModuleException;
import weblogic.j2ee.descriptor.wl.DeploymentPlanBean;
import weblogic.servlet.internal.WebAppParser;
import weblogic.utils.jars.VirtualJarFile;

public class WebAppModule extends weblogic.servlet.internal.WebAppModule {

  private final Ref _ref;

  public WebAppModule(String uri, String contextRootFromAppDD, Ref ref) {
    super(uri, contextRootFromAppDD);
    _ref = ref;
  }

  /**
   * The jar file and deployment plan are ignored. Any failure during descriptor generation is
   * wrapped in ModuleException, the only checked exception this override may throw.
   */
  protected WebAppParser getWebAppParser(VirtualJarFile jarFile, DeploymentPlanBean plan)
    throws ModuleException {

    try {
      return HttpWebAppGenerator.getWebAppParser(_ref);
    }
    catch (Exception e) {
      throw new ModuleException(e);
    }
  }

  public Ref getServiceRef()
  {
    return _ref;
  }
}
