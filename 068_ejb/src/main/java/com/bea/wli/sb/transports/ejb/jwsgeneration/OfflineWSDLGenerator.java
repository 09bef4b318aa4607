/*
 * Produces a WSDL for an EJB without deploying anything: a fresh staging directory is filled with
 * the EJB client and converter jars and their dependencies, a generated JWS source file and
 * bundled build resources, then an external Ant process runs the generate_wsdl target and the WSDL
 * it writes is read back as a string. generateWsdlOffline drives the sequence: prepareOfflineEnv
 * first calls initializeEnvironment to write the files, then builds the -D property arguments, and
 * the Ant command line is assembled from product properties loaded in the constructor. Two
 * StreamReader threads drain the child process's output and error pipes, and the error text
 * becomes part of the exception message when no WSDL appears. The staging directory is deleted
 * only after a successful read.
 */
package com.bea.wli.sb.transports.ejb.jwsgeneration;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.ejb.EjbText;
import com.bea.wli.sb.transports.ejb.EjbTransportProviderFactory;
import com.bea.wli.sb.transports.ejb.model.EjbClassloader;
import com.bea.wli.sb.transports.ejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.logger.WliSbTransportsDebug;
import com.bea.wli.sb.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import weblogic.diagnostics.debug.DebugLogger;

public class OfflineWSDLGenerator extends WliSbTransportsDebug {
  private String weblogicHome = null;
  private Properties productProps = null;
  public static final DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();

  /**
   * Default Ant version, kept when ant.properties is absent or its version key is empty; it forms
   * the Ant module directory name in getAntInstallLocation.
   */
  private static String antVersion = "1.7.0";
  private static final String ANT_VERSION_PROP_NAME = "version.org.apache.ant";
  private static final String WIN_ID = "Windows";

  static {
    try {
      // A missing resource yields a null stream, so props.load throws a NullPointerException; the
      // catch below logs it and the default version stays in force.
      final InputStream antProperties = OfflineWSDLGenerator.class.getResourceAsStream("/ant.properties");
      final Properties props = new Properties();
      props.load(antProperties);

      final String propValue = props.getProperty(ANT_VERSION_PROP_NAME);
      if (propValue != null && !propValue.equals("")) {
        antVersion = propValue;
      }
    } catch (Exception e) {
      TransportUtilLogger.exception("OfflineWSDLGenerator.<cl init>", e);
    }
  }

  /**
   * platform.home is required unless the transport runs offline or the node manager service flag
   * is set. weblogic.home falls back to platform.home, and the product properties are then loaded
   * from that home, which may still be null here.
   */
  public OfflineWSDLGenerator() throws TransportException {
    String platformHome = System.getProperty("platform.home");
    if (platformHome == null
        && !EjbTransportProviderFactory.isOffline()
        && !Boolean.getBoolean("weblogic.nodemanager.ServiceEnabled")) {
      debugIfEnabled("Prepare Project: platform.home property is null");
      throw  new TransportException("Make sure the platform.home property is set correctly");
    }

    // Assign WL home
    weblogicHome = System.getProperty("weblogic.home");
    if (weblogicHome == null) {
      if (platformHome != null)
        weblogicHome = platformHome;
    }

    // get the values of product properties for changing the ANT_HOME env variable
    // while building wsdl using offline 
    productProps = AppGeneratorUtil.loadProductPropertiesFile(weblogicHome);
  }

