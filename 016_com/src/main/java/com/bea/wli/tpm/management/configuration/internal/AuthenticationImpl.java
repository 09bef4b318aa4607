/*
 * Keeps one authentication in memory and writes it to its repository row only on demand. An object
 * is made in one of two ways: read from a stored row inside a transaction, or built new from
 * strings through the same validating setters that callers use. Every accepted change sets
 * isModified, and updateInternal writes the fields and references through writeRepository and then
 * publishes an event to the cluster. Modes are strings in memory and numbers in the repository;
 * the conversion is each mode's position in the static clientModes and serverModes lists.
 * Certificates and trading partners are held by name and resolved to MBeans only when written or
 * retrieved.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.Authentication;
import com.bea.wli.tpm.datastore.ClientCertificate;
import com.bea.wli.tpm.datastore.ServerCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.Transport;
import com.bea.wli.tpm.management.configuration.AuthenticationMBean;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * Management wrapper for the authentication a transport uses with one client trading partner.
 * The transport's own trading partner is the server side: the server certificate is one of its
 * certificates, the client certificate one of the client partner's. The modes are kept as the
 * names of AuthenticationMBean (NONE, BASIC, SSL_CERT, SSL_CERT_MUTUAL) and stored in the
 * repository as the numbers of the datastore Authentication.
 */
public class AuthenticationImpl extends BaseCommoImpl implements AuthenticationMBean {

    /**
     * Set by the new-object constructor or by setTransportInstance; while it is null,
     * retrieveTradingPartner returns null and isActive returns false.
     */
    private TransportImpl trpInstance;
    private Transport trpConfig;
    /**
     * The stored row. It is null for a new object until setDelegateObject supplies it, and until
     * then updateInternal and setTransportInstance write nothing.
     */
    private Authentication authConfig;

    private String clientTPName;
    private String clientAuthMode = NONE;
    private String serverAuthMode = NONE;
    private String userName;
    /**
     * Only in memory: readRepository, writeRepository and toXmlElement never use it; only
     * passwordAlias is stored.
     */
    private String password;
    private String passwordAlias;
    private String clientCertName;
    private String serverCertName;

    /**
     * Set by every accepted change except setPassword, and cleared only after a write succeeds, so
     * a failed write leaves the changes pending.
     */
    private boolean isModified = false;

    /**
     * A list position is the number stored in the repository: client NONE=0, BASIC=1,
     * SSL_CERT_MUTUAL=2; server NONE=0, SSL_CERT=1. Reordering these lists would make stored
     * numbers read back as other modes.
     */
    private static ArrayList clientModes = new ArrayList();
    private static ArrayList serverModes = new ArrayList();
    static {
        clientModes.add(NONE);
        clientModes.add(BASIC);
        clientModes.add(SSL_CERT_MUTUAL);
        serverModes.add(NONE);
        serverModes.add(SSL_CERT);
    }

    public AuthenticationImpl() {
        // tpmInstance is the root that retrieveClientTradingPartner searches for the client
        // partner.
        tpmInstance = TradingPartnerMgmtImpl.getInstance();
    }

