/*
 * Derives the "serverUrl" key of an SMTP server entry from its stored URL.
 */
package com.bea.wli.sb.resources.smtp.key;

import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.SmtpServerEntry;

public class ServerUrlKeyValue implements KeyValueResolver<SmtpServerEntry> {
    public static final String NAME = "serverUrl";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public Object resolve(SmtpServerEntry resource) {
        // The URL is returned as stored and may be null or empty, since no check is made here.
        return resource.getServerURL();
    }
}
