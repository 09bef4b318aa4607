/*
 * Serializable message carrying a channel ID, a type code, config and creation timestamps, and a
 * snapshot list of FileInfo records, each holding a file's size, path and last-modified time.
 * setFileInfo and setFtpFileInfo build the snapshot from lists of local File or FtpFile objects,
 * replacing any earlier list. FileInfo.fileHasChanged later compares a recorded snapshot with the
 * file's current state, either on the local disk or over FTP. Each setter calls
 * WliFaultManager.checkLabel with a fixed label after updating its state.
 */
package com.bea.wli.mbconnector.file;

import com.bea.control.FileResource;
import com.bea.control.FtpFile;
import com.bea.wli.util.WliFaultManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class FileConnCtlMsg implements Serializable
{
    /**
     * Being an inner class, each FileInfo holds a reference to its FileConnCtlMsg, so serializing
     * a FileInfo serializes the enclosing message too.
     */
    public class FileInfo implements Serializable
    {
        long _eof;
        String _fileName;
        long _lastModified;
        
        FileInfo(long eof, String fileName, long lastModified)
        {
            _eof       = eof;
            _fileName  = fileName;
            _lastModified = lastModified;
        }

        /**
         * Checks "/" before "\\": "C:\\in\\a.xml" gives "a.xml", but "dir/sub\\a.xml" gives
         * "sub\\a.xml" because the last "/" wins.
         */
        public String getFileName()
        {
            int index=0;
            
            if ((index=_fileName.lastIndexOf("/")) != -1) {
                // found a "/"
                return _fileName.substring(index+1);
            } else {
                // couldn't find a "/"
                if ((index=_fileName.lastIndexOf("\\")) == -1) {
                    // no "/" or "\"
                    return _fileName;
                } else {
                    // found a "\"
                    return _fileName.substring(index+1);
                }
            }
        }
        
        /**
         * Mirrors getFileName: "/data/in/a.xml" gives "/data/in", and a name with no separator
         * gives "".
         */
        public String getDirectoryName()
        {
            int index=0;
            
            if ((index=_fileName.lastIndexOf("/")) != -1) {
                // found a "/"
                return _fileName.substring(0,index);
            } else {
                // couldn't find a "/"
                if ((index=_fileName.lastIndexOf("\\")) == -1) {
                    // no "/" or "\"
                    return "";
                } else {
                    // found a "\"
                    return _fileName.substring(0,index);
                }
            }
        }

        /**
         * Uses the local file system when the host or user name is null or blank, and FTP
         * otherwise. A non-blank password alias takes precedence over the plain password.
         */
        public boolean fileHasChanged(String ftpHostName, String ftpUserName, String ftpPassword,
                                      String ftpPasswordAlias)
            throws Exception
        {
            if (ftpHostName == null || ftpUserName == null || ftpHostName.trim().length() <= 0 || ftpUserName.trim().length() <= 0) {
                // Local file system
                File file=new File(_fileName);
                // For a vanished local file, File reports length and lastModified as 0, so it
                // counts as changed unless both recorded values were 0.
                return file.length() != _eof || file.lastModified() != _lastModified;
            } else {
                FileResource fr = new FileResource();
                fr.setFtpHostName(ftpHostName);
                fr.setFtpUserName(ftpUserName);
                if (ftpPasswordAlias != null && ftpPasswordAlias.trim().length() > 0) {
                    fr.setFtpPassword(ftpPasswordAlias, true);
                } else {
                    fr.setFtpPassword(ftpPassword, false);
                }

                FtpFile ftpFile;

                try {
                    ftpFile = fr.getRemoteFile(_fileName);
                } catch (Exception e) {
                    // Any failure to reach the remote file is reported as a change rather than
                    // thrown.
                    return true;
                }
                
                // Over FTP only the size is compared; a rewrite that keeps the same length is not
                // detected.
                return ftpFile.length() != _eof;
            }
        }
    }

    String                 _currentChannelID = null;
    /**
     * Starts empty so getFileInfo returns a usable iterator before any snapshot is taken.
     */
    ArrayList              _fileInfoList      = new ArrayList();
    long                   _configTimestamp   = 0;
    long                   _ejbCreateTimestamp = 0;
    int                    _type              = 0;
    
    
    public String getCurrentChannelID()
    {
        return _currentChannelID;
    }
    
    
    public void setCurrentChannelID( String currentChannelID )
    {
        _currentChannelID = currentChannelID;
        WliFaultManager.checkLabel("FileConnCtlMsg.setCurrentChannelID");
    }
    
    
    /**
     * Leaves the type at 0, the channel ID null and the config timestamp 0.
     */
    FileConnCtlMsg(long ejbCreateTimeStamp)
    {
        _ejbCreateTimestamp = ejbCreateTimeStamp;
    }
    
    
    FileConnCtlMsg(int type,
                   String currentChannelID,
                   long configTimestamp,
                   long ejbCreateTimestamp)
    {
        _type                   = type;
        _currentChannelID       = currentChannelID;
        _configTimestamp        = configTimestamp;
        _ejbCreateTimestamp     = ejbCreateTimestamp;
    }
    
    
    /**
     * Like the four-argument form but with no channel ID, which stays null.
     */
    FileConnCtlMsg(int type, long configTimestamp, long ejbCreateTimestamp)
    {
        _type               = type;
        _configTimestamp    = configTimestamp;
        _ejbCreateTimestamp = ejbCreateTimestamp;
    }
    
    
    public long getConfigTimestamp()
    {
        return _configTimestamp;
    }
    
    
    public long getEjbCreateTimestamp()
    {
        return _ejbCreateTimestamp;
    }
    
    
    public int getType()
    {
        return _type;
    }
    
    
    /**
     * Every element must be a java.io.File or a ClassCastException is thrown; the new list is
     * swapped in only after the loop, so a failure partway leaves the previous snapshot in place.
     */
    public void setFileInfo(ArrayList files)
    {
        ArrayList   fileInfoList = new ArrayList();
        File  file        = null;
        
        for(int i = 0; i < files.size(); i++) {
            file = (File)files.get(i);
            // The absolute path is stored so that later path splitting and change checks do not
            // depend on the working directory.
            fileInfoList.add(new FileInfo( file.length(), file.getAbsolutePath(), file.lastModified()));
        }
        
        _fileInfoList = fileInfoList;
        WliFaultManager.checkLabel("FileConnCtlMsg.setFileInfo");
    }
    
    
    /**
     * Same as setFileInfo, but each element must be an FtpFile, whose length, path and modified
     * time form the record.
     */
    public void setFtpFileInfo(ArrayList files)
    {
        ArrayList   fileInfoList = new ArrayList();
        FtpFile  file        = null;
        
        for(int i = 0; i < files.size(); i++) {
            file = (FtpFile)files.get(i);
            fileInfoList.add(new FileInfo( file.length(), file.getAbsolutePath(), file.lastModified()));
        }
        
        _fileInfoList = fileInfoList;
        WliFaultManager.checkLabel("FileConnCtlMsg.setFtpFileInfo");
    }
    
    
    public Iterator getFileInfo()
    {
        // The iterator runs over the stored list itself, not a copy; a later set call swaps in a
        // new list and leaves this iterator on the old one.
        return _fileInfoList.iterator();
    }
}
