/*
 * Builds an EAR for an inbound EJB proxy service by generating bean sources and deployment
 * descriptors into a temporary directory and then running the "build" target of a bundled Ant
 * build file. generate is the entry point. It calls prepareProject, which writes the EJB 2.1 or
 * 3.0 artifacts under gen-src, copies build.xml, writes a manifest and configures an Ant Project
 * through user properties. generate then attaches an ErrorListener, runs the build and checks that
 * the EAR exists. Ant failures pass through handleException, which adds the error-level messages
 * the listener collected. With debugging on, DebugLogger sends Ant output to build_log.txt in the
 * temporary directory, and error messages point to that file.
 */
package com.bea.wli.sb.transports.jejb.gen.inb;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.gen.inb.velo.EjbInbVeloGentor;
import com.bea.wli.sb.transports.jejb.gen.model.ClassNameInfo;
import com.bea.wli.sb.transports.jejb.gen.model.EjbInfo;
import com.bea.wli.sb.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.input.DefaultInputHandler;

public class ProjectGenerator
{
  /**
   * Classpath resource path of the Ant build file; it is copied to disk as build.xml because
   * ProjectHelper.configureProject parses it from a File.
   */
  private static final String ANT_BUILD_FILE =
      "com/bea/wli/sb/transports/jejb/build.xml";
  /**
   * Debug log file name inside the temporary directory, written by DebugLogger and quoted in error
   * messages.
   */
  private static final String BUILD_LOG_NAME = "build_log.txt";

  /**
   * All files are written before configureProject parses build.xml: generated sources, build.xml
   * itself and the manifest. User properties are also set before parsing, because Ant user
   * properties cannot be overridden by property tasks in the build file.
   */
  private Project prepareProject(
    Ref svcRef,
    Ref wsdlRef,
    File tmpDir,
    File ejbClientJar,
    LinkedHashSet<String> classpath,
    EjbInfo ejbInfo,
    String jndiName,
    String defTxAttr,
    String targetNS,
    boolean is30,
    boolean useGlobalXMLBeans,
    String applicationName)  throws IOException, TransportException {

    String tmpDirPath          = tmpDir.getCanonicalPath();
    // The class full name doubles as the encoded service name; for "a.b.Svc" the client jar name
    // becomes "a.b.Svc.jar", and the bean class becomes "a.b.SvcBean".
    String encodedSvcName      = ejbInfo.getClassInfo().getClassNameInfo().getClassFullName();
    String ejbClientJarName = encodedSvcName + ".jar";

    // gen-src receives the ejb and app trees and META-INF/MANIFEST.MF; the result of mkdirs is not
    // checked.
    final File tmpGenSrcDir = new File(tmpDir, "gen-src");
    tmpGenSrcDir.mkdirs();

    //Generate scripts and beans
    if (is30) {
      generateEjb30Artifacts(svcRef, wsdlRef, ejbInfo, tmpGenSrcDir, encodedSvcName, jndiName, defTxAttr, targetNS
              , useGlobalXMLBeans);
    }else {
      generateEjb21Artifacts(svcRef, wsdlRef, ejbInfo, tmpGenSrcDir, encodedSvcName, jndiName, defTxAttr, targetNS
              , useGlobalXMLBeans);
    }

    //Copy build.xml
    copyResourceToTmpDir(ANT_BUILD_FILE, tmpDirPath, "build.xml");

    Project project = new Project();
    // Tasks load classes through the calling thread's context class loader rather than Ant's own
    // loader.
    project.setCoreLoader(Thread.currentThread().getContextClassLoader());
    project.setInputHandler(new DefaultInputHandler());
    project.init();
    // Added before configureProject, so messages logged while parsing build.xml also reach
    // build_log.txt.
    if (JEJBTransportUtils.isDebugEnabled()) {
      project.addBuildListener(new DebugLogger(tmpDir));
    }

    String platformHome = System.getProperty("platform.home");
    // platform.home is required only when the transport manager is online and the node manager
    // flag is false; otherwise the build proceeds with it possibly null.
    if (platformHome == null && !TransportManagerHelper.isOffline() && !Boolean.getBoolean("weblogic.nodemanager.ServiceEnabled")) {
      if (JEJBTransportUtils.isDebugEnabled()) {
        JEJBTransportUtils.debug("Prepare Project: platform.home property is null");
      }
      throw new IOException("Make sure the platform.home property is set correctly");
    }

    // weblogic.home falls back to platform.home; when both are null the property is simply not
    // set.
    String weblogicHome = System.getProperty("weblogic.home");
    if (weblogicHome == null && platformHome != null)
      weblogicHome = platformHome;

    if (weblogicHome != null)
      project.setUserProperty("weblogic.home", weblogicHome);

    String ejbClientJarPath = ejbClientJar.getAbsolutePath();
    project.setUserProperty("ejb.client.orig.jar", ejbClientJarPath);
    project.setUserProperty("ejb.client.jar.name", ejbClientJarName);
    project.setUserProperty("workingdir", tmpDirPath);
    project.setUserProperty("gen-src.dir", tmpGenSrcDir.getAbsolutePath());
    project.setUserProperty("ejb.generated.jar.name", ejbInfo.getClassInfo().getClassNameInfo().getClassFullName() + ".jar");
    project.setUserProperty("encodedName", encodedSvcName);
    // generate reads ear.file back to find the archive; for applicationName "MyApp" it looks for
    // "MyApp.ear".
    project.setUserProperty("ear.file", applicationName + ".ear");

    // Add build.xml file
    File buildFile = new File(tmpDirPath, "build.xml");
    // Ant's standard ant.file property is set to the copied build file before it is parsed.
    project.setUserProperty("ant.file", buildFile.getAbsolutePath());

    final String alsbHome = PlatformFactory.get().getOSBInstallDirectory();

    if(alsbHome != null)
    {
      project.setUserProperty("alsb.home", alsbHome);
    }
    // Writes the manifest and passes the absolute, path-separated classpath to the build as
    // dependent.jars.path.
    String classpathAsString = createManifestFileWithClasspathEntries(classpath, tmpDir, tmpGenSrcDir, ejbClientJarName);
    project.setUserProperty("dependent.jars.path", classpathAsString);
    ProjectHelper.configureProject(project, buildFile);

    return project;
  }

