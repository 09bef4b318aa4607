// Stand-in for the maker's non-XML (MFL) library TokenNonXMLReader (com.bea.nonxml.readers),
// which no part holds: reads a binary message laid out as its message format's Node tree says
// and gives it as the XML tokens of one document. Fields are text in the format's codepage; a
// fixed-length field loses its trailing blanks; a repeated or optional node is read as often as
// it matches.
package com.bea.nonxml.readers;

import com.bea.binxml.v2.readers.TokenReader;
import com.bea.nonxml.model.Node;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class TokenNonXMLReader implements TokenReader {

    private final InputStream input;
    private final Node root;
    private byte[] data;
    private List<Object[]> tokens;
    private int index = -1;

    public TokenNonXMLReader(InputStream input, Node root) {
        this.input = input;
        this.root = root;
    }

    public int nextToken() throws IOException {
        if (tokens == null) {
            parse();
        }
        if (index + 1 >= tokens.size()) {
            index = tokens.size();
            return END_OF_INPUT;
        }
        index++;
        return ((Integer) tokens.get(index)[0]).intValue();
    }

    private void parse() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = input.read(buffer); n >= 0; n = input.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        data = bytes.toByteArray();
        List<Object[]> out = new ArrayList<Object[]>();
        out.add(new Object[] { Integer.valueOf(BEGIN_DOCUMENT) });
        int end = readOne(root, 0, out);
        if (end < 0) {
            throw new IOException("The data does not match the message format " + root.getName());
        }
        if (end != data.length) {
            throw new IOException("Data left over at byte " + end + " after message format " + root.getName());
        }
        out.add(new Object[] { Integer.valueOf(END_DOCUMENT) });
        tokens = out;
    }

    /** Reads the node as often as it occurs; the end position, or -1 when it does not match. */
    private int readOccurrences(Node node, int pos, List<Object[]> out) {
        int count = 0;
        while (node.getMaxOccurs() < 0 || count < node.getMaxOccurs()) {
            if (pos == data.length && count >= node.getMinOccurs()) {
                break;
            }
            int mark = out.size();
            int next = readOne(node, pos, out);
            if (next < 0 || (next == pos && count >= node.getMinOccurs())) {
                truncate(out, mark);
                break;
            }
            pos = next;
            count++;
        }
        return count < node.getMinOccurs() ? -1 : pos;
    }

    private int readOne(Node node, int pos, List<Object[]> out) {
        Charset charset = Charset.forName(node.getCodepage());
        byte[] delim = node.getDelim() == null ? null : node.getDelim().getBytes(charset);
        out.add(new Object[] { Integer.valueOf(BEGIN_ELEMENT), node.getNamespace(), node.getName() });
        if (node.isGroup()) {
            for (Node child : node.getChildren()) {
                pos = readOccurrences(child, pos, out);
                if (pos < 0) {
                    return -1;
                }
            }
            if (delim != null && pos < data.length) {
                if (!matches(delim, pos)) {
                    return -1;
                }
                pos += delim.length;
            }
        } else {
            int end;
            int next;
            if (node.getLength() >= 0) {
                end = pos + node.getLength();
                if (end > data.length) {
                    return -1;
                }
                next = end;
                if (delim != null) {
                    if (!matches(delim, end)) {
                        return -1;
                    }
                    next += delim.length;
                }
            } else {
                if (pos == data.length) {
                    return -1;
                }
                end = delim == null ? -1 : indexOf(delim, pos);
                if (end < 0) {
                    end = data.length;
                    next = end;
                } else {
                    next = end + delim.length;
                }
            }
            String value = new String(data, pos, end - pos, charset);
            if (node.getLength() >= 0) {
                int len = value.length();
                while (len > 0 && value.charAt(len - 1) == ' ') {
                    len--;
                }
                value = value.substring(0, len);
            }
            if (value.length() > 0) {
                out.add(new Object[] { Integer.valueOf(TEXT), value.toCharArray() });
            }
            pos = next;
        }
        out.add(new Object[] { Integer.valueOf(END_ELEMENT), node.getNamespace(), node.getName() });
        return pos;
    }

    private boolean matches(byte[] delim, int pos) {
        if (pos + delim.length > data.length) {
            return false;
        }
        for (int i = 0; i < delim.length; i++) {
            if (data[pos + i] != delim[i]) {
                return false;
            }
        }
        return true;
    }

    private int indexOf(byte[] delim, int from) {
        for (int i = from; i + delim.length <= data.length; i++) {
            if (matches(delim, i)) {
                return i;
            }
        }
        return -1;
    }

    private static void truncate(List<Object[]> out, int size) {
        while (out.size() > size) {
            out.remove(out.size() - 1);
        }
    }

    private Object[] current() {
        if (tokens == null || index < 0 || index >= tokens.size()) {
            throw new IllegalStateException("No current token");
        }
        return tokens.get(index);
    }

    public String getCurrentUri() {
        Object[] t = current();
        return t.length > 2 ? (String) t[1] : null;
    }

    public String getCurrentLocalName() {
        Object[] t = current();
        return t.length > 2 ? (String) t[2] : null;
    }

    /** Message formats carry no type names. */
    public String getCurrentTypeUri() {
        return null;
    }

    public String getCurrentTypeLocalName() {
        return null;
    }

    public char[] getCurrentChars() {
        Object[] t = current();
        return t.length == 2 ? (char[]) t[1] : new char[0];
    }

    public String getDocumentVersion() {
        return null;
    }

    public String getDocumentEncoding() {
        return root.getCodepage();
    }

    /** Message formats declare no namespaces. */
    public String getNSUri() {
        return null;
    }

    public String getNSPrefix() {
        return null;
    }

    public void closeReader() {
        try {
            input.close();
        } catch (IOException e) {
            // nothing more to release
        }
    }
}
