package com.bea.wli.sb.wsdl.extension;

import com.bea.wli.sb.wsdl.SBCustomBindingHelper;
import com.bea.wli.sb.wsdl.extension.sb.SBAddress;
import com.bea.wli.sb.wsdl.extension.sb.SBBinding;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import weblogic.wsee.wsdl.UnknownExtension;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.builder.WsdlBindingBuilder;
import weblogic.wsee.wsdl.builder.WsdlPortBuilder;
import weblogic.wsee.wsdl.soap11.SoapBinding;

/**
 * This is a helper class that provides helper methods used during the processing of
 * wsdl and in particular in the processing to replace unknown wsdl extensions
 * with sb specific extensions.
 *
 * (A) replaceUnknownWsdlExtensions replaces the unknown extensions in the sb namespace for
 *         -  bindings
 *         -  ports
 * (B) There are two methods to set the transport protocol of the bindings -
 *
 *      (a) fixSoapExtensions - fixes only the bindings
 *      (b) fixExtensions - fixes the bindings and also the ports
 */
public class SBExtensionHelper {

    /**
     * Only static helpers; never instantiated.
     */
    private SBExtensionHelper() {}

    /**
     * Fixes the WSDL by inspecting the extensions (and not just the unknown extensions) belonging to
     * binding and port objects.
     *
     * binding part - find out the transport URI for each binding and map it to the
     *                simple string based transport protocol of the binding.
     *             -  unknown extensions in the sb namespace are added as SBBinding objects.
     *
     * port part   -  replace all unknown extensions whose namespace matches the
     *                sb namespace with SBAddress objects.
     *             -  set the transport of each port from its binding.
     */
    public static WsdlDefinitions fixExtensions(WsdlDefinitions wsdl) throws WsdlException {
        //handle bindings
        for (WsdlBinding b : wsdl.getBindings().values()) {
            // Every binding must also be a WsdlBindingBuilder, or this cast throws
            // ClassCastException. The same holds for ports below.
            WsdlBindingBuilder bindingBuilder = (WsdlBindingBuilder) b;

            // Each extension that maps to a scheme overwrites the transport protocol, so when
            // several map, the last in key order wins.
            for (String key : new ArrayList<String>(b.getExtensions().keySet())) {
                WsdlExtension ext = b.getExtension(key);

                if (ext instanceof SoapBinding) {
                    //for soap type binding
                    fixSoapBinding(bindingBuilder, (SoapBinding) ext);
                } else if (ext instanceof SBBinding) {
                    //for sb specific type binding
                    fixSBBinding(bindingBuilder, (SBBinding) ext);
                } else if (ext instanceof UnknownExtension) {
                    //fix unknown extensions
                    fixUnknownBinding(bindingBuilder, (UnknownExtension) ext);
                }
            }
        }

        // Ports are handled after all bindings, so fixPortTransport copies the binding protocol as
        // already fixed above.
        for (WsdlService s : wsdl.getServices().values()) {
            for (WsdlPort p : s.getPorts().values()) {
                WsdlPortBuilder portbuilder = (WsdlPortBuilder) p;
                replaceUnknownPort(p);
                fixPortTransport(portbuilder);
            }
        }

        return wsdl;
    }

    /**
     * This is different from the above in the sense that only the bindings are fixed;
     * the ports are left untouched.
     *
     * binding part - find out the transport URI for each binding and map it to the
     *                simple string based transport protocol of the binding.
     *             -  unknown extensions in the sb namespace are added as SBBinding objects.
     */
    public static WsdlDefinitions fixSoapExtensions(WsdlDefinitions wsdl) throws WsdlException {
        //handle bindings
        for (WsdlBinding b : wsdl.getBindings().values()) {
            WsdlBindingBuilder bindingBuilder = (WsdlBindingBuilder) b;

            for (String key : new ArrayList<String>(b.getExtensions().keySet())) {
                WsdlExtension ext = b.getExtension(key);

                if (ext instanceof SoapBinding) {
                    //for soap type binding
                    fixSoapBinding(bindingBuilder, (SoapBinding) ext);
                } else if (ext instanceof SBBinding) {
                    //for sb specific type binding
                    fixSBBinding(bindingBuilder, (SBBinding) ext);
                } else if (ext instanceof UnknownExtension) {
                    //fix unknown extensions
                    fixUnknownBinding(bindingBuilder, (UnknownExtension) ext);
                }
            }
        }

        return wsdl;
    }


