/*
 * Defines four configuration upgraders and registers them with a ConfigService; they move alert
 * settings into the service definitions and fill in missing alert destinations. Three of them work
 * on serialized bytes before parse. Each parses a resource with its XmlBeans factory, edits it,
 * re-serializes it pretty-printed, and wraps the bytes in a new ResourceInfo that copies the other
 * metadata. AddMissingAlertDestinationForLogging instead works on parsed canonical data after
 * parse and returns add and update actions. The static ConfigService field is set by init and read
 * by AlertRuleUpgrader, so init must run before that upgrader migrates anything.
 */
package com.bea.wli.sb.management.internal;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.importexport.ConfigJar.SerializedForm.ResourceInfo;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.reference.AlertDestinationRef;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.monitoring.alert.AlertRuleBinding;
import com.bea.wli.sb.service.ServiceValueRepresentation;
import com.bea.wli.sb.services.AlertRules;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.util.Refs;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class AlertUpgraders {
  public static final long ALERT_RULE_VERSION_2_6 = 26l;
  private static final String ALERT_RULE_TYPE = "AlertRule";
  private static final String ALERT_RULE_BINDING_TYPE = "AlertRuleBinding";
  /**
   * Set only by init. AlertRuleUpgrader reads it to find alert rules already stored on a service
   * in the live configuration, and it stays null until init has run.
   */
  private static ConfigService _configService;

  /**
   * Registers the upgraders in this order. The same service is also handed to
   * AddMissingAlertDestinationForLogging, which needs it to build its add and update actions.
   */
  public static synchronized void init(ConfigService configService)
  {
    _configService = configService;

    _configService.registerConfigUpgrader(new RemoveServiceName());
    _configService.registerConfigUpgrader(new AlertRuleUpgrader());
    _configService.registerConfigUpgrader(new AddAlertLoggingFlagToAlertDestination());
    _configService.registerConfigUpgrader(new AddMissingAlertDestinationForLogging(configService));
  }

  //Removes name from proxy services and business services.
  static class RemoveServiceName implements ConfigUpgrader {
    public String getName() { return "RemoveServiceName"; }

    /**
     * The checked exceptions from XML parsing are wrapped in RuntimeException because this
     * interface method declares none. RuntimeExceptions are rethrown as they are, so they are not
     * wrapped twice.
     */
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ResourceInfo> serializedInfos) {
      try {
        return _migrateBeforeParse(serializedInfos);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    public List<RawUpgradeAction> _migrateBeforeParse(Map<Ref, ResourceInfo> serializedInfos) throws Exception {
      List<RawUpgradeAction> actions = new ArrayList();
      for (Ref ref : serializedInfos.keySet()) {
        if (ref.getTypeId().equals("ProxyService") || ref.getTypeId().equals("BusinessService")) {
          long valueRep = serializedInfos.get(ref).getValueRepresentationVersion();
          // Only representation versions 0, -1, 2.5 and 2.6 are rewritten. The output is stamped
          // 3.0, so a service that has already been upgraded matches none of these and gets no
          // second action.
          if (valueRep == 0 || valueRep == -1 || valueRep == ServiceValueRepresentation.SERVICE_VERSION_2_5 || valueRep == ServiceValueRepresentation.SERVICE_VERSION_2_6) {
            actions.add(migrateActionToRemoveServiceName(serializedInfos.get(ref)));
          }
        }
      }
      return actions;
    }

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      // Returns null rather than an empty list because this upgrader does all of its work before
      // parse.
      return null;
    }

    private static RawUpgradeAction migrateActionToRemoveServiceName(ResourceInfo sinfo) throws Exception {
      ServiceDefinition sd = ServiceDefinition.Factory.parse(new ByteArrayInputStream(sinfo.getSerializedData()));
      // XmlBeans copy() gives a deep copy, and both attribute removals below are made on that
      // copy.
      sd = (ServiceDefinition) sd.copy();
      
      XmlCursor cursor = null;
      try {
	      cursor = sd.newCursor();
	      // Removes the unqualified name attribute where the cursor sits, on the service
	      // definition itself; the next block does the same on its core entry.
	      cursor.removeAttribute(new QName("", "name"));
	    }
	    finally {
	      if (cursor != null) {
	        cursor.dispose();
	      }
	    }
    
	    try {
        cursor = sd.getCoreEntry().newCursor();
        cursor.removeAttribute(new QName("","name"));
	    }
	    finally {
	    	cursor.dispose();
	    }

      XmlOptions xmlOptions = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();
      // Aggressive namespaces hoists namespace declarations when the document is saved, and pretty
      // print indents the output.
      byte[] newValue = IOUtils.getBytes(sd.newInputStream(xmlOptions), true);

      // Keeps the ref, class name, encryption flag, custom properties and external refs, and
      // changes only the bytes and the representation version, which becomes 3.0.
      ResourceInfo newInfo = new ResourceInfo(sinfo.getRef(), sinfo.getClassName(), sinfo.isEncrypted(),
        ServiceValueRepresentation.SERVICE_VERSION_3_0, sinfo.getCustomProps(), newValue, sinfo.getExternalRefs());
      return RawUpgradeAction.makeUpdateRawBytesAction(sinfo.getRef(), newInfo,
        mkdiag(UpgradeText.SERVICE_DEFINITION_UPGRADED));
    }
  }

  /**
   * Works on parsed data. It marks a service when one of its alert rules has no destination, or
   * when one of its alert actions has no destination element. It then creates one logging
   * destination for each project that holds a marked service, and points those rules and actions
   * at it.
   */
  static class AddMissingAlertDestinationForLogging implements ConfigUpgrader {


    /**
     * The same name is used in every project, and the destination ref is built from the project
     * ref plus this name.
     */
    private static final String ALERT_DESTINATION_NAME = "AlertDestinationForLogging";
    private final ConfigService configService;

    public AddMissingAlertDestinationForLogging(ConfigService configService) {
      this.configService = configService;
    }

    public String getName() { return "AddMissingAlertDestinationForLogging"; }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ResourceInfo> serializedInfos) {
      return null;
    }

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      // A set, so a service is listed once however many of its rules or actions lack a
      // destination.
      Set<Ref> servicesWithAlertsButWithoutAlertDestinations = new HashSet();

      for (Ref ref : canonicalInfos.keySet()) {
        if (ref.getTypeId().equals("ProxyService") || ref.getTypeId().equals("BusinessService")) {
          ServiceDefinition def = (ServiceDefinition) canonicalInfos.get(ref).getCanonicalData();
          if (def.getAlertRules() != null && def.getAlertRules().getAlertRuleArray() != null) {
            for (AlertRule alertRule : def.getAlertRules().getAlertRuleArray()) {
              if (!alertRule.isSetAlertDestination()) {
                servicesWithAlertsButWithoutAlertDestinations.add(ref);
              }
            }
          }

          // Now look at the actions.
          List<XmlObject> alertActions = getAlertActions(def);
          // An alert action is any alert element in the alert-stage namespace at any depth in the
          // definition. If it has no destination descendant, the service needs the logging
          // destination.
          for (XmlObject alertAction : alertActions) {
            XmlObject destination = getAlertDestinationRef(alertAction);
            if (destination == null) {
              servicesWithAlertsButWithoutAlertDestinations.add(ref);
            }
          }
        }
      }

      // Gathers the distinct projects of the marked services. For example, two marked services in
      // project P and one in project Q give two destinations, one for P and one for Q.
      Set<Ref> projectsToCreateAlertDestination = new HashSet();
      for (Ref ref : servicesWithAlertsButWithoutAlertDestinations) {
        projectsToCreateAlertDestination.add(ref.getProject());
      }

      // Returns null when no service needs a destination, so no resources are added.
      if (projectsToCreateAlertDestination.size() == 0) {
        return null;
      }

      List<UpgradeAction> actions = new ArrayList();

      // Create alert destinations in the projects where needed.
      for (Ref projectRef : projectsToCreateAlertDestination) {
        Ref alertDestinationRef = Refs.makeAlertDestinationRef(projectRef, ALERT_DESTINATION_NAME);
        // The new destination logs to the console only. SNMP and the reporting data set are turned
        // off, and the description is localized with the console locale.
        AlertDestination alertDestination = AlertDestination.Factory.newInstance();
        alertDestination.setAlertToConsole(true);
        alertDestination.setAlertToSNMP(false);
        alertDestination.setAlertToReportingDataSet(false);
        alertDestination.setDescription(UpgradeText.ALERT_DESTINATION_ADDED_FOR_LOGGIN_DESC.get(getLocale()));
        UpgradeAction action = UpgradeAction.makeAddResourceAction(configService, alertDestinationRef, alertDestination,
                mkdiag(UpgradeText.ALERT_DESTINATION_CREATED));
        actions.add(action);
      }

      // Now that alert destinations are in place, update the service definitions as well.
      for (Ref ref : servicesWithAlertsButWithoutAlertDestinations) {
        ServiceDefinition def = (ServiceDefinition) canonicalInfos.get(ref).getCanonicalData();
        // Edits go to a deep copy, so the canonical data in the input map stays unchanged.
        def = (ServiceDefinition) def.copy();
        // Built the same way as in the creation loop, so it names the destination just added for
        // this service's project.
        Ref alertDestinationRef = Refs.makeAlertDestinationRef(ref.getProject(), ALERT_DESTINATION_NAME);

        // We need to update the alert rules that have no destinations.
        if (def.getAlertRules() != null && def.getAlertRules().getAlertRuleArray() != null) {
          for (AlertRule alertRule : def.getAlertRules().getAlertRuleArray()) {
            if (!alertRule.isSetAlertDestination()) {
              AlertDestinationRef alertDestRefXml = AlertDestinationRef.Factory.newInstance();
              // The rule stores the destination as its full-name string.
              alertDestRefXml.setRef(alertDestinationRef.getFullName());
              alertRule.setAlertDestination(alertDestRefXml);
            }
          }
        }

        List<XmlObject> alertActions = getAlertActions(def);
        for (XmlObject alertAction : alertActions) {
          if (getAlertDestinationRef(alertAction) == null) {
            addAlertDestination(alertAction, alertDestinationRef);
          }
        }
        // One update action per marked service. These come after all the add actions in the
        // returned list, so the destinations they point to are listed first.
        UpgradeAction action = UpgradeAction.makeUpdateResourceAction(configService, ref, def,
                mkdiag(UpgradeText.ALERT_RULE_UPGRADED_WITH_DESTINATION));
        actions.add(action);
      }
      return actions;
    }
  }



