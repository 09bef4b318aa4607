package com.bea.wli.config.env;

import java.io.Serializable;

/**
 * Describes one type of environment value that resources may hold.
 */
public interface EnvValueMetadata extends Serializable {

    /** The environment value type this metadata describes. */
    String getEnvValueType();

    /** Whether values of this type are simple values (strings) rather than complex XML. */
    boolean isSimpleEnvValue();
}
