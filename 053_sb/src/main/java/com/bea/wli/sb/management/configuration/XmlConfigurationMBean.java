/*
 * Management contract that XmlConfiguration implements: create, update and fetch XML entries by
 * Ref. NAME and TYPE are passed to the ResourceMBean constructor.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.XmlEntryDocument;

public interface XmlConfigurationMBean {
    public final static String NAME = "XmlConfiguration";
    /**
     * Evaluates to com.bea.wli.sb.management.configuration.XmlConfigurationMBean, this interface's
     * fully qualified name.
     */
    public final static String TYPE = XmlConfigurationMBean.class.getName();

    public void createEntry(Ref ref, String description,  String content)
        throws UserException, ValidationException, CreateException;

    public void updateEntry(Ref refr, String description, String content)
        throws NotFoundException, UserException, ValidationException, UpdateException;

    public XmlEntryDocument getEntry(Ref ref)
        throws NotFoundException;
}
