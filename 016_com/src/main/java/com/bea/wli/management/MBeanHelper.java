/*
 * Looks up WebLogic management beans for the WLI management API through the Admin singleton's
 * MBeanHome and casts each result to a WLI configuration or runtime interface. Each lookup pairs a
 * fixed instance name with a type name derived from an implementation class. Security helpers go
 * from the SecurityConfiguration bean to the default realm, pick an authenticator and the default
 * role mapper, and build user, group and role queries on them through cursor-based name listing.
 * The domain name, server name, chosen authenticator and filtered authenticator list are cached in
 * static fields on first successful lookup, and nothing in this class clears them. Group expansion
 * resolves nested groups into users recursively and removes duplicates only at the end.
 */
package com.bea.wli.management;

import com.bea.wli.management.configuration.BPMConfigurationMBean;
import com.bea.wli.management.configuration.MessageBrokerConfigurationMBean;
import com.bea.wli.management.configuration.PasswordStoreConfigurationMBean;
import com.bea.wli.management.configuration.ProcessConfigurationMBean;
import com.bea.wli.management.configuration.ProcessControlMBean;
import com.bea.wli.management.configuration.ServiceBrokerControlMBean;
import com.bea.wli.management.configuration.VersioningConfigurationMBean;
import com.bea.wli.management.internal.ArchiverRuntimeMBeanImpl;
import com.bea.wli.management.internal.BPMConfigurationMBeanImpl;
import com.bea.wli.management.internal.MessageBrokerConfigurationMBeanImpl;
import com.bea.wli.management.internal.MsgBrokerRuntimeMBeanImpl;
import com.bea.wli.management.internal.PasswordStoreConfigurationMBeanImpl;
import com.bea.wli.management.internal.ProcessConfigurationMBeanImpl;
import com.bea.wli.management.internal.ProcessControlMBeanImpl;
import com.bea.wli.management.internal.ProcessRuntimeMBeanImpl;
import com.bea.wli.management.internal.ServiceBrokerControlMBeanImpl;
import com.bea.wli.management.internal.VersioningConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.runtime.ArchiverRuntimeMBean;
import com.bea.wli.management.runtime.MsgBrokerRuntimeMBean;
import com.bea.wli.management.runtime.ProcessRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.management.DynamicMBean;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ReflectionException;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authentication.AuthenticatorMBean;
import weblogic.management.security.authentication.GroupEditorMBean;
import weblogic.management.security.authentication.GroupMemberListerMBean;
import weblogic.management.security.authentication.GroupReaderMBean;
import weblogic.management.security.authentication.MemberGroupListerMBean;
import weblogic.management.security.authentication.UserEditorMBean;
import weblogic.management.security.authentication.UserReaderMBean;
import weblogic.management.security.authorization.RoleEditorMBean;
import weblogic.management.security.authorization.RoleMapperMBean;
import weblogic.management.security.authorization.RoleReaderMBean;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NameListerMBean;
import weblogic.management.utils.NotFoundException;
import weblogic.security.WLSPrincipals;
import weblogic.security.providers.authorization.DefaultRoleMapperMBean;

/**
 * The MBeanHelper provides utility methods for retrieving WLS configuration and runtime MBeans and
 * data for the WLI management JMX-based API.
 */

@SuppressWarnings({"unchecked","UnusedDeclaration", "JavaDoc"})
public class MBeanHelper {

    // Used only in getProcessConfigurationMBeans, to record a bean whose isServiceExists call
    // failed before that bean is skipped.
    private static final Logger _log = new InternalLogger(MBeanHelper.class.getName());

    // The primary admin server is queried with this type as it stands; other servers query with
    // "Config" appended, giving "SecurityConfigurationConfig".
    private static final String SECURITYCONFIGURATIONBEAN_TYPE = "SecurityConfiguration";

    // Filled on the first getDomainName call; null means not fetched yet, so a null lookup result
    // leaves it unset and the lookup repeats on the next call.
    private static String domainName = null;
    // Filled on the first getServerName call and kept for the life of the class, in the same way
    // as domainName.
    private static String serverName = null;
    // Set only when getBestMatchAuthenticator finds a qualifying provider; a failed search leaves
    // it null, so the next call scans the realm again.
    private static Object bestMatchAuthenticator = null;
    // After the first getAuthenticatorProviderMBeans call this holds only the providers that are
    // AuthenticatorMBean instances. During that first fill it briefly holds the unfiltered realm
    // array.
    private static AuthenticationProviderMBean[] authenticatorMBeans = null;

    // True only on an admin server that is not a local admin server. getSecurityConfigurationMBean
    // uses this to choose between the admin home and the local home.
    public static boolean isPrimaryAdminServer() {
        return Admin.getInstance().isAdminServer() && !Admin.getInstance().isLocalAdminServer();
    }


