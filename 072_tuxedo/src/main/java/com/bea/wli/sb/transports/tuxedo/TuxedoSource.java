package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.wtc.jatmi.TypedBuffer;

/**
 * TuxedoSource is Source interface implementer for Tuxedo client support
 */
public final class TuxedoSource
    implements Source
{
    // The transformOptions key for the service type
    public static final String SERVICE_TYPE = "SERVICE_TYPE";

    // The flag indicating if it is request or response buffer, value is a Boolean
    public static final String IS_REQUEST = "IS_REQUEST";

    // The TUX_BUFFER_TYPE, value is a String naming the buffer type
    public static final String TUX_BUFFER_TYPE = "TUX_BUFFER_TYPE";

    // The TUX_BUFFER_SUBTYPE, value is a String naming the buffer subtype
    public static final String TUX_BUFFER_SUBTYPE = "TUX_BUFFER_SUBTYPE";

    // The SERVICE_REF, value should be type of Ref
    public static final String SERVICE_REF = "SERVICE_REF";

    // The TUXEDO_CONFIG, value should be type of TuxedoEndPointConfiguration
    public static final String TUXEDO_CONFIG = "TUXEDO_CONFIG";

    // The ENCODING, value should be a String naming the encoding
    public static final String ENCODING = "ENCODING";	

    private TypedBuffer _tuxBuffer;
    private TransformOptions _options;
    private String _encoding;
    private TuxedoConverter _converter;
    
    /**
     * The converter is built here, so its TransportException escapes the constructor.
     */
    public TuxedoSource(TypedBuffer tuxBuffer,
                        TransformOptions options)
	throws TransportException
    {
        this._tuxBuffer = tuxBuffer;
        this._options = options;

        // Without options, no converter or encoding is set and getEncoding returns null.
        if (this._options != null) {

	    // IS_REQUEST must map to a Boolean. A missing entry fails on unboxing with
	    // NullPointerException, and another type fails with ClassCastException.
	    boolean request = ((Boolean)this._options.get(IS_REQUEST)).booleanValue();
	    String tuxBufferType = (String)this._options.get(TUX_BUFFER_TYPE);
	    Ref serviceRef = (Ref)this._options.get(SERVICE_REF);
	    TuxedoEndPointConfiguration tuxedoConfig = 
	        (TuxedoEndPointConfiguration)this._options.get(TUXEDO_CONFIG);

            this._converter = new TuxedoConverter(this._tuxBuffer,
						  request,
						  tuxBufferType,
						  serviceRef,
						  tuxedoConfig);
	    // The encoding is fixed once, from the converter.
	    this._encoding = this._converter.getEncoding();
        } 
    }

    /**
     * @param options not used; the options given at construction apply
     * @return an InputStream, or null if there is no Tuxedo buffer
     */
    @Override
    public InputStream getInputStream(TransformOptions options)
	throws IOException
    {
	// Checked before the options, so a null buffer yields null even when no options were given.
	if (this._tuxBuffer == null) {
	    return null;
	}

        if (this._options == null) {
            throw new IOException("Invalid context");
        }

        if (this._converter == null) {
            
	    boolean request = ((Boolean)this._options.get(IS_REQUEST)).booleanValue();
	    String tuxBufferType = (String)this._options.get(TUX_BUFFER_TYPE);
	    Ref serviceRef = (Ref)this._options.get(SERVICE_REF);
	    TuxedoEndPointConfiguration tuxedoConfig = 
	        (TuxedoEndPointConfiguration)this._options.get(TUXEDO_CONFIG);

	    try {
		this._converter = new TuxedoConverter(this._tuxBuffer,
						      request,
						      tuxBufferType,
						      serviceRef,
						      tuxedoConfig);
	    } catch (TransportException e) {
                throw new IOException(e.getMessage());
            }
        }

	// Each call converts the buffer again with the same converter. Only the message of a
	// TransportException is carried into the IOException.
	try {
	    return this._converter.convertFromTuxedo();
	} catch (TransportException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Copies the content of the InputStream to the OutputStream.
     */
    public void writeTo(OutputStream os, TransformOptions options)
      throws IOException
    {
	// Copies 2048 bytes at a time; the loop ends when read returns -1 at end of stream.
	final byte[] buf = new byte[2048];
	InputStream is = getInputStream(options);
	// no Tuxedo buffer, nothing to write
	if (is == null) {
	    return;
	}
	try {
	    for (int n = is.read(buf); n > 0; n = is.read(buf)) {
		os.write(buf, 0, n);
	    }
	} finally {
	    // The input is closed even if a write fails; os is left open for the caller.
	    is.close();
	}
    }

    public TypedBuffer getTuxedoBuffer()
    {
	return this._tuxBuffer;
    }

    public String getEncoding()
    {
	return this._encoding;
    }

}
