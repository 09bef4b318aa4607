/*
 * Exposes one binding's transport settings (protocol, protocol version, endpoint, timeout) as a
 * management bean, and manages the authentications set up on that transport. An instance is built
 * either from repository objects, whose values readRepository copies in, or from a BindingMBean
 * plus raw values passed through the validating setters. Setters mark the object modified, and
 * updateInternal later writes the fields into the repository Transport record and may publish a
 * cluster event. Authentications live in the inherited "authentication" cache keyed by client
 * trading partner name, are mirrored in the repository, and are registered as MBeans. Most
 * mutators run inside startTransaction, call abortTransaction on failure and call
 * commitTransaction in a finally block, and one authentication mode, held in currentAuthMode,
 * applies to all authentications until the cache empties.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.Authentication;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.Transport;
import com.bea.wli.tpm.datastore.WebServiceBinding;
import com.bea.wli.tpm.management.configuration.AuthenticationMBean;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InvalidAttributeValueException;

/**
 * Management bean for a single transport; the inherited cache, transaction and publish helpers
 * come from BaseCommoImpl.
 */
public class TransportImpl extends BaseCommoImpl implements TransportMBean
{
    /**
     * Repository record that updateInternal writes to and that authentications are added to and
     * removed from; it is null after a full remove().
     */
    private Transport trpConfig;
    /**
     * Held upper-cased, as one of the values in protocols.
     */
    private String protocol;
    private String protocolVersion;
    private String endPoint;
    /**
     * Stays null until a setter runs; the timeout getters then report "0 second" and 0.
     */
    private TPMDuration timeout;
    /**
     * List order sets the numeric protocol code, which is the index plus one: HTTP is 1, HTTPS is
     * 2, JMS is 3.
     */
    private ArrayList protocols = new ArrayList();
    /**
     * Client and server mode names keyed by digit strings; both tables are filled by the
     * no-argument constructor and cleared by a full remove.
     */
    private Hashtable clientauthmodes = new Hashtable();
    private Hashtable serverauthmodes = new Hashtable();
    /**
     * One-based code matching the protocols list; this number, not the name, is what
     * updateInternal stores in the repository.
     */
    private int protocolInt;
    TradingPartnerImpl tpInstance;
    /**
     * The constructors set at most one of these three kind flags, and readRepository and
     * setEndPoint branch on them.
     */
    private boolean isEbxml = false;
    private boolean isRosettaNet = false;
    private boolean isWebService = false;
    /**
     * Partner and binding names; they form the authentication MBean names and appear in error
     * messages and published events.
     */
    String tpName = null;
    String bindingName = null;
    private BindingMBean bindingInstance;
    /**
     * "NONE" means no mode has been chosen yet; the first successful isAuthModeOK call takes a
     * mode, and it returns to "NONE" when the authentication cache becomes empty.
     */
    private String currentAuthMode = "NONE";
    /**
     * Every public setter sets this flag, and only a successful repository update clears it;
     * updateInternal writes nothing while it is false.
     */
    private boolean isModified = false;
    /**
     * The four mode names that the add methods pass to isAuthModeOK.
     */
    String[] types = {"BASIC", "SSL_CERT", "SSL_CERT_MUTUAL", "SSL_CERT_BASIC"};

    /**
     * Fills the protocol list and mode tables and fetches the management singleton; both other
     * constructors call this first.
     */
    public TransportImpl() {
        this.protocols.add("HTTP");
        this.protocols.add("HTTPS");
        this.protocols.add("JMS");
        this.clientauthmodes.put("0", "NONE");
        this.clientauthmodes.put("1", "BASIC");
        this.clientauthmodes.put("2", "SSL_CERT_MUTUAL");
        this.clientauthmodes.put("3", "SSL_CERT_BASIC");
        this.serverauthmodes.put("0", "NONE");
        this.serverauthmodes.put("1", "SSL_CERT");
        // tpmInstance must be set here because the other constructors pass it to
        // Helper.retrieveTradingPartnerInstance.
        this.tpmInstance = TradingPartnerMgmtImpl.getInstance();
    }

