/*
 * Manages one trading partner's configuration as a management bean that mirrors a repository
 * TradingPartner record (tpConfig) and owns caches of the partner's bindings, certificates and
 * extended property sets. An instance is built either from an existing record, whose fields are
 * copied in, or from arguments that pass through the validating setters and are then published.
 * Children are read from the repository one by one or in bulk, put into per-category caches and
 * registered as MBeans under "partner$child" names. Setters change only memory and raise flags.
 * updateInternal writes the fields back and publishes a cluster event, which non-admin servers
 * apply through updateFromClusterEvent; operations that touch caches or the repository mostly run
 * between startTransaction and commitTransaction, and these calls nest when one such method calls
 * another.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.security.Security;
import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.ClientCertificate;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.EncryptionCertificate;
import com.bea.wli.tpm.datastore.ExtendedPropertySet;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.ServerCertificate;
import com.bea.wli.tpm.datastore.SignatureCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.datastore.WebServiceBinding;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.ExtendedPropertySetMBean;
import com.bea.wli.tpm.management.configuration.FailureMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;
import com.bea.wli.tpm.management.configuration.WebServiceBindingMBean;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

import org.w3c.dom.Element;

/**
 * The transaction calls, the category caches (keys such as "certificate", "EBXML", "ROSETTANET",
 * "WEBSERVICE", "extended-property-set" and "business-id"), canUpdate, isAdminServer,
 * isServerRunning and updateCluster are not declared here and come from BaseCommoImpl or above it,
 * as do the tpmInstance and tpmConfig fields the constructor assigns.
 */
public class TradingPartnerImpl extends BaseCommoImpl implements TradingPartnerMBean
{   
    /**
     * Repository record that readRepository copies from and updateInternal writes to; child
     * objects created from the repository are built against it, and setDelegateObject can replace
     * or clear it.
     */
    private TradingPartner tpConfig;          // delegate
    private String name;
    private String version;
    private String description;
    private String notes;
    private String email;
    private String phone;
    private String fax;
    private String address;
    private String wlsUser;
    private String businessId;
    private String businessIdType;
    private boolean isDefault = false;
    private String type;
    /**
     * Allowed partner types. A type's position in this list is the integer kept in the repository,
     * so "LOCAL" is 0 and "REMOTE" is 1, and readRepository maps a stored code back with
     * types.get.
     */
    private ArrayList types;
    /**
     * Allowed status strings; the position of a string here is the value that status takes when it
     * is set from a string.
     */
    private ArrayList statusLevels;
    /**
     * Raised by each setter that accepts its value; updateInternal writes nothing while it is
     * false and clears it after a successful write.
     */
    private boolean isModified = false;
    /**
     * Overwritten, not accumulated, by each setter: true after contact and descriptive fields,
     * false after name, type, business id, business id type and status. updateInternal lets an
     * active partner on a running server be updated only when this is true or statusChanged is
     * set, so the last setter called decides; setEmail followed by setBusinessId leaves it false
     * and the update is refused, while the reverse order leaves it true.
     */
    private boolean modifiedBasicAttributes = false;
    /**
     * Integer type code written to the repository by updateInternal; the index of the upper-cased
     * type string in types.
     */
    private int repType;
    /**
     * Integer status written to the repository; it becomes -1 when the argument constructor gets a
     * string outside statusLevels.
     */
    private int status = TradingPartner.ENABLED;
    /**
     * True while enable has registered the partner with the security service; setStatus reads it
     * to skip enabling a partner that is already enabled and registered.
     */
    private boolean isLoaded = false;
    
    public static final int ROSETTANET = 1;
    public static final int EBXML = 2;
    public static final int WEBSERVICE = 3;
    
    private boolean allowedChange = false;
    /**
     * Set by checkStatusLevel when a status change is recorded and cleared by updateInternal after
     * the write and publish.
     */
    private boolean statusChanged;    

    /**
     * Builds the two lookup lists and fetches the management singleton and its repository
     * delegate, which every later repository lookup goes through. The order of the add calls fixes
     * the index codes, and the type starts as "LOCAL" (index 0).
     */
    public TradingPartnerImpl()
    {
        super();
        types = new ArrayList();
        statusLevels = new ArrayList();
        tpmInstance = TradingPartnerMgmtImpl.getInstance();
        tpmConfig = (TradingPartnerMgmt)(tpmInstance.getDelegateObject());
        
        types.add("LOCAL");
        types.add("REMOTE");
        type = (String)types.get(0);

        statusLevels.add("NONE");
        statusLevels.add("ENABLED");
        statusLevels.add("DISABLED");
    }
    
