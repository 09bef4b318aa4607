package com.bea.wli.security;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import weblogic.management.ManagementException;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authentication.GroupEditorMBean;
import weblogic.management.security.authentication.GroupMemberListerMBean;
import weblogic.management.security.authentication.GroupReaderMBean;
import weblogic.management.security.authentication.IdentityAsserterMBean;
import weblogic.management.security.authentication.MemberGroupListerMBean;
import weblogic.management.security.authentication.UserEditorMBean;
import weblogic.management.security.authentication.UserReaderMBean;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.ListerMBean;
import weblogic.management.utils.NameListerMBean;
import weblogic.management.utils.NotFoundException;
import weblogic.security.WLSPrincipals;

/**
 * Single entry point for asking the default realm's authentication providers about users and
 * groups. The provider lists and capability flags are built once, in the constructor, so providers
 * added to or removed from the realm afterwards are not seen by this instance.
 */
public final class UserGroupMgmtHelper
{
    private static final Logger _log = new InternalLogger(UserGroupMgmtHelper.class.getName());

    /**
     * Built during class initialization. If the realm has no authentication providers, the
     * constructor's IllegalStateException surfaces as an ExceptionInInitializerError, and later
     * uses of the class fail with NoClassDefFoundError.
     */
    private static final UserGroupMgmtHelper _singleton = new UserGroupMgmtHelper();

    public static UserGroupMgmtHelper getInstance() { return _singleton; }

    /**
     * Every configured provider in realm order. The Strict methods iterate this list and cast each
     * element, which holds only after they confirm that the matching _hasNon flag is false.
     */
    private final List _allAuthenticators = new ArrayList();

    private final List _userReaders = new ArrayList();
    private final List _userEditors = new ArrayList();

    private final List _groupReaders = new ArrayList();
    private final List _groupEditors = new ArrayList();

    private final List _groupMemberListers = new ArrayList();
    private final List _memberGroupListers = new ArrayList();

    /**
     * Each provider goes into exactly one of these two lists.
     */
    private final List _identityAsserters = new ArrayList();
    private final List _nonIdentityAsserters = new ArrayList();

    // Cache the following which is likely to be called often
    private boolean _hasNonUserReader = false;
    /**
     * Set only for user readers that are not editors; a provider that is not a user reader sets
     * only _hasNonUserReader.
     */
    private boolean _hasNonUserEditor = false;
    private boolean _hasNonGroupReader = false;
    private boolean _hasNonGroupEditor = false;
    /**
     * Like _hasNonGroupEditor and _hasNonMemberGroupLister, this is set only for providers that
     * are group readers. A provider that is not a group reader sets only _hasNonGroupReader, so
     * this flag ignores it.
     */
    private boolean _hasNonGroupMemberLister = false;
    private boolean _hasNonMemberGroupLister = false;

    private UserGroupMgmtHelper() {
        // SecurityManager resolves to the class of this package, not java.lang.SecurityManager.
        RealmMBean realm = SecurityManager.getInstance().getRealmMBean();
        AuthenticationProviderMBean[] atzProviders = realm.getAuthenticationProviders();
        // A null provider array and an empty one are both rejected.
        if (atzProviders == null || atzProviders.length <= 0) {
            throw new IllegalStateException("No authenticator found");
        }
        // Sort the configured providers by the optional interfaces they implement
        for (int i = 0; i < atzProviders.length; i++) {
            AuthenticationProviderMBean provider = atzProviders[i];
            // Checked only when assertions are enabled. Without that check a null element would be
            // added to _allAuthenticators and counted as lacking every optional interface.
            assert provider != null;
            _allAuthenticators.add(provider);
            // Editors are looked for only among readers, so a provider implementing
            // UserEditorMBean but not UserReaderMBean lands in neither list.
            if (provider instanceof UserReaderMBean) {
                _userReaders.add(provider);    
                if (provider instanceof UserEditorMBean) {
                    _userEditors.add(provider);
                } else {
                    _hasNonUserEditor = true;
                }
            } else {
                _hasNonUserReader = true;
            }
            if (provider instanceof IdentityAsserterMBean) {
                _identityAsserters.add(provider);
            } else {
                _nonIdentityAsserters.add(provider);
            }
            // The editor, member lister and member-group lister capabilities are tested only on
            // group readers.
            if (provider instanceof GroupReaderMBean) {
                _groupReaders.add(provider); 
                if (provider instanceof GroupEditorMBean) {
                    _groupEditors.add(provider);
                } else {
                    _hasNonGroupEditor = true;
                }
                if (provider instanceof GroupMemberListerMBean) {
                    _groupMemberListers.add(provider);
                } else {
                    _hasNonGroupMemberLister = true;
                }
                if (provider instanceof MemberGroupListerMBean) {
                    _memberGroupListers.add(provider);
                } else {
                    _hasNonMemberGroupLister = true;
                }
            } else {
                _hasNonGroupReader = true;
            }
        }
    }

