// Stand-in for the workshop runtime's WebAppBuildTask (com.bea.wlw.runtime.core.ear.WebAppBuildTask), written from its callers in 016_com.
package com.bea.wlw.runtime.core.ear;

public interface WebAppBuildTask {

  public static class WebAppBuildListener {
  }

  public static class WebAppInfo {
  }
}