  /**
   * gets the wsdl for the EJB
   * instantiates ANT in a new process and runs the generate_wsdl target
   * generates wsdl in the offline mode ie. before even deploying the jws
   * @return wsdl string
   * @throws TransportException
   */
  public String generateWsdlOffline(String jndiName, EjbObjectModel ejbObjectModel, Ref serviceRef, Locale locale)
      throws TransportException {
    // The directory is named by System.nanoTime under the staging directory, so each call gets its
    // own working tree.
    String tmpDir = getTempDirPath(serviceRef);
    // create the directory in which we will place the JWS source.
    File tmpDirFile = new File(tmpDir);
    // Created before prepareOfflineEnv, which writes the jars, the JWS source and the build
    // resources into it.
    tmpDirFile.mkdirs();

    List<String> envList = null;
    String tmpDirPath;
    try {
      // All the env values required by the ant are populated into envList
      envList = prepareOfflineEnv(tmpDirFile, jndiName, ejbObjectModel, serviceRef);
    } catch (IOException ex) {
      String message = EjbText.ERROR_GENERATE_WSDL.get(locale, ex.getMessage());
      throw new TransportException(message, ex);
    }

    try {
      tmpDirPath = tmpDirFile.getCanonicalPath();
    } catch (IOException e) {
      String message = EjbText.ERROR_GENERATE_WSDL.get(locale, e.getMessage());
      throw new TransportException(message, e);
    }

    // we are running the ant externally.
    // The ant script is the one from which we are getting the wsdl.
    File buildFile = new File(tmpDir, "build.xml");
    StreamReader errorReader = null;
    StreamReader outputReader = null;
    Process process = null;
    InputStream processInputStream = null;
    InputStream processErrStream = null;

    try {
      // run ant generate_wsdl -lib tools.jar -f build.xml
      String antPath = "";
      String antInstallLocation = getAntInstallLocation();
      String toolsJarLocation = getToolsJarLocation();
      if (isWindowsPlatform()) {
        antPath = antInstallLocation + "/bin/ant.bat";
      } else {
        antPath = antInstallLocation + "/bin/ant";
      }

      // Six fixed arguments precede the -D properties; for example, seven properties give an array
      // of 13 entries, with the properties at indexes 6 to 12.
      String[] cmds = new String[envList.size() + 6];

      cmds[0] = antPath;
      cmds[1] = "generate_wsdl";
      cmds[2] = "-lib";
      cmds[3] = toolsJarLocation;
      cmds[4] = "-f";
      cmds[5] = buildFile.getAbsolutePath();

      for (int i = 0; i < envList.size(); i++) {
        cmds[6+i] = envList.get(i);
      }

      ProcessBuilder pb = new ProcessBuilder(cmds);
      Map<String,String> systemEnv = pb.environment();

      // JAVA_HOME and ANT_HOME from the product properties replace any inherited values, so the
      // Ant launcher script runs with that JDK and Ant installation.
      systemEnv.put("JAVA_HOME", getJavaHome());
      systemEnv.put("ANT_HOME", getAntInstallLocation());
      process = pb.start();
      processInputStream = process.getInputStream();
      processErrStream = process.getErrorStream();
      errorReader = new StreamReader(processErrStream);
      outputReader = new StreamReader(processInputStream);
      // Daemon threads cannot keep the JVM alive if a pipe never reaches end of stream.
      errorReader.setDaemon(true);
      outputReader.setDaemon(true);
      errorReader.start();
      outputReader.start();
      // Waiting for the process and then joining both readers ensures all output is collected
      // before errorReader.msg is inspected below; an interrupted join is ignored and the text
      // read so far is used.
      process.waitFor();
      try {
        outputReader.join();
      } catch (InterruptedException ignore) { }
      try {
        errorReader.join();
      } catch (InterruptedException ignore) { }
    } catch (Throwable t) {
      // Any failure while building the command or running Ant, including an interrupted wait, is
      // wrapped with the localized generation error.
      String message = EjbText.ERROR_GENERATE_WSDL.get(locale, t.getMessage());
      throw new TransportException(message, t);
    } finally {
      // The finally block also kills the child if waitFor was interrupted, and closes both pipes;
      // close failures are ignored.
      if (process != null)
        process.destroy();

      if (processErrStream != null) {
        try {
          processErrStream.close();
        } catch (IOException e) { }
      }

      if (processInputStream != null) {
        try {
          processInputStream.close();
        } catch (IOException e) { }
      }
    }
    
    // The path must match the layout produced by build.xml for the source name Jws, giving
    // build/ear/Jws/JwsService.wsdl under the staging directory.
    File wsdlFile = new File(tmpDirFile + "/build/ear/" + "Jws" + "/"+  
                             "Jws" + "Service.wsdl");
    if (!wsdlFile.exists()) {
      String message = EjbText.ERROR_GENERATE_WSDL.get(locale, "");
      // The reader's text is used as the message detail only when it is non-blank; otherwise the
      // detail is empty.
      if (errorReader.msg != null && !errorReader.msg.toString().trim().equals("")) {
        message = EjbText.ERROR_GENERATE_WSDL.get(locale, errorReader.msg);
      }

      if (isDebugEnabled()) {
        // With debugging on, the message also names build_log.txt in the staging directory, which
        // is kept because deletion happens only on success.
        message = message +'\n'+EjbText.ERROR_GENERATE_DEBUG.get(locale, tmpDirFile.getAbsolutePath() + "/" + "build_log.txt");
      }

      throw new TransportException(message);
    }

    String wsdlString = null;
    try {
      wsdlString = AppGeneratorUtil.readFileAsString(wsdlFile);
    } catch (IOException e) {
      throw new TransportException(e);
    }
    // delete the temporary directory
    AppGeneratorUtil.deleteDir(tmpDirFile);
    return wsdlString;
  }

