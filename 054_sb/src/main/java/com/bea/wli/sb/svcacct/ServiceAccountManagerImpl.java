/*
 * Process-wide singleton that manages service accounts stored as ServiceAccount resources in the
 * configuration service. Reads go straight to the config context and return ServiceAccountConfig
 * values. Edits go through handles: the caller gets a new or existing handle and changes it, then
 * saveServiceAccount turns it into a configuration through a type-specific factory and writes it
 * with a create or update resource task. Management calls require configuration management to be
 * enabled, and writes and new handles also need an active session. Once narrowed, a handle passed
 * to save or changeType is disposed even when a later step throws.
 */
package com.bea.wli.sb.svcacct;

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
import com.bea.wli.sb.management.configuration.ServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.security.ServiceAccountManager;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;
import com.bea.wli.sb.util.Refs;

import java.util.Set;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

/**
 *  Usage: initialize once with createInstance(kernelId, configService,
 *  encryptionService, adapter), then obtain the manager through getInstance().
 */
public final class ServiceAccountManagerImpl implements ServiceAccountManager {
  /**
   * Set only by createInstance. It stays null until then, and getInstance throws while it is null.
   */
  private static ServiceAccountManagerImpl _instance;

  public static synchronized ServiceAccountManagerImpl createInstance(AuthenticatedSubject kernelId,
                                            ConfigService cs,
                                            EncryptionService es,
                                            UsernamePasswordCredentialMapperAdapter adapter)
    throws Exception
  {
    // A second createInstance call fails instead of replacing the manager, so the descriptor
    // registration in the constructor happens only once.
    if (_instance != null) {
      throw new IllegalStateException(
        "internal error: the service account manager was already initialized");
    }

    try
    {
      _instance = new ServiceAccountManagerImpl(kernelId, cs, es, adapter);
      return _instance;
    }
    catch(Exception e)
    {
      // The assignment happens only if the constructor returns normally, so this keeps the field
      // null before the exception is rethrown.
      _instance = null;
      throw e;
    }
  }

  public static synchronized ServiceAccountManagerImpl getInstance() {
    if (_instance == null) {
      throw new IllegalStateException("internal error: the service account manager " +
        "has not been initialized or has already shutdown");
    }

    return _instance;
  }

  ////////////////////////
  // definitions
  ////////////////////////

  private final boolean _isAdminServer;
  private final UsernamePasswordCredentialMapperAdapter _adapter;
  private final EncryptionHelper _eh;
  private final ConfigService _configService;

  /**
   *  @param kernelId The weblogic kernel subject.
   *
   *  @param configService The configService.
   *
   *  @param es An object to facilitate password encryption and
   *     decryption.
   */
  private ServiceAccountManagerImpl(AuthenticatedSubject kernelId,
                                    ConfigService configService,
                                    EncryptionService es,
                                    UsernamePasswordCredentialMapperAdapter adapter)
    throws Exception
  {
    Constants.LOGGER.debug("initializing ServiceAccountManager");
    // The kernel identity is checked before any argument validation, so an unauthorized caller
    // fails before anything is built; it is checked again just before registration.
    SecurityServiceManager.checkKernelIdentity(kernelId);

    if (configService == null) {
      throw new IllegalArgumentException();
    }

    if (es == null) {
      throw new IllegalArgumentException();
    }

    if (adapter == null) {
      throw new IllegalArgumentException();
    }

    // Computed once: true only in a server JVM whose platform configuration reports that it is the
    // admin server.
    _isAdminServer = (ALSBConfigService.isServerJVM() && PlatformFactory.get().getServerConfiguration().isAdmin());
    _adapter = adapter;
    _eh = new EncryptionHelper(es);
    _configService = configService;

    SecurityServiceManager.checkKernelIdentity(kernelId);

    // Registration happens inside the constructor, so the ServiceAccount type is known to the
    // resource manager as soon as createInstance succeeds.
    ALSBConfigService.get().getResourceManager().registerResource(
        new ServiceAccountDescriptor());
    Constants.LOGGER.debug("registered ServiceAccountTypeDef " +
      "with ConfigService");
  }

