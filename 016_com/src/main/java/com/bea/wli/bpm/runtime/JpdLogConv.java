/*
 * Adds a process status to the dispatcher's conversation log record; it starts at RUNNING until
 * setStatus changes it.
 */
package com.bea.wli.bpm.runtime;

public class JpdLogConv extends com.bea.wlw.runtime.core.dispatcher.LogConv
{
    public ProcessStatus getStatus() { return _status; }
    public void setStatus(ProcessStatus status) { _status = status; }

    private ProcessStatus _status = ProcessStatus.RUNNING;
}
