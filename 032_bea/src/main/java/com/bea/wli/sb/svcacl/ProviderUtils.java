/*
 * Reads, lazily builds, converts and validates the access-control part of a service definition's
 * security settings. That part is a tree: core entry, then security, then access-control binding,
 * then transport-level, default and message-level policy containers, and the message level holds
 * per-operation entries. The getOrCreate methods chain downward, each calling the one above it and
 * adding any missing level, so one call on a deep level builds the whole path. The read-only
 * getters walk the same path and return null at the first missing level. Containers of the
 * provider type hold policies keyed by provider id, which the find, filter and to-holder methods
 * search or turn into policy holders.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AuthorizationProviderID;
import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType.Policy;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType.MessageLevelPolicies;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy;
import com.bea.wli.sb.services.security.config.ServiceSecurity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class used for conversion/query/validation on provider policy model.
 */
public class ProviderUtils {
   /**
    * Strict accessor: a null definition or a definition without a core entry raises
    * IllegalStateException, while a missing security element yields null. The read-only getters
    * below call this for every non-null definition, so they can throw in the same way.
    */
   public static ServiceSecurity getProxyServiceSecurityConfig(ServiceDefinition def) {
      if (def == null) {
         throw new IllegalStateException();
      }
      ServiceEntry coreEntry = def.getCoreEntry();
      if (coreEntry == null) {
         throw new IllegalStateException();
      }
      return coreEntry.getSecurity();
   }

   /**
    * Null-tolerant counterpart that returns null at whatever level is missing, including a missing
    * core entry, where getProxyServiceSecurityConfig would throw instead.
    */
   public static AccessControlPolicyBindingType getPolicyBinding(ServiceDefinition def) {
      if (def != null) {
         ServiceEntry se = def.getCoreEntry();
         if (se != null) {
            ServiceSecurity ss = se.getSecurity();
            if (ss != null) {
               return ss.getAccessControlPolicies();
            }
         }
      }
      return null;
   }

   /**
    * Same preconditions as getProxyServiceSecurityConfig, but it adds an empty security element to
    * the core entry when none exists, so the result is non-null whenever the method returns
    * normally.
    */
   public static ServiceSecurity getOrCreateProxyServiceSecurityConfig(ServiceDefinition def) {
      if (def == null) {
         throw new IllegalStateException();
      }
      ServiceEntry coreEntry = def.getCoreEntry();
      if (coreEntry == null) {
         throw new IllegalStateException();
      }
      ServiceSecurity serviceSecurity = coreEntry.getSecurity();

      if (serviceSecurity == null) {
         serviceSecurity = coreEntry.addNewSecurity();
         // The isNil check only writes a debug message; the new element is returned either way.
         if (serviceSecurity.isNil()) {
            Utils.debug("*********** Why is serviceSecurity.isNil() TRUE ***********");
         }
      }

      return serviceSecurity;
   }

   /**
    * Builds on getOrCreateProxyServiceSecurityConfig and adds the access-control binding if it is
    * missing. A second call finds the element made by the first, so repeated calls do not stack
    * duplicates.
    */
   public static AccessControlPolicyBindingType
   getOrCreateAccessControlPolicySecurityConfig(ServiceDefinition def) {
      ServiceSecurity serviceSecurity = ProviderUtils.getOrCreateProxyServiceSecurityConfig(def);

      AccessControlPolicyBindingType acl = serviceSecurity.getAccessControlPolicies();

      if (acl == null) {
         serviceSecurity.addNewAccessControlPolicies();
         // The binding is read back from serviceSecurity rather than taken from the add call; the
         // debug checks that follow do not affect the result.
         acl = serviceSecurity.getAccessControlPolicies();
         if (serviceSecurity.isNil()) {
            Utils.debug("*********** Why is serviceSecurity.isNil() TRUE ***********");
         }
         if (acl.isNil()) {
            Utils.debug("*********** acl.isNil() is TRUE ***********");
         }
      }

      return acl;
   }

