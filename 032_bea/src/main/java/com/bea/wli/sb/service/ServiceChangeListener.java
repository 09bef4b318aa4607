/*
 * Keeps a cache of built services and a set of SLA alert rules in step with configuration changes
 * to proxy and business services, and forwards every change and load callback to the transport
 * manager singleton. For each create, update, delete or identity change of a service, the cache is
 * updated first, then the transport manager sees the change, and only then are alert-rule
 * operations queued in a list held in the scratch pad map shared by one notification cycle. The
 * queued operations reach the SLA rule engine in one batch when changes commit or a load ends; a
 * rollback does not apply them. Non-service resources are forwarded to the transport manager on
 * change but are skipped entirely on load.
 */
package com.bea.wli.sb.service;

import com.bea.alsb.alert.AlertService;
import com.bea.alsb.alert.AlertSeverity;
import com.bea.alsb.alert.AlertType;
import com.bea.alsb.alert.sla.AlertRuleData;
import com.bea.alsb.alert.sla.ConditionManager;
import com.bea.alsb.alert.sla.SlaAlertManager;
import com.bea.alsb.expression.Expression;
import com.bea.alsb.expression.LogicalExpression;
import com.bea.alsb.rule.Operation;
import com.bea.alsb.rule.Recurrence;
import com.bea.alsb.rule.Resource;
import com.bea.alsb.rule.Rule;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.reference.AlertDestinationRef;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.monitoring.alert.BaseConditionType;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.TransportManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ServiceChangeListener extends ResourceLifecycleListener
{
    ServiceChangeListener()
    {
        super(true, null, true);
    }

    /**
     * Returns the operation list shared by all callbacks that receive the same scratch pad, so
     * operations queued by separate onCreate, onUpdate or onDelete calls accumulate until
     * updateAlerts applies them.
     */
    private List<Operation> getAlertRuleChanges(Map scratchPad)
    {
        return getList(scratchPad, "alertRuleChanges");
    }

    /**
     * Creates the list and stores it under the key on first use, so later calls with the same map
     * append to that same list. The cast is unchecked and assumes whatever sits under the key is a
     * list of the expected element type.
     */
    private <T> List<T> getList(Map scratchPad, String key)
    {
        List<T> list = (List<T>)scratchPad.get(key);
        if (list == null) {
            list = new ArrayList<T>();
            scratchPad.put(key, list);
        }
        return list;
    }


    /**
     * Only these two type ids count as services; every other resource type bypasses the service
     * cache and alert handling.
     */
    private static boolean isService(Ref ref)
    {
        String typeId = ref.getTypeId();
        return "ProxyService".equals(typeId) ||
          "BusinessService".equals(typeId);
    }

    public void beginChangeNotification(String session, Map scratchPadForChangeNotifications)
      throws Exception
    {
        tm().beginChangeNotification(session, scratchPadForChangeNotifications);
    }

    public void onCreate(String session, ChangeDescriptor.Create desc, Map scratchPadForChangeNotifications)
      throws Exception
    {
        // The cache is updated before the transport manager is notified, and alerts are processed
        // only after it returns, so an exception from the transport manager leaves no alert
        // operations queued for this change even though the cache was already changed.
        if (isService(desc.getRef())) {
            serviceCacheOnCreate(desc);
        }
        tm().onChange(session, desc, scratchPadForChangeNotifications);
        if (isService(desc.getRef())) {
            processAlerts(desc, scratchPadForChangeNotifications);
        }
    }

    public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchPadForChangeNotifications)
      throws Exception
    {
        if (isService(desc.getRef())) {
            serviceCacheOnDelete(desc);
        }
        tm().onChange(session, desc, scratchPadForChangeNotifications);
        if (isService(desc.getRef())) {
            processAlerts(desc, scratchPadForChangeNotifications);
        }
    }

    public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications)
      throws Exception
    {
        if (isService(desc.getRef())) {
            serviceCacheOnUpdate(desc);
        }
        tm().onChange(session, desc, scratchPadForChangeNotifications);
        if (isService(desc.getRef())) {
            processAlerts(desc, scratchPadForChangeNotifications);
        }
    }

    public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map scratchPadForChangeNotifications)
      throws Exception
    {
        if (isService(desc.getRef())) {
            serviceCacheOnIdentityChange(desc);
        }
        tm().onChange(session, desc, scratchPadForChangeNotifications);
        if (isService(desc.getRef())) {
            processAlerts(desc, scratchPadForChangeNotifications);
        }
    }

    public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchPadForChangeNotifications)
      throws Exception
    {
        if (isService(desc.getRef())) {
            serviceCacheOnUpdateAndIdentityChange(desc);
        }
        tm().onChange(session, desc, scratchPadForChangeNotifications);
        if (isService(desc.getRef())) {
            processAlerts(desc, scratchPadForChangeNotifications);
        }
    }

    /**
     * Only forwarded. Queued alert operations wait for changesCommitted rather than being applied
     * here.
     */
    public void endChangeNotification(String session, Map scratchPadForChangeNotifications)
            throws Exception
    {
        tm().endChangeNotification(session, scratchPadForChangeNotifications);
    }

    public void changesCommitted(String session, Map scratchPadForChangeNotifications)
    {
        // Applies the alert operations queued during this session's change callbacks, after the
        // transport manager has committed.
        tm().changesCommitted(session, scratchPadForChangeNotifications);
        updateAlerts(scratchPadForChangeNotifications);
    }

    public void changesRolledback(String session, Map scratchPadForChangeNotifications)
    {
        // The queued alert operations are not applied here, so the rule engine keeps its previous
        // rules for a rolled-back session.
        tm().changesRolledback(session, scratchPadForChangeNotifications);
    }

    public void beginLoadNotification(String session, Map scratchPadForLoadNotifications)
    {
        tm().beginLoadNotification(session, scratchPadForLoadNotifications);
    }

    /**
     * Unlike the change callbacks, non-service resources are not forwarded to the transport
     * manager during load. Alert failures are logged and swallowed so that one service's bad rules
     * do not abort the whole load.
     */
    public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications)
    {
        if (isService(desc.getRef())) {
            serviceCacheOnLoad(desc);
            tm().onLoad(session, desc, scratchPadForLoadNotifications);
            try {
                processAlerts(desc, scratchPadForLoadNotifications);
            } catch (Exception e) {
                ServiceLogger.exception("Failed to create alerts", e);
            }
        }
    }

    public void endLoadNotification(String session, Map scratchPadForLoadNotifications)
    {
        tm().endLoadNotification(session, scratchPadForLoadNotifications);
        // Applies the operations queued by onLoad for every service in this load in one batch.
        updateAlerts(scratchPadForLoadNotifications);
    }

    public void loadCommitted(String session, Map scratchPadForLoadNotifications)
    {
        tm().loadCommitted(session, scratchPadForLoadNotifications);
    }

    private void serviceCacheOnCreate(ChangeDescriptor.Create desc) throws Exception
    {
        // The service is built from the new data and stamped with the version from the metadata
        // digest, then put in the cache.
        Service s = ServiceBuilder.buildService(desc.getRef(),
          (ServiceDefinition) desc.getData(),
          desc.getMetadata().getDigest().getVersion());
        ServiceCache.getInstance().put(s);
    }

    private void serviceCacheOnDelete(ChangeDescriptor.Delete desc) throws Exception
    {
        // Errors from reset are ignored so that the deletion still completes. If the cache held no
        // entry and remove returns null, the resulting NullPointerException is absorbed by the
        // same catch.
        Service s = ServiceCache.getInstance().remove(desc.getRef());

        try {
            s.reset();
        }
        catch(Exception e) {
        }
    }

    private void serviceCacheOnUpdate(ChangeDescriptor.Update desc) throws Exception
    {
        // Rebuilds the service from the new data and new digest version and puts it in the cache.
        Service ps = ServiceBuilder.buildService(desc.getRef(),
          (ServiceDefinition)desc.getNewData(), desc.getNewMetadata().getDigest().getVersion());
        ServiceCache.getInstance().put(ps);
    }

    /**
     * The entry under the original identity is removed and reset, then a service built from the
     * unchanged data is cached under the new identity, so the cache never holds both names.
     */
    private void serviceCacheOnIdentityChange(ChangeDescriptor.IdentityChange desc) throws Exception
    {
        // Remove the old service entry from the cache
        Service oldSvc = ServiceCache.getInstance().remove(desc.getOriginalIdentity());
        try {
            oldSvc.reset();
        }
        catch(Exception e) {
        }

        // ... then add a new one
        Service s = ServiceBuilder.buildService(desc.getNewIdentity(),
          (ServiceDefinition) desc.getData(),
          desc.getMetadata().getDigest().getVersion());
        ServiceCache.getInstance().put(s);
    }

    /**
     * Same as an identity change, except the replacement is built from the update's new data and
     * new metadata version.
     */
    private void serviceCacheOnUpdateAndIdentityChange(ChangeDescriptor.UpdateAndIdentityChange desc) throws Exception
    {
        // Remove the old service entry from the cache
        Service oldSvc = ServiceCache.getInstance().remove(desc.getOriginalIdentity());
        try {
            oldSvc.reset();
        }
        catch(Exception e) {
        }

        // ... then add a new one
        Service s = ServiceBuilder.buildService(desc.getNewIdentity(),
          (ServiceDefinition) desc.getUpdate().getNewData(),
          desc.getUpdate().getNewMetadata().getDigest().getVersion());
        ServiceCache.getInstance().put(s);
    }

    /**
     * Checked exceptions are wrapped in RuntimeException because onLoad declares none.
     */
    private void serviceCacheOnLoad(ChangeDescriptor.Create desc)
    {
        try {
            Service s = ServiceBuilder.buildService(desc.getRef(),
              (ServiceDefinition) desc.getData(),
              desc.getMetadata().getDigest().getVersion());
            ServiceCache.getInstance().put(s);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Casts the transport manager singleton to its implementation class and turns any failure into
     * an unchecked IllegalStateException, which lets callbacks that declare no exceptions, such as
     * changesCommitted, use it.
     */
    static TransportManagerImpl tm()
    {
        try {
            return (TransportManagerImpl)ALSBTransportManager.getInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Does nothing when no SLA alert manager is available or nothing was queued. Otherwise every
     * queued operation goes to the rule engine in a single apply call, in the order it was queued.
     */
    private void updateAlerts(Map scratchPad)
    {
        final SlaAlertManager slaAlertManager = AlertService.getInstance().getSlaAlertManager();
        if (slaAlertManager == null) {
            return;
        }
        
        final List<Operation> alertRuleOperations = getAlertRuleChanges(scratchPad);
        
        if (alertRuleOperations.isEmpty()) {
            return;
        }

        slaAlertManager.getRuleEngine().apply( alertRuleOperations );
    }

    /**
     * Builds the alert operation for one service. A missing rule list or disabled alerting queues
     * a DeleteResource instead, which removes any rules previously registered under the service's
     * global name.
     */
    private void processForCreateOrUpdate(Ref ref, ServiceDefinition serviceDef, Map scratchPad) throws Exception
    {
        if (serviceDef.getAlertRules() == null ||
          serviceDef.getAlertRules().getAlertRuleArray() == null)
        {
            getAlertRuleChanges(scratchPad).add(new Operation.DeleteResource(ref.getGlobalName()));
            return;
        }
        if (!serviceDef.getCoreEntry().getSlaAlerting().getIsEnabled() ||
          !serviceDef.getCoreEntry().getIsEnabled())
        {
            getAlertRuleChanges(scratchPad).add(new Operation.DeleteResource(ref.getGlobalName()));
            return;
        }
        // Rules below the service's alert level are dropped. For example, with a service level of
        // 2, rules of severity 1, 2 and 3 keep only the 2 and 3 rules, since the comparison is
        // greater than or equal.
        final int serviceSeverityLevel = serviceDef.getCoreEntry().getSlaAlerting().getAlertLevel().intValue();

        final List<Rule> rules = new ArrayList<Rule>();

        if (serviceDef.getAlertRules() != null && serviceDef.getAlertRules().getAlertRuleArray() != null)
        {
            for(AlertRule alertRule : serviceDef.getAlertRules().getAlertRuleArray()) {
                final int ruleSeverityLevel = alertRule.getAlertSeverity().intValue();
                if (ruleSeverityLevel >= serviceSeverityLevel) {
                    final Rule rule = mkRulePOJO(ref, AlertType.SLA, alertRule, serviceDef.getCoreEntry());
                    rules.add(rule);
                }
            }
        }
        final boolean isEnabledForRuleEvaluation = serviceDef.getCoreEntry().getSlaAlerting().getIsEnabled() &&
          serviceDef.getCoreEntry().getIsEnabled();

        // The resource is keyed by the same global name that DeleteResource uses, so later deletes
        // and identity changes address the same entry.
        final Resource resource = new Resource(ref.getGlobalName(), isEnabledForRuleEvaluation, rules);
        getAlertRuleChanges(scratchPad).add( new Operation.AddOrUpdateResource(resource) );
    }

    /**
     * Turns a change descriptor into queued alert operations. Each identity change queues a delete
     * under the original name before adding rules under the new name, so the old name's rules are
     * removed in the same batch. A descriptor of any other kind throws IllegalStateException.
     */
    private void processAlerts(ChangeDescriptor desc, Map scratchPad) throws Exception
    {
        if (desc instanceof ChangeDescriptor.Create)
        {
            ChangeDescriptor.Create createDesc = (ChangeDescriptor.Create)desc;
            processForCreateOrUpdate(createDesc.getRef(), (ServiceDefinition)createDesc.getData(), scratchPad);
        }
        else if (desc instanceof ChangeDescriptor.Update)
        {
            ChangeDescriptor.Update updateDesc = (ChangeDescriptor.Update)desc;
            processForCreateOrUpdate(updateDesc.getRef(), (ServiceDefinition)updateDesc.getNewData(), scratchPad);
        }
        else if (desc instanceof ChangeDescriptor.Delete)
        {
            ChangeDescriptor.Delete deleteDesc = (ChangeDescriptor.Delete)desc;
            getAlertRuleChanges(scratchPad).add( new Operation.DeleteResource( deleteDesc.getRef().getGlobalName() ) );
        }
        else if (desc instanceof ChangeDescriptor.UpdateAndIdentityChange)
        {
            ChangeDescriptor.UpdateAndIdentityChange idDesc = (ChangeDescriptor.UpdateAndIdentityChange)desc;
            getAlertRuleChanges(scratchPad).add( new Operation.DeleteResource( idDesc.getOriginalIdentity().getGlobalName() ) );
            processForCreateOrUpdate(idDesc.getNewIdentity(), (ServiceDefinition)idDesc.getUpdate().getNewData(), scratchPad);
        }
        else if (desc instanceof ChangeDescriptor.IdentityChange)
        {
            ChangeDescriptor.IdentityChange idDesc = (ChangeDescriptor.IdentityChange)desc;
            getAlertRuleChanges(scratchPad).add( new Operation.DeleteResource( idDesc.getOriginalIdentity().getGlobalName() ) );
            processForCreateOrUpdate(idDesc.getNewIdentity(), (ServiceDefinition)idDesc.getData(), scratchPad);
        }
        else
        {
            throw new IllegalStateException();
        }
    }

    /**
     * Converts one configured alert rule into a rule-engine Rule. The destination reference is
     * null when the rule names no alert destination.
     */
    private static Rule mkRulePOJO(Ref serviceRef, AlertType alertType, AlertRule rulexml, ServiceEntry entry) throws Exception
    {
        AlertDestinationRef refxml = rulexml.getAlertDestination();
        Ref alertDestRef = refxml == null? null: Ref.makeRef("AlertDestination", Ref.getNames(refxml.getRef()));

        Expression<Boolean> condition = mkExpression(serviceRef, rulexml.getConditionArray());
        final String conditionString = getConditionString(rulexml.getConditionArray());

        // A rule is evaluated only when the service, its SLA alerting and the rule itself are all
        // enabled.
        final boolean isRuleEnabled = entry.getIsEnabled() &&
          entry.getSlaAlerting().getIsEnabled() && rulexml.getEnabled();
        final AlertRuleData alertRuleData = new AlertRuleData(serviceRef,
          alertType,
          rulexml.getName(),
          rulexml.getDescription(),
          rulexml.getAlertSummary(),
          AlertSeverity.valueOf(rulexml.getAlertSeverity().toString()),
          conditionString,
          alertDestRef,
          ALSBStatisticsManager.getStatManager());

        // A frequency value of 1 fires on every evaluation that matches. Any other value fires
        // once and waits until the condition clears.
        Recurrence recurrence = rulexml.getAlertFrequency().intValue() == 1 ?
          Recurrence.EveryTime : Recurrence.OnceUntilConditionClears;

        return new Rule(
            alertRuleData.makeRuleId(),
            rulexml.getExpirationDate(),
            rulexml.getStartTime(),
            rulexml.getEndTime(),
            recurrence,
            rulexml.getStopProcessing(),
            isRuleEnabled,
            condition,
            alertRuleData
        );
    }

    /**
     * Returns null when there are no conditions. A single condition is returned unwrapped, and two
     * or more are combined with a logical And; for example, three conditions give one And
     * expression with three children.
     */
    private static Expression<Boolean> mkExpression(Ref serviceRef, BaseConditionType[] conditions) throws Exception
    {
        if (conditions == null || conditions.length == 0) {
            return null;
        }

        final List<Expression<Boolean>> children = new ArrayList<Expression<Boolean>>();
        for(BaseConditionType bct : conditions) {
            // Each condition is parsed against the service reference; a parse exception propagates
            // and stops the rule from being built.
            final Expression<Boolean> exp = ConditionManager.parse(serviceRef, bct.getConfig());
            children.add(exp);
        }
        if (children.size() == 1) {
            return children.get(0);
        }
        return (Expression<Boolean>) new LogicalExpression(LogicalExpression.Operator.And, children);
    }

    /**
     * Produces the human-readable condition text stored with the alert data, using the default
     * locale. Conditions A and B become "[A][B]", and a null or empty array yields an empty
     * string.
     */
    private static String getConditionString(BaseConditionType[] conditions)
    {
        if (conditions == null) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for(BaseConditionType aCondArray: conditions) {
            final String s;
            s = ConditionManager.getFormattedDescription(aCondArray, Locale.getDefault());
            builder.append( "[").append( s ).append( "]" );
        }
        return builder.toString();
    }
}
