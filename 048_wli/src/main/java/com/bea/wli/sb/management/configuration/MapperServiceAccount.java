package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;

/**
 * Mapper account: a set of remote users with passwords, plus mappings from local users, groups,
 * roles and the anonymous user to those remote users. The mapping setters declare CreateException
 * and deleteRemoteUser declares DeleteException, so mappings are expected to name only remote
 * users that exist.
 */
public interface MapperServiceAccount extends ServiceAccount {

    /**
     * Get the service account's properties.
     * 
     * @return mapping service properties
     */
    public Properties getServiceAccountProperties();

    /**
     * Set the service account's properties.
     * 
     * @param props
     *            mapping service properties
     */
    public void setServiceAccountProperties(Properties props);

    /**
     * Obtain a set of defined remote users.
     * <p>
     * As set of the remote users for a mapping user account is maintained by the map provider.
     * <p>
     * Note: This value is not considered part of the map provider configuration.
     * 
     * @return usernames for this map provider, or empty set if none
     */
    public Set<String> getRemoteUsers();

    /**
     * Set the 'remote user'.
     * <p>
     * If additional remote users are configured, use them in preference to 'remote user' when there is
     * a configured exception mapping. If no exception mapping is configured, then use 'remote user' if
     * it is the only remote user configured; otherwise, fail fast as ambiguous.
     * 
     * @param remoteUser
     *            remoteUser to set
     * @param password
     *            password to set
     * 
     * @throws NullPointerException
     *             If either parameter is null
     */
    public void setRemoteUser(String remoteUser, String password);

    /**
     * Set the 'remote user'.
     * <p>
     * If additional remote users are configured, use them in preference to 'remote user' when there is
     * a configured exception mapping. If no exception mapping is configured, then use 'remote user' if
     * it is the only remote user configured; otherwise, fail fast as ambiguous.
     * 
     * @param remoteUser
     *            remoteUser to set
     * @param password
     *            password to set
     * 
     * @throws NullPointerException
     *             If either parameter is null
     */
    public void setRemoteUser(String remoteUser, char[] password);

    /**
     * Delete the given remote user
     * 
     * @param remoteUser
     *            remote user to be deleted
     * 
     * @throws NullPointerException
     *             If parameter is null
     * @throws NotFoundException
     *             If the provided remote user is not found
     * @throws DeleteException
     *             If the provided remote user is referenced by a static user, anonymous, group or role mapping
     */
    public void deleteRemoteUser(String remoteUser)
        throws NotFoundException, DeleteException;

    /**
     * Get the local user name to remote user name exception mapping.
     * 
     * @return the local user name to remote user name exception mapping
     */
    public SortedMap<String, String> getLocalToRemoteMappings();

    /**
     * Get the group to remote user name mapping.
     * 
     * @return the group to remote user name mapping
     */
    public List<GroupMapping> getGroupToRemoteMappings();

    /**
     * Get the role to remote user name mapping.
     * 
     * @return the role to remote user name mapping
     */
    public List<RoleMapping> getRoleToRemoteMappings();

    /**
     * Set the exception mapping of local user name to remote user name.
     * 
     * @param localUser
     *            local user name
     * @param remoteUser
     *            remote user name
     * @throws CreateException
     *             If given remote user name is not defined
     */
    public void setLocalToRemoteMapping(String localUser, String remoteUser)
        throws CreateException;

    /**
     * Set a mapping from group to remote user name
     * 
     * @param groupMappings
     *            list of group mappings
     *            
     * @throws CreateException
     *             If specified remote user name is not defined
     */
    public void setGroupToRemoteMapping(List<GroupMapping> groupMappings)
        throws CreateException;

    /**
     * Set a mapping from role to remote user name
     * 
     * @param roleMappings
     *            list of role mappings
     *            
     * @throws CreateException
     *             If specified remote user name is not defined
     */
    public void setRoleToRemoteMapping(List<RoleMapping> roleMappings)
        throws CreateException;

    /**
     * Clear mapping of local user name to mapped remote user name.
     * 
     * @param localUser
     *            local user name of exception mapping to clear
     * @throws NotFoundException
     *             if no exception exists for the given local user name
     */
    public void deleteLocalToRemoteMapping(String localUser)
        throws NotFoundException;

    /**
     * Get the anonymous local user name.
     * 
     * @return anonymous user name
     */
    public String getAnonymousMappingUsername();

    /**
     * Set the anonymous local user name.
     * 
     * @param anonymousUsername
     *            anonymous used name
     * @throws CreateException
     *             If given remote user name is not defined
     */
    public void setAnonymousMapping(String anonymousUsername)
        throws CreateException;

    /**
     * Clear the anonymous local user-name mapping.
     */
    public void clearAnonymousMapping();

    /*
     * Properties
     * ====================================================================
     */

