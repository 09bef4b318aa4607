package com.bea.wli.tpm.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * This is a MBean class for the failure scheme of a RosettaNet binding
 */
public interface FailureMBean extends TPMBaseMBean
{
    /**
     * Name of the failure report administrator role of a RosettaNet binding's failure scheme.
     */
    String FAILURE_REPORT_ADMIN="FAILURE_REPORT_ADMIN";
    /**
     * Name of the failure notifier role of a RosettaNet binding's failure scheme.
     */
    String  FAILURE_NOTIFIER = "FAILURE_NOTIFIER";
    /**
    * Get a trading partner private reference for the partner
    *
    * @return trading partner name
    */
    public String getTradingPartner();


    /**
     * set a trading partner private reference for the partner
     *
     * @param tradingPartner
     *            partner
     * @exception InvalidAttributeValueException
     *            when partner name not known mbean
     */
    public void setTradingPartner(String tradingPartner)
        throws InvalidAttributeValueException;
    
    /**
     * Get a binding name private reference for the Binding
     *
     * @return binding name
     */
    public String getBindingName();


    /**
     * set a binding name private reference for the Binding
     *
     * @param name Binding name
     *            
     * @exception InvalidAttributeValueException
     *            when anything is wrong with binding
     */
    public void setBindingName(String name)
        throws InvalidAttributeValueException;
   
    
    /**
     * Set the Failure Type.
     *
     * @param newValue failure type
     * @exception InvalidAttributeValueException
     *            when bad
     */
    public void setFailureType(String newValue)
        throws InvalidAttributeValueException;


    /**
     * Get the Failure Type.
     *
     * @return failure type
     */
    public String getFailureType();
    
    /**
     * Retrieve TradingPartner mbean
     *
     * @return TradingPartner mbean
     * @exception ManagementException when any mbean inquiry fails
     */
    public TradingPartnerMBean retrieveTradingPartner()
       throws com.bea.wli.tpm.management.configuration.ManagementException;


    /**
     * Retrieve RosettaNet Binding mbean
     *
     * @return RosettaNet mbean
     * @exception ManagementException when any mbean inquiry fails
     */
    public BindingMBean retrieveBinding()
        throws com.bea.wli.tpm.management.configuration.ManagementException;

    
    
    
    /**
     * This method is to be used when there are changes to
     * selected values of the mbean along with the underlying objects.
     */
    public void updateAll(String tpName, String bindingName)
                throws InvalidAttributeValueException,
                com.bea.wli.tpm.management.configuration.UpdateException,
                com.bea.wli.tpm.management.configuration.ObjectActiveException;
}
