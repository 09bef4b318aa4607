/*
 * Carries binary message content as a MessagePartBase of type application/binary, taking its data
 * from one of three places. getInputStream, getContent and writeTo look first at the RawData
 * process variable, then at the content byte array, and last at the raw input stream. On first
 * use, the input stream is drained fully into content and a cached ByteArrayInputStream, which is
 * rewound on each later call. getRawDataImpl fills in the process variable lazily from that same
 * stream when none was set.
 */
package com.bea.b2b.protocol.messaging;

import com.bea.data.RawData;
import com.bea.eci.logging.Debug;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.variables.RawDataImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RawDataPart extends MessagePartBase {
    static final long serialVersionUID = -500875692103089478L;
    public static final String CONTENT_TYPE = "application/binary";

    /**
     * Transient, so only content and not the source stream survives serialization.
     */
    private transient InputStream in;
    private byte[] content;
	private ByteArrayInputStream bais = null;

    public RawDataPart() {
        setContentType(CONTENT_TYPE);
    }

    public RawDataPart(byte[] buf) {
        this();
        content = buf;
    }

    public RawDataPart(InputStream is) {
        this();
        in = is;
    }

    public RawDataPart(RawData rd) throws IOException {
        // A RawData that is not already a RawDataImpl is converted through createFromRawData
        // before being passed to the superclass.
        super(rd instanceof RawDataImpl? (RawDataImpl)rd : RawDataImpl.createFromRawData(rd));
        setContentType(CONTENT_TYPE);
    }

    public RawDataPart(Part p) throws IOException {
        super(p);
        // The part's bytes go into a RawDataImpl held as the process variable; content and in stay
        // null, so all reads go through getRawData().
        setProcessVariable(new RawDataImpl(p.getInputStream()));
    }

    
    public RawDataPart(Part p, ByteArrayInputStream bais) throws IOException {
		super(p);
		// The parameter shadows the field of the same name, so the stream given here becomes only
		// the process variable and the cached bais field stays null.
		if(bais != null)
		{
			setProcessVariable(new RawDataImpl(bais));
		}
		else
		{
			setProcessVariable(new RawDataImpl(p.getInputStream()));
		}
    }
        
    /**
     * When a process variable is present, each call returns a new stream from it, and any read
     * failure is logged and reported as null.
     */
    public InputStream getInputStream() {
        RawData rdata = getRawData();
        if (rdata != null) {
            try {
                return rdata.newInputStream();
            } catch (IOException ioe) {
                log.log(MessagingLogger.InputStreamExceptionLoggable(ioe.toString()));
                return null;
            }
        }

        if (content != null) {
			// The cached stream is built only once; a content array set after that is not picked
			// up by this cache.
			if(bais==null)
				bais = new ByteArrayInputStream(content);
		} else if (in == null) {
            return null;
        } else {
			if(bais==null)
			{
				byte buf[] = new byte[4096];
				int bytesread = 0;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				try {
					// Reads the whole source in chunks of 4096 bytes, so after this call content
					// holds every byte and the original stream is used up.
					while ((bytesread = in.read(buf,0,buf.length)) != -1) {
						baos.write(buf,0,bytesread);
			                        if (Debug.debug)
							Debug.debug(5,"RawDataPart.getInputStream: bytesread into baos = " + bytesread);
					}
					content = baos.toByteArray();
			                if (Debug.debug)
						Debug.debug(5,"RawDataPart.getInputStream: RawDataPart.getInputStream():content.length:::"+content.length);
					bais = new ByteArrayInputStream(baos.toByteArray());
				} catch (IOException e) {
					log.log(MessagingLogger.InputStreamExceptionLoggable(e.toString()));
				return null;
    }
			}
		}

				// ByteArrayInputStream.reset() goes back to the mark, which is position 0 when no
				// mark was set, so every caller gets the stream from the start.
				bais.reset();
				return bais;			
	}

    public void setInputStream(InputStream is) {
        in = is;
    }

    public byte[] getContent() {
            if (Debug.debug)
				Debug.debug(5, "RawDataPart.getInputStream: RawDataPart.getContent()::" + content);    
	// A zero-length content array is treated like a missing one, so the method then falls through
	// to draining in.
	if (content != null && content.length > 0)
	{
		if (Debug.debug)
			Debug.debug(5,"RawDataPart.getInputStream:RawDataPart.getContent().length::"+content.length);    
		return content;
	}
	if (in != null) {
		byte buf[] = new byte[4096];
		int bytesread = 0;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			while ((bytesread = in.read(buf,0,buf.length)) != -1) {
				baos.write(buf,0,bytesread);
	              if (Debug.debug)
					Debug.debug(5,"RawDataPart.getContent: bytesread into baos = " + bytesread);                
	        }
						
			content = baos.toByteArray();
			return content;
		} catch (IOException e) {
            log.log(MessagingLogger.InputStreamExceptionLoggable(e.toString()));
		}
	} else {
        return null;
    }
    return null;
    }

    public void setContent(byte[] buf) {
        content = buf;
    }

    /**
     * Uses the same order as getInputStream: the process variable, then content; otherwise
     * getInputStream() drains in into bais, which is then copied out in chunks of 4096 bytes.
     */
    public void writeTo(OutputStream os) throws IOException, MessagingException {
        RawData rdata = getRawData();
        if (rdata != null) {
            writeFromStream(rdata.newInputStream(), os);
        } else if (content != null) {
            os.write(content);
            if (Debug.debug)
				Debug.debug(5, "RawDataPart.writeTo: content length = " + content.length);            
			
        } else {
			getInputStream();
			if(bais != null)
			{
		            byte buf[] = new byte[4096];
				    int bytesread = 0;							
					while ((bytesread = bais.read(buf,0,buf.length)) != -1) {
					
						os.write(buf,0,bytesread);
			                        if (Debug.debug)
							Debug.debug(5,"RawDataPart.writeTo: bytesread=" + bytesread);
				}             
            } else {
            	// Reached when there is no process variable, no content and no readable stream, or
            	// when draining the stream failed.
            	throw new MessagingException ("Invalid InputStream for the RawDataPart");
        }
    }
    }

    /**
     * Only stores the stream; nothing is read until getInputStream, getContent or writeTo needs
     * the bytes.
     */
    public void read(InputStream is) throws IOException, MessagingException {
        in = is;
    }

    public void isValid() throws MessagingException {
        // No way to validate binary
    }

    public InputStream getExisting() {
        return null;
    }

    public byte[] getProcessVariableRawData() throws DocumentStoreException {
        RawDataImpl wb = (RawDataImpl) getProcessVariable();
        if (wb != null) {
            return wb.byteValue();
        }
        return null;
    }

    public InputStream getProcessVariableStream() throws IOException {
        RawDataImpl wb = (RawDataImpl) getProcessVariable();
        if (wb != null) {
            return wb.newInputStream();
        }
        return null;
    }

    public RawData getRawData() {
        return (RawData) getProcessVariable();
    }

	/**
	 * Builds the process variable from getInputStream() on first call and stores it, so later
	 * calls and getRawData() return the same object; the result is null if no source exists.
	 */
	public RawDataImpl getRawDataImpl() throws IOException{
		RawDataImpl rdi = (RawDataImpl)getProcessVariable();
		if(rdi == null) {
			InputStream is = getInputStream();
			if(is != null) {
				rdi = new RawDataImpl(is);
				setProcessVariable(rdi);
			}
		}
		return rdi;
	}
	
}
