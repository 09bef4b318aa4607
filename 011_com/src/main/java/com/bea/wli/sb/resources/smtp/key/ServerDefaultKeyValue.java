/*
 * Derives the "default" key of an SMTP server entry as a Boolean.
 */
package com.bea.wli.sb.resources.smtp.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.SmtpServerEntry;

public class ServerDefaultKeyValue implements KeyValueResolver<SmtpServerEntry> {
    public static final String NAME = "default";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public Object resolve(SmtpServerEntry resource) {
        // An unset flag yields false, so the result is never null.
        return resource.isSetIsDefault() && resource.getIsDefault();
    }
}