   /**
    * Ensures the binding exists, then installs an empty provider-type container as the
    * transport-level policy when none is set. An existing container is returned as is, whatever
    * its schema type.
    */
   public static PolicyContainerType getOrCreateTransportPolicySecurityConfig(ServiceDefinition def) {
      AccessControlPolicyBindingType acl = getOrCreateAccessControlPolicySecurityConfig(def);
      PolicyContainerType txPolicy = acl.getTransportLevelPolicy();

      if (txPolicy == null) {
         txPolicy = ProviderPolicyContainerType.Factory.newInstance();
         acl.setTransportLevelPolicy(txPolicy);
         // The returned container is the one read back from the binding after setting, not the
         // local instance passed to the setter, so later edits go to what acl holds.
         txPolicy = acl.getTransportLevelPolicy();
         if (acl.isNil()) {
            Utils.debug("*********** Why is acl.isNil() TRUE ***********");
         }
         if (txPolicy.isNil()) {
            Utils.debug("*********** txPolicy.isNil() is TRUE ***********");
         }
      }

      return txPolicy;
   }

   /**
    * Same pattern as the transport method, applied to the binding's default (proxy-level) policy
    * container.
    */
   public static PolicyContainerType getOrCreateProxyPolicySecurityConfig(ServiceDefinition def) {
      AccessControlPolicyBindingType acl = ProviderUtils.getOrCreateAccessControlPolicySecurityConfig(def);
      PolicyContainerType defPolicy = acl.getDefaultPolicy();

      if (defPolicy == null) {
         defPolicy = ProviderPolicyContainerType.Factory.newInstance();
         acl.setDefaultPolicy(defPolicy);
         defPolicy = acl.getDefaultPolicy();
         if (acl.isNil()) {
            Utils.debug("*********** Why is acl.isNil() TRUE ***********");
         }
         if (defPolicy.isNil()) {
            Utils.debug("*********** defPolicy.isNil() is TRUE ***********");
         }
      }
      return defPolicy;
   }

   /**
    * Ensures the message-level policies element, which holds the per-operation entries and a
    * default container, and creates the binding above it as needed.
    */
   public static MessageLevelPolicies
   getOrCreateOpMsgLevelPolicySecurityConfig(ServiceDefinition def) {
      AccessControlPolicyBindingType acl = getOrCreateAccessControlPolicySecurityConfig(def);

      MessageLevelPolicies msgPolicies = acl.getMessageLevelPolicies();
      if (msgPolicies == null) {
         acl.addNewMessageLevelPolicies();
         msgPolicies = acl.getMessageLevelPolicies();
         if (acl.isNil()) {
            Utils.debug("*********** Why is acl.isNil() TRUE ***********");
         }
         if (msgPolicies.isNil()) {
            Utils.debug("*********** msgPolicies.isNil() is TRUE ***********");
         }
      }
      return msgPolicies;
   }

   /**
    * Returns the default container inside message-level policies, created as an empty
    * provider-type container when absent; this is the deepest level of the getOrCreate chain.
    */
   public static PolicyContainerType
   getOrCreateDefaultMsgLevelPolicySecurityConfig(ServiceDefinition def) {
      MessageLevelPolicies msgPolicies = getOrCreateOpMsgLevelPolicySecurityConfig(def);
      PolicyContainerType defaultPolicy = msgPolicies.getDefaultPolicy();
      if (defaultPolicy == null) {
         defaultPolicy = ProviderPolicyContainerType.Factory.newInstance();
         msgPolicies.setDefaultPolicy(defaultPolicy);
         defaultPolicy = msgPolicies.getDefaultPolicy();
         if (msgPolicies.isNil()) {
            Utils.debug("*********** Why is msgPolicies.isNil() TRUE ***********");
         }
         if (defaultPolicy.isNil()) {
            Utils.debug("*********** defaultPolicy.isNil() is TRUE ***********");
         }
      }
      return defaultPolicy;
   }

