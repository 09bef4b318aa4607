/*
 * Keeps in-memory tables that tie trading partner configuration MBeans to SSL certificate data.
 * The public register and unregister methods sort a partner's certificates by CLIENT or SERVER
 * type and by whether the partner is REMOTE. They then hand off to private helpers that read the
 * certificate from the ServerKeyStore, check it, and update the tables and the shared CertCache.
 * Remote client certificates are indexed by fingerprint, so an incoming certificate can be
 * resolved to a partner and user. Remote server fingerprints are indexed by partner name, and
 * local client certificates become SSL contexts that carry that identity.
 */
package com.bea.b2b.security;

import com.bea.b2b.server.InitException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.wli.security.pki.CertificateUtils;
import com.bea.wli.security.verification.Utils;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Hashtable;

import weblogic.security.utils.SSLContextWrapper;
import weblogic.security.utils.SSLSetup;

public class SSLCertDB implements ICertDB {

    /**
     * Shares the Security class's log stream; each RegisterException thrown below gets its message
     * by first writing a loggable through it.
     */
    public static LogOutputStream log = Security.log;

    // Helper class which contains data about a trading partner.
    private static class TPEntry {
        /**
         * Copied from the MBean when the entry is built. changeUser may overwrite it later, and
         * getUser returns it.
         */
        String userName;
        String tpName;
        /**
         * A remote client-certificate helper fills client and a remote server-certificate helper
         * fills server, so an entry built by one helper has only one of the two set.
         */
        X509Certificate server;
        X509Certificate client;

        TPEntry(TradingPartnerMBean tpMB) {
            this.tpName = tpMB.getPartnerName();
            this.userName = tpMB.getWLUserName();
        }
    }

    // Table of fingerprints of client certs.
    private Hashtable clientcert2tp;

    // Table of remote trading partner fingerprints of server certs.
    private Hashtable tp2servercert ;

    // Table of remote client certificate mbeans.
    private Hashtable remoteClientCertMBs;

    // Table of local client certificate mbeans.
    private Hashtable localClientCertMBs;

    // Table of SSL contexts for client certificates.
    private Hashtable sslContexts;

    /**
     * Passed in by the constructor, so other holders of the same cache see these pairs. Entries
     * are added and removed in step with the tables above.
     */
    private CertCache certCache;        // certificate usage cache

    // This provides access to the server keystore.
    private ServerKeyStore serverKS;

    /**
     * Package-private. The keystore and cache come from the caller, and the five tables start
     * empty.
     */
    SSLCertDB(ServerKeyStore sks, CertCache cache) {
        this.clientcert2tp = new Hashtable(); // fingerprint -> TPEntry
        this.tp2servercert = new Hashtable(); // tpname -> fingerprint
        this.sslContexts = new Hashtable();
        this.remoteClientCertMBs = new Hashtable();
        this.localClientCertMBs = new Hashtable();
        serverKS = sks;
        this.certCache = cache;
    }

    /**
     * Nothing to prepare: the tables exist from construction and are filled by registration.
     */
    public void initialize() throws InitException {
    }

    /**
     * Empties the five tables but not the shared CertCache, so hasCert still reports pairs
     * registered before shutdown unless that cache is cleaned separately.
     */
    public void shutdown() {
        clientcert2tp.clear();
        tp2servercert.clear();
        sslContexts.clear();
        remoteClientCertMBs.clear();
        localClientCertMBs.clear();
    }


