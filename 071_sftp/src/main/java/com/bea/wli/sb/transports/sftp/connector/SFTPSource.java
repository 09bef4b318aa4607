/*
 * Presents one remote file as a message Source that reads lazily: nothing is fetched when it is
 * built, and each getInputStream or writeTo call opens a new stream through the shared
 * SFTPResource, making up to retryCount + 1 attempts.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File source creates a message source that wraps a SFTP message contents.
 */
public class SFTPSource implements Source {
	
    private String remoteFilePath;
    private SFTPResource sftpResource;
    private int retryCount;
    
    public SFTPSource(
            SFTPResource resource,
            String remoteFilePath,
            int retryCount)
    {
       sftpResource = resource;
       this.remoteFilePath = remoteFilePath;
       this.retryCount = retryCount;
    }
    
    /**
     * Every call starts a new remote read, and the caller owns the returned stream.
     */
    public InputStream getInputStream(TransformOptions options) throws IOException {
        BufferedInputStream dataStream = 
            sftpResource.getDataInputStream(remoteFilePath,retryCount); 
        return dataStream;        
    }
    
    public void writeTo(OutputStream out, TransformOptions options) throws IOException {
        if(out == null) return;

        InputStream in = this.getInputStream(options);
        if(in == null) return;

        // Copies in 4096-byte chunks until read returns -1. The output stream is left open for the
        // caller.
        byte b[] = new byte[4096];
        int length;
        try {
            length = in.read(b);
            while(length >= 0) {
                out.write(b, 0, length);
                length = in.read(b);
            }
        } finally {
            // A failure on close is ignored so it cannot replace an exception thrown by the copy
            // loop.
            try {
                in.close();
            } catch(IOException ioe) { /* eat this */ }
        }    	
    }   
}
