/*
 * Ordered key and value lists, synchronized on the instance, in which an entry with a null key
 * holds a request or status line. Lookups and set by key search from the end, so the latest of
 * several entries with the same key wins. print and parseHeader write and read the whole list as
 * CRLF-ended lines.
 */
package com.bea.b2b.transport.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

/**
 * The header lines of an HTTP request or response, in order, as key/value pairs. The request
 * line and a response's status line are entries without a key (the request line is written
 * alone; the status line is read into the value of entry 0).
 */
public class MessageHeader {
    /**
     * keys and values always have the same length, and index n in one pairs with index n in the
     * other.
     */
    private final ArrayList keys = new ArrayList();
    private final ArrayList values = new ArrayList();

    public MessageHeader() {
    }

    public synchronized String getKey(int n) {
        // An out-of-range index returns null instead of throwing.
        return n >= 0 && n < keys.size() ? (String) keys.get(n) : null;
    }

    public synchronized String getValue(int n) {
        return n >= 0 && n < values.size() ? (String) values.get(n) : null;
    }

    /** The value of the last entry with this key (ignoring case); null for none. */
    public synchronized String findValue(String k) {
        for (int i = keys.size() - 1; i >= 0; i--) {
            String key = (String) keys.get(i);
            // A null k matches only entries that have no key, so findValue(null) returns the last
            // such line.
            if (k == null ? key == null : k.equalsIgnoreCase(key)) return (String) values.get(i);
        }
        return null;
    }

    public synchronized void add(String k, String v) {
        keys.add(k);
        values.add(v);
    }

    public synchronized void prepend(String k, String v) {
        // The entry goes first, ahead of entries added earlier, for example a request line.
        keys.add(0, k);
        values.add(0, v);
    }

    public synchronized void set(int i, String k, String v) {
        // Any index at or past the end appends the entry instead of throwing.
        if (i < keys.size()) {
            keys.set(i, k);
            values.set(i, v);
        } else {
            add(k, v);
        }
    }

    /** Replaces the value of the last entry with this key, or adds the entry. */
    public synchronized void set(String k, String v) {
        for (int i = keys.size() - 1; i >= 0; i--) {
            // k must not be null here. A stored null key never matches, so keyless lines are never
            // replaced.
            if (k.equalsIgnoreCase((String) keys.get(i))) {
                values.set(i, v);
                return;
            }
        }
        add(k, v);
    }

    public synchronized void setIfNotSet(String k, String v) {
        // An entry with this key but a null value counts as not set, so a second entry is added.
        if (findValue(k) == null) add(k, v);
    }

    /** Writes the lines ("key: value", or the key or value alone) and the blank line that ends them. */
    public synchronized void print(OutputStream os) {
        // PrintStream writes the text in the platform's default encoding.
        PrintStream p = os instanceof PrintStream ? (PrintStream) os : new PrintStream(os);
        for (int i = 0; i < keys.size(); i++) {
            String k = (String) keys.get(i), v = (String) values.get(i);
            // Entries with both parts null are skipped, and a key with no value is written without
            // a colon.
            if (k == null && v == null) continue;
            p.print(k == null ? v : v == null ? k : k + ": " + v);
            p.print("\r\n");
        }
        // The blank line is what ends an HTTP header block.
        p.print("\r\n");
        p.flush();
    }

    /**
     * Reads header lines up to the blank line that ends them. A line without a colon (the
     * status line) is kept without a key; a line starting with white space continues the previous one.
     */
    public synchronized void parseHeader(InputStream is) throws IOException {
        // Earlier contents are cleared, so an instance holds only the last header it parsed.
        keys.clear();
        values.clear();
        StringBuffer line = new StringBuffer();
        while (true) {
            line.setLength(0);
            int c;
            // Reads one byte at a time up to LF and drops every CR, so bare LF line endings work
            // too. Each byte becomes one char.
            while ((c = is.read()) != -1 && c != '\n') {
                if (c != '\r') line.append((char) c);
            }
            // An empty line ends the header, and so does the end of the stream when nothing was
            // read.
            if (line.length() == 0) return;
            String s = line.toString();
            // A folded line is joined to the last value with one space. If nothing has been read
            // yet, it is parsed as an ordinary line.
            if ((s.charAt(0) == ' ' || s.charAt(0) == '\t') && !values.isEmpty()) {
                int last = values.size() - 1;
                values.set(last, values.get(last) + " " + s.trim());
            } else {
                int colon = s.indexOf(':');
                // A line without a colon is stored with a null key, so "HTTP/1.1 200 OK" becomes
                // key null with that whole line as its value.
                if (colon < 0) add(null, s.trim());
                else add(s.substring(0, colon).trim(), s.substring(colon + 1).trim());
            }
            // At the end of the stream after a partial line, that line is kept and parsing stops.
            if (c == -1) return;
        }
    }
}
