/*
 * Models the binding element in the namespace returned by getNS. Its transport attribute holds a
 * transport URI, which the class turns into a short protocol name. getTransportProtocol first
 * looks the whole URI up in a static table of hand-added mappings. Otherwise it takes the last
 * path segment after a fixed transport prefix. SBAddress uses that name for its port's transport,
 * and updateParent copies the binding type and protocol onto the binding builder and registers the
 * instance once.
 */
package com.bea.wli.sb.wsdl.extension.sb;

import com.bea.wli.sb.wsdl.extension.OSBWsdlBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

import weblogic.wsee.util.ToStringWriter;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlReader;
import weblogic.wsee.wsdl.WsdlWriter;
import weblogic.wsee.wsdl.builder.WsdlBindingBuilder;

@SuppressWarnings( {"UnusedDeclaration"})
public class SBBinding implements WsdlExtension, OSBWsdlBinding {
    public static final String KEY = "BEA";

    public static String getNS() {
        return "http://www.bea.com/binding/2007/05/xml";
    }

    public String getKey() {
        return KEY;
    }

    // Keyed by the complete transport URI and valued by protocol name, this table is shared by all
    // instances and consulted before the prefix rule. An entry here therefore wins even for a URI
    // that lacks the transport prefix.
    protected static final Map<String, String> knownProtocols = new HashMap<String, String>();
    static {
        knownProtocols.put("http://www.priravio.org/2002/04/soap/jms/", "jms");
        // Add more "manual" mappings here
    }


    private String transport;

    public String getTransportProtocol() {
        // When transport was never set, this lookup uses a null key, which HashMap allows.
        String tr = knownProtocols.get(transport);
        if (tr == null)   {
            tr = getProtcolFromURI(transport);
        }
        return tr;
    }

    /**
     * Get the protocol name of from protocol URI
     * @param trProtURL The URI of the protocol (transport)
     * @return The protocol name. Will return unknown if it cannot be derived
     */
    public static String getProtcolFromURI(String trProtURL) {
        // For example, the prefix followed by "a/b/file" yields tokens "a", "b", "file" and
        // returns "file". A trailing slash adds no empty token. A URI without the prefix, or the
        // prefix alone, leaves tr null or empty and returns "unknown".
        String tr = null;
        if (trProtURL.startsWith("http://www.bea.com/transport/2007/05/")) {
            String trAfterCommon  = trProtURL.substring("http://www.bea.com/transport/2007/05/".length());
            StringTokenizer st = new StringTokenizer(trAfterCommon, "/", false);
            String lastTo = "";
            while (st.hasMoreTokens()) {
                lastTo = st.nextToken();
            }
            tr = lastTo;

        }
        if ( tr == null || tr.trim().length() == 0) {
            tr = "unknown";
        }
        return tr;
    }

    public static SBBinding narrow( WsdlBinding wsdlBindingArg ) {
        return (SBBinding) wsdlBindingArg.getExtension( KEY );
    }

    public void updateParent( WsdlBinding wsdlBindingArg ) {
        WsdlBindingBuilder binding = (WsdlBindingBuilder) wsdlBindingArg;
        // The binding type is the key string itself. The protocol is recomputed from the current
        // transport on each call, so a later setTransport takes effect on the next updateParent.
        binding.setBindingType( getKey() );
        binding.setTransportProtocol( getTransportProtocol() );
        // Registers only when nothing is stored under this key, so repeated updateParent calls do
        // not register it again.
        if (binding.getExtension(getKey()) == null)  {
            binding.putExtension( this );
        }
    }

    public void parse( Element e )
        throws WsdlException
    {
        // transport is required; getTransportProtocol and write depend on it being set here or
        // through setTransport.
        transport = WsdlReader.getMustAttribute( e, null, "transport" ); //NON-NLS: attribute name
    }

    public void write( Element eWsdl, WsdlWriter ww ) {
        Element e = ww.addChild( eWsdl, "binding", getNS() ); //NON-NLS: top-level element
        ww.setAttribute( e, "transport", null, transport ); //NON-NLS: mandatory
    }

    public String toString() {
        ToStringWriter buffer = new ToStringWriter();
        toString( buffer );
        return buffer.toString();
    }

    public void toString( ToStringWriter buffer ) {
        buffer.start( this );
        buffer.writeField( "transport", transport );
        buffer.end();
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getTransport() {
        return transport;
    }

}
