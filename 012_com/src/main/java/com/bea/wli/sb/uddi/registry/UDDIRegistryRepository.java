/*
 * Keeps the UDDI registry entries stored by the configuration service and is where they are
 * created, updated, tested and read. Callers must run init once before getInstance returns a
 * repository, and every caller shares that one static instance. On add and update, the entry's
 * URLs are parsed first and its credentials are encrypted. When the entry asks for it, tModels are
 * then published to the registry, and only after that is the resource written through a create or
 * update task. The default-registry methods set or clear the default flag and its business entity
 * key and name on a stored entry.
 */
package com.bea.wli.sb.uddi.registry;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.management.query.UDDIRegistryEntryQuery;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.exceptions.MultipleDefaultRegistriesException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidInquiryURLException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidPublishURLException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidSecurityURLException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidSubscriptionURLException;
import com.bea.wli.sb.uddi.registry.helper.UDDICheckURLs;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.registry.tmodel.ALSBTModelPublisher;
import com.bea.wli.sb.util.Refs;

import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

public class UDDIRegistryRepository extends DefaultResourceRepository<UDDIRegistryEntry> {
    /**
     * Set only by init. getInstance returns null until init has run, and a later call to init
     * replaces the instance.
     */
    private static UDDIRegistryRepository SINGLETON;
    private EncryptionService _es;
    private final TransportService transportService;

    private UDDIRegistryRepository(ConfigService configService,
                                   EncryptionService es, TransportService transportService)
    {
        // Registers under the same resource type name that UDDIRegistryTypeDefDescriptor gives the
        // type.
        super ("UDDIRegistry", configService);
        _es = es;
        this.transportService = transportService;
    }

    static public void init(ConfigService configService, EncryptionService es,
                            TransportService transportService) throws Exception
    {
        SINGLETON = new UDDIRegistryRepository(configService, es, transportService);
    }

    static public UDDIRegistryRepository getInstance()
    {
        return SINGLETON;
    }


    /**
     * Creates a new registry resource under the given name. Nothing is stored if the name is not a
     * valid local name part, if any URL is malformed, or if the username or password is missing or
     * empty.
     */
    public void addRegistryEntry(String name, UDDIRegistryEntry uddiRegEnt) throws Exception
    {
        // Throws an exception if the name is not a valid Ref local Part
        try {
        Ref._assertValidLocalNamePart(name);
        } catch (IllegalArgumentException e) {
            // Rewraps the argument error so that callers see the same registry exception type as
            // for the other validation failures.
            throw new UDDIRegistryException (e.getMessage());
        }
        validateEntryUrls(uddiRegEnt);
        if(!validateUnP(uddiRegEnt))
        {
            // The console locale picks the message language; with no current call context a null
            // locale is passed on.
            Locale consoleLocale = null;
            if(CallContext.getCurrentCallContext() != null)
            {
                consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            }
            throw new UDDIRegistryException (UDDIRegistryConstants.VALIDATION_INVALID_UNP.get(consoleLocale));
        }
        if(uddiRegEnt.getUsername() != null && uddiRegEnt.getUsername().length() > 0
            && uddiRegEnt.getPassword() != null && uddiRegEnt.getPassword().length() > 0)
        {
            // Credentials are encrypted before publishing, and publishAlltModels decrypts them
            // back to plain text for the registry call.
            uddiRegEnt.setUsername(_es.encryptOrClear(uddiRegEnt.getUsername()));
            uddiRegEnt.setPassword(_es.encryptOrClear(uddiRegEnt.getPassword()));
        }
        if(uddiRegEnt.getLoadtModels())
            publishAlltModels(transportService, _es, uddiRegEnt);
            
        // The id joins the name and the current time in milliseconds; for example, name reg1 at
        // time 5000 gives reg1_5000.
        String id = name+"_"+getUniqueNumber();
        uddiRegEnt.setId(id);
        Ref uddiRegRef = Refs.makeUDDIRegistryRef(name);
        // The resource is written only after publishing has returned, so an exception from
        // publishing leaves no new resource behind.
        CreateResourceTask.createResource(getConfigService(), uddiRegRef, uddiRegEnt);
    }

