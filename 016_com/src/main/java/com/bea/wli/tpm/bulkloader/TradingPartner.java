/*
 * Creates, updates, exports and deletes one trading partner and its child repository objects,
 * driven by an XML configuration element and a trading partner management MBean. load() runs
 * loadElement to create or update the partner, then hands each direct child element to a helper
 * class. Bindings that report requiresLoadPass2 are queued so that loadPass2 can finish them later
 * in a separate transaction, which means load must run first. unload and delete share one
 * selection scheme: a missing or "*" partner name selects every partner, a partner element with no
 * child elements selects all of its children, and a "*" first entry of a child kind selects all
 * objects of that kind. The tp field is the shared handle: loadElement sets it, unload and delete
 * look it up lazily, and unloadAll and deleteAll preset it on fresh instances.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

import javax.management.InstanceNotFoundException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * encapsulation of a Trading Partner configuration file entry.
 */
class TradingPartner 
{	
   /**
    * Argument wrapper.
    */
   private InputArguments inArgs;

   /**
    * Handle to Repository Session.
    */
   private RepositorySession session;

   /**
    * XML element for TradingPartner
    */
   private Element element;

   /**
    * Management MBean
    */
   private TradingPartnerMgmtMBean tpm;

   /**
    * Trading Partner MBean
    */
   private TradingPartnerMBean tp;

   /**
    * Whether this Trading Partner requires a second-pass import. This will happen if it
    * contains EbXML, RosettaNet, or Web Service bindings that need a second pass.
    */
   boolean requiresLoadPass2 = false;
   
   /** ArrayList of EbxmlBinding that need to be loaded in 2nd pass. */
   private ArrayList ebxmlBindingPass2 = new ArrayList();
   
   /** ArrayList of RosettaNetBinding that need to be loaded in 2nd pass. */
   private ArrayList rnBindingPass2 = new ArrayList();
   
   /** ArrayList of WebServiceBinding that need to be loaded in 2nd pass. */
   private ArrayList wsBindingPass2 = new ArrayList();
	
   /**
    * Constructor.
    * @param inArgs Input arguments.
    * @param session Repository session.
    * @param element XML element describing the Trading Partner.
    * @param tpm Handle to Trading Partner Management MBean.
    */
   TradingPartner(InputArguments inArgs, RepositorySession session, Element element, TradingPartnerMgmtMBean tpm)
   {
      // The constructor only stores references, so tp stays null until load, unload or delete sets
      // it, or until unloadAll or deleteAll assign it directly before calling back in.
      this.inArgs = inArgs;
      this.session = session;
      this.element = element;
      this.tpm = tpm;
   }
	
   /**
    * Load/Update Trading Partner from Element.
    * @throws BulkLoaderException
    */
   void load() throws BulkLoaderException
   {
		// Use separate transaction per Trading Partner
      Transaction.beginDefault(session);

      // The try covers the partner itself and all of its children, so a BulkLoaderException from
      // any of them rolls back every change made for this partner.
      try
      {
         // tp must be set before the loop, because each child helper is built with this partner
         // MBean as its owner.
         this.tp = loadElement();

         // Process this Trading Partner's children
         for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
         {
            // Only direct children are visited here, through the first child and next sibling
            // links, and text and comment nodes are skipped; unload and delete instead use
            // getElementsByTagName, which searches descendants at any depth.
            if (n.getNodeType() == Node.ELEMENT_NODE)
            {
               Element e = (Element) n;
               String name = e.getNodeName();

               // loadElement reads the address with a descendant search, so it is skipped here; an
               // element name that matches none of these branches is ignored without an error.
               if (name.equals("address"))
               {
                  // <address> is handled in loadElement
                  continue;
               }
               else if (name.equals("extended-property-set"))
               {
                  // Each child helper loads its object against the partner in tp inside this
                  // partner's transaction, so a failure in a later child also undoes the earlier
                  // children.
                  ExtendedPropertySet eps = new ExtendedPropertySet(inArgs, session, e, tp);
                  eps.load();
               }
               else if (name.equals("client-certificate"))
               {
                  ClientCertificate clientCert = new ClientCertificate(inArgs, session, e, tp);
                  clientCert.load();
               }
               else if (name.equals("server-certificate"))
               {
                  ServerCertificate serverCert = new ServerCertificate(inArgs, session, e, tp);
                  serverCert.load();
               }
               else if (name.equals("encryption-certificate"))
               {
                  EncryptionCertificate encryptCert = new EncryptionCertificate(inArgs, session, e, tp);
                  encryptCert.load();
               }
               else if (name.equals("signature-certificate"))
               {
                  SignatureCertificate sigCert = new SignatureCertificate(inArgs, session, e, tp);
                  sigCert.load();
               }
               else if (name.equals("ebxml-binding"))
               {
                  EbxmlBinding eb = new EbxmlBinding(inArgs, session, e, tp);
                  eb.load();
                  // A binding that still reports requiresLoadPass2 after its first load is kept in
                  // a list in document order, and the partner-level flag tells the caller that
                  // loadPass2 must be run for this partner.
                  if (eb.requiresLoadPass2)                 
                  {
                     this.ebxmlBindingPass2.add(eb);
                     this.requiresLoadPass2 = true;
                  }
               }
               else if (name.equals("rosettanet-binding"))
               {
                  RosettaNetBinding rb = new RosettaNetBinding(inArgs, session, e, tp);
                  rb.load();
                  if (rb.requiresLoadPass2)                 
                  {
                     this.rnBindingPass2.add(rb);
                     this.requiresLoadPass2 = true;
                  }
               }
               else if (name.equals("web-service-binding"))
               {
                  WebServiceBinding wb = new WebServiceBinding(inArgs, session, e, tp);
                  wb.load();
                  if (wb.requiresLoadPass2)
                  {
                     this.wsBindingPass2.add(wb);
                     this.requiresLoadPass2 = true;
                  }
               }
            }
         }
      }
      catch (BulkLoaderException e)
      {
         // The rollback is done before rethrowing so the default transaction is not left open; the
         // commit below is reached only when every child loads without throwing.
         Transaction.rollbackDefault(session);
         throw e;
      }
      Transaction.commitDefault(session);				
	}