   /**
    * Looks up an operation entry by exact, case-sensitive name only when checkIfExists is true,
    * and returns the first match. With checkIfExists false, or with no match, it always appends a
    * new entry, so passing false for a name already present leaves two entries with that name.
    */
   public static OperationPolicy
   getOrCreateOpPolicyElement(MessageLevelPolicies mlPolicies, String operation, boolean checkIfExists) {
      OperationPolicy[] opPolicies = mlPolicies.getOperationPolicyArray();
      if (checkIfExists && opPolicies != null) {
         for (OperationPolicy op : opPolicies) {
            if (op.getOperationName().equals(operation)) {
               return op;
            }
         }
      }

      OperationPolicy newOpPolicy = mlPolicies.addNewOperationPolicy();
      newOpPolicy.setOperationName(operation);
      if (mlPolicies.isNil()) {
         Utils.debug("*********** Why is mlPolicies.isNil() TRUE ***********");
      }
      return newOpPolicy;
   }

   /**
    * Given a service, compute the transport level policies.
    *
    * @param def - ServiceDefinition
    * @return List<AccessControlPolicyHolder>
    */
   public static List<AccessControlPolicyHolder>
   getTransportLevelAccessControlPolicy(ServiceDefinition def) {
      // An empty list means no transport policies, which covers a null def and a container that is
      // not of the provider type. Null is returned only when NotFoundException is caught. An
      // IllegalStateException from a definition without a core entry passes through.
      List<AccessControlPolicyHolder> policySet = new ArrayList<AccessControlPolicyHolder>();

      try {
         ProviderPolicyContainerType.Policy[] policies = ProviderUtils.getTransportProviderPolicies(def);

         if (policies != null) {
            for (ProviderPolicyContainerType.Policy policy : policies) {
               // Each stored policy becomes one holder carrying its expression and provider id, in
               // array order.
               AccessControlPolicyHolder newPolicy =
                  new AccessControlPolicyHolderImpl(policy.getPolicyExpression(), policy.getProviderId());
               policySet.add(newPolicy);
            }
         }
         return policySet;
      }
      catch (NotFoundException e) {
         return null;
      }
   }

   /**
    * A null def gives null; otherwise this delegates to the strict getter and returns the binding,
    * or null if security is absent.
    */
   public static AccessControlPolicyBindingType
   getAccessControlPolicy(ServiceDefinition def) throws NotFoundException {
      if (def != null) {
         ServiceSecurity serviceSecutiry = ProviderUtils.getProxyServiceSecurityConfig(def);
         if (serviceSecutiry != null) {
            return serviceSecutiry.getAccessControlPolicies();
         }
      }
      return null;
   }

   /**
    * Walks def, security, binding and transport container, stopping with null at the first missing
    * level; nothing is created.
    */
   public static PolicyContainerType getTransportPolicyContainer(ServiceDefinition def) throws NotFoundException {
      if (def != null) {
         ServiceSecurity serviceSecutiry = ProviderUtils.getProxyServiceSecurityConfig(def);
         if (serviceSecutiry != null) {
            AccessControlPolicyBindingType policies = serviceSecutiry.getAccessControlPolicies();
            if (policies != null) {
               return policies.getTransportLevelPolicy();
            }
         }
      }
      return null;
   }

   /**
    * Same walk as getTransportPolicyContainer, but returns the binding's default container.
    */
   public static PolicyContainerType getProxyPolicyContainer(ServiceDefinition def) throws NotFoundException {
      if (def != null) {
         ServiceSecurity serviceSecutiry = ProviderUtils.getProxyServiceSecurityConfig(def);
         if (serviceSecutiry != null) {
            AccessControlPolicyBindingType policies = serviceSecutiry.getAccessControlPolicies();
            if (policies != null) {
               return policies.getDefaultPolicy();
            }
         }
      }
      return null;
   }

