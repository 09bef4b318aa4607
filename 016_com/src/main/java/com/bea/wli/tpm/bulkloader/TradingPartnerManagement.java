/*
 * Drives the bulk loader for the root of the trading-partner tree. It writes the root settings
 * from an XML element into the TradingPartnerMgmtImpl singleton, then hands each trading-partner
 * and service element to its own loader, exporter or deleter together with that root. Loading has
 * two phases: load creates or updates everything and remembers the trading partners that report
 * unfinished work, and loadPass2 must be called afterwards so they can finish. unload prints the
 * root's opening tag, then the selected children, then the closing tag to one writer; delete
 * removes either the whole root or only the named children.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.b2b.security.KeyStoreService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.TPMBaseMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class to manage the loading of the top level (root) elements for each
 * TPM XML loadable element.
 *
 * This is the root for the TPM object tree. Class methods exist
 * for each of the member objects (used when an object must be created
 * or updated). By convention,
 *    if a database resource is created, it is updated in the same method,
 *    if a database resource is updated, it is updated as one transaction.
 *    if a database resource is named and created/exported, a choice of
 *    "*", name, or blank may be used to determine if all are exported
 *    or a select list of matching records are.
 * For the Delete, a "*" is equivalent to the deletion of all loadable
 * element children.
 *
 */

class TradingPartnerManagement{

   private InputArguments inArgs;
   private RepositorySession session;
   private KeyStoreService ksService;
   /**
    * Root MBean, set by load and delete and passed to every child they create; unload works on a
    * local instance instead of this field.
    */
   private TradingPartnerMgmtMBean tpm = null;
   private Element element;
   /**
    * Set by load when at least one trading partner still needs a second pass; the caller reads it
    * to decide whether loadPass2 must run.
    */
   boolean requiresLoadPass2 = false;
   // save trading-partner elements that need to be loaded in pass2.
   private ArrayList tpPass2 = new ArrayList();



   /**
    * The element may be null, as when Unloader has no request document; unload and delete then
    * treat the request as covering everything, but load and loadElement read from it directly and
    * need a real element.
    */
   TradingPartnerManagement(InputArguments inArgs,
			    RepositorySession session,
                            KeyStoreService ksService,
			    Element element)
   {
      this.inArgs = inArgs;
      this.session = session;
      this.ksService = ksService;
      this.element = element;
   }

