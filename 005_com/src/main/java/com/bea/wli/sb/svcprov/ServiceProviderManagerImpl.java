/*
 * Process-wide singleton that creates, updates and looks up service provider resources in the
 * config service and hands out editing handles for them. createInstance must succeed once before
 * getInstance works, and shutdown clears the instance again. Construction checks the kernel
 * identity, builds an EncryptionHelper and registers the ServiceProvider resource descriptor.
 * saveServiceProvider sends a handle to create or update by its new flag; both require config
 * management to be enabled and a session, and the handle is disposed afterwards. The static
 * validate helpers run the PKI validator only on the admin server.
 */
package com.bea.wli.sb.svcprov;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProviderType;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.ServiceProviderManager;
import com.bea.wli.sb.security.credentials.pki.PKICredentialValidator;
import com.bea.wli.sb.util.Refs;

import java.util.Set;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

public final class ServiceProviderManagerImpl implements ServiceProviderManager {
  final private static DebugLogger   _debug = ALSBDebug.getServiceProviderManagerDebug();
  /**
   * Set only by createInstance and cleared by shutdown; getInstance reads it under the class lock.
   */
  private        static ServiceProviderManagerImpl _instance;
  /**
   * Fixed at class load: true only in a server JVM whose instance has config management enabled.
   */
  final private static boolean       _isAdminServer =
      ALSBConfigService.isServerJVM() && PlatformFactory.get().getInstanceConfiguration().isConfigManagementEnabled();

  final private EncryptionHelper     _eh;
  final private ConfigService        _configService;
  final private PKICredentialValidator _validator;

  public static synchronized ServiceProviderManager createInstance(AuthenticatedSubject kernelId,
                                                                   ConfigService cs,
                                                                   PKICredentialValidator validator,
                                                                   EncryptionService es)
          throws Exception
  {
    // A second initialization without an intervening shutdown throws.
    if (_instance != null) {
      throw new IllegalStateException("internal error: the service key provider manager was already initialized");
    }
    try {
      _instance = new ServiceProviderManagerImpl(kernelId, cs, validator, es);
      return _instance;
    } catch (Exception e) {
      _instance = null;
      throw e;
    }
  }

  public synchronized void shutdown(AuthenticatedSubject kernelId) {
    // The kernel identity is checked before the reference is cleared; after that, getInstance
    // throws until createInstance runs again.
    SecurityServiceManager.checkKernelIdentity(kernelId);
    if (_instance == null) {
      throw new IllegalStateException("internal error: the service key provider manager has not been initialized or has already shutdown");
    }
    // release the static reference to this instance
    _instance = null;
  }

  public static synchronized ServiceProviderManagerImpl getInstance() {
    if (_instance == null) {
      throw new IllegalStateException("internal error: the service key provider manager has not been initialized or has already shutdown");
    }
    return _instance;
  }

  private ServiceProviderManagerImpl(AuthenticatedSubject kernelId,
                                     ConfigService cs,
                                     PKICredentialValidator validator,
                                     EncryptionService es)
          throws Exception
  {
    debug("initializing ServiceProviderManager");
    // Checked before any field is set, so a wrong identity leaves no registered descriptor.
    SecurityServiceManager.checkKernelIdentity(kernelId);
    _configService = cs;
    _validator = validator;
    _eh = new EncryptionHelper(es, _isAdminServer);

    // register ServiceProvider resources
    ALSBConfigService.get().getResourceManager().registerResource(new ServiceProviderDescriptor());
    debug("registered ServiceProviderTypeDef with ConfigService");
  }

  EncryptionHelper getEncryptionHelper() {
    return _eh;
  }

  PKICredentialValidator getCredentialMappingValidator() {
    return _validator;
  }

  // asserts that configuration management is enabled
  // throws an IllegalStateException if it isn't
  private void checkManagementEnabled() {
    // Read from the live params on each call, unlike _isAdminServer, which is fixed.
    if (!ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
      throw new IllegalStateException("configuration management is disabled");
    }
  }

  public synchronized boolean serviceKeyProviderExists(Ref ref) {
    Utils.validateServiceProviderRef(ref);
    return _configService.getConfigContext().exists(ref);
  }

  private synchronized ServiceProviderConfig getServiceProvider(Ref ref) throws NotFoundException {
    Utils.validateServiceProviderRef(ref);
    Object v = _configService.getConfigContext().getResourceData(ref, false);
    // Any stored value that is not a ServiceProviderConfig is rejected with IllegalStateException.
    if (!(v instanceof ServiceProviderConfig)) {
      throw new IllegalStateException("unexpected type: " + v.getClass().getName());
    }
    return (ServiceProviderConfig)v;
  }

  public synchronized Set<Ref> getServiceProviders() {
    // The type name matches the one ServiceProviderDescriptor registers.
    return _configService.getConfigContext().getRefs("ServiceProvider");
  }

