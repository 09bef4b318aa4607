/*
 * Turns the token stream that a subclass supplies through getTokenIterator into XML text, either
 * pushed at once into an OutputStream by writeTo or pulled through an InputStream that serializes
 * another chunk only when its buffered bytes run out. Each writeTo call and each stream obtained
 * from getInputStream fetches its own iterator, opens it and closes it once done or failed. The
 * charset comes from the options, with utf-8 as the default, and iterator or serializer exceptions
 * reach the caller as IOException with the original as cause.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.util.Serializer;

/**
 * An abstract, lazy-writing implementation of Source that allows subclasses to
 * implement getTokenIterator().
 */
public abstract class TokenIteratorSource
    implements Source
{

    /**
     * Called once per writeTo and once per stream created; the caller opens and closes the
     * returned iterator.
     */
    public abstract TokenIterator getTokenIterator() throws IOException;

    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
        return new TokenIteratorInputStream(options);
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException {
        String charset = (options == null ? null : options.getCharacterEncoding());
        if (charset == null)
            charset = "utf-8";
        TokenIterator i = getTokenIterator();
        Serializer serializer = new Serializer(new OutputStreamWriter(out, charset));
        try {
            i.open();
            serializer.process(i);
        }
        catch (Exception e) {
            String msg = e.getMessage();
            // Every failure, IOException included, is rewrapped; when the exception has no message
            // its toString is used so the IOException is never blank.
            throw (IOException) new IOException(msg != null ? msg : e.toString()).initCause(e);
        }
        finally {
            // Closes only an iterator that actually opened, and swallows close errors so they
            // cannot hide the exception already being thrown.
            try { if (i.isOpen()) i.close(); } catch (Exception ignore) { }
        }
    }

    /**
     * Null options give utf-8 output, which is why the bytes are decoded back with utf-8.
     */
    public String xmlText() throws IOException, TransformException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        writeTo(baos, null);
        return baos.toString("utf-8");
    }
    

    /**
     * A read-on-demand InputStream for use by getInputStream()
     */
    class TokenIteratorInputStream extends InputStream 
    {
        private Serializer           _serializer;
        private ByteArrayOutputStream _curStream;
        /**
         * The latest serialized chunk; null before the first refill and after the end is reached.
         */
        private byte[]               _curBytes;
        /**
         * Position of the next unread byte in _curBytes; writeSome resets it to 0 for each new
         * chunk.
         */
        private int                  _index;
        private TokenIterator        _iter;
        private boolean              _closed;

        public TokenIteratorInputStream(TransformOptions options) throws IOException {
            String charset = (options == null ? null : options.getCharacterEncoding());
            if (charset == null)
                charset = "utf-8";
            _closed = false;
            _iter = getTokenIterator();
            _curStream = new ByteArrayOutputStream();
            // The serializer writes into _curStream, so each writeSome call leaves just the bytes
            // of one new chunk there.
            _serializer = new Serializer(_iter, new OutputStreamWriter(_curStream, charset));
            _curBytes = null;
            _index = 0;
        }

        /**
         * Refills only when the current chunk is used up; if a refill yields no bytes the second
         * check returns -1.
         */
        public int read() throws IOException {
            if (_closed) return -1;
            try {
                int size = _curBytes == null ? 0 : _curBytes.length;
                if (_index >= size) {
                    if (!writeSome()) {
                        return -1;
                    }
                    size = _curBytes.length;
                }
                if (_index >= size) {
                    return -1;
                }
                else {
                    // Masking maps a byte such as 0xFF to 255 rather than -1, so data is never
                    // mistaken for end of stream.
                    return _curBytes[_index++] & 0xff;
                }
            }
            catch (Exception e) {
                throw new IOException(e.getMessage());
            }
        }

        public int read(byte[] b, int off, int len) throws IOException {
            if (b == null) {
                throw new NullPointerException();
            } 
            else if ((off < 0) || (off > b.length) || (len < 0) ||
                       ((off + len) > b.length) || ((off + len) < 0)) {
                throw new IndexOutOfBoundsException();
            } 
            else if (len == 0) {
                return 0;
            }

            // Starts at -1 so a call that copies nothing, because the stream is closed or ended,
            // reports end of stream rather than 0.
            int total = -1;
            while (!_closed && len > 0
                   && ((_curBytes != null && _index < _curBytes.length) || writeSome())) {
                // Copies what is left of the current chunk, capped at len: with 4 bytes left and
                // len 8, 4 are copied, writeSome loads the next chunk and up to 4 more follow,
                // returning 8.
                int fromBuf = Math.min(_curBytes.length - _index, len);
                System.arraycopy(_curBytes, _index, b, off, fromBuf);
                off += fromBuf;
                _index += fromBuf;
                if (total < 0)
                    total = 0;
                total += fromBuf;
                len -= fromBuf;
            }
            return total;
        }

        /**
         * Opens the iterator lazily on the first refill and clears the buffer so the new chunk
         * holds only fresh bytes; when the serializer reports nothing more it closes the stream
         * and returns false.
         */
        private boolean writeSome() throws IOException {
            try {
                if (!_iter.isOpen()) {
                    _iter.open();
                }
                _index = 0;
                _curStream.reset();
                if (_serializer.writeSome()) {
                    _curBytes = _curStream.toByteArray();
                    return true;
                }
                else {
                    close();
                    _curBytes = null;
                    return false;
                }
            }
            catch (IOException e) {
                // IOExceptions pass through unchanged; only other exceptions are wrapped below.
                throw e;
            }
            catch (Exception e) {
                String msg = e.getLocalizedMessage();
                throw (IOException) new IOException(msg != null ? msg : e.toString()).initCause(e);
            }
        }

        /**
         * Repeat calls do nothing, and a failure while closing the iterator is ignored.
         */
        public void close() throws IOException {
            if (!_closed) {
                _closed = true;
                if (_iter.isOpen()) {
                    try { _iter.close(); } catch (Exception ignore) { }
                }
            }
        }
    }
}
