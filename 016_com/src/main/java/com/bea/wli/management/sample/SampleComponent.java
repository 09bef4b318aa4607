/*
 * JMX DynamicMBean sample exposing a single String attribute, Foo. The constructor builds the
 * MBeanInfo once: one readable and writable attribute, the public no-argument constructor, and no
 * operations or notifications. getMBeanInfo returns that same object. getAttribute answers only
 * for Foo, by calling getFoo. SampleMBeanInit registers an instance, and RemoteAdminClientTester
 * reads Foo through the server.
 */
package com.bea.wli.management.sample;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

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

public class SampleComponent implements DynamicMBean
{
    /**
     * Initial value returned by getAttribute("Foo") until setFoo changes it.
     */
    private String _foo = "foo_value";
    /**
     * Built once in the constructor and returned as is by getMBeanInfo.
     */
    MBeanInfo _info;

    public SampleComponent() throws Exception {

        MBeanAttributeInfo[] attributes = new MBeanAttributeInfo[1];

        // The flags mean readable true, writable true, isIs false, so the getter form is getFoo
        // rather than isFoo.
        attributes[0] = new MBeanAttributeInfo("Foo","java.lang.String","Foo property",true,true,false);

        Class[] signature = new Class[0];
        // Looks up the public no-argument constructor by reflection; without one, getConstructor
        // throws NoSuchMethodException, and this constructor propagates it.
        Constructor ctor = this.getClass().getConstructor(signature);

        MBeanConstructorInfo ctorInfo = new MBeanConstructorInfo("Constructor for the sample component MBean",ctor);
        MBeanConstructorInfo[] ctors = {ctorInfo};

        _info = new MBeanInfo("SampleComponent",
                "MBean for a sample component",
                attributes,
                ctors,
                new MBeanOperationInfo[0],
                new MBeanNotificationInfo[0]);
    }

    public String getFoo() {
        return _foo;
    }

    public void setFoo(String f) {
        _foo = f;
    }

    /**
     * A new list on each call, so a caller's changes never affect later calls.
     */
    public List getList() {
        List l = new ArrayList();
        l.add("first");
        l.add("second");
        return l;
    }

    public int doBar(String b) {
        return 1;
    }

    public void addNotificationListener(NotificationListener notificationListener,
                                        NotificationFilter notificationFilter,
                                        Object handback) throws IllegalArgumentException {
    }

    public AttributeList setAttributes(AttributeList attributeList) {
        return null;
    }

    public void removeNotificationListener(NotificationListener notificationListener) throws ListenerNotFoundException {
    }

    public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException {

        // Exact, case-sensitive match: any other name, including "foo", raises
        // AttributeNotFoundException.
        if ("Foo".equals(attributeName))
            return getFoo();

        throw new AttributeNotFoundException();
    }

    public AttributeList getAttributes(String[] attributes) {
        return null;
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        // Empty array, consistent with the MBeanInfo built with no notifications.
        return new MBeanNotificationInfo[0];
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
    }

    public MBeanInfo getMBeanInfo() {
        return _info;
    }

    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {

        return null;
    }
}