    // Broader than isPrimaryAdminServer: a local admin server also returns true here.
    public static boolean isPrimaryOrLocalAdminServer() {
        return Admin.getInstance().isAdminServer();
    }

    /**
     * Return true if this server is an AdminServer but not Primary, false otherwise.
     */
    public static boolean isLocalAdminServer() {
        return Admin.getInstance().isLocalAdminServer();
    }

    // Every lookup in this class goes through this method. It fetches the admin home from the
    // Admin singleton on each call and stores nothing, and the class lock covers only this fetch.
    public static synchronized MBeanHome getMBeanHome() {
        return Admin.getInstance().getAdminMBeanHome();
    }

    /**
     * This MBeanServer can be used to find and invoke operations on WLI, WLS, and custom MBeans.
     */
    public static MBeanServer getMBeanServer() {
        // The server comes from the admin home returned by getMBeanHome, not from a separately
        // held reference.
        return getMBeanHome().getMBeanServer();
    }

    // Passed as the third argument of every getMBean lookup below, so configuration beans are
    // always resolved in this domain.
    public static String getDomainName() {
        if (domainName == null) {
            // The domain name is read from the admin home once and reused afterwards.
            domainName = getMBeanHome().getDomainName();
        }
        return domainName;
    }

    public static String getServerName() {
        if (serverName == null) {
            // Read from the server bean of the Admin singleton, not from the admin home.
            serverName = Admin.getInstance().getServer().getName();
        }
        return serverName;
    }

    // Instance names like this one are paired with the matching type getter; a getMBean lookup
    // needs both the name and the type to match a registered bean.
    public static String getBPMConfigurationMBeanName() {
        return "BPMConfiguration";
    }

    public static String getMessageBrokerConfigurationMBeanName() {
        return "MessageBrokerConfiguration";
    }

    public static String getProcessRuntimeMBeanName() {
        return "ProcessRuntime";
    }

    public static String getBPMConfigurationMBeanType() {
        // Each type getter derives its type from the implementation class through getTypeName, so
        // every lookup in this class uses the same naming rule.
        return getTypeName(BPMConfigurationMBeanImpl.class);
    }

    public static String getMessageBrokerConfigurationMBeanType() {
        return getTypeName(MessageBrokerConfigurationMBeanImpl.class);
    }

    public static String getVersioningConfigurationMBeanType() {
        return getTypeName(VersioningConfigurationMBeanImpl.class);
    }

    public static String getProcessConfigurationMBeanType() {
        return getTypeName(ProcessConfigurationMBeanImpl.class);
    }

    public static String getProcessRuntimeMBeanType() {
        return getTypeName(ProcessRuntimeMBeanImpl.class);
    }

    public static String getServiceBrokerControlMBeanType() {
        return getTypeName(ServiceBrokerControlMBeanImpl.class);
    }

    public static String getProcessControlMBeanType() {
        return getTypeName(ProcessControlMBeanImpl.class);
    }

    public static String getPasswordStoreConfigurationMBeanType() {
        return getTypeName(PasswordStoreConfigurationMBeanImpl.class);
    }

    // Runtime beans are found by this name together with the runtime type in getRuntimeMBean,
    // which takes no domain argument.
    public static String getMsgBrokerRuntimeMBeanName() {
        return "MsgBroker";
    }

    public static String getMsgBrokerRuntimeMBeanType() {
        return getTypeName(MsgBrokerRuntimeMBeanImpl.class);
    }

    public static String getArchiverRuntimeMBeanName() {
        return "Archiver";
    }

    public static String getArchiverRuntimeMBeanType() {
        return getTypeName(ArchiverRuntimeMBeanImpl.class);
    }

    public static String getPasswordStoreConfigurationMBeanName() {
        return "PasswordStoreConfiguration";
    }

    public static String getTypeName(Class c) {
        // All the type getters above route through this one delegation, so changing the naming
        // rule here changes every lookup at once.
        return WLIConfigurationMBeanImpl.getTypeName(c);
    }

    //-------------------------------------------------------------------
    // security
    //-------------------------------------------------------------------

    public static SecurityConfigurationMBean getSecurityConfigurationMBean() {

        Set mbeans = null;

        // On the primary admin server the admin home is searched for the plain type name.
        if (isPrimaryAdminServer()) {
            mbeans = getMBeanHome().getMBeansByType(SECURITYCONFIGURATIONBEAN_TYPE);
        }
        else {
            // Any other server searches the home from Admin.getInstance().getMBeanHome() instead,
            // using the type name with "Config" appended.
            mbeans = Admin.getInstance().getMBeanHome().getMBeansByType(SECURITYCONFIGURATIONBEAN_TYPE + "Config");
        }

        // A null or empty result is turned into an IllegalStateException, so callers never receive
        // a null SecurityConfigurationMBean.
        if (mbeans == null || mbeans.size() == 0) {
            throw new IllegalStateException("No SecurityConfigurationMBean found");
        }

        // If several beans match, only the first one the set's iterator yields is returned.
        return (SecurityConfigurationMBean) mbeans.iterator().next();

    }