  /**
   * Constructs the generator with the 3.0 flag false, then lays out ejb/<package path> for the
   * bean source, ejb/META-INF for the EJB descriptors and app/META-INF for the application
   * descriptors.
   */
  private void generateEjb21Artifacts(
    Ref svcRef,
    Ref wsdlRef,
    EjbInfo ejbInfo,
    File baseDir,
    String svcName,
    String jndiName,
    String defTxAttr,
    String targetNS,
    boolean useGlobalXMLBeans) throws TransportException {

    // The bean class name is the service name plus "Bean"; its package path chooses the directory
    // and its class head names the .java file.
    ClassNameInfo beanClassNameInfo = new ClassNameInfo(svcName + "Bean");
    EjbInbVeloGentor gentor = null;

    try {
      gentor = new EjbInbVeloGentor(
              svcRef,
              wsdlRef,
              ejbInfo,
              jndiName,
              defTxAttr,
              targetNS,
              false,
              useGlobalXMLBeans);
    }catch (NoClassDefFoundError e) {
      // A NoClassDefFoundError is logged when debugging and rethrown unchanged; neither
      // prepareProject nor generate catches Errors at this stage, so it leaves generate as an
      // Error, not a TransportException.
      String veloGentorClassName = "com.bea.wli.sb.transports.jejb.gen.inb.velo.EjbInbVeloGentor";
      String errMsg = "Could not load class '" + veloGentorClassName + "'";
      if (JEJBTransportUtils.isDebugEnabled()) {
        JEJBTransportUtils.debug(errMsg, e);
      }
      throw e;
    }

    // Prepare the ejb directory.
    File ejbDir = new File(baseDir, "ejb");
    // Only the ejb directory goes through cleanDir; the app directory is reused as it is.
    JEJBTransportUtils.cleanDir(ejbDir);

    File beanDirFile = new File(ejbDir, beanClassNameInfo.getPackageFilePath());
    beanDirFile.mkdirs();
    File beanFile = new File(beanDirFile, beanClassNameInfo.getClassHead() + ".java");

    File metaInfDirFile = new File(ejbDir, "META-INF");
    metaInfDirFile.mkdirs();
    File ejbJarXmlFile = new File(metaInfDirFile, "ejb-jar.xml");
    File wlEjbJarXmlFile = new File(metaInfDirFile, "weblogic-ejb-jar.xml");

    // Prepare the application directory;
    File appDir = new File(baseDir, "app");
    File metaInfAppDir = new File(appDir, "META-INF");
    metaInfAppDir.mkdirs();
    File appXmlFile = new File(metaInfAppDir, "application.xml");
    File wlAppXmlFile = new File(metaInfAppDir, "weblogic-application.xml");

    // Generate the artifacts
    gentor.generateArtifact(beanFile, EjbInbVeloGentor.EjbInbArtifacts.BEAN);
    gentor.generateArtifact(ejbJarXmlFile, EjbInbVeloGentor.EjbInbArtifacts.EJB_JAR_XML);
    gentor.generateArtifact(wlEjbJarXmlFile, EjbInbVeloGentor.EjbInbArtifacts.WL_EJB_JAR_XML);

    // Generate application files
    gentor.generateArtifact(appXmlFile, EjbInbVeloGentor.EjbInbArtifacts.APP_XML);
    gentor.generateArtifact(wlAppXmlFile, EjbInbVeloGentor.EjbInbArtifacts.WL_APP_XML);
  }

