package com.bea.wlai;

import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;

import java.security.AccessController;
import java.util.LinkedList;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class TaskHandler
	extends Thread
{
    /**
     * The list of Tasks to be executed
     */
    protected LinkedList m_taskList;
    private AuthenticatedSubject m_subject;
    private String m_workMonitor;
    private long m_pollIntervalMillis;
    private Task    m_currentTask;

    public TaskHandler(String name)
    {
    	super(name);
        m_workMonitor = new String("Work monitor");
        // -1 means no polling: the thread waits until addTask notifies it.
        m_pollIntervalMillis = -1;
        m_taskList = new LinkedList();
        // Daemon, so an idle handler does not keep the JVM alive.
        setDaemon(true);
        m_currentTask = (Task)null;
    }

    /**
     * Sets the polling interval in milliseconds for when there is
     * no work to do. After the polling interval, the task handler
     * will check to determine if there is any work to be done. If
     * the polling interval is <= 0, the task handler will only
     * wake up when notified.
     *
     * @param millis    The number of milliseconds to poll before
     *                  waking up (assuming the task handler hasn't
     *                  already been interrupted - ie: work has arrived).
     */
    public void setPollIntervalMillis(long millis)
    {
        m_pollIntervalMillis = millis;
    }

    public void run()
    {
        while (true)
        {
            synchronized (m_workMonitor)
            {
                // The head task is only peeked, not removed. It stays queued while running, so
                // cancelTask sees it as running. Task removes it through taskComplete afterwards.
                m_currentTask = getNextTask();

                if (m_currentTask == null)
                {
                    try
                    {
                        if (m_pollIntervalMillis > 0)
                        {
                            m_workMonitor.wait(m_pollIntervalMillis);
                        }
                        else
                        {
                            LogManager.debug("No pending tasks. TaskHandler '" + this + "' waiting...");
                            m_workMonitor.wait();
                        }
                    }
                    catch(InterruptedException e) {}

                    // Checked again after waking, because the wake may be a poll timeout rather
                    // than new work.
                    m_currentTask = getNextTask();
                }
            }

            // Runs outside m_workMonitor so that addTask and cancelTask are not blocked while a
            // task executes.
            if (m_currentTask != (Task)null)
            {
                AILogger.msg450525(String.valueOf(this),
									String.valueOf(m_currentTask));
                m_currentTask.runAs(getKernelIdentity(), getDefaultIdentity());
                AILogger.msg450526(String.valueOf(this),
									String.valueOf(m_currentTask),
									String.valueOf(m_currentTask.isSuccess()));

                // take some action on the completed task
                handleCompletedTask(m_currentTask);
                m_currentTask = (Task)null;
            }
        }
    }

    /**
     * Cached after the first success. On failure it logs and returns null, which makes Task.runAs
     * run without switching identity, and the next call tries again.
     */
    private AuthenticatedSubject getKernelIdentity()
    {
        if (m_subject == null)
        {
            try
            {
                m_subject = (AuthenticatedSubject)AccessController.doPrivileged(
                        PrivilegedActions.getKernelIdentityAction());
            }
            catch(Exception e)
            {
                AILogger.msg450527(String.valueOf(this),
									String.valueOf(e),
									e);
                return null;
            }
        }

        return m_subject;
    }

    /**
     * Returns the 'default' security identity to be used when the <code>runAs()</code>
     * method on a 'Task' is called.
     *
     * @return  The 'AuthenticatedSubject' to be used in a 'runAs()' method on a 'Task'.
     */
    protected AuthenticatedSubject getDefaultIdentity()
    {
        return getKernelIdentity();
    }

    protected Task getNextTask()
    {
		Task	task = null;
		
		synchronized (m_taskList)
		{
			if (!m_taskList.isEmpty())
				task = (Task) m_taskList.get(0);
		}
        return task;
    }

    /**
     * Adds a task to the end of the task queue.
     *
     * @param task   The task to be added to the queue.
     * @return  The equal task that was already queued and has been replaced
     *          (null if there was none).
     */
    public Task addTask(Task task)
    {
		Task	ret = null;
		
        // Lock order is m_workMonitor, then m_taskList, the same as in cancelTask and run.
        // taskComplete and getNextTask take only m_taskList. Keeping this order avoids deadlock.
        synchronized (m_workMonitor)
        {
			synchronized (m_taskList)
			{
				// if this task is already in the list,
				// then simply remove it and put the
				// new one at the end.

				int	index = -1;

				// indexOf uses equals, so an equal task already queued is dropped and the new one
				// goes to the end. The dropped task is returned.
				if ((index = m_taskList.indexOf(task)) >= 0)
				{
					ret = (Task) m_taskList.get(index);
					m_taskList.remove(index);
				}

				// add the task to the list
				
				m_taskList.addLast(task);
                task.setIsRegistered(true);
			}
			
            AILogger.msg450528(String.valueOf(this), String.valueOf(task));
            m_workMonitor.notify();
        }

        return ret;
    }

	/**
	 * Returns null when the task is not queued or is already running. A running task stays in the
	 * queue.
	 */
	public Task cancelTask(Task task)
	{
		Task	oldTask = (Task)null;

        synchronized (m_workMonitor)
        {
			int index = -1;

			synchronized (m_taskList)
			{
				index = m_taskList.indexOf(task);
				
				if (index >= 0)
				{
					Task	temp = (Task) m_taskList.get(index);
					
					// If the task is currently running,
					// then we can't cancel it. Otherwise,
					// simply remove it.

					if (!temp.isRunning())
					{
						oldTask = (Task) m_taskList.remove(index);
                        oldTask.setIsRegistered(false);
                        AILogger.msg450529(String.valueOf(this), String.valueOf(oldTask));
					}
					else
					{
						AILogger.msg450530(String.valueOf(this), String.valueOf(temp));
					}
				}
			}
        }

		return oldTask;
	}

    protected void handleCompletedTask(Task task)
    {
        // override to take some action when a completed task
        // is handled.
    }

    public void taskComplete(Task task)
    {
        synchronized (m_taskList)
        {
            m_taskList.remove(task);
        }
    }

	public Task[] getTasks()
	{
        synchronized (m_taskList)
        {
			// Returns a snapshot array, so changes to it do not touch the queue.
			return (Task[]) m_taskList.toArray(new Task[0]);
		}
	}
}