    public static RealmMBean getDefaultRealmMBean() {
        // Every security helper below reaches the realm through this call, and it looks the
        // SecurityConfiguration bean up again each time.
        return getSecurityConfigurationMBean().findDefaultRealm();
    }

    public static Object getBestMatchAuthenticator() {
        // Once a match is cached, later calls return it without reading the realm again, so
        // providers added or removed afterwards are not seen.
        if (bestMatchAuthenticator != null) {
            return bestMatchAuthenticator;
        }

        AuthenticationProviderMBean[] providers =
                getDefaultRealmMBean().getAuthenticationProviders();

        // Only a null provider array is rejected here. An empty array skips the loop and ends at
        // the exception at the bottom.
        if (providers == null) {
            throw new IllegalStateException("No authenticator found");
        }

        // The best match authenticator is the first authenticator that has
        // all of the following interfaces: UserEditorMBean, GroupEditorMBean,
        // GroupMemberListerMBean, MemberGroupListerMBean

        for (int i = 0; i < providers.length; i++) {
            // The nested tests require all four interfaces at once, and realm order decides ties.
            // Example: providers [A with UserEditorMBean only, B with all four, C with all four]
            // gives B, because A fails the second test and the loop returns at B.
            if (providers[i] instanceof UserEditorMBean) {
                if (providers[i] instanceof GroupEditorMBean) {
                    if (providers[i] instanceof GroupMemberListerMBean) {
                        if (providers[i] instanceof MemberGroupListerMBean) {
                            bestMatchAuthenticator = providers[i];
                            return bestMatchAuthenticator;
                        }
                    }
                }
            }
        }

        // This failure is not cached, so a realm fixed later is picked up on the next call.
        throw new IllegalStateException("No proper authenticator was found");
    }

    public static DefaultRoleMapperMBean getDefaultRoleMapperMBean() {
        // Nothing is cached here: each call scans the realm's role mappers and returns the first
        // one that is a DefaultRoleMapperMBean.
        RoleMapperMBean[] mappers = getDefaultRealmMBean().getRoleMappers();
        if (mappers != null) {
            for (int i = 0; i < mappers.length; i++) {
                if (mappers[i] instanceof DefaultRoleMapperMBean) {
                    return (DefaultRoleMapperMBean) mappers[i];
                }
            }
        }

        throw new IllegalStateException("No DefaultRoleMapperMBean found");
    }

    public static UserReaderMBean getUserReaderMBean() {
        // The cast relies on the chosen authenticator also being a UserReaderMBean; otherwise it
        // throws ClassCastException rather than IllegalStateException.
        return (UserReaderMBean) getBestMatchAuthenticator();
    }

    public static UserEditorMBean getUserEditorMBean() {
        // If no provider qualifies, getBestMatchAuthenticator throws its own IllegalStateException
        // before this test runs. The method is called twice, and the second call returns the
        // cached instance.
        if (getBestMatchAuthenticator() instanceof UserEditorMBean) {
            return (UserEditorMBean) getBestMatchAuthenticator();
        }
        else {
            throw new IllegalStateException("User create/edit/remove " +
                "capabilites are not provided by the authenticator.");
        }
    }

    public static GroupReaderMBean getGroupReaderMBean() {
        // Like getUserReaderMBean, this cast relies on the chosen authenticator also being a
        // GroupReaderMBean.
        return (GroupReaderMBean) getBestMatchAuthenticator();
    }

    public static GroupEditorMBean getGroupEditorMBean() {
        if (getBestMatchAuthenticator() instanceof GroupEditorMBean) {
            return (GroupEditorMBean) getBestMatchAuthenticator();
        }
        else {
            throw new IllegalStateException("Group create/edit/remove " +
                "capabilites are not provided by the authenticator.");
        }
    }

    public static GroupMemberListerMBean getGroupMemberListerMBean() {
        // The result is the same cached authenticator object as every other user and group
        // accessor here; only the interface it is viewed through changes.
        if (getBestMatchAuthenticator() instanceof GroupMemberListerMBean) {
            return (GroupMemberListerMBean) getBestMatchAuthenticator();
        }
        else {
            throw new IllegalStateException("Group member list capability " +
                "is not provided by the authenticator.");
        }
    }

    public static MemberGroupListerMBean getMemberGroupListerMBean() {
        if (getBestMatchAuthenticator() instanceof MemberGroupListerMBean) {
            return (MemberGroupListerMBean) getBestMatchAuthenticator();
        }
        else {
            throw new IllegalStateException("Member group list capability " +
                "is not provided by the authenticator");
        }
    }

    public static RoleReaderMBean getRoleReaderMBean() {
        // The role reader and the role editor below are the same DefaultRoleMapperMBean object,
        // which serves both interfaces.
        return getDefaultRoleMapperMBean();
    }