  void checkCredentialMapperAvailable()
    throws ProviderNotFoundException
  {
    _adapter.checkCredentialMapperAvailable();
  }

  /////////////////////////////////
  // Runtime-Only Methods
  /////////////////////////////////

  public ServiceAccountType getServiceAccountType(Ref serviceAccount)
    throws NotFoundException
  {
    ServiceAccountConfig sa = getServiceAccount(serviceAccount);
    return sa.getType();
  }

  public String getStaticAccountUsername(Ref serviceAccount)
    throws NotFoundException
  {
    ServiceAccountConfig sa = getServiceAccount(serviceAccount);
    // Only static accounts carry a username, so any other account type throws
    // IllegalArgumentException instead of returning null.
    if (!(sa instanceof StaticServiceAccountConfig)) {
      throw new IllegalArgumentException
        ("service account " + serviceAccount.getFullName() +
         " is not a static service account");
    }

    StaticServiceAccountConfig ssa = (StaticServiceAccountConfig) sa;
    return ssa.getUsername();
  }



  /////////////////////////////////
  // General Methods
  /////////////////////////////////

  EncryptionHelper getEncryptionHelper() {
    return _eh;
  }

  boolean isAdminServer() {
    return _isAdminServer;
  }

  /**
   * Throws on every non-admin server, including outside a server JVM, where _isAdminServer is
   * false.
   */
  void checkIsAdminServer() {
    if (!_isAdminServer) {
      throw new IllegalStateException("this method should only be called " +
        "within the admin server");
    }
  }

  /**
   * The handle and save paths call this first, so disabling configuration management makes them
   * throw IllegalStateException.
   */
  private void checkManagementEnabled() {
    if (! ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
      throw new IllegalStateException("configuration management is disabled");
    }
  }



  /////////////////////////////
  //  Runtime-Only Methods
  /////////////////////////////

  public boolean serviceAccountExists(Ref ref) {
    Utils.validateServiceAccountRef(ref);
    return _configService.getConfigContext().exists(ref);
  }

  public ServiceAccountConfig getServiceAccount(Ref ref)
    throws NotFoundException
  {
    Utils.validateServiceAccountRef(ref);
    Object v = _configService.getConfigContext().getResourceData(ref, false);

    // A stored value that is not a ServiceAccountConfig throws IllegalStateException naming its
    // actual class.
    if (!(v instanceof ServiceAccountConfig)) {
      throw new IllegalStateException("unexpected type: " + v.getClass().getName());
    }

    return (ServiceAccountConfig) v;
  }

  ////////////////////////////
  // Management Methods
  ////////////////////////////

  public Set<Ref> getServiceAccounts() {
    return _configService.getConfigContext().getRefs("ServiceAccount");
  }

  /** Creates or modifies a service account. A session must have been started. */
  public void saveServiceAccount(ServiceAccount handle)
    throws NotFoundException, CreateException, UpdateException
  {
    final ServiceAccountHandle h = Utils.narrow(handle, ServiceAccountHandle.class);

    try {
      // A handle flagged new is created; any other handle is applied as an update against the
      // stored account.
      if (h.isNew()) {
        createServiceAccount(h);
      } else {
        updateServiceAccount(h);
      }
    } finally {
      // The handle is disposed whether the save succeeds or throws, so a retry needs a fresh
      // handle.
      if (h != null) { h.dispose(); }
    }
  }

  private void createServiceAccount(ServiceAccountHandle h)
    throws CreateException
  {
    checkManagementEnabled();
    Utils.checkSession();

    try {
      ServiceAccountType type = h.getType();
      ServiceAccountFactory factory = getFactory(type);
      ServiceAccountConfig sa = factory.createFromHandle(h);
      Ref r = sa.getRef();
      CreateResourceTask.createResource(_configService, r, sa);
    } catch (ValidationException e) {
      // A ValidationException from any step in this block reaches callers wrapped in
      // CreateException.
      throw new CreateException(e);
    }
  }

