/*
 * Turns a compiled JPD class into a proxy jar during an Ant build. It reads the proxy Java source
 * embedded in the class's annotation attribute, fills in its package, service URI and class name
 * macros, writes it to a .java file, compiles it with javac and packs the source and class into a
 * jar. execute checks the required settings and derives jpdURI. It then calls generateJpdProxyJar,
 * which runs createJar and then cleanup; createJar calls compile, which builds its classpath from
 * the application and web app directories. Failures inside those steps are stored in the shared
 * caught field, and execute turns a non-null caught into a BuildException.
 */
package com.bea.wli.bpm.proxy;

import com.bea.compiler.classfile.ClassFileAnnotation;
import com.bea.wlw.runtime.core.bean.EarDescriptors;
import com.bea.wlw.runtime.core.dispatcher.AppManager;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.ClassEditor;
import com.bea.wlw.runtime.core.util.Extension;
import com.bea.wlw.runtime.core.util.Util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

import weblogic.utils.Getopt2;
import weblogic.utils.compiler.CompilerInvoker;
import weblogic.utils.jars.JarFileObject;
import weblogic.utils.jars.Manifest;
import weblogic.utils.jars.ManifestEntry;

public class JpdProxyTask extends Task {
	
	private boolean verbose = false;
	private boolean keepGenerated = false;
	private File appDir = null;
	private File webappDir = null;
	private File absoluteJpdFile = null;
	private File destinationDir = null;
	private File destinationJar = null;
	private File publicContract = null;
	private File byteCode = null;
	
	private String jpdFileName = null;
	/**
	 * Default proxy package; execute restores it if the setter left it null or empty.
	 */
	private String jpdProxyPackageName = "weblogic.wli.jpdproxy";
	private String jpdProxySource  = null;
	private String jpdURI = null;
	private String appName = null;
	private String webappName = null;
	private String webappCtxPath = null;
	
	/**
	 * Annotation tag, attribute name and class attribute key that generateJpdProxyJar looks for
	 * when it extracts the proxy source.
	 */
	private final static String TAG_JPD_PROXY = "jpd_proxy";
	private final static String VAL_PROXY_SOURCE = "jpd_proxy_source";
	private final static String CLASS_ANNOTATION = "com.bea.wlw.annotation.v2";
	
	/**
	 * Placeholders in the embedded source, replaced as regular expressions by generateJpdProxyJar
	 * before compiling.
	 */
	private final static String SERVICE_URI_MACRO = "@SERVICE_URI@";
	private final static String CLASS_NAME_MACRO = "@CLASS_NAME@";
	private final static String PACKAGE_MACRO = "@PACKAGE@";
	
	/**
	 * Workshop output directory under the application root, used both for compiled JPD classes and
	 * for split-source web app output.
	 */
	private final static String GENERATED_BASEDIR = ".workshop";
	private final static String JPD_EXTENSION = ".jpd";
	private final static String CLASS_EXTENSION = ".class";
	/**
	 * Default destination, resolved against the process working directory because the constructor
	 * gives it no parent.
	 */
	private final static String TEMP_DIR = "temp";
	/**
	 * Set by compile or generateJpdProxyJar when a step fails, and checked by execute after
	 * generateJpdProxyJar returns.
	 */
	private Exception caught = null;
	