   /**
    * 2nd Pass import of a Trading Partner. Used to load 
    * EBXML, RN, and WS Bindings deferred by the first pass.
    * @throws BulkLoaderException
    */
   void loadPass2() throws BulkLoaderException
   {
      // Use separate transaction per Trading Partner
      Transaction.beginDefault(session);

      // Queued bindings are finished in a fixed order: all ebXML, then all RosettaNet, then all
      // Web Service, each in the order load queued them. When all three lists are empty, an empty
      // transaction is begun and committed.
      try
      {
         // Load EBXML Bindings
         for (int ix = 0; ix < ebxmlBindingPass2.size(); ix++)
         {
            EbxmlBinding eb = (EbxmlBinding)ebxmlBindingPass2.get(ix);
            eb.loadPass2();
         }
         // Load RosettaNet Bindings
         for (int rnIx = 0; rnIx < rnBindingPass2.size(); rnIx++)
         {
            RosettaNetBinding rb = (RosettaNetBinding)rnBindingPass2.get(rnIx);
            rb.loadPass2();
         }
         // Load Web Service Bindings
         for (int wsIx = 0; wsIx < wsBindingPass2.size(); wsIx++)
         {
            WebServiceBinding wb = (WebServiceBinding)wsBindingPass2.get(wsIx);
            wb.loadPass2();
         }
      }
      catch (BulkLoaderException e)
      {
         // A failing second-pass binding rolls back every second-pass change for this partner, but
         // the first-pass work that load already committed is kept.
         Transaction.rollbackDefault(session);
         throw e;
      }
      Transaction.commitDefault(session);
   }
	
   /**
    * Load/Update Trading Partner from Element.
    * @return Corresponding MBean for this Impl.
    * @throws BulkLoaderException
    */
   TradingPartnerMBean loadElement() throws BulkLoaderException
   {
      // tp stays null when the lookup throws InstanceNotFoundException or returns null, and that
      // null selects the create branch below.
      TradingPartnerMBean tp = null;

      if (Debug.debug)
      {
         Debug.debug(85, "**************");			
         Debug.debug(85, "In TradingPartner::loadElement()");																	
         Debug.debug(85, "**************");						
      }

      // The name attribute can be absent, in which case null is passed on to the lookup and the
      // log messages.
      String name = Util.getAttributeOrNull(element, "name");
      if (inArgs.isVerbose())
         System.out.println("  Trading Partner " + name);
      if (Debug.debug)
         Debug.debug(89, "Importing Trading Partner " + name);			

      try
      {
         // A ManagementException stops the import with a logged retrieval failure, while
         // InstanceNotFoundException is swallowed so the partner is created instead.
         tp = this.tpm.retrieveTradingPartner(name);
      }
      catch (ManagementException e)
      {
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveTPLoggable(name));
         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
      }
      catch (InstanceNotFoundException e)
      {
         // Let the TradingPartner be created below. 
      } 
						