    // Register this trading partner and its client or server certificates
    // with the CertDB.
    public void registerTradingPartner(TradingPartnerMBean tpMB)
        throws Exception
    {
        // Any certificate whose type is neither CLIENT nor SERVER is ignored.
        CertificateMBean[] certs = tpMB.retrieveAllCertificates();
        ArrayList ccerts = new ArrayList();
        ArrayList scerts = new ArrayList();
        for (int i = 0; i < certs.length; i++) {
            if (certs[i].getCertificateType().equals("CLIENT")) {
                ccerts.add(certs[i]);
            }
            else if (certs[i].getCertificateType().equals("SERVER")) {
                scerts.add(certs[i]);
            }
        }
        if (Debug.debug) {
            Debug.debug(97,
                        "SSLCertDB.registerTradingPartner"
                        + " tp=" + tpMB.getPartnerName() 
                        + " client certs=" + ccerts.size() 
                        + " server certs=" + scerts.size());
        }
        // Any partner type other than REMOTE is treated as local. Only the first certificate of
        // each kind is used. For example, a remote partner with two client certificates and one
        // server certificate registers the first client certificate and the server certificate. A
        // local partner registers only its first client certificate.
        if (tpMB.getPartnerType().equals("REMOTE")) {
            if (ccerts.size() != 0) {
                registerRemoteTPClientCert(tpMB, (CertificateMBean)ccerts.get(0));
            }
            if (scerts.size() != 0) {
                registerRemoteTPServerCert(tpMB, (CertificateMBean)scerts.get(0));
            }
        }
        else { // local
            if (ccerts.size() != 0) {
                registerLocalTP(tpMB, (CertificateMBean)ccerts.get(0));
            }
        }
    }

    // Register this certificate with the CertDB.
    public void registerCertificate(TradingPartnerMBean tpMB, CertificateMBean certMB) 
        throws Exception
    {
        if (Debug.debug) {
            Debug.debug(97, 
                        "SSLCertDB.registerCertificate"
                        + " tp=" + tpMB.getPartnerName() 
                        + " cert=" + certMB.getCertificateName());
        }
        // Same dispatch as registerTradingPartner, applied to one certificate. Tables keyed by
        // partner name (client MBeans, SSL contexts, server fingerprints) keep only the latest
        // registration, while the fingerprint and cache entries of an earlier client certificate
        // remain.
        if (tpMB.getPartnerType().equals("REMOTE")) {
            if (certMB.getCertificateType().equals("CLIENT")) {
                registerRemoteTPClientCert(tpMB, certMB);
            }
            else if (certMB.getCertificateType().equals("SERVER")) {
                registerRemoteTPServerCert(tpMB, certMB);
            }
        }
        else { // local
            if (certMB.getCertificateType().equals("CLIENT")) {
                registerLocalTP(tpMB, certMB);
            }
            // else server certs are not used for local trading partners.
        }
    }

    // Register a remote trading partner's client certificate with the CertDB.
    // Maps the certificate fingerprint to the TPEntry object which contains
    // data about the trading partner which includes the user name.
    private void registerRemoteTPClientCert(TradingPartnerMBean tpMB,
                                            CertificateMBean clientCertMB)
        throws Exception
    {
        // The user name is read from the MBean again here, so it replaces any name set by
        // changeUser on an earlier entry for the same certificate.
        TPEntry tpEntry = new TPEntry(tpMB);
        if (Debug.debug) {
            Debug.debug(97, 
                        "SSLCertDB:registerRemoteTPClientCert"
                        + " tp=" + tpMB.getPartnerName() 
                        + " cert=" +  clientCertMB.getCertificateName());
        }
        // The certificate name is used as the keystore alias.
        tpEntry.client = (X509Certificate)
            serverKS.getCertificate(clientCertMB.getCertificateName());
        // A missing certificate, or one that fails the client-certificate check, throws
        // RegisterException before any table or the cache is written, so a failed call leaves no
        // partial entry.
        if (tpEntry.client != null) {
            if (!Utils.verifySSLClientCert(tpEntry.client)) {
                throw new RegisterException(log.log(SecurityLogger.RegisterInvalidClientCertLoggable(clientCertMB.getCertificateName(), tpEntry.tpName)));
            }
            // Keyed by fingerprint. Registering the same certificate for a second partner replaces
            // the first partner's entry, and getUser and getTradingPartnerName then resolve to the
            // second partner.
            clientcert2tp.put(CertificateUtils.getFingerprint(tpEntry.client), tpEntry);
            if (Debug.debug) {
                Debug.debug(97,
                            "SSLCertDB:registerRemoteTPClientCert"
                            + " Added client cert for " + tpEntry.tpName 
                            + " as " + clientCertMB.getCertificateName());
            }
            certCache.add(clientCertMB.getCertificateName(),tpMB.getPartnerName());
            // Keyed by partner name, so a later client certificate for the same partner replaces
            // this MBean.
            remoteClientCertMBs.put(tpMB.getPartnerName(), clientCertMB);
        }
        else {
            throw new RegisterException(log.log(SecurityLogger.ClientCertNotFoundLoggable(clientCertMB.getCertificateName(), tpEntry.tpName)));
        }
    }

