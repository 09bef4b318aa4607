/*
 * Declares an XML control over an application view, with local transaction begin, commit and
 * rollback, a nested callback type, and queries about a pending asynchronous request.
 */
package com.bea.wlai.control;

import com.bea.control.XMLControl;

public interface ApplicationViewControl 
  extends XMLControl
  {
  public void beginLocalTransaction () throws Exception;
  public void commitLocalTransaction() throws Exception;
  public void rollbackLocalTransaction() throws Exception;
      
  public interface Callback {
    public void internalCallbackMethod(Object arg) throws Exception;   
  }
  
  public boolean isAsyncRequestActive();
  public String getActiveAsyncRequestID();
}