	private boolean createJar(String pkgName, String className, String source)
		throws Exception {
		
		// The source goes into the package directory under destinationDir; for example,
		// weblogic.wli.jpdproxy becomes temp/weblogic/wli/jpdproxy.
		File targetDir = destinationDir; // Destination Dir
		if (pkgName != null) {					
			assert !pkgName.trim().equals("");
			targetDir = new File(destinationDir, 
						pkgName.replace('.',File.separatorChar));
			targetDir.mkdirs();
		}
		// Create Jar

		File tempJar = (destinationJar == null) ? 
						new File(destinationDir,
								className + "Proxy.jar") :
								new File(destinationDir,
										destinationJar.getName());
		// publicContract and byteCode are fields so that cleanup can delete them later.
		publicContract = new File(targetDir,
				className + ".java");
		byteCode = new File(targetDir, className + ".class");
		// createNewFile returns false when the file already exists, so a leftover source from an
		// earlier run makes this method return false before anything is compiled or jarred.
		if (!publicContract.createNewFile()) {
			logOutput("Failed to create "+
					publicContract.toString());
			logOutput("Exiting");
			return false;
		}
		FileWriter writer = new FileWriter(publicContract);
		Util.copyReader(new StringReader(source), writer);
		writer.close();
		// The load context ties the proxy's service URI to the application and web app settings
		// passed to the task.
		LoadContext.LoadParams lParams =
			new LoadContext.LoadParams(appName, appDir,
						webappName, webappCtxPath,
						webappDir);
		LoadContext.DeployParams dParams = 
			new LoadContext.DeployParams(webappName);
		LoadContext lCtx = 
			new LoadContext(jpdURI, lParams, dParams);
		logOutput("LoadContext created.");
		logOutput("Params : ");
		logOutput("  appName - " + appName);
		logOutput("  appDir - "+appDir.getAbsolutePath());
		logOutput("  webappName - " + webappName);
		logOutput("  webappCtxPath - " + webappCtxPath);
		logOutput("  webappDir - "+webappDir.getAbsolutePath());
		
		AppManager appMgr =
			AppManager.ensureAppManager(appName, appDir);
		logOutput("AppManager created.");
		// javac writes the class under destinationDir in its package layout, which is where
		// byteCode points.
		compile(lCtx, destinationDir, publicContract, appMgr);

		// Add the package and the java source and class to the Jar.
		Manifest manifest = new Manifest();
		// The two entries use different base directories: the source relative to its package
		// directory, and the class relative to destinationDir.
		ManifestEntry src = new ManifestEntry(targetDir, publicContract);
		manifest.addEntry(src);
		ManifestEntry code = new ManifestEntry(destinationDir, byteCode);
		manifest.addEntry(code);
		JarFileObject jfo = new JarFileObject(manifest, tempJar);
		jfo.save();
		
		if (!keepGenerated) {
			// Delete the source once it is in the jar
			publicContract.delete();
		}
		output("Output jar created - "+ tempJar.getAbsolutePath());
		output("In destination Dir - "+ destinationDir.getAbsolutePath());
		String absoluteFileName = publicContract.getAbsolutePath();
		File absoluteTargetClassFile = 
			new File(absoluteFileName.replaceAll(".java", CLASS_EXTENSION));
		return true;
	}
	
