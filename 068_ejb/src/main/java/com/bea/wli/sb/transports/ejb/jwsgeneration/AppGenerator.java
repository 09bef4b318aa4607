package com.bea.wli.sb.transports.ejb.jwsgeneration;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.ejb.EjbConstants;
import com.bea.wli.sb.transports.ejb.EjbEndpointConfiguration;
import com.bea.wli.sb.transports.ejb.EjbText;
import com.bea.wli.sb.transports.ejb.model.EjbClassloader;
import com.bea.wli.sb.transports.ejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.logger.WliSbTransportsDebug;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.input.DefaultInputHandler;

import java.security.PrivilegedAction;

//
// This will generate both wsdl and ear file
//
public class AppGenerator extends WliSbTransportsDebug {

    public static final String ANT_BUILD_FILE = "/com/bea/wli/sb/transports/ejb/jwsgeneration/build.xml";
    public static final String WEB_APP_FILE = "/com/bea/wli/sb/transports/ejb/jwsgeneration/weblogic-application.xml";
    public static final String JWS_SERVICE_FILE = "/com/bea/wli/sb/transports/ejb/jwsgeneration/BaseJwsService.class";
    // internal class for jws service implementation
    public static final String JWS_SERVICE_FILE2 = "/com/bea/wli/sb/transports/ejb/jwsgeneration/BaseJwsService$1.class";
    public static final String JWS_DEPLOYMENT_LISTENER = "/com/bea/wli/sb/transports/ejb/jwsgeneration/JwsDeploymentListener.class";

    public static final String JWS_CLASSNAME   = "Jws";
    public static final String PACKAGE_NAME = "com.bea.wli.sb.transports.ejb";
    public static final String PACKAGE_PATH = "com/bea/wli/sb/transports/ejb";

    public static final String BUILD_LOG_NAME = "build_log.txt";

    public static String _stagingDir;

    static {
        // Stays empty if the lookup below throws.
        String tmpdir = "";

        try {
            if (ALSBConfigService.isServerJVM()) {
                String domainDir = PlatformFactory.get().getDomainConfiguration().getRootDirectory();
                if (domainDir != null && ! domainDir.endsWith(File.separator)) {
                    domainDir += File.separatorChar;
                }
                tmpdir = domainDir + "sbgen" + File.separatorChar;
            } else {
                // Get the temp directory
                PrivilegedAction<String> a =
                    new PrivilegedAction<String>() {
                        public String run() {
                            return System.getProperty("java.io.tmpdir");
                        }
                    };
                tmpdir= AccessController.doPrivileged(a);
                // Either separator is accepted as a terminator before one is appended, e.g.
                // "/tmp/" + "alsbejbtransport".
                if (!tmpdir.endsWith("/") && !tmpdir.endsWith("\\")) {
                    tmpdir += File.separator;
                }
            }

            // Create a new directory under the temp under which deployments can be
            // generated.
            // By using a dedicated directory under the temp dir, we protect ourselves
            // in case java.io.tmpdir is set to a directory with a lot of other
            // files in it because we don't be trying to clean up those files by
            // doing this.
            _stagingDir = tmpdir + "alsbejbtransport";
            File file = new File(_stagingDir);
            if (!file.exists()) {
                boolean created = file.mkdirs();
                if (!created) {
                    // A failed mkdirs is only logged; class initialization still completes.
                    TransportUtilLogger.exception("AppGenerator.<cl init> Could not create staging dir:"+_stagingDir, null);
                }
            }

        } catch (Exception e) {
            TransportUtilLogger.exception("AppGenerator.<cl init>", e);
        }
    }

    private OfflineWSDLGenerator offlineWSDLGenerator = null;

    public AppGenerator() throws TransportException
    {

        // Offline mode is checked once here; afterwards it decides which WSDL path is taken.
        if (TransportManagerHelper.isOffline()) {
            offlineWSDLGenerator = new OfflineWSDLGenerator();
        }

    }

