// Stand-in for the application server's XML Signature transform
// weblogic.xml.security.transforms.Transform: a transform algorithm URI and its parameters, applied
// by the JDK's XML Signature engine (javax.xml.crypto.dsig) when a reference is digested.
package weblogic.xml.security.transforms;

import java.util.HashMap;
import java.util.Map;
import javax.xml.crypto.dsig.TransformService;

public class Transform {
  private final String uri;
  private final Map<String, String> parameters = new HashMap<String, String>();

  private Transform(String uri) {
    this.uri = uri;
  }

  /** The transform of that algorithm URI; IllegalArgumentException when the JDK lacks it. */
  public static Transform getTransform(String uri) {
    try {
      TransformService.getInstance(uri, "DOM");
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalArgumentException("unsupported transform " + uri, e);
    }
    return new Transform(uri);
  }

  /** Sets a parameter, as "xpath" (the expression of an XPath transform). */
  public void setParameter(String name, String value) {
    parameters.put(name, value);
  }

  public String getURI() {
    return uri;
  }

  public String getParameter(String name) {
    return parameters.get(name);
  }
}
