/*
 * Exposes a JMX dynamic MBean whose metadata is built once in the constructor. That metadata
 * describes one readable and writable String attribute named JMSEventGenName, the public
 * no-argument constructor, and no operations or notifications. The attribute value lives in a
 * single field, which getAttribute reads only for that exact name; the other dynamic entry points
 * do nothing with their arguments.
 */
package com.bea.wli.management.mbconnector.jms;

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

public class JMSEventGenComponent implements DynamicMBean {
    /**
     * Backs the JMSEventGenName attribute and starts as the literal shown until setJMSEventGenName
     * changes it.
     */
    private String _fileEventGenName = "EventGeneratorName";
    MBeanInfo _info;

    public JMSEventGenComponent() throws Exception {
        // The three flags declare the attribute readable and writable, and not an is-style boolean
        // getter.
        MBeanAttributeInfo[] attributes = new MBeanAttributeInfo[]{
                new MBeanAttributeInfo("JMSEventGenName",
                        "java.lang.String",
                        "Foo property",
                        true,
                        true,
                        false)
        };

        // Construct our test Constructor object
        Class[] signature = new Class[0];
        // getConstructor with an empty signature finds this public no-argument constructor; if
        // that constructor were not public it would throw NoSuchMethodException and construction
        // would fail.
        Constructor ctor = getClass().getConstructor(signature);
        MBeanConstructorInfo ctorInfo =
                new MBeanConstructorInfo("Constructor for the JMSEventGen component MBean", ctor);
        MBeanConstructorInfo[] ctors = new MBeanConstructorInfo[]{ctorInfo};

        _info = new MBeanInfo("JMSEventGenComponent",
                "MBean for the JMSEventGen component",
                attributes,
                ctors,
                new MBeanOperationInfo[0],
                new MBeanNotificationInfo[0]);
    }

    public String getJMSEventGenName() {
        return _fileEventGenName;
    }

    public void setJMSEventGenName(String fileEventGenName) {
        _fileEventGenName = fileEventGenName;
    }

    public Object getAttribute(String s)
            throws AttributeNotFoundException, MBeanException, ReflectionException {
        // Matching is exact and case-sensitive; any other name, including null, raises
        // AttributeNotFoundException.
        if ("JMSEventGenName".equals(s)) {
            return getJMSEventGenName();
        }
        throw new AttributeNotFoundException();
    }

    public AttributeList getAttributes(String[] strings) {
        return null;
    }

    public MBeanInfo getMBeanInfo() {
        return _info;
    }

    public Object invoke(String s, Object[] objects, String[] strings)
            throws MBeanException, ReflectionException {
            return null;
    }

    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
            }

    public AttributeList setAttributes(AttributeList attributeList) {
        return null;
    }

    public void addNotificationListener(NotificationListener notificationListener, NotificationFilter notificationFilter, Object o) throws IllegalArgumentException {
               }

    /**
     * Returns a fresh empty array, matching the empty notification list declared in the MBeanInfo.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        return new MBeanNotificationInfo[0];
    }

    public void removeNotificationListener(NotificationListener notificationListener) throws ListenerNotFoundException {
            }

}
