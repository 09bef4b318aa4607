/*
 * Writes a connection factory's weblogic-ra.xml descriptor into a staging directory on disk. It
 * then drives WebLogic deployer tasks that activate, deactivate or remove that factory on one
 * named server. activate stages the descriptor first and hands the staged directory path to the
 * deployer. deactivate and remove work on the parent application name supplied by
 * ConnectionFactoryDeployer, and remove also deletes the staged copy. Every deployer task is
 * started and polled to the end by waitForDeploymentTaskToComplete. Any failure is rethrown as a
 * DeploymentException. The staging root comes from JNDI or a default under user.dir, and is cached
 * in the instance after its first successful resolution.
 */
package com.bea.wlai.management.internal;

import com.bea.document.internal.ClasspathEntityResolver;
import com.bea.util.JarUtils;
import com.bea.wlai.ConnectionFactoryDeployer;
import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import weblogic.management.Admin;
import weblogic.management.ApplicationException;
import weblogic.management.DeploymentNotification;
import weblogic.management.MBeanHome;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.deploy.utils.DeployerHelper;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

public class ConnectionFactoryTaskHelper
{

    /**
     * Returns the absolute path of the directory holding META-INF/weblogic-ra.xml. It returns
     * null, before touching the disk, when either argument is null or the id contains "..". The
     * descriptor is parsed only to reject text that is not well-formed XML. What gets written is
     * strDD itself, not anything from the parse.
     */
    public String
    stage(String
          connectionFactoryID,
          String
          strDD)
            throws IOException,
            SAXException,
            ParserConfigurationException
    {
        // verify that we have the required components
        if(strDD == null)
        {
            // No DD passed in.
            return null;
        }

        if(connectionFactoryID == null)
        {
            // No connection factory ID passed in.
            return null;
        }

        // don't allow relative paths in resource name
        if(connectionFactoryID.indexOf("..") >= 0)
        {
            // Any occurrence of two dots rejects the id, even inside a plain name: "v1..2" returns
            // null just as "../x" does.
            return null;
        }

        // Parse the weblogic-ra.xml file
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Validation is off, so a descriptor that does not match its DTD still stages. Only
        // well-formedness errors stop it here.
        factory.setValidating(false);
        // do not resolve external general entities in the descriptor
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // The resolver object serves both as the SAX handler and as the source for DTD lookups
        // during this parse.
        SAXParser parser = factory.newSAXParser();
        ClasspathEntityResolver t_resolver = new ClasspathEntityResolver();
        // Maps the WebLogic 8.1.0 connector DTD public id to a resource loaded through this
        // class's class loader.
        t_resolver.registerPublicIdAsResource(
                "-//BEA Systems, Inc.//DTD WebLogic 8.1.0 Connector//EN",
                "weblogic/connector/deploy/dd/xml/weblogic810-ra.dtd",
                getClass().getClassLoader());
        t_resolver.registerPublicIdAsResource(
                "-//BEA Systems, Inc.//DTD WebLogic 8.1.0 Connector//EN",
                "weblogic/connector/deploy/dd/xml/weblogic810-ra.dtd",
                getClass().getClassLoader());
        // Parsing comes before any directory is created, so a malformed descriptor throws
        // SAXException and leaves the file system unchanged.
        parser.parse(new InputSource(new StringReader(strDD)), t_resolver);

        // create directory for staging (wlai/deploy/<connection factory id>)
        File dir = getBaseDir(connectionFactoryID);

        // With root /srv/wlai/deploy and id "cf1", the file becomes
        // /srv/wlai/deploy/cf1/META-INF/weblogic-ra.xml.
        File descFile = new File(dir, "META-INF/weblogic-ra.xml");
        if(!descFile.getParentFile().exists())
        {
            descFile.getParentFile().mkdirs();
            // The result of mkdirs is not relied on. Existence is checked again, and a directory
            // that still does not exist becomes an IOException.
            if(!descFile.getParentFile().exists())
            {
                throw new IOException(AILogger.msg450025Loggable(toString(),
                                      descFile.getParentFile().getAbsolutePath())
                        .getMessageText());
            }
        }

        // create weblogic-ra.xml file
        OutputStreamWriter osw = null;
        try
        {
            // The descriptor is written as UTF-8 and replaces any file staged earlier under the
            // same id.
            osw = new OutputStreamWriter(new FileOutputStream(descFile),
                                         "UTF8");
            osw.write(strDD);
            osw.close();
            // Clearing osw after a successful close tells the finally block not to close again. If
            // write or close throws, finally makes one more close attempt and swallows its error,
            // so the original exception is the one that propagates.
            osw = null;
        }
        finally
        {
            if(osw != null)
            {
                try
                {
                    osw.close();
                }
                catch(IOException ioExc)
                {
                } // eat exception
            }
        }

        return dir.getAbsolutePath();
    } // end stage

