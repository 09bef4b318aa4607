/*
 * Carries optional filters for a query over SLA alert rules: the owning resource's path and local
 * name, the rule name, the parent service name and kind, the enabled state, and a severity with a
 * flag for also matching lower levels. Each filter is a nullable object field, set either through
 * the full constructor or one setter at a time. The KEY_ constants name these filters as strings,
 * but nothing in this class reads them.
 */
package com.bea.wli.sb.alert;

import com.bea.wli.monitoring.alert.AlertSeverityEnum;

import java.io.Serializable;

public class SLAAlertQueryParams implements Serializable {
    public static final long serialVersionUID = 1L;
    public static final String KEY_ALERT_RULE_NAME = "name";
    public static final String KEY_ALERT_RULE_ID = "ruleId";
    public static final String KEY_ALERT_RULE_PARENT_SERVICE = "parentService";
    public static final String KEY_ALERT_RULE_PARENT_SERVICE_TYPE = "parentServiceType";
    public static final String KEY_ALERT_RULE_STATE = "alertRuleState";
    public static final String KEY_ALERT_RULE_SEVERITY = "alertRuleSeverity";
    private String alertRuleName;
    private String parentService;
    private SLAAlertQueryParams.ParentType parentServiceType;
    private Boolean alertRuleState;
    private AlertSeverityEnum.Enum alertSeverity;
    private Boolean includeLowerSeverityLevels;
    private String path;
    private String localName;

    /**
     * Leaves every filter null except the lower-severity flag, which starts as TRUE.
     */
    public SLAAlertQueryParams() {
        this.includeLowerSeverityLevels = Boolean.TRUE;
    }

    /**
     * The flag is first set to TRUE and then overwritten by the last argument, so passing null
     * leaves it null rather than TRUE. parentServiceName is stored as the parent service that
     * getAlertRuleParent returns.
     */
    public SLAAlertQueryParams(String path, String localName, String alertRuleName, String parentServiceName, ParentType parentServiceType, Boolean alertRuleState, AlertSeverityEnum.Enum alertRuleSeverity, Boolean isLowerSeverityIncluded) {
        this.includeLowerSeverityLevels = Boolean.TRUE;
        this.path = path;
        this.localName = localName;
        this.alertRuleName = alertRuleName;
        this.parentService = parentServiceName;
        this.parentServiceType = parentServiceType;
        this.alertRuleState = alertRuleState;
        this.alertSeverity = alertRuleSeverity;
        this.includeLowerSeverityLevels = isLowerSeverityIncluded;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLocalName() {
        return this.localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setAlertRuleName(String name) {
        this.alertRuleName = name;
    }

    public String getAlertRuleName() {
        return this.alertRuleName;
    }

    /**
     * Sets the same field that the constructor's parentServiceName argument fills.
     */
    public void setAlertRuleParent(String parentService) {
        this.parentService = parentService;
    }

    public String getAlertRuleParent() {
        return this.parentService;
    }

    public void setAlertRuleParentServiceType(ParentType parentServiceType) {
        this.parentServiceType = parentServiceType;
    }

    public ParentType getAlertRuleParentServiceType() {
        return this.parentServiceType;
    }

    public void setAlertRuleState(Boolean alertRuleState) {
        this.alertRuleState = alertRuleState;
    }

    public Boolean getAlertRuleState() {
        return this.alertRuleState;
    }

    public void setAlertRuleSeverity(AlertSeverityEnum.Enum alertRuleSeverity) {
        this.alertSeverity = alertRuleSeverity;
    }

    public AlertSeverityEnum.Enum getAlertRuleSeverity() {
        return this.alertSeverity;
    }

    public void setIsLowerSeverityIncluded(Boolean isLowerSeverityIncluded) {
        this.includeLowerSeverityLevels = isLowerSeverityIncluded;
    }

    public Boolean getIsLowerSeverityIncluded() {
        return this.includeLowerSeverityLevels;
    }

    /**
     * Kind of service a rule belongs to. getValue gives its display string, for example PROXY_TYPE
     * yields "ProxyService", while name() still yields "PROXY_TYPE".
     */
    public static enum ParentType {
        PROXY_TYPE("ProxyService"),
        BUSINESS_TYPE("BusinessService");

        private String parentType;

        private ParentType(String type) {
            this.parentType = type;
        }

        public String getValue() {
            return this.parentType;
        }
    }
}
