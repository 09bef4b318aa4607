// Stand-in for RSA Cert-J's in-memory database provider com.rsa.certj.provider.db.MemoryDB:
// certificates keyed by issuer name and serial number, private keys keyed by their certificate.
package com.rsa.certj.provider.db;

import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.Provider;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.jsafe.JSAFE_PrivateKey;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class MemoryDB extends Provider {
  private final List certs = new ArrayList();
  private final Map keys = new HashMap(); // issuer + serial -> JSAFE_PrivateKey

  public MemoryDB(String name) throws InvalidParameterException {
    super(name);
  }

  private static String id(X500Name issuer, BigInteger serial) {
    return issuer.toString() + "#" + serial;
  }

  private static String id(X509Certificate cert) {
    return id(cert.getIssuerName(), new BigInteger(cert.getSerialNumber()));
  }

  public synchronized void insertCertificate(X509Certificate cert) {
    String id = id(cert);
    for (Iterator it = certs.iterator(); it.hasNext();) {
      if (id((X509Certificate) it.next()).equals(id)) {
        return; // already there
      }
    }
    certs.add(cert);
  }

  public synchronized void insertPrivateKey(X509Certificate cert, JSAFE_PrivateKey key) {
    keys.put(id(cert), key);
  }

  public synchronized int selectCertificates(X500Name issuer, byte[] serial, Vector result) {
    String id = id(issuer, new BigInteger(serial));
    int n = 0;
    for (Iterator it = certs.iterator(); it.hasNext();) {
      X509Certificate c = (X509Certificate) it.next();
      if (id(c).equals(id)) {
        result.addElement(c);
        n++;
      }
    }
    return n;
  }

  public synchronized JSAFE_PrivateKey selectPrivateKey(X509Certificate cert) {
    return (JSAFE_PrivateKey) keys.get(id(cert));
  }

  public synchronized boolean deleteCertificate(X500Name issuer, byte[] serial) {
    String id = id(issuer, new BigInteger(serial));
    boolean found = false;
    for (Iterator it = certs.iterator(); it.hasNext();) {
      if (id((X509Certificate) it.next()).equals(id)) {
        it.remove();
        found = true;
      }
    }
    return found;
  }

  public synchronized boolean deletePrivateKey(X509Certificate cert) {
    return keys.remove(id(cert)) != null;
  }
}
