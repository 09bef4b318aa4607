// Stand-in for the application server's key pair credential (weblogic.security.KeyPairCredential):
// a private key with its certificate chain, as the server's credential mapper hands it out.
package weblogic.security;

import java.security.Key;
import java.security.cert.Certificate;

public class KeyPairCredential {

    private final Key key;
    private final Certificate[] certificateChain;

    public KeyPairCredential(Key key, Certificate[] certificateChain) {
        this.key = key;
        this.certificateChain = certificateChain;
    }

    public Key getKey() {
        return key;
    }

    /** The certificate of the key: the first one of the chain, or null if there is none. */
    public Certificate getCertificate() {
        return certificateChain == null || certificateChain.length == 0 ? null : certificateChain[0];
    }

    public Certificate[] getCertificateChain() {
        return certificateChain;
    }

    /** True once the private key has been destroyed. */
    public boolean isDisposed() {
        return key instanceof javax.security.auth.Destroyable && ((javax.security.auth.Destroyable) key).isDestroyed();
    }
}
