// Stand-in for the maker's IDE's background task (com.bea.ide.core.asynctask.IAsyncTask): the task
// service calls runBackground on a worker thread, then runForeground on the Swing event thread,
// then cleanup; interrupt asks a running task to stop.
package com.bea.ide.core.asynctask;

public interface IAsyncTask {

  void setAsyncTaskSvc(AsyncTaskSvc.I svc);

  void runBackground();

  void runForeground();

  void interrupt();

  void cleanup();
}
