/*
 * Declares the operations SmtpServerConfiguration offers on SMTP server entries, plus the NAME and
 * TYPE constants its constructor passes to ResourceMBean.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.SmtpServerEntry;

public interface SmtpServerConfigurationMBean
{
    public static final String NAME = "SmtpServerConfiguration";
    /**
     * TYPE is the fully qualified name of this interface, so it changes if the interface is moved
     * or renamed.
     */
    public static final String TYPE = SmtpServerConfigurationMBean.class.getName();
    
    Ref createEntry(String workspaceName, SmtpServerEntry serverData)
            throws UserException, ValidationException, CreateException;
    /**
     * SmtpServerConfiguration declares only UserException, ValidationException and UpdateException
     * for this method, which Java allows an implementing method to do.
     */
    void updateEntry(Ref serverRef, SmtpServerEntry serverData)
            throws NotFoundException, UserException, ValidationException, UpdateException;
    SmtpServerEntry getEntry(Ref serverRef) throws NotFoundException;
    void makeDefaultEntry(Ref serverRef, SmtpServerEntry serverData)
            throws NotFoundException, UserException, ValidationException, UpdateException;
    Ref getDefaultEntry() throws UserException, NotFoundException;
}
