/*
 * Drives TokenIteratorSource through its two outputs, the pulled InputStream and the writeTo path
 * behind xmlText, over the same fixed token list, and checks that both produce the same text.
 */
package com.bea.wli.sb.sources;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.XdmNode;

import org.junit.Test;

import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class TokenIteratorSourceTest {

    /** A source over two element tokens, between document start and end tokens. */
    private static TokenIteratorSource source() throws Exception {
        Processor p = new Processor(false);
        // Each fragment is parsed as its own document, and its first child, the element node, is
        // kept for a FullNodeToken.
        final XdmNode a = p.newDocumentBuilder().build(new StreamSource(new StringReader("<a>1</a>"))).children().iterator().next();
        final XdmNode b = p.newDocumentBuilder().build(new StreamSource(new StringReader("<b x=\"2\"/>"))).children().iterator().next();
        return new TokenIteratorSource() {
            public TokenIterator getTokenIterator() {
                // A new iterator is made on every call, so each output starts again at the
                // document start token.
                final List<Token> tokens = Arrays.asList(new Token(Token.BEGIN_DOCUMENT),
                    new FullNodeToken(a), new FullNodeToken(b), new Token(Token.END_DOCUMENT));
                return new weblogic.xml.query.xdbc.iterators.SimpleListIterator(tokens);
            }
        };
    }

    /** The stream is filled token by token as it is read, and holds the whole serialization. */
    @Test
    public void inputStreamSerializesAllTokens() throws Exception {
        InputStream in = source().getInputStream(null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Single-byte reads force the stream to refill from the tokens many times.
        for (int c; (c = in.read()) != -1; ) {
            out.write(c);
        }
        // The document start and end tokens add no text; only the two elements appear, with no
        // separator between them.
        assertEquals("<a>1</a><b x=\"2\"/>", out.toString("utf-8"));
        // After the end, further reads keep returning -1.
        assertEquals(-1, in.read());
    }

    @Test
    public void writeToSerializesAllTokens() throws Exception {
        assertEquals("<a>1</a><b x=\"2\"/>", source().xmlText());
    }
}
