/*
 * Copies an input stream into a new file and returns a location where it can be opened. When both
 * the local server's HTTP root and a web application directory are found, the file goes under
 * messagetracking/data there and an http URL is returned. Otherwise it goes to the Java temp
 * directory and a file URL is returned. Server lookups run on every call, while the temp path is
 * read once and cached. Failures are logged with MsgTrackingLogger texts and give a null result.
 */
package com.bea.wli.management.msgtracking;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.AccessController;

import javax.management.InstanceNotFoundException;

import java.security.PrivilegedAction;

import weblogic.jws.util.Logger;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebServerMBean;

/**
 * This class contains utilities that can be used between message tracking classes.
 */
public class MsgTrackingUtil
{
    private static final Logger _log = new InternalLogger("MsgTrackingUtil");
    /**
     * Set only by getTempDir, on its first call; null until then.
     */
    private static String tmpdir = null;

    /**
     * Dumps the contents of the stream to a temp file.
     *
     * @param name prefix of the temp file name.
     * @param type passed in stream content type.
     * @param is passed in stream. If null, null will be returned.
     * @return the URL of the dumped file, or null on failure.
     */
    public static String fileDump(String name, int type, InputStream is)
    {
        if (_log.isDebugEnabled())
        {
            _log.debug("+MsgTrackingUtil.fileDump()");
        }

        // A null stream returns before any directory or file is touched.
        if (is == null)
        {
            return null;
        }

        FileOutputStream fos = null;
        File fTemp = null;
        File dir = null;
        String webLocation = null;
        String fileDumpLocation = null;

        try
        {
            String webServerRootURI = getWebServerRootURI();
            String webServerRootDirLocation = getWebServerRootDirLocation();
            // Both values are needed, the URI to build the link and the directory to write into.
            if(null == webServerRootURI || null == webServerRootDirLocation)
            {
                // if no web server defined, dump to the temp directory
                _log.error("No web server found, only local lookup Message Tracking raw data is not supported.");
                // webLocation stays null here, which later makes the result a file URL rather than
                // an http one.
                dir = new File(getTempDir());
            }
            else
            {
                webLocation = new StringBuffer().append(webServerRootURI).append("/messagetracking/data/").toString();
                fileDumpLocation = new StringBuffer().append(webServerRootDirLocation).append("/messagetracking/data").toString();
                dir = new File(fileDumpLocation);
            }

            if( !dir.exists() )
                dir.mkdirs();

            // Type 2 gets an .xml suffix; for type 3, File.createTempFile uses its default .tmp
            // suffix because the suffix is null.
            switch(type)
            {
            case 2: // XML content
                fTemp = File.createTempFile(name, ".xml", dir);
                break;
            case 3: // binary content
                fTemp = File.createTempFile(name, null, dir);
                break;
            default:
                break;
            }
            fos = new FileOutputStream(fTemp);

            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            byte[] buf = new byte[4096];
            int numRead = -1;
            while((numRead = is.read(buf)) != -1)
            {
                fos.write(buf, 0, numRead);
            }

            if (_log.isDebugEnabled())
            {
                _log.debug("-MsgTrackingUtil.fileDump()");
            }

            String httpURL = (webLocation == null) ? fTemp.toURL().toString()
                    : new StringBuffer().append(webLocation).append(fTemp.getName()).toString();
            return httpURL;
        }
        catch(IOException e)
        {
            _log.error( MsgTrackingLogger.FailedDumpDataToFileLoggable(tmpdir,e.toString()).getMessage());
        }
        catch(SecurityException se)
        {
            _log.error( MsgTrackingLogger.FailedCreateDirectoryLoggable(tmpdir,se.toString()).getMessage());
        }
        finally
        {
            // The caller's stream is closed here on every path after the null check, so the caller
            // must not reuse it.
            try
            {
                if(fos != null)
                {
                    fos.flush();
                    fos.close();
                }
                is.close();
            }
            catch(IOException e) {}
        }
        // Reached only after one of the caught exceptions.
        return null;
    }

    private static String getWebServerRootURI()
    {
        try
        {
            ServerMBean adminSvrMB = Admin.getInstance().getLocalServer();
            // The host part comes from this machine's own address, not from server configuration.
            String host = InetAddress.getLocalHost().getHostAddress();
            int port = adminSvrMB.getListenPort();
            return new StringBuffer("http://").append(host).append(":").append(port).toString();
        }
        catch(UnknownHostException e)
        {
            _log.error("No valid host address found");
        }

        return null;
    }

    private static String getWebServerRootDirLocation()
    {
        try
        {
            MBeanHome mbHome = Admin.getInstance().getMBeanHome();
            ServerMBean adminSvrMB = Admin.getInstance().getLocalServer();
            WebServerMBean wsMB = adminSvrMB.getWebServer();
            //get the default web app component
            WebAppComponentMBean default_wacMB = wsMB.getDefaultWebApp();
            // This path is relative, so it resolves against the process's working directory.
            if( default_wacMB != null)
                return new StringBuffer("./applications/").append(default_wacMB.getName()).toString();
            // Falls back to an application MBean looked up by fixed name and type; null is
            // returned when it is absent.
            ApplicationMBean b2bWebAppMBean =
                    (ApplicationMBean)mbHome.getMBean("B2BDefaultWebAppApplication","Application");
            if( b2bWebAppMBean == null ) return null;
            return b2bWebAppMBean.getFullPath();
        }
        catch(InstanceNotFoundException e)
        {
            _log.error("Can not find active web server");
        }

        return null;
    }

    /**
     * Gets the java temp directory
     *
     * @return path of the temp directory
     */
    private static String getTempDir()
    {
        if(tmpdir == null)
        {
            PrivilegedAction action = new PrivilegedAction() {
                public Object run() { return System.getProperty("java.io.tmpdir"); }
            };
            // doPrivileged runs the property read with this code's own permissions, so callers
            // with fewer rights still get the path.
            tmpdir = (String)AccessController.doPrivileged(action);
        }
        return tmpdir;
    }
}
