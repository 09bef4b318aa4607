/*
 * Declares the SMTPServer resource type to the resource framework. It supplies the type
 * definition, the reference class, the MBean provider and the two environment-value kinds (server
 * URL, username/password). It also adds a built-in system folder, under which the repository
 * creates every new server ref.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.sb.management.configuration.SmtpServerMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.smtp.env.ServerUrlEnvValue;
import com.bea.wli.sb.resources.smtp.env.UsernamePasswordEnvValue;
import com.bea.wli.sb.util.Refs;

public class SmtpServerDescriptor extends DefaultResourceDescriptor {
    public SmtpServerDescriptor() {
        super("SMTPServer");
        setTypeDef(new SmtpServerTypeDef());
        setReferenceType(SMTPServerRef.class);
        setMBeanProvider(new SmtpServerMBeanProvider());
        addEnvValueMetadata(ServerUrlEnvValue.METADATA);
        addEnvValueMetadata(UsernamePasswordEnvValue.METADATA);
        addOOTBLocation(Refs.SYSTEM_SMTP_FOLDER, new LocationProperties("This folder contains SMTP Server configuration", true));
    }
}
