/*
 * Declares the JNDI provider operations implemented by JndiProviderConfiguration: create by name,
 * and update, read, test and reset by Ref. NAME and TYPE are handed to the ResourceMBean
 * constructor.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.JndiProviderEntry;

public interface JndiProviderConfigurationMBean {

    String NAME = "JndiProviderConfiguration";
    String TYPE = JndiProviderConfigurationMBean.class.getName();

    void createEntry(String name, JndiProviderEntry jndiProvider)
        throws UserException, ValidationException, CreateException;

    void updateEntry(Ref ref, JndiProviderEntry jndiProvider)
        throws NotFoundException, UserException, ValidationException, UpdateException;

    /**
     * The implementation returns a copy with the username decrypted and the password emptied.
     */
    JndiProviderEntry getEntry(Ref ref) throws NotFoundException, UserException;

    void test(Ref ref) throws NotFoundException, UserException;

    void reset(Ref ref) throws NotFoundException, UserException;
}
