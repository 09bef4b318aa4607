/*
 * Moves one Java class name between an XML element and its owner, which is either a logic plug-in
 * or a business protocol definition. The constructor chosen decides the owner, and every method
 * tests logicPlugIn first, falling back to bpd when it is null. load adds the element's text as
 * the class name. unload writes the owner's stored class as XML. delete removes the stored name
 * only when it equals the element's text. Errors are logged and rethrown wrapped in
 * BulkLoaderException.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.internal.BusinessProtocolDefinitionImpl;
import com.bea.wli.management.configuration.internal.LogicPlugInImpl;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Element;

class JavaClass {
  private InputArguments inArgs;
  private RepositorySession session;
  /**
   * Holds the class name added by the last load.
   */
  String                   javaClass;
  private Element          element;
  /**
   * Only one of logicPlugIn and bpd is set, depending on the constructor used; the other stays
   * null.
   */
  private com.bea.wli.management.configuration.internal.LogicPlugIn logicPlugIn;
  private com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd;

  JavaClass(InputArguments inArgs,
            RepositorySession session,
            Element element,
            com.bea.wli.management.configuration.internal.LogicPlugIn logicPlugIn) {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.logicPlugIn = logicPlugIn;
  }

  JavaClass(InputArguments inArgs,
            RepositorySession session,
            Element element,
            com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd) {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.bpd = bpd;
  }

  void load() throws BulkLoaderException {
    javaClass = loadElement();
  }


  String loadElement() throws BulkLoaderException {

    String javaClass = null;
    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In JavaClass::loadElement()");
      Debug.debug(85, "**************");
    }

    // The element's text value is the class name.
    javaClass = Util.getNodeValue(element);

    if (inArgs.isVerbose()) {
      System.out.println("    Java Class "+javaClass);
    }

    try {

      if (Debug.debug) Debug.debug(89,"Importing Java Class "+javaClass);
      // The name goes to whichever owner this instance was built with.
      if (logicPlugIn != null)
        logicPlugIn.addJavaClassName(javaClass);
      else
        bpd.addJavaClassName(javaClass);

    }
    catch (Exception re) {
      // The logged message names the owner whose update failed: the plug-in by name, or the
      // definition by name and version.
      String msg = null;
      if (logicPlugIn != null)
        msg = BulkLoader.blog.log(
       B2BBulkLoaderLogger.failedToUpdateLPLoggable(logicPlugIn.getName()));
      else {
        msg = BulkLoader.blog.log(
            B2BBulkLoaderLogger.failedToUpdateBPDLoggable(bpd.getName(), bpd.getVersion()));
        }
      BulkLoaderException ble =
              new BulkLoaderException(msg, re);
      throw ble;
    }
    return javaClass;
  }

  void unload(PrintWriter pw) throws BulkLoaderException {
    if (Debug.debug) Debug.debug(85,"*** In JavaClass::unload()");

    String name = null;
    try {

      // retrieveJavaClassName returns a single name, so the owner is read as holding one class.
      if (logicPlugIn != null)
        name = logicPlugIn.retrieveJavaClassName();
      else
        name = bpd.retrieveJavaClassName();

      // An owner without a class writes nothing, not an empty tag.
      if (name == null) {
        return;
      }

      if (inArgs.isVerbose()) System.out.println("    Java Class "+name);

      String thisTag = null;
      // The XML comes from the owner's implementation class rather than from name, so the owner
      // must be a LogicPlugInImpl or BusinessProtocolDefinitionImpl.
      if (logicPlugIn != null)
        thisTag = ((LogicPlugInImpl)logicPlugIn).javaClassToXml();
      else
        thisTag = ((BusinessProtocolDefinitionImpl)bpd).javaClassToXml();

      pw.print(thisTag);

    }
    catch (Exception e) {

      // name is still null here when retrieveJavaClassName itself threw.
      String msg = BulkLoader.blog.log(
         B2BBulkLoaderLogger.failedToExportJCLoggable(name));

      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;

    }
  }
  void delete() throws BulkLoaderException {

    if (Debug.debug) Debug.debug(85,"*** In JavaClass::delete()");

    // The requested name comes from the element's text.
    String name = Util.getNodeValue(element);
    String dbName = null;

    if (inArgs.isVerbose()) System.out.println("    Java Class "+name);


    try {
      if (logicPlugIn != null)
        dbName = logicPlugIn.retrieveJavaClassName();
      else
        dbName = bpd.retrieveJavaClassName();

      if (dbName == null)
        return;
      // A mismatch leaves the owner unchanged; for example, an element naming Foo against a stored
      // Bar deletes nothing.
      if (name.equals(dbName)) {
        if (logicPlugIn != null)
          logicPlugIn.removeJavaClassName(dbName);
        else
          bpd.removeJavaClassName(dbName);
      }
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
         B2BBulkLoaderLogger.failedToDeleteJCLoggable(name));
      BulkLoaderException ble =
              new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