   /**
    * Goes one level deeper and returns the default container of the message-level policies, or
    * null.
    */
   public static PolicyContainerType
   getDefaultMessageLevelPolicyContainer(ServiceDefinition def) throws NotFoundException {
      if (def != null) {
         ServiceSecurity serviceSecutiry = ProviderUtils.getProxyServiceSecurityConfig(def);
         if (serviceSecutiry != null) {
            AccessControlPolicyBindingType policies = serviceSecutiry.getAccessControlPolicies();
            if (policies != null) {
               MessageLevelPolicies mlPolicies = policies.getMessageLevelPolicies();
               if (mlPolicies != null) {
                  return mlPolicies.getDefaultPolicy();
               }
            }
         }
      }
      return null;
   }

   /**
    * Compares the container's schema type for equality with the provider container type, so a null
    * container or any other schema type gives false.
    */
   public static boolean isInstanceOfProviderPolicyContainer(PolicyContainerType container) {
      return container != null && container.schemaType().equals(ProviderPolicyContainerType.type);
   }

   /**
    * An instance already of the provider type is cast; anything else is re-typed with changeType.
    */
   public static ProviderPolicyContainerType convert(PolicyContainerType container) {
      ProviderPolicyContainerType newContainer;

      if (container instanceof ProviderPolicyContainerType) {
         newContainer = (ProviderPolicyContainerType)container;
      } else {
         newContainer = (ProviderPolicyContainerType)container.changeType(ProviderPolicyContainerType.type);
      }
      return newContainer;
   }

   /**
    * True only when the reference and its ID are non-null and the ID equals providerId exactly;
    * for example, ID "A" against "a" or against null gives false.
    */
   public static boolean isMatchingAuthorizationProviderID(AuthorizationProviderID providerRef, String providerId) {
      return (providerRef != null && providerRef.getID() != null && providerRef.getID().equals(providerId));
   }

   /**
    * A reference counts as a proxy service only when its type id is exactly "ProxyService"; null
    * gives false.
    */
   public static boolean isProxyServiceRef(Ref r) {
      return (r != null && "ProxyService".equals(r.getTypeId()));
   }

   /**
    * Checks the type first, then requires a non-null, non-empty local name; each failure raises a
    * ValidationException carrying the reference.
    */
   public static void validateProxyServiceReference(Ref r) throws ValidationException {
      if (!isProxyServiceRef(r))
         throw new ValidationException(r, "Invalid proxy service reference", null);
      String name = r.getLocalName();
      if (name == null || name.length() == 0)
         throw new ValidationException(r, "Invalid proxy service name", null);
   }

   /**
    * Requires a non-null provider reference with a non-null ID, then requires that Utils reports a
    * policy editor for it. Both failures use the same auth-provider error. On success it returns
    * the reference read from the holder.
    */
   public static AuthorizationProviderID validateProviderID(AccessControlPolicyHolder policy)
      throws ValidationException {
      AuthorizationProviderID providerRef = policy.getAuthorizationProviderID();

      validateProviderID(providerRef);

      if (!Utils.policyEditorExists(providerRef)) {
         throw new ValidationException(SecurityLogger.authProviderError(null), null);
      }

      return providerRef;
   }

   /**
    * Rejects a null holder and an expression that is null or only whitespace (for example "   "
    * trims to ""). Both cases raise the same invalid-argument message, built for
    * Utils.getLocale().
    */
   public static void validatePolicyHolder(AccessControlPolicyHolder policy)
      throws ValidationException {
      if (policy == null)
         throw new ValidationException(SecurityLogger.invalidArgumentFailed(Constants.SVCACP_POLICY.get(Utils.getLocale()), null), null);
      if (policy.getPolicyExpression() == null || policy.getPolicyExpression().trim().equals(""))
         throw new ValidationException(SecurityLogger.invalidArgumentFailed(Constants.SVCACP_POLICY.get(Utils.getLocale()), null), null);
   }

