/*
 * Builds the runtime side of a credential-map service account from its configuration and turns
 * configuration changes into credential-store changes. The constructor decrypts the configured
 * remote usernames, caller-to-remote mappings and anonymous mapping into plain fields, and hands
 * the remote users to a cached credential map that answers per-request lookups. Each lifecycle
 * hook (add, delete, update, identity change) queues create, update or delete entries on a
 * ChangeRecord and does not apply them itself. The two-map helpers diff an old runtime's maps
 * against this one's, so only real differences are queued.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.ServiceAccountResourceV2;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.credentials.unp.ChangeRecord;
import com.bea.wli.sb.security.credentials.unp.CreateAnonymousUserMapping;
import com.bea.wli.sb.security.credentials.unp.CreateRemoteUser;
import com.bea.wli.sb.security.credentials.unp.CreateUserMapping;
import com.bea.wli.sb.security.credentials.unp.DeleteAnonymousUserMapping;
import com.bea.wli.sb.security.credentials.unp.DeleteRemoteUser;
import com.bea.wli.sb.security.credentials.unp.DeleteUserMapping;
import com.bea.wli.sb.security.credentials.unp.UpdateAnonymousUserMapping;
import com.bea.wli.sb.security.credentials.unp.UpdateRemoteUser;
import com.bea.wli.sb.security.credentials.unp.UpdateUserMapping;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

/**
 * Runtime view of a "mapper" service account.
 */
final class MapperServiceAccountRuntime extends ServiceAccountRuntime {

  /**
   * Kept so the constructor can read remote users, mappings and the anonymous mapping; later
   * methods use only the decoded copies below.
   */
  private final MapperServiceAccountConfig _sa;
  /**
   * Answers per-request credential lookups in _getUsernameAndPassword(ctx); it is built over the
   * same _remoteUsers map this runtime holds.
   */
  private final CachedUsernamePasswordCredentialMap _map;
  // Sorted map of remote system usernames to remote system (encoded) passwords
  SortedMap<String, String> _remoteUsers;
  // Sorted map of caller usernames to remote system usernames
  SortedMap<String, String> _mappings;
  // Remote system username to use for anonymous access
  String _anonymousMapping;

  /**
   * The credential resource is named from the parent ref's full name and this account's local
   * name, typed as a credential map.
   */
  MapperServiceAccountRuntime(final MapperServiceAccountConfig sa) {
    super(sa);
    _sa = sa;
    final Ref parent = getRef().getParentRef();
    final ServiceAccountResourceV2 res = new ServiceAccountResourceV2(parent.getFullName(), getRef().getLocalName(), ServiceAccountType.CREDENTIAL_MAP.toString());

    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // Only the keys are decrypted; passwords stay encrypted in memory and are decrypted only when
    // a change entry needs the clear value. A TreeMap keeps usernames sorted, so change entries
    // come out in username order.
    _remoteUsers = new TreeMap<String, String>();
    for (final Map.Entry<String, String> e : _sa.getRemoteUsers().entrySet()) {
      final String encryptedUsername = e.getKey();
      final String username = eh.decrypt(encryptedUsername);
      final String encryptedPassword = e.getValue();
      _remoteUsers.put(username, encryptedPassword);
    }

    // The mappings are already decrypted in this copy, so they can go into change entries as they
    // are.
    _mappings = _sa.getMappings().getDecryptedCopy();

    // A missing anonymous mapping stays null, which the lifecycle hooks read as "no anonymous
    // access configured".
    if (null != _sa.getAnonymousMapping())
      _anonymousMapping = eh.decrypt(_sa.getAnonymousMapping());
    else
      _anonymousMapping = null;

    _map = new CachedUsernamePasswordCredentialMap(
      res,
      _sa.getGroupMappings(),
      _sa.getRoleMappings(),
      _remoteUsers,
      getRuntimeManager(),
      _sa.getServiceAccountProperties());
  }

  /**
   * A mapper account can only pick a credential from the caller's request context, so the
   * context-free lookup always fails.
   */
  @Override
  UsernamePassword _getUsernameAndPassword() throws CredentialNotFoundException {
    throw new CredentialNotFoundException();
  }

