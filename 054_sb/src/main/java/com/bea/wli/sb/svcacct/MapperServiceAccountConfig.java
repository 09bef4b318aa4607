package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.MapperServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.resources.config.ServiceAccountUserPassword;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.services.GroupMapping;
import com.bea.wli.sb.services.MappedServiceAccount;
import com.bea.wli.sb.services.RoleMapping;
import com.bea.wli.sb.services.UserMapping;
import com.bea.wli.sb.services.Username;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Mapper service account configuration bean
 */
final class MapperServiceAccountConfig extends BaseServiceAccountConfig {
  static final long serialVersionUID = 1L;

  /**
   * Every instance reports this type from getType().
   */
  private static final ServiceAccountType _type = ServiceAccountType.CREDENTIAL_MAP;
  private static final int DEFAULT_CACHE_SIZE = 512;
  private static final int DEFAULT_CACHE_TTL = 300000;
  /**
   * One shared instance, used whenever properties are null.
   */
  static final MapperServiceAccount.Properties DEFAULT_PROPERTIES =
    new MapperServiceAccount.Properties(true, DEFAULT_CACHE_SIZE, DEFAULT_CACHE_TTL, true);

  private Ref _ref;
  private String _description;
  private MapperServiceAccount.Properties _properties;
  private EncryptedStringPairSortedMap _remoteUsers;
  private EncryptedStringPairSortedMap _mappings;
  private List<MapperServiceAccount.GroupMapping> _groupMappings;
  private List<MapperServiceAccount.RoleMapping> _roleMappings;
  private String _anonymousMapping;

  /**
   * Constructor.
   * <p>
   * <p>The objects passed in are used as they are, without copying.</p>
   * <p>Only <code>ref</code> must not be <code>null</code>.</p>
   *
   * @param ref             the reference of this mapper service account. Must not be <code>null</code>.
   * @param description     description
   * @param properties      mapper service account properties. If <code>null</code>, defaults are used.
   * @param remoteUsers     remote users. If <code>null</code>, an empty map is created.
   * @param userMappings    username to remote user mappings. If <code>null</code>, an empty map is created.
   * @param groupMappings   group to remote user mappings. If <code>null</code>, an empty list is created.
   * @param roleMappings    role to remote user mappings. If <code>null</code>, an empty list is created.
   * @param anonymousMapping username to use for anonymous mapping, or <code>null</code>
   */
  private MapperServiceAccountConfig(Ref ref,
                                     String description,
                                     MapperServiceAccount.Properties properties,
                                     EncryptedStringPairSortedMap remoteUsers,
                                     EncryptedStringPairSortedMap userMappings,
                                     List<MapperServiceAccount.GroupMapping> groupMappings,
                                     List<MapperServiceAccount.RoleMapping> roleMappings,
                                     String anonymousMapping) {
    // The ref is checked before any field is set, so a bad ref fails construction outright.
    Utils.validateServiceAccountRef(ref);
    _ref = ref;
    _description = description;
    // Nulls are replaced so the getters never return null and the asserts in _validate hold. A
    // non-null argument is stored without copying.
    _properties = properties != null ? properties : DEFAULT_PROPERTIES;
    _remoteUsers = remoteUsers != null ? remoteUsers : new EncryptedStringPairSortedMap();
    _mappings = userMappings != null ? userMappings : new EncryptedStringPairSortedMap();
    _groupMappings = (groupMappings != null) ? groupMappings : new ArrayList<MapperServiceAccount.GroupMapping>();
    _roleMappings = (roleMappings != null) ? roleMappings: new ArrayList<MapperServiceAccount.RoleMapping>();
    _anonymousMapping = anonymousMapping;
    debug();
  }

  /**
   * Create a mapper service account based on an existing one.
   * <p>
   * <p>No arguments can be <code>null</code>.</p>
   *
   * @param ref  reference of the new service account. Must not be <code>null</code>.
   * @param orig original service account
   */
  private MapperServiceAccountConfig(Ref ref, MapperServiceAccountConfig orig) {
    // The null check on orig avoids a NullPointerException here, so the three-argument constructor
    // can throw its IllegalArgumentException instead.
    this(ref, orig, orig != null ? orig._description : null);
  }

