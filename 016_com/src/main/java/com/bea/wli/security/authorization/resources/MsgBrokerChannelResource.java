/*
 * Names a message-broker channel as an authorization resource, optionally narrowed by a publish or
 * subscribe action. Values are stored in the order of KEYS, channel then action. makeParent strips
 * them one at a time: channel plus action, then channel alone, then the shared empty TOP resource,
 * then null. Actions are held as Action instances, so only the two known action names ever reach
 * the resource.
 */
package com.bea.wli.security.authorization.resources;

import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

public final class
    MsgBrokerChannelResource extends ResourceBase
{
    /**
     * Closed set of actions: the private constructor makes PUBLISH and SUBSCRIBE the only
     * instances, so they can be compared with ==.
     */
    public static final class Action
    {

        private Action(String s)
        {
            action = s;
        }

        /**
         * Matching ignores case, so "Publish" maps to PUBLISH; null throws NullPointerException
         * and any other text throws IllegalArgumentException.
         */
        public static Action fromString(String s)
        {
            if(s == null)
                throw new NullPointerException();
            if(s.equalsIgnoreCase("publish"))
                return PUBLISH;
            if(s.equalsIgnoreCase("subscribe"))
                return SUBSCRIBE;
            else
                throw new IllegalArgumentException((new StringBuffer()).append("invalid action ").append(s).toString());
        }

        public String toString()
        {
            return action;
        }

        public static final Action PUBLISH = new Action("publish");
        public static final Action SUBSCRIBE = new Action("subscribe");
        private final String action;

    }


    /**
     * Builds the empty root resource held in TOP.
     */
    public MsgBrokerChannelResource()
    {
        init(null, 0, 0L);
    }

    public MsgBrokerChannelResource(String name)
        throws InvalidParameterException
    {
        // The message embeds this class's name, which is loaded by name once and cached in
        // resourceClass.
        if(name == null || name.length() == 0)
            throw new InvalidParameterException((new StringBuffer()).append("Empty ").append((resourceClass == null ? (resourceClass = loadClass("com.bea.wli.security.authorization.resources.MsgBrokerChannelResource")) : resourceClass).getName()).append(" channel name").toString());
        else
            init(new String[] {
                name
            }, 0L);
    }

    public MsgBrokerChannelResource(String channelName, String actionName)
        throws InvalidParameterException
    {
        this(channelName, Action.fromString(actionName));
    }

    public MsgBrokerChannelResource(String channelName, Action action)
        throws InvalidParameterException
    {
        if(channelName == null || channelName.length() == 0)
            throw new InvalidParameterException("invalid channel name");
        if(action == null)
            throw new InvalidParameterException("null action");
        else
            init(new String[] {
                channelName, action.toString()
            }, 0L);
    }

    public String getType()
    {
        return "<mbrokerchannel>";
    }

    public String[] getKeys()
    {
        return KEYS;
    }

    protected Resource makeParent()
    {
        switch(length)
        {
        case 0: // '\0'
            return null;

        case 1: // '\001'
            return TOP;

        case 2: // '\002'
            return new MsgBrokerChannelResource(values[0]);
        }
        throw new IllegalStateException("should not reach here");
    }

    public String getChannelName()
    {
        return length <= 0 ? null : values[0];
    }

    public String getActionName()
    {
        return length <= 1 ? null : values[1];
    }

    /**
     * Throws NullPointerException when no action is set, since getActionName then returns null.
     */
    public Action getAction()
    {
        return Action.fromString(getActionName());
    }

    /**
     * Wraps a missing class in NoClassDefFoundError, keeping the lookup failure as its cause.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
        }
    }

    private static final String KEYS[] = {
            "channel", "action"
        };
    private static final MsgBrokerChannelResource TOP = new MsgBrokerChannelResource();
    static Class resourceClass;

}
