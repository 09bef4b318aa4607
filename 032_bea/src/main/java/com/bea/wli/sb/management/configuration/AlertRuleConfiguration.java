/*
 * Manages the alert rules stored inside service definitions, and also covers alert destinations,
 * condition validation, action-provider lookup and SLA alert queries. Rule edits share one flow:
 * enter the session, load the ServiceDefinition for the Ref, read its AlertRule array, build or
 * alter an array, wrap it in a fresh AlertRules, set that on the definition and write the
 * definition back with UpdateResourceTask. Each of those edits calls leaveSession in a finally
 * block, so it runs even when an exception is thrown. The SLA query runs resource metadata queries
 * per service type. It then filters each service's rules by name pattern, by severity rank from
 * alertSeverityHierarchy and by enabled state, and collects the matches per service Ref.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.alsb.alert.action.ActionManager;
import com.bea.alsb.alert.action.ActionProvider;
import com.bea.alsb.alert.sla.ConditionManager;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.project.ResourceMetadata;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.config.task.impl.ResourceMetadataQueryTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.alert.SLAAlertQueryParams;
import com.bea.wli.sb.monitoring.ServiceStatistics;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationQueryParams;
import com.bea.wli.sb.resources.alertdestination.AlertDestinationRepository;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.services.AlertRules;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.util.Guid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.xmlbeans.XmlObject;

public class AlertRuleConfiguration extends ResourceMBean implements AlertRuleConfigurationMBean
{
   /**
    * Severity names ordered from most severe (FATAL, index 0) to least severe (NORMAL, index 5).
    * isInclusive compares positions in this list, so the order of the add calls below is the
    * ranking.
    */
   private static List <String> alertSeverityHierarchy =null;
   
   static {
       alertSeverityHierarchy=new LinkedList<String>();
       alertSeverityHierarchy.add(AlertSeverityEnum.FATAL.toString());
       alertSeverityHierarchy.add(AlertSeverityEnum.CRITICAL.toString());
       alertSeverityHierarchy.add(AlertSeverityEnum.MAJOR.toString());
       alertSeverityHierarchy.add(AlertSeverityEnum.MINOR.toString());
       alertSeverityHierarchy.add(AlertSeverityEnum.WARNING.toString());
       alertSeverityHierarchy.add(AlertSeverityEnum.NORMAL.toString());
    }

    public AlertRuleConfiguration(String sessionName)
    {
        super("AlertRuleConfiguration", TYPE, sessionName);
    }

    // new alert rule is always appended - if alert rules list does not exists it is created.
    public void createAlertRule(Ref serviceRef, AlertRule rule) throws ValidationException, UpdateException
    {
        try
        {
            enterSession();
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            AlertRule[] alertRulesNew;
            if (alertRules == null)
            {
                // alert rules does not exists - just create it
                alertRulesNew = new AlertRule[] {rule};
            }
            else
            {
                // Appending keeps the existing rule order; for example, two existing rules give a
                // three-slot array with the new rule at index 2. No name check is made, so a rule
                // whose name already exists becomes a second entry, and getAlertRule then finds
                // the earlier one first.
                alertRulesNew = new AlertRule[alertRules.length + 1];
                System.arraycopy(alertRules, 0, alertRulesNew, 0, alertRules.length );
                alertRulesNew[alertRules.length] = rule;
            }
            // A new AlertRules wrapper is built and set, and the change reaches the configuration
            // only through UpdateResourceTask.updateResource, which writes the whole definition.
            AlertRules rules = AlertRules.Factory.newInstance();
            rules.setAlertRuleArray(alertRulesNew);
            serviceDef.setAlertRules(rules);
            UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), serviceRef, serviceDef);
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * Returns the first rule whose name equals ruleName, or null when the service has no rules or
     * none matches; the definition is never written back.
     */
    public AlertRule getAlertRule(Ref serviceRef, String ruleName) throws NotFoundException
    {
        try
        {
            enterSession();
            // Unlike the other readers in this class, this one passes false as the second argument
            // to getResourceData.
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, false);
            AlertRule rule = null;
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            if (alertRules != null)
            {
                for (AlertRule alertRule: alertRules)
                {
                    if (ruleName.equals(alertRule.getName()))
                    {
                        rule = alertRule;
                        break;
                    }
                }
            }
            return rule;
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * Copies the rules into a new list in stored order; a service without rules yields an empty
     * list, never null.
     */
    public List<AlertRule> getAlertRules(Ref serviceRef) throws NotFoundException
    {
        try
        {
            enterSession();
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            List<AlertRule> rules = new ArrayList<AlertRule>();
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            if (alertRules != null)
            {
                for (AlertRule alertRule: alertRules)
                {
                    rules.add(alertRule);
                }
            }
            return rules;
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * Names come back in stored rule order, one per rule, so a name stored twice appears twice.
     */
    public List<String> getAlertRuleNames(Ref serviceRef) throws NotFoundException
    {
        try
        {
            enterSession();
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            List<String> ruleNames = new ArrayList<String>();
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            if (alertRules != null)
            {
                for (AlertRule alertRule: alertRules)
                {
                    ruleNames.add(alertRule.getName());       
                }
            }
            return ruleNames;
        }
        finally
        {
            leaveSession();
        }
    }

    // update definition of existing alert rule - update is by matching rule name
    public void updateAlertRule(Ref serviceRef, AlertRule rule) throws ValidationException, UpdateException
    {
        try
        {
            enterSession();
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            if (alertRules != null)
            {
                // Only the first rule with the same name is replaced, at its original position, so
                // the order is kept. If no name matches, the array is written back unchanged and
                // no error is raised.
                for (int i=0; i<alertRules.length; ++i)
                {
                    // the rule name does not change 
                    if (rule.getName().equals(alertRules[i].getName()))
                    {
                        alertRules[i] = rule;
                       break;
                    }
                }
            }
            AlertRules rules = AlertRules.Factory.newInstance();
            rules.setAlertRuleArray(alertRules);
            serviceDef.setAlertRules(rules);
            UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), serviceRef, serviceDef);
        }
        finally
        {
            leaveSession();
        }
    }

    public void renameAlertRule(Ref serviceRef, String oldName, String newName) throws ValidationException, UpdateException
    {
        try
        {
            enterSession();
            // The check runs after enterSession but inside the try, so the finally block still
            // leaves the session when it throws. Only oldName is checked; newName is stored as
            // given.
            if (oldName == null || oldName.length() == 0)
            {
                throw new UpdateException("invalid rule name: " + oldName);
            }
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            if (alertRules != null)
            {
                for (AlertRule alertRule: alertRules)
                {
                    // The matching rule object is renamed in place within the array. If no rule
                    // has oldName, the definition is still written back with its rules unchanged.
                    if (oldName.equals(alertRule.getName()))
                    {
                        alertRule.setName(newName);
                        break;
                    }
                }
            }
            AlertRules rules = AlertRules.Factory.newInstance();
            rules.setAlertRuleArray(alertRules);
            serviceDef.setAlertRules(rules);
            UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), serviceRef, serviceDef);
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * ruleNames must cover every position: its length must equal the rule count and each name must
     * match a stored rule. Otherwise UpdateException is thrown and nothing is written.
     */
    public void reorderAlertRules(Ref serviceRef, String [] ruleNames) throws ValidationException, UpdateException
    {
        try
        {
            enterSession();
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            AlertRule[] alertRulesNew = new AlertRule[alertRules.length];
            if (alertRules.length != ruleNames.length)
            {
                throw new UpdateException("number of rule names given does not match the number of rules");
            }
            // Slot i gets the first rule named ruleNames[i]; for example, stored [A,B,C] with
            // names [C,A,B] gives [C,A,B]. Names are not checked for repeats, so [A,A,C] passes
            // both checks and yields [A,A,C], leaving B out.
            for (int i=0; i<ruleNames.length; ++i)
            {
                String ruleName = ruleNames[i];
                for (AlertRule alertRule: alertRules)
                {
                    if (ruleName.equals(alertRule.getName()))
                    {
                        alertRulesNew[i] = alertRule;
                        break;
                    }
                }
                // A slot that is still null after the inner loop means no stored rule has that
                // name.
                if (alertRulesNew[i] == null)
                {
                    throw new UpdateException("no rule named: " + ruleName);
                }
            }
            AlertRules rules = AlertRules.Factory.newInstance();
            rules.setAlertRuleArray(alertRulesNew);
            serviceDef.setAlertRules(rules);
            UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), serviceRef, serviceDef);
        }
        finally
        {
            leaveSession();
        }
    }

    public void deleteAlertRule(Ref serviceRef, String ruleName) throws ValidationException, UpdateException
    {
        try
        {
            enterSession();
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            // When the service has no rules, nothing is written and no error is raised.
            if (alertRules != null)
            {
                // The new array is one shorter than the old, on the assumption that one rule
                // carries the name. Rules are copied across in order, skipping any that match.
                AlertRule[] alertRulesNew = new AlertRule[alertRules.length-1];
                int i = 0;
                for (AlertRule alertRule: alertRules)
                {
                    if (ruleName.equals(alertRule.getName()) == false)
                    {
                        // Reaching the end of the new array means no rule has matched so far. For
                        // example, stored [A,B,C] with name D copies A and B, then C finds i == 2
                        // and throws before anything is written. Deleting B instead gives [A,C].
                        if (i == alertRulesNew.length)
                        {
                            throw new UpdateException("no rule named: " + ruleName);
                        }
                        alertRulesNew[i++] = alertRule;
                    }
                }
                AlertRules rules = AlertRules.Factory.newInstance();
                rules.setAlertRuleArray(alertRulesNew);
                serviceDef.setAlertRules(rules);
                UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), serviceRef, serviceDef);
            }
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * Returns the message from ConditionManager.validateCondition for this service's statistics.
     * NotFoundException is rethrown as an unchecked RuntimeException, so callers face no checked
     * exception.
     */
    public String validateCondition(Ref serviceRef, XmlObject conditionConfig)
    {
    	String errorMessage;
    	try
    	{
    	    enterSession();
    	    // The service's own statistic descriptors go into a HashSet, so adding a descriptor
    	    // that is already present leaves the set unchanged.
    	    Set<NonQualifiedStatDescriptor> desc = new HashSet<NonQualifiedStatDescriptor>(ServiceStatistics.getStatisticDescriptors(serviceRef));
    	    
    	    // Six transport-level COUNT descriptors are added on top of the service's own, so the
    	    // set passed to ConditionManager includes these names.
    	    desc.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.success-rate"));
    	    desc.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.failure-rate"));
    	    desc.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.all-offline.status"));
    	    desc.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.all-online.status"));
    	    desc.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.any-offline.status"));
    	    desc.add(new NonQualifiedStatDescriptor(StatisticType.COUNT, "Transport.uri.any-online.status"));    	    
    	    errorMessage = ConditionManager.validateCondition(serviceRef, conditionConfig, desc);
    	}
    	catch (NotFoundException e)
    	{
    		throw new RuntimeException(e);
    	}
    	finally
    	{
    		leaveSession();
    	}
    	return errorMessage;
    }

    /**
     * All three action-provider methods here reach the shared ActionManager through this accessor.
     */
    private ActionManager _getActionManager()
    {
    	return ActionManager.getInstance();
    }

    /**
     * Returns a newly generated unique id.
     */
    public String generateUniqueId()
    {
        return Guid.generateGuid();
    }

    /**
     * Returns a data structure to be used by web application to display a list with currently registered action providers.
     */
    public TransportUIFactory.SelectObject getActionProviders(Locale locale)
    {
    	// Two parallel lists are filled in the collection's iteration order, so index k of the
    	// type list and index k of the display-name list describe the same provider.
    	Collection<ActionProvider> c = _getActionManager().getActionProviders();
    	
    	ArrayList<String> providerDisplayName =new ArrayList<String>();
    	ArrayList<String> providerType        =new ArrayList<String>();
    	
    	for(ActionProvider provider : c) {
    	    providerDisplayName.add(provider.getActionProviderDisplayName(locale));
    	    providerType.add(provider.getActionProviderType());
    	}

        // Both arrays are sized by providerType.size(), which equals the display-name count
        // because each loop pass adds to both lists. The first provider's type and index 0 are
        // passed in; with no providers registered, providerType.get(0) throws
        // IndexOutOfBoundsException.
        return TransportUIFactory.createSelectObject(
            providerType.toArray(new String[providerType.size()]),
            providerDisplayName.toArray(new String[providerType.size()]),            
            providerType.get(0), 0, false);
    }
    
    /**
     * Gets reference to ActionProvider implementation for given provider type.
     * @param providerName the action provider implementation identifier
     * @return action provider implementation
     */
    public ActionProvider getActionProvider(String providerName)
    {
    	return _getActionManager().getActionProvider(providerName);
    }

    /**
     * Gets a formatted condition description (according with the locale specified).
     * @param xml the condition configuration
     * @param locale the locale to format with
     * @return the formatted condition string
     */    
    public String getFormattedConditionDescription(XmlObject xml, Locale locale)
    {
    	return ConditionManager.getFormattedDescription(xml, locale);
    }

    /**
     * Gets a formatted action description (according with the locale specified).
     * @param xml the action configuration
     * @param actionType the action type
     * @param locale the locale to format with
     * @return the formatted action string
     */    
    public String getFormattedActionDescription(XmlObject xml, String actionType, Locale locale)
    {
    	// actionType selects the provider, and that provider formats the xml itself.
    	return _getActionManager().getActionProvider(actionType).getFormattedDescription(xml, locale);
    }

    public void createAlertDestination(Ref ref, AlertDestination destination) throws ValidationException, CreateException
    {
        // Unlike the rule methods, the destination create, update and get methods call
        // getSession() directly and do not wrap the call in enterSession and leaveSession.
        CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), getSession(), ref, destination);
    }

    public void updateAlertDestination(Ref ref, AlertDestination destination) throws ValidationException, UpdateException
    {
        UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), getSession(), ref, destination);
    }

    /**
     * Utility method to enable or disable set of rules in bulk operation.
     * @param serviceRef reference of service whose rules will be saved
     * @param ruleNames alert rule names which state will change
     * @param flag the new enabled state
     */
    public void enableOrDisableAlertRules(Ref serviceRef, List<String> ruleNames, boolean flag) throws ValidationException, UpdateException
    {
        try
        {
            enterSession();
            ServiceDefinition serviceDef =
                (ServiceDefinition) ALSBConfigService.get().getConfigService().getConfigContext().getResourceData(serviceRef, true);
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : serviceDef.getAlertRules().getAlertRuleArray());
            boolean updated = false;
            if (alertRules != null)
            {
                for (AlertRule alertRule: alertRules)
                {
                    // Names in ruleNames that match no stored rule are ignored; a stored rule is
                    // considered only if its name is in the list.
                    if (ruleNames.contains(alertRule.getName()))
                    {
                        // update only if state changed from previous state
                        if (alertRule.getEnabled() != flag)
                        {
                            alertRule.setEnabled(flag);
                            updated = true;
                        }
                    }
                }
            }
            // The definition is written back only when at least one rule changed state; for
            // example, disabling two rules that are already disabled writes nothing.
            if (updated)
            {
                AlertRules rules = AlertRules.Factory.newInstance();
                rules.setAlertRuleArray(alertRules);
                serviceDef.setAlertRules(rules);
                UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), serviceRef, serviceDef);
            }
        }
        finally
        {
            leaveSession();
        }
    }

    public AlertDestination getAlertDestination(Ref ref) throws NotFoundException
    {
        return (AlertDestination) GetResourceDataTask.getResourceData(getConfigService(), getSession(), ref);
    }

    public List<Ref> getAlertDestinations(AlertDestinationQueryParams queryParams) throws NotFoundException
    {
        try
        {
            enterSession();
            return AlertDestinationRepository.getInstance().getAlertDestinations(queryParams);
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * Returns the rules that match queryParams, grouped by the Ref of the service that owns them.
     * A service with no matching rule has no key, so an empty map means nothing matched.
     */
    public Map<Ref, List<AlertRule>> getSLAAlerts(SLAAlertQueryParams queryParams) throws NotFoundException
    {
        try
        {
            enterSession();
            Map<Ref, List<AlertRule>> result = new HashMap<Ref, List<AlertRule>>();
            
            // When a parent service type is given, its value is the only resource type queried.
            if(queryParams.getAlertRuleParentServiceType()!=null)
            {
                ResourceQuery resQuery = new ResourceQuery(queryParams.getAlertRuleParentServiceType().getValue());
                getSLAAlerts(queryParams, resQuery, result);
            }
            else
            {
                // Query only the services with type "ProxyService" and "BusinessService";
                // other types of services are excluded.
                ResourceQuery resQuery = new ResourceQuery("BusinessService");
                getSLAAlerts(queryParams, resQuery, result);
                resQuery = new ResourceQuery("ProxyService");
                getSLAAlerts(queryParams, resQuery, result);                
            }

            return result;
        }finally
        {
            leaveSession();
        }
    }

    /**
     * Adds to result the rules of each service found by resQuery that pass the local-name,
     * severity and enabled-state filters in queryParams.
     */
    private void getSLAAlerts(SLAAlertQueryParams queryParams, 
                              ResourceQuery resQuery,
                              Map<Ref, List<AlertRule>> result) 
      throws NotFoundException
    {
        
        ConfigService _configSvc = ALSBConfigService.get().getConfigService();
        // The query object is modified in place: the path and local-name filters from queryParams
        // are copied onto it before it runs.
        if(queryParams.getPath()!=null)
            resQuery.setPath(queryParams.getPath());        
        
        if(queryParams.getAlertRuleParent()!=null)
        {
            String parentFullName= queryParams.getAlertRuleParent();
            // Only the local-name part of the parent's full name is used in the resource query.
            resQuery.setLocalName(Ref.getLocalNamePart(parentFullName));
        }

        List<ResourceMetadata> resourceMetadatas = null;

        resourceMetadatas = new LinkedList<ResourceMetadata>(ResourceMetadataQueryTask.resourceMetadataQuery(
                _configSvc, CallContext.getCurrentThreadSession(), true, resQuery));
        
        for(ResourceMetadata resourceMetadata : resourceMetadatas)
        {
            Ref serviceRef = resourceMetadata.getThisRef(); 
            ServiceDefinition serviceDef =
                    (ServiceDefinition) _configSvc.getConfigContext().getResourceData(serviceRef, true);

            Metadata metadata=_configSvc.getConfigContext().getMetadata(serviceRef);
            // The summary attribute holds the service's alert names. When an alert rule name is
            // requested, a service whose set lacks it is skipped entirely. This test only chooses
            // services; the rules inside a chosen service are then filtered by
            // queryParams.getLocalName, not by that name.
            Set<String> names=(Set<String>)metadata.getSummary().getAttribute("_nonindexable__alert_names");
            if(queryParams.getAlertRuleName()!=null && !names.contains(queryParams.getAlertRuleName()))
            {
                continue;
            }
            
            AlertRule[] alertRules = (serviceDef.getAlertRules() == null ? null : 
                serviceDef.getAlertRules().getAlertRuleArray());
            
            if (alertRules != null)
            {
                for (AlertRule alertRule: alertRules)
                {
                    // A rule is kept only if it passes all three checks; any failing check clears
                    // includeResult.
                    boolean includeResult=true;
                    if(!isLocalNameMatches(alertRule.getName(), queryParams.getLocalName()))
                    {
                        includeResult=false;
                    }
                    if(queryParams.getAlertRuleSeverity()!=null)
                    {
                        String severityInQuery=queryParams.getAlertRuleSeverity().toString();
                        String actualSeverity=alertRule.getAlertSeverity().toString();
                        // Severity is compared by rank in alertSeverityHierarchy.
                        // getIsLowerSeverityIncluded chooses between a range match and an exact
                        // match.
                        if(!isInclusive(actualSeverity, severityInQuery, queryParams.getIsLowerSeverityIncluded()))
                        {
                            includeResult=false;
                        }
                    }
                    // A null state means no state filter; otherwise the rule's enabled flag must
                    // equal it.
                    if(queryParams.getAlertRuleState()!=null &&queryParams.getAlertRuleState().booleanValue()!=alertRule.getEnabled())
                    {
                        includeResult=false;
                    }

                    if(includeResult)
                    {
                        // The first match for a service creates its list, and later matches are
                        // appended in rule order.
                        if( result.get(serviceRef)!=null)
                        {
                            result.get(serviceRef).add(alertRule);
                        }
                        else
                        {
                            ArrayList<AlertRule> list=new ArrayList<AlertRule>();
                            list.add(alertRule);
                            result.put(serviceRef, list);
                        }
                    }
                }
            }
        }
    }

    /**
     * Ranks are list positions, 0 for FATAL through 5 for NORMAL. With the flag set, a rule passes
     * when its rank is at or below the query's rank, meaning the same or more severe: query MAJOR
     * (2) accepts CRITICAL (1) and MAJOR (2) but not MINOR (3). Without the flag, the ranks must
     * be equal. A name missing from the list gets -1 from indexOf, which passes the ranged test
     * against any listed query severity.
     */
    private boolean isInclusive(String actualSeverity, String severityInQuery, boolean isLowerSeverityIncluded) 
    {
        int indexOfRef =  alertSeverityHierarchy.indexOf(actualSeverity);
        int indexOfQuerySeverity = alertSeverityHierarchy.indexOf(severityInQuery);
        
        if(isLowerSeverityIncluded)
        {
            return indexOfRef <= indexOfQuerySeverity;
        }
        else
        {
            return indexOfRef == indexOfQuerySeverity;
        }
    }

    /**
     * A null or empty search accepts every name. A search containing * or ? becomes a regular
     * expression that must match the whole name: "Rule*" becomes "Rule.*", which accepts
     * "RuleHigh" but not "MyRule". Any other search must equal the name exactly, case included.
     */
    private boolean isLocalNameMatches(String localName, String searchString)
    {
        if (searchString == null || searchString.equals(""))
            return true;

        String searchPattern = null;
        if (searchString.contains("*") || searchString.contains("?"))
        {
            searchPattern = toJavaPattern(searchString);
        }
        if (searchPattern != null)
        {
            // Whatever the '/' check finds, a name that fails the full pattern match is rejected.
            if (!Pattern.matches(searchPattern, localName))
            {
                int j = searchPattern.indexOf('/');
                if (j > 0)
                {
                    String namePattern = searchPattern.substring(0, j);
                    if (!namePattern.equals(localName))
                    {
                        return false;
                    }
                }
                return false;
            }
        }
        else
        {
            // we have just full name to match
            return searchString.equals(localName);
        }
        return true;
    }

    /**
     * Backslashes are doubled first, so the backslashes added for parentheses afterwards are not
     * doubled again; for example, "a(b)*" becomes "a\(b\).*". Other regex characters such as '.'
     * or '[' pass through unchanged and keep their regex meaning.
     */
    private String toJavaPattern(String pattern)
    {
        String javaPattern = pattern;

        javaPattern = javaPattern.replaceAll("\\\\", "\\\\\\\\");
        javaPattern = javaPattern.replaceAll("\\*", "\\.\\*");
        javaPattern = javaPattern.replaceAll("\\?", "\\.");
        javaPattern = javaPattern.replaceAll("\\(", "\\\\(");
        javaPattern = javaPattern.replaceAll("\\)", "\\\\)");

        return javaPattern;
    }
    
}
