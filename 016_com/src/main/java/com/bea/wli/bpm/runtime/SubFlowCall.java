/*
 * Java call that invokes a subprocess, extending JavaCall in two ways. When the caller is a JPD,
 * the constructor captures a serializable snapshot of the caller's process state, and
 * createExecRequest passes it to the SubFlowRequest it builds. After the base invoke returns,
 * invoke converts a non-null return value for a JPD caller into the invoked method's declared
 * return type before passing the response on.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wlw.runtime.core.call.JavaCall;
import com.bea.wlw.runtime.core.call.JavaResponse;
import com.bea.wlw.runtime.core.call.Response;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.ResponseValidationException;
import org.apache.xmlbeans.XmlException;

import java.io.Serializable;

public class SubFlowCall extends JavaCall {

    /**
     * The information of the parent process call
     */
    private CallerInfo _callerInfo;

    /**
     * Indicates whether the caller process is a jpd; it does not capture
     * whether the invoked target is a jpd or not.
     */
    private boolean _isJpdCaller;

    public SubFlowCall(DispMethod method, Object[] args, boolean isCallback, boolean isJpdCaller)
    {
        super(method, args, isCallback);
        _isJpdCaller = isJpdCaller;
    }
    
    public SubFlowCall(DispMethod method, Object[] args, boolean isCallback, boolean isJpdCaller, JpdContainer caller)
    {
        this(method, args, isCallback, isJpdCaller);
        if (isJpdCaller)
        {
            // A JPD caller has to supply its container, because CallerInfo reads the process state
            // from it; with assertions off, a null caller fails with a NullPointerException
            // instead.
            assert caller != null;
            _callerInfo = new CallerInfo (caller.getProcessState());
        }
    }

    public Response invoke(ServiceHandleImpl target) throws Exception {
        Response baseResponse = super.invoke(target);

        // Only Java responses carry a return value to convert; other responses, and calls from
        // non-JPD callers, are returned unchanged.
        if((Object) baseResponse instanceof JavaResponse)
        {
            JavaResponse response = (JavaResponse) (Object) baseResponse;
            Object retval = response.getReturnValue();
            if(retval != null && _isJpdCaller)
            {
                // If clearType returns null, the response keeps its original return value.
                Object untypedVal = SubFlowRequest.clearType(retval, _isJpdCaller);
                if(untypedVal != null)
                {
                    Object typedVal = null;
                    // Conversion targets the declared return type of the invoked method; when it
                    // yields null, the untyped value is stored instead.
                    Class expectedType =
                        _dispMethod.getMethod().getReturnType();
                    try
                    {
                        typedVal =
                            JpdContainer.fixupExpectedType(untypedVal != null ? untypedVal :
                                                           retval,
                                                           expectedType);
                    }
                    catch(XmlException xe)
                    {
                        // An XML conversion failure surfaces as a response validation error that
                        // carries the logger's formatted message and the original exception.
                        String msg =
                            CoreBpmLogger.getXmlValidationError(null,
                                                                xe.getMessage());
                        throw new ResponseValidationException(msg, xe);
                    }
                    if(typedVal != null || untypedVal != null)
                        response.setReturnValue(typedVal != null ? typedVal :
                                                untypedVal);
                }
            }
        }

        return baseResponse;
    }

    protected ExecRequest createExecRequest(ServiceHandleImpl target) {
        // _callerInfo is null unless the five-argument constructor was used with a JPD caller.
        return new SubFlowRequest(null, target, _dispMethod.getName(), _args, _isCallback, _isJpdCaller, _callerInfo);
    }

    /**
     * Serializable snapshot of the calling process taken once, when the call is built; later
     * changes to the caller's state are not reflected, and nothing here modifies the fields
     * afterwards.
     */
    final static class CallerInfo implements Serializable
    {
        static final long serialVersionUID = 1L;
        
        private CallerInfo(ProcessState ps)
        {
            _callerURI = ps.getProcessType();
            _callerInstanceID = ps.getProcessInstance();
            _lastStartedActivityID = ps.getLastStartedActivity().getId();
            _activityType = ps.getLastStartedActivity().getType();
            _deploymentID = ps.getDeploymentID();
            _eventID = ps.getNewEventID();
            _trackingLevel = ps.getTrackingLevel();
            _emitRDS = ps.getContainer().emitRDS();
        }
                
        String getProcessType()
        {
            return _callerURI;
        }
        
        String getProcessInstance()
        {
            return _callerInstanceID;
        }

        int getLastStartedActivityID()
        {
            return _lastStartedActivityID;
        }
        
        int getActivityType()
        {
            return _activityType;
        }

        int getDeploymentID()
        {
            return _deploymentID;
        }
        
        long getTimestamp()
        {
            return _timestamp;
        }
        
        String getEventID()
        {
            return _eventID;
        }
        
        int getTrackingLevel()
        {
            return _trackingLevel;
        }
        
        boolean isEmitRDS()
        {
            return _emitRDS;
        }
        
        private String _callerURI;
        private String _callerInstanceID;
        private int _lastStartedActivityID;
        private int _activityType;
        private int _deploymentID;
        /**
         * Set when the snapshot is created, before the constructor body runs, so getTimestamp
         * gives the snapshot time in milliseconds since the epoch.
         */
        private long _timestamp = System.currentTimeMillis();
        private String _eventID;
        private int _trackingLevel;
        private boolean _emitRDS;
    }
}
