package com.bea.wlai.control;

import com.bea.control.ControlContext;
import com.bea.control.ControlSource;
import com.bea.control.Extensible;
import com.bea.control.ExternalCallbackTarget;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.lang.reflect.Method;

import weblogic.jws.util.Logger;

/**
 * Generated implementation of the Control.
 *
 * @jc:exception class="java.lang.Throwable" javadoc="Indicates some exception from within the control from which it cannot recover. An example of when this may be thrown is if a target web service cannot be reached"
 * @jc:exception class="java.rmi.RemoteException" javadoc="Indicates some exception from within the control from which it cannot recover. An example of when this may be thrown is if a target web service cannot be reached"
 */
public class ApplicationViewControlImpl
        implements ApplicationViewControl, ApplicationViewControl.Callback, ControlSource, Extensible, ExternalCallbackTarget {

    /**
     * Fixed serial version id, so serialized instances still match this class after changes that
     * keep the fields compatible.
     */
    static final long serialVersionUID = 1L;

    /**
     * The logger is named after the ApplicationViewControl interface, so this class and the sync
     * implementation log under the same name.
     */
    static final Logger _log = new InternalLogger(ApplicationViewControl.class.getName());

    /**
     * Never assigned in this class. It must be set before context_onCreate runs, because every
     * operation passes it to the helper.
     */
    ControlContext context;

    /**
     * Internal helper class which implements most of the logic.
     */
    ApplicationViewControlHelper _avch = new ApplicationViewControlHelper();


    /*-------------------- Internal Methods Start Here ------------------*/

    /**
     * @jc:context-init
     */
    public void context_onCreate() {
        // Hands the context to the helper once at creation. Every operation below delegates to
        // this same helper instance.
        _avch.onCreate(context);
    }

    /*-------------------- Control Methods Start Here ------------------*/

    /**
     * @common:operation
     */
    public void beginLocalTransaction()
            throws Exception {
        _avch.beginLocalTransaction(context);
    }

    /**
     * @common:operation
     */
    public void commitLocalTransaction()
            throws Exception {
        _avch.commitLocalTransaction(context);
    }

    /**
     * @common:operation
     */
    public void rollbackLocalTransaction()
            throws Exception {
        _avch.rollbackLocalTransaction(context);
    }


    /**
     * @common:operation
     */
    public boolean isAsyncRequestActive() {
        // Async state is held by the helper alone, so no context is passed.
        return _avch.isAsyncRequestActive();
    }

    /**
     * @common:operation
     */
    public String getActiveAsyncRequestID() {
        return _avch.getActiveAsyncRequestID();
    }


    //-------------------------------------------------------------------------
    // BEGIN Async support methods, don't change unless you know what you're doing
    //-------------------------------------------------------------------------


    /**
     * Internal method which is invoked on the control to deliver the
     * async response to the control.
     */
    public void internalCallbackMethod(Object asrObj) throws Exception {
        // The async response arrives as an untyped object and goes straight to the helper.
        // Anything the helper throws propagates to the caller.
        _avch.onAsyncServiceResponse(asrObj);
    }


    //-------------------------------------------------------------------------
    // END Async support methods
    //-------------------------------------------------------------------------


    /*-------------------- Extensible Methods Start Here ------------------*/

    /**
     * @jc:method signature="public java.lang.Object invoke(java.lang.reflect.Method, java.lang.Object[]) throws java.lang.Throwable;"
     */
    public Object invoke(Method method, Object[] arguments)
            throws Throwable {
        // Methods not declared on the control interface are routed here. The helper's result is
        // returned unchanged.
        return _avch.invoke(context, method, arguments);
    }
}