  /**
   * Same layout as the 2.1 path, but the generator gets the 3.0 flag true and the EJB30 descriptor
   * and BEAN30 kinds; the application descriptors are written first here.
   */
  private void generateEjb30Artifacts(
    Ref svcRef,
    Ref wsdlRef,
    EjbInfo ejbInfo,
    File baseDir,
    String svcName,
    String jndiName,
    String defTxAttr,
    String targetNS,
    boolean useGlobalXMLBeans) throws TransportException {

    ClassNameInfo beanClassNameInfo = new ClassNameInfo(svcName + "Bean");
    EjbInbVeloGentor gentor = null;

    try {
      gentor = new EjbInbVeloGentor(
              svcRef,
              wsdlRef,
              ejbInfo,
              jndiName,
              defTxAttr,
              targetNS,
              true,
              useGlobalXMLBeans);
    }catch (NoClassDefFoundError e) {
      String veloGentorClassName = "com.bea.wli.sb.transports.jejb.gen.inb.velo.EjbInbVeloGentor";
      String errMsg = "Could not load class '" + veloGentorClassName + "'";
      if (JEJBTransportUtils.isDebugEnabled()) {
        JEJBTransportUtils.debug(errMsg, e);
      }
      throw e;
    }

    // Prepare the ejb directory.
    File ejbDir = new File(baseDir, "ejb");
    JEJBTransportUtils.cleanDir(ejbDir);

    File beanDirFile = new File(ejbDir, beanClassNameInfo.getPackageFilePath());
    beanDirFile.mkdirs();
    File beanFile = new File(beanDirFile, beanClassNameInfo.getClassHead() + ".java");

    File metaInfDirFile = new File(ejbDir, "META-INF");
    metaInfDirFile.mkdirs();
    File ejbJarXmlFile = new File(metaInfDirFile, "ejb-jar.xml");
    File wlEjbJarXmlFile = new File(metaInfDirFile, "weblogic-ejb-jar.xml");

    // Prepare the application directory;
    File appDir = new File(baseDir, "app");
    File metaInfAppDir = new File(appDir, "META-INF");
    metaInfAppDir.mkdirs();
    File appXmlFile = new File(metaInfAppDir, "application.xml");
    File wlAppXmlFile = new File(metaInfAppDir, "weblogic-application.xml");

    // Generate application files
    gentor.generateArtifact(appXmlFile, EjbInbVeloGentor.EjbInbArtifacts.APP_XML);
    gentor.generateArtifact(wlAppXmlFile, EjbInbVeloGentor.EjbInbArtifacts.WL_APP_XML);

    // Generate the artifacts
    gentor.generateArtifact(ejbJarXmlFile, EjbInbVeloGentor.EjbInbArtifacts.EJB30_JAR_XML);
    gentor.generateArtifact(wlEjbJarXmlFile, EjbInbVeloGentor.EjbInbArtifacts.WL_EJB30_JAR_XML);
    gentor.generateArtifact(beanFile, EjbInbVeloGentor.EjbInbArtifacts.BEAN30);
  }

