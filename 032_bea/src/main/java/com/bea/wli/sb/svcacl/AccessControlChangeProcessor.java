/*
 * Turns the access-control policy changes of one proxy service into provider policy change actions
 * and appends them, in the order produced, to a ChangeRecord. Each entry point walks the four
 * scopes (proxy, transport, default message, per-operation message) in that fixed order. The add,
 * delete and rename paths first record a bulk delete per policy-lister authorizer for the ref,
 * then record one action per policy. The update path instead compares old and new policies per
 * scope, matched by provider id, to emit add, update and delete actions. The class itself only
 * reads authorizer data; every change goes out as a recorded action.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType.Policy;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType.MessageLevelPolicies;
import com.bea.wli.sb.svcacl.provider.AddProviderPolicyActionImpl;
import com.bea.wli.sb.svcacl.provider.BulkDeleteProviderPolicyActionImpl;
import com.bea.wli.sb.svcacl.provider.DeleteProviderPolicyActionImpl;
import com.bea.wli.sb.svcacl.provider.UpdateProviderPolicyActionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.management.security.RealmMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyListerMBean;
import weblogic.management.utils.InvalidCursorException;

/**
 * Creates provider policy change actions from the access control policy changes of a proxy service
 * and records them in a {@link ChangeRecord}.
 */
public class AccessControlChangeProcessor {

	/**
	 * Ref of the proxy being changed; every scope that describes the "current" side is built from
	 * it.
	 */
	private Ref _ref;
	/**
	 * Receives every action in the order the methods below create them, so call order here is the
	 * order of the recorded changes.
	 */
	private ChangeRecord _r;

	/**
	 * A ref can not be null.
	 * @param ref a reference must be non null
	 */
	AccessControlChangeProcessor(Ref ref, ChangeRecord r) {
		_ref = ref;
		_r = r;
		// Checked after assignment, but a throw means the object is never used, so the order has
		// no effect.
		if (_ref == null) {
			throw new IllegalArgumentException("Proxy Service reference can not be null");
		}
	}

	Ref getRef() {
		return _ref;
	}

	/**
	 * If the definition has no binding, the bulk delete is the only action recorded; otherwise
	 * per-policy ADD actions follow it.
	 */
	void doAdd(ServiceDefinition newDef) throws AccessControlManagementException {
		try {
			// We want to guarantee that no old security data exists for this ref.
			doBulkDeleteForNewProxy(_ref);
			// Add All ACL Policies, here the new ref. is what we want.
			AccessControlPolicyBindingType acBinding = ProviderUtils.getPolicyBinding(newDef);
			if (acBinding != null) {
				addAll(newDef);
			}
		} catch (NotFoundException e) {
			// Can not find XML Binding node.
			throw new AccessControlManagementException(_ref, e);
		}
	}

	/**
	 * Unlike doAdd, the policies come from the old definition and are recorded as DELETE actions
	 * under _ref-based scopes, after the bulk delete.
	 */
	void doDelete(ServiceDefinition oldDef) throws AccessControlManagementException {
		try {
			// We want to guarantee that all the old security data no longer exists.
			// The service may not contain any security data; in that case nothing is listed for deletion.
			doBulkDeleteForNewProxy(_ref);

			AccessControlPolicyBindingType acBinding = ProviderUtils.getPolicyBinding(oldDef);
			if (acBinding != null) {
				deleteAll(oldDef);
			}
		} catch (NotFoundException e) {
			// Can not find XML Binding node.
			throw new AccessControlManagementException(_ref, e);
		}
	}