    private Project prepareProject(File tmpDirFile, String jndiName, EjbObjectModel ejbObjectModel, Ref serviceRef, File earFile) throws IOException,
            TransportException
    {
        String tmpDir = tmpDirFile.getCanonicalPath();

        //
        // store the client jar inside the temp dir so that it can be included in the EAR
        //
        File clientJarFile = new File(tmpDirFile, "client_jar.jar");
        File convJarFile = null;

        // JARs that contains the MANIFEST file for the JWS ear
        List<String> manifestClasspathEntries = new LinkedList<String>();
        EjbClassloader ejbClassloader = ejbObjectModel.getClassLoader();

        // Add the client jar and write it into workingdir/client_jar.jar file
        byte[] clientJar = ejbClassloader.getClientJar();
        AppGeneratorUtil.writeClientJarFile(clientJar, clientJarFile);
        // Bare file names written straight into the working directory, so they work as relative
        // Class-Path entries; order is client jar, its dependencies, converter jar, then its
        // dependencies.
        manifestClasspathEntries.add("client_jar.jar");

            // Add all the client jar dependencies directly into working dir
        Set<EjbClassloader.ArchiveEntry> clientJarDependencies = ejbClassloader.getClientJarDependencies();
        for (Iterator<EjbClassloader.ArchiveEntry> iterator = clientJarDependencies.iterator(); iterator.hasNext();) {
            EjbClassloader.ArchiveEntry archiveEntry = iterator.next();
            AppGeneratorUtil.writeClientJarFile(archiveEntry.getContents(), new File(tmpDirFile, archiveEntry.getFileName()));
            manifestClasspathEntries.add(archiveEntry.getFileName());
        }


        //
        //  Add the converter jar and write it into workingdir/converter_jar.jar file
        //
        byte[] convJar = ejbClassloader.getConvJar();

        // the converter jar is optional
        if (convJar != null) {
            convJarFile = new File(tmpDirFile, "converter_jar.jar");
            AppGeneratorUtil.writeClientJarFile(convJar, convJarFile);
            manifestClasspathEntries.add("converter_jar.jar");
        }

        // Add all the converter jar dependencies directly into working dir
        Set<EjbClassloader.ArchiveEntry> convJarDependencies = ejbClassloader.getConverterJarDependencies();
        for (Iterator<EjbClassloader.ArchiveEntry> iterator = convJarDependencies.iterator(); iterator.hasNext();) {
            EjbClassloader.ArchiveEntry archiveEntry = iterator.next();
            AppGeneratorUtil.writeClientJarFile(archiveEntry.getContents(), new File(tmpDirFile, archiveEntry.getFileName()));
            manifestClasspathEntries.add(archiveEntry.getFileName());
        }

        //
        // Generate the JWS and write it into workingdir/src/jws/<package path>/Jws.java
        // Also generate the exception classes
        //
        JwsGenerator jwsgen = new JwsGenerator();
        String jws = jwsgen.generateJWS(serviceRef, PACKAGE_NAME, JWS_CLASSNAME, ejbObjectModel);

        File file = new File(tmpDir+"/src/jws/"+PACKAGE_PATH, JWS_CLASSNAME+".java");
        debugIfEnabled("Prepare Project: JWS file location, " + file.getAbsolutePath());
        file.getParentFile().mkdirs();
        AppGeneratorUtil.writeToFile(jws.getBytes(), file);

        //
        // generate exception files, if any
        //
        HashMap<String,String> exceptionFiles = jwsgen.getExceptionFiles();
        Iterator i = exceptionFiles.keySet().iterator();
        while (i.hasNext()) {
            String fullName = (String) i.next();
            // Keys are split at the last dot, e.g. "a.b.MyEx" becomes src/a/b/MyEx.java; a key
            // without a dot makes substring(0, -1) throw.
            String packageName = fullName.substring(0, fullName.lastIndexOf('.'));
            String className = fullName.substring(fullName.lastIndexOf('.') + 1);

            file = new File(tmpDir+"/src/"+packageName.replaceAll("\\.", "/"), className + ".java");
            debugIfEnabled("Prepare Project: Exception file location, " + file.getAbsolutePath());
            file.getParentFile().mkdirs();
            AppGeneratorUtil.writeToFile(exceptionFiles.get(fullName).getBytes(), file);
        }

        //copy build.xml to tmp dir
        AppGeneratorUtil.copyToTmpDir(ANT_BUILD_FILE, tmpDir, "build.xml");

        //copy deployment descriptors for lightweight ear to tmp dir
        AppGeneratorUtil.copyToTmpDir(WEB_APP_FILE, tmpDir, "weblogic-application.xml");

        //copy base jws service file to tmp dir
        AppGeneratorUtil.copyToTmpDir(JWS_SERVICE_FILE, tmpDir, "BaseJwsService.class");
        // The anonymous inner class file must be copied too, or BaseJwsService cannot load it at
        // run time.
        AppGeneratorUtil.copyToTmpDir(JWS_SERVICE_FILE2, tmpDir, "BaseJwsService$1.class");

        //copy jws deployment listener file to tmp dir
        AppGeneratorUtil.copyToTmpDir(JWS_DEPLOYMENT_LISTENER, tmpDir, "JwsDeploymentListener.class");

        //
        //  Create a project and set the properties like client jar and other dependencies/converter jars
        //  Then execute the "generate_wsdl" or "build" ant target based on wsdl or ear generation
        //
        Project project = new Project();
        // Ant tasks load classes through the caller's context loader.
        project.setCoreLoader(Thread.currentThread().getContextClassLoader());
        project.setInputHandler(new DefaultInputHandler());
        // init loads the default task definitions and must precede configureProject.
        project.init();      

        // If debug enabled then need to log the build progress into its own output file
        if (isDebugEnabled()) {
            project.addBuildListener(new DebugLogger(tmpDirFile));
        }

        String platformHome = System.getProperty("platform.home");
        // Online, platform.home is required unless the server runs as a node manager service;
        // offline builds get alsb.home instead.
        if (platformHome == null && !TransportManagerHelper.isOffline()) {
            if (!Boolean.getBoolean("weblogic.nodemanager.ServiceEnabled")) {
                debugIfEnabled("Prepare Project: platform.home property is null");
                throw new IOException("Make sure the platform.home property is set correctly");
            }
        }

        String weblogicHome = System.getProperty("weblogic.home");
        // weblogic.home falls back to platform.home; when both are null the property is not set at
        // all.
        if (weblogicHome == null && platformHome != null) {
            weblogicHome = platformHome;
        }

        if(weblogicHome!=null){
            project.setUserProperty("weblogic.home", weblogicHome);
        }

        String clientJarPath = clientJarFile.getAbsolutePath();
        project.setUserProperty("ejb.client.jar", clientJarPath);

        // ejb.conv.jar is set only when a converter jar exists.
        if (convJarFile != null)  { // upgrades involved
            String convJarPath = convJarFile.getAbsolutePath();
            project.setUserProperty("ejb.conv.jar", convJarPath);
        }

        project.setUserProperty("jws.src.filename", JWS_CLASSNAME);
        project.setUserProperty("jws.package.name", PACKAGE_PATH);
        project.setUserProperty("workingdir", tmpDir);

        if(earFile != null)
            project.setUserProperty("ear.file", earFile.getName());

        File buildFile=new File(tmpDir, "build.xml");
       
        // ant.file is set by hand because the build is not started from the Ant launcher;
        // configureProject then parses the build.xml copied in above, so that copy must come
        // first.
        project.setUserProperty("ant.file", buildFile.getAbsolutePath());

        // for offline case, pass the alsb home to the build
        if (TransportManagerHelper.isOffline()) {
            String alsbHome = PlatformFactory.get().getOSBInstallDirectory();
            if (alsbHome != null)
                project.setUserProperty("alsb.home", alsbHome);
        }

        // dependent jars
        String classpath = AppGeneratorUtil.getClasspathEntry(manifestClasspathEntries);
        project.setUserProperty("dependent.jars.path", classpath);

        // class path for the manifest of the generated ear
        String manifestCL = AppGeneratorUtil.getManifestClasspath(manifestClasspathEntries);
        project.setUserProperty("manifest.jars.path", manifestCL);
        
        ProjectHelper.configureProject(project, buildFile);
        return project;
    }

