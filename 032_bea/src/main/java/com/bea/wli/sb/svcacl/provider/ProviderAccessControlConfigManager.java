/*
 * Reads, writes and removes per-provider access control policy expressions held in the ACL binding
 * of a ServiceDefinition. Proxy, transport and default message scopes each keep one flat array of
 * provider entries, while the operation message scope keeps a separate policy container per
 * operation name. The get, set and remove methods branch on the scope type and use ProviderUtils
 * to reach the right array or container. Setting validates the policy holder and provider ID
 * before anything is changed. A removal that succeeds is followed by
 * PolicyCleanupUtils.removeEmptyContainers on the definition.
 */
package com.bea.wli.sb.svcacl.provider;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AuthorizationProviderID;
import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.svcacl.AccessControlPolicyHolderImpl;
import com.bea.wli.sb.svcacl.Constants;
import com.bea.wli.sb.svcacl.PolicyCleanupUtils;
import com.bea.wli.sb.svcacl.ProviderUtils;
import com.bea.wli.sb.svcacl.Utils;

import java.util.List;
import java.util.Set;

/**
 * Holds no per-instance state. Every method works on the ServiceDefinition passed in, so calls on
 * the same definition from different threads are not coordinated here.
 */
public class ProviderAccessControlConfigManager
{
    /**
     * A zero-length array handed to List.toArray so the result is typed as OperationPolicy[].
     * Being empty, it can be shared across calls.
     */
    private static final AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] 
                              OPMSGLVL_EMPTY_ARRAY = 
            new AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[0];         
                
                

    public ProviderAccessControlConfigManager()
    {
    }

    /**
     * Gets the access control policy by scope, service ( reference), and authorization provider
     * <br>
     * NOTE: If there is NO access control policy found NULL is returned
     * 
     * @param scope
     * @param proxyService
     * @param def
     * @param providerRef
     * @return AccessControlPolicyHolder
     */
    public AccessControlPolicyHolder getAccessControlPolicy(AccessControlPolicyScope scope, Ref proxyService, ServiceDefinition def, AuthorizationProviderID providerRef)
    {
        // The guard keeps the message string from being built when debug output is off.
        if (isDebugEnabled())
        {
            debug("++ getAccessControlPolicy by(scope,proxy,provider) ["+proxyService+"]");
        }


        // Stays null when no entry matches, when the scope is none of the handled kinds, or when a
        // lookup throws NotFoundException; callers must handle a null result.
        AccessControlPolicyHolder returnValue = null;
        

        String expression = null;
        String providerId = null;    
        
        // A NotFoundException from any lookup below is caught and ignored, so a missing part of
        // the definition gives null rather than an error.
        try
        {
            // Operation scope is resolved by the operation name plus the provider and returns at
            // once, so the closing debug line is not written for this scope.
            if (scope instanceof AccessControlPolicyScope.OperationMessagePolicyScope)
            {
                List<AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy> opList = ProviderUtils.getOpMsgLevelPolicy(def);
    
                returnValue = ProviderUtils.filterPoliciesByOpAndProvider(
                        opList.toArray(OPMSGLVL_EMPTY_ARRAY)
                        , providerRef
                        , ((AccessControlPolicyScope.OperationMessagePolicyScope)scope).getOperation());
                return returnValue;
            }

            // Stays null for any other scope subclass, which leads to a null result.
            ProviderPolicyContainerType.Policy[] ppArray = null;
            
            if (scope instanceof AccessControlPolicyScope.ProxyPolicyScope)
            {
                ppArray = ProviderUtils.getProxyProviderPolicies(def);
            }
            else if (scope instanceof AccessControlPolicyScope.TransportPolicyScope)
            {
                ppArray = ProviderUtils.getTransportProviderPolicies(def);
            }
            else if (scope instanceof AccessControlPolicyScope.DefaultMessagePolicyScope)
            {
                ppArray = ProviderUtils.getDefaultMessageProviderPolicies(def);
            }
            
            if (ppArray != null)
            {
                // The first entry whose provider ID matches wins, and any later entries for the
                // same provider are ignored. providerId keeps the ID as stored in that entry, not
                // the ID taken from providerRef.
                for (ProviderPolicyContainerType.Policy policyExpression : ppArray)
                {
                    providerId = policyExpression.getProviderId();
                    if (ProviderUtils.isMatchingAuthorizationProviderID(providerRef, providerId))
                    {
                        expression = policyExpression.getPolicyExpression();
                        break;
                    }
                }
            }
                        
            // A matching entry with a null expression produces no holder.
            if (expression != null)
            {
                returnValue = new AccessControlPolicyHolderImpl(expression, providerId);
            }
                        
        }
        catch (NotFoundException e)
        {
            // KEEP FALLTHROUGH
        }


        if (isDebugEnabled())
        {
            debug("-- getAccessControlPolicy by(scope,proxy,provider) [" + def + "] policy = "+returnValue);
        }
        
        return returnValue;
    }


    /**
     * Sets the access control policy to either a OperationMessageScope or a generic AccessControlPolicyScope
     * <br/>
     * 
     * @param scope
     * @param proxyService
     * @param def
     * @param policy
     * @throws ValidationException
     * @throws UpdateException
     */
    public void setAccessControlPolicy(AccessControlPolicyScope scope
            , Ref proxyService
            , ServiceDefinition def
            , AccessControlPolicyHolder policy)            
    throws ValidationException
    , UpdateException
    {
        if (isDebugEnabled())
        {
            debug("++ setAccessControlPolicy [" + proxyService + "] scope = "
                    + scope + "; policy = " + policy);
        }

        // Both validations run before the definition is touched, so rejected input leaves the
        // definition as it was. The provider ID returned here is the one used to match and to
        // store the entry.
        ProviderUtils.validatePolicyHolder(policy);

        // validate the provider has a name
        AuthorizationProviderID providerRef = ProviderUtils
                .validateProviderID(policy);

        // try to find an existing policy
        boolean isNew = true;
        
        // The operation must be non-null and one of the proxy's operations, otherwise
        // ValidationException is thrown before anything is added.
        if (scope instanceof AccessControlPolicyScope.OperationMessagePolicyScope)
        {
            String operation = ((AccessControlPolicyScope.OperationMessagePolicyScope)scope).getOperation();
            validateOperation(proxyService, operation);
            addOpProviderPolicy(def, operation, policy);
        }
        else
        {
            
            ProviderPolicyContainerType.Policy[] ppArray = null;
            PolicyContainerType pType = null;
            
            
            // For each generic scope the existing entries are read, and the container that a new
            // entry would go into is obtained from the matching getOrCreate call.
            if (scope instanceof AccessControlPolicyScope.ProxyPolicyScope)
            {
                ppArray = ProviderUtils.getProxyProviderPolicies(def);
                pType = ProviderUtils.getOrCreateProxyPolicySecurityConfig(def);
            }
            else if (scope instanceof AccessControlPolicyScope.TransportPolicyScope)
            {
                ppArray = ProviderUtils.getTransportProviderPolicies(def);
                pType = ProviderUtils.getOrCreateTransportPolicySecurityConfig(def);
            }
            else if (scope instanceof AccessControlPolicyScope.DefaultMessagePolicyScope)
            {
                ppArray = ProviderUtils.getDefaultMessageProviderPolicies(def);
                pType = ProviderUtils.getOrCreateDefaultMsgLevelPolicySecurityConfig(def);
            }
            
            // When the provider already has an entry, only its expression is replaced. This keeps
            // this path from adding a second entry for the same provider in one scope.
            if (ppArray != null)
            {
                ProviderPolicyContainerType.Policy expr = 
                    ProviderUtils.findPolicy(ppArray, providerRef);

                // if a policy is found, then update the policy expression
                if (expr != null)
                {
                    expr.setPolicyExpression(policy.getPolicyExpression());
                    isNew = false;
                }
            }
            
            
            // If convert returns null for the container, nothing is stored and no error is
            // reported.
            if (isNew)
            {
                ProviderPolicyContainerType container = ProviderUtils.convert(pType);

                // otherwise create a new policy
                if (container != null)
                {
                    ProviderPolicyContainerType.Policy newPolicy = container.addNewPolicy();
                    newPolicy.setPolicyExpression(policy.getPolicyExpression());
                    newPolicy.setProviderId(providerRef.getID());
                }
            }
        }

        if (isDebugEnabled())
        {
            debug("-- setAccessControlPolicy [" + proxyService + "] policy = "
                    + policy + "; DONE!");
        }
    }


    /**
     * Removes the access control policy from generic or operation scope
     * <br/>
     * 
     * @param scope
     * @param proxyService
     * @param def
     * @param providerRef
     * @return true if there was a policy to remove; otherwise false
     * @throws ValidationException
     * @throws DeleteException
     */
    public boolean removeAccessControlPolicy(AccessControlPolicyScope scope
                                                , Ref proxyService
                                                , ServiceDefinition def
                                                , AuthorizationProviderID providerRef)
    throws ValidationException
    , DeleteException
    {
        if (isDebugEnabled())
        {
            debug("++ removeAccessControlPolicy [" + proxyService
                    + "] provider = " + providerRef);
        }

        // The provider ID is validated even though the operation-scope path below only uses it to
        // match entries.
        ProviderUtils.validateProviderID(providerRef);

        boolean foundAndRemoved = false;
        // The result is true when removeOpPolicy counted at least one provider entry removed. If
        // getOperation returns null, removeOpPolicy matches every operation.
        if (scope instanceof AccessControlPolicyScope.OperationMessagePolicyScope)
        {
            String operation = ((AccessControlPolicyScope.OperationMessagePolicyScope)scope).getOperation();
            foundAndRemoved = (removeOpPolicy(def, operation, providerRef) > 0);
        }
        else
        {
            ProviderPolicyContainerType.Policy[] ppArray = null;
            PolicyContainerType pType = null;
            
            
            if (scope instanceof AccessControlPolicyScope.ProxyPolicyScope)
            {
                ppArray = ProviderUtils.getProxyProviderPolicies(def);
                pType = ProviderUtils.getOrCreateProxyPolicySecurityConfig(def);
            }
            else if (scope instanceof AccessControlPolicyScope.TransportPolicyScope)
            {
                ppArray = ProviderUtils.getTransportProviderPolicies(def);
                pType = ProviderUtils.getOrCreateTransportPolicySecurityConfig(def);
            }
            else if (scope instanceof AccessControlPolicyScope.DefaultMessagePolicyScope)
            {
                ppArray = ProviderUtils.getDefaultMessageProviderPolicies(def);
                pType = ProviderUtils.getOrCreateDefaultMsgLevelPolicySecurityConfig(def);
            }

            if (ppArray != null)
            {
                // try to find an existing policy
                int indx = ProviderUtils
                        .findPolicyIndex(ppArray, providerRef);
    
                // if a policy is found, then remove it
                if (indx >= 0)
                {
                    ProviderPolicyContainerType container = ProviderUtils.convert(pType);
                    if (container != null)
                    {
                        container.removePolicy(indx);
                        foundAndRemoved = true;
                    }
                }
            }
        }

        // Cleanup of empty containers runs only when something was actually removed.
        if (foundAndRemoved)
        {
            PolicyCleanupUtils.removeEmptyContainers(def);
        }
        
        
        if (isDebugEnabled())
        {
            debug("-- removeProxyAccessControlPolicy [" + proxyService
                    + "] provider = " + providerRef + "; removed = " + foundAndRemoved+ "; DONE!");
        }

        return foundAndRemoved;
    }


    /**
     * Removes an operation based policy for the given operation name from the proxy service based on the provider id
     * 
     * <br>
     * @param def
     * @param operation
     * @param providerRef
     * @return the number of policies removed
     * @throws NotFoundException
     */
    public int removeOpPolicy(ServiceDefinition def
                                     , String operation
                                     , AuthorizationProviderID providerRef) 
    throws NotFoundException
    {
        if (isDebugEnabled())
        {
            debug("removeOpPolicy [operation = " + operation + "; provider = "+providerRef+"]");
        }

        int foundAndRemoved = 0;
        
        // When the definition has no ACL binding, or no operation policies, the result is 0.
        AccessControlPolicyBindingType acl = ProviderUtils.getAccessControlPolicy(def);
        if (acl != null)
        {
            AccessControlPolicyBindingType.MessageLevelPolicies msgPolicies = 
                acl.getMessageLevelPolicies();
            
            // if is has an operation-based message level policy
            if (msgPolicies != null && msgPolicies.getOperationPolicyArray() != null)
            {
                AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] opPolicices = 
                    msgPolicies.getOperationPolicyArray();
                
                if (opPolicices != null)
                {
                    // check all the policies for the operation
                    
                    for (int i = (opPolicices.length - 1); i >= 0; i--)
                    {
                        AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicyToDel =
                            opPolicices[i];
                        
                        // if haven't been processed and name matches
                        if (opPolicyToDel != null
                                && (operation == null 
                                    || opPolicyToDel.getOperationName().equals(operation))
                                && opPolicyToDel.getPolicyContainer() != null)
                        {
                            // check that policy is or can be interpreted as a provider container
                            // and an existing provider can be found
                            
                            if (ProviderUtils.isInstanceOfProviderPolicyContainer(
                                    opPolicyToDel.getPolicyContainer()))
                            {
                                ProviderPolicyContainerType pC = ProviderUtils.convert(opPolicyToDel.getPolicyContainer());
                                if (pC != null)
                                {
                                    ProviderPolicyContainerType.Policy[] providerPolicies = pC.getPolicyArray();
                                    if (providerPolicies != null)
                                    {
                                        // The walk goes backwards so that removing index j only
                                        // shifts entries already visited. For example, with [A, B,
                                        // C] where A and C match, index 2 and then index 0 are
                                        // removed. Walking forwards would skip the entry that
                                        // moves into the freed slot.
                                        for (int j = (providerPolicies.length - 1); j>=0; j-- )
                                        {
                                            // A null providerRef removes every provider entry of
                                            // the matched operations. The returned count totals
                                            // the provider entries removed across all of them.
                                            if (providerRef == null 
                                                    || ProviderUtils.isMatchingAuthorizationProviderID(providerRef
                                                        , providerPolicies[j].getProviderId()))
                                            {
                                                if (isDebugEnabled())
                                                {
                                                    debug("removeOpPolicy [operation = " + operation + "; provider = "+providerRef+"] FOUND MATCHING REMOVING");
                                                }
                                                // if a match or no providerref is passed in remove all policies for op
                                                pC.removePolicy(j);
                                                foundAndRemoved++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        
        return foundAndRemoved;
        
    }
    /**
     * Removes a given operation policy
     * <br/>
     * @param def
     * @param operation
     * @return number of policies removed
     * @throws ValidationException
     * @throws UpdateException
     */
    public int removeMessageLevelOperationAccessControlPolicy(ServiceDefinition def
                                     , String operation) 
    throws ValidationException
    , UpdateException
    {
        if (isDebugEnabled())
        {
            debug("removeMessageLevelOperationAccessControlPolicy [operation = " + operation + "]");
        }

        int foundAndRemoved = 0;
        
        // Unlike removeOpPolicy, this removes whole OperationPolicy elements, whatever kind of
        // container they hold. It returns the number of operation elements removed, and it does
        // not call PolicyCleanupUtils.
        AccessControlPolicyBindingType acl = ProviderUtils.getAccessControlPolicy(def);
        if (acl != null)
        {
            AccessControlPolicyBindingType.MessageLevelPolicies msgPolicies = 
                acl.getMessageLevelPolicies();
            
            // if is has an operation-based message level policy
            if (msgPolicies != null && msgPolicies.getOperationPolicyArray() != null)
            {
                AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] opPolicices = 
                    msgPolicies.getOperationPolicyArray();
                
                if (opPolicices != null)
                {
                    // check all the policies for the operation
                    
                    for (int i = (opPolicices.length - 1); i >= 0; i--)
                    {
                        AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicyToDel =
                            opPolicices[i];
                        
                        // if haven't been processed and name matches
                        if (opPolicyToDel != null
                                && opPolicyToDel.getOperationName().equals(operation))
                        {
                            if (isDebugEnabled())
                            {
                                debug("removeMessageLevelOperationAccessControlPolicy [operation = " + operation + "] FOUND MATCHING...REMOVING");
                            }
                            // remove the whole operation policy
                            msgPolicies.removeOperationPolicy(i);                            
                                
                            foundAndRemoved++;
                        }
                    }
                }
            }
        }
        
        return foundAndRemoved;       
    }
        
    
    
    
    
    /**
     * Static helpers that route debug checks and output through Utils for every method in this
     * class.
     */
    static boolean isDebugEnabled()
    {
        return Utils.isDebugEnabled();
    }

    
    static void debug(String msg)
    {
        Utils.debug(msg);
    }    
    

    static void debug(String msg, Throwable t)
    {
        Utils.debug(msg, t);
    }        
    

    /**
     * Returns null without storing anything when the operation already holds a container that is
     * not a provider container. An absent container is replaced by a new provider container, which
     * is read back from opPolicy so that later edits go through the instance opPolicy returns.
     */
    private ProviderPolicyContainerType.Policy addOrUpdateOpProviderPolicyElement(
                                          AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy
                                        , AccessControlPolicyHolder policyHolder)
    {
        PolicyContainerType container = opPolicy.getPolicyContainer();
        if (container != null)
        {
            if (!ProviderUtils.isInstanceOfProviderPolicyContainer(container))
            {
                // only provider policy containers are handled here
                return null;
            }
        }
        
        if (container == null)
        {
            ProviderPolicyContainerType providerContainer = ProviderPolicyContainerType.Factory.newInstance();
            opPolicy.setPolicyContainer(providerContainer);
            container = opPolicy.getPolicyContainer();
        }

        ProviderPolicyContainerType providerContainer = ProviderUtils.convert(container);
        ProviderPolicyContainerType.Policy[] policies = providerContainer.getPolicyArray();
        
        if (policies != null)
        {
            // An existing entry for the same provider has its expression replaced. Otherwise a new
            // entry is appended with the holder's expression and provider ID.
            for (ProviderPolicyContainerType.Policy policy : policies)
            {
                if (ProviderUtils.isMatchingAuthorizationProviderID(policyHolder.getAuthorizationProviderID()
                        , policy.getProviderId()))
                {
                    policy.setPolicyExpression(policyHolder.getPolicyExpression());
                    return policy;
                }
            }
        }
        
        // not found add a new policy
        ProviderPolicyContainerType.Policy newPolicy = providerContainer.addNewPolicy();
        
        newPolicy.setPolicyExpression(policyHolder.getPolicyExpression());
        newPolicy.setProviderId(policyHolder.getAuthorizationProviderID().getID());

        
        return newPolicy;
    }
    
    
    
    /**
     * If an entry for this provider already exists under the operation, only its expression is
     * updated. Otherwise the operation element is fetched or created and the entry is added. When
     * the operation holds a container that is not a provider container,
     * addOrUpdateOpProviderPolicyElement returns null and the policy is silently not stored.
     */
    private void addOpProviderPolicy(ServiceDefinition def, String operation, AccessControlPolicyHolder policy)
    throws NotFoundException
    {
        AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy = 
            ProviderUtils.getOpMsgLevelPolicyByOperation(def, operation);
        
        // check for exists
        ProviderPolicyContainerType.Policy existsPolicy = null;
                
        if (opPolicy != null 
                && opPolicy.getPolicyContainer() != null
                    && ProviderUtils.isInstanceOfProviderPolicyContainer(opPolicy.getPolicyContainer()))
        {
            ProviderPolicyContainerType container = 
                ProviderUtils.convert(opPolicy.getPolicyContainer());

            // This runs only when the operation already has a provider container, so existsPolicy
            // stays null for a missing operation element or container.
            existsPolicy = ProviderUtils.getOpMsgLevelProviderPolicy(container
                                                            , policy.getAuthorizationProviderID());
        }
                
        if (existsPolicy != null)
        {
            existsPolicy.setPolicyExpression(policy.getPolicyExpression());
        }
        else 
        {
            if (opPolicy == null)
            {
                AccessControlPolicyBindingType.MessageLevelPolicies mlPolicies = 
                    ProviderUtils.getOrCreateOpMsgLevelPolicySecurityConfig(def);
                
                opPolicy = ProviderUtils.getOrCreateOpPolicyElement(mlPolicies, operation, false);
            }
            // otherwise create it
            addOrUpdateOpProviderPolicyElement(opPolicy, policy);
        }        
    }
    
    
    
    
    
    

    /**
     * A null operation is rejected before the proxy reference is checked. After that, the name
     * must appear in the service's operation set. A null set, or a name missing from it, both lead
     * to a ValidationException that carries the reference.
     */
    private void validateOperation(Ref r, String operation)
    throws ValidationException
    {
        if (operation == null)
        {
            throw new ValidationException(SecurityLogger.invalidArgumentFailed(Constants.SVACP_OPERATION.get(Utils.getLocale()), operation), null);
        }
        
        ProviderUtils.validateProxyServiceReference(r);
        
        Set<String> operationNames = CommonServiceRepository.getServiceInfo(r).getAllOperations();
        
        if (operationNames != null)
        {
            if (operationNames.contains(operation))
            {
                return;
            }
        }
        
        throw new ValidationException(r, SecurityLogger
                .invalidArgumentFailed(Constants.SVACP_OPERATION.get(Utils.getLocale()),
                        operation), null);
        
    }
    
}
