/*
 * Imports, exports and deletes a trading partner's web service bindings as described by one bulk
 * loader XML element. load finds or creates the named binding and then loads each transport child;
 * transports that need a second pass are kept, so loadPass2 must follow load to finish them.
 * unload writes the binding's start tag, its transports and its end tag to the writer, while
 * delete removes either the listed transports or the binding itself. A missing or "*" name makes
 * both act on every binding of the partner through unloadAll or deleteAll, which build one
 * instance per binding with its binding field preset. Failures are logged and rethrown as
 * BulkLoaderException.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.WebServiceBindingMBean;
import com.bea.wli.tpm.management.configuration.internal.WebServiceBindingImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class WebServiceBinding {

    private InputArguments inArgs;
    private RepositorySession session;
    private Element element;
    private TradingPartnerMBean tp;
    /**
     * Set by load, or preset by unloadAll and deleteAll; when non-null, unload and delete use its
     * name instead of the element's name attribute.
     */
    private WebServiceBindingMBean binding;
    /**
     * Becomes true during load once any transport child reports it needs a second pass.
     */
    boolean requiresLoadPass2 = false;
    /**
     * Transports from load still awaiting loadPass2, in document order.
     */
    private ArrayList transportPass2 = new ArrayList();

    WebServiceBinding(InputArguments inArgs, RepositorySession session, Element element,
            TradingPartnerMBean tp) {
        this.inArgs = inArgs;
        this.session = session;
        this.element = element;
        this.tp = tp;
    }


    /**
     * The binding must exist before the loop, because each Transport is created against it; child
     * elements other than transport are ignored.
     */
    void load() throws BulkLoaderException {
        binding = loadElement();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Element.ELEMENT_NODE) {
                Element e = (Element) n;
                String name = e.getNodeName();
                if (name.equals("transport")) {
                    Transport transport = new Transport(inArgs, session, e, binding);
                    transport.load();
                    if (transport.requiresLoadPass2) {
                        transportPass2.add(transport);
                        requiresLoadPass2 = true;
                    }
                }
            }
        }
    }

    /**
     * Works only on the transports that load collected, so calling it before load does nothing.
     */
    void loadPass2() throws BulkLoaderException {
        for (int ix = 0; ix < transportPass2.size(); ix++) {
            Transport transport = (Transport) transportPass2.get(ix);
            transport.loadPass2();
        }
    }

    
    /**
     * Reuses an existing binding of the same name, so importing the same file twice does not
     * duplicate it; otherwise a new binding is created and registered with the partner.
     */
    WebServiceBindingMBean loadElement() throws BulkLoaderException{

        WebServiceBindingMBean binding = null;
        String name = element.getAttribute("name");
        if (Debug.debug) {
            Debug.debug(85, "**************");
            Debug.debug(85,
                    "In WebServiceBinding::loadElement()");
            Debug.debug(85, "**************");
        }

        if (inArgs.isVerbose())
            System.out.println("    Web Service Binding " + name);
        
        if (Debug.debug)
            Debug.debug(89, "Importing Web Service Binding " + name);        

        try {
            binding = tp.retrieveWebServiceBinding(name);
        } catch (ManagementException e) {
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveWSBindingLoggable(name));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
        }

        if (binding == null) {
            try {
                binding = new WebServiceBindingImpl(tp, name);
                tp.addReferenceToWebServiceBinding(binding);
            } catch (Exception e) {
                String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateWSBindingLoggable(
                        name));
                BulkLoaderException ble = new BulkLoaderException(msg, e);
                throw ble;
            }
        }
        
        return binding;
    }    


    void unload(PrintWriter pw) throws BulkLoaderException {
        boolean exportAllWSBindings = false;
        boolean exportAllTransports = false;
        NodeList transportElements = null;
        if (Debug.debug)
            Debug.debug(85, "*** In WebServiceBinding::unload()");

        String name = null;
        // Three cases: a preset binding gives its own name, an element gives its name attribute,
        // and no element at all means every binding; for example name="*" or no name attribute
        // selects all.
        if (binding != null) {
            name = binding.getBindingName();
        } else if (element != null) {
            name = Util.getAttributeOrNull(element, "name");
            exportAllWSBindings = (name == null || name.equals("*"));
        } else {
            exportAllWSBindings = true;
        }
        try {
            if (exportAllWSBindings) {
                unloadAll(pw);
                return;
            } else if (binding == null) {
                binding = tp.retrieveWebServiceBinding(name);
                if (binding == null) {
                    return;
                }
            }

            if (inArgs.isVerbose() && name != null && ! name.equals("*"))
                System.out.println("    Web Service Binding " + name);

            // The start tag is written before the transports and the end tag after them, so
            // transport output nests inside the binding.
            String thisTag = ((WebServiceBindingImpl) binding).toXmlElement(false);
            pw.print(thisTag);

            // An element with child elements exports only its transport children; an element with
            // none exports all transports. Child elements that include no transport therefore
            // export the binding with no transports.
            if (element != null && element.hasChildNodes() && element.getElementsByTagName("*").getLength() != 0){
                transportElements = element.getElementsByTagName("transport");
            } else {
                exportAllTransports = true;
            }
            Element transportElement = null;
            if (transportElements != null && transportElements.getLength() > 0) {
                for (int ix = 0; ix < transportElements.getLength(); ix++) {
                    transportElement = (Element) transportElements.item(ix);
                    Transport transport = new  Transport(inArgs, session, transportElement, binding);
                    transport.unload(pw);
                }
            }
            if (exportAllTransports) {
                // This branch runs only when the loop above did not, so transportElement is still
                // null here.
                Transport transport = new  Transport(inArgs, session, transportElement, binding);
                transport.unload(pw);
            }
            String endTag = ((WebServiceBindingImpl) binding).toXmlElementEnd();
            pw.print(endTag);
        } catch (Exception e) {
            String msg = BulkLoader.blog
                    .log(TPMBulkLoaderLogger.failedToExportWsBindingLoggable(name, tp.getPartnerName()));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
        }
    }     
    
    /**
     * Each binding is exported by its own instance with binding preset, so its unload takes the
     * first naming case; the shared element means transport children listed under a "*" element
     * apply to every binding. A null array is treated as no bindings.
     */
    private void unloadAll(PrintWriter pw) throws BulkLoaderException {
        try {
            WebServiceBindingMBean bindings[] = tp.retrieveAllWebServiceBindings();
            
            for (int ix = 0; (bindings != null) && (ix < bindings.length); ix++) {
                WebServiceBinding binding = new WebServiceBinding(inArgs, session, element, tp);
                binding.binding = bindings[ix];
                binding.unload(pw);
            }
        } catch (ManagementException e) {
            String msg = BulkLoader.blog
            .log(TPMBulkLoaderLogger.failedToRetrieveWsBindingsLoggable(tp.getPartnerName()));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
        }
    }    


    /**
     * When binding is not preset, element supplies the name, so one of the two must be set.
     */
    void delete() throws BulkLoaderException {
        boolean selectAllBindings = false;
        NodeList transportElements = null;
        
        if (Debug.debug)
            Debug.debug(85, "*** In WebServiceBinding::delete()");

        String name = null;
        if (binding != null) {
            name = binding.getBindingName();
        } else {
            name = Util.getAttributeOrNull(element, "name");
            selectAllBindings = (name == null || name.equals("*"));
        }
        
        if (selectAllBindings) {
            deleteAll();
            return;
        }
        else { 
            try { 
                if (binding == null) {
                    binding = tp.retrieveWebServiceBinding(name);
                    if (binding == null) {
                        return;
                    }
                }

                // The name is printed only outside the first pass, so a delete run in both passes
                // prints it once.
                if (inArgs.isVerbose() && ! inArgs.isFirstPass())
                    System.out.println("    Web Service Binding " + name);

                // Child elements mean only the listed transports are deleted and the binding
                // itself stays.
                if (element != null && element.hasChildNodes() && element.getElementsByTagName("*").getLength() != 0){
                    transportElements = element.getElementsByTagName("transport");
                    
                    Element transportElement = null;
                    if (transportElements != null && transportElements.getLength() > 0) {
                        for (int ix = 0; ix < transportElements.getLength(); ix++) {
                            transportElement = (Element) transportElements.item(ix);
                            Transport transport = new  Transport(inArgs, session, transportElement, binding);
                            transport.delete();
                        }
                    }
                } else {
                    try {
                        // The first pass only detaches other objects' references to the binding; a
                        // later pass removes the binding from the partner by name.
                        if (inArgs.isFirstPass()) {
                            ((WebServiceBindingImpl)binding).removeForeignReferencers();
                        } else {
                            tp.removeBinding(name);
                        }                    
                    } catch (Exception e) {
                        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteWsBindingLoggable(name, tp.getPartnerName()));
                        BulkLoaderException ble = new BulkLoaderException(msg, e);
                        throw ble;
                    }
                    
                }
            } catch (BulkLoaderException ble) {
                throw ble;
            } catch (Exception e) {
                String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteWsBindingChildrenLoggable());
                BulkLoaderException ble = new BulkLoaderException(msg, e);
                throw ble;
            }
        } 
    }
    
    /**
     * Each binding is deleted through its own instance with binding preset, and the shared element
     * lets listed transport children apply to every binding.
     */
    private void deleteAll() throws BulkLoaderException {
        try {
            WebServiceBindingMBean bindings[] = tp.retrieveAllWebServiceBindings();
            
            for (int ix = 0; ix < bindings.length; ix++) {
                WebServiceBinding binding = new WebServiceBinding(inArgs, session, element, tp);
                binding.binding = bindings[ix];
                binding.delete();
            }
        } catch (ManagementException e) {
            String msg = BulkLoader.blog
            .log(TPMBulkLoaderLogger.failedToRetrieveWsBindingsLoggable(tp.getPartnerName()));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
        }
    }    
}
