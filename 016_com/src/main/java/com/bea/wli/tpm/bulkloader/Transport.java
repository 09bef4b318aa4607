/*
 * Loads, exports and deletes the single transport that belongs to a binding, together with the
 * authentication elements nested under it. load first creates or updates the transport through
 * loadElement, stores it in the transport field and then gives it to each authentication child.
 * Authentications that report unfinished work are queued so that loadPass2, called after load, can
 * complete them. unload and delete fetch the transport from the binding when the field is empty,
 * and both treat an element with no child elements as a request covering all authentications.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.internal.TransportImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class to manage the loading of the table Transport.
 *
 */

class Transport {

    private InputArguments inArgs;
    private RepositorySession session;
    private Element element;
	/**
	 * Parent binding; its retrieveTransport takes no argument and returns its one transport or
	 * null.
	 */
	private BindingMBean binding;
	/**
	 * Set by load, delete and unload, or directly by unloadAll on a fresh instance; unload uses a
	 * non-null value to skip looking the transport up again.
	 */
	private TransportMBean transport;
   /**
    * Set when any authentication still needs a second pass; read by the caller to decide whether
    * loadPass2 must run.
    */
   boolean requiresLoadPass2 = false;
   // save authentication elements that need to be loaded in pass2.
   private ArrayList authPass2 = new ArrayList();

    Transport(InputArguments inArgs,
              RepositorySession session,
	          Element element,
              BindingMBean binding)
    {
        this.inArgs = inArgs;
        this.session = session;
        this.element = element;
        this.binding = binding;
    }

