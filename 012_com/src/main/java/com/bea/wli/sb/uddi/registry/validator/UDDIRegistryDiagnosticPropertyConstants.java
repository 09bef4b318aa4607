/*
 * Property names handed to PropertyLocation so that a diagnostic points at the registry field it
 * concerns; validators in this package use the URL, DEFAULT, USERNAME, PASSWORD and ID keys.
 */
package com.bea.wli.sb.uddi.registry.validator;

/**
 * Constants with details about location of diagnostic in diagnosticable entities
 */
public class UDDIRegistryDiagnosticPropertyConstants {
    public static final String INQUIRYURL = "INQUIRYURL";
    public static final String PUBLISHURL = "PUBLISHURL";
    public static final String SUBSCRIPTIONURL = "SUBSCRIPTIONURL";
    public static final String SECURITYURL = "SECURITYURL";
    /**
     * Location used by the group that reports several registries marked as default.
     */
    public static final String DEFAULT = "DEFAULT";
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String ID = "ID";
    public static final String LOADTMODELS = "LOADTMODELS";
    public static final String AUTOIMPORT = "AUTOIMPORT";
    public static final String DEFAULTBUSINESSENTITYKEY = "DEFAULTBUSINESSENTITYKEY";
    public static final String DEFAULTBUSINESSENTITYNAME = "DEFAULTBUSINESSENTITYNAME";
}