  /**
   * Must write files through initializeEnvironment before building the arguments. The jar names
   * client_jar.jar and converter_jar.jar match those initializeEnvironment writes, and the
   * converter property is added under the same condition (getConvJar not null) that writes the
   * converter jar.
   */
  private List<String> prepareOfflineEnv(File tmpDirFile, String jndiName, EjbObjectModel ejbObjectModel,
      Ref serviceRef) throws IOException {

    String tmpDir = tmpDirFile.getCanonicalPath();
    File clientJarFile = new File(tmpDirFile, "client_jar" + ".jar");
    File convJarFile = null;
    EjbClassloader ejbClassloader = ejbObjectModel.getClassLoader();
    byte[] convJar = ejbClassloader.getConvJar();
    if (convJar != null) {
      convJarFile = new File(tmpDirFile, "converter_jar" + ".jar");
    }

    List<String> envList = new LinkedList<String>();

    String dependentJarsClasspath = initializeEnvironment(serviceRef, tmpDirFile, ejbObjectModel);

    if(weblogicHome != null)
      envList.add("-Dweblogic.home=" + weblogicHome);
    // Assign ejb client-jar location
    String clientJarPath = clientJarFile.getAbsolutePath();
    envList.add("-Dejb.client.jar=" + clientJarPath);

    // Assign ejb converter-jar location
    if (convJarFile != null) {
      String convJarPath = convJarFile.getAbsolutePath();
      envList.add("-Dejb.conv.jar=" + convJarPath);
    }

    // Assign ANT property for the jws source file name
    envList.add("-Djws.src.filename=" + "Jws");

    // Assign ANT property for package name of the jws
    envList.add("-Djws.package.name=" + "com/bea/wli/sb/transports/ejb");

    // Assign ANT property for working dir
    envList.add("-Dworkingdir=" + tmpDir);

    // Assign ANT property for build.xml
    File buildFile = new File(tmpDir, "build.xml");

    // Passed explicitly, pointing at the build.xml copied into the staging directory by
    // initializeEnvironment.
    envList.add("-Dant.file=" + buildFile.getAbsolutePath());

    // pass the alsb.home property to the Ant file as well
    String alsbHome = PlatformFactory.get().getOSBInstallDirectory();
    if (alsbHome != null) {
      envList.add("-Dalsb.home=" + alsbHome);
    }

    // pass the dependent jars to the Ant file
    if (!dependentJarsClasspath.equals(""))
      envList.add("-Ddependent.jars.path=" + dependentJarsClasspath);
    // Order follows the additions above; generateWsdlOffline appends these after its six fixed
    // arguments.
    return envList;
  }

