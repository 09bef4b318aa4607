/*
 * Serves read-only counts of trading partners, services and service profiles as a runtime MBean,
 * each getter reading from the repository objects behind the configuration MBeans. Every getter
 * follows the same order: startTransaction stores a new TransactionHelper in the shared field th,
 * the count is read, and on any exception abortTransaction runs and a
 * TradingPartnerMgmtRuntimeException is thrown carrying the logged TPMRuntimeLogger event.
 * commitTransaction then runs in finally on both paths. Store-wide counts go through the
 * TradingPartnerMgmt delegate, while per-service counts first look up the named ServiceMBean and
 * use its Service delegate.
 */
package com.bea.wli.tpm.management.runtime.internal;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.Service;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.jdbc.TransactionHelper;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeException;
import com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * A Runtime MBean for collecting statistics about the 
 * state of the trading partner management subsystem
 *
 */
public class TradingPartnerMgmtRuntimeMBeanImpl
		extends RuntimeMBeanDelegate
		implements TradingPartnerMgmtRuntimeMBean
{

	/**
	 * Registered name of this MBean
	 */
	public static final String NAME = "RuntimeTPM";

	/**
	 * Static stream shared by all instances: log.log(...) records the failure event, and log.out
	 * receives stack traces when Debug.debug is set.
	 */
	public static LogOutputStream log = SystemLog.log.getOutputStream("TPMRuntime");
	
	/**
	 * Holds the helper for the current call; startTransaction replaces it on each call. It is a
	 * single instance field, so overlapping calls on one instance share it.
	 */
	private TransactionHelper th;


	public TradingPartnerMgmtRuntimeMBeanImpl() throws ManagementException
	{
		// Passes NAME ("RuntimeTPM") to RuntimeMBeanDelegate as this MBean's name.
		super(NAME);
	}

	/**
	 * Instantiates the runtime MBean.
	 */
	public static void initializeMBean() throws TradingPartnerMgmtRuntimeException
	{
		try
		{
			// The new instance is not kept; construction is the only effect. Any exception,
			// ManagementException included, is wrapped with the InitializationError event as the
			// cause chain's head.
			new TradingPartnerMgmtRuntimeMBeanImpl();
		}
		catch (Exception ie)
		{
			throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.InitializationErrorLoggable()), ie);
		}
	}

    /**
     * @see com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean#getTradingPartnerCount()
     */
	public int getTradingPartnerCount() throws TradingPartnerMgmtRuntimeException
	{
		try
		{
			// The transaction is opened before the delegate lookup, so a failure in the lookup or
			// the count also reaches the abort in the catch.
			this.startTransaction();
			TradingPartnerMgmt repTPM = (TradingPartnerMgmt)TradingPartnerMgmtImpl.getInstance().getDelegateObject();
			return repTPM.retrieveTradingPartnerCount();
		}
		catch (Exception e)
		{
			try
			{
				this.abortTransaction();
			}
			catch (Exception ae)
			{
				// A failing abort is only printed in debug mode, so the original exception e, not
				// ae, is what gets wrapped and thrown.
				if (Debug.debug) ae.printStackTrace(log.out);
			}
			// The result of logging the TradingPartnerCount event is passed to the exception, and
			// e is kept as its cause.
			throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.TradingPartnerCountLoggable()), e);
		}
		finally
		{
			try
			{
				// Runs after the return value is computed and also after the catch throws. Its
				// exceptions are swallowed, so they never replace the returned count or the
				// exception already in flight.
				this.commitTransaction();
			}
			catch (Exception e)
			{
				if (Debug.debug) e.printStackTrace(log.out);
			}
		}
	}
	
    /**
     * @see com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean#getServiceCount()
     */
	public int getServiceCount() throws TradingPartnerMgmtRuntimeException
	{
		try
		{
			this.startTransaction();
			TradingPartnerMgmt repTPM = (TradingPartnerMgmt)TradingPartnerMgmtImpl.getInstance().getDelegateObject();
			return repTPM.retrieveServiceCount();
		}
		catch (Exception e)
		{
			try
			{
				this.abortTransaction();
			}
			catch (Exception ae)
			{
				if (Debug.debug) ae.printStackTrace(log.out);
			}
			throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.ServiceCountLoggable()), e);
		}
		finally
		{
			try
			{
				this.commitTransaction();
			}
			catch (Exception e)
			{
				if (Debug.debug) e.printStackTrace(log.out);
			}
		}
	}
	
	/**
     * @see com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean#getServiceCountByServiceType(int)
     */
	public int getServiceCountByServiceType(int serviceType) throws TradingPartnerMgmtRuntimeException
	{
		try
		{
			this.startTransaction();
			TradingPartnerMgmt repTPM = (TradingPartnerMgmt)TradingPartnerMgmtImpl.getInstance().getDelegateObject();
			return repTPM.retrieveServiceCountByServiceType(serviceType);
		}
		catch (Exception e)
		{
			try
			{
				this.abortTransaction();
			}
			catch (Exception ae)
			{
				if (Debug.debug) ae.printStackTrace(log.out);
			}
			// serviceType is boxed into the logged event so the message can show which type
			// failed.
			throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.ServiceCountByServiceTypeLoggable(serviceType)), e);
		}
		finally
		{
			try
			{
				this.commitTransaction();
			}
			catch (Exception e)
			{
				if (Debug.debug) e.printStackTrace(log.out);
			}
		}
	}
	
	/**
     * @see com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean#getServiceProfileCount()
     */
	public int getServiceProfileCount() throws TradingPartnerMgmtRuntimeException
	{
		try
		{
			this.startTransaction();
			TradingPartnerMgmt repTPM = (TradingPartnerMgmt)TradingPartnerMgmtImpl.getInstance().getDelegateObject();
			return repTPM.retrieveServiceProfileCount();
		}
		catch (Exception e)
		{
			try
			{
				this.abortTransaction();
			}
			catch (Exception ae)
			{
				if (Debug.debug) ae.printStackTrace(log.out);
			}
			throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.ServiceProfileCountLoggable()), e);
		}
		finally
		{
			try
			{
				this.commitTransaction();
			}
			catch (Exception e)
			{
				if (Debug.debug) e.printStackTrace(log.out);
			}
		}
		
	}
	
	/**
     * @see com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean#getServiceProfileCountByStatus(int)
     */
	public int getServiceProfileCountByStatus(int serviceStatus) throws TradingPartnerMgmtRuntimeException
	{
		try
		{
			this.startTransaction();
			TradingPartnerMgmt repTPM = (TradingPartnerMgmt)TradingPartnerMgmtImpl.getInstance().getDelegateObject();
			// serviceStatus is passed through unchanged; any range check is left to the repository
			// call.
			return repTPM.retrieveServiceProfileCountByStatus(serviceStatus);
		}
		catch (Exception e)
		{
			try
			{
				this.abortTransaction();
			}
			catch (Exception ae)
			{
				if (Debug.debug) ae.printStackTrace(log.out);
			}
			throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.ServiceProfileCountByStatusLoggable(serviceStatus)), e);
		}
		finally
		{
			try
			{
				this.commitTransaction();
			}
			catch (Exception e)
			{
				if (Debug.debug) e.printStackTrace(log.out);
			}
		}
	}
	
	/**
     * @see com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean#getServiceProfileCountByService(java.lang.String)
     */
	public int getServiceProfileCountByService(String serviceName) throws TradingPartnerMgmtRuntimeException
	{
		try
		{
			this.startTransaction();
			// Per-service path: the configuration singleton resolves serviceName to a
			// ServiceMBean, and its repository Service delegate supplies the count.
			TradingPartnerMgmtMBean configTPM = TradingPartnerMgmtImpl.getInstance();
			ServiceMBean configService = configTPM.retrieveService(serviceName);
			// If retrieveService returns null, the NullPointerException here is caught like any
			// other failure and reported with serviceName in the event.
			Service repService = (Service)configService.getDelegateObject();
			return repService.retrieveServiceProfileCount();
		}
		catch (Exception e)
		{
			try
			{
				this.abortTransaction();
			}
			catch (Exception ae)
			{
				if (Debug.debug) ae.printStackTrace(log.out);
			}
			throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.ServiceProfileCountByServiceLoggable(serviceName)), e);
		}
		finally
		{
			try
			{
				this.commitTransaction();
			}
			catch (Exception e)
			{
				if (Debug.debug) e.printStackTrace(log.out);
			}
		}
	}
	
	/**
     * @see com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeMBean#getServiceProfileCountByServiceAndStatus(java.lang.String, int)
     */
	public int getServiceProfileCountByServiceAndStatus(String serviceName, int serviceStatus) throws TradingPartnerMgmtRuntimeException
	{
    	try
    	{
			this.startTransaction();
			TradingPartnerMgmtMBean configTPM = TradingPartnerMgmtImpl.getInstance();
			ServiceMBean configService = configTPM.retrieveService(serviceName);
			Service repService = (Service)configService.getDelegateObject();
			// Same lookup as getServiceProfileCountByService, then a count filtered by
			// serviceStatus. Both arguments go into the failure event.
			return repService.retrieveServiceProfileCountByStatus(serviceStatus);
    	}
    	catch (Exception e)
    	{
    		try
    		{
    			this.abortTransaction();
    		}
    		catch (Exception ae)
    		{
    			if (Debug.debug) ae.printStackTrace(log.out);
    		}
    		throw new TradingPartnerMgmtRuntimeException(log.log(TPMRuntimeLogger.ServiceProfileCountByServiceAndStatusLoggable(serviceName, serviceStatus)), e);
    	}
		finally
		{
			try
			{
				this.commitTransaction();
			}
			catch (Exception e)
			{
				if (Debug.debug) e.printStackTrace(log.out);
			}
		}
	}

    private void startTransaction() throws Exception
    {
    	// A fresh helper is made per call. If its constructor throws, th keeps the earlier helper,
    	// so the catch's abort acts on that one. On the very first call th is null and the abort
    	// fails, which is only printed in debug mode.
    	th = new TransactionHelper(null, false);
    }
    
    private void abortTransaction() throws Exception
    {
    	// Acts on whichever helper startTransaction stored last.
    	th.abort();
    }
    
    private void commitTransaction() throws Exception
    {
    	// Called from each getter's finally, so it runs after a successful read and also after an
    	// abort.
    	th.commit();
    } 
}
