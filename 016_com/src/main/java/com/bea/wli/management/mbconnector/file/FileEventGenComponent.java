/*
 * Dynamic MBean with one readable and writable String attribute, FileEventGenName, whose value
 * starts as "EventGeneratorName". The constructor builds the MBeanInfo once. It describes that
 * attribute, the public no-arg constructor found by reflection, and no operations or
 * notifications, and getMBeanInfo returns that same object. getAttribute matches the attribute
 * name exactly and otherwise throws AttributeNotFoundException. The typed getter and setter read
 * and write the same field.
 */
package com.bea.wli.management.mbconnector.file;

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

public class FileEventGenComponent implements DynamicMBean {

    private String _fileEventGenName = "EventGeneratorName";
    /**
     * Built once in the constructor and returned by every getMBeanInfo call; it has package
     * access.
     */
    MBeanInfo _info;

    public FileEventGenComponent() throws Exception {

        MBeanAttributeInfo[] attributes = new MBeanAttributeInfo[1];

        // The flags mark the attribute readable, writable and not an is-getter. The name must
        // match the string tested in getAttribute.
        attributes[0] =
                new MBeanAttributeInfo("FileEventGenName", "java.lang.String", "Foo property", true, true, false);

        // getConstructor with an empty parameter list finds the public no-arg constructor. It
        // throws NoSuchMethodException if none is public, which the constructor's throws Exception
        // passes on.
        Constructor ctor = this.getClass().getConstructor(new Class[] { });
        MBeanConstructorInfo ctorInfo =
            new MBeanConstructorInfo("Constructor for the FileEventGen component MBean", ctor);
        MBeanConstructorInfo[] ctors = { ctorInfo };

        _info =
                new MBeanInfo("FileEventGenComponent", "MBean for the FileEventGen component", attributes, ctors, new MBeanOperationInfo[] { },
                              new MBeanNotificationInfo[] { });
    }

    public String getFileEventGenName() {
        return _fileEventGenName;
    }


    public void setFileEventGenName(String fileEventGenName) {
        this._fileEventGenName = fileEventGenName;
    }

    public Object getAttribute(String attributeName) throws AttributeNotFoundException,
                                                            MBeanException, ReflectionException {
        // The comparison is case-sensitive, and a null name is not equal, so "fileEventGenName" or
        // null both throw AttributeNotFoundException.
        if ("FileEventGenName".equals(attributeName))
            return getFileEventGenName();
        else
            throw new AttributeNotFoundException();
    }

    public AttributeList getAttributes(String[] attributeNames) {
        return null;
    }

    public MBeanInfo getMBeanInfo() {
        return _info;
    }

    public Object invoke(String actionName, Object[] arguments,
                         String[] signature) throws MBeanException, ReflectionException {
        return null;
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
                                                         InvalidAttributeValueException, MBeanException,
                                                         ReflectionException {
    }

    public AttributeList setAttributes(AttributeList attributeList) {
        return null;
    }

    public void addNotificationListener(NotificationListener notificationListener,
                                        NotificationFilter notificationFilter,
                                        Object handback) throws IllegalArgumentException {
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        // Returns an empty array, not null, matching the empty notification list in the MBeanInfo.
        return new MBeanNotificationInfo[] { };
    }

    public void removeNotificationListener(NotificationListener notificationListener) throws ListenerNotFoundException {
    }

}
