// Stand-in for the maker's web-service runtime's Invocable (com.bea.wlw.runtime.core.container.Invocable): an object the
// dispatcher invokes requests on (a container) and that is kept between requests in serialized form.
package com.bea.wlw.runtime.core.container;

import com.bea.wlw.runtime.core.dispatcher.DispFile;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public interface Invocable {

  DispFile getDispFile();

  void setDispFile(DispFile dispFile);

  /** The serialized form of an invocable. */
  static byte[] toByteArray(Invocable invocable) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bos);
      out.writeObject(invocable);
      out.close();
      return bos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException("Cannot serialize " + invocable, e);
    }
  }

  /** An invocable read back from its serialized form, with the classes of the component's class loader. */
  static Invocable fromByteArray(byte[] bytes, final DispFile dispFile) {
    if (bytes == null) {
      return null;
    }
    try {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
        protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
          ClassLoader cl = dispFile == null ? null : dispFile.getClassLoader();
          return cl == null ? super.resolveClass(desc) : Class.forName(desc.getName(), false, cl);
        }
      };
      return (Invocable) in.readObject();
    } catch (Exception e) {
      throw new RuntimeException("Cannot read the serialized container", e);
    }
  }
}
