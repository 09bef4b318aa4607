/*
 * Creates, updates and reads XML entry resources for one configuration session. Each public method
 * calls enterSession first and leaveSession in a finally block, so the pair stays balanced whether
 * the work succeeds or throws. Writes build an entry with XmlEntryHelper and pass it, with the
 * inherited config service, to the create or update task; reads go to XmlRepository.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.XmlEntryDocument;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.xml.XmlEntryHelper;
import com.bea.wli.sb.resources.xml.XmlRepository;

import org.apache.xmlbeans.XmlException;

public class XmlConfiguration extends ResourceMBean implements XmlConfigurationMBean {
    /**
     * The dc value is passed through with NAME and TYPE from XmlConfigurationMBean;
     * XmlMBeanProvider supplies a session string here.
     */
    public XmlConfiguration(String dc) {
        super(NAME, TYPE, dc);
    }

    public void createEntry(Ref ref, String description, String content) throws UserException,
        ValidationException, CreateException
    {
        enterSession();
        try
        {
            XmlEntryDocument entry = XmlEntryHelper.createEntry(ref, description, content);
            CreateResourceTask.createResource(getConfigService(), ref, entry);
        }
        catch (XmlException e)
        {
            // Parse or build failures from XmlEntryHelper arrive as XmlException and leave as
            // UserException carrying only the message, not the cause.
            throw new UserException(e.getMessage());
        }
        finally
        {
            leaveSession();
        }
    }

    public void updateEntry(Ref ref, String description, String content) throws NotFoundException,
        UserException, ValidationException, UpdateException
    {
        enterSession();
        try
        {
            // Builds the entry exactly as createEntry does; only the task that stores it differs.
            XmlEntryDocument entry = XmlEntryHelper.createEntry(ref, description, content);
            UpdateResourceTask.updateResource(getConfigService(), ref, entry);
        }
        catch (XmlException e)
        {
            throw new UserException(e.getMessage());
        }
        finally
        {
            leaveSession();
        }
    }

    /**
     * Returns the repository's own entry when make_a_copy is false, or a deep copy from
     * XmlObject.copy when it is true.
     */
    private XmlEntryDocument getEntryInternal(Ref ref, boolean make_a_copy) throws NotFoundException
    {
        XmlEntryDocument entry = XmlRepository.get().getEntry(ref);
        if (make_a_copy)
        {
            entry = (XmlEntryDocument) entry.copy();
        }
        return entry;
    }

    public XmlEntryDocument getEntry(Ref ref) throws NotFoundException
    {
        enterSession();
        try
        {
            XmlEntryDocument entry = XmlRepository.get().getEntry(ref);
            // The copy keeps edits a caller makes to the returned document from reaching the
            // object the repository returned.
            entry = (XmlEntryDocument) entry.copy();
            return entry;
        }
        finally
        {
            leaveSession();
        }
    }
}