  /**
   * Create a mapper service account based on an existing one.
   * <p>
   * <p><code>ref</code> and <code>orig</code> must not be <code>null</code>.</p>
   *
   * @param ref         reference of the new service account. Must not be <code>null</code>.
   * @param orig        original service account
   * @param description new description
   */
  private MapperServiceAccountConfig(Ref ref, MapperServiceAccountConfig orig, String description) {
    // The ref is validated before orig, so a bad ref is reported even when orig is also null.
    Utils.validateServiceAccountRef(ref);
    if (orig == null)
      throw new IllegalArgumentException();

    _ref = ref;
    _description = description;
    // The properties object is shared with orig, not copied.
    _properties = orig._properties;

    _remoteUsers = new EncryptedStringPairSortedMap();
    // Passwords move across as their stored ciphertext, so copying never needs the encryption
    // helper.
    for (Map.Entry<String, String> e : orig._remoteUsers.entrySet()) {
      final String username = e.getKey();
      final String password = e.getValue();  // encoded password, already encrypted; no need to decrypt
      _remoteUsers.put(username, password);
    }

    _mappings = new EncryptedStringPairSortedMap(orig._mappings);
    // New lists, so adding or removing entries here leaves orig unchanged. The mapping objects
    // themselves are shared.
    _groupMappings = new ArrayList<MapperServiceAccount.GroupMapping>(orig._groupMappings);
    _roleMappings = new ArrayList<MapperServiceAccount.RoleMapping>(orig._roleMappings);
    _anonymousMapping = orig._anonymousMapping;
    debug();
  }

  @Override
  Ref getRef() {
    return _ref;
  }

  @Override
  ServiceAccountType getType() {
    return _type;
  }

  /**
   * Get a map of the raw <code>remoteUsers</code> config.
   *
   * @return raw <code>remoteUsers</code> config. Never <code>null</code>. Keys and values are names
   *         and password that are already encrypted. Do not modify data in this map unless you know what you are
   *         doing.
   */
  EncryptedStringPairSortedMap getRemoteUsers() {
    // This returns the live map, so any change made through it changes this config.
    return _remoteUsers;
  }

  /**
   * Get a map of the raw <code>userMappings</code> config. Do not modify data in this map.
   *
   * @return raw <code>userMappings</code> config. Never <code>null</code>. Keys and values are names that are already
   *         encrypted.
   */
  EncryptedStringPairSortedMap getMappings() {
    return _mappings;
  }

  /**
   * Get the raw <code>groupMappings</code> config. Do not modify data in this list.
   *
   * @return raw <code>groupMappings</code> config. Never <code>null</code>.
   */
  List<MapperServiceAccount.GroupMapping> getGroupMappings() {
    return _groupMappings;
  }

  /**
   * Get the raw <code>roleMappings</code> config. Do not modify data in this list.
   *
   * @return raw <code>roleMappings</code> config. Never <code>null</code>.
   */
  List<MapperServiceAccount.RoleMapping> getRoleMappings() {
    return _roleMappings;
  }

  /**
   * Get the raw <code>anonymousMapping</code> config.
   *
   * @return raw <code>anonymousMapping</code> config, or <code>null</code> for none. The name is already encrypted.
   */
  String getAnonymousMapping() {
    return _anonymousMapping;
  }

  MapperServiceAccount.Properties getServiceAccountProperties() {
    return _properties;
  }

  @Override
  MapperServiceAccountConfig copy() {
    // Same ref and description; only the collections are new.
    return new MapperServiceAccountConfig(_ref, this);
  }

  @Override
  MapperServiceAccountConfig copy(String newDescription) {
    return new MapperServiceAccountConfig(_ref, this, newDescription);
  }

  @Override
  MapperServiceAccountConfig changeIdentity(Ref newRef) {
    // Only the ref changes; the description is kept.
    return new MapperServiceAccountConfig(newRef, this);
  }

