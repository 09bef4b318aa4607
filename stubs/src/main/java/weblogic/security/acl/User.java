// Stand-in for the application server's user principal weblogic.security.acl.User (its older
// security API): a named principal.
package weblogic.security.acl;

import java.security.Principal;

public class User implements Principal {
  private final String name;

  public User(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public boolean equals(Object o) {
    return o instanceof User && name.equals(((User) o).name);
  }

  public int hashCode() {
    return name.hashCode();
  }

  public String toString() {
    return name;
  }
}
