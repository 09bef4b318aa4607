package com.bea.b2b.protocol.messaging;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.junit.Test;

/** A multipart body as MultipartOutputStream writes it (a RosettaNet/ebXML message), read back part by part. */
public class MultipartInputStreamTest {
    private static Part part(String type, String header, String body) throws Exception {
        Part p = new Part();
        p.setType(type);
        if (header != null) p.setHeader("Content-Description", header);
        OutputStream os = p.getOutputStream();
        os.write(body.getBytes("ISO-8859-1"));
        os.close();
        return p;
    }

    @Test
    public void readsThePartsWritten() throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        MultipartOutputStream mpos = new MultipartOutputStream(baos);
        mpos.setSubtype("related");
        mpos.setBoundary("RN-boundary");
        mpos.addPart(part("application/xml", "Preamble", "<Preamble/>"));
        mpos.addPart(part("application/xml", null, "<DeliveryHeader>\r\n</DeliveryHeader>"));
        mpos.flush();
        byte[] body = baos.toByteArray();

        MultipartInputStream mpis = new MultipartInputStream(new ByteArrayInputStream(body), mpos.getType(), body.length);
        mpis.read();
        assertEquals(2, mpis.size());
        Part first = mpis.getPart(0);
        assertEquals("application/xml", first.getType());
        assertEquals("Preamble", first.getHeader("content-description"));
        assertEquals("<Preamble/>", new String(first.getContents(), "ISO-8859-1"));
        // the header bytes a signature covers, as RNMessage rebuilds them
        assertEquals("Content-type: application/xml\r\ncontent-description: Preamble\r\n\r\n",
            new String(first.getMimeInfo(), "ISO-8859-1"));
        assertEquals("<DeliveryHeader>\r\n</DeliveryHeader>", new String(mpis.getPart(1).getContents(), "ISO-8859-1"));
    }

    @Test
    public void readsAPartWithLongHeaders() throws Exception {
        StringBuilder desc = new StringBuilder();
        while (desc.length() < 1100) desc.append("Purchase order line items ");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        MultipartOutputStream mpos = new MultipartOutputStream(baos);
        mpos.setSubtype("related");
        mpos.setBoundary("RN-boundary");
        mpos.addPart(part("application/xml", desc.toString().trim(), "<Order/>"));
        mpos.flush();
        byte[] body = baos.toByteArray();

        MultipartInputStream mpis = new MultipartInputStream(new ByteArrayInputStream(body), mpos.getType(), body.length);
        mpis.read();
        assertEquals(desc.toString().trim(), mpis.getPart(0).getHeader("content-description"));
        assertEquals("<Order/>", new String(mpis.getPart(0).getContents(), "ISO-8859-1"));
    }

    @Test
    public void rejectsABodyWithoutItsBoundary() throws Exception {
        byte[] body = "no parts here".getBytes("ISO-8859-1");
        MultipartInputStream mpis = new MultipartInputStream(new ByteArrayInputStream(body),
            "multipart/related; boundary=\"b1\"", body.length);
        try {
            mpis.read();
            fail("read a body without the boundary");
        } catch (MessagingException expected) {
        }
    }

    @Test(expected = MessagingException.class)
    public void rejectsATypeThatIsNotMultipart() throws Exception {
        new MultipartInputStream(new ByteArrayInputStream(new byte[0]), "application/xml", 0);
    }
}
