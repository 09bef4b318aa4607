/*
 * Moves a JNDI provider entry's username and password in and out as a credential-category
 * environment value. Reading returns a fresh copy of the credentials, or null when the entry has
 * none. Writing with null removes any credentials, and writing anything else stores the given
 * object on the entry.
 */
package com.bea.wli.sb.resources.jndi.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.config.UserPassword;
import com.bea.wli.sb.resources.jndi.Constants;

public class UsernamePasswordEnvValue implements EnvValueResolver<JndiProviderEntry> {
  public static final ResourceEnvValueMetadata METADATA = new ResourceEnvValueMetadata(
      "JNDI Provider Username/Password", ResourceEnvValueMetadata.Category.credential, false, Constants.LABEL_UP_DESC, Constants.LABEL_UP_NAME, null);

  public String getType() {
    return METADATA.getEnvValueType();
  }

  public NonQualifiedEnvValue  getEnvValue(JndiProviderEntry entry) {

    UserPassword unp = entry.getUserPassword();

    // The credentials are copied into a new object, so changes to the returned value do not reach
    // the entry until setEnvValue is called.
    if(unp != null) {
      String username = unp.getUsername();
      String password = unp.getPassword();

      unp = UserPassword.Factory.newInstance();
      unp.setUsername(username);
      unp.setPassword(password);
    }

    return new NonQualifiedEnvValue (METADATA.getEnvValueType(), null, unp);
  }

  public void setEnvValue(JndiProviderEntry entry, NonQualifiedEnvValue  envValue) {

      UserPassword unp = (UserPassword)envValue.getValue();

      if(unp == null) {

        // Unsetting happens only when credentials are present, so clearing an entry that has none
        // does nothing.
        if (entry.isSetUserPassword()) {
          entry.unsetUserPassword();
        }
      } else {
        entry.setUserPassword(unp);
      }

  }
}