    public static RoleEditorMBean getRoleEditorMBean() {
        return getDefaultRoleMapperMBean();
    }

    //-------------------------------------------------------------------
    // BPMConfiguration ProcessConfigurationMBeans
    //-------------------------------------------------------------------

    public static ProcessConfigurationMBean[] getProcessConfigurationMBeans() {
        String typeName = getProcessConfigurationMBeanType();
        // Every registered process configuration bean is fetched, then filtered in the loop below.
        Set mbeans = getMBeanHome().getMBeansByType(typeName);

        List result = new ArrayList();
        for (Iterator i = mbeans.iterator(); i.hasNext();) {
            ProcessConfigurationMBean mbean = (ProcessConfigurationMBean) i.next();
            try {
                // Only beans whose service exists are kept. An exception from one bean is logged
                // and that bean is left out, so one failing bean does not abort the whole list.
                if (mbean.isServiceExists()) {
                    result.add(mbean);
                }
            } catch (Exception e) {
                _log.error("Unexpected exception when retrieving compilation information for process", e);
            }
        }

        // The result can be an empty array when no bean reports an existing service.
        return (ProcessConfigurationMBean[]) result.toArray(new ProcessConfigurationMBean[result.size()]);
    }

    public static ProcessConfigurationMBean getProcessConfigurationMBean(String uri)
        throws InstanceNotFoundException {

        // The process URI serves as the instance name of the bean.
        return (ProcessConfigurationMBean) getMBeanHome().getMBean(
            uri, getProcessConfigurationMBeanType(), getDomainName());
    }

    //-------------------------------------------------------------------
    // WebApp ProcessControlMBeans
    //-------------------------------------------------------------------

    public static ProcessRuntimeMBean getProcessRuntimeMBean() throws InstanceNotFoundException {
        // Runtime beans are resolved on the home by name and type only; a missing bean raises
        // InstanceNotFoundException to the caller.
        return (ProcessRuntimeMBean) getMBeanHome().getRuntimeMBean(
            getProcessRuntimeMBeanName(), getProcessRuntimeMBeanType());
    }

    public static String createDynamicControlMBeanRefId(String contextPath, String controlClass) {

        // Only null is rejected, so an empty context path is allowed and gives a refId starting
        // with "/".
        if (contextPath == null) {
            throw new IllegalArgumentException("Invalid context-path" + contextPath);
        }
        if (controlClass == null || controlClass.equals("")) {
            throw new IllegalArgumentException("Invalid control class: " + controlClass);
        }

        // assumption is that a control-class will not contain the seperator char

        assert controlClass.indexOf("/") == -1;

        // Example: context path "/myapp" and control class "com.x.Ctrl" give "/myapp/com.x.Ctrl".
        return contextPath + "/" + controlClass;
    }

    public static String getContextPath(String mbeanRefId) {
        if (mbeanRefId == null || mbeanRefId.indexOf("/") == -1) {
            throw new IllegalStateException("Invalid mbean refId: " + mbeanRefId);
        }
        // The split is at the last "/", so a context path may itself contain "/". Example:
        // "/myapp/com.x.Ctrl" gives "/myapp", and "a/" gives "a".
        return mbeanRefId.substring(0, mbeanRefId.lastIndexOf("/"));
    }

    public static String getControlClass(String mbeanRefId) {
        // Unlike getContextPath, this also rejects a refId ending in "/", so the returned control
        // class is never empty.
        if (mbeanRefId == null || mbeanRefId.indexOf("/") == -1 ||
            mbeanRefId.lastIndexOf("/") == mbeanRefId.length() - 1) {
            throw new IllegalStateException("Invalid mbean refId: " + mbeanRefId);
        }
        // Example: "/myapp/com.x.Ctrl" gives "com.x.Ctrl".
        return mbeanRefId.substring(mbeanRefId.lastIndexOf("/") + 1);
    }

    public static ServiceBrokerControlMBean getServiceBrokerControlMBean(String contextPath,
                                                                  String controlClass)
        throws InstanceNotFoundException {
        // Null arguments raise IllegalArgumentException here before any lookup is attempted.
        String name = createDynamicControlMBeanRefId(contextPath, controlClass);
        return (ServiceBrokerControlMBean) getMBeanHome().getMBean(
            name, getServiceBrokerControlMBeanType(), getDomainName());
    }

    public static ProcessControlMBean getProcessControlMBean(String contextPath,
                                                                  String controlClass)
        throws InstanceNotFoundException {
        // Uses the same refId scheme as the service broker lookup; only the bean type differs.
        String name = createDynamicControlMBeanRefId(contextPath, controlClass);
        return (ProcessControlMBean) getMBeanHome().getMBean(
            name, getProcessControlMBeanType(), getDomainName());
    }

