// Stand-in for the application server's own copy of the Xerces XMLSerializer: writes a DOM node
// as XML to a writer or stream with the JDK's identity transformer, applying the OutputFormat
// (encoding, indenting, doctype). A whole document gets the XML declaration; an element or a
// fragment is written without it.
package weblogic.apache.xml.serialize;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLSerializer implements DOMSerializer {
    private OutputFormat format;
    private Writer writer;
    private OutputStream stream;

    public XMLSerializer() {
        this(new OutputFormat());
    }

    public XMLSerializer(OutputFormat format) {
        this.format = format != null ? format : new OutputFormat();
    }

    public XMLSerializer(Writer writer, OutputFormat format) {
        this(format);
        this.writer = writer;
    }

    public XMLSerializer(OutputStream stream, OutputFormat format) {
        this(format);
        this.stream = stream;
    }

    public void setOutputCharStream(Writer writer) {
        this.writer = writer;
        this.stream = null;
    }

    public void setOutputByteStream(OutputStream stream) {
        this.stream = stream;
        this.writer = null;
    }

    public void serialize(Document doc) throws IOException {
        write(doc, true);
    }

    public void serialize(Element elem) throws IOException {
        write(elem, false);
    }

    public void serialize(DocumentFragment frag) throws IOException {
        write(frag, false);
    }

    private void write(Node node, boolean declaration) throws IOException {
        Writer out = writer != null ? writer : new OutputStreamWriter(stream, format.encoding);
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.METHOD, "xml");
            t.setOutputProperty(OutputKeys.ENCODING, format.encoding);
            t.setOutputProperty(OutputKeys.INDENT, format.indenting ? "yes" : "no");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
            if (format.doctypeSystem != null) t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, format.doctypeSystem);
            if (format.doctypePublic != null) t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, format.doctypePublic);
            t.transform(new DOMSource(node), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
        out.flush();
    }
}
