/*
 * Exposes the failure scheme of a RosettaNet binding as a management bean by forwarding reads,
 * writes and XML calls to an internal FailureImpl delegate. setDelegateObject picks that delegate
 * from a partner$binding$type key, choosing either the binding's failure notifier or its failure
 * report administrator, so it must run before the other methods are used. Each setter and update
 * method wraps the delegate call in the inherited startTransaction/commitTransaction pair, calls
 * abortTransaction on error, and rethrows a checked exception that the caller's interface
 * declares. publish and the XML methods call the delegate directly, without a transaction.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;

import javax.management.InvalidAttributeValueException;

/**
 * Management MBean represent Binding FAILURE_NOTIFCIATION Scheme.
 */
public class FailureImpl
    extends TPMBaseImpl
    implements Serializable
{
    static final long serialVersionUID = 1L;
    /**
     * Internal object that holds the failure data; getters, setters, updates, XML and publish
     * calls all forward to it. setDelegateObject installs it and sets it to null after a null key
     * or a failed lookup, so a valid key must be supplied before those calls.
     */
    private com.bea.wli.tpm.management.configuration.internal.FailureImpl fInstance;

    /**
     * Constructor for Failure MBean
     *
     * @param name
     * @exception weblogic.management.ManagementException
     */
    public FailureImpl(String name) throws weblogic.management.ManagementException, WLIManagementException {
        // Registers the bean with the base class under the type name Failure, together with the
        // class MBeanHelper loads for that name; no delegate is created here.
        super(name, "Failure", MBeanHelper.loadClass("Failure"));
    }

    private void init() {
        fInstance = new com.bea.wli.tpm.management.configuration.internal.FailureImpl();
    }

    /**
     * Set the trading partner.
     *
     * @param newValue
     *        tp name
     * @exception InvalidAttributeValueException
     *            when bad
     */
    public void setTradingPartner(String newValue)
        throws InvalidAttributeValueException {
        // Becomes true only once both the set and the delegate's update() have returned, which
        // lets the finally block tell a commit failure after success from one after an earlier
        // error.
        boolean updated = false;
        try
        {
            // The set and the update run inside one transaction, and abortTransaction is called
            // when either of them throws.
            startTransaction(true);
            fInstance.setTradingPartner(newValue);
            // update() runs right after the set, so the new partner name is written within the
            // same transaction.
            fInstance.update();
            updated = true;
        } catch (Exception e) {
            try
            {
                // Abort errors are swallowed, so the caller sees the original exception.
                abortTransaction();
            }
            catch (Exception ae)
            {}
            // An InvalidAttributeValueException from the delegate passes through unchanged; any
            // other exception is rewrapped as one carrying only its message.
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            else
            throw new InvalidAttributeValueException(e.getMessage());

        } finally {
            try
            {
                // Runs on both the normal and the exception path. An error it raises is reported
                // only when the update succeeded.
                commitTransaction();
            }
            catch (Exception e)
            {
                if (updated)
                    throw new InvalidAttributeValueException(e.getMessage());
            }
        }
    }


    /**
     * Set the binding name.
     *
     * @param newValue
     *        binding name
     * @exception InvalidAttributeValueException
     *            when bad
     */
    public void setBindingName(String newValue)
        throws InvalidAttributeValueException {
        // Same transaction and exception handling as setTradingPartner, applied to the binding
        // name.
        boolean updated = false;
        try
        {
            startTransaction(true);
            fInstance.setBindingName(newValue);
            fInstance.update();
            updated = true;
        } catch (Exception e) {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
            {}
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            else
            throw new InvalidAttributeValueException(e.getMessage());

        } finally {
            try
            {
                commitTransaction();
            }
            catch (Exception e)
            {
                if (updated)
                    throw new InvalidAttributeValueException(e.getMessage());
            }
        }
    }


    /**
     * Get a trading partner private reference.
     *
     * @return trading partner name
     */
    public String getTradingPartner() {
        // Debug trace only; the value comes straight from the delegate, with no transaction.
        if (Debug.debug)
            Debug.debug(20, "FailureImpl.getTradingPartner()");
        return fInstance.getTradingPartner();
    }
    
    /**
     * Get a binding name private reference.
     *
     * @return binding name
     */
    public String getBindingName() {
        if (Debug.debug)
            Debug.debug(20, "FailureImpl.getBindingName()");
        return fInstance.getBindingName();
    }


    /**
     * Retrieve TradingPartner mbean
     *
     * @return TradingPartner mbean
     * @exception ManagementException
     *            when any mbean inquiry fails
     */
    public TradingPartnerMBean retrieveTradingPartner()
        throws com.bea.wli.tpm.management.configuration.ManagementException
    {
        TradingPartnerMBean returnValue = null;
        // Looks up the TradingPartner MBean keyed by the partner name stored in the delegate.
        returnValue = (TradingPartnerMBean)MBeanHelper.
                      lookupMBean(fInstance.getTradingPartner(),"TradingPartner");
        return returnValue;
    }

    /**
     *  Retrieve RosettaNet Binding mbean
     *
     * @return RosettaNet mbean, or null when no binding name is set
     * @exception ManagementException
     *            when any mbean inquiry fails
     */
    public BindingMBean retrieveBinding()
        throws com.bea.wli.tpm.management.configuration.ManagementException
    {
        RosettaNetBindingMBean returnValue = null;
        // The binding key joins the partner and binding names with $, so partner TP1 and binding
        // B1 give TP1$B1 under the type RosettaNetBinding. With no binding name the lookup is
        // skipped and null is returned.
        if(fInstance.getBindingName()!=null)
            returnValue =(RosettaNetBindingMBean) MBeanHelper.lookupMBean(fInstance.getTradingPartner() + "$" +
                                                      fInstance.getBindingName(),
                                                      "RosettaNetBinding");
        return returnValue;
    }
    
    /**
     * Set the Failure Type.
     *
     * @param newValue failure type
     * @exception InvalidAttributeValueException
     *            when bad
     */
    public void setFailureType(String newValue)
        throws InvalidAttributeValueException {
        // Same transaction and exception handling as setTradingPartner, applied to the failure
        // type.
        boolean updated = false;
        try
        {
            startTransaction(true);
            fInstance.setFailureType(newValue);
            fInstance.update();
            updated = true;
        } catch (Exception e) {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
            {}
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            else
            throw new InvalidAttributeValueException(e.getMessage());

        } finally {
            try
            {
                commitTransaction();
            }
            catch (Exception e)
            {
                if (updated)
                    throw new InvalidAttributeValueException(e.getMessage());
            }
        }
    }


    /**
     * Get the Failure Type.
     *
     * @return failure type
     */
    public String getFailureType() {
        // Read directly from the delegate, outside any transaction.
        return fInstance.getFailureType();
    }
    

    /**
     * Update the mbean within a transaction.
     *
     * @exception UpdateException,ObjectActiveException when Update fails
     */
    public void update() throws com.bea.wli.tpm.management.configuration.UpdateException,
            com.bea.wli.tpm.management.configuration.ObjectActiveException {
        // Unlike the setters, update maps errors to UpdateException. ObjectActiveException and
        // UpdateException pass through as they are; anything else is rewrapped as an
        // UpdateException with its message.
        boolean updated = false;
        try {
            startTransaction(true);
            fInstance.update();
            updated = true;
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {}
            if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                 throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) e;
            if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                throw (com.bea.wli.tpm.management.configuration.UpdateException) e;
            else throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                // A commit failure after a successful update surfaces as UpdateException; after a
                // failed update it is dropped, so the first error stands.
                if (updated)
                    throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
            }
        }
        }

    /**
     * Update the mbean with the given publish type within a transaction.
     *
     * @exception UpdateException,ObjectActiveException when Update fails
     */

    public void updateInternal(int publishType)
    throws com.bea.wli.tpm.management.configuration.UpdateException,
        com.bea.wli.tpm.management.configuration.ObjectActiveException {
        boolean updated = false;
        try {
            startTransaction(true);
            // Same as update() except that the delegate's updateInternal receives the publish
            // type, passed through unchanged.
            fInstance.updateInternal(publishType);
            updated = true;
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {}
            if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                 throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) e;
            if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                throw (com.bea.wli.tpm.management.configuration.UpdateException) e;
            else throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                if (updated)
                    throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
            }
        }
        }


    /**
     * Publish the mbean.
     */
    public void publish(int publishType,int eventType) throws ManagementException {
        // Publishes directly through the delegate; unlike the update methods, no transaction is
        // started here.
        fInstance.publish(publishType,eventType);
        }


    /**
     * produce xml string.
     */
    String toXML() throws ManagementException {
        // The XML methods delegate without a transaction; toXMLInternal passes both flags through
        // unchanged.
        return fInstance.toXML();
    }


    /**
     * produce xml string.
     */
    String toXMLInternal(boolean useNamespace, boolean deepFetch)
            throws ManagementException {
        return fInstance.toXMLInternal(useNamespace, deepFetch);
    }


    /**
     * Create from  xml string.
     */
    void fromXML(String xmlString) throws ManagementException {
        // Loads the delegate's state from the XML string; no transaction is opened here.
        fInstance.fromXML(xmlString);
    }


    /**
     * Hands package code the raw internal object, the same one setDelegateObject installed.
     */
    Object getDelegateObject() {
        return fInstance;
    }


    /**
     * Weblogic Interface to set object into class
     * @param o key of the form partner$binding$type; type 1 selects the failure notifier
     */
    public void setDelegateObject(Object o) {
        if (o != null) {
            String key = (String)o;
            // The key is split on $, and its first three parts are used as partner name, binding
            // name and a numeric type.
            String keys[] = Helper.split(key,3,"$");
            String temp=keys[2];
            try{
                // For TP1$B1$1 the failure notifier of binding B1 of partner TP1 becomes the
                // delegate; for TP1$B1$2, or any number other than 1, the failure report
                // administrator does.
                if(Integer.parseInt(temp)==1)
                    fInstance = (com.bea.wli.tpm.management.configuration.internal.FailureImpl)
                                   this.getTPMInstance().retrieveTradingPartner(keys[0]).retrieveRosettaNetBinding(keys[1]).retrieveFailureNotifier();
                else
                    fInstance = (com.bea.wli.tpm.management.configuration.internal.FailureImpl)
                                   this.getTPMInstance().retrieveTradingPartner(keys[0]).retrieveRosettaNetBinding(keys[1]).retrieveFailureReportAdministrator();
            }catch(Exception e){
                // A lookup failure or a non-numeric type clears fInstance. The error is printed
                // only when debugging is on.
                if (Debug.debug)
                e.printStackTrace();
                fInstance = null;
            }
        } else {
            fInstance = null;
        }
    }

    /**
     * returns whether current object is active or not
     */

    public boolean isActive() throws ManagementException {
        // Answered by the delegate, so a delegate must already be set.
        return fInstance.isActive();
    }



    /**
     * Update the mbean along with its related objects within a transaction.
     */
    public void updateAll(String tpName, String bindingName)
    throws
    InvalidAttributeValueException,
    com.bea.wli.tpm.management.configuration.UpdateException,
    com.bea.wli.tpm.management.configuration.ObjectActiveException{

        boolean updated = false;
        try{
            startTransaction(true);
            // Passes tpName and bindingName to the delegate's updateAll inside a single
            // transaction.
            fInstance.updateAll(tpName,bindingName);
            updated = true;
        }catch(Exception e){
                try {
                    abortTransaction();
                } catch (Exception ae) {}
                // Checked in this order: InvalidAttributeValueException, then
                // ObjectActiveException, then UpdateException, each passed through as it is;
                // anything else becomes an UpdateException carrying its message.
                if (e instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) e;
                if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
                    throw (com.bea.wli.tpm.management.configuration.ObjectActiveException) e;
                if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException)
                    throw (com.bea.wli.tpm.management.configuration.UpdateException) e;
                else throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
            } finally {
                try {
                    commitTransaction();
                } catch (Exception e) {
                    // A commit error is raised as UpdateException only if the delegate call
                    // succeeded.
                    if (updated)
                        throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
                }
            }
        }
}
