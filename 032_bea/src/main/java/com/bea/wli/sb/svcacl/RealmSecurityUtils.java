/*
 * Resolves the WebLogic security realm in effect and the authorization providers configured in it.
 * A static initializer gets the kernel identity and runtime access only when running inside a
 * server. getRealm looks up the current application's realm by name and falls back to the domain's
 * default realm. Provider access goes through getProviders or lookupProvider, which run a callback
 * with the thread's context class loader swapped to the descriptor class loader and restored
 * afterwards, turning any exception into null. getPolicyEditor and
 * getInstalledAuthorizationProviderIds build on these to find authorizers that also implement
 * PolicyEditorMBean.
 */
package com.bea.wli.sb.svcacl;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import weblogic.descriptor.DescriptorClassLoader;
import weblogic.j2ee.J2EEApplicationService;
import weblogic.kernel.Kernel;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class RealmSecurityUtils {
    /**
     * Kernel identity set by the static block; it stays null outside a server, and getRealm passes
     * it to getRuntimeAccess as it is.
     */
    static AuthenticatedSubject _kernelId;
    static RuntimeAccess _runtimeAccess = null;

    static{
        // The privileged kernel identity is fetched only inside a server; in any other process
        // both fields keep their null defaults.
        if( isWebLogicServer() ){
            _kernelId = (AuthenticatedSubject) AccessController.doPrivileged( PrivilegedActions.getKernelIdentityAction() );
            _runtimeAccess = ManagementService.getRuntimeAccess( _kernelId );
        }
    }

    
    public static boolean isWebLogicServer(){
        return Kernel.isServer();
    }

    public static RealmMBean getRealm(){
        RealmMBean realmMBean = null;

        // Any failure to read the application's realm name or to look the realm up is swallowed,
        // so the code below can fall back to the default realm.
        try {
            String realmName = J2EEApplicationService.getCurrentApplicationContext()
                    .getApplicationSecurityRealmName();
            realmMBean = ManagementService.getRuntimeAccess(_kernelId).getDomain().getSecurityConfiguration()
                    .lookupRealm(realmName);
        } catch (Exception ignore) {
        }
        // Fallback case: when no application context is current, or the named realm is not found,
        // lookupRealm yields nothing and the domain's default realm is returned.
        if (realmMBean == null) {
            realmMBean = ManagementService.getRuntimeAccess(_kernelId).getDomain().getSecurityConfiguration()
                    .getDefaultRealm();
        }
        return realmMBean;
    }    
    
    public static AuthorizerMBean[] getAuthorizers( RealmMBean realm ){
        return (AuthorizerMBean[])getProviders( realm, new ProviderGetter() {
            public Object getProviders(RealmMBean realm) {
                return realm.getAuthorizers();
            }
        });
    }

    /**
     * Keeps only the authorizers that also implement PolicyEditorMBean. It returns an empty array
     * when there are none, and null when the callback throws; for example, a null realm makes
     * getAuthorizers throw, and getProviders turns that into null.
     */
    public static AuthorizerMBean[] getPolicyEditors( RealmMBean realm ) {
        return (AuthorizerMBean[])getProviders( realm, new ProviderGetter() {
            public Object getProviders(RealmMBean realm){
            Collection<AuthorizerMBean> policyEditorList = new ArrayList<AuthorizerMBean>();
            AuthorizerMBean[] authorizers = realm.getAuthorizers();
            if (authorizers != null) {
                for (int i = 0; i < authorizers.length; i++) {
                    if (authorizers[i] instanceof PolicyEditorMBean) {
                        policyEditorList.add(authorizers[i]);
                    }
                }
            }
            return policyEditorList.toArray(new AuthorizerMBean[policyEditorList.size()]);
        }});
    }
    
    /**
     * Returns null when no realm is found, when the named authorizer is missing or its lookup
     * throws, or when it cannot edit policies.
     */
    public static PolicyEditorMBean getPolicyEditor(final String atzName){
        RealmMBean realm = RealmSecurityUtils.getRealm();
        if( realm == null ){
            return null;
        }

        AuthorizerMBean atz = (AuthorizerMBean)lookupProvider( realm, atzName, new ProviderLookup(){
            public Object lookupProvider(RealmMBean realm,String providerName)
            {
                return realm.lookupAuthorizer( providerName );
            }});

        // instanceof is false for null, so a failed or empty lookup also ends in the null return
        // below.
        if( atz instanceof PolicyEditorMBean ){
            return (PolicyEditorMBean)atz;
        }

        return null;
    }

    public static boolean policyEditorExists(final String atzName){
        return getPolicyEditor(atzName) != null;
    }
    
    private interface ProviderGetter {
        Object getProviders( RealmMBean mbean );
    }

    /**
     * Runs the callback with the descriptor class loader as the thread's context loader. The
     * finally block puts the caller's loader back even when the callback throws. Exceptions become
     * null, so callers must expect a null result.
     */
    private static Object getProviders( RealmMBean realm, ProviderGetter getter){
        ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
        try {
            ClassLoader descriptorLoader = DescriptorClassLoader.getClassLoader();
            Thread.currentThread().setContextClassLoader(descriptorLoader);

            return getter.getProviders( realm );
        } catch (Exception e) {
            return null;
        } finally {
            Thread.currentThread().setContextClassLoader(currentLoader);
        }
    }

    private interface ProviderLookup {
        Object lookupProvider(RealmMBean realm,String providerName);
    }

    /**
     * Same loader swap and restore as getProviders, but for looking up one provider by name; any
     * exception again yields null.
     */
    private static Object lookupProvider( RealmMBean realm, String providerName, ProviderLookup providerLookup){
        ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
        try {
            ClassLoader descriptorLoader = DescriptorClassLoader.getClassLoader();
            Thread.currentThread().setContextClassLoader(descriptorLoader);

            return providerLookup.lookupProvider( realm, providerName );
        } catch (Exception e) {
            return null;
        } finally {
            Thread.currentThread().setContextClassLoader(currentLoader);
        }
    }

    /**
     * Collects the names of the policy-editing authorizers in the current realm. The names match
     * getUniqueProviderID in Utils. The result is an empty set when getPolicyEditors returns null
     * or an empty array.
     */
    public static Set<String> getInstalledAuthorizationProviderIds()
    {
        Set<String> installedProviders = new HashSet<String>();
        RealmMBean realmMBean = getRealm();
        AuthorizerMBean[] authorizerMBeans = getPolicyEditors(realmMBean);
        // The null check is needed because getProviders returns null on any exception, including a
        // null realm.
        if (authorizerMBeans != null && authorizerMBeans.length > 0) {
            for (AuthorizerMBean atz : authorizerMBeans) {
                if (atz instanceof PolicyEditorMBean) {
                    installedProviders.add(atz.getName());
                }
            }
        }

        return installedProviders;
    }    
}
