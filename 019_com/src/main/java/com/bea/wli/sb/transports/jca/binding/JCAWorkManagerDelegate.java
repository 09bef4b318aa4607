package com.bea.wli.sb.transports.jca.binding;

import javax.resource.spi.work.ExecutionContext;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkListener;
import javax.resource.spi.work.WorkManager;

import weblogic.work.ContextWrap;
import weblogic.work.WorkManagerLifecycle;

/**
 *  Delegate for the work manager requirements of the JCA framework.
 */
public class JCAWorkManagerDelegate implements WorkManager {

  private weblogic.work.WorkManager _workManager;

  public JCAWorkManagerDelegate(weblogic.work.WorkManager workManager) {
    _workManager = workManager;
    // A work manager that is already shut down is started again, so work handed over by the
    // framework can be scheduled.
    if(_workManager instanceof WorkManagerLifecycle && ((WorkManagerLifecycle)_workManager).isShutdown()) {
      ((WorkManagerLifecycle)_workManager).start();
    }
  }

  public void doWork(Work work) throws WorkException {
    work.run();
  }

  /**
   * The variants taking a timeout, execution context or listener are not supported and always
   * throw UnsupportedOperationException.
   */
  public void doWork(Work work, long startTimeout, ExecutionContext executionContext, WorkListener workListener) throws WorkException {
    throw new UnsupportedOperationException();
  }

  //Returning a fixed fake value.
  public long startWork(Work work) throws WorkException {
    // The Work is only scheduled here; the returned 1 is not a measured start delay.
    wrapAndSchedule(work);
    return 1;
  }

  public long startWork(Work work, long startTimeout, ExecutionContext executionContext, WorkListener workListener) throws WorkException {
    throw new UnsupportedOperationException();
  }

  public void scheduleWork(Work work) throws WorkException {
    wrapAndSchedule(work);
  }

  public void scheduleWork(Work work, long startTimeout, ExecutionContext executionContext, WorkListener workListener) throws WorkException {
    throw new UnsupportedOperationException();
  }
  
  private void wrapAndSchedule(Work work) throws WorkException {
    // Every scheduled Work is wrapped in ContextWrap before scheduling. startWork and scheduleWork
    // share this one path; doWork runs the Work in the calling thread instead.
    ContextWrap wrapper = new ContextWrap(work);
    _workManager.schedule(wrapper);
  }
}
