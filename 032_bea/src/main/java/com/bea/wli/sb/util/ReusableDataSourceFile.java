/*
 * Reads a source stream once while copying every page read into a TempFileWithBuffer, so later
 * readers can replay the copied bytes and then carry on from the live source. Each getInputStream
 * call chains the temp copy, if there is one, with a new WrapperStream over the same shared
 * source. WrapperStream pulls 8192-byte pages, appends them to the temp file while buffering is
 * on, and closes the source at end of data. A reference count starting at 1 governs lifetime:
 * addRef raises it, and dispose lowers it and at zero closes the source and deletes the temp copy.
 */
package com.bea.wli.sb.util;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class ReusableDataSourceFile implements ReusableDataSource {

	private String 			_name = null;
	private String 			_contentType = null;
	
	private InputStream  _source;
	/**
	 * Set true by the constructor; while true, every page pulled from the source is also written
	 * to _tmpFile.
	 */
	private boolean _enableBuffering = false;

	// file buffer
	private TempFileWithBuffer _tmpFile = null;

	private AtomicInteger   	_ref;
	
	ReusableDataSourceFile(String name, String contentType, InputStream in) throws IOException {
		_name = name;
		_contentType = contentType;
		_source = in;
		_ref = new AtomicInteger(1);

		_tmpFile = null;
		_enableBuffering = true;
	}
	
	/**
	 * Buffering can only be switched off before the first page is copied or after the source is
	 * exhausted; switching it off midway would leave the temp copy missing later bytes, so that
	 * case throws.
	 */
	public void disableBuffering() {
        if (_enableBuffering && _tmpFile!=null && _source!=null) {
		    throw new IllegalStateException("Cannot disable buffering once original stream has been read");
        }
		_enableBuffering = false;
	}
	
	/**
	 * Returns null once disposed, and also when there is neither a temp copy nor a live source.
	 */
	public InputStream getInputStream() throws IOException {
		if (_ref.get() <= 0)
			return null;
		
		InputStream tmpFileStream = null;
		if (_tmpFile!=null)
			tmpFileStream = _tmpFile.getInputStream();
		
		WrapperStream wrapperStream = null;
        if (_source!=null)
			wrapperStream = new WrapperStream();
		
		InputStream newStream = null;			
		// With both present, the reader first replays what earlier readers copied and then
		// continues from the live source at the point where they stopped.
		if (tmpFileStream!=null && wrapperStream!=null) {
			newStream = new ComposableInputStream();
			((ComposableInputStream)newStream).addStream(tmpFileStream);
			((ComposableInputStream)newStream).addStream(wrapperStream);
		} else if (tmpFileStream!=null)
			newStream = tmpFileStream;
		else if (wrapperStream!=null)
			newStream = wrapperStream;
		
		return newStream;
	}

	public OutputStream getOutputStream() throws IOException {
		throw new UnsupportedOperationException();
	}

	public String getContentType() {
		return _contentType;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Drains the source through a wrapper so every remaining byte is copied to the temp file when
	 * buffering is on; readNextPage closes the source at end of data, and closing the wrapper
	 * flushes the temp file output.
	 */
	public void fetchAll() throws IOException {
		if (_source != null) {
			WrapperStream ws = new WrapperStream();
			byte[] buf = new byte[WrapperStream.BUFFER_PAGE_SIZE];
			while (ws.read(buf) >= 0) {
				// empty
			}
			ws.close();
			assert _source == null;
		}
	}

	private void closeSource() throws IOException {
		if (_source != null) {
			_source.close();
			_source = null;
		}
	}

	public void addRef() {
		int n = _ref.incrementAndGet();
		assert n > 0;
	}

	/**
	 * Only the release that brings the count to zero frees resources; a count below zero trips the
	 * assertion.
	 */
	public void dispose() throws IOException {
		int n = _ref.decrementAndGet();
		if (n == 0) {
			closeSource();
			if (_tmpFile!=null) {
				_tmpFile.dispose();
				_tmpFile = null;
			}
		} else {
			assert n > 0;
		}
	}

	/**
	 * One reader's view of the shared live source, with its own page and its own output stream
	 * into the shared temp file.
	 */
	private class WrapperStream extends InputStream {

		private OutputStream _outStream = null;

		// buffering
		private static final int BUFFER_PAGE_SIZE = 8192;
		private int _pageOffset = 0;
		private int _pageLength = 0;
		private byte[] _page;

		private boolean _closed = false;

		WrapperStream() {
			super();
		}

		@Override
		public int read() throws IOException {
			if (_closed) {
				throw new IOException("Stream closed");
			}
			if (_source == null)
				return -1;
			// Refills once the current page is used up; readNextPage returns -1 (or 0) at end of
			// data.
			if (_pageOffset + 1 > _pageLength) {
				if (readNextPage() <= 0)
					return -1;
			}
			return _page[_pageOffset++] & 0xff;
		}

		private int readNextPage() throws IOException {
			if (_page == null)
				_page = new byte[BUFFER_PAGE_SIZE];
			// A read may fill less than the page, so only the first _pageLength bytes are valid.
			_pageLength = _source.read(_page);
			_pageOffset = 0;
			if (_pageLength > 0) {
				// Writing the page before handing it out keeps every byte any reader has seen in
				// the temp copy, so the next getInputStream can replay it.
				if (_enableBuffering) {
					if (_tmpFile==null) {
						_tmpFile = TempFileWithBuffer.newInstance();
					}
					if (_outStream==null) {
					    _outStream = _tmpFile.getOutputStream();
				    }
					_outStream.write(_page, 0, _pageLength);
				}
			} else {
				// we read the whole thing
				closeSource();
			}
			return _pageLength;
		}

		public int read(byte[] b, int off, int len) throws IOException {
			if (_closed) {
				throw new IOException("Stream closed");
			}

			if (b == null) {
				throw new NullPointerException();
			} else if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
				throw new IndexOutOfBoundsException();
			}

			if (len == 0) {
				return 0;
			}
			if (_source == null)
				return -1;

			if (_pageOffset >= _pageLength) {
				if (readNextPage() <= 0)
					return -1;
			}
			int total = 0;
			// Keeps pulling pages until len is met or the source ends; e.g. len 10000 with 100
			// bytes left in the page copies 100, then 8192, then 1708, returning 10000.
			do {
				int fromThisPage = Math.min(len, _pageLength - _pageOffset);
				System.arraycopy(_page, _pageOffset, b, off, fromThisPage);
				_pageOffset += fromThisPage;
				len -= fromThisPage;
				off += fromThisPage;
				total += fromThisPage;
			} while (len > 0 && readNextPage() > 0);

			return total;
		}

		public int available() throws IOException {
			if (_closed) {
				throw new IOException("Stream closed");
			}
			if (_source == null) {
				return 0;
			}

			// Bytes still in this wrapper's page plus what the source reports.
			return _source.available() + (_pageLength - _pageOffset);
		}

		/**
		 * Closes only this wrapper's temp-file writer; the shared source stays open for other
		 * readers.
		 */
		public void close() throws IOException {
			_closed = true;
			if (_outStream!=null) {
				_outStream.close();
				_outStream = null;
			}
		}

	}

}
