// Stand-in for the application server's base class of application lifecycle listeners: the host
// calls preStart, postStart, preStop and postStop around its application's start and stop. Each
// step does nothing unless a listener overrides it.
package weblogic.application;

public abstract class ApplicationLifecycleListener {
  public void preStart(ApplicationLifecycleEvent evt) throws ApplicationException {
  }

  public void postStart(ApplicationLifecycleEvent evt) throws ApplicationException {
  }

  public void preStop(ApplicationLifecycleEvent evt) throws ApplicationException {
  }

  public void postStop(ApplicationLifecycleEvent evt) throws ApplicationException {
  }
}