  /**
   * Perform validation on the configuration.
   *
   * @param diags  diagnostics
   * @param locale validation locale
   */
  @Override
  void _validate(final Diagnostics diags, Locale locale) {
    assert _remoteUsers != null;
    assert _mappings != null;
    assert _groupMappings != null;
    assert _roleMappings != null;

    // 0. Error if no mappings
    if (_mappings.isEmpty() && _groupMappings.isEmpty() && _roleMappings.isEmpty() && _anonymousMapping == null) {
      error(diags, locale, Diagnostic.Severity.CannotCommit,
        SecurityLogger.noCredentialMapOrAnonymousMapLoggable(_ref.getFullName()));
      return;
    }

    // Fetched once and shared by the steps that decrypt.
    EncryptionHelper eh = mgr().getEncryptionHelper();

    // 1. Check all "remoteUsers"
    if (validateRemoteUserTable(diags, locale, eh)) return;

    // 2. Check all mappings
    if (validateUserMappings(diags, locale, eh)) return;

    // 2b. validate group mappings
    _validateGroupMappings(diags, locale);

    // 2c validate role mappings
    _validateRoleMappings(diags, locale);

    // 3. Check anonymous mapping entry
    if (validateAnonymousMapping(eh, diags, locale)) return;

    // 4. Check whether credential mapper is available
    // Administration server must verify that a credential mapper exists; otherwise refuse to commit
    if (mgr().isAdminServer()) {
      try {
        mgr().checkCredentialMapperAvailable();
      }
      catch (ProviderNotFoundException e) {
        error(diags, Diagnostic.Severity.CannotCommit, e.getMessage());
      }
    }

  }

  /**
   * Returns true once an error is recorded. The stored value must be encrypted and must equal one
   * of the keys of _remoteUsers. The lookup compares the encrypted forms directly.
   */
  private boolean validateAnonymousMapping(EncryptionHelper eh, Diagnostics diags, Locale locale) {
    if (_anonymousMapping != null) {
      if (!eh.isEncrypted(_anonymousMapping)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidUsernameInAnonymousMapLoggable(_ref.getFullName()));
        return true;
      }
      if (!_remoteUsers.containsKey(_anonymousMapping)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.serviceAccountAnonymousMapToNonExistingRemoteUserLoggable(_ref.getFullName()));
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true once an error is recorded, and the first failing entry ends the scan. Both names
   * must be non-null, stored encrypted and valid usernames once decrypted.
   */
  private boolean validateUserMappings(Diagnostics diags, Locale locale, EncryptionHelper eh) {
    // Keys of _mappings are distinct ciphertexts. Duplicates are detected on the decrypted names,
    // so two different ciphertexts that decrypt to the same local user are rejected.
    final Set<String> allLocalUsers = new HashSet<String>();
    for (Map.Entry<String, String> e : _mappings.entrySet()) {
      final String encryptedLocalUsername = e.getKey();
      if (encryptedLocalUsername == null) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.noLocalUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }
      if (!eh.isEncrypted(encryptedLocalUsername)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }

      final String encryptedRemoteUsername = e.getValue();
      if (encryptedRemoteUsername == null) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.noRemoteUserPasswordInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }
      if (!eh.isEncrypted(encryptedRemoteUsername)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidRemoteUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }

      final String localUsername = eh.decryptOrClear(encryptedLocalUsername);
      try {
        ServiceAccountValidator.validateUsername(localUsername);
      }
      catch (IllegalArgumentException iae) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }

