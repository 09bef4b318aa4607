/*
 * Wraps another simple context handler and passes name queries and size straight through to it.
 * Only value reads change: an OnDemandValue found in the delegate is asked for its value at read
 * time, and any failure there surfaces as the nested unchecked exception type.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.util.SortedSet;

import weblogic.security.service.ContextHandler;

/**
 * This class provides support for lazy initialization of values inside of a
 * SimpleContextHandler: values of type OnDemandValue held by the delegate are
 * computed when they are read.
 */
public class LazyInitializationContextHandler 
  extends BaseSimpleContextHandler
  implements SecurityProviderContextHandler, ContextHandler, SimpleContextHandler {

  private SimpleContextHandler _delegate;

  
  /**
   * The delegate is required, so a null argument fails at once and no later call needs to check
   * for it.
   */
  public LazyInitializationContextHandler(SimpleContextHandler delegate) {
    if (delegate == null) throw new IllegalArgumentException();
    _delegate = delegate;
  }
  
  
  @Override
  public boolean containsProperty(String name) {
    return _delegate.containsProperty(name);
  }

  
  @Override
  public SortedSet<String> listNames_2() {
    return _delegate.listNames_2();
  }

  
  public int size() {
    return _delegate.size();
  }
  

  /**
   * Nothing is stored back into the delegate, so each read of an on-demand entry calls its
   * getValue again. Other values, null included, are returned as found.
   */
  public Object getValue(String name) {
    Object value = _delegate.getValue(name);
    if (value instanceof OnDemandValue) {
      OnDemandValue odv = (OnDemandValue) value;
      try {
        value = odv.getValue();
      } catch (Exception e) {
        // Checked and unchecked exceptions alike are wrapped here, with the original kept as the
        // cause.
        throw new OnDemandValueComputationRuntimeException(e);
      }
    }
    return value;
  }


  public static class OnDemandValueComputationRuntimeException 
    extends RuntimeException {
    
    static final long serialVersionUID = 1L;
    
    public OnDemandValueComputationRuntimeException() {}
    
    
    public OnDemandValueComputationRuntimeException(String message) {
      super(message);
    }

    
    public OnDemandValueComputationRuntimeException(
      String message,
      Throwable cause) {
      
      super(message, cause);
    }

    
    public OnDemandValueComputationRuntimeException(Throwable cause) {
      super(cause);
    }
    
  }

}