    // Register a remote trading partner's server certificate with the CertDB.
    // Maps the trading partner name to the server certificate fingerprint.
    private void registerRemoteTPServerCert(TradingPartnerMBean tpMB,
                                            CertificateMBean serverCertMB)
        throws Exception
    {
        TPEntry tpEntry = new TPEntry(tpMB);
        if (Debug.debug) {
            Debug.debug(97,
                        "SSLCertDB:registerRemoteTPServerCert"
                        + " tp=" + tpEntry.tpName
                        + " cert=" + serverCertMB.getCertificateName()
                        );
        }
        // The certificate name is the keystore alias, as for client certificates.
        tpEntry.server = (X509Certificate)
            serverKS.getCertificate(serverCertMB.getCertificateName());
        if (tpEntry.server != null) {
            // As with client certificates, a failed check or a missing certificate throws before
            // anything is recorded.
            if (!Utils.verifySSLServerCert(tpEntry.server)) {
                throw new RegisterException(log.log(SecurityLogger.RegisterInvalidServerCertLoggable(serverCertMB.getCertificateName(), tpEntry.tpName)));
            }
            // One fingerprint per partner name: a later server certificate for the same partner
            // replaces it. getFingerPrint reads this entry.
            tp2servercert.put(tpEntry.tpName, 
                              CertificateUtils.getFingerprint(tpEntry.server));
            if (Debug.debug) {
                Debug.debug(97,
                            "SSLCertDB:"
                            + "SSLCertDB:registerRemoteTPServerCert"
                            + " Added server cert for " + tpEntry.tpName 
                            + " as " + serverCertMB.getCertificateName());
            }
            certCache.add(serverCertMB.getCertificateName(),tpMB.getPartnerName());
        }
        else {
            throw new RegisterException(log.log(SecurityLogger.ServerCertNotFoundLoggable(serverCertMB.getCertificateName(), tpEntry.tpName)));
        }
    }

    // Initialize the SSLContext for this client certificate.
    // Examine the trading partner's certificate and set the SSLContext
    // accordingly.
    private void registerLocalTP(TradingPartnerMBean tpMB, 
                                 CertificateMBean clientCertMB) throws Exception {
        // A null MBean registers nothing.
        if (clientCertMB == null) {
            return;
        }
        if (Debug.debug) {
            Debug.debug(97,
                        "SSLCertDB:registerLocalTP" 
                        + " tp=" + tpMB.getPartnerName()
                        + " client-cert=" + clientCertMB.getCertificateName()
                        );
        }
        // initSSLContext throws on each failure it detects. That exception propagates, so none of
        // the three entries below is written for a partner whose context could not be built.
        SSLContextWrapper scw = initSSLContext(clientCertMB, tpMB.getPartnerName());
        if (scw != null) {
            // Stored under the partner name, where getSSLContext finds it. A second local client
            // certificate for the same partner replaces the context.
            sslContexts.put(tpMB.getPartnerName(), scw);
            certCache.add(clientCertMB.getCertificateName(),tpMB.getPartnerName());
            localClientCertMBs.put(tpMB.getPartnerName(), clientCertMB);
        }
        else {
            if (Debug.debug) {
                Debug.debug(97,
                            "SSLCertDB:registerLocalTP" 
                            + " tp=" + tpMB.getPartnerName()
                            + " Failed to init SSLContext for client-cert="
                            + clientCertMB.getCertificateName()
                            );
            }
        }
    }