    /**
     * Publishes the service bus tModels to the entry's publish URL, authenticating through its
     * security URL. The credentials are decrypted first, and if either one comes back null, both
     * are passed as null.
     */
    private static void publishAlltModels(TransportService transportService, EncryptionService es, UDDIRegistryEntry uddiRegEnt) throws Exception
    {
        ALSBTModelPublisher tModelPublisher = new ALSBTModelPublisher();
        String username = es.decryptOrClear(uddiRegEnt.getUsername());
        String password = es.decryptOrClear(uddiRegEnt.getPassword());
        if (username!=null && password!=null) {
            tModelPublisher.publishAllTModels(transportService, uddiRegEnt.getPublishUrl(), uddiRegEnt.getSecurityUrl(), username, password);
        } else {
            tModelPublisher.publishAllTModels(transportService, uddiRegEnt.getPublishUrl(), uddiRegEnt.getSecurityUrl(), null, null);
        }
    }

    /**
     * Replaces a stored entry with new settings while carrying some values over from the stored
     * one. A non-empty username is encrypted. A missing password is accepted only when the
     * username equals the stored, decrypted one, and then the stored encrypted password is kept.
     * When the stored entry is the default, its default flag, key and name override the new ones,
     * so an edit cannot clear the default.
     */
    public void updateRegistryEntry (Ref uddiRegRef, UDDIRegistryEntry newUddiRegEnt) throws Exception
    {
        validateEntryUrls(newUddiRegEnt);

        UDDIRegistryEntry uddiRegEnt = getEntry(uddiRegRef, true);

        // Holds the plain-text username for the comparison below, because the entry's own username
        // is overwritten with its encrypted form first.
        String userName = newUddiRegEnt.getUsername();
        // If username is null it's not set, don't do anything
        if (newUddiRegEnt.getUsername() != null && newUddiRegEnt.getUsername().length() > 0)   // If we have a user name
        {
            newUddiRegEnt.setUsername(_es.encryptOrClear(newUddiRegEnt.getUsername()));
            if(newUddiRegEnt.getPassword() != null && newUddiRegEnt.getPassword().length() > 0)  // If we have a password
            {
                newUddiRegEnt.setPassword(_es.encryptOrClear(newUddiRegEnt.getPassword()));
            }
            else
            {
                // If user name has changed and has no password
                if (!userName.equals(_es.decryptOrClear(uddiRegEnt.getUsername())))
                {
                    Locale consoleLocale = null;
                    if(CallContext.getCurrentCallContext() != null)
                    {
                        consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                    }
                    throw new UDDIRegistryException (UDDIRegistryConstants.VALIDATION_EMPTY_PASSWORD.get(consoleLocale));
                }
                newUddiRegEnt.setPassword(uddiRegEnt.getPassword());  // No changes so reset with original
            }
        } 

        // Publishing sees the same encrypted credentials that addRegistryEntry hands to it.
        if(newUddiRegEnt.getLoadtModels())
            publishAlltModels(transportService, _es, newUddiRegEnt);

        //keep the old default status set
        if(uddiRegEnt.getDefault())
        {
            newUddiRegEnt.setDefault(uddiRegEnt.getDefault());
            newUddiRegEnt.setDefaultBusinessEntityKey(uddiRegEnt.getDefaultBusinessEntityKey());
            newUddiRegEnt.setDefaultBusinessEntityName(uddiRegEnt.getDefaultBusinessEntityName());
        }
        
        //we should maintain the original id.
        newUddiRegEnt.setId(uddiRegEnt.getId());
        UpdateResourceTask.updateResource(getConfigService(), uddiRegRef, newUddiRegEnt);
    }

    public Set<Ref> getDefaultRegistryRefs() {
        UDDIRegistryEntryQuery query = new UDDIRegistryEntryQuery();
        query.setDefaultRegistry();
        return getRefs(query);
    }

