/*
 * Adds, exports and deletes the decoder plug-ins of one business protocol definition that the
 * caller supplies. load() creates a plug-in named by the element's text and appends it to that
 * definition. unload() and delete() act on the plugin field when it is set; otherwise unload()
 * exports every decoder, while delete() looks the decoder up by the element's text or, for "*",
 * deletes them all. The all-decoder paths use new instances with plugin preset, and no method here
 * begins or ends a transaction, so that is left to the caller.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.internal.BusinessProtocolDefinitionImpl;
import com.bea.wli.management.configuration.internal.LogicPlugIn;
import com.bea.wli.management.configuration.internal.LogicPlugInImpl;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Element;

class Decoder {

  private InputArguments inArgs;
  private RepositorySession session;
  /**
   * Package-visible so unloadAll() and deleteAll() can preset it on new instances; null means no
   * decoder has been chosen yet.
   */
  LogicPlugIn plugin;
  private Element element;
  private com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd;

  Decoder(InputArguments inArgs, RepositorySession session, Element element,
      com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd) {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.bpd = bpd;
  }

  void load() throws BulkLoaderException {
    plugin = (LogicPlugIn)loadElement();
  }

  /**
   * The element's text is the decoder name; this code does not check whether a decoder with that
   * name is already present before appending.
   */
  B2BBaseMBean loadElement() throws BulkLoaderException {
    LogicPlugIn decoder = null;
    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In Decoder::loadElement()");
      Debug.debug(85, "**************");
    }

    String name = Util.getNodeValue(element);
    if (inArgs.isVerbose()) {
      System.out.println("    Decoder " + name);
    }

    try {
      if (Debug.debug) {
        Debug.debug(89, "Creating Decoder " + name);
      }
      decoder = new LogicPlugInImpl();
      decoder.setName(name);
      bpd.appendDecoder(decoder);
    } catch (Exception re) {
      String msg =
        BulkLoader.blog.log(B2BBulkLoaderLogger.failedToUpdateBPDLoggable(bpd.getName(),
                                                                          bpd.getVersion()));
      BulkLoaderException ble = new BulkLoaderException(msg, re);
      throw ble;
    }
    return decoder;
  }

  void unload(PrintWriter pw) throws BulkLoaderException {
    if (Debug.debug) {
      Debug.debug(85, "*** In Decoder::unload()");
    }
    try {
      // With no preset plugin the element's text is never read, so any decoder element leads to
      // exporting all decoders.
      if (plugin == null) {
        unloadAll(pw);
        return;
      }
      String name = plugin.getName();
      if (inArgs.isVerbose()) {
        System.out.println("    Decoder " + name);
      }
      // The XML for the decoder is built by the definition from the name alone.
      String thisTag = ((BusinessProtocolDefinitionImpl)bpd).decoderToXml(name);
      pw.print(thisTag);
    } catch (BulkLoaderException ble) {
      // don't change the error message
      throw ble;
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToExportDecoderLoggable(plugin.getName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
    try {
      LogicPlugIn[] decoders = bpd.retrieveAllDecoders();
      // A null array from the definition exports nothing; each new instance has plugin set, so its
      // unload() writes one decoder.
      for (int ix = 0; decoders != null && ix < decoders.length; ix++) {
        Decoder decoder = new Decoder(inArgs, session, element, bpd);
        decoder.plugin = decoders[ix];
        decoder.unload(pw);
      }
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToRetrieveDecodersLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * The name comes from the preset plugin first and from the element's text otherwise.
   */
  void delete() throws BulkLoaderException {
    if (Debug.debug) {
      Debug.debug(85, "*** In Decoder::delete()");
    }
    String name = null;
    if (plugin != null) {
      name = plugin.getName();
    } else {
      name = Util.getNodeValue(element);
    }
    if (name.equals("*")) {
      deleteAll();
      return;
    }

    try {
      if (plugin == null) {
        plugin = bpd.retrieveDecoderByName(name);
        // A name with no stored decoder is skipped without error.
        if (plugin == null) {
          // already deleted?
          return;
        }
      }
      if (inArgs.isVerbose()) {
        System.out.println("    Decoder " + name);
      }
      // Removal is by name on the definition, not by the plugin object.
      bpd.removeDecoder(name);

    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToDeleteDecoderLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Each new instance has plugin preset, so its delete() uses the stored decoder's own name rather
   * than the element's text.
   */
  private void deleteAll() throws BulkLoaderException {
    try {
      LogicPlugIn[] plugins = bpd.retrieveAllDecoders();
      for (int ix = 0; ix < plugins.length; ix++) {
        Decoder decoder = new Decoder(inArgs, session, element, bpd);
        decoder.plugin = plugins[ix];
        decoder.delete();
      }
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToRetrieveDecodersLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
