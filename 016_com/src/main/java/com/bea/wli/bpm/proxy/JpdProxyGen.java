/*
 * Serves a service view request by returning a jar that holds a compiled proxy for a process
 * service. The Java source comes from the jpd_proxy_source attribute of the jpd_proxy annotation
 * on the service's primary class. The package, service URI and class name macros are filled in and
 * the result is written into a temporary package directory. It is compiled against the JVM class
 * path, the application class path and the web app's WEB-INF entries, then jarred and streamed as
 * an attachment. Every failure path ends in a redirect to the service's warnings view.
 */
package com.bea.wli.bpm.proxy;

import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wlw.runtime.core.dispatcher.AppManager;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispGroup;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.HttpRequest;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.dispatcher.ServiceViewRequest;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.util.Extension;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletOutputStream;

import weblogic.utils.Getopt2;
import weblogic.utils.compiler.CompilerInvoker;
import weblogic.utils.http.HttpParsing;
import weblogic.utils.jars.JarFileObject;

public final class JpdProxyGen
{
  private static final Logger _log = new InternalLogger(JpdProxyGen.class.getName());

  /**
   * Matched with String.replaceAll, so these are regular expressions; '@', letters and underscores
   * carry no special meaning there and match literally.
   */
  public static final String SERVICE_URI_MACRO ="@SERVICE_URI@";
  public static final String CLASS_NAME_MACRO ="@CLASS_NAME@";
  public static final String PACKAGE_MACRO ="@PACKAGE@";
  public static final String DEFAULT_PACKAGE ="weblogic.wli.jpdproxy";

  /**
   * Generates a jar compiled from the proxy source held in the jpd_proxy annotation of this
   * BPM service and writes it to the servlet response. On failure the request is redirected
   * to the warnings view.
   *
   * @param svcRequest the request for this service
   * @param dispUnit the disp unit associated with this BPM  service.
   * @param packageName the package name to assign to the generated source
   */
  public static void generateProxy(final ServiceViewRequest svcRequest,
                                   final DispUnit dispUnit,
                                   String packageName)
  {
    // A null or whitespace-only name falls back to DEFAULT_PACKAGE; otherwise surrounding spaces
    // are trimmed, so " com.acme " becomes "com.acme".
    if (packageName != null)
    {
      packageName = packageName.trim();
      if (packageName.length() == 0)
      {
        packageName = DEFAULT_PACKAGE;
      }
    }
    else
    {
      packageName = DEFAULT_PACKAGE;
    }

    ByteArrayOutputStream baos = null;
    try
    {
      // Thrown only to reach the catch block below, which answers with the warnings redirect.
      if (svcRequest == null || dispUnit == null || dispUnit.getDispFile() == null)
      {
        throw new IllegalArgumentException();
      }

      // The name ends up in a package statement and in a directory path, so each dotted segment
      // must be a Java identifier; "a..b" or "a.1b" get the redirect.
      if (!isValidPackageName(packageName))
      {
        errorRedirect(svcRequest);
        return;
      }

      DispFile dispFile = dispUnit.getDispFile();
      if (! (dispFile instanceof JpdDispFile))
      {
        // not a jpd disp file; have the regular view code explore the warnings
        errorRedirect(svcRequest);
        return;
      }

      DispClass dispClass = dispFile.getPrimaryDispClass();
      String className = dispClass.getUnqualifiedName();
      HttpRequest request = svcRequest.getHttpRequest();
      // The requested path is used both to pick the class name and as the service URI written into
      // the generated source.
      String uri = request.getVirtualPath();
      assert (uri != null);

      DispGroup dispGroup = dispFile.getDispGroup();
      String logicalURI = dispGroup.getURI();
      String defaultURI = dispGroup.getDefaultURI();

      assert (logicalURI != null);

      // When the logical and default URIs differ, the proxy class name depends on which one was requested.
      if (!logicalURI.equals(defaultURI))
      {
        // Requested through the logical URI, the class name comes from the context's mapping for
        // that URI, cut after its last dot: "x.y.Foo" gives "Foo", and a name with no dot stays
        // whole. A URI matching neither keeps the disp class name.
        if (uri.equals(logicalURI))
        {
          className = dispFile.getContext().getClassFromURI(logicalURI);
          className = className.substring(className.lastIndexOf(".") + 1);
        }

        else if (uri.equals(defaultURI))
        {
          // leave the class name as derived from the disp class
        }
      }

      String source = null;

      DispTag dispTag = dispClass.getTag("jpd_proxy");
      if (dispTag != null)
      {
        Annotation ann = dispTag.getAnnotation();
        if (ann != null)
        {
          // A missing tag, annotation or attribute leaves source null, which leads to the redirect
          // below.
          source = ann.getAttribute("jpd_proxy_source");
          if (source != null)
          {
            // quoteReplacement keeps '$' and '\' in the inserted text literal. The package macro
            // becomes a full package statement with a blank line. The service URI macro becomes a
            // quoted string literal plus ';', so "/app/Order.jpd" gives "/app/Order.jpd"; with
            // quotes, then a semicolon.
            source = source.replaceAll(PACKAGE_MACRO,
                java.util.regex.Matcher.quoteReplacement("package " + packageName + ";\n\n"));
            source = source.replaceAll(SERVICE_URI_MACRO,
                java.util.regex.Matcher.quoteReplacement("\"" + escapeJavaString(uri) + "\";"));
            source = source.replaceAll(CLASS_NAME_MACRO,
                java.util.regex.Matcher.quoteReplacement(className));
          }
        }
      }
      if (source == null)
      {
        errorRedirect(svcRequest);
        return;
      }

      baos = new ByteArrayOutputStream();

      // createJar returns false when the source file already exists in its temporary directory;
      // compile failures arrive as exceptions and end in the catch block.
      if (!createJar(dispUnit.getDispFile().getContext(), packageName, className, source, baos))
      {
        errorRedirect(svcRequest);
        return;
      }

      byte[] bytes = baos.toByteArray();

      javax.servlet.http.HttpServletResponse response = svcRequest.getServletResponse();
      response.setContentType("application/octet-stream");
      // The whole jar is buffered first so the exact length can be sent before the body.
      response.setContentLength(bytes.length);
      // For class name "Order" the download is named "OrderProxy.jar", URL-escaped as UTF-8.
      String jarFileName = className + "Proxy";
      jarFileName = HttpParsing.escape(jarFileName, "UTF-8");
      response.setHeader("Content-disposition", "attachment;filename=" + jarFileName + ".jar");
      ServletOutputStream sos = response.getOutputStream();
      sos.write(bytes);
      sos.close();
    }
    catch (Exception e)
    {
      // Also handles the RuntimeException raised when compilation fails. If the redirect itself
      // fails, only the stack trace is printed.
      try
      {
        errorRedirect(svcRequest);
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();
      }
    }
    finally
    {
      if (baos != null)
      {
        try { baos.close(); } catch (IOException e) {}
      }
    }
  }

