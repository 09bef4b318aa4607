/*
 * Exposes the SMTP server URL of a SmtpServerEntry as an environment value that can be read out
 * and written back through the EnvValueResolver contract. getType and both value methods use the
 * type string held in METADATA.
 */
package com.bea.wli.sb.resources.smtp.env;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.EnvValueResolver;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.smtp.Constants;

public class ServerUrlEnvValue implements EnvValueResolver<SmtpServerEntry> {
    public static final ResourceEnvValueMetadata METADATA = new ResourceEnvValueMetadata("SMTP Server URL",
            ResourceEnvValueMetadata.Category.environment, true, Constants.LABEL_URL_DESC, Constants.LABEL_URL_NAME, null);

    @Override
    public String getType() {
        return METADATA.getEnvValueType();
    }

    @Override
    public NonQualifiedEnvValue getEnvValue(SmtpServerEntry resource) {
        String url = resource.getServerURL();
        return new NonQualifiedEnvValue(METADATA.getEnvValueType(), null, url);
    }

    @Override
    public void setEnvValue(SmtpServerEntry resource, NonQualifiedEnvValue qev) {
        String url = (String)qev.getValue();
        if (url == null) {
            // A null value is stored as an empty string, so the entry always gets a String.
            // validateUrl in SmtpServerValidator then reports that empty URL as missing.
            url = "";
        }
        resource.setServerURL(url);
    }
}
