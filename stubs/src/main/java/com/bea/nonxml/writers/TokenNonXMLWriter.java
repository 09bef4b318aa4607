// Stand-in for the maker's non-XML (MFL) library TokenNonXMLWriter (com.bea.nonxml.writers), which
// no part holds: takes the XML tokens of a message's document and, at its end, writes the binary
// message that its message format's Node tree lays out. Fixed-length fields are padded with
// blanks; delimiters follow their field or group.
package com.bea.nonxml.writers;

import com.bea.binxml.v2.writers.TokenWriter;
import com.bea.nonxml.model.Node;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TokenNonXMLWriter implements TokenWriter {

    /** An element of the document read so far. */
    private static final class Item {
        final String name;
        final StringBuilder text = new StringBuilder();
        final List<Item> children = new ArrayList<Item>();

        Item(String name) {
            this.name = name;
        }
    }

    private final DataOutputStream out;
    private final Node root;
    private final Deque<Item> open = new ArrayDeque<Item>();
    private Item document;
    private boolean inAttribute;
    private boolean written;

    public TokenNonXMLWriter(DataOutputStream out, Node root) {
        this.out = out;
        this.root = root;
    }

    /** The message goes to any byte stream (a document handle, a pipe, a file). */
    public TokenNonXMLWriter(java.io.OutputStream out, Node root) {
        this(out instanceof DataOutputStream ? (DataOutputStream) out : new DataOutputStream(out), root);
    }

    public void open() {
    }

    /** Writes the message if the document is complete and not yet written, then flushes. */
    public void close() throws IOException {
        if (!written && document != null && open.isEmpty()) {
            writeMessage();
        }
        out.flush();
    }

    public void writeBeginDocument(String baseUri, String encoding) {
    }

    public void writeEndDocument() throws IOException {
        if (!written && document != null) {
            writeMessage();
        }
    }

    public void writeBeginElement(String uri, String localName, String typeUri, String typeLocalName) throws IOException {
        Item item = new Item(localName);
        if (open.isEmpty()) {
            if (document != null) {
                throw new IOException("A message has one root element; found a second: " + localName);
            }
            document = item;
        } else {
            open.peek().children.add(item);
        }
        open.push(item);
    }

    public void writeEndElement(String uri, String localName) {
        open.pop();
    }

    /** Attributes have no place in a message format and are left out. */
    public void writeBeginAttribute(String uri, String localName, String typeUri, String typeLocalName) {
        inAttribute = true;
    }

    public void writeEndAttribute() {
        inAttribute = false;
    }

    public void writeNamespace(String prefix, String uri) {
    }

    public void writeComment(String text) {
    }

    public void writeProcessingInstruction(String target, String data) {
    }

    public void writeText(char[] chars, int offset, int length) {
        if (!inAttribute && !open.isEmpty()) {
            open.peek().text.append(chars, offset, length);
        }
    }

    public void writePCDATA(String text) {
        writeText(text.toCharArray(), 0, text.length());
    }

    public void writePCDATA(char[] chars, int offset, int length) {
        writeText(chars, offset, length);
    }

    private void writeMessage() throws IOException {
        written = true;
        if (!root.getName().equals(document.name)) {
            throw new IOException("Expected message " + root.getName() + " but found " + document.name);
        }
        writeNode(root, document);
    }

    private void writeNode(Node node, Item item) throws IOException {
        Charset charset = Charset.forName(node.getCodepage());
        if (node.isGroup()) {
            int i = 0;
            for (Node child : node.getChildren()) {
                int count = 0;
                while (i < item.children.size() && item.children.get(i).name.equals(child.getName())
                       && (child.getMaxOccurs() < 0 || count < child.getMaxOccurs())) {
                    writeNode(child, item.children.get(i));
                    i++;
                    count++;
                }
                if (count < child.getMinOccurs()) {
                    throw new IOException(node.getName() + " needs " + child.getMinOccurs() + " " + child.getName()
                                          + " but has " + count);
                }
            }
            if (i < item.children.size()) {
                throw new IOException("Unexpected element " + item.children.get(i).name + " in " + node.getName());
            }
        } else {
            byte[] value = item.text.toString().getBytes(charset);
            if (node.getLength() >= 0) {
                if (value.length > node.getLength()) {
                    throw new IOException("Value of " + node.getName() + " is longer than " + node.getLength() + " bytes");
                }
                out.write(value);
                byte[] blank = " ".getBytes(charset);
                for (int n = value.length; n < node.getLength(); n += blank.length) {
                    out.write(blank);
                }
            } else {
                out.write(value);
            }
        }
        if (node.getDelim() != null) {
            out.write(node.getDelim().getBytes(charset));
        }
    }

    /**
     * The binary message of the document that the token iterator gives (opened and closed here):
     * its elements, text and atomic values, whole-node tokens taken apart.
     */
    public static java.io.InputStream createInputStream(weblogic.xml.query.xdbc.iterators.TokenIterator tokens, Node root)
            throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        TokenNonXMLWriter writer = new TokenNonXMLWriter(new DataOutputStream(bytes), root);
        try {
            writeTokens(tokens, writer);
        } catch (weblogic.xml.query.exceptions.XQueryException e) {
            throw new IOException(e.getMessage(), e);
        }
        writer.close();
        return new java.io.ByteArrayInputStream(bytes.toByteArray());
    }

    private static void writeTokens(weblogic.xml.query.xdbc.iterators.TokenSource source, TokenNonXMLWriter writer)
            throws IOException, weblogic.xml.query.exceptions.XQueryException {
        source.open();
        try {
            for (weblogic.xml.query.tokens.Token t = source.next(); t != null; t = source.next()) {
                switch (t.getKind()) {
                case weblogic.xml.query.tokens.Token.BEGIN_ELEMENT: {
                    weblogic.xml.query.tokens.QNameToken name = ((weblogic.xml.query.tokens.BeginElementToken) t).getQName();
                    writer.writeBeginElement(name.getNamespaceURI(), name.getLocalName(), null, null);
                    break;
                }
                case weblogic.xml.query.tokens.Token.END_ELEMENT:
                    writer.writeEndElement(null, null);
                    break;
                case weblogic.xml.query.tokens.Token.BEGIN_ATTRIBUTE:
                    writer.writeBeginAttribute(null, null, null, null);
                    break;
                case weblogic.xml.query.tokens.Token.END_ATTRIBUTE:
                    writer.writeEndAttribute();
                    break;
                case weblogic.xml.query.tokens.Token.END_DOCUMENT:
                    writer.writeEndDocument();
                    break;
                case weblogic.xml.query.tokens.Token.TEXT:
                    writer.writePCDATA(((weblogic.xml.query.tokens.TextToken) t).getContent().getStringValue());
                    break;
                case weblogic.xml.query.tokens.Token.FULL_NODE:
                    writeTokens(((weblogic.xml.query.tokens.FullNodeToken) t).getSource(), writer);
                    break;
                default:
                    if (t instanceof weblogic.xml.query.tokens.AtomicToken) {
                        writer.writePCDATA(((weblogic.xml.query.tokens.AtomicToken) t).getStringValue());
                    }
                }
            }
        } finally {
            source.close();
        }
    }
}
