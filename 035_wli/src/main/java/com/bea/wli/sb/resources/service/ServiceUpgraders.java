/*
 * Registers four config upgraders with a ConfigService and defines them. The upgraders act after
 * parsing and scan the canonical resources keyed by Ref. Each one skips resources whose type id it
 * does not handle. The three that change data edit a copy of the ServiceDefinition and return an
 * update action, with an Upgrade diagnostic, only when something changed. The JMS upgrader changes
 * nothing and returns the original definition with a Warning diagnostic. Every migrateBeforeParse
 * returns null, and each upgrader keeps the ConfigService it was built with so it can create its
 * actions.
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.management.configuration.operations.ServiceOperationsEntry;
import com.bea.wli.sb.management.internal.UpgradeText;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.service.ServiceValueRepresentation;
import com.bea.wli.sb.services.AlertType;
import com.bea.wli.sb.services.LogType;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.util.ClassHack;
import com.bea.wli.sb.util.Guid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public class ServiceUpgraders {

  /**
   * Register upgraders on the given ConfigService
   */
  public synchronized static void init(ConfigService _configService) {
    _configService.registerConfigUpgrader(new ServiceUpgraders.FixServiceBindingTypeForAnySoap(
        _configService));
    _configService.registerConfigUpgrader(new ServiceUpgraders.WarnWhenJmsOutboundResponseIsSecure(
        _configService));
    _configService.registerConfigUpgrader(new ServiceUpgraders.AddActionIds(
        _configService));
    _configService.registerConfigUpgrader(new ServiceUpgraders.OperationalSettingsUpgrader(
        _configService));
  }

  /**
   * Supplies the console locale for every upgrade diagnostic message, and takes it from the call
   * context that is current when migrateAfterParse runs.
   */
  private static Locale getLocale() {
    return CallContext.getCurrentCallContext().getConsoleLocale();
  }

  
  /**
   * Fills in default operational settings (alerting, logging, reporting, monitoring)
   * for proxy and business services.
   */
  public static class OperationalSettingsUpgrader implements ConfigUpgrader {

    private final ConfigService configService;
    
    public OperationalSettingsUpgrader(ConfigService configService) {
      this.configService = configService;
    }
    
    @Override
    public String getName() {
      return "MonitoringElementUpgrader";
    }

    @Override
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
      return null;
    }

    @Override
    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      // Builds one update action for each proxy or business service whose settings were filled in
      // or removed; if nothing changed, the returned list is empty.
      List<UpgradeAction> actions = new ArrayList<UpgradeAction>();
      for (Ref ref : canonicalInfos.keySet()) {
        if (!(ref.getTypeId().equals("ProxyService") || 
              ref.getTypeId().equals("BusinessService"))) {
          continue;
        }
        boolean updated = false;
        ServiceDefinition def = (ServiceDefinition)(canonicalInfos.get(ref).getCanonicalData());
        // XmlBeans copy() is a deep copy, so the edits leave the canonical data in the input map
        // untouched; the copy is what the update action carries.
        def = (ServiceDefinition) def.copy();        
        updated = ServiceUpgraders.OperationalSettingsUpgrader.upgradeOperationalSettings(def);
        if (updated) {
          Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade,
              0,
              null,
              UpgradeText.OPERATIONAL_SETTINGS_UPGRADED.get(getLocale()));
          UpgradeAction action = UpgradeAction.makeUpdateResourceAction(configService, ref, def, diag);
          actions.add(action);
        }
      }
      return actions;
    }
    
    /**
     * Treats a definition with a router as a proxy service. Fills in missing defaults and returns
     * true if any element was added, set or removed. Example: a business service with logging
     * present and no SLA alerting has its logging removed and gets enabled SLA alerting, so the
     * result is true.
     */
    public static boolean upgradeOperationalSettings (ServiceDefinition def) {
      boolean isProxy = def.getRouter() != null;
      ServiceEntry coreEntry = def.getCoreEntry();
      boolean changed = false;
    
      
      // Pipeline Alerting
      if (isProxy) {
        if (coreEntry.getPipelineAlerting() == null) {
          AlertType alertType = coreEntry.addNewPipelineAlerting();
          // The alert is enabled only if monitoring already exists and is enabled; monitoring is
          // read here, before the defaults below can add it, so a service without monitoring gets
          // a disabled alert.
          alertType.setIsEnabled(coreEntry.getMonitoring() != null &&
              coreEntry.getMonitoring().getIsEnabled()); // copy from monitor if exists
          alertType.setAlertLevel(ServiceOperationsEntry.PIPELINE_ALERT_SEVERITY_LEVEL_DEFAULT);
          changed = true;
        }
        if (coreEntry.getLogging() == null) {
          LogType logType = coreEntry.addNewLogging();
          logType.setIsEnabled(true);
          logType.setLogLevel(ServiceOperationsEntry.LOG_SEVERITY_LEVEL_DEFAULT);
          changed = true;
        }
        // Reporting is set to true only when the element is absent, so an explicit false stays as
        // it is.
        if (!coreEntry.isSetReporting()) {
          coreEntry.setReporting(true);
          changed = true;
        }
      } else {
        // Business services drop logging and pipeline alerting entirely, while their reporting
        // value is left untouched.
        if (coreEntry.getLogging() != null) {
          coreEntry.unsetLogging();
          changed = true;
        }
        if (coreEntry.getPipelineAlerting() != null) {
          coreEntry.unsetPipelineAlerting();
          changed = true;
        }
        // keep reporting setting as it is
      }
      
      // SLA Alerting
      if (coreEntry.getSlaAlerting() == null) {
        AlertType alertType = coreEntry.addNewSlaAlerting();
        alertType.setIsEnabled(true);
        alertType.setAlertLevel(ServiceOperationsEntry.SLA_ALERT_SEVERITY_LEVEL_DEFAULT);
        changed = true;
      }

      // Monitoring
      MonitoringType monitoring = coreEntry.getMonitoring();
      if (monitoring == null) {
        monitoring = coreEntry.addNewMonitoring();
        monitoring.setIsEnabled(false);
        monitoring.setAggregationInterval(ServiceOperationsEntry.AGGREGATION_INTERVAL_DEFAULT);
        changed = true;
      } else if (monitoring.getAggregationInterval() == 0) {
        monitoring.setAggregationInterval(ServiceOperationsEntry.AGGREGATION_INTERVAL_DEFAULT);
        changed = true;
      }
      // Only proxies get a pipeline monitoring level, including when the monitoring element was
      // created just above.
      if (isProxy && !monitoring.isSetPipelineMonitoringLevel()) {
        monitoring.setPipelineMonitoringLevel(ServiceOperationsEntry.PIPELINE_MONITORING_LEVEL_DEFAULT);
        changed = true;
      }
      return changed;
    }
  } 
  
  /**
   * Gives every action element in a proxy service pipeline a unique non-empty ID,
   * generating new IDs for missing or duplicate ones.
   */
  public static class AddActionIds  implements ConfigUpgrader {

    private final ConfigService configService;
    
    public AddActionIds(ConfigService configService) {
      this.configService = configService;
    }
    
    @Override
    public String getName() {
      return "AddActionIds";
    }

    @Override
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
      return null;
    }

    @Override
    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      // Only proxy services are handled, because only they carry a router pipeline to scan.
      List<UpgradeAction> actions = new ArrayList<UpgradeAction>();
      for (Ref ref : canonicalInfos.keySet()) {
        if (!(ref.getTypeId().equals("ProxyService"))) {
          continue;
        }
        boolean updated = false;
        ServiceDefinition def = (ServiceDefinition)(canonicalInfos.get(ref).getCanonicalData());
        // Works on a deep copy so the canonical data is changed only through the returned update
        // action.
        def = (ServiceDefinition) def.copy();        
        updated = ServiceUpgraders.AddActionIds.addActionIds(def);
        if (updated) {
          Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade,
              0,
              null,
              UpgradeText.PIPELINE_DEFINITION_UPGRADED_ADD_ACTIONID.get(getLocale()));
          UpgradeAction action = UpgradeAction.makeUpdateResourceAction(configService, ref, def, diag);
          actions.add(action);
        }
      }
      return actions;
    }
    
    /**
     * Returns true if at least one action received a new ID, and only then writes the router back
     * into the definition.
     */
    public static boolean addActionIds (ServiceDefinition def) {
      RouterType routerConfig = def.getRouter();
      // Ensure we have the correct version
      routerConfig = ClassHack.getHack().getTypedRouter(routerConfig);
      XmlCursor c = routerConfig.newCursor();
      boolean updated = false;
      Set<String> actionIds = new HashSet<String>(); // to check for duplicate actionId's
      try {
        // Walks every token in document order until the cursor has none left; only element start
        // tokens are checked, so nested actions are reached as well.
        while (true) {
          if (c.toNextToken().isNone())
            break;
          if (c.currentTokenType().intValue() == XmlCursor.TokenType.INT_START) {
            XmlObject element = c.getObject();
            // check if it is a stage action
            if (element instanceof BaseActionType) {
              BaseActionType action = (BaseActionType) element;
              String actionId;
              // An existing ID is kept only if it is set, non-null and not yet seen. Example:
              // three actions with IDs "a", "a" and none: the first keeps "a", and the second and
              // third get generated IDs.
              if (action.isSetId() && action.getId() != null && !actionIds.contains(action.getId())) {
                actionId = action.getId();
              } else { 
                actionId = generateActionUid();
                action.setId(actionId);
                updated = true;
              }
              // Generated IDs are recorded too, so later actions are checked against them as well.
              actionIds.add(actionId);
            }
          }
        }
      } finally {
        // Releases the cursor even if the walk throws.
        c.dispose();
      }
      if (updated) {
        // push the changes back to the xmlbeans object of the router
        def.setRouter(routerConfig);
      }
      return updated;
    }

    private static String generateActionUid() {
      // Adds a fixed prefix to a freshly generated GUID, so each call returns a new ID.
      return "_ActionId-" + Guid.generateGuid();
    }
  }

  /**
   * Replaces an abstract SOAP binding that is not already typed as AnySoapBindingType with a new
   * AnySoapBindingType, keeping the SOAP 1.2 flag and the transport-typed value.
   */
  static class FixServiceBindingTypeForAnySoap implements ConfigUpgrader {
    private ConfigService _configService;

    public FixServiceBindingTypeForAnySoap(ConfigService _configService) {
      this._configService = _configService;
    }

    public String getName() {
      return "FixServiceBindingTypeForAnySoap";
    }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
      return null;
    }

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      List<UpgradeAction> actions = new ArrayList<UpgradeAction>();

      for (Ref ref : canonicalInfos.keySet()) {
        if (!(ref.getTypeId().equals("BusinessService") ||
            ref.getTypeId().equals("ProxyService"))) {
          continue;
        }
        boolean updated = false;
        ServiceDefinition entry = (ServiceDefinition)canonicalInfos.get(ref)
            .getCanonicalData();
        entry = (ServiceDefinition) entry.copy();
        // Checks proxy and business services alike; any other binding type leaves updated false,
        // and no action is created.
        BindingType binding = entry.getCoreEntry().getBinding();
        // abstract SOAP binding type that is not yet an AnySoapBindingType
        if (binding.getType().intValue() == ServiceTypeChoice.INT_ABSTRACT_SOAP &&
              !(binding instanceof AnySoapBindingType)) {
          boolean isSoap12 = false;
          {
            // isSoap12 is read through a cursor as raw attribute text from the untyped binding. A
            // missing or empty attribute leaves false, and Boolean.parseBoolean gives true only
            // for "true" in any letter case.
            XmlCursor cursor = binding.newCursor();
            try {
              String isSoap12str = cursor.getAttributeText(new QName(
                  "isSoap12"));
              if (isSoap12str != null && isSoap12str.length() > 0) {
                isSoap12 =  Boolean.parseBoolean(isSoap12str);
              }
            } finally {
              cursor.dispose();
            }
          }
          // The new binding receives only the type, the transport-typed value when set, and the
          // SOAP 1.2 flag; no other content of the old binding is copied over.
          AnySoapBindingType anySoapBinding = AnySoapBindingType.Factory
              .newInstance();
          anySoapBinding
              .setType(ServiceTypeChoice.ABSTRACT_SOAP);
          if (binding.isSetTransportTyped()) {
            anySoapBinding
                .setTransportTyped(binding.getTransportTyped());
          }
          anySoapBinding.setIsSoap12(isSoap12);
          // The binding is swapped on the copied definition, so the input map is left unchanged.
          entry.getCoreEntry().setBinding(anySoapBinding);
          updated = true;
        }
        if (updated) {
          Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade,
              0,
              null,
              UpgradeText.SERVICE_DEFINITION_UPGRADED.get(getLocale()));
          UpgradeAction action = UpgradeAction.makeUpdateResourceAction(
              _configService, ref, entry, diag);
          actions.add(action);
        }
      }
      return actions;
    }
  }

  /**
   * Issues a warning for JMS business services that are marked secure and also require a response.
   * The definition itself is left unchanged.
   */
  static class WarnWhenJmsOutboundResponseIsSecure implements ConfigUpgrader {
    private ConfigService _configService;

    public WarnWhenJmsOutboundResponseIsSecure(ConfigService _configService) {
      this._configService = _configService;
    }

    public String getName() {
      return "WarnWhenJmsOutboundResponseIsSecure";
    }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
      return null;
    }

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      List<UpgradeAction> actions = new ArrayList<UpgradeAction>();
      for (Map.Entry<Ref, ConfigJar.CanonicalForm.ResourceInfo> mapEntry: canonicalInfos.entrySet()) {
        Ref ref = mapEntry.getKey();
        if (ref.getTypeId().equals("BusinessService")) {
          // applies only to value representation version 25 or unknown (-1)
          ConfigJar.CanonicalForm.ResourceInfo info = mapEntry.getValue();
          // Only resources whose value representation version equals the 2.5 constant, or is -1,
          // are examined; all others are skipped.
          boolean applicableVer = info.getvalueRepresentationVersion() == ServiceValueRepresentation.SERVICE_VERSION_2_5 ||
              info.getvalueRepresentationVersion() == -1;
          if (!applicableVer) {
            continue;
          }
          // No copy is made here, because the definition is passed on unmodified.
          ServiceDefinition entry = (ServiceDefinition)canonicalInfos.get(ref)
            .getCanonicalData();
          if (entry == null) {
            continue;
          }
          EndPointConfiguration epConfig = entry.getEndpointConfig();
          String providerId = epConfig.getProviderId();
          if ( providerId.equals("jms") ) {
            boolean isSecure = false;
            XmlObject jmsSpecific = epConfig.getProviderSpecific();
            // Selects the first is-secure element at any depth in the JMS namespace; if none
            // exists, isSecure stays false.
            XmlCursor cur = jmsSpecific.newCursor();
            try
            {
              cur.selectPath("declare namespace jms='http://www.bea.com/wli/sb/transports/jms'; .//jms:is-secure");
              if (cur.hasNextSelection())
              {
                cur.toNextSelection();
                isSecure = Boolean.parseBoolean(cur.getTextValue());
              }
            }
            finally {
              cur.dispose();
            }
            // Both flags must be true to warn, so the response check is skipped for services that
            // are not secure.
            if (!isSecure) {
              continue;
            }
            boolean isResponseRequired = false;
            // A new cursor is needed because the previous one was disposed in the finally block
            // above.
            cur = jmsSpecific.newCursor();
            try
            {
              cur.selectPath("declare namespace jms='http://www.bea.com/wli/sb/transports/jms'; .//jms:outbound-properties/jms:response-required");
              if (cur.hasNextSelection())
              {
                cur.toNextSelection();
                isResponseRequired = Boolean.parseBoolean(cur.getTextValue());
              }
            }
            finally {
              cur.dispose();
            }
            if (!isResponseRequired) {
              continue;
            }
            // Uses Warning severity instead of Upgrade; the update action carries the original
            // entry, so only the diagnostic is new.
            Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null,
                UpgradeText.JMS_BUSINESS_SERVICE_WITH_RESPONSE_SSL.get(getLocale()));
            actions.add(UpgradeAction.makeUpdateResourceAction(_configService, ref, entry, diag));
          }
        }
      }
      return actions;
    }
  }

}