    public static BPMConfigurationMBean getBPMConfigurationMBean() throws InstanceNotFoundException {
        // The BPM configuration bean is a single fixed-name bean in the domain, unlike process
        // beans, which are named by URI.
        return (BPMConfigurationMBean) getMBeanHome().getMBean(
            getBPMConfigurationMBeanName(), getBPMConfigurationMBeanType(), getDomainName());
    }

    public static ArchiverRuntimeMBean getArchiverMBean() throws InstanceNotFoundException {
        // Like the other runtime lookups, this one uses name and type without the domain name.
        return (ArchiverRuntimeMBean) getMBeanHome().getRuntimeMBean(
            getArchiverRuntimeMBeanName(), getArchiverRuntimeMBeanType());
    }

    public static final MessageBrokerConfigurationMBean getMessageBrokerConfigurationMBean()
        throws InstanceNotFoundException {
        // A fixed-name configuration lookup in the same form as getBPMConfigurationMBean.
        return (MessageBrokerConfigurationMBean) getMBeanHome().getMBean(
            getMessageBrokerConfigurationMBeanName(), getMessageBrokerConfigurationMBeanType(), getDomainName());
    }

    public static final PasswordStoreConfigurationMBean getPasswordStoreConfigurationMBean()
        throws InstanceNotFoundException {
        // A fixed-name configuration lookup in the same form as getBPMConfigurationMBean.
        return (PasswordStoreConfigurationMBean) getMBeanHome().getMBean(
            getPasswordStoreConfigurationMBeanName(), getPasswordStoreConfigurationMBeanType(), getDomainName());
    }

    public static final MsgBrokerRuntimeMBean getMsgBrokerRuntimeMBean() throws InstanceNotFoundException {
        // A runtime lookup in the same form as getArchiverMBean.
        return (MsgBrokerRuntimeMBean) getMBeanHome().getRuntimeMBean(
            getMsgBrokerRuntimeMBeanName(), getMsgBrokerRuntimeMBeanType());
    }

    //-------------------------------------------------------------------
    // utility methods
    //-------------------------------------------------------------------

    public static List getNames(NameListerMBean nameListerMBean,
                                String cursor)
        throws IllegalStateException {

        // An empty list is returned when the cursor is null or empty, without contacting the
        // lister.
        List result = new ArrayList();

        if (cursor != null && cursor.length() > 0) {
            try {
                // The lister is driven through its cursor protocol: read the current name, then
                // advance, until no current entry remains. This loop does not close the cursor.
                while (nameListerMBean.haveCurrent(cursor)) {
                    result.add(nameListerMBean.getCurrentName(cursor));
                    nameListerMBean.advance(cursor);
                }
            } catch (InvalidCursorException e) {
                // An invalid cursor becomes an unchecked IllegalStateException; initCause keeps
                // the original exception available to callers.
                IllegalStateException ise = new IllegalStateException("Invalid Cursor: " +
                    "Error while getting names from NameListerMBean. Original message: " +
                     e.getMessage());
                ise.initCause(e);
                throw ise;
            }
        }

        return result;
    }

    /**
     * Retrieve a list of global roles. Having a return list of zero size means
     * that there are no global roles in the security realm. If an exception is
     * thrown, then an error occured. Role names are strings.
     *
     * @throws Exception on error
     */
    public static List getGlobalRoleNames() throws Exception {
        // Passes null as the resource, which this method's callers treat as the global scope.
        return getRoleNames(null);
    }

    /**
     * Retrieve a list of roles for a resource. Having a return list of zero size
     * means that there are no roles for the resource in the security realm. If
     * an exception is thrown, then an error occured. Role names are strings.
     *
     * @param resource The identifier of a resource to look up.
     * @throws Exception on error
     */
    public static List getRoleNames(String resource) throws Exception {
        RoleReaderMBean mbean = getRoleReaderMBean();

        // Each listed role is checked again with roleExists, and the set drops duplicates.
        // Example: listed ["Admin", "Admin", "Old"] where "Old" does not exist gives ["Admin"].
        // Because of the HashSet, the order of the result is not defined.
        String[] roles = mbean.listRolesForResource(resource);
        Set s = new HashSet();
        if (roles != null) {
            for (int i = 0; i < roles.length; i++) {
                if (mbean.roleExists(resource, roles[i])) {
                    s.add(roles[i]);
                }
            }
        }
        return new ArrayList(s);
    }

    public static List getUserNames(String userPattern)
        throws NotFoundException {

        try {
            UserReaderMBean userReaderMBean = getUserReaderMBean();
            // Integer.MAX_VALUE is the maximum count, so every match is listed; an
            // InvalidParameterException for a bad pattern becomes NotFoundException with the cause
            // kept.
            return getNames(userReaderMBean, userReaderMBean.listUsers(
                userPattern, Integer.MAX_VALUE));
        } catch (InvalidParameterException e) {
            throw new NotFoundException("User pattern '" + userPattern +
                "' was invalid. Original message: " + e.getMessage(), e);
        }
    }