    // mutator methods for OSB specific extensions
    /**
     * This function fixes the wsdl:binding entry with the transport protocol mapped
     * from the transport URI of the soap binding.
     */
    private static boolean fixSoapBinding(WsdlBindingBuilder b, SoapBinding ext) {
        // Returns true only when the transport URI maps to a scheme. Otherwise the binding
        // protocol is left unchanged. Callers ignore the result.
        String trURI = ext.getTransport();

        String scheme = SBCustomBindingHelper.getTransportFromURI(trURI);
        //if there is a uri value
        if (scheme != null) {
          b.setTransportProtocol(scheme);
          return true;
        }
        return false;
    }


    /**
     * This function fixes the wsdl:binding entry with transport as the value
     * @param b
     * @param ext
     */
    private static boolean fixSBBinding(WsdlBindingBuilder b, SBBinding ext) {
        // Same mapping as fixSoapBinding, but the URI comes from an existing SBBinding extension.
        String trURI = ext.getTransport();
        String scheme = SBCustomBindingHelper.getTransportFromURI(trURI);
        //if there is a uri value
        if (scheme != null) {
          b.setTransportProtocol(scheme);
          return true;
        }
        return false;
    }

    /**
     * This function fixes by doing all of the following -
     * (a) Convert unknown extension to SBBinding OSB extension
     * (b) adds up the SBBinding to WsdlBindingBuilder for case (a)
     * (c) finds the uri and sets the transport to this value
     * @param b
     * @param ext
     * @throws WsdlException
     */
    private static boolean fixUnknownBinding(WsdlBindingBuilder b, UnknownExtension ext) throws WsdlException {
        // Only elements in the sb namespace are converted. Other unknown extensions are ignored.
        // The unknown extension itself stays in place; the new SBBinding is added beside it.
        SBBinding binding = null;
        Element ele = ext.getExtensionElement();

        // if there is OSB specific element in Unknown ext, then use that to add up the Extension
        if (ele.getNamespaceURI().equals(SBBinding.getNS())) {
            binding = createBindingEntryWithBEABinding(ele);
            binding.updateParent(b);
            b.putExtension(binding);
        }

        //1.now we have added the sb binding, now use it to find the scheme uri, and finally convert into scheme
        if (binding != null) {
            String trURI = binding.getTransport();
            String scheme = SBCustomBindingHelper.getTransportFromURI(trURI);
            //if there is a uri value
            if (scheme != null) {
              b.setTransportProtocol(scheme);
              return true;
            }
        }
        return false;
    }

    /**
     * This function creates a SBBinding object out of xml element using its
     * "transport" attribute.
     * @param ele
     */
    private static SBBinding createBindingEntryWithBEABinding(Element ele) {
        SBBinding sbextn = new SBBinding();
        // DOM getAttribute returns an empty string, never null, when the attribute is absent.
        sbextn.setTransport(ele.getAttribute("transport"));
        return sbextn;
    }