   /**
    * Only presence is checked here, not whether the ID names a provider that has a policy editor.
    */
   public static void validateProviderID(AuthorizationProviderID providerRef)
      throws ValidationException {
         if (providerRef == null || providerRef.getID() == null) {
            throw new ValidationException(SecurityLogger.authProviderError(null), null);
         }
   }

   /**
    * The three getters here pair a container lookup with getProviderPolicies, so each returns null
    * when any level is missing or the container is not of the provider type.
    */
   public static Policy[]
   getTransportProviderPolicies(ServiceDefinition def) throws NotFoundException {
      return getProviderPolicies(getTransportPolicyContainer(def));
   }

   public static Policy[]
   getProxyProviderPolicies(ServiceDefinition def) throws NotFoundException {
      return getProviderPolicies(getProxyPolicyContainer(def));
   }

   public static Policy[]
   getDefaultMessageProviderPolicies(ServiceDefinition def) throws NotFoundException {
      return getProviderPolicies(getDefaultMessageLevelPolicyContainer(def));
   }

   /**
    * Returns null, not an empty array, for a null or non-provider container; only a provider-type
    * container yields its policy array.
    */
   public static Policy[]
   getProviderPolicies(PolicyContainerType policyContainer) {
      if (policyContainer != null && isInstanceOfProviderPolicyContainer(policyContainer)) {
         ProviderPolicyContainerType c = convert(policyContainer);
         if (c != null) {
            return c.getPolicyArray();
         }
      }

      return null;
   }

   /**
    * Null input gives an empty list; each policy maps to one holder in the same order.
    */
   public static List<AccessControlPolicyHolder> toAccessControlPolicyHolderList(Policy[] policies) {
      List<AccessControlPolicyHolder> list = new ArrayList<AccessControlPolicyHolder>();
      if (policies != null) {
         for (Policy policy : policies) {
            list.add(toAccessControlPolicyHolder(policy));
         }
      }
      return list;
   }

   public static AccessControlPolicyHolder
   toAccessControlPolicyHolder(Policy policy) {
      return new AccessControlPolicyHolderImpl(policy.getPolicyExpression(), policy.getProviderId());
   }

   /**
    * Flattens the policies of every operation entry, across all providers, into one list in entry
    * order; an entry whose converted container is null adds nothing.
    */
   public static List<AccessControlPolicyHolder>
   toAccessControlPolicyHolder(List<OperationPolicy> policies) {
      List<AccessControlPolicyHolder> list = new ArrayList<AccessControlPolicyHolder>();
      for (OperationPolicy p : policies) {
         ProviderPolicyContainerType container = convert(p.getPolicyContainer());
         if (container != null) {
            list.addAll(toAccessControlPolicyHolderList(container.getPolicyArray()));
         }
      }
      return list;
   }

   /**
    * Keeps entries whose name matches exactly and whose container is of the provider type,
    * preserving order. For entries op1 (provider type), op1 (other type) and op2, with operation
    * "op1", the result holds just the first.
    */
   public static List<OperationPolicy>
   filterProviderPolicyContainerByOperation(OperationPolicy[] policies, String operation) {
      List<OperationPolicy> list = new ArrayList<OperationPolicy>();

      for (OperationPolicy policy : policies) {
         if (policy.getOperationName().equals(operation) &&
             isInstanceOfProviderPolicyContainer(policy.getPolicyContainer())) {
            list.add(policy);
         }
      }
      return list;
   }