    /**
     * Returns false for a null id or one containing "..". Returns true when no staged descriptor
     * exists, because there is nothing to remove. Otherwise it returns whether JarUtils removed
     * the whole directory, logging either outcome.
     */
    public boolean unstage(String
                           connectionFactoryID)
            throws IOException
    {
        if(connectionFactoryID == null)
        {
            // No connection factory ID passed in.
            return false;
        }

        // don't allow relative paths in resource name
        if(connectionFactoryID.indexOf("..") >= 0)
        {
            return false;
        }

        // check directory for staging (wlai/deploy/<connection factory id>)
        File dir = getBaseDir(connectionFactoryID);
        File descFile = new File(dir, "META-INF/weblogic-ra.xml");
        // Only the descriptor's presence decides whether a staged deployment exists. A directory
        // without META-INF/weblogic-ra.xml is left in place even if it holds other files.
        if(!descFile.exists())
        {
            // No staged connection factory deployment exists. Must have
            // already been removed.
            return true;
        }

        // remove the directory and all of its contents
        boolean removed = JarUtils.deleteDirectory(dir);
        if(removed)
        {
            // successfully removed the directory
            AILogger.msg450796(toString(), dir.toString());
        }
        else
        {
            // could not remove everything
            AILogger.msg450797(toString(), dir.toString());
        }

        // return whether or not we were able to remove the
        // entire structure.
        return removed;
    } // end unstage

    /**
     * Joins the root's absolute path, a separator and the name without normalising them. For
     * example, "a/b" under root /r gives /r/a/b.
     */
    private File
    getBaseDir(String
               strName)
    {
        // append the name path to our working directory sandbox
        StringBuffer sbFile = new StringBuffer(getRootDirectory()
                .getAbsolutePath());
        sbFile.append(File.separator);
        sbFile.append(strName);
        File dir = new File(sbFile.toString());

        return dir;
    }

    /**
     * Cached staging root, filled by getRootDirectory. Being transient, it is not serialised, so a
     * deserialised instance resolves the root again.
     */
    private transient File t_rootDir;