    public static List getGroupNames(String groupPattern)
        throws NotFoundException {

        try {
            GroupReaderMBean groupReaderMBean = getGroupReaderMBean();
            // Unlike getUserNames, any exception here is turned into NotFoundException, including
            // an IllegalStateException from the authenticator or cursor, so callers see one
            // exception type.
            return getNames(groupReaderMBean, groupReaderMBean.listGroups(
                groupPattern, Integer.MAX_VALUE));
        } catch (Exception e) {
            throw new NotFoundException("Group pattern '" + groupPattern +
                "' was invalid. " + " Original message: " + e.getMessage(), e);
        }
    }

    public static Set getServiceBrokerControlMBeans() {
        // Returns the home's set as it comes, with no filtering or cast, unlike the
        // array-returning getters.
        return getMBeanHome().getMBeansByType(getServiceBrokerControlMBeanType());
    }

    public static Set getProcessControlMBeans() {
        return getMBeanHome().getMBeansByType(getProcessControlMBeanType());
    }

    // The group URI is the instance name for versioning beans.
    public static VersioningConfigurationMBean getVersioningConfigurationMBean(String groupURI)
                        throws InstanceNotFoundException {
        return (VersioningConfigurationMBean) getMBeanHome().getMBean(
            groupURI, getVersioningConfigurationMBeanType(), getDomainName());
    }

    public static VersioningConfigurationMBean[] getVersioningConfigurationMBeans() {
        String typeName = getVersioningConfigurationMBeanType();
        Set mbeans = getMBeanHome().getMBeansByType(typeName);
        // Unlike getProcessConfigurationMBeans, no bean is filtered out before the set is copied
        // into the array.
        return (VersioningConfigurationMBean[]) mbeans.toArray(new VersioningConfigurationMBean[mbeans.size()]);
    }

    public static Object[] invokeOnAllMBeans(String mbeanType, String actionName, Object [] params, String [] signature) throws MBeanException, ReflectionException {
        Set mbeans = getMBeanHome().getMBeansByType(mbeanType);
        // The result array has one slot per bean, filled in the set's iteration order.
        Object [] result = new Object[ mbeans.size() ];

        Iterator itr = mbeans.iterator();
        int i = 0;
        while(itr.hasNext()) {
            DynamicMBean mbean = (DynamicMBean) itr.next();
            // Each bean is treated as a DynamicMBean and invoked in turn. The first MBeanException
            // or ReflectionException stops the loop, so later beans are not invoked and no partial
            // results are returned.
            result[i] = mbean.invoke(actionName, params, signature);
            ++i;
        }
        return result;
    }

    /**
     * Retrieves all the authenticator providers.
     *
     */
    public static AuthenticationProviderMBean[] getAuthenticatorProviderMBeans() {
        //Retrieve all providers.

        LinkedList authenticators = new LinkedList();

        // Only the first call reads the realm. Later calls return the cached array even if the
        // realm's providers change.
        if (authenticatorMBeans == null) {
            authenticatorMBeans =
                    getDefaultRealmMBean().getAuthenticationProviders();

            for (int i = 0; i < authenticatorMBeans.length; i++) {
                AuthenticationProviderMBean authenticatorProviderMBean =
                        authenticatorMBeans[i];

                // Only providers that are AuthenticatorMBean instances are kept; other
                // authentication providers are dropped.
                if (authenticatorProviderMBean instanceof AuthenticatorMBean) {
                    authenticators.add(authenticatorProviderMBean);
                }
            }

            // The unfiltered realm array is replaced by the filtered one, and that cached array is
            // the one returned to every caller.
            authenticatorMBeans = (AuthenticationProviderMBean[])
                    authenticators.toArray(new AuthenticationProviderMBean[authenticators.size()]);
        }

        return authenticatorMBeans;
    }

    /**
     * Retrieve only the valid groups.  Return a empty array if no valid groups exist.
     *
     * @param groups - Array of group names.
     *
     * @return - The modified array containing valid group names.
     *
     * @throws IllegalStateException
     * @throws InvalidParameterException
     */
    public static String[] checkGroupsExist(String[] groups) throws IllegalStateException, InvalidParameterException {
        // A null input is treated as an empty array, but the interface check below still runs and
        // can still throw.
        if (groups == null) {
            groups = new String[0];
        }

        AuthenticationProviderMBean[] authenticators = getAuthenticatorProviderMBeans();

        boolean areGroupReaderMbean = true;

        // Every authenticator must be a GroupReaderMBean or the method throws, even when there are
        // no groups to check. With no authenticators at all the check passes and the result is
        // empty.
        for (int i = 0; i < authenticators.length; i++) {
            AuthenticationProviderMBean authenticator = authenticators[i];

            if (!(authenticator instanceof GroupReaderMBean)) {
                areGroupReaderMbean = false;
                break;
            }
        }

        if (!areGroupReaderMbean) {
            throw new IllegalStateException("One or more authenticator do not implement GroupReaderMBean");
        }

        ArrayList groupList = new ArrayList();

        // A group is kept if any authenticator reports it exists; the break stops it being added
        // more than once for the same input. Example: ["ops", "ops", "none"] where only "ops"
        // exists gives ["ops", "ops"]: order and repeated inputs are kept.
        for (int i = 0; i < groups.length; i++) {
            for (int j = 0; j < authenticators.length; j++) {
                AuthenticationProviderMBean authenticator = authenticators[j];
                GroupReaderMBean groupMBean = (GroupReaderMBean)authenticator;

                if (groupMBean.groupExists(groups[i])) {
                    groupList.add(groups[i]);
                    break;
                }
            }
        }

        return (String[]) groupList.toArray(new String[groupList.size()]);
    }

