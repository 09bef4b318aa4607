/*
 * Keeps domain statistics and the SLA alert rule engine in line with the stored global settings.
 * During change or load notifications, each handler records the new monitoring and SLA alerting
 * flags in the scratch pad map under two private keys; a delete records true for both. After a
 * commit, or at the end of a load, applyChanges reads the keys back and pushes each recorded value
 * to its subsystem. A rollback applies nothing, so values recorded for a rolled-back change reach
 * neither subsystem.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.alsb.alert.AlertService;
import com.bea.alsb.rule.Operation;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.operation.DomainMonitoringChangeOperation;
import com.bea.wli.sb.util.Refs;

import java.util.Collections;
import java.util.Map;

public class GlobalOperationsLifecycleListener extends ResourceLifecycleListener {
    /**
     * Scratch pad key for the monitoring flag; when it is absent there is no monitoring change to
     * apply.
     */
    private static final String NEW_MON_VALUE = "_newmonvalue";
    /**
     * Scratch pad key for the SLA alerting flag, read the same way.
     */
    private static final String NEW_SLA_ALERT_VALUE = "_newslaalertrule";

    public GlobalOperationsLifecycleListener() {
        super(true, Collections.singleton(Refs.OPERATIONS_REF), false);
    }

    public void beginChangeNotification(String session,
                                        Map scratchPadForChangeNotifications) throws Exception {

    }

    public void onCreate(String session, ChangeDescriptor.Create desc,
                         Map scratchPadForChangeNotifications) throws Exception {
        setMon(scratchPadForChangeNotifications, desc.getData());
        setSLAAlert(scratchPadForChangeNotifications, desc.getData());

    }

    /**
     * Once the settings resource is removed, both features are switched back on, which matches the
     * out-of-the-box values.
     */
    public void onDelete(String session, ChangeDescriptor.Delete desc,
                         Map scratchPadForChangeNotifications) throws Exception {
        scratchPadForChangeNotifications.put(NEW_MON_VALUE, true);
        scratchPadForChangeNotifications.put(NEW_SLA_ALERT_VALUE, true);
    }

    public void onUpdate(String session, ChangeDescriptor.Update desc,
                         Map scratchPadForChangeNotifications) throws Exception {
        setMon(scratchPadForChangeNotifications, desc.getNewData());
        setSLAAlert(scratchPadForChangeNotifications, desc.getNewData());

    }

    public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc,
                                 Map scratchPadForChangeNotifications)
        throws Exception {
        setMon(scratchPadForChangeNotifications, desc.getData());
        setSLAAlert(scratchPadForChangeNotifications, desc.getData());
    }

    public void onUpdateAndIdentityChange(String session,
                                          ChangeDescriptor.UpdateAndIdentityChange desc,
                                          Map scratchPadForChangeNotifications)
        throws Exception {
        // Takes the new data from the update half of the combined change.
        setMon(scratchPadForChangeNotifications, desc.getUpdate().getNewData());
        setSLAAlert(scratchPadForChangeNotifications, desc.getUpdate().getNewData());
    }

    public void endChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {

    }

    /**
     * Only a committed change reaches the statistics manager and the alert engine.
     */
    public void changesCommitted(String session, Map scratchPadForChangeNotifications) {
        applyChanges(scratchPadForChangeNotifications);
    }

    public void changesRolledback(String session, Map scratchPadForChangeNotifications) {

    }

    // Load notifications

    public void beginLoadNotification(String session, Map scratchPadForLoadNotifications) {

    }

    public void onLoad(String session, ChangeDescriptor.Create desc,
                       Map scratchPadForLoadNotifications) {
        // Only records the loaded flags; they are applied in endLoadNotification rather than here.
        setMon(scratchPadForLoadNotifications, desc.getData());
        setSLAAlert(scratchPadForLoadNotifications, desc.getData());

    }

    public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
        applyChanges(scratchPadForLoadNotifications);
    }

    private void setMon(Map sp, Object data) {
        // data must be an OperationalSettings, or the cast throws ClassCastException.
        sp.put(NEW_MON_VALUE, ((OperationalSettings) data).getMonitoring());
    }

    private void setSLAAlert(Map sp, Object data) {
        sp.put(NEW_SLA_ALERT_VALUE, ((OperationalSettings) data).getSlaAlerting());
    }

    private void applyChanges(Map scratchPad) {
        // Each key is handled on its own, so a scratch pad holding only one value changes only
        // that subsystem; monitoring goes to the statistics manager as a
        // DomainMonitoringChangeOperation.
        Boolean monitoringEnabled = (Boolean) scratchPad.get(NEW_MON_VALUE);
        if (monitoringEnabled != null) {
            DomainMonitoringChangeOperation op = new DomainMonitoringChangeOperation(monitoringEnabled);
            ALSBStatisticsManager.getStatManager().apply(op);
        }

        Boolean slaAlertingEnabled = (Boolean) scratchPad.get(NEW_SLA_ALERT_VALUE);
        // The SLA value is skipped when AlertService has no SLA alert manager; otherwise it
        // reaches that manager's rule engine as EnableGlobalRuleEvaluation. For example, a pad
        // holding true for monitoring and false for SLA alerting enables domain monitoring and
        // turns off global rule evaluation.
        if (slaAlertingEnabled != null &&
            AlertService.getInstance().getSlaAlertManager() != null) {
            AlertService.getInstance().getSlaAlertManager().getRuleEngine().apply(
                    new Operation.EnableGlobalRuleEvaluation(slaAlertingEnabled));
        }

    }
}
