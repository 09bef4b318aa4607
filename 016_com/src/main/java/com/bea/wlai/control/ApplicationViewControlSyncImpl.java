package com.bea.wlai.control;

import com.bea.control.ControlContext;
import com.bea.control.ControlSource;
import com.bea.control.Extensible;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.lang.reflect.Method;

import weblogic.jws.util.Logger;

/**
 * Generated implementation of the Control.
 *
 * @jc:exception class="java.lang.Throwable" javadoc="Indicates some exception from within the control from which it cannot recover. An example of when this may be thrown is if a target web service cannot be reached"
 * @jc:exception class="java.rmi.RemoteException" javadoc="Indicates some exception from within the control from which it cannot recover. An example of when this may be thrown is if a target web service cannot be reached"
 */
public class ApplicationViewControlSyncImpl
        implements ApplicationViewControlSync, ControlSource, Extensible {

    static final long serialVersionUID = 1L;

    /**
     * Logs under the ApplicationViewControl name, the same as the async implementation.
     */
    static final Logger _log = new InternalLogger(ApplicationViewControl.class.getName());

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
        // Gives the helper the context once. The transaction methods and invoke all reuse this
        // helper.
        _avch.onCreate(context);
    }

    /*-------------------- Control Methods Start Here ------------------*/

    /**
     * @common:operation
     */
    public void beginLocalTransaction()
            throws Exception {
        // Transaction handling is entirely the helper's; this class adds no state or checks of its
        // own.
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


    /*-------------------- Extensible Methods Start Here ------------------*/

    /**
     * @jc:method signature="public java.lang.Object invoke(java.lang.reflect.Method, java.lang.Object[]) throws java.lang.Throwable;"
     */
    public Object invoke(Method method, Object[] arguments)
            throws Throwable {
        // Extension methods go through the same helper path as in the async implementation, and
        // the helper's result is returned as is.
        return _avch.invoke(context, method, arguments);
    }
}
