/*
 * Replaces the signature transforms of an ebXML binding with those listed in an export element, or
 * removes them all. load() first clears every existing transform, then loads each direct child
 * element named xpath through an XPath object bound to the same binding; delete() only clears.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  This class represents the functionality to manage signature transforms defined in an
 *  export XML element.
 **/
class SignatureTransforms {
  private InputArguments inArgs;
  private RepositorySession session;
  private Element element;
  private EBXMLBindingMBean binding;

  /**
   *  Constructor for the Signature Transforms specified by the given workspace
   *  element for an eBXML binding.  Signature transform structures are always
   *  replaced if they exist in the repository.
   */
  SignatureTransforms(InputArguments inArgs, RepositorySession session, Element element,
                      EBXMLBindingMBean binding)
  {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.binding = binding;
  }

  void load() throws BulkLoaderException {
    try {
      // Clearing first makes an import replace the binding's transforms rather than add to them.
      binding.removeAllSignatureTransforms();
    } catch (DeleteException de) {
      // The partner name is used only in the log message; if it cannot be read, the message uses
      // an empty string.
      String tpName = "";

      try {
        tpName = binding.getTradingPartnerName();
      } catch (ManagementException e) {
        // DO NOTHING
      }

      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToReplaceSigTransformsLoggable(
            binding.getBindingName(), tpName));
      BulkLoaderException ble = new BulkLoaderException(msg, de);
      throw ble;
    }

    // Only direct children are visited, and getNodeName() returns the qualified name, so an xpath
    // element written with a namespace prefix does not match.
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        Element e = (Element) n;
        String name = e.getNodeName();

        if (name.equals("xpath")) {
          XPath xpath = new XPath(inArgs, session, e, binding);
          xpath.load();
        }
      }
    }
  }

  void delete() throws BulkLoaderException {
    if (Debug.debug) {
      Debug.debug(85, "*** In SignatureTransforms::delete()");
    }

    try {
      // Any exception here is reported as a delete failure, whereas load() catches only
      // DeleteException from the same call.
      binding.removeAllSignatureTransforms();
    } catch (Exception e) {
      String tpName = "";

      try {
        tpName = binding.getTradingPartnerName();
      } catch (ManagementException e1) {
        // DO NOTHING
      }

      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteSigTransformsLoggable(
            binding.getBindingName(), tpName));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
