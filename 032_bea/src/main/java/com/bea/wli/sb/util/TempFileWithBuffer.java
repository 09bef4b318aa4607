/*
 * Keeps written bytes in a memory array of up to 8 KiB and appends anything beyond that to a
 * temporary file, created only when first needed. getInputStream replays the memory part followed
 * by the file part, which is the same order the bytes were written. Each output stream from
 * getOutputStream shares the one array and the one file but opens its own file writer in append
 * mode. dispose drops the array and deletes the file, with finalize calling it as a backstop.
 */
package com.bea.wli.sb.util;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.utils.io.UnsyncByteArrayInputStream;

public final class TempFileWithBuffer {

	private File _tmpFile = null;			

	// in memory buffer
	private byte[] _buf = null;
	/**
	 * Number of valid bytes in _buf; never more than MAX_BUFFER_SIZE.
	 */
	private int _bufCount = 0;

	// disposable
	private boolean _disposed = false;

	private static final int MAX_BUFFER_SIZE = 8 * 1024;
	
	// Set it to your temp directory where you have read/write
	// permission for it
	private static final String TMP_DIR = System.getProperty("com.bea.wli.sb.context.tmpdir");
	
	private TempFileWithBuffer() {
	}
	
    public static TempFileWithBuffer newInstance() throws IOException {
		return new TempFileWithBuffer();
	}
    
	public OutputStream getOutputStream() throws IOException {
		return (new WrapperStream());
	}

	/**
	 * Returns null when nothing has been written.
	 */
	public InputStream getInputStream() throws IOException {

		UnsyncByteArrayInputStream byteStream = null;
		if (_buf!=null && _bufCount>0) {
			byteStream = new UnsyncByteArrayInputStream(_buf, 0, _bufCount);
		}
		InputStream fileStream = null;
		// The file is only chained in if it exists and holds bytes.
		if (_tmpFile!=null && _tmpFile.exists() && _tmpFile.length()>0) {
			fileStream = new BufferedInputStream(new FileInputStream(_tmpFile));
		}

		InputStream retStream = null;
		if (byteStream!=null && fileStream!=null) {
			retStream = new ComposableInputStream();
			((ComposableInputStream)retStream).addStream(byteStream);
			((ComposableInputStream)retStream).addStream(fileStream);
		} else if (byteStream!=null)
			retStream = byteStream;
		else if (fileStream!=null)
			retStream = fileStream;

		return retStream;
	}

    /**
     * Guarded by _disposed so repeated calls do nothing; if the delete fails, the file is marked
     * for deletion at JVM exit.
     */
    public void dispose() {
        if (!_disposed) {
			_disposed = true;
			if (_buf!=null) {
				_buf = null;
			}
			_bufCount = 0;
			if (_tmpFile!=null && _tmpFile.exists()) {
			    if (!_tmpFile.delete()) {
			    	_tmpFile.deleteOnExit();
			    }
			}
        }
    }

	@Override
	public void finalize() throws Throwable {
		super.finalize();
		dispose();
	}
	
	/**
	 * Writes into the shared array until it holds MAX_BUFFER_SIZE bytes, then appends the rest to
	 * the temp file through this stream's own writer.
	 */
	private class WrapperStream extends OutputStream {

		private OutputStream _outStream = null;
		private boolean _closed = false;

		public WrapperStream() throws IOException {
			super();
		}

		@Override
		public void write(int n) throws IOException {
			if (_closed) {
				throw new IOException("Stream closed");
			}

			if (_buf==null) {
				assert(_bufCount==0);
				// Starts at 32 bytes and doubles, but the array never grows past MAX_BUFFER_SIZE.
				_buf = new byte[32];
			}

			int newcount = _bufCount + 1;
			if (newcount <= MAX_BUFFER_SIZE) {
				if (newcount > _buf.length) {
					byte[] newbuf = new byte[Math.max(_buf.length << 1, newcount)];
					System.arraycopy(_buf, 0, newbuf, 0, _bufCount);
					_buf = newbuf;
				}

				_buf[_bufCount] = (byte)n;
				_bufCount = newcount;
			} else {
				get().write(n);
			}
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			if (_closed) {
				throw new IOException("Stream closed");
			}

			if (off < 0 || off > b.length || len < 0 ||
					(off + len) > b.length || (off + len) < 0) {
				throw new IndexOutOfBoundsException();
			} else if (len == 0) {
				return;
			}

			// fill up buffer
			int toBufLen = Math.min(MAX_BUFFER_SIZE-_bufCount, len);
			// Splits a write between memory and file; e.g. with 8000 bytes buffered and len 500,
			// 192 go to the array and 308 are appended to the file.
			if (toBufLen > 0) {
				if (_buf==null) {
					assert(_bufCount==0);
					// The first array is sized exactly to the first write.
					_buf = new byte[toBufLen];
				}

				int newcount = _bufCount + toBufLen;
				if (newcount > _buf.length) {
					byte[] newbuf = new byte[Math.max(_buf.length << 1, newcount)];
					System.arraycopy(_buf, 0, newbuf, 0, _bufCount);
					_buf = newbuf;
				}

				System.arraycopy(b, off, _buf, _bufCount, toBufLen);
				_bufCount = newcount;
			}	
			
			// flush to file?
			int toFileLen = len - toBufLen;
			if (toFileLen > 0) {
			    get().write(b, off+toBufLen, toFileLen);
			}
			
		}
		
		/**
		 * Creates the temp file on the first overflow and throws if a configured directory is
		 * missing; append mode lets a later writer add after existing bytes instead of overwriting
		 * them.
		 */
		private OutputStream get() throws IOException {
		    if (_outStream==null) {
		        if (_tmpFile==null) {
		            File tmpDir = null;
		            if (TMP_DIR!=null) {
		                tmpDir = new File(TMP_DIR);
		                if (!tmpDir.exists()) {
		                   throw new IOException("Directory "+TMP_DIR+" does not exist!"); 
		                }
		            }
		            _tmpFile = File.createTempFile("alsb", ".tmp", tmpDir);
		        }
		        _outStream = new BufferedOutputStream(new FileOutputStream(_tmpFile, true));		        
		    }
		    return _outStream;
		}

		/**
		 * Closing flushes and closes the file writer; the memory array is kept for getInputStream.
		 */
		@Override
		public void close() throws IOException {
			_closed = true;
			if (_outStream!=null) {
				_outStream.close();
				_outStream = null;
			}
		}
	}
	
	/**
	 * Only the file's simple name, and null until some write has overflowed to disk.
	 */
	public String getFileName() {
		if (_tmpFile!=null)
			return _tmpFile.getName();
		else
			return null;
	}
}