	private void compile(
			LoadContext   context,
			File          tempDir,
			File          publicContract,
			AppManager         appMgr)
			throws Exception
		{
			// get classpath
			List cp = new ArrayList();
			// Both lists hold URIs, which the loop below converts into file paths.
			cp.addAll( appMgr.getAppClassPathDirs() );
			cp.addAll( getAppClassPathJars(appMgr) );
			StringBuffer classpath = new StringBuffer();
			// The classpath starts with the JVM's own classpath, and the application and web app
			// entries are appended after it.
			classpath.append(System.getProperty("java.class.path"));        
			for( Iterator i=cp.listIterator(); i.hasNext(); ) {                 
					URI       uri  = (URI)i.next();                                
					// For a URI from toJarURI, such as jar:/apps/x/lib/a.jar, the scheme-specific
					// part is the plain path /apps/x/lib/a.jar.
					String    path = uri.getSchemeSpecificPart();             
					// On Windows the scheme specific part starts with a slash
					// before the drive letter, so strip it.
					if ( System.getProperty("os.name").startsWith("Windows") && path.startsWith("/") )
					{
						path = path.substring( 1 );
					}
					classpath.append( File.pathSeparator + path );
			}
			// Add WEB-INF/classes and WEB-INF/lib jars to classpath	
			List webAppCPEntries = getWebAppClassPathEntries(appMgr, context);
			for( Iterator CPIter=webAppCPEntries.listIterator(); CPIter.hasNext(); ) {
				String cpentry = (String)CPIter.next();
				classpath.append( File.pathSeparator + cpentry );
			}
			// create compiler
			Getopt2          opts     = new Getopt2();
			CompilerInvoker  compiler = new CompilerInvoker( opts );
			opts.setOption( "classpath", classpath.toString() );
			// javac is invoked through its Main class with the assembled classpath.
			opts.setOption("compilerclass", "com.sun.tools.javac.Main"); 
			
			opts.setFlag( "keepgenerated", true );
			opts.setFlag( "verbose", true );
			opts.setFlag("verboseJavac", true);
			opts.setFlag("noexit", true);
			// Output goes to destinationDir (passed in as tempDir), so the class lands next to its
			// generated source package tree.
			compiler.overrideTargetDirectory( tempDir.getAbsolutePath() );
			// Compiler errors are collected so that the catch block can log the javac output
			// before rethrowing.
			compiler.setWantCompilerErrors( true );
			try {
				compiler.compile( Collections.singletonList( publicContract.getAbsolutePath() ) );
			} catch (IOException ioe) {
				caught = ioe;
				String compilerOutput = compiler.getCompilerErrors();
			logError("Compilation of jpd public contract interface failed:"+
								"\n\n" + compilerOutput );
				throw new Exception(
								"Unable to generate jpd public contract interface.",
								ioe);
			}
	}
	
