/*
 * Keeps an in-memory store of trading-partner and CA certificates, backed by an RSA Cert-J memory
 * database, and a name-keyed map of entries for looking up issuer and serial data. `initialize`
 * must run first: it builds the Cert-J providers, the database service and the map that every add,
 * remove and lookup uses. Trading-partner registration sorts each partner's certificates by type
 * and partner kind, checks each certificate, and then adds either the certificate alone or the
 * certificate with its private key. It also records the name-to-partner link in the shared cert
 * cache. `addCACerts` loads CA certificates into the database and rebuilds the path context that
 * `getCertPathCtx` hands out.
 */
package com.bea.b2b.security;

import com.bea.b2b.security.pkcs7.SignatureService;
import com.bea.b2b.server.InitException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.wli.security.pki.CertificateUtils;
import com.bea.wli.security.verification.Utils;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.rsa.certj.CertJ;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.Provider;
import com.rsa.certj.ProviderManagementException;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.provider.db.MemoryDB;
import com.rsa.certj.provider.path.PKIXCertPath;
import com.rsa.certj.provider.revocation.CRLCertStatus;
import com.rsa.certj.spi.path.CertPathCtx;
import com.rsa.jsafe.JSAFE_PrivateKey;

import java.math.BigInteger;
import java.security.Key;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

public class MessageSecurityCertDB implements ICertDB {

    public static LogOutputStream log = Security.log;

    /**
     * Use codes passed to `addCertificate` and `addCertificateAndKey` to choose between the
     * signature check and the encryption check.
     */
    private static int SIGNATURE_CERTIFICATE = 0;
    private static int ENCRYPTION_CERTIFICATE = 1;

    /**
     * Cert-J instance built in `initialize` from the three providers below; it stays null until
     * `initialize` succeeds.
     */
    private CertJ certj;
    private Provider memDBProvider = null;
    /**
     * Database service bound from `certj`; every certificate and private-key insert or delete goes
     * through it.
     */
    private DatabaseService dbService;
    /**
     * Set only after `initialize` completes, so the add and remove helpers silently do nothing if
     * called earlier.
     */
    private boolean initialized;
    /**
     * Stays null until `addCACerts` is given a non-empty array; it is replaced on each such call.
     */
    private CertPathCtx pathCtx;
    private Provider pkixCertPathProvider = null;
    private Provider certStatusProvider = null;
    /**
     * Source of partner certificates and private keys, looked up by certificate name and, for
     * keys, by password alias.
     */
    private ServerKeyStore serverKS = null;
    /**
     * Shared with other code; each successful add records the certificate name with its
     * trading-partner name here, and each remove drops that pair.
     */
    private CertCache certCache = null;
    /**
     * Created in `initialize`, so lookups before that fail on a null map; keys are certificate
     * names, and CA certificates are never added here.
     */
    private Map certMap; // map is name of cert to CertEntry
   
    /**
     * Caches the issuer and serial of a JDK certificate so they can be read back by name without
     * re-parsing it.
     */
    private static class CertEntry  {
        private X500Principal issuerPrincipal;
        private byte[] issuerInBytes;
        private BigInteger serial;
        private X509Certificate x509Cert;
		
        CertEntry(X509Certificate cert) {
            this.issuerPrincipal = cert.getIssuerX500Principal();
            // `getBytes()` uses the platform default charset, so the bytes depend on the JVM's
            // encoding setting.
            this.issuerInBytes = issuerPrincipal.toString().getBytes();
            this.serial = cert.getSerialNumber();
            this.x509Cert = cert;
            if(Debug.debug) {
                Debug.debug(97, toString());
            }
        }

        private X500Principal getIssuerPrincipal() {
            return issuerPrincipal;
        }

        private byte[] getIssuerInBytes() {
            return issuerInBytes;
        }

        private BigInteger getSerialNumber() {
            return serial;
        }

        private X509Certificate getCertificate() { return x509Cert; }
        
        public String toString() {
            return new StringBuffer().append("CertEntry: issuerPrincipal=")
                    .append(issuerPrincipal).append(" serial=")
                    .append(serial).toString();
        }
    }  

    /**
     * Entry for certificates stored in the Cert-J database; the Cert-J issuer name is kept because
     * `removeCert` needs it to delete the database copy.
     */
    private static class RSACertEntry extends CertEntry {
        private X500Name issuer;
        private byte[] issuerInBytes;

        /**
         * Takes both the JDK and the Cert-J form of the same certificate; the JDK form feeds the
         * base entry, and the Cert-J form supplies the issuer name.
         */
        RSACertEntry(X509Certificate cert, com.rsa.certj.cert.X509Certificate x509) {
            super(cert);
            this.issuer = x509.getIssuerName();
            this.issuerInBytes = issuer.toString().getBytes();
            if(Debug.debug) {
                Debug.debug(97, toString());
            }
        }
       