static class AddAlertLoggingFlagToAlertDestination implements ConfigUpgrader {
    public String getName() { return "AddAlertLoggingFlagToAlertDestination"; }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ResourceInfo> serializedInfos )
    {
      try {
        return _migrateBeforeParse(serializedInfos);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }




    /**
     * Finds AlertDestination resources whose XML has no AlertToConsole element, sets that flag to
     * true, and returns an update action for each one. Destinations that already carry the element
     * get no action.
     */
    public List<RawUpgradeAction> _migrateBeforeParse( Map<Ref, ResourceInfo> serializedInfos )
      throws Exception {
      List<RawUpgradeAction> actions = new ArrayList();

      for (Ref ref : serializedInfos.keySet()) {
        if (!ref.getTypeId().equals("AlertDestination")) {
          continue;
        }
        AlertDestination alertDestination = getAlertDestination(serializedInfos,ref);
        XmlCursor cur = null;
        try {
          cur = alertDestination.newCursor();
          // Searches at any depth in the monitoring alert namespace. Console logging that was
          // never stored shows up as an empty selection.
          cur.selectPath("declare namespace aler='http://www.bea.com/wli/monitoring/alert'; .//aler:" + "AlertToConsole");
          if (!cur.hasNextSelection() ){
            //then it must be an older version.
            alertDestination.setAlertToConsole(true);
            XmlOptions xmlOptions = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();
            byte[] newValue = IOUtils.getBytes( alertDestination.newInputStream(xmlOptions),true );

            ResourceInfo sinfo = serializedInfos.get( ref );
            // Unlike RemoveServiceName, this keeps the original value representation version and
            // changes only the bytes.
            ResourceInfo newInfo = new ResourceInfo( sinfo.getRef(), sinfo.getClassName(), sinfo.isEncrypted(),
                                     sinfo.getValueRepresentationVersion(), sinfo.getCustomProps(), newValue,
                                     sinfo.getExternalRefs() );
            actions.add( RawUpgradeAction.makeUpdateRawBytesAction( sinfo.getRef(), newInfo,
              mkdiag(UpgradeText.ALERT_LOGGING_FLAG_ADDED) ) );
          }
        } finally {
          if( cur != null ) {
            cur.dispose();
          }
        }
      }

      return actions;
    }

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      return null;
    }
}

  /*
    1. Remove all alert rule binding and alert rule files.
    2. For all AlertBindingRule files,
         a. move the bound rules into the service definition they are bound to.
    3. Remove the attributes 'ResourceBoundTo' and 'ruleId' from the rules.
   */
  static class AlertRuleUpgrader implements ConfigUpgrader {
    public String getName () { return "AlertRuleUpgrader"; }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ResourceInfo> serializedInfos) {
      try {
        return _migrateBeforeParse(serializedInfos);
      } catch ( RuntimeException e ) {
        throw e;
      } catch ( Exception e ) {
        throw new RuntimeException( e );
      }
    }

    /**
     * Makes three passes over the keys. The first adds a delete for every rule binding, the second
     * a delete for every alert rule, and the third an update for every service named by a binding
     * that holds rule ids. Both deletes and updates go into one list, in that order.
     */
    private List<RawUpgradeAction>
    _migrateBeforeParse( Map<Ref, ResourceInfo> serializedInfos ) throws Exception
    {
      List<RawUpgradeAction> actions = new ArrayList();

      //Deleting all ALERT RULE BINDINGS; their contents are moved into the services below.
      for ( Ref ref : serializedInfos.keySet() )
      {
        if(ref.getTypeId().equals(ALERT_RULE_BINDING_TYPE)) {
          actions.add(RawUpgradeAction.makeDeleteAction( ref, mkdiag(UpgradeText.ALERT_RULE_BINDING_DELETED)) );
        }
      }

      //Deleting all ALERT RULES.
      for ( Ref ref : serializedInfos.keySet() )
      {
        if(ref.getTypeId().equals(ALERT_RULE_TYPE)) {
          actions.add(RawUpgradeAction.makeDeleteAction( ref,mkdiag(UpgradeText.ALERT_RULE_DELETED)) );
        }
      }

      //Examine all alert binding file, and upgrade services with its contents.
      for ( Ref ref : serializedInfos.keySet() )
      {
        if(!ref.getTypeId().equals(ALERT_RULE_BINDING_TYPE))
          continue;

        final AlertRuleBinding importedBinding = getAlertRuleBinding(serializedInfos, ref);
        // A binding with no rule ids gets only its delete action, and its service is left
        // unchanged.
        if (importedBinding.getRuleIdArray() != null &&
          importedBinding.sizeOfRuleIdArray() != 0)
        {
          // The binding names its service by global name, and that name is turned back into a ref
          // here.
          final Ref serviceRef = Ref.parseGlobalName(importedBinding.getResourceName());
          // Rules are keyed by name in insertion order. Rules already on the service go in first,
          // then imported rules replace any with the same name but keep that name's slot. For
          // example, existing A and B plus imported B and C give A, B (imported), C.
          final LinkedHashMap<String, AlertRule> serviceRuleList = new LinkedHashMap<String, AlertRule>();

          //get existing binding rules already on the service.
          if( _configService.getConfigContext().exists(serviceRef))
          {
            final ServiceDefinition servDef =
              (ServiceDefinition)_configService.getConfigContext().getResourceData(serviceRef, true);

            if (servDef.getAlertRules() != null && servDef.getAlertRules().getAlertRuleArray() != null)
            {
              for( AlertRule alertRule : servDef.getAlertRules().getAlertRuleArray()) {
                serviceRuleList.put(alertRule.getName(), alertRule);
              }
            }
          }

          for (String ruleId : importedBinding.getRuleIdArray())
          {
            // Each rule is looked up under the same parent ref as the service, using the rule id
            // as its name.
            final Ref ruleRef = Ref.makeRef(ALERT_RULE_TYPE, serviceRef.getParentRef(), ruleId);
            AlertRule rule = getAlertRule(serializedInfos, ruleRef);
            rule = upgradeAlertRule(rule);

            serviceRuleList.put(rule.getName(), rule);
          }

          final AlertRules rules = AlertRules.Factory.newInstance();
          AlertRule[] ruleArray = new AlertRule[serviceRuleList.size()];
          ruleArray = serviceRuleList.values().toArray(ruleArray);
          rules.setAlertRuleArray(ruleArray);

          // The service is parsed from the serialized map, and its whole AlertRules element is
          // replaced with the merged list built above.
          final ServiceDefinition serviceDef = getServiceDefinition(serializedInfos, serviceRef);
          serviceDef.setAlertRules(rules);

          XmlOptions xmlOptions = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();
          byte[] newValue = IOUtils.getBytes( serviceDef.newInputStream(xmlOptions),true );

          ResourceInfo sinfo = serializedInfos.get( serviceRef );
          ResourceInfo newInfo = new ResourceInfo( sinfo.getRef(), sinfo.getClassName(), sinfo.isEncrypted(),
                                   sinfo.getValueRepresentationVersion(), sinfo.getCustomProps(), newValue,
                                   sinfo.getExternalRefs() );
          actions.add( RawUpgradeAction.makeUpdateRawBytesAction( sinfo.getRef(), newInfo,
            mkdiag(UpgradeText.SERVICE_UPGRADED_WITH_ALERT) ) );
        }
      }

      return actions;
}

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
      return null;
    }


    /**
     * Removes the 'ResourceBoundTo' and 'ruleId' attributes from the AlertRule.
     * @return AlertRule.
     */
    private AlertRule upgradeAlertRule(AlertRule rule) {
      XmlCursor cur = null;
      try {
        cur = rule.newCursor();
        cur.removeAttribute( new QName( "", "ResourceBoundTo" ) );
        cur.removeAttribute( new QName( "", "ruleId" ) );
      } finally {
        if( cur != null ) {
          cur.dispose();
        }
      }

      return rule;
    }
  }


  /**
   * The console locale of the current call context. It localizes the diagnostic messages and the
   * description of a new destination.
   */
  private static Locale getLocale() {
    return CallContext.getCurrentCallContext().getConsoleLocale();
  }

  /**
   * Each of these four helpers parses the serialized bytes stored under the given ref with the
   * matching XmlBeans factory.
   */
  private static ServiceDefinition getServiceDefinition(Map<Ref, ResourceInfo> serializedInfos,
    Ref serviceRef) throws Exception
  {
    final byte[] serializedData = serializedInfos.get(serviceRef).getSerializedData();
    return ServiceDefinition.Factory.parse(new ByteArrayInputStream(serializedData));
  }

  private static AlertRule getAlertRule(Map<Ref, ResourceInfo> serializedInfos,
    Ref alertRef) throws Exception {
    final byte[] serializedData = serializedInfos.get(alertRef).getSerializedData();
    return AlertRule.Factory.parse(new ByteArrayInputStream(serializedData));
  }

  private static AlertRuleBinding getAlertRuleBinding(Map<Ref, ResourceInfo> serializedInfos,
    Ref alertRuleBindingRef) throws Exception {
    final byte[] serializedData = serializedInfos.get(alertRuleBindingRef).getSerializedData();
    return AlertRuleBinding.Factory.parse(new ByteArrayInputStream(serializedData));
  }

  private static AlertDestination getAlertDestination(Map<Ref, ResourceInfo> serializedInfos,
                                                      Ref ref) throws Exception {
    final byte[] serializedData = serializedInfos.get(ref).getSerializedData();
    return AlertDestination.Factory.parse(new ByteArrayInputStream(serializedData));

  }

  /**
   * Builds a valid diagnostic with Upgrade severity and code 0. The message text is localized when
   * the diagnostic is built.
   */
  private static Diagnostic mkdiag(BaseText text) {
    return Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, text.get(getLocale()));
  }




  /**
   * Collects every alert element in the alert-stage namespace at any depth, in document order. The
   * cursor is disposed even if selection fails.
   */
  private static List<XmlObject> getAlertActions(ServiceDefinition def) {
    List<XmlObject> result = new ArrayList();

    XmlCursor cur = def.newCursor();
    try {
      cur.selectPath("declare namespace aler='http://www.bea.com/wli/sb/stages/alert/config'; .//aler:" + "alert");
      while (cur.hasNextSelection()) {
        cur.toNextSelection();
        result.add(cur.getObject());
      }
    } finally {
      cur.dispose();
    }
    return result;
  }

  /**
   * Returns the first destination element found at any depth below the alert action, or null if
   * there is none.
   */
  private static XmlObject getAlertDestinationRef(XmlObject alertAction) {
    XmlCursor cur = alertAction.newCursor();
    try {
      cur.selectPath("declare namespace aler='http://www.bea.com/wli/sb/stages/alert/config'; .//aler:" + "destination");
      if (!cur.toNextSelection()) {
        return null;
      }

      return cur.getObject();
    } finally {
      cur.dispose();
    }
  }

  /**
   * Moves to the alert's first child, and beginElement inserts the new destination element ahead
   * of it. The cursor is left inside the new element, so the ref attribute is set on it.
   */
  private static void addAlertDestination(XmlObject alertAction, Ref ref) {
    XmlCursor cur = alertAction.newCursor();
    try {
      cur.toFirstChild();
      cur.beginElement("destination", "http://www.bea.com/wli/sb/stages/alert/config");
      cur.insertAttributeWithValue("ref", "", ref.getFullName());
    } finally {
      cur.dispose();
    }
  }

}
