/*
 * Gives design-time clients one entry point to the remote application view, adapter, namespace,
 * schema and deploy manager beans of one application, plus helpers built on them. Each thread gets
 * its own Managers object from a pooled list. getManagers binds a free or new Managers to the
 * calling thread. The typed getters lazily look up each home through JNDI and create its bean from
 * the thread's namespace manager handle, releaseManagers returns the object to the pool, and close
 * removes every bean. On top of this the class removes namespaces recursively, stores service and
 * event schemas, turns dotted names into qualified names, derives an application view's setup
 * state, and reads and writes UTF-8 XML documents.
 */
package com.bea.wlai.client;

import com.bea.document.DocumentData;
import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.document.internal.ClasspathEntityResolver;
import com.bea.util.URLEncoder;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.DescriptorFactory;
import com.bea.wlai.common.DuplicateNameException;
import com.bea.wlai.common.EventDefinition;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.IDocumentDescriptor;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.IServiceDescriptor;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.i18n.AILogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.xml.sax.EntityResolver;

/**
 * Only m_jndiEnv, m_appName and m_appRootDir are serialized; the context, resolver, thread map and
 * manager list are transient and do not carry over.
 */
public class DesignTimeHelper implements java.io.Serializable
{
    /**
     * JNDI names under which the five manager homes are looked up; each getter narrows the
     * looked-up object to the matching home interface before creating its bean.
     */
    public static final String APPVIEW_MANAGER = "com.bea.wlai.client.ApplicationViewManagerHome";
    public static final String ADAPTER_MANAGER = "com.bea.wlai.client.AdapterManagerHome";
    public static final String NAMESPACE_MANAGER = "com.bea.wlai.client.NamespaceManagerHome";
    public static final String DEPLOY_MANAGER = "com.bea.wlai.client.DeployManagerHome";
    public static final String SCHEMA_MANAGER = "com.bea.wlai.client.SchemaManagerHome";
    
    /**
     * State codes returned by getApplicationViewDescriptorState, ordered from least to most
     * complete; -1 also covers a null descriptor and any failure while the state is being checked.
     */
    public static final int iUNINITIALIZED      = -1;
    public static final int iINITIALIZED        = 0;
    public static final int iREADY_TO_ADD       = 1;
    public static final int iREADY_TO_DEPLOY    = 2;
    public static final int iDEPLOYED           = 3;
    /**
     * Environment used to build t_jndiContext when no context was supplied; null means the default
     * InitialContext environment.
     */
    protected Hashtable m_jndiEnv = null;
    protected String m_appName;
    protected File   m_appRootDir;
    
    /**
     * Maps each Thread to the Managers bound to it; built in init, emptied by close, and guarded
     * by synchronizing on the map itself.
     */
    protected transient Map t_threadToManagersMap;
    /**
     * Holds every Managers created, bound or released; getManagers scans it for a free one and
     * close removes the beans of all of them. Locked only inside the map lock.
     */
    protected transient List t_managersList;
    /**
     * Built once by getEntityResolver and attached to each document that readDocument parses.
     */
    protected transient ClasspathEntityResolver t_resolver;
    /**
     * Context for all home lookups: either the one passed to init or one created lazily from
     * m_jndiEnv.
     */
    protected transient InitialContext t_jndiContext;
    
    // lazily resolved class objects used for narrowing and type checks
    static Class applicationViewManagerHomeClass;
    static Class adapterManagerHomeClass;
    static Class namespaceManagerHomeClass;
    static Class schemaManagerHomeClass;
    static Class deployManagerHomeClass;
    static Class applicationViewDescriptorClass;
    static Class namespaceClass;
    static Class adapterDescriptorClass;
    static Class schemaDescriptorClass;
    
    
    // **************************************************************************
    //  ***** LIFECYCLE (Constructors, Initialization, Close)
    // **************************************************************************
    public DesignTimeHelper() throws NamingException, NamespaceException, CreateException, RemoteException {
        // Defaults are the application name AI_GLOBAL, the JVM working directory as application
        // root, and the default JNDI environment.
        this("AI_GLOBAL", new File(System.getProperty("user.dir")));
    }
    /**
     * The File is handed to init as the application root directory; init derives the repository
     * root from it with RepositoryUtils.
     */
    public DesignTimeHelper(String appName, File repositoryRootDir) throws NamingException, NamespaceException, CreateException, RemoteException {
    	m_jndiEnv = null;
    	init(appName, repositoryRootDir, null);
    }
    
    /**
     * Same defaults as the no-argument constructor, but contexts are built from the given
     * environment.
     */
    public DesignTimeHelper(Hashtable jndiEnv) throws NamingException, NamespaceException, CreateException, RemoteException {
    	this("AI_GLOBAL", new File(System.getProperty("user.dir")), jndiEnv);
    }
    public DesignTimeHelper(String appName, File appRootDir, Hashtable jndiEnv) throws NamingException, NamespaceException, CreateException, RemoteException {
        m_jndiEnv = jndiEnv;
    	init(appName, appRootDir, null);
    }
    
    /**
     * Steps run in this order for a reason. close frees the beans of any earlier setup through the
     * old map and list before they are replaced. The context and resolver come next so lookups can
     * run. The name and root are set before getNamespaceManager, so this thread's Managers and its
     * namespace manager bean exist as soon as init returns. A lookup or create failure there
     * propagates, so a constructor fails instead of leaving the helper half set up. A null context
     * makes getJNDIContext build one from m_jndiEnv.
     */
    public void init(String appName, File appRootDir, InitialContext context) throws NamingException, NamespaceException, CreateException, RemoteException {
    	close();
    	t_jndiContext = context;
    	// Return value is not needed; the call fills t_jndiContext when it is still null.
    	getJNDIContext();
    	getEntityResolver();    
        File repositoryRootDir = RepositoryUtils.getRepositoryRootDirFromAppRootDir(appRootDir);
        t_threadToManagersMap = new HashMap();
        t_managersList = new ArrayList();
        m_appName = appName;
        m_appRootDir = appRootDir;
        getNamespaceManager(appName, repositoryRootDir);     
    }

    /**
     * Same defaults as the no-argument constructor, with the given context used for lookups.
     */
    public DesignTimeHelper(InitialContext context) throws NamingException, NamespaceException, CreateException, RemoteException {
    	this("AI_GLOBAL", new File(System.getProperty("user.dir")), context);
    }
    public DesignTimeHelper(String appName, File appRootDir, InitialContext context) throws NamingException, NamespaceException, CreateException, RemoteException {
        // The environment is copied so m_jndiEnv matches the given context, while init keeps the
        // context object itself in t_jndiContext.
        m_jndiEnv = context.getEnvironment();
    	init(appName, appRootDir, context);
    }
    
