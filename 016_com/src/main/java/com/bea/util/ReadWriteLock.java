package com.bea.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A lock manager that accepts requests from clients for read or write locks.
 * Locks are keyed by thread name; a thread that already holds a lock gets
 * it again without waiting, and a single release frees it. Note that
 * requesting a lock is a blocking call.
 */

public class ReadWriteLock
{
    // names of the threads holding read locks
    private List m_givenLocks = new ArrayList();
    // name of the thread holding the write lock
    private String m_writer = null;
    /**
     * While any writer is waiting, new readers block, so a stream of readers cannot hold writers
     * off forever.
     */
    private int m_waitingWriters = 0;
    // object to synchronize on
    private Object m_mutex = new String("Read/Write lock");

    /**
     * This method is used to request a read lock. If a writer is in progress
     * or if there are writers waiting then this thread waits until the other
     * locks are released, otherwise the lock is granted right away.
     */
    public void getReadLock()
    {

        // Locks are keyed by thread name, so two threads with the same name count as one holder.
        String name = Thread.currentThread().getName();

        synchronized (m_mutex)
        {
            // note that if you're the writer you can still get read locks
            // checking for lock also takes care of multiple attempts
            if (hasLock(name))
                return;

            // Interrupts are swallowed and the wait resumes, so a lock request is never abandoned.
            while ((m_writer != null) || (m_waitingWriters != 0))
            {
                try
                {
                    m_mutex.wait();
                } catch (Exception ignored)
                {
                }
            }

            // add the read lock
            m_givenLocks.add(name);
        }
    }

    /**
     * This method is used to request a write lock. If there are any readers in
     * progress then this thread waits until the read locks are released; a read
     * lock held by this thread is released first.
     */
    public void getWriteLock()
    {

        String name = Thread.currentThread().getName();

        // we get the monitor
        synchronized (m_mutex)
        {

            // A repeat request from the current writer returns at once without waiting or
            // counting.
            if (m_writer != null && m_writer.equals(name))
                return;

            // A read lock the caller holds is given up, else the loop below would wait on it.
            m_givenLocks.remove(name);

            // writers waiting
            m_waitingWriters++;

            // The writer is counted as waiting before this loop, so readers arriving meanwhile are
            // held back.
            while (m_givenLocks.size() != 0 || m_writer != null) // write lock cannot be given out
                                           // if read locks out
            {
                try
                {
                    m_mutex.wait();
                } catch (Exception ignored)
                {
                }
            }
            m_waitingWriters--;
            m_writer = name;
        }
    }

    private boolean hasLock(String name)
    {
        // check if you have the lock
        if (m_writer != null && m_writer.equals(name))
            return true;

        if (m_givenLocks.contains(name))
            return true;

        return false;
    }

    /**
     * This method is used to release a lock, whether read or write lock.
     */
    public void releaseLock()
    {
        // get the monitor
        synchronized (m_mutex)
        {
            /* tried to release with none in lock */
            if (m_givenLocks.size() == 0 && m_writer == null)
                return;
            /* currently have write lock so reset */
            if (m_writer != null)
            {
                // While a writer is set, any caller's release clears the write lock. A reader's
                // name is removed only when no writer is set.
                m_writer = null;
            }
            /* next check for read lock */
            else
                m_givenLocks.remove(Thread.currentThread().getName());
            // notify the change to the waiting threads
            m_mutex.notifyAll();
        }
    }
}