  public void saveServiceProvider(ServiceProvider handle) throws CreateException, UpdateException {
    ServiceProviderHandle h = Utils.narrow(handle, ServiceProviderHandle.class);
    try {
      // The handle's new flag alone decides between create and update.
      if (h.isNew()) {
        createServiceProvider(h);
      }
      else {
        updateServiceProvider(h);
      }
    } finally {
      // Runs even when create or update throws, so a handle cannot be saved twice.
      if (h != null) {
        h.dispose();
      }
    }
  }

  private void createServiceProvider(ServiceProviderHandle h) throws CreateException {
    checkManagementEnabled();
    Utils.checkSession();
    try {
      ServiceProviderType type = h.getType();
      ServiceProviderFactory factory = getFactory(type);
      ServiceProviderConfig sa = factory.createFromHandle(h);
      // The ref comes from the config the factory built, not directly from the handle.
      Ref r = sa.getRef();
      CreateResourceTask.createResource(_configService, r, sa);
    } catch (ValidationException e) {
      throw new CreateException(e);
    }
  }

  private void updateServiceProvider(ServiceProviderHandle h) throws UpdateException {
    checkManagementEnabled();
    Utils.checkSession();

    try {
      ServiceProviderType type = h.getType();
      Ref r = Utils.handleToRef(h);
      ServiceProviderConfig previousValue = getServiceProvider(r);
      ServiceProviderConfig newValue;

      // Same type: the stored config applies the handle's changes. Changed type: a whole new
      // config is built from the handle by the new type's factory.
      if (type == previousValue.getType()) {
        newValue = previousValue.applyChanges(h);
      }
      else {
        newValue = getFactory(type).createFromHandle(h);
      }

      UpdateResourceTask.updateResource(_configService, r, newValue);
    } catch (ValidationException e) {
      throw new UpdateException(e);
    }
  }

  public ServiceProvider makeNewServiceProviderHandle(Ref projectOrFolder,
                                                      String name,
                                                      ServiceProviderType type,
                                                      String description)
    throws AlreadyExistsException
  {
    checkManagementEnabled();
    Utils.checkSession();

    Ref r = Refs.makeServiceKeyProviderRef(projectOrFolder, name);
    Utils.validateType(type);
    // Existence is checked only when the handle is made; the create task runs later, when the
    // handle is saved.
    if (serviceKeyProviderExists(r)) {
      throw new AlreadyExistsException(r);
    }

    ServiceProviderFactory t = getFactory(type);
    return t.createHandle(r, description, true);
  }

  public ServiceProvider getServiceProviderHandle(Ref serviceProvider)
          throws NotFoundException
  {
    checkManagementEnabled();
    final String session = Utils.getCurrentSessionOrNull();
    // Without a session the handle is read-only, so its setters throw IllegalStateException.
    final boolean readOnly = (session == null);

    ServiceProviderConfig sa = getServiceProvider(serviceProvider);
    return sa.toHandle(readOnly);
  }

  public boolean hasKeyPairCredential(Ref ref, ProxyServiceProvider.CredentialPurpose purpose) throws NotFoundException {
    ServiceProviderConfig sp = getServiceProvider(ref);
    if (sp == null) {
      throw new NotFoundException(ref);
    }
    return sp.hasKeyPairCredential(purpose);
  }

  // non public static utility methods
  static void validateKeyAlias(String keyAlias) {
    // we should only do this on the admin server
    if (_isAdminServer) {
      ServiceProviderManagerImpl mgr = getInstance();
      PKICredentialValidator validator = mgr.getCredentialMappingValidator();
      if (validator != null) {
        validator.validateKeyAlias(keyAlias);
      }
    }
  }

  static void validatePassword(String password) {
    // we should only do this on the admin server
    if (_isAdminServer) {
      ServiceProviderManagerImpl mgr = getInstance();
      PKICredentialValidator validator = mgr.getCredentialMappingValidator();
      if (validator != null) {
        validator.validatePassword(password);
      }
    }
  }

  static void validateKeyBinding(Ref ref, ProxyServiceProvider.CredentialPurpose purpose,
                                 String keyAlias, char[] keyPassword)
  {
    // we should only do this on the admin server
    if (_isAdminServer) {
      ServiceProviderManagerImpl mgr = getInstance();
      PKICredentialValidator validator = mgr.getCredentialMappingValidator();
      if (validator != null) {
        validator.validateKeyBinding(ref, purpose, keyAlias, keyPassword);
      }
    }
  }

  static ServiceProviderFactory getFactory(ServiceProviderType type) {
    Utils.validateType(type);
    // Only PROXY_SERVICE_PROVIDER has a factory; any other type throws IllegalArgumentException.
    switch (type) {
      case PROXY_SERVICE_PROVIDER : return ProxyServiceProviderFactory.getInstance();
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * These helpers forward to the shared service-provider-manager debug logger.
   */
  static boolean isDebugEnabled() {
    return _debug.isDebugEnabled();
  }

  static void debug(String msg) {
    _debug.debug(msg);
  }

  static void debug(String msg, Throwable t) {
    _debug.debug(msg, t);
  }
}
