package com.bea.logging;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.log4j.Hierarchy;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import org.apache.xerces.parsers.DOMParser;

/**
 * This class provides static methods for specific logging functions such as:
 * providing a valid logger for a given LogContext for any given Thread, or
 * mapping a LogContext to a given Thread
 * This class performs two functions:
 * <ol>
 * <li>managing a set of registered log categories - upon reading in a configuration
 * <li>managing the Thread-to-LogContext mappings
 * </ol>
 * Any logging function generally comes down to three questions:
 * <ol>
 * <li> What type of logger do I need?
 * <li> What category should I log it under?
 * <li> What is the logging priority of the logic I am logging?
 * </ol>
 */
public class LogManager
{
  /**
   * static hashtable of Threads to LogContexts
   */
  private static Hashtable 
  c_mapOfThreadsToLogContexts = new Hashtable(5);

  /**
   * static hashtable of LogContexts to ResourceBundles
   */
  private static Hashtable 
  c_mapOfLogContextsToResourceBundles = new Hashtable(5);
  
  /**
   * static hashtable of Locales to LOG4J Hierarchies.
   * This table must *only* be accessed through the static
   * methods of this class.
   */
  private static Hashtable
  c_mapOfLocalesToHierarchies = new Hashtable(5);
  
  /**
   * static hashtable mapping root log context names
   * to the root elements of their log4j configuration files.
   * Configuration files do not need to be loaded more than once
   * for any unique loggable context. Locale Hierarchies are added
   * via the configure() method.
   * This table must *only* be accessed through the static
   * methods of this class.
   */
  private static Hashtable c_mapOfCategoriesToConfigs = new Hashtable(5);

	/**
	 * Static method to configure the logging run-time for a 
	 * given locale. For effiency purposes, instead of loading up all
	 * log4j configuration files for every server, the configuration 
	 * files should only be loaded once, per context. The same goes for
	 * the message bundles that are associated to contexts.
	 * It must only be called on creation of a new registered context; as the 
	 * implication to the Logger, these are the general bootup processes 
	 * and should only be considered changed in specific cases where you
	 * know the implications (or if the system temporarily disables logging 
	 * on all loggers before and after the call - thread safety).
	 * @param strLogConfigFile full name of the log configuration file
	 * @param strRootLogContext name of the root context
	 * @param strMessageBundleBase name of the messagebundle
	 * @param locale locale for the current runtime
	 * @param classLoader a (jvm accessible) classLoader where configuration file and resource bundle can be found
	 * @throws Exception if anything fails
	 */
	public static final synchronized LogContext
	configure(
		String 			strLogConfigFile,
		String 			strRootLogContext, 
		String 			strMessageBundleBase, 
		Locale 			locale,
		ClassLoader classLoader ) throws Exception
	{
		//set up some preconditions
		if( strLogConfigFile == null || strLogConfigFile.length() == 0 )
		{
			// Empty strings are rejected the same way as null, for every argument.
			throw new IllegalArgumentException( 
											 "log configuration file == null");
		}
		if( strRootLogContext == null || strRootLogContext.length() == 0 )
		{
			throw new IllegalArgumentException( "root log context == null");
		}
		if( strMessageBundleBase == null || strMessageBundleBase.length() == 0 )
		{
			throw new IllegalArgumentException( "message bundle base == null"); 
		}
		if ( locale == null )
		{
			throw new IllegalArgumentException( "locale == null");
		}
		if( classLoader == null )
		{
			throw new IllegalArgumentException( "class loader == null");
		}
        
		// configure a new LOG4J hierarchy for this locale if one does not exist
		configureHierarchy(locale);
    
		// load the configuration file through the classLoader passed in
		loadConfiguration( classLoader, strRootLogContext, strLogConfigFile );

		LogContext logContext = new LogContext(strRootLogContext, locale);
		// If the bundle cannot be found, getBundle throws, but the hierarchy and configuration are
		// already registered. A retry then skips reloading the file.
		ResourceBundle bundle = ResourceBundle.getBundle(strMessageBundleBase, 
																									   		  locale,
																									   		  classLoader);
		// The bundle is keyed by this new context. getResourceBundle can also answer for any
		// descendant context through the parent chain.
		c_mapOfLogContextsToResourceBundles.put(logContext, bundle);
        
		return logContext;
	}
    
