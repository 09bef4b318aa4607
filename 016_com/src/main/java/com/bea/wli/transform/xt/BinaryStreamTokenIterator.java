/*
 * Streams tokens out of binary data described by an MFL format, pulling them from the reader in
 * batches only when the previous batch is used up. next() first drains the current batch through
 * getNextFromBuffer(), then asks the reader for another batch from the marked stream. A null batch
 * ends the iteration for good. open() does nothing, so next() can be called straight after
 * construction, and close() closes the wrapped stream.
 */
package com.bea.wli.transform.xt;

import com.bea.wlxt.WLXTException;
import com.bea.wlxt.markedstream.MarkedInputStream;
import com.bea.wlxt.mfl.MFLRoot;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class BinaryStreamTokenIterator
	implements TokenSource
{
	private MFLTokenIteratorReader _reader;
	private MFLRoot _mfl;
	private MarkedInputStream _stream;
	private boolean _finished;
	private TokenSource _bufferedIterator;
	private Vector _tokenBuffer;
	private int _tokenBufferPos;

	public BinaryStreamTokenIterator(MFLRoot mfl, InputStream binaryStream)
		throws WLXTException
	{
		// Fails fast when the format cannot be read incrementally, before the stream is wrapped.
		if (!mfl.streamingSupported()) {
			throw new WLXTException("Streaming is not supported for data in this format.");
		}

		_mfl = mfl;

		try {
			_stream = new MarkedInputStream(binaryStream);
		}
		catch (IOException ie) {
			throw new WLXTException(ie);
		}

		// The reader hands back one batch of tokens per call, with escaping turned off for the
		// tokens it produces.
		_reader = new MFLTokenIteratorReader();
		_reader.setEscape(false);
	}

	public void open()
		throws XQueryException
	{
		// Nothing to do...
	}

	private Token getNextFromBuffer()
		throws XQueryException
	{
		// A Vector batch is read by index; once the index reaches its size, the token iterator, if
		// one has been set, is asked instead.
		if (_tokenBuffer != null && _tokenBufferPos < _tokenBuffer.size()) {
			return (Token)_tokenBuffer.get(_tokenBufferPos++);
		}

		if (_bufferedIterator != null) {
			return _bufferedIterator.next();
		}

		return null;
	}

	public Token next()
		throws XQueryException
	{
		if (_finished) {
			return null;
		}

		// See if there are tokens left from the last read
		Token next = getNextFromBuffer();

		// Need to read more tokens from the stream
		if (next == null) {
			// A batch may come back as a Vector or as a TokenSource, and each form is stored where
			// getNextFromBuffer() looks for it.
			Object tokens = _reader.getNextTokens(_stream, _mfl);

			// Couldn't find more tokens. All done.
			if (tokens == null) {
				_finished = true;
				return null;
			}

			// Try to use a vector of tokens
			if (tokens instanceof Vector) {
				_tokenBuffer = (Vector)tokens;
				_tokenBufferPos = 0;
			}

			// Use an iterator if they don't give a vector of tokens
			if (tokens instanceof TokenSource) {
				_bufferedIterator = (TokenSource)tokens;
			}

			next = getNextFromBuffer();
		}

		return next;
	}

	public void close()
		throws XQueryException
	{
		try {
			_stream.close();
		}
		catch (IOException ie) {
			// The IOException from closing is wrapped so callers only see XQuery exceptions, with
			// the original kept as the cause.
			XQuerySystemException xe = new XQuerySystemException("Error closing XT stream");
			xe.initCause(ie);
			throw xe;
		}
	}
}