    /**
     * Returns the cached root if set. Otherwise it uses the JNDI env entry rootDir, falling back
     * silently to <user.dir>/wlai/deploy (or ./wlai/deploy when user.dir is unset) if the lookup
     * fails. Failure to create an InitialContext, or a root that is not a writable, readable
     * directory, raises EJBException.
     */
    private final File
    getRootDirectory()
    {
        // check if we have cached the file already
        if(t_rootDir != null)
        {
            return t_rootDir;
        }

        // create InitialContext to lookup the root directory name
        InitialContext jndi = null;
        try
        {
            // Without an InitialContext no lookup is possible at all, so this failure is fatal
            // rather than falling back to the default.
            jndi = new InitialContext();
        }
        catch(NamingException ne)
        {
            // Unable to create InitialContext
            throw new EJBException(AILogger.msg450026Loggable(ne).getMessageText(), ne);
        }

        // attempt to lookup root directory name
        String strRoot = null;
        try
        {
            strRoot = (String)(jndi.lookup("java:/comp/env/rootDir"));
        }
        catch(NamingException ne)
        {
        } // exception is okay. we will use the default name
        try
        {
            // The context is closed right after its single lookup. Close errors are ignored
            // because the needed value has already been read.
            jndi.close();
        }
        catch(Throwable thr)
        {
        }// ignore any problems closing the InitialContext
        jndi = null;

        // check if we got a name
        if(strRoot == null)
        {
            // use the default
            String strRuntimeDir = System.getProperty("user.dir");
            if(strRuntimeDir == null)
            {
                strRuntimeDir = ".";
            }
            StringBuffer sb = new StringBuffer(strRuntimeDir);
            // Adds a separator only when one is missing: user.dir "/opt/wl" and "/opt/wl/" both
            // give "/opt/wl/wlai/deploy".
            if(!strRuntimeDir.endsWith(File.separator))
            {
                sb.append(File.separator);
            }
            sb.append("wlai").append(File.separator).append("deploy");
            strRoot = sb.toString();
        }

        // Lookup the directory on the file system.
        t_rootDir = new File(strRoot);

        // verify the root directory exists and is something we can use
        if(t_rootDir.exists())
        {
            // An existing path must be a directory, then writable, then readable, checked in that
            // order, and each failure has its own message.
            if(!t_rootDir.isDirectory())
            {
                // not a directory
                throw new EJBException(AILogger.msg450029Loggable(t_rootDir
                        .getAbsolutePath(), toString()).getMessageText()
                );
            }
            if(!t_rootDir.canWrite())
            {
                // no write access to the directory
                throw new EJBException(AILogger.msg450027Loggable(t_rootDir
                        .getAbsolutePath(), toString()).getMessageText()
                );
            }
            if(!t_rootDir.canRead())
            {
                // no read access to the directory
                throw new EJBException(AILogger.msg450028Loggable(t_rootDir
                        .getAbsolutePath(), toString()).getMessageText()
                );
            }
        }
        else
        {
            // create the directory
            t_rootDir.mkdirs();
            // The result of mkdirs is ignored; whether the directory exists afterwards decides
            // success.
            if(!t_rootDir.exists())
            {
                // was not able to create the directory
                throw new EJBException(AILogger.msg450030Loggable(t_rootDir
                        .getAbsolutePath(), toString()).getMessageText()
                );
            }
        }

        return t_rootDir;
    } // end getRootDirectory

    /**
     * Staging comes first because the deployer receives the staged directory path as the source to
     * activate. Any Throwable along the way, including stage's I/O and SAX errors, is rethrown as
     * a DeploymentException naming the server and factory.
     */
    public void activate(String
                         strServerName,
                         String
                         strFactoryName,
                         String
                         strDD)
            throws DeploymentException
    {
        if(LogManager.isDebugEnabled())
        {
            StringBuffer sb = new StringBuffer(strServerName);
            sb.append(": activating connection factory deployment ");
            sb.append(strFactoryName);
            LogManager.debug(sb.toString());
        }

        try
        {
            // make sure the connection factory is staged and ready for
            // deployment
            String strSourceOnAdmin = stage(strFactoryName, strDD);

            // get the deployer runtime
            DeployerRuntimeMBean mbDeployerRuntime =
                    DeployerRuntime.getDeployerRuntime();

            // create the deployment data
            DeploymentData deploymentData = new DeploymentData();
            // The deployment targets only the named server, so other servers hosting the
            // application are not touched.
            deploymentData.addTarget(strServerName, null);

            // determine the parent application name for the connection factory
            String parentAppName =
                    ConnectionFactoryDeployer.getParentAppName(strFactoryName);

            // activate the deployment. use an empty change document here
            // for nothing to update
            DeploymentTaskRuntimeMBean mbTask = null;
            // The application being activated is the parent application name derived from the
            // factory name, not the factory name itself.
            mbTask = mbDeployerRuntime.activate(strSourceOnAdmin,
                                                parentAppName,
                                                null,
                                                deploymentData,
                                                null,
                                                false);

            // wait for the task to complete
            waitForDeploymentTaskToComplete(strServerName, mbTask);

            // log success message
            AILogger.msg450793(strServerName, String.valueOf(strFactoryName));
        }
        catch(Throwable t)
        {
            // The original Throwable is kept as the cause. handleApplicationException may also
            // attach the deployer's own underlying exception before this wrapper is thrown.
            DeploymentException t2 =
                    new DeploymentException(AILogger.msg450869Loggable(strServerName,
                                                                       strFactoryName)
                                            .getMessageText(),
                                            t);
            handleApplicationException(t, t2);
            throw t2;
        }
    } // end activate

