/*
 * Loads the helper implementation by class name, calls its static getInstance and caches the
 * result in a static field shared by all callers.
 */
package com.bea.wli.sb.security;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Factory for returning instances of ALSB ServiceSecurityHelper implementations.
 */
public final class ServiceSecurityHelperFactory {
  
  private static ServiceSecurityHelper _helper;
  
  private static final Integer _syncObj = 1;

  private ServiceSecurityHelperFactory() {
    super();
  }

  /**
   * Creates (if necessary) and returns a cached ServiceSecurityHelper.
   */
  public static ServiceSecurityHelper getInstance() throws Exception {
    // Creation runs while holding the lock on _syncObj; a failure leaves _helper null so a later
    // call tries again.
    if (_helper == null) {
      synchronized (_syncObj) {
        try {
          try {
            Class<?> cls = Class.forName("com.bea.wli.sb.service.ServiceSecurityHelperImpl");
            Method method = cls.getMethod("getInstance");
            _helper = (ServiceSecurityHelper)method.invoke(null);
          } catch (InvocationTargetException ex) {
            // An exception thrown by the implementation's getInstance is unwrapped from
            // InvocationTargetException; Exceptions pass unchanged and other throwables are
            // wrapped in Exception.
            Throwable t = ex.getCause();
            if (t != null) {
              throw t;
            } else {
              throw ex;
            }
          }
        } catch (Exception ex) {
          throw ex;
        } catch (Throwable t) {
          throw new Exception(t);
        }
      }
    }
    return _helper;
  }
}