	/**
	 * Static method which is only called within the LogManager class.
	 * Configures a new LOG4J Category hierarchy for a given locale.
	 * <br>
	 * Synchronized since this method only called once per locale
	 * when configured. Causes Hierarchy Root to be set.
	 * @input  locale for which the hierarchy is configured
	 * @throws exception if anything fails
	 */
	private static final synchronized void 
	configureHierarchy( Locale locale ) throws Exception
	{
		// There is one hierarchy per locale. A later call for a known locale reuses it and leaves
		// it untouched.
		Hierarchy hierarchy = (Hierarchy)c_mapOfLocalesToHierarchies.get(locale);
		if( hierarchy == null )
		{
			hierarchy = new Hierarchy(new LogCategory(""));
			hierarchy.clear();
            
			// repopulate hierarchy for this locale flesh out category hierarchy
			Iterator configIter = c_mapOfCategoriesToConfigs.keySet().iterator();
			// With no configuration loaded yet, the hierarchy stays empty. loadConfiguration fills
			// it later because it configures every hierarchy in the locale map.
			if( configIter.hasNext() )
			{
				HierarchyDOMConfigurator config = 
				new HierarchyDOMConfigurator(LogCategory.c_categoryFactory);
          
				while( configIter.hasNext() )
				{
					Element root = 
					(Element) c_mapOfCategoriesToConfigs.get(configIter.next());
					if( root != null )
					{
						config.configure(root, hierarchy );
					}
				}
			}
			// Once stored here, this hierarchy also receives every configuration loaded
			// afterwards.
			c_mapOfLocalesToHierarchies.put( locale, hierarchy );
		}
	}
            