    /**
     * Wraps an existing repository record: readRepository copies its fields into memory; children
     * are not read here but by loadFromRepository. Any failure aborts the transaction and is
     * rethrown as a ConfigurationException; commitTransaction still runs from the finally block,
     * and failures of abort or commit are only printed when debugging is on.
     */
    public TradingPartnerImpl(TradingPartner tp) throws ConfigurationException
    {
        this();
        try
        {
            startTransaction();
            tpConfig = tp;
            readRepository();
        }
        catch(Exception e)
        {
            try { abortTransaction(); } catch (Exception ae) {if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            throw new ConfigurationException(e);
        }
        finally
        {
            try { commitTransaction(); } catch (Exception e) {if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * Builds a partner from plain values by passing each through its validating setter in the
     * order shown, so the first rejected value ends construction with a ConfigurationException
     * carrying the validator's message. No transaction is opened and no repository record is
     * created here, so tpConfig stays null; the last step publishes an add event.
     */
    public TradingPartnerImpl(
        String name,
        String businessId,
        String businessIdType,
        boolean isDefault,
        String status,
        String type,
        String description,
        String notes,
        String address,
        String fax,
        String phone,
        String email,
        String userName) throws ConfigurationException
    {
        this();
        try
        {
            setPartnerName(name);
            setBusinessId(businessId);
            setBusinessIdType(businessIdType);
            setPartnerType(type);
            // Checked after setPartnerType has accepted the type and before setDefaultPartner: a
            // remote partner may not be the default, so ("REMOTE", true) fails while ("LOCAL",
            // true) or ("REMOTE", false) go on.
            if (type.equalsIgnoreCase("REMOTE") && isDefault)
                throw new ConfigurationException(TPMLogger.CannotSetDefaultForRemotePartnerLoggable(name).getMessage());
            setDefaultPartner(isDefault);                                    
            setDescription(description);
            setNotes(notes);
            setAddress(address);
            setFax(fax);
            setPhone(phone);
            setEmail(email);
            setWLUserName(userName); 
            // The status string is matched against statusLevels ignoring case: "ENABLED" or
            // "enabled" gives 1 and "DISABLED" gives 2. Any other value gives -1, which isEnabled
            // treats as not enabled.
            this.status = statusLevels.indexOf(status != null ? status.toUpperCase() : status);
            // With PUBLISH_REFRESH_SHALLOW and ET_TP_ADD, publish sends only the partner name, and
            // only on the admin server after startup has completed and while the status just set
            // is enabled.
            print();
            publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_ADD);
        }
        catch (InvalidAttributeValueException e) {
            throw new ConfigurationException(TPMLogger.InvalidAttributeValueLoggable(e.getLocalizedMessage()).getMessage());
        }
        catch (ManagementException e)
        {
            throw new ConfigurationException(e);
        } 
    }

    /**
     * Copies the repository record's fields into this object. When tpConfig is still null the
     * record is first looked up by the current partner name, so the name must already be set on
     * that path; version is not part of the record and is left as it is.
     */
    private void readRepository() throws ConfigurationException
    {        
        try
        {            
            if (tpConfig == null)
                tpConfig = tpmConfig.retrieveTradingPartnerByName(getPartnerName());
        }    
        catch (RepositoryException e)
        {
            throw new ConfigurationException(e);
        }
        
        this.name = tpConfig.getName();
        this.businessId = tpConfig.getBusinessId();
        this.businessIdType = tpConfig.getBusinessIdType();
        this.isDefault = tpConfig.getIsDefault();
        this.description = tpConfig.getDescription();
        this.notes = tpConfig.getNotes();
        this.address = tpConfig.getAddress();
        this.phone = tpConfig.getPhone();
        this.fax = tpConfig.getFax();
        this.email = tpConfig.getEmail();
        this.wlsUser = tpConfig.getUserName();
        this.repType = tpConfig.getType();
        // The stored type code must be 0 or 1; any other code makes types.get throw
        // IndexOutOfBoundsException, which the record-wrapping constructor turns into a
        // ConfigurationException.
        type = (String)types.get(repType);
        this.status = tpConfig.getStatus();
        
        print();  
    }

    /**
     * Bulk load of the partner's children: bindings, then certificates, then extended property
     * sets. Each reader skips names already cached, so a second call only adds what is missing.
     */
    protected void loadFromRepository() throws ConfigurationException
    {
        readAllBindingsFromRep();
        readAllCertificatesFromRep();
        readAllExtendedPropertySetsFromRep();    
    }

    //************************************************************************
    // certificate related methods    
    //************************************************************************
    private boolean isCertificateTypeInCache(String certificateType)
    {
        // Scans the cached certificates for one whose type matches ignoring case; addCertificate
        // uses this to keep at most one CLIENT and one SERVER certificate per partner.
        Hashtable typedCache = getTypedCache("certificate");
        if(typedCache.isEmpty())
            return false;

        Iterator itr = typedCache.values().iterator();
        while(itr.hasNext())
        {
            CertificateImpl certificate = (CertificateImpl)itr.next();
            if(certificate.getCertificateType().equalsIgnoreCase(certificateType))
                return true;
        }
        return false;
    }

    /**
     * Chooses the CertificateImpl constructor by the record's runtime class. Anything that is not
     * an encryption, client or server certificate is cast to SignatureCertificate, so a record of
     * another class ends in ClassCastException.
     */
    private CertificateImpl createCertificate(RepositoryObject certificateRep)
        throws ConfigurationException
    {
        if(certificateRep instanceof EncryptionCertificate)
            return new CertificateImpl(tpConfig, (EncryptionCertificate)certificateRep);
        else if(certificateRep instanceof ClientCertificate)
            return new CertificateImpl(tpConfig, (ClientCertificate)certificateRep);
        else if(certificateRep instanceof ServerCertificate)
            return new CertificateImpl(tpConfig, (ServerCertificate)certificateRep);
        else
            return new CertificateImpl(tpConfig, (SignatureCertificate)certificateRep);
    }

    /**
     * Builds a new certificate tied to this partner object from caller values; it has no
     * repository record until addCertificateToRep runs.
     */
    private CertificateImpl createCertificate(
        String name,
        String type,
        String password,
        boolean passwordEncrypted,
        String passwordAlias,
        String certFile,
        String keyFile,
        boolean importInKeyStore)
        throws ConfigurationException
    {
        return new CertificateImpl(
            this,
            name,
            type,
            password,
            passwordEncrypted,
            passwordAlias,
            certFile,
            keyFile,
            importInKeyStore);    	
    }

    /**
     * The certificate writes its own repository record; the caller then caches and registers it.
     */
    private void addCertificateToRep(CertificateImpl certificate)
        throws ConfigurationException
    {
        certificate.createRepositoryObject();
    }
    
    /**
     * Registers under the partner-qualified name; registerCertMBean also registers the certificate
     * with the security service.
     */
    private void registerCertificate(String name, CertificateImpl certificate)
        throws InstanceAlreadyExistsException, ConfigurationException
    {
        registerCertMBean(getMBeanName(name), certificate);
    }

    /**
     * Unregisters under the same partner-qualified name and the "Certificate" MBean type used at
     * registration.
     */
    private void unregisterCertificate(String name)
    {
        MBeanHelper.UnRegisterMBean(getMBeanName(name), "Certificate");
    }

    /**
     * Loads one certificate of the given type when its name is not cached yet. Client and server
     * certificates are fetched without a name because a partner keeps one of each, so the name
     * comparison below returns null when the one found is named differently. Any type string other
     * than ENCRYPTION, CLIENT or SERVER is read as a signature certificate.
     */
    private CertificateMBean readCertificateFromRep(String name, String type)
        throws RepositoryException, ConfigurationException, InstanceAlreadyExistsException
    {
        if(!isInCache("certificate", name))
        {
            String certName = null;
            CertificateImpl certificate = null;
            RepositoryObject certificateRep;
            if("ENCRYPTION".equalsIgnoreCase(type))
                certificateRep = tpConfig.retrieveEncryptionCertificateByName(name);
            else if("CLIENT".equalsIgnoreCase(type))
                certificateRep = tpConfig.retrieveClientCertificate();
            else if("SERVER".equalsIgnoreCase(type))
                certificateRep = tpConfig.retrieveServerCertificate();
            else
                certificateRep = tpConfig.retrieveSignatureCertificateByName(name);				
            if(certificateRep == null)
                return null;
            else
            {
                certName = certificateRep.getName();
                if(!certName.equals(name))
                    return null;
					
                certificate = createCertificate(certificateRep);
                // Cached before registration: if registration throws
                // InstanceAlreadyExistsException the entry is already in the cache, which the
                // one-argument overload relies on when it catches that exception and returns the
                // cached object.
                putInCache("certificate", certName, certificate);
                registerCertificate(certName, certificate);
            }
        }
        return (CertificateImpl)getFromCache("certificate", name);
    }
    
    /**
     * Looks for a name among all certificate types, in the order encryption, signature, client,
     * server, and returns the first hit, or null when no type has a certificate with that name.
     * Repository errors become a logged ConfigurationException with the cause nested.
     */
    private CertificateMBean readCertificateFromRep(String name) throws ConfigurationException
    {
        CertificateMBean certificate = null;
        try
        {
            certificate = readCertificateFromRep(name, "ENCRYPTION");
            if(certificate != null)
                return certificate;
            certificate = readCertificateFromRep(name, "SIGNATURE");
            if(certificate != null)
                return certificate;
            certificate = readCertificateFromRep(name, "CLIENT");
            if(certificate != null)
                return certificate;
            certificate = readCertificateFromRep(name, "SERVER");

            return certificate;				
        }
        catch(RepositoryException e)
        {
        	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            ConfigurationException ce = new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorRetrieveCertificatessLoggable(name, e.getMessage())));
            ce.setNestedException(e);
            throw ce;				
        }
        catch(InstanceAlreadyExistsException ignore)
        {
            // The certificate was cached just before its registration failed, so the cached object
            // is returned as if the read had succeeded.
            if(Debug.debug) ignore.printStackTrace(TradingPartnerMgmtImpl.log.out);
            return (CertificateImpl)getFromCache("certificate", name);
        }
    }
    
    /**
     * Reads every repository certificate of one type into the cache and registers each. Client and
     * server are wrapped in a one-element list (empty when the partner has none). All types share
     * one cache keyed by name only, so a certificate whose name is already cached under another
     * type is skipped.
     */
    private void readAllCertificatesFromRep(String type)
        throws RepositoryException, ConfigurationException, InstanceAlreadyExistsException
    {
        ArrayList list = new ArrayList();
        String certName = null;
        CertificateImpl certificate = null;
		
        if("ENCRYPTION".equalsIgnoreCase(type))
            list = tpConfig.retrieveAllEncryptionCertificates();
        else if("CLIENT".equalsIgnoreCase(type))
        {
            RepositoryObject cert = tpConfig.retrieveClientCertificate();
            if(cert != null)
                list.add(cert);
        }
        else if("SERVER".equalsIgnoreCase(type))
        {
            RepositoryObject cert = tpConfig.retrieveServerCertificate();
            if(cert != null)
                list.add(cert);
        }
        else
            list = tpConfig.retrieveAllSignatureCertificates();

        if(list != null)
        {
            Iterator itr = list.iterator();
            while(itr.hasNext())
            {
                RepositoryObject cert = (RepositoryObject)itr.next();
                certName = cert.getName();
                if(!isInCache("certificate", certName))
                {
                    certificate = createCertificate(cert);
                    putInCache("certificate", certName, certificate);
                    registerCertificate(certName, certificate);
                }
            }
        }
    }
    
    /**
     * Reads all four certificate types in turn. The InstanceAlreadyExistsException handler
     * surrounds all four calls, so a registration clash ends the scan at that point and later
     * types are not read in this call; the clash itself is only printed when debugging is on.
     */
    private void readAllCertificatesFromRep() throws ConfigurationException
    {
        try
        {
            readAllCertificatesFromRep("ENCRYPTION");
            readAllCertificatesFromRep("SIGNATURE");
            readAllCertificatesFromRep("CLIENT");
            readAllCertificatesFromRep("SERVER");
        }
        catch(RepositoryException e)
        {
        	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            ConfigurationException ce = new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorRetrieveCertificatessLoggable(name, e.getMessage())));
            ce.setNestedException(e);
            throw ce;				
        }
        catch(InstanceAlreadyExistsException ignore)
        {
            if(Debug.debug) ignore.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }
    }
    
    //************************************************************************
    // binding related methods    
    //************************************************************************
    private boolean isBindingInCache(String name)
    {
        // True when the name is cached under any of the three binding categories; each category is
        // a separate map, so one name can exist in more than one.
        return (isInCache("EBXML", name) || 
                isInCache("ROSETTANET", name) ||
                isInCache("WEBSERVICE", name));
    }
    
    /**
     * Searches the ebXML, RosettaNet and web service caches in that order and returns the first
     * match, so when a name exists in several categories the ebXML binding wins; null when none
     * has it.
     */
    private BindingImpl getBindingFromCache(String name)
    {
        BindingImpl binding = (BindingImpl)getFromCache("EBXML", name);
        if (binding == null)
        {
            binding = (BindingImpl)getFromCache("ROSETTANET", name);
            if (binding == null)
                binding = (BindingImpl)getFromCache("WEBSERVICE", name);
        }
        
        return binding;
    }

    /**
     * Chooses the binding implementation by the record's runtime class; anything that is neither
     * ebXML nor RosettaNet is cast to WebServiceBinding. The back-pointer lets the binding reach
     * this partner.
     */
    private BindingImpl createBinding(RepositoryObject bindingRep)
        throws ConfigurationException
    {
        BindingImpl binding = null;
        if(bindingRep instanceof EbxmlBinding)
            binding = new EBXMLBindingImpl(tpConfig, (EbxmlBinding)bindingRep);
        else if(bindingRep instanceof RosettaNetBinding)
            binding = new RosettaNetBindingImpl(tpConfig, (RosettaNetBinding)bindingRep);
        else
            binding = new WebServiceBindingImpl(tpConfig, (WebServiceBinding)bindingRep);
        binding.setTradingPartnerInstance(this);
        return binding;
    }

    private void registerBinding(String name, BindingImpl binding)
        throws InstanceAlreadyExistsException, ConfigurationException
    {
        // Registration picks the MBean type from the binding's interface in registerBindingMBean.
        registerBindingMBean(getMBeanName(name), binding);    	
    }

    /**
     * Maps the category string, ignoring case, to the MBean type used at registration; any string
     * other than EBXML or ROSETTANET is treated as a web service binding.
     */
    private void unregisterBinding(String name, String type)
    {
        String mbeanType = null;
        if("EBXML".equalsIgnoreCase(type))
            mbeanType = "EBXMLBinding";
        else if("ROSETTANET".equalsIgnoreCase(type))
            mbeanType = "RosettaNetBinding";
        else
            mbeanType = "WebServiceBinding";
        MBeanHelper.UnRegisterMBean(getMBeanName(name), mbeanType);
    }
    
    /**
     * Deletes the binding's repository record through the matching tpConfig call, but only when
     * canUpdate() allows it. The delegate is cleared either way, so the in-memory binding is
     * detached from its record in both cases.
     */
    private void removeBindingFromRep(BindingMBean binding)
        throws RepositoryException
    {
        RepositoryObject bindingRep = (RepositoryObject)binding.getDelegateObject();
        if (canUpdate())
        {
            if(binding.isEbxml())
                tpConfig.removeEbxmlBinding( (EbxmlBinding)bindingRep);
            else if(binding.isRosettaNet())
                tpConfig.removeRosettaNetBinding( (RosettaNetBinding)bindingRep);
            else
                tpConfig.removeWebServiceBinding( (WebServiceBinding)bindingRep);
        }
        binding.setDelegateObject(null);
    }
    
    /**
     * Loads one binding of a given category when it is not cached. The type string both selects
     * the repository query, ignoring case, and serves as the cache key as given, so callers pass
     * the upper-case forms used elsewhere here. Null when the record is missing or its name
     * differs from the one asked for.
     */
    private BindingMBean readBindingFromRep(String name, String type)
        throws RepositoryException, ConfigurationException, InstanceAlreadyExistsException
    {
        if(!isInCache(type, name))
        {
            String bindingName = null;
            BindingImpl binding = null;
            RepositoryObject bindingRep;
            if("EBXML".equalsIgnoreCase(type))
                bindingRep = tpConfig.retrieveEbxmlBindingByName(name);
            else if("ROSETTANET".equalsIgnoreCase(type))
                bindingRep = tpConfig.retrieveRosettaNetBindingByName(name);
            else
                bindingRep = tpConfig.retrieveWebServiceBindingByName(name);
            
            if(bindingRep == null)
                return null;
            else
            {
                bindingName = bindingRep.getName();
                if(!bindingName.equals(name))
                    return null;
					
                binding = createBinding(bindingRep);
                putInCache(type, bindingName, binding);
                registerBinding(bindingName, binding);
                // Runs after the binding is cached and registered, so the binding's own children
                // are loaded while it is already reachable by name.
                binding.loadFromRepository();
            }
        }
        
        return (BindingImpl)getFromCache(type, name);
    }

    /**
     * Reads every repository binding of one category, skipping names already cached; each new one
     * is created, cached, registered and then loads its own children.
     */
    private void readAllBindingsFromRep(String type)
        throws RepositoryException, ConfigurationException, InstanceAlreadyExistsException
    {
        ArrayList list = new ArrayList();
        String bindingName = null;
        BindingImpl binding = null;
		
        if("EBXML".equalsIgnoreCase(type))
            list = tpConfig.retrieveAllEbxmlBindings();
        else if("ROSETTANET".equalsIgnoreCase(type))
            list = tpConfig.retrieveAllRosettaNetBindings();
        else
            list = tpConfig.retrieveAllWebServiceBindings();

        if(list != null)
        {
            Iterator itr = list.iterator();
            while(itr.hasNext())
            {
                RepositoryObject bindingRep = (RepositoryObject)itr.next();
                bindingName = bindingRep.getName();
                if(!isInCache(type, bindingName))
                {
                    binding = createBinding(bindingRep);
                    putInCache(type, bindingName, binding);
                    registerBinding(bindingName, binding);
                    binding.loadFromRepository();
                }
            }
        }
    }

    /**
     * Reads ebXML, RosettaNet and web service bindings in that order. As with certificates, an
     * InstanceAlreadyExistsException ends the scan where it happens and is only printed when
     * debugging; repository errors become a ConfigurationException with the cause nested.
     */
    private void readAllBindingsFromRep() throws ConfigurationException
    {
        try
        {
            readAllBindingsFromRep("EBXML");
            readAllBindingsFromRep("ROSETTANET");
            readAllBindingsFromRep("WEBSERVICE");
        }
        catch(RepositoryException e)
        {
        	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            ConfigurationException ce = new ConfigurationException(TPMLogger.ErrorRetrieveBindingsLoggable(name, e.getMessage()).getMessage());
            ce.setNestedException(e);
            throw ce;				
        }
        catch(InstanceAlreadyExistsException ignore)
        {
            if(Debug.debug) ignore.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }
    }

    //************************************************************************
    // extended property set related methods    
    //************************************************************************
    private ExtendedPropertySetImpl createExtendedPropertySet(RepositoryObject propSetRep)
        throws ConfigurationException
    {
        // Wraps an existing repository record for an extended property set.
        return new ExtendedPropertySetImpl(tpConfig, (ExtendedPropertySet)propSetRep);
    }
    
    /**
     * Builds a new property set from an XML string; it has no repository record until
     * addExtendedPropertySetToRep runs.
     */
    private ExtendedPropertySetImpl createExtendedPropertySet(String name, String description, String notes, String xml)
        throws ConfigurationException
    {
        return new ExtendedPropertySetImpl(this, name, description, notes, xml);
    }
    
    /**
     * Same as the string form but takes an already parsed DOM element.
     */
    private ExtendedPropertySetImpl createExtendedPropertySet(String name, String description, String notes, Element xml)
        throws ConfigurationException
    {
        return new ExtendedPropertySetImpl(this, name, description, notes, xml);
    }
    
    /**
     * Creates the repository record from name, description and notes only; the XML content is not
     * passed here. The new record becomes the property set's delegate, so later calls on propSet
     * act on it.
     */
    private void addExtendedPropertySetToRep(ExtendedPropertySetImpl propSet) 
        throws RepositoryException
    { 
        ExtendedPropertySet epsConfig = tpConfig.addExtendedPropertySet(
            propSet.getPropertySetName(),
            propSet.getDescription(),
            propSet.getNotes());
        propSet.setDelegateObject(epsConfig);
    }
    
    /**
     * Deletes the repository record only when canUpdate() allows it; the delegate is cleared in
     * every case.
     */
    private void removeExtendedPropertySetFromRep(ExtendedPropertySetMBean propSet)
        throws RepositoryException
    { 
        ExtendedPropertySet epsConfig  = (ExtendedPropertySet)propSet.getDelegateObject();
        if (canUpdate())
            tpConfig.removeExtendedPropertySet(epsConfig);
        propSet.setDelegateObject(null);
    }
    
    /**
     * Registers under the partner-qualified name with the "ExtendedPropertySet" MBean type.
     */
    private void registerExtendedPropertySet(String name, ExtendedPropertySetImpl propSet)
        throws InstanceAlreadyExistsException, ConfigurationException
    {
        registerExpMBean(getMBeanName(name), propSet);
    }
    
    private void unregisterExtendedPropertySet(String name)
    {
        MBeanHelper.UnRegisterMBean(getMBeanName(name), "ExtendedPropertySet");
    }
    
    /**
     * Loads one property set by name when it is not cached. Unlike the certificate and binding
     * readers there is no second name comparison; null when the repository has no such set.
     */
    private ExtendedPropertySetMBean readExtendedPropertySetFromRep(String propSetName)
        throws ConfigurationException, RepositoryException, InstanceAlreadyExistsException
    {
        if(!isInCache("extended-property-set", propSetName))
        {
            ExtendedPropertySetImpl propSet = null;
            RepositoryObject propSetRep = tpConfig.retrieveExtendedPropertySetByName(propSetName);
            if(propSetRep == null)
                return null;

            propSet = createExtendedPropertySet(propSetRep);
            putInCache("extended-property-set", propSetName, propSet);
            registerExtendedPropertySet(propSetName, propSet);
        }
        
        return (ExtendedPropertySetImpl)getFromCache("extended-property-set", propSetName); 
    }
    
    /**
     * Reads every repository property set into the cache, skipping names already present. A
     * registration clash ends the loop where it happens and is only printed when debugging;
     * repository errors become a logged ConfigurationException.
     */
    void readAllExtendedPropertySetsFromRep()
        throws ConfigurationException
    {
        try 
        {
            String propSetName = null;
            ExtendedPropertySetImpl propSet = null;
            ArrayList list = tpConfig.retrieveAllExtendedPropertySets();
            if(list != null)
            {
                Iterator itr = list.iterator();
                while(itr.hasNext())
                {
                    RepositoryObject propSetRep = (RepositoryObject)itr.next(); 
                    propSetName = propSetRep.getName();
                    if(!isInCache("extended-property-set", propSetName))
                    {
                        propSet = createExtendedPropertySet(propSetRep);
                        putInCache("extended-property-set", propSetName, propSet);
                        registerExtendedPropertySet(propSetName, propSet);
                    }
                }
            }
        }       
        catch (RepositoryException e) 
        {
        	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
        	throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.ExtPropRepAccessLoggable(e.getMessage(), name)));
        }
        catch(InstanceAlreadyExistsException ignore)
        {
            if(Debug.debug) ignore.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }
    }
       
    /**
     * Child MBean name: partner name, "$", child name; partner "P1" and binding "rn1" give
     * "P1$rn1". It uses the partner name at call time, so registration and unregistration of one
     * child match only while the partner name is unchanged.
     */
    private String getMBeanName(String bindingName)
    {
        return (new StringBuffer().append(getPartnerName()).append("$").append(bindingName).toString());
    }

    /**
     * Writes all fields at debug level 20 when debugging is on; nothing happens otherwise.
     */
    private void print()
    {
        if (Debug.debug) Debug.debug(20, (new StringBuffer()).append("TradingPartnerImpl.print() name = ").append(name).append(" businessId = ").append(businessId).append(" businessIdType = ").append(businessIdType).append(" isDefault = ").append(isDefault).append(" type = ").append(type).append(" description = ").append(description).append(" notes = ").append(notes).append(" address = ").append(address).append(" fax = ").append(fax).append(" phone = ").append(phone).append(" email = ").append(email).append(" wlsUser = ").append(wlsUser).toString());
    }



    /**
     * Returns the type exactly as given to setPartnerType, not upper-cased, while repType holds
     * the index of its upper-case form.
     */
    public String getPartnerType()
    {
        return type;
    }

    /**
     * Numeric form of the type; the repository takes this, not the string.
     */
    protected int getRepType()
    {
        return repType;
    }

    /**
     * After validation against types, stores the string as given and the index of its upper-case
     * form; "REMOTE" gives repType 1. Like the other identity setters, it leaves
     * modifiedBasicAttributes false.
     */
    public void setPartnerType(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNotNull("type", newValue, types))
        {
            type = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = false;
            repType = types.indexOf(newValue.toUpperCase());
        }
    }
    
    /**
     * Reflects the last value set or read; updateInternal replaces it with Helper.canTPBeDefault's
     * result when it writes.
     */
    public boolean isDefaultPartner()
    {
        if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.isDefault() == > ").append(isDefault).toString());
        return isDefault;
    }

    /**
     * Takes any value without validation; the remote-partner check in the argument constructor and
     * Helper.canTPBeDefault in updateInternal are what limit it.
     */
    public void setDefaultPartner(boolean newValue) throws InvalidAttributeValueException
    {
        isDefault = newValue;
        if (!isModified) {}
        isModified = true;
        modifiedBasicAttributes = true;
    }

    public String getEmail()
    {
        return email;
    }

    /**
     * When the validator rejects a value without throwing, the field and both flags stay as they
     * were; an accepted value lives only in memory until updateInternal writes it.
     */
    public void setEmail(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("email", newValue))
        {
            email = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = true;
        }
    }

    public String getAddress()
    {
        return address;
    }

    /**
     * The extra true argument to the validator is also passed for description and notes; the field
     * is written as a child element, not an attribute, by toXmlElement.
     */
    public void setAddress(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("address", newValue, true))
        {
            address = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = true;
        }
    }

    public String getPhone()
    {
        return phone;
    }

    /**
     * Passes Helper.BLANKS_ALLOWED to the validator, as setFax does; an accepted value counts as a
     * basic attribute change.
     */
    public void setPhone(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("phone", newValue, Helper.BLANKS_ALLOWED))
        {
            phone = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = true;
        }
    }

    public String getFax()
    {
        return fax;
    }

    /**
     * Same validation and flags as setPhone; published under the key "fax".
     */
    public void setFax(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("fax", newValue, Helper.BLANKS_ALLOWED))
        {
            fax = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = true;
        }
    }
    
    /**
     * User name stored as the repository's user name and published under the key "username".
     */
    public String getWLUserName()
    {
        return wlsUser;
    }
    
    /**
     * Written to the repository through setUserName in updateInternal; an accepted value counts as
     * a basic attribute change.
     */
    public void setWLUserName(String newValue)  throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("wlsusername", newValue))
        {
            wlsUser = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = true;
        }
    }
    
    /**
     * The partner name also prefixes child MBean names and is the key readRepository uses when it
     * has no record yet.
     */
    public String getPartnerName()
    {
        return name;
    }

    /**
     * A new name is written to the repository by updateInternal. Renaming leaves
     * modifiedBasicAttributes false, so an active partner on a running server cannot be renamed
     * unless a status change is pending.
     */
    public void setPartnerName(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNotNull("name", newValue))
        {
            name = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = false;            
        }
    }
    
    public String getDescription()
    {
        return description;
    }

    /**
     * Besides the usual flags it raises allowedChange, as setNotes and setVersion do.
     */
    public void setDescription(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("description", newValue, true))
        {
            description = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = true;
            allowedChange = true;
        }
    }

 
    public String getNotes()
    {
        return notes;
    }

    /**
     * Same validation and flags as setDescription; published under the key "notes".
     */
    public void setNotes(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("notes", newValue, true))
        {
            notes = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = true;
            allowedChange = true;
        }
    }

    /**
     * Held only in memory: version is neither read from nor written to the repository, but it is
     * published in the full attribute set and compared in equals.
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * Raises isModified without touching modifiedBasicAttributes, so it leaves the previous
     * setter's choice in force.
     */
    public void setVersion(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("version", newValue))
        {
            version = newValue;
            if (!isModified) {}
            isModified = true;
            allowedChange = true;
        }
    }
    
    public String getBusinessId()
    {
        return businessId;
    }
    
    /**
     * Uniqueness is not checked here; updateInternal rejects the write when the "business-id"
     * cache maps this id to a partner with another name.
     */
    public void setBusinessId(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("businessId", newValue))
        {
            businessId = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = false;            
        }
    }
        
    public String getBusinessIdType()
    {
        return businessIdType;
    }
    
    /**
     * Same validation and flags as setBusinessId; written to the repository before the business id
     * itself in updateInternal.
     */
    public void setBusinessIdType(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("businessIdType", newValue))
        {
            businessIdType = newValue;
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = false;            
        }
    }
    
    //************************************************************************
    // extended property set methods
    // ***********************************************************************    
    public void addExtendedPropertySet(String name, String description, String notes, String xml)
        throws ConfigurationException, InstanceAlreadyExistsException   
    {
        // The duplicate check runs before the transaction. Then the set is built, its repository
        // record created, its XML parsed, and it is cached and registered, in that order. Any
        // failure aborts and becomes a ConfigurationException whose message includes the cause's
        // message, without the cause attached; commit still runs from finally.
        if(isInCache("extended-property-set", name))
            throw new InstanceAlreadyExistsException(TPMLogger.ExtendedPropertySetAlreadyExistsLoggable(name, getPartnerName()).getMessage());
        
        try
        {
            startTransaction();
            ExtendedPropertySetImpl propSet = createExtendedPropertySet(name, description, notes, xml);            
            if (Debug.debug) Debug.debug(20, (new StringBuffer()).append("TradingPartnerImpl.addExtendedPropertySet name = ").append(propSet.getPropertySetName()).append(" description = ").append(propSet.getDescription()).append(" notes = ").append(propSet.getNotes()).toString());
            addExtendedPropertySetToRep(propSet);
            propSet.parseXML();
    	    putInCache("extended-property-set", name, propSet);
    	    registerExtendedPropertySet(name, propSet);
        }
        catch (Exception re)
        {
            try { abortTransaction(); } catch (Exception abort) { if (Debug.debug) abort.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            if (Debug.debug) re.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ConfigurationException(TPMLogger.CannotAddExtendedPropertySetLoggable(getPartnerName(), re.getMessage()).getMessage());
        }
        finally
        {
            try { commitTransaction();} catch (Exception commit) { if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * For internal use only; takes the property set XML as a DOM element.
     */
    public void addExtendedPropertySetInternal(String name, String description, String notes, Element xml)
    throws ConfigurationException, InstanceAlreadyExistsException   
	{
		// Same steps and error handling as addExtendedPropertySet, with the XML already parsed
		// into a DOM element.
		if(isInCache("extended-property-set", name))
			throw new InstanceAlreadyExistsException(TPMLogger.ExtendedPropertySetAlreadyExistsLoggable(name, getPartnerName()).getMessage());
		
		try
		{
			startTransaction();
		
			ExtendedPropertySetImpl propSet = createExtendedPropertySet(name, description, notes, xml);            
			if (Debug.debug) Debug.debug(20, (new StringBuffer()).append("TradingPartnerImpl.addExtendedPropertySetInternal name = ").append(propSet.getPropertySetName()).append(" description = ").append(propSet.getDescription()).append(" notes = ").append(propSet.getNotes()).toString());
			addExtendedPropertySetToRep(propSet);
			propSet.parseXML();
			putInCache("extended-property-set", name, propSet);
			registerExtendedPropertySet(name, propSet);
		}
		catch (Exception re)
		{
			try { abortTransaction(); } catch (Exception abort) { if (Debug.debug) abort.printStackTrace(TradingPartnerMgmtImpl.log.out); }
			if (Debug.debug) re.printStackTrace(TradingPartnerMgmtImpl.log.out);
			throw new ConfigurationException(TPMLogger.CannotAddExtendedPropertySetLoggable(getPartnerName(), re.getMessage()).getMessage());
		}
		finally
		{
			try { commitTransaction();} catch (Exception commit) { if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out); }
		}
	}
    
    /**
     * Only cached sets can be removed: a name not yet loaded from the repository gives
     * InstanceNotFoundException. The set is unregistered and uncached, told to remove itself, and
     * then its repository record is deleted. isAborted turns false only after all of these
     * succeed.
     */
    public void removeExtendedPropertySet(String name)
        throws InstanceNotFoundException, DeleteException
    {   
        if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.removeExtendedPropertySet() removing extended property set name = ").append(name).toString());
        if(!isInCache("extended-property-set", name))
            throw new InstanceNotFoundException(TPMLogger.NoExtendedPropSetConfiguredLoggable(name, getPartnerName()).getMessage());
        
        boolean isAborted = true;
        try
        {
            startTransaction();
            ExtendedPropertySetImpl propSet = 
                (ExtendedPropertySetImpl)getFromCache("extended-property-set", name);
            unregisterExtendedPropertySet(name);            
            removeFromCache("extended-property-set", name);
            propSet.remove();
            // remove from rep
            removeExtendedPropertySetFromRep(propSet);            
            isAborted = false;
        }
        catch(RepositoryException e) 
        {
            // A RepositoryException is handled by this first catch, which logs and throws
            // DeleteException without calling abortTransaction; commitTransaction still runs from
            // finally.
            throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.RepositoryExpSetAccessLoggable(e.getMessage(), name, tpConfig.getName())));
        }
        catch(Exception e)
        {
            if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            try
            {
                if (isAborted)
                    abortTransaction();
            }
            catch(Exception e1)
            {
                if (Debug.debug) e1.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            
            // Other failures abort, unless isAborted was already cleared, and keep a
            // DeleteException as it is or wrap anything else in one.
            if (e instanceof DeleteException)
                throw (DeleteException)e;
            else
                throw new DeleteException(e);
        }
        finally
        {
            try { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    //************************************************************************
    // certificate methods
    //************************************************************************
    public void addCertificate(
        String name,
        String type,
        String password,
        boolean passwordEncrypted,
        String passwordAlias,
        String certFile,
        String keyFile,
        boolean importInKeyStore
    ) throws InstanceAlreadyExistsException, ConfigurationException
    {   
        // The name must be new in the certificate cache, which holds all types together. The
        // certificate is built, its repository record written, then cached and registered; a
        // failure at any step aborts the transaction.
        if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.addCertificate() adding certificate name = ").append(name).append(" type = ").append(type).append(" certLocation = ").append(certFile).toString());

        if(isInCache("certificate", name))
            throw new InstanceAlreadyExistsException(TPMLogger.CertificateAlreadyExistsLoggable(name, type, getPartnerName()).getMessage());
            
        try
        {
            startTransaction();
            // Client and server certificates are limited to one each per partner: a second CLIENT,
            // compared ignoring case, fails with ConfigurationException while encryption and
            // signature certificates can be added in any number.
            if( ( "CLIENT".equalsIgnoreCase(type) ||
                  "SERVER".equalsIgnoreCase(type) ) && isCertificateTypeInCache(type))
            {
                throw new ConfigurationException(TPMLogger.ErrorCertificateTypeAlreadyExistsLoggable(type, getPartnerName()).getMessageText());
            }
            else
            {
                CertificateImpl certificate = createCertificate(
                    name,
                    type,
                    password,
                    passwordEncrypted,
                    passwordAlias,
                    certFile,
                    keyFile,
                    importInKeyStore);			
                addCertificateToRep(certificate);
                putInCache("certificate", name, certificate);
                registerCertificate(name, certificate);
             }
        }
        catch (Exception re)
        {
            try 
            { 
                abortTransaction(); 
            } 
            catch (Exception abort) 
            { 
                if (Debug.debug) 
                    abort.printStackTrace(TradingPartnerMgmtImpl.log.out); 
            }
            if (Debug.debug) 
                re.printStackTrace(TradingPartnerMgmtImpl.log.out);

            // ConfigurationExceptions, including the one-per-type refusal above, keep their own
            // message; anything else is reported with the keystore import message.
            if(re instanceof ConfigurationException) {
                throw (ConfigurationException)re;
            }
            else {
                throw new ConfigurationException(TPMLogger.ErrorImportingCertificateToKeyStoreLoggable(re.getMessage()).getMessage());
            }
        }
        finally
        {
            try { commitTransaction();} catch (Exception commit) { if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }

    /**
     * An active certificate is not removed: DeleteException is thrown with isAborted already
     * false, so no abort happens. An inactive one is removed only when canDeleteCert() agrees;
     * otherwise the call returns quietly with the certificate still cached and registered.
     */
    public void removeCertificate(String name, boolean removeCertFromKeyStore)
        throws InstanceNotFoundException, DeleteException
    {
        if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.removeCertificate() removing certificate ").append(name).toString());
        if(!isInCache("certificate", name))
            throw new InstanceNotFoundException(TPMLogger.CertificateNotFoundExceptionLoggable(name, getPartnerName()).getMessage());

        boolean isAborted = true;
        try
        {
            startTransaction();
            CertificateImpl certificate = (CertificateImpl)getFromCache("certificate", name);
            if(certificate.isActive())
            {
                isAborted = false;
                throw new DeleteException(new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Certificate").getMessage()));
            }
            else //remove iff there are no inbound references            
            {
                if(certificate.canDeleteCert())
                {
                    // Removal from the keystore is up to the flag; unregistering and uncaching
                    // follow only after the certificate's own remove succeeds.
                    certificate.remove(removeCertFromKeyStore);
                    unregisterCertificate(name);
                    removeFromCache("certificate", name);                    
                }
            }
        }
        catch(Exception e)
        {
            if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            try
            {
                if (isAborted)
                    abortTransaction();
            }
            catch(Exception e1)
            {
                if (Debug.debug) e1.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if (e instanceof DeleteException)
                throw (DeleteException)e;
            else
                throw new DeleteException(e);
        }
        finally
        {
            // Clearing isAborted here has no effect on the outcome; only the commit matters at
            // this point.
            try { isAborted = false; commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * Removes every cached certificate through removeCertificate with the given keystore flag. The
     * loop walks an array copy, so removals from the cache do not disturb it; the first failure
     * stops the loop and aborts.
     */
    private void removeAllCertificates(boolean removeFromKeystore)
        throws DeleteException
    {
        try 
        {
            startTransaction();
            CertificateMBean[] certs = retrieveAllCertificates();
            for(int i = 0; i < certs.length; i++) 
            {
                CertificateMBean certificateMBean = certs[i];
                removeCertificate(certificateMBean.getCertificateName(), removeFromKeystore);
            }
        }
        catch (Exception e)
        {
            try { abortTransaction(); } catch(Exception e1) { if (Debug.debug) e1.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            
            if (e instanceof DeleteException)
                throw (DeleteException)e;
            else
                throw new DeleteException(e.getMessage());
        }
        finally
        {
            try { commitTransaction();} catch (Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }    
    }
    
    /**
     * Collects cached certificates whose type matches ignoring case and returns them as an array;
     * an empty cache or no match gives an empty array. Only the cache is searched, not the
     * repository.
     */
    public CertificateMBean[] retrieveCertificatesByType(String type)
        throws ManagementException
    {
        if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.retrieveCertificatesByType() retrieve Certificate type = ").append(type).toString());
        ArrayList certificates = new ArrayList();

        try
        {
            startTransaction();
            Hashtable typedCache = getTypedCache("certificate");
            if(typedCache.isEmpty())
                return new CertificateMBean[0] ;
            
            Iterator itr = typedCache.values().iterator();
            while(itr.hasNext())
            {
                CertificateImpl certificate = (CertificateImpl)itr.next();
                if(certificate.getCertificateType().equalsIgnoreCase(type))
                    certificates.add(certificate);
            }

            if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.retrieveCertificatesByType() found ").append(certificates.size()).append(" ceritificate of type ").append(type).toString());
            if (certificates.size() > 0)
                return (CertificateMBean[])certificates.toArray(new CertificateMBean[0]);
            else
                if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.retrieveCertificatesByType() No certs of type ").append(type).append(" found ").toString());
        }
        catch(Exception e)
        {
            try { abortTransaction(); } catch (Exception ae) { if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            throw new ManagementException(e);
        }
        finally
        {
            try { commitTransaction();} catch (Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
        
        return new CertificateMBean[0] ;
    }

    /**
     * Snapshot of the certificate cache as an array; nothing is read from the repository.
     */
    public CertificateMBean[] retrieveAllCertificates()
        throws ManagementException
    {
        try
        {
            startTransaction();
            return (CertificateMBean[])getTypedCache("certificate").values().toArray(new CertificateMBean[0]);
        }
        catch(Exception e)
        {
            throw new ManagementException(e);
        }
        finally
        {
            try { commitTransaction();} catch (Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * A null name gives null. On a cache miss every certificate type is searched in the
     * repository; the result is whatever the cache then holds, which is null when no type has that
     * name.
     */
    public CertificateMBean retrieveCertificateByName(String name)
        throws ManagementException, InstanceNotFoundException
    {
        if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.retrieveCertificateByName() name ").append(name).toString());
        if(name == null)
            return null;
        
        if(!isInCache("certificate", name))
        {
            try
            {
                startTransaction();
                if (Debug.debug) Debug.debug(20,"TradingPartnerImpl.retrieveCertificate() no certificate with the name exists");
                readCertificateFromRep(name);
            }
            catch(Exception e)
            {
                throw new ManagementException(e);
            }
            finally
            {
                try { commitTransaction();} catch (Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            }
        }
        return (CertificateMBean)getFromCache("certificate", name);
    }
    
    /**
     * Returns the security certificate behind a named certificate MBean. A name that matches no
     * certificate leaves cert null, and the resulting exception reaches the caller as a
     * ManagementException.
     */
    public java.security.cert.Certificate retrieveCertificate(String name)
        throws ManagementException, InstanceNotFoundException
    {    	
        if(name == null)
            return null;
            
        try
        {
            startTransaction();
            CertificateImpl cert = (CertificateImpl)retrieveCertificateByName(name);
            return cert.getCertificate();
        }
        catch(Exception e)
        {
            throw new ManagementException(e);
        }
        finally
        {
            try { commitTransaction();} catch (Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * The management singleton fetched in the constructor; reset sets it to null.
     */
    public TradingPartnerMgmtMBean retrieveTradingPartnerMgmt()
       throws ManagementException
    {
        return tpmInstance;    
    }
    
    /**
     * Builds the ebXML binding from the given values and hands it to addReferenceToEBXMLBinding.
     * Every failure, including a duplicate name, reaches the caller as a ConfigurationException,
     * since addReferenceToEBXMLBinding's InstanceAlreadyExistsException is caught here too.
     */
    public void addEBXMLBinding(
        String name,
        String businessProtocolName,
        String businessProtocolVersion,
        boolean isDefault,
        boolean isSignatureRequired,
        boolean isReceiptSignatureRequired,
        String deliverySematics,
        int retryCount,
        String retryInterval,
        String persistDuration) 
    throws ConfigurationException, InstanceAlreadyExistsException
    {
        try
        {
            startTransaction();
            EBXMLBindingImpl ebxml =
                new EBXMLBindingImpl(
                    this,
                    name,
                    businessProtocolName,
                    businessProtocolVersion,
                    isDefault,
                    isSignatureRequired,
                    isReceiptSignatureRequired,
                    deliverySematics,
                    retryCount,
                    retryInterval,
                    persistDuration);
                        
            addReferenceToEBXMLBinding(ebxml);
        }
        catch (Exception e)
        {
            try { abortTransaction(); } catch (Exception ae) { if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            throw new ConfigurationException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * Same pattern for RosettaNet: build from values, then addReferenceToRosettaNetBinding; every
     * failure becomes a ConfigurationException.
     */
    public void addRosettaNetBinding(
               String name,
               String businessProtocolName,
               String businessProtocolVersion,
               boolean isDefault,
               boolean isSignatureRequired,
               boolean isReceiptSignatureRequired,
               String messageDigestAlgorithm,
               String cipherAlgorithm,
               String encryptionLevel,
               int retryCount,
               String retryInterval,
               String processTimeout) 
    throws ConfigurationException, InstanceAlreadyExistsException
    {
        try
        {
            startTransaction();
            RosettaNetBindingImpl rnInstance =
                new RosettaNetBindingImpl(
                    this,
                    name,
                    businessProtocolName,
                    businessProtocolVersion,
                    isDefault,
                    isSignatureRequired,
                    isReceiptSignatureRequired,
                    messageDigestAlgorithm,
                    cipherAlgorithm,
                    encryptionLevel,
                    retryCount,
                    retryInterval,
                    processTimeout);
            addReferenceToRosettaNetBinding(rnInstance);
        }
        catch (Exception e)
        {
            try { abortTransaction(); } catch (Exception ae) { if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            throw new ConfigurationException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }

    /**
     * Web service bindings take only a name; the rest follows addReferenceToWebServiceBinding with
     * the same wrapping of failures.
     */
    public void addWebServiceBinding(String name) 
    throws ConfigurationException, InstanceAlreadyExistsException
    {
    	try
        {
            startTransaction();
            WebServiceBindingImpl ws = new WebServiceBindingImpl(this, name);            
            addReferenceToWebServiceBinding(ws);
        }
        catch (Exception e)
        {
            try { abortTransaction(); } catch (Exception ae) { if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            throw new ConfigurationException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }

    /**
     * Only cached bindings can be removed; the name is looked up across all three categories and
     * the first match in ebXML, RosettaNet, web service order is used. An active binding gives
     * DeleteException without an abort.
     */
    public void removeBinding(String name)
        throws DeleteException, InstanceNotFoundException
    {
        if(!isBindingInCache(name))
            throw new InstanceNotFoundException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, "")));        
        boolean isAborted = true;
        try
        {
            startTransaction();
            BindingMBean binding = getBindingFromCache(name);
            if (binding.isActive())
            {
                isAborted = false;
                throw new DeleteException(new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Binding").getMessage()));
            }
            else
            {
                // The binding's business protocol name is used as the category key both to choose
                // the MBean type and to uncache it, so it has to match the key the binding was
                // cached under.
                unregisterBinding(name, binding.getBusinessProtocolName());
                removeFromCache(binding.getBusinessProtocolName(), name);
                binding.remove();                
            }
            // The repository record is deleted only after the MBean, cache entry and the binding's
            // own children are gone.
            removeBindingFromRep(binding);
            isAborted = false;
        }
        catch(Exception e)
        {
            try
            {
                if (isAborted)
                    abortTransaction();
            }
            catch(Exception e1)
            {
                if (Debug.debug) e1.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            
            if (e instanceof DeleteException)
                throw (DeleteException)e;
            else
                throw new DeleteException(e);
         }
         finally
         {
            try { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
         }
    }
    
    public void removeReferenceForBinding(BindingMBean mbean)
        throws DeleteException,
               InstanceNotFoundException
    {
    }
    
    /**
     * With true, each binding only drops the references other objects hold to it, and the caches
     * are kept. With false, each binding is removed through removeBinding and all three binding
     * caches are cleared afterwards. The loop walks an array copy, so removal from the caches does
     * not disturb it.
     */
    private void removeAllBindings(boolean removeOutboundReferences)
       throws DeleteException
    {
        try
        {
            startTransaction();
            BindingMBean[] arr = retrieveAllBindings();
            for(int i=0; i<arr.length; i++)
            {
                BindingMBean bindingMBean = arr[i];
                if(removeOutboundReferences)
                    ((BindingImpl)bindingMBean).removeForeignReferencers();    	                            	
                else
                    removeBinding(bindingMBean.getBindingName());
            }
            if(!removeOutboundReferences)
            {
                removeAllFromCache("EBXML");
                removeAllFromCache("ROSETTANET");
                removeAllFromCache("WEBSERVICE");
            }
        }
        catch(Exception e)
        {
            try { abortTransaction(); } catch(Exception e1) { if (Debug.debug) e1.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            if (e instanceof DeleteException)
                throw (DeleteException)e;
            else
                throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotDeleteRepBindingLoggable(name, e.getMessage())));
        }
        finally
        {
            try  { commitTransaction(); }  catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }    
    }
    
    /**
     * Full removal of every binding and binding cache entry.
     */
    public void removeAllBindings()
       throws DeleteException
    {
        removeAllBindings(false);
    }
    
    /**
     * Removes each cached property set through removeExtendedPropertySet, then clears the
     * category. The first failure aborts and becomes a DeleteException.
     */
    public void removeAllExtendedPropertySet()
        throws DeleteException
    {		
        try
        {
            startTransaction();
            // The values are copied into a new list first because removeExtendedPropertySet
            // removes entries from this same cache while the loop runs.
            Iterator itr = new ArrayList(getTypedCache("extended-property-set").values()).iterator();
            while (itr.hasNext())
            {
                ExtendedPropertySetMBean exp = (ExtendedPropertySetMBean) itr.next();
                removeExtendedPropertySet(exp.getPropertySetName());
            }
            removeAllFromCache("extended-property-set");
        }
        catch (Exception e)
        {
            try { abortTransaction(); } catch (Exception ae) { if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            throw new DeleteException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }

    /**
     * Concatenates the three binding caches in the order ebXML, RosettaNet, web service; nothing
     * is read from the repository.
     */
    public BindingMBean[] retrieveAllBindings() throws ManagementException
    {
        ArrayList bindings = new ArrayList();
        try
        {
            startTransaction();
            bindings.addAll(getTypedCache("EBXML").values());
            bindings.addAll(getTypedCache("ROSETTANET").values());
            bindings.addAll(getTypedCache("WEBSERVICE").values());
        }
        catch(Exception e)
        {
            throw new ManagementException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
        return (BindingMBean[])bindings.toArray(new BindingMBean[bindings.size()]);    
    }

    /**
     * Matches the name ignoring case across all cached bindings and returns the first hit in
     * ebXML, RosettaNet, web service order; no match ends in a ManagementException.
     */
    public BindingMBean retrieveBindingByName(String name) throws ManagementException
    {
        try
        {
            startTransaction();
            BindingMBean[] bindings = retrieveAllBindings();
            for (int i = 0; i < bindings.length; i++)
            {
                BindingMBean binding = bindings[i];
                if (binding.getBindingName().equalsIgnoreCase(name))
                    return binding;
            }
        }
        catch(Exception e)
        {
            throw new ManagementException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }    
        throw new ManagementException(TPMLogger.NoBindingWithNameExistsLoggable(name, getPartnerName()).getMessage());
    }

    /**
     * Cache snapshot of ebXML bindings only; the typed array needs every cached value to implement
     * EBXMLBindingMBean.
     */
    public EBXMLBindingMBean[] retrieveAllEbXmlBindings() throws ManagementException
    {
        try
        {
            startTransaction();
            return (EBXMLBindingMBean[])getTypedCache("EBXML").values().toArray(new EBXMLBindingMBean[0]);
        }
        catch(Exception e)
        {
            throw new ManagementException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }

    /**
     * Cache snapshot of RosettaNet bindings; the failure-notifier and report-administrator
     * searches below go through it.
     */
    public RosettaNetBindingMBean[] retrieveAllRosettaNetBindings() throws ManagementException
    {
        try
        {
            startTransaction();
            return (RosettaNetBindingMBean[])getTypedCache("ROSETTANET").values().toArray(new RosettaNetBindingMBean[0]);
        }
        catch(Exception e)
        {
            throw new ManagementException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
	/**
	 * Cache snapshot of web service bindings only.
	 */
	public WebServiceBindingMBean[] retrieveAllWebServiceBindings() 
    throws ManagementException
	{
        try
        {
            startTransaction();
            return (WebServiceBindingMBean[])getTypedCache("WEBSERVICE").values().toArray(new WebServiceBindingMBean[0]);
        }
        catch(Exception e)
        {
            throw new ManagementException(e);
        }
        finally
        {
            try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }        
	}

    /**
     * On a cache miss the binding is read from the repository; the result is whatever the cache
     * then holds, which is null when no such binding exists.
     */
    public EBXMLBindingMBean retrieveEBXMLBinding(String name) throws ManagementException
    {
        if(!isInCache("EBXML", name))
        {
            try
            {
                startTransaction();
                readBindingFromRep(name, "EBXML");
            }
            catch(Exception e)
            {
                throw new ManagementException(e);
            }
            finally
            {
                try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            }            
        }
        return (EBXMLBindingMBean)getFromCache("EBXML", name);
    }

    /**
     * Same lazy read as retrieveEBXMLBinding for the RosettaNet category.
     */
    public RosettaNetBindingMBean retrieveRosettaNetBinding(String name) throws ManagementException
    {
        if(!isInCache("ROSETTANET", name))
        {
            try
            {
                startTransaction();
                readBindingFromRep(name, "ROSETTANET");
            }
            catch(Exception e)
            {
                throw new ManagementException(e);
            }
            finally
            {
                try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            }
        }
        return (RosettaNetBindingMBean)getFromCache("ROSETTANET", name);
    }    
    
	/**
	 * Same lazy read for the web service category.
	 */
	public WebServiceBindingMBean retrieveWebServiceBinding(String name) 
    throws ManagementException
	{
        if(!isInCache("WEBSERVICE", name))
        {
            try
            {
                startTransaction();
                readBindingFromRep(name, "WEBSERVICE");
            }
            catch(Exception e)
            {
                throw new ManagementException(e);
            }
            finally
            {
                try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            }
        }
        return (WebServiceBindingMBean)getFromCache("WEBSERVICE", name);
	}   
    
    /**
     * Cache snapshot with no transaction and no repository read; sets not loaded yet are missing
     * from it.
     */
    public ExtendedPropertySetMBean[] retrieveAllExtendedPropertySets() throws ManagementException
    {
        return (ExtendedPropertySetMBean[])getTypedCache("extended-property-set").values().toArray(new ExtendedPropertySetMBean[0]);
    }

    /**
     * On a cache miss the set is read from the repository; null when it does not exist there
     * either.
     */
    public ExtendedPropertySetMBean retrieveExtendedPropertySet(String name) throws ManagementException    
    {
        if(!isInCache("extended-property-set", name))
        {
            try
            {
                startTransaction();
                readExtendedPropertySetFromRep(name);
            }
            catch(Exception e)
            {
                throw new ManagementException(e);
            }
            finally
            {
                try  { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            }            
        }
        return (ExtendedPropertySetMBean)getFromCache("extended-property-set", name);
    }
    
    

    /**
     * Adds a binding object built elsewhere: after the duplicate check, the repository record is
     * created from its values, becomes its delegate, the back-pointer is set, and it is cached and
     * registered. Repository and registration failures abort and become a ConfigurationException.
     */
    public void addReferenceToEBXMLBinding(EBXMLBindingMBean mbean) 
        throws ConfigurationException, InstanceAlreadyExistsException
    {   

        EBXMLBindingImpl e = (EBXMLBindingImpl)mbean;
        String name = e.getBindingName();
        if(isInCache("EBXML", name))
            throw new InstanceAlreadyExistsException(TPMLogger.EBXMLBindingAlreadyExistsLoggable(name, getPartnerName()).getMessage());
        
        // Runs outside the try, so any exception from the default-binding check reaches the caller
        // unwrapped and before a transaction is opened.
        Helper.canBindingBeDefault(mbean);
        try
        {
            startTransaction();
            
            // Retry interval and persist duration are stored as their duration descriptions, not
            // the raw strings given to the binding.
            EbxmlBinding ebxmlConfig = tpConfig.addEbxmlBinding(name,
                                                                e.getBusinessProtocolName(),
                                                                e.getBusinessProtocolVersion(),
                                                                e.isDefaultBinding(),
                                                                e.isSignatureRequired(),
                                                                e.isSignatureReceiptRequired(),
                                                                e.getRepDeliverySemantics(),
                                                                e.getRetryCount(),
                                                                e.getRetryIntervalAsDuration().toDescription(),
                                                                e.getPersistDurationAsDuration().toDescription());
            e.setDelegateObject(ebxmlConfig);
            e.setTradingPartnerInstance(this);

                        
            putInCache("EBXML", name, e);
            registerBinding(name, e);
        }
        catch (Exception re)
        {
            try { abortTransaction(); } catch (Exception abort) { if (Debug.debug) abort.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            if (Debug.debug) re.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ConfigurationException(TPMLogger.CannotAddBindingToRepositoryLoggable(name, re.getMessage()).getMessage());
        }
        finally
        {
            try {commitTransaction(); } catch (Exception commit) { if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * Same steps as the ebXML variant for RosettaNet values; here the failure message is also
     * written to the management log.
     */
    public void addReferenceToRosettaNetBinding(RosettaNetBindingMBean mbean) 
        throws ConfigurationException, InstanceAlreadyExistsException
    {
        RosettaNetBindingImpl e = (RosettaNetBindingImpl)mbean;

        String name = e.getBindingName();
        if(isInCache("ROSETTANET", name))
            throw new InstanceAlreadyExistsException(TPMLogger.RosettaNetBindingAlreadyExistsLoggable(name, getPartnerName()).getMessage());        

        Helper.canBindingBeDefault(mbean);
        try
        {
            startTransaction();            
            RosettaNetBinding rnConfig = tpConfig.addRosettaNetBinding(name,
                                                                       e.getBusinessProtocolName(),
                                                                       e.getBusinessProtocolVersion(),
                                                                       e.isDefaultBinding(),
                                                                       e.isSignatureRequired(),
                                                                       e.isSignatureReceiptRequired(),
                                                                       e.getMessageDigestAlgorithm(),
                                                                       e.getRepCipherAlgorithm(),
                                                                       e.getRepEncrptionLevel(),
                                                                       e.getRetryCount(),
                                                                       e.getRetryIntervalAsDuration().toDescription(),
                                                                       e.getProcessTimeoutAsDuration().toDescription());
            e.setDelegateObject(rnConfig);
            e.setTradingPartnerInstance(this);
            putInCache("ROSETTANET", name, e);
            registerBinding(name, e);            
        }
        catch (Exception re)
        {
            try { abortTransaction(); } catch (Exception abort) { if (Debug.debug) abort.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            if (Debug.debug) re.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddBindingToRepositoryLoggable(name, re.getMessage())));
        }
        finally
        {
            try {commitTransaction(); } catch (Exception commit) { if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }
    
    /**
     * Web service bindings get no default-binding check; the repository record is created from the
     * name alone.
     */
    public void addReferenceToWebServiceBinding(WebServiceBindingMBean mbean)
        throws ConfigurationException, InstanceAlreadyExistsException
    {    	
        WebServiceBindingImpl e = (WebServiceBindingImpl)mbean;
        WebServiceBinding wsConfig = null;

        String name = e.getBindingName();
        if(isInCache("WEBSERVICE", name))
            throw new InstanceAlreadyExistsException(TPMLogger.WebServiceBindingAlreadyExistsLoggable(name, getPartnerName()).getMessage());        

        try
        {
            startTransaction();            
            wsConfig = tpConfig.addWebServiceBinding(name);
            e.setDelegateObject(wsConfig);
            e.setTradingPartnerInstance(this);         
            putInCache("WEBSERVICE", name, e);
            registerBinding(name, e);            
        }
        catch (Exception re)
        {
            try { abortTransaction(); } catch (Exception abort) { if (Debug.debug) abort.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            if (Debug.debug) re.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ConfigurationException(TPMLogger.CannotAddBindingToRepositoryLoggable(name, re.getMessage()).getMessage());
        }
        finally
        {
            try {commitTransaction(); } catch (Exception commit) { if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }    
    
    
    /**
     * A null version gives InstanceNotFoundException. Otherwise the first cached RosettaNet
     * binding that is marked default and has this version, ignoring case, is returned; the cache
     * is a Hashtable, so when several match, which one comes first is not fixed.
     */
    public RosettaNetBindingMBean retrieveDefaultRNBinding(String version)
        throws ManagementException, InstanceNotFoundException
    {
        if(version == null)
            throw new InstanceNotFoundException(TPMLogger.NoDefRosettaNetBindingLoggable(version, getPartnerName()).getMessage());        

        RosettaNetBindingImpl rn = null;
        Iterator itr = getTypedCache("ROSETTANET").values().iterator();
        while (itr.hasNext())
        {
            rn = (RosettaNetBindingImpl)itr.next();
            if(rn.isDefaultBinding() && rn.getBusinessProtocolVersion().equalsIgnoreCase(version))
                return (RosettaNetBindingMBean)rn;
        }
        throw new InstanceNotFoundException(TPMLogger.NoDefRosettaNetBindingLoggable(version, getPartnerName()).getMessage());
    }

    /**
     * Same search as the RosettaNet form over ebXML bindings, with the same null and not-found
     * outcomes.
     */
    public EBXMLBindingMBean retrieveDefaultEbxmlBinding(String version) throws ManagementException, InstanceNotFoundException
    {
        if(version == null)
            throw new InstanceNotFoundException(TPMLogger.NoDefEBXMLBindingLoggable(version, getPartnerName()).getMessage());

        EBXMLBindingImpl ebxml = null;
        Iterator itr = getTypedCache("EBXML").values().iterator();
        while(itr.hasNext())
        {
        	ebxml = (EBXMLBindingImpl)itr.next();
            if(ebxml.isDefaultBinding() && ebxml.getBusinessProtocolVersion().equalsIgnoreCase(version))
            	return (EBXMLBindingMBean)ebxml;
        }
		throw new InstanceNotFoundException(TPMLogger.NoDefEBXMLBindingLoggable(version, getPartnerName()).getMessage());
    }
   
    /**
     * Only RosettaNet bindings are consulted; each has at most one failure notifier, kept when its
     * binding name equals the argument exactly.
     */
    public ArrayList retrieveAllFailureNotifiersByBindingName(String bindingName)
        throws ManagementException, InstanceNotFoundException
    {
        ArrayList list = new ArrayList();
        RosettaNetBindingMBean[] bindings = retrieveAllRosettaNetBindings();
        for(int i = 0; i < bindings.length; i++)
        {
            FailureMBean fn = bindings[i].retrieveFailureNotifier();
            if(fn != null)
            {
            	if( fn.getBindingName().equals(bindingName) )
            		list.add(fn);
            }
        }
        return list;		 
    }
    
    /**
     * As the notifier search, but over each RosettaNet binding's failure report administrator.
     */
    public ArrayList retrieveAllFailureReportAdministratorsByBindingName(String bindingName)
        throws ManagementException, InstanceNotFoundException
    {
        ArrayList list = new ArrayList();
        RosettaNetBindingMBean[] bindings = retrieveAllRosettaNetBindings();
        for(int i = 0; i < bindings.length; i++)
        {
            FailureMBean fn = bindings[i].retrieveFailureReportAdministrator();
            if(fn != null)
            {
            	if( fn.getBindingName().equals(bindingName) )
            		list.add(fn);
            }
        }
        return list;
    }
    
    /**
     * Keeps notifiers whose getTradingPartner() result equals the given partner name; bindings
     * without a notifier are skipped.
     */
    public ArrayList retrieveAllFailureNotifiersByPartnerName(String partnerName)
        throws ManagementException, InstanceNotFoundException
    {
        ArrayList list = new ArrayList();
        RosettaNetBindingMBean[] bindings = retrieveAllRosettaNetBindings();
        for(int i = 0; i < bindings.length; i++)
        {
            FailureMBean fn = bindings[i].retrieveFailureNotifier();
            if(fn != null)
            {
                if( fn.getTradingPartner().equals(partnerName) )
                    list.add(fn);
            }
        }
        return list;
    }
    
    /**
     * Same partner filter applied to failure report administrators.
     */
    public ArrayList retrieveAllFailureReportAdministratorsByPartnerName(String partnerName)
        throws ManagementException, InstanceNotFoundException
    {
        ArrayList list = new ArrayList();
        RosettaNetBindingMBean[] bindings = retrieveAllRosettaNetBindings();
        for(int i = 0; i < bindings.length; i++)
        {
            FailureMBean fn = bindings[i].retrieveFailureReportAdministrator();
            if( fn != null )
            {
                if( fn.getTradingPartner().equals(partnerName) )
                    list.add(fn);
            }
        }
        return list;
    }

	/**
	 * Each binding supplies its own matching authentications; the lists are joined in ebXML,
	 * RosettaNet, web service order.
	 */
	public ArrayList retrieveAllAuthenticationsByPartnerName(String partnerName)
		throws ManagementException, InstanceNotFoundException
	{
        ArrayList list = new ArrayList();
        BindingMBean[] bindings = retrieveAllBindings();
        for(int i = 0; i < bindings.length; i++)
            list.addAll(((BindingImpl)bindings[i]).retrieveAllAuthenticationsByPartnerName(partnerName));
		
        return list;
    }
	
	/**
	 * Gathers every authentication from each binding's transport, without filtering by partner.
	 */
	public ArrayList retrieveAllAuthentications()
	    throws ManagementException, InstanceNotFoundException
	{
        ArrayList list = new ArrayList();
        BindingMBean[] bindings = retrieveAllBindings();
        for(int i = 0; i < bindings.length; i++)
            list.addAll(bindings[i].retrieveTransport().retrieveAllAuthentications());
        return list;
	}
	
	/**
	 * Finds bindings that name a certificate. The type is compared case-sensitively: RosettaNet
	 * bindings match on "ENCRYPTION" or "SIGNATURE", ebXML bindings only on "SIGNATURE", and web
	 * service bindings never match; ("c1", "SIGNATURE") finds RosettaNet and ebXML bindings whose
	 * signature certificate is "c1".
	 */
	public ArrayList retrieveAllBindingsByCertificateNameAndType(String certName, String certType)
		throws ManagementException, InstanceNotFoundException
    {        
        ArrayList list = new ArrayList();
        BindingMBean[] bindings = retrieveAllBindings();
        for(int i = 0; i < bindings.length; i++)
        {
            String bindingCertName = null;
            if(bindings[i].isRosettaNet())
            {
            	RosettaNetBindingMBean rn = (RosettaNetBindingMBean)bindings[i];
				if("ENCRYPTION".equals(certType))                           	
				{
				    bindingCertName = rn.getEncryptionCertificateName();             	
					if(bindingCertName != null && bindingCertName.equals(certName))
						list.add(bindings[i]);
				}
				else if("SIGNATURE".equals(certType))                           	
				{
				    bindingCertName = rn.getSignatureCertificateName();             	
					if(bindingCertName != null && bindingCertName.equals(certName))
					    list.add(bindings[i]);
				}
			}
		    else if(bindings[i].isEbxml())
		    {
            	EBXMLBindingMBean ebxml = (EBXMLBindingMBean)bindings[i];
            	
				if("SIGNATURE".equals(certType))                           	
				{
				    bindingCertName = ebxml.getSignatureCertificateName();             	
					if(bindingCertName != null && bindingCertName.equals(certName))
					    list.add(bindings[i]);
				}
			}
		}	                	                                            	
	    return list;
	}

    /**
     * Public update path; it publishes with PUBLISH_SHALLOW, so other servers receive the
     * attribute set or the new status.
     */
    public void update() throws UpdateException, ObjectActiveException
    {
        if (Debug.debug) Debug.debug(20, "TradingPartnerImpl.update()");
            updateInternal(TPMConstants.PUBLISH_SHALLOW);
    }
	
    /**
     * Writes the in-memory fields to the repository and publishes them. It returns at once when
     * canUpdate() is false and does nothing while isModified is false.
     */
    public void updateInternal(int publishType) throws UpdateException, ObjectActiveException
    {
        boolean isAborted = true;
        
        if (!canUpdate())
            return;
        
        if (isModified)
        {
            try
            {
                startTransaction();
                     
                // The default flag written is Helper.canTPBeDefault's result, not necessarily the
                // value last passed to setDefaultPartner.
                isDefault = Helper.canTPBeDefault(this);
                // An active partner on a running server may be updated only for a status change or
                // after a setter that left modifiedBasicAttributes true. The ObjectActiveException
                // thrown here is caught below and reaches the caller wrapped in UpdateException,
                // with isAborted already false so no abort is made.
                if (isServerRunning() && isActive() && !statusChanged && !modifiedBasicAttributes)
                {
                    isAborted = false;
                    throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("TradingPartner").getMessage());
                }

                // The "business-id" cache maps a business id to its partner; another partner
                // holding this id rejects the write, while finding this same partner is allowed.
                TradingPartnerImpl tp = (TradingPartnerImpl)getFromCache("business-id", getBusinessId());
                if (tp != null && !tp.getName().equals(getPartnerName()))
                    throw new UpdateException(TPMLogger.DuplicateBusinessIdLoggable(getBusinessId()).getMessage());                        

                //UPDATE THE COMMO OBJECT IN THE REPOSITORY            
                tpConfig.setName(getPartnerName());
                tpConfig.setDescription(getDescription());
                tpConfig.setNotes(getNotes());
                tpConfig.setIsDefault(isDefault);
                tpConfig.setBusinessIdType(getBusinessIdType());
                tpConfig.setBusinessId(getBusinessId());
                tpConfig.setAddress(getAddress());
                tpConfig.setEmail(getEmail());
                tpConfig.setPhone(getPhone());
                tpConfig.setFax(getFax());
                tpConfig.setUserName(getWLUserName());
                tpConfig.setType(repType);
                tpConfig.setStatus(status);
                // Fields are set on the record one by one and then saved together by this call.
                tpConfig.update();

                isModified = false;
                modifiedBasicAttributes = false;
                // publish runs before statusChanged is cleared because it reads that flag to
                // choose between a status-only event and the full attribute set.
                publish(publishType, TPMConstants.ET_TP_UPDATE);
                statusChanged = false;
                
                isAborted = false;
            }
            catch (Exception e) 
            {
                try
                {
                    if (isAborted)
                        abortTransaction();
                }
                catch (Exception ae) 
                {
                    if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); 
                }
                // Any failure, including the active-partner refusal, becomes an UpdateException;
                // the transaction is aborted only if isAborted is still true.
                throw new UpdateException(e);
            } 
            finally 
            {
                try { commitTransaction(); } catch (Exception e) {}
            }
        }
    }

    /**
     * Applies a partner event from the admin server on the other servers; the admin server ignores
     * it. Each key that is present is passed to its setter, so validation and flags apply, but
     * nothing is written here. publish sends "" for null values, so a null email on the admin
     * server arrives as "" and setEmail gets "" rather than being skipped.
     */
    public void updateFromClusterEvent(Hashtable eventProps) throws Exception
    {
        if (isAdminServer())
            return;

        String version = (String)eventProps.get("version");
        if (version != null)
            setVersion(version);

        String description = (String)eventProps.get("description");
        if (description != null)
            setDescription(description);

        String notes = (String)eventProps.get("notes");
        if (notes != null)
            setNotes(notes);

        String email = (String)eventProps.get("email");
        if (email != null)
            setEmail(email);

        String phone = (String)eventProps.get("phone");
        if (phone != null)
            setPhone(phone);

        String fax = (String)eventProps.get("fax");
        if (fax != null)
            setFax(fax);

        String address = (String)eventProps.get("address");
        if (address != null)
            setAddress(address);

        String wlsUser = (String)eventProps.get("username");
        if (wlsUser != null)
            setWLUserName(wlsUser);

        String businessId = (String)eventProps.get("business-id");
        if (businessId != null)
            setBusinessId(businessId);

        String businessIdType = (String)eventProps.get("business-id-type");
        if (businessIdType != null)
            setBusinessIdType(businessIdType);

        Boolean isDefault = (Boolean)eventProps.get("is-default");
        if (isDefault != null)
            setDefaultPartner(isDefault.booleanValue());

        String type = (String) eventProps.get("type");
        if (type != null)
            setPartnerType(type);
    }

    /**
     * Sends a partner event to the cluster, only from the admin server, only after startup has
     * completed and never for PUBLISH_NONE. Each event carries the publish type as a string and
     * the partner name; the extra keys depend on the event and publish types below.
     */
    public void publish(int publishType, int eventType) throws ManagementException
    {
        if (isAdminServer())
        {
            if ((publishType != TPMConstants.PUBLISH_NONE) &&
                ManagementService.initComplete) // server has completed startup
            {
                Hashtable eventProps = new Hashtable();
                eventProps.put("publish-type", String.valueOf(publishType));
                eventProps.put("trading-partner-name", getPartnerName());

                switch (eventType)
                {
                    case TPMConstants.ET_TP_ADD:
                    case TPMConstants.ET_TP_UPDATE:
                    {
                        switch (publishType)
                        {
                            // A refresh event carries names only and is dropped when the partner
                            // is not enabled.
                            case TPMConstants.PUBLISH_REFRESH_SHALLOW:
                                if (!isEnabled())
                                    return;
                                break;
                            // A deep refresh is sent whatever the status.
                            case TPMConstants.PUBLISH_REFRESH_DEEP:
                                break;
                            // A pending status change sends only the new status string, even for a
                            // disabled partner, so others learn of the disable; otherwise the full
                            // attribute set is sent with nulls as "" and is-default as a Boolean,
                            // which are the keys updateFromClusterEvent reads.
                            case TPMConstants.PUBLISH_SHALLOW:
                            {
                                if (statusChanged)
                                    eventProps.put("status", getStatus());
                                else
                                {
                                    // don't publish when TP is disabled
                                    if (!isEnabled())
                                        return;

                                    String version = getVersion();
                                    eventProps.put("version", version != null ? version : "");

                                    String description = getDescription();
                                    eventProps.put("description", description != null ? description : "");

                                    String notes = getNotes();
                                    eventProps.put("notes", notes != null ? notes : "");

                                    String email = getEmail();
                                    eventProps.put("email", email != null ? email : "");

                                    String phone = getPhone();
                                    eventProps.put("phone", phone != null ? phone : "");

                                    String fax = getFax();
                                    eventProps.put("fax", fax != null ? fax : "");

                                    String address = getAddress();
                                    eventProps.put("address", address != null ? address : "");

                                    String wlsUserName = getWLUserName();
                                    eventProps.put("username", wlsUserName != null ? wlsUserName : "");

                                    String businessId = getBusinessId();
                                    eventProps.put("business-id", businessId != null ? businessId : "");

                                    String businessIdType = getBusinessIdType();
                                    eventProps.put("business-id-type", businessIdType != null ? businessIdType : "");

                                    eventProps.put("is-default", Boolean.valueOf(isDefaultPartner()));

                                    String partnerType = getPartnerType();
                                    eventProps.put("type", partnerType != null ? partnerType : "");
                                }
                                break;
                            }
                            // A deep publish sends the whole partner, with its children, as XML
                            // text under "trading-partner".
                            case TPMConstants.PUBLISH_DEEP:
                            {
                                eventProps.put("trading-partner", toXMLInternal(true, true));
                                break;
                            }
                            // Any other publish type sends nothing for add and update events.
                            default:
                                return;
                        }
                        break;
                    }
                    // Remove, enable and disable events carry only the publish type and partner
                    // name.
                    case TPMConstants.ET_TP_REMOVE:
                    case TPMConstants.ET_TP_ENABLE:
                    case TPMConstants.ET_TP_DISABLE:
                        break;
                    // Unknown event types send nothing.
                    default:
                        return;
                }

                updateCluster(eventType, eventProps);
            }
        }
    }

    //************************************************************************
    // XML methods
    //************************************************************************
    public void fromXML(String xmlString) 
        throws ManagementException
    {
    }

    /**
     * Namespaced XML of the partner and all its cached children.
     */
    public String toXML() 
        throws ManagementException
    {
        String str = toXMLInternal(true, true); 
        if (Debug.debug) Debug.debug(20, new StringBuffer().append("TradingPartnerImpl.toXML() str = ").append(str).toString());
        return str;
    }
    
    /**
     * Builds the opening element, then, when deepFetch is true, appends property sets,
     * certificates and bindings in that order, each without a namespace so only the outer element
     * carries one, and then closes the element. With deepFetch false the result holds only the
     * attributes and address. Only cached children are written.
     */
    public String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException
    {
        String str = toXmlElement(useNamespace);
        if (deepFetch)
        {
            // get contained information
            // extended property sets
            Iterator itr = getTypedCache("extended-property-set").values().iterator();
            while (itr.hasNext())
            {
                ExtendedPropertySetMBean exp = (ExtendedPropertySetMBean) itr.next();
                str += exp.toXMLInternal(false, deepFetch);
            }

            // certificates
            itr = getTypedCache("certificate").values().iterator();
            while (itr.hasNext())
            {
                CertificateMBean cert = (CertificateMBean) itr.next();
                str += cert.toXMLInternal(false, deepFetch);
            }

            // bindings
            BindingMBean[] bindings = retrieveAllBindings();
            for (int i = 0; i < bindings.length; i++)
            {
                BindingMBean binding = (BindingMBean) bindings[i];
                str += binding.toXMLInternal(false, deepFetch);
            }
        }
        str = str + toXmlElementEnd();
        return str;
    }    

    /**
     * Opening trading-partner tag with one attribute per line at eight spaces of indentation,
     * optionally with the namespace attribute first. Status is written as "ENABLED" or "DISABLED"
     * and version is not written.
     */
    public String toXmlElement(boolean useNamespace) 
        throws ManagementException
    {
    	String str = (new StringBuffer()).append("    <trading-partner").append(TPMConstants.LINE_BREAK).toString();
        if(useNamespace)
            str = str + Helper.attrToXml("        ", "xmlns", "http://www.vendor.example/2003/03/wli/tpm");
        str = str + Helper.attrToXml("        ", "name", getPartnerName());
        str = str + Helper.attrToXml("        ", "description", getDescription());
        str = str + Helper.attrToXml("        ", "notes", getNotes());
        str = str + Helper.attrToXml("        ", "status", getStatus());
        str = str + Helper.attrToXml("        ", "type", getPartnerType());
        str = str + Helper.attrToXml("        ", "is-default", isDefaultPartner());
        str = str + Helper.attrToXml("        ", "business-id-type", getBusinessIdType());
        str = str + Helper.attrToXml("        ", "business-id", getBusinessId());
        str = str + Helper.attrToXml("        ", "email", getEmail());
        str = str + Helper.attrToXml("        ", "phone", getPhone());
        str = str + Helper.attrToXml("        ", "fax", getFax());
        str = str + Helper.attrToXml("        ", "username", getWLUserName());
        // The last LINE_BREAK_LEN characters are dropped and ">" plus a line break is appended, so
        // the start tag closes right after the last attribute.
        str = str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN) + ">" + TPMConstants.LINE_BREAK;
        
        // Address is written as a child element with its text escaped, and only when it is not
        // null.
        if (getAddress() != null)
            str = str + 
                "        <" + "address" + ">" + escapeXml(getAddress()) + "</" + "address" + ">" + TPMConstants.LINE_BREAK;

        return str;
    }

    /**
     * Closing tag matching the four-space indent of the opening tag.
     */
    public String toXmlElementEnd() 
        throws ManagementException
    {
        return new StringBuffer().append("    ").append("</").append("trading-partner").append(">").append(TPMConstants.LINE_BREAK).toString();
    }  

    /**
     * Escapes only &, < and >, which is enough for element text; "A&B <x>" becomes "A&amp;B
     * &lt;x&gt;". The argument must not be null.
     */
    private static String escapeXml(String s)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '&') sb.append("&amp;");
            else if (c == '<') sb.append("&lt;");
            else if (c == '>') sb.append("&gt;");
            else sb.append(c);
        }
        return sb.toString();
    }

    /**
     * The repository record behind this partner, null until one is set.
     */
    public Object getDelegateObject()
    {
        return tpConfig;
    }
    
    /**
     * Null clears the record; anything else must be a TradingPartner or the cast throws
     * ClassCastException.
     */
    public void setDelegateObject(Object object)
    {
        if (object != null)
            this.tpConfig = (TradingPartner)object;
        else this.tpConfig = null;
    }

    /**
     * Active means startup has completed, at least one service profile of this partner is active
     * and the status is enabled. The && short-circuits, so the profile search and its transaction
     * are skipped until startup is complete.
     */
    public boolean isActive() throws ManagementException
    {
        return (ManagementService.initComplete &&
                isAnyServiceProfileActive() &&
                status == TradingPartner.ENABLED);
    }

    /**
     * Only the ENABLED status counts; NONE, DISABLED and -1 all read as not enabled.
     */
    public boolean isEnabled()
    {
        return status == TradingPartner.ENABLED; 
    }

    /**
     * Removes what other objects hold for this partner: its service profiles through their
     * services, its authentications through their transports, and its failure notifiers and report
     * administrators through their RosettaNet bindings. The searches go through the management
     * singleton, so references across all partners are covered.
     */
    private void removeInboundReferences()
        throws ManagementException, InstanceNotFoundException, DeleteException, RepositoryException, ConfigurationException
    {
        // remove ServiceProfiles, Authentications and failure notifiers

        Iterator itr = tpmInstance.retrieveAllServiceProfilesForTP(name).iterator();        
        while (itr.hasNext())
        {            
            ServiceProfileImpl sp = (ServiceProfileImpl)itr.next();
            String localTP = sp.getLocalTradingPartner();
            String remoteTP = sp.getRemoteTradingPartner();
            ServiceMBean sr = sp.retrieveService();
            sr.removeServiceProfile(localTP, remoteTP);
        }

        itr = tpmInstance.retrieveAllAuthenticationsByPartnerName(getPartnerName()).iterator();
        while (itr.hasNext())
        {
            AuthenticationImpl auth = (AuthenticationImpl)itr.next();
            TransportMBean transport = auth.retrieveTransport();
            transport.removeAuthentication(getPartnerName());
        }
                 
        itr = tpmInstance.retrieveAllFailureNotifiersByPartnerName(getPartnerName()).iterator();        
        while (itr.hasNext())
        {
            FailureImpl fn = (FailureImpl)itr.next();
            RosettaNetBindingMBean rn = fn.retrieveRosettaNetBinding();
            rn.removeFailureNotifier();
        }
        
        itr = tpmInstance.retrieveAllFailureReportAdministratorsByPartnerName(getPartnerName()).iterator();        
        while (itr.hasNext())
        {
            FailureImpl fn = (FailureImpl)itr.next();
            RosettaNetBindingMBean rn = fn.retrieveRosettaNetBinding();
            rn.removeFailureReportAdministrator();
        }        
    }
    
    /**
     * Shared body of remove() and removeForeignReferencers(). With false it makes a full delete:
     * inbound references, all bindings, certificates (kept in the keystore) and property sets,
     * then the repository children and a remove event. With true it only has each binding drop
     * foreign references; isAborted stays true then, but with no exception no abort happens.
     */
    private void remove(boolean removeOutboundReferences) throws DeleteException
    {
        boolean isAborted = true;
        try
        {
            // An active partner is not removed. remove() then raises DeleteException, while
            // removeForeignReferencers returns without doing anything.
            if (!isActive())
            {
                try
                {
                    startTransaction();

                    // Inbound references are dropped first, so service profiles and
                    // authentications no longer point at the bindings removed next.
                    if (!removeOutboundReferences)
                    {
                        removeInboundReferences();
                    }

                    removeAllBindings(removeOutboundReferences);

                    if (!removeOutboundReferences)
                    {
                        removeAllCertificates(false);
                        removeAllExtendedPropertySet();

                        // The repository children are cleared only when canUpdate() allows it, and
                        // the remove event is published only then; the partner record itself is
                        // not removed through tpConfig here.
                        if (canUpdate())
                        {
                            tpConfig.removeAllExtendedPropertySets();
                            tpConfig.removeAllEbxmlBindings();
                            tpConfig.removeAllRosettaNetBindings();
                            tpConfig.removeAllWebServiceBindings();
                
                            tpConfig.removeAllEncryptionCertificates();
                            tpConfig.removeAllClientCertificates();
                            tpConfig.removeAllServerCertificates();
                            tpConfig.removeAllSignatureCertificates();
                            
                            publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE);
                            isAborted = false;
                        }
                    }
                }
                catch (Exception e)
                {
                    // If aborting fails, the DeleteException carries the abort failure instead of
                    // the original cause.
                    try { if (isAborted) abortTransaction(); } 
                    catch (Exception ce) 
                    { 
                        if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);         
                        throw new DeleteException(ce);
                    }
                    throw new DeleteException(e);
                }
                finally 
                {
                    try { commitTransaction(); } catch (Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
                }
            }
            else if (!removeOutboundReferences)
                throw new DeleteException(new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("TradingPartner").getMessage()));
        }
        catch (ManagementException e)
        {
            throw new DeleteException(e);
        }                
    }
    
    /**
     * Full deletion of the partner's children and references; refused with DeleteException while
     * the partner is active.
     */
    public void remove() throws DeleteException
    {
        remove(false);
    }

    /**
     * Only drops the references other objects hold to this partner's bindings; an active partner
     * is left as it is without an exception.
     */
    public void removeForeignReferencers() throws DeleteException
    {
        remove(true);
    }

    /**
     * Drops the management singleton, clears every field shown and empties the child caches and
     * the types list, so type validation and readRepository have no types to work with afterwards.
     */
    private void reset()
    {
        tpmInstance = null;
        name = null;
        version = null;
        description = null;
        notes = null;
        email = null;
        phone = null;
        fax = null;
        address = null;
        wlsUser = null;
        businessId = null;
        businessIdType = null;
        type = null;
        removeAllFromCache("certificate");
        removeAllFromCache("extended-property-set");
        removeAllFromCache("EBXML");
        removeAllFromCache("ROSETTANET");
        removeAllFromCache("WEBSERVICE");
        types.clear();
    }

    /**
     * checkStatusLevel records the new status first. NONE stops there; ENABLED on a partner
     * already loaded does nothing more; ENABLED otherwise enables and registers with security;
     * anything else disables and unregisters. Failures of enable or disable are only printed when
     * debugging, and the status value stays as set.
     */
    public void setStatus(String newValue) throws InvalidAttributeValueException
    {
        checkStatusLevel(newValue);
        // A NONE status is recorded and flagged but neither registers nor unregisters the partner.
        if (status == TradingPartner.NONE)
            return;

        // Avoids a second security registration when an enabled partner is enabled again.
        if (status == TradingPartner.ENABLED && isLoaded)
            return;        

        if (status == TradingPartner.ENABLED)
        {
            try 
            {
                enable();
                isLoaded = true;
            }
            catch (Exception e)
            {
                if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); 
            }
        }
        else
        {
            try
            {
                status = TradingPartner.DISABLED;
                disable();
                isLoaded = false;
            }
            catch (Exception e)
            {
                if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); 
            }
        }    
    }

    /**
     * Any status other than ENABLED, including NONE and -1, is reported as "DISABLED".
     */
    public String getStatus()
    {
        return (status == TradingPartner.ENABLED) ? "ENABLED" : "DISABLED";        
    }

    /**
     * Raw status value as written to the repository.
     */
    int getRepStatus()
    {
        return status;
    }

    /**
     * Validates the upper-cased value against statusLevels and stores its index; "disabled" gives
     * the index of "DISABLED". A null value makes toUpperCase throw NullPointerException.
     */
    private void checkStatusLevel(String newValue) throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNotNull("status", newValue.toUpperCase(), statusLevels))
        {
            if (!isModified) {}
            isModified = true;
            modifiedBasicAttributes = false;
            int oldStatus = this.status;
            status = statusLevels.indexOf(newValue.toUpperCase());
            // statusChanged is set here and cleared once updateInternal has written and published
            // the change. Until then, a type 3 publish sends status instead of the attribute set,
            // and the active-partner check in updateInternal does not block updates.
            if (oldStatus != this.status)
                statusChanged = true;            
        }
    }

    /**
     * Registers the partner with the security service, but only on a running server after startup
     * has completed; otherwise nothing happens. Failures become a ConfigurationException with the
     * cause's message.
     */
    public void register() throws ConfigurationException
    {   
        if (isServerRunning() && ManagementService.initComplete)
        {
            try
            {
                Security.getSecurity().registerTradingPartner(this);
            }
            catch (Exception e)
            {
                if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                throw new ConfigurationException(e.getMessage());
            }
        }
    }

    /**
     * Unregistering follows the same server and startup conditions as register.
     */
    public void unregister() throws ConfigurationException
    {
    	if (isServerRunning() && ManagementService.initComplete)
        {
    	    try
            {
                Security.getSecurity().unregisterTradingPartner(this);
            }
            catch (Exception e)
            {
                if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                throw new ConfigurationException(e.getMessage());
            }
        }
    }

    /**
     * Status and isLoaded are set before registering, so a failed registration still leaves the
     * partner marked enabled and loaded.
     */
    public void enable() throws ConfigurationException
    {
        status = TradingPartner.ENABLED;
        isLoaded = true;
        register();
    }
 
    /**
     * Status and isLoaded are cleared before unregistering, so a failed unregistration still
     * leaves the partner marked disabled.
     */
    public void disable() throws ConfigurationException
    {
        status = TradingPartner.DISABLED;
        isLoaded = false;        
        unregister();
    }

    /**
     * Asks the management singleton for this partner's service profiles and reports whether any is
     * active. Failures become a ManagementException with the cause nested.
     */
    private boolean isAnyServiceProfileActive() throws ManagementException
    {
        boolean returnValue = false;
        Iterator itr = null;
        try 
        {
            startTransaction();

            itr = tpmInstance.retrieveAllServiceProfilesForTP(name).iterator();
            while (itr.hasNext())
            {
                ServiceProfileImpl sp = (ServiceProfileImpl)itr.next();
                // Once one profile is found active, the || short-circuits and the remaining
                // profiles are not asked.
                returnValue = returnValue || sp.isActive();
            }
        }
        catch (Exception e)
        {
            if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            ManagementException ce = new ManagementException(e.getMessage());
            ce.setNestedException(e);
            throw ce;
        }
        finally
        {
            try { commitTransaction(); } catch(Exception e) { if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }

        return returnValue;
    }
    
    //************************************************************************
    // MBean registration methods
    //************************************************************************
    private void registerExpMBean(String name, ExtendedPropertySetMBean exp)
        throws InstanceAlreadyExistsException
    {
        // Only the name and the MBean type string are passed on; the property set object itself is
        // not used for registration.
        MBeanHelper.CreateAndRegisterMBean(name, "ExtendedPropertySet");
    }
    
    /**
     * The binding's interface decides the MBean type, checked RosettaNet first, then ebXML, then
     * web service; a binding implementing none of them is not registered.
     */
    private void registerBindingMBean(String name, BindingMBean b)
        throws InstanceAlreadyExistsException
    {
        if(b instanceof RosettaNetBindingMBean)
            MBeanHelper.CreateAndRegisterMBean(name, "RosettaNetBinding");
        else if(b instanceof EBXMLBindingMBean)
            MBeanHelper.CreateAndRegisterMBean(name, "EBXMLBinding");
        else if(b instanceof WebServiceBindingMBean)
        	MBeanHelper.CreateAndRegisterMBean(name, "WebServiceBinding");         
    }
    
    /**
     * After the MBean is registered the certificate is also registered with the security service,
     * and a failure there reaches the caller as ConfigurationException.
     */
    private void registerCertMBean(String name, CertificateMBean cert)
        throws InstanceAlreadyExistsException, ConfigurationException
    {
        MBeanHelper.CreateAndRegisterMBean(name, "Certificate");
        ((CertificateImpl)cert).registerWithSecurity();
    }
        
    /**
     * Reads ebXML bindings from the repository only when none are cached; every exception is
     * dropped.
     */
    private void verifyAllEBXMLBindingsAgainstRep()
    {
        try { if(getTypedCache("EBXML").size() == 0) readAllBindingsFromRep("EBXML"); } catch (Exception ignore) {}
    }
    
    /**
     * Same as the ebXML form for RosettaNet bindings.
     */
    private void verifyAllRNBindingsAgainstRep()
    {
        try { if(getTypedCache("ROSETTANET").size() == 0) readAllBindingsFromRep("ROSETTANET"); } catch (Exception ignore) {}
    }
    
    /**
     * Same as the ebXML form for web service bindings.
     */
    private void verifyAllWSBindingsAgainstRep()
    {
    	try { if(getTypedCache("WEBSERVICE").size() == 0) readAllBindingsFromRep("WEBSERVICE"); } catch (Exception ignore) {}
    }
    
    /**
     * Reads all certificate types only when the certificate cache is empty; every exception is
     * dropped.
     */
    private void verifyAllCertificatesAgainstRep()
    {
        try { if(getTypedCache("certificate").size() == 0) readAllCertificatesFromRep(); } catch (Exception ignore) {}
    }
    
    private void validateProfile()
    {
    }
    
    /**
     * Sets the eight descriptive fields; each accepted value leaves modifiedBasicAttributes true.
     */
    private void setBasicAttributes(
        boolean isDefault,
        String description,
        String notes, 
        String address,
        String fax,
        String phone,
        String email,
        String userName) throws InvalidAttributeValueException
    {
        setDefaultPartner(isDefault);
        setDescription(description);
        setNotes(notes);
        setAddress(address);
        setFax(fax);
        setPhone(phone);
        setEmail(email);
        setWLUserName(userName);    
    }
    
    /**
     * Sets the basic attributes, then, if any of business id, business id type, status or type is
     * not null, sets all four, and then calls update. The type setter runs last and leaves
     * modifiedBasicAttributes false, so an active partner on a running server accepts such a call
     * only when the status actually changes. Declared exception types are rethrown as they are;
     * anything else becomes an UpdateException.
     */
    public void updateAll(
        String businessId,
        String businessIdType,
        boolean isDefault,
        String status,
        String type,
        String description,
        String notes, 
        String address,
        String fax,
        String phone,
        String email,
        String userName)
        throws InvalidAttributeValueException, UpdateException, ObjectActiveException 
    {
        try
        {
            startTransaction();
            setBasicAttributes(isDefault, description, notes, address, fax, phone, email, userName);
            
            if (businessId != null || businessIdType != null || status != null || type != null)
            {
                setBusinessId(businessId);
                setBusinessIdType(businessIdType);
                setStatus(status);
                setPartnerType(type);                            
            }
            update();
        }
        catch(Exception e)
        {
            try  { abortTransaction(); } catch (Exception ae) { if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out); }
            if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);

            if(e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)e;
            if(e instanceof UpdateException)
                throw (UpdateException)e;
            if (e instanceof ObjectActiveException)
                throw (ObjectActiveException)e;
            
            throw new UpdateException(e);
        }
        finally
        {
            try { commitTransaction(); } catch(Exception ce) { if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out); }
        }
    }

    /**
     * Compares status as a number and every field but notes, so partners differing only in notes
     * are equal. name is compared without a null check and must be set on this object.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof TradingPartnerImpl)) return false;

        final TradingPartnerImpl tradingPartner = (TradingPartnerImpl)o;

        if (isDefault != tradingPartner.isDefault) return false;
        if (status != tradingPartner.status) return false;
        if (address != null ? !address.equals(tradingPartner.address) : tradingPartner.address != null) return false;
        if (businessId != null ? !businessId.equals(tradingPartner.businessId) : tradingPartner.businessId != null) return false;
        if (businessIdType != null ? !businessIdType.equals(tradingPartner.businessIdType) : tradingPartner.businessIdType != null) return false;
        if (description != null ? !description.equals(tradingPartner.description) : tradingPartner.description != null) return false;
        if (email != null ? !email.equals(tradingPartner.email) : tradingPartner.email != null) return false;
        if (fax != null ? !fax.equals(tradingPartner.fax) : tradingPartner.fax != null) return false;
        if (!name.equals(tradingPartner.name)) return false;
        if (phone != null ? !phone.equals(tradingPartner.phone) : tradingPartner.phone != null) return false;
        if (type != null ? !type.equals(tradingPartner.type) : tradingPartner.type != null) return false;
        if (version != null ? !version.equals(tradingPartner.version) : tradingPartner.version != null) return false;
        if (wlsUser != null ? !wlsUser.equals(tradingPartner.wlsUser) : tradingPartner.wlsUser != null) return false;

        return true;
    }

    /**
     * Combines the fields with multiplier 29, using the status string and leaving out version and
     * notes. Equal objects still get equal hashes, since equal status numbers give equal strings;
     * the fields change through setters, so the hash can change while an instance is stored in a
     * hashed collection.
     */
    public int hashCode()
    {
        int result;
        result = name.hashCode();
        result = 29 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 29 * result + (isDefault ? 1 : 0);
        result = 29 * result + (description != null ? description.hashCode() : 0);
        result = 29 * result + (email != null ? email.hashCode() : 0);
        result = 29 * result + (phone != null ? phone.hashCode() : 0);
        result = 29 * result + (fax != null ? fax.hashCode() : 0);
        result = 29 * result + (address != null ? address.hashCode() : 0);
        result = 29 * result + (wlsUser != null ? wlsUser.hashCode() : 0);
        result = 29 * result + (businessId != null ? businessId.hashCode() : 0);
        result = 29 * result + (businessIdType != null ? businessIdType.hashCode() : 0);
        result = 29 * result + (type != null ? type.hashCode() : 0);
        return result;
    }    
}
