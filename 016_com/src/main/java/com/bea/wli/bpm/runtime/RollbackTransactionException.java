/*
 * Runtime exception that carries a retry delay in seconds together with its cause. When the
 * current thread's dispatch file has logging on, creating the exception also records the cause in
 * the request's log, starting that log if the request has none yet.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.request.Request;

/**
 * Exception to rollback transaction with a delay in seconds
 */
class RollbackTransactionException
    extends RuntimeException
{
    private int _retryDelay;

    public RollbackTransactionException(int retryDelay, Throwable cause)
    {
        super(cause);
        _retryDelay = retryDelay;

        WlwThreadContext threadContext = WlwThreadContext.getContext();
        DispFile dispFile = threadContext.getDispFile();
        if (dispFile.isLogging())
        {
            Request request = threadContext.getRequest();
            LogInfo logInfo = request.getLogInfo();
            if (logInfo == null)
                logInfo = request.logRequest();
            logInfo.addException("Rolling back transaction with a delay of " + retryDelay + " seconds due to:", cause, false);
        }
    }

    public int getRetryDelay() {
        return _retryDelay;
    }
}
