/*
 * Turns files found in one remote SFTP folder into published tasks, one poll per call to execute.
 * Each poll looks up the endpoint for the service and opens a resource from its inbound settings.
 * It then lists the folder twice around a short pause and renames each picked file to a unique
 * name ending in .stage before publishing a task for it. Files already ending in .stage are never
 * renamed again. They are republished only by handleServerRestart, on the first poll that reaches
 * it, and by doPendingCleanUp, once such a file has been seen on two cleanup runs. State kept
 * between calls is the restart flag, the poll counter and the set of stage files seen at the last
 * cleanup.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.client.SFTPClientException;
import com.bea.wli.sb.transports.sftp.resource.SFTPFile;
import com.bea.wli.sb.transports.sftp.resource.SFTPUtils;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class SFTPWorkPartitioningAgent implements WorkPartitioningAgent
{
    private Ref serviceref;
    /**
     * Filled in by getSftpResource on each poll, so it is null until the first poll gets past the
     * endpoint lookup; only the first entry is used.
     */
    private URI[] sftpURI;
    /**
     * Also set by getSftpResource on each poll. execute reads the inbound properties from it right
     * after that call, so the call must come first.
     */
    private transient SFTPEndPointConfigurationPojo sftpEndPointConfig;
    /**
     * False until handleServerRestart has run once; from then on stage files are picked up only by
     * the periodic cleanup.
     */
    private boolean cleanStageFiles;
    private static final int STAGEFILES_CLEAN_POLL_CT  = 15; //Clean up the stage files after 15 polls or (15 mins interval for 60 secs interval polling).
    /**
     * Counts polls that reached the cleanup check, taken modulo the cleanup frequency.
     */
    private int pollCt;
    /**
     * Stage files seen by the previous cleanup run; a stage file is republished only when a later
     * run finds it again.
     */
    private HashSet<SFTPFile> prevPolledFileSet = new HashSet<SFTPFile>();

    public SFTPWorkPartitioningAgent(Ref serviceref) 
    {
        this.serviceref = serviceref;
    }

    public List<PublishedTask> execute() throws TransportException 
    {
        FTPTransportLogger.debug("Polling to create SFTP Tasks");
        LinkedList<PublishedTask> sftpPublishedTasks = new LinkedList<PublishedTask>();

        String pollFolder = null;
        SFTPResource sftpResource = null;
        try
        {
            SFTPEndPoint sftpEndPoint =
                (SFTPEndPoint) SFTPTransportProvider.getInstance().getEndPoint(serviceref);
            // A missing endpoint makes the poll return no tasks rather than fail.
            if(sftpEndPoint == null) 
            {
                return Collections.emptyList();
            }
            sftpResource = getSftpResource(sftpEndPoint);
            if(sftpResource == null) 
            {
                return Collections.emptyList();
            }
            // Strips one leading slash, or two when the path starts with //, so "/in/orders" gives
            // "in/orders" and "//data/in" gives "data/in". A null, empty or bare "/" path falls
            // back to "." below.
            String path = sftpURI[0].getPath();
            if (path!=null && !path.equals(""))
                pollFolder = path.startsWith("//") ? path.substring(2) : path.substring(1);
            if ((pollFolder == null) || pollFolder.equals("")) 
            {
                pollFolder = ".";
            }

            SFTPInboundPropertiesPojo inboundProperties =
                sftpEndPointConfig.getInboundProperties();
            
            // Sort and recursive scan settings are applied before listing, so both listings below
            // use them.
            sftpResource.setSortType(inboundProperties.isSortByArrival());
            sftpResource.setScanSubdirs(inboundProperties.isRecursiveScan());

            // Snapshot taken before the pause; getUnmodifiedFiles is given it to compare against a
            // fresh listing.
            Set<SFTPFile> prevFileSet = sftpResource.getSftpFiles(pollFolder);
            // Cast to int; the same value sets the pause length and the cleanup frequency.
            int pollingInterval = (int) inboundProperties.getPollInfo().getIntervalMilliseconds();

            //Sleep for 5 seconds or the polling interval, whichever is less.
            try { Thread.sleep(Math.min(5000, pollingInterval)); } catch (InterruptedException ignoreEx) { }


            List<SFTPFile> fileList = sftpResource.getUnmodifiedFiles(pollFolder,
                                                                           prevFileSet);
            // Runs only on the first poll that gets this far, publishing any stage files already
            // in the listing.
            if(!cleanStageFiles){
                handleServerRestart(fileList, sftpPublishedTasks);
            }
            //Clean up stage files periodically.
            int cleanupFreq = Math.max(STAGEFILES_CLEAN_POLL_CT, 15*60*1000/pollingInterval);
            if(++pollCt%cleanupFreq == 0){
                FTPTransportLogger.debug("Cleaning the stage files after "+cleanupFreq + " polls.");
                doPendingCleanUp(fileList, sftpPublishedTasks);
            }
            int toRead = 0;
            int readLimit = inboundProperties.getReadLimit();
            
            for (Iterator iterator = fileList.iterator(); iterator.hasNext(); ) 
            {
                SFTPFile remoteFile = (SFTPFile) iterator.next();
                // A read limit of zero or less means no cap; tasks added by restart handling or
                // cleanup do not count toward it.
                if (readLimit > 0 && toRead >= readLimit)
                    break;
                if (!remoteFile.getFilename().endsWith(".stage"))
                {
                    // Counted before the rename, so a failed rename still uses up one slot of the
                    // read limit.
                    toRead++;
                    // Example: "a.xml" becomes "a.xml__<guid>.stage" in the same directory. The
                    // GUID keeps the names unique, and the suffix makes this loop skip the file on
                    // later polls.
                    String newName = remoteFile.getFilename() + "__" + Guid.generateGuid() + ".stage";
                    String newPath = SFTPUtils.getContainingDirectory(remoteFile.getAbsolutePath())
                                            + sftpResource.getRemoteSeperator() + newName;
                    // Only a successful rename yields a task; the file keeps its original absolute
                    // path and gains the stage path.
                    if (sftpResource.renameRemoteFile(remoteFile.getAbsolutePath(), newPath))
                    {
                        remoteFile.setStageFilepath(newPath);
                        FTPTransportLogger.FileRenamedOnRemoteMachine(sftpResource.getHostname(),remoteFile.getAbsolutePath(),newName,
                            serviceref.getGlobalName());
                        SFTPPublishedTask  sftpTask = new SFTPPublishedTask(serviceref, remoteFile);
                        sftpPublishedTasks.add(sftpTask);
                    }
                    else
                    {
                        FTPTransportLogger.errorOnFileRename(sftpResource.getHostname(), remoteFile.getAbsolutePath(), serviceref.getGlobalName());
                    }
                }
            }
        } 
        catch (Exception e) 
        {
            // Every failure, including a TransportException from getSftpResource, is wrapped again
            // here, and any tasks collected so far are discarded.
            throw new TransportException(e.getMessage(), e);
        } 
        finally
        {
            // Runs on every exit once the resource exists, including when an exception is thrown.
            if(sftpResource != null)
               sftpResource.close();
        }
        FTPTransportLogger.debug("Created "+sftpPublishedTasks.size() + " tasks");
        return sftpPublishedTasks;
    }

    private SFTPResource getSftpResource(SFTPEndPoint sftpEndPoint)
        throws TransportException
    {
        try {
            // Refreshes the URI and config fields that execute reads after this returns.
            sftpURI = sftpEndPoint.getURI();
            sftpEndPointConfig = sftpEndPoint.getConfigurationPojo(); 
            URI validURI = sftpURI[0];
            SFTPTransferAuthInfo authInfo =  sftpEndPointConfig.getInboundProperties().getAuthInfo();
            short timeout = sftpEndPointConfig.getInboundProperties().getTimeout();
            String cipher = sftpEndPointConfig.getInboundProperties().getPreferredCipher();
            String hMac = sftpEndPointConfig.getInboundProperties().getPreferredHmac();
            String publicKey = sftpEndPointConfig.getInboundProperties().getPreferredPublicKey();
            String keyExchange = sftpEndPointConfig.getInboundProperties().getPreferredKeyExchange();
            String compression = sftpEndPointConfig.getInboundProperties().getPreferredCompression();
            SFTPResource sftpResource = SFTPUtils.createSFTPResource(authInfo, validURI, timeout,cipher,hMac,publicKey,keyExchange,compression);
            sftpResource.setScanSubdirs(sftpEndPointConfig.getInboundProperties().isRecursiveScan());
            sftpResource.setFileMask(sftpEndPointConfig.getInboundProperties().getFileMask());
            return sftpResource;
        } catch (CredentialNotFoundException e) {
            FTPTransportLogger.credentialNotFound(e.getMessage(),e);
            return null;
        } catch(SFTPClientException ce) {
            Throwable cause = ce;
            // Walks to the innermost cause and uses its message when present, otherwise the client
            // exception's own message.
            while(cause.getCause()!=null)
                cause = cause.getCause();
            String msg = cause.getMessage()!=null?cause.getMessage():ce.getMessage();
            FTPTransportLogger.clientException(msg);
            throw new TransportException(msg,cause);
        }
    }

    public Ref getServiceRef() 
    {
        return serviceref;
    }

    public String getScheme()
    {
        return "sftp";
    }

    /**
     * Keeps copies, made with the copy constructor, of files whose name ends in .stage; other
     * files are dropped.
     */
    private Set<SFTPFile> getStageFilesSet(List fileList){

        HashSet<SFTPFile> filesSet = new HashSet<SFTPFile>();

        for (Iterator iterator = fileList.iterator(); iterator.hasNext();) {
            SFTPFile ftpFile = (SFTPFile) iterator.next();
            if(ftpFile.getFilename().endsWith(".stage")){
                filesSet.add(new SFTPFile(ftpFile));
            }
        }
        return filesSet;
    }

    private void handleServerRestart(List<SFTPFile> fileList, LinkedList<PublishedTask> sftpPublishedTasks){
        FTPTransportLogger.debug("Handing server restart");

        for (Iterator iterator = fileList.iterator(); iterator.hasNext();) {
            SFTPFile remoteFile = (SFTPFile) iterator.next();
            String remotePath = remoteFile.getAbsolutePath();
            // Tests the absolute path, where the main loop tests the filename.
            if(remotePath.endsWith(".stage")){
                remoteFile = new SFTPFile(remoteFile);
                // Restores the original path by cutting at the last "__": "/in/a.xml__g.stage"
                // gives "/in/a.xml". With no "__" the path is kept whole.
                int separatorIndex = remotePath.lastIndexOf("__");
                String absolutePath = separatorIndex!=-1?remotePath.substring(0, remotePath.lastIndexOf("__")):remotePath;
                remoteFile.setStageFilepath(remotePath);
                remoteFile.setAbsolutePath(absolutePath);
                SFTPPublishedTask sftpTask = new SFTPPublishedTask(serviceref, remoteFile);
                sftpPublishedTasks.add(sftpTask);
            }

        }
        // Set after the loop, so this runs once per agent instance.
        cleanStageFiles = true;
    }

    private void doPendingCleanUp(List<SFTPFile> fileList, LinkedList<PublishedTask> sftpPublishedTasks ){
        Set<SFTPFile> stageFilesSet  = getStageFilesSet(fileList);
        // No stage files in this listing means nothing is pending, so the memory of the last run
        // is dropped.
        if(stageFilesSet.size()==0)
            prevPolledFileSet.clear();
        else {
            // Forgets entries whose stage file is absent from the current listing.
            for (Iterator<SFTPFile> iterator = prevPolledFileSet.iterator(); iterator.hasNext();) { 
                SFTPFile sftpFile = iterator.next();
                if(!stageFilesSet.contains(sftpFile))
                    iterator.remove();
            }
            for (Iterator<SFTPFile> iterator = stageFilesSet.iterator(); iterator.hasNext();) {
                SFTPFile remoteFile = iterator.next();
                // A first sighting is only remembered. A second sighting on the next cleanup run
                // publishes the file again, with its original path restored the same way
                // handleServerRestart does it.
                if(!prevPolledFileSet.contains(remoteFile)){
                    prevPolledFileSet.add(remoteFile);
                }else{
                    String remotePath = remoteFile.getAbsolutePath();
                    int separatorIndex = remotePath.lastIndexOf("__");
                    String absolutePath = separatorIndex!=-1?remotePath.substring(0, remotePath.lastIndexOf("__")):remotePath;
                    remoteFile.setStageFilepath(remotePath);
                    remoteFile.setAbsolutePath(absolutePath);
                    SFTPPublishedTask ftpTask = new SFTPPublishedTask(serviceref, remoteFile);
                    sftpPublishedTasks.add(ftpTask);
                    prevPolledFileSet.remove(remoteFile);
                }
            }
        }
    }
}
