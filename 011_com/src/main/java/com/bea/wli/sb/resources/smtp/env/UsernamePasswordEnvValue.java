/*
 * Exposes the username and password of a SmtpServerEntry as a single credential environment value.
 * Reading bundles the two fields into a UsernamePassword, and writing splits one back into the
 * fields or clears both. Both directions use the type string from METADATA.
 */
package com.bea.wli.sb.resources.smtp.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.smtp.Constants;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;

public class UsernamePasswordEnvValue implements EnvValueResolver<SmtpServerEntry> {
    public static final ResourceEnvValueMetadata METADATA = new ResourceEnvValueMetadata("SMTP Server Username/Password",
            ResourceEnvValueMetadata.Category.credential, false, Constants.LABEL_UP_DESC, Constants.LABEL_UP_NAME, null);

    @Override
    public String getType() {
        return METADATA.getEnvValueType();
    }

    @Override
    public NonQualifiedEnvValue getEnvValue(SmtpServerEntry resource) {
        UsernamePassword up = null;
        String username = resource.getUsername();
        // With no username there is no credential, and the value carries null even if a password
        // is stored. Writing that null back through setEnvValue would unset both fields.
        if (username != null) {
            up = new UsernamePasswordImpl(username, resource.getPassword());
        }
        return new NonQualifiedEnvValue(METADATA.getEnvValueType(), null, up);
    }

    @Override
    public void setEnvValue(SmtpServerEntry resource, NonQualifiedEnvValue qev) {
        UsernamePassword unp = (UsernamePassword)qev.getValue();
        // A null credential clears both fields, and each field is only unset when it is present.
        if (unp == null) {
            if (resource.isSetUsername()) {
                resource.unsetUsername();
            }
            if (resource.isSetPassword()) {
                resource.unsetPassword();
            }
        } else {
            resource.setUsername(unp.getUsername());
            // The password from the credential is turned into a String, the form in which the
            // entry stores it.
            resource.setPassword(new String(unp.getPassword()));
        }
    }
}
