/*
 * Reads the source lazily into a growing array of 8 KiB pages kept in memory, so any number of
 * readers can each walk the same bytes from the start. Every stream from getInputStream is a
 * WrapperStream holding its own position; its reads call the buffer's index-based read, fetchTo
 * and available, which pull from the source only as far as the requested index. A long index
 * splits into page number (index >> 13) and offset (the low 13 bits). Reference counting decides
 * lifetime: dispose at zero drops the pages and closes the source.
 */
package com.bea.wli.sb.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A modified Java Activation Framework javax.activation.DataSource that allows
 * resetting of the stream.
 */
public class ReusableDataSourceMemoryBuffer implements ReusableDataSource {

	// buffering
	private final static int BUFFER_PAGE_SIZE = 8 * 1024;
	/**
	 * Shift and mask match the 8192-byte page; e.g. index 20000 is page 2, byte 3616.
	 */
	private final static int BUFFER_PAGE_SHIFT = 13;
	private final static int BUFFER_OFFSET_MASK = 0x1fff;

	private String _name = null;
	private String _contentType = null;

	private InputStream _source;
	private AtomicInteger _ref;

	// buffering
	private byte[][] _bufferPages;
	/**
	 * _numPagesFilled counts full pages and _numBytesFilled the bytes in the partly filled page
	 * after them, so the total buffered is pages × 8192 + bytes.
	 */
	private int _numPagesFilled;
	private int _numBytesFilled;

	ReusableDataSourceMemoryBuffer(String name, String contentType, InputStream in) {
		_name = name;
		_contentType = contentType;
		_source = in;
		_bufferPages = null;
		_numPagesFilled = 0;
		_numBytesFilled = 0;
		_ref = new AtomicInteger(1);
	}

	/**
	 * The inputstream returned to the caller.
	 */
	public InputStream getInputStream() throws IOException {
		if (_ref.get() <= 0)
			return null;
		if (_bufferPages == null) {
			// The first call makes sure at least one byte exists; an absent or empty source yields
			// null rather than an empty stream.
			if (_source == null || !readUntil(0, 1))
				return null;
		}
		return new WrapperStream(this);
	}

	/**
	 * Always throws UnsupportedOperationException.
	 */
	public OutputStream getOutputStream() throws IOException {
		throw new UnsupportedOperationException();
	}

	public String getContentType() {
		return _contentType;
	}

	public String getName() {
		return _name;
	}

	private int read(long index) throws IOException {
		// Buffers through index + 1 so the byte at index exists; -1 when the source ends first.
		if (fetchTo(index + 1) > index) {
			int seekPage = (int) (index >> BUFFER_PAGE_SHIFT);
			int seekByte = (int) (index & BUFFER_OFFSET_MASK);
			return _bufferPages[seekPage][seekByte] & 0xff;
		}
		return -1;
	}

	private int read(long index, byte[] b, int off, int len) throws IOException {
		long newIndex = fetchTo(index + len);
		if (newIndex > index) {
			// len shrinks to what was actually buffered; e.g. index 8000, len 500 copies 192 bytes
			// from the end of page 0, then 308 from the start of page 1.
			len = (int) (newIndex - index);
			/* optimize for a single buffer fetch */
			int startPage = (int) (index >> BUFFER_PAGE_SHIFT);
			int startByte = (int) (index & BUFFER_OFFSET_MASK);
			int n = (BUFFER_PAGE_SIZE - startByte);
			if (n < len) {
				/* read from multiple buffers */
				System.arraycopy(_bufferPages[startPage++], startByte, b, off, n);
				for (int bytesRemaining = len - n; bytesRemaining > 0; bytesRemaining -= n) {
					off += n;
					n = Math.min(bytesRemaining, BUFFER_PAGE_SIZE);
					System.arraycopy(_bufferPages[startPage++], 0, b, off, n);
				}
			} else {
				/* read from a single buffer */
				System.arraycopy(_bufferPages[startPage], startByte, b, off, len);
			}
			return len;
		} else {
			return -1;
		}
	}

	private int available(long index) throws IOException {
		// Buffered bytes plus what the source reports, less the reader's position, capped at
		// Integer.MAX_VALUE.
		long totalBytesAvailable = getNumBytesRead() + (_source == null ? 0 : _source.available());
		if (index < totalBytesAvailable) {
			return (int) Math.min(totalBytesAvailable - index, Integer.MAX_VALUE);
		} else {
			return 0;
		}
	}

	/**
	 * Returns index if every byte before it is buffered, otherwise the count buffered when the
	 * source ended, and -1 once disposed; callers treat a result not past their start as end of
	 * data.
	 */
	private long fetchTo(long index) throws IOException {
		if (_ref.get() <= 0)
			return -1;
		int seekPage = (int) (index >> BUFFER_PAGE_SHIFT);
		int seekByte = (int) (index & BUFFER_OFFSET_MASK);
		if (readUntil(seekPage, seekByte))
			return index;
		return getNumBytesRead();
	}

	public void fetchAll() throws IOException {
		// A normal end of data returns false and leaves everything buffered; true would mean
		// Integer.MAX_VALUE full pages were read, which is rejected as too large.
		if (readUntil(Integer.MAX_VALUE, 0)) {
			throw new IOException("Data stream is too large!");
		}
	}

