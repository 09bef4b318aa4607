/*
 * Models the address element of a WSDL port and decides which transport name the parent port
 * advertises. parse and updateParent both take that name from the port binding's SBBinding
 * extension when it has one, and otherwise from the binding itself. parse can additionally fall
 * back to the location's URI scheme and then to "unknown". attach creates an empty instance with a
 * placeholder transport until parse or updateParent replaces it. write emits the location,
 * preferring the writer's endpoint URL.
 */
package com.bea.wli.sb.wsdl.extension.sb;

import org.w3c.dom.Element;

import weblogic.wsee.util.ToStringWriter;
import weblogic.wsee.util.Verbose;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlReader;
import weblogic.wsee.wsdl.WsdlWriter;
import weblogic.wsee.wsdl.builder.WsdlPortBuilder;

public final class SBAddress implements WsdlExtension {
    /**
     * Evaluated once when the class loads; when true, parse logs each location together with the
     * transport it derived.
     */
    private static final boolean verbose = Verbose.isVerbose(SBAddress.class);

    public static final String KEY = "BEA-address";
    private String location;

    public SBAddress(String locationArg) {
        location = locationArg;
    }

    /**
     * Package-private and used by attach, which leaves location null until parse or setLocation
     * sets it.
     */
    SBAddress() {
    }

    public String getNS() {
        return "http://www.bea.com/binding/2007/05/xml";
    }

    public String getKey() {
        return KEY;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String locationArg) {
        this.location = locationArg;
    }

    public static SBAddress narrow(WsdlPort wsdlPort) {
        return (SBAddress) wsdlPort.getExtension(KEY);
    }

    /**
     * Requires a WsdlPortBuilder. When the port has no binding, the transport is left as it was.
     */
    public void updateParent(WsdlPort wsdlPortArg) {
        WsdlPortBuilder port = (WsdlPortBuilder) wsdlPortArg;
        String transportProtocol = null;
        WsdlBinding wsdlBinding = port.getBinding();
        if (wsdlBinding != null) {

            SBBinding sbBx = (SBBinding) wsdlBinding.getExtension(SBBinding.KEY);
            if (sbBx != null) {
                transportProtocol = sbBx.getTransportProtocol();
                port.setTransport(transportProtocol);
            } else {
                port.setTransport(wsdlBinding.getTransportProtocol());
            }
        }
        // Registers this instance only when nothing is stored under its key yet, so an address
        // extension already on the port is kept.
        if (port.getExtension(getKey()) == null) {
            port.putExtension(this);
        }

    }

    public void parse(Element e, WsdlPort parent)
            throws WsdlException {

        WsdlPortBuilder wsdlObj = (WsdlPortBuilder) parent;

        // location is required here, and its first colon is located now for the scheme fallback
        // below.
        location = WsdlReader.getMustAttribute(e, null, "location"); //NON-NLS: attribute name

        int colonPos = location.indexOf(":");
        String transport = null;
        WsdlBinding binding = wsdlObj.getBinding();
        if (binding != null) {
            SBBinding sbBx = (SBBinding) binding.getExtension(SBBinding.KEY);
            if (sbBx != null) {
                transport = sbBx.getTransportProtocol();
            } else {
                // Derive transport from URI (if available)
                String trURI = binding.getTransportURI();
                // getProtcolFromURI substitutes "unknown" for a blank result, so the scheme
                // fallback below mainly serves ports whose getBinding returns null.
                transport = SBBinding.getProtcolFromURI(trURI);
            }
        }
        if (transport == null || transport.trim().equals("")) {
            // Fall back to the scheme of the endpoint location
            if (colonPos != -1) {
                transport = location.substring(0, colonPos);
            } else {
                transport = "unknown";
            }
        }
        wsdlObj.setTransport(transport);
        if (verbose) {
            Verbose.log("Endpoint location :" + location + "; Derived transport :" + transport);
        }
    }

    public void write(Element eWsdl, WsdlWriter ww) {
        Element elem = ww.addChild(eWsdl, "address", getNS()); //NON-NLS: top-level element name and namespace

		// The writer may map the stored location to another endpoint URL; when it returns null,
		// the stored location is written unchanged.
		String endpointURL = ww.getEndpointURL( location);

        if (endpointURL != null)
		    ww.setAttribute(elem, "location", null, endpointURL); //NON-NLS: required attribute name
        else
		    ww.setAttribute(elem, "location", null, location); //NON-NLS: required attribute name
    }

    public String toString() {
        ToStringWriter buffer = new ToStringWriter();
        toString(buffer);
        return buffer.toString();
    }

    public void toString(ToStringWriter buffer) {
        buffer.start(this);
        buffer.writeField("location", location); //NON-NLS: field name
        buffer.end();
    }

    public static SBAddress attach(WsdlPort wsdlPort) {
        WsdlPortBuilder port = (WsdlPortBuilder) wsdlPort;
        SBAddress sbAddress = new SBAddress();
        port.putExtension(sbAddress);
        // Placeholder until parse or updateParent derives the real transport from the binding.
        port.setTransport("unknown");
        return sbAddress;
    }

}