    // Unregister this trading partner and its client or server certificates
    // from the CertDB.
    public void unregisterTradingPartner(TradingPartnerMBean tpMB)
        throws Exception
    {
        // Mirrors registerTradingPartner: the same type split and the same first-of-each-kind
        // choice. With an unchanged certificate list, it targets the entries that registration
        // created.
        CertificateMBean[] certs = tpMB.retrieveAllCertificates();
        ArrayList ccerts = new ArrayList();
        ArrayList scerts = new ArrayList();
        for (int i = 0; i < certs.length; i++) {
            if (certs[i].getCertificateType().equals("CLIENT")) {
                ccerts.add(certs[i]);
            }
            else if (certs[i].getCertificateType().equals("SERVER")) {
                scerts.add(certs[i]);
            }
        }
        if (Debug.debug) {
            Debug.debug(97,
                        "SSLCertDB.unregisterTradingPartner"
                        + " tp=" + tpMB.getPartnerName() 
                        + " client certs=" + ccerts.size() 
                        + " server certs=" + scerts.size());
        }
        if (tpMB.getPartnerType().equals("REMOTE")) {
            if (ccerts.size() != 0) {
                unregisterRemoteTPClientCert(tpMB, (CertificateMBean)ccerts.get(0));
            }
            if (scerts.size() != 0) {
                unregisterRemoteTPServerCert(tpMB, (CertificateMBean)scerts.get(0));
            }
        }
        else { // local
            if (ccerts.size() != 0) {
                unregisterLocalTP(tpMB, (CertificateMBean)ccerts.get(0));
            }
        }
    }

    // UnRegister this certificate from the CertDB.
    public void unregisterCertificate(TradingPartnerMBean tpMB, CertificateMBean certMB) 
        throws Exception
    {
        if (Debug.debug) {
            Debug.debug(97, 
                        "SSLCertDB.unregisterCertificate"
                        + " tp=" + tpMB.getPartnerName() 
                        + " cert=" + certMB.getCertificateName());
        }
        // Dispatch mirrors registerCertificate. Unknown types, and server certificates of local
        // partners, are ignored.
        if (tpMB.getPartnerType().equals("REMOTE")) {
            if (certMB.getCertificateType().equals("CLIENT")) {
                unregisterRemoteTPClientCert(tpMB, certMB);
            }
            else if (certMB.getCertificateType().equals("SERVER")) {
                unregisterRemoteTPServerCert(tpMB, certMB);
            }
        }
        else { // local
            if (certMB.getCertificateType().equals("CLIENT")) {
                unregisterLocalTP(tpMB, certMB);
            }
            // else server certs are not used for local trading partners.
        }
    }

    // UnRegister a remote trading partner's client certificate from the CertDB.
    // Unmaps the certificate fingerprint to the TPEntry object which contains
    // data about the trading partner which includes the user name.
    private void unregisterRemoteTPClientCert(TradingPartnerMBean tpMB,
                                              CertificateMBean clientCertMB)
        throws Exception
    {
        // The entry only carries the partner name and the certificate looked up below; it is never
        // stored.
        TPEntry tpEntry = new TPEntry(tpMB);
        if (clientCertMB != null) {
            if (Debug.debug) {
                Debug.debug(97, 
                            "SSLCertDB:unregisterRemoteTPClientCert"
                            + " tp=" + tpEntry.tpName 
                            + " cert=" +  clientCertMB.getCertificateName());
            }
            tpEntry.client = (X509Certificate)
                serverKS.getCertificate(clientCertMB.getCertificateName());
            // The fingerprint key can only be recomputed from the certificate itself, so this
            // removal is skipped when the keystore returns null. The name-keyed removals below run
            // either way.
            if (tpEntry.client != null) {
                clientcert2tp.remove(CertificateUtils.getFingerprint(tpEntry.client));
            }
            certCache.remove(clientCertMB.getCertificateName(),tpMB.getPartnerName());
            // Removed by partner name whatever MBean is stored. Unregistering an older client
            // certificate therefore also drops the MBean of a newer one for the same partner.
            remoteClientCertMBs.remove(tpMB.getPartnerName());
            if (Debug.debug) {
                Debug.debug(97, 
                            "SSLCertDB:unregisterRemoteTPClientCert"
                            + " Removed client cert for tp=" + tpEntry.tpName 
                            + " client-cert=" + clientCertMB.getCertificateName());
            }
        }
    }

