/*
 * Moves the username and password of a UDDI registry entry to and from a single credential
 * environment value. Reading packs both into a UsernamePasswordImpl, or yields a null payload when
 * no username is set. Writing either unsets both fields or copies both from the supplied value.
 */
package com.bea.wli.sb.uddi.registry.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;

/**
 * Username/Password Environment Value.
 *
 */
public class UsernamePasswordEnvValue implements EnvValueResolver<UDDIRegistryEntry> {
    /**
     * Unlike the URL resolvers, this descriptor uses the credential category.
     */
    public static final ResourceEnvValueMetadata METADATA =
        new ResourceEnvValueMetadata("UDDI Registry Username/Password",
                                     ResourceEnvValueMetadata.Category.credential,
                                     false,
                                     UDDIRegistryConstants.LABEL_REGISTRY_UP_DESC,
                                     UDDIRegistryConstants.LABEL_REGISTRY_UP_NAME,
                                     null);

    public String getType() {
        return METADATA.getEnvValueType();
    }

    public NonQualifiedEnvValue getEnvValue(UDDIRegistryEntry entry) {
        UsernamePasswordImpl impl = null;
        String username = entry.getUsername();

        // Only the username decides whether a credential is built; the password is passed as is,
        // even if null.
        if (username != null) {
            impl = new UsernamePasswordImpl(username, entry.getPassword());
        }

        return new NonQualifiedEnvValue(METADATA.getEnvValueType(), null, impl);
    }

    public void setEnvValue(UDDIRegistryEntry entry, NonQualifiedEnvValue envValue) {
        UsernamePassword unp = (UsernamePassword)envValue.getValue();

        // A null payload clears both fields, each only if it is currently set.
        if (unp == null) {
            if (entry.isSetUsername()) entry.unsetUsername();
            if (entry.isSetPassword()) entry.unsetPassword();
        }
        else {
            entry.setUsername(unp.getUsername());
            entry.setPassword(new String(unp.getPassword()));
        }
    }
}