    /**
     * Mapper service provider properties.
     */
    public static final class Properties implements Serializable {
        /**
         * Part of the serialized form. Keep this value while the fields stay compatible, since
         * changing it makes previously serialized instances fail to deserialize.
         */
        static final long serialVersionUID = 1L;

        /**
         * All fields are final, so settings cannot change after construction. To update one, build
         * a new Properties and pass it to setServiceAccountProperties.
         */
        private final boolean _isCachingEnabled;
        /**
         * Not range-checked: zero or negative values are stored as given.
         */
        private final int _maxCacheSize;
        /**
         * In seconds, per the constructor contract. For example, 300 keeps a cached pair for five
         * minutes.
         */
        private final int _cacheTTL;
        /**
         * True means role mappings are applied before group mappings.
         */
        private final boolean _mapRolesBeforeGroups;

        /**
         * Constructor
         * 
         * @param isCachingEnabled
         *            True for cache to be enabled; false to be disabled.
         * @param maxCacheSize
         *            Max number of pairs that the cache can hold.
         * @param cacheTTL
         *            Cached pairs time to live in seconds.
         * @param mapRolesBeforeGroups
         *            Whether roles are to be mapped before groups.
         */
        public Properties(boolean isCachingEnabled, int maxCacheSize, int cacheTTL,
                boolean mapRolesBeforeGroups) {
            _isCachingEnabled = isCachingEnabled;
            _maxCacheSize = maxCacheSize;
            _cacheTTL = cacheTTL;
            _mapRolesBeforeGroups = mapRolesBeforeGroups;
        }

        /**
         * Is caching enabled
         * 
         * @return True if caching is enabled; false otherwise.
         */
        public boolean isCachingEnabled() {
            return _isCachingEnabled;
        }

        /**
         * Obtain the maximum size of the cache.
         * 
         * @return the maximum cache size
         */
        public int getMaxCacheSize() {
            return _maxCacheSize;
        }

        /**
         * Obtain the time-to-live for a cached entry.
         * 
         * @return how long a cached entry can persist in seconds
         */
        public int getCacheTTL() {
            return _cacheTTL;
        }

        /**
         * Whether roles are to be mapped prior to groups.
         * 
         * @return true if role mapping is done before group mapping.
         */
        public boolean mapRolesBeforeGroups() {
            return _mapRolesBeforeGroups;
        }
    }

    /*
     * GroupMapping
     * ====================================================================
     */

    /**
     * Group mapping
     */
    public static final class GroupMapping implements Serializable {
        /**
         * Immutable pair of group name and remote user name. equals and hashCode are inherited
         * from Object, so two mappings with the same names compare unequal and a list can hold
         * both.
         */
        static final long serialVersionUID = 1L;

        private final String _groupName;
        private final String _remoteUser;

        /**
         * Constructor
         * 
         * @param group
         *            Group name
         * @param remote
         *            Remote user name
         */
        public GroupMapping(final String group, final String remote) {
            // Only null is rejected, with IllegalArgumentException rather than
            // NullPointerException. Empty names are accepted.
            if (group == null) {
                throw new IllegalArgumentException("null group name");
            }
            if (remote == null) {
                throw new IllegalArgumentException("null remote username");
            }

            _groupName = group;
            _remoteUser = remote;
        }

        /**
         * Obtain the group name
         * 
         * @return The group name
         */
        public String getGroupName() {
            // Never null, because the constructor rejects null.
            return _groupName;
        }

        /**
         * Obtain the remote user name
         * 
         * @return The remote user name
         */
        public String getRemoteUser() {
            // Never null, because the constructor rejects null.
            return _remoteUser;
        }
    }

    /*
     * RoleMapping
     * ====================================================================
     */

    /**
     * Role mapping
     */
    public static final class RoleMapping implements Serializable {
        /**
         * Same rules as GroupMapping: immutable, identity-based equality, and null rejected in the
         * constructor.
         */
        static final long serialVersionUID = 1L;

        private final String _role;
        private final String _remoteUser;

        /**
         * Constructor
         * 
         * @param role
         *            Role
         * @param remote
         *            Remote user name
         */
        public RoleMapping (final String role, final String remote) {
            // Empty strings pass. Only null throws IllegalArgumentException, and the role is
            // checked before the remote name.
            if (role == null) {
                throw new IllegalArgumentException("null role");
            }
            if (remote == null) {
                throw new IllegalArgumentException("null remote username");
            }
            
            _role = role;
            _remoteUser = remote;
        }

        /**
         * Obtain the role
         * 
         * @return The role
         */
        public String getRole() {
            // Never null, because the constructor rejects null.
            return _role;
        }

        /**
         * Obtain the remote user name 
         * 
         * @return The remote user name 
         */
        public String getRemoteUser() {
            // Never null, because the constructor rejects null.
            return _remoteUser;
        }
    }
}
