/*
 * Names a message-broker authorization resource by an application and an action. The public
 * constructor fills both key slots, and getParentResource yields the same values with one fewer
 * slot, ending at an application resource and then null.
 */
package com.bea.wli.security.authorization.resources;

import weblogic.security.service.ApplicationResource;
import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

public final class
    MessageBrokerResource
    extends ResourceBase
{

    private static final String KEYS[] = {
            "application",
            "action"
        };
    private static final Resource TOP = new MessageBrokerResource(null, 0);

    public MessageBrokerResource(String application, String action)
        throws InvalidParameterException
    {
        // An empty application name is treated as null, so empty and absent names give the same
        // resource.
        if(application != null && application.length() == 0)
            application = null;
        init(new String[] {
            application, action
        }, 0L);
    }

    private MessageBrokerResource(String values[], int length)
    {
        init(values, length, 0L);
    }

    public String getType()
    {
        return "<mbroker>";
    }

    public Resource getParentResource()
    {
        // Length 2 drops the action, length 1 hands off to an ApplicationResource under TOP, and
        // length 0 is the root.
        switch(length)
        {
        case 0: // '\0'
            return null;

        case 1: // '\001'
            return new ApplicationResource(values[0], TOP);
        }
        return new MessageBrokerResource(values, length - 1);
    }

    public String[] getKeys()
    {
        return KEYS;
    }

    public String getApplicationName()
    {
        return length <= 0 ? null : values[0];
    }

    public String getActionName()
    {
        return length <= 1 ? null : values[1];
    }

}
