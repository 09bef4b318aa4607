// Stand-in for the application server's description of a keystore (weblogic.security.utils.KeyStoreInfo):
// its file, type and pass phrase (null when none is needed to read it).
package weblogic.security.utils;

public class KeyStoreInfo {
  private final String fileName;
  private final String type;
  private final char[] passPhrase;

  public KeyStoreInfo(String fileName, String type, char[] passPhrase) {
    this.fileName = fileName;
    this.type = type;
    this.passPhrase = passPhrase;
  }

  public String getFileName() {
    return fileName;
  }

  public String getType() {
    return type;
  }

  public char[] getPassPhrase() {
    return passPhrase;
  }
}
