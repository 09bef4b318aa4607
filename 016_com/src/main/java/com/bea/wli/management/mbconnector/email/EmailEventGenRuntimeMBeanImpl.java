/*
 * Runtime MBean for one email event generator, named by its generator name, that reads and resets
 * counters kept in an EmailEventGenRuntimeState. Each method looks that state up afresh from
 * EmailEventGenRuntimeManager by name, so results follow whatever state the manager holds at the
 * time of the call. When the lookup throws, getters print the stack trace and return -1, and reset
 * methods print it and do nothing.
 */
package com.bea.wli.management.mbconnector.email;

import com.bea.wli.management.runtime.EmailEventGenRuntimeMBean;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class EmailEventGenRuntimeMBeanImpl extends RuntimeMBeanDelegate implements EmailEventGenRuntimeMBean
{
  public EmailEventGenRuntimeMBeanImpl(String name) throws ManagementException {
      super(name);
  }
  
  public String getEventGeneratorName() {
      return this.getName();
  }

  public long getEmailCount()
  {
    EmailEventGenRuntimeState runState=null;
    try{
    	// Looked up on every call rather than kept in a field, so a state replaced in the manager
    	// is picked up on the next call.
    	runState=EmailEventGenRuntimeManager.getEmailEventGenRuntimeState(getName());
    } catch(MBeanException ex){
    	ex.printStackTrace();
    	// -1 tells the caller that no count could be read because the lookup failed.
    	return -1;
    }
	return runState.getEmailCounter();
  }

  public long getResetTime() {
	EmailEventGenRuntimeState runState=null;
      try{
      	runState=EmailEventGenRuntimeManager.getEmailEventGenRuntimeState(getName());
      } catch(MBeanException ex){
      	ex.printStackTrace();
      	return -1;
      }
  	// Reads the time kept in the state for the last email counter reset, using the same lookup and
  	// -1 result as getEmailCount.
  	return runState.getEmailCounterResetTime();
  }

  public void resetEmailCount(){
    EmailEventGenRuntimeState runState=null;
    try{
    	runState=EmailEventGenRuntimeManager.getEmailEventGenRuntimeState(getName());
    } catch(MBeanException ex){
    	ex.printStackTrace();
    	return;
    }
    // The reset is done on the shared state, so every caller looking up this name sees the new
    // value.
    runState.resetEmailCounter();
  }
  
  public long getEmailErrorCount() {
      EmailEventGenRuntimeState runState=null;
      try{
      	runState=EmailEventGenRuntimeManager.getEmailEventGenRuntimeState(getName());
      } catch(MBeanException ex){
      	ex.printStackTrace();
      	return -1;
      }
  	// The error counter is kept separately from the email counter and has its own reset time and
  	// reset method.
  	return runState.getEmailErrorCounter();
    
  }

  public long getErrorCountResetTime() {
	  EmailEventGenRuntimeState runState=null;
      try{
      	runState=EmailEventGenRuntimeManager.getEmailEventGenRuntimeState(getName());
      } catch(MBeanException ex){
      	ex.printStackTrace();
      	return -1;
      }
  	return runState.getEmailErrorCounterResetTime();
  }

  public void resetEmailErrorCount() {
	    EmailEventGenRuntimeState runState=null;
	    try{
	    	runState=EmailEventGenRuntimeManager.getEmailEventGenRuntimeState(getName());
	    } catch(MBeanException ex){
	    	ex.printStackTrace();
	    	return;
	    }
	    // Resets only the error counter; the email counter and its reset time are left unchanged.
	    runState.resetEmailErrorCounter();
  }
}
