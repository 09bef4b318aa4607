/*
 * Models an ebXML Reference made of an id, a link and an optional description. It is filled either
 * through the constructor or by SAX callbacks that capture a Description element, and toXML writes
 * it out as an eb:Reference fragment.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Reference implements Element {
    static final long serialVersionUID = -4857119819465060956L;
   
    private static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");

    String id;
    String href;
    private String type = "simple";
    private String desc;

    /**
     * Creates an empty reference.
     */
    public Reference() {
    }

    public Reference(String id, String href, String desc) {
        this.id = id;
        this.href = href;
        this.desc = desc;
    }

    /**
     * Returns null, so no child element gets its own handler; nested text arrives only through
     * endElement.
     */
    public Object startElement(String uri, String name, Attributes attrs) throws SAXException {
        return null;
    }

    public void endElement(String uri, String name, String value) throws SAXException {
        // Only Description text is kept, and a repeated Description overwrites the earlier one.
        if (name.equals("Description")) {
            this.desc = value;
        }
    }

    /**
     * The id is written unescaped, while href and desc are escaped. The type attribute is always
     * the literal "simple". With no description the element self-closes; otherwise a Description
     * child is nested inside it.
     */
    public final String toXML() {
        StringBuffer buf = new StringBuffer(512);

        buf = buf.append("      <eb:Reference \n").
                append("         eb:id=\"").append(id).append("\" \n").
                append("         xlink:href=\"").append(escape(href)).append("\" \n").
                append("         xlink:type=\"simple\"");
        
        if(desc != null){
        	buf = buf.append(">\n").append("        <eb:Description>").append(escape(desc)).append("</eb:Description>\n");
        	buf = buf.append("      </eb:Reference>\n");
        }
        else
        	buf = buf.append("/>\n");

        return buf.toString();
    }

    /**
     * Replaces the five XML special characters with entities, so a&b becomes a&amp;b. Null is
     * passed through unchanged.
     */
    private static String escape(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
