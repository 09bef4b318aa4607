// Stand-in for the application server's notification of a deployment step of an application or
// of one of its modules on a server: the phase, the state transition and the states.
package weblogic.management;

import javax.management.Notification;

public class DeploymentNotification extends Notification {
  private static final long serialVersionUID = 1L;
  private final String appName;
  private final String moduleName;
  private final String serverName;
  private final String phase;
  private final String transition;
  private final String currentState;
  private final String targetState;

  public DeploymentNotification(String type, Object source, long sequenceNumber, String appName, String moduleName,
      String serverName, String phase, String transition, String currentState, String targetState) {
    super(type, source, sequenceNumber);
    this.appName = appName;
    this.moduleName = moduleName;
    this.serverName = serverName;
    this.phase = phase;
    this.transition = transition;
    this.currentState = currentState;
    this.targetState = targetState;
  }

  public String getAppName() {
    return appName;
  }

  /** The module the notification is about, or null for the application as a whole. */
  public String getModuleName() {
    return moduleName;
  }

  public boolean isAppNotification() {
    return moduleName == null;
  }

  public boolean isModuleNotification() {
    return moduleName != null;
  }

  public String getServerName() {
    return serverName;
  }

  public String getPhase() {
    return phase;
  }

  public String getTransition() {
    return transition;
  }

  public String getCurrentState() {
    return currentState;
  }

  public String getTargetState() {
    return targetState;
  }

  /** True when the notification tells that a transition (e.g. to "active") has ended. */
  public boolean isEndTransition() {
    return "end".equals(transition);
  }
}