    /**
     * Replaces all unknown extensions in the sb namespace belonging to the WsdlPort object
     * with SBAddress objects
     * @param p
     */
    private static boolean replaceUnknownPort(WsdlPort p) {
        // Keys and replacements are collected first and applied after the loop, so the extension
        // map is not changed while its key set is being iterated.
        List<String> keysToRemove = new ArrayList<String>();
        List<SBAddress> extnToAdd = new ArrayList<SBAddress>();
        boolean ret = false;

        for (String key : p.getExtensions().keySet()) {
            WsdlExtension ext = p.getExtension(key);
            //if its an unknown extension in the sb namespace, then replace it with SBAddress
            if (ext instanceof UnknownExtension) {
                SBAddress sbextn = null;
                UnknownExtension uext = (UnknownExtension) ext;
                Element ele = uext.getExtensionElement();
                if (ele.getNamespaceURI().equals(SBBinding.getNS())) {
                    sbextn = createAddressEntryWithBEABinding(ele);
                    keysToRemove.add(key);
                    extnToAdd.add(sbextn);
                    ret |= true;
                }
            }
        }

        //remove the unknown extension object from port
        for (String keyToRemove : keysToRemove) {
            // The unknown entry is removed before the SBAddress is added, so the port keeps a
            // single extension for that element.
            p.getExtensions().remove(keyToRemove);
        }

        //replace the lost entry with sb address object
        for (SBAddress sbextn : extnToAdd) {
            p.putExtension(sbextn);
            sbextn.updateParent(p);
        }
        return ret;
    }

    /**
     * This function creates a beabind special address object
     * @param ele
     */
    private static SBAddress createAddressEntryWithBEABinding(Element ele) {
        // Only the "location" attribute is carried over into the address.
        return new SBAddress(ele.getAttribute("location"));
    }

    /**
     * This function removes all unknown extensions if any present in the definitions
     * and replaces them with known extensions if they match the sb namespace
     * @param wsdl
     * @throws WsdlException
     */
    public static WsdlDefinitions replaceUnknownWsdlExtensions(WsdlDefinitions wsdl) throws WsdlException {
        //handle bindings
        for (WsdlBinding b : wsdl.getBindings().values()) {
            replaceUnknownBinding(b);
        }

        for (WsdlService s : wsdl.getServices().values()) {
            for (WsdlPort p : s.getPorts().values()) {
                replaceUnknownPort(p);
            }
        }

        return wsdl;
    }

    /**
     * This function replaces all unknown type extensions of binding object in the
     * sb namespace with SBBinding objects
     * @param b
     * @throws WsdlException
     */
    private static boolean replaceUnknownBinding(WsdlBinding b) throws WsdlException {
        // Same collect-then-apply order as replaceUnknownPort, for the same reason.
        List<String> keysToRemove = new ArrayList<String>();
        List<SBBinding> extnToAdd = new ArrayList<SBBinding>();
        boolean ret = false;

        for (String key : b.getExtensions().keySet()) {
            WsdlExtension ext = b.getExtension(key);

            if (ext instanceof UnknownExtension) {
                SBBinding sbextn = null;
                UnknownExtension uext = (UnknownExtension) ext;
                //1. check the ns uri
                Element ele = uext.getExtensionElement();
                if (ele.getNamespaceURI().equals(SBBinding.getNS())) {
                    sbextn = createBindingEntryWithBEABinding(ele);

                    //2. mark the value for replacement
                    keysToRemove.add(key);
                    extnToAdd.add(sbextn);
                    ret |= true;
                }
            }
        }

        //remove the unknown extension object
        for (String keyToRemove : keysToRemove) {
            b.getExtensions().remove(keyToRemove);
        }

        //replace the lost entry with sb binding object
        for (SBBinding sbextn : extnToAdd) {
            b.putExtension(sbextn);
            sbextn.updateParent(b);
        }
        return ret;
    }

    /**
     * Fixes the transport information of port - this task is done by finding
     * the binding, and pulling out the transport value
     * @param p WsdlPortBuilder object
     */
    private static boolean fixPortTransport(WsdlPortBuilder p)
    {
        // Copies whatever protocol the binding holds, which may be null if none of its extensions
        // mapped to a scheme.
        WsdlBinding b = p.getBinding();

        if (b != null)
        {
            p.setTransport(b.getTransportProtocol());
            return true;
        }
        return false;
    }
}