  private void updateServiceAccount(ServiceAccountHandle h)
    throws NotFoundException, UpdateException
  {
    checkManagementEnabled();
    Utils.checkSession();

    try {
      ServiceAccountType type = h.getType();
      Ref r = Utils.handleToRef(h);
      ServiceAccountConfig previousValue = getServiceAccount(r);
      ServiceAccountConfig newValue;

      // When the type is unchanged, the stored configuration merges the handle's edits. When
      // changeType produced a handle of another type, the new type's factory rebuilds the whole
      // configuration.
      if (type == previousValue.getType()) {
        newValue = previousValue.applyChanges(h);
      } else {
        ServiceAccountFactory factory = getFactory(type);
        newValue = factory.createFromHandle(h);
      }

      UpdateResourceTask.updateResource(_configService, r, newValue);
    } catch (NotFoundException e) {
      // NotFoundException from the lookup passes through unchanged, while ValidationException is
      // wrapped in UpdateException.
      throw e;
    } catch (ValidationException e) {
      throw new UpdateException(e);
    }
  }

  ////////////
  // handles
  ////////////

  public ServiceAccount makeNewServiceAccountHandle(Ref projectOrFolder,
                                                    String name,
                                                    ServiceAccountType type,
                                                    String description)
    throws AlreadyExistsException
  {
    checkManagementEnabled();
    Utils.checkSession();
    Ref r = Refs.makeServiceAccountRef(projectOrFolder, name);
    Utils.validateType(type);

    // A name already in use throws AlreadyExistsException before any handle is made; otherwise the
    // factory returns a handle flagged new.
    if (serviceAccountExists(r)) {
      throw new AlreadyExistsException(r);
    }

    ServiceAccountFactory t = getFactory(type);
    return t.createHandle(r, description, true);
  }

  public ServiceAccount getServiceAccountHandle(Ref serviceAccount)
    throws NotFoundException
  {
    checkManagementEnabled();
    String session = Utils.getCurrentSessionOrNull();
    // sa.toHandle is asked for a read-only handle when there is no current session, and an
    // editable one otherwise.
    boolean readOnly = (session == null);

    ServiceAccountConfig sa = getServiceAccount(serviceAccount);
    return sa.toHandle(readOnly);
  }

  public ServiceAccount changeType(ServiceAccount handle,
                                   ServiceAccountType newType) {
    ServiceAccountHandle h = Utils.narrow(handle, ServiceAccountHandle.class);

    try {
      checkManagementEnabled();
      Utils.checkSession();
      Utils.validateType(newType);

      // Converting to the same type is rejected. Only the ref, description and isNew flag are
      // passed to the new type's factory.
      if (newType == h.getType()) {
        throw new IllegalArgumentException();
      }

      ServiceAccountFactory factory = getFactory(newType);
      Ref ref = Utils.handleToRef(h);
      return factory.createHandle(ref, h.getDescription(), h.isNew());
    } finally {
      // The old handle is disposed even when conversion fails, so the caller must continue with
      // the returned handle.
      if (h != null) { h.dispose(); }
    }
  }

  /**
   * Maps each of the three supported types to the factory returned by its getInstance, so STATIC
   * gives StaticServiceAccountFactory.getInstance(). Any other value throws
   * IllegalArgumentException.
   */
  static ServiceAccountFactory getFactory(ServiceAccountType type) {
    Utils.validateType(type);

    switch (type) {
      case PASS_THRU:
        return PassThruServiceAccountFactory.getInstance();
      case STATIC:
        return StaticServiceAccountFactory.getInstance();
      case CREDENTIAL_MAP:
        return MapperServiceAccountFactory.getInstance();
      default:
        throw new IllegalArgumentException();
    }
  }
}
