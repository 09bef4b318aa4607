/*
 * Reads the application-view repository kept under an application's root directory for the chooser
 * dialog and its tree. Each lookup turns a dotted name into a namespace and an object name against
 * the repository root, fetches the object's handle and loads the object. Listing walks one
 * namespace's children and keeps only those of the wanted type. Application views are listed only
 * when their stateless EJB jar file exists in the application root.
 */
package com.bea.wlai.control;

import com.bea.util.EmptyIterator;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.l10n.AIText;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ApplicationViewControlBrowseContext
{
  private File m_appRootDir;
  private String m_appName;
  /**
   * Derived once in the constructor; setApplicationRootDir does not recompute it, so repository
   * lookups keep the old root while the publish check uses the new one.
   */
  private File m_rootDir;
  
  public ApplicationViewControlBrowseContext(String appName, File appRootDir)
  {
    m_appName = appName;
    m_appRootDir = appRootDir;
    m_rootDir = calculateWLAIResourcesDir(appRootDir);
    // Both calls below run with this class's loader as the thread's context loader; finally
    // restores the caller's loader even when they throw.
    ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());      
      AIText.init(null, null, this.getClass().getClassLoader());
      ApplicationViewUtils.getStateName(ApplicationViewUtils.AV_DEPLOYED);
    } finally {
      Thread.currentThread().setContextClassLoader(oldLoader);
    }
  }
  
  private File calculateWLAIResourcesDir(File appRootDir)
  {
    return RepositoryUtils.getRepositoryRootDirFromAppRootDir(appRootDir);
  }
  
  /**
   * @return the root directory of the repository directory
   */
  public File getRepositoryRootDir() 
  {
    return m_rootDir;
  }

  /**
   * @return the name of the application for which
   * the browser will be used. 
   */
  public String getApplicationName()
  {
    return m_appName;
  }
  
  public void setApplicationName(String appName)
  {
    m_appName = appName;
  }

  public File getApplicationRootDir()
  {
    return m_appRootDir;
  }
  
  public void setApplicationRootDir(File appRootDir)
  {
    m_appRootDir = appRootDir;
  }
    
  /**
   * The returned info pairs the object's file with its loaded descriptor; the cast throws
   * ClassCastException when the named object is not a schema descriptor.
   */
  public SchemaInfo getSchemaInfo(String schemaName) throws Exception
  {
    com.bea.wlai.common.QualifiedName schemaQName = RepositoryUtils.getQualifiedNameFromString(m_rootDir, schemaName, false);
    NamespaceObjectHandle schemaHandle = RepositoryUtils.getObjectHandleFromNamespace(m_rootDir, schemaQName.getNamespace(), schemaQName.getName());
    SchemaInfo info = new SchemaInfo();
    info.file = schemaHandle.getFile();
    info.sd = (ISchemaDescriptor)RepositoryUtils.getObject(schemaHandle);
    return info;
  }
    
  /**
   * Only the name and descriptor are filled; asyncServiceNames stays empty until the chooser
   * copies the ticked services into it.
   */
  public AppViewInfo getApplicationViewInfo(String appViewQName) throws Exception
  {
    AppViewInfo ret = new AppViewInfo();
    ret.qualifiedName = appViewQName;
    ret.avd = getApplicationViewDescriptor(appViewQName);
    return ret;
  }
  
  private IApplicationViewDescriptor getApplicationViewDescriptor(String appViewName) throws Exception
  {
    com.bea.wlai.common.QualifiedName appViewQName = RepositoryUtils.getQualifiedNameFromString(m_rootDir, appViewName, false);
    NamespaceObjectHandle appViewHandle = RepositoryUtils.getObjectHandleFromNamespace(m_rootDir, appViewQName.getNamespace(), appViewQName.getName(), "ApplicationView");
    return (IApplicationViewDescriptor)RepositoryUtils.getObject(appViewHandle);
  }
  
  /**
   * A null or empty name selects the root namespace; otherwise the name is resolved like any other
   * object before its children are listed.
   */
  private Iterator listObjects ( String namespaceName ) throws Exception
  {
    INamespace namespace = null;
    if (namespaceName == null || namespaceName.length() < 1)
    {
      namespace = RepositoryUtils.getRootNamespace(m_rootDir);
    }
    else
    {
      com.bea.wlai.common.QualifiedName qname = 
        RepositoryUtils.getQualifiedNameFromString(m_rootDir, namespaceName, false);
      NamespaceObjectHandle handle = 
        RepositoryUtils.getObjectHandleFromNamespace(m_rootDir, qname.getNamespace(), qname.getName());

      // Return an empty enum if this isnt really a namespace
      if (!handle.isAssignableTo(iNamespaceClass != null ? iNamespaceClass : (iNamespaceClass = loadClass("com.bea.wlai.common.INamespace")))) {
        return new EmptyIterator();
      }
      namespace = (INamespace)RepositoryUtils.getObject(handle);
    }
    return RepositoryUtils.listObjects(m_rootDir, namespace);
  }

  /**
   * Returns simple, not qualified, names of child namespaces one level deep; the list is empty
   * when namespaceName names a non-namespace object.
   */
  public List listNamespaces(String namespaceName) throws Exception
  {
    List namespaceNames = new LinkedList();    
    Iterator objects = listObjects(namespaceName);
    while (objects.hasNext()) {
	NamespaceObjectHandle childHandle =
	  (NamespaceObjectHandle) objects.next();
	if (childHandle.isAssignableTo(iNamespaceClass != null ? iNamespaceClass : (iNamespaceClass = loadClass("com.bea.wlai.common.INamespace"))))
	  namespaceNames.add(childHandle.getName());
      }

    return namespaceNames;
  }
  
  /**
   * Returns simple names of the direct child application views whose jar exists; unpublished views
   * are dropped without notice.
   */
  public List listApplicationViews(String namespaceName)  throws Exception
  {
    List appViewNames = new LinkedList();
    Iterator objects = listObjects(namespaceName);
    while (objects.hasNext()) {
      NamespaceObjectHandle childHandle =
	(NamespaceObjectHandle) objects.next();
      if (childHandle.isAssignableTo(iApplicationViewDescriptorClass != null ? iApplicationViewDescriptorClass : (iApplicationViewDescriptorClass = loadClass("com.bea.wlai.common.IApplicationViewDescriptor")))) {
        boolean isPublished = isApplicationViewPublished(childHandle.getQualifiedName());
        if (isPublished)
          appViewNames.add(childHandle.getName());
      }
    }    
    return appViewNames;
  }
  
  /**
   * The EJB name is built from m_appName and the view's qualified name, and the jar suffix is
   * added to give a file name looked up directly in the application root. Only that file's
   * existence is checked, with no repository access.
   */
  private boolean isApplicationViewPublished(com.bea.wlai.common.QualifiedName appViewQName) {    
    String ejbName = ApplicationViewUtils.getStatelessApplicationViewEJBName(m_appName, appViewQName);
    String ejbJarFilename = ejbName + ApplicationViewUtils.getApplicationViewEJBJarSuffix();
    File ejbFile = new File(m_appRootDir, ejbJarFilename);
    return ejbFile.exists();
  }  
  
  /**
   * These are filled on first use by the isAssignableTo checks and then shared by all instances.
   */
  static Class iApplicationViewDescriptorClass, iNamespaceClass;
  /**
   * Class.forName uses the loader of this class; a missing class becomes NoClassDefFoundError, an
   * Error not covered by the callers' throws Exception clauses.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }  
}