    /**
     * Retrieve only the valid users.  Return a empty array if no valid users exist.
     *
     * @param users - Array of users names.
     *
     * @return - The modified array containing valid users names.
     *
     * @throws InvalidParameterException
     */
    public static String[] checkUsersExist(String[] users) throws InvalidParameterException {
        // Null becomes an empty array, but the interface check still runs.
        if (users == null) {
            users = new String[0];
        }

        AuthenticationProviderMBean[] authenticators = getAuthenticatorProviderMBeans();

        boolean areUserReaderMbean = true;

        // The same rule as checkGroupsExist, applied to UserReaderMBean: all authenticators must
        // implement it, or IllegalStateException is thrown.
        for (int i = 0; i < authenticators.length; i++) {
            AuthenticationProviderMBean authenticator = authenticators[i];

            if (!(authenticator instanceof UserReaderMBean)) {
                areUserReaderMbean = false;
                break;
            }
        }

        if (!areUserReaderMbean) {
            throw new IllegalStateException("One or more authenticator do not implement UserReaderMBean");
        }

        ArrayList userList = new ArrayList();

        for (int i = 0; i < users.length; i++) {

            // Names that WLSPrincipals treats as anonymous are kept without asking any
            // authenticator. Example: with ["anon-name", "bob"], where only "bob" exists in a
            // provider, both are returned when the first is anonymous.
            if (!WLSPrincipals.isAnonymousUsername(users[i])) {

                for (int j = 0; j < authenticators.length; j++) {
                    AuthenticationProviderMBean authenticator = authenticators[j];
                    UserReaderMBean userMBean = (UserReaderMBean)authenticator;

                    if (userMBean.userExists(users[i])) {
                        userList.add(users[i]);
                        break;
                    }
                }
            }
            else {
                 userList.add(users[i]);
            }
        }

        return (String[]) userList.toArray(new String[userList.size()]);
    }

    /**
     * Retrieve all users that are associated with the provided groups.
     *
     * @param groups - Array of groups names.
     *
     * @return - Return a empty array List not users were not found.
     *
     * @throws IllegalStateException
     * @throws InvalidParameterException
     */
    public static String[] getUsersInGroups(String[] groups) throws IllegalStateException, InvalidParameterException {
        AuthenticationProviderMBean[] authenticators = getAuthenticatorProviderMBeans();

        boolean areGroupMemberListerMbean = true;

        // Every authenticator must list group members, which is what makes the cast in
        // getUsersInGroup valid.
        for (int i = 0; i < authenticators.length; i++) {
            AuthenticationProviderMBean authenticator = authenticators[i];

            if (!(authenticator instanceof GroupMemberListerMBean)) {
                areGroupMemberListerMbean = false;
                break;
            }
        }

        if (!areGroupMemberListerMbean) {
            throw new IllegalStateException("One or more authenticator do not implement GroupMemberListerMBean");
        }

        // Unknown groups are dropped before expansion. This also throws if any authenticator is
        // not a GroupReaderMBean.
        String[] verifiedGroups = checkGroupsExist(groups);
        ArrayList userList = new ArrayList();

        for (int i = 0; i < verifiedGroups.length; i++) {
            String[] users = getUsersInGroup(verifiedGroups[i]);

            for (int j = 0; j < users.length; j++) {
                userList.add(users[j]);
            }
        }

        // Users reached through several groups or authenticators are merged here; the result order
        // is not defined.
        return removeDuplicates((String[])userList.toArray(new String[userList.size()]));
    }

