/*
 * Process-wide singleton that turns stored SMTP server entries into plain SmtpServerResource
 * values. init must run once before get, and both methods check this only by assertion.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.SmtpServerEntry;

public class SmtpServerManager {
    private static SmtpServerManager INSTANCE;

    private SmtpServerManager() { }

    public static void init() {
        assert INSTANCE == null;
        INSTANCE = new SmtpServerManager();
    }

    public static SmtpServerManager get() {
        assert INSTANCE != null;
        return INSTANCE;
    }

    /**
     * Copies each entry field into a new resource, and the repository's NotFoundException for an
     * unknown ref propagates unchanged.
     */
    public SmtpServerResource getSmtpServerResource(Ref ref) throws NotFoundException {
        SmtpServerEntry entry = SmtpServerRepository.getInstance().getEntry(ref,false); // all fields decrypted

        return new SmtpServerResource(entry.getDescription(), entry.getServerURL(),
                                      entry.getPortNumber(), entry.getUsername(), entry.getPassword(),
                                      entry.getIsDefault());
    }
}
