/*
 * Describes how SMTPServer data is stored and resolved: XML of SmtpServerEntry type with the
 * .smtp.config suffix. It registers key-value resolvers for the server URL and the default flag,
 * environment-value resolvers for the URL and credentials, and a validation group for the default
 * flag.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.smtp.env.ServerUrlEnvValue;
import com.bea.wli.sb.resources.smtp.env.UsernamePasswordEnvValue;
import com.bea.wli.sb.resources.smtp.key.ServerDefaultKeyValue;
import com.bea.wli.sb.resources.smtp.key.ServerUrlKeyValue;
import com.bea.wli.sb.resources.smtp.validator.SmtpIsDefaultValidationGroup;

public class SmtpServerTypeDefDescriptor extends DefaultXmlTypeDefDescriptor {
    public SmtpServerTypeDefDescriptor() {
        super("SMTPServer", ".smtp.config", SmtpServerEntry.type);

        // Resolvers
        addKeyValueResolver(new ServerUrlKeyValue());
        addKeyValueResolver(new ServerDefaultKeyValue());
        addEnvValueResolver(new ServerUrlEnvValue());
        addEnvValueResolver(new UsernamePasswordEnvValue());

        // ValidationGroup
        addValidationGroup(new SmtpIsDefaultValidationGroup());

    }
}
