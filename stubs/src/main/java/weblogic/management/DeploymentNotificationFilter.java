// Stand-in for the application server's filter of deployment notifications: by application name
// and server name (null: any), and whether application and/or module notifications pass.
package weblogic.management;

import javax.management.Notification;
import javax.management.NotificationFilter;

public class DeploymentNotificationFilter implements NotificationFilter {
  private static final long serialVersionUID = 1L;
  private final String appName;
  private final String serverName;
  private final boolean appNotifications;
  private final boolean moduleNotifications;

  public DeploymentNotificationFilter(String appName, String serverName, boolean appNotifications,
      boolean moduleNotifications) {
    this.appName = appName;
    this.serverName = serverName;
    this.appNotifications = appNotifications;
    this.moduleNotifications = moduleNotifications;
  }

  public boolean isNotificationEnabled(Notification notification) {
    if (!(notification instanceof DeploymentNotification))
      return false;
    DeploymentNotification dn = (DeploymentNotification) notification;
    if (appName != null && !appName.equals(dn.getAppName()))
      return false;
    if (serverName != null && !serverName.equals(dn.getServerName()))
      return false;
    return dn.isAppNotification() ? appNotifications : moduleNotifications;
  }
}