    void load()
        throws BulkLoaderException {

       //Load Transport Data.
	   transport = loadElement();

       //Load sub-elements of Transport.
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only direct element children are examined, and only those named authentication are
            // loaded; all others are skipped.
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element e = (Element)n;
            String name = e.getNodeName();
            if (name.equals("authentication")) {
                Authentication auth = new Authentication(inArgs,session, e, transport);
                auth.load();
	            // Unfinished authentications are queued in document order for loadPass2.
	            if (auth.requiresLoadPass2) {
		       authPass2.add(auth);
		       requiresLoadPass2 = true;
	            }
            }
        }
     }

   /**
    * Must follow load, which fills the queue; with nothing queued it does nothing.
    */
   void loadPass2()
      throws BulkLoaderException {

      //hand off to Authentication for completion of load.
      for (int ix = 0; ix < authPass2.size(); ix++) {
         Authentication auth = (Authentication)authPass2.get(ix);
         auth.loadPass2();
      }
   }


    TransportMBean loadElement()
        throws BulkLoaderException {

        TransportMBean transport = null;

        if (Debug.debug) {
           Debug.debug(85, "**************");
	       Debug.debug(85, "In Transport::loadElement()");
	       Debug.debug(85, "**************");
        }

        // The endpoint is used here only for the verbose line and error messages; the transport is
        // found through the binding, not by endpoint.
        String endpoint = Util.getAttributeOrNull(element, "endpoint");
        if (inArgs.isVerbose()) {
        	System.out.println("      Transport " + endpoint);
        }

        if (Debug.debug) Debug.debug(89, "Importing Transport "+endpoint);
        try {
            // A null result means the binding has no transport yet, which selects the create
            // branch below.
            transport = binding.retrieveTransport();
        } catch (ManagementException e) {
	    String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateTransportLoggable
                (endpoint, binding.getBindingName()));
                BulkLoaderException ble =
                    new BulkLoaderException(msg, e);
                throw ble;
        }

		// Transport already exists. Update.
        if (transport != null) {
            try {
                // An existing transport gets all four attributes from the element; a missing
                // protocol becomes http and the other missing attributes are passed as null.
                transport.setProtocol(
                    Util.getAttributeOrDefault(element, "protocol", "http"));
                transport.setProtocolVersion(
                    Util.getAttributeOrNull(element, "protocol-version"));
                transport.setEndPoint(Util.getAttributeOrNull(element, "endpoint"));
                transport.setTimeout(Util.getAttributeOrNull(element, "timeout"));
                // Persists the setters; any failure is logged with the endpoint and binding name
                // and rethrown wrapped.
                transport.update();
            } catch (Exception e) {
        	    String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToUpdateTransportLoggable
                    (endpoint, binding.getBindingName()));
                BulkLoaderException ble =
                    new BulkLoaderException(msg, e);
                throw ble;
            }
	    } else {
	        try {
		       // A new transport takes the same defaults as the update path and is then linked to
		       // the binding so the binding can return it later.
		       transport = new TransportImpl(binding,
                    Util.getAttributeOrDefault(element, "protocol", "http"),
                    Util.getAttributeOrNull(element, "protocol-version"),
                    Util.getAttributeOrNull(element, "endpoint"),
                    Util.getAttributeOrNull(element, "timeout"));
		       binding.addReferenceToTransport(transport);

            } catch (ConfigurationException e) {
        	    String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateTransportLoggable
                    (endpoint, binding.getBindingName()));
                BulkLoaderException ble =
                new BulkLoaderException(msg, e);
                throw ble;
            }
        }
        return transport;
   }

   // Export to XML
   void unload(PrintWriter pw)
      throws BulkLoaderException {


	  boolean exportAllAuthentications = false;
	  NodeList   authenticationElements = null;

      if (Debug.debug) {
         Debug.debug(85, "*** In Transport::unload()");
      }

      // The endpoint comes from the stored MBean when there is one, otherwise from the request
      // element; it is null when both are missing.
      String endpoint = null;
      if (transport != null) endpoint = transport.getEndPoint();
      else if (element!=null) endpoint =
         Util.getAttributeOrNull(element, "endpoint");
          if (inArgs.isVerbose() && endpoint!=null) {
        	System.out.println("      Transport " + endpoint);
          }

      try {
           // No transport and no endpoint means export whatever the binding holds. unloadAll
           // builds a second Transport with its field already set, so that instance takes the
           // other branch and the recursion stops after one level.
           if (endpoint==null && transport==null) unloadAll(pw);
	       else {
	          if (transport == null) {
		        // If the binding has no transport, nothing is printed, not even the opening and
		        // closing tags. The endpoint from the element is not compared with the transport
		        // that is returned.
		        transport = binding.retrieveTransport();
		        if (transport == null) return;
	          }

	          String thisTag = ((TransportImpl)transport).toXmlElement(false);
              pw.print(thisTag);

              // An absent element, or one with no child elements, selects every authentication of
              // this transport.
              if (element == null || !element.hasChildNodes() ||
              element.getElementsByTagName("*").getLength() == 0) {
        	     exportAllAuthentications = true;
              } else {
                 authenticationElements = element.getElementsByTagName("authentication");
              }
              Element authenticationElement = null;
              if (authenticationElements != null && authenticationElements.getLength() > 0) {
	             // Cycle through each authentication element.
                 for (int ix = 0; ix < authenticationElements.getLength(); ix++) {
	                authenticationElement = (Element) authenticationElements.item(ix);
	                String clientTpName = authenticationElement.getAttribute("client-partner-name");
	                // "*" as client-partner-name means all authentications only on the first
	                // element; a later "*" is passed on as an ordinary name.
	                if (clientTpName.equals("*") && ix == 0) {
		                exportAllAuthentications = true;
			            break;
	                }
                    Authentication auth = new Authentication(inArgs, session, authenticationElement, transport);
                    auth.unload(pw);
                 }
              }
              if (exportAllAuthentications) {
                  // A single Authentication handles the export-all case, receiving either null or
                  // the "*" element as its selector.
                  Authentication auth = new Authentication(inArgs, session, authenticationElement, transport);
                  auth.unload(pw);
              }
              // The closing tag follows all authentications, so they nest inside the transport
              // element.
              String endTag = ((TransportImpl)transport).toXmlElementEnd();
              pw.print(endTag);
          }
      } catch (Exception e) {
		   // Every exception, including those from child exports, is wrapped here. The binding and
		   // partner names are looked up on a best-effort basis and stay empty if that lookup
		   // fails.
		   String bindingName = "";
		   String tpName = "";
		   try {
		      bindingName = binding.getBindingName();
		      tpName = binding.getTradingPartnerName();
		   } catch (ManagementException re) {}
	       String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportTransportLoggable
		          (bindingName, tpName));
	       BulkLoaderException ble =
		  new BulkLoaderException(msg, e);
	       throw ble;
      }
   }

   /**
    * Gives the new instance the same element, so its filtering of authentications still applies;
    * if the binding has no transport, nothing is written.
    */
   private void unloadAll(PrintWriter pw)
     throws BulkLoaderException {

     try {
        TransportMBean transportMB = binding.retrieveTransport();
        if (transportMB!=null) {
         Transport transport = new Transport(inArgs, session, element, binding);
         transport.transport = transportMB;
             transport.unload(pw);
        }
     } catch (ManagementException e) {
         // Only the partner name lookup is guarded; the binding name is read directly for the
         // logged message.
         String bindingName = binding.getBindingName();
         String tpName = "";
         try {
           tpName = binding.getTradingPartnerName();
         } catch (ManagementException re) {}
         String msg = BulkLoader.blog.log
           (TPMBulkLoaderLogger.failedToRetrieveTransportsLoggable(bindingName,tpName));
         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
     }
   }

    /**
     * Does nothing when the binding has no transport, apart from the debug line.
     */
    void delete()
        throws BulkLoaderException {

	    boolean selectAllAuthentications = false;
	    NodeList authenticationElements = null;

        if (Debug.debug) {
           Debug.debug(85, "*** In Transport::delete()");
        }


        try {
            transport = binding.retrieveTransport();
            if (transport != null) {
                if (inArgs.isVerbose() && !inArgs.isFirstPass()) {
                    System.out.println("      Transport "+transport.getEndPoint());
	    }

	        // A request with no child elements removes the transport itself: the first pass strips
	        // references held by other objects, and the later pass detaches it from the binding.
	        if (element == null || !element.hasChildNodes() ||
		        element.getElementsByTagName("*").getLength() == 0) {
	           if (inArgs.isFirstPass())
		          ((TransportImpl)transport).removeForeignReferencers();
	           else
		          binding.removeTransport();
	       } else {

                // Otherwise only the named authentications are deleted and the transport is kept.
                authenticationElements =
		           element.getElementsByTagName("authentication");
		        Element authenticationElement = null;
		        if (authenticationElements != null && authenticationElements.getLength() > 0) {
		           for (int ix = 0; ix < authenticationElements.getLength(); ix++) {
		              authenticationElement = (Element) authenticationElements.item(ix);
		              String clientTpName = authenticationElement.getAttribute("client-partner-name");
		              // "*" selects all authentications only when it is the first authentication
		              // element.
		              if (clientTpName.equals("*") && ix == 0) {
			              selectAllAuthentications = true;
		                  break;
		              }
		              Authentication auth = new Authentication(inArgs, session, authenticationElement, transport);
		              auth.delete();
	              }
	           }
                if (selectAllAuthentications) {
                    Authentication auth = new Authentication(inArgs, session, authenticationElement, transport);
                    auth.delete();
                }
            }
        }
    } catch (Exception e) {
       // Names for the message come from the retrieved transport's binding when one was found,
       // otherwise from this.binding; lookup failures leave them empty.
       String tpName = "";
			 String bName = "";
       try {
            BindingMBean binding = this.binding;
            if (transport != null) binding = transport.retrieveBinding();
            bName = binding.getBindingName();
            tpName = binding.getTradingPartnerName();
       } catch (ManagementException re) {}
       String msg = BulkLoader.blog.log
          (TPMBulkLoaderLogger.failedToDeleteTransportLoggable(bName,tpName));
       BulkLoaderException ble =
        new BulkLoaderException(msg, e);
       throw ble;
    }
 }
}