	/**
	 * No bulk delete is recorded here; only the differences found by handleUpdate become actions.
	 * The ChangeRecord's ref, not _ref, is passed as oldRef, and the four scopes are handled in
	 * this fixed order.
	 */
	void doUpdate(ServiceDefinition oldDef, ServiceDefinition newDef) throws AccessControlManagementException {
		if (oldDef == null) {
			throw new IllegalArgumentException();
		}
		if (newDef == null) {
			throw new IllegalArgumentException();
		}
		try {
			// Same Ref for the New and Old Objects.
			handleUpdate(Scope.PROXY, oldDef, newDef, _r.getRef());
			handleUpdate(Scope.TRANSPORT, oldDef, newDef, _r.getRef());
			handleUpdate(Scope.DEF_MSG, oldDef, newDef, _r.getRef());
			handleUpdate(Scope.OP_MSG, oldDef, newDef, _r.getRef());
		} catch (NotFoundException e) {
			// Can not find XML Binding node.
			throw new AccessControlManagementException(_ref, e);
		}
	}

	/**
	 * A pure identity change records exactly the same actions as an update combined with an
	 * identity change.
	 */
	void doIdentityChange(Ref oldRef, ServiceDefinition oldDef, ServiceDefinition newDef)
			throws AccessControlManagementException {
		doUpdateAndIdentityChange(oldRef, oldDef, newDef);
	}

	/**
	 * Records, in order, a bulk delete for the new ref, then rename actions (delete under oldRef
	 * scopes, add under _ref scopes), then a bulk delete for oldRef. Only the new definition's
	 * binding decides whether rename actions are recorded at all.
	 */
	void doUpdateAndIdentityChange(Ref oldRef, ServiceDefinition oldDef, ServiceDefinition newDef)
			throws AccessControlManagementException {
		try {
			// The bulk delete compares the Path of the found policy to its own Path, and a move changes the Path.
			// For that reason we execute the bulk delete action *before* the rename action.
			// We want to Guarantee that the new ref from the old policies does not have entries.
			doBulkDeleteForNewProxy(_ref);
			AccessControlPolicyBindingType acBinding = ProviderUtils.getPolicyBinding(newDef);
			if (acBinding != null) {
				renameAll(oldDef, newDef, oldRef);
			}
			// We want to make sure that the old security configuration is wiped out also.
			doBulkDeleteForNewProxy(oldRef);
		} catch (NotFoundException e) {
			// Can not find XML Binding node.
			throw new AccessControlManagementException(_ref, e);
		}
	}

	/**
	 * OP_MSG differs from the other three scopes: it holds one policy container per operation
	 * rather than a single container.
	 */
	private enum Scope {
		PROXY, TRANSPORT, DEF_MSG, OP_MSG
	}