      // The partner exists in the repository, so its fields are overwritten from the element and
      // saved.
      if (tp != null)
      {
         try
         {
            String address = null;
            // getElementsByTagName searches at any depth, so the first address element anywhere
            // under the partner is used; item(0) returns null when there is none, which leaves
            // address null.
            NodeList nl = element.getElementsByTagName("address");
            Element addressElement = (Element) nl.item(0);
            if (addressElement != null)
               address = Util.getNodeValue(addressElement);

            // Update existing Trading Partner
            tp.setBusinessId(Util.getAttributeOrNull(element,"business-id"));
            tp.setBusinessIdType(Util.getAttributeOrNull(element,"business-id-type"));	
            // Each setter is called whether or not its attribute is present, so an omitted
            // attribute replaces the stored value with whatever the Util helper returns for
            // absence. For status and type, that is the defaults "ENABLED" and "REMOTE".
            tp.setDefaultPartner(Util.getBooleanAttribute(element,"is-default"));
            tp.setStatus(Util.getAttributeOrDefault(element,"status", "ENABLED"));
            tp.setPartnerType(Util.getAttributeOrDefault(element,"type", "REMOTE"));
            tp.setDescription(Util.getAttributeOrNull(element,"description"));
            tp.setNotes(Util.getAttributeOrNull(element,"notes"));
            tp.setAddress(address);
            tp.setFax(Util.getAttributeOrNull(element,"fax"));
            tp.setPhone(Util.getAttributeOrNull(element,"phone"));
            tp.setEmail(Util.getAttributeOrNull(element,"email"));
            tp.setWLUserName(Util.getAttributeOrNull(element,"username"));

            // update saves the changed fields. Any exception, whether from a setter, from update
            // or from reading the address, is wrapped and reported as an update failure for this
            // name.
            tp.update();

         }
         catch (Exception e)
         {
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToUpdateTPLoggable(name));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
         }
      }
      else
      {
         // Create new Trading Partner
         try 
         {
            // The address is read the same way as in the update branch, so new and existing
            // partners take it from the first address descendant.
            String address = null;
            NodeList nl = element.getElementsByTagName("address");
            Element addressElement = (Element) nl.item(0);
            if (addressElement != null)
               address = Util.getNodeValue(addressElement);

            // The constructor arguments are positional and follow the same attribute order and
            // defaults as the setters above, so both branches store the same values for the same
            // element.
            tp = new TradingPartnerImpl(
                  name,
                  Util.getAttributeOrNull(element,"business-id"),
                  Util.getAttributeOrNull(element,"business-id-type"),
                  Util.getBooleanAttribute(element,"is-default"),
                  Util.getAttributeOrDefault(element,"status", "ENABLED"),
                  Util.getAttributeOrDefault(element,"type", "REMOTE"),
                  Util.getAttributeOrNull(element,"description"),
                  Util.getAttributeOrNull(element,"notes"),
                  address,
                  Util.getAttributeOrNull(element,"fax"),
                  Util.getAttributeOrNull(element,"phone"),
                  Util.getAttributeOrNull(element,"email"),
                  Util.getAttributeOrNull(element,"username")
            );

            // The new partner is registered through the management MBean, and the same object is
            // returned so that load can attach children to it.
            this.tpm.addReferenceToTradingPartner(tp);

         }
         catch (Exception e)
         {
            // Any failure while building or registering the new partner is logged as a creation
            // failure and rethrown as a BulkLoaderException.
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateTPLoggable(name));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
         }
      }

      return tp;
   }

   /**
    * Serialize a Trading Partner to XML.
    * This will write out to the file all the child Repository 
    * Objects that belong to this Trading Partner.
    * @param pw PrintWriter for file being unloaded
    * @throws BulkLoaderException
    */
   void unload(PrintWriter pw) throws BulkLoaderException
   {
      // Set up flags for exporting all child objects using wildcards
      boolean exportAllTradingPartners = false;
      // Each flag switches one child kind to export-all mode; they are set either by the
      // no-children rule or by a "*" first entry of that kind.
      boolean exportAllExtProps = false;
      boolean exportAllClientCerts = false;
      boolean exportAllServerCerts = false;
      boolean exportAllEncryptionCerts = false;
      boolean exportAllSigCerts = false;
      boolean exportAllWebSvcBindings = false;
      boolean exportAllEbxmlBindings = false;
      boolean exportAllRnBindings = false;

      // Set up child nodelists for selective exports
      NodeList epsElements = null;
      NodeList clientCertElements = null;
      NodeList serverCertElements = null;
      NodeList enCertElements = null;
      NodeList sigCertElements = null;
      NodeList wsBindingElements = null;
      NodeList ebxmlBindingElements = null;
      NodeList rnBindingElements = null;

      if (Debug.debug)
         Debug.debug(85, "*** In TradingPartner::unload()");

      // A preset tp, as unloadAll provides, fixes the name and skips the wildcard test. Otherwise
      // a null element or a missing or "*" name attribute means every partner is exported.
      String name = null;
      if (tp != null)
         name = tp.getPartnerName();
      else // tp is null unless it was set by unloadAll
      {
         if (element != null)
         {
            name = Util.getAttributeOrNull(element, "name");
            // Example: an element carrying name="*" or no name attribute sets the flag, while
            // name="Acme" exports only that partner.
            exportAllTradingPartners = ((name == null) || (name.equals("*")));
         }
         else
            exportAllTradingPartners = true;
      }

      // unloadAll builds one instance per partner with tp preset, so the nested unload calls take
      // the tp branch above and never come back here.
      if (exportAllTradingPartners)
      {
         // Drill down to get specific ones if necessary
         unloadAll(pw);
         return;
      }

      try
      {
         // Look up the selected Trading Partner
         if (tp == null)
         {
            // If no partner with this name is found, nothing is written, not even a start tag; an
            // exception thrown by the lookup is reported as an export failure by the catch below.
            tp = this.tpm.retrieveTradingPartner(name);
            if (tp == null)
               return; // Couldn't find it in the repository (nothing to export)
         }

         if (inArgs.isVerbose())
            System.out.println("  Trading Partner " + name);

         // Export the TP element
         String thisTag = ((TradingPartnerImpl)tp).toXmlElement(false);
         // The start tag is printed before any child so the children nest inside it; the matching
         // end tag is printed after the last child kind.
         pw.print(thisTag);

         // If no children, then it's effectively a wildcard, so export all.
         if ((element == null) || (!element.hasChildNodes()) ||
             (element.getElementsByTagName("*").getLength() == 0))
         {
            // Force unload of all children using the wildcard flags
            exportAllExtProps = true;
            // This branch runs when element is null, has no child nodes, or has only non-element
            // children such as whitespace text. Partners exported through unloadAll share the
            // wildcard element, so its child selectors, if any, apply to every partner.
            exportAllClientCerts = true;
            exportAllServerCerts = true;
            exportAllEncryptionCerts = true;
            exportAllSigCerts = true;
            exportAllWebSvcBindings = true;
            exportAllEbxmlBindings = true;
            exportAllRnBindings = true;
         }
         else
         {
            // Otherwise, export only the selected children as named in the config file
            epsElements = element.getElementsByTagName("extended-property-set");
            // These lists hold matching descendants at any depth in document order, and a kind
            // with no entries yields an empty list, so it is skipped.
            clientCertElements = element.getElementsByTagName("client-certificate");
            serverCertElements = element.getElementsByTagName("server-certificate");
            enCertElements = element.getElementsByTagName("encryption-certificate");
            sigCertElements = element.getElementsByTagName("signature-certificate");
            wsBindingElements = element.getElementsByTagName("web-service-binding");
            ebxmlBindingElements = element.getElementsByTagName("ebxml-binding");
            rnBindingElements = element.getElementsByTagName("rosettanet-binding");
         }

         // Export Extended Properties
         Element epsElement = null;
         // Extended property sets come first; the same select-or-all pattern then repeats for each
         // certificate kind and each binding kind.
         if ( (epsElements != null) && (epsElements.getLength() > 0))
         {
            for (int ix = 0; ix < epsElements.getLength(); ix++)
            {
               epsElement = (Element)epsElements.item(ix);
               String epsName = epsElement.getAttribute("name");

               // Only a "*" in the first position switches to export-all, and the break then
               // ignores any later entries of the kind. A "*" at a later position is passed to the
               // helper like any other name. getAttribute gives an empty string rather than null
               // for a missing attribute, so equals cannot fail.
               if ((epsName.equals("*")) && (ix == 0))
               {
                  exportAllExtProps = true;
                  break;
               }
               else
               {
                  ExtendedPropertySet eps = new ExtendedPropertySet(inArgs, session, epsElement, tp);
                  eps.unload(pw);
               }
            }
         }
         if (exportAllExtProps)
         {
            // In export-all mode the helper receives epsElement, which is null in the no-children
            // case or the "*" element left by the break. Example: entries "*" then "A" give one
            // export-all call with the "*" element, and "A" is never processed.
            ExtendedPropertySet eps = new ExtendedPropertySet(inArgs, session, epsElement, tp);
            eps.unload(pw);
         }

         // Export Client Certificates
         Element clientCertElement = null;
         if ( (clientCertElements != null) && (clientCertElements.getLength() > 0))
         {
            for (int ix = 0; ix < clientCertElements.getLength(); ix++)
            {
               clientCertElement = (Element)clientCertElements.item(ix);
               String ccName = clientCertElement.getAttribute("name");

               if ((ccName.equals("*")) && (ix == 0))
               {
                  exportAllClientCerts = true;
                  break;
               }
               else
               {
                  ClientCertificate cc = new ClientCertificate(inArgs, session, clientCertElement, tp);
                  // Named client certificates are exported one helper at a time in document order
                  // before any later kind is written.
                  cc.unload(pw);
               }
            }
         }
         if (exportAllClientCerts)
         {
            ClientCertificate cc = new ClientCertificate(inArgs, session, clientCertElement, tp);
            // clientCertElement is either null or the leading "*" element here, as for extended
            // property sets.
            cc.unload(pw);
         }

         // Export Server Certificates
         Element serverCertElement = null;
         if ( (serverCertElements != null) && (serverCertElements.getLength() > 0))
         {
            for (int ix = 0; ix < serverCertElements.getLength(); ix++)
            {
               serverCertElement = (Element)serverCertElements.item(ix);
               String scName = serverCertElement.getAttribute("name");

               if ((scName.equals("*")) && (ix == 0))
               {
                  exportAllServerCerts = true;
                  break;
               }
               else
               {
                  ServerCertificate sc = new ServerCertificate(inArgs, session, serverCertElement, tp);
                  sc.unload(pw);
               }
            }
         }
         if (exportAllServerCerts)
         {
            ServerCertificate sc = new ServerCertificate(inArgs, session, serverCertElement, tp);
            // Server certificates follow the same rule: export-all runs only from the no-children
            // case or from a leading "*".
            sc.unload(pw);
         }

         // Export Encryption Certificates
         Element enCertElement = null;
         if ( (enCertElements != null) && (enCertElements.getLength() > 0))
         {
            for (int ix = 0; ix < enCertElements.getLength(); ix++)
            {
               enCertElement = (Element)enCertElements.item(ix);
               String ecName = enCertElement.getAttribute("name");

               if ((ecName.equals("*")) && (ix == 0))
               {
                  exportAllEncryptionCerts = true;
                  break;
               }
               else
               {
                  EncryptionCertificate ec = new EncryptionCertificate(inArgs, session, enCertElement, tp);
                  ec.unload(pw);
               }
            }
         }
         if (exportAllEncryptionCerts)
         {
            EncryptionCertificate ec = new EncryptionCertificate(inArgs, session, enCertElement, tp);
            // Encryption certificates use the same select-or-all rule, and in export-all mode
            // their helper gets a null or "*" element.
            ec.unload(pw);
         }

         // Export Signature Certificates
         Element sigCertElement = null;
         if ( (sigCertElements != null) && (sigCertElements.getLength() > 0))
         {
            for (int ix = 0; ix < sigCertElements.getLength(); ix++)
            {
               sigCertElement = (Element)sigCertElements.item(ix);
               String scName = sigCertElement.getAttribute("name");

               if ((scName.equals("*")) && (ix == 0))
               {
                  exportAllSigCerts = true;
                  break;
               }
               else
               {
                  SignatureCertificate sc = new SignatureCertificate(inArgs, session, sigCertElement, tp);
                  sc.unload(pw);
               }
            }
         }
         if (exportAllSigCerts)
         {
            SignatureCertificate sc = new SignatureCertificate(inArgs, session, sigCertElement, tp);
            // Signature certificates are the last certificate kind written; bindings follow in the
            // order Web Service, ebXML, RosettaNet.
            sc.unload(pw);
         }

         // Export Web Service Bindings
         Element wsBindingElement = null;
         if ( (wsBindingElements != null) && (wsBindingElements.getLength() > 0))
         {
             for (int ix = 0; ix < wsBindingElements.getLength(); ix++)
             {
                 wsBindingElement = (Element)wsBindingElements.item(ix);
                 String bindingName = wsBindingElement.getAttribute("name");

                 if ((bindingName.equals("*")) && (ix == 0))
                 {
                     exportAllWebSvcBindings = true;
                     break;
                 }
                 else
                 {
                     WebServiceBinding binding = new WebServiceBinding(inArgs, session, wsBindingElement, tp);
                     binding.unload(pw);
                 }
             }
         }
         if (exportAllWebSvcBindings)
         {
             WebServiceBinding binding = new WebServiceBinding(inArgs, session, wsBindingElement, tp);
             // The Web Service binding helper writes all bindings of its kind for tp when handed
             // the null or "*" element.
             binding.unload(pw);
         }

         // Export EBXML Bindings
         Element ebxmlBindingElement = null;
         if ( (ebxmlBindingElements != null) && (ebxmlBindingElements.getLength() > 0))
         {
             for (int ix = 0; ix < ebxmlBindingElements.getLength(); ix++)
             {
                 ebxmlBindingElement = (Element)ebxmlBindingElements.item(ix);
                 String bindingName = ebxmlBindingElement.getAttribute("name");

                 if ((bindingName.equals("*")) && (ix == 0))
                 {
                     exportAllEbxmlBindings = true;
                     break;
                 }
                 else
                 {
                     EbxmlBinding binding = new EbxmlBinding(inArgs, session, ebxmlBindingElement, tp);
                     binding.unload(pw);
                 }
             }
         }
         if (exportAllEbxmlBindings)
         {
             EbxmlBinding binding = new EbxmlBinding(inArgs, session, ebxmlBindingElement, tp);
             // The ebXML export-all call follows the same rule as the other kinds: it runs once,
             // after any named entries have been handled.
             binding.unload(pw);
         }

         // Export RosettaNet Bindings
         Element rnBindingElement = null;
         if ( (rnBindingElements != null) && (rnBindingElements.getLength() > 0))
         {
             for (int ix = 0; ix < rnBindingElements.getLength(); ix++)
             {
                 rnBindingElement = (Element)rnBindingElements.item(ix);
                 String bindingName = rnBindingElement.getAttribute("name");

                 if ((bindingName.equals("*")) && (ix == 0))
                 {
                     exportAllRnBindings = true;
                     break;
                 }
                 else
                 {
                     RosettaNetBinding binding = new RosettaNetBinding(inArgs, session, rnBindingElement, tp);
                     binding.unload(pw);
                 }
             }
         }
         if (exportAllRnBindings)
         {
             RosettaNetBinding binding = new RosettaNetBinding(inArgs, session, rnBindingElement, tp);
             // RosettaNet bindings are the last child kind written before the partner's closing
             // tag.
             binding.unload(pw);
         }

         // The end tag closes the element opened by toXmlElement above; if any earlier step
         // throws, it is not printed.
         String endTag = ((TradingPartnerImpl)tp).toXmlElementEnd();
         pw.print(endTag);
      }
      catch (Exception e)
      {
         // Failures from the lookup, the child helpers or printing are all reported as an export
         // failure for this partner name.
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportTPLoggable(name));
         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
      }
   }

   /**
    * Serialize all Trading Partners to XML.
    * This will write out to the file all the child Repository 
    * Objects that belong to the trading partners.
    * @param pw PrintWriter for file being unloaded
    * @throws BulkLoaderException
    */
   private void unloadAll(PrintWriter pw) throws BulkLoaderException
   {
      try
      {
         // The MBean returns every partner in the repository, and a null array is treated like an
         // empty one by the loop condition.
         TradingPartnerMBean[] tps = this.tpm.retrieveAllTradingPartners();
			
         for (int ix = 0; tps != null && ix < tps.length; ix++)
         {
            // Each partner gets a fresh instance sharing this element, so per-instance state such
            // as tp and the pass-two lists is never mixed between partners.
            TradingPartner tp = new TradingPartner(inArgs, session, element, tpm);
            tp.tp = tps[ix];
            tp.unload(pw);
         }
      }
      catch (ManagementException e)
      {
         // Only a ManagementException from retrieving the list is converted here; failures inside
         // the per-partner unload calls propagate as they are.
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveTPsLoggable());
         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
      }
   }

   /**
    * Delete selected Repository objects.
    * @throws BulkLoaderException
    */
   void delete() throws BulkLoaderException
   {
      // Set up flags for deleting all child objects using wildcards
      boolean selectAllTradingPartners = false;
      // These flags and lists mirror those of unload and follow the same wildcard and no-children
      // rules.
      boolean selectAllExtProps = false;
      boolean selectAllWebSvcBindings = false;
      boolean selectAllEbxmlBindings = false;
      boolean selectAllRnBindings = false;
      boolean selectAllClientCerts = false;
      boolean selectAllServerCerts = false;
      boolean selectAllEncryptionCerts = false;
      boolean selectAllSigCerts = false;

      // Set up child nodelists for selective deletes
      NodeList epsElements = null;
      NodeList wsBindingElements = null;
      NodeList ebxmlBindingElements = null;
      NodeList rnBindingElements = null;
      NodeList clientCertElements = null;
      NodeList serverCertElements = null;
      NodeList enCertElements = null;
      NodeList sigCertElements = null;

      if (Debug.debug)
         Debug.debug(85, "*** In TradingPartner::delete()");
			
      // A preset tp, as deleteAll provides, skips the wildcard test; otherwise a missing or "*"
      // name attribute selects every partner.
      String name = null;
      if (tp != null)
         name = tp.getPartnerName();
      else // tp is null unless it was set by deleteAll
      {
         name = Util.getAttributeOrNull(element, "name");
         selectAllTradingPartners = ((name == null) || (name.equals("*")));
      }

      // deleteAll presets tp on each new instance, so the nested delete calls take the named path
      // and do not recurse back here.
      if (selectAllTradingPartners)
      {
         // Drill down to get specific ones if necessary
         deleteAll();
         return;
      }

      try
      {
         // Deleted selected Trading Partners
         if (tp == null)
         {
            // If no partner with this name is found, nothing is deleted and no transaction is
            // started.
            tp = this.tpm.retrieveTradingPartner(name);
            if (tp == null)
               return; // Couldn't find it in the repository (nothing to delete)
         }
			
         // The partner name is printed only when not in the first pass, so a verbose run that
         // calls delete in each pass shows it once.
         if ((inArgs.isVerbose()) && (!inArgs.isFirstPass()))
            System.out.println("  Trading Partner " + name);

         // If no children, then it's effectively a wildcard, so delete all.
         if ((element == null) || (!element.hasChildNodes()) ||
             (element.getElementsByTagName("*").getLength() == 0))
         {
            // Removing a whole partner runs in its own transaction, separate from the
            // child-deletion transaction below.
            Transaction.beginDefault(session);
            
            try {
               // The first pass only calls removeForeignReferencers on the partner, and a later
               // pass removes the partner itself by name. This means two calls, one per pass, are
               // needed to remove it fully.
               if (inArgs.isFirstPass())
               {
                  ((TradingPartnerImpl)tp).removeForeignReferencers();
               }
               else
               {
                  this.tpm.removeTradingPartner(name);
               }
            }
            catch(Exception e)
            {
               // Any exception from either removal step rolls back this transaction and is
               // reported as a delete failure for this partner name.
               Transaction.rollbackDefault(session);
               String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteTPLoggable(name));
               BulkLoaderException ble = new BulkLoaderException(msg, e);
               throw ble;
            }
            Transaction.commitDefault(session);
            return;
         }

         // Otherwise, delete only the selected children per the config file
         epsElements = element.getElementsByTagName("extended-property-set");
         // A partner element with child elements deletes only the selected children and keeps the
         // partner itself. This selective path has no first-pass check, so it runs on every pass.
         wsBindingElements = element.getElementsByTagName("web-service-binding");
         ebxmlBindingElements = element.getElementsByTagName("ebxml-binding");
         rnBindingElements = element.getElementsByTagName("rosettanet-binding");
         clientCertElements = element.getElementsByTagName("client-certificate");
         serverCertElements = element.getElementsByTagName("server-certificate");
         enCertElements = element.getElementsByTagName("encryption-certificate");
         sigCertElements = element.getElementsByTagName("signature-certificate");
      }
      catch (BulkLoaderException ble)
      {
         // A BulkLoaderException already carries its logged message, so it is rethrown as is
         // rather than being wrapped again by the generic handler below.
         throw ble;
      }
      catch (Exception e)
      {
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteTPChildrenLoggable());
         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
      }
		
      try
      {
         // All selected children of this partner are deleted in one transaction, so a failure in
         // any helper undoes every deletion made here.
         Transaction.beginDefault(session);
			
         // Delete Extended Properties
         Element epsElement = null;
         // Children are deleted in the order extended property sets, Web Service, ebXML and
         // RosettaNet bindings, then client, server, encryption and signature certificates, each
         // with the same leading "*" rule as unload.
         if ( (epsElements != null) && (epsElements.getLength() > 0))
         {
            for (int ix = 0; ix < epsElements.getLength(); ix++)
            {
               epsElement = (Element)epsElements.item(ix);
               String epsName = epsElement.getAttribute("name");

               if ((epsName.equals("*")) && (ix == 0))
               {
                  selectAllExtProps = true;
                  break;
               }
               else
               {
                  ExtendedPropertySet eps = new ExtendedPropertySet(inArgs, session, epsElement, tp);
                  eps.delete();
               }
            }
         }
         if (selectAllExtProps)
         {
            // For delete-all, the helper gets either the "*" element left by the break or, if no
            // wildcard was seen, the flag stays false and this call is skipped.
            ExtendedPropertySet eps = new ExtendedPropertySet(inArgs, session, epsElement, tp);
            eps.delete();
         }

         // Delete Web Service Bindings
         Element wsBindingElement = null;
         if ( (wsBindingElements != null) && (wsBindingElements.getLength() > 0))
         {
             for (int ix = 0; ix < wsBindingElements.getLength(); ix++)
             {
                 wsBindingElement = (Element)wsBindingElements.item(ix);
                 String bindingName = wsBindingElement.getAttribute("name");

                 if ((bindingName.equals("*")) && (ix == 0))
                 {
                     selectAllWebSvcBindings = true;
                     break;
                 }
                 else
                 {
                     WebServiceBinding binding = new WebServiceBinding(inArgs, session, wsBindingElement, tp);
                     binding.delete();
                 }
             }
         }
         if (selectAllWebSvcBindings)
         {
             WebServiceBinding binding = new WebServiceBinding(inArgs, session, wsBindingElement, tp);
             // The Web Service binding helper removes every binding of its kind for tp when given
             // the "*" element.
             binding.delete();
         }

         // Delete EBXML Bindings
         Element ebxmlBindingElement = null;
         if ( (ebxmlBindingElements != null) && (ebxmlBindingElements.getLength() > 0))
         {
             for (int ix = 0; ix < ebxmlBindingElements.getLength(); ix++)
             {
                 ebxmlBindingElement = (Element)ebxmlBindingElements.item(ix);
                 String bindingName = ebxmlBindingElement.getAttribute("name");

                 if ((bindingName.equals("*")) && (ix == 0))
                 {
                     selectAllEbxmlBindings = true;
                     break;
                 }
                 else
                 {
                     EbxmlBinding binding = new EbxmlBinding(inArgs, session, ebxmlBindingElement, tp);
                     binding.delete();
                 }
             }
         }
         if (selectAllEbxmlBindings)
         {
             EbxmlBinding binding = new EbxmlBinding(inArgs, session, ebxmlBindingElement, tp);
             // ebXML bindings follow the same leading "*" rule, so any entries after a leading "*"
             // are ignored.
             binding.delete();
         }

         // Delete RosettaNet Bindings
         Element rnBindingElement = null;
         if ( (rnBindingElements != null) && (rnBindingElements.getLength() > 0))
         {
             for (int ix = 0; ix < rnBindingElements.getLength(); ix++)
             {
                 rnBindingElement = (Element)rnBindingElements.item(ix);
                 String bindingName = rnBindingElement.getAttribute("name");

                 if ((bindingName.equals("*")) && (ix == 0))
                 {
                     selectAllRnBindings = true;
                     break;
                 }
                 else
                 {
                     RosettaNetBinding binding = new RosettaNetBinding(inArgs, session, rnBindingElement, tp);
                     binding.delete();
                 }
             }
         }
         if (selectAllRnBindings)
         {
             RosettaNetBinding binding = new RosettaNetBinding(inArgs, session, rnBindingElement, tp);
             // RosettaNet bindings are the last binding kind deleted before the certificate kinds.
             binding.delete();
         }

         // Delete Client Certificates
         Element clientCertElement = null;
         if ( (clientCertElements != null) && (clientCertElements.getLength() > 0))
         {
             for (int ix = 0; ix < clientCertElements.getLength(); ix++)
             {
                 clientCertElement = (Element)clientCertElements.item(ix);
                 String ccName = clientCertElement.getAttribute("name");

                 if ((ccName.equals("*")) && (ix == 0))
                 {
                     selectAllClientCerts = true;
                     break;
                 }
                 else
                 {
                     ClientCertificate cc = new ClientCertificate(inArgs, session, clientCertElement, tp);
                     cc.delete();
                 }
             }
         }
         if (selectAllClientCerts)
         {
             ClientCertificate cc = new ClientCertificate(inArgs, session, clientCertElement, tp);
             // Client certificates are deleted after all binding kinds, in document order for
             // named entries.
             cc.delete();
         }

         // Delete Server Certificates
         Element serverCertElement = null;
         if ( (serverCertElements != null) && (serverCertElements.getLength() > 0))
         {
             for (int ix = 0; ix < serverCertElements.getLength(); ix++)
             {
                 serverCertElement = (Element)serverCertElements.item(ix);
                 String scName = serverCertElement.getAttribute("name");

                 if ((scName.equals("*")) && (ix == 0))
                 {
                     selectAllServerCerts = true;
                     break;
                 }
                 else
                 {
                     ServerCertificate sc = new ServerCertificate(inArgs, session, serverCertElement, tp);
                     sc.delete();
                 }
             }
         }
         if (selectAllServerCerts)
         {
             ServerCertificate sc = new ServerCertificate(inArgs, session, serverCertElement, tp);
             // Server certificates use the same select-or-all rule as every other child kind.
             sc.delete();
         }

         // Delete Encryption Certificates
         Element enCertElement = null;
         if ( (enCertElements != null) && (enCertElements.getLength() > 0))
         {
             for (int ix = 0; ix < enCertElements.getLength(); ix++)
             {
                 enCertElement = (Element)enCertElements.item(ix);
                 String ecName = enCertElement.getAttribute("name");

                 if ((ecName.equals("*")) && (ix == 0))
                 {
                     selectAllEncryptionCerts = true;
                     break;
                 }
                 else
                 {
                     EncryptionCertificate ec = new EncryptionCertificate(inArgs, session, enCertElement, tp);
                     ec.delete();
                 }
             }
         }
         if (selectAllEncryptionCerts)
         {
             EncryptionCertificate ec = new EncryptionCertificate(inArgs, session, enCertElement, tp);
             // Encryption certificates named in the element are deleted one helper at a time
             // before the signature certificates.
             ec.delete();
         }

         // Delete Signature Certificates
         Element sigCertElement = null;
         if ( (sigCertElements != null) && (sigCertElements.getLength() > 0))
         {
             for (int ix = 0; ix < sigCertElements.getLength(); ix++)
             {
                 sigCertElement = (Element)sigCertElements.item(ix);
                 String scName = sigCertElement.getAttribute("name");

                 if ((scName.equals("*")) && (ix == 0))
                 {
                     selectAllSigCerts = true;
                     break;
                 }
                 else
                 {
                     SignatureCertificate sc = new SignatureCertificate(inArgs, session, sigCertElement, tp);
                     sc.delete();
                 }
             }
         }
         if (selectAllSigCerts)
         {
             SignatureCertificate sc = new SignatureCertificate(inArgs, session, sigCertElement, tp);
             // Signature certificates are the last child kind handled before the commit.
             sc.delete();
         }         
			
         // The commit is reached only when every selected child has been deleted without throwing.
         Transaction.commitDefault(session);				
      }
      catch (BulkLoaderException ble)
      {
         // The rollback comes before rethrowing so the default transaction is not left open; the
         // exception keeps the message its helper already logged.
         Transaction.rollbackDefault(session);
         throw ble;
      }
      catch (Exception e)
      {
         Transaction.rollbackDefault(session);
         // Other exceptions are logged as a child-deletion failure without the partner name and
         // wrapped in a BulkLoaderException.
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteTPChildrenLoggable());
         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
      }
		
   }

   /**
    * Delete all Trading Partners from the Repository.
    * @throws BulkLoaderException
    */
   private void deleteAll() throws BulkLoaderException
   {
      try
      {
         TradingPartnerMBean[] tps = this.tpm.retrieveAllTradingPartners();
			
         // Each partner gets a fresh instance sharing this element, with tp preset, so the
         // element's child selectors, if any, apply to every partner.
         for (int ix = 0; ix < tps.length; ix++)
         {
            TradingPartner tp = new TradingPartner(inArgs, session, element, tpm);
            tp.tp = tps[ix];		
            // Each delete call commits its own transaction, so partners deleted before a failing
            // one stay deleted.
            tp.delete();
         }
      }
      catch (ManagementException e)
      {
         // Only a failure to retrieve the partner list is converted here; exceptions from the
         // per-partner delete calls propagate unchanged.
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveTPsLoggable());
         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
      }
   }
	
}