    // Unregister a remote trading partner's server certificate from the CertDB.
    // Unmaps the trading partner name from the server certificate fingerprint.
    private void unregisterRemoteTPServerCert(TradingPartnerMBean tpMB,
                                              CertificateMBean serverCertMB)
        throws Exception
    {
        TPEntry tpEntry = new TPEntry(tpMB);
        if (serverCertMB != null) {
            if (Debug.debug) {
                Debug.debug(97,
                            "SSLCertDB:unregisterRemoteTPServerCert"
                            + " tp=" + tpEntry.tpName
                            + " cert=" + serverCertMB.getCertificateName()
                            );
            }
            tpEntry.server = (X509Certificate)
                serverKS.getCertificate(serverCertMB.getCertificateName());
            // The mapping is keyed by partner name, so it is removed even when the keystore no
            // longer returns the cert.
            tp2servercert.remove(tpEntry.tpName);
            // The cache pair uses the certificate name from the MBean, so it is removed whether or
            // not the keystore lookup succeeded.
            certCache.remove(serverCertMB.getCertificateName(),tpMB.getPartnerName());
            if (Debug.debug) {
                Debug.debug(97,
                            "SSLCertDB:unregisterRemoteTPServerCert"
                            + " Removed server cert for tp=" + tpEntry.tpName
                            + " server-cert=" + serverCertMB.getCertificateName()
                            );
            }
        }
    }

    // Remove client certificate from table of SSL contexts for client 
    // certificates.
    private void unregisterLocalTP(TradingPartnerMBean tpMB, 
                                   CertificateMBean clientCertMB) throws Exception {
        if (clientCertMB != null) {
            if (Debug.debug) {
                Debug.debug(97,
                            "SSLCertDB:unregisterLocalTP" 
                            + " tp=" + tpMB.getPartnerName()
                            + " client-cert=" + clientCertMB.getCertificateName() 
                            );
            }
            // These keys are the partner name, so the stored context and MBean are dropped
            // whichever client certificate MBean is passed. The cache removal targets only this
            // certificate's pair.
            sslContexts.remove(tpMB.getPartnerName());
            certCache.remove(clientCertMB.getCertificateName(),tpMB.getPartnerName());
            localClientCertMBs.remove(tpMB.getPartnerName());
            if (Debug.debug) {
                Debug.debug(97,
                            "SSLCertDB:unregisterLocalTP"
                            + " Removed client cert for " + tpMB.getPartnerName() 
                            + " client-cert " + clientCertMB.getCertificateName());
            }
        }
    }

    // Get this trading partner's server certificate fingerprint.
    String getFingerPrint(String tpName) {
        // Null when the partner has no registered remote server certificate.
        return (String)tp2servercert.get(tpName);
    }

    // Get this trading partner's name from the client certificate.
    String getTradingPartnerName(X509Certificate cert) {
        String tpName = null;
        // The incoming certificate is matched by fingerprint. It resolves only if its fingerprint
        // equals that of a registered remote client certificate; otherwise null is returned.
        String fpValue = CertificateUtils.getFingerprint(cert);
        TPEntry tpEntry = (TPEntry)clientcert2tp.get(fpValue);
        if (tpEntry != null) {
            tpName =  tpEntry.tpName;
        }
        else if (Debug.debug) {
            Debug.debug(97,
                        "SSLCertDB:getTradingPartnerName"
                        + " TPEntry is null for certificate : " + cert);
        }
        return tpName;
    }

    // Get the user name for this trading partner from the client certificate.
    String getUser(X509Certificate cert) {
        String userName = null;
        // Returns before computing the fingerprint when no remote client certificate is
        // registered.
        if (clientcert2tp.isEmpty()) {
            if (Debug.debug) {
                Debug.debug(99, "SSLCertDB:getUser no clientcerts table is empty");
            }
            return null;
        }
        String fpValue = CertificateUtils.getFingerprint(cert);
        TPEntry tpEntry = (TPEntry)clientcert2tp.get(fpValue);
        if (tpEntry != null) {
            // Users are not allowed to map their certificates to the wlisystem.
            if (tpEntry.userName != null && tpEntry.userName.equals("wlisystem")) {
                // The mapping is refused: null is returned, and the warning is logged on each call
                // made with such a certificate.
                log.log(SecurityLogger.invalidUserMapLoggable());
            }
            else {
                userName = tpEntry.userName;
            }
        }
        else if (Debug.debug) {
            Debug.debug(97,
                        "SSLCertDB:getUser TPEntry is null for certificate : " + cert);
        }
        return userName;
    }

