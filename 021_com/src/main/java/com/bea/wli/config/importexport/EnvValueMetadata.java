/*
 * Describes a kind of environment value through its type string, localized display name and
 * description, a simplicity flag and opaque user data.
 */
package com.bea.wli.config.importexport;

import java.io.Serializable;
import java.util.Locale;

public interface EnvValueMetadata extends Serializable {
    public String getEnvValueType();

    public String getDescription(Locale locale);

    public String getDisplayName(Locale locale);

    public boolean isSimpleEnvValue();

    public Object getUserData();
}