	/**
	 * Static method which is only called within the LogManager's 
	 * configure method. The configuration for a root context is
	 * only loaded once and is then applied to every locale hierarchy.
	 * @param classLoader class loader used to locate the configuration file
	 * @param strRootLogContext name of the root context
	 * @param strLogConfigFile name of the log configuration file
	 * @throws exception if anything fails
	 */
	private static final synchronized void
	loadConfiguration(
		ClassLoader classLoader, 
		String strRootLogContext,
		String strLogConfigFile) throws Exception
	{
		// Configurations are keyed by root context name only. A later call with the same name but
		// a different file reuses the first parsed element and never reads the new file.
		Element root = (Element) c_mapOfCategoriesToConfigs.get(strRootLogContext);
		if ( root == null )
		{
			// The file is resolved as a resource of the given class loader, not as a filesystem
			// path.
			InputStream in = classLoader.getResourceAsStream(strLogConfigFile);
			if ( in == null )
			{
				throw new Exception(
				"could not open input stream to " + strLogConfigFile);
			}
			InputSource is = new InputSource( in );
			DOMParser parser = new DOMParser();
			try
			{
				parser.parse( is );
				Document doc = parser.getDocument();
				root = doc.getDocumentElement();
				if( root == null )
				{
					throw new Exception(
					"root element for XML document '" + strLogConfigFile + 
					" is null");
				}
                
				// reload configuration for each locale
				// this could raise a problem of timing - if another
				// thread thinks there's a log component and tries to get it
				// new components can be added to runtime hierarchies
				// without a problem
				HierarchyDOMConfigurator config = 
				new HierarchyDOMConfigurator(LogCategory.c_categoryFactory);
				// configure() always creates the caller's locale hierarchy first, so this loop
				// runs at least once. The new configuration reaches every existing locale, not
				// only the caller's.
				Iterator hierIter = c_mapOfLocalesToHierarchies.keySet().iterator();
				while( hierIter.hasNext() )
				{
					Object objKey = hierIter.next();
					Hierarchy hierarchy = 
					(Hierarchy)c_mapOfLocalesToHierarchies.get(objKey);
					config.configure(root, hierarchy);
		
					Logger c = org.apache.log4j.LogManager.getLoggerRepository().getLogger(strRootLogContext);
					if ( c == null )
					{
						throw new IllegalArgumentException(
						"LOG4J configuration XML file '"
						+ strLogConfigFile + "' does not contain category '" + 
						strRootLogContext + "'" );
					}
					if ( c.isDebugEnabled() )
					{
						c.debug(
						"added new configuration from file '"
						+ strLogConfigFile + "' with root category '" + 
						strRootLogContext +
						"' to category hierarchy for locale '" + 
						objKey.toString() + "'");
					}
				}
		
				// The element is recorded only after every hierarchy was configured. If parsing or
				// a configure step throws, nothing is recorded and the next call reads the file
				// again. Hierarchies configured before the failure keep what they received.
				c_mapOfCategoriesToConfigs.put(strRootLogContext, root);
			}
			finally
			{
				try
				{
					// Runs even when parsing fails. A close failure is printed and not rethrown,
					// so it cannot replace the parse exception.
					in.close();
				}
				catch (Exception ignore)
				{
				  ignore.printStackTrace();
				}
			}
		} // --if root == null
	}
	/**
	 * Static method to retrieve a named logger using a resource bundle.
	 * This logger is associated with a category hierarchy based on its locale.
	 * @param context LogContext for categorizing the logger
	 * @return thread-safe logger for this context
	 */
	public static final ILogger 
	getLogger(LogContext context) throws IllegalStateException, IllegalArgumentException
	{
		if( context == null )
		{
			throw new IllegalArgumentException( "log context == null" );
		}
		Locale locale = context.getLocale();
		if( locale == null )
		{
			throw new IllegalStateException( 
			"locale for context '" + context.toString() + "' == null");
		}
		// The hierarchy must have been created by configure() for this exact locale, or this
		// lookup fails.
		Hierarchy hierarchy = 
		(Hierarchy)c_mapOfLocalesToHierarchies.get(locale);
		if( hierarchy == null )
		{
			throw new IllegalStateException(
			"log category hierarchy not found for context " + context.toString() + 
			" with locale " + locale.toString() );
		}
		return LogCategory.getLogger(hierarchy, context, getResourceBundle(context));
	}
        
	/**
	 * Static method which retrieves the resource bundle associated with a
	 * given LogContext. If there is none associated with that LogContext
	 * but an ancestral context is associated, the resource bundle for the
	 * ancestral context will be returned.
	 */
	public static final ResourceBundle 
	getResourceBundle( LogContext context )
	{
		// Walks up the parent chain until some ancestor has a bundle. Returns null if none does.
		ResourceBundle bundle = 
		(ResourceBundle)c_mapOfLogContextsToResourceBundles.get(context);
		if ( bundle == null )
		{
			LogContext parent = context.getParent();
			while ( parent != null && bundle == null )
			{
				bundle = (ResourceBundle)c_mapOfLogContextsToResourceBundles.get(parent);
				if ( bundle != null )
				{
					// Caches the ancestor's bundle under the child context, so the next lookup for
					// it is a single get.
					c_mapOfLogContextsToResourceBundles.put(context, bundle);
					break;
				}
				
				parent = parent.getParent();
			}
		}
		
		return bundle;
	}
    
	/**
	 * Static method which looks up the LogContext associated with a Thread.
	 * If no LogContext is associated with the Thread, an exception is thrown.
	 */
	public static final LogContext 
	getLogContext(Thread t) throws IllegalStateException, IllegalArgumentException
	{
		if ( t == null )
		{
			throw new IllegalArgumentException("thread == null");
		}
		Object obj = c_mapOfThreadsToLogContexts.get(t);
		// Only a LogContext value counts; anything else is treated as no mapping.
		if( obj == null || (! (obj instanceof LogContext) ) )
		{
			throw new IllegalStateException(
				"no log context found for thread " + t );
		}
		return (LogContext)obj;
	}

