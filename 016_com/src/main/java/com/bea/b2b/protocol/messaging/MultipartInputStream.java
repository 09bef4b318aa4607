/*
 * Content-type parsing runs in the constructor, so a bad multipart type fails before any byte of
 * the body is read. read first buffers the whole body in memory with readBody. It then scans that
 * byte array with indexOf for the opening delimiter, each part's header lines and the next
 * CRLF-prefixed delimiter. It creates the parts through the base class's createPart and fills them
 * through setHeader. Headers and delimiters are decoded as ISO-8859-1, one character per byte.
 */
package com.bea.b2b.protocol.messaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a MIME multipart body (the form MultipartOutputStream writes) into its parts. The
 * constructor takes the body's content type, from which it takes the subtype and the boundary;
 * read() then reads the body (content length bytes, or to the end when the length is negative)
 * and splits it at the boundary delimiters. Each part gets its headers (Content-Type and
 * Content-ID as its type and id), its raw header bytes up to and including the blank line
 * (getMimeInfo, which a signature covers together with the contents) and its contents.
 * A body that is not multipart becomes one part of the given type.
 */
public class MultipartInputStream extends Multipart {
    private InputStream is;
    /**
     * The content length of the body; a negative value means read to the end of the stream.
     */
    private int length;

    public MultipartInputStream(InputStream is, String type, int length)
        throws MessagingException {
        this(is, type, length, true);
    }

    public MultipartInputStream(InputStream is, String type, int length, boolean multipart)
        throws MessagingException {
        this.is = is;
        this.length = length;
        isMultipart = multipart;
        // When the body is not multipart, the whole type string is kept as the subtype and no
        // boundary is set.
        if (multipart) parseType(type);
        else subtype = type;
    }

    private void parseType(String type) throws MessagingException {
        // Names are matched on the lowercased copy, while the boundary value is cut from type
        // itself at the same indices, so the boundary keeps its case.
        String lower = type == null ? "" : type.toLowerCase();
        if (!lower.startsWith("multipart/")) {
            throw new MessagingException(log.log(MessagingLogger.typeForMultipartInputStreamNotMultipartLoggable()));
        }
        int semi = lower.indexOf(';');
        if (semi < 0) {
            throw new MessagingException(log.log(MessagingLogger.typeForMultipartInputStreamHasNoSeparatorLoggable()));
        }
        // Example: "multipart/related; boundary=abc" has its ';' at 17, so the subtype is
        // "related", and the search for "boundary" starts at the ';'.
        setSubtype(lower.substring("multipart/".length(), semi).trim());
        int b = lower.indexOf("boundary", semi);
        if (b < 0) {
            throw new MessagingException(log.log(MessagingLogger.typeForMultipartInputStreamHasNoBoundaryLoggable()));
        }
        // In the same example, "boundary" starts at 19, so i is 27, which holds '='. Past the '=',
        // the unquoted value runs to the end and gives "abc".
        int i = skipSpace(type, b + "boundary".length());
        if (i >= type.length() || type.charAt(i) != '=') {
            throw new MessagingException(log.log(MessagingLogger.typeForMultipartInputStreamHasNoEqualLoggable()));
        }
        i = skipSpace(type, i + 1);
        String value;
        // A quoted value ends at the next quote, with no escapes.
        if (i < type.length() && type.charAt(i) == '"') {
            int end = type.indexOf('"', i + 1);
            if (end < 0) {
                throw new MessagingException(log.log(MessagingLogger.missingFinalQuoteInMultipartTypeLoggable()));
            }
            value = type.substring(i + 1, end);
        } else {
            // An unquoted value ends at the next ';' or at the end of the string, and is trimmed.
            int end = type.indexOf(';', i);
            value = (end < 0 ? type.substring(i) : type.substring(i, end)).trim();
        }
        // An empty value, such as boundary="", is rejected.
        if (value.length() == 0) {
            throw new MessagingException(log.log(MessagingLogger.missingBoundaryAfterEqualInMultipartTypeLoggable()));
        }
        setBoundary(value);
    }

    private static int skipSpace(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i;
    }

