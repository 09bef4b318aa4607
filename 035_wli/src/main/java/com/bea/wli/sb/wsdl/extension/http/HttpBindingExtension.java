/*
 * Models the HTTP binding element of a WSDL binding and holds its verb attribute. attach creates
 * an instance and registers it on a binding builder. parse fills the verb from a DOM element, and
 * write emits a binding element in the HTTP binding namespace with that verb. parse or setVerb
 * must therefore run before write for the attribute to carry a value.
 */
package com.bea.wli.sb.wsdl.extension.http;

import org.w3c.dom.Element;

import weblogic.wsee.util.ToStringWriter;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlReader;
import weblogic.wsee.wsdl.WsdlWriter;
import weblogic.wsee.wsdl.builder.WsdlBindingBuilder;
import weblogic.wsee.wsdl.http.HttpBinding;

@SuppressWarnings( {"UnusedDeclaration"})
public class HttpBindingExtension extends HttpBinding implements WsdlExtension {
    private String verb;
    public String getVerb() {
        return verb;
    }

    public void setVerb( String verbArg ) {
        this.verb = verbArg;
    }
    // Casts to WsdlBindingBuilder, so the argument must be a builder. The binding is marked with
    // the HTTP binding type and the http transport before the new extension, whose verb is still
    // null, is registered.
    public static HttpBindingExtension attach( WsdlBinding wsdlBindingArg )
        throws WsdlException
    {
        WsdlBindingBuilder binding = (WsdlBindingBuilder) wsdlBindingArg;
        HttpBindingExtension bx = new HttpBindingExtension();
        binding.setBindingType( "HTTP-binding" );
        binding.setTransportProtocol( "http" );
        binding.putExtension( bx );
        return bx;
    }

    public void parse( Element eHttpBinding )
        throws WsdlException
    {
        // The verb is read through getMustAttribute, which declares WsdlException, so it is
        // treated as a required attribute, unlike the optional location on operations.
        verb = WsdlReader.getMustAttribute( eHttpBinding, null, "verb" );
    }

    public void write( Element eWsdl, WsdlWriter ww ) {
        Element eHttpBinding = ww.addChild( eWsdl, "binding", "http://schemas.xmlsoap.org/wsdl/http/" ); //NON-NLS: top-level element
        ww.setAttribute( eHttpBinding, "verb", null, verb ); //NON-NLS: mandatory
    }

    public void toString( ToStringWriter buffer ) {
        buffer.start( this );
        buffer.writeField( "verb", verb );
        buffer.end();
    }
}
