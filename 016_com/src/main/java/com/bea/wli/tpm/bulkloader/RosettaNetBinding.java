/*
 * Imports, exports and deletes a trading partner's RosettaNet bindings, driven by a DOM element
 * from the bulk-load file. load first creates or updates the binding bean through loadElement. It
 * then hands each failure-report-administrator, failure-notifier and transport child to its own
 * helper, with the binding as parent, and remembers the helpers that still need loadPass2. unload
 * writes the binding's XML start tag, its selected children and its end tag to a PrintWriter;
 * delete removes the selected children or, when none are listed, the binding itself. A missing or
 * "*" name makes unload and delete work on every binding of the partner.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.internal.RosettaNetBindingImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents a RosettaNet binding element.  It
 * will load the element and its children, FailureReportAdmin, FailureNotifier,
 * and Transport, into the repository.
 * <p>
 * If asked it will also permit the deletion of the elment and its children, FailureReportAdmin,
 * FailureNotifier, and Transport,  from the repository.
 */

class RosettaNetBinding {
  
  private InputArguments inArgs               = null;
  private RepositorySession session           = null;
  private Element element                     = null;
  /**
   * Partner that owns the binding; every lookup, creation and removal of a binding goes through
   * it.
   */
  private TradingPartnerMBean tp              = null;
  /**
   * Binding bean being worked on. load sets it, and unloadAll and deleteAll preset it on fresh
   * instances so that unload and delete skip the name lookup and the "*" check.
   */
  private RosettaNetBindingMBean binding      = null;
  
  /**
   * Set by load when any child helper reported pending work; other classes in the package can read
   * it to decide whether loadPass2 must be called.
   */
  boolean  requiresLoadPass2                  = false;
  /**
   * Transport helpers still awaiting loadPass2, kept in document order.
   */
  private ArrayList transportPass2            = new ArrayList();
  /**
   * Each of these holds one pending helper; if several children of the same kind need a second
   * pass, the later one replaces the earlier one.
   */
  private FailureNotifier failureNotifierPass2 = null;
  private FailureReportAdmin failureReportPass2  = null;  

  RosettaNetBinding(InputArguments inArgs,
                                RepositorySession session,   
                                Element element,      
                                TradingPartnerMBean tp) {
    this.inArgs       = inArgs;   
    this.session      = session;
    this.element      = element;
    this.tp           = tp;
  }

