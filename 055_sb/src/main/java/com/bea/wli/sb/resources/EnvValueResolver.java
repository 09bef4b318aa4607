/*
 * Reads and writes one env value type, named by getType, on resource data.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.env.NonQualifiedEnvValue;

public interface EnvValueResolver<T> {

    String getType();
    NonQualifiedEnvValue getEnvValue(T data);
    void setEnvValue(T data, NonQualifiedEnvValue envValue);

}
