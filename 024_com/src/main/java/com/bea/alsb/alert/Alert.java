/*
 * Holds one alert as an immutable record. The constructor takes every value once into final
 * fields, and the getters return them as stored. Nothing is checked or defaulted, so any of them
 * may be null. Being Serializable means serializing an alert also needs its AlertType, Ref and
 * Date values to be serializable.
 */
package com.bea.alsb.alert;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Date;

/**
 * One alert raised for a resource (an SLA rule firing or a pipeline alert), as it is handed to
 * the actions of its alert destination.
 */
public class Alert implements Serializable {
    /**
     * Fixed at 1, so the stream version of this class does not change when it is recompiled.
     */
    private static final long serialVersionUID = 1L;

    private final String _alertID;
    private final AlertType _alertType;
    private final Ref _resourceBoundTo;
    private final String _alertRuleID;
    private final String _alertRuleName;
    private final Ref _alertDestination;
    private final String _alertSeverity;
    private final String _alertSummary;
    private final String _alertBody;
    private final Date _alertTimeStamp;
    private final String _serverName;
    private final String _domainName;

    public Alert(String alertID, AlertType alertType, Ref resourceBoundTo, String alertRuleID, String alertRuleName,
                 Ref alertDestination, String alertSeverity, String alertSummary, String alertBody,
                 Date alertTimeStamp, String serverName, String domainName) {
        _alertID = alertID;
        _alertType = alertType;
        _resourceBoundTo = resourceBoundTo;
        _alertRuleID = alertRuleID;
        _alertRuleName = alertRuleName;
        _alertDestination = alertDestination;
        _alertSeverity = alertSeverity;
        _alertSummary = alertSummary;
        _alertBody = alertBody;
        _alertTimeStamp = alertTimeStamp;
        _serverName = serverName;
        _domainName = domainName;
    }

    public String getAlertID() {
        return _alertID;
    }

    public AlertType getAlertType() {
        return _alertType;
    }

    public Ref getResourceBoundTo() {
        return _resourceBoundTo;
    }

    public String getAlertRuleID() {
        return _alertRuleID;
    }

    public String getAlertRuleName() {
        return _alertRuleName;
    }

    public Ref getAlertDestination() {
        return _alertDestination;
    }

    public String getAlertSeverity() {
        return _alertSeverity;
    }

    public String getAlertSummary() {
        return _alertSummary;
    }

    public String getAlertBody() {
        return _alertBody;
    }

    /**
     * Returns the stored Date object itself, so changing it through a caller changes this alert's
     * timestamp.
     */
    public Date getAlertTimeStamp() {
        return _alertTimeStamp;
    }

    public String getServerName() {
        return _serverName;
    }

    public String getDomainName() {
        return _domainName;
    }

    public String toString() {
        // Only id, type, resource and summary appear, and null values print as null: an alert
        // built with all nulls prints Alert[null, null, null, null].
        return "Alert[" + _alertID + ", " + _alertType + ", " + _resourceBoundTo + ", " + _alertSummary + "]";
    }
}