    // consider that there may be non-UserReaders in the configured realm

    /**
     * consider that there may be non-UserReaders, and if so, throw
     */
    public boolean userExistsStrict(String username) throws ManagementException
    {
        // The anonymous user counts as existing without asking any provider.
        if (WLSPrincipals.isAnonymousUsername(username)) {
            return true;
        }
        // Passing this check means every entry of _allAuthenticators is a UserReaderMBean, so the
        // cast below cannot fail.
        if (hasNonUserReaderAuthenticator()) {
            throw new ManagementException("Cannot verify existence of user because there are " +
                                          "authentication providers configured in the default " +
                                          "(active) realm which do not expose user reader capabilities");
        }
        ListIterator i = _allAuthenticators.listIterator();
        while (i.hasNext()) {
            UserReaderMBean provider = (UserReaderMBean)i.next();
            // A provider that rejects the name with InvalidParameterException is treated as not
            // holding the user, and the search moves on.
            try {
                if (provider.userExists(username)) {
                    return true;
                }
            } catch (InvalidParameterException e) {}
        }
        return false;
    }

    /**
     * Check whether a user with the given name exists in the set of authentication providers in the default realm
     */
    public boolean userExists(String username)
    {
        if (WLSPrincipals.isAnonymousUsername(username)) {
            return true;
        }
        // Providers that are not user readers are skipped without notice, so false means no
        // readable provider has the user.
        ListIterator i = _userReaders.listIterator();
        while (i.hasNext()) {
            UserReaderMBean provider = (UserReaderMBean)i.next();
            try {
                if (provider.userExists(username)) {
                    return true;
                }
            } catch (InvalidParameterException e) {}
        }
        return false;
    }

    /**
     * Get users' descriptions
     * @param username a username
     * @return the user's description from the first provider in which the user exists and which
     * returns a non-null description, or null if no description is available for the user
     */
    public String getUserDescription(String username) throws NotFoundException
    {
        // Providers are tried in realm order. A provider that has the user but returns a null
        // description, or throws, does not end the search.
        for (ListIterator i = _userReaders.listIterator(); i.hasNext();) {
            UserReaderMBean provider = (UserReaderMBean)i.next();
            boolean exists = false;
            try {
                exists = provider.userExists(username);
            } catch (InvalidParameterException inpe) {}
            if (exists) {
                try {
                    String desc = provider.getUserDescription(username);
                    if (desc != null) {
                        return desc;
                    }
                } catch (NotFoundException e) {
                } catch (InvalidParameterException e) {}
            }
        }
        // Reached when no provider has the user or none gave a non-null description; the two cases
        // are not told apart.
        return null;
    }

    public String getUserDescription(AuthenticationProviderMBean mbean, String username)
      throws NotFoundException
    {
        // This failure is unchecked, unlike a missing user, which is reported as
        // NotFoundException.
        if (!(mbean instanceof UserReaderMBean)) {
            throw new IllegalArgumentException("the provider does not implement UserReaderMBean: cannot get the user's description");
        }
        UserReaderMBean provider = (UserReaderMBean)mbean;
        // InvalidParameterException from the provider is mapped to NotFoundException so callers
        // handle a single failure type. The returned description may still be null.
        try {
            if (!provider.userExists(username)) {
                throw new NotFoundException("User " + username + " not found in provider");
            }
            return provider.getUserDescription(username);
        } catch (InvalidParameterException e) {
            throw new NotFoundException("User " + username + " not found in provider");
        }
    }

    
    /**
     * List users in each provider from a complete list of all authentication providers for the configured realm.<br>
     * Note that the user name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * The limit applies to the total for all providers: the providers are queried in turn
     * until maximumToReturn names have been collected.
     * @param matchUserPattern is used as a pattern to filter users that match.
     * The wildcard &#042; matches any number of characters.
     * @param maximumToReturn is the maximum number to be returned.
     * @throws ManagementException if the configured realm defines authentication
     * providers which are not user readers.
     * @returns a map of [UserReaderMBean : List<String>] for each queried
     * UserReaderMBean authentication provider
     */
    public Map getUsersInAllProvidersStrict(String matchUserPattern, int maximumToReturn)
      throws ManagementException, InvalidParameterException
    {
        if (hasNonUserReaderAuthenticator()) {
            throw new ManagementException("Cannot list all existing users because there are " +
                                          "authentication providers configured in the default " +
                                          "(active) realm which do not expose reader capabilities");
        }
        return getUsers(_allAuthenticators, matchUserPattern, maximumToReturn);
    }