   void load()
      throws BulkLoaderException {

      // The root must be stored before the loop because every child loader receives it as its
      // parent.
      tpm = (TradingPartnerMgmtMBean)loadElement();

      // Walks only direct children, skipping text and comment nodes; element names other than
      // trading-partner and service are passed over without any message.
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
         if (n.getNodeType() != Node.ELEMENT_NODE)
            continue;

         Element e = (Element)n;
         String name = e.getNodeName();
         if (name.equals("trading-partner")) {
            TradingPartner tp = new TradingPartner(inArgs,session, e, tpm);
            tp.load();
	    // Trading partners that cannot finish yet are queued in document order and replayed by
	    // loadPass2.
	    if (tp.requiresLoadPass2) {
	       tpPass2.add(tp);
	       requiresLoadPass2 = true;
	    }
         } else if (name.equals("service")) {
            Service service = new Service(inArgs,session, e, tpm);
            service.load();
         }
      }

   }

   /**
    * Must run after load, which fills the queue; when no partner was queued it does nothing.
    */
   void loadPass2()
      throws BulkLoaderException {

      //hand off to TradingPartner for completion of load.
      for (int ix = 0; ix < tpPass2.size(); ix++) {
         TradingPartner tp = (TradingPartner)tpPass2.get(ix);
         tp.loadPass2();
      }
   }

   // Update TradingPartnerManagement MBeans state from the XML element
   TPMBaseMBean loadElement()
      throws BulkLoaderException {

      TradingPartnerMgmtImpl tpm = null;

      if (Debug.debug) {
        Debug.debug(85, "**************");
	    Debug.debug(85, "In TradingPartnerManagement::loadElement()");
	    Debug.debug(85, "**************");
      }
      if (inArgs.isVerbose()) {
         System.out.println("Trading Partner Management");
      }


      // Opens a per-table transaction; when Transaction.singleTransaction is set, this call and
      // the matching commit and rollback do nothing, so the whole document stays in one outer
      // transaction.
      Transaction.beginDefault(session);
      try {
	 if (Debug.debug) Debug.debug(89, "Creating/Updating TPM root.");
         // The root is a single shared instance, so it is re-initialized with this session and key
         // store on every call before its attributes are overwritten.
         tpm = TradingPartnerMgmtImpl.getInstance();
         tpm.initialize(session);
         tpm.setKeyStoreService(ksService);

         // A missing message-tracking-default attribute becomes NONE, while a missing
         // message-trace-directory stays null.
         tpm.setMessageTrackingLevel(Util.getAttributeOrDefault(element,
                                        "message-tracking-default",
                                        "NONE"));
         tpm.setMessageTrace(Util.getBooleanAttribute(element,"message-trace"));
         tpm.setMessageTraceDirectory(
            Util.getAttributeOrNull(element,"message-trace-directory"));
         tpm.setSecureAuditLogging(
            Util.getBooleanAttribute(element,"secure-audit-logging"));
         tpm.setTestMode(Util.getBooleanAttribute(element,"test-mode"));

         // Writes all of the setters above in one step, inside the transaction opened before the
         // try.
         tpm.update();
      } catch (Exception re) {
         // Any failure, including one from update, undoes the transaction and is rethrown wrapped
         // with a logged message; the commit below is reached only on success.
         Transaction.rollbackDefault(session);
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToUpdateTPMLoggable());
         BulkLoaderException ble =
            new BulkLoaderException(msg, re);
         throw ble;
      }
      Transaction.commitDefault(session);

      return tpm;

   }


   // Export the TradingPartnerManagement data to XML
   void unload(PrintWriter pw)
      throws BulkLoaderException {

      boolean exportAllTps = false;
      boolean exportAllServices = false;
      NodeList tpElements = null;
      NodeList svcElements = null;
      TradingPartnerMgmtImpl tpm = null;

      if (Debug.debug) {
         Debug.debug(85, "*** In TradingPartnerManagement::unload()");
      }
      if (inArgs.isVerbose()) {
         System.out.println("Trading Partner Management");
      }

      try {
         tpm = TradingPartnerMgmtImpl.getInstance();
         tpm.initialize(session);
         tpm.setKeyStoreService(ksService);
         String thisTag = tpm.toXmlElement(true);
         pw.print(thisTag);

          // With no element, no children, or no child elements at all, both flags are set so every
          // trading partner and every service is exported; for example, a request holding just the
          // root element exports the whole tree.
          if (element == null || !element.hasChildNodes() ||
           element.getElementsByTagName("*").getLength() == 0) {
           exportAllTps = true;
         exportAllServices = true;
          }
          else {
         // getElementsByTagName matches all descendants in document order, not only direct
         // children.
         tpElements = element.getElementsByTagName("trading-partner");
         svcElements = element.getElementsByTagName("service");
          }


	 Element tpElement = null;
         if (tpElements != null && tpElements.getLength() > 0) {
	    // Cycle through each trading partner element.
            for (int ix = 0; ix < tpElements.getLength(); ix++) {
        tpElement = (Element) tpElements.item(ix);
        String name = tpElement.getAttribute("name");
        // A "*" name counts only on the first element: it stops the loop, and all partners are
        // exported once below. A "*" at a later position is passed on as an ordinary name.
        if (name.equals("*") && ix == 0) {
        exportAllTps = true;
        break;
     }
            TradingPartner tp = new TradingPartner(inArgs, session, tpElement, tpm);
            tp.unload(pw);
     }
         }
         if (exportAllTps) {
            // Only one TradingPartner is unloaded here; in the export-all case it receives either
            // null or the "*" element as its selector.
            TradingPartner tp = new TradingPartner(inArgs,session, tpElement, tpm);
            tp.unload(pw);
         }

         Element svcElement = null;
         if (svcElements != null && svcElements.getLength() > 0) {
	    // Cycle through each service element.
            for (int ix = 0; ix < svcElements.getLength(); ix++) {
         svcElement = (Element) svcElements.item(ix);
         String name = svcElement.getAttribute("name");
         if (name.equals("*") && ix == 0) {
         exportAllServices = true;
         break;
      }
            Service svc = new Service(inArgs,session, svcElement, tpm);
            svc.unload(pw);
     }
         }
         if (exportAllServices) {
            Service svc = new Service(inArgs,session, svcElement, tpm);
            svc.unload(pw);
         }

         // The closing tag is printed only after all children, so their output nests inside the
         // root element.
         String endTag = tpm.toXmlElementEnd();
         pw.print(endTag);
         return;
        } catch (BulkLoaderException be) {
            // Failures from child loaders pass through unchanged; any other exception is logged
            // and wrapped.
            throw be;
        } catch (Exception e) {
         String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportTPMLoggable());
         BulkLoaderException ble =
            new BulkLoaderException(msg, e);
         throw ble;
        }
   }

   void delete()
      throws BulkLoaderException {

      boolean selectAllServices = false;
      boolean selectAllTps = false;
      NodeList svcElements = null;
      NodeList tpElements = null;

      if (Debug.debug) {
         Debug.debug(85, "*** In TradingPartnerManagement::delete()");
      }
      // delete can run as a first pass and again later; the heading is printed only on the later
      // pass.
      if (inArgs.isVerbose() && !inArgs.isFirstPass()) {
         System.out.println("Trading Partner Management");
      }

      try {
	 tpm = TradingPartnerMgmtImpl.getInstance();
	 ((TradingPartnerMgmtImpl)tpm).initialize(session);
         ((TradingPartnerMgmtImpl)tpm).setKeyStoreService(ksService);

         // A request with no child elements deletes the whole root rather than selected children.
         if (element == null || !element.hasChildNodes() ||
             element.getElementsByTagName("*").getLength() == 0) {
 	    Transaction.beginDefault(session);
	    try {
	       // On the first pass only references held by other objects are removed; the root itself
	       // is removed on the later pass. A DeleteException rolls back and is rethrown with a
	       // logged message.
	       if (inArgs.isFirstPass())
	          ((TradingPartnerMgmtImpl)tpm).removeForeignReferencers();
	       else
	          tpm.remove();
	    } catch (DeleteException e) {
	       Transaction.rollbackDefault(session);
	       String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteTPMLoggable());
	       BulkLoaderException ble =
		    new BulkLoaderException(msg, e);
	       throw ble;
	    }
            Transaction.commitDefault(session);
         }
         else {
            // Services are deleted before trading partners, the reverse of the export order.
            svcElements = element.getElementsByTagName("service");
            tpElements = element.getElementsByTagName("trading-partner");

            Element svcElement = null;
            if (svcElements != null && svcElements.getLength() > 0) {
               // Cycle thru each service element
               for (int ix = 0; ix < svcElements.getLength(); ix++) {
            svcElement = (Element) svcElements.item(ix);
            String name = svcElement.getAttribute("name");
            // Same rule as export: "*" means all services only when it is the first service
            // element.
            if (name.equals("*") && ix == 0) {
                        selectAllServices = true;
                        break;
               }
            Service svc = new Service(inArgs, session, svcElement, tpm);
            svc.delete();
         }
            }
            if (selectAllServices) {
               Service svc = new Service(inArgs,session, svcElement, tpm);
               svc.delete();
            }

            Element tpElement = null;
            if (tpElements != null && tpElements.getLength() > 0) {
               // Cycle thru each trading partner element
               for (int ix = 0; ix < tpElements.getLength(); ix++) {
            tpElement = (Element) tpElements.item(ix);
            String name = tpElement.getAttribute("name");
            if (name.equals("*") && ix == 0) {
                selectAllTps = true;
                break;
         }
            TradingPartner tp = new TradingPartner(inArgs, session, tpElement, tpm);
            tp.delete();
     }
            }
            if (selectAllTps) {
               TradingPartner tp = new TradingPartner(inArgs, session, tpElement, tpm);
               tp.delete();
            }
        }
        return;
    } catch (BulkLoaderException ble) {
            // Child failures keep their own message; other exceptions are logged as a failure to
            // delete the root's children.
            throw ble;
    } catch (Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteTPMChildrenLoggable());
        BulkLoaderException ble =
        new BulkLoaderException(msg, e);
        throw ble;
    }
    }
}
