// Stand-in for the user store of the server realm's authentication provider: the users of the domain and
// their passwords, listed in the domain folder's users.properties (one "name=password" line a user, in the
// java.util.Properties form). The file is read at each login, so a user added there can log in at once; a
// domain without the file has no users.
package weblogic.security.providers.authentication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class FileAuthenticator {
  /** The users file, in the domain folder. */
  public static final String USERS_FILE = "users.properties";

  private FileAuthenticator() {
  }

  /** True when the file lists the user with this password. */
  public static boolean isValid(String user, char[] password) throws IOException {
    if (user == null || password == null)
      return false;
    File file = new File(System.getProperty("weblogic.RootDirectory", "."), USERS_FILE);
    if (!file.isFile())
      return false;
    Properties users = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      users.load(in);
    }
    String expected = users.getProperty(user);
    return expected != null && MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
        new String(password).getBytes(StandardCharsets.UTF_8));
  }
}
