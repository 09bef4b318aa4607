// Stand-in for the application server's naming service as other JVMs reach it with a provider URL
// (t3://host:listen port): the server answers lookups on its listen port (HTTP, path /_naming, the
// object sent in Java serialization, a naming exception as the answer when the name is not bound).
// Remote objects it holds (EJB homes) go out as stubs of the JDK's RMI, exported on
// -Dweblogic.RMIPort (0, the default: any free port), and so does each remote object their calls
// return (an EJB object a home creates): their calls run in the server. Caller: the naming
// stand-in WLInitialContextFactory, for a name its own tree does not hold.
package weblogic.jndi.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.server.handler.ContextHandler;

import weblogic.jndi.WLInitialContextFactory;

public class RemoteNaming {
  static final String PATH = "/_naming";

  /** The listen port this JVM's server answers lookups on, or -1. */
  private static int servedPort = -1;
  /** The remote objects of the naming tree sent out so far, by object: kept exported while the server runs. */
  private static final Map<Object, Remote> EXPORTED = Collections.synchronizedMap(new IdentityHashMap<Object, Remote>());

  private RemoteNaming() {
  }

  /** Answers lookups of the server's naming tree on its listen port. */
  public static void serve(int listenPort) throws Exception {
    ContextHandler context = new ContextHandler(PATH);
    context.setHandler(new AbstractHandler() {
      public void handle(String target, Request base, HttpServletRequest request, HttpServletResponse response) throws IOException {
        base.setHandled(true);
        response.setContentType("application/x-java-serialized-object");
        response.getOutputStream().write(answer(request.getParameter("name")));
      }
    });
    weblogic.servlet.internal.WebService.getWebApplications().addHandler(context);
    context.start();
    servedPort = listenPort;
  }

  private static byte[] answer(String name) throws IOException {
    Object answer;
    try {
      answer = new WLInitialContextFactory().getInitialContext(null).lookup(name);
      if (answer instanceof Remote)
        answer = RemoteObject.toStub(exported((Remote) answer));
    } catch (NamingException e) {
      answer = e;
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      write(bytes, answer);
    } catch (NotSerializableException e) {
      bytes.reset();
      write(bytes, new NamingException(name + " is bound to an object that cannot leave the server: " + e.getMessage()));
    }
    return bytes.toByteArray();
  }

  private static void write(ByteArrayOutputStream bytes, Object o) throws IOException {
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(o);
    }
  }

  private static Remote exported(Remote target) throws RemoteException {
    synchronized (EXPORTED) {
      Remote r = EXPORTED.get(target);
      if (r == null)
        EXPORTED.put(target, r = export(target));
      return r;
    }
  }

  /** The target exported as an object of its remote interfaces; a remote object a call returns is exported likewise. */
  private static Remote export(final Object target) throws RemoteException {
    List<Class<?>> remotes = new ArrayList<Class<?>>();
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
      for (Class<?> i : c.getInterfaces())
        if (Remote.class.isAssignableFrom(i))
          remotes.add(i);
    Remote r = (Remote) Proxy.newProxyInstance(target.getClass().getClassLoader(), remotes.toArray(new Class<?>[0]), (p, m, a) -> {
      Object result;
      try {
        result = m.invoke(target, a);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return result instanceof Remote ? export(result) : result;
    });
    UnicastRemoteObject.exportObject(r, Integer.getInteger("weblogic.RMIPort", 0));
    return r;
  }

  /** Whether the provider URL names this JVM's server (its listen port on an address of this host). */
  public static boolean isServed(String providerUrl) {
    URI u = URI.create(providerUrl.split(",")[0]);
    if (servedPort < 0 || u.getPort() != servedPort)
      return false;
    try {
      InetAddress a = InetAddress.getByName(u.getHost());
      return a.isLoopbackAddress() || a.isAnyLocalAddress() || NetworkInterface.getByInetAddress(a) != null;
    } catch (IOException e) {
      return false;
    }
  }

  /** The object bound at the name in the naming tree of the server at the provider URL. */
  public static Object lookup(String providerUrl, String name) throws NamingException {
    // Only the first address of a comma-separated provider URL is tried here; the server's client
    // treats such a list as several servers and moves on to the next when one cannot be reached.
    URI u = URI.create(providerUrl.split(",")[0]);
    Object answer;
    try (InputStream in = new URL("http", u.getHost(), u.getPort(), PATH + "?name=" + URLEncoder.encode(name, "UTF-8")).openStream();
        ObjectInputStream objects = new ObjectInputStream(in)) {
      answer = objects.readObject();
    } catch (IOException | ClassNotFoundException e) {
      CommunicationException c = new CommunicationException("Naming service at " + providerUrl + " not reached");
      c.setRootCause(e);
      throw c;
    }
    if (answer instanceof NamingException)
      throw (NamingException) answer;
    return answer;
  }
}