    /**
     * Retrieve all users that associated with a group.  Uses the provided authenticators
     * to documents the group members.  Any member that is also a group will be expanded
     * to list the list of users.
     *
     * @param group - A group name.
     *
     * @return - Return a empty array List not users were not found.
     *
     * @throws InvalidParameterException
     */
    private static String[] getUsersInGroup(String group) throws InvalidParameterException {
        // Uses the cached authenticator list, the same one getUsersInGroups checked for
        // GroupMemberListerMBean.
        AuthenticationProviderMBean[] authenticators = getAuthenticatorProviderMBeans();
        List userList = new ArrayList();

        for (int i = 0; i < authenticators.length; i++) {
            AuthenticationProviderMBean authenticator = authenticators[i];

            // Each authenticator lists this group's members separately, and the results from all
            // of them are combined.
            String[] members = getMembers(group, (GroupMemberListerMBean)authenticator);
            // Each member is classified twice, once as a group and once as a user, so a name that
            // is both is added as a user and also expanded as a group.
            String [] groups = checkGroupsExist(members);
            String [] users = checkUsersExist(members);

            for (int j = 0; j < users.length; j++) {
                userList.add(users[j]);
            }

            for (int j = 0; j < groups.length; j++) {
                // Nested groups are expanded by recursion, and their users are added to this
                // group's list.
                String[] usersInGroup = getUsersInGroup(groups[j]);

                for (int k = 0; k < usersInGroup.length; k++) {
                    userList.add(usersInGroup[k]);
                }
            }
        }

        // The list can contain duplicates; they are removed only by getUsersInGroups.
        return (String[]) userList.toArray(new String[userList.size()]);
    }

    /**
     * Retrieve a group members.  Will not parse the group.  Used by the getUsersInGroup method.
     *
     * @param groupName - A group name.
     * @param listerMBean - A GroupMemberListerMBean authenticator
     *
     * @return - An array containing the groups members.
     *
     * @throws InvalidParameterException
     */
    private static String[] getMembers(String groupName, GroupMemberListerMBean listerMBean) throws InvalidParameterException {
        String[] members = null;

        try {
            // The "*" pattern with an Integer.MAX_VALUE limit lists every member the authenticator
            // reports for the group.
            List membersList = getNames(listerMBean, listerMBean.listGroupMembers(groupName, "*", Integer.MAX_VALUE));

            if (membersList != null) {
                members = (String[])membersList.toArray(new String[membersList.size()]);
            }
        }
        catch(NotFoundException ex) {
        }

        // A member array is returned in every case, so callers can iterate without a null check.
        if (members == null) {
            members = new String[0];
        }

        return members;
    }

    /**
     * Removes duplicate values from the provide group.
     *
     * @param array - An array of values
     *
     * @return - An array without duplicate values.
     */
    private static String[] removeDuplicates(String[] array) {
        // The HashSet keeps one copy of each value but does not keep input order. Example: ["b",
        // "a", "b"] gives two elements in an undefined order.
        HashSet set = new HashSet();

        for (int i = 0; i < array.length; i++) {
            String s = array[i];
            set.add(s);
        }

        return (String[])set.toArray(new String[set.size()]);
    }

    /**
     * This method checks to see if the provide subject exists as a user or group.
     *
     * @param subject - A group or user name.
     *
     * @return - true, exists, false does not exist.
     */
    public static boolean checkSubjectExist(String subject) throws InvalidParameterException, IllegalStateException {
        // Users are checked first. An anonymous name counts as an existing user because
        // checkUsersExist keeps it without a lookup.
        String [] user = checkUsersExist(new String[] { subject });

        if (user.length == 1) {
            return true;
        }
        else {
            // Group existence is checked only when the user check returns nothing.
            String [] group = checkGroupsExist(new String[] { subject });

            if (group.length == 1) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Determine whether the OAM based user management is configured.
     */
    public static boolean isPolicyOAMEnabled() {
        // Delegates to BpmSecurityHelper, which decides whether OAM is configured.
        return BpmSecurityHelper.isPolicyOAMEnabled();
    }

    /**
     * @return true if the current authentication configuration does not have an authenticator,
     *     or the authenticator does not have capabilities to read users for user management view.
     */
    public static boolean isUnsupportedAuthConfigForOAMUserMgmtView() {
        try {
            // An IllegalStateException from the authenticator search means no usable
            // authenticator, so the view is reported as unsupported; any other exception
            // propagates.
            return MBeanHelper.getBestMatchAuthenticator() == null;
        } catch(IllegalStateException ise) {
            // authenticator not found
            return true;
        }
    }

    /**
     * @return true if the current authentication configuration does not have a proper authenticator,
     *     which has capabilities to edit users and groups for user management.
     */
    public static boolean isUnsupportedAuthConfigForOAMUserMgmtEdit() {
        Object authenticator = null;
        try {
            // Finding no authenticator, or getting an IllegalStateException from the search,
            // counts as unsupported for editing.
            authenticator = MBeanHelper.getBestMatchAuthenticator();
        } catch(IllegalStateException ise) {
            // authenticator not found
            return true;
        }

        if (authenticator == null) return true;

        // Editing is supported only if the authenticator can edit both users and groups.
        if (authenticator instanceof UserEditorMBean &&
            authenticator instanceof GroupEditorMBean) return false;

        // authenticator does not have user/group write capabilities
        return true;
    }
}
