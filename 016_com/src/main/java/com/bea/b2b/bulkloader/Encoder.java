/*
 * Maps an encoder element of the bulk-loader XML onto a business protocol definition. load takes
 * the element's text as a plug-in name, creates a LogicPlugInImpl with that name and appends it to
 * the definition. unload writes the encoder's XML tag to a PrintWriter, and delete removes an
 * encoder by name. The plugin field links these operations: when it is null, unload exports every
 * encoder of the definition and delete looks the encoder up by the element's text. The unloadAll
 * and deleteAll helpers build one Encoder per stored plug-in with plugin preset, then call unload
 * or delete on it. Failures are logged through BulkLoader.blog and rethrown wrapped in
 * BulkLoaderException.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.internal.BusinessProtocolDefinitionImpl;
import com.bea.wli.management.configuration.internal.LogicPlugInImpl;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Element;

class Encoder {
  private InputArguments inArgs;
  private RepositorySession session;
  /**
   * Set by load, or preset by unloadAll and deleteAll; while it is null the instance works from
   * element, and unload exports every encoder of the definition.
   */
  com.bea.wli.management.configuration.internal.LogicPlugIn plugin;
  private Element element;
  private com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd;

  Encoder(InputArguments inArgs,
          RepositorySession session,
          Element element,
          com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd) {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.bpd = bpd;
  }

  void load() throws BulkLoaderException {
    // The cast narrows the B2BBaseMBean returned by loadElement back to the plug-in it created, so
    // unload and delete can use it later.
    plugin = (com.bea.wli.management.configuration.internal.LogicPlugIn)loadElement();
  }


  B2BBaseMBean loadElement() throws BulkLoaderException {

    com.bea.wli.management.configuration.internal.LogicPlugIn encoder = null;
    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In Encoder::loadElement()");
      Debug.debug(85, "**************");
    }

    // The encoder name is the element's text value, not an attribute.
    String name = Util.getNodeValue(element);

    if (inArgs.isVerbose()) {
      System.out.println("    Encoder "+name);
    }

    try {

      if (Debug.debug) Debug.debug(89,"Creating Encoder "+name);
      encoder = new LogicPlugInImpl();
      encoder.setName(name);

      // Any exception from creating or appending the plug-in is reported as a failure to update
      // the definition, naming its name and version.
      bpd.appendEncoder(encoder);
    }
    catch (Exception re) {
      String msg = BulkLoader.blog.log(
              B2BBulkLoaderLogger.failedToUpdateBPDLoggable(
                      bpd.getName(), bpd.getVersion()
              )
      );
      BulkLoaderException ble =
              new BulkLoaderException(msg, re);
      throw ble;
    }
    return encoder;
  }

  void unload(PrintWriter pw) throws BulkLoaderException {

    if (Debug.debug) Debug.debug(85,"*** In Encoder::unload()");

    try {
      // With no plugin there is no single encoder to export, so every encoder of the definition is
      // written instead.
      if (plugin == null) {
        unloadAll(pw);
        return;
      }


      String name = plugin.getName();

      if (inArgs.isVerbose()) System.out.println("    Encoder "+name);

      // encoderToXml exists only on the implementation class, so bpd must be a
      // BusinessProtocolDefinitionImpl; a failed cast lands in the catch below.
      String thisTag = ((BusinessProtocolDefinitionImpl) bpd).encoderToXml(name);
      pw.print(thisTag);

    }
    catch (Exception e) {
      // A BulkLoaderException from unloadAll already carries a logged message, so it is rethrown
      // unchanged rather than wrapped a second time.
      if (plugin == null && e instanceof BulkLoaderException) {
        throw (BulkLoaderException) e;
      }
      String msg = BulkLoader.blog.log(
              B2BBulkLoaderLogger.failedToExportEncoderLoggable(
                      plugin.getName()));

      BulkLoaderException ble =
              new BulkLoaderException(msg, e);
      throw ble;

    }
  }

  private void unloadAll(PrintWriter pw)
          throws BulkLoaderException {
    try {
      com.bea.wli.management.configuration.internal.LogicPlugIn[] encoders = bpd.retrieveAllEncoders();
      // A null array from retrieveAllEncoders writes nothing.
      for (int ix=0; encoders != null && ix<encoders.length; ix++) {
        // Each copy gets plugin preset, so its unload takes the single-encoder export instead of
        // entering unloadAll again.
        Encoder encoder = new Encoder(inArgs, session, element, bpd);
        encoder.plugin = encoders[ix];
        encoder.unload(pw);
      }
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
              B2BBulkLoaderLogger.failedToRetrieveEncodersLoggable());

      BulkLoaderException ble =
              new BulkLoaderException(msg, e);
      throw ble;

    }
  }

  void delete() throws BulkLoaderException {

    if (Debug.debug) Debug.debug(85,"*** In Encoder::delete()");
    String name = null;
    if (plugin != null) {
      name = plugin.getName();
    }
    else {
      name = Util.getNodeValue(element);
    }
    // The name "*" selects every encoder of the definition.
    if (name.equals("*")) {
      deleteAll();
      return;
    }

    try {
      if (plugin == null) {
        // Looking the name up first makes deleting an encoder that is not stored a silent no-op.
        plugin = bpd.retrieveEncoderByName(name);
        if (plugin == null) return;
      }

      if (inArgs.isVerbose()) System.out.println("    Encoder "+name);
      bpd.removeEncoder(name);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
              B2BBulkLoaderLogger.failedToDeleteEncoderLoggable(name));

      BulkLoaderException ble =
              new BulkLoaderException(msg, e);
      throw ble;

    }
  }

  private void deleteAll() throws BulkLoaderException {
    try{
      com.bea.wli.management.configuration.internal.LogicPlugIn[] plugins = bpd.retrieveAllEncoders();
      for (int ix=0; ix<plugins.length; ix++) {
        // Each copy gets plugin preset, so its delete reads the stored encoder's own name instead
        // of the element's text.
        Encoder encoder = new Encoder(inArgs, session, element, bpd);
        encoder.plugin = plugins[ix];
        encoder.delete();
      }
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
              B2BBulkLoaderLogger.failedToRetrieveEncodersLoggable());

      BulkLoaderException ble =
              new BulkLoaderException(msg, e);
      throw ble;

    }

  }
}