    /**
     * Generate a WSDL based on ejb info.
     *
     * @param jndiName
     * @param ejbConfig
     * @param serviceRef
     * @throws TransportException
     * @return  wsdl string
     */
    public String generateWsdl(String jndiName, EjbEndpointConfiguration ejbConfig, Ref serviceRef) throws TransportException
    {
        EjbObjectModel ejbObjectModel = EjbConstants.getEjbObjectModel(ejbConfig, true, null);

        // Offline mode skips Ant entirely and uses the separate generator chosen in the
        // constructor.
        if (offlineWSDLGenerator != null) {
            return offlineWSDLGenerator.generateWsdlOffline(jndiName, ejbObjectModel, serviceRef, null);
        }

        return generateWsdl(jndiName, ejbObjectModel, serviceRef, null);
    }

    /**
     * Generate a WSDL based on ejb info.
     *
     * @param jndiName
     * @param ejbObjectModel
     * @param serviceRef
     * @throws TransportException
     * @return  wsdl string
     */
    public String generateWsdl(String jndiName, EjbObjectModel ejbObjectModel, Ref serviceRef, Locale caller_locale) throws TransportException
    {

        if (offlineWSDLGenerator != null) {
            return offlineWSDLGenerator.generateWsdlOffline(jndiName, ejbObjectModel, serviceRef, caller_locale);
        }

        String tmpDir = getTempDirPath(serviceRef);
        File tmpDirFile = new File(tmpDir);
        tmpDirFile.mkdirs();

        //fomulate all the attributes required for properties...
        Project project = null;
        try {
            project = prepareProject(tmpDirFile, jndiName, ejbObjectModel, serviceRef, null);
        }
        catch (IOException ex) {
            String message = EjbText.ERROR_GENERATE_WSDL.get(caller_locale, new Object[] { ex.getMessage() } );
            throw new TransportException(message, ex);
        }

        ErrorListener errorListener = new ErrorListener();
        // The listener is added after configuration, so it collects only messages from the target
        // run.
        project.addBuildListener(errorListener);
        try {
            project.executeTarget("generate_wsdl");
        }
        catch (Throwable t) {
            throw handleException(t, errorListener, true, tmpDirFile, caller_locale);
        }
        finally {

            // close and flush the debug log file
            Vector buildListeners = project.getBuildListeners();
            for (int i = 0; i < buildListeners.size(); i++) { 
                Object listener = buildListeners.elementAt(i);
                if (listener instanceof DebugLogger) {
                    ((DebugLogger)listener).closeStream();
                }
            }
        }

        // build.dir.ear is defined by build.xml; e.g. "/w/build/ear" and "Jws" give
        // "/w/build/ear/Jws/JwsService.wsdl".
        String workingdir = project.getProperty("build.dir.ear");
       
        String jwsName = project.getProperty("jws.src.filename");

        //get wsdl path & file
        File wsdlFile = new File(workingdir + "/"+jwsName+"/"+jwsName+"Service.wsdl");
        if (!wsdlFile.exists()) {
            String message = EjbText.ERROR_GENERATE_WSDL.get(caller_locale, new Object [] {""} );
            if (isDebugEnabled()) {
                message += '\n';
                message += EjbText.ERROR_GENERATE_DEBUG.get(caller_locale, new Object [] {tmpDirFile.getAbsolutePath() + "/" + BUILD_LOG_NAME} );
            }
            throw new TransportException(message);
        }

        //get wsdl string
        String wsdlString=null;
        try {
            wsdlString =  AppGeneratorUtil.readFileAsString(wsdlFile);
        } catch (IOException e) {
            throw new TransportException(e);
        }

        //delete all contents in the tempDir
        AppGeneratorUtil.deleteDir(tmpDirFile);

        return wsdlString;
    }

