/*
 * Builds the service account manager and its runtime counterpart by loading implementation classes
 * by name and calling their static createInstance methods, then caches each in a static field so
 * later calls return the same object and ignore their arguments. Both methods are static
 * synchronized, so they share the class lock and never build concurrently. getRuntimeManager takes
 * a ServiceAccountManager among its arguments, so the result of getInstance can be passed to it.
 */
package com.bea.wli.sb.security;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Factory class for constructing a ServiceAccountManagerImpl instance
 * through reflection.
 */
final class ServiceAccountManagerFactory {

  private static ServiceAccountManager _mgr;
  private static ServiceAccountRuntimeManager _runtime;

  private ServiceAccountManagerFactory() {
    super();
  }

  /**
   * Creates (if necessary) and returns a cached ServiceAccountManager.
   */
  static synchronized ServiceAccountManager getInstance(
      AuthenticatedSubject kernelId,
      ConfigService configService,
      EncryptionService encryptionService,
      UsernamePasswordCredentialMapperAdapter upSrc) throws Exception {

    // A failed creation leaves _mgr null, so the next call tries again; a null returned by
    // createInstance is also returned and retried next time.
    if (_mgr == null) {
      try {
        try {
          Class<?> cls = Class.forName("com.bea.wli.sb.svcacct.ServiceAccountManagerImpl");
          Method method = cls.getMethod("createInstance",
              AuthenticatedSubject.class,
              ConfigService.class,
              EncryptionService.class,
              UsernamePasswordCredentialMapperAdapter.class);
          _mgr = (ServiceAccountManager)method.invoke(null, kernelId, configService, encryptionService, upSrc);
        } catch (InvocationTargetException ex) {
          // Unwraps the exception thrown inside createInstance so callers see it directly: an
          // IllegalStateException from the factory method reaches the caller as itself, not
          // wrapped in InvocationTargetException.
          Throwable t = ex.getCause();
          if (t != null) {
            throw t;
          } else {
            throw ex;
          }
        }
      } catch (Exception ex) {
        // Checked and runtime exceptions, including the unwrapped cause and a
        // ClassNotFoundException from the class lookup, pass unchanged; only non-Exception
        // throwables such as an Error reach the next catch and are wrapped in a plain Exception.
        throw ex;
      } catch (Throwable t) {
        throw new Exception(t);
      }
    }
    return _mgr;
  }

  /**
   * Creates (if necessary) and returns a cached ServiceAccountRuntimeManager.
   */
  static synchronized ServiceAccountRuntimeManager getRuntimeManager(
      AuthenticatedSubject kernelId,
      AuthenticationService authnSvc,
      CredentialManagerService credSvc,
      RoleManagerService roleManager,
      EncryptionService encryptionService,
      ConfigService configService,
      ServiceAccountManager acctMgr,
      UsernamePasswordCredentialMapperAdapter upSrc,
      boolean isServerJVM,
      boolean isAdminServer,
      boolean isConfigManagementEnabled,
      boolean isRuntimeEnabled) throws Exception {

    if (_runtime == null) {
      try {
        try {
          Class<?> cls = Class.forName("com.bea.wli.sb.svcacct.ServiceAccountRuntimeManagerImpl");
          Method method = cls.getMethod("createInstance",
              AuthenticatedSubject.class,
              AuthenticationService.class,
              CredentialManagerService.class,
              RoleManagerService.class,
              EncryptionService.class,
              ConfigService.class,
              ServiceAccountManager.class,
              UsernamePasswordCredentialMapperAdapter.class,
              boolean.class,
              boolean.class,
              boolean.class,
              boolean.class);
          // The argument order must match the parameter types passed to getMethod; the four
          // booleans are autoboxed here and unboxed by reflection for the boolean parameters.
          _runtime = (ServiceAccountRuntimeManager)method.invoke(
              null,
              kernelId,
              authnSvc,
              credSvc,
              roleManager,
              encryptionService,
              configService,
              acctMgr,
              upSrc,
              isServerJVM,
              isAdminServer,
              isConfigManagementEnabled,
              isRuntimeEnabled);
        } catch (InvocationTargetException ex) {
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
    return _runtime;
  }
}