    // Change the user name of every client cert entry of this trading partner.
    void changeUser(String tpName, String userName) {
        if (clientcert2tp.isEmpty()) {
            if (Debug.debug) {
                Debug.debug(99, "SSLCertDB.changeUser() no client certs...");
            }
            return;
        }
        // Copies the values into an array before looping. The TPEntry objects are the ones held in
        // the table, so setting userName changes what getUser returns without putting entries
        // again. For example, if partner P has two client fingerprints registered, both entries
        // get the new name.
        TPEntry[] tps = (TPEntry[])clientcert2tp.values().toArray(new TPEntry[0]);
        for (int i = 0; i < tps.length; i++) {
            // tpName must be non-null, since equals is called on it.
            if (tpName.equals(tps[i].tpName)) {
                String oldUserName = tps[i].userName;
                tps[i].userName = userName;
                if (Debug.debug) {
                    Debug.debug(99, 
                                "SSLCertDB.changeUser() changed username to " 
                                + tps[i].userName 
                                + " from " + oldUserName + " for tp=" + tpName);
                }
            }
        }
    }

    // Get the remote trading partner's client cert mbean.
    public CertificateMBean getRemoteClientCertMB(String name) {
        // Null when the partner has no registered remote client certificate. The debug line also
        // names this instance, to tell apart lookups on different SSLCertDB objects.
        CertificateMBean clientCertMB = (CertificateMBean)remoteClientCertMBs.get(name);
        if (Debug.debug) {
            Debug.debug(99, 
                        "SSLCertDB:getRemoteClientCertMB() returning "
                        +(clientCertMB != null? clientCertMB.getCertificateName(): "null")
                        + " from " + this
                        );
        }
        return clientCertMB;
    }

    // Get the local trading partner's client cert mbean.
    public CertificateMBean getLocalClientCertMB(String name) {
        // Null when the local partner has no client certificate with a built SSL context.
        CertificateMBean clientCertMB = (CertificateMBean)localClientCertMBs.get(name);
        if (Debug.debug) {
            Debug.debug(99, 
                        "SSLCertDB:getLocalClientCertMB() returning "
                        +(clientCertMB != null? clientCertMB.getCertificateName(): "null")
                        + " from " + this
                        );
        }
        return clientCertMB;
    }

    // Get the SSL context associated with the local trading partner client
    // certificate.
    public SSLContextWrapper getSSLContext(String name) {
        // Keyed by local partner name. The wrapper already carries that partner's client identity
        // added by initSSLContext.
        SSLContextWrapper scw = (SSLContextWrapper) sslContexts.get(name);
        if (Debug.debug) {
            Debug.debug(99, "SSLCertDB:getSSLContext() returning "
                        +scw
                        + " from " + this
                        );
        }
        return scw;
    }


