/*
 * Describes a dynamic management bean with one readable and writable string attribute,
 * TimerEventGenName, backed by a field. The constructor builds the bean's metadata once: the
 * attribute, the public no-argument constructor, and no operations or notifications. getMBeanInfo
 * hands back that stored metadata. getAttribute recognizes that single attribute name and reads it
 * through the getter, and it throws for any other name.
 */
package com.bea.wli.management.mbconnector.timer;

import java.lang.reflect.Constructor;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ReflectionException;

/**
 * Dynamic MBean exposing the name of a Timer Event Generator.
 */
public class TimerEventGenComponent
    implements DynamicMBean
{

    /**
     * Holds "EventGeneratorName" until setTimerEventGenName replaces it, and getAttribute reads
     * whatever value is current through the getter.
     */
    private String _timerEventGenName = "EventGeneratorName";

   /**
    * The Timer Event Generator name
    * @property
    */
    public String getTimerEventGenName() {
        return _timerEventGenName;
    }

    public void setTimerEventGenName( String timerEventGenName ) {
        this._timerEventGenName = timerEventGenName;
    }

    public Object getAttribute(String attribute)
        throws AttributeNotFoundException,
               MBeanException,
               ReflectionException
    {
        // The match is exact and case-sensitive, and the literal is the receiver, so a null
        // attribute name compares false and reaches AttributeNotFoundException instead of a
        // NullPointerException.
        if ("TimerEventGenName".equals( attribute )) {
            return getTimerEventGenName();
        }
        else
          throw new AttributeNotFoundException();

    }

    public AttributeList getAttributes(String [] attributes)
    {
        return null;
    }

    public MBeanInfo getMBeanInfo()
    {
        return _info;
    }

    public Object invoke(String actionName, Object [] params, String [] signature)
        throws MBeanException,
               ReflectionException
    {
        return null;
    }

    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException,
               InvalidAttributeValueException,
               MBeanException,
               ReflectionException
    {
    }

    public AttributeList setAttributes(AttributeList attributes)
    {
        return null;
    }

    public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback)
        throws IllegalArgumentException
    {
    }

    public MBeanNotificationInfo[] getNotificationInfo()
    {
          // Returns an empty array, matching the empty notification list declared in _info.
          return new MBeanNotificationInfo[0];
    }

    public void removeNotificationListener(NotificationListener listener)
        throws ListenerNotFoundException
    {
    }

    /**
     * Package-private and assigned once at the end of the constructor; getMBeanInfo returns this
     * same object on every call.
     */
    MBeanInfo _info;

    public TimerEventGenComponent()
        throws Exception
    {
        MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[1];
        // The flags mark the attribute readable, writable and not an is-style getter; the name
        // must stay identical to the string getAttribute compares against.
        attrs[0] = new MBeanAttributeInfo( "TimerEventGenName", "java.lang.String", "Foo property", true, true, false );
        MBeanConstructorInfo[] ctors = new MBeanConstructorInfo[1];
        Class[] sigtypes = new Class[0];
        // An empty signature asks reflection for the public no-argument constructor of the runtime
        // class, and a missing one raises NoSuchMethodException, which the constructor's throws
        // Exception passes on.
        Constructor ctor = getClass().getConstructor(sigtypes);
        ctors[0] = new MBeanConstructorInfo("Constructor for the TimerEventGen component MBean",ctor);
        _info = new MBeanInfo("TimerEventGenComponent", "MBean for the TimerEventGen component", attrs, ctors,
            new MBeanOperationInfo[0], new MBeanNotificationInfo[0]);
    }
}