    /**
     * List users in each provider from the list of UserReaders configured in the realm.
     * Note that the user name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * The limit applies to the total for all providers: the providers are queried in turn
     * until maximumToReturn names have been collected.
     * @param matchUserPattern is used as a pattern to filter users that match.
     * The wildcard &#042; matches any number of characters.
     * @param maximumToReturn is the maximum number to be returned.
     * @returns a map of [UserReaderMBean authentication provider : List<String>]
     */
    public Map getUsers(String matchUserPattern, int maximumToReturn)
      throws InvalidParameterException
    {
        return getUsers(_userReaders, matchUserPattern, maximumToReturn);
    }

    /**
     * List users from each of the providers list in parameter, or
     * return an empty map if the list is empty. Note that the user name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * The limit applies to the total for all providers: the providers are queried in turn
     * until maximumToReturn names have been collected.
     * @param listOfProviders is a list of UserReaderMBean
     * authentication providers
     * @param matchUserPattern is used as a pattern to filter users that match.
     * The wildcard &#042; matches any number of characters.
     * @param maximumToReturn is the maximum number to be returned.
     * @returns a map of [UserReaderMBean authentication provider : List<String>]
     */
    public Map getUsers(List listOfProviders, String matchUserPattern, int maximumToReturn)
      throws InvalidParameterException
    {
        // An empty input gives a fresh empty map.
        if (listOfProviders.isEmpty()) {
            return new HashMap();
        }
        // Capacity is only a sizing hint of ten slots per provider: three providers start at 30.
        Map users = new HashMap(listOfProviders.size()*10);
        for (ListIterator i = listOfProviders.listIterator(); i.hasNext();) {
            Object o = i.next();
            // A non-reader found partway through throws, and the lists gathered so far are
            // discarded.
            if (!(o instanceof UserReaderMBean)) {
                throw new IllegalArgumentException("Provider does not implement the UserReaderMBean optional interface: cannot list users in the provider");
            }
            UserReaderMBean provider = (UserReaderMBean)o;
            List l = new ArrayList();
            // The entry is added before listing, so a provider that matches nothing still maps to
            // an empty list. A provider listed twice would replace its earlier list, which the
            // assert reports only when assertions are enabled.
            List other = (List)users.put(provider, l);
            assert other == null;
            // Each provider is asked for at most the remaining budget. With 100 requested and 60
            // names from the first provider, the second is asked for 40. Once the budget reaches
            // zero the loop stops, and later providers get no map entry.
            String cursor = provider.listUsers(matchUserPattern, maximumToReturn);
            int actual = getNames(provider, cursor, l);
            maximumToReturn -= actual;
            if (maximumToReturn <= 0) {
                break;
            }
        }
        return users;
    }

    /**
     * List users in each provider from a complete list of all authentication providers for the configured realm.<br>
     * There is no imposed limit on the number of users returned and Note that the user name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * @param matchUserPattern is used as a pattern to filter users that match.
     * The wildcard &#042; matches any number of characters.
     * @throws ManagementException if the configured realm defines authentication
     * providers which are not user readers.
     * @returns a List<String> of user names, without duplicates, for all the configured
     * authentication providers
     */
    public List listUsersInAllProvidersStrict(String matchUserPattern)
      throws ManagementException, InvalidParameterException {
        if (hasNonUserReaderAuthenticator()) {
            throw new ManagementException("Cannot list all existing users because there are " +
                                          "authentication providers configured in the default " +
                                          "(active) realm which do not expose reader capabilities");
        }
        return listUsers(_allAuthenticators, matchUserPattern);
    }

