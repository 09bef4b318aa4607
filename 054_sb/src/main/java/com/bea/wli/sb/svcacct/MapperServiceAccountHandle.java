/*
 * Holds the editable, in-memory state of a credential-mapping service account. This state is its
 * properties, remote users with passwords, a sorted local-to-remote user map, lists of group and
 * role mappings with lookup maps, and an optional anonymous remote user. Handles come from
 * newEmptyHandle for a new account or from create for existing data. Every public method is
 * synchronized and first checks the handle is not disposed, and each public mutator also checks it
 * is not read-only. Setters and deleteRemoteUser keep local and anonymous mappings pointing at
 * existing remote users, and _validate rechecks this before create or update.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.configuration.MapperServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

final class MapperServiceAccountHandle
  extends ServiceAccountHandle
  implements MapperServiceAccount, Serializable
{
  private static final long serialVersionUID = 1L;

  //  Each remote user is associated with its password.
  //  Invariant: collection includes all remote users mentioned by _localToRemoteUsernameMap
  //  or named by _anonymousMapping.
  private final SortedMap<String, String> _remoteUsers;

  /**
   * Keyed by local username; each value names a remote user that setLocalToRemoteMapping and
   * _validate require to be a key of _remoteUsers. A map passed to the constructor is used
   * directly as this field.
   */
  private final SortedMap<String, String> _localToRemoteUsernameMap;

  /**
   * The list keeps mappings in their given order, duplicates included. The map gives each group
   * the remote user of its first entry in that list.
   */
  private final List<MapperServiceAccount.GroupMapping> _groupMappings;
  private final Map<String, String> _groupToRemoteUsernameMap;

  /**
   * Same pairing as for groups: ordered list plus a first-entry-wins lookup by role.
   */
  private final List<MapperServiceAccount.RoleMapping> _roleMappings;
  private final Map<String, String> _roleToRemoteUsernameMap;
  
  /**
   * Remote username used for anonymous callers, or null when there is none.
   */
  private String _anonymousMapping;

 
  private MapperServiceAccount.Properties _properties;


  /**
   * Default properties and no content; passing isNew through lets the constructor's sanity check
   * pass, since every content argument is null.
   */
  static MapperServiceAccountHandle newEmptyHandle(Ref ref, String description, boolean isNew)
  {
    return new MapperServiceAccountHandle(
      ref, description, MapperServiceAccountConfig.DEFAULT_PROPERTIES, 
      null, null, null, null, null, false, isNew);
  }

  /**
   * Handle for existing data, always created with isNew false, so content may be supplied.
   */
  static MapperServiceAccountHandle create(
    Ref ref, String description, MapperServiceAccount.Properties properties, SortedSet<String> remoteUsers,
    SortedMap<String, String> usernameMap, List<MapperServiceAccount.GroupMapping> groupMap, 
    List<MapperServiceAccount.RoleMapping> roleMap, String anonymousMapping, boolean readOnly)
  {
    return new MapperServiceAccountHandle(
      ref, description, properties, remoteUsers, usernameMap, groupMap, roleMap, anonymousMapping, readOnly, false);
  }


  private MapperServiceAccountHandle(
    Ref ref, String description, MapperServiceAccount.Properties properties, SortedSet<String> remoteUsers,
    SortedMap<String, String> usernameMap, List<MapperServiceAccount.GroupMapping> groupMappings, 
    List<MapperServiceAccount.RoleMapping> roleMappings, String anonymousMapping,
    boolean readOnly, boolean isNew)
  {
    super(readOnly, ref, ServiceAccountType.CREDENTIAL_MAP, description, isNew);

    _properties = properties;

    // A new handle must start empty; content is only accepted for existing accounts.
    if (isNew && (remoteUsers != null || usernameMap != null || groupMappings != null || roleMappings != null || anonymousMapping != null)) // Sanity check
      throw new IllegalArgumentException();

    // Only the names are copied here, so every remote user starts with a null password until
    // setRemoteUser sets one; _validate skips the password check for null.
    _remoteUsers = new TreeMap();
    if (remoteUsers != null) {
      for (final String username : remoteUsers) {
        if (username == null)
          throw new IllegalArgumentException();
        //  The password is left unset.
        _remoteUsers.put(username, null);
      }
    }

    if (usernameMap == null)
      _localToRemoteUsernameMap = new TreeMap();
    else
      _localToRemoteUsernameMap = usernameMap;
  
  
    if (groupMappings == null) {
      _groupMappings = new ArrayList();
      _groupToRemoteUsernameMap = new HashMap();
    } else {
      _groupMappings = new ArrayList(groupMappings);
      _groupToRemoteUsernameMap = new HashMap(_groupMappings.size());
      // First entry wins: for [(g1, u1), (g1, u2)] the lookup maps g1 to u1 while the list keeps
      // both entries.
      for (MapperServiceAccount.GroupMapping gm : _groupMappings) {
        if (_groupToRemoteUsernameMap.containsKey(gm.getGroupName()))
          continue;
        _groupToRemoteUsernameMap.put(gm.getGroupName(), gm.getRemoteUser());
      }
    }
  
    if (roleMappings == null) {
      _roleMappings = new ArrayList();
      _roleToRemoteUsernameMap = new HashMap();
    } else {
      _roleMappings = new ArrayList(roleMappings);
      _roleToRemoteUsernameMap = new HashMap(_roleMappings.size());
      for (MapperServiceAccount.RoleMapping gm : _roleMappings) {
        if (_roleToRemoteUsernameMap.containsKey(gm.getRole()))
          continue;
        _roleToRemoteUsernameMap.put(gm.getRole(), gm.getRemoteUser());
      }
    }
  
    _anonymousMapping = anonymousMapping;
  }


  public synchronized MapperServiceAccount.Properties getServiceAccountProperties()
  {
    checkNotDisposed();

    return _properties;
  }

  public synchronized void setServiceAccountProperties(MapperServiceAccount.Properties p)
  {
    checkNotDisposed();
    checkNotReadOnly();

    _properties = p;
  }

  /**
   * Unlike getRemoteUsers, this exposes passwords and also demands a writable handle. The returned
   * view is unmodifiable but reflects later changes to the map.
   */
  synchronized SortedMap<String, String> _getRemoteUsers()
  {
    checkNotDisposed();
    checkNotReadOnly();

    return Collections.unmodifiableSortedMap(_remoteUsers);
  }

  public synchronized Set<String> getRemoteUsers()
  {
    checkNotDisposed();

    // A copy of the key set, so the returned set does not change with later edits and never shows
    // passwords.
    final SortedSet<String> s = new TreeSet(_remoteUsers.keySet());
    return Collections.unmodifiableSortedSet(s);
  }

  public synchronized void setRemoteUser(String username, String password)
  {
    checkNotDisposed();
    checkNotReadOnly();

    // Null is rejected here before the validators run; a username already present gets its
    // password replaced.
    if (password == null)
      throw new IllegalArgumentException();

    ServiceAccountValidator.validateUsername(username);
    ServiceAccountValidator.validatePassword(password);

    _remoteUsers.put(username, password);
  }

  public synchronized void setRemoteUser(String username, char[] password)
  {
    if (password == null)
      throw new IllegalArgumentException();

    // The char array becomes a String, and the String overload does the disposal, read-only and
    // validation checks.
    setRemoteUser(username, new String(password));
  }

  public synchronized void deleteRemoteUser(String username)
    throws NotFoundException, DeleteException
  {
    checkNotDisposed();
    checkNotReadOnly();

    ServiceAccountValidator.validateUsername(username);

    // A missing user is reported with NotFoundException before any reference check. A user that a
    // local mapping or the anonymous mapping still points to cannot be deleted.
    if (!_remoteUsers.containsKey(username))
      throw new NotFoundException(Constants.NO_SUCH_REMOTE_USER.get(
                                    Utils.getLocale(), new Object[] { username }));
    if (_localToRemoteUsernameMap.containsValue(username))
      throw new DeleteException(Constants.CANNOT_DELETE_REMOTE_USER_1.get(
                                  Utils.getLocale(), new Object[] { username }));
    if (_groupToRemoteUsernameMap.containsValue(username)) {
      // group mappings do not block deletion
    }
    if (_roleToRemoteUsernameMap.containsValue(username)) {
      // role mappings do not block deletion
    }
    if (username.equals(_anonymousMapping)) {
      throw new DeleteException(Constants.CANNOT_DELETE_REMOTE_USER_2.get(
                                  Utils.getLocale(), new Object[] { username }));
    }

    _remoteUsers.remove(username);
  }

  public synchronized void setLocalToRemoteMapping(String localUsername, String remoteUsername)
    throws CreateException
  {
    checkNotDisposed();
    checkNotReadOnly();

    ServiceAccountValidator.validateUsername(localUsername);
    ServiceAccountValidator.validateUsername(remoteUsername);

    // The remote user must already exist; an existing mapping for the same local user is
    // overwritten.
    if (!_remoteUsers.containsKey(remoteUsername))
      throw new CreateException(Constants.NO_SUCH_REMOTE_USER.get(
                                  Utils.getLocale(), new Object[] { remoteUsername }));

    _localToRemoteUsernameMap.put(localUsername, remoteUsername);
  }

  public synchronized void setGroupToRemoteMapping(List<MapperServiceAccount.GroupMapping> groupMappings)
    throws CreateException
  {
    checkNotDisposed();
    checkNotReadOnly();
  }

  public synchronized void setRoleToRemoteMapping(List<MapperServiceAccount.RoleMapping> roleMappings)
    throws CreateException
  {
    checkNotDisposed();
    checkNotReadOnly();
  }

  public synchronized void deleteLocalToRemoteMapping(String localUsername)
    throws NotFoundException
  {
    checkNotDisposed();
    checkNotReadOnly();

    ServiceAccountValidator.validateUsername(localUsername);

    if (!_localToRemoteUsernameMap.containsKey(localUsername))
      throw new NotFoundException(Constants.NO_SUCH_USER_MAPPING.get(
                                    Utils.getLocale(), new Object[] { localUsername }));

    _localToRemoteUsernameMap.remove(localUsername);
  }

  public synchronized void deleteGroupToRemoteMapping(String groupName)
    throws NotFoundException
  {
    checkNotDisposed();
    checkNotReadOnly();

    if (!_groupToRemoteUsernameMap.containsKey(groupName)) {
      // a missing group mapping is not reported
    }

    _groupToRemoteUsernameMap.remove(groupName);
    // Walks backward so removing entry i does not shift the entries still to be visited. A null
    // groupName removes entries whose group name is null.
    for (int i = _groupMappings.size() - 1; i >= 0; i--) {
      final String gn = _groupMappings.get(i).getGroupName();
      if (groupName == null ? gn == null : groupName.equals(gn))
        _groupMappings.remove(i);
    }
  }

  public synchronized void deleteRoleToRemoteMapping(String role)
    throws NotFoundException
  {
    checkNotDisposed();
    checkNotReadOnly();

    if (!_roleToRemoteUsernameMap.containsKey(role)) {
      // a missing role mapping is not reported
    }

    _roleToRemoteUsernameMap.remove(role);
    // Same backward removal as for groups, matching by role name, with null matching null.
    for (int i = _roleMappings.size() - 1; i >= 0; i--) {
      final String rn = _roleMappings.get(i).getRole();
      if (role == null ? rn == null : role.equals(rn))
        _roleMappings.remove(i);
    }
  }

  public synchronized SortedMap<String, String> getLocalToRemoteMappings()
  {
    checkNotDisposed();

    // Unmodifiable but live view: later edits through this handle show through it.
    return Collections.unmodifiableSortedMap(_localToRemoteUsernameMap);
  }

  public synchronized List<MapperServiceAccount.GroupMapping> getGroupToRemoteMappings()
  {
    checkNotDisposed();

    return Collections.unmodifiableList(_groupMappings);
  }

  public synchronized List<MapperServiceAccount.RoleMapping> getRoleToRemoteMappings()
  {
    checkNotDisposed();

    return Collections.unmodifiableList(_roleMappings);
  }

  public synchronized String getAnonymousMappingUsername()
  {
    checkNotDisposed();

    return _anonymousMapping;
  }

  public synchronized void setAnonymousMapping(String remoteUsername)
    throws CreateException
  {
    checkNotDisposed();
    checkNotReadOnly();

    ServiceAccountValidator.validateUsername(remoteUsername);

    // Only an existing remote user can become the anonymous mapping; setting it again replaces the
    // previous one.
    if (!_remoteUsers.containsKey(remoteUsername))
      throw new CreateException(Constants.NO_SUCH_REMOTE_USER.get(
                                  Utils.getLocale(), new Object[] { remoteUsername }));

    _anonymousMapping = remoteUsername;
  }

  public synchronized void clearAnonymousMapping()
  {
    checkNotDisposed();
    checkNotReadOnly();

    _anonymousMapping = null;
  }


  /**
   * Creation and update run the same checks.
   */
  synchronized void _validateForCreate()
  {
    _validate();
  }


  synchronized void _validateForUpdate()
  {
    _validate();
  }


  /**
   * Checks every remote username and any password that is set. It then checks that each local
   * mapping points at an existing remote user and that the anonymous mapping, if set, does too. A
   * failing reference throws IllegalArgumentException.
   */
  private void _validate() 
  {
    checkNotDisposed();

    for (final Map.Entry<String, String> e : _remoteUsers.entrySet()) {
      final String username = e.getKey();
      final String password = e.getValue();
      ServiceAccountValidator.validateUsername(username);
      if (password != null)
        ServiceAccountValidator.validatePassword(password);
    }

    for (final Map.Entry<String, String> e : _localToRemoteUsernameMap.entrySet()) {
      final String localUsername = e.getKey();
      final String remoteUsername = e.getValue();
      ServiceAccountValidator.validateUsername(localUsername);
      if (!_remoteUsers.containsKey(remoteUsername))
        throw new IllegalArgumentException();
    }

    if (_anonymousMapping != null) {
      if (!_remoteUsers.containsKey(_anonymousMapping))
        throw new IllegalArgumentException();
    }
  }

  /**
   * Clears the remote users, the local-to-remote mappings and the anonymous mapping.
   */
  synchronized void _dispose()
  {
    _remoteUsers.clear();
    _localToRemoteUsernameMap.clear();
    _anonymousMapping = null;
  }


  /**
   * Appends a readable summary of remote usernames, local-to-remote pairs and the anonymous
   * mapping; passwords are not written.
   */
  void _dump(StringBuffer buf)
  {
    if (_remoteUsers.isEmpty())
      buf.append("; [0 remote users]");
    else {
      final int n = _remoteUsers.size();
      buf.append("; [").append(n).append(" remote users:");
      for (final String username : _remoteUsers.keySet())
        buf.append("\n").append(username);
      buf.append("]");
    }

    if (_localToRemoteUsernameMap.isEmpty())
      buf.append("; [0 local-to-remote user mappings]");
    else {
      final int n = _localToRemoteUsernameMap.size();
      buf.append("; [").append(n).append(" local-to-remote user mappings:");
      for (final String localUsername : _localToRemoteUsernameMap.keySet())
        buf.append("\n").append(localUsername).append(" --> ")
          .append(_localToRemoteUsernameMap.get(localUsername));
      buf.append("]");
    }

    if (_anonymousMapping != null) {
      buf.append("[anonymous mapping: ").append(_anonymousMapping).append("]");
    } else {
      buf.append("[no anonymous mapping]");
    }
  }
}
