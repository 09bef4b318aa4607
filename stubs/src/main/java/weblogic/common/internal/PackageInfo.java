// Stand-in for the application server's description of an installed package (a jar of the
// product or a patch): its implementation title, vendor and version as its manifest gives them.
package weblogic.common.internal;

import java.io.Serializable;

public class PackageInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  private final String implementationTitle;
  private final String implementationVendor;
  private final String implementationVersion;

  public PackageInfo(String implementationTitle, String implementationVendor, String implementationVersion) {
    this.implementationTitle = implementationTitle;
    this.implementationVendor = implementationVendor;
    this.implementationVersion = implementationVersion;
  }

  public String getImplementationTitle() {
    return implementationTitle;
  }

  public String getImplementationVendor() {
    return implementationVendor;
  }

  public String getImplementationVersion() {
    return implementationVersion;
  }
}