    /**
     * List users in each provider from the list of UserReaders configured in the realm.
     * There is no imposed limit on the number of users returned
     * and Note that the user name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * @param matchUserPattern is used as a pattern to filter users that match.
     * The wildcard &#042; matches any number of characters.
     * @returns a List<String> of qualified user names for the authentication providers.
     */
    public List listUsers(String matchUserPattern)
      throws ManagementException, InvalidParameterException
    {
        return listUsers(_userReaders, matchUserPattern);
    }

    /**
     * List users from each of the providers list in parameter, or
     * return an empty list if the list is empty. There is no imposed limit on the number of users returned
     * and Note that the user name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * @param listOfProviders is a list of UserReaderMBean
     * authentication providers
     * @param matchUserPattern is used as a pattern to filter users that match.
     * The wildcard &#042; matches any number of characters.
     * @returns a List<String> of qualified user names for the authentication providers.
     */
    public List listUsers(List listOfProviders, String matchUserPattern)
      throws InvalidParameterException
    {
        if (listOfProviders.isEmpty()) {
            return new ArrayList();
        }
        // One list is shared by all providers, so a name found in several providers appears once,
        // at the position where it was first seen.
        List users = new ArrayList(listOfProviders.size()*10);
        for (ListIterator i = listOfProviders.listIterator(); i.hasNext();) {
            Object provider = i.next();
            if (!(provider instanceof UserReaderMBean)) {
                throw new IllegalArgumentException("Provider does not implement the UserReaderMBean optional interface: cannot list users in the provider");
            }
            listUsers((UserReaderMBean)provider, matchUserPattern, users);
        }
        return users;
    }

    public void listUsers(UserReaderMBean provider, String matchUserPattern, List users) throws InvalidParameterException {
        // Integer.MAX_VALUE serves as "no limit". Names are appended to the caller's list,
        // skipping any already present in it.
        String cursor = provider.listUsers(matchUserPattern, Integer.MAX_VALUE);
        getNamesNoDuplicates(provider, cursor, users);
    }

    /**
     * Determine whether the group name is the name of an existing group
     * @param group
     * @returns true if the group exists in any of the configured authentication providers
     * @throws ManagementException if the configured realm defines authentication
     * providers which are not group readers
     */
    public boolean groupExistsStrict(String group)  throws ManagementException {
        if (hasNonGroupReaderAuthenticator()) {
            throw new ManagementException("Cannot verify group existence because there are " +
                                          "authentication providers configured in the default " +
                                          "(active) realm which do not expose group reader capabilities");
        }
        // Passing the flag check means each entry is a GroupReaderMBean, so this cast cannot fail.
        ListIterator i = _allAuthenticators.listIterator();
        while (i.hasNext()) {
            GroupReaderMBean provider = (GroupReaderMBean)i.next();
            try {
                if (provider.groupExists(group)) {
                    return true;
                }
            } catch (InvalidParameterException e) {}
        }
        return false;
    }

    /**
     * Check whether a group with the given name exists in the set of authentication providers in the default realm/domain
     */
    public boolean groupExists(String group) {
        // Only group readers are asked, so false means no readable provider has the group.
        ListIterator i = _groupReaders.listIterator();
        while (i.hasNext()) {
            GroupReaderMBean provider = (GroupReaderMBean)i.next();
            try {
                if (provider.groupExists(group)) {
                    return true;
                }
            } catch (InvalidParameterException e) {}
        }
        return false;
    }

    /**
     * List groups in each provider from a complete list of all authentication providers for the configured realm.
     * Note that the group name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * The limit applies to the total for all providers: the providers are queried in turn
     * until maximumToReturn names have been collected.
     * @param matchGroupPattern is used as a pattern to filter users that match.
     * The wildcard &#042; matches any number of characters.
     * @param maximumToReturn is the maximum number to be returned.
     * @throws ManagementException if the configured realm defines authentication
     * providers which are not group readers.
     * @returns a map of [GroupReaderMBean : List<String>] for each queried
     * GroupReaderMBean authentication provider
     */
    public Map getGroupsInAllProvidersStrict(String matchGroupPattern, int maximumToReturn)
      throws ManagementException, InvalidParameterException
    {
        if (hasNonGroupReaderAuthenticator()) {
            throw new ManagementException("Cannot list all existing groups because there are " +
                                          "authentication providers configured in the default " +
                                          "(active) realm which do not expose group reader capabilities");
        }
        return getGroups(_allAuthenticators, matchGroupPattern, maximumToReturn);
    }

