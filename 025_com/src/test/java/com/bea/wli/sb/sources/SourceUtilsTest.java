/*
 * Tests SourceUtils' conversions of a Source into an InputStream: a piped stream fed from a second
 * thread, the way a writing-side exception reaches the reader, and a base64 transfer encoding.
 * Each test has a 10-second timeout, so a pipe that is never closed fails the test instead of
 * blocking it.
 */
package com.bea.wli.sb.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;

public class SourceUtilsTest {

    /**
     * Reads in 7-byte chunks so that the two-byte UTF-8 é and the markup are split across reads,
     * and decodes only after all the bytes are gathered.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[7];
        for (int n; (n = in.read(buf, 0, buf.length)) != -1; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("utf-8");
    }

    /** The content is written into a pipe by a work manager thread and read back in full. */
    @Test(timeout = 10000)
    public void pipedStreamCarriesTheContent() throws Exception {
        // These 5011 characters encode to 5013 UTF-8 bytes, since each é takes two, which comes to
        // 717 reads of at most 7 bytes.
        String text = "<a>\u00e9t\u00e9 " + "x".repeat(5000) + "</a>";
        assertEquals(text, read(SourceUtils.getPipedInputStream(new StringSource(text), null)));
    }

    /** A failure of the writing side reaches the reader as an IOException with the cause. */
    @Test(timeout = 10000)
    public void pipedStreamReportsTheWriterFailure() throws Exception {
        final IllegalStateException failure = new IllegalStateException("broken source");
        Source broken = new Source() {
            public InputStream getInputStream(TransformOptions options) {
                throw failure;
            }

            public void writeTo(OutputStream out, TransformOptions options) throws IOException {
                out.write('x');
                // One byte is written before the throw, so the failure comes after content has
                // started flowing.
                throw failure;
            }
        };
        try {
            read(SourceUtils.getPipedInputStream(broken, null));
            fail("the writer's failure was lost");
        } catch (IOException e) {
            assertSame(failure, e.getCause());
        }
    }

    /** A content transfer encoding other than the identity ones encodes the content. */
    @Test(timeout = 10000)
    public void base64TransferEncodingEncodesTheContent() throws Exception {
        InputStream in = SourceUtils.getInputStream(new StringSource("hello"), null, "base64");
        // Five bytes are 40 bits, giving seven base64 digits plus one '='; trim drops any line
        // break the encoder appends.
        assertEquals("aGVsbG8=", read(in).trim());
    }
}
