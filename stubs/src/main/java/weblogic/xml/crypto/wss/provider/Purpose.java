// Stand-in for the application server's purpose of a WS-Security credential request
// (weblogic.xml.crypto.wss.provider.Purpose): what the credential is for.
package weblogic.xml.crypto.wss.provider;

public final class Purpose {
  public static final Purpose SIGN = new Purpose("sign");
  public static final Purpose VERIFY = new Purpose("verify");
  public static final Purpose ENCRYPT = new Purpose("encrypt");
  public static final Purpose DECRYPT = new Purpose("decrypt");
  public static final Purpose IDENTITY = new Purpose("identity");
  public static final Purpose ENCRYPT_RESPONSE = new Purpose("encrypt-response");

  private final String name;

  private Purpose(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
