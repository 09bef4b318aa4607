package com.bea.wli.bpm.runtime;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.BaseRequest;
import com.bea.wlw.runtime.core.request.ExecResponse;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.core.request.Response;

/**
 * Handles a management request on the internal callback method.
 */
class JpdManagementRequest extends BaseRequest {
    
    private int _requestId;
    private boolean _validated;
    
    /**
     * Management actions. Any other ID is logged with an empty directive.
     */
    public static final int UNFREEZE = 1;
    public static final int TERMINATE = 2;
    public static final int SUSPEND = 3;
    public static final int RESUME = 4;
    
    /**
     * Create a management request for the specified file.
     *
     * @param dispFile Description of a file as provisioned.
     * @param service Context for this request.
     * @param id Unfreeze, Terminate, Suspend or Resume.
     */
    public JpdManagementRequest(DispFile dispFile, ServiceHandleImpl service, int id) {
        super(dispFile, service, Protocol.JAVA);
       _requestId = id;

       JpdDispClass dispClass = ( JpdDispClass ) dispFile.getPrimaryDispClass();
       
       // The internal callback method is fixed here, so resolveDispMethod only returns it.
       setDispMethod( dispClass.getDispMethod( dispClass.getInternalCallbackMethod() ) );
    }

    /**
    * Resolves the target class and method and marks this request
    * as validated.
    * 
    * @throws RequestValidationException
    */
    public Request validateTarget() throws RequestValidationException {
        resolveDispClass();
        resolveDispMethod();
        // Set only when both resolves complete without throwing.
        _validated = true;
        return this;
    }
    
    public boolean isValidated() {
        return _validated;
    }

    /**
    * Resolve the arguments for this request.
    *
    * An Object array must have been passed to the request for this
    * method to succeed.
    *
    * @return Object array with the arguments to be passed to the method.
    * @throws RequestValidationException
    */
    public Object[] resolveArgs() throws RequestValidationException {
        // Nothing is resolved here; without previously supplied arguments this returns whatever
        // getArgs holds.
        return getArgs();   // arguments must have been specified to resolve.
    }

    /**
    * Resolves the DispMethod for this request.
    *
    * @return DispMethod to be invoked.
    * @throws RequestValidationException
    */
    public DispMethod resolveDispMethod() throws RequestValidationException {
        return getDispMethod();
    }

    /**
     * Creates an ExecResponse for the request.
     *
     * @return ExecResponse for the request.
     * @throws Exception
     */
    protected Response _createResponse() throws Exception {
        return new ExecResponse();
    }
    
    public String getLogFormat() {
        return "";
    }
    
    public LogInfo logRequest() {

        final String msg;
        
        String directive = "";
        
        switch ( _requestId ) {
        case UNFREEZE:
            directive = "Unfreeze"; break;
        case TERMINATE:
            directive = "Terminate"; break;
        case SUSPEND:
            directive = "Suspend"; break;
        case RESUME:
            directive = "Resume"; break;
        };

        msg = "Management Request: " + directive;
        
        // A new log ID is taken only when none is set, so an existing one is kept.
        if (getLogID() < 0) {
            long logId = LogInfo.nextLogID();
            setLogID(logId);
        }

        final LogInfo logInfo = new LogInfo( getDispFile(), getService(), directive, 'r', getLogID() );
        logInfo.addEntry( msg, getLogFormat(), false );
        
        return logInfo;
    }

    public int getRequestId() {
        return _requestId;
    }
}
