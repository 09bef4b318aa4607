// Stand-in for the application server's task of one activation of saved configuration changes.
package weblogic.management.mbeanservers.edit;

public interface ActivationTaskMBean {
  /** Returns when the activation has finished. */
  void waitForTaskCompletion() throws Exception;

  /** Why the activation failed, or null when it succeeded. */
  Exception getError();
}
