/*
 * Lifecycle hook for SMTP servers: init registers the descriptor and creates the repository
 * singleton with the encryption service, and start later creates the manager singleton, which
 * reads through that repository.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.wli.sb.ALSBLifecycleAdapter;

public class SmtpServerInitializer extends ALSBLifecycleAdapter {
    public String getName() {
        return "SMTP Server Resource";
    }

    /**
     * Registers the SMTP server resource type and sets up its repository.
     */
    public void init() throws Exception {
        resManager().registerResource(new SmtpServerDescriptor());
        SmtpServerRepository.init(configService(), securityModule().getEncryptionService());
    }

    public void start() throws Exception {
        SmtpServerManager.init();
    }

}
