/*
 * Builds, once when the class is initialised, the names of the alert-count statistics: each of six
 * severities is appended to one of three prefixes. That gives three unmodifiable lists of six
 * names each and one combined list of eighteen. The lists rely on SEVERITIES being initialised
 * first, which its place above them in the class guarantees.
 */
package com.bea.alsb.alert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Names of the statistics that count the alerts a service raised, one statistic a severity:
 * SLA alerts (raised by the alert rules of a proxy or business service), pipeline alerts (raised
 * by the alert action of a proxy's message flow), and both kinds together.
 */
public final class AlertStatConstants {

    /** the alert severities, in increasing order */
    private static final String[] SEVERITIES = {"normal", "warning", "minor", "major", "critical", "fatal"};

    /** Service-level statistics are named "group.name", as the statistics bean reads them */
    public static final String SLA_ALERT_PREFIX = "Alert.sla-severity-";
    public static final String PIPELINE_ALERT_PREFIX = "Alert.pipeline-severity-";
    public static final String ALL_ALERT_PREFIX = "Alert.severity-";

    /** SLA and pipeline alerts of each severity counted together */
    public static final List<String> ALERT_SLA_PLUS_PIPELINE_STATISTICS_LIST = names(ALL_ALERT_PREFIX);

    /** SLA alerts of each severity */
    public static final List<String> ALERT_SLA_STATISTICS_LIST = names(SLA_ALERT_PREFIX);

    /** pipeline alerts of each severity (proxy services only) */
    public static final List<String> ALERT_PIPELINE_STATISTICS_LIST = names(PIPELINE_ALERT_PREFIX);

    /** every alert statistic */
    public static final List<String> ALERT_STATISTICS_LIST;

    static {
        // The combined list holds the six combined names, then the six SLA names, then the six
        // pipeline names. It is built on a fresh copy because the source lists are unmodifiable.
        List<String> all = new ArrayList<String>(ALERT_SLA_PLUS_PIPELINE_STATISTICS_LIST);
        all.addAll(ALERT_SLA_STATISTICS_LIST);
        all.addAll(ALERT_PIPELINE_STATISTICS_LIST);
        ALERT_STATISTICS_LIST = Collections.unmodifiableList(all);
    }

    private AlertStatConstants() {
    }

    /**
     * Keeps the order of SEVERITIES: names("Alert.sla-severity-") gives
     * "Alert.sla-severity-normal" first and "Alert.sla-severity-fatal" last.
     */
    private static List<String> names(String prefix) {
        List<String> names = new ArrayList<String>();
        for (String severity : SEVERITIES) {
            names.add(prefix + severity);
        }
        return Collections.unmodifiableList(names);
    }
}
