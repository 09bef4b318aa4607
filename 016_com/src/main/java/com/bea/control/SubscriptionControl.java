package com.bea.control;

/**
 * A control that can be subscribed and unsubscribed, with callbacks declared on Callback.
 */
public interface SubscriptionControl extends weblogic.jws.control.Control {
    /**
     * Subscribes this control.
     */
    public void subscribe();
    
    /**
     * Unsubscribes this control.
     */
    public void unsubscribe();
    
  /**
   * Callback interface of this control.
   */
  public static interface Callback {

  }

}
