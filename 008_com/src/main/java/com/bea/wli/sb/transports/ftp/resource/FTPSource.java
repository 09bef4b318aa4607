/*
 * Exposes a remote FTP file as a Source whose content is fetched on demand. Each stream request
 * builds a fresh FTPResource from the stored one and reads the file in passive mode with the
 * stored transfer mode and retry count. writeTo drains that stream into a caller's output.
 */
package com.bea.wli.sb.transports.ftp.resource;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.ftp.connector.FTPTransportException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps an FTP Resource InputStream as a Source.
 *
 * 
 */
public class FTPSource implements Source
{

    /**
     * Kept as a template; it is not read from directly.
     */
    private FTPResource _ftpResource;
    private String _remoteFilePath;
    private FtpClient.TRANSFER_MODE _type;
    private int _retryCount;


    public FTPSource(FTPResource ftpResource, String remoteFilePath, FtpClient.TRANSFER_MODE type, int retryCount)
    {
       this._ftpResource = ftpResource;
       this._remoteFilePath = remoteFilePath;
       this._type = type;
       this._retryCount = retryCount;
    }

    /**
     * FTPTransportException is rewrapped as an IOException, keeping the original as its cause, so
     * the method fits the Source signature.
     */
    public InputStream getInputStream(TransformOptions options) throws IOException
    {
    	FTPResource ftpResource = null;
    	try {
    		// A new resource per call, so two streams from one source do not share one resource
    		// object.
    		ftpResource = new FTPResource(_ftpResource);
    	}
    	catch (FTPTransportException e) { 
    		IOException ex = new IOException(e.getMessage()); 
    		ex.initCause(e);
    		throw ex;
    	}
        BufferedInputStream dataInputStream = ftpResource.getDataInputStream_in_PassiveMode(_remoteFilePath, _type,_retryCount);
        return dataInputStream;
    }

    /**
     * A null output returns before any connection is made. The input is closed afterwards, with
     * close errors ignored; the output is left open for the caller.
     */
    public void writeTo(OutputStream out, TransformOptions options) throws IOException
    {
        if (out == null) {
            // Nothing to do
            return;
        }

        InputStream in = getInputStream(options);
        if (in == null) {
            return;
        }

        byte[] buf = new byte[4096];
        try {
            int i = in.read(buf);
            // read returns -1 at end of stream, so a zero-length read keeps looping.
            while (i >= 0) {
                out.write(buf, 0, i);
                i = in.read(buf);
            }
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // ignore....
            }
        }
    }
}