    /** Reads the body and splits it into the parts. */
    public void read() throws MessagingException, IOException {
        byte[] body = readBody();
        if (!isMultipart) {
            Part p = createPart();
            p.setType(subtype);
            p.setContents(body);
            return;
        }
        // ISO-8859-1 maps each boundary character to exactly one byte, matching how the header
        // lines are decoded below.
        byte[] delim = ("--" + boundary).getBytes("ISO-8859-1");
        // the first delimiter is at the start of the body or of a line
        int pos = indexOf(body, delim, 0);
        // A match that is neither at offset 0 nor after a CRLF is text inside the preamble, so the
        // search moves on. A body that begins "--abc" stops at once with pos 0.
        while (pos > 0 && !(pos >= 2 && body[pos - 2] == '\r' && body[pos - 1] == '\n'))
            pos = indexOf(body, delim, pos + 1);
        if (pos < 0) {
            throw new MessagingException(log.log(MessagingLogger.missingInitialDelimiterInMultipartMessageLoggable()));
        }
        // Every later delimiter includes the CRLF before it, because that CRLF belongs to the
        // delimiter and not to the previous part's contents.
        byte[] next = ("\r\n--" + boundary).getBytes("ISO-8859-1");
        while (true) {
            pos += delim.length;
            // A "--" straight after the boundary marks the close delimiter; read returns normally,
            // and anything after it is ignored.
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return; // close delimiter
            // the rest of the delimiter line
            int eol = indexOf(body, CRLF, pos);
            // If the delimiter line never ends, the loop breaks to the missing-close-delimiter
            // error.
            if (eol < 0) break;
            pos = eol + 2;
            Part p = createPart();
            // start marks the first header byte, so the raw header block can be saved below.
            int start = pos;
            // header lines up to the blank line
            String name = null;
            while (true) {
                eol = indexOf(body, CRLF, pos);
                if (eol < 0) {
                    throw new MessagingException(log.log(MessagingLogger.unexpectedEOFLoggable()));
                }
                String line = new String(body, pos, eol - pos, "ISO-8859-1");
                pos = eol + 2;
                if (line.length() == 0) break;
                // A continuation line is added to the last header's value with one space. Before
                // any header has been read, such a line is parsed as an ordinary one.
                if ((line.charAt(0) == ' ' || line.charAt(0) == '\t') && name != null) { // folded
                    setHeader(p, name, header(p, name) + " " + line.trim());
                    continue;
                }
                int colon = line.indexOf(':');
                if (colon < 0) {
                    throw new MessagingException(log.log(MessagingLogger.missingColonInPartheaderLoggable(line)));
                }
                name = line.substring(0, colon).trim();
                setHeader(p, name, line.substring(colon + 1).trim());
            }
            // The saved block runs from start to just past the blank line, so it includes the CRLF
            // CRLF that ends the headers, and pos - start is its length.
            p.addMimeInfo(slice(body, start, pos), pos - start);
            int end = indexOf(body, next, pos);
            if (end < 0) break;
            // The contents stop before the CRLF of the next delimiter. end + 2 points at that
            // delimiter's "--", so the loop's pos += delim.length lands just past the boundary.
            p.setContents(slice(body, pos, end));
            pos = end + 2;
        }
        // Reached only through a break, when the body ends without a close delimiter.
        throw new MessagingException(log.log(MessagingLogger.missingCloseDelimiterInMultipartMessageLoggable()));
    }

    private static final byte[] CRLF = {'\r', '\n'};

    private static void setHeader(Part p, String name, String value) {
        if (name.equalsIgnoreCase("content-type")) p.setType(value);
        else if (name.equalsIgnoreCase("content-id")) p.setId(value);
        else p.setHeader(name, value);
    }

    private static String header(Part p, String name) {
        if (name.equalsIgnoreCase("content-type")) return p.getType();
        if (name.equalsIgnoreCase("content-id")) return p.getId();
        return p.getHeader(name);
    }

    private byte[] readBody() throws MessagingException, IOException {
        // The buffer's starting size is the content length when that is known and positive, and
        // 4096 otherwise.
        ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 ? length : 4096);
        byte[] buf = new byte[4096];
        int total = 0;
        while (length < 0 || total < length) {
            // Never asks for more than is left of the content length, so any bytes after the body
            // stay unread on the stream.
            int n = is.read(buf, 0, length < 0 ? buf.length : Math.min(buf.length, length - total));
            if (n < 0) break;
            out.write(buf, 0, n);
            total += n;
        }
        // A known length that the stream runs short of fails. A length of 0 gives an empty body,
        // which for a multipart body then fails on the missing initial delimiter.
        if (length >= 0 && total < length) {
            throw new MessagingException(log.log(MessagingLogger.unexpectedEOFLoggable()));
        }
        return out.toByteArray();
    }

    private static byte[] slice(byte[] b, int from, int to) {
        byte[] r = new byte[to - from];
        System.arraycopy(b, from, r, 0, r.length);
        return r;
    }

    /**
     * A plain byte-by-byte search. A negative start is clamped to 0, and -1 is returned when the
     * pattern cannot fit in what is left.
     */
    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++)
                if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
