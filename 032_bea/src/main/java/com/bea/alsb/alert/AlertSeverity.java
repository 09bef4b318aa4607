/*
 * compareTo and ordinal follow the declaration order, so critical.compareTo(major) is positive.
 */
package com.bea.alsb.alert;

/** Severity of an alert, lowest first; the names are those of the alert rule configuration. */
public enum AlertSeverity {
    normal,
    warning,
    minor,
    major,
    critical,
    fatal
}