    /**
     * List groups in each provider from the list of GroupReaders configured in the realm.
     * Note that the group name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * The limit applies to the total for all providers: the providers are queried in turn
     * until maximumToReturn names have been collected.
     * @param matchGroupPattern is used as a pattern to filter groups that match.
     * The wildcard &#042; matches any number of characters.
     * @param maximumToReturn is the maximum number to be returned.
     * @returns a map of [GroupReaderMBean authentication provider : List<String>]
     */
    public Map getGroups(String matchGroupPattern, int maximumToReturn)
      throws InvalidParameterException
    {
        return getGroups(_groupReaders, matchGroupPattern, maximumToReturn);
    }

    /**
     * List groups from each of the providers list in parameter, or
     * return an empty map if the list is empty.
     * Note that the group name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * The limit applies to the total for all providers.
     * @param listOfProviders is a list of GroupReaderMBean authentication providers
     * @param matchGroupPattern is used as a pattern to filter groups that match.
     * The wildcard &#042; matches any number of characters.
     * @param maximumToReturn is the maximum number to be returned.
     * @returns a map of [GroupReaderMBean authentication provider : List<String>]
     */
    public Map getGroups(List listOfProviders, String matchGroupPattern, int maximumToReturn)
      throws InvalidParameterException
    {
        if (listOfProviders.isEmpty()) {
            return new HashMap();
        }
        Map groups = new HashMap(listOfProviders.size()*10);
        for (ListIterator i = listOfProviders.listIterator(); i.hasNext();) {
            Object o = i.next();
            if (!(o instanceof GroupReaderMBean)) {
                throw new IllegalArgumentException("Provider does not implement the GroupReaderMBean optional interface: cannot list groups in the provider");
            }
            GroupReaderMBean provider = (GroupReaderMBean)o;
            List l = new ArrayList();
            List other = (List)groups.put(provider, l);
            assert other == null;
            // Same budget rule as getUsers: each provider is asked for the remaining count, and
            // listing stops once that count reaches zero.
            String cursor = provider.listGroups(matchGroupPattern, maximumToReturn);
            int actual = getNames(provider, cursor, l);
            maximumToReturn -= actual;
            if (maximumToReturn <= 0) {
                break;
            }
        }
        return groups;
    }

    /**
     * List groups in each provider from a complete list of all authentication providers for the configured realm.<br>
     * There is no limit on the number of groups returned.
     * Note that the group name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * @param matchGroupPattern is used as a pattern to filter groups that match.
     * The wildcard &#042; matches any number of characters.
     * @throws ManagementException if the configured realm defines authentication
     * providers which are not group readers.
     * @returns a List<String> of group names, without duplicates, for all the configured
     * authentication providers
     */
    public List listGroupsInAllProvidersStrict(String matchGroupPattern)
      throws ManagementException, InvalidParameterException
    {
        if (hasNonGroupReaderAuthenticator()) {
            throw new ManagementException("Cannot list all existing groups because there are " +
                                          "authentication providers configured in the default " +
                                          "(active) realm which do not expose group reader capabilities");
        }
        return listGroups(_allAuthenticators, matchGroupPattern);
    }

    /**
     * List groups in each provider from the list of GroupReaders configured in the realm.
     * There is no limit on the number of groups returned. Note that the group name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * @param matchGroupPattern is used as a pattern to filter groups that match.
     * The wildcard &#042; matches any number of characters.
     * @returns a List<String> of qualified group names for the authentication providers.
     */
    public List listGroups(String matchGroupPattern)
      throws ManagementException, InvalidParameterException
    {
        return listGroups(_groupReaders, matchGroupPattern);
    }

