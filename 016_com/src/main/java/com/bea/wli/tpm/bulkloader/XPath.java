/*
 * Reads the text of an XPath element and adds it as a signature transform on the given ebXML
 * binding, keeping the expression in the xpath field after load.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;

import org.w3c.dom.Element;

class XPath {

    private InputArguments inArgs;
    private RepositorySession session;
    private Element element;
    private EBXMLBindingMBean binding;
    private String xpath;

    XPath(InputArguments inArgs, RepositorySession session, Element element,
            EBXMLBindingMBean binding) {
        this.inArgs = inArgs;
        this.session = session;
        this.element = element;
        this.binding = binding;
    }

    void load() throws BulkLoaderException {
        xpath = loadElement();
    }

    /**
     * The text comes from the element's first child, trimmed; if reading or adding fails, the log
     * message names the expression, which is still null when reading itself failed, and the
     * binding.
     */
    String loadElement() throws BulkLoaderException {
        String xpath = null;

        if (Debug.debug) {
            Debug.debug(85, "**************");
            Debug.debug(85, "In Xpath::loadElement()");
            Debug.debug(85, "**************");
        }

        try {
            xpath = Util.getNodeValue(element);
            if (Debug.debug) {
                Debug.debug(89, "Creating XPath expression '"
                        + xpath + "' in Signature Transforms");
            }
            binding.addSignatureTransform(xpath);
        } catch (Exception re) {
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToAddXpathLoggable(xpath,
                    binding.getBindingName()));
            BulkLoaderException ble = new BulkLoaderException(msg, re);
            throw ble;
        }
        return xpath;
    }

}
