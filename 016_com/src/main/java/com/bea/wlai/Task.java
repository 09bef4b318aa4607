/*
 * Base class for work items that a TaskHandler queues and runs, tracking running, complete,
 * success and the thrown exception under one monitor object. A caller can register a task and
 * block in registerAndWaitForCompletion until internalRunTask marks it complete and notifies that
 * monitor. runAs runs the subclass's runTask either on the current identity or under a supplied
 * security identity, and afterwards a registered task calls the handler's taskComplete so it is
 * removed from the handler's list.
 */
package com.bea.wlai;

import java.security.PrivilegedAction;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

public abstract class Task 
{
	protected TaskHandler	m_taskHandler;
	protected boolean       m_isRegistered;
    protected Exception		m_exception;
	protected boolean		m_running;
	protected boolean		m_complete;
	protected boolean		m_success;
    protected Object 		m_statusMonitor;
	private AuthenticatedSubject m_runAsIdentity;
	private AuthenticatedSubject m_kernelIdentity;

	protected Task(TaskHandler handler)
	{
		// A fresh String instance, not the interned literal, so no other code locking the same
		// literal can take this monitor or receive its notify.
		m_statusMonitor = new String("Status Monitor");
		m_taskHandler = handler;
		m_complete = false;
		m_success = false;
		m_exception = (Exception)null;
		m_runAsIdentity = null;
		m_kernelIdentity = null;
        m_isRegistered = false;
		m_running = false;
	}

	protected void registerTask()
	{
		m_taskHandler.addTask(this);
	}

    void setIsRegistered(boolean newValue)
    {
        m_isRegistered = newValue;
    }

    public boolean isRegistered()
    {
        return m_isRegistered;
    }

    /**
     * Registers while holding the monitor; internalRunTask needs that monitor to set m_complete,
     * so its notify cannot fire before this thread starts waiting. The loop rechecks after every
     * wakeup, so interrupts, which are swallowed, and spurious wakeups do not end the wait early.
     */
    public void registerAndWaitForCompletion()
    {
        synchronized(m_statusMonitor)
        {
            registerTask();
            while (isRegistered() && !isComplete())
            {
                try
                {
                    m_statusMonitor.wait();
                }
                catch(Exception e)
                {
                }
            }
        }
    }

	/**
	 * With either identity null, runTask runs directly on the calling thread; otherwise it runs
	 * inside SecurityServiceManager.runAs. Exceptions from runTask are captured in the task state
	 * and never reach the caller.
	 */
	public void runAs(AuthenticatedSubject kernelIdentity, AuthenticatedSubject runAsIdentity)
	{
		m_runAsIdentity = runAsIdentity;
		m_kernelIdentity = kernelIdentity;

		if ((m_kernelIdentity == null) || (m_runAsIdentity == null))
        {
			// no kernel or run as identities, run the task just as is
			// from wherever this was called from

            internalRunTask();
        }
		else
		{
            SecurityServiceManager.runAs(m_kernelIdentity,
									     m_runAsIdentity,
						                 new PrivilegedAction()
						             {
                                            public Object run()
                                            {
                                                internalRunTask();
                                                return null;
                                            }
                                         }
                                         );
        }
	}

    /**
     * Only Exception is caught, so an Error skips the catch but the finally block still marks the
     * task complete, with m_success left false and m_exception unset.
     */
    private void internalRunTask()
	{
        try
		{
			synchronized (m_statusMonitor)
            {
				m_running = true;
            }
			runTask();
			synchronized (m_statusMonitor)
            {
				m_success = true;
            }
		}
		catch (Exception e)
		{
			synchronized (m_statusMonitor)
			{
				m_success = false;
				m_exception = e;
			}
		}
		finally
		{
			synchronized (m_statusMonitor)
            {
				m_running = false;
				m_complete = true;
                // notify wakes a single waiter, so only one thread should block in
                // registerAndWaitForCompletion per task.
                m_statusMonitor.notify();
            }

            // only call task complete if the task was registered
            // with some queue
            if ((m_isRegistered) && (m_taskHandler != (TaskHandler)null))
            {
                // Called after the monitor is released, so the handler's task-list lock is never
                // taken while this monitor is held.
                m_taskHandler.taskComplete(this);
            }
		}
	}

	/**
	 * Subclasses do their work here; any thrown Exception marks the task unsuccessful and is
	 * returned later by getException.
	 */
	protected abstract void runTask()
		throws Exception;

	public boolean isRunning()
	{
		synchronized (m_statusMonitor)
		{
			return m_running;
		}
	}

	public boolean isComplete()
	{
		synchronized (m_statusMonitor)
		{
			return m_complete;
		}
	}
    public Exception getException()
	{
		synchronized (m_statusMonitor)
		{
			return m_exception;
		}
	}

    public boolean isSuccess()
	{
		synchronized (m_statusMonitor)
		{
			return m_success;
		}
	}
}
