/*
 * Loads, exports and deletes the ebXML bindings of one trading partner, driven by an ebxml-binding
 * DOM element. load creates or updates the binding bean through the partner bean, then walks the
 * child elements to load signature transforms and transports. Transports that report they need a
 * second pass are kept, and loadPass2 must run after load to finish them. unload writes the
 * binding's start tag, its transports and its end tag, while delete is called once per pass and
 * reads inArgs.isFirstPass to pick its action. A name that is absent or "*" makes both unload and
 * delete repeat over every binding of the partner.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.internal.EBXMLBindingImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  The ebXML Binding information.
 *  Corresponds to the ebxml-binding Element of
 *  the DTD .
 */
class EbxmlBinding
{
  /** Specifies the inArgs attributes.
   */
  private InputArguments      inArgs = null;

  /** Specifies an instance of the RepositorySession.
   */
  private RepositorySession     session = null;

  /** Specifies the element representing this ebXML binding.
   */
  private Element element = null;

  /** Represents the trading partner model.
   */
  private TradingPartnerMBean tp = null;

  /** Specifies the corresponding ebXmlBinding
   * bean object.
   */
  private EBXMLBindingMBean binding = null;

  /**
   * Flag to indicate pass 2 load is required.
   */
  boolean requiresLoadPass2 = false;

  /**
   * ArrayList for pass 2 processing.
   */
  private ArrayList transportPass2 = new ArrayList();

  /**
   *  Constructs an ebXmlBinding object. represents ebxml-binding Element in the DTD.
   *
   *  @param element  The Element representing the ebXML binding in the DTD.
   *  @param tp       The trading partner mbean corresponding to this tp.
   */
  EbxmlBinding(InputArguments inArgs,RepositorySession session,Element element,TradingPartnerMBean tp)
  {
    // binding stays null here; loadElement, unload or delete fill it, and unloadAll and deleteAll
    // set it directly on fresh instances before calling unload or delete.
    this.inArgs  = inArgs;
    this.session = session;
    this.element = element;
    this.tp = tp;
  }

