/*
 * Holds an ebXML Manifest, meaning its id, its version and the Reference entries it lists, which
 * are filled through addRef or while a SAX-driven parser feeds it elements, and are written back
 * out by toXML. The version string, 1.0 or 2.0, picks the namespace used to read Reference ids and
 * the namespace and schema location of the emitted eb:Manifest tag.
 */
package com.bea.b2b.protocol.ebxml.trp;

import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Manifest implements Element
{
    static final long serialVersionUID = 5650321665586870786L;

    public static final String PREFIX = "manifest-";

    public String id;

    private String  version;

    /**
     * Reference objects in insertion order; toXML writes them in this same order.
     */
    private LinkedList refs;

    public Manifest(String ver)
    {
        version = ver;
        refs = new LinkedList();
    }

    public void setId(String id)
        { this.id = id; }

    public void addRef(Reference ref)
        { refs.add(ref); }

    /**
     * For a Reference element, builds a Reference, stores it in refs and returns it so the nested
     * content of that element goes to the Reference; every other element name returns null.
     * version must be non-null because equalsIgnoreCase is called on it.
     */
    public Object startElement(String uri, String name, Attributes attrs) throws SAXException
    {
        if (name.equals("Reference"))
        {
		    Reference ref = new Reference();
            
            String v = null;
            if (this.version.equalsIgnoreCase("1.0"))
                v = attrs.getValue(EBXMLTRPConst.EBXML_URI, "id");
            else if (this.version.equalsIgnoreCase("2.0"))
                v = attrs.getValue(EBXMLTRPConst.EBXML20_URI, "id");
                
            // An absent or empty id attribute leaves ref.id unassigned; href below follows the
            // same rule.
            if (v != null && !v.equals(""))
            {
            	ref.id = v;
            }
            
            // The href is always read from the XLink namespace, whatever the manifest version.
            v = attrs.getValue(EBXMLTRPConst.XLINK, "href");
            if (v != null && !v.equals(""))
                {ref.href = v;}

            refs.add(ref);
            return ref;
        }
         
        return null;
    }

    public void endElement(String uri, String name, String value) throws SAXException
    { /* nothing to do */ }

    /**
     * Writes the opening tag carrying eb:id and eb:version, then each reference's own XML, then
     * the closing tag; a null id is appended as the text null.
     */
    public String toXML()
    {
    	StringBuffer buf = new StringBuffer(4096);
    	if (this.version.equalsIgnoreCase("1.0"))
    		buf = buf.append("    <eb:Manifest xmlns:eb=\"http://www.ebxml.org/namespaces/messageHeader\"\n")
    			.append("      xsi:schemaLocation=\"http://www.ebxml.org/namespaceHeader \n") 
    			.append("      http://ebxml.org/project_teams/transport/messageHeaderv0_99.xsd\"\n")  	
    			.append("      SOAP-ENV:mustUnderstand=\"1\"")
    			.append(" eb:id=\"").append(this.id).append("\"")
    			.append(" eb:version=\"").append(this.version).append("\">\n" );
    	else if (this.version.equalsIgnoreCase("2.0"))
    		buf = buf.append("    <eb:Manifest xmlns:eb=\"http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd\"\n")
    			.append("      xsi:schemaLocation=\"http://www.ebxml.org/namespaceHeader\n") 
    			.append("      http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd\"\n")  	
    			.append("      SOAP-ENV:mustUnderstand=\"1\"")
    			.append(" eb:id=\"").append(this.id).append("\"")
    			.append(" eb:version=\"").append(this.version).append("\">\n" );

    	for (int i = 0; i < refs.size(); i++)
    		buf = buf.append (
    				((Reference) refs.get(i)).toXML());    				
        buf = buf.append("    </eb:Manifest>\n");
		    	
    	return buf.toString();  
   	
    }
}
