// Stand-in for the maker's web-service runtime's ConversationNotFoundException (com.bea.wlw.runtime.core.bean.ConversationNotFoundException), written from its callers in 016_com.
package com.bea.wlw.runtime.core.bean;

public class ConversationNotFoundException extends Exception {

  public ConversationNotFoundException() {
  }

  public ConversationNotFoundException(String message) {
    super(message);
  }

  public ConversationNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }

  public ConversationNotFoundException(Throwable cause) {
    super(cause);
  }
}
