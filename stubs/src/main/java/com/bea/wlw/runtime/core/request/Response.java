// Stand-in for the maker's web-service runtime's Response (com.bea.wlw.runtime.core.request.Response): the result
// of a dispatched request: the return value or the fault, and the conversation id.
package com.bea.wlw.runtime.core.request;

public class Response {

  private Object returnValue;
  private Exception fault;
  private String conversationID;

  public void setReturnValue(Object v) throws ResponseValidationException { returnValue = v; }

  public Object getReturnValue() { return returnValue; }

  public void setFault(Exception e) { fault = e; }

  public Exception getFault() { return fault; }

  public boolean faultOccurred() { return fault != null; }

  public String getConversationID() { return conversationID; }

  public void setConversationID(String id) { conversationID = id; }
}
