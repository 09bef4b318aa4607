/*
 * Creates the service provider manager and its runtime counterpart through reflection, loading
 * each implementation class by name and calling its static createInstance, and keeps each result
 * in a static field so later calls return it and ignore their arguments. The two static
 * synchronized methods share the class lock.
 */
package com.bea.wli.sb.security;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapter;
import com.bea.wli.sb.security.credentials.pki.PKICredentialValidator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Factory class for constructing a ServiceProviderManagerImpl instance
 * through reflection.
 */
final class ServiceProviderManagerFactory {

  private static ServiceProviderManager _mgr;
  private static ServiceProviderRuntimeManager _runtime;

  private ServiceProviderManagerFactory() {
    super();
  }

  /**
   * Creates (if necessary) and returns a cached ServiceProviderManager.
   */
  static synchronized ServiceProviderManager getInstance(
      AuthenticatedSubject kernelId,
      ConfigService configService,
      PKICredentialValidator certValidator,
      EncryptionService encService) throws Exception {

    // Only a non-null cached value skips creation; after a failure _mgr stays null and the next
    // call retries.
    if (_mgr == null) {
      try {
        try {
          Class<?> cls = Class.forName("com.bea.wli.sb.svcprov.ServiceProviderManagerImpl");
          Method method = cls.getMethod("createInstance",
              AuthenticatedSubject.class,
              ConfigService.class,
              PKICredentialValidator.class,
              EncryptionService.class);
          _mgr = (ServiceProviderManager)method.invoke(null, kernelId, configService, certValidator, encService);
        } catch (InvocationTargetException ex) {
          // The real failure of createInstance is the cause of the InvocationTargetException; that
          // cause is rethrown itself, and the wrapper only when it carries no cause.
          Throwable t = ex.getCause();
          if (t != null) {
            throw t;
          } else {
            throw ex;
          }
        }
      } catch (Exception ex) {
        // Exceptions, including that cause, leave unchanged; an Error or other Throwable that is
        // not an Exception is wrapped so the method can still declare only Exception.
        throw ex;
      } catch (Throwable t) {
        throw new Exception(t);
      }
    }
    return _mgr;
  }

  /**
   * Creates (if necessary) and returns a cached ServiceProviderRuntimeManager.
   */
  static synchronized ServiceProviderRuntimeManager getRuntimeManager(
      AuthenticatedSubject kernelId,
      CredentialManagerService credSvc,
      ConfigService configService,
      PKICredentialMapperAdapter mapper,
      boolean isServerJVM,
      boolean isAdminServer,
      boolean isConfigManagementEnabled,
      boolean isRuntimeEnabled) throws Exception {

    // The runtime manager is cached separately from _mgr, so each can exist without the other.
    if (_runtime == null) {
      try {
        try {
          Class<?> cls = Class.forName("com.bea.wli.sb.svcprov.ServiceProviderRuntimeManagerImpl");
          Method method = cls.getMethod("createInstance",
              AuthenticatedSubject.class,
              CredentialManagerService.class,
              ConfigService.class,
              PKICredentialMapperAdapter.class,
              boolean.class,
              boolean.class,
              boolean.class,
              boolean.class);
          // Arguments follow the order of the parameter types given to getMethod, with the four
          // flags last.
          _runtime = (ServiceProviderRuntimeManager)method.invoke(
              null,
              kernelId,
              credSvc,
              configService,
              mapper,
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
