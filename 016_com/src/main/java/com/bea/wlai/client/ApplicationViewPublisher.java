package com.bea.wlai.client;

import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.schema.SOMSchema;
import com.bea.util.JarUtils;
import com.bea.wlai.ApplicationViewDeploymentInfo;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.internal.AdapterInstanceConfigurationHelper;
import com.bea.wlai.management.internal.ApplicationViewConfigurationHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <code>ApplicationViewPublisher</code> is a utility that reads an ApplicationView from
 * the repository and publishes it into a packaged app directory setup.  It builds the EJB
 * JAR file for the app directory.
 */
public class ApplicationViewPublisher
   implements Serializable
{
  /**
   * Looks up the descriptor named by appViewQName in the source repository, then publishes it. Any
   * lookup failure, including a bad name or a failed cast, becomes a DeploymentException that
   * wraps the cause.
   */
  public static File publishApplicationView( String appViewQName, boolean containerManagedSignOnEnabled,
    File srcRepositoryRootDir, String appName, File appRootDir ) throws DeploymentException
  {
    IApplicationViewDescriptor avd = null;

    try
    {
      QualifiedName appViewName = RepositoryUtils.getQualifiedNameFromString( srcRepositoryRootDir,
        appViewQName, false );
      NamespaceObjectHandle handle = RepositoryUtils.getObjectHandleFromNamespace(
        srcRepositoryRootDir, appViewName.getNamespace(), appViewName.getName() );
      avd = (IApplicationViewDescriptor) RepositoryUtils.getObject( handle );
    }
    catch ( Exception e )
    {
      throw new DeploymentException( AILogger.msg450733Loggable(String.valueOf( appViewQName ),
        String.valueOf( e ), e).getMessageText(), e );
    }

    return publishApplicationView( avd, containerManagedSignOnEnabled, srcRepositoryRootDir, appName,
    appRootDir );
  }

  /**
   * Steps run in order: fresh temp dir, repository JAR, EJB JAR, channel file, clearing stored
   * config, then removing the temp dir. Any failure, including a DeploymentException from a step,
   * is wrapped again. The temp dir is kept after a failure; getTempDir clears it on the next run.
   */
  public static File publishApplicationView( IApplicationViewDescriptor avd, boolean containerManagedSignOnEnabled,
    File srcRepositoryRootDir, String appName, File appRootDir ) throws DeploymentException
  {
    if ( avd == null )
      throw new DeploymentException( AILogger.msg450734Loggable().getMessageText() );

    File ejbJarFile = null;

    try
    {
      // The temp dir must exist first, because the repository JAR is written into it and the
      // compiler uses it.
      File tempDir = getTempDir( appName, avd.getQualifiedName() );

      File resourcesJarFile = distributeApplicationViewResources( avd, srcRepositoryRootDir, appName,
        appRootDir, tempDir );

      ApplicationViewCompiler compiler = new ApplicationViewCompiler();

      ejbJarFile = compiler.compileApplicationView(
        avd, resourcesJarFile, containerManagedSignOnEnabled,
        appName, appRootDir, tempDir, true );

      // Writes nothing and returns null when appRootDir has no Schemas directory.
      createOrUpdateChannelFile( avd, appName, appRootDir );

      // Remove any persistent configuration that exists for this ApplicationView.
      // A previously deployed version of this ApplicationView may not be compatible
      // with the current one (different variables, for example), so the persistent
      // config is cleared every time the publisher runs.
      String applicationViewID = ApplicationViewUtils.getApplicationViewID(
        appName, avd.getQualifiedName() );

      clearPersistentConfig( appName, applicationViewID, avd );

      // Cleanup our temp directory
      JarUtils.deleteDirectory( tempDir );

      return ejbJarFile;
    }
    catch ( Exception exc )
    {
      throw new DeploymentException( AILogger.msg450735Loggable(
        String.valueOf( exc.getMessage() ), exc).getMessageText(), exc );
    }
  }

  /**
   * Publication is judged only by whether the EJB JAR file exists in appRootDir. Its contents are
   * not checked.
   */
  public static boolean isApplicationViewPublished( QualifiedName appViewQName, String appName, File appRootDir )
  {
    String ejbName = ApplicationViewUtils.getStatelessApplicationViewEJBName( appName, appViewQName );
    String ejbJarFilename = ejbName + ApplicationViewUtils.getApplicationViewEJBJarSuffix();
    File ejbFile = new File( appRootDir, ejbJarFilename );
    return ejbFile.exists();
  }

  /**
   * The path is user.dir/wlai/appName/hex hash of the qualified name. For example, hashCode 255
   * gives "ff" and -1 gives "ffffffff". Views whose names hash alike share one directory.
   */
  private static File getTempDir( String appName, QualifiedName appViewQName )
    throws DeploymentException
  {
    // The tempDir will live relative to a "wlai" directory under the current working
    // directory.

    File tempDir = new File( System.getProperty( "user.dir" ) + "/wlai/" +
      appName + "/" + Integer.toHexString( appViewQName.hashCode() ) );

    // Start with a fresh temp directory each time we start up
    if ( tempDir.exists() && !JarUtils.deleteDirectory( tempDir ) )
      throw new DeploymentException( AILogger.msg450736Loggable(
        String.valueOf( tempDir )).getMessageText() );

    // The mkdirs result is ignored; the existence check below decides.
    tempDir.mkdirs();

    if ( !tempDir.exists() )
      throw new DeploymentException( AILogger.msg450737Loggable(
        String.valueOf( tempDir )).getMessageText() );

    return tempDir;
  }

  /**
   * Copies the view and everything it depends on from the source repository into
   * tempDir/wlai-repository, laid out by namespace path. It then packs that directory into
   * tempDir/wlai-repository.jar and returns the JAR. Schemas are also mirrored under
   * appRootDir/Schemas/wlai when Schemas exists.
   */
  public static File distributeApplicationViewResources( IApplicationViewDescriptor avd, File srcRepositoryRootDir,
      String appName, File appRootDir, File tempDir )
    throws DeploymentException
  {
    // Use a specific name for the JAR file to make it easy to pick out.
    File wlaiRepositoryJar = new File( tempDir, "wlai-repository.jar" );

    // Remove old repository JAR file, if any exists
    if ( wlaiRepositoryJar.exists() && !wlaiRepositoryJar.delete() )
      AILogger.msg450738( String.valueOf( wlaiRepositoryJar ) );

    // Copy relevant schemas to the current app as well.  This step is optional,
    // and will not occur if the Schemas folder does not exist in the app directory.
    File schemasDir = new File( appRootDir, "Schemas" );
    File schemasRepositoryDir = null;

    if ( schemasDir.exists() )
    {
      schemasRepositoryDir = new File( schemasDir, "wlai" );
      // Any missing levels are created by mkdirs at the copy step, so this result needs no check.
      schemasRepositoryDir.mkdir();
    }

    File wlaiRepositoryDir = srcRepositoryRootDir;

    // This check runs after the Schemas step, so Schemas/wlai may already have been created when
    // this throws.
    if ( !wlaiRepositoryDir.exists() )
      throw new DeploymentException( AILogger.msg450739Loggable(
        String.valueOf( wlaiRepositoryDir )).getMessageText() );

    File tempJarDir = new File( tempDir, "wlai-repository" );

    if ( tempJarDir.exists() && !JarUtils.deleteDirectory( tempJarDir ) )
      throw new DeploymentException( AILogger.msg450740Loggable(
        String.valueOf( tempJarDir )).getMessageText() );

    tempJarDir.mkdirs();

    if ( !tempJarDir.exists() )
      throw new DeploymentException( AILogger.msg450741Loggable(
        String.valueOf( tempJarDir )).getMessageText() );

    // Create an ImportExport instance with a bogus JAR file.  We don't really
    // use it, we just use it to determine dependency information
    ImportExport importExport = new ImportExport( new File( appRootDir, "temp.jar" ) );

    // First we obtain all the objects that this ApplicationView depends on
    // so we know which resources to copy
    Set objectInfos = new HashSet();

    // The view itself is seeded into the set so its own file is copied along with the dependencies
    // found next.
    ImportExport.RepositoryObjectInfo appViewInfo = new ImportExport.RepositoryObjectInfo(
      avd.getQualifiedName().toString(), "ApplicationView" );

    objectInfos.add( appViewInfo );

    importExport.getApplicationViewDependencies( avd, objectInfos );

    File srcDir = wlaiRepositoryDir;
    File destDir = tempJarDir;

    // Copy over all the interesting files one-by-one
    for ( Iterator i = objectInfos.iterator(); i.hasNext(); )
    {
      ImportExport.RepositoryObjectInfo info = (ImportExport.RepositoryObjectInfo) i.next();

      QualifiedName qname = RepositoryUtils.getQualifiedNameFromString(
          wlaiRepositoryDir, info.name, false );

      // We don't care about namespaces
      if ( info.objectType == null || info.objectType.equals( "Namespace" ) )
        continue;

      String fileName = RepositoryUtils.createChildFilenameForNamespaceObject(
        qname.getName(), info.objectType );

      String relativePath = null;
      INamespace parent = qname.getNamespace();

      // For namespace "a.b", the path becomes "a/b/" plus fileName. Objects in the root namespace
      // sit directly under srcDir.
      if ( parent == null || parent.isRoot() )
        relativePath = fileName;
      else
        relativePath = parent.toString().replace( '.', '/' ) + "/" + fileName;

      File srcFile = new File( srcDir, relativePath );
      File destFile =  new File( destDir, relativePath );
      // Parent directories are made per file because namespace paths nest.
      destFile.getParentFile().mkdirs();

      try
      {
        JarUtils.copyFile( srcFile, destFile, true );
      }
      catch ( Exception e )
      {
        throw new DeploymentException( AILogger.msg450742Loggable(
          String.valueOf( e ), e).getMessageText(), e );
      }

      // Perform special case for schemas.  If this is a schema and we have
      // a top-level Schemas directory in this project, then copy
      // the schema to that directory as well (but don't add to temp JAR file).
      if ( schemasRepositoryDir != null && fileName.endsWith(".xsd") )
      {
        // Uses the same relative path, for example Schemas/wlai/a/b/ plus the schema file name.
        destFile = new File( schemasRepositoryDir, relativePath );
        destFile.getParentFile().mkdirs();

        try
        {
          JarUtils.copyFile( srcFile, destFile, true );
        }
        catch ( Exception e )
        {
          throw new DeploymentException( AILogger.msg450743Loggable(
            String.valueOf( e ), e).getMessageText(), e );
        }
      }
    }

    // Now build the wlai-repository.jar
    try
    {
      // The directory may only be deleted after the JAR has been written from it.
      JarUtils.addDirToJar( tempJarDir.getParentFile(), tempJarDir, wlaiRepositoryJar );

      // We don't need the temp JAR directory anymore, it's inside the JAR
      JarUtils.deleteDirectory( tempJarDir );

      return wlaiRepositoryJar;
    }
    catch ( Exception e )
    {
      throw new DeploymentException( AILogger.msg450744Loggable(
        String.valueOf( e ), e).getMessageText(), e );
    }
  }

  /**
   * Returns null and writes nothing when listFiles yields null or no entries, or when no Schemas
   * directory is found. Otherwise it returns wlai.channel inside that directory.
   */
  public static File createOrUpdateChannelFile( IApplicationViewDescriptor avd, String appName, File appRootDir )
    throws DeploymentException
  {
    File channelFile = null;

    // We create this file in a well known location
    File[] fList = appRootDir.listFiles();

    File schemaDir = getSchemasDirectory(fList);

    if (schemaDir == null)
       return null;

    channelFile = new File(schemaDir, "wlai.channel");

    if (channelFile == null)
       return null;

    generateChannelFile( avd, appName, appRootDir, channelFile );

    return channelFile;
  }

  /**
   * Returns false for a missing path or one named exactly "Schemas", which is case-sensitive here,
   * unlike getSchemasDirectory. A project counts as a web app when it has a WEB-INF directory.
   */
  public static boolean isWebAppProject(File proj)
  {
      if (!proj.exists() || proj.getName().equals("Schemas"))
         return false;

      File webInfDir = new File(proj, "WEB-INF");
      return (webInfDir.exists() && webInfDir.isDirectory());
  }

  /**
   * Returns the first existing directory named "Schemas" in any letter case, or null for a null or
   * empty list. If both "Schemas" and "schemas" exist, the pick follows listFiles order, which is
   * not specified.
   */
  public static File getSchemasDirectory(File [] fList)
  {
      if (fList == null || fList.length == 0)
         return null;

      for (int i = 0; i < fList.length; i++)
      {
           if(fList[i].exists())
           {
               if(fList[i].isDirectory() && fList[i].getName().equalsIgnoreCase("Schemas"))
                         return fList[i];
           }

      }

      return null;
  }

  /**
   * An existing file is read as UTF8, so other views' channels are kept; only this view's subtree
   * is rebuilt. The whole document is then written back. It always returns true; failures throw.
   */
  private static boolean generateChannelFile( IApplicationViewDescriptor avd, String appName, File appRootDir,
    File channelFile )
    throws DeploymentException
  {

    // The root element of the channel file is <mb:channels> below which are 0 or more <mb:channel>
    // elements.  Each ApplicationView gets an <mb:channel> element with one child <mb:channel> per
    // event; event channels use the "xml" messageType together with a "qualifiedMessageType".

    OutputStreamWriter fw = null;

    try
    {
      IDocument channelDoc = null;
      boolean needChannelsRoot = false;

      if ( channelFile.exists() )
      {
        channelDoc = DocumentFactory.createDocument( channelFile, "UTF8" );

        Element elem = channelDoc.getDocumentElement();

        if ( elem == null )
          needChannelsRoot = true;
        else
        {
          // A root element with any other name is dropped together with its content and replaced.
          if ( !elem.getNodeName().equals( "mb:channels" ) )
          {
            channelDoc.getDocument().removeChild( elem );
            needChannelsRoot = true;
          }
        }
      }
      else
      {
        channelDoc = DocumentFactory.createDocument();
        needChannelsRoot = true;
      }

      if ( needChannelsRoot )
      {
        Element elem = channelDoc.getDocument().createElement( "mb:channels" );
        channelDoc.getDocument().appendChild( elem );
        // createElement is not namespace-aware, so the prefix declaration is added as a plain
        // attribute.
        elem.setAttribute( "xmlns:mb", "http://www.bea.com/wli/broker/channelfile" );
        elem.setAttribute( "channelPrefix", ApplicationViewUtils.getMessageBrokerChannelPrefix() );
      }

      // Passing hasEvents means channel elements are created along the dotted path only for views
      // that have events.
      Element appViewElem = getAndClearChannelElement(
        avd.getQualifiedName(), channelDoc, avd.hasEvents() );

      // Only the leaf channel is removed; ancestor namespace channels created earlier stay in the
      // file.
      if ( !avd.hasEvents() && appViewElem != null )
      {
        // If this ApplicationView used to have events, but now has none,
        // then we remove the ApplicationView channel
        appViewElem.getParentNode().removeChild( appViewElem );
      }
      else
      {
        // If the ApplicationView has events, add one channel element for each
        // event as a child of this ApplicationView channel
        for ( Iterator i = avd.listEvents(); i.hasNext(); )
        {
          IEventDescriptor ed = (IEventDescriptor) i.next();
          addChannelForEvent( ed, appViewElem, appName, appRootDir, channelDoc );
        }
      }

      // Opening the stream truncates the file, so this happens only after the document is fully
      // built. A failure before this point leaves the old file intact.
      fw = new OutputStreamWriter( new FileOutputStream( channelFile ), "UTF8" );

      channelDoc.toXML( fw );
      fw.close();
      fw = null;
    }
    catch ( DeploymentException e )
    {
      // Rethrown as is, so its message is not wrapped a second time.
      throw e;
    }
    catch ( Exception e )
    {
      throw new DeploymentException( AILogger.msg450745Loggable(
        String.valueOf( channelFile ), String.valueOf( e ), e).getMessageText(), e );
    }
    finally
    {
      if ( fw != null )
      {
        try
        {
          fw.close();
        }
        catch ( Exception e )
        {
          // Ignore close errors
        }
      }
    }

    return true;
  }

  /**
   * Walks or creates one mb:channel level per dot-separated token. For "a.b.View" that is
   * mb:channels/a/b/View, matched on the name attribute of any child element. New levels get
   * messageType "none". Only the leaf's children are cleared. Returns null when a level is missing
   * and createIfNeeded is false, or when the name has no tokens.
   */
  private static Element getAndClearChannelElement( QualifiedName qname, IDocument channelDoc,
    boolean createIfNeeded )
  {
    String xpath = "/mb:channels";
    Element parentElem = channelDoc.getDocumentElement();
    Element childElem = null;

    // Walk the DOM one level per token of the dot-separated qualified name
    String strQName = qname.toString();
    StringTokenizer st = new StringTokenizer( strQName, "." );

    while ( st.hasMoreTokens() )
    {
      String token = st.nextToken();

      String childXPath = xpath + "/mb:channel[@name='" + token + "']";

      childElem = null;

      // On the first pass this is the document root, which generateChannelFile guarantees is
      // present.
      NodeList children = parentElem.getChildNodes();

      for ( int i=0; i < children.getLength(); i++ )
      {
        Node child = children.item( i );

        if ( child.getNodeType() == Node.ELEMENT_NODE )
        {
          Element temp = (Element) child;
          String name = temp.getAttribute( "name" );

          if ( name != null && name.equals( token ) )
          {
            childElem = temp;
            break;
          }
        }
      }

      if ( childElem == null )
      {
        if ( !createIfNeeded )
          return null;

        childElem = channelDoc.getDocument().createElement( "mb:channel" );
        parentElem.appendChild( childElem );
        childElem.setAttribute( "name", token );
        childElem.setAttribute( "messageType", "none" );
      }
      else
      {
        // If we found it, and there are no more tokens, that means this is
        // the channel for the ApplicationView that we're deploying.  We need
        // to remove all of its children (and later regenerate them correctly).
        // We do this because the new ApplicationView could have a different
        // set of events than the last deployment -- that would cause stale
        // or incorrect messages if not cleared here.

        if ( !st.hasMoreTokens() )
        {
          children = childElem.getChildNodes();
          // The NodeList is live, so children are copied to a list first; removing while indexing
          // it would skip nodes.
          List childList = new LinkedList();

          for ( int i=0; i < children.getLength(); i++ )
          {
            Node child = children.item( i );
            childList.add( child );
          }

          for ( Iterator i = childList.iterator(); i.hasNext(); )
          {
            Node child = (Node) i.next();
            childElem.removeChild( child );
          }
        }
      }

      // Set things up for the potential next cycle
      xpath = childXPath;
      parentElem = childElem;
    }

    return childElem;
  }

  /**
   * The schema is read from the repository derived from appRootDir, not the source repository.
   * Prefix "et" is declared on each event channel. For example, root element "Order" gives
   * qualifiedMessageType "et:Order".
   */
  private static void addChannelForEvent( IEventDescriptor ed, Element appViewElem, String appName,
    File appRootDir, IDocument channelDoc )
    throws Exception
  {
    // First we open the event's schema so we can get its namespace.  Then
    // we create a child mb:channel element and hook everything up.
    File repositoryRootDir = RepositoryUtils.getRepositoryRootDirFromAppRootDir(
        appRootDir );

    QualifiedName schemaQName = RepositoryUtils.getQualifiedNameFromString(
      repositoryRootDir, ed.getSchemaNameString(), false );

    NamespaceObjectHandle schemaHandle = RepositoryUtils.getObjectHandleFromNamespace(
      repositoryRootDir, schemaQName.getNamespace(), schemaQName.getName() );

    ISchemaDescriptor sd =
      (ISchemaDescriptor) RepositoryUtils.getObject( schemaHandle );

    SOMSchema schema = sd.getSchema();

    String namespaceURI = schema.getTargetNamespace();
    String rootElementName = ed.getRootElementName();

    Element eventElem = channelDoc.getDocument().createElement( "mb:channel" );
    appViewElem.appendChild( eventElem );
    eventElem.setAttribute( "name", ed.getName() );
    eventElem.setAttribute( "xmlns:et", namespaceURI );
    eventElem.setAttribute( "messageType", "xml" );
    eventElem.setAttribute( "qualifiedMessageType", "et:" + rootElementName );
  }

  /**
   * The ID fields are blanked before loading, so a stored config without adapters removes none.
   * Nothing is removed when no config is stored.
   */
  private static void clearPersistentConfig( String appName, String appViewID, IApplicationViewDescriptor avd )
    throws Exception
  {
    ApplicationViewConfigurationHelper helper = ApplicationViewConfigurationHelper.getInstance();
    AdapterInstanceConfigurationHelper adapterHelper = AdapterInstanceConfigurationHelper.getInstance();

    ApplicationViewDeploymentInfo deployInfo =
      new ApplicationViewDeploymentInfo( appName, appViewID, avd, null );

    deployInfo.setVariableSet( null );
    deployInfo.setEventAdapterID( "" );
    deployInfo.setServiceAdapterID( "" );
    deployInfo.setConnectionFactoryName( "" );

    boolean loaded = helper.loadApplicationView( deployInfo );

    // If there is no configuration currently stored for this Application View,
    // then we have nothing to clear.  Just return.
    if ( !loaded )
      return;

    // Remove any existing Adapter Instances associated with this ApplicationView
    Set adapterIDs = new HashSet();

    String eventAdapterID = deployInfo.getEventAdapterID();

    if ( eventAdapterID != null && eventAdapterID.length() > 0 )
      adapterIDs.add( eventAdapterID );

    String serviceAdapterID = deployInfo.getServiceAdapterID();

    if ( serviceAdapterID != null && serviceAdapterID.length() > 0 )
      adapterIDs.add( serviceAdapterID );

    // The set means an adapter used for both events and services is removed only once.
    for ( Iterator i = adapterIDs.iterator(); i.hasNext(); )
    {
      String adapterID = (String) i.next();
      adapterHelper.removeAdapterInstance( adapterID );
    }

    // Adapter instances are removed before the view's own config.
    helper.removeApplicationView( appViewID );
  }

  public static void printUsage()
  {
    System.out.println( "Usage: ApplicationViewPublisher <src repository dir> <appview qname>" );
    System.out.println( "                                <dest app name> <dest app root dir>" );
    System.out.println( "                                [cms enabled]" );
    System.out.println( "  where:" );
    System.out.println( "" );
    System.out.println( "     cms enabled = boolean (true|false) indicating whether this" );
    System.out.println( "                   ApplicationView should use container-managed" );
    System.out.println( "                   sign-on or not." );
  }

  /** Main method is used to run the Application View publisher utility */
  public static void main( java.lang.String[] args )
  {
    // The first four arguments are required. The optional fifth is true only for "true" in any
    // letter case; anything else means false.
    if ( args.length < 4 )
    {
      printUsage();
      System.exit( 1 );
    }

    File srcRepositoryRootDir = new File( args[0] );
    String strAppViewQName = args[1];
    String appName = args[2];
    File appRootDir = new File( args[3] );
    boolean containerManagedSignOnEnabled = false;

    if ( args.length >= 5 )
      containerManagedSignOnEnabled = Boolean.valueOf( args[4] ).booleanValue();

    if ( !srcRepositoryRootDir.exists() || !srcRepositoryRootDir.isDirectory() )
    {
      System.out.println( "Source repository directory does not exist or is not a directory: " +
        srcRepositoryRootDir
      );
      System.exit( 1 );
    }

    if ( !appRootDir.exists() || !appRootDir.isDirectory() )
    {
      System.out.println( "Destination application directory does not exist or is not a directory: " +
        appRootDir
      );
      System.exit( 1 );
    }

    try
    {
      System.out.println( "Publishing ApplicationView '" + strAppViewQName + "' to app '" + appName + "'" );

      publishApplicationView( strAppViewQName, containerManagedSignOnEnabled,
        srcRepositoryRootDir, appName, appRootDir );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
      // Any failure exits with status 1; success returns normally.
      System.exit( 1 );
    }
  }
}
