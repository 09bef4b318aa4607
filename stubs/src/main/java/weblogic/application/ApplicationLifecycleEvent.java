// Stand-in for the application server's event handed to an application lifecycle listener at each
// step of its application's start and stop.
package weblogic.application;

public class ApplicationLifecycleEvent {
  private ApplicationContext applicationContext;

  public ApplicationLifecycleEvent() {
  }

  /** An event of the application the context describes. */
  public ApplicationLifecycleEvent(ApplicationContext applicationContext) {
    this.applicationContext = applicationContext;
  }

  /** The application the event is about (null for an event made without one). */
  public ApplicationContext getApplicationContext() {
    return applicationContext;
  }
}