        private X500Name getIssuerX500Name() {
            return issuer;
        }

         private byte[] getIssuerInBytes() {
            return issuerInBytes;
        }

        public String toString() {
            return new StringBuffer().append(super.toString())
                .append(" RSACertEntry: issuer=")
                .append(issuer).toString();
        }
    }
        
    /**
     * Only stores the keystore and cache; nothing is usable until `initialize` has run.
     */
    public MessageSecurityCertDB(ServerKeyStore sks, CertCache cache) {
        serverKS = sks;
        certCache = cache;
    }

    /**
     * Failure in building a provider or binding the service is logged and rethrown as
     * `InitException`, leaving `initialized` false.
     */
    public void initialize() throws InitException {
        try {
            memDBProvider = new MemoryDB("Memory DB");

            pkixCertPathProvider = new PKIXCertPath("PKIX Cert Path Verifier");
    
            certStatusProvider = new CRLCertStatus("Cert Status Provider");

            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB: memprovider: ").append(memDBProvider).toString());
                Debug.debug(97, new StringBuffer().
                            append("MessageSecurityCertDB: pkixCertPathProvider: ").append(pkixCertPathProvider).toString());
                Debug.debug(97, new StringBuffer().
                            append("MessageSecurityCertDB: certStatusProvider: ").append(certStatusProvider).toString());
            }
            
            // Memory database, PKIX path verifier and CRL status checker are handed to Cert-J
            // together, so one Cert-J instance provides storage and path checking.
            Provider[] providers = {
                memDBProvider,
                pkixCertPathProvider,
                certStatusProvider
            };

            certj = new CertJ(providers);
            certMap = new HashMap();
            // Binds the database service that the memory database provider supplies; the later
            // inserts and deletes depend on this cast succeeding.
            dbService = (DatabaseService)certj.bindServices(1);
            // Set last, so a failure in any earlier step leaves the instance marked uninitialized.
            initialized = true;
        } catch (InvalidParameterException ipe) {
            if(Debug.debug) {
                Debug.debug(97, new StringBuffer()
                        .append("MessageSecurityCertDB:Caught exception")
                        .append(ipe.toString()).toString());
                ipe.printStackTrace(Security.log.out);
            }
            log.log(SecurityLogger.MsgSecCertDBInitFailedLoggable(ipe));
            throw new InitException(ipe);
        } catch (ProviderManagementException pme) {
            if(Debug.debug) {
                Debug.debug(97, new StringBuffer()
                        .append("MessageSecurityCertDB:Caught :")
                        .append(pme.toString()).toString());
                pme.printStackTrace(Security.log.out);
            }
            log.log(SecurityLogger.MsgSecCertDBInitFailedLoggable(pme));
            throw new InitException(pme);
        }
    }
    
    public void shutdown() {
    }

    public CertJ getCertJ() {
        return certj;
    }

    /**
     * Returns null when nothing is stored under the name, including after `removeCert` has dropped
     * it.
     */
    public X509Certificate getCertificate(String name) {
        CertEntry entry =  (CertEntry) certMap.get(name);
        if(entry == null) {
            return null;
        }
        return entry.getCertificate();
    }

    /**
     * Expects the name to map to an entry created from an RSA-signed certificate, because only
     * those carry the Cert-J issuer name.
     */
    public X500Name getIssuerX500Name(String name) {
        RSACertEntry entry =  (RSACertEntry) certMap.get(name);
        if(entry == null) {
            return null;
        }
        return entry.getIssuerX500Name();
    }
    
    public X500Principal getIssuerPrincipal(String name) {
        CertEntry entry = (CertEntry) certMap.get(name);
        if(entry == null) {
            return null;
        }
        return entry.getIssuerPrincipal();
    }

    /**
     * Looks up through the base entry type, so it returns the bytes of the JDK issuer principal's
     * string.
     */
    public byte[] getIssuerInBytes(String name) {
        CertEntry entry = (CertEntry) certMap.get(name);
        if(entry == null) {
            return null;
        }
        return entry.getIssuerInBytes();
    }

    /**
     * Serial comes from the JDK certificate and is null only when the name is unknown.
     */
    public BigInteger getSerialNumber(String name) {
        CertEntry entry = (CertEntry) certMap.get(name);
        if(entry == null) {
            return null;
        }
        if(Debug.debug) {
            Debug.debug(97,
                        new StringBuffer().
                        append("MessageSecurityCertDB: getSerialNumber for =").
                        append(entry).toString());
        }
             
        return entry.getSerialNumber();
    }

    /**
     * Null until `addCACerts` has been called with at least one certificate.
     */
    public CertPathCtx getCertPathCtx() {
        if(Debug.debug) {
            Debug.debug(97, new StringBuffer()
                    .append("MessageSecurityCertDB:getCertPathCtx() Returning:")
                    .append(pathCtx).toString());
        }
        return pathCtx;
    }

    /**
     * Sorts the partner's certificates by exact, case-sensitive type string. For example, types
     * ENCRYPTION, SIGNATURE and encryption give one encryption certificate and one signature
     * certificate, and the lowercase one is ignored. Encryption certificates are then added before
     * signature certificates.
     */
    public void registerTradingPartner(TradingPartnerMBean tpMB) throws Exception {
        CertificateMBean[] certs = tpMB.retrieveAllCertificates();
        ArrayList ecerts = new ArrayList();
	ArrayList scerts = new ArrayList();
        for(int i=0; i<certs.length; i++) {
            if(certs[i].getCertificateType().equals("ENCRYPTION")) {
                ecerts.add(certs[i]);
            } else if(certs[i].getCertificateType().equals("SIGNATURE")) {
                scerts.add(certs[i]);
            }            
        }
        // Empty groups are skipped here, although the add methods also return early on an empty
        // array.
        if(ecerts.size() != 0 ) {
            CertificateMBean[] encryptCertMBs = (CertificateMBean[]) (ecerts.toArray(new CertificateMBean[0]));
            addEncryptionCerts(tpMB, encryptCertMBs);
        }
        if(scerts.size() != 0 ) {
            CertificateMBean[] sigCertMBs = (CertificateMBean[]) (scerts.toArray(new CertificateMBean[0]));
            addSignatureCerts(tpMB, sigCertMBs);
        }
    }
    
    /**
     * Adds one certificate the same way `registerTradingPartner` does; a type other than the two
     * exact strings adds nothing.
     */
    public void registerCertificate(TradingPartnerMBean tpMB, CertificateMBean certMB) throws Exception {
        if(certMB.getCertificateType().equals("ENCRYPTION")) {
            addEncryptionCerts(tpMB, new CertificateMBean[] {certMB} );
        } else if(certMB.getCertificateType().equals("SIGNATURE")) {
            addSignatureCerts(tpMB, new CertificateMBean[] {certMB} );    
        }
    }

    /**
     * Remote partners get only their certificate stored, while any other partner type also gets
     * its private key loaded. A failure for one certificate is logged, and the loop goes on with
     * the rest.
     */
    private void addEncryptionCerts(TradingPartnerMBean tpMB, CertificateMBean[] encryptCertMBs) throws Exception {
        if(encryptCertMBs == null || encryptCertMBs.length <= 0) {
            return;
        }
	 
        for(int j=0; j<encryptCertMBs.length; j++) {
            // Partner type is compared with an exact string, so any value other than REMOTE takes
            // the certificate-and-key path.
            if(tpMB.getPartnerType().equals("REMOTE")) {
                if(!addCertificate(encryptCertMBs[j].getCertificateName(), tpMB.getPartnerName(), ENCRYPTION_CERTIFICATE)) {
                    Security.log.log(SecurityLogger.EncCertAddFailedLoggable(tpMB.getPartnerName(), encryptCertMBs[j].getCertificateName()));
                }
            } else {
                if(!addCertificateAndKey(encryptCertMBs[j].getCertificateName(), encryptCertMBs[j].getPasswordAlias(), 
                                         tpMB.getPartnerName(), ENCRYPTION_CERTIFICATE)) {
                    Security.log.log(SecurityLogger.EncCertKeyAddFailedLoggable(tpMB.getPartnerName(), encryptCertMBs[j].getCertificateName()));
                }
            }
            
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().
                            append("MessageSecurityCertDB:addEncryptionCerts processed for tp=").append(tpMB.getPartnerName()).
                            append(" cert=").append(encryptCertMBs[j].getCertificateName()).toString());
            }
        }
    }
   
    /**
     * Follows the same remote-versus-local split as `addEncryptionCerts`, but a successful local
     * certificate-and-key add is followed by a sign-and-verify test.
     */
    private void addSignatureCerts(TradingPartnerMBean tpMB, CertificateMBean[] sigCertMBs) throws Exception {
        if(sigCertMBs == null || sigCertMBs.length <= 0) {
            return;
        }
	 
        for(int j=0; j< sigCertMBs.length; j++) {
            if(tpMB.getPartnerType().equals("REMOTE")) {
                if(!addCertificate(sigCertMBs[j].getCertificateName(), tpMB.getPartnerName(), SIGNATURE_CERTIFICATE)) {
                    Security.log.log(SecurityLogger.SigCertAddFailedLoggable(tpMB.getPartnerName(), sigCertMBs[j].getCertificateName()));
                }
            } else {
                if(!addCertificateAndKey(sigCertMBs[j].getCertificateName(), sigCertMBs[j].getPasswordAlias(), 
                                         tpMB.getPartnerName(), SIGNATURE_CERTIFICATE)) {
                    Security.log.log(SecurityLogger.SigCertKeyAddFailedLoggable(tpMB.getPartnerName(), sigCertMBs[j].getCertificateName()));
                } else {
                    // Runs only after the certificate and key were accepted, so the test signature
                    // uses the key that was just stored.
                    testCert(sigCertMBs[j].getCertificateName());
                }
            }
            
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().
                            append("MessageSecurityCertDB:addSignatureCerts processed for tp=").append(tpMB.getPartnerName()).
                            append(" cert=").append(sigCertMBs[j].getCertificateName()).toString());
            }
        }
    }

       
    /**
     * Returns false when the keystore has no such certificate or it fails the signature or
     * encryption check, and then nothing is stored or cached. On success the certificate is stored
     * and its name linked to the partner.
     */
    private boolean addCertificate(String certName, String tpName, int use) throws Exception {
        Certificate cert = null;
        cert = serverKS.getCertificate(certName); 
        
        if(cert == null) {
            return false;
        }
        
        // Any use code other than `SIGNATURE_CERTIFICATE` is treated as encryption.
        if(use == SIGNATURE_CERTIFICATE)  {
            if(!Utils.verifySignatureCert((X509Certificate)cert)) {
                return false;
            }
        } else {
            if(!Utils.verifyEncryptionCert((X509Certificate)cert)) {
                return false;
            }
        }
        
        // A JDK certificate variable selects the JDK overload, which builds the map entry and, for
        // RSA-signed certificates, also inserts into Cert-J.
        addCert(certName, (X509Certificate) cert);
        // Cache is updated even when `addCert` skipped storage because of bad arguments or a
        // failed conversion, since that overload returns nothing.
        certCache.add(certName, tpName);
        
        if(Debug.debug) {
            Debug.debug(97,
                        new StringBuffer().append("MessageSecurityCertDB:addCertificate added cert for tp=").
                        append(tpName).append(" cert=").append(certName).toString());
        }
     
        return true;
    }

    /**
     * Needs both the certificate and its private key from the keystore; if either is missing or
     * the check fails, it returns false before storing anything.
     */
    private boolean addCertificateAndKey(String certName, String keyPasswordAlias, String tpName, int use) 
        throws Exception {
        Certificate cert = null;
        cert = serverKS.getCertificate(certName);
        // Key is fetched with the certificate name and the password alias, so the alias must
        // belong to that same keystore entry.
        Key key = serverKS.getPrivateKey(certName, keyPasswordAlias);
        
        if(cert == null || key == null) {
            return false;
        }

        if(use == SIGNATURE_CERTIFICATE)  {
            if(!Utils.verifySignatureCert((X509Certificate)cert)) {
                return false;
            }
        } else {
            if(!Utils.verifyEncryptionCert((X509Certificate)cert)) {
                return false;
            }
        }
        
        // Only RSA-signed certificates get their key loaded into Cert-J; other certificates are
        // stored as map entries only, and their key is not kept.
        if(isRSA(cert)) {
            addCertAndKey(certName, (X509Certificate) cert, key);
        } else {
            addCert(certName, (X509Certificate) cert);
        }
        // Cache is updated whether or not `addCertAndKey` managed to store anything, because its
        // failures are only logged.
        certCache.add(certName, tpName);
        
        if(Debug.debug) {
            Debug.debug(97,
                        new StringBuffer().append("MessageSecurityCertDB:addCertificateAndKey added cert+key for tp=").
                        append(tpName).append(" cert=").append(certName).append(" keyPasswordAlias=").append(keyPasswordAlias).toString());
        }
        
        return true;
    }
    
    /**
     * Mirrors `registerTradingPartner`, sorting the partner's certificates by type and removing
     * encryption certificates before signature certificates.
     */
    public void unregisterTradingPartner(TradingPartnerMBean tpMB) throws Exception {
        CertificateMBean[] certs = tpMB.retrieveAllCertificates();
        ArrayList ecerts = new ArrayList();
	ArrayList scerts = new ArrayList();
        for(int i=0; i<certs.length; i++) {
            if(certs[i].getCertificateType().equals("ENCRYPTION")) {
                ecerts.add(certs[i]);
            } else if(certs[i].getCertificateType().equals("SIGNATURE")) {
                scerts.add(certs[i]);
            }
        }
        if(ecerts.size() != 0 ) {
            CertificateMBean[] encryptCertMBs = (CertificateMBean[]) (ecerts.toArray(new CertificateMBean[0]));
            removeEncryptionCerts(tpMB, encryptCertMBs);
        }
        if(scerts.size() != 0 ) {
            CertificateMBean[] sigCertMBs = (CertificateMBean[]) (scerts.toArray(new CertificateMBean[0]));
            removeSignatureCerts(tpMB, sigCertMBs);
        }
    }

    /**
     * A type other than ENCRYPTION or SIGNATURE removes nothing.
     */
    public void unregisterCertificate(TradingPartnerMBean tpMB, CertificateMBean certMB) throws Exception {
        if(certMB.getCertificateType().equals("ENCRYPTION")) {
            removeEncryptionCerts(tpMB, new CertificateMBean[] {certMB} );
        } else if(certMB.getCertificateType().equals("SIGNATURE")) {
            removeSignatureCerts(tpMB, new CertificateMBean[] {certMB} );    
        }
    }

    /**
     * Remote partners lose only the certificate entry, while other partners also have their
     * private key removed from the database.
     */
    private void removeEncryptionCerts(TradingPartnerMBean tpMB, CertificateMBean[] encryptCertMBs) throws Exception {
        if(encryptCertMBs == null || encryptCertMBs.length <= 0) {
            return;
        }
        
        for(int j=0; j<encryptCertMBs.length; j++) {
            if(tpMB.getPartnerType().equals("REMOTE")) {
                removeCert(encryptCertMBs[j].getCertificateName(), tpMB.getPartnerName());
            } else {
                removeCertAndKey(encryptCertMBs[j].getCertificateName(), tpMB.getPartnerName());
            }
            
            if(Debug.debug) {
                Debug.debug(97, new StringBuffer()
                        .append("MessageSecurityCertDB:Removed encrytption cert of ")
                        .append(tpMB.getPartnerName()).append(" as ")
                        .append(encryptCertMBs[j].getCertificateName()).toString());
            }
        }
    }

    /**
     * Signature counterpart of `removeEncryptionCerts`, with the same split on partner type.
     */
    private void removeSignatureCerts(TradingPartnerMBean tpMB, CertificateMBean[] sigCertMBs) throws Exception {
        if(sigCertMBs == null || sigCertMBs.length <= 0) {
            return;
        }
        
        for(int j=0; j<sigCertMBs.length; j++) {
            if(tpMB.getPartnerType().equals("REMOTE")) {
                removeCert(sigCertMBs[j].getCertificateName(), tpMB.getPartnerName());
            } else {
                removeCertAndKey(sigCertMBs[j].getCertificateName(), tpMB.getPartnerName());
            }
            
            if(Debug.debug) {
                Debug.debug(97, new StringBuffer()
                        .append("MessageSecurityCertDB:Removed signature cert of ")
                        .append(tpMB.getPartnerName()).append(" as ")
                        .append(sigCertMBs[j].getCertificateName()).toString());
            }
        }
    }

    private boolean isRSA(Key key) {
        return (key.getAlgorithm().equals("RSA"));
    }

    /**
     * Looks at the certificate's signature algorithm name, not its key algorithm. For example,
     * SHA1withRSA contains RSA at index 7, so it counts, while SHA1withDSA gives -1 and does not.
     */
    private boolean isRSA(Certificate cert) {
        return (((X509Certificate) cert).getSigAlgName().indexOf("RSA") != -1);
    }

    /**
     * Each CA certificate is inserted into the database, and then a new path context is built
     * around the whole array. Any path context from an earlier call is replaced.
     */
    public void addCACerts(com.rsa.certj.cert.Certificate[] cacerts) {
        if(Debug.debug) {
            Debug.debug(97, new StringBuffer()
                    .append("MessageSecurityCertDB:addCACerts(certs): Getting new pathCtx for ")
                    .append(cacerts).toString());
        }
    
        // Null or empty input is logged and returns early, which leaves the previous path context
        // in place.
        if(cacerts == null || cacerts.length ==0) {
            if(Debug.debug) {
                Debug.debug(97,
                            "MessageSecurityCertDB:addCACerts(certs): null or no cacerts");
            }
            
            Security.log.log(SecurityLogger.AddCANoCAsLoggable());
            return;
        }
        
        for(int i=0; i < cacerts.length; i++) {
            if(Debug.debug) {
                Debug.debug(97, new StringBuffer()
                        .append("MessageSecurityCertDB:addCACerts(certs) cert[")
                        .append(i).append("] is : ").append(cacerts[i])
                        .toString());
            }
            
            // Each element must be a Cert-J X.509 certificate for this cast to succeed. The null
            // name routes it to the Cert-J overload, which only inserts into the database, so CA
            // certificates never enter `certMap`.
            addCert(null, (com.rsa.certj.cert.X509Certificate) cacerts[i]);
        }
        // Current time is taken once here and stored in the context, together with the CA array
        // and the database service used for lookups.
        pathCtx = new CertPathCtx(4, cacerts, (byte[][]) null,
                                  new Date(), dbService);
        if(Debug.debug) {
            Debug.debug(97, new StringBuffer()
                    .append("MessageSecurityCertDB:addCACerts(certs): Got pathCtx: ")
                    .append(pathCtx).toString());
        }
    }
 
    /**
     * For RSA-signed certificates, the certificate is converted to Cert-J form and inserted into
     * the database, and an RSA entry is recorded. Other certificates get a plain entry. A null or
     * empty name, a null certificate or a failed conversion is logged, and nothing is recorded.
     */
    private void addCert(String certName, X509Certificate cert) throws Exception {
        if(!initialized) {
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.addCert():  Security Service not initialized!");
            }
            return;
        }

        if(certName == null || certName.equals("") || cert == null) { 
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.addCert(): Invalid parameters");
            }
            Security.log.log(SecurityLogger.AddCertInvalidArgsLoggable(certName));
            return;
        }      
        
        CertEntry entry = null;
        // Conversion is attempted only for RSA-signed certificates; a null result ends the call
        // before any entry is created.
        if(isRSA(cert)) {
            com.rsa.certj.cert.X509Certificate x509 = CertificateUtils.toRSAX509(cert);
            if(x509 == null) {
                if(Debug.debug) {
                    Debug.debug(97,
                          new StringBuffer().append("MessageSecurityCertDB:addCert failed to add RSA cert for cert=").
                             append(certName).toString());
                }
                Security.log.log(SecurityLogger.AddCertToRSAFailedLoggable(certName));
                return;
            }
            entry = new RSACertEntry(cert, x509);

            // Static type of `x509` selects the Cert-J overload, not a recursive call. That
            // overload logs insert failures without reporting them, so the map entry below is
            // still added.
            addCert(certName, x509);
        } else {
            entry = new CertEntry(cert);
        }
        // Replaces any entry already stored under the same name.
        certMap.put(certName, entry);
      
        if(Debug.debug) {
            Debug.debug(97,
                        new StringBuffer().append("MessageSecurityCertDB: addCert added entry=").append(entry).toString());
        }
    }

    /**
     * Inserts a Cert-J certificate into the database and logs rather than throws any failure. A
     * null certificate is skipped without a message.
     */
    private void addCert(String certName, com.rsa.certj.cert.X509Certificate cert) {
        if(!initialized) { 
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.addCert(rsa):  Security Service not initialized!");
            }
            return;
        }
    
        // Only CA certificates from `addCACerts` arrive with a null name; the label is used just
        // in the failure log.
        if(certName == null) {
            certName = "for CA"; // These are CA certs
        }
        
        if(cert != null) {
            try {
                dbService.insertCertificate(cert);
            } catch (Exception e) {
                if(Debug.debug) {
                    Debug.debug(97,
                                new StringBuffer().
                                append("MessageSecurityCertDB:While adding ").
                                append(certName).append(" Caught :").
                                append(e.toString()).toString());
                    e.printStackTrace(Security.log.out);
                }
                Security.log.log(SecurityLogger.excToAddCertLoggable(certName, e.toString()));
            }
        }
    }

    /**
     * Registers the certificate and its PKCS#8 private key with the RSA database.
     */
    public void addCertAndKey(String name, X509Certificate cert, Key key) throws Exception {
        // Like the other database helpers, this returns quietly when called before `initialize`.
        if(!initialized) {
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.addCertAndKey():  Security Service not initialized!");
            }
            return;
        }

        // Rejects a null or empty name, a null certificate or a null key, and logs the name.
        if(name == null || "".equals(name) || cert == null || key == null) { 
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.addCertAndKey (): Invalid parameters");
            }
            Security.log.log(SecurityLogger.AddCertKeyInvalidArgsLoggable(name));
            return;
        }
        
        // Certificate must convert to Cert-J form before the key is touched; a null result ends
        // the call.
        com.rsa.certj.cert.X509Certificate x509 = CertificateUtils.toRSAX509(cert);
        if(x509 == null) {
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB:addCertAndKey failed to add RSA cert+key for cert=").
                            append(name).append("\nvalue=").append(cert).append("\nkey=").append(key).toString());
            }
            Security.log.log(SecurityLogger.AddCertKeyToRSAFailedLoggable(name));
            return;
        }
       
        String format = null;
        try {
            // Format is read inside a try block so that any failure is logged and ends the call
            // without storing anything.
            format = key.getFormat();
        
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB:getFormat() cert=").
                            append(name).append(" format=").append(format).toString());
            }
        } catch (Exception xp) {
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB:getFormat() threw exception ")
                            .append(xp.toString()).toString());
                xp.printStackTrace(Security.log.out);
            }
            Security.log.log(SecurityLogger.GetKeyFormatFailedLoggable(name, xp .toString()));
            return;
        }

        // Accepts only the two PKCS#8 spellings. A key reporting another format, or null, is not
        // converted: null fails `equals` with an exception that is not caught here.
        if(!(format.equals("PKCS#8") || format.equals("PKCS8"))) {
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB:addCertAndKey Cannot read the format")
                            .append(format).toString());
            }
            Security.log.log(SecurityLogger.NotPKCS8KeyLoggable(name));
            return;
        }

        JSAFE_PrivateKey rsakey = null;
        try {
            // Builds the Cert-J private key from the key's encoded bytes; any exception is logged
            // and ends the call.
            rsakey = JSAFE_PrivateKey.getInstance(key.getEncoded(), 0, "Java"); 
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB: rsakey=").append(rsakey).toString());
            }
        } catch (Exception xp) {
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB:addCertAndKey threw exception ")
                            .append(xp.toString()).toString());
                xp.printStackTrace(Security.log.out);
            }
            Security.log.log(SecurityLogger.ToRSAKeyFailedExceptionLoggable(name, xp .toString()));
            return;
        }

        // A null result without an exception is also treated as a failure and logged.
        if(rsakey == null) {
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB.addCertAndKey() for cert=").
                            append(name).append(" failed due to RSAKEY").toString());
            }
            Security.log.log(SecurityLogger.ToRSAKeyFailedLoggable(name));
            return;
        }

        // Only after every check has passed is the certificate stored with its key.
        addCertAndKey(name, cert, x509, rsakey);
    }

    /**
     * Inserts the certificate and then the key tied to it. The map entry is added only if both
     * inserts succeed; otherwise the failure is logged and the map is left unchanged.
     */
    private void addCertAndKey( String name, X509Certificate cert,
                                                    com.rsa.certj.cert.X509Certificate x509, JSAFE_PrivateKey rsakey) {
        try {
            dbService.insertCertificate(x509);
            // Key is stored by reference to the certificate inserted on the line before, so the
            // certificate insert must come first.
            dbService.insertPrivateKeyByCertificate(x509, rsakey);

            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB.addCertAndKey() added key+cert=")
                            .append(name).toString());
            }
        } catch (Exception nse) {
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB:Caught :").append(nse.toString()).toString());
                nse.printStackTrace(Security.log.out);
            }
            Security.log.log(SecurityLogger.ExceptionAddCertAndKeyLoggable(name, nse.toString()));
            return;
        }
        // The entry is built from both certificate forms so that `removeCert` can later delete the
        // database copy by issuer and serial.
        RSACertEntry entry = new RSACertEntry(cert, x509);
        certMap.put(name, entry);
        
        if(Debug.debug) {
            Debug.debug(97,
                        new StringBuffer().append("MessageSecurityCertDB: addCert added entry=").append(entry).toString());
        }
    }
    
    /**
     * Drops the map entry and any database copy, and then unlinks the name from the partner in the
     * cache.
     */
    private void removeCert(String certName, String tpName) {
        removeCert(certName);
        certCache.remove(certName, tpName);
    }

    /**
     * Looks the certificate up in the keystore again to decide whether a database key exists. If
     * the keystore no longer has the certificate, it returns at once, and neither the map entry
     * nor the cache link is removed.
     */
    private void removeCertAndKey(String certName, String tpName) throws Exception {
        Certificate cert = null;
        cert = serverKS.getCertificate(certName); 
                
        if(cert == null) {
            return;
        }
        
        // Only RSA-signed certificates had a key loaded, so only they get a key removal; a failed
        // conversion passes null, which the helper logs.
        if(isRSA(cert)) {
            removeCertAndKey(certName, CertificateUtils.toRSAX509(cert));
        } 
        // Key removal comes first, and then the certificate entry and cache link go the same way
        // as for remote partners.
        removeCert(certName, tpName);
    }
    
    /**
     * Removes the named entry, and for RSA entries also deletes the database copy. An unknown name
     * is ignored.
     */
    private void removeCert(String name) {
        if(!initialized)  { 
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.removeCert():  Security Service not initialized!");
            }
            return;
        }
        CertEntry entry = (CertEntry) certMap.get(name);
        if(entry == null) {
            return;
        }

        if(entry instanceof RSACertEntry) {
            try {
                // Deletes the database copy by Cert-J issuer name and serial bytes.
                // `BigInteger.toByteArray` gives big-endian two's complement, so serial 255
                // becomes the two bytes 0x00 0xFF.
                dbService.deleteCertificate(((RSACertEntry)entry).getIssuerX500Name(), entry.getSerialNumber().toByteArray());
            } catch (Exception e) {
                if(Debug.debug) {
                    Debug.debug(97,
                                new StringBuffer().append("MessageSecurityCertDB:Caught :").append(e.toString()).toString());
                    e.printStackTrace(Security.log.out);
                }
                Security.log.log(SecurityLogger.NoRemoveCertRSALoggable(name));
            }
        }
        // Map entry is removed even if the database delete failed; that failure is only logged.
        certMap.remove(name);
    } 

    /**
     * Deletes only the private key stored for the certificate; the certificate itself is removed
     * separately by `removeCert`.
     */
    private void removeCertAndKey(String name, com.rsa.certj.cert.X509Certificate x509) {
        if(Debug.debug) {
            Debug.debug(97,
                        "MessageSecurityCertDB.removeCertAndKey ()");
        }
        
        if(!initialized) {
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.removeCertAndKey():  Security Service not initialized!");
            }
            return;
        }

        // A null or empty name, or a missing Cert-J certificate, is logged, and no deletion is
        // tried.
        if(name == null || name.equals("") || x509 == null) { 
            if(Debug.debug) {
                Debug.debug(97, "MessageSecurityCertDB.removeCertAndKey (): Invalid parameters");
            }
            Security.log.log(SecurityLogger.RemoveCertAndKeyInvalidArgsLoggable(name));
            return;
        }
      
        try {
            // Errors here are written only to debug output, so a failed key deletion leaves no
            // normal log entry.
            dbService.deletePrivateKeyByCertificate(x509);
        } catch(Exception nse) {
            if(Debug.debug) {
                Debug.debug(97,
                            new StringBuffer().append("MessageSecurityCertDB:Caught :").append(nse.toString()).toString());
                nse.printStackTrace(Security.log.out);
            }
        }
    }

    private void dump() {
        com.rsa.certj.cert.Certificate[] trustedCerts = pathCtx.getTrustedCerts();
        if(trustedCerts != null && trustedCerts.length > 0) {
            if(Debug.debug) {
                Debug.debug(97, " MessageSecurityCertDB.dump(): ");
            }
            
            for(int i=0; i<trustedCerts.length; i++) {
                Security.log.out.println(new StringBuffer()
                        .append("MessageSecurityCertDB: Cert[").append(i)
                        .append("] is ").append(trustedCerts[i]).toString());
            }
        }
    }
    
    
    /**
     * Checks a newly stored signing key by signing a fixed text with it and verifying the result.
     * Every outcome is reported only through debug output, so registration is never affected.
     */
    private void testCert(String myName) {
        Certificate cert = null;
        cert = serverKS.getCertificate(myName); 
        
        if(cert == null) {
            return;
        }
        
        // Non-RSA certificates are skipped because their keys were never loaded into the database
        // that the signature service uses.
        if(!isRSA(cert)) {
            return;
        }

        String hello = "Hello Security Guru, let us give it a hack";
        SignatureService pkcs7 = Security.getSecurity().getSignatureService();

        try {
            // Signs under the certificate name with SHA1 as the digest name, so this depends on
            // the certificate and key having just been stored under that name.
            byte[] signature = pkcs7.createSignature(hello.getBytes(), myName, "SHA1");
            if(signature == null) {
                if(Debug.debug) {
                    Debug.debug(95, "MessageSecurityCertDB:something wrong guru signature is null!");
                }
                return;
            }
        
            if(Debug.debug) {
                Debug.debug(95, new StringBuffer().
                        append("MessageSecurityCertDB:created signature size: ").append(signature.length).toString());
            }

            // Any verification failure surfaces as an exception, caught below; the returned value
            // is not examined.
            pkcs7.verifySignature(hello.getBytes(), signature);
            if(Debug.debug) {
                Debug.debug(95, "MessageSecurityCertDB:verified signature");
            }
        } catch (Exception e) {
            if(Debug.debug) {
                Debug.debug(95,
                            new StringBuffer().append("MessageSecurityCertDB: failed to test dsig for ").append(myName).toString());
                e.printStackTrace(log.out);
            }
        }
    }
}
