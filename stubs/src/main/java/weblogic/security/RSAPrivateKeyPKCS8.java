// Stand-in for the application server's PKCS #8 wrapped RSA private key
// weblogic.security.RSAPrivateKeyPKCS8 (older security API). The project only declares a variable
// of this type, so the stand-in holds nothing.
package weblogic.security;

public class RSAPrivateKeyPKCS8 {
}
