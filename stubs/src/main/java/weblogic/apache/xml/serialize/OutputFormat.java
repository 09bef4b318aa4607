// Stand-in for the application server's own copy of the Xerces serializer's OutputFormat: the
// output settings (encoding, indenting, whitespace, doctype) that XMLSerializer applies.
package weblogic.apache.xml.serialize;

import org.w3c.dom.Document;

public class OutputFormat {
    String encoding = "UTF-8";
    boolean indenting;
    boolean preserveSpace;
    String doctypePublic;
    String doctypeSystem;

    public OutputFormat() {
    }

    /**
     * Ignores the document; Xerces reads the output method and doctype ids from it.
     */
    public OutputFormat(Document doc, String encoding, boolean indenting) {
        if (encoding != null) this.encoding = encoding;
        this.indenting = indenting;
    }

    public void setIndenting(boolean on) {
        indenting = on;
    }

    public void setPreserveSpace(boolean preserve) {
        preserveSpace = preserve;
    }

    public void setDoctype(String publicId, String systemId) {
        doctypePublic = publicId;
        doctypeSystem = systemId;
    }
}