  /**
   * Writes dependency jars first, then the converter jar, the generated JWS source and the bundled
   * resources, and finally the client jar with a manifest Class-Path listing every dependency file
   * name. Returns the dependency classpath built by AppGeneratorUtil; an empty result makes
   * prepareOfflineEnv omit dependent.jars.path.
   */
  private String initializeEnvironment(Ref serviceRef, File tmpDirFile, EjbObjectModel ejbObjectModel)
      throws IOException {

    String tmpDir = tmpDirFile.getCanonicalPath();
    File clientJarFile = new File(tmpDirFile, "client_jar" + ".jar");
    File convJarFile = null;
    
    List<String> manifestClasspathEntries = new LinkedList<String>();

    EjbClassloader ejbClassloader = ejbObjectModel.getClassLoader();

    // write the jars the client jar depends on
    Set<EjbClassloader.ArchiveEntry> clientJarDependencies = ejbClassloader.getClientJarDependencies();
    // Each dependency keeps its own file name; a name shared by client and converter dependencies
    // is written twice to the same file and listed twice in the manifest entries.
    for (EjbClassloader.ArchiveEntry archiveEntry : clientJarDependencies) {
      writeClientJarFile(archiveEntry.getContents(), new File(tmpDirFile, archiveEntry.getFileName()), "");
      manifestClasspathEntries.add(archiveEntry.getFileName());
    }

    byte[] convJar = ejbClassloader.getConvJar();
    if (convJar != null) {
      convJarFile = new File(tmpDirFile, "converter_jar" + ".jar");
      writeClientJarFile(convJar, convJarFile, "");
    }

    Set<EjbClassloader.ArchiveEntry> convJarDependencies = ejbClassloader.getConverterJarDependencies();
    for (EjbClassloader.ArchiveEntry archiveEntry : convJarDependencies) {
      // write the jars the converter jar depends on
      writeClientJarFile(archiveEntry.getContents(), new File(tmpDirFile, archiveEntry.getFileName()), "");
      manifestClasspathEntries.add(archiveEntry.getFileName());
    }

    // call the jws generator to generate the jws
    JwsGenerator jwsGenerator = new JwsGenerator();
    // we generate the jws file into the package "com.bea.wli.sb.transports.ejb"
    String jws = jwsGenerator.generateJWS(serviceRef, "com.bea.wli.sb.transports.ejb", "Jws", ejbObjectModel);

    // put the JWS source to the src/jws directory.
    File file = new File(tmpDir + "/src/jws/" + "com/bea/wli/sb/transports/ejb", "Jws" + ".java");
    debugIfEnabled("Prepare Project: JWS file location, " + file.getAbsolutePath());
    file.getParentFile().mkdirs();
    // String.getBytes uses the platform default charset for the generated source.
    writeToFile(jws.getBytes(), file);

    // copy all the reqd files from resources to tmpDir
    copyToTmpDir("/com/bea/wli/sb/transports/ejb/jwsgeneration/build.xml",
                 tmpDir, "build.xml");
    copyToTmpDir("/com/bea/wli/sb/transports/ejb/jwsgeneration/weblogic-application.xml",
                 tmpDir, "weblogic-application.xml");
    // put base JWS service class
    copyToTmpDir("/com/bea/wli/sb/transports/ejb/jwsgeneration/BaseJwsService.class",
            tmpDir, "BaseJwsService.class");
    // The anonymous inner class file must travel with BaseJwsService, since the outer class cannot
    // load without it.
    copyToTmpDir("/com/bea/wli/sb/transports/ejb/jwsgeneration/BaseJwsService$1.class",
            tmpDir, "BaseJwsService$1.class");
    copyToTmpDir("/com/bea/wli/sb/transports/ejb/jwsgeneration/JwsDeploymentListener.class",
            tmpDir, "JwsDeploymentListener.class");

    // create the manifest classpath for the client jar
    // jar files are separated by blankspace
    // dependent jars. Add this as well as part of the manifest header
    String manifestclasspath = "";
    // Entries are space-separated; for example, a.jar and b.jar give "a.jar b.jar " with a
    // trailing space.
    for (String s: manifestClasspathEntries) {
      manifestclasspath = manifestclasspath + s + " ";
    }

    // The client jar is written last so its manifest can reference every dependency collected from
    // both sets.
    byte[] clientJar = ejbClassloader.getClientJar();
    writeClientJarFile(clientJar, clientJarFile, manifestclasspath);

    return AppGeneratorUtil.getClasspathEntry(manifestClasspathEntries);
  }