    /**
     * Builds the bean from a repository binding and its Transport record. _trp may be null, in
     * which case readRepository fetches the transport from the binding.
     */
    public TransportImpl(RepositoryObject _binding, Transport _trp)
            throws ConfigurationException {
        this();
        try {
            startTransaction();
            // The binding's concrete repository type sets the kind flag; all three kinds read the
            // partner name and binding name in the same way.
            if ((_binding instanceof EbxmlBinding)) {
                EbxmlBinding ebxmlConfig = (EbxmlBinding) _binding;
                this.isEbxml = true;
                this.tpName = ebxmlConfig.retrieveTradingPartner().getName();
                this.bindingName = ebxmlConfig.getName();
            } else if ((_binding instanceof RosettaNetBinding)) {
                RosettaNetBinding rnConfig = (RosettaNetBinding) _binding;
                this.isRosettaNet = true;
                this.tpName = rnConfig.retrieveTradingPartner().getName();
                this.bindingName = rnConfig.getName();
            } else if ((_binding instanceof WebServiceBinding)) {
                WebServiceBinding wsConfig = (WebServiceBinding) _binding;
                this.isWebService = true;
                this.bindingName = wsConfig.getName();
                this.tpName = wsConfig.retrieveTradingPartner().getName();
            } else {
                // Any other repository type is rejected; the catch below aborts the transaction
                // and rethrows as a ConfigurationException carrying this message.
                throw new ConfigurationException(TradingPartnerMgmtImpl.log
                        .log(TPMLogger.InvalidBindingLoggable()));
            }
            this.trpConfig = _trp;
            // tpInstance has to be resolved before readRepository, because readRepository looks up
            // the binding bean through it.
            this.tpInstance = Helper.retrieveTradingPartnerInstance(this.tpName, this.tpmInstance, null);
            readRepository(_binding);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(e.getMessage());
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug) {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Builds a new transport for an existing binding bean from raw values; every value goes
     * through the validating setters.
     */
    public TransportImpl(BindingMBean _binding, String _protocol, String _version, String _endpoint, String _timeout)
            throws ConfigurationException {
        this();
        try {
            startTransaction();
            this.tpName = _binding.retrieveTradingPartner().getPartnerName();
            this.bindingName = _binding.getBindingName();
            // bindingInstance and the kind flag have to be set before setEndPoint, which reads
            // bindingInstance.isDefaultBinding for RosettaNet and ebXML bindings.
            this.bindingInstance = _binding;
            if (_binding.isEbxml()) {
                this.isEbxml = true;
            } else if (_binding.isRosettaNet()) {
                this.isRosettaNet = true;
            } else if (_binding.isWebService()) {
                this.isWebService = true;
            } else {
                throw new ConfigurationException(TradingPartnerMgmtImpl.log
                        .log(TPMLogger.InvalidBindingLoggable()));
            }
            // setProtocol has to come first because setProtocolVersion compares against
            // this.protocol to choose its version rules.
            setProtocol(_protocol);
            setProtocolVersion(_version);
            setEndPoint(_endpoint);
            setTimeout(_timeout);
            this.tpInstance = Helper.retrieveTradingPartnerInstance(_binding.retrieveTradingPartner().getPartnerName(), this.tpmInstance, null);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(TradingPartnerMgmtImpl.log
                    .log(TPMLogger.TradingPartnerAccessErrorLoggable(this.bindingName)));
        } finally {
            try {
                commitTransaction();
            } catch (Exception commit) {
                if (Debug.debug) {
                    commit.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Resolves the binding bean, fetches the transport record when none was passed in, and copies
     * its values into the fields. Only the protocol and the timeout go through setters, so both
     * are validated, and because those setters set isModified an object read this way starts out
     * marked as modified.
     */
    private void readRepository(RepositoryObject _binding)
            throws ConfigurationException {
        try {
            this.bindingInstance = tpInstance.retrieveBindingByName(this.bindingName);
            // The cast is chosen by the kind flag the constructor set, so the flag must match the
            // binding's actual repository type.
            if (this.trpConfig == null) {
                if (this.isRosettaNet) {
                    this.trpConfig = ((RosettaNetBinding) _binding).retrieveTransport();
                } else if (this.isEbxml) {
                    this.trpConfig = ((EbxmlBinding) _binding).retrieveTransport();
                } else if (this.isWebService) {
                    this.trpConfig = ((WebServiceBinding) _binding).retrieveTransport();
                }
            }
        } catch (RepositoryException re) {
            throw new ConfigurationException(re);
        } catch (ManagementException e) {
            throw new ConfigurationException(e);
        }
        // The protocol goes through setProtocol so that it is validated and upper-cased and
        // protocolInt gets its value. The version and endpoint are assigned directly, which skips
        // their checks and the protocol-stack call.
        setProtocol(this.trpConfig.getProtocol());
        this.protocolVersion = this.trpConfig.getProtocolVersion();
        this.endPoint = this.trpConfig.getEndpoint();
        try {
            // A timeout string that fails to parse reaches this point as
            // InvalidAttributeValueException and is rethrown wrapped in a ConfigurationException.
            setTimeout(this.trpConfig.getTimeout());
        } catch (javax.management.InvalidAttributeValueException ie) {
            throw new ConfigurationException(ie);
        }
    }

    /**
     * Loads the repository authentications into the cache.
     */
    protected void loadFromRepository()
            throws ConfigurationException {
        readAllAuthenticationsFromRep();
    }

    /**
     * Names an authentication MBean as partner$binding$client; for example partner "A", binding
     * "B1" and client "C" give "A$B1$C". Both overloads must build the same string so that
     * register and unregister address the same MBean.
     */
    protected String getMBeanName(AuthenticationMBean _auth)
            throws ManagementException {
        return this.tpInstance.getPartnerName() + "$" + this.bindingName + "$" + _auth.retrieveClientTradingPartner().getPartnerName();
    }

    protected String getMBeanName(String _clientTPName)
            throws ManagementException {
        return this.tpInstance.getPartnerName() + "$" + this.bindingName + "$" + _clientTPName;
    }

    /**
     * Wraps an existing repository Authentication and links it back to this transport.
     */
    private AuthenticationImpl createAuthentication(RepositoryObject _rep)
            throws ConfigurationException {
        AuthenticationImpl auth = new AuthenticationImpl(this.trpConfig, (Authentication) _rep);
        auth.setTransportInstance(this);
        return auth;
    }

    /**
     * Creates the repository record from the authentication's two modes, its user name and its
     * password alias, then makes that record the authentication's delegate so that a later removal
     * can find it.
     */
    private void addAuthenticationToRep(AuthenticationImpl _auth)
            throws RepositoryException, ConfigurationException {
        Authentication authConfig = this.trpConfig.addAuthentication(_auth.getClientAuthMode(), _auth.getServerAuthMode(), _auth.getUserName(), _auth.getPasswordAlias());
        _auth.setDelegateObject(authConfig);
        _auth.setTransportInstance(this);
    }

    /**
     * The repository record is deleted only when canUpdate allows it, but the delegate link is
     * cleared in every case.
     */
    private void removeAuthenticationFromRep(AuthenticationMBean _auth)
            throws RepositoryException {
        Authentication authenticationRep = (Authentication) _auth.getDelegateObject();
        if (canUpdate()) {
            this.trpConfig.removeAuthentication(authenticationRep);
        }
        _auth.setDelegateObject(null);
    }

    /**
     * Registers an MBean of type "Authentication" under the name built from _auth's client trading
     * partner.
     */
    private void registerAuthentication(String name, AuthenticationImpl _auth)
            throws InstanceAlreadyExistsException, ConfigurationException, ManagementException {
        MBeanHelper.CreateAndRegisterMBean(getMBeanName(_auth), "Authentication");
    }

    /**
     * Unregisters the MBean whose name is built from the first argument, taken as the client
     * trading partner name.
     */
    private void unregisterAuthentication(String name, String _auth)
            throws ManagementException {
        MBeanHelper.UnRegisterMBean(getMBeanName(name), "Authentication");
    }

    /**
     * Merges the repository's authentications into the cache, keyed by each record's trading
     * partner name, and registers an MBean for each new entry. Entries already in the cache are
     * left alone, so repeated calls only add missing ones.
     */
    protected void readAllAuthenticationsFromRep()
            throws ConfigurationException {
        RepositoryObject authenticationRep;
        try {
            Iterator iter = this.trpConfig.retrieveAllAuthentications().iterator();
            while (iter.hasNext()) {
                authenticationRep = (RepositoryObject) iter.next();
                String clientTPName = ((Authentication) authenticationRep).retrieveTradingPartner().getName();
                // Each authentication is registered only on its first load, which keeps cache
                // entries and MBeans one-to-one.
                if (!isInCache("authentication", clientTPName)) {
                    AuthenticationImpl auth = createAuthentication(authenticationRep);
                    putInCache("authentication", clientTPName, auth);
                    registerAuthentication(null, auth);
                }
            }
        } catch (RepositoryException e) {
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(TradingPartnerMgmtImpl.log
                    .log(TPMLogger.ErrorRetrieveAuthenticationLoggable(this.tpInstance.getPartnerName(), this.bindingName, e.getMessage())));
        } catch (ManagementException e) {
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(TradingPartnerMgmtImpl.log
                    .log(TPMLogger.ErrorRetrieveAuthenticationLoggable(this.tpInstance.getPartnerName(), this.bindingName, e.getMessage())));
        } catch (InstanceAlreadyExistsException e) {
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }

    /**
     * Points this transport at a binding bean and re-resolves its partner. A binding of none of
     * the three kinds sets no flag, and the flags already set are not cleared.
     */
    protected void setBindingInstance(BindingMBean _binding)
            throws ConfigurationException {
        this.bindingName = _binding.getBindingName();
        this.bindingInstance = _binding;
        if (_binding.isEbxml()) {
            this.isEbxml = true;
        } else if (_binding.isRosettaNet()) {
            this.isRosettaNet = true;
        } else if (_binding.isWebService()) {
            this.isWebService = true;
        }
        try {
            this.tpInstance = Helper.retrieveTradingPartnerInstance(_binding.retrieveTradingPartner().getPartnerName(), this.tpmInstance, null);
        } catch (ManagementException tae) {
            throw new ConfigurationException(tae);
        }
        // tpName changes only when the partner lookup returns an instance.
        if (this.tpInstance != null) {
            this.tpName = this.tpInstance.getPartnerName();
        }
    }

    public String getProtocol() {
        return this.protocol;
    }

    /**
     * The value is checked against the protocols list. When it is accepted it is upper-cased and
     * protocolInt is derived from it; for example "https" becomes "HTTPS" at index 1, giving code
     * 2. When the check fails without throwing, the fields stay unchanged.
     */
    public void setProtocol(String _protocol)
            throws javax.management.InvalidAttributeValueException {
        if (Helper.isValidAndNotNull("protocol", _protocol, this.protocols)) {
            this.protocol = _protocol.toUpperCase();
            if (!this.isModified)
                ;
            this.isModified = true;
            this.protocolInt = (this.protocols.indexOf(this.protocol) + 1);
        }
    }

    /**
     * Inverse of the code mapping: 1 gives HTTP and 3 gives JMS. Any code outside 1 to 3 makes
     * ArrayList.get throw. This overload does not set isModified.
     */
    protected void setProtocol(int _protocol) {
        this.protocolInt = _protocol;
        this.protocol = ((String) this.protocols.get(_protocol - 1));
    }

    public String getProtocolVersion() {
        return this.protocolVersion;
    }

    /**
     * For HTTP and HTTPS a null version defaults to "1.1", and any value other than "1.0" or "1.1"
     * is rejected. For JMS the value, including null, is stored unchecked. The protocol must
     * already be set, or the comparisons fail.
     */
    public void setProtocolVersion(String _version)
            throws javax.management.InvalidAttributeValueException {
        if ((_version == null) && ((this.protocol.equals("HTTP")) || (this.protocol.equals("HTTPS")))) {
            this.protocolVersion = "1.1";
            if (!this.isModified)
                ;
            this.isModified = true;
            return;
        }
        if (this.protocol.equals("HTTP")) {
            if ((!_version.equals("1.0")) &&
                    (!_version.equals("1.1"))) {
                throw new javax.management.InvalidAttributeValueException(TradingPartnerMgmtImpl.log
                        .log(TPMLogger.InvalidProtocolVersionLoggable(_version, this.protocol)));
            }
        } else if ((this.protocol.equals("HTTPS")) &&
                (!_version.equals("1.0")) &&
                (!_version.equals("1.1"))) {
            throw new javax.management.InvalidAttributeValueException(TradingPartnerMgmtImpl.log
                    .log(TPMLogger.InvalidProtocolVersionLoggable(_version, this.protocol)));
        }
        this.protocolVersion = _version;
        if (!this.isModified)
            ;
        this.isModified = true;
    }

    /**
     * One-based protocol code, kept in step with the protocol name by both setProtocol overloads.
     */
    protected int getProtocolType() {
        return this.protocolInt;
    }

    public String getEndPoint() {
        return this.endPoint;
    }

    /**
     * The endpoint is stored only when the Helper check accepts it. For a default RosettaNet or
     * ebXML binding it is also added to the binding's protocol stack, which requires
     * bindingInstance to be a BindingImpl. Web-service bindings skip that step.
     */
    public void setEndPoint(String _endpoint)
            throws javax.management.InvalidAttributeValueException {
        if (Helper.isValidAndNull("endpoint", _endpoint)) {
            this.endPoint = _endpoint;
            if (!this.isModified)
                ;
            this.isModified = true;
            if (((this.isRosettaNet) || (this.isEbxml)) && (this.bindingInstance.isDefaultBinding())) {
                ((BindingImpl) this.bindingInstance).addToProtocolStack();
            }
        }
    }

    /**
     * The text form of the duration is also what updateInternal writes to the repository and what
     * the XML "timeout" attribute shows.
     */
    public String getTimeout() {
        return this.timeout != null ? this.timeout.toDescription() : "0 second";
    }

    /**
     * Whole seconds, truncated by integer division; for example 1500 ms gives 1.
     */
    public long getTimeoutAsSeconds() {
        return this.timeout != null ? new Long(this.timeout.convertToMilliSeconds(null)).longValue() / 1000L : 0L;
    }

    /**
     * Builds a duration whose first six fields are zero and whose seventh field is _timeout.
     */
    public void setTimeout(int _timeout)
            throws javax.management.InvalidAttributeValueException {
        this.timeout = new TPMDuration(0L, 0L, 0L, 0L, 0L, 0L, _timeout);
        if (!this.isModified)
            ;
        this.isModified = true;
    }

    /**
     * A null or empty string yields a zero duration, and isModified is set in that case as well. A
     * parse failure, thrown by TPMDuration as IllegalArgumentException, is rethrown as
     * InvalidAttributeValueException with the same message.
     */
    public void setTimeout(String _timeout)
            throws javax.management.InvalidAttributeValueException {
        try {
            if ((_timeout != null) && (!_timeout.equals("")))
                this.timeout = new TPMDuration(_timeout);
            else
                this.timeout = new TPMDuration(0L, 0L, 0L, 0L, 0L, 0L);
        } catch (IllegalArgumentException e) {
            throw new javax.management.InvalidAttributeValueException(e.getMessage());
        }
        if (!this.isModified)
            ;
        this.isModified = true;
    }

    /**
     * Checks the mode and, on first use, takes it. While the current mode is "NONE" any mode is
     * accepted and becomes current; after that only the same mode is accepted, ignoring case. For
     * example, "BASIC" followed by "SSL_CERT" returns true and then false. The mode is taken
     * before the authentication is built, so it stays set if the add that follows fails.
     */
    public boolean isAuthModeOK(String _mode) {
        if (this.currentAuthMode.equalsIgnoreCase("NONE")) {
            this.currentAuthMode = _mode;
            return true;
        }
        return this.currentAuthMode.equalsIgnoreCase(_mode);
    }

    /**
     * Adds a basic authentication for one client partner: client mode BASIC with the user name,
     * password and alias, and server mode NONE. The mode check runs outside the transaction, and
     * addReferenceToAuthentication opens its own nested transaction.
     */
    public void addBasicAuthentication(String _clientTPName, String _userName, String _password, String _passwordAlias)
            throws ConfigurationException {
        if (Debug.debug) {
            Debug.debug(20, "TransportImpl.addBasicAuthentication()  userName = " + _userName);
        }
        if (!isAuthModeOK("BASIC")) {
            throw new ConfigurationException(TPMLogger
                    .AuthenticationIsConfiguredWithDifferentModeLoggable(this.currentAuthMode).getMessage());
        }
        try {
            startTransaction();
            AuthenticationImpl auth = new AuthenticationImpl(this, _clientTPName, "BASIC", _userName, _password, _passwordAlias, null, "NONE", null);

            addReferenceToAuthentication(auth);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new ConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug) {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Adds a one-way certificate authentication: client mode NONE and server mode SSL_CERT with
     * the server certificate name. This locks the transport to "SSL_CERT".
     */
    public void addOneWayAuthentication(String _clientTPName, String _serverCertName)
            throws ConfigurationException {
        if (Debug.debug) {
            Debug.debug(20, "TransportImpl.addOneWayAuthentication() serverCertName = " + _serverCertName);
        }
        if (!isAuthModeOK("SSL_CERT")) {
            throw new ConfigurationException(TPMLogger
                    .AuthenticationIsConfiguredWithDifferentModeLoggable(this.currentAuthMode).getMessage());
        }
        try {
            startTransaction();
            AuthenticationImpl auth = new AuthenticationImpl(this, _clientTPName, "NONE", null, null, null, _serverCertName, "SSL_CERT", null);

            addReferenceToAuthentication(auth);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new ConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug) {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Combines basic client credentials with a server certificate; the authentication stores
     * client mode BASIC and server mode SSL_CERT, but the transport is locked to "SSL_CERT_BASIC".
     */
    public void addOneWayWithBasicAuthentication(String _clientTPName, String _serverCertName, String _userName, String _password, String _passwordAlias)
            throws ConfigurationException {
        if (Debug.debug) {
            Debug.debug(20, "TransportImpl.addOneWayWithBasicAuthentication()");
        }
        if (!isAuthModeOK("SSL_CERT_BASIC")) {
            throw new ConfigurationException(TPMLogger
                    .AuthenticationIsConfiguredWithDifferentModeLoggable(this.currentAuthMode).getMessage());
        }
        try {
            startTransaction();
            AuthenticationImpl auth = new AuthenticationImpl(this, _clientTPName, "BASIC", _userName, _password, _passwordAlias, _serverCertName, "SSL_CERT", null);

            addReferenceToAuthentication(auth);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new ConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug) {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Adds a mutual authentication: client mode SSL_CERT_MUTUAL with the client certificate, and
     * server mode SSL_CERT with the server certificate. This locks the transport to
     * "SSL_CERT_MUTUAL".
     */
    public void addMutualAuthentication(String _clientTPName, String _clientCertName, String _serverCertName)
            throws ConfigurationException {
        if (Debug.debug) {
            Debug.debug(20, "TransportImpl.addMutualAuthentication() clientCertName = " + _clientCertName + " serverCertName = " + _serverCertName);
        }
        if (!isAuthModeOK("SSL_CERT_MUTUAL")) {
            throw new ConfigurationException(TPMLogger
                    .AuthenticationIsConfiguredWithDifferentModeLoggable(this.currentAuthMode).getMessage());
        }
        try {
            startTransaction();
            AuthenticationImpl auth = new AuthenticationImpl(this, _clientTPName, "SSL_CERT_MUTUAL", null, null, null, _serverCertName, "SSL_CERT", _clientCertName);

            addReferenceToAuthentication(auth);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            throw new ConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug) {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Attaches an authentication built for this transport. Each client partner can have only one
     * authentication here, and the argument must be an AuthenticationImpl.
     */
    public void addReferenceToAuthentication(AuthenticationMBean _auth)
            throws ConfigurationException {
        AuthenticationImpl authInstance = (AuthenticationImpl) _auth;
        String clientTPName = authInstance.getClientTradingPartnerName();
        // A duplicate client partner is rejected before any transaction starts or repository write
        // happens.
        if (isInCache("authentication", clientTPName)) {
            throw new ConfigurationException(TPMLogger.AuthenticationAlreadyExistsLoggable(clientTPName, tpName)
                    .getMessage());
        }
        try {
            startTransaction();
            // The repository write comes first so the authentication has its delegate record
            // before it is cached and its MBean is registered.
            addAuthenticationToRep(authInstance);
            putInCache("authentication", clientTPName, authInstance);
            registerAuthentication(null, authInstance);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            // Any failure is reported as "cannot add authentication" for this binding, with the
            // cause's message appended.
            throw new ConfigurationException(TPMLogger
                    .CannotAddAuthenticationForBindingLoggable(this.bindingName, e.getMessage()).getMessage());
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce2) {
                if (Debug.debug) {
                    ce2.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Removes the authentication of one client partner. It fails when nothing is cached for that
     * name, and it refuses while the authentication is active.
     */
    public void removeAuthentication(String _clientTPName)
            throws DeleteException {
        if (Debug.debug) {
            Debug.debug(20, "TransportImpl.removeAuthentication() ");
        }
        if (!isInCache("authentication", _clientTPName)) {
            throw new DeleteException(TradingPartnerMgmtImpl.log
                    .log(TPMLogger.InvalidAuthenticationModeLoggable()));
        }
        // Stays true only while the transaction should be rolled back on error; the active-object
        // refusal clears it, so that case is committed instead of aborted.
        boolean isAborted = true;
        try {
            startTransaction();
            AuthenticationImpl auth = (AuthenticationImpl) getFromCache("authentication", _clientTPName);
            if (auth.isActive()) {
                isAborted = false;
                throw new DeleteException(new ObjectActiveException(TPMLogger
                        .ActiveServerUpdateLoggable("Authentication").getMessage()));
            }
            // Teardown order: unregister the MBean, drop the cache entry, let the authentication
            // remove itself, then delete its repository record through its delegate.
            unregisterAuthentication(_clientTPName, "Authentication");
            removeFromCache("authentication", _clientTPName);
            auth.remove();
            removeAuthenticationFromRep(auth);
            // Once the last authentication is gone, the mode lock is released so a different mode
            // can be chosen.
            if (getTypedCache("authentication").isEmpty()) {
                this.currentAuthMode = "NONE";
            }
        } catch (Exception e) {
            try {
                if (isAborted) {
                    abortTransaction();
                }
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            // DeleteExceptions, including the active-object refusal, pass through unchanged;
            // anything else is wrapped with the binding name.
            if ((e instanceof DeleteException)) {
                throw ((DeleteException) e);
            }
            throw new DeleteException(TradingPartnerMgmtImpl.log
                    .log(TPMLogger.CannotDeleteAuthenticationForBindingLoggable(this.bindingName, e.getMessage())));
        } finally {
            try {
                isAborted = false;
                commitTransaction();
            } catch (Exception ce2) {
                if (Debug.debug) {
                    ce2.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Removes each cached authentication through removeAuthentication, so each one gets the active
     * check and the repository deletion. The first failure stops the loop, aborts, and is rethrown
     * wrapped in a DeleteException.
     */
    public void removeAllAuthentication()
            throws DeleteException {
        try {
            startTransaction();
            // The loop walks a copy because removeAuthentication deletes entries from the live
            // cache during the iteration.
            Hashtable temp = (Hashtable) getTypedCache("authentication").clone();
            Iterator iter = temp.values().iterator();
            while (iter.hasNext()) {
                AuthenticationImpl auth = (AuthenticationImpl) iter.next();
                removeAuthentication(auth.getClientTradingPartnerName());
                this.currentAuthMode = "NONE";
            }
            removeAllFromCache("authentication");
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new DeleteException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce2) {
                if (Debug.debug) {
                    ce2.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Loads from the repository only when the cache is empty, then returns a new list of the
     * cached values, so changes to the list do not touch the cache.
     */
    public ArrayList retrieveAllAuthentications()
            throws ManagementException {
        if (getTypedCache("authentication").isEmpty()) {
            try {
                startTransaction();
                readAllAuthenticationsFromRep();
            } catch (Exception e) {
                if (Debug.debug) {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                throw new ManagementException(TPMLogger
                        .RepositoryAuthenticationAccessErrorLoggable(getEndPoint()).getMessage());
            } finally {
                try {
                    commitTransaction();
                } catch (Exception ce) {
                    if (Debug.debug) {
                        ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
            }
        }
        return new ArrayList(getTypedCache("authentication").values());
    }

    /**
     * A cache miss triggers a full reload of all authentications. If the name is still missing
     * after that, the result is whatever getFromCache returns for an absent key.
     */
    public AuthenticationMBean retrieveAuthentication(String _clientTPName)
            throws ManagementException {
        if (!isInCache("authentication", _clientTPName)) {
            try {
                startTransaction();
                readAllAuthenticationsFromRep();
            } catch (Exception e) {
                if (Debug.debug) {
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
                throw new ManagementException(e);
            } finally {
                try {
                    commitTransaction();
                } catch (Exception ce) {
                    if (Debug.debug) {
                        ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
            }
        }
        return (AuthenticationMBean) getFromCache("authentication", _clientTPName);
    }

    public BindingMBean retrieveBinding()
            throws ManagementException {
        return this.bindingInstance;
    }

    /**
     * Writes pending changes without publishing a cluster event.
     */
    public void update()
            throws UpdateException, ObjectActiveException {
        updateInternal(TPMConstants.PUBLISH_NONE);
    }

    /**
     * Returns silently when canUpdate is false or nothing has changed. While the server is running
     * and the binding is active it refuses with ObjectActiveException, which is not aborted.
     * Otherwise it writes the code, version, endpoint and timeout text, clears isModified, then
     * publishes.
     */
    public void updateInternal(int _publishType)
            throws UpdateException, ObjectActiveException {
        boolean isAborted = true;
        if (!canUpdate()) {
            return;
        }
        if (this.isModified) {
            try {
                startTransaction();
                if ((isServerRunning()) && (isActive())) {
                    isAborted = false;
                    throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Transport").getMessage());
                }
                this.trpConfig.setEndpoint(getEndPoint());
                this.trpConfig.setProtocol(this.protocolInt);
                this.trpConfig.setProtocolVersion(getProtocolVersion());
                this.trpConfig.setTimeout(getTimeout());
                this.trpConfig.update();
                this.isModified = false;
                // From here on an error, such as a failed publish, is not aborted; the repository
                // write is committed and isModified stays cleared.
                isAborted = false;
                publish(_publishType, TPMConstants.ET_TP_UPDATE_TRANSPORT);
            } catch (Exception e) {
                try {
                    if (isAborted) {
                        abortTransaction();
                    }
                } catch (Exception ae) {
                    if (Debug.debug) {
                        ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                    }
                }
                throw new UpdateException(e);
            } finally {
                try {
                    isAborted = false;
                    // Commit failures here are ignored completely, not even printed in debug mode.
                    commitTransaction();
                } catch (Exception ce) {
                }
            }
        }
    }

    /**
     * Sends a cluster event only from the admin server, only after ManagementService has finished
     * initialising, and never for PUBLISH_NONE. Every event carries the publish type, partner name
     * and binding name.
     */
    public void publish(int _publishType, int _operation)
            throws ManagementException {
        if ((!isAdminServer()) || (_publishType == TPMConstants.PUBLISH_NONE) || (!ManagementService.initComplete)) {
            return;
        }
        Hashtable eventProps = new Hashtable();
        eventProps.put("publish-type", String.valueOf(_publishType));
        eventProps.put("trading-partner-name", this.tpInstance.getPartnerName());
        eventProps.put("binding-name", this.bindingName);
        switch (_operation) {
            case TPMConstants.ET_TP_UPDATE_TRANSPORT:
            case TPMConstants.ET_TP_ADD_TRANSPORT:
                // For add and update, SHALLOW sends the transport XML without authentications,
                // DEEP sends it with them, and the two REFRESH types send no XML. A remove event
                // sends only the base properties, and other operations send nothing.
                switch (_publishType) {
                    case TPMConstants.PUBLISH_SHALLOW:
                        eventProps.put("transport", toXMLInternal(true, false));
                        updateCluster(_operation, eventProps);
                        break;
                    case TPMConstants.PUBLISH_DEEP:
                        eventProps.put("transport", toXMLInternal(true, true));
                        updateCluster(_operation, eventProps);
                        break;
                    case TPMConstants.PUBLISH_REFRESH_SHALLOW:
                    case TPMConstants.PUBLISH_REFRESH_DEEP:
                        updateCluster(_operation, eventProps);
                }
                break;
            case TPMConstants.ET_TP_REMOVE_TRANSPORT:
                updateCluster(_operation, eventProps);
        }
    }

    public void fromXML(String _xmlString)
            throws ManagementException {
    }

    /**
     * Full XML with the namespace and every cached authentication.
     */
    public String toXML()
            throws ManagementException {
        String str = toXMLInternal(true, true);
        if (Debug.debug) {
            Debug.debug(20, "TransportImpl.toXML()");
        }
        return str;
    }

    /**
     * Builds the opening element, then each cached authentication's XML without its own namespace,
     * then the closing tag. Only cached authentications are included, so none appear until the
     * cache has been loaded; their order follows Hashtable iteration.
     */
    public String toXMLInternal(boolean hasNamespace, boolean _deepFetch)
            throws ManagementException {
        String str = toXmlElement(hasNamespace);
        if (_deepFetch) {
            Iterator iter = getTypedCache("authentication").values().iterator();
            while (iter.hasNext()) {
                AuthenticationImpl authInstance = (AuthenticationImpl) iter.next();
                str = str + authInstance.toXMLInternal(false, _deepFetch);
            }
        }
        str = str + toXmlElementEnd();
        return str;
    }

    /**
     * Writes each attribute on its own line, indented under the tag, adding the namespace
     * attribute only for a top-level document. The protocol is lower-cased, so "HTTPS" is written
     * as "https".
     */
    public String toXmlElement(boolean hasNamespace)
            throws ManagementException {
        String str = "            <transport" + TPMConstants.LINE_BREAK;
        if (hasNamespace) {
            str = str + Helper.attrToXml("                ", "xmlns", "http://www.bea.com/2003/03/wli/tpm");
        }
        str = str + Helper.attrToXml("                ", "protocol", getProtocol().toLowerCase());
        str = str + Helper.attrToXml("                ", "protocol-version", getProtocolVersion());
        str = str + Helper.attrToXml("                ", "endpoint", getEndPoint());
        str = str + Helper.attrToXml("                ", "timeout", getTimeout());
        // replace the trailing line break of the last attribute with the tag close
        str = str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN) + ">" + TPMConstants.LINE_BREAK;
        return str;
    }

    /**
     * Closing tag at the same indentation as the opening tag written by toXmlElement.
     */
    public String toXmlElementEnd()
            throws ManagementException {
        return "            </transport>" + TPMConstants.LINE_BREAK;
    }

    public Object getDelegateObject() {
        return this.trpConfig;
    }

    /**
     * Passing null detaches the transport record; any other value must be a Transport.
     */
    public void setDelegateObject(Object _transport) {
        if (_transport != null) {
            this.trpConfig = ((Transport) _transport);
        } else {
            this.trpConfig = null;
        }
    }

    /**
     * A transport counts as active exactly when its binding bean does.
     */
    public boolean isActive()
            throws ManagementException {
        return retrieveBinding().isActive();
    }

    /**
     * Does nothing when no transport record is attached. Otherwise it always removes every
     * authentication; when removeOutboundReferences is false it also clears all fields, tables and
     * references, leaving the object unusable. Any failure becomes a DeleteException naming the
     * binding.
     */
    private void remove(boolean removeOutboundReferences)
            throws DeleteException {
        try {
            if (this.trpConfig != null) {
                // Authentications go first, while trpConfig is still set, because removing each
                // one deletes its record through this transport's repository record.
                removeAllAuthentication();
                if (!removeOutboundReferences) {
                    this.protocol = null;
                    this.protocolVersion = null;
                    this.endPoint = null;
                    this.timeout = null;
                    this.protocols.clear();
                    this.clientauthmodes.clear();
                    this.serverauthmodes.clear();
                    this.bindingInstance = null;
                    this.tpName = null;
                    this.trpConfig = null;
                    this.tpInstance = null;
                    this.tpmInstance = null;
                    removeAllFromCache("authentication");
                }
            }
        } catch (Exception e) {
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new DeleteException(TradingPartnerMgmtImpl.log
                    .log(TPMLogger.CannotDeleteTransportRepositoryLoggable(this.bindingName, e.getMessage())));
        }
    }

    /**
     * Full teardown: authentications, settings and references.
     */
    public void remove()
            throws DeleteException {
        remove(false);
    }

    /**
     * Removes only the authentications and keeps this transport's own settings and references.
     */
    public void removeForeignReferencers()
            throws DeleteException {
        remove(true);
    }

    /**
     * Applies all four settings in the same order as the constructor, then update(). Each setter
     * assigns as it goes, so when a later value is rejected the earlier fields are already changed
     * in memory and isModified stays set. Known exception types pass through unchanged, and
     * anything else is wrapped in an UpdateException.
     */
    public void updateAll(String _protocol, String _version, String _endpoint, String _timeout)
            throws javax.management.InvalidAttributeValueException, UpdateException, ObjectActiveException {
        try {
            startTransaction();
            setProtocol(_protocol);
            setProtocolVersion(_version);
            setEndPoint(_endpoint);
            setTimeout(_timeout);
            update();
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug) {
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
            if (Debug.debug) {
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            if ((e instanceof javax.management.InvalidAttributeValueException))
                throw ((javax.management.InvalidAttributeValueException) e);
            if ((e instanceof UpdateException))
                throw ((UpdateException) e);
            if ((e instanceof ObjectActiveException)) {
                throw ((ObjectActiveException) e);
            }
            throw new UpdateException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug) {
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
                }
            }
        }
    }

    /**
     * Equality looks only at the four transport settings. Binding, partner and authentications are
     * ignored, so transports of two different bindings with the same settings are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportImpl)) {
            return false;
        }
        TransportImpl transport = (TransportImpl) o;
        if (this.endPoint != null ? !this.endPoint.equals(transport.endPoint) : transport.endPoint != null) {
            return false;
        }
        if (this.protocol != null ? !this.protocol.equals(transport.protocol) : transport.protocol != null) {
            return false;
        }
        if (this.protocolVersion != null ? !this.protocolVersion.equals(transport.protocolVersion) : transport.protocolVersion != null) {
            return false;
        }
        if (this.timeout != null ? !this.timeout.equals(transport.timeout) : transport.timeout != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same four fields as equals with multiplier 29, so equal objects hash alike;
     * with all four fields null the result is 0.
     */
    public int hashCode() {
        int result = this.protocol != null ? this.protocol.hashCode() : 0;
        result = 29 * result + (this.protocolVersion != null ? this.protocolVersion.hashCode() : 0);
        result = 29 * result + (this.endPoint != null ? this.endPoint.hashCode() : 0);
        result = 29 * result + (this.timeout != null ? this.timeout.hashCode() : 0);
        return result;
    }
}
