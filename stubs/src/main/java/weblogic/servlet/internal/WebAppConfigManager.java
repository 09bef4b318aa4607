// Stand-in for the application server's weblogic.servlet.internal.WebAppConfigManager: the settings of a deployed
// web application, such as the realm name of its authentication challenges.
package weblogic.servlet.internal;

public class WebAppConfigManager {
  /** The server's default realm name for web applications that name none. */
  public static final String DEFAULT_REALM = "weblogic";

  private final String authRealmName;

  public WebAppConfigManager(String authRealmName) {
    this.authRealmName = authRealmName == null ? DEFAULT_REALM : authRealmName;
  }

  public String getAuthRealmName() {
    return authRealmName;
  }
}
