// Stand-in for the application server's release of a peer (the server at the other end of a
// stream), ordered by major, minor, service pack and patch numbers.
package weblogic.common.internal;

import java.io.Serializable;

public final class PeerInfo implements Comparable<PeerInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  public static final PeerInfo VERSION_920 = new PeerInfo(9, 2, 0, 0);

  private final int major;
  private final int minor;
  private final int servicePack;
  private final int patch;

  public PeerInfo(int major, int minor, int servicePack, int patch) {
    this.major = major;
    this.minor = minor;
    this.servicePack = servicePack;
    this.patch = patch;
  }

  public int compareTo(PeerInfo o) {
    int[] a = {major, minor, servicePack, patch};
    int[] b = {o.major, o.minor, o.servicePack, o.patch};
    for (int i = 0; i < a.length; i++)
      if (a[i] != b[i])
        return a[i] < b[i] ? -1 : 1;
    return 0;
  }

  public String toString() {
    return major + "." + minor + "." + servicePack + "." + patch;
  }
}
