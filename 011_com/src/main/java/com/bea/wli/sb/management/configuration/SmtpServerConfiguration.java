/*
 * Exposes SMTP server entries for one named session through the SmtpServerConfigurationMBean
 * operations, handing each call to the object returned by SmtpServerRepository.getInstance().
 * Every method follows the same order: enterSession, then one repository call, then leaveSession
 * in a finally block, so leaveSession runs even when the repository call throws. The session name
 * given to the constructor goes to ResourceMBean together with the interface's NAME and TYPE
 * constants.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.smtp.SmtpServerRepository;

public class SmtpServerConfiguration extends ResourceMBean implements SmtpServerConfigurationMBean
{
    /**
     * One instance serves one session; SmtpServerMBeanProvider creates one of these for each
     * session name it is asked for.
     */
    public SmtpServerConfiguration(String sessionName)
    {
        super(NAME, TYPE, sessionName); 
    }

    public Ref createEntry(String resourceName, SmtpServerEntry serverData) throws UserException, ValidationException, CreateException
    {
        enterSession();
        try {	
            return SmtpServerRepository.getInstance().createEntry(resourceName, serverData);
        }
        finally {
            leaveSession();
        }
    }

    public void updateEntry(Ref serverRef, SmtpServerEntry serverData) throws UserException, ValidationException, UpdateException {
        enterSession();
        try {
            SmtpServerRepository.getInstance().updateEntry(serverRef, serverData);
        } finally {
            leaveSession();
        }
    }

    public SmtpServerEntry getEntry(Ref serverRef) throws NotFoundException
    {
        enterSession();
        try {
            // Unlike the other lookups, this passes a second argument, true, to the repository.
            return SmtpServerRepository.getInstance().getEntry(serverRef, true);
        } finally {
            leaveSession();
        }
    }

    /**
     * Takes both the reference and the entry data, and forwards both unchanged to the repository.
     */
    public void makeDefaultEntry(Ref serverRef, SmtpServerEntry serverData) throws UserException, ValidationException, UpdateException
    {
        enterSession();
        try {
            SmtpServerRepository.getInstance().makeDefaultEntry(serverRef, serverData);
        } finally {
            leaveSession();
        }
    }

    public Ref getDefaultEntry() throws UserException, NotFoundException
    {
        enterSession();
        try {
            return SmtpServerRepository.getInstance().getDefaultEntry();
        } finally {
            leaveSession();
        }
    }

}
