/*
 * Passes bytes to a wrapped stream while holding the total to exactly the declared length. Each
 * write is refused with a ProtocolException once it would go past that length, and close is
 * refused until the count matches it. close only flushes the wrapped stream and leaves it open.
 */
package com.bea.b2b.transport.http;

import java.io.IOException;
import java.io.OutputStream;

public class ContentLengthOutputStream extends OutputStream {
	
	private OutputStream os;
	private int clen;
	private int count;
	private boolean closed;
	
	public ContentLengthOutputStream(OutputStream o, int contentLength) {
		os=o;
		clen=contentLength;
		closed=false;
		count=0;
	}
	

	public synchronized void write(int i) throws IOException {
		
		if (closed) {
			String msg = HttpTransport.log.log(HttpLogger.streamIsClosedLoggable());
			throw new IOException(msg);
		}

		// The check runs before writing, so a rejected write puts nothing on the wrapped stream;
		// with clen 10 and count 8, a 3-byte write is refused and a 2-byte write passes.
		if (count+1 > clen) {
			String msg = HttpTransport.log.log(HttpLogger.exceedingStatedContentLengthLoggable(String.valueOf(clen)));
			throw new java.net.ProtocolException(msg);
		}
		os.write(i);		
		
		
		count++;
		
	}

	public synchronized void write(byte[] b, int off, int len) throws IOException {
		
		if (closed) {
			String msg = HttpTransport.log.log(HttpLogger.streamIsClosedLoggable());
			throw new IOException(msg);
		}

		if (count + len > clen) {
			String msg = HttpTransport.log.log(HttpLogger.exceedingStatedContentLengthLoggable(String.valueOf(clen)));
			throw new java.net.ProtocolException(msg);
		}
		os.write(b, off, len);
		count += len;
		
	}

	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}	
	
	public synchronized void close() throws IOException {
		if (closed) {
			return;
		} 
		// When the body is short, closed stays false, so close can be called again after more
		// bytes are written.
		if (count != clen) {
			String msg = HttpTransport.log.log(HttpLogger.didNotMeetStatedContentLoggable(String.valueOf(count), String.valueOf(clen)));
			throw new java.net.ProtocolException(msg);
		}	
		closed=true;
		// flush only, the underlying stream stays open
		os.flush();
	}

}
