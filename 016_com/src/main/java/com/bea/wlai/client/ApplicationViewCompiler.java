/*
 * Turns an application view descriptor into a deployable EJB jar by generating and compiling a
 * small session bean class, filling two deployment descriptors, packing them into an intermediate
 * jar and running the ejbc tool on it. compileApplicationView drives every step: it prepares a
 * scratch directory, loads the descriptor templates, compiles the bean, clones and edits the
 * templates, writes the jar, runs ejbc, copies the result to the target directory and deletes the
 * temporary files. The app view jar and both parsed templates are held in static fields, so they
 * are found and parsed once and then shared by every instance. The service adapter descriptor read
 * from the resources jar decides the transaction attribute and whether the beans get a resource
 * reference to a connection factory.
 */
package com.bea.wlai.client;

import com.bea.document.DocumentData;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.document.internal.Document;
import com.bea.util.JarUtils;
import com.bea.util.JavaCompiler;
import com.bea.wlai.RuntimeRepository;
import com.bea.wlai.common.AdapterDescriptor;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.i18n.AILogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import org.xml.sax.InputSource;

import weblogic.ejbc;

public class ApplicationViewCompiler
{
  /**
   * File name looked up under the integration home's lib directory; the same jar is also put first
   * on the bean compile classpath.
   */
  private static final String APPVIEW_JAR_NAME = "wlai-appview.jar";

  /**
   * One entry to place in a jar, given either as a file on disk (useFile true, file set) or as
   * bytes held in memory (useFile false, content set), plus the entry name it gets inside the jar.
   */
  static class JarEntryInfo
  {
    public boolean useFile = true;
    public File file;
    public byte[] content;
    public String jarEntryName;
  }

  /**
   * Opened lazily by getAppViewJarFile and never closed, so later calls reuse the same handle.
   */
  static JarFile c_appViewJarFile;
  /**
   * Parsed once from the app view jar by loadEJBDescriptors; compileApplicationView clones them,
   * so edits never reach these shared copies.
   */
  static IDocument c_ejbJarTemplate;
  static IDocument c_webLogicEJBJarTemplate;

