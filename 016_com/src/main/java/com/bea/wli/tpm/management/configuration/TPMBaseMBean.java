/*
 * Management interface for the trading partner configuration MBeans, extended by
 * ServiceProfileMBean. It covers update and publish, conversion to and from XML, get and set of
 * the delegate object, the active flag, and removal.
 */
package com.bea.wli.tpm.management.configuration;

import weblogic.management.configuration.ConfigurationMBean;

public interface TPMBaseMBean extends ConfigurationMBean {
    public void update() throws UpdateException, ObjectActiveException;
    public void updateInternal(int publishType) throws UpdateException, ObjectActiveException;
    public void publish(int publishType, int eventType) throws ManagementException;
    public String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException;
    public String toXML() throws ManagementException;
    public void fromXML(String xmlString) throws ManagementException;
    public Object getDelegateObject();
    public void setDelegateObject(Object object);
    public void setActive(boolean active);
    public boolean isActive() throws ManagementException;
    public void remove() throws DeleteException;
}
