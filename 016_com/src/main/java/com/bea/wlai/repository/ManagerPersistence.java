package com.bea.wlai.repository;

import com.bea.wlai.MBeanHelper;
import com.bea.wlai.client.Manager;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.deployment.AIConfigurationMBean;

import java.io.File;

import weblogic.management.Admin;

/**
 * Holds the application name and the repository root directory for the persistence classes. Every
 * constructor and configure call funnels into initialize, so defaults apply the same way whichever
 * source is used.
 */
public abstract class ManagerPersistence
{

    protected String m_appName;
    protected File m_rootDir;


    /** 
     * Constructor 
     * 
     * @param mgr manager which contains data needed to initialize the engine
     * @throws PersistenceException if one of the items necessary to
     *          create the persistence engine cannot be derived from the manager
     *          provided.
     */
    public ManagerPersistence( Manager mgr )
        throws PersistenceException
    {
        configure( mgr );       
    }


    /** 
     * Constructor 
     * 
     * @param mgr manager which contains data needed to initialize the engine
     * @throws PersistenceException if one of the items necessary to
     *          create the persistence engine cannot be derived from the manager
     *          provided.
     */
    public ManagerPersistence( ManagerPersistence mgr )
        throws PersistenceException
    {
        configure( mgr );        
    }

    /**
     * Constructor
     * Allows clients to work directly with file system for project
     * tooling. A null appName defaults to "AI_GLOBAL"; a null rootDir is
     * taken from the AI configuration.
     *  
     * @param appName is the name of the application to manage
     * @param rootDir is the root directory of the repository.
     * @throws PersistenceException 
     */
    public ManagerPersistence( String appName, File rootDir )
        throws PersistenceException
    {
    	initialize(appName, rootDir);
    }


    
    // Resolves defaults for missing values and applies them.
    private void initialize(String appName, File rootDir)
        throws PersistenceException
    {
        // With no root given, the path comes from the global AIConfiguration MBean for the current
        // domain. A null configured path falls back to ".", the process working directory. Any
        // failure in the lookup becomes a PersistenceException carrying only the original message.
        if ( rootDir == null )
        {
            try
            {
                AIConfigurationMBean aiConfig = 
                    (AIConfigurationMBean)
                        MBeanHelper.getGlobalMBean( 
                            "AIConfiguration", 
                            Admin.getInstance().getDomainName() );
              
                String rootPath = aiConfig.getRepositoryRootDirectory();           
                if (rootPath == null) {
                    rootPath = ".";
                }
            
                rootDir = new File( rootPath );
            }
            catch ( Exception e ) 
            {
                throw new PersistenceException( e.getMessage(), e );
            }   
        }
        
        // The root is set before the name. If the directory cannot be created, the exception is
        // thrown before the application name changes.
        setRepositoryRootDirectory( rootDir );

        if ( appName == null )
            appName = "AI_GLOBAL";

        setApplicationName( appName );        
    }


    /**
     * Returns the repository root directory.
     * @return File pointing to the root directory of the controlled application
     */
    public File getRepositoryRootDirectory()
    {
        return m_rootDir;
    }


    /**
     * Sets the manager's repository root directory, creating it if it does
     * not exist. 
     * @param rootDir the root directory of the repository location
     * @throws PersistenceException if null, or a repository cannot be created
     *          with the given value.
     */
    public void setRepositoryRootDirectory(File rootDir)
        throws PersistenceException
    {
        if ( rootDir == null )
            throw new PersistenceException(
                AILogger.msg450478Loggable().getMessageText() );


        // The field is assigned before the existence check, so after a failed creation it still
        // points at the unusable path.
        m_rootDir = rootDir;

        if ( ! m_rootDir.exists())
        {
            m_rootDir.mkdirs();

            // The result of mkdirs is ignored and existence is rechecked instead. A directory
            // created by someone else in the meantime still counts as success.
            if ( ! m_rootDir.exists() )
                throw new PersistenceException( 
                    AILogger.msg450479Loggable(
                        String.valueOf( m_rootDir ) ).getMessageText() );
        }
    }


    public String getApplicationName()
    {
        return m_appName;
    }


    /**
     * Sets the name of the application
     * @param appName name of the application to associate
     * @throws PersistenceException
     */
    public void setApplicationName(String appName )
        throws PersistenceException 
    {
        // No validation here, so null is stored as given. Only initialize substitutes "AI_GLOBAL".
        m_appName = appName;        
    }


    /**
     * Reconfigures the manager with the manager information,
     * @param mgr manager instance used to configure this one.
     * @throws PersistenceException if an error occurs during configuration
     */
    public void configure( Manager mgr ) 
        throws PersistenceException
    {   
        try
        {
            initialize(
                mgr.getApplicationName(),
                mgr.getRepositoryRootDirectory() );
        }
        catch ( Exception e )
        {
            // Every exception is wrapped, including a PersistenceException from initialize. So a
            // root-directory failure reaches the caller wrapped twice.
            throw new PersistenceException( 
                AILogger.msg450480Loggable(
                    String.valueOf( e ),
                    e ).getMessageText(),
                    e );
        }         
    }


    /**
     * Reconfigures the manager with the manager information,
     * @param mgr manager instance used to configure this one.
     * @throws PersistenceException if an error occurs during configuration
     */
    public void configure( ManagerPersistence mgr ) 
        throws PersistenceException
    {        
        // Copies settings from an initialized instance. Its root is then non-null, so no MBean
        // lookup happens, but the directory is checked and created again. PersistenceException
        // passes through unwrapped.
        initialize(
            mgr.getApplicationName(),
            mgr.getRepositoryRootDirectory() ); 
    }

}
