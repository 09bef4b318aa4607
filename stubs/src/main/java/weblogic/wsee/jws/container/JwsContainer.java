// Stand-in for the application server's web service container for JWS applications: deploying an application
// (an ear whose web modules hold WEB-INF/classes, with the jars its manifest Class-Path names) unpacks it beside
// the archive, loads its classes in a class loader of its own (the application's classes first) and serves
// each class marked @WebService and @WLLocalTransport on the server's local transport, at
// "local:/<contextPath>/<serviceUri>" (weblogic.wsee.connection.ConnectionFactory). A request is served
// document/literal wrapped: the body's element names the @WebMethod, its children the parameters (by name,
// simple Java types from their text); a new instance of the class, its @Context field given the request's
// context, runs the method; the reply is <method>Response with the result's text under the @WebResult name
// ("return" by default); an exception of the method becomes the context's fault and a SOAP fault.
package weblogic.wsee.jws.container;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import weblogic.jws.Context;
import weblogic.jws.WLLocalTransport;
import weblogic.wsee.connection.ConnectionFactory;
import weblogic.wsee.jws.JwsContext;

public class JwsContainer {
  /** The deployed applications: the addresses of their services. */
  private static final Map<String, List<String>> APPS = new HashMap<String, List<String>>();

  private JwsContainer() {
  }

  /** Whether the archive holds a web module. */
  public static boolean isWebApplication(File archive) throws Exception {
    try (JarInputStream jar = new JarInputStream(Files.newInputStream(archive.toPath()))) {
      for (JarEntry e; (e = jar.getNextJarEntry()) != null; )
        if (e.getName().contains("WEB-INF/"))
          return true;
    }
    return false;
  }

  /** Unpacks the application and serves its JWS classes (replacing a deployment of that name). */
  public static synchronized void deploy(String app, File archive) throws Exception {
    undeploy(app);
    Path dir = archive.toPath().resolveSibling(archive.getName() + ".deployed");
    List<URL> path = new ArrayList<URL>();
    try (JarInputStream jar = new JarInputStream(Files.newInputStream(archive.toPath()))) {
      for (JarEntry e; (e = jar.getNextJarEntry()) != null; ) {
        Path target = dir.resolve(e.getName());
        Files.createDirectories(e.isDirectory() ? target : target.getParent());
        if (!e.isDirectory())
          Files.copy(jar, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
      String classPath = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Class-Path");
      for (String entry : classPath == null ? new String[0] : classPath.trim().split("\\s+"))
        if (!entry.isEmpty())
          path.add(dir.resolve(entry).toUri().toURL());
    }
    List<Path> modules;
    try (Stream<Path> files = Files.list(dir)) {
      modules = files.map(m -> m.resolve("WEB-INF/classes")).filter(Files::isDirectory).collect(Collectors.toList());
    }
    for (Path classes : modules)
      path.add(classes.toUri().toURL());
    // the application's own classes come first, as each application's class loader has them
    ClassLoader loader = new URLClassLoader(path.toArray(new URL[0]), JwsContainer.class.getClassLoader()) {
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
          Class<?> c = findLoadedClass(name);
          try {
            return c != null ? c : findClass(name);
          } catch (ClassNotFoundException e) {
            return super.loadClass(name, resolve);
          }
        }
      }
    };
    List<String> addresses = new ArrayList<String>();
    APPS.put(app, addresses);
    for (Path classes : modules) {
      try (Stream<Path> files = Files.walk(classes)) {
        for (Path f : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
          Class<?> jws = loader.loadClass(classes.relativize(f).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""));
          WLLocalTransport local = jws.getAnnotation(WLLocalTransport.class);
          if (local != null && jws.isAnnotationPresent(WebService.class)) {
            String address = "local:/" + local.contextPath() + "/" + local.serviceUri();
            ConnectionFactory.instance().registerLocalService(address, new Service(jws));
            addresses.add(address);
          }
        }
      }
    }
  }

  public static synchronized void undeploy(String app) {
    List<String> addresses = APPS.remove(app);
    for (String address : addresses == null ? new ArrayList<String>() : addresses)
      ConnectionFactory.instance().registerLocalService(address, null);
  }

  public static synchronized boolean isDeployed(String app) {
    return APPS.containsKey(app);
  }

  /** A deployed JWS class serving its requests. */
  private static final class Service extends GenericHandler {
    private final Class<?> jws;
    private final String tns;

    Service(Class<?> jws) {
      this.jws = jws;
      this.tns = jws.getAnnotation(WebService.class).targetNamespace();
    }

    public QName[] getHeaders() {
      return new QName[0];
    }

    public boolean handleRequest(final MessageContext mc) {
      SOAPMessageContext ctx = (SOAPMessageContext) mc;
      try {
        SOAPElement request = first(ctx.getMessage().getSOAPBody().getChildElements());
        Method method = null;
        for (Method m : jws.getMethods())
          if (m.isAnnotationPresent(WebMethod.class) && m.getName().equals(request.getLocalName()))
            method = m;
        if (method == null)
          throw new IllegalArgumentException(jws.getName() + " has no operation " + request.getLocalName());
        Object[] args = new Object[method.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
          Parameter p = method.getParameters()[i];
          SOAPElement arg = first(request.getChildElements(new QName(tns, p.getName())));
          if (arg == null)
            arg = first(request.getChildElements(new QName(p.getName())));
          args[i] = arg == null ? null : value(p.getType(), arg.getValue());
        }
        Object service = jws.getDeclaredConstructor().newInstance();
        for (Field f : jws.getDeclaredFields())
          if (f.isAnnotationPresent(Context.class)) {
            f.setAccessible(true);
            f.set(service, (JwsContext) () -> mc);
          }
        SOAPMessage response = MessageFactory.newInstance().createMessage();
        try {
          Object result = method.invoke(service, args);
          SOAPElement reply = response.getSOAPBody().addChildElement(method.getName() + "Response", "ns", tns);
          if (method.getReturnType() != void.class) {
            WebResult name = method.getAnnotation(WebResult.class);
            reply.addChildElement(name == null ? "return" : name.name(), "ns", tns).addTextNode(String.valueOf(result));
          }
        } catch (InvocationTargetException e) {
          if (mc instanceof weblogic.wsee.message.soap.SoapMessageContext)
            ((weblogic.wsee.message.soap.SoapMessageContext) mc).setFault(e.getCause());
          response.getSOAPBody().addFault(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server"), String.valueOf(e.getCause()));
        }
        ctx.setMessage(response);
        return true;
      } catch (Exception e) {
        throw new JAXRPCException(e);
      }
    }

    private static SOAPElement first(Iterator<?> nodes) {
      while (nodes.hasNext()) {
        Object n = nodes.next();
        if (n instanceof SOAPElement)
          return (SOAPElement) n;
      }
      return null;
    }

    private static Object value(Class<?> type, String text) throws Exception {
      if (type == String.class || text == null)
        return text;
      if (type == char.class || type == Character.class)
        return text.charAt(0);
      Class<?> boxed = type.isPrimitive() ? java.lang.invoke.MethodType.methodType(type).wrap().returnType() : type;
      return boxed.getMethod("valueOf", String.class).invoke(null, text.trim());
    }
  }
}
