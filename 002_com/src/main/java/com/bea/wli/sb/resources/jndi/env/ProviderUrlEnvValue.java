/*
 * Exposes a JNDI provider entry's URL as an environment-category value, so it can be read out of
 * an entry and written back through the resolver interface.
 */
package com.bea.wli.sb.resources.jndi.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.jndi.Constants;

public class ProviderUrlEnvValue implements EnvValueResolver<JndiProviderEntry> {
  public static final ResourceEnvValueMetadata METADATA = new ResourceEnvValueMetadata(
      "JNDI Provider URL", ResourceEnvValueMetadata.Category.environment, true, Constants.LABEL_URL_DESC, Constants.LABEL_URL_NAME, null);
  
  public String getType() {
    return METADATA.getEnvValueType();
  }

  public NonQualifiedEnvValue  getEnvValue(JndiProviderEntry entry) {

    String providerUrl = entry.getProviderUrl();

    // The second constructor argument is passed as null, and the URL itself is the wrapped value.
    return new NonQualifiedEnvValue (METADATA.getEnvValueType(), null, providerUrl);
  }

  public void setEnvValue(JndiProviderEntry entry, NonQualifiedEnvValue  envValue) {

      String url = (String)envValue.getValue();
      // A null value is stored as an empty string, so this method never sets the entry's URL to
      // null; the validator then reports it as missing.
      entry.setProviderUrl(url == null ? "" : url);
  }
}