      final String remoteUsername = eh.decryptOrClear(encryptedRemoteUsername);
      try {
        ServiceAccountValidator.validateUsername(remoteUsername);
      }
      catch (IllegalArgumentException iae) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }

      // A duplicate local user is reported with the same invalid-username message as a malformed
      // one.
      if (allLocalUsers.contains(localUsername)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }
      allLocalUsers.add(localUsername);

      if (!_remoteUsers.containsKey(remoteUsername)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.serviceAccountMapsToNonExistingRemoteUserLoggable(_ref.getFullName(), localUsername, remoteUsername));
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true once an error is recorded. Each remote user must have a non-null encrypted name
   * that is unique and valid after decryption, and a non-null password that passes
   * validatePassword after decryption.
   */
  private boolean validateRemoteUserTable(Diagnostics diags, Locale locale, EncryptionHelper eh) {
    final Set<String> allRemoteUsers = new HashSet<String>();
    for (Map.Entry<String, String> e : _remoteUsers.entrySet()) {
      final String encryptedUsername = e.getKey();
      if (encryptedUsername == null) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.noRemoteUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }
      if (!eh.isEncrypted(encryptedUsername)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidRemoteUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }

      final String username = eh.decryptOrClear(encryptedUsername);
      // Uniqueness is checked on decrypted names, since the map only keeps ciphertext keys
      // distinct.
      if (allRemoteUsers.contains(username)) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidRemoteUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }
      allRemoteUsers.add(username);
      try {
        ServiceAccountValidator.validateUsername(username);
      }
      catch (IllegalArgumentException iae) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidRemoteUsernameInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }

      final String encryptedPassword = e.getValue();
      if (encryptedPassword == null) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.noRemotePasswordInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }
      final String password = eh.decryptOrClear(encryptedPassword);
      try {
        ServiceAccountValidator.validatePassword(password);
      }
      catch (IllegalArgumentException iae) {
        error(diags, locale, Diagnostic.Severity.CannotCommit,
          SecurityLogger.invalidRemotePasswordInCredentialMapEntryLoggable(_ref.getFullName()));
        return true;
      }
    }
    return false;
  }

  private void _validateGroupMappings(Diagnostics diags, Locale locale) {
    EncryptionHelper eh = mgr().getEncryptionHelper();
    final Set<String> seenGroups = new HashSet<String>();
    for (MapperServiceAccount.GroupMapping gm : _groupMappings) {
      if (gm == null)
        continue;
      final String group = gm.getGroupName();
      if ((group != null) && (group.length() != 0) && (!eh.isEncrypted(group)) && (!seenGroups.contains(group)))
        seenGroups.add(group);
      final String remoteUsername = gm.getRemoteUser();
      if ((remoteUsername) == null || (eh.isEncrypted(remoteUsername)) || !_remoteUsers.containsKey(remoteUsername)) {
        // mappings to unknown remote users are currently not reported
      }
    }
  }

  private void _validateRoleMappings(Diagnostics diags, Locale locale) {
  }

  /**
   * Import a service account configuration from XML (decrypting using the provided decryption service).
   * Used for import only.
   *
   * @param r       reference of the service account we are importing. Must not be <code>null</code>.
   * @param xml     service account configuration, as XML. Must not be <code>null</code>.
   * @param ds      decryption service to use.
   * @return service account config
   * @throws PBE_Exception            if error encrypting/decrypting
   * @throws ValidationException      if the XML is invalid according to its schema or the validation
   */
  static MapperServiceAccountConfig importServiceAccount(Ref r, MappedServiceAccount xml, PBE_DecryptionService ds) throws PBE_Exception, ValidationException {
    // Import passes true and ds so secrets in the incoming XML are decrypted with the import's own
    // service.
    return fromXML(r, xml, true, ds);
  }

  /**
   * Load a service account configuration from XML (keeping all sensitive information encrypted).
   * Used to load the configuration data from the config.xml file.
   *
   * @param r       reference of the service account we are loading. Must not be <code>null</code>.
   * @param xml     service account configuration, as XML. Must not be <code>null</code>.
   * @return service account config
   * @throws ValidationException      if the XML is invalid according to its schema or the validation
   */
  static MapperServiceAccountConfig load(Ref r, MappedServiceAccount xml) throws ValidationException {
    // No decryption service is used. A PBE_Exception is rethrown unchecked, so callers need not
    // declare it.
    try {
      return fromXML(r, xml, false, null);
    }
    catch (PBE_Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  MappedServiceAccount toPersistedForm() {
    // Stored form keeps the ciphertext as is. A PBE_Exception is rethrown unchecked.
    try {
      return toXML(false, null);
    }
    catch (PBE_Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  MappedServiceAccount toExportedForm(PBE_EncryptionService es) throws PBE_Exception {
    return toXML(true, es);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  Collection<NonQualifiedEnvValue> getEnvValues() {
    // Both entries point at this same object. setEnvValues recognizes exactly these two type
    // names.
    List<NonQualifiedEnvValue> result = new ArrayList<NonQualifiedEnvValue>();
    result.add(new NonQualifiedEnvValue("Mapped Service Account Configuration", null, this));
    result.add(new NonQualifiedEnvValue("Service Account Configuration", null, this));
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  ServiceAccountConfig setEnvValues(Collection<NonQualifiedEnvValue> envValues) {
    // A null collection leaves this config unchanged.
    if (envValues == null)
      return this;
    ServiceAccountConfig previousValue = null;
    boolean preserveConfig = false;
    for (NonQualifiedEnvValue envValue : envValues) {
      String valueType = envValue.getEnvValueType();
      // Values of any other type are ignored.
      if (!"Mapped Service Account Configuration".equals(valueType) && !"Service Account Configuration".equals(valueType))
        continue;
      ServiceAccountConfig candidate = (ServiceAccountConfig) envValue.getValue();
      // All matching env values must carry the same config instance.
      assert previousValue == null || previousValue == candidate;
      previousValue = candidate;
      // A generic service account value is taken as is, whatever its type.
      if ("Service Account Configuration".equals(valueType)) {
        // A generic value wins over any mapped-type value and ends the scan.
        preserveConfig = true;
        break;
      }
    }
    // The result keeps this config's description, not the candidate's. A mapped-type value holding
    // some other config type is ignored, and this config is returned unchanged.
    if (previousValue != null && (preserveConfig || previousValue instanceof MapperServiceAccountConfig))
      return previousValue.copy(_description);
    return this;
  }

  /**
   * Build a mapper service account from a handle.
   *
   * @param handle handle to use. Must not be <code>null</code>. The handle is checked with
   *               {@link MapperServiceAccountHandle#validateForCreate()}.
   * @return {@link MapperServiceAccountConfig}-based {@link ServiceAccountConfig}
   */
  static MapperServiceAccountConfig fromHandle(ServiceAccountHandle handle) {
    // The handle is narrowed and checked before anything is read from it.
    final MapperServiceAccountHandle h = Utils.narrow(handle, MapperServiceAccountHandle.class);
    h.validateForCreate();

    final EncryptedStringPairSortedMap remoteUsers = new EncryptedStringPairSortedMap();
    final EncryptedStringPairSortedMap userMappings = new EncryptedStringPairSortedMap();

    // Entries are copied without calling the encryption helper; only the anonymous mapping is
    // encrypted below.
    for (Map.Entry<String, String> e : h._getRemoteUsers().entrySet()) {
      final String username = e.getKey();
      final String password = e.getValue();
      remoteUsers.put(username, password);
    }

    for (Map.Entry<String, String> e : h.getLocalToRemoteMappings().entrySet()) {
      final String localUsername = e.getKey();
      final String remoteUsername = e.getValue();
      userMappings.put(localUsername, remoteUsername);
    }

    final EncryptionHelper eh = mgr().getEncryptionHelper();
    final String clearAnonymousMapping = h.getAnonymousMappingUsername();
    // Null stays null, so the config still shows that no anonymous mapping is set.
    final String anonymousMapping = clearAnonymousMapping == null ? null : eh.encryptOrClear(clearAnonymousMapping);
    // These lists are stored without copying, so the handle and the config share them.
    final List<MapperServiceAccount.GroupMapping> groupMappings = h.getGroupToRemoteMappings();
    final List<MapperServiceAccount.RoleMapping> roleMappings = h.getRoleToRemoteMappings();

    return new MapperServiceAccountConfig(
      h.getRef(),
      h.getDescription(),
      h.getServiceAccountProperties(),
      remoteUsers,
      userMappings,
      groupMappings,
      roleMappings,
      anonymousMapping);
  }

  /**
   * Export a mapper service account to a handle.
   *
   * @param readOnly <code>true</code> if and only if the handle should be read-only
   * @return new handle.
   */
  @Override
  MapperServiceAccountHandle toHandle(boolean readOnly) {
    debug();
    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // decrypt the remote usernames for the handle

    Set<String> encryptedRemoteUsers = _remoteUsers.keySet();
    // A TreeSet gives sorted order by decrypted name, which can differ from the order of the
    // encrypted keys.
    SortedSet<String> remoteUsers = new TreeSet<String>();
    for (String encryptedRemoteUser : encryptedRemoteUsers) {
      remoteUsers.add(eh.decrypt(encryptedRemoteUser));
    }

    final SortedMap<String, String> credentialMap = _mappings.getDecryptedCopy();
    final String anonymousMapping = _anonymousMapping == null ? null : eh.decryptOrClear(_anonymousMapping);
    // New lists so changes made through the handle do not reach this config.
    final List<MapperServiceAccount.GroupMapping> groupMap = new ArrayList<MapperServiceAccount.GroupMapping>(_groupMappings);
    final List<MapperServiceAccount.RoleMapping> roleMap = new ArrayList<MapperServiceAccount.RoleMapping>(_roleMappings);

    return MapperServiceAccountHandle.create(
      _ref,
      _description,
      _properties,
      remoteUsers,
      credentialMap,
      groupMap,
      roleMap,
      anonymousMapping,
      readOnly);
  }

  /**
   * Apply a mapper service account handle to this mapper service account (create a new service account based on the
   * handle). Remote users given without a password keep their current password.
   * {@link MapperServiceAccountHandle#validateForUpdate(Ref)} is called by this method.
   *
   * @param handle mapper service account handle holding changes to be made to a this mapper service account.
   *               Must not be <code>null</code>.
   * @return new service account
   */
  @Override
  MapperServiceAccountConfig applyChanges(ServiceAccountHandle handle) {
    debug();
    final MapperServiceAccountHandle h = Utils.narrow(handle, MapperServiceAccountHandle.class);
    // The handle is checked against this account's ref before any change is read.
    h.validateForUpdate(_ref);

    final EncryptionHelper eh = mgr().getEncryptionHelper();

    final EncryptedStringPairSortedMap remoteUsers = new EncryptedStringPairSortedMap();

    for (Map.Entry<String, String> e : h._getRemoteUsers().entrySet()) {
      final String username = e.getKey();
      String password = e.getValue();
      // A null password means "keep the current one". The name must already be a key of
      // _remoteUsers with a non-null password, otherwise IllegalStateException. The lookup uses
      // the handle's key exactly as given, so it must match the stored form.
      if (password == null) {
        if (!_remoteUsers.containsKey(username))
          throw new IllegalStateException();
        password = _remoteUsers.get(username);
        if (password == null)
          throw new IllegalStateException();
      }
      remoteUsers.put(username, password);
    }

    final EncryptedStringPairSortedMap userMappings = new EncryptedStringPairSortedMap();

    for (Map.Entry<String, String> e : h.getLocalToRemoteMappings().entrySet()) {
      final String localUsername = e.getKey();
      final String remoteUsername = e.getValue();
      userMappings.put(localUsername, remoteUsername);
    }

    final String clearAnonymousMapping = h.getAnonymousMappingUsername();
    final String anonymousMapping = clearAnonymousMapping == null ? null : eh.encryptOrClear(clearAnonymousMapping);
    final List<MapperServiceAccount.GroupMapping> groupMappings = h.getGroupToRemoteMappings();
    final List<MapperServiceAccount.RoleMapping> roleMappings = h.getRoleToRemoteMappings();

    // The ref is always kept, so applying a handle never renames the account.
    return new MapperServiceAccountConfig(
      _ref,
      h.getDescription(),
      h.getServiceAccountProperties(),
      remoteUsers,
      userMappings,
      groupMappings,
      roleMappings,
      anonymousMapping);
  }

  /**
   * Encode an instance of class back to XML, either for export (using the given encryption service) or
   * for the configuration store. <code>this</code> may not necessarily be valid.
   *
   * @param isExport true if we are exporting; false if we are storing to the configuration store
   * @return mapper service account as XML object
   */
  private MappedServiceAccount toXML(boolean isExport, PBE_EncryptionService es)
    throws PBE_Exception {
    debug();
    final MappedServiceAccount xml = MappedServiceAccount.Factory.newInstance();
    if (_description != null)
      xml.setDescription(_description);
    // These two containers are always present in the output, even when empty. They must exist
    // before the arrays are set below.
    xml.addNewRemoteUserTable();
    xml.addNewUserMappings();

    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // A deserialized instance can leave _properties null, so this element is then omitted.
    if (_properties != null) {
      final MappedServiceAccount.Properties p = xml.addNewProperties();
      final MappedServiceAccount.Properties.Caching caching = p.addNewCaching();
      caching.setEnabled(_properties.isCachingEnabled());
      // Size and TTL are written only when caching is on.
      if (_properties.isCachingEnabled()) {
        caching.setMaxSize(_properties.getMaxCacheSize());
        caching.setCacheTtl(_properties.getCacheTTL());
      }
      p.setPrecedenceRules(_properties.mapRolesBeforeGroups() ? MappedServiceAccount.Properties.PrecedenceRules.ROLES_BEFORE_GROUPS : MappedServiceAccount.Properties.PrecedenceRules.GROUPS_BEFORE_ROLES);
    }

    if (!_remoteUsers.isEmpty()) {
      final ServiceAccountUserPassword[] remoteUsers = new ServiceAccountUserPassword[_remoteUsers.size()];
      // Array order follows the map's sorted key order.
      int i = 0;
      for (Map.Entry<String, String> e : _remoteUsers.entrySet()) {
        final String username = e.getKey();
        final String password = e.getValue();
        remoteUsers[i++] = eh.toXML(isExport, username, password, es);
      }
      xml.getRemoteUserTable().setRemoteUserArray(remoteUsers);
    }

    if (!_mappings.isEmpty()) {
      final UserMapping[] entries = new UserMapping[_mappings.size()];
      int i = 0;
      for (Map.Entry<String, String> e : _mappings.entrySet()) {
        final String localUsername = e.getKey();
        final String remoteUsername = e.getValue();
        entries[i++] = eh.userMappingToXML(isExport, localUsername, remoteUsername, es);
      }
      xml.getUserMappings().setUserMappingArray(entries);
    }

    if (!_groupMappings.isEmpty()) {
      final GroupMapping[] entries = new GroupMapping[_groupMappings.size()];
      int i = 0;
      for (MapperServiceAccount.GroupMapping gm : _groupMappings) {
        final String group = gm.getGroupName();
        final String remoteUsername = gm.getRemoteUser();
        entries[i++] = eh.groupMappingToXML(isExport, group, remoteUsername, es);
      }
      xml.getGroupMappings().setGroupMappingArray(entries);
    }

    if (!_roleMappings.isEmpty()) {
      final RoleMapping[] entries = new RoleMapping[_roleMappings.size()];
      int i = 0;
      for (MapperServiceAccount.RoleMapping gm : _roleMappings) {
        final String role = gm.getRole();
        final String remoteUsername = gm.getRemoteUser();
        entries[i++] = eh.roleMappingToXML(isExport, role, remoteUsername, es);
      }
      xml.getRoleMappings().setRoleMappingArray(entries);
    }

    if (_anonymousMapping != null) {
      final Username anonymousAccount = eh.toXML(isExport, _anonymousMapping, es);
      xml.setAnonymousMapping(anonymousAccount);
    }

    return xml;
  }

  /**
   * Create a <code>MapperServiceAccountConfig</code> from XML, either imported (decrypted with <code>ds</code>) or
   * loaded from the configuration store.
   *
   * @param r        reference of the service account to create. Must not be <code>null</code>.
   * @param xml      new service account configuration, encoded as XML. Must not be <code>null</code>.
   * @param isImport true if we are importing; false if we are loading from the configuration database
   * @param ds       decryption service to use
   * @return container with the new service account
   */
  private static MapperServiceAccountConfig fromXML(Ref r, MappedServiceAccount xml, boolean isImport, PBE_DecryptionService ds)
    throws ValidationException, PBE_Exception {

    Utils.validateServiceAccountRef(r);
    if (xml == null)
      throw new IllegalArgumentException();

    final EncryptedStringPairSortedMap remoteUsers = new EncryptedStringPairSortedMap();
    final EncryptedStringPairSortedMap userMappings = new EncryptedStringPairSortedMap();
    // These defaults match DEFAULT_PROPERTIES. With no properties element the result is caching
    // on, size 512, TTL 300000, roles before groups.
    boolean isCachingEnabled = true;
    int maxCacheSize = DEFAULT_CACHE_SIZE;
    int cacheTTL = DEFAULT_CACHE_TTL;
    boolean mapRolesBeforeGroups = true;

    if (xml.isSetProperties()) {
      final MappedServiceAccount.Properties p = xml.getProperties();
      if (p.isSetCaching()) {
        // A caching element replaces all three caching values together, even when it is disabled.
        isCachingEnabled = p.getCaching().getEnabled();
        maxCacheSize = p.getCaching().getMaxSize();
        cacheTTL = p.getCaching().getCacheTtl();
      }
      if (p.isSetPrecedenceRules())
        mapRolesBeforeGroups = p.getPrecedenceRules().intValue() == MappedServiceAccount.Properties.PrecedenceRules.INT_ROLES_BEFORE_GROUPS;
    }
    final MapperServiceAccount.Properties properties = new MapperServiceAccount.Properties(isCachingEnabled, maxCacheSize, cacheTTL, mapRolesBeforeGroups);

    final EncryptionHelper eh = mgr().getEncryptionHelper();
    final MappedServiceAccount.RemoteUserTable rut = xml.getRemoteUserTable();
    // Every table is optional in the XML, so both the container and its array are null-checked.
    if (rut != null) {
      final ServiceAccountUserPassword[] rua = rut.getRemoteUserArray();
      if (rua != null) {
        for (ServiceAccountUserPassword remoteUser : rua) {
          eh.fromXML(r, remoteUsers, isImport, remoteUser, ds);
        }
      }
    }
    final MappedServiceAccount.UserMappings umt = xml.getUserMappings();
    if (umt != null) {
      final UserMapping[] uma = umt.getUserMappingArray();
      if (uma != null) {
        for (UserMapping userMapping : uma) {
          eh.fromXML(userMappings, isImport, userMapping, ds);
        }
      }
    }
    String anonymousMapping = null;
    if (xml.isSetAnonymousMapping()) {
      anonymousMapping = eh.fromXML(xml.getAnonymousMapping(), isImport, ds);
    }
    // Lists left null here become empty lists in the constructor. Null array entries are skipped,
    // and group and role names pass through without the encryption helper.
    List<MapperServiceAccount.GroupMapping> groupMappings = null;
    final MappedServiceAccount.GroupMappings xmlgm = xml.getGroupMappings();
    if (xmlgm != null) {
      final GroupMapping[] gma = xmlgm.getGroupMappingArray();
      if (gma != null) {
        groupMappings = new ArrayList<MapperServiceAccount.GroupMapping>(gma.length);
        for (GroupMapping gm : gma) {
          if (gm != null) {
            final String group = gm.getGroup();
            final String remoteUser = gm.getRemoteUser();
            groupMappings.add(new MapperServiceAccount.GroupMapping(group, remoteUser));
          }
        }
      }
    }

    List<MapperServiceAccount.RoleMapping> roleMappings = null;
    final MappedServiceAccount.RoleMappings xmlrm = xml.getRoleMappings();
    if (xmlrm != null) {
      final RoleMapping[] gma = xmlrm.getRoleMappingArray();
      if (gma != null) {
        roleMappings = new ArrayList<MapperServiceAccount.RoleMapping>(gma.length);
        for (RoleMapping gm : gma) {
          if (gm != null) {
            final String role = gm.getRole();
            final String remoteUser = gm.getRemoteUser();
            roleMappings.add(new MapperServiceAccount.RoleMapping(role, remoteUser));
          }
        }
      }
    }

    return new MapperServiceAccountConfig(
      r,
      xml.getDescription(),
      properties,
      remoteUsers,
      userMappings,
      groupMappings,
      roleMappings,
      anonymousMapping);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  boolean hasSensitiveInformation() {
    // Always true: remote passwords and user names are held in this config.
    return true;
  }

  /**
   * Get the service account manager instance
   *
   * @return the service account manager instance.
   */
  private static ServiceAccountManagerImpl mgr() {
    return ServiceAccountManagerImpl.getInstance();
  }

  /**
   * Fields are read by name so older serialized forms with a different field type still load.
   */
  private final void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException {
    ObjectInputStream.GetField fields = ois.readFields();
    _ref = (Ref) fields.get("_ref", null);
    _description = (String) fields.get("_description", null);
    _properties = (MapperServiceAccount.Properties) fields.get("_properties", null);
    _groupMappings = (List<MapperServiceAccount.GroupMapping>) fields.get("_groupMappings", null);
    _roleMappings = (List<MapperServiceAccount.RoleMapping>) fields.get("_roleMappings", null);
    _anonymousMapping = (String) fields.get("_anonymousMapping", null);

    // older serialized forms hold plain TreeMaps
    Object remoteUsersObj = fields.get("_remoteUsers", null);
    // A null value fails instanceof and goes to the conversion branch.
    if (remoteUsersObj != null && (remoteUsersObj instanceof EncryptedStringPairSortedMap)) {
      _remoteUsers = (EncryptedStringPairSortedMap) remoteUsersObj;
    } else {
      _remoteUsers = convertTreeMapToEncryptedStringPairSortedMap((TreeMap<String, String>) remoteUsersObj);
    }

    Object mappingsObj = fields.get("_mappings", null);
    if (mappingsObj != null && (mappingsObj instanceof EncryptedStringPairSortedMap)) {
      _mappings = (EncryptedStringPairSortedMap) mappingsObj;
    } else {
      _mappings = convertTreeMapToEncryptedStringPairSortedMap((TreeMap<String, String>) mappingsObj);
    }
  }

  /**
   * Pairs are copied as they are, with no encryption or decryption.
   */
  private final EncryptedStringPairSortedMap convertTreeMapToEncryptedStringPairSortedMap(TreeMap<String, String> origMap) {
    EncryptedStringPairSortedMap map = new EncryptedStringPairSortedMap();
    for (String key : origMap.keySet()) {
      map.put(key, origMap.get(key));
    }

    return map;
  }
}
