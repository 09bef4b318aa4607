package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * Represents a Trading Partner Management module.
 */
public class TradingPartnerMgmtImpl extends TPMBaseImpl implements Serializable
{
    /** Default version identificator. */
    static final long serialVersionUID = 1L;
    
    /**
     * Delegate that holds the configuration data. It stays null until setDelegateObject assigns
     * it. The methods that check it throw the "TPM is not configured" message instead of
     * delegating.
     */
    private com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl tpmInstance = null;

   /**
     * Creates a Trading Partner Management module with the specified name.
     * 
     * @param name the specified name of the Trading Partner Management module.
     * 
     * @throws WLIManagementException
     * @throws weblogic.management.ManagementException
     */
    public TradingPartnerMgmtImpl(String name)
        throws WLIManagementException, weblogic.management.ManagementException
    {
        // Registers under the given name with the type string "TradingPartnerMgmt" and the class
        // that MBeanHelper resolves for that type.
        super(name, "TradingPartnerMgmt", MBeanHelper.loadClass("TradingPartnerMgmt"));
    }

    /**
     * Retrieves the message tracking value of this <code>TradingPartnerMgmt</code>.
     * 
     * @return          the current message tracking value
     */
    public String getMessageTrackingLevel()
    {
        // Reads the delegate directly, with no transaction.
        return tpmInstance.getMessageTrackingLevel();
    }
    
    /**
     * Sets the message tracking level of this <code>TradingPartnerMgmt</code>.
     * 
     * @throws InvalidAttributeValueException
     */
    public void setMessageTrackingLevel(String newValue)
        throws javax.management.InvalidAttributeValueException
    {
        if (tpmInstance == null)  {
            throw new javax.management.InvalidAttributeValueException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());    
        }

