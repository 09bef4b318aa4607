// Stand-in for the application server's helper that follows a deployment task: it listens to the
// deployment notifications of the task's bean in the home's MBean server and hands them out one
// at a time.
package weblogic.management.deploy.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.management.DeploymentNotification;
import weblogic.management.MBeanHome;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

public class DeployerHelper {
  private final MBeanHome home;
  private final LinkedBlockingQueue notifications = new LinkedBlockingQueue();
  private final NotificationListener listener = new NotificationListener() {
    public void handleNotification(Notification notification, Object handback) {
      if (notification instanceof DeploymentNotification)
        notifications.add(notification);
    }
  };

  public DeployerHelper(MBeanHome home) {
    this.home = home;
  }

  /** Starts collecting the deployment notifications of the task. */
  public void initiateListening(DeploymentTaskRuntimeMBean task) throws Exception {
    ObjectName name = task.getObjectName();
    home.getMBeanServer().addNotificationListener(name, listener, null, null);
  }

  /** The next notification, waiting at most timeout ms; null if none came. */
  public DeploymentNotification getNextNotification(long timeout) throws InterruptedException {
    return (DeploymentNotification) notifications.poll(timeout, TimeUnit.MILLISECONDS);
  }
}