   /**
    * Searches the filtered entries in order and, within each, the policies in order. The first
    * policy whose provider id matches becomes the result, so a later entry for the same operation
    * and provider is never reached.
    */
   public static AccessControlPolicyHolder
   filterPoliciesByOpAndProvider(OperationPolicy[] policies, AuthorizationProviderID provider, String operation) {
      List<OperationPolicy> list = filterProviderPolicyContainerByOperation(policies, operation);

      for (OperationPolicy policy : list) {
         ProviderPolicyContainerType pC = ProviderUtils.convert(policy.getPolicyContainer());
         if (pC != null) {
            Policy[] providerPolicies = pC.getPolicyArray();
            for (Policy next : providerPolicies) {
               if (isMatchingAuthorizationProviderID(provider, next.getProviderId())) {
                  return ProviderUtils.toAccessControlPolicyHolder(next);
               }
            }
         }
      }
      return null;
   }

   /**
    * Returns Arrays.asList over the stored array, a fixed-size list that throws on add or remove.
    * An empty ArrayList comes back when any level is missing.
    */
   public static List<OperationPolicy>
   getOpMsgLevelPolicy(ServiceDefinition def) throws NotFoundException {
      List<OperationPolicy> list = new ArrayList<OperationPolicy>();
      if (def != null) {
         ServiceSecurity serviceSecutiry = ProviderUtils.getProxyServiceSecurityConfig(def);
         if (serviceSecutiry != null) {
            AccessControlPolicyBindingType policies = serviceSecutiry.getAccessControlPolicies();
            if (policies != null) {
               MessageLevelPolicies mlPolicies = policies.getMessageLevelPolicies();
               if (mlPolicies != null) {
                  OperationPolicy[] operationPolicies = mlPolicies.getOperationPolicyArray();
                  if (operationPolicies != null) {
                     list = Arrays.asList(operationPolicies);
                  }
               }
            }
         }
      }
      return list;
   }

   /**
    * Maps each operation name to the provider ids of its provider-type container, skipping entries
    * with no such container or an empty array. Duplicate names overwrite: entries op1 with [A] and
    * then op1 with [B] leave op1 mapped to [B].
    */
   public static Map<String, List<String>>
   getOperationsWithPolicies(List<OperationPolicy> opPolicies) {

      Map<String, List<String>> map = new HashMap<String, List<String>>();

      if (opPolicies != null) {
         for (OperationPolicy opPolicy : opPolicies) {
            Policy[] policies = getProviderPolicies(opPolicy.getPolicyContainer());
            if (policies != null) {
               List<String> providerIds = new ArrayList<String>();
               for (Policy policy : policies) {
                  providerIds.add(policy.getProviderId());
               }
               if (providerIds.size() > 0) {
                  map.put(opPolicy.getOperationName(), providerIds);
               }
            }
         }
      }

      return map;
   }

