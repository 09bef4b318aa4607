package com.bea.wlxt.xtstream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class XTInputStreamReader extends InputStreamReader {

    private InputStream in;

    public XTInputStreamReader(InputStream in) {
	super(in);
	this.in = in;
    }
    
    public XTInputStreamReader(InputStream in, String enc) throws UnsupportedEncodingException {
	super (in, enc);
	this.in = in;
    }
    
    /**
     * Goes through the bulk read so a single character is consumed under the same byte accounting.
     */
    public int read() throws IOException {
	char[] cb = new char[1];
	if (read(cb,0,1) == -1) 
	    return -1;
	return cb[0];
    }
    
    public int read(char[] cbuf, int off, int len) throws IOException {
	// Peeks at the underlying bytes via mark/reset, decodes them, and then
	// skips only as many bytes as the decoded characters actually consumed.
	
	if (!in.markSupported()) {
	    // Without mark/reset the bytes cannot be peeked, so they are taken one at a time until
	    // they decode to len chars that re-encode to them; no byte past those is consumed.
	    ByteArrayOutputStream taken = new ByteArrayOutputStream();
	    String str = "";
	    int b;
	    while (str.length() < len && taken.size() < len*4 && -1 != (b = in.read())) {
		taken.write(b);
		String tempStr = new String(taken.toByteArray(), getEncoding());
		if (Arrays.equals(tempStr.getBytes(getEncoding()), taken.toByteArray()))
		    str = tempStr;
	    }
	    if (taken.size() == 0)
		return -1;
	    str.getChars(0, str.length(), cbuf, off);
	    return str.length();
	}

	char[] rtnbuf = new char[cbuf.length];
	
	// mark limit: the peeked bytes plus 2000 bytes of slack
	int saveMax = (len*4)+2000;
	
	in.mark(saveMax);
	// Peeks up to four bytes per requested char; a request for 10 chars reads at most 40 bytes,
	// which reset then puts back.
	byte[] bbuf = new byte[len*4];
	int blen = in.read(bbuf,0,len*4);
	in.reset();
	
	if (-1 == blen)
	    return blen;

	IOException ioSav = null;
	int rlen = -1;
	// Tries byte prefixes from min(len, blen) up to blen until one decodes to exactly len chars
	// whose re-encoding matches the start of bbuf.
	for ( int cnt = blen >= len ? len : blen;cnt <= blen;cnt++ ) {
	    
	    ioSav = null;
	    
	    InputStream byteStream = new ByteArrayInputStream(bbuf,0,cnt);
	    InputStreamReader reader = new InputStreamReader(byteStream,getEncoding());
	    
	    try {
		// decode the first cnt bytes
		rlen = reader.read(rtnbuf,0,len);
	    }
	    catch (IOException io) 
	    {
		// Each attempt clears ioSav, so a decode error is thrown only if the last prefix tried
		// also failed.
		ioSav = io;
		continue;
	    }
	    
	    if (rlen == len) {
		// could be a winner - the number of chars read out was ok
		String tempStr = new String(rtnbuf,0,rlen);
		byte[] data = tempStr.getBytes(this.getEncoding());
		
		// now compare with what we had before - if it's not the same then reject it
		boolean allMatch = true;
		for (int j = 0;j < data.length;j++) {
		    
		    if (data[j] != bbuf[j]) {
			allMatch = false;
			break;
		    }
		}
		
		if (allMatch)
		    break;
	    }
	    
	    
	}
	
	if (null != ioSav)
	    throw ioSav;
	
	if (-1 == rlen) {
	    return rlen;
	}
	
	// advance the stream by the byte size of the string that was built
	String tempStr = new String(rtnbuf,0,rlen);
	byte[] data = tempStr.getBytes(this.getEncoding());
	
	// Consumes only the bytes that re-encode the returned chars; later bytes stay in the stream
	// for the next read.
	in.skip(data.length);
	
	for(int i = 0; i < rlen; i++) {
	    cbuf[i+off] = rtnbuf[i];
	}
	return rlen;
    }
    
}
