/*
 * Declares the operations on the trading partner management root. Each setter can reject a value
 * with InvalidAttributeValueException. Single-object lookups raise InstanceNotFoundException when
 * nothing matches, and multi-object lookups return arrays or untyped ArrayLists. Removals come in
 * plain and WithReferences forms, each failing with DeleteException. Additions either build an
 * object from strings or attach an existing MBean, and both reject duplicates with
 * InstanceAlreadyExistsException.
 */
package com.bea.wli.tpm.management.configuration;

import java.util.ArrayList;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * Management interface for the root of the trading partner management configuration: its
 * settings (message tracking, message trace, secure audit logging, test mode) and its trading
 * partners, services and service profiles.
 */
public interface TradingPartnerMgmtMBean extends TPMBaseMBean
{
    public boolean isMessageTrace();
    public void setMessageTrace(boolean flag) throws InvalidAttributeValueException;
    public String getMessageTraceDirectory();
    public void setMessageTraceDirectory(String s) throws InvalidAttributeValueException;
    public String getMessageTrackingLevel();
    public void setMessageTrackingLevel(String s) throws InvalidAttributeValueException;
    public boolean isSecureAuditLogging();
    public void setSecureAuditLogging(boolean flag) throws InvalidAttributeValueException;
    public boolean isTestMode();
    public void setTestMode(boolean flag) throws InvalidAttributeValueException;
    /**
     * The four values are positional and change several settings in one call; three failures are
     * declared: a rejected value, a change that could not be stored (UpdateException), or
     * ObjectActiveException.
     */
    public void updateAll(String s, boolean flag, String s1, boolean flag1) throws InvalidAttributeValueException, UpdateException, ObjectActiveException;
    public TradingPartnerMBean retrieveTradingPartnerByID(String s) throws ManagementException, InstanceNotFoundException;
    public TradingPartnerMBean retrieveTradingPartner(String s) throws ManagementException, InstanceNotFoundException;
    /**
     * The ArrayList results are raw, so callers must cast each element; these lookups declare no
     * InstanceNotFoundException, unlike the single-object ones.
     */
    public ArrayList retrieveServiceProfilesByBusinessProtocol(String s) throws ManagementException;
    public ArrayList retrieveServiceProfilesByBPNameVersionAndEP(String s, String s1, String s2) throws ManagementException;
    public ServiceProfileMBean retrieveServiceProfileForTP(String s, String s1) throws ManagementException, InstanceNotFoundException;
    public ArrayList retrieveServiceProfileForBinding(String s) throws ManagementException, InstanceNotFoundException;
    public ServiceProfileMBean retrieveServiceProfile(String s, String s1, String s2) throws ManagementException, InstanceNotFoundException;
    public ServiceMBean retrieveService(String s) throws ManagementException, InstanceNotFoundException;
    /**
     * Raises InstanceNotFoundException when there is no default trading partner, rather than
     * returning null.
     */
    public TradingPartnerMBean retrieveDefaultTradingPartner() throws ManagementException, InstanceNotFoundException;
    /**
     * Both all-objects lookups return arrays, while the per-profile lookups above and below return
     * ArrayLists.
     */
    public TradingPartnerMBean[] retrieveAllTradingPartners() throws ManagementException;
    public ServiceMBean[] retrieveAllServices() throws ManagementException;
    public ArrayList retrieveAllServiceProfilesForTP(String s) throws ManagementException, InstanceNotFoundException;
    /**
     * Both forms take the object by name and raise InstanceNotFoundException for an unknown one;
     * DeleteException reports a removal that could not be done.
     */
    public void removeTradingPartnerWithReferences(String s) throws DeleteException, InstanceNotFoundException;
    public void removeTradingPartner(String s) throws DeleteException, InstanceNotFoundException;
    public void removeServiceWithReferences(String s) throws DeleteException, InstanceNotFoundException;
    public void removeService(String s) throws DeleteException, InstanceNotFoundException;
    /**
     * All thirteen arguments are positional Strings except the boolean fourth one, so swapping two
     * strings still compiles and the mistake appears only at run time.
     */
    public void addTradingPartner(String s, String s1, String s2, boolean flag, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11) throws ConfigurationException, InstanceAlreadyExistsException;
    public void addService(String s, String s1, String s2, String s3, String s4) throws ConfigurationException, InstanceAlreadyExistsException;
    /**
     * Attaches an MBean that already exists instead of building one from strings; a duplicate
     * raises InstanceAlreadyExistsException.
     */
    public void addReferenceToTradingPartner(TradingPartnerMBean tradingpartnermbean) throws ConfigurationException, InstanceAlreadyExistsException;
    public void addReferenceToService(ServiceMBean servicembean) throws ConfigurationException, InstanceAlreadyExistsException;
}
