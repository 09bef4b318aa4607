/*
 * Manages one service in a trading-partner repository. It keeps the name, description, notes,
 * business protocol and service type as strings, along with the integer codes the repository
 * Service delegate stores for the last two. It caches its service profiles keyed by local and
 * remote partner names, holds at most one RosettaNet defaults object, and registers each through
 * MBeanHelper. Changes run between startTransaction and commitTransaction in a finally block, with
 * abortTransaction on failure. Setters only mark the object modified; updateInternal writes the
 * values to the delegate, checks the profiles' binding protocols and publishes a cluster event.
 * Removal tears down the profiles, the defaults and the cache.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;
import com.bea.wli.tpm.datastore.RosettaNetServiceDefaults;
import com.bea.wli.tpm.datastore.Service;
import com.bea.wli.tpm.datastore.ServiceProfile;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.RosettaNetServiceDefaultMBean;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

import weblogic.logging.Loggable;

/**
 * Relies on the inherited tpmInstance and tpmConfig, the typed cache, the transaction calls,
 * canUpdate and updateCluster from BaseCommoImpl.
 */
public class ServiceImpl extends BaseCommoImpl
	implements ServiceMBean

{
	/**
	 * businessProtocol and type always hold upper-case labels taken from the protocols and types
	 * lists.
	 */
	private String name, description, notes, businessProtocol, type;
	/**
	 * Null while the service has no RosettaNet defaults; at most one exists, enforced by
	 * addReferenceToRosettaNetServiceDefault.
	 */
	private RosettaNetServiceDefaultImpl rnsInstance;
	/**
	 * Repository record behind rnsInstance; set when it is read or added and cleared when it is
	 * removed.
	 */
	private RosettaNetServiceDefaults rnsConfig;
	/**
	 * Set by the setters and cleared only after updateInternal has written, validated and
	 * published; while false, updateInternal does nothing.
	 */
	private boolean isModified = false;
	/**
	 * A label's position in these lists is its repository code: setupType and
	 * setupBusinessProtocol map a code to a label, and the setters map a label back with indexOf,
	 * so reordering the lists changes the stored meaning.
	 */
	private ArrayList types = new ArrayList (), 
		protocols = new ArrayList ();
	/**
	 * Repository delegate; the value-based constructor leaves it null until setDelegateObject
	 * supplies one.
	 */
	private Service servConfig;
	/**
	 * Integer codes written to the delegate by updateInternal; both start at 0, matching the NONE
	 * defaults.
	 */
	private int repType, repBP;

	/**
	 * Fills the label lists and takes the shared TradingPartnerMgmtImpl instance and its delegate
	 * before either constructor below adds its own state.
	 */
	public ServiceImpl ()
	{
		super ();

		// setup service types
		types.add ("NONE");
		// Codes follow insertion order: NONE 0, WEBSERVICE 1, PROCESS 2, SERVICECONTROL 3.
		types.add ("WEBSERVICE");
		types.add ("PROCESS");
		types.add ("SERVICECONTROL");

		// setup business protocols
		protocols.add ("NONE");
		// Codes follow insertion order: NONE 0, WEBSERVICE 1, EBXML 2, ROSETTANET 3.
		protocols.add ("WEBSERVICE");
		protocols.add ("EBXML");
		protocols.add ("ROSETTANET");												   

		tpmInstance = TradingPartnerMgmtImpl.getInstance ();
		tpmConfig = (TradingPartnerMgmt) tpmInstance.getDelegateObject ();

		// Index 0 matches the int default of repBP and repType, so labels and codes agree before
		// any setter runs.
		businessProtocol = (String) protocols.get (0);
		type = (String) types.get (0);
	}

	/**
	 * Wraps an existing repository Service and reads only its scalar fields; profiles and
	 * RosettaNet defaults come later from loadFromRepository. Any failure aborts and is rethrown
	 * as ConfigurationException, and commitTransaction runs in finally on both paths.
	 */
	public ServiceImpl (Service sr) throws ConfigurationException
	{
		this ();

		try
		{
			startTransaction ();
			// Must be set before readRepository, which reads every value through it.
			servConfig = sr;
			readRepository ();
		}
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
			throw new ConfigurationException (e);
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception e)
			{
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	/**
	 * Builds an unsaved service with no delegate; each setter validates its value and marks the
	 * object modified. setServiceType needs a non-null type because it upper-cases the value
	 * before validating. Validation failures become a ConfigurationException carrying the logged
	 * message text.
	 */
	public ServiceImpl (String name, String description, String notes, String bp, String type) 
		throws ConfigurationException
	{
		this ();

		try
		{
			setServiceName (name);
			setServiceType (type);
			setDescription (description);
			setNotes (notes);
			setBusinessProtocol (bp);

			print ();
		}
		catch (InvalidAttributeValueException e)
		{
			throw new ConfigurationException (TPMLogger.InvalidAttributeValueLoggable (e.getLocalizedMessage ()).getMessage ());
		}
	}

	/**
	 * Needs servConfig set; loads profiles first, then the RosettaNet defaults.
	 */
	protected void loadFromRepository () throws ConfigurationException
	{
		readAllServiceProfilesFromRep ();
		readRNDefaultsFromRep ();
	}

	/**
	 * Turns stored codes into labels. A code outside 0 to 3 makes ArrayList.get throw, which the
	 * Service constructor wraps into ConfigurationException.
	 */
	private void readRepository () throws ConfigurationException
	{	
		name = servConfig.getName ();
		description = servConfig.getDescription ();
		notes = servConfig.getNotes ();
		setupBusinessProtocol (servConfig.getBusinessProtocol ());
		setupType (servConfig.getServiceType ());

		print ();
	}

	/**
	 * The type argument is not consulted; the lookup always uses the service-profile cache, and a
	 * null key on either side returns false.
	 */
	public boolean isInCache (String type, String localKey, String remoteKey)
	{
		if (localKey == null || remoteKey == null)
			return false;
		else
			return isInCache ("service-profile", new String [] { localKey, remoteKey });
	}

	/**
	 * Counts cached profiles whose status equals the argument ignoring case; status must be
	 * non-null, and profiles whose status is null are not counted.
	 */
	public int retrieveServiceProfileCountByStatus (String status)
	{
		int count = 0;
		ServiceProfileImpl sp;
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		while (itr.hasNext ())
		{
			sp = (ServiceProfileImpl) itr.next ();
			if (status.equalsIgnoreCase (sp.getStatus ()))
				count ++;
		}

		return count;
	}

	private RosettaNetServiceDefaultImpl createRosettaNetServiceDefaults (RepositoryObject rnsDefaultsRep) 
		throws ConfigurationException
	{
		// Wraps the stored record without writing anything; the new object is tied to this
		// service's delegate.
		return new RosettaNetServiceDefaultImpl (servConfig, (RosettaNetServiceDefaults) rnsDefaultsRep);
	}

	/**
	 * Writes a new repository record from the object's current values and makes it that object's
	 * delegate, so later changes through the object act on the stored record.
	 */
	private void addRosettaNetServiceDefaultsToRep (RosettaNetServiceDefaultImpl rnsDefaults)
		throws RepositoryException
	{
		rnsConfig = servConfig.addRosettaNetServiceDefaults (rnsDefaults.getServiceContentSchema (), rnsDefaults.isDTDValidation (),
			rnsDefaults.isValidateServiceContent (), rnsDefaults.isValidateServiceHeader ());

		rnsDefaults.setDelegateObject (rnsConfig);
	}

	private void registerRosettaNetServiceDefaults (String name, RosettaNetServiceDefaultImpl rnsDefaults)
		throws ConfigurationException
	{
		// Registration is keyed on this service's name field inside registerRNDMBean, not on the
		// name argument.
		registerRNDMBean (rnsDefaults);
	}

	private void unregisterRosettaNetServiceDefaults (String name)
	{
		// Uses the same service-name key and "RosettaNetServiceDefault" type that registerRNDMBean
		// registers under.
		MBeanHelper.UnRegisterMBean (name, "RosettaNetServiceDefault");
	}

	/**
	 * Deletes the repository record only when canUpdate is true, but always detaches the delegate
	 * from the management object.
	 */
	private void removeRosettaNetServiceDefaultsFromRep (RosettaNetServiceDefaultMBean rnsDefaults)
		throws RepositoryException
	{
		if (canUpdate ())
		{
			servConfig.removeRosettaNetServiceDefaults (rnsConfig);
			rnsConfig = null;
		}
		rnsDefaults.setDelegateObject (null);
	}

	/**
	 * Runs only while no defaults are loaded, so repeated loads neither re-create nor re-register
	 * them. A repository error is logged and rethrown with the cause nested.
	 */
	private void readRNDefaultsFromRep () throws ConfigurationException
	{
		try
		{
			if (rnsInstance == null)
			{
				rnsConfig = servConfig.retrieveRosettaNetServiceDefaults ();
				if (rnsConfig != null)
				{
					this.rnsInstance = createRosettaNetServiceDefaults (rnsConfig);
					registerRosettaNetServiceDefaults (this.name, rnsInstance);
				}
			}
		}
		catch (RepositoryException e)
		{
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);

			ConfigurationException ce = new ConfigurationException (TradingPartnerMgmtImpl.log.log (TPMLogger.ErrorRetrieveRNSDLoggable (this.name, e.getMessage ())));
			ce.setNestedException (e);
			throw ce;
		}
	}

	/**
	 * An already-registered MBean is tolerated and only printed when debugging is on.
	 */
	private void registerRNDMBean (RosettaNetServiceDefaultMBean rnsd)
	{
		try
		{
			MBeanHelper.CreateAndRegisterMBean (name, "RosettaNetServiceDefault");
		}
		catch (InstanceAlreadyExistsException e)
		{
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);
		}
	}

	private ServiceProfileImpl createServiceProfile (RepositoryObject serviceProfileRep)
		throws ConfigurationException
	{
		return new ServiceProfileImpl (this.servConfig, (ServiceProfile) serviceProfileRep);
	}

	/**
	 * Stores the profile's status and tracking level in repository form along with its id, then
	 * links the profile to the new record and back to this service.
	 */
	private void addServiceProfileToRep (ServiceProfileImpl serviceProfile)
		throws RepositoryException, ConfigurationException
	{
		ServiceProfile serviceProfileRep = this.servConfig.addServiceProfile (serviceProfile.getRepStatus (),
			serviceProfile.getRepMsgTrackLevel (), serviceProfile.getServiceProfileId ());

		serviceProfile.setDelegateObject (serviceProfileRep);
		serviceProfile.setServiceInstance (this);
	}							  

	/**
	 * Reads the delegate before detaching it; the repository row is deleted only when canUpdate is
	 * true.
	 */
	private void removeServiceProfileFromRep (ServiceProfileMBean serviceProfile)
		throws RepositoryException
	{
		ServiceProfile spConfig = (ServiceProfile) serviceProfile.getDelegateObject ();
		if (this.canUpdate ())
		{
			servConfig.removeServiceProfile (spConfig);
		}
		serviceProfile.setDelegateObject (null);
	}							  

	private void registerServiceProfile (String name, ServiceProfileImpl serviceProfile)
		throws ConfigurationException
	{
		// The name argument is ignored; the MBean key is built from the service name and the two
		// partner names.
		registerSPMBean (serviceProfile.getLocalTradingPartnerName (), serviceProfile.getRemoteTradingPartnerName (), serviceProfile);
	}

	private void unregisterServiceProfile (String name, ServiceProfileMBean serviceProfile)
	{
		// Key format is service$local$remote; for example service "Order" with partners "A" and
		// "B" gives "Order$A$B", which must match registerSPMBean.
		MBeanHelper.UnRegisterMBean (name + "$" + serviceProfile.getLocalTradingPartnerName () +
			"$" + serviceProfile.getRemoteTradingPartnerName (), "ServiceProfile");
	}

	/**
	 * After registration, and only once ManagementService.initComplete is set, the profile's own
	 * status is assigned back through setStatus so the setter runs for the new MBean. Duplicate
	 * registration and invalid status are only printed when debugging.
	 */
	protected void registerSPMBean (String localTP, String remoteTP, ServiceProfileMBean sp)
	{
		try
		{
			MBeanHelper.CreateAndRegisterMBean (name + "$" + localTP + "$" + remoteTP, "ServiceProfile");
		}
		catch (InstanceAlreadyExistsException e)
		{
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);
		}
		try
		{
			if (ManagementService.initComplete)
			{
				sp.setStatus (sp.getStatus ());
			}
		}
		catch (InvalidAttributeValueException e)
		{
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);
		}
	}

	/**
	 * Cache key is the local and remote partner names read from the repository record. A profile
	 * is created and registered only when that pair is absent, so a second record for the same
	 * pair resolves to the one already cached.
	 */
	private ServiceProfileImpl initializeServiceProfile (RepositoryObject serviceProfileRep)
		throws RepositoryException, ConfigurationException, InstanceAlreadyExistsException
	{
		String localTP = ((ServiceProfile) serviceProfileRep).retrieveLocalTradingPartner ().getName (),
			remoteTP = ((ServiceProfile) serviceProfileRep).retrieveExternalTradingPartner ().getName ();

		if (!isInCache ("service-profile", new String [] { localTP, remoteTP }))
		{
			ServiceProfileImpl serviceProfile = createServiceProfile (serviceProfileRep);

			putInCache ("service-profile", new String [] { localTP, remoteTP }, serviceProfile);
			registerServiceProfile (null, serviceProfile);
		}

		return (ServiceProfileImpl) getFromCache ("service-profile", new String [] { localTP, remoteTP });
	}

	/**
	 * Resolves partner names to repository partner ids through the manager. Returns null when
	 * either partner is unknown or no profile with status code 1 exists for the pair; otherwise
	 * the profile is cached and registered by initializeServiceProfile.
	 */
	private ServiceProfileImpl readServiceProfileFromRep (String localTP, String remoteTP)
		throws ConfigurationException, RepositoryException, InstanceNotFoundException, ManagementException,
		InstanceAlreadyExistsException
	{
		TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance ();
		TradingPartnerMBean localTPMBean = tpm.retrieveTradingPartner (localTP), 
			remoteTPMBean = tpm.retrieveTradingPartner (remoteTP);

		if (localTPMBean == null || remoteTPMBean == null)
			return null;
		else
		{
			TradingPartner localTPConfig = (TradingPartner) localTPMBean.getDelegateObject (), 
				remoteTPConfig = (TradingPartner) remoteTPMBean.getDelegateObject ();
			ServiceProfile serviceProfileRep = servConfig.retrieveServiceProfileByPartnersAndStatus (localTPConfig.getId (),
				remoteTPConfig.getId (), 1);

			if (serviceProfileRep == null)
				return null;
			else
				return initializeServiceProfile (serviceProfileRep);
		}
	}

	/**
	 * When canUpdate is false only status-code-1 profiles are loaded, otherwise all of them. The
	 * first failure stops the loop and becomes a ConfigurationException; profiles already
	 * initialized stay cached.
	 */
	private void readAllServiceProfilesFromRep () throws ConfigurationException
	{
		try
		{
			Iterator itr;
			ArrayList ar = null;

			if (!canUpdate ())
				ar = servConfig.retrieveServiceProfilesByStatus (1);
			else
				ar = servConfig.retrieveAllServiceProfiles ();

			for (itr = ar.iterator (); itr.hasNext ();)
			{
				ServiceProfile serviceProfileRep = (ServiceProfile) itr.next ();
				initializeServiceProfile (serviceProfileRep);
			}
		}
		catch (Exception e)
		{
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);

			throw new ConfigurationException (TPMLogger.ErrorReadingRepositoryForServiceProfilesLoggable (this.name,
				e.getMessage ()).getMessage ());
		}
	}

	private void print ()
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.print() name = " + name + " type = " + type + " description = " + 
				description + " notes = " + notes + " businessProtocol = " + businessProtocol);		
	}

	/**
	 * protocol must be 0 to 3 or ArrayList.get throws.
	 */
	private void setupBusinessProtocol (int protocol)
	{
		this.businessProtocol = (String) protocols.get (protocol);
		this.repBP = protocol;
	}

	/**
	 * type must be 0 to 3 or ArrayList.get throws.
	 */
	private void setupType (int type)
	{
		this.type = (String) types.get (type);
		this.repType = type;
	}

	protected int getRepType ()
	{
		return this.repType;
	}

	protected int getRepBP ()
	{
		return this.repBP;
	}

	public String getServiceName ()
	{
		return name;
	}

	/**
	 * Any accepted name marks the object modified, even when it equals the current one.
	 */
	public void setServiceName (String newValue)
		throws InvalidAttributeValueException
	{
		if (Helper.isValidAndNotNull ("name", newValue))
		{
			if (!isModified);

			isModified = true;
			name = newValue;
		}
	}

	public String getDescription ()
	{
		return description;
	}

	/**
	 * Null is accepted. With a null current description, only a non-null new value marks the
	 * object modified (null to null leaves the flag alone); with a non-null current description,
	 * every accepted call marks it, even with the same text.
	 */
	public void setDescription (String newValue)
		throws InvalidAttributeValueException
	{
		if (Helper.isValidAndNull ("description", newValue, true))
		{
			if (description == null)
				isModified = isModified || newValue != null ? true : isModified;
			else
			{
				if (!isModified);

				isModified = true;
			}

			description = newValue;
		}
	}

	public String getNotes ()
	{
		return notes;
	}

	/**
	 * Same modification rule as setDescription, applied to notes.
	 */
	public void setNotes (String newValue)
		throws InvalidAttributeValueException
	{
		if (Helper.isValidAndNull ("notes", newValue, true))
		{
			if (notes == null)
				isModified = isModified || newValue != null ? true : isModified;
			else
			{
				if (!isModified);

				isModified = true;
			}

			notes = newValue;
		}
	}

	public String getServiceType ()
	{
		return type;
	}

	/**
	 * The value is upper-cased before validation against types, so "process" becomes "PROCESS"
	 * with repType 2. The object is marked modified only when the value differs from the current
	 * type ignoring case.
	 */
	public void setServiceType (String newValue)
		throws InvalidAttributeValueException
	{
		if (Helper.isValidAndNotNull ("businessProtocol", newValue.toUpperCase (), types))
		{
			isModified = isModified || !newValue.equalsIgnoreCase (type) ? true : isModified;
			type = newValue.toUpperCase ();
			this.repType = types.indexOf (newValue.toUpperCase ());
		}
	}

	public String getBusinessProtocol ()
	{
		return businessProtocol;
	}

	/**
	 * Validated upper-cased against protocols; "rosettanet" is stored as "ROSETTANET" with repBP
	 * 3. The object is marked modified only when the value differs from the current protocol
	 * ignoring case.
	 */
	public void setBusinessProtocol (String newValue)
		throws InvalidAttributeValueException
	{
		String upperVal = newValue == null ? null : newValue.toUpperCase ();
		if (Helper.isValidAndNotNull ("businessProtocol", upperVal, protocols))
		{
			isModified = isModified || !newValue.equalsIgnoreCase (businessProtocol) ? true : isModified;
			businessProtocol = newValue.toUpperCase ();
			this.repBP = protocols.indexOf (newValue.toUpperCase ());
		}
	}

	/**
	 * Builds a defaults object from the values and hands it to
	 * addReferenceToRosettaNetServiceDefault inside an outer transaction. ConfigurationException
	 * passes through unchanged; anything else, including InstanceAlreadyExistsException when
	 * defaults already exist, is wrapped in ConfigurationException.
	 */
	public void addRosettaNetServiceDefaults (String serviceContentSchema, boolean useDtdValidation,
		boolean validateServiceContent, boolean validateServiceHeader)
		throws ConfigurationException, InstanceAlreadyExistsException
	{
		try
		{
			startTransaction ();
			RosettaNetServiceDefaultMBean rnsdMB = new RosettaNetServiceDefaultImpl (this,
				serviceContentSchema, useDtdValidation, validateServiceContent,
				validateServiceHeader);
			addReferenceToRosettaNetServiceDefault (rnsdMB);
		}
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
			if (e instanceof ConfigurationException)
				throw (ConfigurationException) e;
			else
				throw new ConfigurationException (e);
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception e)
			{
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	/**
	 * Fails with DeleteException when no defaults exist. Otherwise it unregisters the MBean, lets
	 * the object remove itself, deletes the repository record and clears the field. Any failure
	 * aborts and becomes a DeleteException carrying the logged message.
	 */
	public void removeRosettaNetServiceDefaults ()
		throws DeleteException
	{
		if (rnsInstance == null)
			throw new DeleteException (TradingPartnerMgmtImpl.log.log
									   (TPMLogger.InstanceNotFoundLoggable
										(this.name, "")));
		try
		{
			startTransaction ();
			unregisterRosettaNetServiceDefaults (name);

			this.rnsInstance.remove ();
			removeRosettaNetServiceDefaultsFromRep (this.rnsInstance);
			this.rnsInstance = null;
		}
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}

			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);

			throw new DeleteException (TradingPartnerMgmtImpl.log.log
									   (TPMLogger.CannotDeleteRepRNServiceDefLoggable
										(this.name, e.getMessage ())));
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception e)
			{
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}	
	}

	/**
	 * Returns null when the service has no RosettaNet defaults.
	 */
	public RosettaNetServiceDefaultMBean retrieveRosettaNetServiceDefaults ()
		throws ManagementException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.retrieveRosettaNetServiceDefaults()");

		return this.rnsInstance;
	}

	/**
	 * Allows only one defaults object: a second one raises InstanceAlreadyExistsException before
	 * any transaction starts. The argument must be a RosettaNetServiceDefaultImpl.
	 */
	public void addReferenceToRosettaNetServiceDefault (RosettaNetServiceDefaultMBean mbean) 
		throws ConfigurationException, InstanceAlreadyExistsException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.addReferenceToRosettaNetServiceDefault()");

		if (rnsInstance != null)
			throw new InstanceAlreadyExistsException (TPMLogger.RosettaNetServiceDefaultLoggable (this.name).getMessage ());

		// The field is set before the repository write and reset to null in the catch, so a failed
		// add leaves the service without defaults.
		this.rnsInstance = (RosettaNetServiceDefaultImpl) mbean;
		try
		{
			startTransaction ();
			addRosettaNetServiceDefaultsToRep (this.rnsInstance);
			registerRosettaNetServiceDefaults (name, this.rnsInstance);			
		}
		catch (Exception re)
		{
			try
			{
				this.rnsInstance = null;
				abortTransaction ();
			}
			catch (Exception abort)
			{
				if (Debug.debug)
					abort.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}

			if (Debug.debug)
				re.printStackTrace (TradingPartnerMgmtImpl.log.out);

			throw new ConfigurationException (TPMLogger.CannotAddRNServiceDefToRepositoryLoggable
											  (this.name, re.getMessage ()).getMessage ());
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception commit)
			{
				if (Debug.debug)
					commit.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	public TradingPartnerMgmtMBean retrieveTradingPartnerMgmt ()
		throws ManagementException
	{
		return tpmInstance;
	}

	/**
	 * Same as the seven-argument form with a null profile id.
	 */
	public void addServiceProfile (String remoteTP, String remoteBinding, String localTP, String localBinding, 
		String status, String messageTrackingLevel)
		throws ConfigurationException, InstanceAlreadyExistsException
	{
		addServiceProfile (remoteTP, remoteBinding, localTP, localBinding, status, messageTrackingLevel, null);
	}

	/**
	 * A profile that fails its own validity check is silently not added. A duplicate partner pair
	 * raises InstanceAlreadyExistsException inside addReferenceToServiceProfile, and this catch
	 * wraps it in ConfigurationException.
	 */
	public void addServiceProfile (String remoteTP, String remoteBinding, String localTP, String localBinding, 
		String status, String messageTrackingLevel, String serviceProfileId)
		throws ConfigurationException, InstanceAlreadyExistsException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.addServiceProfile() remoteTP = " + remoteTP + " remoteBinding = " + remoteBinding
				+ " localTP = " + localTP + " localBinding = " + localBinding + " status = " + status + " messageTrackingLevel = " +
				messageTrackingLevel);

		try
		{
			startTransaction ();
			ServiceProfileImpl profile = new ServiceProfileImpl (this, remoteTP, remoteBinding, localTP, 
				localBinding, status, messageTrackingLevel, serviceProfileId);
			addReferenceToServiceProfile (profile);
		}
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
			if (e instanceof ConfigurationException)
				throw (ConfigurationException) e;
			else
				throw new ConfigurationException (e);				
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception e)
			{
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	/**
	 * Looks up the cached profile with tpName local and withTp remote and removes the first match.
	 * The InstanceNotFoundException for an empty result is thrown inside the try, so the catch
	 * reports it to the caller as a DeleteException.
	 */
	public void removeServiceProfile (String localTP, String remoteTP)
		throws DeleteException, InstanceNotFoundException
	{
		try
		{
			startTransaction ();
			
			ArrayList ar = retrieveServiceProfilesWithTradingPartner (localTP, remoteTP);

			if (ar.isEmpty ())
				throw new InstanceNotFoundException (TradingPartnerMgmtImpl.log.log (
					TPMLogger.ErrorRetrieveSPLoggable (this.name, localTP, remoteTP)));

			removeReferenceForServiceProfile ((ServiceProfileMBean) ar.get (0));
		}
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);

			throw new DeleteException (TradingPartnerMgmtImpl.log.log
									   (TPMLogger.CannotDeleteRepServiceProfileLoggable
										(this.name, localTP, remoteTP, e.getMessage ())));
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception e)
			{
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	public void removeAllServiceProfiles ()
		throws DeleteException
	{
		// Iterates over a copy, because removeReferenceForServiceProfile deletes cache entries
		// while the loop runs, and changing the live values view mid-iteration would break the
		// iterator.
		ArrayList clist = new ArrayList (getTypedCache ("service-profile").values ());
		Iterator itr = clist.iterator ();

		try
		{
			startTransaction ();

			while (itr.hasNext ())
			{
				ServiceProfileMBean servProfile = (ServiceProfileMBean) itr.next ();
				removeReferenceForServiceProfile (servProfile);
			}

			removeAllFromCache ("service-profile");
		}
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
			throw new DeleteException (e);
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception e)
			{
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	/**
	 * A null argument is ignored. The order is: unregister the MBean, drop the cache entry, let
	 * the profile remove itself, then delete the repository row and detach the delegate. Any
	 * failure aborts and becomes a DeleteException naming both partners.
	 */
	public void removeReferenceForServiceProfile (ServiceProfileMBean sp)
		throws DeleteException, InstanceNotFoundException
	{
		if (sp != null)
		{
			try
			{
				startTransaction ();
				unregisterServiceProfile (name, sp);

				removeFromCache ("service-profile", new String [] { sp.getLocalTradingPartnerName (),
					sp.getRemoteTradingPartnerName () });

				sp.remove ();

				removeServiceProfileFromRep (sp);
			}
			catch (Exception e)
			{
				try
				{
					abortTransaction ();
				}
				catch (Exception e1)
				{
					if (Debug.debug)
						e1.printStackTrace (TradingPartnerMgmtImpl.log.out);
				}
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);

				throw new DeleteException (
									   TradingPartnerMgmtImpl.log.log (TPMLogger.CannotDeleteRepServiceProfileLoggable
									   (this.name, sp.getLocalTradingPartnerName (), sp.getRemoteTradingPartnerName (), 
										e.getMessage ())));
			}
			finally
			{
				try
				{
					commitTransaction ();
				}
				catch (Exception e)
				{
					if (Debug.debug)
						e.printStackTrace (TradingPartnerMgmtImpl.log.out);
				}
			}
		}
	}

	public ArrayList retrieveAllServiceProfiles ()
		throws ManagementException
	{
		// Returns a snapshot; later cache changes do not show in the returned list.
		return new ArrayList (getTypedCache ("service-profile").values ());
	}

	/**
	 * Arguments come remote first, but the cache key is local first. When canUpdate is true every
	 * profile was already loaded, so a miss returns null. Otherwise only status-code-1 profiles
	 * were loaded and the repository is queried. The result is whatever the cache then holds,
	 * which may be null.
	 */
	public ServiceProfileMBean retrieveServiceProfile (String remoteTP, String localTP)
		throws ManagementException, InstanceNotFoundException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.retrieveServiceProfile() remoteTP = " + remoteTP
				+ " localTP = " + localTP);

		if (!isInCache ("service-profile", new String [] { localTP, remoteTP }))
		{
			if (canUpdate ())
				return null;
			else
			{
				try
				{
					startTransaction ();
					readServiceProfileFromRep (localTP, remoteTP);
				}
				catch (Exception e)
				{
					if (Debug.debug)
						e.printStackTrace (TradingPartnerMgmtImpl.log.out);
					throw new ManagementException (e);
				}
				finally
				{
					try
					{
						commitTransaction ();
					}
					catch (Exception e)
					{
						if (Debug.debug)
							e.printStackTrace (TradingPartnerMgmtImpl.log.out);
					}
				}
			}
		}

		return (ServiceProfileMBean) getFromCache ("service-profile", new String [] { localTP, remoteTP });
	}

	/**
	 * Unlike the two-name form, this also matches both binding names and throws
	 * InstanceNotFoundException when nothing matches.
	 */
	public ServiceProfileMBean retrieveServiceProfile (String remoteTP, String remoteBinding,
		String localTP, String localBinding)
		throws ManagementException, InstanceNotFoundException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.retrieveServiceProfile() remoteTP = " + remoteTP + " remoteBinding = " + remoteBinding
				+ " localTP = " + localTP + " localBinding = " + localBinding);
		return findServiceProfile (localTP, localBinding, remoteTP, remoteBinding);
	}

	/**
	 * The argument must be a ServiceProfileImpl. An invalid profile returns without error, and a
	 * partner pair already cached raises InstanceAlreadyExistsException before any transaction.
	 * The repository write comes first, then the cache entry, then MBean registration; any failure
	 * aborts and becomes a ConfigurationException.
	 */
	public void addReferenceToServiceProfile (ServiceProfileMBean mbean)
		throws ConfigurationException, InstanceAlreadyExistsException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.addReferenceToServiceProfile()");

		ServiceProfileImpl serviceProfile = (ServiceProfileImpl) mbean;

		// If ServiceProfile is not Valid then don't deploy it
		if (!serviceProfile.isValidProfile ())
		{
			return;
		}

		String localTP = serviceProfile.getLocalTradingPartner (), remoteTP = serviceProfile.getRemoteTradingPartner ();

		if (isInCache ("service-profile", new String [] { localTP, remoteTP }))
			throw new InstanceAlreadyExistsException (TPMLogger.ServiceProfileAlreadyExistsLoggable (mbean.getServiceName (),
				localTP, remoteTP).getMessage ());

		try
		{
			startTransaction ();
			addServiceProfileToRep (serviceProfile);
			putInCache ("service-profile", new String [] { localTP, remoteTP }, serviceProfile);
			registerServiceProfile (null, serviceProfile);
		}
		catch (Exception re)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception abort)
			{
				if (Debug.debug)
					abort.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
			if (Debug.debug)
				re.printStackTrace (TradingPartnerMgmtImpl.log.out);

			throw new ConfigurationException (TPMLogger.CannotAddServiceProfileForServiceLoggable (this.name,
											  re.getMessage ()).getMessage ());
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception commit)
			{
				if (Debug.debug)
					commit.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	/**
	 * A null binding name yields an empty list; a profile matches when either its local or its
	 * remote binding has that name.
	 */
	public ArrayList retrieveSPUsingBinding (String bindingName)
		throws ManagementException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.retrieveSPUsingBinding() bindingName = " + bindingName);

		ArrayList arr = new ArrayList ();
		ServiceProfileImpl o;
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		if (bindingName != null)
		{
			while (itr.hasNext ())
			{
				o = (ServiceProfileImpl) itr.next ();
				if (bindingName.equals (o.getLocalBindingName ()) || bindingName.equals (o.getRemoteBindingName ()))
					arr.add (o);
			}
		}

		return arr;
	}

	/**
	 * Matches profiles where the partner is on either side; every cached profile must have
	 * non-null partner names because equals is called on them.
	 */
	public ArrayList retrieveSPForTradingPartner (String tpName)
		throws ManagementException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.retrieveSPForTradingPartner() tpName = " + tpName);

		ArrayList arr = new ArrayList ();
		ServiceProfileImpl o;
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		while (itr.hasNext ())
		{
			o = (ServiceProfileImpl) itr.next ();
			
			if (o.getLocalTradingPartner ().equals (tpName) || o.getRemoteTradingPartner ().equals (tpName))
				arr.add (o);
		}

		return arr;
	}

	/**
	 * Partner and binding must match on the same side; a local partner paired with a remote
	 * binding of that name does not count.
	 */
	public ArrayList retrieveSPForTPBinding (String tpName, String bindingName)
		throws ManagementException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.retrieveSPForTPBinding() tpName = " + tpName + " bindingName = " + bindingName);

		ArrayList arr = new ArrayList ();
		ServiceProfileImpl o;
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		while (itr.hasNext ())
		{
			o = (ServiceProfileImpl) itr.next ();

			if ((o.getLocalTradingPartner ().equals (tpName) && o.getLocalBindingName ().equals (bindingName)) ||
				(o.getRemoteTradingPartner ().equals (tpName) && o.getRemoteBindingName ().equals (bindingName)))
				arr.add (o);
		}

		return arr;
	}

	/**
	 * Direction matters: tpName must be the local partner and withTp the remote one.
	 */
	public ArrayList retrieveServiceProfilesWithTradingPartner (String tpName, 
		String withTp)
		throws ManagementException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.retrieveServiceProfilesWithTradingPartner() tpName = " + tpName + " withTp = " + withTp);

		ArrayList arr = new ArrayList ();
		ServiceProfileImpl o;
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		while (itr.hasNext ())
		{
			o = (ServiceProfileImpl) itr.next ();
			if (o.getLocalTradingPartner ().equals (tpName) && o.getRemoteTradingPartner ().equals (withTp))
				arr.add (o);
		}

		return arr;
	}

	/**
	 * Returns the first profile matching all four names exactly, case-sensitively, and throws
	 * InstanceNotFoundException otherwise.
	 */
	private ServiceProfileMBean findServiceProfile (String localTP, String localBinding, 
		String remoteTP, String remoteBinding)
		throws InstanceNotFoundException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.findServiceProfile() localTP = " + localTP + " localBinding = " + localBinding +
				" remoteTP = " + remoteTP + " remoteBinding = " + remoteBinding);

		ServiceProfileImpl o;
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		while (itr.hasNext ())
		{
			o = (ServiceProfileImpl) itr.next ();
			if (o.getLocalTradingPartner ().equals (localTP) && o.getRemoteTradingPartner ().equals (remoteTP) &&
				o.getLocalBindingName ().equals (localBinding) && o.getRemoteBindingName ().equals (remoteBinding))
				return o;
		}

		throw new InstanceNotFoundException (TradingPartnerMgmtImpl.log.log (TPMLogger.InstanceNotFoundLoggable ("", "")));
	}

	/**
	 * Enabling means setting the status to "ENABLED"; a rejected value is rethrown as
	 * ManagementException with the cause nested.
	 */
	public void registerServiceProfile (ServiceProfileMBean sp)
		throws ManagementException
	{
		if (sp != null)
		{
			try
			{
				sp.setStatus ("ENABLED");
			}
			catch (InvalidAttributeValueException e)
			{
				ManagementException me = new ManagementException (e.getMessage ());
				me.setNestedException (e);
				throw me;
			}
		}
	}

	public void registerAllServiceProfiles ()
		throws ManagementException
	{
		ServiceProfileMBean servProfile;
		// Walks the live cache, so setStatus must not add or remove cache entries.
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		while (itr.hasNext ())
		{
			servProfile = (ServiceProfileMBean) itr.next ();
			registerServiceProfile (servProfile);
		}
	}

	public void unregisterAllServiceProfiles ()
		throws ManagementException
	{
		ServiceProfileMBean servProfile;
		Iterator itr = getTypedCache ("service-profile").values ().iterator ();

		while (itr.hasNext ())
		{
			servProfile = (ServiceProfileMBean) itr.next ();
			unregisterServiceProfile (servProfile);
		}
	}

	/**
	 * Disabling sets the status to "DISABLED"; the rethrown ManagementException keeps only the
	 * message.
	 */
	public void unregisterServiceProfile (ServiceProfileMBean sp)
		throws ManagementException
	{
		if (sp != null)
		{
			try
			{
				sp.setStatus ("DISABLED");
			}
			catch (InvalidAttributeValueException e)
			{
				throw new ManagementException (e.getMessage ());
			}
		}
	}

	public void update ()
		throws UpdateException, ObjectActiveException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.update()");

		// PUBLISH_NONE makes publish return at once, so a direct update sends no cluster event.
		updateInternal (TPMConstants.PUBLISH_NONE);
	}

	/**
	 * Each cached profile's local and remote binding protocols must equal this service's protocol
	 * ignoring case; a ROSETTANET service with an EBXML local binding mismatches. A mismatch is
	 * always logged and thrown only when shouldThrowException("service") is true. The outer catch
	 * rewraps every error, including that UpdateException, into a new UpdateException.
	 */
	private void validateService ()
		throws UpdateException
	{
		try
		{
			Iterator itr = getTypedCache ("service-profile").values ().iterator ();
			Loggable errorMessage;

			while (itr.hasNext ())
			{
				ServiceProfileImpl sp = (ServiceProfileImpl) itr.next ();

				if (!this.getBusinessProtocol ().equalsIgnoreCase (sp.retrieveLocalBinding ().getBusinessProtocolName ()) ||
					!this.getBusinessProtocol ().equalsIgnoreCase (sp.retrieveRemoteBinding ().getBusinessProtocolName ()))
				{
					errorMessage = TPMLogger.BusinessProtocolMismatchLoggable (getServiceName ());
					TradingPartnerMgmtImpl.log.log (errorMessage);

					if (shouldThrowException ("service"))
						throw new UpdateException (errorMessage.getMessageText ());
				}
			}
		}
		catch (Exception e)
		{
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);

			throw new UpdateException (e.getMessage ());
		}
	}

	/**
	 * Returns silently when canUpdate is false or nothing has changed. The repository record is
	 * updated before validateService runs, so a validation or publish failure aborts a transaction
	 * that already holds the update. isModified stays true until every step succeeds.
	 */
	public void updateInternal (int publishType)
		throws UpdateException, ObjectActiveException
	{
		boolean isAborted = true;

		if (!canUpdate ())
			return;

		if (isModified)
		{
			try
			{
				startTransaction ();

				// Changes are refused while the server runs and any profile is active. Clearing
				// isAborted first skips abortTransaction, and the catch below wraps the
				// ObjectActiveException in an UpdateException.
				if (isServerRunning () && isActive ())
				{
					isAborted = false;
					throw new ObjectActiveException (TPMLogger.ActiveServerUpdateLoggable ("Service").getMessage ());
				}

				servConfig.setName (getServiceName ());
				servConfig.setDescription (getDescription ());
				servConfig.setNotes (getNotes ());
				servConfig.setBusinessProtocol (repBP);
				servConfig.setServiceType (repType);
				servConfig.update ();

				validateService ();
				publish (publishType, 103);

				isModified = false;
				isAborted = false;
			}
			catch (Exception e)
			{
				try
				{
					if (isAborted)
						abortTransaction ();
				}
				catch (Exception ae)
				{
					if (Debug.debug)
						ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
				}

				throw new UpdateException (e);				
			}
			finally
			{
				try
				{
					// Commit errors here are discarded, unlike in the other methods, which print
					// them when debugging.
					commitTransaction ();
				}
				catch (Exception e) { }
			}
		}
	}

	/**
	 * Sends nothing unless running on the admin server, publishType is not PUBLISH_NONE and
	 * management initialization is complete. Every event carries the publish type and service
	 * name. Refresh publishes for add or update send only those; shallow adds the service element
	 * without its children; deep adds profiles and RosettaNet defaults. A remove sends names only,
	 * and other event types send nothing.
	 */
	public void publish (int publishType, int eventType)
		throws ManagementException
	{
		if (!isAdminServer () || publishType == TPMConstants.PUBLISH_NONE ||
			!ManagementService.initComplete)
			return;

		Hashtable eventProps = new Hashtable ();

		eventProps.put ("publish-type", String.valueOf (publishType));
		eventProps.put ("service-name", getServiceName ());

		switch (eventType)
		{
			case TPMConstants.ET_SERVICE_ADD:
			case TPMConstants.ET_SERVICE_UPDATE:

				switch (publishType)
				{
					case TPMConstants.PUBLISH_REFRESH_SHALLOW:
					case TPMConstants.PUBLISH_REFRESH_DEEP:
						updateCluster (eventType, eventProps);
						break;

					case TPMConstants.PUBLISH_SHALLOW:
						eventProps.put ("service", toXMLInternal (true, false));
						updateCluster (eventType, eventProps);
						break;

					case TPMConstants.PUBLISH_DEEP:
						eventProps.put ("service", toXMLInternal (true, true));
						updateCluster (eventType, eventProps);
						break;
				}

				break;

			case TPMConstants.ET_SERVICE_REMOVE:
				updateCluster (eventType, eventProps);
				break;

			default:
				break;
		}
	}

	public void fromXML (String xmlString)
		throws ManagementException
	{
	}

	/**
	 * Always the deep form with the namespace attribute.
	 */
	public String toXML ()
		throws ManagementException
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.toXML()");

		String str = toXMLInternal (true, true);
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.toXML() str = " + str);

		return str;
	}

	/**
	 * Child elements are written without a namespace because they sit inside the service element.
	 * Profiles come in cache iteration order, followed by the RosettaNet defaults when present.
	 */
	public String toXMLInternal (boolean useNamespace, boolean deepFetch)
		throws ManagementException
	{
		String str = toXmlElement (useNamespace);

		if (deepFetch)
		{
			Iterator itr = getTypedCache ("service-profile").values ().iterator ();
			ServiceProfileMBean exp;

			while (itr.hasNext ())
			{
				exp = (ServiceProfileMBean) itr.next ();
				str += exp.toXMLInternal (false, deepFetch);
			}

			RosettaNetServiceDefaultMBean rnDefault = this.retrieveRosettaNetServiceDefaults ();

			if (rnDefault != null)
				str += rnDefault.toXMLInternal (false, deepFetch);
		}

		str += toXmlElementEnd ();
		
		return str;
	}

	public String toXmlElement (boolean useNamespace)
		throws ManagementException
   	{
		// Each attribute from Helper.attrToXml ends with LINE_BREAK, which the tag-close step
		// below relies on.
		String str = "    <service" + TPMConstants.LINE_BREAK;

		if (useNamespace)
			str += Helper.attrToXml ("        ", "xmlns", "http://www.bea.com/2003/03/wli/tpm");

		str += Helper.attrToXml ("        ", "name", getServiceName ());
		str += Helper.attrToXml ("        ", "description", getDescription ());
		str += Helper.attrToXml ("        ", "notes", getNotes ());
		str += Helper.attrToXml ("        ", "service-type", getServiceType ());
		str += Helper.attrToXml ("        ", "business-protocol", getBusinessProtocol ());

		// replace the trailing line break of the last attribute with the tag close
		str = str.substring (0, str.length () - TPMConstants.LINE_BREAK_LEN) + ">" + TPMConstants.LINE_BREAK;

		return str;
   	}

	public String toXmlElementEnd ()
		throws ManagementException
   	{
		return "    </service>" + TPMConstants.LINE_BREAK;
   	}

	public Object getDelegateObject ()
	{
		return servConfig;
	}

	/**
	 * A null argument clears the delegate; any other object must be a Service or the cast fails.
	 */
	public void setDelegateObject (Object object)
	{
		if (Debug.debug)
			Debug.debug (20, "ServiceImpl.setDelegateObject()");

		if (object != null)
			servConfig = (Service) object;
		else
			servConfig = null;
	}

	/**
	 * Active means at least one cached profile reports active; with no profiles the service is
	 * inactive.
	 */
	public boolean isActive ()
		throws ManagementException
	{
		return isAnyServiceProfileActive ();
	}

	/**
	 * With removeOutboundReferences true, only the profiles are removed and the defaults and
	 * scalar fields stay. With false, the defaults are also removed, the fields, label lists and
	 * manager reference are cleared, and a remove event is published when canUpdate is true. Any
	 * failure aborts and becomes a DeleteException.
	 */
	private void remove (boolean removeOutboundReferences)
		throws DeleteException
	{
		try
		{
			startTransaction ();

			if (!removeOutboundReferences && rnsInstance != null)
				removeRosettaNetServiceDefaults ();

			removeAllServiceProfiles ();
			removeAllFromCache ("service-profile");

			if (!removeOutboundReferences)
			{
				rnsConfig = null;
				// name is not cleared, so the remove event published below still carries the
				// service name.
				description = notes = businessProtocol = type = null;
				this.types.clear ();
				this.protocols.clear ();
				this.tpmInstance = null;

				if (canUpdate ())
					publish (TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_SERVICE_REMOVE);
			}
		} 
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
			throw new DeleteException (e);
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception e)
			{
				if (Debug.debug)
					e.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	/**
	 * Full removal, including RosettaNet defaults and local state.
	 */
	public void remove ()
		throws DeleteException
	{
		remove (false);
	}

	/**
	 * Removes only the service profiles and leaves the service's own data in place.
	 */
	public void removeForeignReferencers ()
		throws DeleteException
	{
		remove (true);
	}

	/**
	 * Stops at the first active profile; an error from any profile becomes ManagementException
	 * with only its message.
	 */
	private boolean isAnyServiceProfileActive ()
		throws ManagementException
	{
		try
		{
			Iterator itr = getTypedCache ("service-profile").values ().iterator ();
			ServiceProfileImpl sp;

			while (itr.hasNext ())
			{
				sp = (ServiceProfileImpl) itr.next ();

				if (sp.isActive ())
					return true;
			}

			return false;
		}
		catch (Exception e)
		{
			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);

			throw new ManagementException (e.getMessage ());
		}
	}

	/**
	 * Leaves the name unchanged and runs the four setters and update in one transaction.
	 * InvalidAttributeValueException, UpdateException and ObjectActiveException are rethrown as
	 * they are; anything else is wrapped in UpdateException. Because update wraps its own errors,
	 * an active-object refusal reaches the caller as UpdateException.
	 */
	public void updateAll (String description, String notes, String businessProtocol, String type)
		throws InvalidAttributeValueException, UpdateException, ObjectActiveException
	{
		try
		{
			startTransaction ();
			setDescription (description);
			setNotes (notes);
			setBusinessProtocol (businessProtocol);
			setServiceType (type);
			update ();
		}
		catch (Exception e)
		{
			try
			{
				abortTransaction ();
			}
			catch (Exception ae)
			{
				if (Debug.debug)
					ae.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}

			if (Debug.debug)
				e.printStackTrace (TradingPartnerMgmtImpl.log.out);

			if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof UpdateException)
				throw (UpdateException) e;
			else if (e instanceof ObjectActiveException)
				throw (ObjectActiveException) e;
			else
				throw new UpdateException (e);
		}
		finally
		{
			try
			{
				commitTransaction ();
			}
			catch (Exception ce)
			{
				if (Debug.debug)
					ce.printStackTrace (TradingPartnerMgmtImpl.log.out);
			}
		}
	}

	/**
	 * Compares name, description, business protocol and type only; notes, codes, profiles and
	 * defaults are ignored.
	 */
	public boolean equals (Object o)
    {
        if (this == o)
            return true;

        if (!(o instanceof ServiceImpl))
            return false;

        final ServiceImpl service = (ServiceImpl) o;

        if (businessProtocol != null ? !businessProtocol.equals(service.businessProtocol) : service.businessProtocol != null)
            return false;

        if (description != null ? !description.equals(service.description) : service.description != null)
            return false;

        if (name != null ? !name.equals(service.name) : service.name != null)
            return false;

        if (type != null ? !type.equals(service.type) : service.type != null)
            return false;

        return true;
    }

	/**
	 * Uses the same four fields as equals, so equal services hash alike; for example, all-null
	 * fields give 0.
	 */
	public int hashCode()
    {
        int result = (name != null ? name.hashCode() : 0);
        result = 29 * result + ((description != null) ? description.hashCode() : 0);
        result = 29 * result + ((businessProtocol != null) ? businessProtocol.hashCode() : 0);
        result = 29 * result + ((type != null) ? type.hashCode() : 0);

        return result;
    }

}
