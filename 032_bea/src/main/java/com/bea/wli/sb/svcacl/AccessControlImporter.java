/*
 * Imports proxy services and strips access-control policies bound to authorization providers that
 * are not installed on this server. ConfigService calls migrateAfterParse with the parsed
 * resources. Each ProxyService entry then goes through importProxyServices to
 * import26AndPriorProxy, which cleans a copy of the definition. The result is at most one
 * UpgradeAction per proxy: an update action when something was removed, a failed action when
 * cleanup threw, and none when nothing changed. The upgrader does nothing on the serialized,
 * pre-parse form.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.services.ServiceDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Import hook that removes, from imported proxy services, policies configured for 
 * authorization providers that are not installed.
 * 
 */
final class AccessControlImporter implements ConfigUpgrader { 
  
  private final ConfigService _configService;
   
  AccessControlImporter(ConfigService configService) { 
    _configService = configService;
  }
  

  public String getName() { 
    return getClass().getName();
  }
  
  

  /**
   * Returning null means this upgrader contributes no raw, pre-parse actions. All of its work
   * happens after parsing.
   */
  public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
    return null;
  }
  


  public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) { 
    if (Utils.isDebugEnabled()) { 
      Utils.debug("entering " + getName() + ":migrateAfterParse"); 
    }
    List<UpgradeAction> actions = new ArrayList<UpgradeAction>();
    try { 
      // Cleanup runs only on the primary or local admin server. Elsewhere an empty list comes back
      // and imported policies pass through untouched.
      if (MBeanUtils.isPrimaryOrLocalAdminServer()) {
        for(ConfigJar.CanonicalForm.ResourceInfo sinfo : canonicalInfos.values()) { 
          if ("ProxyService".equals(sinfo.getRef().getTypeId())) {
            importProxyServices(sinfo, actions);
          }
        }
      }
    } catch (Throwable t) { 
      // Any Throwable, including one from the admin-server check, is only logged. The actions
      // gathered before it are still returned, so one bad resource does not cancel the whole
      // import.
      Utils.debug("unexpected error", t);
    }
    if (Utils.isDebugEnabled()) { 
      Utils.debug("leaving " + getName() + ":migrateAfterParse"); 
    }
    return actions;
  }

  

  private void importProxyServices(ConfigJar.CanonicalForm.ResourceInfo info, 
                                    List<UpgradeAction> actions) {
    final Ref ref = info.getRef();
    UpgradeAction importAction = null;
    try {
      if (Utils.isDebugEnabled()) Utils.debug("+importAccessControlPolicies: " + ref);
      importAction = import26AndPriorProxy(info);
    } catch (Exception e) {
      // A failure for one proxy is logged and turned into an upgrade-failed action carrying a
      // cannot-commit diagnostic with a localized message. It is not rethrown, so the loop in
      // migrateAfterParse goes on with the other proxies.
      SecurityLogger.accessControlPoliciesCannotBeImported(ref.getFullName());
      final String msg = Constants.SVCACP_ACCESS_CONTROL_POLICY_IMPORT_FAILED.get(Utils.getLocale(),
          new Object[] { e.getMessage() }
      );
      importAction = UpgradeAction.makeUpgradeFailedAction(ref, 
          Diagnostic.mkCannotCommit(0, 
              null,  
              msg, 
              e
          )
      );        
    } finally { 
      if (importAction != null) { 
        actions.add(importAction);
      }
      if (Utils.isDebugEnabled()) Utils.debug("-importAccessControlPolicies: " + ref);
    }
  }     
  
  

  private UpgradeAction import26AndPriorProxy(ConfigJar.CanonicalForm.ResourceInfo sinfo) 
  throws Exception { 
    
    /*
     *  Policies referencing authorization providers that are not installed are stripped from a copy
     *  of the imported definition; an update action is returned only if something was removed.
     */
    ServiceDefinition sd = (ServiceDefinition)(sinfo.getCanonicalData());
    // Removal works on the object returned by copy(), not on the parsed canonical data. The
    // imported resource changes only through the update action built below.
    sd = (ServiceDefinition)sd.copy();
    final Set<String> installedProviders = RealmSecurityUtils.getInstalledAuthorizationProviderIds();
    // removeNonexistingProviders reports whether it removed anything. That result alone decides
    // between an update action with an Upgrade-severity diagnostic and returning null.
    if (PolicyCleanupUtils.removeNonexistingProviders(sinfo.getRef(), sd, installedProviders)) {
      final String msg = Constants.SVCACP_ACCESS_CONTROL_POLICY_IMPORT_SUCCESS.get(
                             Utils.getLocale(), 
                             new Object[] { sinfo.getRef().getFullName() });
      final Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, msg);
      return UpgradeAction.makeUpdateResourceAction(_configService, sinfo.getRef(), sd, diag);
    }
    return null;              // ACLs processed OK; no actual change was required   
  }

  





}
