/*
 * Lists the operation names a service exposes, taken from the WSDL binding that its configuration
 * points to. getServiceOperationNames reads the service's binding type and takes the WSDL
 * definitions from the caller, or loads them through getWsdlDefinitions when none are passed. It
 * then finds a WSDL binding either through a named port or directly by binding name, and collects
 * the local part of each binding operation's name. A missing binding, WSDL, port or WSDL binding
 * gives the shared empty NO_OPERATIONS set.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;

public class ServiceOperationHelper {
    /**
     * The same instance is returned on each path below that finds no operations.
     */
    public static final Set<String> NO_OPERATIONS = new HashSet<String>();

    /**
     * cachedWsdlDefs lets a caller reuse definitions it has already parsed; null causes a fresh
     * load. Names are collected into a set, so operations {ns1}getQuote and {ns2}getQuote give the
     * single entry "getQuote".
     */
    public static Set<String> getServiceOperationNames( final Ref serviceRef, ServiceDefinition serviceDef, final WsdlDefinitions cachedWsdlDefs)
        throws WsdlException
    {
        BindingType bindingType = serviceDef.getCoreEntry().getBinding();

        // a service without a binding has no operations
        if (bindingType == null) {
            return NO_OPERATIONS;
        }

        WsdlDefinitions wsdlDefs = cachedWsdlDefs;

        if (wsdlDefs == null) {
            wsdlDefs = getWsdlDefinitions( serviceRef, serviceDef );
            if (wsdlDefs == null) {
                return NO_OPERATIONS;
            }
        }

        Set<String> operationList = new HashSet<String>();
        // For SOAP, a configured port takes precedence over a binding name; both are matched by a
        // QName built from the configured namespace and local name.
        if (bindingType.getType().intValue() == ServiceTypeChoice.SOAP.intValue()) {
            SoapBindingType soapBindingType = (SoapBindingType) bindingType;

            WsdlBinding wsdlBinding = null;
            if (soapBindingType.isSetPort()) {
                String portName = soapBindingType.getPort().getName();
                String namespace = soapBindingType.getPort().getNamespace();
                QName qname = new QName(namespace, portName);
                // An unknown port gives an empty result rather than an exception.
                WsdlPort wsdlport = (WsdlPort) wsdlDefs.getPorts().get(qname);
                if (wsdlport == null) {
                    return NO_OPERATIONS;
                }
                wsdlBinding = wsdlport.getBinding();
            } else {
                String bindingName = soapBindingType.getBinding().getName();
                String namespace = soapBindingType.getBinding().getNamespace();
                QName qname = new QName(namespace, bindingName);
                wsdlBinding = (WsdlBinding) wsdlDefs.getBindings().get(qname);
                if (wsdlBinding == null) {
                    return NO_OPERATIONS;
                }
            }

            // Only the local part of each operation name is kept, so namespaces are dropped.
            WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(wsdlBinding);
            for (WsdlBindingOperation wsdlBindingOperation : operations) {
                QName operationName = wsdlBindingOperation.getName();
                operationList.add(operationName.getLocalPart());
            }
        }

        // The XML binding is handled the same way as SOAP. A binding type that is neither SOAP nor
        // XML matches neither branch and returns the new empty set.
        if (bindingType.getType().intValue() == ServiceTypeChoice.XML.intValue()) {
            XmlBindingType xmlBindingType = (XmlBindingType) bindingType;
            WsdlBinding wsdlBinding = null;
            if (xmlBindingType.isSetPort()) {
                String portName = xmlBindingType.getPort().getName();
                String namespace = xmlBindingType.getPort().getNamespace();
                QName qname = new QName(namespace, portName);
                WsdlPort wsdlport = (WsdlPort) wsdlDefs.getPorts().get(qname);
                if (wsdlport == null) return NO_OPERATIONS;
                wsdlBinding = wsdlport.getBinding();
            } else {
                String bindingName = xmlBindingType.getBinding().getName();
                String namespace = xmlBindingType.getBinding().getNamespace();
                QName qname = new QName(namespace, bindingName);
                wsdlBinding = (WsdlBinding) wsdlDefs.getBindings().get(qname);
                if (wsdlBinding == null) return NO_OPERATIONS;
            }

            WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(wsdlBinding);
            for (WsdlBindingOperation wsdlBindingOperation : operations) {
                QName operationName = wsdlBindingOperation.getName();
                operationList.add(operationName.getLocalPart());
            }
        }

        return operationList;
    }

    /**
     * Delegates the WSDL loading; a null result is checked by getServiceOperationNames.
     */
    public static WsdlDefinitions getWsdlDefinitions(Ref serviceRef, ServiceDefinition serviceDef) throws WsdlException {
        return WsdlDefinitionHelper.getWsdlDefinitions(serviceRef, serviceDef);
    }
}