  private void copyResourceToTmpDir (
    String srcResource,
    String tmpDir,
    String destinationFile)  throws IOException
  {
    // Loads through this class's own class loader, not the context loader set on the project.
    final InputStream is =
    getClass().getClassLoader().getResourceAsStream(srcResource);
    // IllegalStateException is unchecked, so generate does not turn a missing resource into a
    // TransportException.
    if (is == null)
      throw new IllegalStateException("Resource " + srcResource + " not found");
    final byte[] bytes = IOUtils.getBytes(is, true);
    final File file = new File(tmpDir, destinationFile);
    IOUtils.writeBytes(file, bytes, true);
  }

  /**
   * Builds two lists in the set's iteration order. The first is a manifest Class-Path line of
   * relative names ending with the EJB jar name. The second, which is returned, holds absolute
   * paths resolved against tmpDir. For {"a.jar","lib/b.jar"} and "X.jar" the line is "Class-Path:
   * a.jar lib/b.jar X.jar" and the return on Unix is "/w/a.jar:/w/lib/b.jar".
   */
  private String createManifestFileWithClasspathEntries (
    final Set<String> dependencies,
    File tmpDir,
    File baseDir, String ejbJarName) throws IOException {
    StringBuilder mfClasspath = new StringBuilder("Class-Path: ");
    StringBuilder classPath = new StringBuilder();
    int i = 0;
    for (String s: dependencies) {
      // Separators go before every entry but the first; an empty set gives "Class-Path:  X.jar"
      // and an empty return value.
      if (i > 0) {
        mfClasspath.append(' ');
        classPath.append(File.pathSeparatorChar);
      }
      mfClasspath.append(s);
      File cpFile = new File(tmpDir, s);
      classPath.append(cpFile.getAbsolutePath());
      i++;
    }
    mfClasspath.append(' ').append(ejbJarName);

    mfClasspath.append('\n');

    File metaInfDir = new File(baseDir, "META-INF");
    metaInfDir.mkdirs();
    File manifestFile = new File(metaInfDir, "MANIFEST.MF");
    FileOutputStream fos = new FileOutputStream(manifestFile);
    // String.getBytes() without arguments encodes in the platform default charset.
    fos.write(mfClasspath.toString().getBytes());
    fos.close();
    return classPath.toString();
  }

  public File generate(
    Ref svcRef,
    Ref wsdlRef,
    File tmpDirFile,
    File ejbClientJar,
    LinkedHashSet<String> classpathSet,
    EjbInfo ejbInfo,
    String jndiName,
    String defTxAttr,
    String targetNS,
    boolean is30,
    boolean useXMLbeans,
    String applicationName)  throws TransportException
  {
    Project project;
    try {
        project = prepareProject(
              svcRef, wsdlRef, tmpDirFile, ejbClientJar, classpathSet, ejbInfo,
              jndiName,defTxAttr, targetNS, is30, useXMLbeans, applicationName);
    } catch(IOException ex) {
        final String message = "Error generating EJB Proxy Service: "+ex.getMessage();
        throw new TransportException(message, ex);
    }

    // Registered only after prepareProject, so it collects messages logged while the build target
    // runs.
    final ErrorListener errorListener = new ErrorListener();
    project.addBuildListener(errorListener);

    try {
      project.executeTarget("build");
    }
    catch(Throwable t)
    {
      // Any Throwable from the build, Errors included, is converted into a TransportException.
      throw handleException(t, errorListener, tmpDirFile, null);
    }

    //Check if ear file has been generated
    final String distDir = project.getProperty("build.dir.dist");
    final String earFileName =  project.getProperty("ear.file");
    final File earFile = new File(distDir,earFileName);

    // A build that completes without the EAR is still reported as a failure.
    if(!earFile.exists())
    {
      String message = "Error generating EJB Proxy Service: no ear file";
      if (JEJBTransportUtils.isDebugEnabled()) {
        message += '\n';
        message += "build log = " + tmpDirFile.getAbsolutePath() + "/" + BUILD_LOG_NAME;
      }
      throw new TransportException(message);
    }

    return earFile;
  }

