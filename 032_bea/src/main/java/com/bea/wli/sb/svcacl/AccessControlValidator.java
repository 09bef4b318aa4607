/*
 * Checks the access-control policies in a service definition's security section and collects
 * localized error messages instead of throwing. The constructor derives three flags: active WSS
 * intermediary, custom token authentication, and a SOAP or XML binding. validate walks the proxy,
 * transport, default message and per-operation containers in order. It checks that provider ids
 * are non-blank and unique per container and expressions non-blank, that on a server JVM
 * referenced providers are installed realm policy editors, and that message-level policies are
 * allowed by the flags. It returns true when the error list is empty.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import weblogic.management.security.RealmMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;

public class AccessControlValidator {

  /**
   * One validation failure; the check methods fill only _message, in the locale given to the
   * constructor.
   */
  public static class ValidationError {
    public String _message;
    public Exception _exception;
  }

  /**
   * Scope labels passed into error messages; toString returns the constant name, so
   * Default_Message appears with its underscore.
   */
  enum Scope {
    Proxy,
    Transport,
    Default_Message,
    Opeartion;

    @Override
    public String toString() {
      return name();
    }
  }

  public AccessControlValidator(Ref serviceref, ServiceDefinition def, Locale locale, Set<String> validOpNamesInSvc) {
    _ref = serviceref;
    _def = def;
    _locale = locale;
    _validOpNamesInSvcOverride = validOpNamesInSvc;
    // A null locale falls back to the JVM default, so every message can be localized.
    if (_locale == null) {
      _locale = Locale.getDefault();
    }
    ServiceSecurity security = _def.getCoreEntry().getSecurity();
    boolean _hasInboundWss = security != null && security.isSetInboundWss();
    // Active intermediary needs both an inbound WSS section and processWssHeader true; these flags
    // and _hasWsdl are computed once here, so later edits to the definition do not change them.
    _isActiveWssIntermediary = _hasInboundWss && security.getInboundWss().getProcessWssHeader();
    _hasMessageLevelCustomAuthentication = security != null && security.isSetCustomTokenAuthentication();
    _hasWsdl = hasWsdl();

    _errors = new ArrayList<ValidationError>();

  }

  public List<ValidationError> getErrors() {
    return _errors;
  }

  public boolean hasErrors() {
    return _errors != null && _errors.size() > 0;
  }

  public boolean validate() {
    ServiceSecurity security = _def.getCoreEntry().getSecurity();
    if (security == null) {
      // Without security or access-control policies there is nothing to check; the result still
      // reflects the error list, which is created only in the constructor, so repeated validate
      // calls keep adding to it.
      return !hasErrors();
    }

    AccessControlPolicyBindingType acl = security.getAccessControlPolicies();
    if (acl == null) {
      return !hasErrors();
    }

    checkConstruct(Scope.Proxy, acl.getDefaultPolicy());
    // Provider existence is checked only when ALSBConfigService reports a server JVM, since it
    // reads the realm's authorizers; the structural checks run everywhere.
    if (ALSBConfigService.isServerJVM()) {
      checkNonExistingProviders(acl.getDefaultPolicy());
    }

    checkConstruct(Scope.Transport, acl.getTransportLevelPolicy());
    if (ALSBConfigService.isServerJVM()) {
      checkNonExistingProviders(acl.getTransportLevelPolicy());
    }

    AccessControlPolicyBindingType.MessageLevelPolicies msgPolicies = acl.getMessageLevelPolicies();
    if (msgPolicies == null) {
      return !hasErrors();
    }

    checkConstruct(Scope.Default_Message, msgPolicies.getDefaultPolicy());
    if (ALSBConfigService.isServerJVM()) {
      checkNonExistingProviders(msgPolicies.getDefaultPolicy());
    }
    // check unwanted def msg level policy
    checkUnwantedDefMsgPolicy(msgPolicies.getDefaultPolicy());

    AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] opPolicies = msgPolicies.getOperationPolicyArray();
    if (opPolicies == null || opPolicies.length == 0) {
      return !hasErrors();
    }

    // check bogus op msg level policy
    checkBogusOperationPolicies();
    // check unwanted op msg level policy
    checkUnwantedOpMsgPolicy(opPolicies);

    // The loop repeats the unwanted-policy test per operation, so with no SOAP or XML binding two
    // non-empty operation policies give the array-level error plus one per operation, three errors
    // in all.
    Set<String> opNames = new HashSet<String>();
    for (AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy : opPolicies) {
      String opname = opPolicy.getOperationName();
      // The first repeated operation name adds one error and ends the loop, so the repeated entry
      // and any later ones get no container checks.
      if (opNames.contains(opname)) {
        ValidationError ve = new ValidationError();
        ve._message = SecurityLogger.mulitplePolicyElementForSameOperationLoggable(
            _ref.getFullName(),opname).getMessage(_locale);
        _errors.add(ve);
        break;
      } else {
        opNames.add(opname);
      }

      PolicyContainerType container = opPolicy.getPolicyContainer();
      checkConstruct(Scope.Opeartion, container);
      if (ALSBConfigService.isServerJVM()) {
        checkNonExistingProviders(container);
      }
      // check unwanted op msg level policy
      checkUnwantedOpMsgPolicy(container, opname);
    }
    return !hasErrors();
  }

  ///////////////////////////////////////////////////////////
  //
  //                policy validation utilities
  //
  ///////////////////////////////////////////////////////////

  boolean checkConstruct(Scope scope, PolicyContainerType container) {
    boolean error = false;
    if (container == null || !ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
      return error;
    }

    ProviderPolicyContainerType providerContainer = ProviderUtils.convert(container);
    ProviderPolicyContainerType.Policy[] policies  = providerContainer.getPolicyArray();
    if (policies != null && policies.length > 0) {
      // The provider set is per container, so one provider may appear once in each scope without
      // error.
      Set<String> providers = new HashSet<String>();
      for (ProviderPolicyContainerType.Policy policy : policies) {
        // Non-short-circuit | makes both checks run for every policy even after an error, so each
        // problem is reported.
        error = error | checkProvider(scope, policy, providers);
        error = error | checkExpression(scope, policy);
      }
    }

    return error;
  }

  boolean checkProvider(Scope scope, ProviderPolicyContainerType.Policy policy, Set<String> providers) {
    String id = policy.getProviderId();
    // A blank id is reported and not added to the set, so a second blank id is reported again as
    // blank rather than as a duplicate.
    if (id == null || id.trim().equals("")) {
      ValidationError ve = new ValidationError();
      ve._message = SecurityLogger.invalidAuthorizationProviderIdLoggable(
                    _ref.getFullName(), scope.toString(), id).getMessage(_locale);
      _errors.add(ve);
      return true;
    }

    // Example: ids A, B, A give one duplicate error, for the third policy.
    if (providers.contains(id)) {
      ValidationError ve = new ValidationError();
      ve._message = SecurityLogger.multiplePoliciesFromSameProviderLoggable(
                   _ref.getFullName(), scope.toString(), id).getMessage(_locale);
      _errors.add(ve);
      return true;
    }
    providers.add(id);
    return false;
  }

  boolean checkExpression(Scope scope, ProviderPolicyContainerType.Policy policy) {
    boolean error = false;
    String expr = policy.getPolicyExpression();
    // Null or whitespace-only expressions are errors; the message includes the provider id, which
    // may itself be blank.
    if (expr == null || expr.trim().equals("")) {
      ValidationError ve = new ValidationError();
      ve._message = SecurityLogger.invalidPolicyExpressionLoggable(
             _ref.getFullName(), scope.toString(),
             policy.getProviderId(), expr).getMessage(_locale);
      _errors.add(ve);
      error = true;
    }
    return error;
  }

  boolean checkNonExistingProviders(PolicyContainerType container) {
    boolean error = false;

    fetchAuthorizationProviders();
    Set<String> ids = new HashSet<String>();
    ProviderUtils.getProviderIds(container, ids);
    // Example: referenced ids {X, Y} with installed {X} give one error, for Y; when no authorizers
    // were found the installed set stays null and every referenced id is reported.
    if (ids.size() > 0) {
      Set<String> extraIds = new HashSet<String>(ids);
      if (_installedProviders != null) {
        extraIds.removeAll(_installedProviders);
      }
      if (extraIds.size() > 0) {
        for (String xtraId : extraIds) {
          ValidationError ve = new ValidationError();
          ve._message = SecurityLogger.policyFoundForNonExistingProviderLoggable(_ref.getFullName(), xtraId)
            .getMessage(_locale);
          _errors.add(ve);
          error = true;
        }
      }
    }
    return error;
  }

  void fetchAuthorizationProviders() {
    // Fetched once per validator, counting only policy editors; if the realm returns none the set
    // stays null and the fetch is retried next call, while authorizers without editors give an
    // empty set that is kept.
    if (_installedProviders == null) {
      RealmMBean realmMBean = RealmSecurityUtils.getRealm();
      AuthorizerMBean[] authorizerMBeans = RealmSecurityUtils.getPolicyEditors(realmMBean);
      if (authorizerMBeans != null && authorizerMBeans.length > 0) {
        _installedProviders = new HashSet<String>();
        for (AuthorizerMBean atz : authorizerMBeans) {
          if (atz instanceof PolicyEditorMBean) {
            _installedProviders.add(atz.getName());
          }
        }
      }
    }
  }

  boolean checkUnwantedDefMsgPolicy(PolicyContainerType container) {
    boolean error = false;
    // A default message-level policy is allowed when the service is an active WSS intermediary or
    // uses custom token authentication, whatever its binding; otherwise any policy in a provider
    // container is an error.
    if (container == null || _isActiveWssIntermediary || _hasMessageLevelCustomAuthentication ||
        !ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
      return error;
    }

    ProviderPolicyContainerType providerContianer = ProviderUtils.convert(container);
    if (providerContianer != null && providerContianer.sizeOfPolicyArray() > 0) {
      ValidationError ve = new ValidationError();
      ve._message = SecurityLogger.unwantedDefMsgPolicyFoundLoggable(
          _ref.getFullName()).getMessage(_locale);
      _errors.add(ve);
      error = true;
    }

    return error;
  }

  boolean checkUnwantedOpMsgPolicy(AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] opPolicies) {
    boolean error = false;
    // Operation policies need message-level security (active intermediary or custom token
    // authentication) and a SOAP or XML binding; custom authentication on a service with neither
    // binding still reports non-empty operation policies.
    if ((_isActiveWssIntermediary || _hasMessageLevelCustomAuthentication) && _hasWsdl) {
      return error;
    }
    if (opPolicies == null || opPolicies.length == 0) {
      return error;
    }

    // Operation policies that are all empty pass, so empty operation elements are not reported.
    if (!isEmpty(opPolicies)) {
      ValidationError ve = new ValidationError();
      ve._message = SecurityLogger.unwantedOpMsgPolicyFound2Loggable(
          _ref.getFullName()).getMessage(_locale);
      _errors.add(ve);
      error = true;
    }

    return error;
  }

  private boolean isEmpty(AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] opPolicies) {
    for (AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy : opPolicies) {
      PolicyContainerType container = opPolicy.getPolicyContainer();
      if (ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
        ProviderPolicyContainerType providerContianer = ProviderUtils.convert(container);
        if (providerContianer != null && providerContianer.sizeOfPolicyArray() > 0) {
          return false;
        }
      }
    }
    return true;
  }

  boolean checkUnwantedOpMsgPolicy(PolicyContainerType container, String operation) {
    boolean error = false;
    if ((_isActiveWssIntermediary || _hasMessageLevelCustomAuthentication) && _hasWsdl) {
      return error;
    }

    // Per-operation form of the check above, naming the operation for each non-empty provider
    // container.
    if (!ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
      return error;
    }

    ProviderPolicyContainerType providerContianer = ProviderUtils.convert(container);

    if (providerContianer != null && providerContianer.sizeOfPolicyArray() > 0) {
      ValidationError ve = new ValidationError();
      ve._message = SecurityLogger.unwantedOpMsgPolicyFound1Loggable(
           _ref.getFullName(), operation).getMessage(_locale);
      _errors.add(ve);
      error = true;
    }

    return error;
  }

  boolean checkBogusOperationPolicies() {
    boolean error = false;
    // ProviderUtils decides which operation policies are bogus, given the constructor's
    // operation-name set; one error is added per key of the result, and the lists it maps to are
    // not used.
    Map<String,List<String>> bogusOps = ProviderUtils.getBogusOpPolicies(
        _ref, _def, _validOpNamesInSvcOverride);
    if (bogusOps != null && bogusOps.size() > 0) {
      for (String bogusop : bogusOps.keySet()) {
        ValidationError ve = new ValidationError();
        ve._message = SecurityLogger.bogusOpMsgPolicyFoundLoggable(
            _ref.getFullName(), bogusop).getMessage(_locale);
        _errors.add(ve);
        error = true;
      }
    }
    return error;
  }

  // SOAP and XML bindings are treated as WSDL-based
  boolean hasWsdl() {
    BindingType bindingType = _def.getCoreEntry().getBinding();
    if (bindingType != null) {
      if (ServiceTypeChoice.SOAP.equals(bindingType.getType())) {
        return true;
      } else if (ServiceTypeChoice.XML.equals(bindingType.getType())) {
        return true;
      }
    }
    return false;
  }

  ///////////////////////////////////////////////////////////
  //
  //                    member variables
  //
  ///////////////////////////////////////////////////////////

  private List<ValidationError> _errors;

  private Ref _ref;

  private ServiceDefinition _def;

  private boolean _hasWsdl = false;

  private Locale _locale;

  private boolean _isActiveWssIntermediary;

  private boolean _hasMessageLevelCustomAuthentication;

  /**
   * Names of installed policy-editor authorizers, null until fetched or when the realm returns
   * none.
   */
  private Set<String> _installedProviders;

  private Set<String>  _validOpNamesInSvcOverride;
}
