package com.bea.wli.bpm.runtime;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.Duration;

import java.lang.reflect.Method;
import java.util.Set;

/**
  * <p>Represents the internal orchestration callback method of a process.</p>
  */
public class JpdInternalDispMethod extends DispMethod {
    
    /**
     * Passes arguments to the DispMethod constructor and reads the
     * retry delay of the owning dispatch file.
     */
    public JpdInternalDispMethod(LoadContext context, DispClass dispClass,
                                 Method method, AnnotationMap am) {
        
        super(context, dispClass, method, am);

        // With no retry delay configured, _retryDelay stays null and getRetryDelay returns null.
        String retryDelayStr = ((JpdDispFile) getDispClass().getDispFile()).getRetryDelay();
        if(retryDelayStr != null) {
            _retryDelay = new Duration(retryDelayStr);
        }

        // Give the first two arguments their names.
        DispArg[] args = getArgs();
        // The method must have at least two arguments. The first two are replaced with named
        // copies that keep their types.
        args[0] = new DispArg( "sourceNode", args[0].getType() );
        args[1] = new DispArg( "destNode", args[1].getType() );
    }

    public void setAction(int action) {

        _action = action;
    }

    public int getAction() {

        return _action;
    }

    /**
     * Codes 0 to 3 only. Any other action returns null.
     */
    public String getActionName() {

        switch (_action) {
            case 0:
                return "none";
            
            case 1:
                return "start";
            
            case 2:
                return "continue";
                
            case 3:
                return "finish";
        }
        
        return null;
    }
    
    /**
     * Get the protocols on which this method may be
     * invoked remotely.
     * @return the protocols for this method
     */
    public Set getEnabledProtocols() {
        // Computed once and cached. JAVA is added straight to the set the base class returns, not
        // to a copy, so that set must not be null.
        if (_protocols == null) {
            Set set = super.getEnabledProtocols();
            set.add( Protocol.JAVA );

            _protocols = set;
        }

        return _protocols;
    }

    public Duration getRetryDelay() {

        return _retryDelay;
    }

    /**
      * Get internal callback method name.
      * @return the method's name
      */
    public String getName() {

        return "JPD Internal Orchestration";
    }

    /**
     * Invokes the internal callback method on the process state of the
     * current thread's container.
     * 
     * @param targetObj ignored; the current container is used instead
     * @param args the arguments to invoke with
     */
    public Object invoke(Object targetObj, Object[] args) throws Exception {

        // The passed target is ignored. The current thread's invocable must be a JpdContainer, and
        // the method runs on its process state.
        targetObj = ( JpdContainer ) WlwThreadContext.getContext().getInvocable();

        return super.invoke(((JpdContainer)targetObj).getProcessState(), args);
    }
    
    private int _action;
    private Duration _retryDelay;
    private Set   _protocols;
}
