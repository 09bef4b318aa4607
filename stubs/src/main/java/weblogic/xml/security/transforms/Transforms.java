// Stand-in for the application server's transform chain weblogic.xml.security.transforms.Transforms:
// the transforms of one reference and the octets they start from, which perform() takes in; the
// JDK's XML Signature engine then applies the transforms and digests the result.
package weblogic.xml.security.transforms;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Transforms {
  private final List<Transform> transforms = new ArrayList<Transform>();
  private byte[] input;

  public Transforms() {
  }

  public void add(Transform t) {
    transforms.add(t);
  }

  public List<Transform> getTransforms() {
    return transforms;
  }

  /** Takes in the whole stream as the octets the transforms start from. */
  public void perform(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0;) {
      out.write(buf, 0, n);
    }
    input = out.toByteArray();
  }

  /** The octets perform() took in, or null. */
  public byte[] getInput() {
    return input;
  }
}