    public void close() {
        // Removes the beans of every Managers in the list, bound or released, then unbinds and
        // drops them all.
        // Before init has run the map is null and nothing happens. Removal failures are dropped
        // inside Managers.close.
        if (t_threadToManagersMap == null)
            return;
        
        // close all of the contexts that we've opened
        Iterator iterator = t_managersList.iterator();
        while (iterator.hasNext()) {
        	Managers mgrs = (Managers) iterator.next();
        	mgrs.close();
        }
        // After clearing, the removed Managers are never handed out again; the next getManagers
        // call starts a fresh pool.
        t_threadToManagersMap.clear();
        t_managersList.clear();
    }
    
    
    /**
     * Maps two DTD public identifiers to classpath resources loaded through this class's loader,
     * so documents parsed with the resolver find those DTDs without a network fetch. Built on the
     * first call; later calls return the same resolver.
     */
    public EntityResolver getEntityResolver() {
        if (t_resolver == null) {
            t_resolver = new ClasspathEntityResolver();
            t_resolver.registerPublicIdAsResource("-//BEA Systems, Inc.//DTD ConnectionFactoryDD//EN", "com/bea/wlai/ConnectionFactoryDD.dtd", getClass().getClassLoader());
            t_resolver.registerPublicIdAsResource("-//BEA Systems, Inc.//DTD ApplicationViewDD//EN", "com/bea/wlai/ApplicationViewDD.dtd", getClass().getClassLoader());
        }
        return t_resolver;
    }
    
    /**
     * Creates the context on the first call, from m_jndiEnv when set, and returns the same
     * instance afterwards.
     */
    public InitialContext getJNDIContext() throws NamingException {
        if (t_jndiContext == null) {
            t_jndiContext = (m_jndiEnv != null) ? new InitialContext(m_jndiEnv) : new InitialContext();
        }
        return t_jndiContext;
    }
    
    
    // **************************************************************************
    //  ***** APPLICATION NAME, ROOT DIR ACCESS
    // **************************************************************************
    public String getApplicationName() {
        return m_appName;
    }
    
    public File getApplicationRootDir() {
        return m_appRootDir;
    }
    
    
    /**
     * Uses "std" encoding. Example: "page?x=1" becomes "page?x=1&appName=<encoded
     * name>&appRootDir=<encoded dir>".
     */
    public String ensureDesignTimeContextInURL(String url) {
        StringBuffer urlBuf = new StringBuffer(url);
        ensureDesignTimeContextInURL(urlBuf, "std");
        return urlBuf.toString();
    }
    