  // Exception handling

  private TransportException handleException(final Throwable t,
      final ErrorListener errorListener, final File buildDir, final Locale locale)
  {
    final StringBuilder message = new StringBuilder();
    Throwable e = t;

    if(t instanceof BuildException)
    {
      // A BuildException without a nested cause keeps itself as the reported error
      Throwable cause = ((BuildException) t).getException();
      if(cause != null)
      {
        e = cause;
      }
    }

    message.append("Error generating EJB Proxy Service: "+e.getMessage());

    // Each collected error goes on its own line prefixed with "- ", after the summary line.
    List<String> errors = errorListener.getErrors();
    if(errors.size() > 0)
    {
      for (final String error : errors)
      {
        message.append('\n');
        message.append("- ").append(error);
      }
    }

    if (JEJBTransportUtils.isDebugEnabled()) {
      message.append('\n');
      message.append("build.log = " + buildDir.getAbsolutePath() + "/" +
              BUILD_LOG_NAME);
    }
    return new TransportException(message.toString(), e);
  }

  /**
   * Only messageLogged does any work; it keeps the text of error-priority messages so
   * handleException can report them.
   */
  private static class ErrorListener implements BuildListener
  {
    private static final String ERROR_MARKER = "[ERROR] - ";

    private List<String> _errors;

    @Override
    public void buildStarted(final BuildEvent event)
    {

    }

    @Override
    public void buildFinished(final BuildEvent event)
    {

    }

    @Override
    public void targetStarted(final BuildEvent event)
    {

    }

    @Override
    public void targetFinished(final BuildEvent event)
    {

    }

    @Override
    public void taskStarted(final BuildEvent event)
    {

    }

    @Override
    public void taskFinished(final BuildEvent event)
    {

    }

    @Override
    public void messageLogged(final BuildEvent event)
    {
      // Priority 0 is Project.MSG_ERR; warnings, info and debug messages are ignored.
      if(event.getPriority() != 0)
      {
        return;
      }

      String msg = event.getMessage();

      // Only the text after the marker is kept; "javac [ERROR] - cannot find symbol " becomes
      // "cannot find symbol".
      final int index = msg.indexOf(ERROR_MARKER);

      if(index != -1)
      {
        msg = msg.substring(index + ERROR_MARKER.length());
      }

      msg = msg.trim();

      // Messages that are blank after trimming are dropped.
      if(msg.length() == 0)
      {
        return;
      }
      // The list is created on the first error, and getErrors returns an empty list while it is
      // still null.
      if(_errors == null)
      {
        _errors = new ArrayList<String>();
      }

      _errors.add(msg);
    }

    public List<String> getErrors()
    {
      return _errors == null ? Collections.<String>emptyList() : _errors;
    }
  }

  /**
   * Logs at MSG_DEBUG, so every message level goes to build_log.txt; normal and error output share
   * one stream.
   */
  private static class DebugLogger extends DefaultLogger
  {
    PrintStream _stream = null;
    public DebugLogger(File buildDir) throws IOException
    {
      setMessageOutputLevel(Project.MSG_DEBUG);
      // PrintStream(File) truncates any build_log.txt left by an earlier run.
      _stream = new PrintStream(new File(buildDir, BUILD_LOG_NAME));
      setOutputPrintStream(_stream);
      setErrorPrintStream(_stream);
    }

    public void closeStream()
    {
      _stream.close();
    }
  }
}
