// Stand-in for the application server's work manager (weblogic.work.WorkManager): a named pool
// that runs scheduled work on its own execute threads.
package weblogic.work;

public interface WorkManager {

  String getName();

  void schedule(Runnable work);
}
