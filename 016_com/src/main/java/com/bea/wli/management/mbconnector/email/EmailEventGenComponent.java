/*
 * Exposes one readable and writable string attribute through the JMX DynamicMBean interface, with
 * its metadata built once in the constructor and handed out by getMBeanInfo. The constructor
 * describes that attribute and records the public no-argument constructor found by reflection.
 * getAttribute answers only for the attribute name declared in that metadata. The notification
 * methods report an empty list, matching the empty notification array in the metadata.
 */
package com.bea.wli.management.mbconnector.email;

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

public class EmailEventGenComponent implements DynamicMBean{
	/**
	 * Returned by getEmailEventGenName and by getAttribute until setEmailEventGenName replaces it.
	 */
	private String _emailEventGenName = "EventGeneratorName";
	/**
	 * Built only by the constructor and returned as the same object by every getMBeanInfo call.
	 */
	MBeanInfo _info;
	public EmailEventGenComponent() throws Exception {
		// The flags mark the attribute readable, writable and not an "is" getter; its name must
		// stay identical to the string compared in getAttribute.
		MBeanAttributeInfo[] attributes = new MBeanAttributeInfo[] {
				new MBeanAttributeInfo("EmailEventGenName", "java.lang.String", "Foo property", true, true, false)};
		Class[] signature = new Class[0];
		// An empty signature selects the public no-argument constructor of the runtime class; if
		// none exists this throws, which is one reason the constructor declares Exception.
		Constructor ctor = getClass().getConstructor(signature);
		MBeanConstructorInfo ctorInfo = new MBeanConstructorInfo("Constructor for the EmailEventGen component MBean", ctor);
		MBeanConstructorInfo ctors[] = {ctorInfo};
		// No operations and no notifications are declared, so JMX clients see only the single
		// attribute.
		_info = new MBeanInfo("EmailEventGenComponent", "MBean for the EmailEventGen component", attributes, ctors, 
				new MBeanOperationInfo[0], new MBeanNotificationInfo[0]);
	}
	
	public String getEmailEventGenName() {
		return _emailEventGenName;
	}

	public void setEmailEventGenName(String emailEventGenName) {
		this._emailEventGenName = emailEventGenName;
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String attributeName)
			throws AttributeNotFoundException, MBeanException,
			ReflectionException {
		// The comparison is exact and case-sensitive; a null or any other name falls through to
		// AttributeNotFoundException.
		if ("EmailEventGenName".equals(attributeName))
            return getEmailEventGenName();
        throw new AttributeNotFoundException();
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#getAttributes(java.lang.String[])
	 */
	public AttributeList getAttributes(String[] attributeNames) {
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#getMBeanInfo()
	 */
	public MBeanInfo getMBeanInfo() {
		return _info;
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#invoke(java.lang.String, java.lang.Object[], java.lang.String[])
	 */
	public Object invoke(String actionName, Object[] arguments,
			String[] signature) throws MBeanException, ReflectionException {
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#setAttribute(javax.management.Attribute)
	 */
	public void setAttribute(Attribute attribute)
			throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {
		

	}

	/* (non-Javadoc)
	 * @see javax.management.DynamicMBean#setAttributes(javax.management.AttributeList)
	 */
	public AttributeList setAttributes(AttributeList attributeList) {
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.management.NotificationBroadcaster#addNotificationListener(javax.management.NotificationListener, javax.management.NotificationFilter, java.lang.Object)
	 */
	public void addNotificationListener(
			NotificationListener notificationListener,
			NotificationFilter notificationFilter, Object handback)
			throws IllegalArgumentException {
		

	}

	/* (non-Javadoc)
	 * @see javax.management.NotificationBroadcaster#getNotificationInfo()
	 */
	public MBeanNotificationInfo[] getNotificationInfo() {
		// A new empty array each call, consistent with the empty notification list given to _info.
		return new MBeanNotificationInfo[0];
	}

	/* (non-Javadoc)
	 * @see javax.management.NotificationBroadcaster#removeNotificationListener(javax.management.NotificationListener)
	 */
	public void removeNotificationListener(
			NotificationListener notificationListener)
			throws ListenerNotFoundException {
		

	}

}
