/*
 * Maps the auto-import flag of a UDDI registry entry to and from a typed environment value, so
 * environment tooling can read and overwrite it through the EnvValueResolver contract.
 */
package com.bea.wli.sb.uddi.registry.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;
import com.bea.wli.sb.util.EnvValueTypes;

/**
 * Auto Import UDDI Registry Environment Value.
 *
 */
public class AutoImportEnvValue implements EnvValueResolver<UDDIRegistryEntry> {
    /**
     * Shared descriptor in the environment category; its type string is what getType returns and
     * what every value built here is tagged with.
     */
    public static final ResourceEnvValueMetadata METADATA =
        new ResourceEnvValueMetadata("UDDI Auto Import",
                                     ResourceEnvValueMetadata.Category.environment,
                                     true,
                                     UDDIRegistryConstants.LABEL_AUTO_IMPORT_DESC,
                                     UDDIRegistryConstants.LABEL_AUTO_IMPORT_NAME,
                                     null);

    public String getType() {
        return METADATA.getEnvValueType();
    }

    public NonQualifiedEnvValue getEnvValue(UDDIRegistryEntry entry) {
        boolean value = entry.getAutoImport();

        return new NonQualifiedEnvValue(METADATA.getEnvValueType(), null, value);
    }

    /**
     * Whatever the value holds is converted to a boolean through EnvValueTypes before it is stored
     * on the entry.
     */
    public void setEnvValue(UDDIRegistryEntry entry, NonQualifiedEnvValue envValue) {
        boolean value = EnvValueTypes.booleanValue(envValue.getValue());

        entry.setAutoImport(value);
    }
}