	/**
	 * For OP_MSG the result is true only when every operation's container is empty, including when
	 * there are no operations. For example, ops A (empty) and B (one policy) give false. Any
	 * unmatched scope gives false.
	 */
	private boolean hasEmptyPolicyContainer(Scope scope, ServiceDefinition def) throws NotFoundException {
		if (scope == Scope.PROXY) {
			PolicyContainerType container = ProviderUtils.getProxyPolicyContainer(def);
			if (hasEmptyPolicyContainer(container)) {
				return true;
			}
		}
		else if (scope == Scope.TRANSPORT) {
			PolicyContainerType container = ProviderUtils.getTransportPolicyContainer(def);
			if (hasEmptyPolicyContainer(container)) {
				return true;
			}
		}
		else if (scope == Scope.DEF_MSG) {
			PolicyContainerType container = ProviderUtils.getDefaultMessageLevelPolicyContainer(def);
			if (hasEmptyPolicyContainer(container)) {
				return true;
			}
		}
		else if (scope == Scope.OP_MSG) {
			List<MessageLevelPolicies.OperationPolicy> policies = ProviderUtils.getOpMsgLevelPolicy(def);
			for (MessageLevelPolicies.OperationPolicy policy : policies) {
				if (!hasEmptyPolicyContainer(policy.getPolicyContainer())) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * A null container, or one that is not a provider container, counts as empty. Only a provider
	 * container with at least one policy yields false.
	 */
	private boolean hasEmptyPolicyContainer(PolicyContainerType container) {
		if (container != null && ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
			ProviderPolicyContainerType p = ProviderUtils.convert(container);
			return (p == null || p.getPolicyArray() == null || p.getPolicyArray().length <= 0);
		}
		return true;
	}

	/**
	 * Old-side arguments are null, so only new-definition policies reach the ADD branch.
	 */
	private void addAll(ServiceDefinition def) throws NotFoundException, AccessControlManagementException {
		processAll(Scope.PROXY, ChangeAction.Type.ADD, null, null, def);
		processAll(Scope.TRANSPORT, ChangeAction.Type.ADD, null, null, def);
		processAll(Scope.DEF_MSG, ChangeAction.Type.ADD, null, null, def);
		processAll(Scope.OP_MSG, ChangeAction.Type.ADD, null, null, def);
	}

	/**
	 * New definition is null and oldRef is _ref, so only old-definition policies reach the DELETE
	 * branch.
	 */
	private void deleteAll(ServiceDefinition def) throws NotFoundException, AccessControlManagementException {
		processAll(Scope.PROXY, ChangeAction.Type.DELETE, _ref, def, null);
		processAll(Scope.TRANSPORT, ChangeAction.Type.DELETE, _ref, def, null);
		processAll(Scope.DEF_MSG, ChangeAction.Type.DELETE, _ref, def, null);
		processAll(Scope.OP_MSG, ChangeAction.Type.DELETE, _ref, def, null);
	}

	private void renameAll(ServiceDefinition oldDef, ServiceDefinition newDef, Ref oldRef) throws NotFoundException,
			AccessControlManagementException {
		processAll(Scope.PROXY, ChangeAction.Type.RENAME, oldRef, oldDef, newDef);
		processAll(Scope.TRANSPORT, ChangeAction.Type.RENAME, oldRef, oldDef, newDef);
		processAll(Scope.DEF_MSG, ChangeAction.Type.RENAME, oldRef, oldDef, newDef);
		processAll(Scope.OP_MSG, ChangeAction.Type.RENAME, oldRef, oldDef, newDef);
	}

	/**
	 * Each call passes only one side (add array or delete array) to the inner processAll, and its
	 * action-type test decides which side turns into actions. For ADD, the old-operation loop
	 * produces nothing because only delPolicies is set.
	 */
	private void processAll(Scope scope, ChangeAction.Type actionType, Ref oldRef, ServiceDefinition oldDef,
			ServiceDefinition newDef) throws NotFoundException, AccessControlManagementException {
		if (scope == Scope.OP_MSG) {
			List<MessageLevelPolicies.OperationPolicy> newOpMsgPolicies = ProviderUtils.getOpMsgLevelPolicy(newDef);
			List<MessageLevelPolicies.OperationPolicy> oldOpMsgPolicies = ProviderUtils.getOpMsgLevelPolicy(oldDef);

			for (MessageLevelPolicies.OperationPolicy opPolicy : newOpMsgPolicies) {
				AccessControlPolicyScope acScope = AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(_ref,
						opPolicy.getOperationName());
				Policy[] addOpPolicyArray = ProviderUtils.getProviderPolicies(opPolicy.getPolicyContainer());
				processAll(actionType, acScope, addOpPolicyArray, null, oldRef);
			}

			// Old operations use scopes built from oldRef. In the rename path, this makes their
			// policies be deleted under the old identity.
			for (MessageLevelPolicies.OperationPolicy opPolicy : oldOpMsgPolicies) {
				AccessControlPolicyScope acScope = AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(
						oldRef, opPolicy.getOperationName());
				Policy[] delOpPolicyArray = ProviderUtils.getProviderPolicies(opPolicy.getPolicyContainer());
				processAll(actionType, acScope, null, delOpPolicyArray, oldRef);
			}

		}
		else {
			ProviderPolicyContainerType.Policy[] oldPolicies = null;
			ProviderPolicyContainerType.Policy[] newPolicies = null;
			AccessControlPolicyScope acScope = null;

			if (scope == Scope.PROXY) {
				oldPolicies = ProviderUtils.getProxyProviderPolicies(oldDef);
				newPolicies = ProviderUtils.getProxyProviderPolicies(newDef);
				acScope = AccessControlPolicyScopeFactory.newProxyPolicyScope(_ref);
			}
			else if (scope == Scope.TRANSPORT) {
				oldPolicies = ProviderUtils.getTransportProviderPolicies(oldDef);
				newPolicies = ProviderUtils.getTransportProviderPolicies(newDef);
				acScope = AccessControlPolicyScopeFactory.newTransportPolicyScope(_ref);
			}
			else if (scope == Scope.DEF_MSG) {
				oldPolicies = ProviderUtils.getDefaultMessageProviderPolicies(oldDef);
				newPolicies = ProviderUtils.getDefaultMessageProviderPolicies(newDef);
				acScope = AccessControlPolicyScopeFactory.newDefaultMessagePolicyScope(_ref);
			}
			else {
				// Reached only for a scope value not matched by any branch above.
				throw new AccessControlManagementException(SecurityLogger.invalidArgumentFailed(Constants.SVACP_SCOPE
						.get(Utils.getLocale()), scope.toString()));
			}
			// Anything to add/delete...
			if (newPolicies != null || oldPolicies != null) {
				processAll(actionType, acScope, newPolicies, oldPolicies, oldRef);
			}
		}
	}

	/**
	 * Maps operation name to its policy; if two entries share a name, the later one overwrites the
	 * earlier.
	 */
	private Map<String, MessageLevelPolicies.OperationPolicy> opMsgPolicyListToMap(
			List<MessageLevelPolicies.OperationPolicy> oldOpMsgPolicies) {
		Map<String, MessageLevelPolicies.OperationPolicy> map = new HashMap<String, MessageLevelPolicies.OperationPolicy>();
		if (oldOpMsgPolicies != null) {
			for (MessageLevelPolicies.OperationPolicy p : oldOpMsgPolicies) {
				map.put(p.getOperationName(), p);
			}
		}
		return map;
	}

	/**
	 * Picks the side that matches the action type: ADD uses addPolicies, DELETE uses delPolicies,
	 * and RENAME uses both. With RENAME, 2 old and 3 new proxy policies give 2 deletes under the
	 * old ref followed by 3 adds under acScope.
	 */
	private void processAll(ChangeAction.Type actionType, AccessControlPolicyScope acScope, Policy[] addPolicies,
			Policy[] delPolicies, Ref oldRef) {

		if (actionType == ChangeAction.Type.ADD && addPolicies != null && addPolicies.length > 0) {
			add(acScope, addPolicies);
		}
		else if (actionType == ChangeAction.Type.DELETE && delPolicies != null && delPolicies.length > 0) {
			delete(acScope, delPolicies);
		}
		else if (actionType == ChangeAction.Type.RENAME) {
			// Old policies are deleted only when an old ref is known. The old scope is rebuilt
			// with the same type as acScope but from oldRef.
			if (oldRef != null && (delPolicies != null && delPolicies.length > 0)) {

				AccessControlPolicyScope oldScope = null;
				if (acScope.getType() == AccessControlPolicyScope.Type.PROXY) {
					oldScope = AccessControlPolicyScopeFactory.newProxyPolicyScope(oldRef);
				}
				else if (acScope.getType() == AccessControlPolicyScope.Type.TRANSPORT) {
					oldScope = AccessControlPolicyScopeFactory.newTransportPolicyScope(oldRef);
				}
				else if (acScope.getType() == AccessControlPolicyScope.Type.DEFAULT_MESSAGE) {
					oldScope = AccessControlPolicyScopeFactory.newDefaultMessagePolicyScope(oldRef);
				}
				else if (acScope.getType() == AccessControlPolicyScope.Type.OPERATION) {
					// The operation name is taken from the cast scope, so an OPERATION-typed
					// acScope must be an OperationMessagePolicyScope.
					oldScope = AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(oldRef,
							((AccessControlPolicyScope.OperationMessagePolicyScope) acScope).getOperation());
				}

				if (oldScope != null) {
					delete(oldScope, delPolicies);
				}
			}
			if (addPolicies != null && addPolicies.length > 0) {
				add(acScope, addPolicies);
			}
		}
	}

	/**
	 * Chooses one of three cases: old side empty means add all new policies; new side empty means
	 * delete all old policies; both non-empty means an itemised diff per scope. When both sides
	 * are empty, the ADD path runs and finds nothing to add.
	 */
	private void handleUpdate(Scope scope, ServiceDefinition oldDef, ServiceDefinition newDef, Ref oldRef)
			throws NotFoundException, AccessControlManagementException {
		if (hasEmptyPolicyContainer(scope, oldDef)) {
			if (scope == Scope.PROXY) {
				// Old scope has no policies.
				processAll(Scope.PROXY, ChangeAction.Type.ADD, null, null, newDef);
			}
			else if (scope == Scope.TRANSPORT) {
				processAll(Scope.TRANSPORT, ChangeAction.Type.ADD, null, null, newDef);
			}
			else if (scope == Scope.DEF_MSG) {
				processAll(Scope.DEF_MSG, ChangeAction.Type.ADD, null, null, newDef);
			}
			else if (scope == Scope.OP_MSG) {
				processAll(Scope.OP_MSG, ChangeAction.Type.ADD, null, null, newDef);
			}
		}
		else {
			// Scopes here still come from _ref inside processAll, except OP_MSG old operations,
			// which use the passed oldRef.
			if (hasEmptyPolicyContainer(scope, newDef)) {
				if (scope == Scope.PROXY) {
					processAll(Scope.PROXY, ChangeAction.Type.DELETE, oldRef, oldDef, null);
				}
				else if (scope == Scope.TRANSPORT) {
					processAll(Scope.TRANSPORT, ChangeAction.Type.DELETE, oldRef, oldDef, null);
				}
				else if (scope == Scope.DEF_MSG) {
					processAll(Scope.DEF_MSG, ChangeAction.Type.DELETE, oldRef, oldDef, null);
				}
				else if (scope == Scope.OP_MSG) {
					processAll(Scope.OP_MSG, ChangeAction.Type.DELETE, oldRef, oldDef, null);
				}
			}
			else if (scope == Scope.OP_MSG) {
				// Collects the names of operations seen in the new definition, so the second loop
				// can find operations that exist only in the old one.
				List<MessageLevelPolicies.OperationPolicy> newAllOpPolicies = ProviderUtils.getOpMsgLevelPolicy(newDef);
				List<String> processNewOps = new ArrayList<String>();
				if (newAllOpPolicies != null) {
					for (MessageLevelPolicies.OperationPolicy newOpPolicy : newAllOpPolicies) {
						PolicyContainerType container = newOpPolicy.getPolicyContainer();
						// The name is recorded even for non-provider containers, so an old
						// operation with that name is not treated as removed.
						processNewOps.add(newOpPolicy.getOperationName());
						if (ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
							ProviderPolicyContainerType newContainer = ProviderUtils.convert(container);
							MessageLevelPolicies.OperationPolicy oldOpPolicy = ProviderUtils.getOpMsgLevelPolicyByOperation(oldDef, newOpPolicy.getOperationName());
							AccessControlPolicyScope acScope = AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(_ref, newOpPolicy.getOperationName());
							ProviderPolicyContainerType oldContainer = null;
							if (oldOpPolicy != null && ProviderUtils.isInstanceOfProviderPolicyContainer(oldOpPolicy.getPolicyContainer())) {
								oldContainer = ProviderUtils.convert(oldOpPolicy.getPolicyContainer());
							}
							if (oldContainer != null) {
								// Diffs this operation's old and new arrays, matched by provider
								// id, under a scope built from _ref.
								delta(oldContainer.getPolicyArray(), newContainer.getPolicyArray(), acScope);
							}
							else {
								// A null old array makes delta record an ADD for every new policy.
								delta(null, newContainer.getPolicyArray(), acScope);
							}
						}
					}
				}
				//Check old set and see if old op is not existed any more.
				List<MessageLevelPolicies.OperationPolicy> oldAllOpPolicies = ProviderUtils.getOpMsgLevelPolicy(oldDef);
				if (oldAllOpPolicies != null) {
					for (MessageLevelPolicies.OperationPolicy oldOpPolicy : oldAllOpPolicies) {
						// Linear search over the names gathered in the first loop.
						if (processNewOps.contains(oldOpPolicy.getOperationName())) {
							continue;
						}
						else {
							PolicyContainerType container = oldOpPolicy.getPolicyContainer();
							if (ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
								ProviderPolicyContainerType oldContainer = ProviderUtils.convert(container);
								AccessControlPolicyScope acScope = AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(_ref, oldOpPolicy.getOperationName());
								// A null new array leaves every old policy in the cache, so each
								// one is recorded as a DELETE.
								delta(oldContainer.getPolicyArray(), null, acScope);
								continue;
							}
						}
					}
				}
			}
			else {
				// Okay, neither policy has empty containers.
				AccessControlPolicyScope acScope = null;
				ProviderPolicyContainerType.Policy[] oldProxyPolicies = null;
				ProviderPolicyContainerType.Policy[] newProxyPolicies = null;
				if (scope == Scope.PROXY) {
					acScope = AccessControlPolicyScopeFactory.newProxyPolicyScope(_ref);
					oldProxyPolicies = ProviderUtils.getProxyProviderPolicies(oldDef);
					newProxyPolicies = ProviderUtils.getProxyProviderPolicies(newDef);
				}
				else if (scope == Scope.TRANSPORT) {
					acScope = AccessControlPolicyScopeFactory.newTransportPolicyScope(_ref);
					oldProxyPolicies = ProviderUtils.getTransportProviderPolicies(oldDef);
					newProxyPolicies = ProviderUtils.getTransportProviderPolicies(newDef);
				}
				else if (scope == Scope.DEF_MSG) {
					acScope = AccessControlPolicyScopeFactory.newDefaultMessagePolicyScope(_ref);
					oldProxyPolicies = ProviderUtils.getDefaultMessageProviderPolicies(oldDef);
					newProxyPolicies = ProviderUtils.getDefaultMessageProviderPolicies(newDef);
				}
				// A diff happens only when both arrays are present; if either is null, nothing is
				// recorded for this scope.
				if (oldProxyPolicies != null && newProxyPolicies != null) {
					delta(oldProxyPolicies, newProxyPolicies, acScope);
				}
			}
		}
	}

	/**
	 * Converts the raw policies to holders and records one ADD per holder; a null or empty list
	 * records nothing.
	 */
	private void add(AccessControlPolicyScope scope, Policy[] policies) {
		List<AccessControlPolicyHolder> policyList = ProviderUtils.toAccessControlPolicyHolderList(policies);
		if (policyList != null && policyList.size() > 0) {
			for (AccessControlPolicyHolder holder : policyList) {
				add(scope, holder);
			}
		}
	}

	private void add(AccessControlPolicyScope scope, AccessControlPolicyHolder holder) {
		_r.addChange(new AddProviderPolicyActionImpl(scope, holder, true));
	}

	private void delete(AccessControlPolicyScope scope, Policy[] policies) {
		List<AccessControlPolicyHolder> policyList = ProviderUtils.toAccessControlPolicyHolderList(policies);
		if (policyList != null && policyList.size() > 0) {
			for (AccessControlPolicyHolder holder : policyList) {
				delete(scope, holder);
			}
		}
	}

	private void delete(AccessControlPolicyScope scope, AccessControlPolicyHolder holder) {
		_r.addChange(new DeleteProviderPolicyActionImpl(scope, holder));
	}

	private void update(AccessControlPolicyScope scope, AccessControlPolicyHolder holder, String oldExpr) {
		// The update action carries the previous expression together with the new holder.
		_r.addChange(new UpdateProviderPolicyActionImpl(oldExpr, scope, holder));
	}

	/**
	 * Matches new policies to old ones by provider id. With old [P1:e1, P2:e2] and new [P1:e1',
	 * P3:e3], it records an update of P1 (old expression e1) and an add of P3, then a delete of
	 * P2. Adds and updates follow the new array's order; deletes come last.
	 */
	private void delta(ProviderPolicyContainerType.Policy[] oldProxyPolicies,
					   ProviderPolicyContainerType.Policy[] newProxyPolicies, AccessControlPolicyScope scope) {

		if (oldProxyPolicies == null) {
			for (Policy policy : newProxyPolicies) {
				add(scope, ProviderUtils.toAccessControlPolicyHolder(policy));
			}
		}
		else {

			PolicyCache oldCache = new PolicyCache(oldProxyPolicies);

			if (newProxyPolicies != null) {
				for (Policy policy : newProxyPolicies) {
					// Checking out removes the match from the cache, so each old policy pairs with
					// at most one new policy.
					Policy oldPolicy = oldCache.checkoutMatchingByProvider(policy);
					if (oldPolicy == null) {
						add(scope, ProviderUtils.toAccessControlPolicyHolder(policy));
					}
					else {
						// A matched policy with an identical expression records no action.
						if (!oldPolicy.getPolicyExpression().equals(policy.getPolicyExpression())) {
							update(scope, ProviderUtils.toAccessControlPolicyHolder(policy), oldPolicy
									.getPolicyExpression());
						}
					}
				}
			}
			// Whatever was never checked out had no new counterpart with the same provider id, so
			// it is deleted.
			List<Policy> remaining = oldCache.remaining();
			if (remaining != null) {
				for (Policy policy : remaining) {
					delete(scope, ProviderUtils.toAccessControlPolicyHolder(policy));
				}
			}

		}
	}

	/**
	 * Mutable copy of the old policy array. Removals on checkout leave exactly the unmatched old
	 * policies behind.
	 */
	private static class PolicyCache {
		private List<Policy> _list = new ArrayList<Policy>();

		PolicyCache(Policy[] policies) {
			if (policies != null) {
				for (Policy policy : policies) {
					_list.add(policy);
				}
			}
		}

		// Removes and returns the last cached policy with the same provider id, or null if there is none.
		Policy checkoutMatchingByProvider(Policy policy) {
			if (policy != null && _list != null && _list.size() > 0) {
				int index = -1;
				// The whole list is scanned and the last matching index wins. For old [A:x, A:y]
				// and new [A:z], A:y is paired, and A:x remains and is later deleted.
				for (int i = 0; i < _list.size(); i++) {
					Policy next = _list.get(i);
					if (policy.getProviderId().equals(next.getProviderId())) {
						index = i;
					}
				}
				if (index > -1) {
					Policy rePolicy = _list.get(index);
					_list.remove(index);
					return rePolicy;
				}
			}
			return null;
		}

		/**
		 * Returns the live internal list, not a copy.
		 */
		List<Policy> remaining() {
			return _list;
		}
	}

	/**
	 * Records a bulk delete action for each {@link AuthorizerMBean} that is a {@link PolicyListerMBean},
	 * covering all policies associated with the given proxy ref.
	 * @param ref
	 */
	private void doBulkDeleteForNewProxy(Ref ref) {
		// If no policy editors are configured, nothing is recorded for this ref.
		RealmMBean realmMBean = RealmSecurityUtils.getRealm();
		AuthorizerMBean[] authorizerMBeans = RealmSecurityUtils.getPolicyEditors(realmMBean);
		if (authorizerMBeans == null || authorizerMBeans.length <= 0) {
			return;
		}

		// The resource is identified by the parent ref's full name and the proxy's local name;
		// both values are also used for the exact-match filter below.
		String path = ref.getParentRef().getFullName();
		String proxy = ref.getLocalName();
		ALSBProxyServiceResource resource = new ALSBProxyServiceResource(path, proxy);
		String type = ALSBProxyServiceResource.getTopALSBProxyServiceResource().getType();

		// A fresh id list per authorizer, so each policy lister gets its own bulk-delete action.
		// Authorizers that are not PolicyListerMBean are skipped.
		for (AuthorizerMBean ambean : authorizerMBeans) {
			final List<String> resIdsToDelete = new ArrayList<String>();

			if (ambean instanceof PolicyListerMBean) {
				final PolicyListerMBean policyLister = (PolicyListerMBean) ambean;
				String cursor = null;
				try {
					// Step 0 List all children for the resource. Filtering is done locally.
					cursor = policyLister.listChildPolicies(resource.toString(), 0);

					//Step 1: Find the policy to delete. Walk the cursor to find the ResourceId
					while (policyLister.haveCurrent(cursor)) {
						Properties prop = policyLister.getCurrentProperties(cursor);

						// The ResourceId is a comma separated list of key=value pairs.
						final String residprop = prop.getProperty("ResourceId");
						// Splits on commas, then each pair on '='; keys and values are trimmed.
						// For example, "type=T, path=a/b, proxy=P" yields T, a/b and P. A pair
						// with no '=' throws NoSuchElementException, which the catch below wraps.
						final StringTokenizer st = new StringTokenizer(residprop, ",");
						String p_type = null;
						String p_path = null;
						String p_proxy = null;
						while (st.hasMoreTokens()) {
							String typeToken = st.nextToken();
							StringTokenizer st2 = new StringTokenizer(typeToken, "=");
							String key = st2.nextToken().trim();
							String value = st2.nextToken().trim();
							if (key.equals("type")) {
								p_type = value;
							}
							if (key.equals("path")) {
								p_path = value;
							}
							if (key.equals("proxy")) {
								p_proxy = value;
							}
						}
						// All three of type, path and proxy must match exactly; entries for the
						// same path and proxy but a different type are not collected.
						if (p_type != null && p_type.equals(type) && p_path != null && p_path.equals(path) && p_proxy != null
								&& p_proxy.equals(proxy)) {
							resIdsToDelete.add(residprop);
						}
						// The cursor must be advanced on every iteration, or haveCurrent would
						// keep returning the same entry.
						policyLister.advance(cursor);
					}

					//Step 2: Record the bulk delete. Scope and holder are placeholders here.
					final AccessControlPolicyScope.OperationMessagePolicyScope ascope = AccessControlPolicyScopeFactory
							.newOperationMessagePolicyScope(ref, "junk");
					// The holder carries the lister's name from getName, tying the action to this
					// authorizer.
					final AccessControlPolicyHolder holder = new AccessControlPolicyHolderImpl("junk", policyLister.getName());
					final ChangeAction action = new BulkDeleteProviderPolicyActionImpl(resIdsToDelete, ascope, holder);
					// Recorded even when no ResourceId matched, in which case the id list is
					// empty.
					_r.addChange(action);
				}
				catch (Exception e) {
					// The WebLogic NotFoundException is silently accepted and no action is
					// recorded for this lister. Any other failure escapes as a RuntimeException,
					// which the do* methods do not catch.
					if (e instanceof weblogic.management.utils.NotFoundException) {
						// No policies exist for the resource. Ok to proceed.
					} else {
						throw new RuntimeException(e);
					}
				} finally {
					// The cursor is closed whether the walk finished or threw. A close failure is
					// ignored so it cannot replace an exception already in flight.
					if (cursor != null) {
						try {
							policyLister.close(cursor);
						}
						catch (InvalidCursorException e) {
							/* we tried to clean up */
						}
					}
				}

			}
		}

	}

}
