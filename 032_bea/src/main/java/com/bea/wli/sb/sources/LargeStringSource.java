/*
 * Re-encodes character content taken from a wrapped source. writeTo decodes the source's bytes
 * with the stored charset and encodes them in the charset named by the options, defaulting to
 * utf-8. getInputStream obtains a piped stream from SourceUtils, passing itself and the options.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class LargeStringSource implements Source
{

    private Source _input;
    private String _charset;

    public LargeStringSource(Source src, String charset){
        _input = src;
        _charset = charset;
    }
    
    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
        return SourceUtils.getPipedInputStream(this, options);
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException {
    	InputStreamReader reader = null;
    	// A null charset decodes with the platform default charset.
    	if(_charset == null) { 
    		reader = new InputStreamReader(_input.getInputStream(null));
    	}else {
    		reader = new InputStreamReader(_input.getInputStream(null), _charset);
    	}
    	// The options choose only the output encoding; the input is always read with null options.
    	String charset = ( (options == null) ? null : options.getCharacterEncoding() );
    	if(charset == null) {
    		charset = "utf-8";
    	}
    	OutputStreamWriter writer = new OutputStreamWriter(out, charset);
    	try {
            char[] buf = new char[8192];
            for(int length = reader.read(buf); length >= 0; length = reader.read(buf)){
            	writer.write(buf, 0, length);
            }
            // Flushing pushes the encoder's buffered bytes to out, while out itself is left open
            // for the caller.
            writer.flush();
        }
        finally {
            // Only the reader is closed, and any error from closing it is ignored.
            try { reader.close(); } catch( Exception ignore ) { }
        }
    }    
}