	// returns true if given index is valid
	private boolean readUntil(int seekPage, int seekByte) throws IOException {
		if (_source == null) {
			// With the source gone, the answer comes from the buffered counts alone; a position
			// equal to the buffered count counts as valid.
			return (seekPage < _numPagesFilled) || (seekPage == _numPagesFilled && seekByte <= _numBytesFilled);
		}
		while (seekPage > _numPagesFilled || (seekPage == _numPagesFilled && seekByte > _numBytesFilled)) {
			// An empty partial page means a new page is allocated and filled by one read;
			// otherwise the existing partial page is topped up.
			if (_numBytesFilled == 0) {
				byte[] page = new byte[BUFFER_PAGE_SIZE];
				_numBytesFilled = _source.read(page);
				// End of data on a fresh page: nothing is added and the page is dropped.
				if (_numBytesFilled < 0) {
					// EOF
					_numBytesFilled = 0;
					closeSource();
					// We've reached EOF without reaching the seek point
					return false;
				}
				if (_numPagesFilled == 0) {
					// The page table starts with 8 slots and grows by half each time it fills: 8,
					// 12, 18, 27.
					_bufferPages = new byte[8][];
				} else if (_numPagesFilled == _bufferPages.length) {
					byte[][] newPages = new byte[_numPagesFilled + (_numPagesFilled >> 1)][];
					System.arraycopy(_bufferPages, 0, newPages, 0, _numPagesFilled);
					_bufferPages = newPages;
				}
				_bufferPages[_numPagesFilled] = page;
			} else {
				byte[] page = _bufferPages[_numPagesFilled];
				int bytesRead = _source.read(page, _numBytesFilled, BUFFER_PAGE_SIZE - _numBytesFilled);
				if (bytesRead < 0) {
					/* EOF */
					closeSource();
					return false;
				}
				_numBytesFilled += bytesRead;
			}
			// A full page advances the counters, so the next pass allocates a new page.
			if (_numBytesFilled == BUFFER_PAGE_SIZE) {
				_numBytesFilled = 0;
				_numPagesFilled++;
			}
		}
		return true;
	}

	private long getNumBytesRead() {
		return ((long) _numPagesFilled << BUFFER_PAGE_SHIFT) + _numBytesFilled;
	}

	public void closeSource() throws IOException {
		if (_source != null) {
			try {
				_source.close();
			} finally {
				_source = null;
			}
		}
	}

	public void addRef() {
		int n = _ref.incrementAndGet();
		assert n > 0;
	}

	public void dispose() throws IOException {
		int n = _ref.decrementAndGet();
		if (n == 0) {
			resetData();
			closeSource();
		} else {
			assert n > 0;
		}
	}

	/**
	 * Clears the buffered pages without touching the source or the reference count.
	 */
	public void resetData() {
		_bufferPages = null;
		_numPagesFilled = 0;
		_numBytesFilled = 0;
	}

	/**
	 * We cannot return the buffer directly.
	 * 
	 */
	private static class WrapperStream extends InputStream {

		private ReusableDataSourceMemoryBuffer _source;
		/**
		 * Position of the next byte; -1 means end of data reached or stream closed, after which
		 * reads return -1.
		 */
		private long _index;
		private long _mark;

		WrapperStream(ReusableDataSourceMemoryBuffer source) {
			super();
			_source = source;
			_index = 0;
			_mark = 0;
		}

		public int read() throws IOException {
			if (_source == null) {
				throw new IOException("Stream closed");
			}
			if (_index >= 0) {
				int b = _source.read(_index++);
				if (b == -1)
					_index = -1;
				return b;
			} else {
				return -1;
			}
		}

		public int read(byte[] b, int off, int len) throws IOException {
			if (_source == null) {
				throw new IOException("Stream closed");
			}
			if (len == 0) {
				return 0;
			}
			if (_index >= 0) {
				int n = _source.read(_index, b, off, len);
				if (n == -1) {
					_index = -1;
				} else {
					_index += n;
				}
				return n;
			} else {
				return -1;
			}
		}

		public long skip(long n) throws IOException {
			if (_source == null) {
				throw new IOException("Stream closed");
			}
			if (n > 0 && _index >= 0) {
				// Skipping buffers up to the target, so near the end the count skipped can be less
				// than n.
				long newIndex = _source.fetchTo(_index + n);
				n = newIndex - _index;
				_index = newIndex;
				return n;
			} else {
				return 0;
			}
		}

		public int available() throws IOException {
			if (_source == null) {
				throw new IOException("Stream closed");
			}
			if (_index >= 0) {
				return _source.available(_index);
			} else {
				return 0;
			}
		}

		/**
		 * readlimit is not needed because all data stays buffered; mark just records the position.
		 */
		public synchronized void mark(int readlimit) {
			_mark = _index;
		}

		public synchronized void reset() throws IOException {
			if (_source == null) {
				throw new IOException("Stream closed");
			}
			_index = _mark;
		}

		public boolean markSupported() {
			return true;
		}

		/**
		 * Drops only this reader's link to the shared buffer; the pages and source stay for other
		 * readers.
		 */
		public void close() throws IOException {
			if (_source != null) {
				_source = null;
			}
			_index = -1;
			_mark = -1;
		}
	}
}
