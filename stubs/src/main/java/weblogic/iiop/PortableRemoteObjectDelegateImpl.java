// Stand-in for the application server's RMI-IIOP delegate of javax.rmi.PortableRemoteObject, which the server
// names in the system property javax.rmi.CORBA.PortableRemoteObjectClass: narrow gives a remote object of the
// server (a home or EJB object of its EJB container) as the interface a client asks for even when the client's
// class loader has its own copy of that interface (a client jar): the calls go to the object's method of the same
// name and parameter types, arguments, results and exceptions passed by value (serialized) between the two class
// loaders, as a remote call passes them; a remote object returned is narrowed to the declared return type. The
// rest is the ORB's (com.sun.corba.ee.impl.javax.rmi.PortableRemoteObject).
package weblogic.iiop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.rmi.CORBA.PortableRemoteObjectDelegate;

public class PortableRemoteObjectDelegateImpl implements PortableRemoteObjectDelegate {
  private final PortableRemoteObjectDelegate orb = new com.sun.corba.ee.impl.javax.rmi.PortableRemoteObject();

  public void exportObject(Remote obj) throws RemoteException {
    orb.exportObject(obj);
  }

  public Remote toStub(Remote obj) throws NoSuchObjectException {
    return orb.toStub(obj);
  }

  public void unexportObject(Remote obj) throws NoSuchObjectException {
    orb.unexportObject(obj);
  }

  public void connect(Remote target, Remote source) throws RemoteException {
    orb.connect(target, source);
  }

  public Object narrow(Object obj, Class narrowTo) throws ClassCastException {
    if (obj == null || narrowTo.isInstance(obj) || !Proxy.isProxyClass(obj.getClass()) || !narrowTo.isInterface())
      return orb.narrow(obj, narrowTo);
    for (Class<?> i : obj.getClass().getInterfaces())
      if (i.getName().equals(narrowTo.getName()))
        return view(obj, narrowTo);
    throw new ClassCastException(obj + " is no " + narrowTo.getName());
  }

  /** The object as the client's interface type. */
  private Object view(final Object target, final Class<?> type) {
    final ClassLoader server = target.getClass().getInterfaces()[0].getClassLoader();
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      if (m.getDeclaringClass() == Object.class)
        return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : type.getName();
      Class<?>[] types = new Class<?>[m.getParameterCount()];
      for (int i = 0; i < types.length; i++)
        types[i] = (Class<?>) copy(m.getParameterTypes()[i], server);
      Method remote = target.getClass().getMethod(m.getName(), types);
      Object result;
      try {
        result = remote.invoke(target, a == null ? null : (Object[]) copy(a, server));
      } catch (InvocationTargetException e) {
        throw (Throwable) copy(e.getCause(), type.getClassLoader());
      }
      return result != null && Proxy.isProxyClass(result.getClass()) ? narrow(result, m.getReturnType()) : copy(result, type.getClassLoader());
    });
  }

  /** The value (a class: the class of that name) as the class loader has it. */
  private static Object copy(Object value, final ClassLoader loader) throws IOException, ClassNotFoundException {
    if (value instanceof Class)
      return ((Class<?>) value).isPrimitive() ? value : Class.forName(((Class<?>) value).getName(), false, loader);
    if (value == null || value.getClass().getClassLoader() == null && !(value instanceof Object[]))
      return value;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
      protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
          return Class.forName(desc.getName(), false, loader);
        } catch (ClassNotFoundException e) {
          return super.resolveClass(desc);
        }
      }
    }) {
      return in.readObject();
    }
  }
}
