/*
 * Abstract base for management objects that hand their work to a delegate implementation object,
 * which subclasses supply through getDelegateObject and replace through setDelegateObject. The
 * transaction methods cast that delegate to BaseCommoImpl and forward to it, so they only work
 * once a delegate is set. ServiceProfileImpl wraps each change in startTransaction(true), then
 * abortTransaction on failure, then commitTransaction in its finally block.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.BaseCommoImpl;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.Serializable;

import weblogic.management.commo.CommoMBeanInstance;

public abstract class TPMBaseImpl extends WLIConfigurationMBeanImpl implements Serializable
{
	static final long serialVersionUID = 1L;
	protected CommoMBeanInstance requiredModelMBean = null;

	public CommoMBeanInstance getRequiredModelMBean() {
		return requiredModelMBean;
	}

	public TPMBaseImpl(String name,String interfaceName,Class _class) throws WLIManagementException, weblogic.management.ManagementException {
		super(name,interfaceName,_class);
	}

	public abstract void update() throws UpdateException, ObjectActiveException;

	public abstract void updateInternal(int publishType) throws UpdateException, ObjectActiveException;

	public abstract void publish(int publishType, int eventType) throws ManagementException;

	abstract String toXML() throws ManagementException;

	abstract String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException;

	abstract void fromXML(String xmlString) throws ManagementException;

	abstract Object getDelegateObject();

	/**
	 * ServiceProfileImpl takes a String of the form serviceName$localTPName$remoteTPName here, and
	 * clears its delegate when given null or when the lookup fails.
	 */
	public abstract void setDelegateObject(Object object);

	/**
	 * Default active state; always true unless overridden.
	 *
	 * @return flag indicating the active state of the management object.
	 * @throws ManagementException  if an error occurs during management of the object.
	 */
	public boolean isActive() throws ManagementException {
		return true;
	}


	/**
	 * ServiceProfileImpl calls this to look up its delegate by service and partner names.
	 */
	public TradingPartnerMgmtImpl getTPMInstance() {
		return TradingPartnerMgmtImpl.getInstance();
	}

    /**
     * The cast needs the delegate to be a BaseCommoImpl: a delegate of another type throws
     * ClassCastException, and a null delegate passes the cast but fails with NullPointerException
     * on the call.
     */
    public void startTransaction(boolean register) throws Exception {
        ((BaseCommoImpl)getDelegateObject()).startTransaction(register);

    }
	public void startTransaction() throws Exception {
		((BaseCommoImpl)getDelegateObject()).startTransaction();
	}
	public void abortTransaction() throws Exception {
		((BaseCommoImpl)getDelegateObject()).abortTransaction();
	}
	public void commitTransaction() throws Exception {
		((BaseCommoImpl)getDelegateObject()).commitTransaction();
	}
}