        // Set and update run inside one transaction. Any failure aborts it, and only the message
        // of a non-InvalidAttributeValueException survives the wrap, not its type or stack.
        boolean failed = false;
        try {
            startTransaction(true);
            tpmInstance.setMessageTrackingLevel(newValue);
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            // Abort errors are swallowed so the exception from the body is the one the caller
            // sees.
            try { abortTransaction(); } catch (Exception ae) {}
            if (e instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)e;
            } else {
                throw new javax.management.InvalidAttributeValueException(e.getMessage());
            }
        } finally {
            // Commit is attempted in finally whether or not the body failed. Its errors are
            // reported only when no exception is already being thrown.
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new javax.management.InvalidAttributeValueException(e.getMessage());
                }
            }
        }
    }
    
    /**
     * Gets whether message traces are enabled.
     * @return          {@code true} if message tracking is enabled,
     *                  otherwise {@code false}.
     */
    public boolean isMessageTrace()
    {
        return tpmInstance.isMessageTrace();
    }
    
    /**
     * Sets whether message traces are enabled.
     * 
     * @throws InvalidAttributeValueException
     */
    public void setMessageTrace(boolean newValue)
        throws javax.management.InvalidAttributeValueException
    {
        if (tpmInstance == null)  {
            throw new javax.management.InvalidAttributeValueException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());    
        }

        // Same transaction pattern as setMessageTrackingLevel: the delegate is changed and updated
        // in one transaction, with abort on failure and commit in finally.
        boolean failed = false;
        try {
            startTransaction(true);
            tpmInstance.setMessageTrace(newValue);
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            if (e instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)e;
            } else {
                throw new javax.management.InvalidAttributeValueException(e.getMessage());
            }
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new javax.management.InvalidAttributeValueException(e.getMessage());
                }
            }
        }
    } 
    
    /**
     * Gets the directory the message trace files should be written to
     * 
     * @return  The name of the directory where message trace files are to be
     *          written
     */
    public String getMessageTraceDirectory()
    {
        return tpmInstance.getMessageTraceDirectory();
    }
    
    /**
     * Sets the directory where we should attempt to write copies of messages as they
     * are being received and sent.
     * 
     * @throws InvalidAttributeValueException
     */
    public void setMessageTraceDirectory(String newValue)
        throws javax.management.InvalidAttributeValueException
    {
        if (tpmInstance == null)  {
            throw new javax.management.InvalidAttributeValueException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());    
        }

        // One transaction covers both the new directory and the update of the delegate.
        boolean failed = false;
        try {
            startTransaction(true);
            tpmInstance.setMessageTraceDirectory(newValue);
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            if (e instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)e;
            } else {
                throw new javax.management.InvalidAttributeValueException(e.getMessage());
            }
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new javax.management.InvalidAttributeValueException(e.getMessage());
                }
            }
        }
    }
    
    /**
     * Determines whether secure auditing is enabled.
     * 
     * @return          {@code true} if secure auditing is enabled, otherwise {@code false}.
     */
    public boolean isSecureAuditLogging()
    {
        return tpmInstance.isSecureAuditLogging();
    }

    /**
     * Sets whether secure auditiing is enabled.
     * 
     * @param newValue          {@code true} if secure auditing is to be enabled,
     *                          otherwise {@code false}.
     * 
     * @throws InvalidAttributeValueException
     */
    public void setSecureAuditLogging(boolean newValue)
        throws javax.management.InvalidAttributeValueException
    {
        if (tpmInstance == null)  {
            throw new javax.management.InvalidAttributeValueException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());    
        }

        // One transaction covers both the flag change and the update of the delegate.
        boolean failed = false;
        try {
            startTransaction(true);
            tpmInstance.setSecureAuditLogging(newValue);
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            if (e instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)e;
            } else {
                throw new javax.management.InvalidAttributeValueException(e.getMessage());
            }
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new javax.management.InvalidAttributeValueException(e.getMessage());
                }
            }
        }
    }

    /**
     * Gets whether test mode is enabled.
     * 
     * @return          {@code true} if test mode is enabled, otherwise {@code false}.
     */
    public boolean isTestMode()
    {
        return this.tpmInstance.isTestMode();
    } 
    
    /**
     * Sets whether test mode is enabled.
     * 
     * @param newValue          {@code true} to enable test mode, {@code false} to disable test mode
     * @throws InvalidAttributeValueException
     */
    public void setTestMode(boolean newValue)
        throws javax.management.InvalidAttributeValueException
    {
        // Same transaction pattern as the other setters. Non-attribute errors are wrapped as
        // InvalidAttributeValueException.
        boolean failed = false;
        try {
            startTransaction(true);
            tpmInstance.setTestMode(newValue);
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            if (e instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)e;
            } else {
                throw new javax.management.InvalidAttributeValueException(e.getMessage());
            }
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new javax.management.InvalidAttributeValueException(e.getMessage());
                }
            }
        }
    }
    
    /**
     * Retrieves all the <code>TradingPartner</code>s for this <code>TradingPartnerMgmt</code>.
     * 
     * @return              Array of trading partners.
     * 
     * @throws ManagementException  If there was a problem retrieving trading partner.
     */
    public TradingPartnerMBean[] retrieveAllTradingPartners() throws ManagementException
    {
    	// Debug output at level 20, written only when debugging is switched on.
    	if (Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.retrieveAllTradingPartners()");
    	
    	Set s = null;

        try {
            if (tpmInstance == null)  {
            	throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
            }
    
            // The result comes from the MBean query below, not from this call, so a failure here
            // is discarded. The returned array then holds whatever TradingPartner MBeans are
            // already registered.
            try {
                tpmInstance.retrieveAllTradingPartners();// installs into cache
            } catch ( Exception ignore ) {}
    
            // A null name with the type "TradingPartner" asks for every registered MBean of that
            // type.
            s = MBeanHelper.queryForMBeans(null, "TradingPartner");
        }
        catch (InstanceNotFoundException e) 
        {
        	// The only checked failure of the query is rethrown as ManagementException so the
        	// method keeps its declared contract.
        	throw new ManagementException(e);
        }
        // The array is sized to the set first, so toArray fills it in place. An empty set yields a
        // zero-length array.
        return (TradingPartnerMBean[])s.toArray(new TradingPartnerMBean[s.size()]);                    
    }

    /**
     * Retrieves the <code>TradingPartner</code> with the specified name.
     * 
     * @param name                  The trading partner name.
     * @return                      A trading partner
     * @throws ManagementException  If a trading partner with the specified name is not found.
     */
    public TradingPartnerMBean retrieveTradingPartner(String name)
        throws com.bea.wli.tpm.management.configuration.ManagementException,
               javax.management.InstanceNotFoundException
    {
    	// first try get a reference from the server
    	TradingPartnerMBean returnValue = null;
    	
        if (tpmInstance == null)  {
        	throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }
        
        // Failure is ignored because the MBean lookup below decides the result. An unknown name
        // surfaces from lookupMBean instead.
        try {
            tpmInstance.retrieveTradingPartner(name); // could blow off w/ instance not found exceptions
        } catch (Exception e) {} // discard it

        // The lookup is by name together with the MBean type "TradingPartner".
        returnValue = (TradingPartnerMBean)MBeanHelper.lookupMBean(name, "TradingPartner");
        return returnValue;
    }

    /**
     * Adds a trading partner to this <code>TradingPartnerMgmt</code>.
     * 
     * @param name           The name of the trading partner.
     * @param businessId     The business id for this trading partner
     * @param businessIdType The business id type
     * @param isDefault      Whether this is the default trading partner
     * @param status         The status for this trading partner
     * @param type           The type for this trading partner
     * @param description    The description of this trading partner
     * @param notes          Comments about this trading partner
     * @param address        The address of this trading partner
     * @param fax            The fax number of this trading partner
     * @param phone          The phone number of this trading partner
     * @param email          The email address of this trading partner
     * @param userName       The user id of this trading partner
     * 
     * @throws ConfigurationException              If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException     If the name already exists.
     */
    public void addTradingPartner(String name, String businessId, String businessIdType, boolean isDefault, String status, String type, String description, String notes, String address, String fax, String phone, String email, String userName)
        throws ConfigurationException, InstanceAlreadyExistsException
    {
		   if (tpmInstance == null)  {
		   	throw new ConfigurationException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
		   }   
	   
		   // Adding and updating share one transaction. InstanceAlreadyExistsException and
		   // ConfigurationException pass through unchanged, and every other error becomes a
		   // ConfigurationException carrying only its message.
		   boolean failed = false;
		   try {
	   	startTransaction(true);
	   	
	   	tpmInstance.addTradingPartner(name, businessId, businessIdType, isDefault, status, type, description, notes, address, fax, phone, email, userName);
	   	tpmInstance.update();
		   } catch (Exception e) {
		   	failed = true;
		   	try { abortTransaction(); } catch (Exception ae) { }
		   	if (e instanceof InstanceAlreadyExistsException) {
		   		throw (InstanceAlreadyExistsException)e;
		   	} else if (e instanceof ConfigurationException) {
			   throw (ConfigurationException)e;
		   	} else {
		   		throw new ConfigurationException(e.getMessage());
		   	}
		   } finally {
		   	try { commitTransaction(); } catch (Exception e) {
		   	    if (!failed) {
		   	        throw new ConfigurationException(e.getMessage());
		   	    }
		   	}
		   }
    }

    
    /**
     * Does nothing.
     * 
     * @param tpName
     * @param params
     */
    public void updateTradingPartner(String tpName, java.util.Hashtable params) throws ManagementException
    {
    	// Returns at once, so tpName and params have no effect and nothing is thrown.
    	return;
    }
    
    /**
     * Removes the trading partner from this <code>TradingPartnerMgmt</code>.
     * 
     * @param name              The trading partner name.
     * 
     * @throws DeleteException  If name doesn't exist or
     * a problem removing the trading partner.
     * @throws InstanceNotFoundException If a trading parter with the specified name
     * is not found.
     */
    public void removeTradingPartner(String name)
        throws com.bea.wli.tpm.management.configuration.DeleteException,
               javax.management.InstanceNotFoundException
    {
        if (tpmInstance == null)  {
            throw new com.bea.wli.tpm.management.configuration.DeleteException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());    
        }
        
        // InstanceNotFoundException and DeleteException pass through; every other error becomes a
        // DeleteException with the same message.
        boolean failed = false;
        try {
			startTransaction(true);
            tpmInstance.removeTradingPartner(name);
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
        	if (e instanceof javax.management.InstanceNotFoundException) {
        		throw (javax.management.InstanceNotFoundException)e;
        	} else if (e instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
        		throw (com.bea.wli.tpm.management.configuration.DeleteException)e;
        	} else {
        		throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
        	}
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
                }
            }
        }
    }

   /**
     * Removes the trading partner from this <code>TradingPartnerMgmt</code> including any references
     * on services or referenced local trading partners for profiles.
     * 
     * @param name              The trading partner name.
     * 
     * @throws DeleteException  If name doesn't exist or
     * a problem removing the trading partner.
     * @throws InstanceNotFoundException If a trading parter with the specified name
     * is not found.
     */
    public void removeTradingPartnerWithReferences(String name)
        throws com.bea.wli.tpm.management.configuration.DeleteException,
               javax.management.InstanceNotFoundException
    {
       // Same transaction and exception mapping as removeTradingPartner, delegating to the variant
       // that also clears references.
       boolean failed = false;
       try {
			startTransaction(true);       	
            tpmInstance.removeTradingPartnerWithReferences(name);
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            
        	if (e instanceof javax.management.InstanceNotFoundException) {
        		throw (javax.management.InstanceNotFoundException)e;
        	} else if (e instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
        		throw (com.bea.wli.tpm.management.configuration.DeleteException)e;
        	} else {
        		throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
        	}
    	} finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
                }
            }
    	}
    }

    /**
     * Retrieves all the <code>Service</code>s for this <code>TradingPartnerMgmt</code>.
     * 
     * @return          Array of all services.
     * 
     * @throws ManagementException If a service cannot be found.
     */
    public ServiceMBean[] retrieveAllServices()
        throws com.bea.wli.tpm.management.configuration.ManagementException
    {    
    	Set s = null;
        try {
            if (tpmInstance == null)  {
            	throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
            }
    
            // Same pattern as retrieveAllTradingPartners: delegate errors are dropped and the
            // registered Service MBeans are returned.
            try {
                tpmInstance.retrieveAllServices();// installs into cache
            } catch ( Exception ignore ) {} 
    
            s = MBeanHelper.queryForMBeans(null, "Service");
        }
        catch (InstanceNotFoundException e) {
        	throw new ManagementException(e);
        }
        
        return (ServiceMBean[])s.toArray(new ServiceMBean[s.size()]);
    }
    
    /**
     * Retrieves the <code>Service</code> with the specified name.
     * 
     * @param name      The service name.
     * @return          A service
     * 
     * @throws ManagementException  If a service with the specified name cannot be found.
     * @throws InstanceNotFoundException    If the specified service is not found.
     */
    public ServiceMBean retrieveService(String name)
        throws com.bea.wli.tpm.management.configuration.ManagementException,
               javax.management.InstanceNotFoundException

    {
    	// first try get a reference from the server
    	ServiceMBean returnValue = null;
    	
        if (tpmInstance == null)  {
        	throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }
        
        // Errors are discarded; the lookup by name and type "Service" below decides the result.
        try {
            tpmInstance.retrieveService(name); // could blow off w/ instance not found exceptions
        } catch (Exception e) {} // discard it

        returnValue = (ServiceMBean)MBeanHelper.lookupMBean(name, "Service");
        return returnValue;
    }

    /**
     * Retrieves the Service Profile with the specified name.
     * @param serviceName the name of the service
     * @param remoteTP	the name of the remote trading partner
     * @param localTP	the name of the local trading partner
     * @return the service profile
     * @throws ManagementException   if there are problems
     * @throws InstanceNotFoundException if no such profile is found.
     */
	public ServiceProfileMBean retrieveServiceProfile(String serviceName, String remoteTP, String localTP)
        throws com.bea.wli.tpm.management.configuration.ManagementException,
               javax.management.InstanceNotFoundException

	{
		ServiceProfileMBean returnValue = null;
		
		if (tpmInstance == null)  {
			throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
		}
			
		// The lookup key is service name, then local partner, then remote partner, joined by "$".
		// The parameters arrive with remote before local, so the order is swapped here. For
		// example, serviceName "Order", remoteTP "TPB" and localTP "TPA" give the key
		// "Order$TPA$TPB". Unlike retrieveService, nothing is fetched from the delegate first, so
		// only a profile MBean that is already registered can be found.
		returnValue = (ServiceProfileMBean)MBeanHelper.lookupMBean(serviceName + "$" + localTP + "$" + remoteTP, "ServiceProfile");
		return returnValue;
	}

    
    /**
     * Adds a service to this <code>TradingPartnerMgmt</code>.
     * 
     * @param name          The service name.
     * @param description   The prose description of the service
     * @param notes         Any comments about the service
     * @param BusinessProcess The trading partner business process
     * @param type          The service type
     * 
     * @throws ConfigurationException   If the supplied value is invalid.
     * @throws InstanceAlreadyExistsException If the supplied name already exists for
     * a service.
     */
    public void addService(String name, String description, String notes, String BusinessProcess, String type)
        throws ConfigurationException, InstanceAlreadyExistsException
    {
 	   if (tpmInstance == null)  {
 	   	throw new ConfigurationException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
 	   }
 	   
 	   // InstanceAlreadyExistsException and ConfigurationException pass through; other errors are
 	   // wrapped as ConfigurationException.
 	   boolean failed = false;
 	   try {
 		   	startTransaction(true);
 		   	
 			tpmInstance.addService(name, description, notes, BusinessProcess, type);
 			tpmInstance.update();
 		   } catch (Exception e) {
 		   	failed = true;
 		   	try { abortTransaction(); } catch (Exception ae) { }
 		   	if (e instanceof InstanceAlreadyExistsException) {
 		   		throw (InstanceAlreadyExistsException)e;
 		   	} else if (e instanceof ConfigurationException) {
 			   throw (ConfigurationException)e;
 		   	} else {
 		   		throw new ConfigurationException(e.getMessage());
 		   	}
 		   } finally {
 		   	try { commitTransaction(); } catch (Exception e) {
 		   	    if (!failed) {
 		   	        throw new ConfigurationException(e.getMessage());
 		   	    }
 		   	}
 		   } 
    }

    /**
     * Removes the specified service.
     * 
     * @param name              The service name
     * 
     * @throws DeleteException  If service with the specified name is not found
     * 
     * @throws InstanceNotFoundException   If service with the specified name is not found
     */
    public void removeService(String name)
        throws com.bea.wli.tpm.management.configuration.DeleteException,
               javax.management.InstanceNotFoundException
    {
        if (tpmInstance == null)  {
            throw new com.bea.wli.tpm.management.configuration.DeleteException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }
 	   // InstanceNotFoundException and DeleteException pass through; other errors are wrapped as
 	   // DeleteException.
 	   boolean failed = false;
 	   try {
		   	startTransaction(true);
 
			tpmInstance.removeService(name);
			tpmInstance.update();
		    } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InstanceNotFoundException) {
				throw (javax.management.InstanceNotFoundException)e;
			} else if (e instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
				throw (com.bea.wli.tpm.management.configuration.DeleteException)e;
			} else {
				throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
			}
		   } finally {
		   	try { commitTransaction(); } catch (Exception e) {
		   	    if (!failed) {
		   	        throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
		   	    }
		   	}
		   }         
    }
    
    /**
     * Removes the specified service and removes references from the local 
     * trading partner for service profiles.
     * 
     * @param name              The service name
     * 
     * @throws DeleteException	If the service with the specified name is not found.
     * @throws InstanceNotFoundException If the service with the specified name is not found.
     */
    public void removeServiceWithReferences(String name)
        throws com.bea.wli.tpm.management.configuration.DeleteException,
               javax.management.InstanceNotFoundException
    {
        if (tpmInstance == null)  {
            throw new com.bea.wli.tpm.management.configuration.DeleteException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }
 	   // Same transaction and exception mapping as removeService.
 	   boolean failed = false;
 	   try {
		   	startTransaction(true);
 
			tpmInstance.removeServiceWithReferences(name);
			tpmInstance.update();
		    } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
			if (e instanceof javax.management.InstanceNotFoundException) {
				throw (javax.management.InstanceNotFoundException)e;
			} else if (e instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
				throw (com.bea.wli.tpm.management.configuration.DeleteException)e;
			} else {
				throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
			}
		   } finally {
		   	try { commitTransaction(); } catch (Exception e) {
		   	    if (!failed) {
		   	        throw new com.bea.wli.tpm.management.configuration.DeleteException(e.getMessage());
		   	    }
		   	}
		   }         
    }

    /**
     * Retrieves all the Service Profiles for the given Trading Partner.
     * 
     * @param tpName The name of the Trading Partner from which the Service Profiles are to be found.
     * 
     * @return An ArrayList of the Service Profile MBeans of the Trading Partner.
     * 
     * @throws ManagementException If the Service Profiles could not be retrieved.
     */
    public ArrayList retrieveAllServiceProfilesForTP(String tpName)
    		throws com.bea.wli.tpm.management.configuration.ManagementException, javax.management.InstanceNotFoundException
	{
		// Capacity 0, because the list is empty whenever nothing matches.
		ArrayList list = new ArrayList(0);
		ServiceMBean[] services = this.retrieveAllServices();
		
		for(int i=0; i<services.length; i++){
			ServiceMBean service = services[i];
			// Each service is asked for its own profiles, so the cost grows with services times
			// profiles.
			java.util.Iterator splist = service.retrieveAllServiceProfiles().iterator();
			while(splist.hasNext()){
				ServiceProfileMBean spMB = (ServiceProfileMBean)splist.next();
				// A profile matches when the partner is on either side. A profile whose local and
				// remote partner are both tpName is still added once, because each profile is
				// visited once.
				if(spMB.getLocalTradingPartnerName().equals(tpName) || spMB.getRemoteTradingPartnerName().equals(tpName)){
					list.add(spMB);
				}
			}
		}
		
		return list;
    }

    /**
     * Retrieves all the Service Profiles for the given binding name.
     * 
     * @param bindingName The name of the binding from which the Service Profiles are to be found.
     * 
     * @return An ArrayList of the Service Profile MBeans of the binding.
     * 
     * @throws ManagementException If the Service Profiles could not be retrieved.
     */
    public ArrayList retrieveServiceProfileForBinding(String bindingName)
		throws com.bea.wli.tpm.management.configuration.ManagementException, javax.management.InstanceNotFoundException
	{
		ArrayList list = new ArrayList(0);
		ServiceMBean[] services = this.retrieveAllServices();
		
		for(int i=0; i<services.length; i++){
			ServiceMBean service = services[i];
			java.util.Iterator splist = service.retrieveAllServiceProfiles().iterator();
			while(splist.hasNext()){
				ServiceProfileMBean spMB = (ServiceProfileMBean)splist.next();
				// Same rule as for partners: the binding may be the local or the remote one.
				// Results follow service order, then each service's profile order.
				if(spMB.getLocalBinding().equals(bindingName) || spMB.getRemoteBinding().equals(bindingName)){
					list.add(spMB);
				}
			}
		}
		
		return list;
    }

    /**
     * Causes the MBean data to be written out to the server configuration.
     * 
     * @throws UpdateException If a problem occurs during the update.    
     */
    public void update()
    throws com.bea.wli.tpm.management.configuration.UpdateException,
    com.bea.wli.tpm.management.configuration.ObjectActiveException
    {
        if (tpmInstance == null)  {
            throw new UpdateException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }

        // The update runs inside a transaction. ObjectActiveException and UpdateException pass
        // through, and everything else becomes an UpdateException with the original message.
        boolean failed = false;
        try {
            startTransaction(true);
            
            tpmInstance.update();
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException) {
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)e;
            } else if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException) {
                throw (com.bea.wli.tpm.management.configuration.UpdateException)e;
            } else {
                throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
            }
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
                }
            }
        }    	
    }

    /**
     * Internal use only.
     * @see com.bea.wli.tpm.management.configuration.TPMBaseMBean#updateInternal(int)
     */
    public void updateInternal(int publishType)
    throws com.bea.wli.tpm.management.configuration.UpdateException,
    com.bea.wli.tpm.management.configuration.ObjectActiveException
    {
        boolean failed = false;
        try {
            startTransaction(true);
            // Unlike update(), this call passes publishType through and issues no separate
            // update() on the delegate afterwards.
            tpmInstance.updateInternal(publishType);
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException) {
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)e;
            } else if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException) {
                throw (com.bea.wli.tpm.management.configuration.UpdateException)e;
            } else {
                throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
            }
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
                }
            }
        }    	
    }

    /**
     * Internal use only.
     */
    public void publish(int publishType, int eventType)
        throws com.bea.wli.tpm.management.configuration.ManagementException
    {
    	// Delegates directly, with no transaction and no check for a missing delegate.
    	tpmInstance.publish(publishType, eventType);
	}

    /**
     * Returns xml representation of tpm mbean.
     */
    String toXML()
    throws com.bea.wli.tpm.management.configuration.ManagementException
    {
        if (tpmInstance == null) {
            throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }
        // Serialisation reads the delegate without opening a transaction.
        return tpmInstance.toXML();
    }

    /**
     * Returns xml representation of tpm mbean.
     * Internal use only.
     */
    String toXMLInternal(boolean useNamespace, boolean deepFetch)
    	throws ManagementException
    {
        if (tpmInstance == null) {
            throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }
        return tpmInstance.toXMLInternal(useNamespace, deepFetch);
    }

	/**
	 * Populates the TPM data from configuration xml data.
	 * Internal use only.
	 */
	void fromXML(String xmlString) 
    	throws ManagementException
	{

        if (tpmInstance == null) {
            throw new ManagementException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }

        // Loads the XML into the delegate without a transaction, so nothing is rolled back here if
        // parsing fails partway.
        tpmInstance.fromXML(xmlString);
	}

	/**
	 * Returns the delegate configuration object.  This object provides access to the underlying
	 * configuration data.
	 * Internal use only.
	 */
	Object getDelegateObject()
	{
		// Null until setDelegateObject has run.
		return tpmInstance;
	}

	/**
	 * Initializes the delegate configuration object from the TPM instance if it is not set yet.
	 * The given object is only logged.
	 * Internal use only.
	 */
	public void setDelegateObject(Object object)
	{
		if (Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.setDelegateObject() setDelegateObject === > " + object);
		
		// The argument is only logged and never stored. The delegate is taken from
		// getTPMInstance() the first time, and later calls keep that first instance.
		if (this.tpmInstance == null) {
			this.tpmInstance = getTPMInstance();
		}
		
		if (Debug.debug) Debug.debug(20, "TradingPartnerMgmtImpl.setDelegateObject() setDelegateObject === > " + tpmInstance);
	}

	/**
	 * Update the TradingPartnerMgmt_ with new values, 
	 * replaces multiple calls to update mbean attributes
	 * 
	 * @param messageTrackingLevel
	 * @param messageTrace
	 * @param messageTraceDirectory
	 * @param testMode
	 * @throws InvalidAttributeValueException
	 * @throws UpdateException
	 */
	public void updateAll(String messageTrackingLevel, boolean messageTrace, String messageTraceDirectory, boolean testMode)
	throws InvalidAttributeValueException, UpdateException,
	ObjectActiveException {
        if (tpmInstance == null) {
            throw new UpdateException(TPMLogger.TPMIsNotConfiguredLoggable().getMessage());
        }
        
        boolean failed = false;
        try {
            startTransaction(true);

            // All four values are applied by one delegate call inside one transaction, in place of
            // four setter calls each with its own transaction.
            tpmInstance.updateAll(messageTrackingLevel, messageTrace, messageTraceDirectory, testMode);
        } catch (Exception e) {
            failed = true;
            try { abortTransaction(); } catch (Exception ae) {}
            // InvalidAttributeValueException is checked first so a bad value keeps its type
            // instead of becoming an UpdateException.
            if (e instanceof InvalidAttributeValueException) {
            	throw (InvalidAttributeValueException)e;
            } else if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException) {
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)e;
            } else if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException) {
                throw (com.bea.wli.tpm.management.configuration.UpdateException)e;
            } else {
                throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
            }
        } finally {
            try { commitTransaction(); } catch (Exception e) {
                if (!failed) {
                    throw new com.bea.wli.tpm.management.configuration.UpdateException(e.getMessage());
                }
            }
        }

	}
}
