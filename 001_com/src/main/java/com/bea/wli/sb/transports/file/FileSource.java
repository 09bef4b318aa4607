/*
 * Provides a Source backed by a single file. `getInputStream` opens a new FileInputStream on each
 * call, and `writeTo` copies that stream into the given output in 8192-byte chunks, closing the
 * input but never the output.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSource implements Source {
	private final File _file;
	
	public FileSource(File file) {
		_file = file;
	}
	
	public FileSource(String filePath) {
		_file = new File(filePath);
	}
	
	public File getFile() {
		return _file;
	}
	public InputStream getInputStream(TransformOptions transformOptions) throws IOException {
		// Yields null when built with a null File; `FileInputStream` throws FileNotFoundException
		// if the file is missing.
		return _file == null ? null : new FileInputStream(_file);
	}
	
	public void writeTo(OutputStream os, TransformOptions transformOptions) throws IOException
	{
		if (os != null)
		{
			InputStream is = getInputStream(transformOptions);
			if (is != null)
			{
				byte[] tmpBuf = new byte[8192];
				try {
				  // `read` returns -1 at end of stream, which ends the loop; a zero-byte read
				  // writes nothing and continues.
				  for (int amt = is.read(tmpBuf); amt >= 0; amt = is.read(tmpBuf)) {
				    os.write(tmpBuf, 0, amt);
				  }
				} finally { 
				  // Close failures are swallowed so they cannot replace an exception thrown during
				  // the copy.
				  try { is.close(); }
				  catch (IOException ioe2) { }
				}				
			}
		}
	}
}
