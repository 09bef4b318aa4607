/*
 * Keeps the management-side state of one RosettaNet binding of a trading partner and moves it
 * between callers and a repository record held as rnConfig. A binding is either loaded from an
 * existing record through readRepository or assembled from arguments through the setters. The
 * setters validate values and mark isModified; those for retries, retry interval and process
 * timeout also set change flags. updateInternal copies the fields back into rnConfig and publishes
 * a cluster event, while allowedChanges limits updates on a running server to cases where a
 * retry-related setter was called. Failure notifier and report administrator children are
 * persisted through addReferenceToFailure and registered as MBeans with the suffixes "$1" and
 * "$2". Most repository work runs between startTransaction and a commitTransaction in a finally
 * block, with abortTransaction on failure.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.EncryptionCertificate;
import com.bea.wli.tpm.datastore.FailureNotifier;
import com.bea.wli.tpm.datastore.FailureReportAdmin;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.FailureMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

public class RosettaNetBindingImpl extends BindingImpl implements
    RosettaNetBindingMBean
{
    /**
     * Name-keyed table; within this class it is only cleared, during remove(false).
     */
    Hashtable deliverySemByName = new Hashtable();

    /**
     * ID-keyed counterpart of deliverySemByName, likewise only cleared during remove(false) here.
     */
    Hashtable deliverySemByID = new Hashtable();

    /**
     * Position in cipherslist, not a name; this int is what readRepository reads and
     * updateInternal writes to the repository. The default 0 reads back as "NONE".
     */
    private int cipherAlgorithm;

    /**
     * Position in encrplevellist, stored in the repository as this int; the default 0 reads back
     * as "NONE".
     */
    private int encryptionLevel;

    /**
     * Kept as the algorithm name itself, unlike the cipher and level, and written unchanged by
     * updateInternal; null until a setter or readRepository assigns it.
     */
    private String messageDigestAlgorithm;

    /**
     * Order matters: a name's position is the code stored in cipherAlgorithm and in the
     * repository, so the constructor's insertion order gives NONE 0, RC5 1, DES 2, TRIPLE_DES 3
     * and RC2 4. Reordering or inserting entries would change what stored codes mean.
     */
    ArrayList cipherslist = new ArrayList(4);

    /**
     * Position-coded like cipherslist: after the constructor runs, NONE is 0, PAYLOAD 1 and
     * ENTIRE_PAYLOAD 2.
     */
    ArrayList encrplevellist = new ArrayList(4);

    /**
     * Allowed digest names checked by setMessageDigestAlgorithm; only membership matters here, not
     * position.
     */
    ArrayList messageDigestAlgos = new ArrayList(3);

    /**
     * Alias of the encryption certificate within the trading partner; null means none is
     * configured, which makes retrieveEncryptionCertificate throw and removeEncryptionCertificate
     * do nothing.
     */
    private String encrpCertName = null;

    /**
     * Failure child of type 1, registered under this binding's MBean name plus "$1"; null while
     * none exists, and addFailureNotifier returns early while it is set.
     */
    private FailureImpl failureNotifier;

    /**
     * Failure child of type 2, registered under the MBean name plus "$2"; at most one is kept,
     * since addFailureReportAdministrator returns early while this is set.
     */
    private FailureImpl failureAdmin;

    /**
     * Defaults to 3 in the no-argument constructor; setRetryCount applies no range check.
     */
    private int retryCount;

    /**
     * Defaults to a zero-second duration; written to the repository in its toDescription form.
     */
    private TPMDuration processTimeout;

    /**
     * Defaults to a sixty-second duration; compared with equals in allowedChanges(other) and in
     * equals.
     */
    private TPMDuration retryInterval;

    /**
     * Set by setRetryCount and cleared by reset after a successful updateInternal; allowedChanges
     * reads it to decide whether a running server accepts an update.
     */
    private boolean changedRetries;

    /**
     * Tracks setProcessTimeout calls, either overload, in the same way changedRetries tracks retry
     * count changes.
     */
    private boolean changedPersistDuration;

    /**
     * Tracks setRetryInterval calls, either overload, in the same way.
     */
    private boolean changedRetryInterval;

    /**
     * Fills the lookup lists and the defaults. The other constructors call this first, because
     * getCipherAlgorithm and getEncryptionLevel, reached through print(), index into these lists.
     */
    public RosettaNetBindingImpl()
    {
        cipherslist.add("NONE");
        cipherslist.add("RC5");
        cipherslist.add("DES");
        cipherslist.add("TRIPLE_DES");
        cipherslist.add("RC2");

        encrplevellist.add("NONE");
        encrplevellist.add("PAYLOAD");
        encrplevellist.add("ENTIRE_PAYLOAD");

        retryCount = 3;
        processTimeout = new TPMDuration("0 seconds");
        retryInterval = new TPMDuration("60 seconds");

        messageDigestAlgos.add("NONE");
        messageDigestAlgos.add("MD5");
        messageDigestAlgos.add("SHA-1");

    }

    /**
     * Wraps an existing repository record: rnConfig and tpConfig are assigned before
     * readRepository, which copies the record's fields into this object. Any failure aborts the
     * transaction and is rethrown wrapped in ConfigurationException; commitTransaction in the
     * finally block runs on both paths, and its own errors are only printed in debug mode.
     */
    public RosettaNetBindingImpl(TradingPartner tp, RosettaNetBinding rn)
        throws ConfigurationException
    {
        this();
        try
        {
            startTransaction();
            // Assigned before readRepository so that it uses this record directly; a null here
            // makes readRepository look the record up by name through tpConfig instead.
            rnConfig = rn;
            tpConfig = tp;

            readRepository();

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
                {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }

            throw new ConfigurationException(e);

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
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }

    }

    /**
     * Builds a new binding from arguments with the durations given as ints, each becoming the last
     * of seven TPMDuration constructor arguments with the rest zero. Values go through the public
     * setters, so invalid cipher, digest or level names are rejected, and isModified and the retry
     * change flags end up set. An InvalidAttributeValueException is logged through TPMLogger and
     * rethrown as ConfigurationException.
     */
    public RosettaNetBindingImpl(TradingPartnerMBean mbean, String name,
        String businessProtocolName, String businessProtocolVersion,
        boolean isDefault, boolean isSignatureRequired,
        boolean isReceiptSignatureRequired, String messageDigestAlgorithm,
        String cipherAlgo, String encrypLevel, int retryCount,
        int retryInterval, int processTimeout) throws ConfigurationException
    {

        this();

        try
        {
            // The cast requires the TradingPartnerImpl implementation; the partner's name and
            // repository delegate are both taken from it.
            tpInstance = (TradingPartnerImpl) mbean;
            tpName = tpInstance.getPartnerName();

            tpConfig = (TradingPartner) tpInstance.getDelegateObject();
            setBindingName(name);

            setBusinessProtocolName(businessProtocolName);
            setBusinessProtocolVersion(businessProtocolVersion);
            setSignatureRequired(isSignatureRequired);
            setSignatureReceiptRequired(isReceiptSignatureRequired);

            setCipherAlgorithm(cipherAlgo);
            setMessageDigestAlgorithm(messageDigestAlgorithm);
            setEncryptionLevel(encrypLevel);

            setRetryCount(retryCount);
            setRetryInterval(retryInterval);
            setProcessTimeout(processTimeout);

            // Set before publish, which for an ADD event with a shallow refresh only sends when
            // this is the default binding.
            this.isDefault = isDefault;
            publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_ADD_RN_BINDING);

            print();

        }
        catch (InvalidAttributeValueException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }

            throw new ConfigurationException(
                TradingPartnerMgmtImpl.log
                    .log(TPMLogger
                        .InvalidAttributeValueLoggable(e.getMessage())));
        }
        catch (ManagementException e)
        {
            throw new ConfigurationException(e);
        }
    }

    /**
     * Same as the int-duration constructor, except that the durations are parsed from text by
     * TPMDuration and no ADD event is published; a parse error surfaces as
     * InvalidAttributeValueException and then as ConfigurationException.
     */
    public RosettaNetBindingImpl(TradingPartnerMBean mbean, String name,
        String businessProtocolName, String businessProtocolVersion,
        boolean isDefault, boolean isSignatureRequired,
        boolean isReceiptSignatureRequired, String messageDigestAlgorithm,
        String cipherAlgo, String encrypLevel, int retryCount,
        String retryInterval, String processTimeout)
        throws ConfigurationException
    {
        this();

        try
        {
            tpInstance = (TradingPartnerImpl) mbean;

            tpName = tpInstance.getPartnerName();
            tpConfig = (TradingPartner) tpInstance.getDelegateObject();
            setBindingName(name);

            setBusinessProtocolName(businessProtocolName);
            setBusinessProtocolVersion(businessProtocolVersion);
            setSignatureRequired(isSignatureRequired);
            setSignatureReceiptRequired(isReceiptSignatureRequired);

            setCipherAlgorithm(cipherAlgo);
            setMessageDigestAlgorithm(messageDigestAlgorithm);
            setEncryptionLevel(encrypLevel);

            setRetryCount(retryCount);
            setRetryInterval(retryInterval);
            setProcessTimeout(processTimeout);

            this.isDefault = isDefault;

            print();

        }
        catch (InvalidAttributeValueException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }

            throw new ConfigurationException(
                TradingPartnerMgmtImpl.log
                    .log(TPMLogger
                        .InvalidAttributeValueLoggable(e.getMessage())));
        }

    }

    /**
     * Copies one repository record into the fields; when rnConfig is null it first looks the
     * record up by the current binding name, so that name must already be set. The cipher and
     * level codes are taken as stored and later used as list positions. Repository errors become
     * ConfigurationException with the cause nested, and an invalid name rejected by setBindingName
     * is wrapped as well.
     */
    private void readRepository() throws ConfigurationException
    {
        if (rnConfig == null)
        {
            try
            {
                rnConfig =
                    tpConfig.retrieveRosettaNetBindingByName(getBindingName());
            }
            catch (RepositoryException e)
            {
                throw new ConfigurationException(e);
            }
        }
        try
        {
            // The partner name comes from the record's own trading partner rather than from
            // tpConfig.
            tpName = rnConfig.retrieveTradingPartner().getName();

            cipherAlgorithm = rnConfig.getCipherAlgorithm();
            messageDigestAlgorithm = rnConfig.getSigDigestAlgorithm();

            encryptionLevel = rnConfig.getEncryptionLevel();

            // Goes through the setter, which can throw InvalidAttributeValueException, handled
            // below.
            setBindingName(rnConfig.getName());
            businessProtocolName = rnConfig.getBusinessProtocolName();
            businessProtocolVersion = rnConfig.getBusinessProtocolVersion();
            isDefault = rnConfig.getIsDefault();
            isReceiptSignatureRequired = rnConfig.getIsReceiptSignatureRequired();
            isSignatureRequired = rnConfig.getIsSignatureRequired();

            // Repository durations are text, parsed back into TPMDuration; the retry count is
            // taken unchanged.
            retryInterval = new TPMDuration(rnConfig.getRetryInterval());
            retryCount = rnConfig.getRetries();
            processTimeout = new TPMDuration(rnConfig.getProcessTimeout());

            // Only the certificate names are kept; when the record has no such certificate the
            // corresponding name field is left as it was.
            if (rnConfig.retrieveSignatureCertificate() != null)
                signCertName = rnConfig.retrieveSignatureCertificate().getName();
            if (rnConfig.retrieveEncryptionCertificate() != null)
                encrpCertName =
                    rnConfig.retrieveEncryptionCertificate().getName();

            print();
        }
        catch (RepositoryException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            ConfigurationException ce = new ConfigurationException();
            ce.setNestedException(e);
            throw ce;
        }
        catch (InvalidAttributeValueException e)
        {
            throw new ConfigurationException(e);

        }

    }

    /**
     * Loads the base binding state, then attaches the two failure children from rnConfig. Each
     * read only creates a wrapper when none is held yet, so a repeated call does not register a
     * second MBean.
     */
    protected void loadFromRepository() throws ConfigurationException
    {
        super.loadFromRepository();

        readFailureReportAdminFromRep();
        readFailureNotifierFromRep();
    }

    /**
     * Registers a Failure MBean under the given name; a name that is already registered is
     * tolerated and only printed in debug mode, so reloading does not fail.
     */
    private void registerFailureMBean(String name, FailureMBean f)
    {

        try
        {
            MBeanHelper.CreateAndRegisterMBean(name, "Failure");
        }
        catch (InstanceAlreadyExistsException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }

    }

    /**
     * Creates and registers the report administrator wrapper, suffix "$2", when the record has one
     * and none is held yet. A repository error is logged through TPMLogger and rethrown as
     * ConfigurationException.
     */
    private void readFailureReportAdminFromRep() throws ConfigurationException
    {
        if (Debug.debug)
        {
            Debug.debug(20,
                "RosettaNetBindingImpl.readFailureReportAdminFromRep()");
        }
        try
        {
            FailureReportAdmin fnRep = rnConfig.retrieveFailureReportAdmin();
            if (failureAdmin == null && fnRep != null)
            {
                failureAdmin = new FailureImpl(rnConfig, fnRep);
                registerFailureMBean(getMBeanName() + "$" + 2,
                    failureAdmin);
            }
        }
        catch (RepositoryException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(
                TradingPartnerMgmtImpl.log
                    .log(TPMLogger
                        .CannotRetrieveFailureReportInRepositoryLoggable(name,
                            e.getMessage())));
        }
    }

    /**
     * Notifier counterpart of readFailureReportAdminFromRep, using the suffix "$1".
     */
    private void readFailureNotifierFromRep() throws ConfigurationException
    {
        if (Debug.debug)
        {
            Debug.debug(20,
                "RosettaNetBindingImpl.readFailureNotifierFromRep()");
        }
        try
        {
            FailureNotifier fn = rnConfig.retrieveFailureNotifier();
            if (failureNotifier == null && fn != null)
            {
                failureNotifier = new FailureImpl(rnConfig, fn);
                registerFailureMBean(getMBeanName() + "$"
                    + 1, failureNotifier);
            }
        }
        catch (RepositoryException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(
                TradingPartnerMgmtImpl.log
                    .log(TPMLogger
                        .CannotRetrieveFailureAdminInRepositoryLoggable(name,
                            e.getMessage())));
        }
    }

    /**
     * Debug-only dump. The digest shown comes from getMessageDigestAlgorithm, so it can read SHA-1
     * while the field holds NONE or null.
     */
    private void print()
    {
        if (Debug.debug)
        {
            Debug.debug(20,
                "RosettaNetBindingImpl.print()  name = "
                    + getBindingName()
                    + " businessProtocolName = "
                    + getBusinessProtocolName()
                    + " businessProtocolVersion = "
                    + getBusinessProtocolVersion()
                    + " isDefault = "
                    + isDefaultBinding()
                    + " isSigantureReq = "
                    + isSignatureRequired()
                    + " isReceiptRequired  = "
                    + isSignatureReceiptRequired()
                    + " cipherAlgorithm = "
                    + getCipherAlgorithm()
                    + " digestAlgorithm = " + getMessageDigestAlgorithm() + " encryptionLevel = " + getEncryptionLevel());

        }

    }

    /**
     * Maps the stored position back to a name, for example 3 to "TRIPLE_DES". It indexes
     * cipherslist, so it must not run after remove(false) has cleared that list, and a repository
     * code outside 0 to 4 throws IndexOutOfBoundsException.
     */
    public String getCipherAlgorithm()
    {
        return (String) cipherslist.get(cipherAlgorithm);
    }

    /**
     * Raw position written to the repository by updateInternal.
     */
    protected int getRepCipherAlgorithm()
    {
        return cipherAlgorithm;
    }

    /**
     * Changes the cipher only when Helper.isValidAndNull accepts the value against cipherslist;
     * otherwise the field stays as it was. Null or empty text is stored as "NONE", position 0, and
     * "DES" becomes 2. Any accepted value sets isModified, even an unchanged one, so the next
     * updateInternal writes.
     */
    public void setCipherAlgorithm(String newValue)
        throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("cipher algorithm", newValue, cipherslist))
        {
            if (newValue == null || newValue.length() == 0)
                newValue = "NONE";
            this.cipherAlgorithm = cipherslist.indexOf(newValue);
            if (!isModified)
            {
            }

            isModified = true;

        }
    }

    /**
     * Reports "SHA-1" when no digest is stored (null or "NONE") but a signature is required;
     * otherwise it returns the stored name, which may be null. updateInternal writes the field
     * itself, so this substitution affects only reads, XML and hashCode. Example: a field of
     * "NONE" with a signature required gives "SHA-1"; without a signature it gives "NONE".
     */
    public String getMessageDigestAlgorithm()
    {
        if ((messageDigestAlgorithm == null || ("NONE")
            .equals(messageDigestAlgorithm))
            && isSignatureRequired())
            return "SHA-1";
        else
            return messageDigestAlgorithm;
    }

    /**
     * Validates against messageDigestAlgos like setCipherAlgorithm, but keeps the name itself;
     * null or empty become "NONE".
     */
    public void setMessageDigestAlgorithm(String newValue)
        throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("message digest algorithm", newValue,
            messageDigestAlgos))
        {
            if (newValue == null || newValue.length() == 0)
                newValue = "NONE";
            this.messageDigestAlgorithm = newValue;
            if (!isModified)
            {
            }

            isModified = true;

        }
    }

    public int getRetryCount()
    {
        return retryCount;
    }

    /**
     * Accepts any int, zero or negative included, and sets changedRetries so that a running server
     * will allow the update.
     */
    public void setRetryCount(int newValue) throws InvalidAttributeValueException
    {
        this.retryCount = newValue;
        changedRetries = true;
        if (!isModified)
        {
        }

        isModified = true;

    }

    /**
     * Text from TPMDuration.toString; the repository and the XML use toDescription instead.
     */
    public String getRetryInterval()
    {
        return retryInterval.toString();
    }

    /**
     * Returns the held TPMDuration itself; allowedChanges(other) compares it with equals.
     */
    public TPMDuration getRetryIntervalAsDuration()
    {
        return retryInterval;
    }

    /**
     * The int becomes the last of seven TPMDuration constructor arguments with the other six zero,
     * so 60 gives TPMDuration(0, 0, 0, 0, 0, 0, 60).
     */
    public void setRetryInterval(int newValue)
        throws InvalidAttributeValueException
    {
        retryInterval = new TPMDuration(0L, 0L, 0L, 0L, 0L, 0L, newValue);
        changedRetryInterval = true;
        if (!isModified)
        {
        }

        isModified = true;

    }

    /**
     * Parses text such as the default "60 seconds"; TPMDuration's IllegalArgumentException becomes
     * InvalidAttributeValueException and leaves both the field and the change flag untouched.
     */
    public void setRetryInterval(String description)
        throws InvalidAttributeValueException
    {

        try
        {
            retryInterval = new TPMDuration(description);
        }
        catch (IllegalArgumentException e)
        {
            throw new InvalidAttributeValueException(e.getMessage());
        }
        changedRetryInterval = true;
        if (!isModified)
        {
        }

        isModified = true;
    }

    /**
     * toString form of the timeout, which is also what hashCode folds in.
     */
    public String getProcessTimeout()
    {
        return processTimeout.toString();
    }

    public TPMDuration getProcessTimeoutAsDuration()
    {
        return processTimeout;
    }

    /**
     * Int variant built like setRetryInterval(int), but it flags changedPersistDuration.
     */
    public void setProcessTimeout(int newValue)
        throws InvalidAttributeValueException
    {
        processTimeout =
            new TPMDuration(0L, 0L, 0L, 0L, 0L, 0L, newValue);
        changedPersistDuration = true;
        if (!isModified)
        {

        }

        isModified = true;
    }

    /**
     * Parses the text form; a parse error is rethrown as InvalidAttributeValueException before any
     * flag changes.
     */
    public void setProcessTimeout(String description)
        throws InvalidAttributeValueException
    {
        try
        {
            processTimeout = new TPMDuration(description);
        }
        catch (IllegalArgumentException e)
        {
            throw new InvalidAttributeValueException(e.getMessage());
        }
        changedPersistDuration = true;
        if (!isModified)
        {

        }

        isModified = true;
    }

    /**
     * Position to name, for example 1 gives "PAYLOAD"; like getCipherAlgorithm, it cannot map
     * positions once remove(false) has cleared encrplevellist.
     */
    public String getEncryptionLevel()
    {
        return (String) encrplevellist.get(encryptionLevel);
    }

    /**
     * Raw position written to the repository by updateInternal.
     */
    protected int getRepEncrptionLevel()
    {
        return encryptionLevel;
    }

    /**
     * Same validation and defaulting as setCipherAlgorithm, against encrplevellist;
     * "ENTIRE_PAYLOAD" is stored as 2.
     */
    public void setEncryptionLevel(String newValue)
        throws InvalidAttributeValueException
    {
        if (Helper.isValidAndNull("encryption level", newValue, encrplevellist))
        {
            if (newValue == null || newValue.length() == 0)
                newValue = "NONE";
            encryptionLevel = encrplevellist.indexOf(newValue);
            if (!isModified)
            {
            }

            isModified = true;
        }

    }

    /**
     * Links the certificate with the given alias in the owning trading partner as this binding's
     * encryption certificate. The partner instance is resolved again from tpName and tpConfig
     * first; a missing partner or certificate ends in ConfigurationException. The alias is
     * recorded before the repository reference is added, so if that call fails encrpCertName
     * already holds the new alias.
     */
    public void addEncryptionCertificate(String name)
        throws ConfigurationException
    {
        CertificateMBean cert = null;
        if (Debug.debug)
        {
            Debug.debug(20,
                "RosettaNetBindingImpl.addSignatureCertificate() adding cert with alias "
                    + name);
        }
        try
        {

            startTransaction();
            // Resolves tpInstance again on each call, unlike retrieveEncryptionCertificate, which
            // resolves it only when it is null.
            this.tpInstance = Helper.retrieveTradingPartnerInstance(tpName, tpmInstance, tpConfig);
            if (this.tpInstance == null)
                throw new ConfigurationException(
                    TradingPartnerMgmtImpl.log
                        .log(TPMLogger
                            .CannotFindTradingPartnerForBindingLoggable(name)));

            cert = tpInstance.retrieveCertificateByName(name);

            encrpCertName = name;
            addReferenceToEncryptionCertificate(cert);
        }
        catch (InstanceNotFoundException e)
        {
            try
            {
                abortTransaction();
            }
            catch (Exception ee)
            {
                if (Debug.debug)
                    ee.printStackTrace();
            }
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }

            // Only the not-found case gets a certificate-specific message built from the alias.
            throw new ConfigurationException(
                TPMLogger
                    .InstanceNotFoundLoggable("Certificate", name)
                    .getMessage());
        }
        catch (ManagementException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            try
            {
                abortTransaction();
            }
            catch (Exception ee)
            {
                if (Debug.debug)
                    ee.printStackTrace();
            }
            throw new ConfigurationException(e);
        }
        catch (Exception e)
        {
            if (Debug.debug)
                e.printStackTrace();
            throw new ConfigurationException(e);
        }
        finally
        {
            try
            {
                commitTransaction();
            }
            catch (Exception e)
            {
            }
        }

    }

    /**
     * Adds the repository reference from rnConfig to the certificate behind certMBean, in its own
     * transaction. A null delegate does nothing; a repository failure aborts, is logged through
     * TPMLogger with the certificate name and is rethrown as ConfigurationException.
     */
    public void addReferenceToEncryptionCertificate(CertificateMBean certMBean)
        throws ConfigurationException
    {
        if (Debug.debug)
        {
            Debug
                .debug(
                    20,
                    "RosettaNetBindingImpl.addReferenceToEncryptionCertificate() adding certificate MBean "
                        + certMBean.getCertificateName());
        }

        if (certMBean != null)
        {
            // The delegate must be an EncryptionCertificate; any other type throws
            // ClassCastException before the transaction starts.
            EncryptionCertificate cert = (EncryptionCertificate) certMBean
                .getDelegateObject();
            if (cert != null)
            {
                try
                {
                    startTransaction();
                    rnConfig.addReferenceToEncryptionCertificate(cert);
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
                        {
                            ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                        }
                    }
                    if (Debug.debug)
                    {
                        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                    throw new ConfigurationException(
                        TradingPartnerMgmtImpl.log
                            .log(TPMLogger
                                .CannotUpdateCertificateSQLExceptionLoggable(
                                    certMBean.getCertificateName(), e
                                        .getMessage())));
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
                        {
                            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                        }
                    }
                }
            }
        }
        else
        {
            throw new ConfigurationException(TPMLogger.InstanceNotFoundLoggable(
                "Certificate",
                certMBean.getCertificateName()).getMessage());
        }
    }

    /**
     * Creates a type 1 failure child and persists it through addReferenceToFailure, which also
     * registers the MBean as "$1". It returns at once when a notifier exists, so a second call has
     * no effect. The parameters shadow the tpName field and are passed only to FailureImpl and the
     * debug line.
     */
    public void addFailureNotifier(String tpName, String bindingName)
        throws ConfigurationException
    {
        if (Debug.debug)
            Debug
                .debug(
                    20,
                    "RosettaNetBindingImpl.addFailureReportAdministrator() tpName "
                        + tpName
                        + " bindingName = "
                        + bindingName);
        if (failureNotifier != null)
            return;
        try
        {
            startTransaction();

            failureNotifier = new FailureImpl(this, tpName, bindingName,
                1);

            addReferenceToFailure(failureNotifier);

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
                {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }

            throw new ConfigurationException(e);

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
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }

    }

    /**
     * Report administrator counterpart of addFailureNotifier, using type 2 and the suffix "$2".
     */
    public void addFailureReportAdministrator(String tpName, String bindingName)
        throws ConfigurationException
    {
        if (Debug.debug)
            Debug
                .debug(
                    20,
                    "RosettaNetBindingImpl.addFailureReportAdministrator() tpName "
                        + tpName
                        + " bindingName = "
                        + bindingName);
        if (failureAdmin != null)
            return;
        try
        {
            startTransaction();
            failureAdmin = new FailureImpl(this, tpName, bindingName,
                2);

            addReferenceToFailure(failureAdmin);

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
                {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new ConfigurationException(e);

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
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }

        }
    }

    /**
     * Returns null when no report administrator is set.
     */
    public FailureMBean retrieveFailureReportAdministrator()
        throws ManagementException
    {
        if (Debug.debug)
            Debug
                .debug(20,
                    "RosettaNetBindingImpl.retrieveFailureReportAdministrator()");
        return failureAdmin;
    }

    /**
     * Returns null when no notifier is set.
     */
    public FailureMBean retrieveFailureNotifier() throws ManagementException
    {
        if (Debug.debug)
            Debug.debug(20,
                "RosettaNetBindingImpl.retrieveFailureNotifier()");
        return failureNotifier;
    }

    /**
     * Looks up the certificate by the stored alias through the trading partner. No alias, or an
     * alias the partner does not have, gives the same not-configured ManagementException; other
     * failures are wrapped. The return inside try still runs commitTransaction in the finally
     * block.
     */
    public CertificateMBean retrieveEncryptionCertificate()
        throws ManagementException
    {
        if (encrpCertName == null)
            throw new ManagementException(TPMLogger
                .EncryptionCertificateIsNotConfiguredLoggable(getBindingName())
                .getMessage());
        try
        {
            startTransaction();
            // Resolved lazily and cached in tpInstance for later calls.
            if (tpInstance == null)
            {
                tpInstance = Helper.retrieveTradingPartnerInstance(tpName, tpmInstance, tpConfig);

            }

            return tpInstance.retrieveCertificateByName(encrpCertName);
        }
        catch (InstanceNotFoundException e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ManagementException(TPMLogger
                .EncryptionCertificateIsNotConfiguredLoggable(getBindingName())
                .getMessage());
        }

        catch (Exception e)
        {
            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ManagementException(e);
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
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }

    }

    public String getEncryptionCertificateName()
    {
        return encrpCertName;
    }

    /**
     * Drops the encryption certificate link when an alias is set. The repository reference is
     * removed only when canUpdate() allows it, but the alias is cleared whenever the partner still
     * has the certificate, so local state and repository can then differ. Repository and lookup
     * errors abort and surface as DeleteException.
     */
    public void removeEncryptionCertificate() throws DeleteException
    {
        if (this.encrpCertName != null)
        {
            if (Debug.debug)
            {
                Debug.debug(20,
                    "RosettaNetBindingImpl.removeEncryptionCertificate() removing alias ref "
                        + encrpCertName);
            }
            CertificateMBean cert = null;
            try
            {
                startTransaction();
                cert = tpInstance.retrieveCertificateByName(encrpCertName);

                if (cert != null)
                {
                    EncryptionCertificate encrypcert = (EncryptionCertificate) cert
                        .getDelegateObject();
                    if (encrypcert != null)
                    {
                        if (this.canUpdate())
                            rnConfig.removeReferenceToEncryptionCertificate(encrypcert);
                    }

                    encrpCertName = null;
                }

            }
            catch (RepositoryException e)
            {
                try
                {
                    abortTransaction();
                }
                catch (Exception ae)
                {
                    if (Debug.debug)
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
                throw new DeleteException(
                    TradingPartnerMgmtImpl.log
                        .log(TPMLogger
                            .CannotDeleteCertificateInSQLExceptionLoggable(
                                encrpCertName, e.getMessage())));

            }
            catch (InstanceNotFoundException el)
            {
                try
                {
                    abortTransaction();
                }
                catch (Exception ae)
                {
                    if (Debug.debug)
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
                if (Debug.debug)
                {
                    el.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                throw new DeleteException(TPMLogger
                    .SignatureCertificateIsNotConfiguredLoggable(
                        getBindingName()).getMessage());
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
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
                if (Debug.debug)
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                throw new DeleteException(e);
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
                    {
                        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }

            }
        }
    }

    // since there can only be one notifier or report admin, use the type
    public void addReferenceToFailure(FailureMBean mbean)
        throws ConfigurationException
    {
        // Filled from the child's type before use; it decides both which repository object is
        // created and the MBean name suffix.
        int type = -1;
        // The argument must be a FailureImpl; any other implementation throws ClassCastException
        // before a transaction starts.
        FailureImpl fn = (FailureImpl) mbean;
        // Only a child without a delegate is persisted; one already backed by a repository object
        // is left alone and not registered again.
        if (fn.getDelegateObject() == null)
        {
            try
            {
                startTransaction();
                type = fn.getRepType();
                // Type 2 creates a report administrator; any other type, 1 included, creates a
                // notifier.
                if (type == 2)
                {
                    try
                    {
                        FailureReportAdmin fnadmin = rnConfig
                            .addFailureReportAdmin();
                        // Both kinds get a reference to the child's trading partner and, when the
                        // child names a binding, to that binding's repository object.
                        fnadmin
                            .addReferenceToTradingPartner((TradingPartner) fn
                                .retrieveTradingPartner().getDelegateObject());
                        if (fn.retrieveBinding() != null)
                            fnadmin
                                .addReferenceToTargetBinding((RosettaNetBinding) fn
                                    .retrieveBinding().getDelegateObject());
                        // Attaching the delegate marks the child as persisted, so a repeated call
                        // takes the early exit above.
                        fn.setDelegateObject(fnadmin);
                    }
                    catch (RepositoryException e)
                    {
                        if (Debug.debug)
                        {
                            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                        }
                        throw new ConfigurationException(
                            TradingPartnerMgmtImpl.log
                                .log(TPMLogger
                                    .CannotAddFailureInRepositoryLoggable(
                                        tpInstance.getPartnerName(), e
                                            .getMessage())));
                    }
                    catch (ManagementException e)
                    {
                        if (Debug.debug)
                        {
                            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                        }
                        throw new ConfigurationException(
                            TradingPartnerMgmtImpl.log
                                .log(TPMLogger
                                    .CannotAddFailureInRepositoryLoggable(
                                        tpInstance.getPartnerName(), e
                                            .getMessage())));
                    }

                }
                else
                {
                    try
                    {
                        FailureNotifier fnNotifier = rnConfig
                            .addFailureNotifier();

                        fnNotifier
                            .addReferenceToTradingPartner((TradingPartner) fn
                                .retrieveTradingPartner().getDelegateObject());
                        if (fn.retrieveBinding() != null)
                            fnNotifier
                                .addReferenceToTargetBinding((RosettaNetBinding) fn
                                    .retrieveBinding().getDelegateObject());

                        fn.setDelegateObject(fnNotifier);

                    }
                    catch (RepositoryException e)
                    {
                        if (Debug.debug)
                        {
                            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                        }
                        throw new ConfigurationException(
                            TradingPartnerMgmtImpl.log
                                .log(TPMLogger
                                    .CannotAddFailureInRepositoryLoggable(
                                        tpInstance.getPartnerName(), e
                                            .getMessage())));
                    }
                    catch (ManagementException e)
                    {
                        if (Debug.debug)
                        {
                            e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                        }
                        throw new ConfigurationException(
                            TradingPartnerMgmtImpl.log
                                .log(TPMLogger
                                    .CannotAddFailureInRepositoryLoggable(
                                        tpInstance.getPartnerName(), e
                                            .getMessage())));
                    }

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
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }

                // ConfigurationExceptions already logged in the inner catches are rethrown as they
                // are rather than wrapped again.
                if (e instanceof ConfigurationException)
                    throw (ConfigurationException) e;
                else
                    throw new ConfigurationException(e);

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
                    {
                        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
            }

            // Runs after the finally block, so it is reached only when nothing was thrown; for
            // example, a binding MBean named X with type 1 registers X$1.
            registerFailureMBean(getMBeanName() + "$" + type, fn);

        }
    }

    /**
     * Unregisters the "$1" MBean on the admin server, removes the repository notifier when
     * canUpdate() allows it, then detaches and drops the wrapper. A repository error aborts and
     * surfaces as DeleteException with a logged message; failureNotifier then keeps its value even
     * though the MBean may already be unregistered.
     */
    public void removeFailureNotifier() throws DeleteException
    {
        if (Debug.debug)
            Debug.debug(20,
                "RosettaNetBindingImpl.removeFailureNotifier()");

        if (failureNotifier != null)
        {
            try
            {
                startTransaction();
                if (isAdminServer())
                    MBeanHelper.UnRegisterMBean(getMBeanName() + "$"
                        + 1, "Failure");

                if (this.canUpdate())
                {

                    rnConfig
                        .removeFailureNotifier((FailureNotifier) failureNotifier
                            .getDelegateObject());
                }
                // Cleared whether or not the repository removal ran, so the wrapper no longer
                // points at a record.
                failureNotifier.setDelegateObject(null);
                failureNotifier = null;
            }
            catch (RepositoryException e)
            {
                try
                {
                    abortTransaction();
                }
                catch (Exception ae)
                {
                    if (Debug.debug)
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
                if (Debug.debug)
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                throw new DeleteException(
                    TradingPartnerMgmtImpl.log
                        .log(TPMLogger
                            .CannotDeleteFailureInSQLExceptionLoggable(
                                "failure-notifier", e.getMessage())));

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
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }

                throw new DeleteException(e);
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
                    {
                        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
            }
        }

    }

    /**
     * Report administrator counterpart of removeFailureNotifier, using the suffix "$2".
     */
    public void removeFailureReportAdministrator() throws DeleteException
    {
        if (Debug.debug)
            Debug
                .debug(20,
                    "RosettaNetBindingImpl.removeFailureReportAdministrator()");

        if (failureAdmin != null)
        {
            try
            {
                startTransaction();
                if (isAdminServer())
                    MBeanHelper.UnRegisterMBean(getMBeanName() + "$"
                        + 2, "Failure");

                if (this.canUpdate())
                {

                    rnConfig
                        .removeFailureReportAdmin((FailureReportAdmin) failureAdmin
                            .getDelegateObject());
                }
                failureAdmin.setDelegateObject(null);
                failureAdmin = null;
            }
            catch (RepositoryException e)
            {
                try
                {
                    abortTransaction();
                }
                catch (Exception ae)
                {
                    if (Debug.debug)
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
                if (Debug.debug)
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                throw new DeleteException(
                    TradingPartnerMgmtImpl.log
                        .log(TPMLogger
                            .CannotDeleteFailureInSQLExceptionLoggable(
                                "failure-report-administrator", e.getMessage())));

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
                    {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }

                throw new DeleteException(e);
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
                    {
                        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
            }
        }
    }

    /**
     * With removeReferencers true, it removes the failure children and clears their fields, then
     * lets the superclass drop foreign references. With false it tears the binding down: it clears
     * the lookup lists and protocol fields, drops the certificate link and failure children,
     * publishes the REMOVE event and calls super.remove(). Any failure aborts and is rethrown as
     * DeleteException.
     */
    void remove(boolean removeReferencers) throws DeleteException
    {
        try
        {

            startTransaction();
            if (removeReferencers)
            {
                if (failureNotifier != null)
                {
                    this.failureNotifier.remove();
                    failureNotifier = null;
                }
                if (failureAdmin != null)
                {
                    failureAdmin.remove();
                    failureAdmin = null;
                }
                super.removeForeignReferencers();
            }
            else
            {
                // Once these are cleared, getCipherAlgorithm and getEncryptionLevel can no longer
                // map positions; the REMOVE path of publish builds no XML, so it does not read
                // them.
                cipherslist.clear();
                encrplevellist.clear();
                deliverySemByName.clear();
                deliverySemByID.clear();
                businessProtocolName = null;

                businessProtocolVersion = null;

                removeEncryptionCertificate();
                // In this branch the fields keep their references after remove(), unlike the
                // removeReferencers branch.
                if (failureNotifier != null)
                    failureNotifier.remove();
                if (failureAdmin != null)
                    failureAdmin.remove();
                // Published before super.remove(), so the event carries the binding and partner
                // names as they are at this point.
                publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_RN_BINDING);

                super.remove();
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
                {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new DeleteException(e);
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
                {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    public void remove() throws DeleteException
    {
        remove(false);
    }

    public void removeForeignReferencers() throws DeleteException
    {
        remove(true);
    }

    /**
     * Writes pending changes and requests a shallow refresh event.
     */
    public void update() throws ObjectActiveException, UpdateException
    {
        if (Debug.debug)
            Debug.debug(20, "RosettaNetBindingImpl.update()");
        updateInternal(TPMConstants.PUBLISH_REFRESH_SHALLOW);
    }

    /**
     * Copies the fields into rnConfig, saves it and publishes an UPDATE event. It returns without
     * work when canUpdate() is false or nothing was modified. On a running server the update
     * proceeds only when allowedChanges() reports a retry-related change, and the whole field set
     * is then written. After rnConfig.update, isModified and the change flags are cleared.
     */
    public void updateInternal(int publishType) throws UpdateException,
        ObjectActiveException
    {
        // Stays true until the write completes, so failures after startTransaction abort; the
        // running-server refusal sets it false first, so no abort is attempted for it.
        boolean isAborted = true;
        if (!canUpdate())
            return;
        RosettaNetBindingMBean rnMB = null;
        if (this.isModified)
        {
            try
            {
                startTransaction();

                // If this check throws, nothing has been written to rnConfig yet.
                Helper.canBindingBeDefault(this);

                if (isServerRunning())
                {
                    if (!allowedChanges())
                    {
                        isAborted = false;

                        // Reaches the catch below with isAborted false; it is rethrown as it is
                        // only if it is an UpdateException, otherwise it is wrapped in one.
                        throw new ObjectActiveException(TPMLogger
                            .ActiveServerUpdateLoggable("RosettaNetBinding")
                            .getMessage());

                    }

                }

                rnConfig.setBusinessProtocolName(businessProtocolName);
                rnConfig.setBusinessProtocolVersion(businessProtocolVersion);
                rnConfig.setName(getBindingName());
                // Positions, not names, are stored for cipher and level; the digest is stored as
                // its field value, not the SHA-1 fallback of the getter.
                rnConfig.setCipherAlgorithm(getRepCipherAlgorithm());
                rnConfig.setSigDigestAlgorithm(this.messageDigestAlgorithm);
                rnConfig.setEncryptionLevel(getRepEncrptionLevel());
                rnConfig.setIsDefault(isDefault);
                rnConfig.setIsReceiptSignatureRequired(isReceiptSignatureRequired);
                rnConfig.setIsSignatureRequired(isSignatureRequired);

                rnConfig.setRetries(retryCount);
                // Durations go to the repository in toDescription form, which readRepository
                // parses back with the TPMDuration string constructor.
                rnConfig
                    .setRetryInterval(retryInterval.toDescription());
                rnConfig
                    .setProcessTimeout(processTimeout.toDescription());

                rnConfig.update();
                // Cleared only after rnConfig.update succeeds; if publish then throws, isAborted
                // is still true and the abort path runs with these already reset.
                this.isModified = false;
                reset();
                publish(publishType, TPMConstants.ET_TP_UPDATE_RN_BINDING);
                isAborted = false;
            }
            catch (Exception e)
            {
                try
                {
                    if (isAborted)
                        abortTransaction();
                }
                catch (Exception ce)
                {
                    if (Debug.debug)
                    {
                        ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }

                if (e instanceof UpdateException)
                    throw (UpdateException) e;
                else
                    throw new UpdateException(e);
            }
            finally
            {
                try
                {
                    commitTransaction();
                }
                catch (Exception e)
                {

                }
            }
        }
    }

    /**
     * Sends a management event for this binding to the cluster, when running
     * on the admin server and the event applies.
     */
    public void publish(int publishType, int eventType)
        throws ManagementException
    {
        // No event leaves a non-admin server, a PUBLISH_NONE request or a process whose management
        // service has not finished starting.
        if (!isAdminServer() || publishType == TPMConstants.PUBLISH_NONE
            || !ManagementService.initComplete)
            return;

        boolean testMode = TradingPartnerMgmtImpl.getInstance().isTestMode();
        // Every sent event carries the publish type as text plus the partner and binding names;
        // type-specific entries are added below.
        Hashtable eventProps = new Hashtable();

        eventProps.put("publish-type", String
            .valueOf(publishType));

        eventProps.put("trading-partner-name", tpName);
        eventProps.put("binding-name",
            getBindingName());

        // ADD and UPDATE share the inner switch, REMOVE only needs an enabled partner, and any
        // other event type sends nothing.
        switch (eventType)
        {
            case TPMConstants.ET_TP_ADD_RN_BINDING:

            case TPMConstants.ET_TP_UPDATE_RN_BINDING:

                switch (publishType)
                {
                    case TPMConstants.PUBLISH_REFRESH_SHALLOW:
                        // A shallow refresh is sent only for an enabled partner in test mode. For
                        // UPDATE it requires defaultStatusChanged and adds the new default status;
                        // for ADD it requires this to be the default binding. Example: update() on
                        // an enabled test-mode partner after the default flag changed sends status
                        // true or false; without that change nothing is sent.
                        if (tpInstance.isEnabled() && testMode)
                        {
                            if (eventType == TPMConstants.ET_TP_UPDATE_RN_BINDING)
                                if (defaultStatusChanged)
                                    eventProps
                                        .put(
                                            "status",
                                            new Boolean(isDefaultBinding()));
                                else
                                    return;
                            else if (!isDefaultBinding())
                                return;
                            break;
                        }
                        else
                            return;

                    // A deep refresh sends only the common properties.
                    case TPMConstants.PUBLISH_REFRESH_DEEP:
                        break;

                    case TPMConstants.PUBLISH_SHALLOW:

                        // A shallow publish embeds this element with its own attributes only; the
                        // deep publish below adds the inherited content and the failure children.
                        eventProps
                            .put(
                                "rosettanet-binding",
                                this.toXMLInternal(true, false));
                        break;

                    case TPMConstants.PUBLISH_DEEP:

                        eventProps.put(
                            "rosettanet-binding",
                            this.toXMLInternal(true, true));
                        break;

                    // Unknown publish types send nothing.
                    default:
                        return;
                }
                break;

            case TPMConstants.ET_TP_REMOVE_RN_BINDING:
                if (!tpInstance.isEnabled())
                    return;
                break;
            default:
                return;
        }

        updateCluster(eventType, eventProps);
    }

    public void fromXML(String xmlString) throws ManagementException
    {
    }

    public String toXML() throws ManagementException
    {
        // Full namespaced XML, children included.
        String str = toXMLInternal(true, true);
        if (Debug.debug)
        {
            Debug
                .debug(20, "RosettaNetBindingImpl.toXML()" + str);

        }
        return str;
    }

    /**
     * Builds the opening element with its attributes. For a deep fetch it then appends the
     * superclass content, the report administrator and the notifier, in that order, and finally
     * the closing tag. Children are written without a namespace, so only the outermost element
     * declares it.
     */
    public String toXMLInternal(boolean useNamespace, boolean deepFetch)
        throws ManagementException
    {
        String str = toXmlElement(useNamespace);
        if (deepFetch)
        {
            str +=
                super.toXMLInternal(false, deepFetch);
            if (failureAdmin != null)
                str +=
                    failureAdmin
                        .toXMLInternal(false, deepFetch);
            if (failureNotifier != null)
                str +=
                    failureNotifier.toXMLInternal(false, deepFetch);
        }
        str += toXmlElementEnd();
        return str;
    }

    public String toXmlElement(boolean useNamespace)
        throws ManagementException
    {
        // After this opening line, each attribute is appended on its own line with twelve spaces
        // of indent.
        String str = "        <rosettanet-binding" + TPMConstants.LINE_BREAK;
        if (useNamespace)
            str +=
                Helper.attrToXml("            ", "xmlns",
                    "http://www.tpm-vendor.example/2003/03/wli/tpm");
        str +=
            Helper.attrToXml("            ", "name", getBindingName());

        str +=
            Helper.attrToXml("            ", "business-protocol-name",
                getBusinessProtocolName());

        str +=
            Helper.attrToXml("            ", "business-protocol-version",
                getBusinessProtocolVersion());
        str +=
            Helper.attrToXml("            ", "is-default", isDefaultBinding());

        str +=
            Helper.attrToXml("            ", "encryption-certificate-name",
                this.getEncryptionCertificateName());
        str +=
            Helper.attrToXml("            ", "cipher-algorithm",
                getCipherAlgorithm());
        str +=
            Helper.attrToXml("            ", "encryption-level",
                getEncryptionLevel());

        str +=
            Helper.attrToXml("            ", "is-signature-required",
                isSignatureRequired());
        str +=
            Helper.attrToXml("            ", "is-receipt-signature-required",
                isSignatureReceiptRequired());

        // Uses the getter, so a NONE digest with a signature required appears as SHA-1.
        str +=
            Helper.attrToXml("            ", "signature-digest-algorithm",
                getMessageDigestAlgorithm());

        str +=
            Helper.attrToXml("            ", "signature-certificate-name",
                getSignatureCertificateName());

        str +=
            Helper.attrToXml("            ", "retries", getRetryCount());
        // Durations use toDescription, matching the repository form rather than getRetryInterval's
        // toString.
        str +=
            Helper.attrToXml("            ", "retry-interval",
                this.getRetryIntervalAsDuration().toDescription());

        str +=
            Helper.attrToXml("            ", "process-timeout",
                this.getProcessTimeoutAsDuration().toDescription());

        // Cuts the last LINE_BREAK_LEN characters, taken to be the line break after the final
        // attribute, so that ">" closes the start tag on that same line before a new line break.
        str =
            str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN)
                + ">" + TPMConstants.LINE_BREAK;
        return str;
    }

    public String toXmlElementEnd() throws ManagementException
    {
        return "        </rosettanet-binding>" + TPMConstants.LINE_BREAK;
    }

    /**
     * The backing repository record; null once detached.
     */
    public Object getDelegateObject()
    {
        return rnConfig;
    }

    /**
     * Null detaches the record; anything else must be a RosettaNetBinding, or the cast throws
     * ClassCastException.
     */
    public void setDelegateObject(Object object)
    {
        if (object != null)
        {
            rnConfig = (RosettaNetBinding) object;
        }
        else
        {
            rnConfig = null;
        }
    }

    /**
     * True when any retry-related setter was called since the last reset; for example, only
     * setRetryCount(5) gives true, while only setCipherAlgorithm gives false. updateInternal uses
     * it to decide whether a running server may take the update.
     */
    public boolean allowedChanges()
    {

        boolean result = this.changedRetries || this.changedRetryInterval
            || this.changedPersistDuration;

        if (Debug.debug)
            Debug.debug(20,
                "RosettaNetBindingImpl.allowedChanges() " + result);

        return result;
    }

    /**
     * Compares this binding with another. An inactive binding allows any change, a failed activity
     * check allows none, and an active one allows the change only when retries, retry interval or
     * process timeout differ. Example: 3 retries on both sides with equal durations give false; 3
     * against 5 gives true. The other object must be a RosettaNetBindingImpl for the duration
     * casts.
     */
    public boolean allowedChanges(RosettaNetBindingMBean other)
    {
        try
        {
            if (!isActive())
                return true;
        }
        catch (ManagementException e)
        {
            if (Debug.debug)
                e.printStackTrace(Debug.getStream());
            return false;
        }

        if (retryCount == other.getRetryCount()
            && retryInterval
                .equals(((RosettaNetBindingImpl) other).getRetryIntervalAsDuration())
            && processTimeout.equals(((RosettaNetBindingImpl) other)
                .getProcessTimeoutAsDuration()))
            return false;
        else
            return true;
    }

    /**
     * Called after a successful repository write, so the next update on a running server again
     * needs a fresh retry-related change.
     */
    private void reset()
    {
        this.changedRetries = false;
        this.changedRetryInterval = false;
        this.changedPersistDuration = false;
    }

    /**
     * Applies all editable fields through their setters and then calls update(), within one outer
     * transaction. The first setter to reject a value stops the sequence before update(), aborts
     * and rethrows that InvalidAttributeValueException itself. UpdateException and
     * ObjectActiveException also pass through unchanged, and anything else is wrapped in
     * UpdateException.
     */
    public void updateAll(String businessProtocolName,
        String businessProtocolVersion, boolean isDefault,
        boolean isSignatureRequired, boolean isReceiptSignatureRequired,
        String messageDigestAlgorithm, String cipherAlgorithm,
        String encryptionLevel, int retryCount, String retryInterval,
        String processTimeout) throws InvalidAttributeValueException,
        UpdateException, ObjectActiveException
    {

        try
        {
            startTransaction();

            setBusinessProtocolName(businessProtocolName);
            setBusinessProtocolVersion(businessProtocolVersion);
            // Uses the inherited setter, while the constructors assign isDefault directly.
            setDefaultBinding(isDefault);
            setSignatureRequired(isSignatureRequired);
            setSignatureReceiptRequired(isReceiptSignatureRequired);
            setCipherAlgorithm(cipherAlgorithm);
            setMessageDigestAlgorithm(messageDigestAlgorithm);
            setEncryptionLevel(encryptionLevel);

            setRetryCount(retryCount);
            setRetryInterval(retryInterval);
            setProcessTimeout(processTimeout);
            
            update();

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
                {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }

            if (Debug.debug)
            {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            else if (e instanceof UpdateException)
                throw (UpdateException) e;
            else if (e instanceof ObjectActiveException)
                throw (ObjectActiveException) e;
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
                {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * 
     * @param o
     *            the reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj
     *         argument; <code>false</code> otherwise.
     */
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof RosettaNetBindingImpl))
            return false;
        // Inherited state must match first; after that only the retry count, the encryption
        // certificate alias and the two durations are compared, while cipher, level and digest are
        // not.
        if (!super.equals(o))
            return false;

        final RosettaNetBindingImpl rosettaNetBinding = (RosettaNetBindingImpl) o;

        if (retryCount != rosettaNetBinding.retryCount)
            return false;
        // Null-aware: two null aliases are equal, while null against a name is not.
        if (encrpCertName != null ? !encrpCertName
            .equals(rosettaNetBinding.encrpCertName)
            : rosettaNetBinding.encrpCertName != null)
            return false;
        if (processTimeout != null ? !processTimeout
            .equals(rosettaNetBinding.processTimeout)
            : rosettaNetBinding.processTimeout != null)
            return false;
        if (retryInterval != null ? !retryInterval
            .equals(rosettaNetBinding.retryInterval)
            : rosettaNetBinding.retryInterval != null)
            return false;

        return true;
    }

    /**
     * Returns a hash code value for the object.
     * 
     * @return the hash code
     */
    public int hashCode()
    {
        // Folds the inherited hash and each field with multiplier 29; for example, with super hash
        // h and a null alias, the next step is 29 times h plus the cipher name's hash.
        int result;
        result = super.hashCode();
        // A null alias skips this step entirely rather than folding in 0, so result is not
        // multiplied by 29 here.
        if (getEncryptionCertificateName() != null)
            result =
                29
                    * result
                    + (getEncryptionCertificateName() != null ? getEncryptionCertificateName()
                        .hashCode()
                        : 0);
        result =
            29 * result
                + (getCipherAlgorithm() != null ? getCipherAlgorithm()
                    .hashCode() : 0);
        result =
            29
                * result
                + (getMessageDigestAlgorithm() != null ? getMessageDigestAlgorithm()
                    .hashCode()
                    : 0);
        result =
            29 * result
                + (getEncryptionLevel() != null ? getEncryptionLevel()
                    .hashCode() : 0);
        result = 29 * result + retryCount;
        // Durations enter through their toString text, not the TPMDuration objects.
        result =
            29 * result
                + (getRetryInterval() != null ? getRetryInterval().hashCode()
                    : 0);
        result =
            29 * result
                + (getProcessTimeout() != null ? getProcessTimeout().hashCode()
                    : 0);
        return result;
    }
}