    /**
     * Generate an EAR file based on JNDI name and ejb info.
     *
     * @param jndiName
     * @param ejbConfig
     * @param serviceRef
     * @param deploymentName
     * @throws TransportException
     * @return  ear file
     */
    public File generate(String jndiName, EjbEndpointConfiguration ejbConfig, Ref serviceRef, String deploymentName) throws TransportException
    {
        Project project = null;
        File earFile = null;

        // Create a temp directory to store the resources (e.g. client_jar.jar,build.xml) we need to generate the jws
        String tmpDir = _stagingDir + File.separatorChar + deploymentName;

        File tmpDirFile = new File(tmpDir);
        tmpDirFile.mkdirs();

        try {
            //generate the ear path & filename
            String destination = getEarFileName(tmpDirFile, serviceRef);

            earFile = new File(destination);
            // The path is made canonical so the exists check and the returned file use the
            // resolved path.
            earFile = earFile.getCanonicalFile();

            EjbObjectModel ejbObjectModel = EjbConstants.getEjbObjectModel(ejbConfig, true, null);
            project = prepareProject(tmpDirFile, jndiName, ejbObjectModel, serviceRef, earFile);

        }
        catch (IOException ex) {
            String message = EjbText.ERROR_GENERATE_EJB_BIZ_SERV.toString(new Object[] { ex.getMessage() } );
            throw new TransportException(message, ex);
        }

        ErrorListener errorListener = new ErrorListener();
        project.addBuildListener(errorListener);
        try {
            project.executeTarget("build");
        }
        catch (Throwable t) {
            throw handleException(t, errorListener, false, tmpDirFile, null);
        }

        //check if ear file exists
        if (!earFile.exists()) {
            String message = EjbText.ERROR_GENERATE_EJB_BIZ_SERV.toString(new Object [] {""});
            if (isDebugEnabled()) {
                message += '\n';
                message += EjbText.ERROR_GENERATE_DEBUG.toString(new Object[] {tmpDirFile.getAbsolutePath() + "/" + BUILD_LOG_NAME});
            }
            throw new TransportException(message);
        }

        return earFile;
    }