	private List getAppClassPathJars(AppManager appMgr)
	{
		// app-dir/APP-INF/lib
		File appInf    = new File( appMgr.getRootDir(), "APP-INF" );
		File appInfLib = new File( appInf, "lib" );
		
		 ArrayList cp = new ArrayList();
		if( appInfLib.exists() )
		{
			File[] libs = appInfLib.listFiles();
			for( int i=0; i<libs.length; i++ )
			{
				if( Extension.isJar( libs[i].getName() ) )
				{
					URI uri = toJarURI( libs[i] );
					cp.add( uri );
				}
			}
		}

        // EJB modules of the application
        EarDescriptors earDesc = null;
        String[] relativeEjbJars = new String[0];
        try {
            // Any failure reading the EAR descriptors is printed and leaves relativeEjbJars empty,
            // so the list then holds only the APP-INF/lib jars.
            earDesc = new EarDescriptors( appMgr.getRootDir() );
            relativeEjbJars = earDesc.getStandardEjbModules();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (earDesc != null) {
                    earDesc.close();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }

        for (int i = 0; i < relativeEjbJars.length; i++) {
            // EJB module paths are relative to the application root.
            File ejbJarFile = new File(appMgr.getRootDir(), relativeEjbJars[i]);
            URI uri = toJarURI( ejbJarFile );
            cp.add( uri );
        }
		return cp;
	}
	
	private URI toJarURI( File file )
	{
		try
		{           
			// Builds a jar-scheme URI with no host from the file's path, for example
			// /apps/x/lib/a.jar becomes jar:/apps/x/lib/a.jar.
			return new URI("jar", null, file.toURI().getPath(), null );                             
		}                                                     
		catch( URISyntaxException e )
		{
			e.printStackTrace();
		}
		// Reached only after a URISyntaxException, so the caller receives null.
		return null;
	}
	
	// for web app classpath
	 private List getWebAppClassPathEntries(AppManager appMgr,
				LoadContext context)
					throws Exception
	    {
	        List cp = new ArrayList();
	        // The canonical root resolves symbolic links and relative segments before web app
	        // paths are built from it.
	        String rootDir = appMgr.getRootDir().getCanonicalPath();

	        // Get WEB-INF/classes directory
	        addWebInfClassesEntry(getWebAppDir(appMgr, rootDir, context), cp);
	                
	        // Get the jars in WEB-INF/lib directory
	        addWebInfLibEntries(getWebAppDir(appMgr, rootDir, context), cp);
	        
	        // Get the jars in <web-app-context>/WEB-INF/lib directory
	        if ( appMgr.getSplitSrc() != null )
	        {
	        	// With split source, the compiled web app lives under the workshop output
	        	// directory, so this second call also picks up the jars of the source-tree web
	        	// app.
	        	addWebInfLibEntries(rootDir + File.separator + context.getWebAppURI(), cp);
	        }
	        
	        return cp;
	    }
	 private String addWebInfClassesEntry(String webAppDir, List cp)
     {
         String webAppClassesDir = webAppDir + File.separator+ "WEB-INF" +
                                   File.separator + "classes";
         // The classes directory is added whether or not it exists.
         cp.add(webAppClassesDir);
         return webAppDir;
     }

     private void addWebInfLibEntries(String webAppDir, List cp) throws IOException
     {
         // WebApp's WEB-INF/lib jars (iterate through the directory)
         File webInfLib = new File( webAppDir + File.separator +
                                    "WEB-INF" + File.separator + "lib" );
         if( webInfLib.exists() )
         {
             File[] children = webInfLib.listFiles();
             for( int i=0; i<children.length; i++ )
             {
                 File f = children[i];
                 if( Extension.isJar( f.getName() ) )
                 {
                     // Canonical paths keep classpath entries absolute regardless of how the web
                     // app directory was written.
                     cp.add( f.getCanonicalPath() );
                 }
             }
         }
     }

     /**
     * Get the webapp directory with the given rootDir and LoadContext.
     * @param appMgr
     * @param rootDir
     * @param context
     * @return String
     */
    private String getWebAppDir(AppManager appMgr, String rootDir, LoadContext context)
    {
        String webAppDir;
        // With split source, the result is root/.workshop/output/<webAppURI>; otherwise it is
        // root/<webAppURI>.
        if (appMgr.getSplitSrc() != null) {
            webAppDir = rootDir + File.separator + GENERATED_BASEDIR + File.separator + "output" 
                                + File.separator + context.getWebAppURI();
        } else {
            webAppDir = rootDir + File.separator + context.getWebAppURI();
        }    
        return webAppDir;
    }
	
	private String getJPDProxyClassName(String jpdFileName)
	{
		String proxyClassName = null;
		if (jpdFileName == null) {
			throw new AssertionError("File name cannot be null");
		}
		// getName already drops the directories, so the tokenizer normally yields one token; for
		// example, processes/Order.jpd gives Order.jpd and then Order.
		File jCf = new File(jpdFileName);
		StringTokenizer st = new StringTokenizer(jCf.getName(), File.separator);
		while (st.hasMoreTokens()) {
			proxyClassName = st.nextToken();
		}
		// A name without .jpd makes indexOf return -1, and substring then throws.
		proxyClassName = proxyClassName.substring(0, proxyClassName.indexOf(JPD_EXTENSION));
		return proxyClassName;
	}
	
	private File getAbsoluteClassFile(String jpdFileName)
	{
		// For example, webappName wa and processes/Order.jpd resolve to
		// appDir/.workshop/wa/classes/processes/Order.class.
		File workshopDir = new File(appDir, GENERATED_BASEDIR);
		File generatedWebAppDir = new File(workshopDir, webappName);
		// Only the trailing ".jpd" extension is replaced
		return new File(generatedWebAppDir, "classes" + File.separator + 
				jpdFileName.replaceAll("\\.jpd$", CLASS_EXTENSION));
	}
	
	private void generateJpdProxyJar()
		throws IOException
	{
		
		// Determine the location of the compiled jpd -
		// $app.x/.workshop/$webappname/classes/$jpdname
		
		absoluteJpdFile = getAbsoluteClassFile(jpdFileName);
		// The existence check runs only when assertions are enabled; without them, a missing file
		// surfaces when ClassEditor reads it.
		isValidFile(absoluteJpdFile);
		logOutput("Absolute File - " + absoluteJpdFile.getAbsolutePath());
		ClassEditor ce = new ClassEditor(absoluteJpdFile);
		if (ce.hasClassAttribute(CLASS_ANNOTATION)) {
			// Extract out the proxy java source
			List l = ce.getClassAttribute(CLASS_ANNOTATION);
			for (Iterator i = l.iterator(); i.hasNext();) {
				try {
					ClassFileAnnotation[] cfa =
						ClassFileAnnotation.fromByteArray((byte[])i.next());
					for (int x = 0; x < cfa.length; x++) {
						if (TAG_JPD_PROXY.equals(cfa[x].getName())) {
							String[] proxyAttribNames =
								cfa[x].getAttributeNames();
							for (int y = 0; y < proxyAttribNames.length; y++) {
								if (VAL_PROXY_SOURCE.equals(
									proxyAttribNames[y])){
									// If several jpd_proxy annotations carry the source attribute,
									// the last one found wins.
									jpdProxySource =
										(String)cfa[x].getAttributeValues(y);
								}
							}
						}
					}
				} catch (ClassNotFoundException cnfe) {
					// An annotation that cannot be decoded is printed and skipped, and the loop
					// continues with the next element.
					cnfe.printStackTrace();
				}
			}
			if (jpdProxySource!= null) {
				// replaceAll treats the replacement text as a pattern too, so a $ or backslash in
				// jpdURI or the package name would be interpreted, not copied.
				jpdProxySource = jpdProxySource.replaceAll(
					PACKAGE_MACRO,
					"package "+jpdProxyPackageName+";\n\n");
				jpdProxySource = jpdProxySource.replaceAll(
					SERVICE_URI_MACRO,
					"\"" + jpdURI + "\";");
				jpdProxySource = 
					jpdProxySource.replaceAll(
						CLASS_NAME_MACRO,getJPDProxyClassName(jpdFileName));
				try{
					// The boolean result is not checked; failures reach execute only through the
					// caught field.
					createJar(jpdProxyPackageName,
						getJPDProxyClassName(jpdFileName),
						jpdProxySource);
				} catch (Exception e) {
					caught = e;
					e.printStackTrace();
				} finally {
					// Cleanup runs whether or not jar creation succeeded, removing the generated
					// source, class and package directories.
					cleanup();
				}
			}
		}
		// Covers both a class without the annotation attribute and an attribute with no proxy
		// source.
		if (jpdProxySource == null) {
			logError("No Annotations found. Is the application compiled?");
			throw new IOException("No Annotations found in the class for - "+
					jpdFileName);
		}
	}
	
	private void cleanup()
	{
		// cleanup
		if (byteCode != null) {
			byteCode.delete();
		}
		if (publicContract != null) {
			publicContract.delete();
		}
		File targetDir = destinationDir; // Destination Dir
		// pkgName is never null here, since new String would already have thrown on a null package
		// name.
		String pkgName = new String(jpdProxyPackageName);
		if (pkgName != null) {
			assert !pkgName.trim().equals("");
			targetDir = new File(destinationDir,
					pkgName.replace('.', File.separatorChar));
			// Removes the now-empty package directories from the innermost one upward, stopping
			// below destinationDir.
			if (recursiveDelete(destinationDir, targetDir)) {
				logOutput("Destination dir " +
						targetDir.getAbsolutePath() + " deleted.");
			} else {
				logError("Destination dir " +
						targetDir.getAbsolutePath() + " cannot be deleted.");
			}
		}
	}
	
	private boolean recursiveDelete(File destinationDir, File subdir) {
		boolean returnVal = false;
		File parentDir = subdir.getParentFile();
		// File.delete removes only empty directories, so the climb stops at the first directory
		// that still has content.
		if (subdir.delete()) {
			returnVal = true;
			logOutput("Deleted subdir - " + subdir.getAbsolutePath());
			// For example, temp/weblogic/wli/jpdproxy deletes jpdproxy, then wli, then weblogic,
			// and stops because the next parent is temp.
			if (!parentDir.equals(destinationDir)) {
				recursiveDelete(destinationDir, parentDir);
			}
		} else {
			logOutput("Cannot delete subdir - "+ subdir.getAbsolutePath());
		}
		// The result reflects only the first, innermost deletion.
		return returnVal;
	}
	
	private boolean isValidString(String inputArg) {
		// Whitespace-only strings count as valid; only null and the empty string are rejected.
		if (inputArg == null) {
			return false;
		}
		if (inputArg.equals("")) {
			return false;
		}
		return true;
	}
	
	private boolean isValidFile(File fileArg) {
		// These checks run only with assertions enabled, and the method returns true either way.
		assert(fileArg.exists());
		assert(fileArg.isFile());
		return true;
	}
	
	private boolean isValidDir(File dirArg) {
		assert(dirArg.exists());
		assert(dirArg.isDirectory());
		return true;
	}
	
	private void output(String msg) {
		// Prints unconditionally, unlike logOutput, which prints only in verbose mode.
		System.out.println("JpdProxyTask >> " + msg);
	}
	private void logOutput( String msg )
	{
		if (verbose)
		{
			System.out.println( "JpdProxyTask >> "+ msg );
		}
	}

	private void logError(String msg)
	{
		System.err.println( "JpdProxyTask <<ERROR>> "+ msg );
	}
	
	public JpdProxyTask() {
		// Replaced if setDestinationDir is called before execute.
		destinationDir = new File(TEMP_DIR);
	}
	
	public void execute() 
		throws BuildException
	{
		
		// Check Preconditions - all of these params are required
		// or exception thrown.
		if (isValidString(appName) && appDir != null
									&& isValidString(webappName)
									&& isValidString(jpdFileName)
									&& isValidString(webappCtxPath)) {
			isValidDir(appDir);
			// The web app directory is taken to sit directly under the application directory,
			// named after the web app.
			webappDir = new File(appDir, webappName);
			isValidDir(webappDir);
			// For example, webappName wa and jpd name processes/Order.jpd give
			// /wa/processes/Order.jpd, which is also substituted into the proxy source.
			jpdURI="/" + webappName + "/" + jpdFileName;
			if (!isValidString(jpdProxyPackageName)) {
				jpdProxyPackageName = "weblogic.wli.jpdproxy";
			}
			try {
				generateJpdProxyJar();
				// Errors stored during compilation or jar creation do not propagate as exceptions,
				// so they are turned into a build failure here.
				if (caught != null) {
					throw new BuildException(caught);
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
				throw new BuildException(ioe);
			}
		} else {
			System.err.println("These are necessary params for the task :-");
			System.err.println("\t ApplicationName, ApplicationDir," +
					" WebAppName, WebAppContextPath & JpdName");
			throw new BuildException("Some parameters are missing.");
		}
	}

	// Setter methods for the params for the task.
	public void setApplicationName(String appNameArg) {
		appName = appNameArg;
	}
	
	public void setApplicationDir(File appDirNameArg) {
		appDir = appDirNameArg;
	}
	
	public void setWebAppName(String waNameArg) {
		webappName = waNameArg;
	}
	
	public void setWebAppContextPath(String waCtxPathArg) {
		webappCtxPath = waCtxPathArg;
	}
	
	public void setJpdName(String jpdNameArg) {
		jpdFileName= jpdNameArg;
	}
	public void setJpdPackageName(String jpdPkgNameArg) {
		jpdProxyPackageName= jpdPkgNameArg;
	}
	
	public void setJarFileName(File jfNameArg) {
		// Only the file name is used; createJar always places the jar inside destinationDir.
		destinationJar= jfNameArg;
	}
	
	public void setDestinationDir(File dirNameArg) {
		destinationDir= dirNameArg;
	}
	
	public void setVerbose(boolean verboseArg)
	{
		verbose = verboseArg;
	}
	
	public void setKeepGenerated(boolean kgArg) {
		// The generated source is deleted by cleanup after the jar is written, even when this flag
		// is true.
		keepGenerated = kgArg;
	}
	
}