  /**
   * Returns the file <statelessEJBName>-ejb.jar in targetDir. When that file already exists and
   * overwrite is false, ejbc and the copy are skipped and the existing file is returned, though
   * the intermediate jar is still built. Every failing step is rethrown as
   * ApplicationViewException with the cause attached, and on those paths the cleanup at the end
   * does not run.
   */
  public synchronized File compileApplicationView(IApplicationViewDescriptor avd,
                                                  File resourcesJar,
                                                  boolean isContainerManagedSignOnEnabled,
                                                  String appName,
                                                  File targetDir,
                                                  File tempDir,
                                                  boolean overwrite)
    throws ApplicationViewException
  {
    // Every compile starts from an empty _compilerTemp directory under tempDir, which holds the
    // generated source, the classes and the intermediate jar.
    File useTempDir = prepTempDir(tempDir);
    // Must run before the templates are cloned below, since the static templates stay null until
    // this loads them.
    loadEJBDescriptors();
    String fullBeanClassName = ApplicationViewUtils.getApplicationViewFullBeanClassName(appName,avd.getQualifiedName());
    String statelessEJBName = ApplicationViewUtils.getStatelessApplicationViewEJBName(appName,avd.getQualifiedName());
    String statefulEJBName = ApplicationViewUtils.getStatefulApplicationViewEJBName(appName,avd.getQualifiedName());
    // Splits at the last dot: "a.b.MyBean" gives package "a.b" and class "MyBean"; with no dot, or
    // a dot only at index 0, the package stays null and the whole string is the class name.
    int lastDot = fullBeanClassName.lastIndexOf(".");
    String beanPackageName = null;
    String beanClassName = fullBeanClassName;
    if (lastDot > 0) {
      beanPackageName = fullBeanClassName.substring(0,lastDot);
      beanClassName = fullBeanClassName.substring(lastDot+1);
    }

    // build classpath
    List classpathEntries = buildClasspath();

    // create and compile bean class

    JarEntryInfo beanClassInfo = null;
    IDocument ejbJar;
    IDocument webLogicEJBJar;

    try {
      // The bean is compiled before any descriptor is touched, so a compile error stops the build
      // before any jar file is created.
      beanClassInfo = generateAndCompileBeanClass(beanPackageName, beanClassName, classpathEntries, useTempDir);
      ejbJar = null;
      webLogicEJBJar = null;
    } catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450114Loggable(String.valueOf(e),e).getMessageText(), e);
    }
             
    // clone both descriptor templates

    try {
      // Cloning gives this call its own editable copies and leaves the cached templates unchanged
      // for later compiles.
      ejbJar = (IDocument)c_ejbJarTemplate.clone();
      webLogicEJBJar = (IDocument)c_webLogicEJBJarTemplate.clone();
    } catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450115Loggable(String.valueOf(e),e).getMessageText(), e);
    }

    // Null when the view has no service adapter or no matching connection factory; that null is
    // what removes the resource-ref and reference-descriptor blocks from both descriptors below.
    String serviceFactoryJNDIName = getServiceFactoryJNDIName(avd, appName, resourcesJar);
    // the resRefName for the service factory is constant
    String serviceFactoryResRefName = ApplicationViewUtils.getServiceConnectionFactoryResRefName();
    // Either "Required" or "Supports", decided from the adapter's transaction support.
    String transAttribute = getServiceFactoryTransAttribute(avd, resourcesJar);

    // fill in ejb-jar.xml
    try {

      String xpath = null;
      // The positional paths below assume session[1] is the stateless bean and session[2] the
      // stateful one, so the template must hold exactly those two.
      DocumentData beans = ejbJar.getDocumentData("/ejb-jar/enterprise-beans/session");
      // the template must hold exactly two session beans
      if (beans.getType() != DocumentData.TYPE_NODESET || beans.toNodeSet().getLength() != 2) {
        throw new IllegalArgumentException(AILogger.msg450116Loggable(String.valueOf(beans.toNodeSet().getLength())).getMessageText());
      }

      ejbJar.setStringInFirst("/ejb-jar/display-name", avd.getQualifiedName().toString());

      // Both beans share the same generated class; only their EJB names differ.
      ejbJar.setStringInFirst("/ejb-jar/enterprise-beans/session[1]/ejb-name", statelessEJBName);
      ejbJar.setStringInFirst("/ejb-jar/enterprise-beans/session[1]/ejb-class", fullBeanClassName);
      ejbJar.setStringInFirst("/ejb-jar/assembly-descriptor/container-transaction[1]/trans-attribute", transAttribute);
      if (serviceFactoryJNDIName == null) {
        // Without a service factory the bean keeps no resource reference, so deployment needs no
        // connection factory in JNDI.
        ejbJar.removeDocumentData("/ejb-jar/enterprise-beans/session[1]/resource-ref");
      }
      else {
        xpath = "/ejb-jar/enterprise-beans/session[1]/resource-ref/res-ref-name";
        ejbJar.setStringInFirst(xpath, serviceFactoryResRefName);
        xpath = "/ejb-jar/enterprise-beans/session[1]/resource-ref/res-auth";
        // Container sign-on lets the container supply credentials for the reference; otherwise the
        // application supplies them.
        ejbJar.setStringInFirst(xpath, isContainerManagedSignOnEnabled ? "Container" : "Application");
      }
      // The predicate picks the env-entry whose name text is ApplicationName and sets only its
      // value, leaving the entry name unchanged.
      xpath = "/ejb-jar/enterprise-beans/session[1]/env-entry[env-entry-name/text()='ApplicationName']/env-entry-value";
      ejbJar.setStringInFirst(xpath, appName);
      xpath = "/ejb-jar/enterprise-beans/session[1]/env-entry[env-entry-name/text()='ApplicationViewName']/env-entry-value";
      ejbJar.setStringInFirst(xpath, avd.getQualifiedName().toString());

      ejbJar.setStringInFirst("/ejb-jar/enterprise-beans/session[2]/ejb-name", statefulEJBName);
      ejbJar.setStringInFirst("/ejb-jar/enterprise-beans/session[2]/ejb-class", fullBeanClassName);
      if (serviceFactoryJNDIName == null) {
        ejbJar.removeDocumentData("/ejb-jar/enterprise-beans/session[2]/resource-ref");
      }
      else {
        xpath = "/ejb-jar/enterprise-beans/session[2]/resource-ref/res-ref-name";
        ejbJar.setStringInFirst(xpath, serviceFactoryResRefName);
        xpath = "/ejb-jar/enterprise-beans/session[2]/resource-ref/res-auth";
        ejbJar.setStringInFirst(xpath, isContainerManagedSignOnEnabled ? "Container" : "Application");
      }
      xpath = "/ejb-jar/enterprise-beans/session[2]/env-entry[env-entry-name/text()='ApplicationName']/env-entry-value";
      ejbJar.setStringInFirst(xpath, appName);
      xpath = "/ejb-jar/enterprise-beans/session[2]/env-entry[env-entry-name/text()='ApplicationViewName']/env-entry-value";
      ejbJar.setStringInFirst(xpath, avd.getQualifiedName().toString());

      // The template ties its container-transaction methods to fixed placeholder EJB names; each
      // placeholder is matched by its text and replaced with the real name so the transaction
      // settings apply to the renamed beans.
      xpath = "assembly-descriptor/container-transaction/method[ejb-name/text()='AppName_AppViewName_ApplicationView']/ejb-name";
      ejbJar.setStringInFirst(xpath, statelessEJBName);
      xpath = "assembly-descriptor/container-transaction/method[ejb-name/text()='AppName_AppViewName_StatefulApplicationView']/ejb-name";
      ejbJar.setStringInFirst(xpath, statefulEJBName);
    } catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450117Loggable(String.valueOf(e),e).getMessageText(), e);
    }

    // fill in weblogic-ejb-jar.xml
    try {
      
      String xpath = null;
      // The same two-bean rule holds here, and bean [1] and [2] must line up with session[1] and
      // session[2] in ejb-jar.xml.
      DocumentData beans = webLogicEJBJar.getDocumentData("/weblogic-ejb-jar/weblogic-enterprise-bean");
      // the template must hold exactly two beans
      if (beans.getType() != DocumentData.TYPE_NODESET || beans.toNodeSet().getLength() != 2) {
        throw new IllegalArgumentException(AILogger.msg450118Loggable(String.valueOf(beans.toNodeSet().getLength())).getMessageText());
      }

      webLogicEJBJar.setStringInFirst("/weblogic-ejb-jar/weblogic-enterprise-bean[1]/ejb-name", statelessEJBName);
      // The JNDI name is set equal to the EJB name, so clients look the stateless bean up by that
      // name.
      webLogicEJBJar.setStringInFirst("/weblogic-ejb-jar/weblogic-enterprise-bean[1]/jndi-name", statelessEJBName);
      if (serviceFactoryJNDIName == null) {
        webLogicEJBJar.removeDocumentData("/weblogic-ejb-jar/weblogic-enterprise-bean[1]/reference-descriptor");
      }
      else {
        xpath = "/weblogic-ejb-jar/weblogic-enterprise-bean[1]/reference-descriptor/resource-description/jndi-name";
        // Maps the bean's resource reference to the factory's full JNDI name built by
        // getServiceFactoryJNDIName.
        webLogicEJBJar.setStringInFirst(xpath, serviceFactoryJNDIName);
      }

      webLogicEJBJar.setStringInFirst("/weblogic-ejb-jar/weblogic-enterprise-bean[2]/ejb-name", statefulEJBName);
      webLogicEJBJar.setStringInFirst("/weblogic-ejb-jar/weblogic-enterprise-bean[2]/jndi-name", statefulEJBName);
      if (serviceFactoryJNDIName == null) {
        webLogicEJBJar.removeDocumentData("/weblogic-ejb-jar/weblogic-enterprise-bean[2]/reference-descriptor");
      }
      else {
        xpath = "/weblogic-ejb-jar/weblogic-enterprise-bean[2]/reference-descriptor/resource-description/jndi-name";
        webLogicEJBJar.setStringInFirst(xpath, serviceFactoryJNDIName);
      }
    } catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450119Loggable(String.valueOf(e),e).getMessageText(), e);
    }

    // create the intermediate ejb jar file in the temp dir

    FileOutputStream fos = null;
    JarOutputStream jos = null;
    OutputStreamWriter osw = null;
    
    // The stateless EJB name is the base for both the intermediate jar "_<name>-ejb.jar" and the
    // final "<name>-ejb.jar".
    String baseJarName = statelessEJBName;

    File jarFile = new File(useTempDir, "_" + baseJarName +"-ejb.jar");

    try {
      fos = new FileOutputStream(jarFile);
      jos = new JarOutputStream(fos);
      // The writer sits on top of the jar stream, so text goes into whichever entry is current;
      // each entry's text is flushed before the next putNextEntry, otherwise buffered characters
      // would land in the following entry.
      osw = new OutputStreamWriter(jos, "UTF8");

      // Holds the names of entries already written here, so the copy from the resources jar skips
      // them; JarOutputStream rejects a second entry with the same name.
      List reservedEntries = new LinkedList();

      // write the manifest
      String mf = createManifest();
      JarEntry mfEntry = new JarEntry("META-INF/MANIFEST.MF");
      jos.putNextEntry(mfEntry);
      reservedEntries.add(mfEntry.toString());
      osw.write(mf);
      osw.flush();

      // write the ejb-jar.xml
      JarEntry ejbJarEntry = new JarEntry("META-INF/ejb-jar.xml");
      jos.putNextEntry(ejbJarEntry);
      reservedEntries.add(ejbJarEntry.toString());
      // this forces the writing of the UTF8 header info into the ejb-jar.xml
      ((Document)ejbJar).setEncoding("UTF8");
      ejbJar.toXML(osw);
      osw.flush();

      // write the weblogic-ejb-jar.xml
      JarEntry webLogicEJBJarEntry = new JarEntry("META-INF/weblogic-ejb-jar.xml");
      jos.putNextEntry(webLogicEJBJarEntry);
      reservedEntries.add(webLogicEJBJarEntry.toString());
      // this forces the writing of the UTF8 header info into the weblogic-ejb-jar.xml
      ((Document)webLogicEJBJar).setEncoding("UTF8");
      webLogicEJBJar.toXML(osw);
      osw.flush();
      
      // write the compiled bean
      JarEntry beanClassJarEntry = new JarEntry(beanClassInfo.jarEntryName);
      jos.putNextEntry(beanClassJarEntry);
      reservedEntries.add(beanClassJarEntry.toString());
      // Raw bytes of the compiled class file go straight into the open entry; the writer is not
      // used for binary content.
      writeFileToJar(beanClassInfo.file, jos);
      jos.flush();

      // write all other entries in the resources jar
      if (!resourcesJar.setLastModified(System.currentTimeMillis())) {
        throw new Exception("Error deleting resource jar right BEFORE writeJarContentsToJar: " + resourcesJar);
      }
      writeJarContentsToJar(resourcesJar, reservedEntries, jos);
      if (!resourcesJar.setLastModified(System.currentTimeMillis())) {
        throw new Exception("Error deleting resource jar right after writeJarContentsToJar: " + resourcesJar);
      }
      jos.flush();
    } catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450120Loggable(String.valueOf(jarFile),String.valueOf(e),e).getMessageText(), e);
    } finally {
      // Closing the writer also closes the jar stream and file beneath it; the file stream is
      // closed on its own only when the jar stream was never created.
      if (osw != null) try { osw.close(); } catch (Exception e) {} 
      if (jos != null) try { jos.close(); } catch (Exception e) {} 
      else if (fos != null) try { fos.close(); } catch (Exception e) {} 
    }


    // run weblogic ejbc on the intermediate jar and copy the result into the target dir

    File ejbJarFile = new File(targetDir, baseJarName + "-ejb.jar");
    File tempEjbJarFile = new File(tempDir, baseJarName + "-ejb.jar");
    File ret = ejbJarFile;

    // With overwrite false, an existing jar in targetDir is returned unchanged and ejbc is not
    // run.
    if (!ejbJarFile.exists() || overwrite) {
      try {
        // The two file arguments are the intermediate jar as input and the file in tempDir as
        // ejbc's output.
        String[] ejbcArgs = {
          "-noexit",
          "-nowarn",
          jarFile.toString(),
          tempEjbJarFile.toString()
        };
        ejbc.main(ejbcArgs);
      } catch (Exception e) {
        throw new ApplicationViewException(AILogger.msg450121Loggable(String.valueOf(jarFile),String.valueOf(tempEjbJarFile),String.valueOf(e),e).getMessageText(), e);
      }

      try {
        // The copy overwrites any existing file at the target path with the ejbc output.
        copyFileInPlace(tempEjbJarFile, ejbJarFile);
      } catch (Exception e) {
        throw new ApplicationViewException(AILogger.msg450122Loggable(String.valueOf(tempEjbJarFile),String.valueOf(ejbJarFile),String.valueOf(e),e).getMessageText(), e);
      }
    }

    // clean up the temporary files
    JarUtils.deleteDirectory(useTempDir);
    tempEjbJarFile.delete();
    resourcesJar.delete();
    return ret;
  }

  /**
   * Writes a Java source file for the bean under tempDir, compiles it into tempDir/classes and
   * returns the class file with its jar entry name. Throws if the compiler reports failure or if
   * the class file is not found at the path derived from the package.
   */
  private JarEntryInfo generateAndCompileBeanClass(String beanPackageName, 
                                                   String beanClassName, 
                                                   List classpathEntries, 
                                                   File tempDir)
    throws Exception
  {
    JarEntryInfo info = new JarEntryInfo();
    info.useFile = true;
    File classesDir = prepClassesDir(tempDir);
    // Slash-separated path for both the source and class files: package "a.b" and class "MyBean"
    // give "a/b/MyBean", and with no package it is "/MyBean".
    String baseFilename = ((beanPackageName != null) && (beanPackageName.length() > 0) ? beanPackageName.replace('.','/') : "") + "/" 
                         + beanClassName;
    info.jarEntryName = baseFilename + ".class";
    String javaFilename = tempDir.getAbsolutePath() + "/" + baseFilename + ".java";
    String classFilename = classesDir.getAbsolutePath() + "/" + baseFilename + ".class";
    File javaFile = new File(javaFilename);
    info.file = new File(classFilename);

    // hand-write a really simple class that extends ApplicationViewBean and deploys/undeploys
    // the application view through its inherited methods
    javaFile.getParentFile().mkdirs();
    PrintWriter pw = new PrintWriter(new FileWriter(javaFile),true);
    if ((beanPackageName != null) && (beanPackageName.length() > 0)) {
      pw.println("package " + beanPackageName + ";");
    }
    pw.println("import javax.ejb.CreateException;");
    pw.println("import javax.ejb.EJBException;");
    pw.println("import com.bea.wlai.appview.ApplicationViewBean;");
    pw.println("public class " + beanClassName + " extends ApplicationViewBean");
    pw.println("{");
    // In the generated class, these statics are shared by all bean instances loaded by the same
    // class loader: the first ejbCreate deploys the view, each create adds one to the count, and
    // the remove that brings the count back to zero undeploys it.
    pw.println("  private static boolean c_deployed = false;");
    pw.println("  private static int c_beanCount = 0;");
    // new String makes a distinct lock object instead of the interned literal, which any other
    // code holding the same literal could lock.
    pw.println("  private static String c_deployMonitor = new String(\"deployMonitor\");");
    pw.println("  public " + beanClassName + "()");
    pw.println("  {");
    pw.println("  }");
    pw.println("  public void ejbCreate() throws CreateException");
    pw.println("  {");
    // Stores the bean class's own loader in the inherited m_loader field before the parent's
    // ejbCreate runs.
    pw.println("    m_loader = getClass().getClassLoader();");
    pw.println("    super.ejbCreate();");
    pw.println("    synchronized(c_deployMonitor)");
    pw.println("    {");
    pw.println("      if (!c_deployed)");
    pw.println("      {");
    pw.println("        deployApplicationView();");
    pw.println("        c_deployed = true;");
    pw.println("      }"); 
    pw.println("      c_beanCount++;");
    pw.println("    }");
    pw.println("  }");
    pw.println("  public void ejbRemove() throws EJBException");
    pw.println("  {");
    pw.println("    super.ejbRemove();");
    pw.println("    synchronized(c_deployMonitor)");
    pw.println("    {");
    pw.println("      c_beanCount--;");
    pw.println("      if (c_beanCount == 0 && c_deployed)");
    pw.println("      {");
    pw.println("        undeployApplicationView();");
    pw.println("        c_deployed = false;");
    pw.println("      }");
    pw.println("    }");
    pw.println("  }");
    pw.println("}");
    pw.flush();
    pw.close();

    // Class files go under classesDir; compiler messages go to standard out and standard error.
    JavaCompiler compiler = new JavaCompiler(classesDir,new PrintWriter(System.out,true),new PrintWriter(System.err,true));
    List files = new ArrayList();
    files.add(javaFile);
    if (!compiler.compile(files, classpathEntries, true)) {
      throw new ApplicationViewException(AILogger.msg450123Loggable().getMessageText());
    }
    // Checks the exact expected path as well, since a mismatch between package and directory would
    // leave the class file somewhere else.
    if (!info.file.exists()) {
      throw new ApplicationViewException(AILogger.msg450124Loggable(String.valueOf(info.file)).getMessageText());
    }
    // The source is deleted only after a successful compile; on failure it stays in the scratch
    // directory.
    javaFile.delete();

    return info;
  }

  /**
   * Returns tempDir/_compilerTemp, first deleting any existing copy. mkdir creates one level only,
   * so tempDir itself must already exist or the existence check throws.
   */
  private File prepTempDir(File tempDir) throws ApplicationViewException
  {
    String dirName = "_compilerTemp";
    File useTempDir = new File(tempDir,dirName);
    if (useTempDir.exists() && !com.bea.util.JarUtils.deleteDirectory(useTempDir)) {
      throw new ApplicationViewException(AILogger.msg450125Loggable(String.valueOf(tempDir),String.valueOf(dirName),String.valueOf(useTempDir)).getMessageText());
    }
    useTempDir.mkdir();
    if (!useTempDir.exists()) {
      throw new ApplicationViewException(AILogger.msg450126Loggable(String.valueOf(tempDir),String.valueOf(dirName),String.valueOf(useTempDir)).getMessageText());
    }
    return useTempDir;
  }

  /**
   * Same wipe-and-create pattern as prepTempDir, for the classes subdirectory that receives
   * compiler output; failures are thrown as IllegalArgumentException.
   */
  private File prepClassesDir(File tempDir) throws Exception
  {
    File classesDir = new File(tempDir, "classes");
    if (classesDir.exists() && !com.bea.util.JarUtils.deleteDirectory(classesDir)) {
      throw new IllegalArgumentException(AILogger.msg450127Loggable(String.valueOf(tempDir),String.valueOf(classesDir)).getMessageText());
    }
    classesDir.mkdir();
    if (!classesDir.exists()) {
      throw new IllegalArgumentException(AILogger.msg450128Loggable(String.valueOf(tempDir),String.valueOf(classesDir)).getMessageText());
    }
    return classesDir;
  }

  /**
   * The app view jar comes first, followed by each entry of java.class.path split on the platform
   * path separator, so the generated bean can resolve its parent class and the EJB interfaces.
   */
  private List buildClasspath() throws ApplicationViewException
  {
    List classpath = new ArrayList();
    // JarFile.getName gives the path the jar was opened with, which is turned back into a File.
    classpath.add(new File(getAppViewJarFile().getName()));
    String java_classpath = System.getProperty("java.class.path");
    StringTokenizer st = new StringTokenizer(java_classpath,File.pathSeparator);
    while (st.hasMoreTokens()) {
      String token = st.nextToken();
      File entry = new File(token);
      classpath.add(entry);
    }
    return classpath;
  }

  /**
   * Finds the app view jar the first time it is needed: wli.home is used when set, otherwise
   * wl.home plus "/integration", so wl.home=/opt/wl resolves to
   * /opt/wl/integration/lib/wlai-appview.jar. Throws if neither property is set or if the
   * directory or jar is missing.
   */
  private JarFile getAppViewJarFile() throws ApplicationViewException
  {
    if (c_appViewJarFile == null) {
      
      String wliHomePath = System.getProperty("wli.home");
      if (wliHomePath == null) {
        String wlHomePath = System.getProperty("wl.home");
        if (wlHomePath == null) {
          throw new IllegalStateException(AILogger.msg450129Loggable().getMessageText());
        }
        wliHomePath = wlHomePath + "/integration";
      }
      File wliHome = new File(wliHomePath);
      if (!wliHome.exists()) {
        throw new IllegalArgumentException(AILogger.msg450130Loggable(String.valueOf(wliHome)).getMessageText());
      }
      File appViewJarFile = new File(wliHome, "lib/" + APPVIEW_JAR_NAME);
      if (!appViewJarFile.exists()) {
        throw new IllegalStateException(AILogger.msg450131Loggable(String.valueOf(appViewJarFile)).getMessageText());
      }
      c_appViewJarFile = null;      
      try {
        c_appViewJarFile = new JarFile(appViewJarFile);
      } catch (Exception e) {
        throw new ApplicationViewException(AILogger.msg450132Loggable(String.valueOf(appViewJarFile),String.valueOf(e),e).getMessageText(), e);
      }
    }
    return c_appViewJarFile;
  }
    
  /**
   * Reloads both templates whenever either one is null, so they are always parsed as a pair from
   * the same app view jar.
   */
  private synchronized void loadEJBDescriptors() throws ApplicationViewException {

    InputStream is = null;

    try {
      if ((c_ejbJarTemplate == null) || (c_webLogicEJBJarTemplate == null)) {
        JarFile jarFile = getAppViewJarFile();
        String ejbJarTemplateName = "com/bea/wlai/appview/META-INF/ejb-jar.xml";        
        String webLogicEJBJarTemplateName = "com/bea/wlai/appview/META-INF/weblogic-ejb-jar.xml";
        is = getJarEntryAsStream(jarFile, ejbJarTemplateName);
        if (is == null) throw new IllegalStateException(AILogger.msg450133Loggable(String.valueOf(ejbJarTemplateName)).getMessageText());
        InputSource isrc = new InputSource(is);
        c_ejbJarTemplate = DocumentFactory.createDocument(isrc);
        // Sets the DOCTYPE identifiers on the parsed template so the descriptors serialized from
        // its clones carry the EJB 2.0 doctype.
        c_ejbJarTemplate.setPublicID("-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN");
        c_ejbJarTemplate.setSystemID("http://java.sun.com/dtd/ejb-jar_2_0.dtd");
        // The stream is closed and set to null after each parse, so the finally block closes only
        // a stream left open by an exception.
        is.close();
        is = null;
        
        is = getJarEntryAsStream(jarFile, webLogicEJBJarTemplateName);
        if (is == null) throw new IllegalStateException(AILogger.msg450134Loggable(String.valueOf(webLogicEJBJarTemplateName)).getMessageText());
        isrc = new InputSource(is);
        c_webLogicEJBJarTemplate = DocumentFactory.createDocument(isrc);
        // The server-specific descriptor gets its own DOCTYPE identifiers in the same way.
        c_webLogicEJBJarTemplate.setPublicID("-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB//EN");
        c_webLogicEJBJarTemplate.setSystemID("http://www.bea.com/servers/wls810/dtd/weblogic-ejb-jar.dtd");
        is.close();
        is = null;
      }
    } catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450135Loggable(String.valueOf(e),e).getMessageText(), e);
    } finally {
      if (is != null) try { is.close(); } catch (Exception e) {} 
    }
  }

  /**
   * Minimal manifest with an empty Class-Path attribute, written as the first entry of the
   * intermediate jar.
   */
  private String createManifest() {
    return "Manifest-Version: 1.0" + "\n" + "Class-Path: " + "\n";
  }

  /**
   * Throws instead of returning null when the entry is missing, and wraps any failure to open the
   * entry's stream.
   */
  private InputStream getJarEntryAsStream(JarFile jarFile, String resourceName) throws ApplicationViewException {

    JarEntry entry = jarFile.getJarEntry(resourceName);
    if (entry == null) {
      throw new ApplicationViewException(AILogger.msg450136Loggable(String.valueOf(resourceName),String.valueOf(jarFile.getName())).getMessageText());
    }
    InputStream is = null;
    try {
      is = jarFile.getInputStream(entry);
    } catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450137Loggable(String.valueOf(entry),String.valueOf(e),e).getMessageText(), e);
    }        
    return is;
  }

  /**
   * Reads a whole jar entry into memory and returns it in byte form (useFile false) under the same
   * entry name.
   */
  private JarEntryInfo getJarEntryInfoForClass(JarFile jarFile, String resourceName) throws ApplicationViewException {

    InputStream is = null;
    ByteArrayOutputStream baos = null;

    try {
      is = getJarEntryAsStream(jarFile, resourceName);
      int read = 0;
      byte[] buf = new byte[2048];
      baos = new ByteArrayOutputStream();
      // Reads until read returns -1 at end of stream; the buffer is appended in chunks of up to
      // 2048 bytes.
      while ((read = is.read(buf)) > 0) {
        baos.write(buf, 0, read);
      }
      baos.flush();
      JarEntryInfo info = new JarEntryInfo();
      info.useFile = false;
      info.content = baos.toByteArray();
      info.jarEntryName = resourceName;
      return info;
    }
    catch (Exception e) {
      throw new ApplicationViewException(AILogger.msg450138Loggable(String.valueOf(resourceName),String.valueOf(e),e).getMessageText(), e);
    }
    finally {
      if (is != null) try { is.close(); } catch (Exception e) {} 
      if (baos != null) try { baos.close(); } catch (Exception e) {} 
    }
      
  }

  /**
   * Copies a file's bytes into the jar entry that is currently open; the caller must call
   * putNextEntry first, and neither the entry nor the stream is closed here.
   */
  public void writeFileToJar(File file, JarOutputStream jos) throws IOException
  {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      byte[] buf = new byte[2048];
      int read = 0;
      while ((read = fis.read(buf)) > 0) {
        jos.write(buf,0,read);
      }
    }
    finally {
      if (fis != null) try { fis.close(); } catch (Exception e) {}
    }
  }

  /**
   * Copies every entry of the given jar whose name is not in reservedEntries, with its metadata,
   * into the output jar. JarInputStream reads a leading manifest itself and does not return it as
   * an entry.
   */
  public void writeJarContentsToJar(File file, List reservedEntries, JarOutputStream jos) throws IOException {
    FileInputStream fis = null;
    JarInputStream jis = null;
    try {
      fis = new FileInputStream(file);
      jis = new JarInputStream(fis);
      JarEntry entry = null;
      while ((entry = jis.getNextJarEntry()) != null) {
        // ZipEntry.toString returns the entry name, so this compares names with those recorded by
        // compileApplicationView.
        if (!reservedEntries.contains(entry.toString())) {
          jos.putNextEntry(entry);
          byte[] buf = new byte[2048];
          int read = 0;
          while ((read = jis.read(buf)) > 0) {
            jos.write(buf,0,read);
          }
        }
      }
    } finally {
      if (fis != null) try { fis.close(); } catch (Exception e) {}
      if (jis != null) try { jis.close(); } catch (Exception e) {}
    }
  }

  /**
   * Copies srcFile byte for byte to destFile, truncating any existing content of destFile first.
   */
  public void copyFileInPlace(File srcFile, File destFile) throws IOException
  {
    FileInputStream fis = null;
    FileOutputStream fos = null;
    try {
      fis = new FileInputStream(srcFile);
      fos = new FileOutputStream(destFile);
      byte[] buf = new byte[2048];
      int read = 0;
      while ((read = fis.read(buf)) > 0) {
        fos.write(buf,0,read);
      }
    }
    finally {
      if (fis != null) try { fis.close(); } catch (Exception e) {}
      if (fos != null) try { fos.close(); } catch (Exception e) {}
    }
  }

  /**
   * Builds the factory's full JNDI name from the application's root name and the factory's
   * relative name joined by a dot; a root of "app" and a relative name "cf" give "app.cf". Returns
   * null when getServiceFactory finds nothing.
   */
  private String getServiceFactoryJNDIName(IApplicationViewDescriptor avd, String appName, File resourcesJar)
    throws ApplicationViewException
  {
    String jndiName = null;
    IConnectionFactoryDescriptor cfd = getServiceFactory(avd, resourcesJar);
    if (cfd != null) {
      jndiName = ApplicationViewUtils.getApplicationRootJNDIName(appName) + "." + cfd.getRelativeJNDIName();
    }
    return jndiName;
  }

  /**
   * Returns "Required" only when the adapter's transaction support is exactly "XATransaction"; any
   * other value, a null value or no service adapter at all gives "Supports".
   */
  private String getServiceFactoryTransAttribute(IApplicationViewDescriptor avd, File resourcesJar)
    throws ApplicationViewException
  {
    String transAttribute = "Supports";
    IAdapterDescriptor ad = getServiceAdapterInstance(avd, resourcesJar);
    if (ad != null) {
      String transactionSupport = ad.getTransactionSupport();
      if ((transactionSupport != null) && transactionSupport.equals("XATransaction")) {
        transAttribute = "Required";
      }
      else {
        transAttribute = "Supports";
      }
    }
    return transAttribute;
  }

  /**
   * Looks up the view's service connection factory by name, then returns the adapter descriptor's
   * factory with that same name. Null when the adapter, the view's factory entry or the adapter's
   * matching factory is missing.
   */
  private IConnectionFactoryDescriptor getServiceFactory(IApplicationViewDescriptor avd, File resourcesJar)
    throws ApplicationViewException
  {
    IConnectionFactoryDescriptor cfd = null;
    IAdapterDescriptor ad = getServiceAdapterInstance(avd, resourcesJar);
    if (ad != null) {
      IApplicationViewDescriptor.IConnectionFactory serviceFactory = avd.getConnectionFactory(avd.getServiceConnectionFactoryName());
      if (serviceFactory != null) {
        cfd = ad.getConnectionFactory(serviceFactory.getName());
      }
    }
    return cfd;
  }

  /**
   * Reads the service adapter's descriptor from the resources jar and parses it as UTF-8 XML. Each
   * call reopens the jar, and a single compile calls this twice, once for the transaction
   * attribute and once for the factory. Returns null only when the view names no service adapter
   * instance.
   */
  private IAdapterDescriptor getServiceAdapterInstance(IApplicationViewDescriptor avd, File resourcesJar)
    throws ApplicationViewException
  {
    IAdapterDescriptor ad = null;
    IApplicationViewDescriptor.IAdapterInstance serviceAdapter = avd.getAdapterInstance(avd.getServiceAdapterInstanceName());
    if (serviceAdapter == null) return ad;
    
    String serviceAdapterName = serviceAdapter.getName();
    QualifiedName serviceAdapterQName = 
      RuntimeRepository.getRuntimeQualifiedNameFromString(serviceAdapterName);
    
    String adName = RepositoryUtils.createChildFilenameForNamespaceObject(serviceAdapterQName.getName(), "Adapter");
    String namespace = null;
    if (!serviceAdapterQName.getNamespace().isRoot()) {
      namespace = serviceAdapterQName.getNamespace().toString();
      namespace = namespace.replace('.', '/');
    }
      
    // Entry path is "wlai-repository/" plus the namespace with dots turned into slashes plus the
    // adapter file name: namespace "a.b" gives "wlai-repository/a/b/<adName>", and the root
    // namespace gives "wlai-repository/<adName>".
    String adEntryName = "wlai-repository/";
    if ((namespace != null) && (namespace.length() > 0)) adEntryName += (namespace + "/");
    adEntryName += adName;
       
    InputStream is = null;
    JarFile jarFile = null;
      
    try {
      jarFile = new JarFile(resourcesJar);
      JarEntry adEntry = jarFile.getJarEntry(adEntryName);
      if (adEntry == null) {
        // This exception is caught by the handler below and rethrown as a new
        // ApplicationViewException built from its message.
        throw new ApplicationViewException(AILogger.msg450919Loggable(adName,adEntryName,avd.getQualifiedName().toString()).getMessageText());              
      }
      is = jarFile.getInputStream(adEntry);

      ad = new AdapterDescriptor("new");
      ad.fromXML(new InputStreamReader(is, "UTF8"));
    } catch(Exception e) {         
      throw new ApplicationViewException(AILogger.msg450920Loggable(adName,adEntryName,avd.getQualifiedName().toString(),e.getMessage(),e).getMessageText());       
    } finally {
      if (is != null) try { is.close(); } catch (Exception e) {}
      if (jarFile != null) try { jarFile.close(); } catch (Exception e) {}
    }
    return ad;
  }

  /**
   * Command-line driver taking app name, resources jar, EAR root, view name, target dir and temp
   * dir. The descriptor is loaded through a class loader on <EAR root>/Resources, and each pass
   * compiles with container sign-on off and overwrite on.
   */
  public static void main(String[] args) {

    if (args.length < 6) {
      System.out.println("Usage: ApplicationViewCompiler <app name> <resources jar file> <ear root dir> <appview name> <target dir> <temp dir> [timeMultipleRuns]");
      System.exit(1);
    }
    try {
      String appName = args[0];
      File resourcesJar = new File(args[1]);
      File rootDir = new File(args[2] + "/" +  "Resources");
      String appViewName = args[3];
      File targetDir = new File(args[4]);
      File tempDir = new File(args[5]);
      // Repeated timing is enabled only when the seventh argument is exactly "timeMultipleRuns".
      boolean timeMultipleRuns = (args.length > 6) && args[6].equals("timeMultipleRuns");

      long[] elapsedTimes = new long[5];
      
      // The trailing slash makes URLClassLoader treat the URL as a directory of classes and
      // resources rather than as a jar.
      URL[] urls = new URL[] { new URL("file://" + rootDir.getCanonicalPath() + "/") };
      System.out.println("Compiling using resource classpath: " + urls[0]);
      URLClassLoader loader = new URLClassLoader(urls);

      int pos = 0;
      boolean done = false;
      while (!done) {
        long startTime = System.currentTimeMillis();
        System.out.println("Getting descriptor");
        IApplicationViewDescriptor avd = RuntimeRepository.getApplicationViewDescriptor(appViewName, loader);
        System.out.println("Done getting descriptor");
        ApplicationViewCompiler compiler = new ApplicationViewCompiler();
        File ejbJarFile = compiler.compileApplicationView(avd, resourcesJar, false, appName, targetDir, tempDir, true);
        long endTime = System.currentTimeMillis();
        elapsedTimes[pos] = endTime - startTime;
        System.out.println("Compiled ApplicationView to EJB jar: " + ejbJarFile.getName() + " in " + elapsedTimes[pos] + " ms.");
        pos++;
        // Stops after one pass unless timing is enabled, and then after five passes, the length of
        // elapsedTimes, so pos never goes past the end of the array.
        if (!timeMultipleRuns || (pos == elapsedTimes.length)) {
          done = true;
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
