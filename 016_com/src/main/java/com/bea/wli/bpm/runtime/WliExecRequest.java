/*
 * Execution request that carries an optional hook run around the jpd container's invocation.
 * preInvoke may replace the request before the call, and postInvoke may replace the invoke result
 * after it. Without a hook, both methods return their input unchanged.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.InvokeResult;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;

import java.io.Serializable;

public class WliExecRequest extends ExecRequest
{
    static final long serialVersionUID = -660813483071515845L;
    
    /**
     * Implementations must be serializable, since the request keeps the hook in its own field.
     */
    public interface ContainerHook extends Serializable
    {
        /**
         * preInvoke also receives the container and thread context and may throw; postInvoke
         * declares no checked exceptions.
         */
        Request preInvoke( JpdContainer container,
                           WlwThreadContext threadContext,
                           Request request ) throws Exception;

        /**
         * Result is the invokeresult filled in after the container call.
         */
        InvokeResult postInvoke(JpdContainer container,
                                Request request,
                                InvokeResult result);
    }

    private ContainerHook _hook;

    public WliExecRequest(DispFile dispFile,
                          ServiceHandleImpl service,
                          String methodName,
                          Object[] args,
                          boolean isCallback,
                          ContainerHook callback)
    {
        super(dispFile, service, methodName, args, isCallback);
        _hook = callback;
    }

    public Request preInvoke( JpdContainer container,
                              WlwThreadContext threadContext,
                              Request request ) throws Exception
    {
        return (_hook != null)
            ? _hook.preInvoke(container, threadContext, request)
            : request;
    }

    public InvokeResult postInvoke( JpdContainer container,
                                    Request request,
                                    InvokeResult result )
    {
        return (_hook != null)
            ? _hook.postInvoke(container, request, result)
            : result;
    }
}
