/*
 * Models the HTTP operation element nested in an HTTP binding and carries an optional location
 * attribute. attach creates an empty instance and registers it on a binding operation. parse reads
 * location from a DOM element, and write adds an operation child under the given binding element.
 * When location is null, write omits the attribute, so an element parsed without a location is
 * written back without one.
 */
package com.bea.wli.sb.wsdl.extension.http;

import org.w3c.dom.Element;

import weblogic.wsee.util.ToStringWriter;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlReader;
import weblogic.wsee.wsdl.WsdlWriter;
import weblogic.wsee.wsdl.http.HttpBindingOperation;

@SuppressWarnings( {"UnusedDeclaration"})
public class HttpBindingOperationExtension extends HttpBindingOperation
    implements WsdlExtension
{
    private String _location;

    public HttpBindingOperationExtension() {
    }

    public String getLocation() {
        return _location;
    }

    public void setLocation( String locationArg ) {
        _location = locationArg;
    }

    public static HttpBindingOperationExtension attach( WsdlBindingOperation bindingOper ) {
        HttpBindingOperationExtension bx = new HttpBindingOperationExtension();
        bindingOper.putExtension( bx );
        return bx;
    }

    public void parse( Element eOp ) {
        // Read with getAttribute rather than getMustAttribute, so a missing location is not
        // reported here; write tolerates the null.
        _location = WsdlReader.getAttribute( eOp, null, "location" ); //NON-NLS: attribute name
    }

    public void write( Element eHttpBinding, WsdlWriter ww ) {
        Element eOp = ww.addChild( eHttpBinding, "operation", "http://schemas.xmlsoap.org/wsdl/http/" ); //NON-NLS: top-level element name and namespace
        // Skipping the attribute on null keeps write from emitting an empty or null location.
        if ( _location != null ) ww.setAttribute( eOp, "location", null, _location ); //NON-NLS: required attribute name
    }

    public String toString() {
        ToStringWriter buffer = new ToStringWriter();
        toString( buffer );
        return buffer.toString();
    }

    public void toString( ToStringWriter buffer ) {
        buffer.start( this );
        buffer.writeField( "location", _location ); //NON-NLS: attribute name
        buffer.end();
    }
}
