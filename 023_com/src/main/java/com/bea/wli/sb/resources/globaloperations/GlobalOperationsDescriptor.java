/*
 * Describes the global operations resource type to the resource framework: its type definition,
 * its per-session management bean provider, its environment value metadata, the out-of-the-box
 * folder that holds it, and the out-of-the-box settings resource at CONFIG_REF, whose default
 * value has every flag enabled.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.sb.management.configuration.operations.OperationsConfigMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.globaloperations.env.GlobalOperationsEnvValue;
import com.bea.wli.sb.util.Refs;

public class GlobalOperationsDescriptor extends DefaultResourceDescriptor {

    public GlobalOperationsDescriptor() {
        super(Refs.OPERATIONS_REF);
        this.setTypeDef(new GlobalOperationsTypeDef());
        this.setMBeanProvider(new OperationsConfigMBeanProvider());
        addEnvValueMetadata(GlobalOperationsEnvValue.METADATA);
        addOOTBLocation(Refs.SYSTEM_OPERATOR_SETTINGS_FOLDER,
            new LocationProperties("This folder contains Operations configuration", true));
        addOOTResource(GlobalOperationsRepository.CONFIG_REF,
            GlobalOperationsRepository.OUT_OF_THE_BOX_CONFIG_VALUE);
    }

}
