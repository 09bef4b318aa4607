/*
 * Task with a fixed execute time; TimedTaskHandler compares it with System.currentTimeMillis and
 * hands the task out once reached.
 */
package com.bea.wlai;

import com.bea.wlai.client.DeploymentException;

public abstract class TimedTask extends Task {
    private long m_executeTime;

    public TimedTask( TaskHandler p_handler, long p_executeTime )
        throws DeploymentException
    {
        super(p_handler);

        m_executeTime = p_executeTime;
    }

    public long getExecuteTime() {
        return m_executeTime;
    }
}
