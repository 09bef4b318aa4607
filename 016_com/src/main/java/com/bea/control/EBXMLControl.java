/*
 * Declares an ebXML control whose dynamic properties are set and read as an XML document. A nested
 * callback receives acknowledgement or error SOAP envelopes.
 */
package com.bea.control;

import com.bea.wli.control.dynamicProperties.EBXMLControlPropertiesDocument;

import org.xmlsoap.schemas.soap.envelope.EnvelopeDocument;

public interface EBXMLControl extends Control {

    public void setProperties(EBXMLControlPropertiesDocument xmlProps);
    public EBXMLControlPropertiesDocument getProperties();


    /** Callback interface for this control type. */
    public interface Callback {

        public void onAck(EnvelopeDocument envelopeDocument);
        public void onError(EnvelopeDocument envelopeDocument);
    }

}
