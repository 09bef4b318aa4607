/*
 * Defines the built-in role and group names as string constants. It also exposes two read-only
 * sets, ROLES and GROUPS, which are filled once when the class loads and shared by every caller.
 */
package com.bea.wli.security.bootstrap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class
    OOTBSecurity
{

    public static final String ROLE_ADMIN = "Admin";
    public static final String ROLE_DEPLOYER = "Deployer";
    public static final String ROLE_OPERATOR = "Operator";
    public static final String ROLE_MONITOR = "Monitor";
    public static final String ROLE_ANONYMOUS = "Anonymous";
    public static final String ROLE_INTEGRATIONADMIN = "IntegrationAdmin";
    public static final String ROLE_INTEGRATIONMONITOR = "IntegrationMonitor";
    public static final String ROLE_INTEGRATIONDEPLOYER = "IntegrationDeployer";
    public static final String ROLE_INTEGRATIONOPERATOR = "IntegrationOperator";
    public static final String ROLE_INTEGRATIONUSER = "IntegrationUser";
    public static final String ROLE_TRADINGPARTNERADMIN = "TradingPartnerAdmin";
    public static final String ROLE_TASKCREATIONROLE = "TaskCreationRole";
    public static final String GROUP_ADMINISTRATORS = "Administrators";
    public static final String GROUP_DEPLOYERS = "Deployers";
    public static final String GROUP_OPERATORS = "Operators";
    public static final String GROUP_MONITORS = "Monitors";
    public static final String GROUP_INTEGRATIONADMINISTRATORS = "IntegrationAdministrators";
    public static final String GROUP_INTEGRATIONMONITORS = "IntegrationMonitors";
    public static final String GROUP_INTEGRATIONDEPLOYERS = "IntegrationDeployers";
    public static final String GROUP_INTEGRATIONOPERATORS = "IntegrationOperators";
    public static final String GROUP_INTEGRATIONUSERS = "IntegrationUsers";
    public static final String GROUP_TRADINGPARTNERADMINISTRATORS = "TradingPartnerAdministrators";
    public static final String GROUP_TASKCREATIONGROUP = "TaskCreationGroup";
    /**
     * Repeats the role names as literals rather than referencing the constants, so renaming a
     * constant does not change ROLES; TradingPartnerAdmin and TaskCreationRole are not listed.
     */
    private static final String _ROLES[] = {
            "Admin", "Deployer", "Operator", "Monitor", "Anonymous", "IntegrationAdmin", "IntegrationDeployer", "IntegrationMonitor", "IntegrationOperator", 
            "IntegrationUser"
        };
    /**
     * Same pattern for groups: TradingPartnerAdministrators is included and TaskCreationGroup is
     * not.
     */
    private static final String _GROUPS[] = {
            "Administrators", "Deployers", "Operators", "Monitors", "IntegrationAdministrators", "IntegrationDeployers", "IntegrationMonitors", "IntegrationOperators", "IntegrationUsers", 
            "TradingPartnerAdministrators"
        };
    /**
     * Raw sets of String; each holds ten distinct names.
     */
    public static final Set ROLES;
    public static final Set GROUPS;

    static 
    {
        // Copying into a HashSet drops duplicates and gives constant-time lookup by name. The
        // unmodifiable wrapper makes add or remove throw UnsupportedOperationException, so callers
        // cannot alter the shared sets.
        ROLES = Collections.unmodifiableSet(new HashSet(Arrays.asList(_ROLES)));
        GROUPS = Collections.unmodifiableSet(new HashSet(Arrays.asList(_GROUPS)));
    }
}
