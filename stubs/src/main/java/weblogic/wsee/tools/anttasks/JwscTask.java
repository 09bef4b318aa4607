// Stand-in for the application server's web service compiler as an Ant task (jwsc): compiles the JWS
// sources under srcdir (with the task's class path and the server's) and, for each class marked
// @WebService, writes into destdir/<class name>/ the web module: its WSDL <class name>Service.wsdl
// (document/literal wrapped: one operation per @WebMethod, its parameters and @WebResult named, simple Java
// types as XML schema types, others as xs:anyType) and, unless wsdlOnly, its classes under WEB-INF/classes.
package weblogic.wsee.tools.anttasks;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.tools.ToolProvider;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.Path.PathElement;
import org.apache.tools.ant.types.Reference;

public class JwscTask extends Task {
  private File srcdir, destdir;
  private boolean wsdlOnly;
  private org.apache.tools.ant.types.Path classpath;

  public void setSrcdir(File srcdir) { this.srcdir = srcdir; }
  public void setDestdir(File destdir) { this.destdir = destdir; }
  public void setWsdlOnly(boolean wsdlOnly) { this.wsdlOnly = wsdlOnly; }
  public void setClasspathref(Reference ref) {
    classpath = new org.apache.tools.ant.types.Path(getProject());
    classpath.setRefid(ref);
  }

  public void execute() throws BuildException {
    try {
      File classes = Files.createTempDirectory("jwsc").toFile();
      List<String> args = new ArrayList<String>();
      args.add("-parameters");
      args.add("-nowarn");
      args.add("-d");
      args.add(classes.getPath());
      args.add("-classpath");
      args.add((classpath == null ? "" : classpath.toString() + File.pathSeparator) + System.getProperty("java.class.path"));
      try (Stream<Path> files = Files.walk(srcdir.toPath())) {
        args.addAll(files.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList()));
      }
      java.io.ByteArrayOutputStream errors = new java.io.ByteArrayOutputStream();
      if (ToolProvider.getSystemJavaCompiler().run(null, errors, errors, args.toArray(new String[0])) != 0)
        throw new BuildException("[ERROR] - " + errors.toString("UTF-8"));
      List<URL> path = new ArrayList<URL>();
      path.add(classes.toURI().toURL());
      for (String p : classpath == null ? new String[0] : classpath.list())
        path.add(new File(p).toURI().toURL());
      try (URLClassLoader loader = new URLClassLoader(path.toArray(new URL[0]), getClass().getClassLoader());
          Stream<Path> compiled = Files.walk(classes.toPath())) {
        for (Path p : compiled.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
          String name = classes.toPath().relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
          Class<?> jws = loader.loadClass(name);
          if (jws.isAnnotationPresent(WebService.class)) {
            File module = new File(destdir, jws.getSimpleName());
            module.mkdirs();
            Files.write(new File(module, jws.getSimpleName() + "Service.wsdl").toPath(), wsdl(jws).getBytes(StandardCharsets.UTF_8));
            if (!wsdlOnly)
              copy(classes, new File(module, "WEB-INF/classes"));
          }
        }
      }
    } catch (IOException | ClassNotFoundException e) {
      throw new BuildException(e);
    }
  }

  private static void copy(File from, File to) throws IOException {
    try (Stream<Path> files = Files.walk(from.toPath())) {
      for (Path p : files.collect(Collectors.toList())) {
        Path target = to.toPath().resolve(from.toPath().relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(target);
        else
          Files.copy(p, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** The WSDL of the JWS class: document/literal wrapped, at a local address. */
  static String wsdl(Class<?> jws) {
    String tns = jws.getAnnotation(WebService.class).targetNamespace();
    String service = jws.getSimpleName() + "Service";
    StringBuilder types = new StringBuilder(), messages = new StringBuilder(), ops = new StringBuilder(), binding = new StringBuilder();
    for (Method m : jws.getMethods()) {
      WebMethod wm = m.getAnnotation(WebMethod.class);
      if (wm == null)
        continue;
      String op = m.getName();
      types.append("<xs:element name='").append(op).append("'><xs:complexType><xs:sequence>");
      for (Parameter p : m.getParameters())
        types.append("<xs:element name='").append(p.getName()).append("' type='").append(type(p.getType())).append("'/>");
      types.append("</xs:sequence></xs:complexType></xs:element><xs:element name='").append(op).append("Response'><xs:complexType><xs:sequence>");
      if (m.getReturnType() != void.class) {
        WebResult result = m.getAnnotation(WebResult.class);
        types.append("<xs:element name='").append(result == null ? "return" : result.name()).append("' type='").append(type(m.getReturnType())).append("'/>");
      }
      types.append("</xs:sequence></xs:complexType></xs:element>");
      messages.append("<message name='").append(op).append("'><part name='parameters' element='tns:").append(op).append("'/></message>")
          .append("<message name='").append(op).append("Response'><part name='parameters' element='tns:").append(op).append("Response'/></message>");
      ops.append("<operation name='").append(op).append("'><input message='tns:").append(op).append("'/><output message='tns:").append(op).append("Response'/></operation>");
      binding.append("<operation name='").append(op).append("'><soap:operation soapAction='").append(wm.action()).append("' style='document'/>")
          .append("<input><soap:body use='literal'/></input><output><soap:body use='literal'/></output></operation>");
    }
    return "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
        + " xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:tns='" + tns + "' targetNamespace='" + tns + "' name='" + service + "'>"
        + "<types><xs:schema targetNamespace='" + tns + "' elementFormDefault='qualified'>" + types + "</xs:schema></types>" + messages
        + "<portType name='" + jws.getSimpleName() + "'>" + ops + "</portType><binding name='" + service + "SoapBinding' type='tns:"
        + jws.getSimpleName() + "'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>" + binding
        + "</binding><service name='" + service + "'><port name='" + jws.getSimpleName() + "SoapPort' binding='tns:" + service
        + "SoapBinding'><soap:address location='local:/" + jws.getSimpleName() + "'/></port></service></definitions>";
  }

  private static String type(Class<?> c) {
    if (c == String.class)
      return "xs:string";
    if (c == java.math.BigDecimal.class)
      return "xs:decimal";
    Class<?> p = c.isPrimitive() ? c : primitive(c);
    return p == null ? "xs:anyType" : "xs:" + p.getName();
  }

  private static Class<?> primitive(Class<?> boxed) {
    try {
      return (Class<?>) boxed.getField("TYPE").get(null);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }
}