     /**
     * Create appropriate TransportException to be thrown
     * @param t
     * @param errorListener
     * @param isWsdl
     * @param buildDir
     * @param locale
     * @return TransportException object
     */
    private TransportException handleException(Throwable t, ErrorListener errorListener, boolean isWsdl, File buildDir, Locale locale) {

        StringBuilder message = new StringBuilder();
        // A BuildException that wraps a cause is replaced by the cause, so the message shows the
        // underlying error.
        if (t instanceof BuildException && ((BuildException)t).getException() != null) {
            t = ((BuildException)t).getException();
        }

        EjbText text = (isWsdl ? EjbText.ERROR_GENERATE_WSDL : EjbText.ERROR_GENERATE_EJB_BIZ_SERV);
        message.append(text.get(locale, new Object[] { t.getMessage() } ));

        List<String> errors = errorListener.getErrors();
        // Each collected Ant error goes on its own line prefixed "- ".
        if (errors.size() > 0) {
            for (String error : errors) {
                message.append('\n');
                message.append("- ").append(error);
            }
        }

        if (isDebugEnabled()) {
            message.append('\n');
            message.append(EjbText.ERROR_GENERATE_DEBUG.get(locale, new Object[] { buildDir.getAbsolutePath() + "/" + BUILD_LOG_NAME }));
        }
        return new TransportException(message.toString(), t);
    }

    private String getTempDirPath(Ref ref) {
        // The name comes from System.nanoTime, not from the Ref, so every WSDL run stages in its
        // own directory.
        return _stagingDir + File.separatorChar + System.nanoTime();
    }

    private String getEarFileName(File rootDir, Ref serviceRef) throws IOException {
        String dir = rootDir.getCanonicalPath();

         // Example: root "/d/alsbejbtransport/dep1" gives
         // "/d/alsbejbtransport/dep1/build/dist/<encoded name>.ear"; only the file name is passed
         // to Ant as ear.file, so this path must match where the "build" target writes.
         return dir+"/build/dist/"+EjbConstants.encodeName(serviceRef)+".ear";
    }

    private static class DebugLogger extends DefaultLogger {
        PrintStream _stream = null;
        public DebugLogger(File buildDir) throws IOException {
            super();
            // Everything down to debug level, output and errors alike, goes to build_log.txt in
            // the working directory.
            setMessageOutputLevel(Project.MSG_DEBUG);
            _stream = new PrintStream(new File(buildDir, BUILD_LOG_NAME));
            setOutputPrintStream(_stream);
            setErrorPrintStream(_stream);
        }

        public void closeStream() {
            _stream.close();
        }
    }

    private static class ErrorListener implements BuildListener {

        private static final String ERROR_MARKER = "[ERROR] - ";

        public List<String> _errors;

        /**
         * Only MSG_ERR messages are kept; e.g. "  [ERROR] - bad type " is stored as "bad type",
         * and blank results are dropped.
         */
        public void messageLogged(BuildEvent event) {
            if (event.getPriority() != Project.MSG_ERR)
                return;

            String msg = event.getMessage();

            // trim off the [ERROR] - , if present
            int index = msg.indexOf(ERROR_MARKER);
            if (index != -1)
                msg = msg.substring(index + ERROR_MARKER.length());

            msg = msg.trim();
            if (msg.length() == 0)
                return;

            if (_errors == null) {
                _errors = new ArrayList<String>();
            }
            _errors.add(msg);
        }

        public List<String> getErrors() {
            // The list is created lazily; an empty list is returned when nothing was logged.
            return (_errors == null ? Collections.<String>emptyList() : _errors);
        }

        public void buildStarted(BuildEvent event) {
        }

        public void buildFinished(BuildEvent event) {
        }

        public void targetStarted(BuildEvent event) {
        }

        public void targetFinished(BuildEvent event) {
        }

        public void taskStarted(BuildEvent event) {
        }

        public void taskFinished(BuildEvent event) {
        }
    }
}