    /**
     * Zero default registries return null and exactly one returns its ref. Two or more throw, so
     * callers never have to choose between defaults.
     */
    public Ref getDefaultRegistryRef() throws MultipleDefaultRegistriesException {
        Set<Ref> refs = getDefaultRegistryRefs();
        switch (refs.size()) {
            case 0 : { return null; }
            case 1 : { return refs.iterator().next(); }
            default: {
                Locale consoleLocale = null;
                if(CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new MultipleDefaultRegistriesException(UDDIRegistryConstants.VALIDATION_MULTIPLE_DEFAULT_REGISTRIES.get(consoleLocale));
            }
        }
    }

    public UDDIRegistryEntry getDefaultRegistryEntry() throws MultipleDefaultRegistriesException, com.bea.wli.config.component.NotFoundException {
        Ref ref = getDefaultRegistryRef();
        // Null when no registry is marked as the default.
        return ref==null ? null : getEntry(ref, true);
    }

    /**
     * Empty strings, not null, are written for the key and name, so a cleared entry still has both
     * fields set.
     */
    public void clearDefaultRegistry(Ref uddiRegRef) throws Exception
    {
        UDDIRegistryEntry uddiRegEnt = getEntry (uddiRegRef, true);
        uddiRegEnt.setDefault(Boolean.FALSE);
        uddiRegEnt.setDefaultBusinessEntityKey("");
        uddiRegEnt.setDefaultBusinessEntityName("");
        UpdateResourceTask.updateResource(getConfigService(), uddiRegRef, uddiRegEnt);
    }
    
    /**
     * Marks only this entry. The flag is not cleared on other entries, so if another one stays
     * default, getDefaultRegistryRef throws.
     */
    public void setAsDefaultRegistry(Ref uddiRegRef, String businessEntityKey, String businessEntityName) throws Exception
    {
        UDDIRegistryEntry uddiRegEnt = getEntry (uddiRegRef, true);
        uddiRegEnt.setDefault(Boolean.TRUE);
        uddiRegEnt.setDefaultBusinessEntityKey(businessEntityKey);
        uddiRegEnt.setDefaultBusinessEntityName(businessEntityName);
        UpdateResourceTask.updateResource(getConfigService(), uddiRegRef, uddiRegEnt);
    }
    
    /**
     * Returns an entry for display, with the username decrypted and the password replaced by an
     * empty string. An unknown ref gives null instead of an exception.
     */
    public UDDIRegistryEntry getEntrySecure(Ref reg)
    {
        try
        {
            UDDIRegistryEntry regEntry = UDDIRegistryRepository.getInstance().getEntry(reg, true);
            regEntry.setUsername(_es.decryptOrClear(regEntry.getUsername()));
            regEntry.setPassword("");
            return regEntry;
        }
        catch (com.bea.wli.config.component.NotFoundException e)
        {
            return null;
        }
    }

    /**
     * Returns null when the ref names no entry.
     */
    public String getAuthInfoUDDI(Ref uddiRegRef)
    {
        try
        {
            return getAuthInfoUDDI(getEntry(uddiRegRef, true));
        }
        catch (com.bea.wli.config.component.NotFoundException notFoundException)
        {
            return null;
        }
    }

    /**
     * Asks the security port found at the entry's security URL for an auth token. Any exception on
     * the way yields null.
     */
    public String getAuthInfoUDDI(UDDIRegistryEntry r)
    {
        String authInfo = null;
        try
        {
            authInfo = UDDIUtils.getAuthInfo(_es, r, UDDIUtils.getSecurityPortType(r.getSecurityUrl()));
        }
        catch(Exception ex)
        {
            
        }
        return authInfo;
    }
    
    //Test that the urls of the entry are valid
    private static void validateEntryUrls(UDDIRegistryEntry uddiRegEnt) throws Exception
    {
        Locale consoleLocale = null;
        if(CallContext.getCurrentCallContext() != null)
        {
            consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
        }
        
        //Test inquiry url
        try {
        	// The inquiry URL is required: a null or empty value fails to parse and is rejected.
        	// The other three URLs are checked only when they are non-empty.
        	new java.net.URL(uddiRegEnt.getUrl());
        } catch (java.net.MalformedURLException e) {
            throw new UDDIInvalidInquiryURLException(UDDIRegistryConstants.VALIDATION_INVALID_INQUIRY_URL.get(consoleLocale));
        }
        
        //Test publish url
        if(uddiRegEnt.getPublishUrl() != null && uddiRegEnt.getPublishUrl().length() > 0)
        {
            try {
                new java.net.URL(uddiRegEnt.getPublishUrl());
            } catch (java.net.MalformedURLException e) {
                throw new UDDIInvalidPublishURLException(UDDIRegistryConstants.VALIDATION_INVALID_PUBLISH_URL.get(consoleLocale));
            }
        }

        //Test security url
        if(uddiRegEnt.getSecurityUrl() != null && uddiRegEnt.getSecurityUrl().length() > 0)
        {
            try {
                new java.net.URL(uddiRegEnt.getSecurityUrl());
            } catch (java.net.MalformedURLException e) {
                throw new UDDIInvalidSecurityURLException(UDDIRegistryConstants.VALIDATION_INVALID_SECURITY_URL.get(consoleLocale));
            }
        }

        //Test subscription
        if(uddiRegEnt.getSubscriptionUrl() != null && uddiRegEnt.getSubscriptionUrl().length() > 0)
        {
            try {
                new java.net.URL(uddiRegEnt.getSubscriptionUrl());
            } catch (java.net.MalformedURLException e) {
                throw new UDDIInvalidSubscriptionURLException(UDDIRegistryConstants.VALIDATION_INVALID_SUBSCRIPTION_URL.get(consoleLocale));
            }
        }
    }

    /**
     * Checks submitted settings against the live registry without storing them. When no password
     * is given, the stored password of regId is decrypted and used, so edited settings can be
     * tested without retyping it.
     */
    public void testRegistryEntry(String regId, UDDIRegistryEntry newUddiRegEnt) throws Exception
    {
        validateEntryUrls(newUddiRegEnt);

        if(newUddiRegEnt.getPassword() == null || newUddiRegEnt.getPassword().length() == 0)
        {
            //Get original registry entry
        	UDDIRegistryEntry uddiRegEnt = getEntry(Refs.makeUDDIRegistryRef(regId));
            newUddiRegEnt.setPassword(_es.decryptOrClear(uddiRegEnt.getPassword()));
        }

        testRegistry(newUddiRegEnt);
    }

    //Both the username and the password have to be set
    private boolean validateUnP(UDDIRegistryEntry uddiRegEnt)
    {
        // Returns true only when both the username and the password are set, non-null and
        // non-empty.
        if(!uddiRegEnt.isSetUsername() || uddiRegEnt.getUsername() == null || uddiRegEnt.getUsername().length() == 0)
        {
            return false;
        }
        else
        {
            if(!uddiRegEnt.isSetPassword() || uddiRegEnt.getPassword() == null || uddiRegEnt.getPassword().length() == 0)
            {
                return false;
            }
        }
        return true;
    }

    // Runs all the URL checks of UDDICheckURLs on the entry
    private static void testRegistry(UDDIRegistryEntry newUddiRegEnt) throws Exception
    {
        // Checks run in the order inquiry, security, publish, subscription, and the first one that
        // throws stops the rest.
        UDDICheckURLs checkURLs = new UDDICheckURLs(newUddiRegEnt);
        checkURLs.checkInquiryURL();
        checkURLs.checkSecurityURL();
        checkURLs.checkPublishURL();
        checkURLs.checkSuscriptionURL();
    }

    /**
     * Returns the current time in milliseconds; synchronized, so calls run one at a time.
     */
    public synchronized static long getUniqueNumber()
    {
        return Calendar.getInstance().getTimeInMillis();
    }
}