    /**
     * Reads an authentication that the repository holds for the given transport.
     */
    public AuthenticationImpl(Transport trp, Authentication auth) throws ConfigurationException {
        this();
        trpConfig = trp;
        authConfig = auth;
        try {
            // A failed read is aborted and wrapped in ConfigurationException; the finally block
            // still calls commitTransaction, and errors from abort or commit are printed only when
            // debugging.
            startTransaction();
            readRepository();
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            throw new ConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }

    /**
     * A new authentication of the given transport. It reaches the repository when the transport
     * adds it (TransportImpl.addReferenceToAuthentication).
     */
    public AuthenticationImpl(TransportMBean trp, String clientTPName, String clientAuthMode,
                              String userName, String password, String passwordAlias,
                              String serverCertName, String serverAuthMode, String clientCertName)
        throws ConfigurationException {
        this();
        try {
            // trp must be a TransportImpl; any other type raises ClassCastException, which becomes
            // a ConfigurationException below.
            trpInstance = (TransportImpl) trp;
            trpConfig = (Transport) trpInstance.getDelegateObject();
            // Each value goes through the public setter, so an invalid client partner or mode
            // fails construction. A null mode becomes NONE.
            addClientTradingPartner(clientTPName);
            setClientAuthenticationMode(clientAuthMode);
            setServerAuthenticationMode(serverAuthMode);
            setUserName(userName);
            setPassword(password);
            setPasswordAlias(passwordAlias);
            // Certificate names are not checked here; they are resolved only when written or
            // retrieved.
            if (clientCertName != null)
                addClientCertificate(clientCertName);
            if (serverCertName != null)
                addServerCertificate(serverCertName);
        } catch (ConfigurationException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfigurationException(e);
        }
    }

    private void readRepository() throws Exception {
        // The stored number indexes the list. For example, a stored client value of 2 reads as
        // SSL_CERT_MUTUAL. A number outside the list raises IndexOutOfBoundsException, which the
        // constructor wraps.
        clientAuthMode = (String) clientModes.get(authConfig.getClientAuthentication());
        serverAuthMode = (String) serverModes.get(authConfig.getServerAuthentication());
        userName = authConfig.getUserName();
        passwordAlias = authConfig.getPasswordAlias();
        // Any missing reference leaves its name null.
        TradingPartner client = authConfig.retrieveTradingPartner();
        clientTPName = client == null ? null : client.getName();
        ClientCertificate clientCert = authConfig.retrieveClientCertificate();
        clientCertName = clientCert == null ? null : clientCert.getName();
        ServerCertificate serverCert = authConfig.retrieveServerCertificate();
        serverCertName = serverCert == null ? null : serverCert.getName();
    }

    /**
     * Binds this authentication to its transport. A new one that the transport has just stored
     * gets its trading partner and certificate references written now.
     */
    void setTransportInstance(TransportImpl transport) throws ConfigurationException {
        trpInstance = transport;
        trpConfig = (Transport) transport.getDelegateObject();
        // Writes only when there are pending changes, a row exists and this server may update.
        // Unlike updateInternal, it starts no transaction of its own and publishes nothing.
        if (isModified && authConfig != null && canUpdate()) {
            try {
                writeRepository();
                isModified = false;
            } catch (Exception e) {
                throw new ConfigurationException(e);
            }
        }
    }

    private void writeRepository() throws Exception {
        // Modes are stored as list positions (see getClientAuthMode), and update() saves the
        // scalar columns before the references are rewritten.
        authConfig.setClientAuthentication(getClientAuthMode());
        authConfig.setServerAuthentication(getServerAuthMode());
        authConfig.setUserName(userName);
        authConfig.setPasswordAlias(passwordAlias);
        authConfig.update();

        // Each kind of reference is cleared and then re-added from the current name, so a row
        // holds at most one of each. A name that no longer resolves leaves that reference empty
        // rather than stale.
        authConfig.removeAllReferencesToTradingPartners();
        TradingPartnerMBean client = retrieveClientTradingPartner();
        if (client != null)
            authConfig.addReferenceToTradingPartner((TradingPartner) client.getDelegateObject());

        authConfig.removeAllReferencesToClientCertificates();
        CertificateMBean clientCert = retrieveClientCertificate();
        if (clientCert != null)
            authConfig.addReferenceToClientCertificate((ClientCertificate) clientCert.getDelegateObject());

        authConfig.removeAllReferencesToServerCertificates();
        CertificateMBean serverCert = retrieveServerCertificate();
        if (serverCert != null)
            authConfig.addReferenceToServerCertificate((ServerCertificate) serverCert.getDelegateObject());
    }

    int getClientAuthMode() {
        // Returns -1 for a mode missing from the list; the setters store only values that Helper
        // accepts against that list.
        return clientModes.indexOf(clientAuthMode);
    }

    int getServerAuthMode() {
        return serverModes.indexOf(serverAuthMode);
    }

    public String getClientAuthenticationMode() {
        return clientAuthMode;
    }

    public void setClientAuthenticationMode(String newValue) throws InvalidAttributeValueException {
        // Upper-casing makes the mode case-insensitive: "basic" becomes "BASIC", is found in
        // clientModes, and getClientAuthMode then gives 1. If Helper rejects the value, the old
        // mode stays and nothing is marked modified.
        String mode = newValue == null ? NONE : newValue.toUpperCase();
        if (Helper.isValidAndNotNull("client authentication", mode, clientModes)) {
            clientAuthMode = mode;
            isModified = true;
        }
    }

    public String getServerAuthenticationMode() {
        return serverAuthMode;
    }

    public void setServerAuthenticationMode(String newValue) throws InvalidAttributeValueException {
        // Only NONE and SSL_CERT are server modes, so BASIC is valid for the client side but not
        // here.
        String mode = newValue == null ? NONE : newValue.toUpperCase();
        if (Helper.isValidAndNotNull("server authentication", mode, serverModes)) {
            serverAuthMode = mode;
            isModified = true;
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String newValue) throws InvalidAttributeValueException {
        // The value is stored and marked only when Helper accepts it; otherwise the old name
        // stays.
        if (Helper.isValidAndNull("user name", newValue)) {
            userName = newValue;
            isModified = true;
        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String newValue) throws InvalidAttributeValueException {
        // No check and no isModified, because the password is never written to the repository.
        password = newValue;
    }

    public String getPasswordAlias() {
        return passwordAlias;
    }

    public void setPasswordAlias(String newValue) throws InvalidAttributeValueException {
        if (Helper.isValidAndNull("password alias", newValue)) {
            passwordAlias = newValue;
            isModified = true;
        }
    }

    public String getClientTradingPartnerName() {
        return clientTPName;
    }

    public void addClientTradingPartner(String newValue) throws InvalidAttributeValueException {
        if (Helper.isValidAndNotNull("client trading partner", newValue)) {
            clientTPName = newValue;
            isModified = true;
        }
    }

    public void addClientCertificate(String aliasName) throws ConfigurationException {
        // Taken without checking that the client partner has such a certificate; a bad name makes
        // retrieveClientCertificate return null.
        clientCertName = aliasName;
        isModified = true;
    }

    public void addServerCertificate(String aliasName) throws ConfigurationException {
        serverCertName = aliasName;
        isModified = true;
    }

    public void removeCertificate(String aliasName) throws DeleteException, InstanceNotFoundException {
        // The client slot is checked first, so if both names equal aliasName only the client name
        // is cleared. A null or unknown alias raises InstanceNotFoundException and leaves
        // isModified unchanged.
        if (aliasName != null && aliasName.equals(clientCertName))
            clientCertName = null;
        else if (aliasName != null && aliasName.equals(serverCertName))
            serverCertName = null;
        else
            throw new InstanceNotFoundException(aliasName);
        isModified = true;
    }

    public String getClientCertificateName() {
        return clientCertName;
    }

    public String getServerCertificateName() {
        return serverCertName;
    }

    public CertificateMBean retrieveClientCertificate() throws ManagementException {
        TradingPartnerMBean client = retrieveClientTradingPartner();
        // The client certificate belongs to the client partner, so without that partner or a name
        // there is nothing to look up.
        if (client == null || clientCertName == null)
            return null;
        try {
            return client.retrieveCertificateByName(clientCertName);
        } catch (InstanceNotFoundException e) {
            // A certificate the partner no longer has is reported as null, not as an error.
            return null;
        }
    }

    public CertificateMBean retrieveServerCertificate() throws ManagementException {
        // The server certificate is looked up among the certificates of the transport's own
        // trading partner.
        TradingPartnerMBean server = retrieveTradingPartner();
        if (server == null || serverCertName == null)
            return null;
        try {
            return server.retrieveCertificateByName(serverCertName);
        } catch (InstanceNotFoundException e) {
            return null;
        }
    }

    public TradingPartnerMBean retrieveClientTradingPartner() throws ManagementException {
        try {
            // A lookup failure becomes ManagementException; a null clientTPName is passed through
            // to Helper.
            return Helper.retrieveTradingPartnerInstance(clientTPName, tpmInstance, null);
        } catch (ConfigurationException e) {
            throw new ManagementException(e);
        }
    }

    /**
     * The trading partner of the transport, the server side.
     */
    public TradingPartnerMBean retrieveTradingPartner() throws ManagementException {
        if (retrieveTransport() == null)
            return null;
        // Walks from the transport through its binding to the binding's trading partner.
        return retrieveTransport().retrieveBinding().retrieveTradingPartner();
    }

    public TransportMBean retrieveTransport() {
        return trpInstance;
    }

    public void updateAll(String serverCertName, String clientCertName, String userName, String passwordAlias)
        throws InvalidAttributeValueException, UpdateException, ObjectActiveException {
        try {
            startTransaction();
            // The certificate names are assigned without checks, and isModified is forced true so
            // that update() writes even if nothing else changed.
            this.serverCertName = serverCertName;
            this.clientCertName = clientCertName;
            isModified = true;
            // A rejected user name or alias raises InvalidAttributeValueException. The certificate
            // names are already assigned by then, and the transaction is aborted.
            setUserName(userName);
            setPasswordAlias(passwordAlias);
            update();
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            // The three declared types pass through unchanged; anything else becomes
            // UpdateException.
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            else if (e instanceof UpdateException)
                throw (UpdateException) e;
            else if (e instanceof ObjectActiveException)
                throw (ObjectActiveException) e;
            else
                throw new UpdateException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }

    public void update() throws UpdateException, ObjectActiveException {
        updateInternal(TPMConstants.PUBLISH_NONE);
    }

    public void updateInternal(int publishType) throws UpdateException, ObjectActiveException {
        // Returns silently when this server may not update, when nothing changed, or when there is
        // no row yet. For example, a new, unattached object that has had setters called writes
        // nothing here.
        if (!canUpdate() || !isModified || authConfig == null)
            return;
        try {
            startTransaction();
            // A running server refuses changes to an authentication whose transport is active.
            if (isServerRunning() && isActive())
                throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("Authentication").getMessage());
            writeRepository();
            // Publishing happens after the write inside the same transaction, and isModified is
            // cleared only when both succeed.
            publish(publishType, TPMConstants.ET_TP_ADD_AUTH);
            isModified = false;
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            // ObjectActiveException keeps its type; write and publish failures become
            // UpdateException.
            if (e instanceof ObjectActiveException)
                throw (ObjectActiveException) e;
            throw new UpdateException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }

    /**
     * Events 81 (add or change) and 82 (remove) name the transport's trading partner, its binding
     * and the client trading partner; the other servers read the authentication again.
     */
    public void publish(int publishType, int eventType) throws ManagementException {
        // Nothing is sent from a non-admin server, for PUBLISH_NONE (which is what update() uses),
        // or before ManagementService has finished starting.
        if (!isAdminServer() || publishType == TPMConstants.PUBLISH_NONE || !ManagementService.initComplete)
            return;
        Hashtable eventProps = new Hashtable();
        eventProps.put("publish-type", String.valueOf(publishType));
        // Needs the transport and its binding; the publish type travels as a decimal string.
        eventProps.put("trading-partner-name", retrieveTransport().retrieveBinding().getTradingPartnerName());
        eventProps.put("binding-name", retrieveTransport().retrieveBinding().getBindingName());
        eventProps.put("client-partner-name", clientTPName);
        updateCluster(eventType, eventProps);
    }

    /**
     * Not supported; does nothing.
     */
    public void fromXML(String xmlString) throws ManagementException {
    }

    public String toXML() throws ManagementException {
        // The deepFetch flag is ignored, because an authentication has no children to fetch.
        return toXMLInternal(true, true);
    }

    public String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException {
        return toXmlElement(useNamespace);
    }

    public String toXmlElement(boolean useNamespace) throws ManagementException {
        String indent = "                ";
        // The element sits at twelve spaces and its attributes at sixteen. The password is never
        // serialized, only its alias.
        String str = "            <" + TPMConstants.AUTHENTICATION_START_TAG + TPMConstants.LINE_BREAK;
        if (useNamespace)
            str += Helper.attrToXml(indent, "xmlns", "http://www.bea.com/2003/03/wli/tpm");
        str += Helper.attrToXml(indent, TPMConstants.CLIENT_PARTNER_NAME, clientTPName);
        str += Helper.attrToXml(indent, TPMConstants.CLIENT_AUTHENTICATION, clientAuthMode);
        str += Helper.attrToXml(indent, TPMConstants.SERVER_AUTHENTICATION, serverAuthMode);
        str += Helper.attrToXml(indent, TPMConstants.USERNAME, userName);
        str += Helper.attrToXml(indent, "password-alias", passwordAlias);
        str += Helper.attrToXml(indent, TPMConstants.CLIENT_CERTIFICATE_NAME, clientCertName);
        str += Helper.attrToXml(indent, TPMConstants.SERVER_CERTIFICATE_NAME, serverCertName);
        // replace the trailing line break with a self-closing tag end
        str = str.substring(0, str.length() - TPMConstants.LINE_BREAK_LEN) + "/" + ">"
                + TPMConstants.LINE_BREAK;
        return str;
    }

    public Object getDelegateObject() {
        return authConfig;
    }

    public void setDelegateObject(Object object) {
        // Any object other than a datastore Authentication raises ClassCastException.
        authConfig = (Authentication) object;
    }

    public boolean isActive() throws ManagementException {
        // Without a transport it reports inactive; otherwise it reports the transport's state.
        return trpInstance != null && trpInstance.isActive();
    }

    /**
     * The transport removes the repository row; this drops the references and tells the cluster.
     */
    public void remove() throws DeleteException {
        try {
            startTransaction();
            // The row itself is removed by the transport. References are dropped only where
            // updates are allowed, but the publish call runs on every server and filters itself.
            if (authConfig != null && canUpdate()) {
                authConfig.removeAllReferencesToTradingPartners();
                authConfig.removeAllReferencesToClientCertificates();
                authConfig.removeAllReferencesToServerCertificates();
            }
            publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_AUTH);
        } catch (Exception e) {
            try {
                abortTransaction();
            } catch (Exception ae) {
                if (Debug.debug)
                    ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
            // Any failure, including one from publishing, is aborted and reported as
            // DeleteException.
            throw new DeleteException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception ce) {
                if (Debug.debug)
                    ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
    }
}