  /**
   * Looks up the remote credential for the caller in the request context through the cached map; a
   * null result becomes CredentialNotFoundException.
   */
  @Override
  UsernamePassword _getUsernameAndPassword(final RequestSecurityContext ctx) throws CredentialNotFoundException {
    UsernamePassword unp = null;

    try {
      unp = _map.getPasswordCredential(ctx);
    }
    catch (final InterruptedException e) {
      // The interrupt flag is restored, and unp stays null, so the call then ends in
      // CredentialNotFoundException.
      Thread.currentThread().interrupt();
    }

    if (unp == null)
      throw new CredentialNotFoundException();

    return unp;
  }

  /**
   * Resolves the remote credential and logs in with it to get a subject; a missing credential
   * propagates as CredentialNotFoundException.
   */
  @Override
  AuthenticatedSubject _getSubject(final RequestSecurityContext ctx) throws CredentialNotFoundException {
    if (ctx == null)
      throw new IllegalArgumentException("null context");

    final UsernamePassword unp = _getUsernameAndPassword(ctx);

    AuthenticatedSubject subject = null;
    if (unp != null) {
      try {
        // Authenticates the mapped remote username and password with the runtime manager's
        // authentication service.
        subject = getRuntimeManager().getAuthenticationService().authenticate(unp.getUsername(), unp.getPasswordString(), null);
      }
      catch (final LoginException e) {
        // A failed login is reported as a missing credential with a localized message, and the
        // LoginException is kept as the cause.
        throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_AUTHENTICATION_FAILED.get(Utils.getLocale()), e);
      }
    }
    return subject;
  }

  private SortedMap<String, String> getRemoteUsers() {
    return _remoteUsers;
  }

  private SortedMap<String, String> getMappings() {
    return _mappings;
  }

  private String getAnonymousMapping() {
    return _anonymousMapping;
  }

  // doAdd adds a new account to the runtime.
  @Override
  void doAdd(final ChangeRecord r) {
    final Resource res = toResource(getRef(), ServiceAccountType.CREDENTIAL_MAP);

    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // Remote users are queued first, then mappings, then the anonymous mapping.
    for (final Map.Entry<String, String> e : getRemoteUsers().entrySet()) {
      final String username = e.getKey();
      final String encryptedPassword = e.getValue();
      final String password = eh.decrypt(encryptedPassword);
      r.addChange(new CreateRemoteUser(res, username, password));
    }
    for (final Map.Entry<String, String> e : getMappings().entrySet()) {
      final String localUsername = e.getKey();
      final String remoteUsername = e.getValue();
      r.addChange(new CreateUserMapping(res, localUsername, remoteUsername));
    }
    if (getAnonymousMapping() != null)
      r.addChange(new CreateAnonymousUserMapping(res, getAnonymousMapping()));
  }

  // doDelete deletes the account from the runtime.
  @Override
  void doDelete(final ChangeRecord r) {
    final Resource res = toResource(getRef(), ServiceAccountType.CREDENTIAL_MAP);

    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // Reverses doAdd's order, so mappings, whose values name remote users, are queued for removal
    // before the users themselves.
    for (final Map.Entry<String, String> e : getMappings().entrySet()) {
      final String localUsername = e.getKey();
      final String remoteUsername = e.getValue();
      r.addChange(new DeleteUserMapping(res, localUsername, remoteUsername));
    }
    if (getAnonymousMapping() != null)
      r.addChange(new DeleteAnonymousUserMapping(res, getAnonymousMapping()));

    for (final Map.Entry<String, String> e : getRemoteUsers().entrySet()) {
      final String username = e.getKey();
      final String encryptedPassword = e.getValue();
      final String password = eh.decrypt(encryptedPassword);
      r.addChange(new DeleteRemoteUser(res, username, password));
    }
  }

  // doUpdate updates the account in the runtime.
  @Override
  void doUpdate(final ChangeRecord r, final ServiceAccountRuntime oldValue) {
    final Resource res = toResource(getRef(), ServiceAccountType.CREDENTIAL_MAP);

    // With no previous runtime, the single-map helpers queue a create for every entry, as doAdd
    // would.
    if (null == oldValue) {
      updateRemoteUsers(res, getRemoteUsers(), r);
      updateLocalToRemoteMappings(res, getMappings(), r);
      updateAnonymousMapping(res, null, getAnonymousMapping(), r);
    }
    else if (oldValue instanceof MapperServiceAccountRuntime) {
      // Same account type: diff old against new so that only added, changed or removed entries are
      // queued.
      final MapperServiceAccountRuntime oldMSA = (MapperServiceAccountRuntime)oldValue;
      updateRemoteUsers(res, oldMSA.getRemoteUsers(), getRemoteUsers(), r);
      updateLocalToRemoteMappings(res, oldMSA.getMappings(), getMappings(), r);
      updateAnonymousMapping(res, oldMSA.getAnonymousMapping(), getAnonymousMapping(), r);
    }
    else {
      // The old account is of another type, so nothing can be diffed; its entries are removed and
      // this account's are added from scratch.
      oldValue.doDelete(r);
      doAdd(r);
    }
  }

  // doIdentityChange moves the account in the runtime from oldRef to getRef() .
  @Override
  void doIdentityChange(final ChangeRecord r, final Ref oldRef) {
    // The old ref must be valid and must differ from the current one; moving to the same ref is a
    // state error.
    Utils.validateServiceAccountRef(oldRef);
    if (getRef().equals(oldRef))
      throw new IllegalStateException();

    final EncryptionHelper eh = mgr().getEncryptionHelper();

    final Resource oldResource = toResource(oldRef, ServiceAccountType.CREDENTIAL_MAP);
    final Resource newResource = toResource(getRef(), ServiceAccountType.CREDENTIAL_MAP);

    // For each entry, the create on the new resource is queued before the delete on the old one.
    // Passwords are decrypted because the change entries carry clear values.
    for (final Map.Entry<String,String> e : getMappings().entrySet()) {
      final String localUsername = e.getKey();
      final String remoteUsername = e.getValue();
      r.addChange(new CreateUserMapping(newResource, localUsername, remoteUsername));
      r.addChange(new DeleteUserMapping(oldResource, localUsername, remoteUsername));
    }

    if (getAnonymousMapping() != null) {
      r.addChange(new CreateAnonymousUserMapping(newResource, getAnonymousMapping()));
      r.addChange(new DeleteAnonymousUserMapping(oldResource, getAnonymousMapping()));
    }

    for (final Map.Entry<String,String> e : getRemoteUsers().entrySet()) {
      final String remoteUsername = e.getKey();
      final String encryptedPassword = e.getValue();
      final String password = eh.decrypt(encryptedPassword);
      r.addChange(new CreateRemoteUser(newResource, remoteUsername, password));
      r.addChange(new DeleteRemoteUser(oldResource, remoteUsername, password));
    }
  }

  // doUpdateAndIdentityChange updates the account in the runtime and also
  // moves the account from oldValue.getRef() to getRef() .
  @Override
  void doUpdateAndIdentityChange(final ChangeRecord r, final ServiceAccountRuntime oldValue) {
    // Both contents and identity change, so no diff is done: everything under the old ref is
    // deleted and everything is re-added under the new ref.
    if (oldValue == null)
      throw new IllegalArgumentException();

    final Ref oldRef = oldValue.getRef();
    if (getRef().equals(oldRef))
      throw new IllegalStateException();

    oldValue.doDelete(r);
    doAdd(r);
  }

  // updateRemoteUsers adds all remote usernames in newMap to the runtime.
  private static void updateRemoteUsers(final Resource res,
                                        final SortedMap<String, String> newMap,
                                        final ChangeRecord r) {
    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // Values in newMap are encrypted passwords; each one is decrypted for its create entry.
    for (final Map.Entry<String, String> e : newMap.entrySet()) {
      final String username = e.getKey();
      final String password = e.getValue();
      r.addChange(new CreateRemoteUser(res, username, eh.decrypt(password)));
    }
  }

  // updateRemoteUsers diffs oldMap and newMap to update remote users.
  private static void updateRemoteUsers(final Resource res,
                                        final SortedMap<String, String> oldMap,
                                        final SortedMap<String, String> newMap,
                                        final ChangeRecord r) {
    final EncryptionHelper eh = mgr().getEncryptionHelper();

    // First pass over old users: a user missing from newMap is deleted, and a user present in both
    // may be updated. Example: old {a, b}, new {b, c} queues delete a, maybe update b, then create
    // c in the second pass.
    for (final Map.Entry<String, String> e : oldMap.entrySet()) {
      final String username = e.getKey();
      final String oldPassword = e.getValue();
      final String newPassword = newMap.get(username);

      if (newPassword == null) {
        r.addChange(new DeleteRemoteUser(res, username, eh.decrypt(oldPassword)));
      }
      else if (!Utils.equalPasswords(newPassword, oldPassword)) {
        // The encrypted strings differ, so the clear passwords are compared too. Different
        // ciphertexts of the same clear password queue no update.
        final String newPasswordClear = eh.decrypt(newPassword);
        final String oldPasswordClear = eh.decrypt(oldPassword);
        if (!Utils.equalPasswords(newPasswordClear, oldPasswordClear)) {
          r.addChange(new UpdateRemoteUser(res, username, newPasswordClear, oldPasswordClear));
        }
      }
    }

    // Second pass queues creates only for usernames absent from oldMap, because the first pass
    // already handled every shared username.
    for (final Map.Entry<String,String> e : newMap.entrySet()) {
      final String username = e.getKey();
      if (!oldMap.containsKey(username)) {
        final String password = e.getValue();
        r.addChange(new CreateRemoteUser(res, username, eh.decrypt(password)));
      }
    }
  }

  // updateLocalToRemoteMappings adds the mappings in newMap to the runtime.
  private static void updateLocalToRemoteMappings(final Resource res,
                                                  final SortedMap<String, String> newMap,
                                                  final ChangeRecord r) {
    mgr().getEncryptionHelper();

    for (final Map.Entry<String, String> e : newMap.entrySet()) {
      final String localUsername = e.getKey();
      final String remoteUsername = e.getValue();
      r.addChange(new CreateUserMapping(res, localUsername, remoteUsername));
    }
  }

  // updateLocalToRemoteMappings update mappings from caller to remote usernames.
  private static void updateLocalToRemoteMappings(final Resource res,
                                                  final SortedMap<String, String> oldMap,
                                                  final SortedMap<String, String> newMap,
                                                  final ChangeRecord r) {
    // Same two-pass diff as for remote users: missing keys are deleted, changed values are
    // updated, and new keys are created in the second loop.
    for (final Map.Entry<String, String> e : oldMap.entrySet()) {
      final String localUsername = e.getKey();
      final String oldRemoteUsername = e.getValue();
      final String newRemoteUsername = newMap.get(localUsername);

      if (newRemoteUsername == null)
        r.addChange(new DeleteUserMapping(res, localUsername, oldRemoteUsername));
      else {
        // Remote usernames are compared with Utils.equalUsernames; an update is queued only when
        // they differ.
        final boolean mappingChanged = !Utils.equalUsernames(newRemoteUsername, oldRemoteUsername);
        if (mappingChanged)
          r.addChange(new UpdateUserMapping(res, localUsername, newRemoteUsername, oldRemoteUsername));
      }
    }

    for (final Map.Entry<String,String> e : newMap.entrySet()) {
      final String localUsername = e.getKey();
      if (!oldMap.containsKey(localUsername)) {
        final String remoteUsername = e.getValue();
        r.addChange(new CreateUserMapping(res, localUsername, remoteUsername));
      }
    }
  }

  /**
   * Compares the previous and new anonymous mapping and queues at most one entry: delete when the
   * new value is null, create when the previous one is null, update when both exist and differ.
   */
  private void updateAnonymousMapping(final Resource res,
                                      final String previousAnonymousMapping,
                                      final String newAnonymousMapping,
                                      final ChangeRecord r) {
    // When both values are null nothing is queued.
    if (previousAnonymousMapping != null || newAnonymousMapping != null) {
      if (newAnonymousMapping == null)
        r.addChange(new DeleteAnonymousUserMapping(res, previousAnonymousMapping));
      else {
        if (previousAnonymousMapping == null)
          r.addChange(new CreateAnonymousUserMapping(res, newAnonymousMapping));
        else {
          final boolean mappingChanged = !Utils.equalUsernames(newAnonymousMapping, previousAnonymousMapping);
          if (mappingChanged)
            r.addChange(new UpdateAnonymousUserMapping(res, newAnonymousMapping, previousAnonymousMapping));
        }
      }
    }
  }
}
