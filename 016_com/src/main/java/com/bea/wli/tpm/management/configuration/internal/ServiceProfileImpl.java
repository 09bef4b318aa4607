/*
 * Manages one service profile: a service paired with a local and a remote trading partner and one
 * binding on each side. It works as a management bean over the repository ServiceProfile held in
 * profileConfig. Names given to the setters are turned into TradingPartnerImpl and BindingImpl
 * objects through the shared trading partner manager. The service's business protocol decides
 * whether the ebXML, RosettaNet or web service reference methods are used, and validateProfile
 * checks the combination before the profile is enabled. Changes stay in fields flagged by
 * isModified until update writes them, refreshes the references and publishes a cluster event.
 * Status and message tracking level are stored as positions in two string lists, and repository
 * work runs between startTransaction and commitTransaction.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.Service;
import com.bea.wli.tpm.datastore.ServiceProfile;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.WebServiceBinding;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

import weblogic.logging.Loggable;

/**
 * Uses startTransaction, abortTransaction, commitTransaction, canUpdate, shouldThrowException,
 * isServerRunning, isAdminServer, updateCluster and the tpmInstance field without declaring them
 * here, so they come from BaseCommoImpl.
 */
public class ServiceProfileImpl  extends BaseCommoImpl
	implements ServiceProfileMBean {
	  
	/**
	 * Resolved local partner; the E-suffixed fields below hold the remote side, which the
	 * repository calls external.
	 */
	private TradingPartnerImpl					tpLInstance;
	private TradingPartnerImpl					tpEInstance;
	/**
	 * Bindings are looked up by name on their partner, so each can only be resolved after
	 * tpLInstance or tpEInstance is set.
	 */
	private BindingImpl							bindingLInstance;
	private BindingImpl							bindingEInstance;
	/**
	 * Names as given by callers or read from the repository; every update resolves the references
	 * above again from these names.
	 */
	private String								localTP;
	private String								localBinding;
	private String								remoteTP;
	private String								remoteBinding;
	/**
	 * The repository service and its management bean; servInstance supplies the business protocol
	 * that sets the three flags below.
	 */
	private Service								servConfig;
	private ServiceImpl							servInstance;
	/**
	 * Repository object that receives all writes; the add methods skip their write when it is
	 * null, but the remove paths do not check it.
	 */
	private ServiceProfile						profileConfig;
	/**
	 * After setBindingType at most one of these flags is true; all false means the protocol was
	 * not recognised.
	 */
	private boolean								isRosettaNet;
	private boolean								isEbxml;
    private boolean								isWebService;
    
	/**
	 * Position in statusLevels: 0 NONE, 1 ENABLED, 2 DISABLED. getStatus reads the name back from
	 * this position.
	 */
	private int									status;
	/**
	 * Set by every setter and cleared in updateInternal once profileConfig has been written;
	 * updateInternal does nothing while it is false.
	 */
	private boolean								isModified = false;
	/**
	 * Lookup lists where a level's stored code is its index, e.g. METADATA is 2 in msgLevel.
	 */
	private ArrayList							msgLevel = new ArrayList();
	private ArrayList							statusLevels = new ArrayList();
	/**
	 * Index into msgLevel; the constructor that takes attributes defaults it to DEFAULT, index 1.
	 */
	private int									repTrkLevel;
	/**
	 * True after setStatus has enabled successfully and false after disable; it stops a second
	 * enable of a profile that is already loaded.
	 */
	private boolean								isLoaded = false;
	/**
	 * Set when checkStatusLevel moves status to a different code. While it is true, isActive
	 * returns false and an update is allowed on a running server. It is cleared after a successful
	 * update has published.
	 */
	private boolean                              statusChanged = false;
	/**
	 * Cleared when construction or validation fails; setServiceInstance checks it before writing
	 * references.
	 */
	private boolean                             validProfile = true;
	private String                              serviceProfileId = null;

	
	  
	/**
	 * Fills the two level lists in the order whose indexes serve as the stored codes. The other
	 * constructors call this first, so lookups work before any setter runs.
	 */
	public ServiceProfileImpl() { 
		super();
		tpmInstance = TradingPartnerMgmtImpl.getInstance();
        msgLevel.add("NONE");
        msgLevel.add("DEFAULT");
        msgLevel.add("METADATA");
        msgLevel.add("ALL");
        statusLevels.add("NONE");
        statusLevels.add("ENABLED");
        statusLevels.add("DISABLED");
        
        // Starts at the NONE code until a repository read or a caller supplies a status.
        status = ServiceProfile.NONE;		
	}
	

	/* Creates only Service Profile object. 
	*/	
	public ServiceProfileImpl(Service ser, ServiceProfile sp)
		 throws ConfigurationException{
		this();
		// Loads an existing profile. servConfig and profileConfig must be set before
		// readRepository, which resolves every name and reference from them. Any failure aborts
		// and surfaces as ConfigurationException, yet the finally block still calls
		// commitTransaction on every path.
		try {
	      	startTransaction();
	      	servConfig = ser;
			profileConfig = sp;
			readRepository();
		} catch (Exception e) {
			
			try {
				abortTransaction();
			} catch (Exception ae) {
				if (Debug.debug) {
				  	ae.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}
			}
			throw new ConfigurationException(e);
		} finally {
	       	try {
				commitTransaction();
		  	} catch (Exception e) {
				if (Debug.debug) {
					e.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}
		  	}
		}
	}
    
	/**
	 * Builds a profile from attribute strings. Names must be stored before the partner references
	 * are resolved. The partners must be resolved before setBindingType and the binding lookups,
	 * because bindings are found through tpLInstance and tpEInstance. Binding references are
	 * resolved and validated here only for an ENABLED status.
	 */
	public ServiceProfileImpl(ServiceMBean ser, String remoteTP, String remoteBinding, String localTP, String localBinding, String status, String messageTrackingLevel, String serviceProfileId)
		 throws ConfigurationException{
		this();
		try {
	      	startTransaction();

            servInstance = (ServiceImpl) ser;
	      	servConfig = ((Service)servInstance.getDelegateObject());
			setLocalTradingPartnerName(localTP);
			setRemoteTradingPartnerName(remoteTP);
            setLocalBinding(localBinding);
            setRemoteBinding(remoteBinding);
            setServiceProfileId(serviceProfileId);
		    setLocalTradingPartnerReference();
            setRemoteTradingPartnerReference();
            setBindingType();
            // A null or empty tracking level falls back to DEFAULT, index 1.
            if ((messageTrackingLevel != null) 
                    && (messageTrackingLevel.length() != 0)) {
                setMessageTrackingLevel(messageTrackingLevel);
            } else {
                setMessageTrackingLevel("DEFAULT");
            }
            // The status is upper-cased and looked up directly, without checkStatusLevel, so
            // statusChanged stays false; "enabled" gives index 1. A null status reaches indexOf
            // unchanged.
            this.status = statusLevels.indexOf(status != null ? status.toUpperCase() : status);
            print();
			if (this.status == ServiceProfile.ENABLED) {
				setLocalBindingReference();
				setRemoteBindingReference();	
                // With false, validation may switch the profile to DISABLED but does not call
                // update; this constructor never sets profileConfig.
                validateProfile(false);
			}
            // Announces the new profile; publish returns early unless this is the admin server and
            // the profile is active.
            publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_SP_ADD);
		} catch (Exception e) {
            
            // When shouldThrowException says no, the error is only logged and the object is still
            // created. It is marked invalid, so setServiceInstance will not write its references.
            validProfile = false;
            if (!shouldThrowException("service-profile")) {
                TradingPartnerMgmtImpl.log.log(TPMLogger.InvalidServiceProfileLoggable(e.getLocalizedMessage()));
            } else {
                try {
					abortTransaction();
				} catch (Exception ae) {
					if (Debug.debug) {
				  		ae.printStackTrace( TradingPartnerMgmtImpl.log.out);
					}
				}
				throw new ConfigurationException(e);
            }
		} finally {
	       	try {
				commitTransaction();
		  	} catch (Exception e) {
				if (Debug.debug) {
					e.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}
		  	}
		}
	}
	
    
	/**
	 * Resolves the local partner from localTP and links its repository object to profileConfig.
	 * Any failure, including a null name, becomes a ConfigurationException that carries only the
	 * message.
	 */
	private void addLocalTradingPartnerReferenceToRep() throws ConfigurationException {
		try {
			setLocalTradingPartnerReference();
			TradingPartner tpLRep = ((TradingPartner)tpLInstance.getDelegateObject());
			if (profileConfig != null) {
				profileConfig.addReferenceToLocalTradingPartner(tpLRep);
			}
		} catch (Exception e) {
			if (Debug.debug) {
		  		e.printStackTrace( TradingPartnerMgmtImpl.log.out);
			}
			throw new ConfigurationException(e.getMessage());
		} 
	}
	
	
	/**
	 * Remote counterpart of the method above, using the repository's external partner reference.
	 */
	private void addRemoteTradingPartnerReferenceToRep() throws ConfigurationException {
		try {
			setRemoteTradingPartnerReference();
			TradingPartner tpERep = ( (TradingPartner)tpEInstance.getDelegateObject());
			if (profileConfig != null) {
				profileConfig.addReferenceToExternalTradingPartner(tpERep);
			}	
		} catch (Exception e) {
			if (Debug.debug) {
		  		e.printStackTrace( TradingPartnerMgmtImpl.log.out);
			}
			throw new ConfigurationException(e.getMessage());
		} 
	}
	
    
	/**
	 * Resolves the local binding by name on tpLInstance and links it under the protocol chosen by
	 * setBindingType. With no protocol flag set, it logs and throws the invalid binding name
	 * error, so setBindingType must run first.
	 */
	private void addLocalBindingReferenceToRep() throws ConfigurationException {
		try {	
			setLocalBindingReference();
			if (isRosettaNet) {
				RosettaNetBinding rnLRep =((RosettaNetBinding)bindingLInstance.getDelegateObject());
				if (profileConfig != null) {
					profileConfig.addReferenceToLocalRosettaNetBinding(rnLRep);	
				}	
			} else if (isEbxml){
				EbxmlBinding ebxmlLRep = ((EbxmlBinding)bindingLInstance.getDelegateObject());
				if (profileConfig != null) {
					profileConfig.addReferenceToLocalEbxmlBinding(ebxmlLRep);
				}	
			} else if (isWebService) {
				WebServiceBinding wsLRep = ((WebServiceBinding)bindingLInstance.getDelegateObject());
				if (profileConfig != null) {
					profileConfig.addReferenceToLocalWebServiceBinding(wsLRep);
				}
            } else {
                throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.InvalidBindingNameLoggable(localBinding)));
            }
		} catch (ManagementException me){
			throw new ConfigurationException(me.getMessage());
		} catch (RepositoryException e) {
			if (Debug.debug) {
		  		e.printStackTrace( TradingPartnerMgmtImpl.log.out);
			}
			throw new ConfigurationException(e);
		} 
	}
    
	
	/**
	 * Same as the local version, for the remote binding found on tpEInstance.
	 */
	private void addRemoteBindingReferenceToRep() throws ConfigurationException {
		try {
			setRemoteBindingReference();
			if (isRosettaNet) {
				RosettaNetBinding rnERep = (( RosettaNetBinding)bindingEInstance.getDelegateObject());
				if (profileConfig != null) {
					profileConfig.addReferenceToExternalRosettaNetBinding(rnERep);	
				}	
			} else if (isEbxml) {
				EbxmlBinding ebxmlERep = ((EbxmlBinding)bindingEInstance.getDelegateObject());	
				if (profileConfig != null) {
					profileConfig.addReferenceToExternalEbxmlBinding(ebxmlERep);
				}	
			} else if (isWebService){
				WebServiceBinding wsERep = ((WebServiceBinding)bindingEInstance.getDelegateObject());	
				if (profileConfig != null) {
					profileConfig.addReferenceToExternalWebServiceBinding(wsERep);
				}	
            } else {
                throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.InvalidBindingNameLoggable(remoteBinding)));
            }
		} catch (ManagementException me){
			throw new ConfigurationException(me.getMessage());
		} catch (RepositoryException e){
			if (Debug.debug) {
		  		e.printStackTrace( TradingPartnerMgmtImpl.log.out);
			}
			throw new ConfigurationException(e);
		}
	}
	

    
	/**
	 * Runs only when canUpdate allows. It unlinks the local binding of the current protocol and
	 * then forgets the reference, so bindingLInstance must still hold the old binding when this
	 * runs. With no protocol flag, the field is just cleared.
	 */
	private void removeLocalBindingReferenceFromRep()
		throws RepositoryException {
		
		if (canUpdate()) {

			if (isEbxml) {
				EbxmlBinding ebxmlLRep = 
					((EbxmlBinding)bindingLInstance.getDelegateObject());
				profileConfig.removeReferenceToLocalEbxmlBinding(ebxmlLRep);
			} else if (isRosettaNet) {
				RosettaNetBinding rnLRep = 
					((RosettaNetBinding)bindingLInstance.getDelegateObject());
				profileConfig.removeReferenceToLocalRosettaNetBinding(rnLRep);
			} else if (isWebService) {
				WebServiceBinding wsLRep = 
					((WebServiceBinding)bindingLInstance.getDelegateObject());
				profileConfig.removeReferenceToLocalWebServiceBinding(wsLRep);
			}
			bindingLInstance = null;
		}
	}
	
	
    
	/**
	 * Remote counterpart of the method above.
	 */
	private void removeRemoteBindingReferenceFromRep()
		throws RepositoryException {
		if (canUpdate()) {

			if (isEbxml) {
				EbxmlBinding ebxmlERep =  
					((EbxmlBinding) bindingEInstance.getDelegateObject());
				profileConfig.removeReferenceToExternalEbxmlBinding(ebxmlERep);
			} else if (isRosettaNet) {
				RosettaNetBinding rnERep = 
					((RosettaNetBinding) bindingEInstance.getDelegateObject());
				profileConfig.removeReferenceToExternalRosettaNetBinding(rnERep);
			} else if (isWebService) {
				WebServiceBinding wsERep = 
					((WebServiceBinding) bindingEInstance.getDelegateObject());
				profileConfig.removeReferenceToExternalWebServiceBinding(wsERep);
			}
			bindingEInstance = null;
		}
	}
	
	
	/**
	 * Rebuilds every field from profileConfig. The service comes first because setBindingType
	 * reads servInstance, and the partners next because binding lookups go through them. Status,
	 * tracking code and id are copied as stored, and the binding names come from the repository
	 * references of the detected protocol.
	 */
	private void readRepository() throws ConfigurationException {
		try {
			//check for existing association

			setServiceReference();
			TradingPartner tpLRep = profileConfig.retrieveLocalTradingPartner();
			if (tpLRep != null) {
				localTP = tpLRep.getName();
				setLocalTradingPartnerReference();
			}
			TradingPartner tpERep = profileConfig.retrieveExternalTradingPartner();
			if (tpERep != null) {
				remoteTP = tpERep.getName();
				setRemoteTradingPartnerReference();
			}
			status = profileConfig.getStatus();
			repTrkLevel = profileConfig.getMessageTracking();
			serviceProfileId = profileConfig.getServiceProfileId();
			setBindingType();
			if (isEbxml) {
				localBinding = profileConfig.retrieveLocalEbxmlBinding().getName();
				remoteBinding = profileConfig.retrieveExternalEbxmlBinding().getName();
			} else if (isRosettaNet) {
				localBinding = profileConfig.retrieveLocalRosettaNetBinding().getName();
				remoteBinding = profileConfig.retrieveExternalRosettaNetBinding().getName();
			} else if (isWebService) {
				localBinding = profileConfig.retrieveLocalWebServiceBinding().getName();
				remoteBinding = profileConfig.retrieveExternalWebServiceBinding().getName();
			}
			// Resolves the references from the names just read; print logs the result when
			// debugging.
			setLocalBindingReference();
			setRemoteBindingReference();
			print();
		} catch (Exception e) {
			if (Debug.debug) {
				e.printStackTrace( TradingPartnerMgmtImpl.log.out);
			}
			throw new ConfigurationException(e.getMessage());
		}
	}
	
	
	/**
	 * Fetches the management bean of servConfig by name through the shared manager.
	 */
	private void setServiceReference() throws InstanceNotFoundException, ManagementException {
		servInstance = (ServiceImpl) tpmInstance.retrieveService(servConfig.getName());
	}
	
	/**
	 * Clears all three flags before matching, so a stale protocol never survives a change of
	 * service. The match ignores case, e.g. "ebXML" sets isEbxml.
	 */
	private void setBindingType() {
        isEbxml = false;
        isRosettaNet = false;
        isWebService = false;
		String businessProtocol = servInstance.getBusinessProtocol();
		if ("EBXML".equalsIgnoreCase(businessProtocol)) {
			isEbxml = true;
		} else if ("ROSETTANET".equalsIgnoreCase(businessProtocol)){
			isRosettaNet = true;
		} else if ("WEBSERVICE".equalsIgnoreCase(businessProtocol)){
			isWebService = true;
		} 
	}
    
	
	/**
	 * A null localTP is rejected with the invalid profile message; otherwise the manager resolves
	 * the name, and its exceptions pass through.
	 */
	private void setLocalTradingPartnerReference()
		throws ConfigurationException, InstanceNotFoundException, ManagementException {
			
		if (localTP != null) {
            tpLInstance = (TradingPartnerImpl) tpmInstance.retrieveTradingPartner(localTP);
		} else {
			throw new ConfigurationException(TPMLogger.InvalidServiceProfileLoggable(localTP).getMessageText());
        }
	}
	
	
    
	private void setRemoteTradingPartnerReference()
		throws ConfigurationException, InstanceNotFoundException, ManagementException { 
			
		if (remoteTP != null) {
            tpEInstance = (TradingPartnerImpl) tpmInstance.retrieveTradingPartner(remoteTP);
		} else {
			throw new ConfigurationException(TPMLogger.InvalidServiceProfileLoggable(remoteTP).getMessageText());
		}
	}
	
	
	/**
	 * Needs tpLInstance resolved first; a null binding name is logged and rejected.
	 */
	private void setLocalBindingReference() throws ConfigurationException, ManagementException {
		if (localBinding != null) {	
            bindingLInstance = (BindingImpl) tpLInstance.retrieveBindingByName(localBinding);
		} else {
			throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.InvalidBindingNameLoggable(localBinding)));
		}
	}
	

    
	private void setRemoteBindingReference() throws ConfigurationException, ManagementException {
        
        if (remoteBinding != null) {
            bindingEInstance = (BindingImpl) tpEInstance.retrieveBindingByName(remoteBinding);
        } else {
            throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.InvalidBindingNameLoggable(remoteBinding)));
		}
	}
	
    
	//update cycle
	private void updateReferences()
		throws InstanceNotFoundException, ManagementException, ConfigurationException, RepositoryException {
        
		// Called by updateInternal after profileConfig.update. It resolves partners and protocol
		// again from the current names, then links each binding that has a name and unlinks each
		// one whose name is null. It then validates with repository update allowed and pushes an
		// enabled profile's local binding onto the protocol stack.
		if (canUpdate()) {
			
			setLocalTradingPartnerReference();
			setRemoteTradingPartnerReference();
            setBindingType();
			if (localBinding != null) {	
				addLocalBindingReferenceToRep();
			} else {
				removeLocalBindingReferenceFromRep();
            }
			if (remoteBinding != null) {	
				addRemoteBindingReferenceToRep();
			} else {
				removeRemoteBindingReferenceFromRep();
			}
			validateProfile(true);
            if ((status == ServiceProfile.ENABLED) && (bindingLInstance != null)) {
                bindingLInstance.addToProtocolStack();
            }
		} 

	}
	
	
	/**
	 * Logs all attributes at debug level 20.
	 */
	private void print() {
		if (Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.print() localTP = "
             + localTP + " remoteTP = " + remoteTP + " localBinding = " + localBinding
            + " remoteBinding = " + remoteBinding + " status = " + getStatus()
            + " messageTrackingLevel = " + getMessageTrackingLevel() + " serviceProfileId = " + getServiceProfileId());
		} 
	}
  
	
	public ServiceMBean retrieveService() throws ManagementException {
		if (Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.retrieveService()");
        }
		return servInstance;
	}
    
    
	public String getLocalBinding(){
		return getLocalBindingName();
	}
    
	
	public String getRemoteBinding(){
		return getRemoteBindingName();
	}
    
	
	/**
	 * Reads through servInstance, so it fails once remove has cleared that field.
	 */
	public String getServiceName(){
		return servInstance.getServiceName();
	}
    
	
	//do not expose this method in the interface
    protected void setServiceInstance(ServiceMBean serv) throws ConfigurationException{
		// Attaches the profile to a service. For a valid profile only, it writes both partner
		// references and both binding references into profileConfig. Each add step resolves its
		// reference again first and skips the write when profileConfig is null.
		servInstance = (ServiceImpl)serv;
		servConfig = ((Service)servInstance.getDelegateObject());
        if (validProfile) {
            addLocalTradingPartnerReferenceToRep();
            addRemoteTradingPartnerReferenceToRep();
            addLocalBindingReferenceToRep();
            addRemoteBindingReferenceToRep();
        }
	}
	
	
    /**
     * Returns the current status code; by the time enable reads it, setStatus has already changed
     * it.
     */
    protected int getRepStatus() {
		return status;
	}
    
	
	protected int getRepMsgTrackLevel() {
		return repTrkLevel;
	}
	
	
	//MBean getters/setters ...
	public String getStatus(){
		// Maps the code back to its name, e.g. 2 gives "DISABLED".
		return (String)statusLevels.get(status);
	}
	
	
   
	/**
	 * checkStatusLevel stores the new code first, so the branches below act on the requested
	 * value. When the name is not accepted, the old code stays and is acted on instead. Example:
	 * "enabled" on a disabled, unloaded profile gives code 1 and calls enable; a failure there
	 * resets the code to DISABLED and throws InvalidAttributeValueException. newValue must not be
	 * null.
	 */
	public void setStatus(String newValue) throws InvalidAttributeValueException{
		checkStatusLevel(newValue);
		
		//a profile with status NONE is not enabled or disabled
		if (status == ServiceProfile.NONE) {
			return;	
		}
		
		
		//already enabled and loaded
		if ((status ==ServiceProfile.ENABLED) && (isLoaded)) {
			return;	
		}
		
		if (status == ServiceProfile.ENABLED) { //enable call
			try {
				enable();
				isLoaded = true;
			} catch (ConfigurationException e) {
				//status falls back to DISABLED when enabling fails
				status = ServiceProfile.DISABLED;
			
				if (Debug.debug) {
					e.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}
				throw new InvalidAttributeValueException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorRegisterServiceProfileLoggable(servInstance.getServiceName(), e.getMessage())));
			}
		} else {
			try {
				// Sets the code to DISABLED before disable runs, so it stays disabled even if
				// unloading from the protocol stack fails.
				status = ServiceProfile.DISABLED;
				disable();
				isLoaded = false;
			} catch (ConfigurationException e){
				if (Debug.debug) {
					e.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}
				throw new InvalidAttributeValueException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorUnRegisterServiceProfileLoggable(servInstance.getServiceName(), e.getMessage())));
			}
		}
	}
	
	
    
	/**
	 * Applies only a name that Helper.isValidAndNotNull accepts. isModified is set even when the
	 * code is unchanged, while statusChanged needs a different code, e.g. DISABLED to ENABLED is 2
	 * to 1.
	 */
	private void checkStatusLevel(String newValue) throws InvalidAttributeValueException {
		if (Helper.isValidAndNotNull("status", newValue.toUpperCase(), statusLevels)) {
			if (!isModified) {
			}
			isModified = true;
			int oldStatus = status;
			status = statusLevels.indexOf(newValue.toUpperCase());
			if (oldStatus != status) {
				statusChanged = true;
            }
		}    
	}
	
	
    
	/**
	 * Returns the name at repTrkLevel, e.g. 3 gives "ALL".
	 */
	public String getMessageTrackingLevel(){
		return (String)msgLevel.get(repTrkLevel);
	}
	
	
   
	/**
	 * Upper-cases before the lookup, so "metadata" is stored as 2; the value must not be null.
	 */
	public void setMessageTrackingLevel(String newValue) throws InvalidAttributeValueException{
		if (Helper.isValidAndNotNull("message tracking level", newValue.toUpperCase(), msgLevel)) {
			repTrkLevel = msgLevel.indexOf(newValue.toUpperCase());
			if (!isModified) { 
			}
			isModified = true;
		}
	}
    
	
	public String getLocalTradingPartnerName() {
		return getLocalTradingPartner();
	}
    
    
	public String getRemoteTradingPartnerName() {
		return getRemoteTradingPartner();
	}
    
	
	public TradingPartnerMBean retrieveRemoteTradingPartner()
         throws ManagementException{
         
		return tpEInstance;
	}
    
	
	public TradingPartnerMBean retrieveLocalTradingPartner()
         throws ManagementException{
         
		return tpLInstance;
	}
  
	
	public BindingMBean retrieveRemoteBinding()
		throws ManagementException{
		return bindingEInstance;
    }
    
	
	public BindingMBean retrieveLocalBinding()
		throws ManagementException{
		return bindingLInstance;
	}
	
	
    public String getServiceProfileId() {
        return serviceProfileId;
    }
    
    
	/**
	 * Kept in memory only, until updateInternal writes it to profileConfig.
	 */
	public void setServiceProfileId(String serviceProfileId) {
		this.serviceProfileId = serviceProfileId;
        if (!isModified) { 
        }
		isModified = true;
    }
    
	
	/**
	 * Stores only the name; whether the partner owns such a binding is checked when
	 * updateReferences resolves it on tpLInstance. Any exception from the name check is wrapped as
	 * ConfigurationException.
	 */
	public void setLocalBinding(String bindingName) throws ConfigurationException {
        if (Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.setLocalBinding() bindingName = " + bindingName);
		}
        try {
            Helper.isValidAndNull("binding name", bindingName); //will not compare with tp's Binding list here
            localBinding = bindingName;            
            if (!isModified) { 
            }
            isModified = true;
        } catch (Exception e){    
            throw new ConfigurationException(e);  
        }
	}
	
	
	/**
	 * Remote counterpart; the binding is looked up on tpEInstance during the next update.
	 */
	public void setRemoteBinding(String bindingName) throws ConfigurationException {
		if (Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.setRemoteBinding() bindingName = " + bindingName);
		}
		try {
			Helper.isValidAndNull("binding name", bindingName); //will not compare with tp's Binding list here			
			remoteBinding = bindingName;			
			if (!isModified) { 
			}
			isModified = true;
		} catch (Exception e) {	
            throw new ConfigurationException(e);  
		}
	}
	
	
	/**
	 * Does no check here; a null name is rejected the next time the reference is resolved.
	 */
	public void setLocalTradingPartnerName(String name) throws ConfigurationException {
		localTP = name;
		if (!isModified) { 
        }
		isModified = true;
	}
	
	
	public void setRemoteTradingPartnerName(String name) throws ConfigurationException {
		remoteTP = name;
		if (!isModified) { 
        }
		isModified = true;
	}
	
	
	/**
	 * A public update publishes a shallow event, which carries either the new status or the
	 * tracking level.
	 */
	public void update() throws UpdateException, ObjectActiveException {
		if (Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.update()");
        } 
		updateInternal(TPMConstants.PUBLISH_SHALLOW);
	}
    
    
	/**
	 * Does nothing unless canUpdate allows and a setter has marked the object modified. On a
	 * running server an active profile may only change status; any other change throws
	 * ObjectActiveException. The catch below wraps it in UpdateException without aborting, because
	 * isAborted was cleared first. isModified is cleared before updateReferences, because its
	 * validation can call setStatus and update again. statusChanged is cleared only after publish
	 * has used it.
	 */
	public void updateInternal(int publishType) throws UpdateException, ObjectActiveException {
		if (!canUpdate()) {
			return;
        }
		boolean isAborted = true;
		if  (isModified) {
			try {
				startTransaction();
				if (isServerRunning() && isActive()) {
                    // If the status has changed, the update is allowed.
					if (!statusChanged) {
						isAborted = false;
						throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("ServiceProfile").getMessage());
					}
				}
				profileConfig.setMessageTracking(repTrkLevel);
				profileConfig.setStatus(status);
                profileConfig.setServiceProfileId(serviceProfileId);
				profileConfig.update();
				isModified = false;
				updateReferences();
				publish(publishType, TPMConstants.ET_SP_UPDATE);
                statusChanged = false; 
				isAborted = false;
				
			} catch (Exception e) {
				try {
					if (isAborted) {
						abortTransaction();
                    }
				} catch (Exception ce) {
					if (Debug.debug) {
				  		ce.printStackTrace( TradingPartnerMgmtImpl.log.out);
					}
				}
                throw new UpdateException(e);
			} finally {
				try {
					commitTransaction();
				} catch (Exception e){
					if (Debug.debug) {
						e.printStackTrace( TradingPartnerMgmtImpl.log.out);
					}
				}
			}
		}
	}  
    
	/**
	 * Only cluster members that are not the admin server apply the event, and they take only its
	 * message tracking level. That is the value publish sends for a shallow update without a
	 * status change.
	 */
	public void updateFromClusterEvent(Hashtable eventProps) throws Exception {
        if (isAdminServer()) {
            return;
        }
		String msgTrackingLevel = (String) eventProps.get("message-tracking");
		if (msgTrackingLevel != null) {
			setMessageTrackingLevel(msgTrackingLevel);
        }
	}  
    
	/**
	 * Sends cluster events only from the admin server, once ManagementService reports
	 * initialisation complete, and never for PUBLISH_NONE. Each event names the service and both
	 * partners. For add and update events the payload depends on the publish type, and any other
	 * type sends nothing. Remove, enable and disable events send only the base properties.
	 */
	public void publish(int publishType, int eventType) throws ManagementException {
        
        if (isAdminServer() && (publishType != TPMConstants.PUBLISH_NONE) && ManagementService.initComplete) {
            Hashtable eventProps = new Hashtable();
            eventProps.put("publish-type", String.valueOf(publishType));
            eventProps.put("service-name", getServiceName());
            eventProps.put("external-trading-partner", getRemoteTradingPartnerName());
            eventProps.put("local-trading-partner", getLocalTradingPartnerName());
            switch (eventType) {
                case TPMConstants.ET_SP_ADD:
                case TPMConstants.ET_SP_UPDATE:
                    switch (publishType) {
                        case TPMConstants.PUBLISH_REFRESH_SHALLOW:
                            // Example: a profile created as ENABLED after initialisation is
                            // active, since the constructor left statusChanged false, so its add
                            // event is sent.
                            if (!isActive()) {
                                return;
                            }
                            break;
                        case TPMConstants.PUBLISH_REFRESH_DEEP:
                            break;
                        case TPMConstants.PUBLISH_SHALLOW:
                                // A pending status change sends the status; otherwise only an
                                // active profile sends its tracking level, which
                                // updateFromClusterEvent applies on the other servers.
                                if (statusChanged) {
                                    eventProps.put("status", getStatus());            
                                } else {
                                    if (!isActive()) {
                                        return;
                                    }
                                    eventProps.put("message-tracking", getMessageTrackingLevel());
                                }
                            break;
                        case TPMConstants.PUBLISH_DEEP:
                                eventProps.put("service-profile", toXMLInternal(true, true));
                            break;
                        default:
                            return;
                    }
                    break;
                case TPMConstants.ET_SP_REMOVE:
                case TPMConstants.ET_SP_ENABLE:
                case TPMConstants.ET_SP_DISABLE:
                    break;
                default:
                    return;
            }
            updateCluster(eventType, eventProps);
        }
	} 
    
    
	public void fromXML(String xmlString) throws ManagementException {
	} 
    
    
	public String toXML() throws ManagementException {
		if (Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.toXML()");
        }
		String str = toXMLInternal(true, true);
		if (Debug.debug) {
			Debug.debug(20, "ServiceProfileImpl.toXML() str = " + str);
        }
		return str;
	} 
    
    
	public String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException {
		return toXmlElement(useNamespace);
	}
    
	
	/**
	 * Builds one self-closing service-profile element with one attribute per call and a fixed
	 * indent. The attributes always come in this order: local partner and binding, external
	 * partner and binding, status, tracking, id.
	 */
	public String toXmlElement(boolean useNamespace) throws ManagementException {
        String str = "        <service-profile" + TPMConstants.LINE_BREAK;
        if (useNamespace) {   
            str += Helper.attrToXml("            ", "xmlns", "http://www.bea.com/2003/03/wli/tpm");
        }
        str += Helper.attrToXml("            ", "local-trading-partner", getLocalTradingPartnerName());
        str += Helper.attrToXml("            ", "local-binding", getLocalBindingName());
        str += Helper.attrToXml("            ", "external-trading-partner", getRemoteTradingPartnerName());
        str += Helper.attrToXml("            ", "external-binding", getRemoteBindingName());
        str += Helper.attrToXml("            ", "status", getStatus());
        str += Helper.attrToXml("            ", "message-tracking", getMessageTrackingLevel());
        str += Helper.attrToXml("            ", "service-profile-id", getServiceProfileId());
        // Cuts the final LINE_BREAK_LEN characters, so the closing /> follows the last attribute
        // directly.
        str = str.substring(0, (str.length() - TPMConstants.LINE_BREAK_LEN));
        str += "/" + ">" + TPMConstants.LINE_BREAK;
		return str;
	}
    

	public Object getDelegateObject(){
		return profileConfig;
	}
    
	
	/**
	 * Replaces the repository object that updates and removes write to; with null, the add methods
	 * skip their writes.
	 */
	public void setDelegateObject(Object object){
		if (object != null) {
			profileConfig = (ServiceProfile)object;
		} else {
			profileConfig = null;
		}
	}
	
	
	/**
	 * Active means initialisation is complete, the code is ENABLED and no status change is
	 * pending; a pending change lets updateInternal proceed on a running server.
	 */
	public boolean isActive() throws ManagementException {
        return ManagementService.initComplete && (status == ServiceProfile.ENABLED) && !statusChanged;
	}
	
	
    
	/**
	 * In one transaction, unlinks both bindings and all partner references, then publishes a
	 * remove event. Nothing is unlinked when profileConfig is null or canUpdate refuses. On
	 * failure the transaction is aborted, and a DeleteException naming the service and both
	 * partners is logged and thrown; the field clearing below then does not run.
	 */
	public void remove() throws DeleteException {
		try {
			startTransaction();						
			if ((profileConfig != null)  && canUpdate()) {
	            removeLocalBindingReferenceFromRep();
				removeRemoteBindingReferenceFromRep();
				profileConfig.removeAllReferencesToExternalTradingPartners();
				profileConfig.removeAllReferencesToLocalTradingPartners();
				publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_SP_REMOVE);
	    	}
		} catch (Exception e) {
			try {
				abortTransaction();
			} catch (Exception ae) {
				if (Debug.debug) {
					ae.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}
			}
			if (Debug.debug) {
		  		e.printStackTrace( TradingPartnerMgmtImpl.log.out);
			}
			throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotDeleteRepServiceProfileLoggable(
							servInstance.getServiceName(), tpEInstance.getPartnerName(), tpLInstance.getPartnerName(), e.getMessage())));
		} finally {
			try {
				commitTransaction();
			} catch (Exception e) {
				if (Debug.debug) {
				  e.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}
			}
		}
		// Drops every reference and empties both level lists, so status and tracking lookups find
		// no names afterwards.
		tpLInstance =  null;
		tpEInstance = null;
		tpmInstance = null;
		remoteBinding = null;
		localBinding = null;
		servConfig = null;
		servInstance = null;
        serviceProfileId = null;
		bindingLInstance = null;
		bindingEInstance = null;
		msgLevel.clear();
		statusLevels.clear();
	}

	
	/**
	 * Raw fields read by toXmlElement and publish; the public getters delegate here.
	 */
	protected String getLocalBindingName() {
		return localBinding;	
	}
	
	protected String getRemoteBindingName() {
		return remoteBinding;	
	}
	
	protected String getLocalTradingPartner(){
		return localTP;
	}
	
	protected String getRemoteTradingPartner(){
		return remoteTP;
	}
    

	/**
	 * Returns at once only for DISABLED, so NONE and ENABLED profiles are checked. In order: all
	 * four references are resolved and neither partner is disabled. For a service whose type is
	 * not WEBSERVICE, the service protocol must match both bindings, the bindings must match each
	 * other, and their versions must match when both are given. Last, the local partner's type
	 * must be LOCAL. Each failing check records its message and throws, so only the first failure
	 * is reported.
	 */
	private void validateProfile(boolean doDBUpdate) throws ConfigurationException {
        
        if (status == ServiceProfile.DISABLED) {
            // The profile is disabled 
            return;
        }
        Loggable errorMessage = null;
        try {
            // Check for dangling references
            if ( (tpLInstance == null) || (tpEInstance == null) || (bindingLInstance == null) || (bindingEInstance == null)) {
                errorMessage = TPMLogger.CannotValidateServiceProfileLoggable();
                throw new ConfigurationException(); // use logged message
            } else if ("DISABLED".equalsIgnoreCase(tpLInstance.getStatus()) ||
                       "DISABLED".equalsIgnoreCase(tpEInstance.getStatus())) {

                // The outer test already found a disabled partner; the local one is tested first,
                // so when both are disabled only the local partner is named.
                if ("DISABLED".equalsIgnoreCase(tpLInstance.getStatus())) {
                    errorMessage = TPMLogger.TradingPartnerIsDisabledLoggable(tpLInstance.getPartnerName());
                    throw new ConfigurationException(); // use logged message
                } else if ("DISABLED".equalsIgnoreCase(tpEInstance.getStatus())) {
                    errorMessage = TPMLogger.TradingPartnerIsDisabledLoggable(tpEInstance.getPartnerName());
                    throw new ConfigurationException(); // use logged message
                }
            }
            // Check business protocols and versions of the bindings
            if (!"WEBSERVICE".equalsIgnoreCase(servInstance.getServiceType())) {
                if (!servInstance.getBusinessProtocol().equalsIgnoreCase(bindingLInstance.getBusinessProtocolName())) {
                    errorMessage = TPMLogger.BusinessProtocolsDontMatchWithServiceLoggable(servInstance.getServiceName(),
                            servInstance.getBusinessProtocol(), bindingLInstance.getBindingName(), bindingLInstance.getBusinessProtocolName());
                    throw new ConfigurationException(); // use logged message
                } else if (!servInstance.getBusinessProtocol().equalsIgnoreCase(bindingEInstance.getBusinessProtocolName())) {
                    errorMessage = TPMLogger.BusinessProtocolsDontMatchWithServiceLoggable(servInstance.getServiceName(),
                            servInstance.getBusinessProtocol(), bindingEInstance.getBindingName(), bindingEInstance.getBusinessProtocolName());
                    throw new ConfigurationException(); // use logged message
                } else if (!bindingLInstance.getBusinessProtocolName().equalsIgnoreCase(bindingEInstance.getBusinessProtocolName())) {
                    errorMessage = TPMLogger.BusinessProtocolsDontMatchLoggable(bindingLInstance.getBindingName(),
                            tpLInstance.getPartnerName(), bindingEInstance.getBindingName(), tpEInstance.getPartnerName());
                    throw new ConfigurationException(); // use logged message
                } else if ( (bindingLInstance.getBusinessProtocolVersion() != null) && (bindingEInstance.getBusinessProtocolVersion() != null) && 
                          (!bindingLInstance.getBusinessProtocolVersion().equalsIgnoreCase(bindingEInstance.getBusinessProtocolVersion()))) {
                    // A null version on either binding skips this comparison; non-null versions
                    // are compared ignoring case.
                    errorMessage = TPMLogger.BusinessProtocolsVersionsDontMatchLoggable(bindingLInstance.getBindingName(),
                            tpLInstance.getPartnerName(), bindingEInstance.getBindingName(), tpEInstance.getPartnerName());
                    throw new ConfigurationException(); // use logged message
                }
            }
            
            // Check TP partner types 
            if (!"LOCAL".equalsIgnoreCase(tpLInstance.getPartnerType())) {
                errorMessage = TPMLogger.LocalPartnerIsNotLocalLoggable(servInstance.getServiceName(),tpLInstance.getPartnerName(), tpEInstance.getPartnerName());
                throw new ConfigurationException(); // use logged message
            }
        } catch (ConfigurationException ce) {
        
            
            // When shouldThrowException does not demand a throw, the failure is logged and the
            // profile is switched to DISABLED through setStatus. With doDBUpdate and canUpdate,
            // update then writes the change. Errors on this path are only printed in debug mode,
            // so the caller sees no exception.
            validProfile = false;
            if (shouldThrowException("service-profile")) {
                throw new ConfigurationException(errorMessage.getMessage());
            } 
            
            TradingPartnerMgmtImpl.log.log(errorMessage);
            try {
                setStatus("DISABLED");
                if (canUpdate() && doDBUpdate) {
                    update();       
                }
            } catch (Exception e) {
                if (Debug.debug) {
                    e.printStackTrace( TradingPartnerMgmtImpl.log.out);
                }
            }
        }

	}
    
	
	/**
	 * Validates and loads only when the status code is DISABLED, or ENABLED but not yet loaded;
	 * setStatus reaches this with the code already ENABLED and isLoaded false. The local binding
	 * then joins the protocol stack, and any failure is wrapped as ConfigurationException.
	 */
	private void enable() throws ConfigurationException {
		try {
            if ((getRepStatus() == ServiceProfile.DISABLED) || ((getRepStatus() == ServiceProfile.ENABLED) && !isLoaded)) {
			    validateProfile(true);
                bindingLInstance.addToProtocolStack();
            }
		} catch (Exception e) {
			throw new ConfigurationException(e);
		}
	}
	
	
	/**
	 * Removes the local binding from the protocol stack when one is resolved; with none resolved
	 * there is nothing to unload.
	 */
	private void disable()throws ConfigurationException{
		try {
			  if (bindingLInstance != null) {
                  bindingLInstance.removeFromProtocolStack();
              }
		} catch (Exception e){
			throw new ConfigurationException(e);
		}
	}


	/** Update all attributes of the object and update the management repository.
	@param remoteBinding The remote binding
	@param localBinding The local binding
    @param status describes whether the profile should be enabled, disabled, or none
	@param messageTrackingLevel how messages should be tracked (NONE, DEFAULT, METADATA, ALL)
    @param serviceProfileId  the service profile identifier
	*/
	public void updateAll(String remoteBinding, String localBinding, String status, String messageTrackingLevel, String serviceProfileId)
        throws InvalidAttributeValueException, UpdateException, ObjectActiveException {
		
		// Applies the setters in this order inside one transaction, then update writes them.
		// setStatus runs before update, so enabling validates the references already resolved.
		// After an abort, exceptions of the three declared types are rethrown unchanged and
		// anything else is wrapped in UpdateException. commitTransaction still runs in finally.
		try {
			startTransaction();
		  	setRemoteBinding(remoteBinding);
			setLocalBinding(localBinding);
            setStatus(status);
            setMessageTrackingLevel(messageTrackingLevel);
            setServiceProfileId(serviceProfileId);
		  	update();
		} catch (Exception e) {		
			try {
			  	abortTransaction();
			} catch (Exception ae) {
				if (Debug.debug) {
					ae.printStackTrace( TradingPartnerMgmtImpl.log.out);
				}	
			}
			if (Debug.debug) {
				e.printStackTrace( TradingPartnerMgmtImpl.log.out);
            }
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            } else if (e instanceof UpdateException) {
                throw (UpdateException) e;
            } else if (e instanceof ObjectActiveException) {
                throw (ObjectActiveException) e;
            } else {
                throw new UpdateException(e);
            }
		} finally {
			try {
				commitTransaction();
               } catch (Exception ce) {
				   if (Debug.debug) {
					 ce.printStackTrace( TradingPartnerMgmtImpl.log.out);
				   }
			}
		}
	}
    
    /**
     * False after a failed construction or validation; nothing in this class sets it back to true.
     */
    public boolean isValidProfile() {
        return validProfile;
    }


}