    /**
     * List groups from each of the providers list in parameter, or
     * return an empty list if the list is empty. There is no limit on the number of groups returned. Note that the group name pattern may be matched in
     * different manners or some other prefix/suffix may be appended/prepended to the user name in each provider.
     * @param listOfProviders is a list of GroupReaderMBean
     * authentication providers
     * @param matchGroupPattern is used as a pattern to filter groups that match.
     * The wildcard &#042; matches any number of characters.
     * @returns a List<String> of qualified group names for the authentication providers.
     */
    public List listGroups(List listOfProviders, String matchGroupPattern)
      throws InvalidParameterException
    {
        if (listOfProviders.isEmpty()) {
            return new ArrayList();
        }
        // Shared across providers, so a group name found in several providers keeps only its first
        // occurrence.
        List groups = new ArrayList(listOfProviders.size()*10);
        for (ListIterator i = listOfProviders.listIterator(); i.hasNext();) {
            Object provider = i.next();
            if (!(provider instanceof GroupReaderMBean)) {
                throw new IllegalArgumentException("Provider does not implement the GroupReaderMBean optional interface: cannot list groups in the provider");
            }
            listGroups((GroupReaderMBean)provider, matchGroupPattern, groups);
        }
        return groups;
    }

    public void listGroups(GroupReaderMBean provider, String matchGroupPattern, List groups) throws InvalidParameterException {
        String cursor = provider.listGroups(matchGroupPattern, Integer.MAX_VALUE);
        getNamesNoDuplicates(provider, cursor, groups);
    }

    /**
     * List group members in each provider of the passed group from the list of GroupMemberListers configured in the realm,
     * ignoring those providers that do not contain the specified group.<br>
     * @param memberGroupPattern is a group name from which the members need to be listed.
     * @returns a List<String> of qualified group member names for all the providers that have the specified group
     * @throws ManagementException if any configured provider does not support listing the group members.
     */
    public List listGroupMembersStrict(String memberGroupPattern) throws ManagementException
    {
        // The member-lister flag counts only group readers, so providers that are not group
        // readers are checked as well. The listing below goes through _groupMemberListers alone.
        if (hasNonGroupMemberLister() || hasNonGroupReaderAuthenticator()) {
            throw new ManagementException("Cannot list all existing group members because there are " +
                                          "authentication providers configured in the default " +
                                          "(active) realm which do not expose group member reader capabilities");
        }
        return listGroupMembers(memberGroupPattern);
    }

    /**
     * List group members in each provider of the passed group from the list of GroupMemberListers configured in the realm,
     * ignoring those providers that do not contain the specified group.<br>
     * Note that this method takes no limit, and will therefore return as many users are available
     * from the providers. Warning that there may be duplicate group members between the users returned by different providers.
     * @param memberGroupPattern is a group name from which the members need to be listed.
     * @returns a List<String> of qualified group member names for all the providers that have the specified group
     */
    public List listGroupMembers(String memberGroupPattern)
    {
        return listGroupMembers(_groupMemberListers, memberGroupPattern);
    }

    /**
     * List group members in each provider of the passed group from the list of listOfProviders configured in the realm,
     * ignoring those providers that do not contain the specified group.<br>
     * Note that this method takes no limit, and will therefore return as many users are available
     * from the providers. Warning that there may be duplicate group members between the users returned by different providers.
     * @param listOfProviders is the list of GroupMemberListerMBean to be used to perform the list
     * @param memberGroupPattern is a group name from which the members need to be listed.
     * @returns a List<String> of qualified group member names for all the providers
     * that have the specified group.
     */
    public List listGroupMembers(List listOfProviders, String memberGroupPattern)
    {
        // An empty provider list simply yields an empty result.
        List l = new ArrayList();
        ListIterator i = listOfProviders.listIterator();
        while (i.hasNext()) {
            Object o = i.next();
            if (!(o instanceof GroupMemberListerMBean)) {
                throw new IllegalArgumentException("Provider does not implement the GroupMemberListerMBean optional interface: cannot list group members in the provider");
            }
            GroupMemberListerMBean provider = (GroupMemberListerMBean)o;
            boolean exists = false;
            try {
                // Providers where the group is absent or the name is rejected are skipped instead
                // of failing the whole listing.
                exists = provider.groupExists(memberGroupPattern);
            } catch (InvalidParameterException e) {}
            if (exists) {
                try {
                    // Every member is listed, using the "*" pattern with no limit. getNames keeps
                    // duplicates, so a member found in two providers appears twice.
                    String cursor = provider.listGroupMembers(memberGroupPattern, "*", Integer.MAX_VALUE);
                    getNames(provider, cursor, l);
                } catch (NotFoundException e) {
                } catch (InvalidParameterException e) {}
            }
        }
        return l;
    }