    public String ensureDesignTimeContextInURL(String url, String urlUse) {
        StringBuffer urlBuf = new StringBuffer(url);
        ensureDesignTimeContextInURL(urlBuf, urlUse);
        return urlBuf.toString();
    }
    
    
    /**
     * Appends the application name and root directory as two query parameters, each starting with
     * '&', so nothing here adds a '?'. "std" encodes with UTF-8 URL encoding and "jsp" with
     * jspEncode. Any other urlUse still appends both keys, but with empty values. An
     * UnsupportedEncodingException is printed, and the buffer keeps whatever was appended before
     * it.
     */
    public void ensureDesignTimeContextInURL(StringBuffer urlBuf, String urlUse) {
        try {
            urlBuf.append("&appName=");
            if (urlUse.equals("std"))
                urlBuf.append(URLEncoder.encode(getApplicationName(), "UTF-8"));
            else if (urlUse.equals("jsp"))
                urlBuf.append(URLEncoder.jspEncode(getApplicationName()));
            urlBuf.append("&appRootDir=");
            if (urlUse.equals("std"))
                urlBuf.append(URLEncoder.encode(getApplicationRootDir().toString(), "UTF-8"));
            else if (urlUse.equals("jsp"))        	
                urlBuf.append(URLEncoder.jspEncode(getApplicationRootDir().toString()));
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    
    
    
    // **************************************************************************
    //  ***** MANAGER ACCESS 
    // **************************************************************************
    private Managers getManagers() throws NamingException, NamespaceException, CreateException, RemoteException {
    	// Returns the calling thread's Managers, binding one if needed. Locks are taken map, then
    	// list, then each Managers. releaseManagers takes map, then Managers, so the two never
    	// lock in opposite order. A released Managers keeps its beans. Example: thread A allocates
    	// M1 and releases it, then thread B finds M1 free and gets M1's already created beans.
    	Thread thread = Thread.currentThread();
    	Managers mgrs = null;
    	synchronized(t_threadToManagersMap) {
    		mgrs = (Managers) t_threadToManagersMap.get(thread);
    		if (mgrs != null)
    			return mgrs;
    		synchronized (t_managersList) {
	    		for (Iterator iterator = t_managersList.iterator(); iterator.hasNext(); ) {
	    			Managers temp = (Managers) iterator.next();
	    			// Testing isInUse and calling allocate under temp's lock makes the check and
	    			// the claim a single step.
	    			synchronized (temp) {
		                if (temp.isInUse())
		                    continue;
		                temp.allocate();
		                mgrs = temp;
		                break;
	    			}
	    		}
	    		// No free entry was found, so a new empty Managers is claimed and pooled; its
	    		// beans are created later by the typed getters.
	    		if (mgrs == null) {
	    			mgrs = new Managers();
	                mgrs.allocate();
	                t_managersList.add(mgrs);
	    		}
    		}
    		t_threadToManagersMap.put(thread, mgrs);
    		//  return the Managers obj
    		return mgrs;
    	}
    }
    
    /**
     * The first call on a Managers looks up the home, narrows it and creates the bean from the
     * namespace manager's handle, so the bean works in the same namespace session as this thread's
     * namespace manager. Later calls on that Managers return the cached bean.
     */
    public ApplicationViewManager getApplicationViewManager() throws NamingException, NamespaceException, CreateException, RemoteException {
    	Managers mgrs = getManagers();
    	
        if (mgrs.t_appViewManager == null) {
            InitialContext initialContext = getJNDIContext();
            Object obj = initialContext.lookup(APPVIEW_MANAGER);
            ApplicationViewManagerHome appViewMgrHome = (ApplicationViewManagerHome) PortableRemoteObject.narrow(obj, 
                                                                                                                 (applicationViewManagerHomeClass==null)?(applicationViewManagerHomeClass=lookupClass("com.bea.wlai.client.ApplicationViewManagerHome")):applicationViewManagerHomeClass);
            // This goes through getManagers again, which finds the same Managers in the map, so
            // the handle comes from this thread's namespace manager.
            NamespaceManager nm = getNamespaceManager();
            mgrs.t_appViewManager = appViewMgrHome.create(nm.getHandle());
        }
        
        return mgrs.t_appViewManager;
    }
    
    /**
     * Unbinds the calling thread and marks its Managers free; the object stays in the list with
     * its beans for reuse, and only close removes beans. Does nothing if no Managers is bound to
     * this thread.
     */
    public void releaseManagers() {
    	Thread thread = Thread.currentThread();
    	Managers mgrs = null;   	
    	synchronized(t_threadToManagersMap) {
    		mgrs = (Managers) t_threadToManagersMap.get(thread);
    		if (mgrs != null) {
    			t_threadToManagersMap.remove(thread);
    			synchronized (mgrs) {
    				mgrs.release();
    			}
    		}
    	}
    }

    
    /**
     * Same lazy pattern as getApplicationViewManager: look up, narrow, create from the namespace
     * manager handle, and cache on this thread's Managers.
     */
    public AdapterManager getAdapterManager() throws NamingException, NamespaceException, CreateException, RemoteException {
        Managers mgrs = getManagers();
        
        if (mgrs.t_adapterManager == null) {
            InitialContext initialContext = getJNDIContext();
            Object obj = initialContext.lookup(ADAPTER_MANAGER);
            AdapterManagerHome adapterMgrHome = (AdapterManagerHome) PortableRemoteObject.narrow(obj, 
                                                                                                 (adapterManagerHomeClass==null)?(adapterManagerHomeClass=lookupClass("com.bea.wlai.client.AdapterManagerHome")):adapterManagerHomeClass);
            NamespaceManager nm = getNamespaceManager();
            mgrs.t_adapterManager = adapterMgrHome.create(nm.getHandle());
        }
        
        return mgrs.t_adapterManager;
    }

    /**
     * Falls back to AI_GLOBAL and the working directory when the fields are null, then derives the
     * repository root from the application root.
     */
    public NamespaceManager getNamespaceManager() throws NamingException, CreateException, RemoteException, NamespaceException {
        String appName = m_appName;
        if (appName == null) {
            appName = "AI_GLOBAL";
        }

        File appRootDir = m_appRootDir;
        if (appRootDir == null) {
            appRootDir = new File(System.getProperty("user.dir"));
        }
        File repositoryRootDir = RepositoryUtils.getRepositoryRootDirFromAppRootDir(appRootDir);                
        return getNamespaceManager(appName, repositoryRootDir);
    }
    
    /**
     * The name and directory are used only when this thread's Managers has no namespace manager
     * yet. Once it exists, later calls return it whatever arguments they pass.
     */
    public NamespaceManager getNamespaceManager(String appName, File repositoryRootDir)
        throws NamingException, CreateException, RemoteException, NamespaceException {
        Managers mgrs = getManagers();
        
        if (mgrs.t_namespaceManager == null) {
            Context initialContext = getJNDIContext();
            Object obj = initialContext.lookup(NAMESPACE_MANAGER);
            NamespaceManagerHome home = (NamespaceManagerHome) PortableRemoteObject.narrow(obj,
                                                                                           (namespaceManagerHomeClass==null)?(namespaceManagerHomeClass=lookupClass("com.bea.wlai.client.NamespaceManagerHome")):namespaceManagerHomeClass);
            mgrs.t_namespaceManager = home.create(appName, repositoryRootDir);        
        }
        return mgrs.t_namespaceManager;
    }
    
    /**
     * Same lazy pattern for the schema manager, created from the namespace manager handle and
     * cached per Managers.
     */
    public SchemaManager getSchemaManager() throws NamingException, NamespaceException, CreateException, RemoteException {
        Managers mgrs = getManagers();
        
        if (mgrs.t_schemaManager == null) {
            Context initialContext = getJNDIContext();
            Object obj = initialContext.lookup(SCHEMA_MANAGER);
            SchemaManagerHome schemaMgrHome = (SchemaManagerHome) PortableRemoteObject.narrow(obj,
                                                                                               (schemaManagerHomeClass==null)?(schemaManagerHomeClass=lookupClass("com.bea.wlai.client.SchemaManagerHome")):schemaManagerHomeClass);
            NamespaceManager nm = getNamespaceManager();
            mgrs.t_schemaManager = schemaMgrHome.create(nm.getHandle());
        }
        
        return mgrs.t_schemaManager;
    }
    
    
    /**
     * Same lazy pattern for the deploy manager, created from the namespace manager handle and
     * cached per Managers.
     */
    public DeployManager getDeployManager() throws NamingException, NamespaceException, CreateException, RemoteException {
        Managers mgrs = getManagers();
        
        if (mgrs.t_deployManager == null) {
            Context initialContext = getJNDIContext();
            Object obj = initialContext.lookup(DEPLOY_MANAGER);
            DeployManagerHome deployMgrHome = (DeployManagerHome) PortableRemoteObject.narrow(obj,
                                                                                               (deployManagerHomeClass==null)?(deployManagerHomeClass=lookupClass("com.bea.wlai.client.DeployManagerHome")):deployManagerHomeClass);
            NamespaceManager nm = getNamespaceManager();
            mgrs.t_deployManager = deployMgrHome.create(nm.getHandle());
        }
        
        return mgrs.t_deployManager;
    }
    
    
    // **************************************************************************
    //  ***** SETUP SUPPORT METHODS
    // **************************************************************************
    public void removeExistingNamespace(QualifiedName namespaceQName, boolean bWarningsOnly) throws Exception {
        // Removes everything in a namespace, recursing into sub-namespaces, and then the namespace
        // itself. A null name, or a namespace that does not exist, returns at once. With
        // bWarningsOnly each failure is printed to standard error as a WARNING and removal goes
        // on. Otherwise the first failure is rethrown and the remaining objects stay in place.
        if (namespaceQName == null)
            return; 
        
        NamespaceManager nm = getNamespaceManager();
        
        //  check existence of namespace; bail out if it doesn't exist
        if (! nm.exists(namespaceQName))
            return;
        
        // All three managers are fetched up front, so a failure getting any of them propagates
        // before anything is removed, even with bWarningsOnly.
        ApplicationViewManager avm = getApplicationViewManager();
        AdapterManager am = getAdapterManager();
        SchemaManager sm = getSchemaManager();
        INamespace namespaceToRemove = nm.getNamespace(namespaceQName);
        
        //  remove all application views, adapters, schemas and sub-namespaces
        try {
            // The first pass handles only application views, which removeApplicationView undeploys
            // before removing, and sub-namespaces. Adapters and schemas are left for the second
            // pass.
            Iterator i = nm.listObjects(namespaceToRemove);
            while (i.hasNext()) {
                NamespaceObjectHandle handle = (NamespaceObjectHandle) i.next();
                QualifiedName qname = handle.getQualifiedName();
                if (handle.isAssignableTo((applicationViewDescriptorClass==null)?(applicationViewDescriptorClass=lookupClass("com.bea.wlai.common.IApplicationViewDescriptor")):applicationViewDescriptorClass)) {
                    try {
                        removeApplicationView(qname, bWarningsOnly);
                    }
                    catch (Exception exc) {
                        if (bWarningsOnly) {
                            StringBuffer sb = new StringBuffer("WARNING: ");
                            sb.append("Failed to remove application view '");
                            sb.append(qname).append("' from namespace '");
                            sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                            System.err.print(sb.toString());
                            System.err.println(exc.getMessage());
                        }
                        else {
                            throw exc;
                        }
                    }
                }
                else if (handle.isAssignableTo((namespaceClass==null)?(namespaceClass=lookupClass("com.bea.wlai.common.INamespace")):namespaceClass)) {
                    try {
                        removeExistingNamespace(qname, bWarningsOnly);
                    }
                    catch (Exception exc) {
                        if (bWarningsOnly) {
                            StringBuffer sb = new StringBuffer("WARNING: ");
                            sb.append("Failed to remove sub-namespace '");
                            sb.append(qname.toString()).append("' from namespace '");
                            sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                            System.err.print(sb.toString());
                            System.err.println(exc.getMessage());
                        }
                        else {
                            throw exc;
                        }
                    }
                }
            }
            
            // Listing again picks up whatever the first pass left. Application views still present
            // are removed directly, without the undeploy step. Adapters, schemas and nested
            // namespaces are removed in the order the listing returns them.
            i = nm.listObjects(namespaceToRemove);
            while (i.hasNext()) {
                NamespaceObjectHandle handle = (NamespaceObjectHandle) i.next();
                QualifiedName qname = handle.getQualifiedName();
                if (handle.isAssignableTo((applicationViewDescriptorClass==null)?(applicationViewDescriptorClass=lookupClass("com.bea.wlai.common.IApplicationViewDescriptor")):applicationViewDescriptorClass)) {
                    try {
                        avm.removeApplicationView(qname);
                    }
                    catch (Exception exc) {
                        if (bWarningsOnly) {
                            StringBuffer sb = new StringBuffer("WARNING: ");
                            sb.append("Failed to remove application view '");
                            sb.append(qname.toString()).append("' from namespace '");
                            sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                            System.err.print(sb.toString());
                            System.err.println(exc.getMessage());
                        }
                        else {
                            throw exc;
                        }
                    }
                }
                else if (handle.isAssignableTo((adapterDescriptorClass==null)?(adapterDescriptorClass=lookupClass("com.bea.wlai.common.IAdapterDescriptor")):adapterDescriptorClass)) {
                    try {
                        am.removeAdapter(qname);
                    }
                    catch (Exception exc) {
                        if (bWarningsOnly) {
                            StringBuffer sb = new StringBuffer("WARNING: ");
                            sb.append("Failed to remove adapter instance '");
                            sb.append(qname.toString()).append("' from namespace '");
                            sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                            System.err.print(sb.toString());
                            System.err.println(exc.getMessage());
                        }
                        else {
                            throw exc;
                        }
                    }
                }
                else if (handle.isAssignableTo((schemaDescriptorClass==null)?(schemaDescriptorClass=lookupClass("com.bea.wlai.common.ISchemaDescriptor")):schemaDescriptorClass)) {
                    try {
                        sm.removeSchema(qname);
                    }
                    catch (Exception exc) {
                        if (bWarningsOnly) {
                            StringBuffer sb = new StringBuffer("WARNING: ");
                            sb.append("Failed to remove schema '");
                            sb.append(qname.toString()).append("' from namespace '");
                            sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                            System.err.print(sb.toString());
                            System.err.println(exc.getMessage());
                        }
                        else {
                            throw exc;
                        }
                    }
                }
                else if (handle.isAssignableTo((namespaceClass==null)?(namespaceClass=lookupClass("com.bea.wlai.common.INamespace")):namespaceClass)) {
                    try {
                        removeExistingNamespace(qname, bWarningsOnly);
                    }
                    catch (Exception exc) {
                        if (bWarningsOnly) {
                            StringBuffer sb = new StringBuffer("WARNING: ");
                            sb.append("Failed to remove sub-namespace '");
                            sb.append(qname.toString()).append("' from namespace '");
                            sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                            System.err.print(sb.toString());
                            System.err.println(exc.getMessage());
                        }
                        else {
                            throw exc;
                        }
                    }
                }
                else {
                    // Objects matching none of the four types are only reported, even when
                    // bWarningsOnly is false.
                    System.err.print("WARNING: Encountered unexpected Object '");
                    System.err.print(handle);
                    System.err.print("' in namespace ");
                    System.err.println(namespaceToRemove.getName());
                }
            }
        }
        catch (Exception exc) {
            // Reached by failures in listing or iterating, and by inner failures rethrown when
            // bWarningsOnly is false. In warnings mode, removing the namespace itself is still
            // tried afterwards.
            if (bWarningsOnly) {
                StringBuffer sb = new StringBuffer("WARNING: ");
                sb.append("Failed to remove all objects from namespace '");
                sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                System.err.print(sb.toString());
                System.err.println(exc.getMessage());
            }
            else {
                throw exc;
            }
        }
        
        //  remove the namespace itself
        try {
            // In warnings mode this runs even if objects remain inside, and its own failure is
            // then the one reported.
            nm.removeNamespace(namespaceToRemove.getQualifiedName());
        }
        catch (Exception exc) {
            if (bWarningsOnly) {
                StringBuffer sb = new StringBuffer("WARNING: ");
                sb.append("Failed to remove namespace '");
                sb.append(namespaceToRemove.getName()).append("' due to exception: ");
                System.err.print(sb.toString());
                System.err.println(exc.getMessage());
            }
            else {
                throw exc;
            }
        }
    }
    
    
    /**
     * Undeploys the view if it is deployed, then removes it. Returns the removed descriptor, or
     * null when removal failed in warnings mode.
     */
    private final IApplicationViewDescriptor removeApplicationView(QualifiedName qname
                                                                   ,boolean bWarningsOnly)
        throws Exception
    {
        ApplicationViewManager avm = getApplicationViewManager();
        //  undeploy the application view
        boolean bAVDeployed = false;
        try {
            bAVDeployed = avm.isApplicationViewDeployed(qname);
        }
        catch (Exception exc) {
            if (bWarningsOnly) {
                StringBuffer sb = new StringBuffer("WARNING: ");
                sb.append("Failed to determine if application view '");
                sb.append(qname.toString()).append("' is deployed due to exception: ");
                System.err.print(sb.toString());
                System.err.println(exc.getMessage());
            }
            else {
                throw exc;
            }
        }
        
        // If the deployment check failed in warnings mode, bAVDeployed stays false, so undeploy is
        // skipped but removal is still tried.
        if (bAVDeployed) {
            try {
                avm.undeployApplicationView(qname);
            }
            catch (Exception exc) {
                if (bWarningsOnly) {
                    StringBuffer sb = new StringBuffer("WARNING: ");
                    sb.append("Failed to undeploy application view '");
                    sb.append(qname).append("' due to exception: ");
                    System.err.print(sb.toString());
                    System.err.println(exc.getMessage());
                }
                else {
                    throw exc;
                }
            }
        }
        
        IApplicationViewDescriptor avd = null;
        try {
            avd = avm.removeApplicationView(qname);
        }
        catch (Exception exc) {
            if (bWarningsOnly) {
                StringBuffer sb = new StringBuffer("WARNING: ");
                sb.append("Failed to remove application view '");
                sb.append(qname).append("' due to exception: ");
                System.err.print(sb.toString());
                System.err.println(exc.getMessage());
            }
            else {
                throw exc;
            }
        }
        
        return avd;
    }
    
    
    /**
     * Add the given service definition to the given application view, under the given namespace.
     * @param avd the application view to add to
     * @param sd the service descriptor to associate to the service definition
     * @param requestDef required service request document definition
     * @param responseDef required service response document definition
     */
    public void addServiceSchemasToRepository(IApplicationViewDescriptor avd
                                              ,IServiceDescriptor sd
                                              ,IDocumentDefinition requestDef
                                              ,IDocumentDefinition responseDef)
        throws Exception
    {
        // All four arguments are required; each null one raises IllegalArgumentException with a
        // localized message.
        if (avd == null)
            throw new IllegalArgumentException(AILogger.msg450210Loggable().getMessageText());
        if (sd == null)
            throw new IllegalArgumentException(AILogger.msg450211Loggable().getMessageText());
        if (requestDef == null)
            throw new IllegalArgumentException(AILogger.msg450212Loggable().getMessageText());
        if (responseDef == null)
            throw new IllegalArgumentException(AILogger.msg450213Loggable().getMessageText());
        
        String strAppViewName = avd.getName();
        String strServiceName = sd.getName();
        INamespace ns = avd.getParentNamespace();
        SchemaManager schemaManager = getSchemaManager();
        // Set only after the request schema is stored, so the cleanup below removes the request
        // schema only when this call wrote it.
        boolean handledRequestSchema = false;
        String strRequestSchemaName = null;
        QualifiedName requestQName = null;
        IDocumentDescriptor requestDD = null;
        String strResponseSchemaName = null;
        QualifiedName responseQName = null;
        IDocumentDescriptor responseDD = null;
        
        //  create/update the request schema
        if (! requestDef.isNull()) {
            strRequestSchemaName = requestDef.getDocumentSchemaName();
            if ((strRequestSchemaName != null) && (strRequestSchemaName.trim().length() != 0)) {
                // Dots become underscores, for example "orders.create.in" becomes
                // "orders_create_in", so the whole name sits directly under the view's parent
                // namespace.
                strRequestSchemaName = strRequestSchemaName.replace('.', '_');
                
            }
            else {
                // A blank or missing schema name falls back to "<view>_<service>_request"; for
                // example view "Orders" and service "Create" give "Orders_Create_request".
                StringBuffer sbRequest = new StringBuffer(strAppViewName);
                sbRequest.append('_').append(strServiceName).append("_request");
                strRequestSchemaName = sbRequest.toString();
            }
            requestQName = new QualifiedName(ns, strRequestSchemaName);
            // A failure here propagates at once, since this call has stored nothing before it.
            requestDD = addOrUpdateSchema(schemaManager, requestQName, requestDef);
            handledRequestSchema = true;
        }
        else {
            // No request document, so build a null DD
            requestDD = DescriptorFactory.createNullDocumentDescriptor();
        }
        
        //  create/update the response schema
        if (! responseDef.isNull()) {
            // Same naming rule as the request, with the "_response" suffix for the fallback name.
            strResponseSchemaName = responseDef.getDocumentSchemaName();
            if ((strResponseSchemaName != null)
            	&& (strResponseSchemaName.trim().length() != 0)) {
                strResponseSchemaName = strResponseSchemaName.replace('.', '_');
            }
            else {
                StringBuffer sbResponse = new StringBuffer(strAppViewName);
                sbResponse.append('_').append(strServiceName).append("_response");
                strResponseSchemaName = sbResponse.toString();
            }
            try {
                responseQName = new QualifiedName(ns, strResponseSchemaName);
                responseDD = addOrUpdateSchema(schemaManager, responseQName, responseDef);
            } 
            //	clean up the WLI repository should something go wrong
            catch (Exception exc) {
                if (responseQName != null) {
                    try {
                        schemaManager.removeSchema(responseQName);
                    }
                    catch (Exception ignore) {
                        //  ignore this error; we really want to pass along the exc from addOrUpdateSchema()
                    }
                }
                if (handledRequestSchema) {
                    try {
                        schemaManager.removeSchema(requestQName);
                    }
                    catch (Exception ignore) {
                        System.err.println("Exception while trying to remove schema '" + requestQName.toString() + "' from the WLI repository; you may need to remove this manually!");
                        ignore.printStackTrace();
                    }
                }
                throw exc;
            }
        }
        else {
            responseDD = DescriptorFactory.createNullDocumentDescriptor();
        }
        
        //  update the service descr in the app view 
        if (requestDD != null && responseDD != null) {
            sd.setRequestDocumentDescriptor(requestDD);
            sd.setResponseDocumentDescriptor(responseDD);
        }
    }
    
    
    /**
     * Add the given event definition to the given application view, under the given namespace.
     * @param avd the application view to add to
     * @param ed the event descriptor to associate to the event definition
     * @param eventDef required event document definition
     */
    public void addEventSchemaToRepository(IApplicationViewDescriptor avd
                                           ,IEventDescriptor ed
                                           ,IDocumentDefinition eventDef)
        throws Exception
    {
        // All three arguments are required; each null one raises IllegalArgumentException with a
        // localized message.
        if (avd == null)
            throw new IllegalArgumentException(AILogger.msg450214Loggable().getMessageText());
        if (ed == null)
            throw new IllegalArgumentException(AILogger.msg450215Loggable().getMessageText());
        if (eventDef == null)
            throw new IllegalArgumentException(AILogger.msg450216Loggable().getMessageText());
        
        INamespace ns = avd.getParentNamespace();
        SchemaManager schemaManager = getSchemaManager();
        
        String strEventSchemaName = eventDef.getDocumentSchemaName();
        
        // Same naming rule as for services. The fallback is "<view>_<event>_event"; for example
        // view "Orders" and event "Shipped" give "Orders_Shipped_event".
        if ((strEventSchemaName != null) && (strEventSchemaName.trim().length() != 0)) {
            strEventSchemaName = strEventSchemaName.replace('.', '_');
        }
        else {
            String strAppViewName = avd.getName();
            StringBuffer sbEvent = new StringBuffer(strAppViewName);
            sbEvent.append('_').append(ed.getName()).append("_event");
            strEventSchemaName = sbEvent.toString();
        }
        QualifiedName eventQName = new QualifiedName(ns, strEventSchemaName);
        addOrUpdateSchema(schemaManager, eventQName, eventDef);
        // The event descriptor records the schema's qualified name as a string; getEventDefinition
        // later resolves that string back to the stored schema.
        ed.setSchemaNameString(eventQName.toString());	
        ed.setRootElementName(eventDef.getRootElementName());
    }
    
    
    
    /**
     * Add the given schema definition, under the given qname.  If a schema with 
     * the given qname has already been added to the repository, it will be updated 
     * instead of added.
     * @return a documentdescriptor which fully references this document
     */
    public IDocumentDescriptor addOrUpdateSchema(SchemaManager schemaManager
                                                    ,QualifiedName schemaQName
                                                    ,IDocumentDefinition def)
        throws Exception
    {
        // Runs before the definition's schema is read, so any failure in it comes before the
        // repository is touched.
        def.createDefaultDocument();
        
        ISchemaDescriptor sd = null;
        // For an existing name the stored schema is loaded, its content replaced and saved.
        // Otherwise addSchema creates the entry, and updateSchema stores the content. The name is
        // then taken from the returned descriptor, so the descriptor built below uses the name the
        // repository holds.
        if (schemaManager.exists(schemaQName)) {
            sd = schemaManager.getSchema(schemaQName);
            sd.setSchema(def.getDocumentSchema());
            schemaManager.updateSchema(sd);
        }
        else {
            sd = schemaManager.addSchema(schemaQName.getNamespace(), schemaQName.getName());
            sd.setSchema(def.getDocumentSchema());
            schemaManager.updateSchema(sd);
            schemaQName = sd.getQualifiedName();
        }
        
        // return a fully-qualified document descriptor
        String strSchemaQName = schemaQName.toString();
        String strDescription = def.getDescription();
        if (strDescription == null)
            strDescription = "";
        // The qualified-name string goes in both the first and third positions. A missing
        // description is passed as an empty string.
        return DescriptorFactory.createDocumentDescriptor(strSchemaQName, strDescription, strSchemaQName, def.getRootElementName());
    }
    
    
    
    
    // **************************************************************************
    //  ***** OBJECT ENRICHMENT
    // **************************************************************************
    /**
     * Given a fully-qualified object name, resolve the full name from the 
     * containing namespace.  If the object doesn't exist, create the necessary 
     * namespace context to support it.
     */
    public QualifiedName getQualifiedName(String strQualifiedName)
    	throws CreateException, RemoteException, NamingException, NamespaceException {
    	return getQualifiedName(strQualifiedName, true);
    }
    
    /**
     * Tries a direct lookup first. If that throws NamespaceException and bCreateIfNeeded is set,
     * each dotted token but the last is walked from the root namespace, reusing existing
     * namespaces and adding missing ones. The last token becomes the object name, and the object
     * itself is not created. Example "sales.orders.View": 3 tokens, so 2 namespace steps, sales
     * under root and orders under sales, giving (orders, "View"). Without the flag the exception
     * is rethrown. An empty string has no tokens, so the final nextToken throws
     * NoSuchElementException.
     */
    public QualifiedName getQualifiedName(String strQualifiedName, boolean bCreateIfNeeded)
        throws CreateException, RemoteException, NamingException, NamespaceException 
    {
        NamespaceManager mgr = getNamespaceManager();
        try {
            return mgr.getQualifiedNameFromString(strQualifiedName, true);
        }
        catch (NamespaceException ne) {
            if (bCreateIfNeeded) {
                // we need to resolve all intermediate namespaces here
                StringTokenizer stok = new StringTokenizer(strQualifiedName, ".");
                INamespace parent = mgr.getRootNamespace();
                int iNSTokens = stok.countTokens() - 1;
                for (int i = 0; i < iNSTokens; i++) {
                    String strNS = stok.nextToken();
                    QualifiedName qname = new QualifiedName(parent, strNS);
                    if (mgr.exists(qname)) {
                        parent = mgr.getNamespace(qname);
                    }
                    else {
                        parent = mgr.addNamespace(parent, strNS);
                    }    	  
                }
                QualifiedName qn = new QualifiedName(parent, stok.nextToken());
                return qn;
            }
            throw ne;
        }
    }
    
    /**
     * Return the application view with the given fully qualified name.  This
     * call will automatically enrich the given name as a complete qname.
     */
    public ApplicationView getApplicationView(String strQualifiedName) 
        throws ApplicationViewException, CreateException, RemoteException, NamingException, NamespaceException 
    {
        ApplicationViewManager appViewManager = getApplicationViewManager();
        
        // getQualifiedName is called twice here; the first call may add missing namespaces, and
        // the second then finds them.
        String testAppName = ApplicationViewUtils.getTestApplicationName(appViewManager.getApplicationName(),
          getQualifiedName(strQualifiedName)); 
          // Passes the helper's context field directly; init has already set it.
          return new ApplicationView(t_jndiContext, testAppName, getQualifiedName(strQualifiedName));
      }
    
    /**
     * Return the application view with the given fully qualified name, and 
     * add it to the repository if it doesn't already exist.  This
     * call will automatically enrich the given name as a complete qname.
     */
    public IApplicationViewDescriptor getApplicationViewDescriptor(String strQualifiedName) 
        throws ApplicationViewException, DuplicateNameException, CreateException, 
            RemoteException, NamingException, NamespaceException 
    {
        // Gets the view if it exists, otherwise adds an empty one under the resolved namespace;
        // getQualifiedName creates any missing namespaces on the way.
        ApplicationViewManager avMgr = getApplicationViewManager();
        QualifiedName avQName = getQualifiedName(strQualifiedName);
        IApplicationViewDescriptor avd = null;
        if (avMgr.exists(avQName)) {
            avd = avMgr.getApplicationView(avQName);
        }
        else {
            avd = avMgr.addApplicationView(avQName.getNamespace(), avQName.getName());
        }
        return avd;
    }
    
    
    /**
     * Return the adapter descr with the given fully qualified name, and 
     * add it to the repository if it doesn't already exist.  This
     * call will automatically enrich the given name as a complete qname.
     */
    public IAdapterDescriptor getAdapterDescriptor(String strQualifiedName) 
        throws AdapterException, DuplicateNameException, CreateException, 
            RemoteException, NamingException, NamespaceException 
    {
        // Same get-or-add pattern as getApplicationViewDescriptor, applied to adapters.
        QualifiedName aQName = getQualifiedName(strQualifiedName);
        AdapterManager aMgr = getAdapterManager();
        IAdapterDescriptor ad = null;
        if (aMgr.exists(aQName)) {
            ad = aMgr.getAdapter(aQName);
        }
        else {
            ad = aMgr.addAdapter(aQName.getNamespace(), aQName.getName());
        }
        return ad;
    }
    
    
    /**
     * Return the corresponding adapter descr for the given adapter instance alias name in 
     * the application view descriptor.
     */
    public IAdapterDescriptor getAdapterDescriptor(IApplicationViewDescriptor avd, String adapterAliasName) 
        throws Exception 
    {
        // Returns null for a null alias or an alias the view does not know. The instance name is a
        // dotted string, resolved through the namespace manager before the adapter is fetched.
        if (adapterAliasName == null)
            return null;
        IApplicationViewDescriptor.IAdapterInstance adapterInstance = avd.getAdapterInstance(adapterAliasName);
        if (adapterInstance == null)
            return null;
        
        NamespaceManager nm = getNamespaceManager();
        AdapterManager am = getAdapterManager();
        QualifiedName adapterQualifiedName = nm.getQualifiedNameFromString(adapterInstance.getName());
        IAdapterDescriptor ad = am.getAdapter(adapterQualifiedName);
        return ad;
    }
    
    /**
     * Return the corresponding connection factory descr for the given connection factory alias name in 
     * both the application view and adapter descriptors.
     */
    public IConnectionFactoryDescriptor getConnectionFactoryDescriptor(IApplicationViewDescriptor avd, String factoryAliasName, IAdapterDescriptor ad) 
        throws Exception 
    {
        // The alias is looked up in the view, and the factory's name is then looked up in the
        // given adapter descriptor; a null alias or an unknown factory gives null.
        if (factoryAliasName == null)
            return null;
        
        IApplicationViewDescriptor.IConnectionFactory factory = avd.getConnectionFactory(factoryAliasName);
        if (factory == null)
            return null;
        
        IConnectionFactoryDescriptor cfd = ad.getConnectionFactory(factory.getName());
        return cfd;
    }
    
    
    /**
     * Return the corresponding connection factory descr for the given read only connection factory alias name in 
     * both the application view and adapter descriptors.
     */
    public IConnectionFactoryDescriptor getReadOnlyConnectionFactoryDescriptor(IApplicationViewDescriptor avd, String factoryAliasName) 
        throws Exception 
    {
        // Finds the adapter from the factory's own adapter instance alias instead of taking it as
        // an argument. Returns null when the alias, the factory or the instance is missing, or
        // when the instance name cannot be resolved.
        if (factoryAliasName == null)
            return null;
        
        IApplicationViewDescriptor.IConnectionFactory factory = avd.getConnectionFactory(factoryAliasName);
        if (factory == null)
            return null;
        
        IApplicationViewDescriptor.IAdapterInstance adapterInstance = avd.getAdapterInstance(factory.getAdapterInstanceAliasName());
        if (adapterInstance == null)
            return null;
        
        NamespaceManager nm = getNamespaceManager();
        AdapterManager am = getAdapterManager();
        QualifiedName adapterQualifiedName = null;
        
        try {
            adapterQualifiedName = nm.getQualifiedNameFromString(adapterInstance.getName());
        } catch (Exception ee) {
            return null;
        }
        
        IAdapterDescriptor ad = am.getAdapter(adapterQualifiedName);
        IConnectionFactoryDescriptor cfd = ad.getConnectionFactory(factory.getName());
        return cfd;
    }
    
    
    /**
     * A null descriptor gives iUNINITIALIZED. A deployed view gives iDEPLOYED. Otherwise the
     * design-time factory decides between ready-to-deploy, ready-to-add and initialized. Every
     * assignment to iState comes after the last call that can throw, so any exception returns
     * iUNINITIALIZED.
     */
    public int getApplicationViewDescriptorState(IApplicationViewDescriptor descriptor) {
        int iState = iUNINITIALIZED;
        
        if (descriptor != null) {
            IApplicationViewDescriptor avd = descriptor;
            
            IApplicationViewDescriptor.IAdapterInstance designTimeAdapter = null;
            String designTimeAdapterName = avd.getDesignTimeAdapterInstanceName();
            
            if (designTimeAdapterName != null) {
                designTimeAdapter = avd.getAdapterInstance(designTimeAdapterName);
            }
            
            IAdapterDescriptor ad = null;
            IConnectionFactoryDescriptor cfd = null;
            boolean bIsDeployed = false;
            
            try {
                NamespaceManager namespaceManager = getNamespaceManager();
                AdapterManager adapterManager = getAdapterManager();
                ApplicationViewManager appManager =getApplicationViewManager();
                bIsDeployed = appManager.isApplicationViewDeployed(
                                                                   avd.getQualifiedName());
                
                if (designTimeAdapter != null) {
                    QualifiedName designTimeAdapterQName = namespaceManager.getQualifiedNameFromString(designTimeAdapter.getName());
                    ad = adapterManager.getAdapter(designTimeAdapterQName);
                    // The factory name comes from the view's design-time factory alias, and is
                    // then looked up in the design-time adapter.
                    String factoryName = descriptor.getConnectionFactory(
                                                                         descriptor.getDesignTimeConnectionFactoryName()).getName();
                    cfd = ad.getConnectionFactory(factoryName);
                }
                
                if (bIsDeployed) {
                    iState = iDEPLOYED;
                } else {
                    // Ready to deploy needs at least one event or service, plus a design-time
                    // factory with a positive max pool size and a relative JNDI name. Example:
                    // pool 5 with a JNDI name gives 2. Pool 0 fails this test, and since cfd
                    // exists the next check gives 1.
                    if ((avd.hasEvents() || avd.hasServices()) && (cfd != null) && (cfd.getMaxPoolSize() > 0) && (cfd.getRelativeJNDIName() != null)) {
                        iState = iREADY_TO_DEPLOY;
                    }
                    if (iState != iREADY_TO_DEPLOY) {
                        // Gives 0 only when neither a design-time adapter instance nor a factory
                        // was found; having either one gives 1.
                        if (cfd == null && designTimeAdapter == null) {
                            iState = iINITIALIZED;
                        } else {
                            iState = iREADY_TO_ADD;
                        }
                    }                
                }                
            } catch (Exception exc) {
            }
        }
        return iState;
    }
    
    
  // **************************************************************************
  //  ***** SCHEMA SUPPORT METHODS
  // **************************************************************************
    
  public IEventDefinition getEventDefinition(IEventDescriptor event) 
                throws NamingException, CreateException, RemoteException, 
                       NamespaceException, SchemaException {

    // The stored schema name is resolved without creating namespaces, so an unknown namespace path
    // raises NamespaceException instead of adding anything.
    SchemaManager schMgr = getSchemaManager();
    ISchemaDescriptor schemaDesc = 
                  schMgr.getSchema(getQualifiedName(event.getSchemaNameString(), false));
    IEventDefinition eventDef = new EventDefinition();
    eventDef.setName(event.getName());
    eventDef.setPayloadSchema(schemaDesc.getSchema());
    eventDef.setPayloadSchemaName(event.getSchemaNameString());
    eventDef.setPayloadRootElementName(event.getRootElementName());
    return eventDef;
  }
    
    // **************************************************************************
    //  ***** XML/DOCUMENT SUPPORT
    // **************************************************************************
    public IDocument readDocument(String strFile) throws IOException, DocumentException {
        // The path must exist, be a regular file and be readable; otherwise a
        // FileNotFoundException with a localized message naming the path is thrown.
        File f = new File(strFile);
        if (! (f.exists() && f.isFile() && f.canRead()))
            throw new FileNotFoundException(AILogger.msg450208Loggable(String.valueOf(strFile)).getMessageText());
        return readDocument(f);
    }
    
    
    /**
     * Reads the file as UTF-8 and attaches the resolver before parsing, so the registered DTDs
     * resolve from the classpath. The reader is closed in finally, and close errors are dropped so
     * they do not replace the result or the parse exception.
     */
    public IDocument readDocument(File f) throws IOException, DocumentException {
        InputStreamReader fr = null;
        try {
        	fr = new InputStreamReader(new FileInputStream(f), "UTF8");
            IDocument doc = DocumentFactory.createDocument();
            doc.setEntityResolver(getEntityResolver());
            doc.fromXML(fr);
            return doc;
        }
        finally {
            if (fr != null) {
                try { fr.close(); } catch (IOException ioExc) {}
            }
        }
    }
    
    
    /**
     * Writes the document as UTF-8. The stream is closed explicitly on success, so a failure while
     * the last buffered characters are flushed propagates. finally closes quietly only when an
     * earlier step threw.
     */
    public void writeDocument(IDocument doc, File f) throws IOException, DocumentException {
        OutputStreamWriter fw = null;
        try {
            fw = new OutputStreamWriter(new FileOutputStream(f), "UTF8");
            doc.toXML(fw);
            fw.close();
            fw = null;
        }
        finally {
            if (fw != null) {
                try { fw.close(); } catch (IOException ioExc) {}
            }
        }
    }
    
    
    /**
     * Returns the text at strPath, or null. Lookup exceptions and TYPE_NULL data both give null.
     * If bIsMandatory is set, a null or empty value throws an Exception naming the path. An empty
     * value is returned as null; for example "" with bIsMandatory false gives null.
     */
    public String getContent(IDocument doc, String strPath, boolean bIsMandatory) throws Exception {
        String strContent = null;
        try {
            DocumentData data = doc.getDocumentData(strPath);
            if ((data != null) && (data.getType() != DocumentData.TYPE_NULL)) {
                strContent = data.toStr();
            }
        }
        catch (Exception exc) { strContent = null; }
        
        if (bIsMandatory && ((strContent == null) || (strContent.length() == 0)))
            throw new Exception("missing required content '" + strPath + "'");
        if ((strContent != null) && (strContent.length() == 0)) {
            strContent = null;
        }
        return strContent;
    }
    
    
    public File publishApplicationView(IApplicationViewDescriptor avd) 
        throws DeploymentException
    {
        // create the deployment descriptor
        File repositoryRootDir = RepositoryUtils.getRepositoryRootDirFromAppRootDir(getApplicationRootDir());
        
        // Passes the view's container-managed sign-on flag, the repository root, and the
        // application name and root to the publisher, and returns the File it gives back.
        return ApplicationViewPublisher.
          publishApplicationView(avd,
          avd.isContainerManagedSignOnEnabled(),  
          repositoryRootDir, getApplicationName(), 
          getApplicationRootDir());
        
      }
    
    public boolean isApplicationViewPublished(QualifiedName appViewQName)
    {
      // Checks with the publisher, using this helper's application name and root directory.
      return ApplicationViewPublisher.isApplicationViewPublished(appViewQName, getApplicationName(), getApplicationRootDir());        
    }

    /**
     * Loads a class by name and reports a missing class as NoClassDefFoundError, an Error, so the
     * caching expressions that fill the static Class fields need no checked-exception handling.
     */
    static Class lookupClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }
        
    
    
    
    
    // **************************************************************************
    //  ***** PRIVATE CLASS: Managers
    // **************************************************************************
    private class Managers {
    	/**
    	 * One bean of each kind per Managers, each null until its getter creates it. The fields
    	 * are public because the outer class reads and fills them directly.
    	 */
    	public ApplicationViewManager t_appViewManager;
        public NamespaceManager       t_namespaceManager;
        public AdapterManager         t_adapterManager;
        public DeployManager          t_deployManager;
        public SchemaManager          t_schemaManager;
        
        /**
         * m_inUse is true from allocate until release, and m_thread holds the allocating thread
         * for that span.
         */
        private boolean m_inUse = false;
        private Thread  m_thread;
        
        public Managers() {        	
        }
        
        /**
         * Synchronized like isInUse, so getManagers tests and claims under the same lock.
         */
        public synchronized void allocate() 
        { 
        	m_thread = Thread.currentThread();
        	m_inUse = true; 
        }
        public synchronized boolean isInUse() { return m_inUse; }
        public synchronized Thread getOwnerThread() { return m_thread; }
        /**
         * Clears ownership only; the beans stay so the next thread that claims this object reuses
         * them.
         */
        public synchronized void release() 
        { 
        	 m_inUse = false; 
        	 m_thread = null;    
        }
  	      
        /**
         * Removes each non-null bean, the namespace manager first. Any Throwable from remove is
         * ignored and the field is nulled either way, so a later getter would create a fresh bean.
         */
        public void close() {
            if (t_namespaceManager != null) {
                try { t_namespaceManager.remove(); }
                catch (Throwable t) {}
                t_namespaceManager = null;
            }
            if (t_appViewManager != null) {
                try { t_appViewManager.remove(); }
                catch (Throwable t) {}
                t_appViewManager = null;
            }
            if (t_adapterManager != null) {
                try { t_adapterManager.remove(); }
                catch (Throwable t) {}
                t_adapterManager = null;
            }
            if (t_deployManager != null) {
                try { t_deployManager.remove(); }
                catch (Throwable t) {}
                t_deployManager = null;
            }
            if (t_schemaManager != null) {
                try { t_schemaManager.remove(); }
                catch (Throwable t) {}
                t_schemaManager = null;
            }
        }
    }
    
}