  private static boolean isValidPackageName(String name)
  {
    // The limit -1 keeps trailing empty strings, so "com.acme." yields an empty last segment and
    // is rejected.
    String[] parts = name.split("\\.", -1);
    for (int i = 0; i < parts.length; i++)
    {
      String part = parts[i];
      if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0)))
      {
        return false;
      }
      for (int j = 1; j < part.length(); j++)
      {
        if (!Character.isJavaIdentifierPart(part.charAt(j)))
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Escapes backslash, double quote, CR and LF so the URI forms a valid Java string literal; every
   * other character is copied unchanged. For example, a"b becomes a\"b.
   */
  private static String escapeJavaString(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  private static void errorRedirect(ServiceViewRequest svcRequest)
    throws IOException
  {
    // getRequestURL has no query string, so the explore parameter is the only one in the redirect.
    StringBuffer path = svcRequest.getServletRequest().getRequestURL();
    path.append("?.EXPLORE=.WARNINGS");
    svcRequest.getServletResponse().sendRedirect(path.toString());
  }

  /**
   * Lays out tempDir/<package path>/<Class>.java, for example tempDir/com/acme/Order.java. The
   * source is compiled into tempDir, deleted, and tempDir is jarred into a temp file. The jar is
   * copied into proxyStream, which is closed here.
   */
  private static boolean createJar(LoadContext context,
                                   String pkgName,
                                   String className,
                                   String source,
                                   OutputStream proxyStream)
    throws Exception
  {
    int totalBytes = 0;
    File tempDir = Util.createTempDir("jpdproxygen-", "-temp");
    File targetDir = tempDir;
    if (pkgName != null)
    {
      // generateProxy has already replaced blank names with the default package, so this only
      // guards other callers.
      assert (! pkgName.trim().equals(""));
      // map the name of package into a directory structure
      targetDir = new File(tempDir, pkgName.replace('.', File.separatorChar));
      targetDir.mkdirs();
    }

    File tempJar = File.createTempFile(className + "Proxy", ".jar");
    File publicContract = new File(targetDir, className + ".java");
    if (! publicContract.createNewFile())
    {
      return false;
    }

    FileWriter writer = new FileWriter(publicContract);
    Util.copyReader(new StringReader(source), writer);
    writer.close();

    compile(context, tempDir, publicContract);
    // Deleting the source before jarring leaves only the compiler output in tempDir.
    publicContract.delete();

    JarFileObject jfo = JarFileObject.makeJar(tempJar.getCanonicalPath(), tempDir);
    jfo.save();

    FileInputStream fis = new FileInputStream(tempJar);
    byte[] bytes = new byte[1024];
    int nBytes = -1;
    // The loop stops at -1 (end of file); each chunk's size is added to totalBytes.
    while ((nBytes = fis.read(bytes))>0)
    {
      proxyStream.write(bytes, 0, nBytes);
      totalBytes += nBytes;
    }
    fis.close();
    proxyStream.close();
    tempJar.delete();
    tempDir.delete();

    // An empty jar is only logged; the method still reports success, and the caller then sends a
    // zero-length body.
    if (totalBytes == 0)
    {
      _log.warn("Failed to generate jpd proxy jar");
    }
    return true;
  }

  /**
   * The class path starts with the JVM's own java.class.path, then application class path
   * directories, then application jars, then the web app's WEB-INF entries.
   */
  private static void compile(LoadContext context, File tempDir, File publicContract)
    throws Exception
  {
    AppManager appMgr = AppManager.ensureAppManager(context);

    List cp = new ArrayList();
    cp.addAll(appMgr.getAppClassPathDirs());
    cp.addAll(appMgr.getAppClassPathJars());

    StringBuffer classpath = new StringBuffer();
    classpath.append(System.getProperty("java.class.path"));

    for (Iterator i = cp.listIterator(); i.hasNext();)
    {
      URI uri = (URI) i.next();
      // For a file URI such as file:/C:/lib/a.jar this gives "/C:/lib/a.jar"; on Windows the
      // leading slash is dropped to give "C:/lib/a.jar".
      String path = uri.getSchemeSpecificPart();

      if ((System.getProperty("os.name")).startsWith("Windows") && path.startsWith("/"))
      {
        // remove leading "/" from Windows path-names
        path = path.substring(1);
      }
      classpath.append(File.pathSeparator + path);
    }

    // append the web app's WEB-INF/classes dir and the jars in WEB-INF/lib to the classpath
    List webAppCPEntries = getWebAppClassPathEntries(appMgr, context);
    for (Iterator i = webAppCPEntries.listIterator();i.hasNext();)
    {
      String cpentry = (String)i.next();
      classpath.append(File.pathSeparator + cpentry);
    }

    Getopt2 opts = new Getopt2();
    CompilerInvoker compiler = new CompilerInvoker(opts);
    opts.setOption("classpath", classpath.toString());
    opts.setOption("compilerclass", "com.sun.tools.javac.Main");
    opts.setFlag("keepgenerated", true);
    opts.setFlag("verbose", true);
    opts.setFlag("verboseJavac", true);
    opts.setFlag("noexit", true);
    // Class files go under tempDir in their package directories, which is the layout createJar
    // jars.
    compiler.overrideTargetDirectory(tempDir.getAbsolutePath());
    compiler.setWantCompilerErrors(true);
    try
    {
      compiler.compile(Collections.singletonList(publicContract.getAbsolutePath()));
    }
    catch (IOException ioe)
    {
      String compilerOutput = compiler.getCompilerErrors();
      _log.error("Compilation of jpd public contract interface failed:\n\n" + compilerOutput);
      throw new RuntimeException("Unable to generate jpd public contract interface. See workshop.log for details");
    }
  }

  private static List getWebAppClassPathEntries(AppManager appMgr, LoadContext context)
    throws Exception
  {
    List cp = new ArrayList();
    String rootDir = appMgr.getRootDir().getCanonicalPath();
    // The classes directory is always added; lib jars only if that directory exists. With split
    // source, jars under the source web app directory are added as well.
    addWebInfClassesEntry(getWebAppDir(appMgr, rootDir, context), cp);
    addWebInfLibEntries(getWebAppDir(appMgr, rootDir, context), cp);

    if (appMgr.getSplitSrc() != null)
    {
      // split source layout: also add the jars under the source web app dir
      addWebInfLibEntries(rootDir + File.separator + context.getWebAppURI(), cp);
    }
    return cp;
  }

  private static String addWebInfClassesEntry(String webAppDir, List cp)
  {
    // Added without checking that the directory exists; the argument is returned unchanged.
    String webAppClassesDir = webAppDir +
                              File.separator +
                              "WEB-INF" +
                              File.separator +
                              "classes";
    cp.add(webAppClassesDir);
    return webAppDir;
  }

  private static void addWebInfLibEntries(String webAppDir, List cp)
    throws IOException
  {
    File webInfLib = new File(webAppDir +
                              File.separator +
                              "WEB-INF" +
                              File.separator +
                              "lib");

    if (webInfLib.exists())
    {
      File[] children = webInfLib.listFiles();
      for (int i=0;i<children.length;i++)
      {
        File f = children[i];
        // Only entries that Extension.isJar accepts are added, as canonical paths.
        if (Extension.isJar(f.getName()))
        {
          cp.add(f.getCanonicalPath());
        }
      }
    }
  }

  private static String getWebAppDir(AppManager appMgr, String rootDir, LoadContext context)
  {
    String webAppDir;
    // With split source, the built web app lives under rootDir/.workshop/output/<web app URI>;
    // otherwise it is rootDir/<web app URI>.
    if (appMgr.getSplitSrc() != null)
    {
      webAppDir = rootDir +
                  File.separator +
                  ".workshop" +
                  File.separator +
                  "output" +
                  File.separator +
                  context.getWebAppURI();
    }
    else
    {
      webAppDir = rootDir + File.separator + context.getWebAppURI();
    }

    return webAppDir;
  }
}
