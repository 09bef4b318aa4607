// Stand-in for the application server's event handed to an application lifecycle listener at each
// step of its application's start and stop.
package weblogic.application;

public class ApplicationLifecycleEvent {
  public ApplicationLifecycleEvent() {
  }
}