    /**
     * These accessors return flags computed once in the constructor.
     */
    public boolean hasNonUserReaderAuthenticator() {
        return _hasNonUserReader;
    }

    public boolean hasNonUserEditorAuthenticator() {
        return _hasNonUserEditor;
    }
    public boolean hasNonGroupReaderAuthenticator() {
        return _hasNonGroupReader;
    }
    public boolean hasNonGroupEditorAuthenticator() {
        return _hasNonGroupEditor;
    }

    public boolean hasNonGroupMemberLister() {
        return _hasNonGroupMemberLister;
    }

    public boolean hasNonMemberGroupLister() {
        return _hasNonMemberGroupLister;
    }

    /**
     * Adds every name available from the cursor of the lister to the list.
     * <br>NOTE: a non-null cursor is always closed upon return.
     * @return the actual count of names that were added to the list.
     */
    private static int getNames(NameListerMBean lister, String cursor, List l)
    {
        // The finally block closes the cursor even when iteration throws IllegalStateException. An
        // InvalidCursorException from close is dropped, so it cannot replace the count or the
        // original exception.
        try {
            int count = 0;
            Iterator i = new NameListerIterator(lister, cursor);
            while (i.hasNext()) {
                String s = (String)i.next();
                l.add(s);
                ++count;
            }
            return count;
        } finally {
            if (cursor != null) {
                try {
                    lister.close(cursor);
                } catch (InvalidCursorException e) {}
            }
        }
    }
    /**
     * Works like getNames, but a name already in the list, whether from an earlier provider or
     * from the caller, is neither added nor counted. Each lookup uses List.contains, a linear
     * scan.
     */
    private static int getNamesNoDuplicates(NameListerMBean lister, String cursor, List l)
     throws IllegalStateException {
        try {
            int count = 0;
            Iterator i = new NameListerIterator(lister, cursor);
            while (i.hasNext()) {
                String s = (String)i.next();
                if (!l.contains(s)) {
                    l.add(s);
                    ++count;
                }
            }
            return count;
        } finally {
            if (cursor != null) {
                try {
                    lister.close(cursor);
                } catch (InvalidCursorException e) {}
            }
        }
    }

    /**
     * Reads each cursor position as a name through getCurrentName.
     */
    private static final class NameListerIterator extends CursorIterator {
        public NameListerIterator(NameListerMBean lister, String cursor) {
            super(lister, cursor);
            
        }
        protected Object getCurrent() throws InvalidCursorException {
            return ((NameListerMBean)lister()).getCurrentName(cursor());
        }
    }

    /**
     * Adapts a ListerMBean cursor to Iterator. The cursor is never closed here; closing is left to
     * the code that opened it, as getNames does.
     */
    private static abstract class CursorIterator implements Iterator {
        private ListerMBean _lister;
        private String _cursor;
        public CursorIterator(ListerMBean lister, String cursor) {
            _lister = lister;
            _cursor = cursor;
        }
        protected abstract Object getCurrent() throws InvalidCursorException;
        protected ListerMBean lister() {
            return _lister;
        }
        protected String cursor() {
            return _cursor;
        }
        /**
         * Iterator methods cannot throw checked exceptions, so InvalidCursorException is rethrown
         * as IllegalStateException, keeping only its message.
         */
        public boolean hasNext() {
            try {
                return _lister.haveCurrent(_cursor);
            } catch (InvalidCursorException e) {
                throw new IllegalStateException(e.getMessage());
            }        
        }
        public Object next() {
            // Required by the Iterator contract; it also keeps getCurrent from reading past the
            // end.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            try {
                // The current name is read first and then the cursor advances; reversing the order
                // would skip the first name.
                Object o = getCurrent();
                _lister.advance(_cursor);
                return o;
            }  catch (InvalidCursorException e) {
                throw new IllegalStateException(e.getMessage());
            }
        }
        /**
         * The cursor is a read-only view, so removal is not supported.
         */
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }


}