  /**
   *  Loads the ebXML binding with properties specified in the DTD document.
   */
  void load() throws BulkLoaderException
  {
    // The binding bean must exist before the children are built, because each child receives it as
    // its parent.
    binding  = loadElement();
    // Only direct child elements are examined; text and comment nodes are skipped and other
    // element names are ignored.
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        Element e = (Element) n;
        String name = e.getNodeName();
        if (name.equals("signature-transforms")) {
          SignatureTransforms transforms = new SignatureTransforms(inArgs,session,e,binding);
          transforms.load();
        } else if (name.equals("transport")) {
          Transport transport = new Transport(inArgs,session,e,binding);
          transport.load();
          // A transport that needs a second pass is kept in order, and this object's flag is
          // raised so the caller knows to call loadPass2.
          if (transport.requiresLoadPass2) {
            transportPass2.add(transport);
            requiresLoadPass2 = true;
          } 
        } 
      }
    }

    // Check for DSC ref
    String attrVal = null;
    // The signature certificate reference is added only after the children have loaded, and only
    // when the attribute is present.
    attrVal = Util.getAttributeOrNull(element,"signature-certificate-name");
    if (attrVal != null) {
      try {
        binding.addSignatureCertificate(attrVal);
      } catch(ConfigurationException e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToAddDSCReferenceToEBXMLBindingLoggable(attrVal,binding.getBindingName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
  }

  /**
   *  Runs the second load pass for the transports that require it.
   */
  void loadPass2() throws BulkLoaderException
  {
    // Runs the second pass of each transport in the order it was loaded; an empty list does
    // nothing.
    for (int ix = 0; ix < transportPass2.size(); ix++) {
      Transport transport = (Transport)transportPass2.get(ix);
      transport.loadPass2();
    } 
  }

  /**
   *  Loads information for a ebxml-binding Element.
   *  It stores trading partner information from the bulk loader
   *  in the Trading Partner Management database.
   */
  EBXMLBindingMBean loadElement() throws BulkLoaderException
  {
    EBXMLBindingMBean binding = null;
    if (Debug.debug) Debug.debug(85,"**************");
    if (Debug.debug) Debug.debug(85,"In EbxmlBinding::loadElement()");
    if (Debug.debug) Debug.debug(85,"**************");

    // name may be null when the attribute is missing; it is passed unchanged to the lookup.
    String name = Util.getAttributeOrNull(element, "name");

    if (inArgs.isVerbose()) {
      System.out.println("    EBXML Binding " + name);
    }
    if (Debug.debug)
      Debug.debug(89, "Creating EBXML Binding " +name);

    // If the EbxmlBinding already exists, update it
    try {
      // The lookup result chooses the path: a found binding is updated in place, and null leads to
      // creating a new one.
      binding = tp.retrieveEBXMLBinding(name);
    } catch(ManagementException e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveEBXMLBindingLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
    if (binding != null) {
      try {
        // Missing attributes fall back to "ebXML" and "2.0" here, and to "0 seconds" for the retry
        // interval and persist duration.
        binding.setBusinessProtocolName(
          Util.getAttributeOrDefault(element,"business-protocol-name", "ebXML"));
        binding.setBusinessProtocolVersion(
          Util.getAttributeOrDefault(element,"business-protocol-version", "2.0"));

        binding.setDefaultBinding(Util.getBooleanAttribute(element,"is-default"));
        binding.setSignatureRequired(Util.getBooleanAttribute(element,"is-signature-required"));
        binding.setSignatureReceiptRequired(Util.getBooleanAttribute(element,"is-receipt-signature-required"));

        binding.setDeliverySemantics(
          Util.getAttributeOrNull(element,"delivery-semantics"));
        binding.setRetryCount(Util.getIntAttribute(element,"retries"));
        binding.setRetryInterval(
          Util.getAttributeOrDefault(element,"retry-interval", "0 seconds"));
        binding.setPersistDuration(
          Util.getAttributeOrDefault(element,"persist-duration", "0 seconds"));
        // Any exception from the setters or from update, runtime ones included, is logged as an
        // update failure and wrapped.
        binding.update();
      } catch(Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToUpdateEBXMLBindingLoggable(name));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    } else {
      try {

        // The new bean gets the same attribute values as the update path, but the two duration
        // defaults here are "0 sec".
        binding =
          new EBXMLBindingImpl(tp,name,
                               Util.getAttributeOrDefault(element,"business-protocol-name", "ebXML"),
                               Util.getAttributeOrDefault(element,"business-protocol-version", "2.0"),
                               Util.getBooleanAttribute(element,"is-default"),
                               Util.getBooleanAttribute(element,"is-signature-required"),
                               Util.getBooleanAttribute(element,"is-receipt-signature-required"),
                               Util.getAttributeOrNull(element,"delivery-semantics"),
                               Util.getIntAttribute(element,"retries"),
                               Util.getAttributeOrDefault(element,"retry-interval", "0 sec"),
                               Util.getAttributeOrDefault(element,"persist-duration","0 sec"));
        // The partner takes a reference to the new binding before the default flag is checked
        // below.
        tp.addReferenceToEBXMLBinding(binding);

        // Check for a default binding
        if (Util.getBooleanAttribute(element,"is-default")) {
          // When is-default is true, the flag is set again and update is called after the partner
          // holds the reference; a false flag keeps the constructor value.
          binding.setDefaultBinding(true);
          binding.update();
        }
      } catch(Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateEBXMLBindingLoggable(name));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    return binding;
  }

  /** 
   * Unload ebxml-binding Elements to the file
   */
  void unload(PrintWriter pw) throws BulkLoaderException
  {
    boolean exportAllEbxmlBindings = false;
    boolean exportAllTransports = false;
    NodeList transportElements = null;

    if (Debug.debug) Debug.debug(85,"*** In EbxmlBinding::unload()");

    // The name comes from the bean when one is already set, as in the instances built by
    // unloadAll. Otherwise it comes from the element, where a null or "*" name, or no element at
    // all, means export every binding.
    String name = null;
    if (binding != null) {
      name = binding.getBindingName();
    } else if (element != null) {
      name = Util.getAttributeOrNull(element, "name");
      exportAllEbxmlBindings = (name == null || name.equals("*")) ? true : false;
    } else {
      exportAllEbxmlBindings = true;
    }

    try {
      if (exportAllEbxmlBindings) {
        // unloadAll builds instances that already hold a bean, so their unload takes the first
        // branch and does not repeat the export of all bindings.
        unloadAll(pw);
        return;
      }

      // Export specific ebxml-binding Element
      if (binding == null) {
        // A named binding that does not exist writes nothing and returns without error.
        binding = tp.retrieveEBXMLBinding(name);
        if (binding == null) return;
      }
      if (inArgs.isVerbose()) {
        System.out.println("    EBXML Binding " + name);
      }

      // Print the ebxml-binding info
      String thisTag = ((EBXMLBindingImpl)binding).toXmlElement(false);
      // The start tag is printed first, the transports follow, and the end tag comes last, so the
      // nesting depends on this order.
      pw.print(thisTag);

      // search for child transport elements
      if (element == null || !element.hasChildNodes() || 
          element.getElementsByTagName("*").getLength() == 0) {
        exportAllTransports = true;
      }else {
        transportElements = element.getElementsByTagName("transport");
      }

      Element transportElement = null;
      // process transport Elements
      if (transportElements != null && transportElements.getLength() > 0) {
        for (int ix=0;ix < transportElements.getLength();ix++) {
          transportElement = (Element)transportElements.item(ix);
          Transport transport = new Transport(inArgs,session,transportElement,binding);
          transport.unload(pw);
        }
      }

      // Export all transports element
      if (exportAllTransports) {
        // Here transportElement is still null, because the list is only filled in the other
        // branch, so Transport receives no element.
        Transport transport = new Transport(inArgs,session,transportElement,binding);
        transport.unload(pw);
      }

      // print end tag of ebxml-binding Element
      String endTag = ((EBXMLBindingImpl)binding).toXmlElementEnd();
      pw.print(endTag);
    } catch(Exception e) {
      // Every exception, including a BulkLoaderException from a nested transport, is wrapped again
      // with this binding's name and the partner name.
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportEbxmlBindingLoggable(name,tp.getPartnerName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  } 

  /** 
   * Exports all ebxml-binding Elements to the file
   */
  private void unloadAll(PrintWriter pw) throws BulkLoaderException 
  {
    try {
      EBXMLBindingMBean[] bindings = tp.retrieveAllEbXmlBindings();
      // A null array is treated as no bindings.
      for (int ix = 0; bindings != null && ix < bindings.length; ix++) {
        // Each copy keeps the same element, so the transport selection of a wildcard element
        // applies to every binding exported.
        EbxmlBinding binding = new EbxmlBinding(inArgs,session,element,tp);
        binding.binding = bindings[ix];
        binding.unload(pw);
      }
    } catch(ManagementException e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveEbxmlBindingsLoggable(tp.getPartnerName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /** 
   * Delete ebxml-binding Element
   */
  void delete() throws BulkLoaderException
  {
    boolean selectAllBindings = false;
    boolean selectAllSigTransforms = false;
    NodeList sigTransformElements = null;
    NodeList transportElements = null;

    if (Debug.debug) Debug.debug(85,"*** In EbxmlBinding::delete()");

    String name = null;
    if (binding != null) {
      name = binding.getBindingName();
    } else {
      name = Util.getAttributeOrNull(element, "name");
      // Same name resolution as unload: a null or "*" name selects every binding of the partner.
      selectAllBindings = (name == null || name.equals("*")) ? true : false;
    }

    // Delete all EBXML Bindings
    if (selectAllBindings) {
      deleteAll();
      return;
    } 
    
    // Delete specific EBXML Bindings
    try {
      if (binding == null) {
        binding = tp.retrieveEBXMLBinding(name);
        // A named binding that does not exist is silently skipped.
        if (binding == null) return;
      }
      // The name is printed only on the second pass, so each binding is announced once across both
      // passes.
      if (inArgs.isVerbose() && !inArgs.isFirstPass()) {
        System.out.println("    EBXML Binding " + name);
      }

      // search for child signature-transform and transport elements Elements
      if (element == null || !element.hasChildNodes() || 
          element.getElementsByTagName("*").getLength() == 0) {
        try {
          if (inArgs.isFirstPass()) {
            ((EBXMLBindingImpl)binding).removeForeignReferencers();
          } else {
            tp.removeBinding(name);
          }
        } catch(Exception e) {
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteEbxmlBindingLoggable(name,tp.getPartnerName()));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
        }
      } else {
        sigTransformElements = element.getElementsByTagName("signature-transforms");
        transportElements = element.getElementsByTagName("transport");

        Element sigTransformElement = null;
        if (sigTransformElements != null && sigTransformElements.getLength() > 0) {
          // Any signature-transforms descendant sets selectAllSigTransforms; the element handed to
          // SignatureTransforms stays null.
          selectAllSigTransforms = true;
        }

        if (selectAllSigTransforms) {
          SignatureTransforms sigTransform = new SignatureTransforms(inArgs,session,sigTransformElement,binding);
          sigTransform.delete();
        }
    
        // Delete transports
        Element transportElement = null;
        if (transportElements != null && transportElements.getLength() > 0) {
          // Each transport element found at any depth is deleted, on both passes, and Transport
          // reads the pass flag itself.
          for (int ix=0;ix < transportElements.getLength();ix++) {
            transportElement = (Element)transportElements.item(ix);
            Transport transport = new Transport(inArgs,session,transportElement,binding);
            transport.delete();
         }
        }
      }
    } catch(BulkLoaderException ble) {
      // BulkLoaderExceptions from the children are rethrown as they are, so their messages are not
      // wrapped twice; other exceptions get the children-failure message.
      throw ble;
    } catch(Exception e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteEbxmlBindingChildrenLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  } 

  /** 
   * Delete all ebxml-binding Elements
   */
  private void deleteAll() throws BulkLoaderException
  {
    try {
      EBXMLBindingMBean[] bindings = tp.retrieveAllEbXmlBindings();
      // Each copy holds its bean, so its delete takes the specific path, with any child elements
      // of a wildcard element applied to every binding.
      for (int ix=0;ix < bindings.length;ix++) {
        EbxmlBinding binding = new EbxmlBinding(inArgs,session,element,tp);
        binding.binding = bindings[ix];
        binding.delete();
      }
    } catch(ManagementException e) {
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveEbxmlBindingsLoggable(tp.getPartnerName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
