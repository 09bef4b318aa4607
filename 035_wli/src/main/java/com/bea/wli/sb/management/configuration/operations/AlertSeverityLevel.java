/*
 * Maps six alert severity names one-to-one onto the matching AlertSeverityEnum constants, in both
 * directions: getXmlSeverityLevel goes out to the XML form, and the static valueOf overload comes
 * back.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.monitoring.alert.AlertSeverityEnum;

public enum AlertSeverityLevel {
    NORMAL,
    WARNING,
    MINOR,
    MAJOR,
    CRITICAL,
    FATAL;

    private AlertSeverityLevel() {
    }

    public AlertSeverityEnum.Enum getXmlSeverityLevel() {
        switch (this) {
            case NORMAL:
                return AlertSeverityEnum.NORMAL;
            case WARNING:
                return AlertSeverityEnum.WARNING;
            case MINOR:
                return AlertSeverityEnum.MINOR;
            case MAJOR:
                return AlertSeverityEnum.MAJOR;
            case CRITICAL:
                return AlertSeverityEnum.CRITICAL;
            case FATAL:
                return AlertSeverityEnum.FATAL;
            default:
                // Not reached for any of the six declared constants; a new constant added without
                // a case would land here.
                throw new IllegalStateException();
        }
    }

    /**
     * Overloads the built-in valueOf(String) by parameter type. Null gives null, and matching uses
     * ==, so only the exact instances named in getXmlSeverityLevel are recognised; anything else
     * throws IllegalStateException.
     */
    public static AlertSeverityLevel valueOf(AlertSeverityEnum.Enum xmlSeverityLevel) {
        if (xmlSeverityLevel == null) {
            return null;
        } else if (xmlSeverityLevel == NORMAL.getXmlSeverityLevel()) {
            return NORMAL;
        } else if (xmlSeverityLevel == WARNING.getXmlSeverityLevel()) {
            return WARNING;
        } else if (xmlSeverityLevel == MINOR.getXmlSeverityLevel()) {
            return MINOR;
        } else if (xmlSeverityLevel == MAJOR.getXmlSeverityLevel()) {
            return MAJOR;
        } else if (xmlSeverityLevel == CRITICAL.getXmlSeverityLevel()) {
            return CRITICAL;
        } else if (xmlSeverityLevel == FATAL.getXmlSeverityLevel()) {
            return FATAL;
        } else {
            throw new IllegalStateException("Unexpected xml enumeration: " + xmlSeverityLevel);
        }
    }
}