    /**
     * Acts only when t is an ApplicationException. An Exception cause is added to t2 so callers
     * see the deployer's underlying error. A cause that is not an Exception, such as an Error, is
     * logged instead, because addException accepts only Exception. With a null cause nothing is
     * done.
     */
    private void
    handleApplicationException(Throwable
                               t,
                               DeploymentException
                               t2)
    {
        if((Object)t instanceof ApplicationException)
        {
            // ok. attempt to display the underlying exception
            ApplicationException ae = (ApplicationException)(Object)t;
            Throwable cause = ae.getCause();
            if(cause instanceof Exception)
            {
                // we got our underlying exception. attach it to the
                // deployment exception
                t2.addException((Exception)cause);
            }
            else if(cause != null)
            {
                // we might be losing some important messages. Log
                // the message that should be given to the client
                AILogger.msg450795(cause);
            }
        } // end underlying exception
    } // end handleApplicationException

    /**
     * Follows the same flow as activate but with no staging step, so the staged files remain on
     * disk afterwards.
     */
    public void deactivate(String
                           strServerName,
                           String
                           mbFactoryName)
            throws DeploymentException
    {
        if(LogManager.isDebugEnabled())
        {
            StringBuffer sb = new StringBuffer(strServerName);
            sb.append(": deactivating connection factory deployment ");
            sb.append(mbFactoryName);
            LogManager.debug(sb.toString());
        }

        try
        {
            // get the deployer runtime
            DeployerRuntimeMBean mbDeployerRuntime =
                    DeployerRuntime.getDeployerRuntime();

            // create the deployment data
            DeploymentData deploymentData = new DeploymentData();
            // Limits the deactivation to the single named server, as activate does.
            deploymentData.addTarget(strServerName, null);

            // determine the parent application name for the connection factory
            String parentAppName =
                    ConnectionFactoryDeployer.getParentAppName(mbFactoryName);

            // deactivate the deployment
            DeploymentTaskRuntimeMBean mbTask = null;
            mbTask = mbDeployerRuntime.deactivate(parentAppName,
                                                  deploymentData,
                                                  null,
                                                  false);

            // wait for the task to complete
            waitForDeploymentTaskToComplete(strServerName, mbTask);

            // log success message
            AILogger.msg450798(strServerName, String.valueOf(mbFactoryName));
        }
        catch(Throwable e)
        {
            // The caught Throwable is passed into the message text and is also kept as the cause.
            DeploymentException e2 = new
                    DeploymentException(AILogger.msg450799Loggable(strServerName,
                                                                   String.valueOf(mbFactoryName),
                                                                   e).getMessageText(),
                                        e);
            handleApplicationException(e, e2);
            throw e2;
        }
    } // end deactivate

