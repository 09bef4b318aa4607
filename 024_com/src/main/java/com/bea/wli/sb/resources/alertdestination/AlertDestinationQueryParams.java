package com.bea.wli.sb.resources.alertdestination;

import java.io.Serializable;

/**
 * <code>AlertDestinationQueryParams</code> represents the Alert Destination search criteria.
 * If no parameter is set, the query returns the reference to all the alert 
 * destination resources irrespective of search filter value
 * Valid values for isReporting, isSNMP and isLogging parameters are TRUE/FALSE/NULL. 
 * NULL indicates that search needs to be made for all those alerts regardless of their 
 * is* flag settings
 */
public class AlertDestinationQueryParams implements Serializable{

    public static final long serialVersionUID = 1L;

    /**
     * The repository passes these key-search names to the resource query, each with the matching
     * Boolean flag.
     */
    public static final String KEY_REPORTING_DATASET = "AlertToReportingDataSet";
    public static final String KEY_SNMP_TRAP = "AlertToSNMP";
    public static final String KEY_LOGGING = "AlertToConsole";

    public static final String KEY_ACTION_TYPE = "ActionType";

    public static final String KEY_SEARCH_STRING = "SearchString";

    /**
     * The repository compares getValue() with BaseActionType.getType(), so JMS_TYPE matches type
     * "jms". ALL_TYPES, like a null action type, turns the action-type filter off.
     */
    public enum ActionType {
        JMS_TYPE("jms"),EMAIL_TYPE("email"),ALL_TYPES("all");
        private String actionType;
        private ActionType(String actionType) {
            this.actionType=actionType;
        }
        public String getValue() {
          return actionType;
        }
    };

    // KeySearch criteria
    private Boolean isReporting;
    /**
     * Boxed Boolean flags: null means no filter on that key, while TRUE or FALSE adds a key
     * search.
     */
    private Boolean isSNMP;
    private Boolean isLogging;
    
    // Advanced search criteria
    // JMS/EMAIL/ALL
    private ActionType baseActionType;
    // search pattern
    private String searchPattern;
    
    /**
     * A null path or local name leaves the query unconstrained on that field.
     */
    private String path;
    // Alert name
    private String localName;

    /**
     * Default constructor
     *
     */
    public AlertDestinationQueryParams(){}

    /**
     * This constructor takes no logging flag, so isLogging stays null and logging is unfiltered
     * unless setIsLogging is called.
     */
    public AlertDestinationQueryParams(String path, String localName,
                                       Boolean reporting, Boolean SNMP,
                                       ActionType baseActionType,
                                       String searchPattern) {
        this.path = path;
        this.localName = localName;
        this.isReporting=reporting;
        this.isSNMP=SNMP;
        this.baseActionType=baseActionType;
        this.searchPattern=searchPattern;
    }

    /**
     * get the path search string 
     */
    public String getPath() {
        return path;
    }

    /**
     * set the path search string 
     * @param path
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * get alert destination resource name search string 
     */
    public String getLocalName() {
        return localName;
    }

    /**
     * set the alert destination resource name search string 
     * @param localName
     */
    public void setLocalName(String localName) {
        this.localName = localName;
    }

    /**
     * set the is* flags 
     * @param isReporting
     */
    public final void setIsReporting(Boolean isReporting) {
        this.isReporting=isReporting;
    }

    /**
     * set the is* flags 
     * @param isSNMP
     */
    public final void setIsSNMP(Boolean isSNMP) {
        this.isSNMP=isSNMP;
    }

    /**
     * set the is* flags 
     * @param isLogging
     */
    public final void setIsLogging(Boolean isLogging) {
        this.isLogging=isLogging;
    }

    /**
     * set the Advanced search action type
     * @param baseActionType
     */
    public final void setActionType(ActionType baseActionType) {
        this.baseActionType=baseActionType;
    }
    /**
     * set the Advanced search pattern field
     * @param searchPattern
     */
    public final void setSearchPattern(String searchPattern) {
        this.searchPattern=searchPattern;
    }

    public Boolean getReporting() {
        return isReporting;
    }

    public Boolean getSNMP() {
        return isSNMP;
    }

    public Boolean getLogging() {
        return isLogging;
    }

    public ActionType getActionType() {
        return baseActionType;
    }

    /**
     * A null or empty pattern accepts every destination. A pattern containing * or ? is treated as
     * a wildcard, anything else as an exact value.
     */
    public String getSearchPattern() {
        return searchPattern;
    }
}
