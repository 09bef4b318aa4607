/*
 * Copies objects of an application's repository (namespaces, application views, adapter instances
 * and schemas) to and from a jar file, and also runs as a command-line tool whose main parses
 * options and then performs a dump, an export or an import. Export resolves the requested names,
 * gathers their dependencies into a sorted set and writes each object as UTF-8 XML under an entry
 * named "<type>-<path>". Import walks the jar entries and turns each entry name back into a type
 * and a qualified name. It applies optional edit-on-import replacements and renames, converts
 * 7.0-format application views and connection factories, stores the result through the persistence
 * managers, and can then publish the application views. connect must run first, because every
 * repository method checks the connected flag, and all console output goes through one static
 * writer shared by every instance.
 */
package com.bea.wlai.client;

import com.bea.document.DocumentData;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.schema.SOMSchema;
import com.bea.wlai.common.AdapterDescriptor;
import com.bea.wlai.common.ApplicationViewDescriptor;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.ConnectionFactoryDescriptor;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.IDescriptor;
import com.bea.wlai.common.IDocumentDescriptor;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.INamespaceObject;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.IServiceDescriptor;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.repository.AdapterPersistence;
import com.bea.wlai.repository.ApplicationViewPersistence;
import com.bea.wlai.repository.NamespacePersistence;
import com.bea.wlai.repository.SchemaPersistence;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.StringSubstitution;
import org.apache.oro.text.regex.Util;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class ImportExport {
	/**
	 * Stands for the repository's root namespace in object lists, in -dump and on import; it is
	 * mapped straight to the root namespace instead of being parsed as a qualified name.
	 */
	public static final String ROOT_NAMESPACE_NAME			= "Root";

	/**
	 * Type prefixes of jar entry names: each entry is named "<type>-<path>", e.g.
	 * "Schema-ns/order". Unknown is written for an object that matches none of the known
	 * interfaces, and on import such an entry is neither a namespace entry nor an object entry, so
	 * it is skipped.
	 */
	public static final String OBJECT_TYPE_UNKNOWN			= "Unknown";
	public static final String OBJECT_TYPE_APPLICATION_VIEW	= "ApplicationView";
	public static final String OBJECT_TYPE_ADAPTER_INSTANCE	= "Adapter";
	public static final String OBJECT_TYPE_CONNECTION_FACTORY = "ConnectionFactory";
	public static final String OBJECT_TYPE_SCHEMA			= "Schema";
	public static final String OBJECT_TYPE_NAMESPACE		= "Namespace";

	/**
	 * Progress messages are printed only while this is false; instances start silent and main
	 * turns the messages on.
	 */
	private boolean m_quiet = true;
	/**
	 * Set by connect and cleared by forceDisconnect; verifyConnection reads it before each
	 * repository operation.
	 */
	private boolean m_connected = false;
	/**
	 * The jar that import reads and export writes, or rewrites when appending.
	 */
	private File m_file;
	private String m_appName;
	/**
	 * Kept so that publishing can be given both directories; connect derives the repository root
	 * from the application root.
	 */
	private File m_appRootDir, m_repositoryRootDir;
	/**
	 * Built in connect; the application view, adapter and schema managers are all created over
	 * this one namespace manager.
	 */
	private NamespacePersistence m_nm;
	private ApplicationViewPersistence m_avm;
	private AdapterPersistence m_am;
	private SchemaPersistence m_sm;

	/**
	 * Static, so a code page chosen by main, by the two-argument constructor or through
	 * setPrintWriter applies to every instance; it is built with autoflush so that each println
	 * reaches the console at once.
	 */
	private static PrintWriter m_out;
	static {
		// Cp437 is the default console code page; main builds a replacement writer when -codepage
		// is given.
		try {
			m_out = new PrintWriter ( new OutputStreamWriter ( System.out, "Cp437" ), true );
		} 
		catch ( Exception io ) {}
	}

	/**
	 * Writes the command-line help to the shared writer; main calls it on each argument error
	 * before exiting with status 1.
	 */
	public static void printUsage() {
		m_out.println ( "Usage: aiimportexport <app name> <root dir> < file> " );
		m_out.println ( "         [-codepage=<#>][-dump=< <namespace> | <'" + ROOT_NAMESPACE_NAME + "'> >] [-append] " );
		m_out.println ( "         [-overwrite] [-publish] < [-export [object name]*] |" );
		m_out.println ( "         [-import [edit-on-import filename]");
		m_out.println ( "          [-eventProps=<connection factory name>,<properties file name>]* ] >" );
		m_out.println ( "");
		m_out.println ( "   where...");
		m_out.println ( "");
		m_out.println ( "      app name   - The name of J2EE application to import" );
		m_out.println ( "                   artifacts to, or export them from" );
		m_out.println ( "      root dir   - The root directory of the AI repository" );
		m_out.println ( "                   within the given application" );
		m_out.println ( "      file       - The jar file to read from or write to" );
		m_out.println ( "");	
		m_out.println ( "      -codepage  - Sets codepage used when writing to console.");
		m_out.println ( "                   This insures that characters are displayed correctly." );
		m_out.println ( "                   The default is Cp437 which works for the United states." );
		m_out.println ( "                   Other valid values include:" );
		m_out.println ( "                       Cp850 Multilingual (Latin I)" );
		m_out.println ( "                       Cp852 Slavic (Latin II)" );
		m_out.println ( "                       Cp855 Cyrillic (Russian)" );
		m_out.println ( "                       Cp857 Turkish" );
		m_out.println ( "                       Cp860 Portuguese" );
		m_out.println ( "                       Cp861 Icelandic" );
		m_out.println ( "                       Cp863 Canadian-French" );
		m_out.println ( "                       Cp865 Nordic " );
		m_out.println ( "                       Cp866 Russian" );
		m_out.println ( "                       Cp869 Modern Greek" );
		m_out.println ( "                       MS932 Japanese" );
		m_out.println ( "                   The value specified must match your console's codepage." );
		m_out.println ( "                   On Windows based operating systems the 'chcp' command will" );
		m_out.println ( "                   display the console's codepage." );
		m_out.println ( "      -dump      - prints the contents of a given namespace." );
		m_out.println ( "      -append    - used only when -export is specified, appends to < file> " );
		m_out.println ( "                   instead of overwriting it." );
		m_out.println ( "      -overwrite - used only when -import is specified, overwrites any " );
		m_out.println ( "                   objects that already exist in the repository and are " );
		m_out.println ( "                   contained in the archive being imported." );
		m_out.println ( "      -publish   - used only when -import is specified, publishes any " );
		m_out.println ( "                   ApplicationViews after they are imported." );
		m_out.println ( "      -export    - signals that objects (namespaces/application views) " );
		m_out.println ( "                   listed after this argument and any objects they contain " );
		m_out.println ( "                   are to be exported from the repository, and " );
		m_out.println ( "                   and stored into < file>." );
		m_out.println ( "                   When specifying an object within a namespace use '.' " );
		m_out.println ( "                   as the delimiter (e.g. mynamespc.myappview)" );
		m_out.println ( "      -import    - signals that objects contained in < file> should be " );
		m_out.println ( "                   imported into the repository. If an edit-on-import " );
		m_out.println ( "                   file is specified, objects will be edited according " );
		m_out.println ( "                   to the instructions in the file. These edits will be " );
		m_out.println ( "                   performed prior to the object being added to the " );
		m_out.println ( "                   repository, and prior to publish (if requested)." );
		m_out.println ( "      -eventProps - used only when importing a 7.0 or earlier export jar," );
		m_out.println ( "                    optionally defines a mapping between connection factory" );
		m_out.println ( "                    (qualified) name and a properties file that provides the" );
		m_out.println ( "                    properties needed for event generation within the adapter" );
		m_out.println ( "                    instance generated for the named connection factory. " );
		m_out.println ( "                    Multiple -eventProps arguments may be used if needed." );
		m_out.println ( "                    These properties were specified in 7.0 within the ");
		m_out.println ( "                    EventRouter WAR file’s web.xml. See the note below for details" );
		m_out.println ( "                    If no –eventProps argument is found that" );
		m_out.println ( "                    maps a properties file to the (qualified) name for a" );
		m_out.println ( "                    connection factory, then when the connection factory is" );
		m_out.println ( "                    imported, the adapter instance generated will have inbound" );
		m_out.println ( "                    messaging disabled. If the user later wants to specify" );
		m_out.println ( "                    event properties for the adapter instance he/she can do" );
		m_out.println ( "                    so using the AI design-time console’s" );
		m_out.println ( "                    ‘Edit Adapter Instance’ page." );
		m_out.println ( "" );
		m_out.println ( "  NOTE: To export the entire folder structure, include '" + ROOT_NAMESPACE_NAME + "' in the object name list" );
		m_out.println ( "" );
		m_out.println ( "  NOTE: When creating the properties file for the -eventProps arguments, you" );
		m_out.println ( "        should take the property name/value pairs from the init-param elements" );
		m_out.println ( "        in the web.xml of the (7.0 and earlier) adapter's EventRouter WAR file." );
		m_out.println ( "        The following list gives the properties you can *ignore* in web.xml, and" );
		m_out.println ( "        *not* put into the -eventProps properties file:" );
		m_out.println ( "           - eventGeneratorClassName" );
		m_out.println ( "           - RootLogContext" );
		m_out.println ( "           - AdditionalLogContext" );
		m_out.println ( "           - LogConfigFile" );
		m_out.println ( "           - LogLevel" );
		m_out.println ( "           - MessageBundleBase" );
		m_out.println ( "           - LanguageCode" );
		m_out.println ( "           - CountryCode" );
	}

	/**
	 * Reads the options that follow the three positional arguments in order, then runs one mode:
	 * dump, export or import. The exit status is 1 on an argument error, an unusable file or a
	 * fatal exception, and 0 otherwise, even when non-fatal errors were collected.
	 */
	public static void main ( String[] args ) {
		// At least one option must follow the app name, root dir and file, so three arguments
		// alone only print the usage.
		if ( args.length < 4 ) {
			printUsage();
			System.exit ( 1 );
		}

		String appName = args[0];
		String rootDirName = args[1];
		String filename = args[2];
		boolean dump = false;
		String namespaceToDump = null;
		boolean append = false;
		boolean overwrite = false;
		boolean publish = false;
		// Export is the default mode; -import and -export flip it, and the mode in force when a
		// plain argument is read decides whether that argument is an object name or the
		// edit-on-import file.
		boolean export = true;
		Map eventPropsMap = null;
		// The TreeSet sorts the requested names and drops duplicates, so the export order does not
		// depend on the order of the arguments.
		Set objectNames = new TreeSet();
		String editOnImportFilename = null;
		IDocument editOnImportDoc = null;

		for ( int i = 3; i < args.length; i++ ) {
			// The replacement writer is made at once, so messages about later arguments already
			// use it; everything after '=' is the code page, e.g. -codepage=Cp850 gives "Cp850".
			if ( args[i].startsWith ( "-codepage" ) ) {
				int index = args[i].indexOf ( "=" );
				if ( index < 0 ) {
					m_out.println ( "Malformed -codepage argument" );
					printUsage();
					System.exit ( 1 );
				}
				String codepage = args[i].substring ( index + 1, args[i].length() );
				try {
					m_out = new PrintWriter ( new OutputStreamWriter ( System.out, codepage ), true );
				} catch ( Exception e ) {
					m_out.println ( "Invalid codepage:" + codepage );
					printUsage();
					System.exit ( 1 );
				}
			} 
			else if ( args[i].startsWith ( "-dump" ) ) {
				dump = true;
				// Everything after the first '=' names the namespace to list, e.g. -dump=Root
				// lists the whole repository.
				int index = args[i].indexOf ( "=" );
				if ( index < 0 ) {
					m_out.println ( "Malformed -dump argument" );
					printUsage();
					System.exit ( 1 );
				}
				namespaceToDump = args[i].substring ( index + 1, args[i].length() );
			}
			else if ( args[i].equals ( "-append" ) ) {
				append = true;
			}
			else if ( args[i].equals ( "-overwrite" ) ) {
				overwrite = true;
			}
			else if ( args[i].equals ( "-publish" ) ) {
				publish = true;
			}
			else if ( args[i].equals ( "-import" ) ) {
				export = false;
			}
			else if ( args[i].startsWith ( "-eventProps" ) ) {
				// The value is split at its first comma, e.g.
				// -eventProps=ns.sample_connectionFactory,ev.properties maps that factory's
				// qualified name to ev.properties; when a factory name is repeated, the last file
				// given wins.
				int index = args[i].indexOf ( "=" );
				if ( index < 0 ) {
					m_out.println ( "Malformed -eventProps argument" );
					printUsage();
					System.exit ( 1 );
				}
				String fullValue = args[i].substring ( index + 1 );
				index = fullValue.indexOf ( "," );
				if ( index < 0 ) {
					m_out.println ( "Malformed -eventProps argument" );
					printUsage();
					System.exit ( 1 );
				}
				String factoryName = fullValue.substring ( 0, index );
				String propsFile = fullValue.substring ( index + 1 );
				if ( eventPropsMap == null ) {
					eventPropsMap = new HashMap();
				}
				eventPropsMap.put ( factoryName, propsFile );
			}
			else if ( args[i].equals ( "-export" ) ) {
				export = true;
			}
			else if ( args[i].startsWith ( "-" ) ) {
				m_out.println ( "Unknown arg: " + args[i] );
				printUsage();
				System.exit ( 1 );
			}
			else {
				// In export mode every plain argument names an object; in import mode only one
				// plain argument, the edit-on-import file, is accepted, and a second one prints
				// the usage and exits.
				if ( export ) {
					objectNames.add ( args[i] );
				}
				else {
					if ( editOnImportFilename == null ) {
						editOnImportFilename = args[i];
					}
					else {
						printUsage();
						System.exit ( 1 );
					}
				}
			}
		}

		try {		
			// The null file is replaced through setFile below, and progress output is switched on
			// for command-line runs.
			ImportExport ie = new ImportExport ( null );
			ie.setQuiet ( false );
		
			// Dump is a special case where we don't import/export anything
			if ( dump ) {
				// Dump connects on its own and exits in both branches, so none of the file checks
				// below apply to it.
				try {
					ie.connect ( appName, rootDirName );
					ie.dumpNamespace ( namespaceToDump, "" );
					System.exit ( 0 );
				}
				catch ( Exception e ) {
					e.printStackTrace ( m_out );
					System.exit ( 1 );
				}			
			}			
				
			File file = new File ( filename );
			// Import needs an existing file that is not a directory; export may create the file
			// but cannot write to a directory.
			if ( !export && ( !file.exists() || file.isDirectory() ) ) {
				m_out.println ( "Import was requested, but given file does not exist or is a directory: " + filename );
				System.exit ( 1 );
			}
			if ( export && file.isDirectory() ) {
				m_out.println ( "Export was requested, but given file is a directory: " + filename );
				System.exit ( 1 );
			}
			
			// Export needs at least one object name.
			if ( export && objectNames.size() < 1 ) {
				m_out.println ( "Export was requested, but no files were provided" );
				System.exit ( 1 );
			}
			ie.setFile(file);
		
			// The edit-on-import file is parsed before connecting, so a malformed file stops the
			// run before anything is imported.
			if ( editOnImportFilename != null ) {
				File editOnImportFile = new File ( editOnImportFilename );
				if ( !editOnImportFile.exists() || !editOnImportFile.isFile() ) {
					m_out.println ( "Edit on import was requested, but edit-on-import file does not exist " +
									"or is not a regular file: " + editOnImportFilename );
					System.exit ( 1 );
				}
				try {
					editOnImportDoc = DocumentFactory.createDocument ( editOnImportFile );
				}
				catch ( Exception e ) {
					m_out.println ( "Error parsing edit-on-import file '" + editOnImportFile + ": " +
									e );
					e.printStackTrace ( m_out );
					System.exit ( 1 );
				}
			}
			
			// Problems with single objects are collected here while the run goes on; an exception
			// that escapes connect, export or import counts as fatal and sets exit status 1.
			List errors = new ArrayList();
			int sysExit = 0;
			try {
				ie.connect ( appName, rootDirName );
				if ( export ) {
					ie.exportNamespaceObjects ( objectNames, append, errors );
				}
				else {
					ie.importNamespaceObjects ( editOnImportDoc, overwrite, publish, eventPropsMap, errors );
				}
			}
			catch ( Exception e ) {
				System.err.println ( "Fatal errors encountered:\n" );
				e.printStackTrace ( m_out );
				sysExit = 1;				
			}
		
			// Non-fatal errors are numbered on standard error, with their stack traces on the
			// console writer, and do not change the exit status.
			if ( errors.size() > 0 ) {
				System.err.println ( "Non-fatal errors encountered:\n" );
				int pos = 1;
				Iterator i = errors.iterator();
				while ( i.hasNext() ) {
					Exception e = (Exception) i.next();
					System.err.println ( "Error " + pos + ": " + e );
					e.printStackTrace ( m_out );
					pos++;
				}
			}
			System.exit ( sysExit );
		}
		catch ( Exception e ) {
			e.printStackTrace ( m_out );
		}
	}

	/**
	 * The instance prints through the current shared writer; connect must be called before any
	 * repository work.
	 */
	public ImportExport ( File file ) {
		m_file = file;
	}

	/**
	 * Replaces the shared console writer for every instance; an unsupported code page is reported
	 * and rethrown, and the previous writer stays in place because the assignment never happens.
	 */
	public ImportExport ( File file, String codepage ) throws Exception {
		m_file = file;
		try {
			m_out = new PrintWriter ( new OutputStreamWriter ( System.out, codepage ), true );
		} catch ( Exception e ) {
			m_out.println ( "Invalid Codepage:" + codepage );
			throw ( e );
		}
	}

	/**
	 * Starts a new entry and writes the whole array into it; the entry is closed by the next
	 * putNextEntry or by closing the stream.
	 */
	private void addBytes ( JarOutputStream jos, String entryName, byte[] bytes )
											throws IOException {
		if ( !m_quiet ) {
			m_out.println ( "Writing " + bytes.length + " bytes to entry: " + entryName );
		}
		
		JarEntry entry = new JarEntry ( entryName );
		jos.putNextEntry ( entry );
		jos.write ( bytes, 0, bytes.length );
		jos.flush();
	}

	/**
	 * Resolves the name in the repository and writes the object under an entry name derived from
	 * the object itself, not from the requested name. Namespaces become directory entries with a
	 * fixed placeholder body, schemas are written as their schema XML and other descriptors as
	 * their own XML, all encoded as UTF-8.
	 */
	private void addNamespaceObjectToJar ( String objectName, JarOutputStream jos )
											throws Exception {
		INamespaceObject object = getNamespaceObject ( objectName );
		String entryName = getEntryNameFromObject ( object );
		
		// Special case for namespaces, just create a directory in jar file
		if ( object instanceof INamespace ) {
			// The trailing slash makes this a directory entry, which isNamespaceEntry requires on
			// import.
			JarEntry entry = new JarEntry ( entryName + "/" );
			jos.putNextEntry ( entry );
			jos.write ( "Directory".getBytes ( "UTF8" ));
			jos.flush();
		}
		else {
			String xml = null;
			if ( object instanceof ISchemaDescriptor ) {
				xml = (( ISchemaDescriptor ) object ).getSchema().toXML();
			}
			else if ( object instanceof IDescriptor ) {
				xml = (( IDescriptor ) object ).toXML();				
			}
			else {
				// Objects that are neither schemas nor descriptors cannot be written;
				// exportNamespaceObjects records the exception and goes on with the next object.
				throw new IllegalArgumentException (
						AILogger.msg450232Loggable ( String.valueOf(objectName) ).getMessageText() );
			}
			addBytes ( jos, entryName, xml.getBytes ( "UTF8" ) );
		}
	}

	private void addObjectToJar ( RepositoryObjectInfo info, JarOutputStream jos )
								  throws Exception
	{
		// Only the name is used, so the type label in info affects nothing but the ordering and
		// de-duplication of the export set.
		addNamespaceObjectToJar ( info.name, jos );
	}

	/**
	 * Sets up the repository connection that every other public operation needs. The connected
	 * flag is set before the persistence managers are built, and a failure while building them
	 * resets it and rethrows, so a half-built connection is never used.
	 */
	public void connect ( String appName, String rootDirName ) throws Exception {
		forceDisconnect();
		m_connected = true;
		m_appName = appName;
		m_appRootDir = new File ( rootDirName );
		// The repository root directory is derived from the application root directory.
		m_repositoryRootDir = RepositoryUtils.getRepositoryRootDirFromAppRootDir ( m_appRootDir );
		try {
			m_nm = new NamespacePersistence ( m_appName, m_repositoryRootDir );
			m_avm = new ApplicationViewPersistence ( m_nm );
			m_am = new AdapterPersistence ( m_nm );
			m_sm = new SchemaPersistence ( m_nm );		
		}
		catch ( Exception e ) {
			forceDisconnect();
			throw ( e );
		}
	}

	/**
	 * Only 7.0 documents can be converted; any other version below 8.1 ends in an
	 * IllegalArgumentException, which the import loop records as a non-fatal error for that entry.
	 */
	protected IDocument convertApplicationViewDescriptor ( IDocument dd, String version )
							throws Exception {
		if ( version.equals ( "7.0" ) ) {
			return ( convertApplicationViewDescriptorFrom70 ( dd ));
		}
		throw new IllegalArgumentException (
			AILogger.msg450233Loggable(String.valueOf(version),String.valueOf("8.1")).getMessageText());
	}

	/**
	 * Turns a 7.0 application view document into the current layout. The attributes that described
	 * its single connection factory are stripped, and in their place one adapter instance and one
	 * connection factory, both with fixed aliases, are added and referenced for events, design
	 * time and services.
	 */
	protected IDocument convertApplicationViewDescriptorFrom70 ( IDocument dd ) 
							throws Exception {
		// Works on a clone because the original document still has to supply the values of the
		// attributes removed here.
		IDocument newDD = ( IDocument ) dd.clone();
		newDD.removeDocumentData ( "/applicationView/@asyncEnabled" );
		newDD.removeDocumentData ( "/applicationView/@connectionFactory" );		
		newDD.removeDocumentData ( "/applicationView/@connectionFactoryName" );		
		newDD.removeDocumentData ( "/applicationView/@logicalName" );		
		newDD.removeDocumentData ( "/applicationView/@ownsConnectionFactory" );
		newDD.removeDocumentData ( "/applicationView/accessControl" );
		// The stripped document is loaded into a fresh descriptor; the removed settings are
		// rebuilt below as an adapter instance and a connection factory.
		IApplicationViewDescriptor avd = new ApplicationViewDescriptor();
		avd.fromXML ( newDD );

		// Create an adapter instance and connection factory and set them appropriately
		String connectionFactoryQName = dd.getStringFrom ( "/applicationView/@connectionFactoryName" );
		dd.getStringFrom ( "/applicationView/@connectionFactory" );
		String adapterLogicalName = dd.getStringFrom ( "/applicationView/@logicalName" );
		String strOwns = dd.getStringFrom ( "/applicationView/@ownsConnectionFactory" );
		boolean ownsConnectionFactory = Boolean.valueOf ( strOwns ).booleanValue();

		// The adapter instance name comes from the factory's qualified name, e.g.
		// "ns.sample_connectionFactory" gives the namespace "ns" and the name
		// "sample_connectionFactory", which the suffix rule turns into "sample_Default", so the
		// result is "ns.sample_Default".
		String connectionFactoryName = "Default";
		String connectionFactoryNamespaceName = null;
		String adapterInstanceName = connectionFactoryQName;
		int index = connectionFactoryQName.lastIndexOf ( "." );
		// index > 0, so a name without a dot, or with only a leading dot, is used whole and gets
		// no namespace.
		if ( index > 0 ) {
			connectionFactoryNamespaceName = connectionFactoryQName.substring ( 0, index );
			adapterInstanceName = connectionFactoryQName.substring ( index + 1 );
		}
		if ( adapterInstanceName.endsWith ( "_connectionFactory" ) ) {
			adapterInstanceName = adapterInstanceName.substring ( 0, adapterInstanceName.length() -
					"_connectionFactory".length() ) + "_" + "Default";
		}
		String adapterInstanceQName = adapterInstanceName;
		if ( connectionFactoryNamespaceName != null ) {
			adapterInstanceQName = connectionFactoryNamespaceName + "." + adapterInstanceName;
		}

		// Fixed aliases for the single adapter instance and its factory; the event, design-time
		// and service settings below all point at them.
		String connectionFactoryAliasName = "DefaultFactory";
		String adapterInstanceAliasName = "Default";

		avd.addAdapterInstance ( adapterInstanceAliasName, adapterInstanceQName, null,
						adapterLogicalName, ownsConnectionFactory );
		avd.addConnectionFactory ( connectionFactoryAliasName, connectionFactoryName,
						adapterInstanceAliasName );
		avd.setEventAdapterInstanceName ( adapterInstanceAliasName );
		avd.setDesignTimeConnectionFactoryName ( connectionFactoryAliasName );
		avd.setServiceConnectionFactoryName ( connectionFactoryAliasName );
		// A new document is returned instead of the clone, so the result holds only what the
		// descriptor writes.
		newDD = DocumentFactory.createDocument();
		avd.toXML ( newDD );
		return ( newDD );
	}

	/**
	 * Lists the namespace's contents on the console writer, one line per object with its kind and
	 * name, and descends into child namespaces. The name must resolve to a namespace, Root
	 * included, or an IllegalArgumentException is thrown; the indent argument is the prefix for
	 * this level.
	 */
	public void dumpNamespace ( String namespaceName, String indent ) throws Exception {
		verifyConnection();
		
		INamespaceObject object = getNamespaceObject ( namespaceName );
		if ( !( object instanceof INamespace )) {
			throw new IllegalArgumentException (
				AILogger.msg450234Loggable(String.valueOf(namespaceName)).getMessageText());
		}
		INamespace namespace = ( INamespace ) object;
		Iterator i = m_nm.listObjects ( namespace );
		while ( i.hasNext() ) {
			NamespaceObjectHandle handle = ( NamespaceObjectHandle ) i.next();
			// The class objects are loaded on first use and cached in static fields. Each handle
			// is tested against the four kinds in this order and printed under the first one it
			// matches; handles that match none are not printed.
			if ( handle.isAssignableTo (
				( applicationViewDescriptorClass == null ) ?
				( applicationViewDescriptorClass = loadClass ("com.bea.wlai.common.IApplicationViewDescriptor") ) :
				applicationViewDescriptorClass ) ) {
				m_out.println ( indent + "ApplicationView: " + handle.getName() );
			} else if ( handle.isAssignableTo (
				( adapterDescriptorClass == null ) ?
				( adapterDescriptorClass = loadClass ("com.bea.wlai.common.IAdapterDescriptor") ) :
				adapterDescriptorClass ) ) {
				m_out.println ( indent + "Adapter: " + handle.getName() );
			} else if ( handle.isAssignableTo (
				( schemaDescriptorClass == null ) ?
				( schemaDescriptorClass = loadClass ("com.bea.wlai.common.ISchemaDescriptor") ) :
				schemaDescriptorClass ) ) {
				m_out.println ( indent + "Schema: " + handle.getName() );
			} else if ( handle.isAssignableTo (
				( namespaceClass == null ) ?
				( namespaceClass = loadClass ("com.bea.wlai.common.INamespace") ) :
				namespaceClass ) ) {
				m_out.println ( indent + "Namespace: " + handle.getName() );
				// Only namespaces recurse, four spaces deeper, using the child's qualified name.
				dumpNamespace ( handle.getQualifiedName().toString(), indent + "    " );
			}
		}
	}
	
	/**
	 * Adds the adapter instance behind an alias of the view to the export set, labelled as an
	 * adapter. Nothing is added when the alias has no adapter instance or when that instance's
	 * name is null or empty.
	 */
	private void exportAdapterInstance ( String purpose,
											   String aliasName,
											   IApplicationViewDescriptor avd,
											   Set objectInfos ) {
		IApplicationViewDescriptor.IAdapterInstance ai = avd.getAdapterInstance ( aliasName );
		if ( ai != null ) {
			String adapterName = ai.getName();
			if ( adapterName != null && adapterName.length() > 0 ) {
				RepositoryObjectInfo info = new RepositoryObjectInfo ( adapterName,
													OBJECT_TYPE_ADAPTER_INSTANCE );
				objectInfos.add ( info );
			}
		}
	}
	
	/**
	 * Writes the requested objects and all they depend on into m_file. Names are first resolved
	 * and their dependencies gathered into a TreeSet, which orders and de-duplicates them by their
	 * "type-name" string. Then the output is opened, the old entries are copied when appending,
	 * and each object is written. A failure for a single object is added to errors, while a name
	 * that cannot be resolved, or an I/O failure, is thrown.
	 */
	public void exportNamespaceObjects ( Set objectNames, boolean append, List errors ) throws Exception {
		verifyConnection();
		Set dependencyObjectInfos = new TreeSet();
		Set traversedNamespaceNames = new HashSet();
		JarOutputStream jos = null;

		try {
			Iterator i = objectNames.iterator();
			while ( i.hasNext() ) {
				String objectName = ( String ) i.next();
				if ( !m_quiet ) {
					m_out.println ( "Searching dependencies for object: " + objectName );
				}
				// Non-Root names are added themselves, labelled as namespaces whatever they are;
				// the label affects only the ordering. Root is not added, so the root namespace
				// gets no entry of its own.
				if ( !objectName.equals ( ROOT_NAMESPACE_NAME )) {
					dependencyObjectInfos.add ( new RepositoryObjectInfo ( objectName,
							 OBJECT_TYPE_NAMESPACE ) );
				}
				// A name that cannot be resolved throws from here, before any output is opened,
				// and fails the whole export.
				getNamespaceObjectDependencies ( objectName,
							dependencyObjectInfos, traversedNamespaceNames, errors );
			}
			// If it's a "append", start with the original file,
			// append to it, and then write over the original
			File jarFile = m_file;
			// Appending writes to "<name>.tmp" in the same directory, because the original jar
			// must stay readable while its entries are copied; it must exist as a jar, or the
			// JarFile constructor below throws and the export fails.
			if ( append ) {
				jarFile = new File ( jarFile.getParentFile(), jarFile.getName() + ".tmp" );
			}

			jos = new JarOutputStream ( new FileOutputStream ( jarFile.getAbsolutePath() ));

			// Put old entries into the new jar file, if necessary
			if ( append ) {
				JarFile oldJar = new JarFile ( m_file.getAbsolutePath() );
				Enumeration oldEntries = oldJar.entries();
				while ( oldEntries.hasMoreElements() ) {
					JarEntry oldEntry = ( JarEntry ) oldEntries.nextElement();
					JarEntry newEntry = new JarEntry ( oldEntry.getName() );
					jos.putNextEntry ( newEntry );
					jos.write ( getBytes ( oldJar, oldEntry ) );
					jos.flush();
				}
				oldJar.close();
			}
			
			// Now put dependents into the jar file
			Iterator j = dependencyObjectInfos.iterator();
			while ( j.hasNext() ) {
				RepositoryObjectInfo info = ( RepositoryObjectInfo ) j.next();

				if ( !m_quiet ) {
					m_out.println ( "Exporting object: " + info );
				}
				
				try {
					addObjectToJar ( info, jos );
				}
				catch ( Exception e ) {
					if ( !m_quiet ) {
						m_out.println ( "Non-fatal error exporting object: " + info +
											" : " + e.getMessage() );
					}
					errors.add ( e );
				}
			}
			// If it was a "append", put the new jar file over the old one
			if ( append ) {
				jos.flush();
				jos.close();
				jos = null;
				m_file.delete();
				jarFile.renameTo ( m_file );
			}
		}
		finally {
			// Closes the stream when not appending and after any exception; an error while closing
			// is only printed.
			if ( jos != null ) {
				try {
					jos.flush();
					jos.close();
				} catch ( Exception e ) { e.printStackTrace ( m_out ); }
			}
		}
	}

	/**
	 * Clears the connected flag; connect calls it first, so reconnecting always starts from the
	 * disconnected state.
	 */
	private void forceDisconnect() {
		try {
			if ( m_connected ) { }
		} catch ( Exception e ) {
			e.printStackTrace ( m_out );
		}
		m_connected = false;
	}

	/**
	 * Adds what an application view needs in order to be imported elsewhere: its parent namespace,
	 * the adapter instances behind its event, design-time and service aliases, and the schema of
	 * each service request, service response and event, together with each schema's parent
	 * namespace.
	 */
	public void getApplicationViewDependencies ( IApplicationViewDescriptor avd, Set objectInfos ) {

		INamespace parent = avd.getParentNamespace();
		// The root namespace is never listed, because Root gets no entry.
		if ( parent != null && !parent.isRoot() ) {
			RepositoryObjectInfo info = new RepositoryObjectInfo (
										parent.getQualifiedName().toString(), OBJECT_TYPE_NAMESPACE );
			objectInfos.add ( info );
		}
		
		// The three aliases may lead to the same adapter instance; the set then keeps a single
		// entry for it.
		exportAdapterInstance ( "event delivery", avd.getEventAdapterInstanceName(), avd, objectInfos );
		exportAdapterInstance ( "design-time", avd.getDesignTimeAdapterInstanceName(), avd, objectInfos );
		exportAdapterInstance ( "service invocation", avd.getServiceAdapterInstanceName(), avd, objectInfos );

		Iterator services = avd.listServices();
		while ( services.hasNext() ) {
			IServiceDescriptor sd = ( IServiceDescriptor ) services.next();

			IDocumentDescriptor dd = null;
			dd = sd.getRequestDocumentDescriptor();
			// A request or response schema is added only when the service has that document; each
			// one adds the schema and, through getSchemaDependencies, its parent namespace.
			if ( !sd.isRequestNull() ) {
				String schemaName = dd.getSchemaNameString();
				getSchemaDependencies ( schemaName, objectInfos );
				RepositoryObjectInfo info = new RepositoryObjectInfo ( schemaName,
																OBJECT_TYPE_SCHEMA );
				objectInfos.add ( info );
			}
			dd = sd.getResponseDocumentDescriptor();
			if ( !sd.isResponseNull() ) {
				String schemaName = dd.getSchemaNameString();
				getSchemaDependencies ( schemaName, objectInfos );
				RepositoryObjectInfo info = new RepositoryObjectInfo ( schemaName,
																OBJECT_TYPE_SCHEMA );
				objectInfos.add ( info );
			}
		}

		Iterator events = avd.listEvents();
		while ( events.hasNext() ) {
			IEventDescriptor ed = ( IEventDescriptor ) events.next();
			if ( ed != null ) {
				String schemaName = ed.getSchemaNameString();
				getSchemaDependencies ( schemaName, objectInfos );
				RepositoryObjectInfo info = new RepositoryObjectInfo ( schemaName,
																OBJECT_TYPE_SCHEMA );
				objectInfos.add ( info );
			}
		}
	}

	/**
	 * Reads a whole entry into memory in 2048-byte chunks; a null entry gives null.
	 */
	private byte[] getBytes ( JarFile jar, JarEntry entry ) throws IOException {
		byte[] ret = null;
		if ( entry != null ) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			InputStream jis = jar.getInputStream ( entry );
			byte[] bytes = new byte[2048];
			int read = 0;
			// read is -1 at end of stream, which ends the loop; a read of zero bytes just loops
			// again.
			while ( read >= 0 ) {
				read = jis.read ( bytes, 0, bytes.length );
				if ( read > 0 ) {
					bos.write ( bytes, 0, read );
				}
			}
			bos.flush();
			ret = bos.toByteArray();
			if ( !m_quiet ) {
				m_out.println ( "Read " + ret.length + " bytes for entry: " + entry.getName() );
			}
		}
		return ret;
	}

	/**
	 * Concatenates only the element's direct text children, e.g. <a>x<b>y</b>z</a> gives "xz";
	 * nested elements and other node kinds are left out.
	 */
	public static String getElementContent ( Element element ) {
		StringBuffer content = new StringBuffer();
		NodeList children = element.getChildNodes();
		for ( int i=0; i < children.getLength(); i++ ) {
			Node childNode = children.item ( i );
			if ( childNode.getNodeType() == Node.TEXT_NODE ) {
				content.append ( childNode.getNodeValue() );
			}
		}
		return ( content.toString() );		
	}

	/**
	 * Builds the jar entry name from the object's kind and qualified name, e.g. an application
	 * view "mynamespc.myappview" becomes "ApplicationView-mynamespc/myappview";
	 * getObjectNameFromEntry and getObjectTypeFromEntry reverse it on import.
	 */
	private String getEntryNameFromObject ( INamespaceObject object ) {
		String objectType = OBJECT_TYPE_UNKNOWN;

		// The order of these checks decides the type for an object that implements more than one
		// of the interfaces.
		if ( object instanceof IApplicationViewDescriptor ) {
			objectType = OBJECT_TYPE_APPLICATION_VIEW;
		}
		else if ( object instanceof IConnectionFactoryDescriptor ) {
			objectType = OBJECT_TYPE_CONNECTION_FACTORY;
		}
		else if ( object instanceof IAdapterDescriptor ) {
			objectType = OBJECT_TYPE_ADAPTER_INSTANCE;
		}
		else if ( object instanceof ISchemaDescriptor ) {
			objectType = OBJECT_TYPE_SCHEMA;
		}
		else if ( object instanceof INamespace ) {
			objectType = OBJECT_TYPE_NAMESPACE;
		}

		StringBuffer entryName = new StringBuffer();
		entryName.append ( objectType + "-" );
		// Dots of the qualified name become '/', so namespaces map to jar directories;
		// StringTokenizer drops the empty tokens that doubled dots would produce.
		StringTokenizer st = new StringTokenizer ( object.getQualifiedName().toString(), "." );
		while ( st.hasMoreTokens() ) {
			String token = st.nextToken();
			entryName.append ( token );
			if ( st.hasMoreTokens() ) {
				entryName.append ( "/" );
			}
		}
		return entryName.toString();
	}

	/**
	 * Resolves a dotted name to the stored object; Root maps to the root namespace. Otherwise the
	 * name is split into a namespace and a simple name, the handle is looked up in that namespace
	 * and then resolved to the object.
	 */
	private INamespaceObject getNamespaceObject ( String objectName ) throws Exception {
		verifyConnection();
		
		if ( objectName.equals ( ROOT_NAMESPACE_NAME )) {
			return ( m_nm.getRootNamespace() );
		}
		QualifiedName qname = m_nm.getQualifiedNameFromString ( objectName, false );
		NamespaceObjectHandle objectHandle = m_nm.getObjectHandleFromNamespace ( qname.getNamespace(),
														qname.getName() );

		INamespaceObject object = m_nm.getObject ( objectHandle );
		return ( object );
	}

	/**
	 * Adds everything reachable from one object to the export set. A namespace adds each child,
	 * unlabelled, and recurses into it; an application view adds what
	 * getApplicationViewDependencies finds; any other object adds nothing here.
	 */
	private void getNamespaceObjectDependencies ( String objectName,
												  Set dependencyObjectNames,
												  Set traversedNamespaceNames,
												  List errors )
										   throws Exception {
		INamespaceObject object = getNamespaceObject ( objectName );
		try {
			if ( object instanceof INamespace ) {
				// A namespace reached a second time is skipped, e.g. "ns" after "Root" was walked,
				// since the sorted name set puts "Root" before lowercase names.
				if ( traversedNamespaceNames.contains ( objectName ) ) {
					if ( !m_quiet ) {
						m_out.println ( "Namespace already traversed, skipping: " + objectName );
					}
					return;
				}
				if ( !m_quiet ) {
					m_out.println ( "Traversing namespace for dependencies: " + objectName );
				}
				Iterator i = m_nm.listObjects ( ( INamespace ) object );
				while ( i.hasNext() ) {
					NamespaceObjectHandle handle = ( NamespaceObjectHandle ) i.next();
					String childObjectName = handle.getQualifiedName().toString();
					// Children carry no type label and so appear as "NamespaceObject-<name>" in
					// the set.
					dependencyObjectNames.add ( new RepositoryObjectInfo ( childObjectName ) );
					getNamespaceObjectDependencies ( childObjectName, dependencyObjectNames,
								traversedNamespaceNames, errors );
				}
				// A namespace is marked as traversed only after all its children are done.
				traversedNamespaceNames.add ( objectName );
			}
			else if ( object instanceof IApplicationViewDescriptor ) {
				if ( !m_quiet ) {
					m_out.println ( "Scanning ApplicationView for dependencies: " + objectName );
				}
				getApplicationViewDependencies ( ( IApplicationViewDescriptor ) object,
														  dependencyObjectNames );
			}
		} catch ( Exception e ) {
			errors.add ( e );
		}
	}

	/**
	 * Reverses getEntryNameFromObject: the text after the first '-' is split at '/' or '\' and
	 * joined with dots, e.g. "Namespace-mynamespc/" gives "mynamespc" and "Schema-a/b/s" gives
	 * "a.b.s". A name without '-' throws IllegalArgumentException.
	 */
	private String getObjectNameFromEntry ( JarEntry entry ) throws Exception {
		String entryName = entry.getName();
		int index = entryName.indexOf ( "-" );
		if ( index < 0 ) {
			throw new IllegalArgumentException (
				AILogger.msg450235Loggable(String.valueOf(entryName)).getMessageText() );
		}
		String objectNameTemp = entryName.substring ( index + 1, entryName.length() );
		StringTokenizer st = new StringTokenizer ( objectNameTemp, "/\\" );
		StringBuffer objectName = new StringBuffer();
		while ( st.hasMoreTokens() ) {
			String token = st.nextToken();
			objectName.append ( token );
			if ( st.hasMoreTokens() ) {
				objectName.append ( "." );
			}
		}
		return objectName.toString();
	}

	/**
	 * Returns the text before the first '-', e.g. "Schema" for "Schema-a/b/s"; a name without '-'
	 * throws IllegalArgumentException.
	 */
	private String getObjectTypeFromEntry ( JarEntry entry ) throws Exception {
		String entryName = entry.getName();
		int index = entryName.indexOf ( "-" );
		if ( index < 0 ) {
			throw new IllegalArgumentException (
				AILogger.msg450235Loggable(String.valueOf(entryName)).getMessageText() );
		}
		return ( entryName.substring ( 0, index ) );
	}

	/**
	 * Looks up this object's edits in the edit-on-import document, appends one Replacement per
	 * replace element to the given list and returns the name to import under. Without a document,
	 * or without matching edits, the original name is returned unchanged.
	 */
	private String getReplacementList (
			String objectName,
			String objectType,
			IDocument editOnImportDoc,
			List replacements )
							throws Exception
	{
		if ( editOnImportDoc != null ) {
			String xpath = null;
			// e.g. type "ApplicationView" and name "ns.av" select
			// /edit/ApplicationView[@name='ns.av']/replace, so the file is keyed by the entry's
			// type and original dotted name.
			xpath = "/edit/" + objectType + "[@name='" + objectName + "']/replace";
			DocumentData data = editOnImportDoc.getDocumentData ( xpath );

			// type 4: the xpath selected a node list
			if ( data.getType() == DocumentData.TYPE_NODESET ) {
				NodeList replaceNodes = data.toNodeSet();
				for ( int i=0; i<replaceNodes.getLength(); i++ ) {
					Node node = replaceNodes.item ( i );
					if ( node.getNodeType() == Node.ELEMENT_NODE ) {
						Element replaceElem = ( Element ) node;
						Replacement replace = new Replacement ( replaceElem.getAttribute ( "xpath" ),
													replaceElem.getAttribute ( "old" ),
													replaceElem.getAttribute ( "new" ) );
						replacements.add ( replace );
					}
				}

				// The newName attribute is read only inside this node-set branch; an empty or
				// missing value keeps the original name.
				xpath = "/edit/" + objectType + "[@name='" + objectName + "']/@newName";
				String newObjectName = editOnImportDoc.getStringFrom ( xpath );

				if ( newObjectName != null && newObjectName.length() > 0 ) {
					if ( !m_quiet ) {
						m_out.println ( "Object '" + objectName + "' will be imported as '" +
											newObjectName + "'" );
					}
					objectName = newObjectName;
				}
			}
		}
		return objectName;
	}

	/**
	 * Adds the schema's parent namespace unless it is the root. A name that cannot be parsed is
	 * reported when not quiet and otherwise ignored, so it never fails the export.
	 */
	private void getSchemaDependencies ( String schemaName, Set objectInfos ) {
		QualifiedName schemaQName = null;

		try {
			schemaQName = m_nm.getQualifiedNameFromString ( schemaName, false );
			INamespace schemaParent = schemaQName.getNamespace();
			if ( !schemaParent.isRoot() ) {
				RepositoryObjectInfo info = new RepositoryObjectInfo (
							schemaParent.getQualifiedName().toString(), OBJECT_TYPE_NAMESPACE );
				objectInfos.add ( info );
			}
		}
		catch ( Exception e ) {
			if ( !m_quiet ) {
				m_out.println ( "Non-fatal error getting qualified name for schema: " +
										schemaName );
			}
		}
	}

	private static String getTextContent ( Text text ) throws Exception {
		return ( text.getNodeValue() );
	}

	/**
	 * Applies the edits in list order to the parsed object document before it is stored. For each
	 * edit, the xpath selects nodes; each node's text is read, rewritten and written back in
	 * place. Without edits the document is left untouched. A malformed pattern throws, and the
	 * import loop records that as a non-fatal error for the entry.
	 */
	private void handleReplacements (
			IDocument doc,
			List replacements )
						throws Exception
	{
		if ( replacements == null || replacements.size() < 1 ) {
			return;
		}

		Pattern pattern = null;
		PatternCompiler compiler = new Perl5Compiler();
		PatternMatcher matcher = new Perl5Matcher();

		Iterator i = replacements.iterator();
		while ( i.hasNext() ) {
			Replacement replacement = ( Replacement ) i.next();

			// An empty old value, which is what DOM getAttribute returns for a missing attribute,
			// means the whole text is replaced by the new value.
			if ( replacement.m_old != null && replacement.m_old.length() > 0 ) {
				pattern = compiler.compile ( replacement.m_old );
			}
			else {
				pattern = null;
			}

			// The xpath is evaluated against this object's own document, so it may select
			// elements, attributes or text nodes.
			DocumentData data = doc.getDocumentData ( replacement.m_xpath );
			NodeList nodes = data.toNodeSet();
			for ( int n = 0; n < nodes.getLength(); n++ ) {
				Node node = nodes.item ( n );
				String oldText = null;
				// Other node types leave oldText null and are not written back by the second
				// switch.
				switch ( node.getNodeType() ) {
				case Node.ELEMENT_NODE:
					oldText = getElementContent (( Element ) node );
					break;
				case Node.ATTRIBUTE_NODE:
					oldText = node.getNodeValue();
					break;
				case Node.TEXT_NODE:
					oldText = getTextContent (( Text ) node );
					break;
				}
				
				if ( !m_quiet ) {
					m_out.println ( "Substituting '" + replacement.m_new +
									"' for '" + replacement.m_old +
									"' in old text:\n" + oldText );
				}				
				String newText = null;
				if ( pattern != null ) {
					StringSubstitution subs = new StringSubstitution ( replacement.m_new );
					// -1 substitutes every match, e.g. old "dev" and new "prod" turn "dev-dev"
					// into "prod-prod"; StringSubstitution inserts the new value literally.
					newText = Util.substitute ( matcher, pattern, subs, oldText, -1 );
				}
				else {
					newText = replacement.m_new;
				}
				if ( !m_quiet ) {
					m_out.println ( "Substituted text is:\n" + newText );
				}				
				switch ( node.getNodeType() ) {
				case Node.ELEMENT_NODE:
					setElementContent (( Element ) node, newText );
					break;
				case Node.ATTRIBUTE_NODE:
					node.setNodeValue ( newText );
					break;
				case Node.TEXT_NODE:
					setTextContent (( Text ) node, newText );
					break;
				}
			}
		}
	}

	/**
	 * Parses an adapter instance entry, applies the edits and the optional rename, and stores it
	 * under qname. An existing instance is returned untouched unless overwrite is set; otherwise
	 * the existing or newly registered descriptor is filled from the document and saved.
	 */
	private IAdapterDescriptor importAdapterInstance (
			QualifiedName qname,
			boolean isNewObjectName,
			JarFile jar,
			JarEntry entry,
			boolean overwrite,
			List replacements )
					throws Exception
	{
		verifyConnection();
		
		byte[] bytes = getBytes ( jar, entry );
		String xml = new String ( bytes, "UTF8" );
		IDocument doc = DocumentFactory.createDocument ( xml );
		handleReplacements ( doc, replacements );
		// The rename runs after the edits, so the new name wins over any edit of the name
		// attribute.
		if ( isNewObjectName ) {
			doc.setStringIn ( "/adapter/@name", qname.getName() );
		}
		if ( !m_quiet ) {
			m_out.println ( "Final adapter instance XML is:\n" + doc.toXML() );
		}		
		IAdapterDescriptor ad = null;
		if ( m_am.exists ( qname ) ) {
			ad = m_am.getAdapterDescriptor ( qname.getNamespace(), qname.getName() );
			if ( !overwrite ) {
				if ( !m_quiet ) {
					m_out.println ( "Adapter instance exists, skipping: " + qname );
				}
				return ( ad );				
			}
			else {
				if ( !m_quiet ) {
					m_out.println ( "Overwriting Adapter instance: " + qname );
				}
			}
		}
		else {
			if ( !m_quiet ) {
				m_out.println ( "Importing Adapter instance: " + qname );
			}
			ad = m_am.addAdapterDescriptor ( qname.getNamespace(), qname.getName(),
											 new AdapterDescriptor ( qname.getName() ) );
		}

		// The descriptor, new or existing, takes its whole content from the document and is then
		// saved under qname.
		ad.fromXML ( doc );
		m_am.updateAdapterDescriptor ( qname.getNamespace(), qname.getName(), ad );

		return ( ad );
	}

	/**
	 * Parses an application view entry, applies the edits and the optional rename, converts a
	 * pre-8.1 document, and stores it under qname. An existing view is returned untouched unless
	 * overwrite is set; the returned view is later offered for publishing either way.
	 */
	private IApplicationViewDescriptor importApplicationView (
			QualifiedName qname, 
			boolean isNewObjectName,
			JarFile jar,
			JarEntry entry,
			boolean overwrite,
			List replacements )
					throws Exception
	{
		verifyConnection();
		
		byte[] bytes = getBytes ( jar, entry );
		String xml = new String ( bytes, "UTF8" );
		// Literal "null" text content is blanked before parsing, e.g. "<x>null</x>" becomes
		// "<x></x>".
		xml = xml.replaceAll ( ">null<", "><" );
		IDocument doc = DocumentFactory.createDocument ( xml );
		handleReplacements ( doc, replacements );
		if ( isNewObjectName ) {
			doc.setStringIn ( "/applicationView/@name", qname.getName() );
		}
		if ( !m_quiet ) {
			m_out.println ( "Final avd XML is:\n" + doc.toXML() );
		}		
		boolean isOld = false;
		// Versions are compared as strings, e.g. "7.0" sorts before "8.1" and is converted, while
		// "8.1" is loaded as it is.
		String version = ApplicationViewUtils.getAIVersionForApplicationView ( doc );
		if ( version.compareTo ( "8.1" ) < 0 ) {
			isOld = true;
		}
		// Conversion follows the edits and the rename, so edit-on-import xpaths address the older
		// document layout.
		if ( isOld ) {
			doc = convertApplicationViewDescriptor ( doc, version );
		}
		IApplicationViewDescriptor avd = null;
		if ( m_avm.exists ( qname ) ) {
			avd = m_avm.getApplicationViewDescriptor ( qname.getNamespace(), qname.getName() );
			// An existing application view is kept unless overwrite was requested
			if ( !overwrite ) {
				if ( !m_quiet ) {
					m_out.println ( "ApplicationView exists, skipping: " + qname );
				}
				return ( avd );
			}
			else {
				if ( !m_quiet ) {
					m_out.println ( "Overwriting ApplicationView: " + qname );
				}
			}
		}
		else {
			if ( !m_quiet ) {
				m_out.println ( "Importing ApplicationView: " + qname );
			}
			// A new descriptor is registered first and then filled from the document below.
			avd = m_avm.addApplicationViewDescriptor ( qname.getNamespace(), qname.getName() );
		}

		avd.fromXML ( doc );
		m_avm.updateApplicationViewDescriptor ( qname.getNamespace(), qname.getName(), avd );
		
		return ( avd );
	}

	/**
	 * Imports an older connection factory entry as an adapter instance that holds one factory. The
	 * factory's name gives the instance name, the factory settings are copied into the instance,
	 * and inbound messaging stays off unless -eventProps maps the factory's qualified name to a
	 * properties file that exists.
	 */
	private IAdapterDescriptor importConnectionFactory (
			QualifiedName qname, 
			boolean isNewObjectName,
			JarFile jar,
			JarEntry entry,
			boolean overwrite,
			List replacements,
			Map eventPropsMap )
								throws Exception
	{
		verifyConnection();
		
		byte[] bytes = getBytes ( jar, entry );
		String xml = new String ( bytes, "UTF8" );
		IDocument doc = DocumentFactory.createDocument ( xml );
		handleReplacements ( doc, replacements );
		if ( isNewObjectName ) {
			doc.setStringIn ( "/connection-factory-dd/@name", qname.getName() );
		}
		if ( !m_quiet ) {
			m_out.println ( "Final cfd XML is:\n" + doc.toXML() );
		}		

		ConnectionFactoryDescriptor cfd = null;
		cfd = new ConnectionFactoryDescriptor();	

		cfd.fromXML ( doc );
		// The instance keeps the namespace of the entry's qualified name; only the simple name
		// changes below.
		cfd.setParentNamespace ( qname.getNamespace() );
		
		// For 7.0 and earlier import and export jars, we'll use the connection factory name as the adapter
		// instance name (with a few exceptions), and set up the new adapter instance with one connection
		// factory. Inbound messaging is off by default. Properties for inbound messaging can be provided
		// through an optional '-eventProps' command line parameter to import/export. Be sure to check the
		// help for the import/export for details
		String adapterInstanceName = cfd.getName();
		// e.g. "sample_connectionFactory" becomes "sample_Default", while a name without that
		// suffix is used as it is.
		if ( adapterInstanceName.endsWith ( "_connectionFactory" ) ) {
			adapterInstanceName = adapterInstanceName.substring ( 0,
					adapterInstanceName.length() - "_connectionFactory".length() 
					) + "_Default";
		}
		// The original qualified name is saved before setName changes qname, because -eventProps
		// keys are factory names such as "ns.sample_connectionFactory", not adapter instance
		// names.
		String connectionFactoryQName = qname.toString();
		qname.setName ( adapterInstanceName );
		
		IAdapterDescriptor ad = null;
		if ( m_am.exists ( qname ) ) {
			ad = m_am.getAdapterDescriptor ( qname.getNamespace(), qname.getName() );
			if ( !overwrite ) {
				if ( !m_quiet ) {
					m_out.println ( "Adapter instance exists, skipping: " + qname );
				}
				return ( ad );				
			}
			else {
				if ( !m_quiet ) {
					m_out.println ( "Overwriting Adapter instance: " + qname );
				}
				// Overwrite replaces the adapter instance with a fresh one instead of updating it
				// in place as importAdapterInstance does.
				m_am.removeAdapterDescriptor ( qname.getNamespace(), qname.getName() );
				ad = m_am.addAdapterDescriptor ( qname.getNamespace(), qname.getName(),
											 new AdapterDescriptor ( qname.getName() ) );
			}
		}
		else {
			if ( !m_quiet ) {
				m_out.println ( "Importing Adapter instance: " + qname );
			}
			ad = m_am.addAdapterDescriptor ( qname.getNamespace(), qname.getName(),
											 new AdapterDescriptor ( qname.getName() ) );
		}
        // Inbound messaging starts off and is switched on only after an event properties file has
        // loaded.
        boolean inboundMessagingEnabled = false;
        String adapterLogicalName = cfd.getAdapterLogicalName();
        cfd.getDescription();
		ad.setInboundMessagingEnabled( inboundMessagingEnabled );
        ad.setLinkedAdapterName(adapterLogicalName);

		// Create new connection factory
		IConnectionFactoryDescriptor newCFD = ad.addConnectionFactory("Default");
		cfd.setName(newCFD.getName());

		//Use fromXML and toXML to ensure we import the same xml document that
		//was exported.
		newCFD.fromXML(cfd.toXML()); 
		
		String eventPropsFilename = null;
		// The lookup uses the full qualified factory name saved before the rename.
		if ( eventPropsMap != null ) {
			eventPropsFilename = ( String ) eventPropsMap.get (
					connectionFactoryQName );
		}
		
		if ( eventPropsFilename != null ) {
			File eventPropsFile = new File ( eventPropsFilename );
			// A mapped file that does not exist is passed over without a message, and inbound
			// messaging stays off.
			if ( eventPropsFile.exists() ) {
				Properties eventProps = new Properties();
				FileInputStream fis = null;

				try {
					fis = new FileInputStream ( eventPropsFile );
					eventProps.load ( fis );
					ad.setInboundMessagingEnabled ( true );
				}
				catch ( Exception e ) {
					if ( !m_quiet ) {
						m_out.println ( "Error reading event properties for connection factory '" +
								connectionFactoryQName + "' from file '" + eventPropsFile +
								": " + e );
					}
				}
				finally {
					if ( fis != null ) {fis.close();
					}
				}
				
				// Each loaded property is added to the adapter instance as a name/value pair.
				Enumeration e = eventProps.propertyNames();
				while ( e.hasMoreElements() ) {
					String propName = ( String ) e.nextElement();
					String propValue = eventProps.getProperty ( propName );
					ad.addProperty ( propName, propValue );
				}
			}
		}
		
		// One update saves the rebuilt instance together with its factory and properties.
		m_am.updateAdapterDescriptor ( qname.getNamespace(), qname.getName(), ad );
		
		return ( ad );
	}

	/**
	 * Returns the named namespace, creating and saving it when it does not exist; Root maps to the
	 * root namespace, and an existing namespace is returned unchanged whatever overwrite says.
	 */
	private INamespace importNamespace ( String objectName, JarFile jar,
										 JarEntry entry, boolean overwrite ) throws Exception {
		verifyConnection();
		
		if ( objectName.equals ( ROOT_NAMESPACE_NAME )) {
			return ( m_nm.getRootNamespace() );
		}
		QualifiedName qname = m_nm.getQualifiedNameFromString ( objectName, true );
		INamespace namespace = null;
		if ( m_nm.exists ( qname ) ) {
			namespace = m_nm.getNamespace ( qname.getNamespace(), qname.getName() );
		}
		else {
			if ( !m_quiet ) {
				m_out.println ( "Importing Namespace: " + qname );
			}			
			namespace = m_nm.addNamespace ( qname.getNamespace(), qname.getName() );
			m_nm.updateNamespace ( namespace );
		}
		return ( namespace );
	}

	/**
	 * Sends one object entry to the importer for its type, using the name possibly changed by
	 * edit-on-import. Types other than the four object types throw IllegalArgumentException, which
	 * the caller records as non-fatal.
	 */
	private INamespaceObject importNamespaceObject (
			String objectName, 
			String objectType,
			boolean isNewObjectName, 
			JarFile jar,
			JarEntry entry,
			boolean overwrite,
			List replacements,
			List publishableObjects,
			Map eventPropsMap )
										throws Exception {
		verifyConnection();
		
		QualifiedName qname = m_nm.getQualifiedNameFromString ( objectName, true );
		INamespaceObject object = null;
		
		if ( objectType.equals ( OBJECT_TYPE_APPLICATION_VIEW ) ) {
			IApplicationViewDescriptor avd = importApplicationView ( qname, isNewObjectName, jar, entry,
															overwrite, replacements );
			// Each application view returned, including one kept because it already existed, is
			// queued for the publish step.
			publishableObjects.add ( avd );
			object = avd;
		}
		else if ( objectType.equals ( OBJECT_TYPE_ADAPTER_INSTANCE ) ) {
			IAdapterDescriptor ad = importAdapterInstance ( qname, isNewObjectName, jar, entry,
														overwrite, replacements);
			object = ad;
		} else if ( objectType.equals  ( OBJECT_TYPE_CONNECTION_FACTORY ) ) {
			IAdapterDescriptor ad = importConnectionFactory ( qname, isNewObjectName, jar, entry,
														overwrite, replacements, eventPropsMap );
			object = ad;
		}
		else if ( objectType.equals ( OBJECT_TYPE_SCHEMA ) ) {
			ISchemaDescriptor schema = importSchema ( qname, isNewObjectName, jar, entry,
													  overwrite, replacements );
			object = schema;
		}
		else {
			throw new IllegalArgumentException (
				AILogger.msg450236Loggable(String.valueOf(entry.getName())).getMessageText() );
		}

		return ( object );
	}

	/**
	 * Imports with no edit-on-import document and no event properties.
	 */
	public void importNamespaceObjects ( boolean overwrite,
			                             boolean publish,
			                             List errors ) throws Exception {
		importNamespaceObjects(null, overwrite, publish, null, errors);
	}

	/**
	 * Imports every entry of m_file into the connected repository, then optionally publishes the
	 * application views. Each entry's type and name come from its entry name; edits and renames
	 * are applied before the object is stored. Failures of single entries are added to errors and
	 * the loop goes on, so one bad object does not stop the others.
	 */
	public void importNamespaceObjects (
			IDocument editOnImportDoc,
			boolean overwrite,
			boolean publish,
			Map eventPropsMap,
			List errors )
								throws Exception {
		verifyConnection();
		
		List publishableObjects = new ArrayList();

		// Entries are read in the order they were written, which for jars made by
		// exportNamespaceObjects is the sorted export order.
		JarFile jar = new JarFile ( m_file.getAbsolutePath() );
		Enumeration entries = jar.entries();
		while ( entries.hasMoreElements() ) {
			JarEntry entry = ( JarEntry ) entries.nextElement();

			if ( !m_quiet ) {
				m_out.println ( "Importing entry: " + entry.getName() );
			}
			
			// These lookups sit outside the per-entry try, so an entry name without '-' ends the
			// whole import with an exception.
			String objectName = getObjectNameFromEntry ( entry );
			String objectType = getObjectTypeFromEntry ( entry );

			boolean isNewObjectName = false;
			List replacements = new ArrayList();
			// Edits are looked up by the entry's original name and type; a different returned name
			// marks the object for renaming.
			String newObjectName = getReplacementList ( objectName, objectType,
															editOnImportDoc, replacements );
			if ( !newObjectName.equals ( objectName ) ) {
				isNewObjectName = true;
				objectName = newObjectName;
			}
			try {
				// Directory entries of type Namespace create namespaces, entries of the four
				// object types are imported, and any other entry is skipped.
				if ( isNamespaceEntry ( entry ) ) {
					importNamespace ( objectName, jar, entry, overwrite );
				} else if ( isNamespaceObjectEntry ( entry ) ) {
					importNamespaceObject ( objectName, objectType, isNewObjectName,
										jar, entry, overwrite, replacements, publishableObjects, eventPropsMap );
				}
			}
			catch ( Exception e ) {
				if ( !m_quiet ) {
					m_out.println ( "Non-fatal error importing object: " + objectName +
										" : " + e.getMessage() );
				}
				errors.add ( e );				
			}
		}
        // Publishing runs only after every entry has been imported, and only when at least one
        // application view was queued.
        if (publish && publishableObjects.size() > 0) {
            publishImportedNamespaceObjects ( publishableObjects, overwrite, errors );
        }
	}

	/**
	 * Parses a schema entry, applies the edits, and stores the result as the schema under qname;
	 * an existing schema is returned untouched unless overwrite is set. The rename is not written
	 * into the document, so the new name takes effect only through qname.
	 */
	private ISchemaDescriptor importSchema (
			QualifiedName qname, 
			boolean isNewObjectName,
			JarFile jar, 
			JarEntry entry, 
			boolean overwrite,
			List replacements )
										throws Exception {
		verifyConnection();
		
		byte[] bytes = getBytes ( jar, entry );
		String xml = new String ( bytes, "UTF8" );
		IDocument doc = DocumentFactory.createDocument ( xml );
		handleReplacements ( doc, replacements );
		ISchemaDescriptor sd = null;
		if ( m_sm.exists ( qname ) ) {
			sd = m_sm.getSchema ( qname.getNamespace(), qname.getName() );
			if ( !overwrite ) {
				if ( !m_quiet ) {
					m_out.println ( "Schema exists, skipping: " + qname );
				}
				return ( sd );
			}
			else {
				if ( !m_quiet ) {
					m_out.println ( "Overwriting schema: " + qname );
				}
			}
		}
		else {
			if ( !m_quiet ) {
				m_out.println ( "Importing schema: " + qname );
			}			
			sd = m_sm.addSchema ( qname.getNamespace(), qname.getName() );
		}
		// The edited document becomes the schema; the same object is set on the descriptor and
		// saved through the schema manager.
		SOMSchema schema = new SOMSchema ( doc.toXML() );
		sd.setSchema ( schema );
		m_sm.updateSchema ( qname.getNamespace(), qname.getName(), schema );
		return ( sd );
	}

	/**
	 * True only for a directory entry whose type prefix is Namespace, as written by
	 * addNamespaceObjectToJar.
	 */
	private boolean isNamespaceEntry ( JarEntry entry ) throws Exception {
		String objectType = getObjectTypeFromEntry ( entry );
		return ( entry.isDirectory() && objectType.equals ( OBJECT_TYPE_NAMESPACE ) );
	}

	/**
	 * True for the four object types that importNamespaceObject can handle.
	 */
	private boolean isNamespaceObjectEntry ( JarEntry entry ) throws Exception {
		String objectType = getObjectTypeFromEntry ( entry );

		if ( !objectType.equals ( OBJECT_TYPE_APPLICATION_VIEW )
				&& !objectType.equals ( OBJECT_TYPE_ADAPTER_INSTANCE )
				&& !objectType.equals ( OBJECT_TYPE_CONNECTION_FACTORY )
				&& !objectType.equals ( OBJECT_TYPE_SCHEMA )
		) {
			return false;
		}
		return true;
	}

	/**
	 * Publishes each queued application view through ApplicationViewPublisher, passing the
	 * repository and application directories saved by connect. Entries that are not application
	 * views are passed over.
	 */
	private void publishImportedNamespaceObjects ( List publishableObjects, boolean overwrite, List errors ) 
																		throws Exception {
		boolean publishFailed = false;
		Iterator i = publishableObjects.iterator();
		List objectsPublished = new ArrayList();
		while ( i.hasNext() ) {
			IDescriptor desc = ( IDescriptor ) i.next();
			try {
				if ( desc instanceof IApplicationViewDescriptor ) {
					IApplicationViewDescriptor avd = ( IApplicationViewDescriptor ) desc;
					// Publishing is keyed by qualified name, so a view queued twice is published
					// once.
					if ( !objectsPublished.contains ( avd.getQualifiedName().toString() ) ) {
						if ( !m_quiet ) {
							m_out.println ( "Beginning Publish Process ApplicationView: " + 
												avd.getQualifiedName() );
						}
						if ( !m_quiet ) {
							m_out.println ( "Publishing ApplicationView: " + avd.getQualifiedName() );
						}
						ApplicationViewPublisher.publishApplicationView (
													avd,
													avd.isContainerManagedSignOnEnabled(),
													m_repositoryRootDir,
													m_appName,
													m_appRootDir
													);
						objectsPublished.add ( avd.getQualifiedName().toString() );
					}
				}
			}
			catch ( Exception e ) {
				if ( !m_quiet ) {
					m_out.println ( "Non-fatal error publishing object: " + desc.getName() +
									           " : " + e.getMessage() );
				}
				errors.add ( e );
				publishFailed = true;
			}
		}
		if ( publishFailed && !m_quiet ) {
			m_out.println ( "Publish phase of import failed. Exceptions are stored in the errors list." );
		}
	}

	/**
	 * Cached class objects for the kind tests in dumpNamespace, filled on first use through
	 * loadClass.
	 */
	static Class applicationViewDescriptorClass;
	static Class adapterDescriptorClass;
	static Class schemaDescriptorClass;
	static Class namespaceClass;
	
	/**
	 * Removes the element's direct text children, leaving child elements in place, and appends the
	 * content as a new last text node.
	 */
	public static void setElementContent ( Element element, String content ) {
		// remove any existing children
		NodeList children = element.getChildNodes();
		for ( int i=0; i < children.getLength(); i++ ) {
			Node childNode = children.item ( i );
			if ( childNode.getNodeType() == Node.TEXT_NODE ) {
				childNode.getParentNode().removeChild ( childNode );
			}		  
		}
		// add the new content
		Text text = element.getOwnerDocument().createTextNode ( content );
		element.appendChild ( text );
	}

	public void setFile ( File file ) {
		m_file = file;
	}

	public void setQuiet ( boolean quiet ) {
		m_quiet = quiet;
	}

	public static void setTextContent ( Text text, String content ) {
		text.setNodeValue ( content );
	}

	/**
	 * Replaces the shared writer for every instance; null is ignored and the current writer is
	 * kept.
	 */
	public void setPrintWriter(final PrintWriter out)
  {
    if (out != null)
    {
      m_out = out;
    }
  }
  
	/**
	 * Throws unless connect has succeeded since the last disconnect, so repository calls never run
	 * without persistence managers.
	 */
	private void verifyConnection() throws Exception {
		if ( !m_connected ) {
			throw new Exception ( "Not connected" );
		}
	}

	/**
	 * One entry of the export set. Equality, hashing and ordering all go through toString, so two
	 * infos match only when both name and type label match, and the TreeSet order is the string
	 * order of "type-name".
	 */
	public static class RepositoryObjectInfo implements Comparable {
		public String name;
		public String objectType;

		public RepositoryObjectInfo ( String name ) {
			this ( name, null );
		}

		public RepositoryObjectInfo ( String name, String objectType ) {
			this.name = name;
			this.objectType = objectType;
		}

		/**
		 * Compares string forms, e.g. "Adapter-ns.a" sorts before "Schema-ns.s".
		 */
		public int compareTo ( Object obj ) {
			String strThis = toString();
			String strObj = obj.toString();
			return strThis.compareTo ( strObj );
		}

		public int hashCode() {
			String strThis = toString();
			return strThis.hashCode();
		}

		public boolean equals ( Object obj ) {
			if ( !( obj instanceof RepositoryObjectInfo ) ) {
				return false;
			}
			String strThis = toString();
			String strObj = obj.toString();
			return strThis.equals ( strObj );
		}

		/**
		 * Gives "<type>-<name>", with "NamespaceObject" for a missing type, e.g. new
		 * RepositoryObjectInfo("ns.av") gives "NamespaceObject-ns.av".
		 */
		public String toString() {
			StringBuffer buf = new StringBuffer();
			buf.append ( objectType == null ? "NamespaceObject" : objectType );
			buf.append ( "-" );
			buf.append ( name );
			return buf.toString();
		}
	}

	/**
	 * One edit from an edit-on-import file: the xpath selects nodes, old is a Perl5 pattern, or
	 * empty to replace the whole text, and new is the replacement text.
	 */
	class Replacement
	{
		public String m_xpath;
		public String m_old;
		public String m_new;

		public Replacement ( String xpath, String oldStr, String newStr )
		{
			m_xpath = xpath;
			m_old = oldStr;
			m_new = newStr;
		}
	}

	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, so a missing class fails at once
	 * as an error instead of a checked exception.
	 */
	static Class loadClass ( String className ) {
		try {
			return ( Class.forName ( className ) );
		}
		catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError ( e.getMessage() );
		}
	}
}
