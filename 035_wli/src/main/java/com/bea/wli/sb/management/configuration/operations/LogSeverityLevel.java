/*
 * Pairs four log severity names with LogSeverityEnum constants stored at construction, and
 * converts back from an XML constant through the static valueOf overload.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.sb.services.LogSeverityEnum;

public enum LogSeverityLevel {
    INFO(LogSeverityEnum.INFO),
    WARNING(LogSeverityEnum.WARNING),
    ERROR(LogSeverityEnum.ERROR),
    DEBUG(LogSeverityEnum.DEBUG);

    private final LogSeverityEnum.Enum xmlSeverityLevel;

    private LogSeverityLevel(LogSeverityEnum.Enum xmlSeverityLevel) {
        this.xmlSeverityLevel = xmlSeverityLevel;
    }

    /**
     * Enum toString is not overridden, so this returns the constant name, for example "WARNING".
     */
    public String getValue() {
        return this.toString();
    }

    public LogSeverityEnum.Enum getXmlSeverityLevel() {
        return this.xmlSeverityLevel;
    }

    /**
     * Null gives null. Matching compares by identity against each stored constant in turn, and an
     * unmatched value throws IllegalStateException.
     */
    public static LogSeverityLevel valueOf(LogSeverityEnum.Enum xmlSeverityLevel) {
        if (xmlSeverityLevel == null) {
            return null;
        } else if (xmlSeverityLevel == INFO.getXmlSeverityLevel()) {
            return INFO;
        } else if (xmlSeverityLevel == WARNING.getXmlSeverityLevel()) {
            return WARNING;
        } else if (xmlSeverityLevel == ERROR.getXmlSeverityLevel()) {
            return ERROR;
        } else if (xmlSeverityLevel == DEBUG.getXmlSeverityLevel()) {
            return DEBUG;
        } else {
            throw new IllegalStateException("Unexpected xml enumeration: " + xmlSeverityLevel);
        }
    }
}