   /**
    * Returns the first non-null entry whose name equals operation exactly, or null; nothing is
    * created.
    */
   public static OperationPolicy
   getOpMsgLevelPolicyByOperation(ServiceDefinition def, String operation) {

      if (def != null) {
         ServiceSecurity serviceSecutiry = ProviderUtils.getProxyServiceSecurityConfig(def);
         if (serviceSecutiry != null) {
            AccessControlPolicyBindingType policies = serviceSecutiry.getAccessControlPolicies();
            if (policies != null) {
               MessageLevelPolicies mlPolicies = policies.getMessageLevelPolicies();
               if (mlPolicies != null) {
                  OperationPolicy[] operationPolicies = mlPolicies.getOperationPolicyArray();
                  if (operationPolicies != null) {
                     for (OperationPolicy opPolicy : operationPolicies) {
                        if (opPolicy != null && opPolicy.getOperationName().equals(operation)) {
                           return opPolicy;
                        }
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Linear scan that returns the first policy for the provider, or null; the array must not be
    * null.
    */
   public static Policy findPolicy(Policy[] policyExpressions, AuthorizationProviderID providerRef) {
      for (Policy policyExpression : policyExpressions) {

         String providerId = policyExpression.getProviderId();

         // Found, so return the matching policy.
         if (isMatchingAuthorizationProviderID(providerRef, providerId)) {
            return policyExpression;
         }
      }

      return null;
   }

   /**
    * Same scan, but returns the position and -1 when nothing matches; for providers [A, B, A] and
    * A the result is 0.
    */
   public static int findPolicyIndex(Policy[] policyExpressions, AuthorizationProviderID providerRef) {
      for (int i = 0; i < policyExpressions.length; ++i) {
         Policy policyExpression = policyExpressions[i];
         String providerId = policyExpression.getProviderId();
         // Found, so return the index of the provider for the match.
         if (isMatchingAuthorizationProviderID(providerRef, providerId)) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Only the first entry named operation is considered. If its container is not of the provider
    * type, or holds no matching policy, the result is null.
    */
   public static Policy
   getOpMsgLevelProviderPolicy(ServiceDefinition def, String operation, AuthorizationProviderID provider) throws NotFoundException {
      OperationPolicy container = getOpMsgLevelPolicyByOperation(def, operation);

      if (container != null) {
         if (isInstanceOfProviderPolicyContainer(container.getPolicyContainer())) {
            Policy policy = getOpMsgLevelProviderPolicy(convert(container.getPolicyContainer()), provider);
            if (policy != null) {
               return policy;
            }
         }
      }

      return null;
   }

   /**
    * A null container or an empty policy array gives null; otherwise the result is the first
    * policy whose provider id matches.
    */
   public static Policy
   getOpMsgLevelProviderPolicy(ProviderPolicyContainerType container, AuthorizationProviderID provider) throws NotFoundException {
      if (container == null) {
         return null;
      }

      Policy[] providerPolicies = container.getPolicyArray();
      if (providerPolicies != null && providerPolicies.length > 0) {
         for (Policy providerPolicy : providerPolicies) {
            if (isMatchingAuthorizationProviderID(provider, providerPolicy.getProviderId())) {
               return providerPolicy;
            }
         }
      }

      return null;
   }

   /**
    * Returns operations that carry provider policies but are not among the service's operation
    * names, each with its provider ids. When validOpNamesInSvc is null, the names come from
    * ServiceOperationHelper. Any exception is logged and swallowed, and the map built so far is
    * returned. That map is empty if reading failed, or holds every operation with policies if the
    * failure came while looking up names.
    */
   public static Map<String, List<String>> getBogusOpPolicies(Ref ref, ServiceDefinition svcDef, Set<String> validOpNamesInSvc) {
      Map<String, List<String>> opNamesWithPolicies = new HashMap<String, List<String>>();

      try {
         List<OperationPolicy> opPolicies = ProviderUtils.getOpMsgLevelPolicy(svcDef);
         opNamesWithPolicies = ProviderUtils.getOperationsWithPolicies(opPolicies);

         if (validOpNamesInSvc == null) {
            validOpNamesInSvc = ServiceOperationHelper.getServiceOperationNames(ref, svcDef, null);
         }

         if (opNamesWithPolicies != null && validOpNamesInSvc != null) {
            for (String validOpName : validOpNamesInSvc) {
               // Removing the valid names leaves only the unknown operations; for policies on op1
               // and opX with valid names {op1, op2}, the result is opX alone.
               opNamesWithPolicies.remove(validOpName);
            }
         }
      }
      catch (Exception e) {
         Utils.debug("[WARN] Excetion while trying to find if there are policies on bogus operations.", e);
      }

      return opNamesWithPolicies;
   }

   /**
    * Adds provider ids to the caller's set, so ids repeated within the container or across calls
    * collapse to one. A null container, a null set or a non-provider container leaves the set
    * untouched.
    */
   public static void getProviderIds(PolicyContainerType container, Set<String> list) {
      if (container != null && list != null && isInstanceOfProviderPolicyContainer(container)) {
         ProviderPolicyContainerType providerContainer = convert(container);
         Policy[] policies = providerContainer.getPolicyArray();
         if (policies != null) {
            for (Policy policy : policies) {
               list.add(policy.getProviderId());
            }
         }
      }
   }
}
