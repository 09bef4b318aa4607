/*
 * Binds the security URL of a UDDI registry entry to an environment value, so the shared resolver
 * machinery reads it with getEnvValue and replaces it with setEnvValue.
 */
package com.bea.wli.sb.uddi.registry.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;

/**
 * Security URL Environment Value.
 *
 */
public class SecurityUrlEnvValue implements EnvValueResolver<UDDIRegistryEntry> {
    /**
     * Descriptor in the environment category; its type string identifies these values in getType
     * and getEnvValue.
     */
    public static final ResourceEnvValueMetadata METADATA =
        new ResourceEnvValueMetadata("UDDI Security URL",
                                     ResourceEnvValueMetadata.Category.environment,
                                     true,
                                     UDDIRegistryConstants.LABEL_SECURITY_URL_DESC,
                                     UDDIRegistryConstants.LABEL_SECURITY_URL_NAME,
                                     null);

    public String getType() {
        return METADATA.getEnvValueType();
    }

    public NonQualifiedEnvValue getEnvValue(UDDIRegistryEntry entry) {
        String url = entry.getSecurityUrl();

        return new NonQualifiedEnvValue(METADATA.getEnvValueType(), null, url);
    }

    public void setEnvValue(UDDIRegistryEntry entry, NonQualifiedEnvValue envValue) {
        String url = (String)envValue.getValue();

        // Null becomes an empty string, so a set through this method never leaves a null security
        // URL on the entry.
        entry.setSecurityUrl(url == null ? "" : url);
    }
}
