/*
 * Manages one trading partner's certificate of one of four kinds (client, server, signature or
 * encryption) by keeping a repository record and a keystore entry under the same alias name. The
 * int type indexes the certType name list and picks which of the four record fields every switch
 * reads or writes. Wrapping constructors read the name and password alias from an existing record,
 * while the parameter constructor validates values through the setters, can import a certificate
 * or key into the keystore, publishes an add event and then adds a new record. updateInternal
 * writes changed values back and publishes an event, and remove unregisters from security,
 * detaches dependent authentications or bindings, deletes the record and can drop the keystore
 * entry. Most operations start a transaction, abort it on failure and call commitTransaction in
 * finally, even after an abort.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.security.KeyStoreService;
import com.bea.b2b.security.Security;
import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.PasswordStoreConfigurationMBean;
import com.bea.wli.tpm.datastore.ClientCertificate;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.EncryptionCertificate;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.ServerCertificate;
import com.bea.wli.tpm.datastore.SignatureCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.InvalidAttributeValueException;

/**
 * Only the record field matching type is used by the type switches, so the other three normally
 * stay null for a given instance.
 */
public class CertificateImpl
	extends BaseCommoImpl
        implements CertificateMBean
{	
    /**
     * Management wrapper of the owning partner, resolved by readRepository, cast from the
     * constructor argument, or fetched lazily by retrieveTradingPartner; publish, isActive and
     * removal read it without null checks.
     */
    private TradingPartnerImpl tpInstance;
    /**
     * Repository partner through which records are added, retrieved and removed; remove sets it to
     * null.
     */
    private TradingPartner	tpConfig;
    /**
     * One value serves as both the repository record name and the keystore alias, so keystore
     * lookups, imports and removals all key on it.
     */
    private String		aliasName;
    /**
     * Holds one of the constants below, or 0 until a type is set, in which case every switch takes
     * its default branch and getCertificateType returns "NONE".
     */
    private int			type;
    /**
     * Kept only in memory for importing a certificate with its key; nothing here writes it to the
     * repository, and remove clears it.
     */
    private String		password;
    /**
     * Defaults to true; in this class it is read only to decide on a debug message in setPassword.
     */
    private boolean		isPasswordEncrypted = true;
    /**
     * Stored on the repository record; updateAll also uses it to look up the real password in the
     * password store before a key import.
     */
    private String		passwordAlias;
    /**
     * One field per certificate kind; getDelegateObject and setDelegateObject map type onto these
     * four.
     */
    private ClientCertificate clientCertConfig;
    private ServerCertificate serverCertConfig;
    private EncryptionCertificate encrypCertConfig;
    private SignatureCertificate signCertConfig;
    /**
     * The list position of each name equals its type constant, so get(type) turns a number into a
     * name and indexOf(name) turns it back.
     */
    private ArrayList		certType=new ArrayList();

	
    /**
     * These values double as indexes into certType, for example indexOf("SIGNATURE") gives 3,
     * which equals SIGNATURE_CERTIFICATE.
     */
    public static final int     CLIENT_CERTIFICATE 	= 1;
    public static final int     SERVER_CERTIFICATE 	= 2;
    public static final int     SIGNATURE_CERTIFICATE 	= 3;
    public static final int     ENCRYPTION_CERTIFICATE 	= 4;
	
    /**
     * Set by the name and type setters; updateInternal writes the record only while it is true and
     * clears it after writing.
     */
    private boolean		isModified = false;
    /**
     * Set through remove(boolean); removeCertificate deletes the keystore entry when it is true,
     * and publish sends it under the key "NONE" with remove events.
     */
    private boolean		isRemoveFromKeyStore = false;
	
    /**
     * The order of the adds must match the type constants, otherwise names and numbers no longer
     * convert into each other.
     */
    public CertificateImpl()
    {
        certType.add("NONE");		            // placeholder for index 0
        certType.add("CLIENT");
        certType.add("SERVER");
        certType.add("SIGNATURE");
        certType.add("ENCRYPTION");
        // Every other constructor calls this() first, so the inherited tpmInstance is set before
        // readRepository or removal code uses it.
        tpmInstance = TradingPartnerMgmtImpl.getInstance();
    }

    /**
     * Wraps an existing client record by copying its name and password alias; an exception while
     * reading is caught and not rethrown, so the object can come back with unset fields.
     */
    public CertificateImpl (TradingPartner tp, ClientCertificate cert) throws ConfigurationException
    {
        this();
        try
        {
            startTransaction();
            tpConfig = tp;
            type = CLIENT_CERTIFICATE;
            clientCertConfig = cert;
            readRepository();                // we set up the following fields -- aliaseName, passwordAlias and tpInstance
        }
        catch (Exception e) 
        {
            // A failing abort is only printed in debug mode and does not stop the commit in
            // finally.
            try
            {
                abortTransaction();
            }
            catch (Exception ae) 
            {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
        finally 
        {
            // This runs after an abort too, because finally executes whether or not the catch
            // block ran.
            try
            {
                commitTransaction();
            }
            catch (Exception ce) 
                { 
	        if (Debug.debug)
	            ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
        }
    }

    /**
     * Same flow as the client constructor, but for a server record.
     */
    public CertificateImpl (TradingPartner tp, ServerCertificate cert) throws ConfigurationException
    {
        this();
        try
        {
            startTransaction();
            tpConfig = tp;
            type = SERVER_CERTIFICATE;
            serverCertConfig = cert;
            readRepository();                // we set up the following fields -- aliaseName, passwordAlias and tpInstance
        }
        catch (Exception e) 
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae) 
            {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            } 
        }
        finally 
        {
            try
            {
                commitTransaction();
            }
        
            catch (Exception ce)
            {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }

    /**
     * Package-private variant for an encryption record; readRepository needs the record to be
     * non-null, and a null record ends in the swallowed exception path.
     */
    CertificateImpl (TradingPartner tp, EncryptionCertificate cert) throws ConfigurationException
    {
        this();
        try
        {
            startTransaction();
            tpConfig = tp;
            type = ENCRYPTION_CERTIFICATE;
            encrypCertConfig = cert;
            readRepository();                // we set up the following fields -- aliaseName, passwordAlias and tpInstance
        }
        catch (Exception e) 
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
            {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
        finally
        {
            try
            {
                commitTransaction();
            }
			
            catch (Exception ce)
            {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }

    /**
     * Package-private variant for a signature record, with the same read, abort and commit
     * sequence as the other wrapping constructors.
     */
    CertificateImpl (TradingPartner tp, SignatureCertificate cert ) throws ConfigurationException
    {
        this();
        try
        {
            startTransaction();
            tpConfig = tp;
            type = SIGNATURE_CERTIFICATE;
            signCertConfig = cert;
            readRepository();                // we set up the following fields -- aliaseName, passwordAlias and tpInstance
        }
        catch (Exception e) 
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae) 
            {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            } 	
        }
        finally
        {
            try
            {
                commitTransaction();
            }
        
            catch (Exception ce)
            { 
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }

    }

    /**
     * Builds a new certificate from management parameters in this order: the setters validate
     * values, an optional keystore import follows, then an add event is published and finally a
     * record is added. Name and type are set first because import keys on aliasName and the
     * publish switch reads type. For example type "SERVER", a cert file, keyFile "" and
     * importInKeyStore true give importCertificateFromFile, then ET_TP_ADD_SERVER_CERT, then
     * addServerCertificate.
     */
    CertificateImpl( TradingPartnerMBean tp, String name, String type, String password,
              boolean isPasswordEnrypted, String passwordAlias, String certFile, String keyFile,
              boolean importInKeyStore) throws ConfigurationException
    {
        this();
        // The argument must be a TradingPartnerImpl; a different implementation fails with
        // ClassCastException here, before any transaction is started.
        tpInstance = (TradingPartnerImpl) tp;
        tpConfig   = (TradingPartner)  tpInstance.getDelegateObject();
        
        try 
        {
            startTransaction();

            this.setCertificateName(name);
            this.setCertificateType(type);
            // The encrypted flag is set before the password because setPassword reads it.
            this.setPasswordEncrypted(isPasswordEnrypted);
            this.setPassword(password);
            this.setPasswordAlias(passwordAlias);

            // With a null cert file or importInKeyStore false, nothing touches the keystore and
            // only the record is added.
            if ( certFile != null && importInKeyStore)
            {
                // A non-empty key file selects the combined certificate and key import, which also
                // uses the password given here.
                if ( keyFile != null && keyFile.length() > 0)
                    this.importCertificateAndKeyFromFile( certFile, keyFile, password);
                else
                    this.importCertificateFromFile(certFile);
                
                // Publishing happens before addCertToDataStore, so the record fields are still
                // null at this point; publish reads only the name, the partner and the keystore.
                switch (this.type)
	        {
                case CertificateImpl.CLIENT_CERTIFICATE:
                    this.publish( TPMConstants.PUBLISH_SHALLOW, TPMConstants.ET_TP_ADD_CLIENT_CERT );
                    break;
		case CertificateImpl.ENCRYPTION_CERTIFICATE:
                    this.publish( TPMConstants.PUBLISH_SHALLOW, TPMConstants.ET_TP_ADD_ENC_CERT );
                    break;
		case CertificateImpl.SIGNATURE_CERTIFICATE:
                    this.publish( TPMConstants.PUBLISH_SHALLOW, TPMConstants.ET_TP_ADD_SIG_CERT );
                    break;
		case CertificateImpl.SERVER_CERTIFICATE:
                    this.publish( TPMConstants.PUBLISH_SHALLOW, TPMConstants.ET_TP_ADD_SERVER_CERT );
                    break;
                default:
                    break;
	        }
            }

            addCertToDataStore();                // we set up the following fields -- clientCertConfig, serverCertConfig, signCertConfig and encrypCertConfig
	}
        catch (InvalidAttributeValueException e)
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
	    {
                if (Debug.debug)
	            ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }

            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
			
            ConfigurationException ce =  new ConfigurationException(e.getMessage());
            ce.setNestedException(e);
            throw ce;
        }
        catch (Exception e)
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
	    {
                if (Debug.debug)
	            ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
			
            ConfigurationException ce =  new ConfigurationException(e.getMessage());
            ce.setNestedException(e);
            throw ce;
        }
        finally 
        {
            // The commit runs after the abort and before the wrapped exception leaves the
            // constructor.
            try
            {
                commitTransaction();
            }

            catch (Exception e)
            { 
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }


    }

    /**
     * Reuses an existing record or adds one for the current type, and leaves all fields unchanged
     * for type 0; a RepositoryException is printed in debug mode and wrapped.
     */
    protected void createRepositoryObject() throws ConfigurationException
    {
        try
        {
            switch (type)
	    {
	    case CLIENT_CERTIFICATE:
                // Client and server records are looked up without a name, so any existing one is
                // reused whatever aliasName is, while signature and encryption records are looked
                // up by name.
                clientCertConfig = tpConfig.retrieveClientCertificate();
                if (clientCertConfig == null)
		    clientCertConfig = tpConfig.addClientCertificate( getCertificateName(), passwordAlias);
                break;
            case SERVER_CERTIFICATE:
                serverCertConfig = tpConfig.retrieveServerCertificate();
                if (serverCertConfig == null)
		    serverCertConfig = tpConfig.addServerCertificate( getCertificateName(), passwordAlias);
                break;
            case ENCRYPTION_CERTIFICATE:
                encrypCertConfig = tpConfig.retrieveEncryptionCertificateByName( getCertificateName());
                if (encrypCertConfig == null)
		    encrypCertConfig = tpConfig.addEncryptionCertificate( getCertificateName(), passwordAlias);
                break;
            case SIGNATURE_CERTIFICATE:
                signCertConfig = tpConfig.retrieveSignatureCertificateByName( getCertificateName());
                if (signCertConfig == null)
		    signCertConfig = tpConfig.addSignatureCertificate( getCertificateName(), passwordAlias);
                break;
	    default:
		break;
	    }
        }
        catch (RepositoryException e)
        {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            ConfigurationException ce =  new ConfigurationException(e.getMessage());
            ce.setNestedException(e);
            throw ce;
        }
    }

    /**
     * Needs the record field for the current type to be set already, otherwise getName throws a
     * NullPointerException; with type 0 the name stays unset but the partner is still resolved.
     */
    private void readRepository () throws ConfigurationException
    {
        switch (type)
        {
        case CLIENT_CERTIFICATE:
            aliasName = clientCertConfig.getName();	
            passwordAlias = clientCertConfig.getPasswordAlias();	
            break;
		
        case SERVER_CERTIFICATE:
            aliasName = serverCertConfig.getName();	
            passwordAlias = serverCertConfig.getPasswordAlias();	
            break;
		
        case SIGNATURE_CERTIFICATE:
            aliasName = signCertConfig.getName();	
            passwordAlias = signCertConfig.getPasswordAlias();	
            break;
		
        case ENCRYPTION_CERTIFICATE:
            aliasName = encrypCertConfig.getName();	
            passwordAlias = encrypCertConfig.getPasswordAlias();	
            break;
		
	default:
		break;
        }
        // Resolves the partner wrapper from the repository partner's name so that later publish,
        // isActive and removal calls have a tpInstance.
        tpInstance = Helper.retrieveTradingPartnerInstance (tpConfig.getName(), tpmInstance, tpConfig);
    }
		
    public String getCertificateName()
    {
        return aliasName;
    }
	
    /**
     * The name is stored and the object marked modified only when the helper check returns true;
     * how invalid values are rejected is left to Helper.
     */
    public void setCertificateName(String newValue)
        throws javax.management.InvalidAttributeValueException
    {	
        if (Helper.isValidAndNotNull("name", newValue, Helper.BLANKS_ALLOWED))
        {
            this.aliasName = newValue;
            if (!isModified)
	    {
            }
            isModified = true;
        }
    }
	
    /**
     * With type 0 this returns "NONE"; after remove has cleared certType, get throws
     * IndexOutOfBoundsException.
     */
    public String getCertificateType()
    {	
        return (String)certType.get(type);
    }
	
    protected int getRepType()
    {
        return type;
    }

    /**
     * The value is checked against the certType names and converted with indexOf, which uses exact
     * equals; for example "ENCRYPTION" sets type to 4.
     */
    public void setCertificateType( String newValue)
        throws javax.management.InvalidAttributeValueException
    {	
        if (Helper.isValidAndNotNull("type", newValue, certType))
        {
            this.type = certType.indexOf(newValue);
            if (!isModified)
            {
            }
            isModified = true;
        }
    }
	
    public String getPassword ()
    {
        return password;
    }

    /**
     * Stores the value as given, without encrypting it and without marking the object modified;
     * the encrypted flag only changes what is logged.
     */
    public void setPassword (String newValue)
        throws javax.management.InvalidAttributeValueException
    {
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.setPassword()");                    
        password = newValue;

        if( password != null  )
        {
            if( !isPasswordEncrypted )
            {
                if (Debug.debug)
                    Debug.debug(20, "CertificateImpl.setPassword()  password set");                    
            }
        }
    }

    public String getPasswordAlias()
    {
        return passwordAlias;
    }

    /**
     * Accepts any value, including null, and does not set isModified, so a change made only here
     * is written by updateInternal only if a name or type setter also ran.
     */
    public void setPasswordAlias( String newValue)
        throws javax.management.InvalidAttributeValueException
    {
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.setPasswordAlias() passwordAlias = " + newValue);    
        passwordAlias = newValue;
    }
	
    public boolean	isPasswordEncrypted()
    {
        return isPasswordEncrypted;
    }
	
    /**
     * Changes only the flag; a password that is already stored is not converted.
     */
    public void setPasswordEncrypted ( boolean newValue)
        throws javax.management.InvalidAttributeValueException
    {
        isPasswordEncrypted = newValue;
    }
	
    /**
     * File URLs are read through the keystore service by path, while any other protocol is opened,
     * connected and parsed as an X.509 stream; a null URL does nothing, and IO or management
     * failures are logged and wrapped.
     */
    private void readCertificateFromURL( URL url)
        throws ConfigurationException
    {
        if (Debug.debug) {
            // Only the protocol and path go into the debug text, so host and query never appear in
            // the log.
            String urlInfo = (url != null) ? url.getProtocol() + url.getPath() : null;
            Debug.debug(20, "CertificateImpl.readCertificateFromURL()  url = " + urlInfo);                    
        }

        if (url != null)
        {
            initKeyStore();
            try
            {
                // The protocol check ignores case, so "FILE" takes the file branch as well.
                if (url.getProtocol().equalsIgnoreCase("file"))
                    importCertificateFromFile( url.getPath() );
                else
                {
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.connect();
                    importCertificate( urlConnection.getInputStream());
                }
            }
            catch( IOException e )
            {
                ConfigurationException ce = new ConfigurationException(
                    TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorInCertificateImportLoggable(aliasName, e.getMessage())));
                ce.setNestedException(e);
                throw ce;
            }
            catch( ManagementException e )
            {
                ConfigurationException ce = new ConfigurationException(
                    TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorInCertificateImportLoggable(aliasName, e.getMessage())));
                ce.setNestedException(e);
                throw ce;
            }
        }

    }

    /**
     * Always adds a new record for the current type, unlike createRepositoryObject, which first
     * looks for an existing one; type 0 adds nothing and a repository failure is logged and
     * wrapped.
     */
    private void addCertToDataStore()
        throws ConfigurationException
    {
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.addCertToDataStore()");                    
	
        try
        {
            switch (type)
            {
	    case CLIENT_CERTIFICATE:
                clientCertConfig = tpConfig.addClientCertificate( aliasName, passwordAlias);
                break;
            case SERVER_CERTIFICATE:
                serverCertConfig = tpConfig.addServerCertificate( aliasName, passwordAlias);
                break;
            case ENCRYPTION_CERTIFICATE:
                encrypCertConfig = tpConfig.addEncryptionCertificate( aliasName, passwordAlias);
                break;
            case SIGNATURE_CERTIFICATE:
                signCertConfig = tpConfig.addSignatureCertificate( aliasName, passwordAlias);
                break;
	    default:
		break;
            }
        }	
        catch (RepositoryException e)
        {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
			
            ConfigurationException ce = new ConfigurationException(
                TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddCertificateRepositoryLoggable(aliasName, e.getMessage())));
            ce.setNestedException(e);
            throw ce;
        }
    }
	
    /**
     * Returns null when no keystore service exists; otherwise returns whatever the service gives
     * for aliasName, and any service exception becomes a ManagementException.
     */
    public java.security.cert.Certificate getCertificate()
        throws ManagementException
    {
        java.security.cert.Certificate cert = null;
        if (TradingPartnerMgmtImpl.getInstance().getKeyStoreService() != null)
        {
            try
            {
                cert = TradingPartnerMgmtImpl.getInstance().getKeyStoreService().getCertificate(aliasName);
            } catch (Exception e) {
                throw new ManagementException(e);
            }
        }

        return cert;
    }

    /**
     * Reads the certificate through the keystore service and passes it on to
     * importCertificate(X509Certificate), which replaces any certificate entry under the same
     * alias. A certificate that is not X.509 fails the cast, and that exception is wrapped like
     * any other import error.
     */
    public void importCertificateFromFile(String fileName)
        throws ManagementException
    {
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.importCertificateFromFile()  fileName = " + fileName);  

        if (TradingPartnerMgmtImpl.getInstance().getKeyStoreService() != null)
        {
            try {
				X509Certificate cert = (X509Certificate) TradingPartnerMgmtImpl.getInstance().getKeyStoreService().getCertificateFromFile(fileName);
				importCertificate(cert);
			} catch (Exception e) {
				if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out); 
				ManagementException ce = 
                    new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorInCertificateImportLoggable(aliasName, e.getMessage())));
				ce.setNestedException( e);
				throw ce;
			}
        } else {
        	if (Debug.debug)
            	Debug.debug(20, "CertificateImpl.importCertificateFromFile() Key Store service not initialized");
        	ManagementException ce = 
                new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorKeyStoreServiceNotInitializedLoggable()));
        	ce.setNestedException( ce);
        	throw ce;
        }
    }

    /**
     * Removes an existing key entry under the alias, inserts the certificate and key protected by
     * the given password, then stores the keystore so the change is persisted; a missing keystore
     * service gives a logged ManagementException.
     */
    public void importCertificateAndKeyFromFile(
        String certFile, String keyFile, String password )
        throws ManagementException
    {
        if (Debug.debug)
        {
            Debug.debug(20, "CertificateImpl.importCertificateAndKeyFromFile()" +
                " fileName = " + certFile + " keyFile = " + keyFile );  
        }

        KeyStoreService ksSvc = TradingPartnerMgmtImpl.getInstance().getKeyStoreService();
        if (ksSvc != null)
        {
            try
            {
                // Only a key entry is removed first; an entry that holds a certificate alone is
                // left for insertCertificateAndKey to handle.
                if (ksSvc.isKeyEntry(aliasName))
                {
                    ksSvc.remove(aliasName);
                }

                ksSvc.insertCertificateAndKey( aliasName, certFile, keyFile, password);
                ksSvc.store();
            }
            catch (Exception e)
            {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);

                ManagementException ce =
                    new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorInCertificateImportLoggable(aliasName, e.getMessage())));
                ce.setNestedException( e);
                throw ce;
            }
        }
        else
        {
            if (Debug.debug)
                Debug.debug(20, "CertificateImpl.importCertificateAndKeyFromFile() Key Store service not initialized");

            ManagementException ce =
                new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorKeyStoreServiceNotInitializedLoggable()));
            ce.setNestedException( ce);
            throw ce;
        }
    }

    /**
     * Parses one X.509 certificate from the stream with the standard CertificateFactory, wraps any
     * parse error, and on success hands it to the keystore import below.
     */
    public void	importCertificate(InputStream inputStream) 
        throws ManagementException
    {	
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.importCertificate()");  
        X509Certificate crt = null;
        try
        {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            crt = ( X509Certificate) cf.generateCertificate(inputStream);
        } 
        catch(Exception e) 
        {
	    if (Debug.debug)
	        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
			
	    ManagementException ce = 
	        new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorInCertificateImportLoggable(aliasName, e.getMessage())));
            ce.setNestedException(e);
            throw ce;
        }
        importCertificate( crt);
    }
	
    /**
     * Removes an existing certificate entry with the same alias first so that add can reuse the
     * alias, then stores the keystore; without a service it throws a ManagementException that has
     * no nested cause.
     */
    public void importCertificate(java.security.cert.X509Certificate x509cert) 
        throws ManagementException
    {	
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.importCertificate(X509Certificate)");  
        KeyStoreService ksSvc = TradingPartnerMgmtImpl.getInstance().getKeyStoreService();
        if (ksSvc != null)
        {
	    try
	    {
	        if (ksSvc.isCertificateEntry(aliasName))
            	    ksSvc.remove(aliasName);
	        ksSvc.add(aliasName, x509cert);
	        ksSvc.store();
	    }
	    catch (Exception e)
	    {
	        if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
			
	    	ManagementException ce =  
                    new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorInCertificateImportLoggable(aliasName, e.getMessage())));
                ce.setNestedException( e);
                throw ce;
	    }
        }
        else
        {
            ManagementException ce = new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.NoKeystoreForImportLoggable(aliasName)));
            throw ce;			
        }
		
    }

    /**
     * Looks the partner up by the repository name only when no wrapper is cached yet, and keeps
     * the result for later calls.
     */
    public TradingPartnerMBean retrieveTradingPartner()
        throws  ManagementException
    {
	if (Debug.debug)
	    Debug.debug(20, "CertificateImpl.retrieveTradingPartner()");  
        if( tpInstance == null)
        {
            try
            {
                tpInstance = (TradingPartnerImpl) tpmInstance.retrieveTradingPartner( tpConfig.getName());
            }
            catch (javax.management.InstanceNotFoundException e)
            {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
				
                throw new ManagementException(e);
            }
        }
        return tpInstance;
    }
	
    /**
     * Update with a shallow publish; see updateInternal for the checks and the write.
     */
    public void update()
        throws UpdateException, ObjectActiveException
    {
        updateInternal (TPMConstants.PUBLISH_SHALLOW);
    }

    /**
     * First refuses an active object on a running server and registers with security, then returns
     * early when updates are not allowed, and writes the record only when a name or type change is
     * pending. Registration therefore still happens on servers where canUpdate is false.
     */
    public void updateInternal(int publishType)
        throws UpdateException, ObjectActiveException
    {
        try
	    {
	        if ( isServerRunning() && isActive() )
	            throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Certificate").getMessage());
		
                registerWithSecurity();
	    }
        catch( Exception e )
        {
            // ObjectActiveException is passed through unchanged, and every other failure,
            // including a registration error, becomes an UpdateException.
            if( e instanceof ObjectActiveException )
                throw (ObjectActiveException)e;
            else
	        throw new UpdateException(e);
        }

	// nothing is written when updates are not allowed
	if( !canUpdate() ) 
	    return;
			
    	// Decides whether the catch block aborts: it is cleared before the ObjectActiveException
    	// thrown inside the transaction and again after a successful publish, so those exits skip
    	// the abort.
    	boolean isAborted = true;
        if (isModified)
        {
            try
            {
                startTransaction();

	        // The active check is repeated inside the transaction that is about to write.
	        if ( isServerRunning() && isActive() )
	        {
		    isAborted = false;  // no need to trigger abort
	            throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Certificate").getMessage());
	        }	

                // The record for the current type must be present; a null record throws a
                // NullPointerException, which causes an abort and is wrapped as UpdateException.
                switch (type)
		{
                case CLIENT_CERTIFICATE:
          	    clientCertConfig.setName(aliasName);
        	    clientCertConfig.setPasswordAlias( passwordAlias);
        	    clientCertConfig.update();
                    break;
                case SERVER_CERTIFICATE:
                    serverCertConfig.setName(aliasName);
                    serverCertConfig.setPasswordAlias( passwordAlias);
                    serverCertConfig.update();
                    break;
                case SIGNATURE_CERTIFICATE:
                    signCertConfig.setName(aliasName);
                    signCertConfig.setPasswordAlias( passwordAlias);
                    signCertConfig.update();
                    break;
                case ENCRYPTION_CERTIFICATE:
                    encrypCertConfig.setName(aliasName);
                    encrypCertConfig.setPasswordAlias( passwordAlias);
                    encrypCertConfig.update();
                    break;
		default:
                    break;
                }

                isModified = false;

                // Each certificate kind is given a fixed event number, and the client case also
                // replaces the caller's publish type with 3; publish compares these values against
                // TPMConstants.
                int eventType = 0;
                switch (type)
                {
		case CLIENT_CERTIFICATE:
                    eventType = 23;
                    publishType = 3;
                    break;
		case SERVER_CERTIFICATE:
                    eventType = 28;
                    break;
		case SIGNATURE_CERTIFICATE:
                    eventType = 38;
                    break;
		case ENCRYPTION_CERTIFICATE:
                    eventType = 33;
                    break;
		default:
                    break;
                }
                publish( publishType, eventType);

                isAborted = false;

            }
        catch (Exception e)
        {
            try
	    {
		if (isAborted) 
            	    abortTransaction();
	    }
            catch (Exception upe) 
            {
                if (Debug.debug)
                    upe.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if( e instanceof ObjectActiveException )
                throw (ObjectActiveException)e;

            throw new UpdateException(e);
        }
        finally 
        {
            // A failing commit is ignored here without being logged.
            try
            {
                commitTransaction();
            }
            catch (Exception ce)
            { }
        }
        }
    }
	
    /**
     * Sends a cluster event only on the admin server, after management start-up has completed, and
     * when publishType is not PUBLISH_NONE. The event table always holds the publish type as a
     * string, the partner name, the enabled flag and a type-specific name key. Add and update
     * events then attach the certificate object or XML depending on publishType, remove events
     * attach the keystore removal flag, and any other event code or type 0 returns without
     * sending.
     */
    public void publish( int publishType, int eventType)
        throws ManagementException
    {
    	if( !isAdminServer() )
        	return;
				
        if( publishType == TPMConstants.PUBLISH_NONE || !ManagementService.initComplete)
            return;
				
        Hashtable eventProps = new Hashtable();

	// we always want the value
        eventProps.put( "publish-type", String.valueOf( publishType));
        eventProps.put( "trading-partner-name", tpInstance.getPartnerName());
        // The enabled flag is stored as a Boolean object because Hashtable values must be objects.
        eventProps.put( "ENABLED", new Boolean( tpInstance.isEnabled()));

        String cType = null;
        switch (type)
	{
	case CLIENT_CERTIFICATE:
	    cType = "client-certificate";
            eventProps.put( "client-certificate-name", getCertificateName());
	    break;
	case SERVER_CERTIFICATE:
	    cType = "server-certificate";
            eventProps.put( "server-certificate-name", getCertificateName());
	    break;
	case SIGNATURE_CERTIFICATE:
	    cType = "signature-certificate";
            eventProps.put( "signature-certificate-name", getCertificateName());
	    break;
	case ENCRYPTION_CERTIFICATE:
	    cType = "encryption-certificate";
            eventProps.put( "encryption-certificate-name", getCertificateName());
	    break;
	default:
	    return;
        }

        // Read before the event switch, so a keystore failure throws ManagementException even for
        // remove events.
        java.security.cert.Certificate cert = getCertificate();

        switch (eventType)
        {
        case TPMConstants.ET_TP_ADD_CLIENT_CERT:
        case TPMConstants.ET_TP_UPDATE_CLIENT_CERT:
	case TPMConstants.ET_TP_ADD_SERVER_CERT:
	case TPMConstants.ET_TP_UPDATE_SERVER_CERT:
	case TPMConstants.ET_TP_ADD_SIG_CERT:
	case TPMConstants.ET_TP_UPDATE_SIG_CERT:
        case TPMConstants.ET_TP_ADD_ENC_CERT:
        case TPMConstants.ET_TP_UPDATE_ENC_CERT:
                switch (publishType)
			{
			// Refresh publishes send the table without the certificate or XML.
			case TPMConstants.PUBLISH_REFRESH_SHALLOW:
			case TPMConstants.PUBLISH_REFRESH_DEEP:
				updateCluster (eventType, eventProps);
				return;
				
		        case TPMConstants.PUBLISH_SHALLOW:
		        
			        // nothing to publish when there is no certificate and the trading partner is disabled
			        if (cert == null && tpInstance.isEnabled() == false)
			        	return;
			        	
					// Only for a partner whose type is "REMOTE", compared ignoring case, is the
					// certificate object added under its kind name, for example
					// "client-certificate".
					if (tpInstance.getPartnerType().equalsIgnoreCase("REMOTE"))
					{
						// Publish X509Certificate Object for remote trading partners only
						if (cert != null)
						{	
							eventProps.put( cType, cert);
						}
					}
					
					// Publish across the cluster.
					updateCluster (eventType, eventProps);
					break;
					
					
		        case TPMConstants.PUBLISH_DEEP:
		        	// A deep publish carries the element's XML under the kind key instead of the
		        	// certificate object.
		        	eventProps.put( cType, toXMLInternal(true, true));
		        	updateCluster (eventType, eventProps);
		        	break;
					
		        default:
		        	return;
					
			}
		        
		break;
		
                case TPMConstants.ET_TP_REMOVE_CLIENT_CERT:
	        case TPMConstants.ET_TP_REMOVE_SERVER_CERT:
		case TPMConstants.ET_TP_REMOVE_SIG_CERT:
                case TPMConstants.ET_TP_REMOVE_ENC_CERT:

			// nothing to publish when there is no certificate and the trading partner is disabled
			if (cert == null && tpInstance.isEnabled() == false)
			return;

			// The key "NONE" carries whether the keystore entry is removed as well.
			eventProps.put("NONE", new Boolean( isRemoveFromKeyStore));

			// publish all configuration updates
			updateCluster (eventType, eventProps);
		
		break;
        default:
				return;
				
	}	
		
    }
	
    public void	fromXML (String xmlString)
        throws ManagementException
    {
    }

    /**
     * Returns the element with the namespace attribute and logs the string in debug mode.
     */
    public String toXML()
        throws ManagementException
    {
        String xml = toXMLInternal(true, true);
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.toXML() str = " + xml);  
        return xml;
    }
	
    /**
     * Returns the opening element followed directly by its closing tag, with no child content;
     * deepFetch does not change the output.
     */
    public String toXMLInternal( boolean useNamespace, boolean deepFetch)
        throws ManagementException
    {
        String xml = toXmlElement(useNamespace);
        xml = xml + toXmlElementEnd();
        return xml;
    }
	
    /**
     * Builds the opening tag, indented eight spaces, with name and password-alias attributes
     * indented twelve spaces, and closes it by cutting the last LINE_BREAK_LEN characters and
     * appending ">" and a line break, so the ">" ends the last attribute line. For example a
     * signature certificate gives "<signature-certificate", its attributes, then ">". This relies
     * on the appended attribute text ending with a full line break, and with type 0 the tag name
     * is empty.
     */
    public String	toXmlElement( boolean useNamespace)
        throws ManagementException
    {
        String cType = "";
        switch (type)
	{
	case CLIENT_CERTIFICATE:
	    cType = "client-certificate";
	    break;
	case SERVER_CERTIFICATE:
	    cType = "server-certificate";
	    break;
	case SIGNATURE_CERTIFICATE:
	    cType = "signature-certificate";
	    break;
	case ENCRYPTION_CERTIFICATE:
	    cType = "encryption-certificate";
	    break;
	default:
	    break;
        }

	String xml = "        <" + cType + TPMConstants.LINE_BREAK;

    // The namespace attribute is added only when useNamespace is true, which is how toXML calls
    // it.
    if (useNamespace)
    {
        xml = xml + Helper.attrToXml ("            ",
		          "xmlns",
		          "http://www.bea.com/2003/03/wli/tpm");
    }

        xml = xml + Helper.attrToXml( "            ", "name", getCertificateName());
        xml = xml + Helper.attrToXml( "            ", "password-alias", getPasswordAlias());

        xml = xml.substring(0, xml.length() - TPMConstants.LINE_BREAK_LEN) + 
              ">" + TPMConstants.LINE_BREAK;

        return xml;
    }

    /**
     * Returns null when there is no certificate, otherwise the key-info XML for it plus a line
     * break; the stored certificate must be X.509 or the cast fails.
     */
    public String keyInfoToXml() throws ManagementException
    {
        String xml = null;
        java.security.cert.Certificate cert = getCertificate();
        if (cert != null)
        {
	    xml = Helper.certToKeyInfoXML((X509Certificate)cert, "            ");
            xml = xml  + TPMConstants.LINE_BREAK;
        }
        return xml;
    }
			
    /**
     * Uses the same kind names as toXmlElement, so the two switches must stay in step for the tags
     * to match.
     */
    public String  toXmlElementEnd()
	throws ManagementException
    {
        String cType = "";
        switch (type)
        {
        case CLIENT_CERTIFICATE:
            cType = "client-certificate";
            break;
        case SERVER_CERTIFICATE:
            cType = "server-certificate";
            break;
        case SIGNATURE_CERTIFICATE:
            cType = "signature-certificate";
            break;
        case ENCRYPTION_CERTIFICATE:
            cType = "encryption-certificate";
            break;
	default:
	    break;
	}

        return 	"        </" + cType + ">" + TPMConstants.LINE_BREAK;
    }

    /**
     * Returns the record for the current type, or null for type 0 or before a record has been read
     * or added.
     */
    public Object getDelegateObject()
    {
	Object delegate = null;
        switch (type)
	{
	case CLIENT_CERTIFICATE:
	    delegate = clientCertConfig;
	    break;
	case SERVER_CERTIFICATE:
	    delegate = serverCertConfig;
	    break;
	case SIGNATURE_CERTIFICATE:
	    delegate = signCertConfig;
	    break;
	case ENCRYPTION_CERTIFICATE:
	    delegate = encrypCertConfig;
	    break;
	default:
	    break;
        }
        return delegate;
    }
	
    /**
     * Ignores null; a non-null object must be the record class for the current type, otherwise the
     * cast throws ClassCastException.
     */
    public void setDelegateObject( Object object)
    {
        if( object != null )
        {
	    switch (type)
	    {
	    case CLIENT_CERTIFICATE:
	        clientCertConfig = (ClientCertificate)object;
	        break;
	    case SERVER_CERTIFICATE:
		serverCertConfig = (ServerCertificate)object;
		break;
	    case SIGNATURE_CERTIFICATE:
		signCertConfig = (SignatureCertificate)object;
		break;
	    case ENCRYPTION_CERTIFICATE:
		encrypCertConfig = (EncryptionCertificate)object;
		break;
	    default:
		break;
	    }
        }
    }
	
    /**
     * Client and server certificates report the partner's active state, while signature and
     * encryption certificates count as active when any binding that names this certificate with
     * that kind is active. The check runs inside a transaction, and any failure is wrapped as
     * ManagementException.
     */
    public boolean isActive()
	throws ManagementException
    {
        boolean isActive = false;
	try
	{
	    startTransaction();
	    
	    switch (type)
	    {
	    case CLIENT_CERTIFICATE:
	    	isActive = isActive || tpInstance.isActive();
	    	break;
	    case SERVER_CERTIFICATE:
	    	isActive = isActive || tpInstance.isActive();
		break;

	    case SIGNATURE_CERTIFICATE:
		// The list variable declared in this case is also used by the encryption case because both
		// share the switch's scope, so moving or removing this case breaks the one below.
		ArrayList list = tpInstance.retrieveAllBindingsByCertificateNameAndType( getCertificateName(), "SIGNATURE");
		isActive = isActive || testAllBindings(list);
		break;

	    case ENCRYPTION_CERTIFICATE:
		list = tpInstance.retrieveAllBindingsByCertificateNameAndType( getCertificateName(), "ENCRYPTION");
		isActive = isActive || testAllBindings(list);
		break;
		
	    default:
		break;
    	    }
	}
        catch( Exception e)
        {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            ManagementException ce = new ManagementException(e.getMessage());
            ce.setNestedException(e);
            throw ce;
        }
        finally
        {
            try
            {
                commitTransaction();
            }
            catch (Exception e)
            {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
        return isActive;
    }

    /**
     * Registers only while the server is running, start-up has completed and the partner is
     * enabled; a certificate lookup error counts as a missing certificate and registration is
     * skipped, while a registration failure is wrapped.
     */
    public void	registerWithSecurity() 
        throws ConfigurationException
    {
    	if (isServerRunning() && ManagementService.initComplete && tpInstance.isEnabled())
	{
	    java.security.cert.Certificate cert = null;
		try {
			cert = getCertificate();
		} catch (Exception e) {}
	    	
		//If the certificate does not exist, tpm should proceed with the update but should not register with security.
		if (cert != null)	
	    	{
		    try
		    {        
			Security.getSecurity().registerCertificate( tpInstance, this);
		    }
		    catch (Exception e)
		    {
			if (Debug.debug)
			    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
			ConfigurationException ce = new ConfigurationException(e.getMessage());
			ce.setNestedException(e);
			throw ce;
		    }
		}		
	    }
    }
	
    /**
     * Unlike registration, this does not check whether the partner is enabled, so a disabled
     * partner's certificate is still unregistered.
     */
    public void	unregisterWithSecurity() 
        throws ConfigurationException
    {
        if (isServerRunning() && ManagementService.initComplete) 
	{
            try	{
            	Security.getSecurity().unregisterCertificate( tpInstance, this);
            }
            catch( Exception e)
            {
                if (Debug.debug)
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                ConfigurationException ce = new ConfigurationException(e.getMessage());
                ce.setNestedException(e);
                throw ce;
            }
        }
    }

    /**
     * For the current type, when a record exists, first detaches what depends on this certificate,
     * then deletes the record, publishes a remove event and clears the field if updates are
     * allowed. All of this runs in a transaction that aborts into a DeleteException. After the
     * commit, the keystore entry is removed when the removal flag is set.
     */
    private void 	removeCertificate() 
        throws DeleteException
    {	
        if (Debug.debug)
            Debug.debug(20, "CertificateImpl.removeCertificate() aliasName = " + aliasName);

        try
        {
            startTransaction();
            switch (type)
	    {
	        case CLIENT_CERTIFICATE:
                {
	         	if( clientCertConfig != null )
			{
			
			// Goes through the authentications returned for this partner's name and removes those
			// that use this certificate as their client certificate from their transport.
			Iterator itr = tpmInstance.retrieveAllAuthenticationsByPartnerName(tpInstance.getPartnerName()).iterator();
			    while (itr.hasNext())
			    {
                               AuthenticationImpl auth = (AuthenticationImpl)itr.next();
                               if (this.getCertificateName().equals(auth.getClientCertificateName()))
                               {
                                       TransportMBean transport = auth.retrieveTransport();
                                       transport.removeAuthentication(tpInstance.getPartnerName());
                               }
			    }
			// Dependents are detached even when updates are not allowed; only deleting the record
			// and publishing depend on canUpdate.
			if (canUpdate())
			{
                        	tpConfig.removeClientCertificate( clientCertConfig);
				// The keystore entry is removed only after the transaction, so publish can still
				// find the certificate here; a disabled partner without one sends no event.
				publish( TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_CLIENT_CERT);
	          		clientCertConfig = null;
                        }
			}
                }
	        break;
	
                case SERVER_CERTIFICATE:
                {
                        if( serverCertConfig != null )
                        {

                        // On the server side the partner's own authentications are checked, and a
                        // match is removed for the client partner named in it.
                        Iterator itr = tpInstance.retrieveAllAuthentications().iterator();
                        while (itr.hasNext())
                        {
                               AuthenticationImpl auth = (AuthenticationImpl)itr.next();
                               if (this.getCertificateName().equals(auth.getServerCertificateName()))
                               {
                                       TransportMBean transport = auth.retrieveTransport();
                                       transport.removeAuthentication(auth.getClientTradingPartnerName());
                               }
                        }
			if (canUpdate())
			{
                        	tpConfig.removeServerCertificate( serverCertConfig);
				publish( TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_SERVER_CERT);
                        	serverCertConfig = null;
			}
			}
                }
		break;
			
                case SIGNATURE_CERTIFICATE:
                {
	        	if( signCertConfig != null)
                        {
			// Bindings are found by name and by the type name, here "SIGNATURE", and each one
			// drops its signature certificate.
			Iterator itr = tpInstance.retrieveAllBindingsByCertificateNameAndType( this.getCertificateName(), this.getCertificateType()).iterator();
			    while (itr.hasNext())
		            {
                               BindingImpl binding = (BindingImpl) itr.next();
                               binding.removeSignatureCertificate();
			    }
			if (canUpdate())
			{
			    tpConfig.removeSignatureCertificate( signCertConfig);
		            publish( TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_SIG_CERT);
		            signCertConfig = null;
			}
			}
                }
	        break;				
					
            case ENCRYPTION_CERTIFICATE:
                {
                        if( encrypCertConfig != null)
                        {
			Iterator itr = tpInstance.retrieveAllBindingsByCertificateNameAndType( this.getCertificateName(), this.getCertificateType()).iterator();
			    while (itr.hasNext())
			    {
                               // Every binding found for an encryption certificate must be a
                               // RosettaNetBindingImpl, or the cast fails and the removal aborts.
                               RosettaNetBindingImpl binding = (RosettaNetBindingImpl) itr.next();
                               binding.removeEncryptionCertificate();
			    }
			if (canUpdate())
			{
			    tpConfig.removeEncryptionCertificate( encrypCertConfig);
                	    publish( TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_ENC_CERT);
                	    encrypCertConfig = null;
		        }
			}
                }
	        break;
		default:
		break;
	    }
        }
        catch (Exception e)
        {
            try
	    {
                abortTransaction();
	    }
            catch (Exception ae) 
            {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            	
            // Every failure becomes a DeleteException whose message names the alias and the
            // partner.
            throw new DeleteException(TPMLogger.UnableToRemoveCertificateLoggable(aliasName, 
            tpInstance.getPartnerName(), e.getMessage()).getMessage());
        }
        finally 	
        {
            try
            {
                commitTransaction();
            }
            catch (Exception e)
            {
		if (Debug.debug)
        	    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }

	// This runs after the commit, so a keystore failure here throws DeleteException although the
	// repository removal has already been committed.
	try {
	    if ( TradingPartnerMgmtImpl.getInstance().getKeyStoreService() != null && isRemoveFromKeyStore )
		TradingPartnerMgmtImpl.getInstance().getKeyStoreService().remove(aliasName);
	}
	catch (Exception e)
	{
	    if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.RemoveCertificateFailedLoggable(aliasName, e.getMessage())));
        }
    }
	
    /**
     * Sets the keystore removal flag that removeCertificate and publish read, then runs the normal
     * removal.
     */
    protected void remove( boolean  removeCertFromKeyStore) throws DeleteException
    {
        setRemoveCertFromKeyStore( removeCertFromKeyStore);
        remove();
    }

    /**
     * Unregisters from security first, while the partner and alias are still set, then removes the
     * certificate and clears the fields, so the instance cannot be used afterwards.
     */
    public void remove() throws DeleteException
    {
        try
        {
	    startTransaction();
	    
	    unregisterWithSecurity();
	    removeCertificate();
	    
	    password = null;
	    passwordAlias = null;
	    
	    isModified = false;
	    tpConfig = null;
	    aliasName = null;
	    // After this, getCertificateType throws IndexOutOfBoundsException for any type.
	    certType.clear();
	    tpmInstance = null;
        }
        catch (Exception e)
        {
            try
	    {
        	abortTransaction();
	    }
            catch (Exception ae) 
            {
            	if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
	    // A DeleteException from removeCertificate arrives here as the nested cause of a new
	    // DeleteException.
	    throw new DeleteException(e);
        }
        finally 
        {
            try
            {
                commitTransaction();
            }
            catch (Exception ce)
            {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }
	
    protected void setRemoveCertFromKeyStore( boolean value)
    {
        isRemoveFromKeyStore = value;
    }
	
    /**
     * Stops at the first active binding; an empty list gives false, and each element must be a
     * BindingImpl.
     */
    private boolean testAllBindings(ArrayList list)
        throws ManagementException
    {
        boolean result = false;
        Iterator itr = list.iterator();
        while (itr.hasNext())
        {
            BindingImpl binding = (BindingImpl)itr.next();
            result = result || binding.isActive();
            if (result)
                break;
        }
        return result;
    
    }
	
    /**
     * In remove mode it strips the chosen signature and/or encryption certificate from each
     * RosettaNet binding, found again by name, and returns false; otherwise it ORs their active
     * states. Null entries are skipped, and once the result is true the remaining isActive calls
     * are short-circuited but the loop still runs.
     */
    private boolean testAllRNBindings(ArrayList list, boolean toRemove, boolean isSignCert, boolean isEncrypCert)
        throws ManagementException, DeleteException
    {
        boolean result = false;
        Iterator itr = list.iterator();
        while (itr.hasNext())
        {
            RosettaNetBinding rn = (RosettaNetBinding)itr.next();
            if (rn != null)
	    {
		if (toRemove)
		{
		    if( isSignCert)
                        tpInstance.retrieveRosettaNetBinding(rn.getName()).removeSignatureCertificate();
		    if( isEncrypCert)
                        tpInstance.retrieveRosettaNetBinding(rn.getName()).removeEncryptionCertificate();
		}
		else
		    result = result || tpInstance.retrieveRosettaNetBinding(rn.getName()).isActive();
            }
        }
        return result;
    }
	
    /**
     * Same two modes for ebXML bindings, where only the signature certificate can be removed.
     */
    private boolean testAllEbxmlBindings(ArrayList list, boolean toRemove, boolean isSignCert)
         throws ManagementException, DeleteException
    {
        boolean result = false;
        Iterator itr = list.iterator();
        while (itr.hasNext())
        {
            EbxmlBinding ebxml = (EbxmlBinding)itr.next();
            if (ebxml != null)
	    {
		if (toRemove)
		{
		    if( isSignCert)
                        tpInstance.retrieveEBXMLBinding(ebxml.getName()).removeSignatureCertificate();
		}
		else
		    result = result || tpInstance.retrieveEBXMLBinding(ebxml.getName()).isActive();
            }
        }
        return result;
    }
	
    /**
     * When updates are not allowed this returns true without checks. For a client certificate with
     * a record, every authentication found for this partner adds a "partner--binding" pair, for
     * example "A--b1,B--b2", and any pair makes it throw DeleteException. Other kinds return true.
     * The DeleteException thrown inside the try is caught below and wrapped once more.
     */
    boolean canDeleteCert()
        throws DeleteException
    {	
	if( !canUpdate() )
	    return true;
    
	boolean canDelete = true;

	try
        {
            if( type == CLIENT_CERTIFICATE && clientCertConfig != null)
	    {
	    	String errorMsg = "";
		Iterator itr = tpmInstance.retrieveAllAuthenticationsByPartnerName(tpInstance.getPartnerName()).iterator();
		 while (itr.hasNext())
                { 
                     AuthenticationImpl auth   = (AuthenticationImpl)itr.next();
		     String clientTP = auth.retrieveTradingPartner().getPartnerName();
		     String bindingName = auth.retrieveTransport().retrieveBinding().getBindingName();
                     if (errorMsg.length() != 0)
                         errorMsg = errorMsg + ",";
                     errorMsg = errorMsg + clientTP + "--" + bindingName;
                }

                if ((errorMsg != null) && (errorMsg.length() > 0))
                    throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotDeleteCertficateLoggable(this.getCertificateName(), errorMsg)));
	    }
	}
        catch( Exception e)
        {
	    canDelete = false;
            throw new DeleteException(e);
        }
        return canDelete;
    }

/**
 * Sets the password alias, can import a certificate or certificate and key, and then calls update,
 * all inside a transaction. Because setPasswordAlias does not mark the object modified, update
 * writes the record only if a name or type change is already pending. Known exception types are
 * rethrown unchanged after an abort, and everything else becomes UpdateException.
 */
public void updateAll(String passwordAlias, String certFile, String keyFile, boolean importInKeyStore) throws
        InvalidAttributeValueException, UpdateException, ObjectActiveException

    {
        try
        {
            startTransaction();
            this.setPasswordAlias( passwordAlias);
            if( certFile != null && importInKeyStore)
            {
		
		if( keyFile != null && keyFile.length() > 0)
		{
		    PasswordStoreConfigurationMBean mbean = com.bea.wli.management.MBeanHelper.getPasswordStoreConfigurationMBean();
            	    // The key password is taken from the password store under the alias, not from
            	    // the password field; this local variable hides the field.
            	    String password = mbean.getPassword( this.getPasswordAlias());
                    this.importCertificateAndKeyFromFile( certFile, keyFile, password);
		}
		else
		    this.importCertificateFromFile(certFile);
            }
            // update starts and commits its own transaction while the one started above is still
            // open.
            this.update();
        }
        catch (Exception e)
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ae)
            {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }

	    if (Debug.debug)
		e.printStackTrace(TradingPartnerMgmtImpl.log.out);

	    if( e instanceof InvalidAttributeValueException)
		throw (InvalidAttributeValueException)e;

	    if( e instanceof UpdateException)
		throw (UpdateException)e;

	    if( e instanceof ObjectActiveException)
		throw (ObjectActiveException)e;
            else
		throw new UpdateException(e);
        }
        finally
        {
            try
            {
                commitTransaction();
            }

            catch (Exception ce) 
	    {
                if (Debug.debug)
        	    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }

    /**
     * Compares type, alias name and password alias only, so certificates with the same kind and
     * names are equal even if they belong to different partners or hold different passwords.
     */
    public boolean equals( Object o )
    {
        if (this == o) return true;
        if (!(o instanceof CertificateImpl)) return false;

        final CertificateImpl certificate = (CertificateImpl) o;

        if (type != certificate.type) return false;
        if (aliasName != null ? !aliasName.equals(certificate.aliasName) : certificate.aliasName != null) return false;
        if (passwordAlias != null ? !passwordAlias.equals(certificate.passwordAlias) : certificate.passwordAlias != null) return false;
        return true;
    }

    /**
     * Uses the same three fields as equals, for example a null alias, type 3 and a null password
     * alias give (0*29+3)*29+0 = 87.
     */
    public int hashCode()
    {
        int result;
        result = (aliasName != null ? aliasName.hashCode() : 0);
        result = 29 * result + type;
        result = 29 * result + (passwordAlias != null ? passwordAlias.hashCode() : 0);
        return result;
    }

}