    /**
     * Runs the remove task for the parent application on the named server. Afterwards it deletes
     * the local staged copy only when ConnectionFactoryDeployer.hasTargets reports true for the
     * factory. The boolean result of unstage is not checked, so an incomplete deletion does not
     * make the removal fail.
     */
    public void remove(String
                       strServerName,
                       String
                       strFactoryName)
            throws DeploymentException
    {
        if(LogManager.isDebugEnabled())
        {
            StringBuffer sb = new StringBuffer(strServerName);
            sb.append(": removing connection factory deployment ");
            sb.append(strFactoryName);
            LogManager.debug(sb.toString());
        }

        try
        {
            // get the deployer runtime
            DeployerRuntimeMBean mbDeployerRuntime =
                    DeployerRuntime.getDeployerRuntime();

            // create the deployment data
            DeploymentData deploymentData = new DeploymentData();
            deploymentData.addTarget(strServerName, null);

            // determine the parent application name for the connection factory
            String parentAppName =
                    ConnectionFactoryDeployer.getParentAppName(strFactoryName);

            // remove the deployment
            DeploymentTaskRuntimeMBean mbTask = null;
            mbTask = mbDeployerRuntime.remove(parentAppName,
                                              deploymentData,
                                              null,
                                              false);

            // wait for the task to complete
            waitForDeploymentTaskToComplete(strServerName, mbTask);

            // remove our copy of the connection factory
            if(ConnectionFactoryDeployer.hasTargets(strFactoryName))
            {
                unstage(strFactoryName);
            }

            // log success message
            AILogger.msg450798(strServerName, String.valueOf(strFactoryName));
        }
        catch(Throwable e)
        {
            DeploymentException e2 = new
                    DeploymentException(AILogger.msg450799Loggable(strServerName,
                                                                   String.valueOf(strFactoryName),
                                                                   e).getMessageText(),
                                        e);
            handleApplicationException(e, e2);
            throw e2;
        }
    } // end remove

    /**
     * Listening begins before start() so that notifications from the very start of the task are
     * collected. The loop then reads notifications, logging them at debug level, until the task
     * stops running or an exception ends the wait. If the task ended in the failed state, its
     * recorded error is thrown, or a generic Exception naming the task id when it recorded none.
     */
    private final void
    waitForDeploymentTaskToComplete(String
                                    serverName,
                                    DeploymentTaskRuntimeMBean
                                    mbTask)
            throws Exception
    {
        // get weblogic.management admin objects needed for creating
        // deployer helper
        Admin admin = Admin.getInstance();
        MBeanHome mbHome = admin.getAdminMBeanHome();
        DeployerHelper helper = new DeployerHelper(mbHome);

        // initiate listening for deployment events
        helper.initiateListening(mbTask);

        // start the deployment task
        mbTask.start();
        String strID = mbTask.getId();

        // wait for the task to complete
        boolean bRunning = true;
        while(bRunning)
        {
            try
            {
                // A null result means no notification was available. The running flag is read
                // again on every pass either way.
                DeploymentNotification notification = helper.getNextNotification(500L);
                if(notification != null)
                {
                    if(LogManager.isDebugEnabled())
                    {
                        String strType = notification.getType();
                        // Missing notification fields are logged as "unknown" so the debug line
                        // never shows "null" pieces.
                        if(strType == null)
                        {
                            strType = "unknown";
                        }
                        String strAppName = notification.getAppName();
                        if(strAppName == null)
                        {
                            strAppName = "unknown";
                        }
                        String strServerName = notification.getServerName();
                        if(strServerName == null)
                        {
                            strServerName = "unknown";
                        }
                        StringBuffer sb = new StringBuffer(toString());
                        sb.append(": deployment notification type ");
                        sb.append(strType);
                        sb.append(" task id ").append(strID).append(" appname ");
                        sb.append(strAppName).append(" server ");
                        sb.append(strServerName);
                        LogManager.debug(sb.toString());
                    }
                }
                // The loop ends as soon as the task reports it is no longer running.
                bRunning = mbTask.isRunning();
            }
            catch(Exception exc)
            {
                // there was an exception while waiting for the task to
                // complete. log the exception
                AILogger.msg450800(serverName, String.valueOf(strID), exc);

                // stop listening for deployment notifications
                bRunning = false;
            }
        } // end while()

        // check whether the task ended in the failed state (3)
        if(mbTask.getState() == 3)
        {
            // we have a failure. get and throw the exception if we have
            // one
            Exception exc = mbTask.getError();
            if(exc != null)
            {
                // The task's own error is rethrown unchanged, and the public callers wrap it in a
                // DeploymentException.
                throw exc;
            }

            // Our deployment task failed, but no exception was given. Create
            // an exception for the task to use.
            throw new Exception(AILogger.msg450870Loggable(strID).getMessageText());
        }
    } // end waitForDeploymentTaskToComplete
} // end class ConnectionFactoryTaskHelper
