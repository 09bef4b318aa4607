/*
 * Declares the operations on a binding's transport. Its end point, protocol, version and timeout
 * are strings checked by their setters. It can walk back to its binding and manage the
 * authentications the transport keeps: adding one of several kinds, attaching an existing
 * AuthenticationMBean, and removing one or all of them.
 */
package com.bea.wli.tpm.management.configuration;

import java.util.ArrayList;

import javax.management.InvalidAttributeValueException;

/**
 * Management interface for the transport of a binding: its end point, protocol, protocol version
 * and timeout, and the authentications used with each client trading partner.
 */
public interface TransportMBean extends TPMBaseMBean
{
    public String getEndPoint();
    public void setEndPoint(String endPoint) throws InvalidAttributeValueException;
    public String getProtocol();
    public void setProtocol(String protocol) throws InvalidAttributeValueException;
    public String getProtocolVersion();
    public void setProtocolVersion(String protocolVersion) throws InvalidAttributeValueException;
    /**
     * The timeout travels as a string; getTimeoutAsSeconds gives the same setting as a long, and
     * setTimeout can reject a string with InvalidAttributeValueException.
     */
    public String getTimeout();
    public void setTimeout(String timeoutString) throws InvalidAttributeValueException;
    public long getTimeoutAsSeconds();
    /**
     * All four arguments are names; the call can fail on a rejected value, on a store failure
     * (UpdateException), or with ObjectActiveException.
     */
    public void updateAll(String parentName, String bindingName, String authenMBeanName1, String authenMBeanName2) throws InvalidAttributeValueException, UpdateException, ObjectActiveException;
    public BindingMBean retrieveBinding() throws ManagementException;
    /**
     * Finds one authentication by its type string; retrieveAllAuthentications returns a raw
     * ArrayList that callers must cast.
     */
    public AuthenticationMBean retrieveAuthentication(String authenType) throws ManagementException;
    public ArrayList retrieveAllAuthentications() throws ManagementException;
    public void removeAuthentication(String authenMBeanName) throws DeleteException;
    public void removeAllAuthentication() throws DeleteException;
    /**
     * Takes an already built AuthenticationMBean; the add methods below build one from strings
     * instead.
     */
    public void addReferenceToAuthentication(AuthenticationMBean aut) throws ConfigurationException;
    public void addOneWayWithBasicAuthentication(String name, String userName, String password, String endpoint, String type) throws ConfigurationException;
    public void addOneWayAuthentication(String name, String endpoint) throws ConfigurationException;
    public void addMutualAuthentication(String clientName, String serverName, String authenticationType) throws ConfigurationException;
    public void addBasicAuthentication(String name, String userName, String password, String type) throws ConfigurationException;
}
