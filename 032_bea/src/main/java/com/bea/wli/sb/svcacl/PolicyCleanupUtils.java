/*
 * Prunes access-control policy data from a service definition so it matches what is actually
 * present: operations that no longer exist, authorization providers that are no longer installed,
 * policies the validator flags as unwanted, duplicate operation entries, and containers left
 * without any policies. The public static methods are independent of each other and share no
 * state. Some remove through a ProviderAccessControlConfigManager and a policy scope from
 * AccessControlPolicyScopeFactory. Others edit the service definition's security binding objects
 * directly. The methods that return nothing swallow their failures or simply stop, while
 * removeNonexistingProviders and removeMultipleOpEntries pass checked exceptions to the caller.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.svcacl.provider.ProviderAccessControlConfigManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @see ProviderUtils
 */
public class PolicyCleanupUtils {
    /**
     * A zero-length typed array passed to toArray so that the rebuilt list comes back as an
     * OperationPolicy array sized to the list, not as an Object array.
     */
    private static final AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] OPMSGLVL_EMPTY_ARRAY
            = new AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[0];

    /**
     * Removes *extra* operations having security policies. This can happen if the sevice
     * def is saved without checking for proxy validity *and* the policy update is then done.
     * @param sd : service def
     * @param validOpNamesInSvc : Names of operations in service def. Any opname, having a policy, but
     * not found in this set will be removed
     */
    public static void removeBogusOpPolicies(Ref ref, ServiceDefinition sd, Set<String> validOpNamesInSvc) {
        try {
            // The map goes from each operation name not in validOpNamesInSvc to the IDs of the
            // providers holding a policy for it; a null result means there is nothing to remove.
            Map<String, List<String>> extraOpPolicies = ProviderUtils.getBogusOpPolicies(ref, sd, validOpNamesInSvc);

            if (extraOpPolicies != null) {
                for (String opname : extraOpPolicies.keySet()) {
                    if (Utils.isDebugEnabled()) {
                        Utils.debug("Found *extra* operation '" + opname + "' w/ policy in service def. Removing it.");
                    }
                    ProviderAccessControlConfigManager acm = new ProviderAccessControlConfigManager();
                    AccessControlPolicyScope scope = AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(ref, opname);
                    // A ValidationException or DeleteException skips the rest of this operation's
                    // providers, but the loop moves on to the next operation.
                    try {
                        for (String providerID: extraOpPolicies.get(opname)) {
                            AuthorizationProviderIDImpl auth = new AuthorizationProviderIDImpl(providerID);
                            acm.removeAccessControlPolicy(scope, ref, sd, auth);
                        }
                    } catch (ValidationException e) {
                        Utils.debug("[WARN] Exception while trying to remove *extra* operation policies in service def.", e);
                    } catch (DeleteException e) {
                        Utils.debug("[WARN] Exception while trying to remove *extra* operation policies in service def.", e);
                    }

                }
            }
        } catch (Exception e) {
            // Any other failure ends the whole cleanup; it is only logged through Utils.debug and
            // never thrown to the caller.
            Utils.debug("[WARN] Exception while trying to remove bogus operation policies during.", e);
        }
    }

    /**
     * Removes *non-existing* providers from security config.
     * This can happen when provider names are changed : the exising policy container will still contain old names.
     * @param sd: Service def
     * @param installedIds: These are managed IDs.
     * @return true if service definition was updated
     * @throws ValidationException
     * @throws DeleteException
     */
    public static boolean removeNonexistingProviders(Ref ref, ServiceDefinition sd, Set<String> installedIds)
            throws ValidationException, DeleteException {

        // Gathers into one set, without duplicates, the provider IDs referenced by the proxy,
        // transport, default message-level and per-operation containers.
        Set<String> ids = new HashSet<String>();
        PolicyContainerType proxyContainer = ProviderUtils.getProxyPolicyContainer(sd);
        ProviderUtils.getProviderIds(proxyContainer, ids);
        PolicyContainerType txContainer    = ProviderUtils.getTransportPolicyContainer(sd);
        ProviderUtils.getProviderIds(txContainer, ids);
        PolicyContainerType defMsgContainer = ProviderUtils.getDefaultMessageLevelPolicyContainer(sd);
        ProviderUtils.getProviderIds(defMsgContainer, ids);
        List<AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy> opList
                = ProviderUtils.getOpMsgLevelPolicy(sd);
        if (opList != null) {
            for (AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy : opList) {
                PolicyContainerType opContainer = opPolicy.getPolicyContainer();
                ProviderUtils.getProviderIds(opContainer, ids);
            }
        }

        if (ids.size() > 0) {
            // The providers to delete are the referenced IDs minus the installed ones; when
            // installedIds is null, every referenced ID is deleted. For example, referenced {A, B}
            // with installed {A} leaves {B}.
            Set<String> toDeleteIds = new HashSet<String>(ids);
            if (installedIds != null) {
                toDeleteIds.removeAll(installedIds);
            }

            if (toDeleteIds.size() > 0) {
                ProviderAccessControlConfigManager mgr = new ProviderAccessControlConfigManager();
                AccessControlPolicyScope scope;
                // Each stale provider is removed from all four scopes, whichever of them it
                // actually appears in; the operation scope is built with a null operation name.
                for (String idToDel : toDeleteIds) {
                    AuthorizationProviderIDImpl auth = new AuthorizationProviderIDImpl(idToDel);
                    scope = AccessControlPolicyScopeFactory.newProxyPolicyScope(ref);
                    mgr.removeAccessControlPolicy(scope, ref, sd, auth);
                    scope = AccessControlPolicyScopeFactory.newTransportPolicyScope(ref);
                    mgr.removeAccessControlPolicy(scope, ref, sd, auth);
                    scope = AccessControlPolicyScopeFactory.newDefaultMessagePolicyScope(ref);
                    mgr.removeAccessControlPolicy(scope, ref, sd, auth);
                    scope = AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(ref, null);
                    mgr.removeAccessControlPolicy(scope, ref, sd, auth);
                 }
                 // True means at least one removal was attempted. False covers both no referenced
                 // IDs and every referenced ID being installed.
                 return true;
            }
        }
        return false;
    }


    /**
     * Remove unwanted operation-level and default level policies.
     * @param ref
     * @param def
     */
    public static void removeUnwantedOpPolicies(Ref ref, ServiceDefinition def) {
        // Each level of the binding may be absent, so every step is null-checked and the method
        // does nothing when security, the binding or the message-level policies are missing.
        ServiceSecurity security = def.getCoreEntry().getSecurity();

        if (security != null) {
            AccessControlPolicyBindingType acl = security.getAccessControlPolicies();
            if (acl != null) {
                AccessControlValidator validator =
                        new AccessControlValidator(ref, def, null, null);
                AccessControlPolicyBindingType.MessageLevelPolicies msgPolicies =
                        acl.getMessageLevelPolicies();
                if (msgPolicies != null) {
                    PolicyContainerType defMsgPolicy = msgPolicies.getDefaultPolicy();
                    // The validator decides whether the default message-level policy is unwanted;
                    // if so, it is unset from the binding.
                    if ((defMsgPolicy != null) && validator.checkUnwantedDefMsgPolicy(defMsgPolicy)) {
                        msgPolicies.unsetDefaultPolicy();
                    }
                    AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] opPolicies =
                            msgPolicies.getOperationPolicyArray();
                    if (opPolicies != null && opPolicies.length > 0) {
                        // The loop runs backwards over the array fetched before any removal.
                        // Removing index i then never shifts the entries at lower indices still to
                        // be checked. For example, with three entries, removing index 2 leaves
                        // indices 0 and 1 unchanged.
                        for (int i=opPolicies.length-1; i>=0; i--) {
                            if (validator.checkUnwantedOpMsgPolicy(opPolicies[i].getPolicyContainer(),
                                    opPolicies[i].getOperationName())) {
                                msgPolicies.removeOperationPolicy(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes duplicate operation entries from the message-level policies, keeping the
     * first entry for each operation name.
     * @param ref : Ref
     * @param def: def
     * @throws NotFoundException
     */
    public static void removeMultipleOpEntries(Ref ref, ServiceDefinition def) throws NotFoundException {

        // Keeps the first policy entry seen for each operation name, in the original order. For
        // example, entries for operations a, b, a become a, b.
        List<AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy> newlist =
                new ArrayList<AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy>();
        List<AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy> list =
                ProviderUtils.getOpMsgLevelPolicy(def);
        Set<String> opnames = new HashSet<String>();
        boolean foundExtra = false;
        if ((list != null) && (list.size() > 0)) {
            for (AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy : list) {
                String opname = opPolicy.getOperationName();
                if (!opnames.contains(opname)) {
                    newlist.add(opPolicy);
                    opnames.add(opname);
                } else {
                    foundExtra = true;
                    if (Utils.isDebugEnabled()) {
                        Utils.debug("Found extra policy container for operation : " + opname + ". Removing it.");
                    }
                }
            }
            // The stored array is replaced only when a duplicate was found, so a definition
            // without duplicates is left untouched.
            if (foundExtra) {
                ProviderUtils.getOrCreateOpMsgLevelPolicySecurityConfig(def).
                        setOperationPolicyArray(newlist.toArray(OPMSGLVL_EMPTY_ARRAY));
            }
        }
    }



    /**
     * If a policy container exists in the access control policy binding schema, there should be policy
     * info in it. If not, remove it.
     * @param def  : Service Def
     */
    public static void removeEmptyContainers(ServiceDefinition def) {
        // Cleans from the inside out. Empty operation entries and an empty default come first,
        // then the message-level element once it is empty, and last the whole access-control
        // element when none of its parts remain. Reordering these steps would leave empty parents
        // behind.
        try {
           AccessControlPolicyBindingType controlPolicyBindingType = ProviderUtils.getPolicyBinding(def);
           if (controlPolicyBindingType == null) {
               return;
           }

           PolicyContainerType container = ProviderUtils.getProxyPolicyContainer(def);
           if (container != null) {
               ProviderPolicyContainerType providerContainer = ProviderUtils.convert(container);
               if (providerContainer != null) {
                   ProviderPolicyContainerType.Policy[] policyArray1 = providerContainer.getPolicyArray();
                   // A container counts as empty when its converted provider form has a null or
                   // zero-length policy array. A container that does not convert (null) is kept.
                   if (policyArray1 == null || policyArray1.length == 0) {
                       // An empty proxy-level container is removed by unsetting the binding's
                       // default policy.
                       controlPolicyBindingType.unsetDefaultPolicy();
                   }
               }
           }

           container = ProviderUtils.getTransportPolicyContainer(def);
           if (container != null) {
               ProviderPolicyContainerType providerContainer = ProviderUtils.convert(container);
               if (providerContainer != null) {
                   ProviderPolicyContainerType.Policy[] policyArray1 = providerContainer.getPolicyArray();
                   if (policyArray1 == null || policyArray1.length == 0) {
                       controlPolicyBindingType.unsetTransportLevelPolicy();
                   }
               }
           }

           AccessControlPolicyBindingType.MessageLevelPolicies mlPolicies =
                   controlPolicyBindingType.getMessageLevelPolicies();
           if (mlPolicies != null) {
               container = ProviderUtils.getDefaultMessageLevelPolicyContainer(def);
               if (container != null) {
                   ProviderPolicyContainerType providerContainer = ProviderUtils.convert(container);
                   if (providerContainer != null) {
                       ProviderPolicyContainerType.Policy[] policyArray1 = providerContainer.getPolicyArray();
                       if (policyArray1 == null || policyArray1.length == 0) {
                           mlPolicies.unsetDefaultPolicy();
                       }
                   }
               }

               AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] opPolicies =
                       mlPolicies.getOperationPolicyArray();
               if (opPolicies != null) {
                    // The loop walks backwards so that removing index i does not shift the entries
                    // still to be visited.
                    for (int i=opPolicies.length-1; i>=0; i--) {
                        AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy =
                                opPolicies[i];
                        container = opPolicy.getPolicyContainer();
                        if (container != null) {
                            ProviderPolicyContainerType providerContainer = ProviderUtils.convert(container);
                            if (providerContainer != null) {
                                ProviderPolicyContainerType.Policy[] policyArray2 = providerContainer.getPolicyArray();
                                if (policyArray2 == null || policyArray2.length == 0) {
                                    mlPolicies.removeOperationPolicy(i);
                                }
                            }
                        }
                   }
               }

               // Once neither a default policy nor any operation entry is left, the message-level
               // element itself is unset.
               if (mlPolicies.getDefaultPolicy() == null
                       && (mlPolicies.getOperationPolicyArray() == null
                       || mlPolicies.getOperationPolicyArray().length == 0)) {
                   controlPolicyBindingType.unsetMessageLevelPolicies();
               }
           }
            
           ServiceSecurity security = ProviderUtils.getProxyServiceSecurityConfig(def);
           if (security != null) {
               // This check runs after the unsets above so that it sees their results; if nothing
               // is left set, the whole access-control policy element is removed from the service
               // security config.
               if (!controlPolicyBindingType.isSetDefaultPolicy() && !controlPolicyBindingType.isSetTransportLevelPolicy()
                       && !controlPolicyBindingType.isSetMessageLevelPolicies()) {
                   security.unsetAccessControlPolicies();
               }
           }

       } catch (NotFoundException e) {
           // A NotFoundException from the lookups ends the cleanup silently; any unsets already
           // made stay in place.
           return;
       }
    }
}
