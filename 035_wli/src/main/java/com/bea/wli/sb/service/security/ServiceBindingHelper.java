/*
 * Translates a configured binding type into the matching runtime ServiceBinding. It carries over
 * the transport-typed flag, the SOAP 1.2 flag and, for WSDL-based bindings, the WSDL reference,
 * binding name and port name.
 */
package com.bea.wli.sb.service.security;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.binding.AnySoapServiceBinding;
import com.bea.wli.sb.security.service.binding.MixedServiceBinding;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.service.binding.SoapServiceBinding;
import com.bea.wli.sb.security.service.binding.XMLServiceBinding;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.QualifiedNameType;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;

import javax.xml.namespace.QName;

public class ServiceBindingHelper {

    /**
     * The first matching instanceof branch wins: mixed, then any-SOAP, then WSDL-based, where XML
     * is tried before SOAP. A type that matches none, including a WSDL-based type that is neither
     * XML nor SOAP, returns null; a null bindingType fails with a NullPointerException at the
     * first call.
     */
    public static ServiceBinding toServiceBinding(BindingType bindingType) {
        ServiceBinding o = null;
        boolean isTransportTyped = false;
        // Optional flags default to false when their element is unset, both here and for isSoap12
        // below.
        if (bindingType.isSetTransportTyped()) {
            isTransportTyped = bindingType.getTransportTyped();
        }

        if (bindingType instanceof MixedBindingType) {
            // A Mixed Binding
            o = new MixedServiceBinding(isTransportTyped);
        }
        else if (bindingType instanceof AnySoapBindingType) {
            // An Any Soap
            boolean isSoap12 = false;
            if (((AnySoapBindingType)bindingType).isSetIsSoap12()) {
                isSoap12 = ((AnySoapBindingType)bindingType).getIsSoap12();
            }
            o = new AnySoapServiceBinding(isTransportTyped, isSoap12);
        } else if (bindingType instanceof WebServiceBindingType) {
            WebServiceBindingType wsbt = (WebServiceBindingType)bindingType;
            // Binding and port names stay null when unset. The WSDL reference is made with type
            // "WSDL" from the names parsed out of the stored ref string, and stays null when no
            // WSDL is set.
            QualifiedNameType binding = wsbt.isSetBinding() ? wsbt.getBinding() : null;
            QName b = (binding != null) ? toQName(wsbt.getBinding()) : null;
            QualifiedNameType port = wsbt.isSetPort() ? wsbt.getPort() : null;
            QName p = (port != null) ? toQName(wsbt.getPort()) : null;
            Ref wsdlRef = wsbt.isSetWsdl() ? Ref.makeRef("WSDL", Ref.getNames(wsbt.getWsdl().getRef())) : null;

            if (bindingType instanceof XmlBindingType) {
                // XML
                o = new XMLServiceBinding(isTransportTyped, wsdlRef, b, p);
            } else if (bindingType instanceof SoapBindingType) {
                // SOAP
                boolean isSoap12 = false;
                if (((SoapBindingType)bindingType).isSetIsSoap12()) {
                    isSoap12 = ((SoapBindingType)bindingType).getIsSoap12();
                }

                o = new SoapServiceBinding(isTransportTyped, wsdlRef, b, p, isSoap12);
            }
        }
        return o;
    }

    /**
     * Uses the namespace and local name as given. Under the QName constructor, a null namespace
     * becomes the empty namespace and a null local name throws IllegalArgumentException.
     */
    private static QName toQName(QualifiedNameType qualName) {
        return new QName(qualName.getNamespace(), qualName.getName());
    }
}
