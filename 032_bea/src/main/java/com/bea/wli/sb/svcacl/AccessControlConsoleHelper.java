package com.bea.wli.sb.svcacl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A class for use by the SB console to provide interactive validation and cleanup.
 * 
 */
public class AccessControlConsoleHelper { 


  /**
   * Interactive validation. This method validates (only) the ACL policies of the client-provided 
   * ServiceDefinition against the given proxy ref and valid operation names.
   * 
   * @param ref                the ref associated with the proxy
   * @param def                the ServiceDefinition associated with the proxy
   * @param validOpNames       the names of the top-level operations configured via the proxy's WSDL
   * @param locale             the locale of the caller
   * @param diags              where any validation errors are to be placed (may be null)
   * @return                   whether or not the validation passed
   */
  public boolean validate(Ref ref, ServiceDefinition def, final Set<String> validOpNames, final Locale locale, Diagnostics diags) { 
    // Only the ACL policies are checked; validOpNames decides which operation-level policies count
    // as valid.
    AccessControlValidator validator = new AccessControlValidator(ref, def, locale, validOpNames);
    if (!validator.validate()) {
      // With a null diags the caller gets only the boolean, and the validator's errors are
      // dropped.
      if (diags != null) { 
        List<AccessControlValidator.ValidationError> errors = validator.getErrors();
        for(AccessControlValidator.ValidationError error : errors) { 
          // Every error points at the same place, the proxy's whole access control policies
          // element under a general security key. The location does not single out the policy that
          // failed.
          final ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(def.getCoreEntry().getSecurity()
              .getAccessControlPolicies(), "diagnostic.svc.security.general");
          // Each validator error becomes a cannot-commit diagnostic that keeps the validator's
          // message and cause.
          diags.add(Diagnostic.mkCannotCommit(0, loc, error._message, error._exception));
        }
      }
      return false;
    }
    return true;
  }
  

  /**
   * Synchronizes the ACL policies of the given ServiceDefinition with those of the same proxy 
   * in the given session. If the session copy has no ACL policies, the policies are unset on 
   * the given ServiceDefinition.
   * 
   * @param ref                the ref associated with the proxy instance
   * @param def                the ServiceDefinition associated with the proxy 
   * @param session            the name of the session
   * @throws Exception         if an error occurs
   */
  public void syncWithSession(Ref ref, ServiceDefinition def, String session) throws Exception { 
    try {
      // The repository lookup below runs inside this session. The finally block always pairs it
      // with leaveSession.
      CallContext.enterSession(session);
      ServiceDefinition defInSession = getServiceDefinition(ref, true);
      // A proxy absent from the session leaves def unchanged.
      if (defInSession != null) { 
        AccessControlPolicyBindingType aclInSession = ProviderUtils.getAccessControlPolicy(defInSession);
        if (aclInSession != null) { 
          /*
           * Sync the session state with the cache state.
           */
          final ServiceSecurity secInCache = ProviderUtils.getOrCreateProxyServiceSecurityConfig(def);  // do NOT remove this call!
          secInCache.setAccessControlPolicies(aclInSession);
        } else { 
          final ServiceSecurity secInCache = ProviderUtils.getProxyServiceSecurityConfig(def);
          // A missing security element, or policies that are already unset, leave def as it is.
          if ((secInCache != null) && secInCache.isSetAccessControlPolicies()) {
            // do NOT remove the isSetAccessControlPolicies() call
            secInCache.unsetAccessControlPolicies();
          } 
        }
      }
    } catch (Exception e) { 
      throw e;
    } finally { 
      // Runs on every path, including a NotFoundException from the lookup, so the session entered
      // above is always left.
      CallContext.leaveSession();
    }
  }
 



  /**
   * Removes operation policies not listed in the valid operations set, policies for authorization
   * providers that are not installed, multiple entries for the same operation and unwanted 
   * operation policies.
   * 
   * @param ref            the ref associated with the proxy instance
   * @param def            the ServiceDefinition associated with the proxy
   * @param validOpNames   the names of the top-level operations defined via the proxy's WSDL
   * @param locale         the locale of the caller
   * @throws ValidationException if the cleanup fails validation
   * @throws DeleteException if an error occurs while deleting policies
   */
  public void autoCorrect(Ref ref, ServiceDefinition def, final Set<String> validOpNames, final Locale locale) 
  throws ValidationException,  DeleteException { 
    // The steps run in this order on the same def, and each step sees what the earlier ones left.
    // An exception from any step skips the rest.
    PolicyCleanupUtils.removeBogusOpPolicies(ref, def, validOpNames);
    // The installed provider ids are read fresh on every call.
    PolicyCleanupUtils.removeNonexistingProviders(ref, def, RealmSecurityUtils.getInstalledAuthorizationProviderIds());
    PolicyCleanupUtils.removeMultipleOpEntries(ref, def);
    PolicyCleanupUtils.removeUnwantedOpPolicies(ref, def);
  }



  /**
   * The copy flag is passed straight to the repository. NotFoundException reaches the caller
   * unchanged.
   */
  private static ServiceDefinition getServiceDefinition(Ref ref, boolean copy) throws NotFoundException { 
    final ProxyServiceRepository repo = ProxyServiceRepository.get();
    return repo.getEntry(ref, copy);
  }



}