	/**
	 * Static method which maps a LogContext to the given Thread.
	 * At the end of assigning a context to the thread, removes all
	 * references in c_mapOfThreadsToLogContexts to dead threads
	 * to avoid memory leak.
	 */
	public static final void 
	mapLogContextToThread(Thread t, LogContext logContext)
	{
		if ( t != null && logContext != null )
		{
			// The mapping is stored before the sweep. A started caller thread is alive and keeps
			// its entry.
			c_mapOfThreadsToLogContexts.put(t, logContext);

			// in the case of the next call,
			// the current thread is still alive
			Set keySet;
			Object [] aKeys = null;
			try
			{
				// synchronize on c_mapOfThreadsToLogContexts
				// before getting a set view and getting an array of elements
				synchronized (c_mapOfThreadsToLogContexts)
				{
					// The key set is copied while holding the table's own lock. Concurrent put or
					// remove calls then cannot change it mid-copy, and the sweep below works on a
					// stable array.
					keySet = c_mapOfThreadsToLogContexts.keySet();
					aKeys = keySet.toArray();
					keySet = null;
				}
			}
			catch( Exception exc ) 
			{
				exc.printStackTrace();
			}

			// if there are any keys, iterate through them, and for
			// each thread that is represented by a key, test it to see
			// if it's dead
			if( aKeys != null )
			{
				// The sweep runs on every mapping call and costs one pass over all mapped threads.
				// Dead threads stay mapped until some later call maps a thread.
				for( int i = 0; i < aKeys.length; i++ )
				{
					Thread thread = (Thread)aKeys[i];
					// An unstarted thread also reports not alive. A mapping made for it before
					// start() is removed by this same call.
					if ( !thread.isAlive() )
					{
						try
						{
							c_mapOfThreadsToLogContexts.remove(thread);
						}
						catch( Exception exc ) 
						{
							exc.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Gets a logger from the currently running thread.  Will throw an IllegalStateException 
	 * if the current thread has no logging context.
	 * @return a thread-safe ILogger instance
	 */
	public static final ILogger 
	getLogger() throws IllegalStateException
	{
			// Fails with IllegalStateException unless mapLogContextToThread was called for the
			// current thread.
			return getLogger( getLogContext( Thread.currentThread() ) );
	}

    /**
     * Returns a formatted string describing the system state.
     */
	public static final synchronized String
	report()
	{
		StringBuffer sb = new StringBuffer(100);
		sb.append("LogManager Report:\n");
		sb.append(">>> Table of Locales to Category Hierarchies contains: ");
		Enumeration e = c_mapOfLocalesToHierarchies.keys();
		Object obj = null;
		while( e.hasMoreElements() )
		{
			obj = e.nextElement();
			sb.append( obj ).append('=').
			append( c_mapOfLocalesToHierarchies.get( obj ) ).append( ", ");
		}
		sb.append("\n>>> Table of Categories to Configuration Files contains: ");
		e = c_mapOfCategoriesToConfigs.keys();
		while( e.hasMoreElements() )
		{
			obj = e.nextElement();
			sb.append( obj ).append('=').
			append( c_mapOfCategoriesToConfigs.get( obj ) ).append( ", ");
		}
		sb.append("\n>>> Table of Log Contexts to Resource Bundles contains: ");
		e = c_mapOfLogContextsToResourceBundles.keys();
		while( e.hasMoreElements() )
		{
			obj = e.nextElement();
			sb.append( obj ).append('=').
			append( c_mapOfLogContextsToResourceBundles.get( obj ) ).append( ", ");
		}
		sb.append("\n>>> Table of Threads to Log Contexts contains: ");

		e = c_mapOfThreadsToLogContexts.keys();
		while( e.hasMoreElements() )
		{
			obj = e.nextElement();
			sb.append( obj ).append('=').
			append( c_mapOfThreadsToLogContexts.get( obj ) ).append( ", ");
		}
		return sb.toString();
	}
}