    // Initialize the WLS SSLContext using the local trading partner's
    // client certificate and private key.
    private SSLContextWrapper initSSLContext(CertificateMBean certMB, String tpName) 
        throws Exception
    {
        String certName = certMB.getCertificateName();
        if (Debug.debug) {
            Debug.debug(99, "SSLCertDB:initSSLContext "
                        + ": <" + certName + ">");
        }
        SSLContextWrapper scw = null;
        try {
            // A failure here is wrapped as RegisterException carrying the exception text, and
            // aborts registration of this local partner.
            scw = SSLSetup.getSSLContext();
        }
        catch (Exception e) {
            if (Debug.debug) {
                Debug.debug(99, 
                            "SSLCertDB:initSSLContext"
                            + " cert=" + certName
                            + " tp=" + tpName
                            + " SSLSetup.getSSLContext() threw " + e.toString());
                e.printStackTrace(log.out);
            }
            throw new RegisterException(log.log(SecurityLogger.SSLSetupExceptionLoggable(certName, e.toString())));
        }
        // The certificate name is the keystore alias for both the certificate and, further down,
        // its private key.
        X509Certificate keyStoreCert = (X509Certificate)
            serverKS.getCertificate(certName);
        if (keyStoreCert == null) {
            if (Debug.debug) {
                Debug.debug(99, 
                            "SSLCertDB:initSSLContext"
                            + " Got null from keystore for cert=" + certName
                            + " of tp=" + tpName);
            }
            throw new RegisterException(log.log(SecurityLogger.SSLCertNotFoundLoggable(certName)));
        }
        // This is a client cert
        if (!Utils.verifySSLClientCert(keyStoreCert)) {
            throw new RegisterException(log.log(SecurityLogger.RegisterInvalidClientCertLoggable(certMB.getCertificateName(), tpName)));
        }
        // Convert java.security.cert.X509Certificate to
        // javax.security.cert.X509Certificate.
        javax.security.cert.X509Certificate cert = null;
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(keyStoreCert.getEncoded());
            // The wrapper's addIdentity takes the javax.security.cert form, so a conversion
            // failure stops registration before the key is read.
            cert = weblogic.security.utils.SSLCertUtility.toJavaX509(keyStoreCert);
        }
        catch (Exception e) {
            if (Debug.debug) {
                Debug.debug(99, 
                            "SSLCertDB:initSSLContext"
                            + " cert=" + certName
                            + " tp=" + tpName
                            + " X509.getInstance() throws " + e.toString());
                e.printStackTrace(log.out);
            }
            throw new RegisterException(log.log(SecurityLogger.FailedToRetrieveCertFromEncodedStreamLoggable(certName, e.toString())));
        }
        finally {
            if (bis != null) {
                try {
                    bis.close();
                }
                catch (Exception ignore) {}
            }
        }
        try {
            // The MBean's password alias is passed as the passphrase for the key entry.
            PrivateKey key = (PrivateKey)
                serverKS.getPrivateKey(certName, certMB.getPasswordAlias());
            // The RegisterException thrown for a null key is raised inside this try. The catch
            // below therefore replaces it with the general initialization message, which includes
            // the first exception's text.
            if (key == null) {
                if (Debug.debug) {
                    Debug.debug(99, 
                                "SSLCertDB:initSSLContext"
                                + " Key is null for cert=" + certName
                                + " tp=" + tpName);
                }
                throw new RegisterException(log.log(SecurityLogger.NoPrivateKeyForClientCertLoggable(certName)));
            }
            if (Debug.debug) {
                Debug.debug(99, 
                            "SSLCertDB:initSSLContext"
                            + " cert=" + certName
                            + " tp=" + tpName
                            + " Got PrivateKey from KS"
                            + " Format is " + key.getFormat());
            }
            // The chain holds only this certificate; no issuer certificates are added to the
            // identity.
            javax.security.cert.X509Certificate[] chain = {cert};
            scw.addIdentity(chain, key);
        }
        catch (Exception e) {
            if (Debug.debug) {
                Debug.debug(99, 
                            "SSLCertDB:initSSLContext"
                            + " cert=" + certName
                            + " tp=" + tpName
                            + " addIdentity() failed with " + e.toString());
                e.printStackTrace(log.out);
            }
            throw new RegisterException(log.log(SecurityLogger.UnknownExceptionInitSSLLoggable(certName, e.toString())));
        }
        if (Debug.debug) {
            Debug.debug(99, 
                        "SSLCertDB:initSSLContext()"
                        + " success cert=" + certName
                        + " tp=" + tpName);
        }
        // Only reached after the identity was added; each earlier failure has thrown
        // RegisterException.
        return scw;
    }

    /**
     * True while the certificate-name and partner-name pair is in the shared cache, that is, after
     * a successful registration and before the matching unregistration. Shutdown does not clear
     * it.
     */
    public boolean hasCert(String certName, String tpName) {
        return certCache.has(certName, tpName);
    }

}