  /**
   *  Load the RosettaNet Binding into the Repository
   */
  void load() throws BulkLoaderException {
                              
      // The binding must exist before the children are loaded, because each helper receives it as
      // its parent.
      binding = loadElement();
        
    //process child elements of the binding element
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        Element e = (Element)n;
        String name = e.getNodeName();

        if(name.equals("failure-report-administrator")) {
          FailureReportAdmin admin = new FailureReportAdmin(inArgs, session, e, binding);
          admin.load();
          // A helper that cannot finish in one pass sets requiresLoadPass2; it is kept here so
          // loadPass2 can complete it after all the other elements have been loaded.
          if(admin.requiresLoadPass2) {
            failureReportPass2 = admin;
            requiresLoadPass2 = true;
          }
          
        } else if(name.equals("failure-notifier")) {
          FailureNotifier notifier = new FailureNotifier(inArgs, session, e, binding);
          notifier.load();
          if(notifier.requiresLoadPass2) {
            failureNotifierPass2 = notifier;
            requiresLoadPass2 = true;
          }

        } else if(name.equals("transport")) {
          Transport transport = new Transport(inArgs, session, e, binding);
          transport.load();
          if(transport.requiresLoadPass2) {
            transportPass2.add(transport);
            requiresLoadPass2 = true;
          }

        }
      }
    }

    // Certificate references are attached only after all children have loaded; a failure is logged
    // with both the certificate and the binding name, then rethrown wrapped.
    String attrVal = null;
    // add signature certificate reference, if any
    attrVal = Util.getAttributeOrNull(element, "signature-certificate-name");
    if (attrVal != null) {
      try {
        binding.addSignatureCertificate(attrVal);
      } catch (ConfigurationException e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToAddDSCReferenceToRNBindingLoggable(
                                        attrVal,binding.getBindingName()));       
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
      }
    }
    
    // add encryption certificate reference, if any
    attrVal = Util.getAttributeOrNull(element, "encryption-certificate-name");
    if (attrVal != null) {
      try {
        binding.addEncryptionCertificate(attrVal);
      } catch (ConfigurationException e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToAddECReferenceToRNBindingLoggable(
                                        attrVal,binding.getBindingName()));
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
      }        
    }            
  }

  /**
   *  Do 2nd Pass of loading RosettaNet Binding
   */  
  void loadPass2() throws BulkLoaderException {

    // Works only after load has filled the pending fields; on a fresh instance it does nothing.
    // Transports finish first, then the administrator, then the notifier.
    for(int ix = 0; ix < transportPass2.size(); ix++) {
      Transport transport = (Transport)transportPass2.get(ix);
      transport.loadPass2();
    }
    
    if(failureReportPass2 != null) {
      failureReportPass2.loadPass2();
    }
    if(failureNotifierPass2 != null) {
      failureNotifierPass2.loadPass2();
    }
  } 

  /*
   * Read in the RosettaNet binding from the import file
   */
  RosettaNetBindingMBean loadElement() throws BulkLoaderException {
    RosettaNetBindingMBean binding = null;

    if(Debug.debug) {
      Debug.debug(85,"**************");
      Debug.debug(85,"In RosettaNetBinding::loadElement()");
      Debug.debug(85,"**************");
    }

    String name = Util.getAttributeOrNull(element, "name");
    
    if (inArgs.isVerbose()) {
      System.out.println("    RosettaNet Binding "+ name);
    }

    if (Debug.debug) {
      Debug.debug(89, "Importing RosettaNet Binding " +
                  name);
    }

    // See if this binding has already been defined
    try {
      // A ManagementException from the lookup is logged and wrapped; a null result means no
      // binding with this name exists yet, which selects the creation branch.
      binding = tp.retrieveRosettaNetBinding(name);
    } catch (ManagementException e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveRNBindingLoggable(name));           
      BulkLoaderException ble = new BulkLoaderException(msg,e);
      throw ble;
    } 
    
    // If the binding has already been defined, just update it
    if (binding != null) {
	    // Every setter is called, so the stored bean takes all its values from this element, with
	    // the same fallbacks as creation (business-protocol-version "2.0", retry-interval "0
	    // sec"), instead of keeping its earlier values.
	    try {
	      // update the bean with the new data
        binding.setBusinessProtocolName
          (Util.getAttributeOrDefault(element, "business-protocol-name", "RosettaNet"));
        binding.setBusinessProtocolVersion
          (Util.getAttributeOrDefault(element, "business-protocol-version", "2.0"));
        binding.setDefaultBinding
          (Util.getBooleanAttribute(element, "is-default"));
        binding.setSignatureRequired
          (Util.getBooleanAttribute(element, "is-signature-required"));
        binding.setSignatureReceiptRequired
          (Util.getBooleanAttribute(element, "is-receipt-signature-required"));
        binding.setMessageDigestAlgorithm
          (Util.getAttributeOrNull(element, "signature-digest-algorithm"));
        binding.setCipherAlgorithm
          (Util.getAttributeOrNull(element, "cipher-algorithm"));     
        binding.setEncryptionLevel
          (Util.getAttributeOrNull(element, "encryption-level"));     
        binding.setRetryCount
          (Util.getIntAttribute(element, "retries"));
        binding.setRetryInterval
          (Util.getAttributeOrDefault(element, "retry-interval", "0 sec"));
        binding.setProcessTimeout
          (Util.getAttributeOrDefault(element, "process-timeout", "0 sec"));
        // update persists the changed bean; a failure here or in any setter is reported as an
        // update failure for this name.
        binding.update();

	    } catch (Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToUpdateRNBindingLoggable(name)); 
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
      }
    } else {
	    
	    // Create the new binding
	    try {
        // Creation reads the same attributes with the same fallbacks as the update branch, so one
        // element yields the same field values either way.
        binding = new RosettaNetBindingImpl(tp,
                                              name,
          Util.getAttributeOrDefault(element, "business-protocol-name", "RosettaNet"),
          Util.getAttributeOrDefault(element, "business-protocol-version", "2.0"),
          Util.getBooleanAttribute(element, "is-default"),
          Util.getBooleanAttribute(element, "is-signature-required"),
          Util.getBooleanAttribute(element, "is-receipt-signature-required"),
          Util.getAttributeOrNull(element, "signature-digest-algorithm"),
          Util.getAttributeOrNull(element, "cipher-algorithm"),     
          Util.getAttributeOrNull(element, "encryption-level"),  
          Util.getIntAttribute(element, "retries"),
          Util.getAttributeOrDefault(element, "retry-interval", "0 sec"),
          Util.getAttributeOrDefault(element, "process-timeout", "0 sec"));
	      // The new bean is then registered with the partner; an exception from construction or
	      // registration is reported as a creation failure.
	      tp.addReferenceToRosettaNetBinding(binding);

	    } catch (Exception e) {
          String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateRNBindingLoggable(name));
          BulkLoaderException ble = new BulkLoaderException(msg,e);
          throw ble;
      }
      
    }

    return binding;
  }

  void unload(PrintWriter pw) throws BulkLoaderException {
    boolean exportAllRNBindings = false;
    boolean exportAllFailureReportAdmins = false;
    boolean exportAllFailureNotifiers = false;
    boolean exportAllTransports = false;
    NodeList failureReportAdminElements = null;
    NodeList failureNotifierElements = null;
    NodeList transportElements = null;
    
    if(Debug.debug) {
      Debug.debug(85,"*** In RosettaNetBinding::unload()");
    }

    // The name is resolved in order: a preset binding wins, then the element's name attribute. A
    // null element, or a name that is absent or "*", selects every binding of the partner.
    String name = null;
    if(binding != null) {
      name = binding.getBindingName();
    } else if(element != null) {
      name = Util.getAttributeOrNull(element, "name");
      exportAllRNBindings = (name == null || name.equals("*"));
    } else {
      exportAllRNBindings = true;
    }
    
    try {

      // unloadAll calls unload on fresh instances with binding preset, so those calls take the
      // single-binding path and do not recurse again.
      if(exportAllRNBindings) {
        unloadAll(pw);
        return;
      }

      // An unknown name is skipped silently: nothing is written and no error is raised.
      if(binding == null) {
        binding = tp.retrieveRosettaNetBinding(name);
        if(binding == null) {
          return;
        }
      }

      if (inArgs.isVerbose()) {
        System.out.println("    RosettaNet Binding "+ name);
      }
      
      // The cast requires the bean to be a RosettaNetBindingImpl. The start tag goes out before
      // the children so their XML nests inside it, and the end tag follows them.
      String thisTag = ((RosettaNetBindingImpl)binding).
                                         toXmlElement(false); 
      pw.print(thisTag);
      
      // getElementsByTagName matches element descendants at any depth, so any nested element
      // switches to selective export. For example, an element holding only one failure-notifier
      // exports that notifier alone, with no administrators or transports.
      if(element != null && element.hasChildNodes() && element
          .getElementsByTagName("*").getLength() != 0) {
        failureReportAdminElements = element.getElementsByTagName("failure-report-administrator");
        failureNotifierElements = element.getElementsByTagName("failure-notifier");
        transportElements = element.getElementsByTagName("transport");
      } else {
        // With no nested elements, every child kind is exported.
        exportAllFailureReportAdmins = true;
        exportAllFailureNotifiers = true;
        exportAllTransports = true;
      }
      
      Element failureReportAdminElement = null;
      if(failureReportAdminElements != null && failureReportAdminElements.getLength() > 0) {
        for(int ix = 0; ix < failureReportAdminElements.getLength(); ix++) {
          failureReportAdminElement = (Element)failureReportAdminElements.item(ix);            
          FailureReportAdmin fra = new FailureReportAdmin(inArgs, session,
                                    failureReportAdminElement, binding);
          fra.unload(pw);
        }
      }
      // failureReportAdminElement is still null on this path, so the helper gets a null element,
      // the same value that makes this class's own unload select everything; the notifier and
      // transport blocks below do the same.
      if(exportAllFailureReportAdmins) {
        FailureReportAdmin fra = new FailureReportAdmin(inArgs, session,
                            failureReportAdminElement, binding);
        fra.unload(pw);
      }
      
      Element failureNotifierElement = null;
      if(failureNotifierElements != null && failureNotifierElements.getLength() > 0) {
        for(int ix = 0; ix < failureNotifierElements.getLength(); ix++) {
          failureNotifierElement = (Element)failureNotifierElements.item(ix);            
          FailureNotifier fn = new FailureNotifier(inArgs, session,
                            failureNotifierElement, binding);
          fn.unload(pw);
        }
      }
      if(exportAllFailureNotifiers) {
        FailureNotifier fn = new FailureNotifier(inArgs, session,
                            failureNotifierElement, binding);
        fn.unload(pw);
      }
      
      Element transportElement = null;
      if(transportElements != null && transportElements.getLength() > 0) {
        for(int ix = 0; ix < transportElements.getLength(); ix++) {
          transportElement = (Element)transportElements.item(ix);            
          Transport transport = new Transport(inArgs, session,
                                        transportElement, binding);
          transport.unload(pw);
        }
      }
      if(exportAllTransports) {
        Transport transport = new Transport(inArgs, session,
                                        transportElement, binding);
        transport.unload(pw);
      }
        
      String endTag = ((RosettaNetBindingImpl)binding).toXmlElementEnd();
      pw.print(endTag);
    } catch(Exception e) {
        // Any failure during the export is logged with the binding and partner names and rethrown
        // wrapped.
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportRnBindingLoggable(name,tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
    } 
  }

  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
    try {
      RosettaNetBindingMBean[] bindings = tp.retrieveAllRosettaNetBindings();
      // Each binding gets its own instance that shares this element, so the same child selection
      // applies to every binding; a null array exports nothing.
      for(int ix = 0; bindings != null && ix < bindings.length; ix++) {
        RosettaNetBinding binding = new RosettaNetBinding(inArgs, session, element, tp);
        binding.binding = bindings[ix];
        binding.unload(pw);
      }
    } catch(ManagementException e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveRnBindingsLoggable(tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
    }
  }

  void delete() throws BulkLoaderException {
    boolean selectAllBindings = false;
    boolean selectAllFailureReportAdmins = false;
    boolean selectAllFailureNotifiers = false;
    NodeList failureReportAdminElements = null;
    NodeList failureNotifierElements = null;
    NodeList transportElements = null;
    
    
    if(Debug.debug) {
      Debug.debug(85,"*** In RosettaNetBinding::delete()");
    }
    
    // A preset binding supplies the name; otherwise the element's name attribute does, and an
    // absent or "*" name deletes every binding of the partner.
    String name = null;
    if(binding != null) {
      name = binding.getBindingName();
    } else {
      name = Util.getAttributeOrNull(element, "name");
      selectAllBindings = (name == null || name.equals("*"));
    }
    
    if(selectAllBindings) {
      deleteAll();
      return;
    }
    
    try {

      // A name that matches no binding ends the delete quietly, with no error.
      if(binding == null) {
        binding = tp.retrieveRosettaNetBinding(name);
        if(binding == null) {
          return;
        }
      }

      // Nothing is printed in the first pass, so the name appears only once across the two passes.
      if (inArgs.isVerbose() && !inArgs.isFirstPass()) {
        System.out.println("    RosettaNet Binding "+ name);
      }
      
      // When nested elements are present, only the listed children are deleted and the binding
      // itself stays. Otherwise the binding is removed across two passes.
      if(element != null && element.hasChildNodes() && element
         .getElementsByTagName("*").getLength() != 0) {
        failureReportAdminElements = element.getElementsByTagName("failure-report-administrator");
        failureNotifierElements = element.getElementsByTagName("failure-notifier");
        transportElements = element.getElementsByTagName("transport");
      } else {
        try {
          // The first pass only detaches references held by other objects; the binding is removed
          // from the partner on the later pass.
          if(inArgs.isFirstPass()) {
            ((RosettaNetBindingImpl)binding).removeForeignReferencers();
          } else {
            tp.removeBinding(name);
          }
        } catch (Exception e) {
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteRnBindingLoggable(name,tp.getPartnerName()));
            BulkLoaderException ble = new BulkLoaderException(msg,e);
            throw ble;
        } 
        return;
        
      }
      
      Element failureReportAdminElement = null;
      if(failureReportAdminElements != null && failureReportAdminElements.getLength() > 0) {
        for(int ix = 0; ix < failureReportAdminElements.getLength(); ix++) {
          failureReportAdminElement = (Element)failureReportAdminElements.item(ix);            
          String fraName = failureReportAdminElement.getAttribute("name");
          // "*" selects all administrators only when it is on the first administrator element; the
          // loop then stops and that element goes to a single helper. A "*" in a later position is
          // passed to delete like any other name. getAttribute returns an empty string, not null,
          // for a missing attribute, so equals cannot fail.
          if(fraName.equals("*") && ix == 0) {
            selectAllFailureReportAdmins = true;
            break;
          } else {
            FailureReportAdmin fra = new FailureReportAdmin(inArgs, session,
                                      failureReportAdminElement, binding);
            fra.delete();
          }
        }
      }
      if(selectAllFailureReportAdmins) {
        FailureReportAdmin fra = new FailureReportAdmin(inArgs, session,
                            failureReportAdminElement, binding);
        fra.delete();
      }
      
      Element failureNotifierElement = null;
      if(failureNotifierElements != null && failureNotifierElements.getLength() > 0) {
        for(int ix = 0; ix < failureNotifierElements.getLength(); ix++) {
          failureNotifierElement = (Element)failureNotifierElements.item(ix);            
          String fnName = failureNotifierElement.getAttribute("name");
          if(fnName.equals("*") && ix == 0) {
            selectAllFailureNotifiers = true;
            break;
          } else {
            FailureNotifier fn = new FailureNotifier(inArgs, session,
                              failureNotifierElement, binding);
            fn.delete();
          }
        }
      }
      if(selectAllFailureNotifiers) {
        FailureNotifier fn = new FailureNotifier(inArgs, session,
                            failureNotifierElement, binding);
        fn.delete();
      }
      
      Element transportElement = null;
      // Transports have no "*" shortcut here; each listed element goes straight to its helper.
      if(transportElements != null && transportElements.getLength() > 0) {
        for(int ix = 0; ix < transportElements.getLength(); ix++) {
          transportElement = (Element)transportElements.item(ix);            
          Transport transport = new Transport(inArgs, session,
                                        transportElement, binding);
          transport.delete();
        }
      }
        
    } catch(BulkLoaderException ble) {
      throw ble;
    } catch(Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteRnBindingChildrenLoggable());
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
    } 
  }

  private void deleteAll() throws BulkLoaderException {
    try {
      // Like unloadAll, each binding gets a fresh instance with the bean preset and this element
      // shared, so either the same child list or whole-binding removal applies to every binding.
      RosettaNetBindingMBean[] bindings = tp.retrieveAllRosettaNetBindings();
      for(int ix = 0; ix < bindings.length; ix++) {
        RosettaNetBinding binding = new RosettaNetBinding(inArgs, session, element, tp);
        binding.binding = bindings[ix];
        binding.delete();
      }
    } catch(ManagementException e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveRnBindingsLoggable(tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
    }
  }

}