  /**
   * The name depends only on the staging directory and the current nanoTime, not on the reference
   * passed in.
   */
  private static String getTempDirPath(Ref ref) {
    return AppGenerator._stagingDir + File.separatorChar + System.nanoTime();
  }

  private void writeToFile(byte[] bytes, File file) throws IOException {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      fos.write(bytes);
      fos.flush();
    } finally {
      if (fos != null) {
        fos.close();
      }
    }
  }

  /**
   * Loads a bundled resource by absolute classpath name and closes the stream whether reading
   * succeeds or not.
   */
  private byte[] getRessourceAsBytes(String name) throws IOException {
    InputStream is = null;
    try {
      is = OfflineWSDLGenerator.class.getResourceAsStream(name);
      return IOUtils.getBytes(is, true);
    } finally {
      if (is != null) {
        is.close();
      }
    }
  }

  /**
   * Copies a bundled resource into the staging directory under the given file name, replacing any
   * existing file.
   */
  private void copyToTmpDir(String srcFile, String tmpDir, String destinationFile) throws IOException {
    byte[] bytes = getRessourceAsBytes(srcFile);
    File file = new File(tmpDir, destinationFile);
    writeToFile(bytes, file);
  }

  /**
   * AppClientJar rewrites the jar bytes to destFile with the given manifest classpath; callers
   * pass an empty string for dependency and converter jars.
   */
  private void writeClientJarFile(byte[] clientJar, File destFile, String manifestclasspath) throws IOException {
    AppClientJar jar = new AppClientJar(clientJar);
    jar.write(destFile, manifestclasspath);
  }

  /**
   * Collects everything a child-process stream produces into msg, reading 256 chars at a time with
   * the platform default charset. The outer method reads msg only after join, which makes the
   * appended text visible to it.
   */
  class StreamReader extends Thread {
    InputStream is;
    StringBuilder msg;

    StreamReader(InputStream is) {
      this.is = is;
      msg = new StringBuilder();
    }

    @Override
    public void run() {
      try {
        InputStreamReader isr = new InputStreamReader (is);
        int i = 0;
        char[] c = new char[256];
        while ( (i=isr.read(c)) != -1 ) {
          msg.append(c, 0, i);
        }
      } catch (IOException ioe) {
        // A read failure is only logged; msg keeps whatever text arrived before it.
        debugLogger.debug(ioe.getMessage(), ioe);
      }
    }
  }

  // check if the system is windows
  private static boolean isWindowsPlatform() {
    String os = System.getProperty("os.name");
    // Any os.name beginning with "Windows" selects ant.bat; every other or missing value selects
    // the shell script.
    if (os != null && os.startsWith(WIN_ID))
      return true;

    return false;
  }

  private String getAntInstallLocation() {
    String beaHome = productProps.getProperty("BEAHOME");
    // For example, BEAHOME /opt/bea with version 1.7.0 gives
    // /opt/bea/modules/org.apache.ant_1.7.0, used both as the launcher location and as ANT_HOME.
    return beaHome + "/modules/" + "org.apache.ant" + "_" + antVersion;
  }

  private String getToolsJarLocation() {
    String javaHome = productProps.getProperty("JAVA_HOME");
    // The JDK's tools.jar is handed to Ant through -lib on the command line.
    return javaHome + "/lib" + "/tools.jar";
  }

  private String getJavaHome() {
    return productProps.getProperty("JAVA_HOME");
  }
}
