/*
 * Links three pipeline monitoring levels to PipelineMonitoringLevelEnum constants stored at
 * construction, and converts back through the static valueOf overload.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.sb.services.PipelineMonitoringLevelEnum;

public enum PipelineMonitoringLevel {
    Service(PipelineMonitoringLevelEnum.SERVICE),
    Pipeline(PipelineMonitoringLevelEnum.PIPELINE),
    Action(PipelineMonitoringLevelEnum.ACTION);

    private final PipelineMonitoringLevelEnum.Enum xmlEnum;

    private PipelineMonitoringLevel(PipelineMonitoringLevelEnum.Enum xmlEnum) {
        this.xmlEnum = xmlEnum;
    }

    /**
     * Returns the constant name, which here is mixed case, so Pipeline gives "Pipeline" rather
     * than an upper-case form.
     */
    public String getValue() {
        return this.toString();
    }

    /**
     * Null gives null. Identity comparison checks Action, then Pipeline, then Service, and any
     * other value throws IllegalStateException.
     */
    public static PipelineMonitoringLevel valueOf(PipelineMonitoringLevelEnum.Enum xmlMonitoringLevel) {
        if (xmlMonitoringLevel == null) {
            return null;
        } else if (xmlMonitoringLevel == Action.getXmlMonitoringLevel()) {
            return Action;
        } else if (xmlMonitoringLevel == Pipeline.getXmlMonitoringLevel()) {
            return Pipeline;
        } else if (xmlMonitoringLevel == Service.getXmlMonitoringLevel()) {
            return Service;
        } else {
            throw new IllegalStateException("Unexpected xml enumeration: " + xmlMonitoringLevel);
        }
    }

    public PipelineMonitoringLevelEnum.Enum getXmlMonitoringLevel() {
        return this.xmlEnum;
    }
}
