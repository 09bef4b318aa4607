/*
 * Validates the action sequences of a proxy service's message flow and reports problems as
 * Diagnostic objects. validate walks each child action, records its id, and rejects unknown
 * actions and actions not allowed in the current pipeline type or route node. It then hands each
 * remaining action to its stage factory along with this validator, so nested sequences come back
 * through validate. validate(String, ...) and validateRouting set the pipeline or routing context
 * for one call and restore it afterwards. validateOutbound checks a target service, its operation,
 * its WSDL and its outbound security policy. addDiagnostic files each finding under the current
 * action id or in the service's Diagnostics.
 */
package com.bea.wli.sb.stages.impl;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.common.xquery.XQueryInfo;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageManager;
import com.bea.wli.sb.stages.StageMetadata;
import com.bea.wli.sb.stages.StageText;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.expressions.ExpressionHelper;
import com.bea.wli.sb.stages.expressions.ExpressionValidatorImpl;
import com.bea.wli.sb.stages.transform.TransformFactory;
import com.bea.wli.sb.util.XBeanUtils;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.wsee.wsdl.WsdlDefinitions;

public class RuntimeValidatorImpl
    extends ExpressionValidatorImpl implements RuntimeValidator {
  /**
   * Kernel identity subject obtained once; it is used to reach the security module for the
   * outbound policy check.
   */
  private static final AuthenticatedSubject _kernelId =
    (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private ServiceEntry _proxy;
  private Diagnostics _diagnostics;
  /**
   * Names that locate this validator; getName joins them into the prefix of diagnostic messages.
   */
  private List<String> _path;
  /**
   * Id of the action being validated; while it is set, diagnostics go into _actionMap under it
   * instead of into _diagnostics.
   */
  private String _actionId;
  /**
   * When non-null, the pipeline-type check applies and the route-node check in validate is
   * skipped.
   */
  private String _pipelineType;
  private boolean _isRouting;
  private StageManager _stageManager;
  /**
   * Map supplied by the caller and filled in place, with one diagnostic list per action id.
   */
  private Map<String, List<Diagnostic>> _actionMap;

  public RuntimeValidatorImpl(ServiceEntry proxy, StageContextType context,
      Diagnostics diagnostics, Map<String, List<Diagnostic>> actionMap) {
    super(context);
    _proxy = proxy;
    _diagnostics = diagnostics;
    _path = new ArrayList<String>();
    _actionId = null;
    _pipelineType = null;
    _isRouting = false;
    _actionMap = actionMap;
    _stageManager = BrokerManagerFactory.getStageManager();
  }

  public RuntimeValidatorImpl(ServiceEntry proxy, StageContextType context,
      Diagnostics diagnostics, Map<String, List<Diagnostic>> actionMap, String name) {
    this(proxy, context, diagnostics, actionMap);
    // A null name leaves the path empty, so getName returns null and message prefixes read "[null]
    // ".
    if (name != null) _path.add(name);
  }

  public RuntimeValidatorImpl(ServiceEntry proxy, StageContextType context,
      Diagnostics diagnostics, Map<String, List<Diagnostic>> actionMap, List<String> path) {
    this(proxy, context, diagnostics, actionMap);
    if (path != null) _path.addAll(path);
  }


  public Ref getServiceRef() {
    // The service ref comes from the Diagnostics object, not from the proxy entry.
    return _diagnostics.getRef();
  }

  public ServiceEntry getServiceEntry() {
    return _proxy;
  }

  public String getName() {
    //
    // Used when diagnosing errors.
    //
    // Returns the path this validator is associated with, joined by ", ";
    // null when the path is empty.
    //

    if (_path.size() == 0) return null;
    else if (_path.size() == 1) return _path.get(0);
    else {
      StringBuilder builder = new StringBuilder();
      for (String path : _path) {
        if (builder.length() > 0) builder.append(", ");
        builder.append(path);
      }
      return builder.toString();
    }
  }

  public String[] getPath() {
    return _path.toArray(new String[_path.size()]);
  }

  public void addDiagnostic(Diagnostic diagnostic) {
    if (_actionId != null) {
      List<Diagnostic> actionDiagnostics = _actionMap.get(_actionId);
      // Lists are created on first use for each id, so two diagnostics for the same action id end
      // up in one list, in the order they were added.
      if (actionDiagnostics == null) {
        actionDiagnostics = new ArrayList<Diagnostic>();
        _actionMap.put(_actionId, actionDiagnostics);
      }
      actionDiagnostics.add(diagnostic);
    } else {
      _diagnostics.add(diagnostic);
    }
  }

  public void validate(ActionSeqType actionseq)
  {
    if (actionseq == null)
    {
      return;
    }

    // Saved and put back after the loop, so after a nested call from a factory the enclosing
    // action's id is current again for its later diagnostics.
    String parentActionId = _actionId;
    
    for (XmlObject xmlobj : actionseq.selectPath("./*"))
    {
      QName qname = XBeanUtils.getQName(xmlobj);
      StageMetadata metadata = _stageManager.getStageMetadata(qname);

      // Typed action beans give their id directly; otherwise the factory re-parses the element's
      // outer XML into an action config to read the id.
      if (xmlobj instanceof BaseActionType) {
        _actionId = ((BaseActionType) xmlobj).getId();
      } else {
        try {
          BaseActionType actionConfig = metadata.getStageFactory().getStageConfig(xmlobj.xmlText(new XmlOptions().setSaveOuter()));
          _actionId = actionConfig.getId();
        } catch (Exception e) {
          // no usable config, so no action id
          _actionId = null;
        }
      }

      // An unknown action gets a cannot-create diagnostic and is skipped, and the loop goes on
      // with the next one.
      if (metadata == null)
      {
        String msg = StageText.VALIDATE_UNKNOWN_CONFIG.get(StageText.getLocale(), 
          new Object[] { String.valueOf(qname) });
        Diagnostic diag = Diagnostic.mkCannotCreate(0, qname, diagnosticId() + msg, null);
        addDiagnostic(diag);
        continue;
      }
        
      // A pipeline type takes precedence: when one is set, the route-node rule is not checked,
      // even inside validateRouting(true, ...).
      if (_pipelineType != null) {
        if (!metadata.isAllowedInPipeline(_pipelineType)) {
          String msg =  StageText.VALIDATE_ACTION_NOT_ALLOWED.get(StageText.getLocale(),
            new Object[] { metadata.getName(), _pipelineType });
          Diagnostic diag = Diagnostic.mkCannotCommit(0, qname, diagnosticId() + msg, null);
          addDiagnostic(diag);
          continue;      
        }
      }
      else if (_isRouting) {
        if (!metadata.isAllowedInRouteNode()) {
          String msg =  StageText.VALIDATE_ACTION_NOT_ALLOWED_ROUTE_NODE.get(StageText.getLocale(),
            new Object[] { metadata.getName() });
          Diagnostic diag = Diagnostic.mkCannotCommit(0, qname, diagnosticId() + msg, null);
          addDiagnostic(diag);
          continue;
        }
      }
      // The factory receives this validator and may call validate on nested sequences and
      // addDiagnostic, both under the current action id.
      metadata.getStageFactory().validate(this, xmlobj);
    }

    _actionId = parentActionId;
  }

  public void validate(String pipelineType, ActionSeqType actionseq)
  {
    // The previous value is restored in finally, so nested calls with different pipeline types
    // unwind even if validation throws.
    String oldPipelineType = _pipelineType;
    try
    {
      _pipelineType = pipelineType;
      validate(actionseq);
    }
    finally
    {
      _pipelineType = oldPipelineType;
    }
  }

  public void validateRouting(boolean isRouting, ActionSeqType actionseq)
  {
    // Same save-and-restore pattern as for the pipeline type, applied to the route-node flag.
    boolean prevRouting = _isRouting;
    try
    {
      _isRouting = isRouting;
      validate(actionseq);
    }
    finally
    {
      _isRouting = prevRouting;
    }
  }

  /**
   * Checks run in order, and the first failure returns false, so the later checks are skipped.
   */
  public boolean validateOutbound(Ref targetService, String operation, boolean passThrough) {
    if (targetService == null) throw new IllegalArgumentException("null target service");
    //
    // Validate the outbound message.  Things to check include:
    //
    //    - is the target service in the workspace
    //    - is the operation valid
    //    - is the security configuration valid
    //

    ServiceDefinition serviceDef;
    // No location is known here, so each diagnostic this method builds itself carries a null
    // location.
    Object location = null;
    try {
      serviceDef = CommonServiceRepository
        .getRepositoryFor(targetService).getEntry(targetService, false);
    } catch (NotFoundException nfe) {
      String msg = StageText.VALIDATE_SERVICE_NOT_FOUND.get(StageText.getLocale(), 
        new Object[] { targetService });
      addDiagnostic(Diagnostic.mkCannotCommit(0, location, msg, null));
      return false;
    }

    // A null entry fails the check without adding a diagnostic.
    if (serviceDef == null) {
      return false;
    }

    if (operation != null) {
      if (!operationExists(targetService, operation)) {
        String msg = StageText.VALIDATE_OPERATION_NOT_FOUND.get(StageText.getLocale(), 
          new Object[] { String.valueOf(operation) });
        addDiagnostic(Diagnostic.mkCannotCommit(0, location, msg, null));
        return false;
      }
    }

    //
    // If target is a Web Service, its WSDL must be accessible.
    //
    ServiceEntry entry = serviceDef.getCoreEntry();
    BindingType binding = entry.getBinding();

    // Web-service bindings need a readable WSDL; a load error becomes a diagnostic carrying its
    // message, while a null WSDL just fails.
    if (binding instanceof WebServiceBindingType) {
      WsdlDefinitions wsdlDef;
      try {
        wsdlDef = TransformFactory.getServiceWsdl(targetService);
      } catch (Exception e) {
        String msg = StageText.VALIDATE_CANNOT_ACCESS_WSDL.get(StageText.getLocale(), 
          new Object[] { e.getMessage() });
        addDiagnostic(Diagnostic.mkCannotCommit(0, location, msg, null));
        return false;
      }

      if (wsdlDef == null) {
        return false;
      }
    }

    // Only web-service and any-SOAP bindings go on to the security check; any other binding passes
    // here.
    if (!(binding instanceof WebServiceBindingType) && !(binding instanceof AnySoapBindingType)) {
      return true;
    }
    
    if (!validateWssOutbound(targetService, entry, operation)) {
      return false;
    }

    return true;
  } 

  private boolean operationExists(Ref targetService, String operation) {
    // Both arguments are required; validateOutbound calls this only with a non-null service and
    // operation.
    if (targetService == null || operation == null) throw new IllegalArgumentException();
    try {
      Collection<String> operations = CommonServiceRepository.getServiceInfo(targetService).getAllOperations();
      return operations.contains(operation);
    } catch (NotFoundException nfe) {
      // A missing service, or one whose info is unavailable, is reported by the caller as a
      // missing operation.
      return false;
    }
    catch (IllegalStateException e) {
      // service info not available here; treat the operation as missing
      return false;
    }
  }

  private boolean validateWssOutbound(Ref targetSvcRef, ServiceEntry svcEntry, String operationName) {
    // Messages use the console locale of the current call, falling back to the JVM default when it
    // is unset.
    Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
    if (locale == null) {
      locale = Locale.getDefault();
    }
    SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
    // The proxy's policy binding mode selects which validator checks the outbound policy.
    PolicyBindingModeType.Enum pbMode = PolicyBindingModeHelper.getPolicyBindingModeType(_proxy);
    ServicePolicyConfigManager.Validator validator = ServicePolicyConfigManager.getValidator(pbMode);
    // A fresh Diagnostics with the same ref collects only this validator's findings, so they can
    // be counted and then forwarded through addDiagnostic, which applies the action-id routing.
    Diagnostics diags = new Diagnostics(_diagnostics.getRef());
    validator.validateOutbound(sm, getServiceRef(), _proxy, targetSvcRef, svcEntry, operationName, locale, diags);
    boolean valid = true;
    Set<Diagnostic> diagnostics = diags.getDiagnostics();
    if (diagnostics != null) {
      for (Diagnostic d : diagnostics) {
        addDiagnostic(d);
        // any diagnostic makes the outbound configuration invalid
        valid = false;
      }
    }
    return valid;
  }

  protected ExpressionHelper.ValidationResult doValidate(DataExprType expr)
    throws StageException
  {
    // The parent's result is returned unchanged; this override only adds each XQuery warning as a
    // Warning-severity diagnostic whose location is the expression's string form.
    ExpressionHelper.ValidationResult res = super.doValidate(expr);
    if (res.getXQueryInfos() != null) {
      // report XQuery warnings as diagnostics
      for (XQueryInfo info : res.getXQueryInfos()) {
        Collection<String> warnings = info.getWarnings();
        if ((warnings != null) && (!warnings.isEmpty())) {
          for(String warning : warnings) {
            Diagnostic d = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, expr.toString(), warning);
            addDiagnostic(d);
          }
        }
      }
    }
    return res;
  }

  private String diagnosticId() {
    // Example: a path of "Stage1" and "request" gives the prefix "[Stage1, request] ".
    return "[" + getName() + "] ";
  }  
}
