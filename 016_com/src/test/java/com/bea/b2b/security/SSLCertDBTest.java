package com.bea.b2b.security;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import org.junit.Test;

import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;

public class SSLCertDBTest {
    private static final String CERT =
        "MIIBPDCB46ADAgECAghuGCQcipJEZjAKBggqhkjOPQQDAjASMRAwDgYDVQQDEwdwYXJ0bmVyMCAXDTI2MTIxNjIxNDI1MFoYDzIx"
        + "MjYxMTIyMjE0MjUwWjASMRAwDgYDVQQDEwdwYXJ0bmVyMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAERdj3l0OZVJEzwS8AisPk"
        + "A0mWwbqNfNgl5JoV+AD2I1U1rZ+3Y2lVEQ9mSA6KTZtQ/dd1tZS2jGkpdmf3tcLZDKMhMB8wHQYDVR0OBBYEFM05Fk3P70vhQIsg"
        + "nqMrY2rQUq2oMAoGCCqGSM49BAMCA0gAMEUCIQDr5KlrHCeH02bJDD+MNIpPMKRkKM5y+JOxKbeMQwG06AIgCXKAB3Yc8R5ic+A+"
        + "b9qecZXTq0kLKmyPZl5nXFmuJ2o=";

    private static Object mbean(Class type, final Object[] answers) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                for (int i = 0; i < answers.length; i += 2)
                    if (answers[i].equals(m.getName())) return answers[i + 1];
                return null;
            }
        });
    }

    private static String store(Certificate cert) throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        ks.load(null, null);
        if (cert != null) ks.setCertificateEntry("partner-server", cert);
        File f = File.createTempFile("sslcertdb", ".jks");
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        ks.store(out, "secret".toCharArray());
        out.close();
        return f.getPath();
    }

    /** A partner's server certificate deleted from the keystore before the partner is unregistered. */
    @Test
    public void unregisterDropsServerFingerprintOfDeletedCert() throws Exception {
        Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(
            new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
        ServerKeyStore ks = new ServerKeyStore(store(cert), "secret", store(null), "secret");
        CertificateMBean certMB = (CertificateMBean) mbean(CertificateMBean.class, new Object[] {
            "getCertificateName", "partner-server", "getCertificateType", "SERVER"});
        TradingPartnerMBean tpMB = (TradingPartnerMBean) mbean(TradingPartnerMBean.class, new Object[] {
            "getPartnerName", "Acme", "getPartnerType", "REMOTE",
            "retrieveAllCertificates", new CertificateMBean[] {certMB}});
        SSLCertDB db = new SSLCertDB(ks, new CertCache());
        db.registerTradingPartner(tpMB);
        assertNotNull(db.getFingerPrint("Acme"));

        ks.remove("partner-server");
        db.unregisterTradingPartner(tpMB);
        assertNull(db.getFingerPrint("Acme"));
        assertFalse(db.hasCert("partner-server", "Acme"));
    }
}
