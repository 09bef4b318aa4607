/*
 * Imports, exports and deletes the logic plug-ins of a B2B configuration, driven by bulk-loader
 * XML elements. load creates or updates the plug-in named by the element's name attribute, then
 * loads its java-class and parameter children through JavaClass and Parameter, all in one default
 * transaction. unload prints the plug-in's start tag, the requested children, then its end tag.
 * delete removes the whole plug-in when the element has no child elements, and otherwise removes
 * only the listed children. The unloadAll and deleteAll helpers build one instance per stored
 * plug-in with logicPlugIn preset and call back into unload or delete.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.B2BConfigMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.management.configuration.internal.LogicPlugInImpl;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Transaction;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class LogicPlugIn {
  private InputArguments inArgs;
  private RepositorySession session;
  /**
   * The stored plug-in being handled; set by load, preset by unloadAll and deleteAll, or looked up
   * by name in unload and delete.
   */
  private com.bea.wli.management.configuration.internal.LogicPlugIn logicPlugIn;
  private Element element;
  private B2BConfigurationImpl b2bConfig;

  LogicPlugIn(InputArguments inArgs,
              RepositorySession session,
              Element element,
              B2BConfigMBean b2bConfig) {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    // The cast means callers must pass a B2BConfigurationImpl; retrieving, adding and removing
    // plug-ins all go through it.
    this.b2bConfig = (B2BConfigurationImpl)b2bConfig;
  }

  void load() throws BulkLoaderException {

    // Existing parameters are cleared only once, before the first parameter child, so later
    // children add to the new list instead of wiping earlier ones; three parameter children give
    // one removeAllParameters and three Parameter.load calls.
    boolean firstParameter = true;
    // The plug-in and all its children are written in one default transaction, and any
    // BulkLoaderException rolls it back.
    Transaction.beginDefault(session);
    try {
      logicPlugIn = (com.bea.wli.management.configuration.internal.LogicPlugIn)loadElement();

      for (Node n = element.getFirstChild(); n!=null; n=n.getNextSibling()) {

        // Skips whitespace text, comments and other non-element nodes between tags.
        if (n.getNodeType() != Node.ELEMENT_NODE) continue;

        Element e = (Element)n;
        String name = e.getNodeName();
        if (name.equals("java-class")) {
          JavaClass jc = new JavaClass(inArgs, session, e, logicPlugIn);
          jc.load();
        }
        else if (name.equals("parameter")) {
          if (firstParameter) {
            try {
              // remove all first
              logicPlugIn.removeAllParameters();
              firstParameter = false;
            }
            catch (B2BConfigurationException be) {

              String msg =
                BulkLoader.blog.log(
                B2BBulkLoaderLogger.failedToReplaceParamsForLPLoggable(logicPlugIn.getName()));

              BulkLoaderException ble = new BulkLoaderException(msg, be);
              throw ble;
            }
          }
          Parameter param = new Parameter(inArgs, session, e, logicPlugIn);
          param.load();
        }
      }
    }
    catch (BulkLoaderException e) {
      // loadElement and JavaClass.load wrap their own failures as BulkLoaderException, so this
      // catch covers them as well as the parameter reset.
      Transaction.rollbackDefault(session);
      throw e; // throw same exception
    }

    // Reached only when no BulkLoaderException was thrown, so the commit covers the plug-in and
    // every child loaded above.
    Transaction.commitDefault(session);

  }

  B2BBaseMBean loadElement() throws BulkLoaderException {
    com.bea.wli.management.configuration.internal.LogicPlugIn logicPlugIn = null;
    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In LogicPlugIn::loadElement()");
      Debug.debug(85, "**************");
    }

    String name = Util.getAttributeOrNull(element, "name");

    if (inArgs.isVerbose()) {
      System.out.println("  Logic Plug-In "+name);
    }
    try {
      if (Debug.debug) Debug.debug(89,"Importing Logic PlugIn "+name);
      /*
       * create or update the LPs.
       */
        String type = element.getAttribute("type");
        // "ENCODER" maps to type 1; any other type value maps to 2.
        int typeVal = 0;
        if (type.equals("ENCODER"))
          typeVal = 1;
        else
          typeVal = 2;

        // A stored plug-in with the same name is updated in place with description, notes and
        // type, so importing twice updates rather than duplicates.
        logicPlugIn =
          b2bConfig.retrieveLogicPlugIn(name);
        if (logicPlugIn != null) {
          logicPlugIn.setDescription(element.getAttribute("description"));
          logicPlugIn.setNotes(element.getAttribute("notes"));
          logicPlugIn.setPluginType(typeVal);
          logicPlugIn.update();
        }
        else {
          // With no stored plug-in of that name, a new one is built from the same attributes and
          // added to the configuration.
          logicPlugIn = new LogicPlugInImpl(
            name,
            element.getAttribute("description"),
            element.getAttribute("notes"),
            typeVal);
          b2bConfig.addLogicPlugIn(logicPlugIn);
         }
    }
    catch (Exception re) {
      String msg = BulkLoader.blog.log(
               B2BBulkLoaderLogger.failedToCreateLPLoggable(name));

      BulkLoaderException ble =
              new BulkLoaderException(msg, re);
      throw ble;
    }
    return logicPlugIn;
  }


  /**
   * Exports the logic plug in(s) and their children to a print writer.
   *
   * @param pw - print writer to which export XML is written
   *
   * @throws BulkLoaderException
   */
  void unload(PrintWriter pw) throws BulkLoaderException {

    boolean exportAllJavaClasses = false;
    boolean exportAllParameters = false;
    NodeList javaClassElements = null;
    NodeList parameterElements = null;

    if (Debug.debug) Debug.debug(85,"*** In LogicPlugIn::unload()");
    String name = null;
    
    // A preset plug-in takes precedence over the element's name attribute.
    if (logicPlugIn != null) 
      name = logicPlugIn.getName();
    else if (element != null)
      name = Util.getAttributeOrNull(element, "name");

    try {
      // A null or "*" name exports every stored plug-in instead.
      if (name == null || name.equals("*")) {
        unloadAll(pw);
        return;
      }

      if (logicPlugIn == null) {
        logicPlugIn = b2bConfig.retrieveLogicPlugIn(name);
        // An unknown name writes nothing, not even the start tag.
        if (logicPlugIn == null) return;
      }

      if (inArgs.isVerbose()) System.out.println("  Logic Plug-In "+name);

      // The start tag is printed before the children and the end tag after them, so child XML
      // nests inside the plug-in element.
      String thisTag = ((LogicPlugInImpl)logicPlugIn).toXmlElement();
      pw.print(thisTag);

      // A request with no child elements exports every child of the plug-in.
      if (element == null || !element.hasChildNodes() ||
          element.getElementsByTagName("*").getLength() == 0) {
        exportAllJavaClasses = true;
        exportAllParameters = true;
      }
      else {
        javaClassElements = element.getElementsByTagName("java-class");
        parameterElements = element.getElementsByTagName("parameter");
      }
     Element javaClassElement = null;
     if (javaClassElements != null && javaClassElements.getLength() > 0) {
       for (int ix=0; ix<javaClassElements.getLength(); ix++) {
         javaClassElement = (Element) javaClassElements.item(ix);
         String className = Util.getNodeValue(javaClassElement);
         // "*" counts only as the first java-class child; for example, children "*" then "x" give
         // just the export of all classes.
         if (className.equals("*") && ix == 0) {
           exportAllJavaClasses = true;
           break;
         }
         JavaClass jc =
           new JavaClass(inArgs, session, javaClassElement, logicPlugIn);
         // JavaClass.unload reads the class from the plug-in rather than from the element, so each
         // listed child writes the plug-in's stored class tag.
         jc.unload(pw);
      }
    }
    if (exportAllJavaClasses) {
      JavaClass jc = new JavaClass(inArgs, session, javaClassElement, logicPlugIn);
      jc.unload(pw);
    }
    Element parameterElement = null;
    // Any parameter child in the request exports all parameters; names are not filtered here.
    if (parameterElements != null && parameterElements.getLength() > 0)
      exportAllParameters = true;
    if (exportAllParameters) {
      Parameter p = new Parameter(inArgs, session, parameterElement, logicPlugIn);
      p.unload(pw);
    }
    // The end tag is printed after every child export, closing the element opened at the start
    // tag.
    String endTag = ((LogicPlugInImpl)logicPlugIn).toXmlElementEnd();
    pw.print(endTag);
  }
  catch (Exception e) {

    String msg = BulkLoader.blog.log(
                B2BBulkLoaderLogger.failedToExportLPChildrenLoggable(
                                    name));

    BulkLoaderException ble = new BulkLoaderException(msg, e);
    throw ble;
  }

}

  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
      try {
        com.bea.wli.management.configuration.internal.LogicPlugIn[] logicPlugIns =
          b2bConfig.retrieveAllLogicPlugIns();
        // A null array exports nothing.
        for (int ix=0; logicPlugIns != null && ix<logicPlugIns.length; ix++) {
          LogicPlugIn logicPlugIn = new LogicPlugIn(inArgs, session,
                                                  element, b2bConfig);
          // Presetting the plug-in makes each copy's unload take the single-plug-in path, using
          // that plug-in's own name.
          logicPlugIn.logicPlugIn = logicPlugIns[ix];
          logicPlugIn.unload(pw);
        }
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
                    B2BBulkLoaderLogger.failedToRetrieveLPsLoggable());

        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
  }

  /**
   * Deletes the logic plug in(s) and their children from the database.
   *
   */
  void delete() throws BulkLoaderException {
    boolean      selectAllJavaClasses = false;
    boolean      selectAllParameters = false;
    NodeList javaClassElements = null;
    NodeList parameterElements = null;

    if (Debug.debug) Debug.debug(85,"*** In LogicPlugIn::delete()");
    String name = null;
    // As in unload, a preset plug-in's name takes precedence over the element's name attribute.
    if (logicPlugIn != null)
      name = logicPlugIn.getName();
    else if (element != null)
      name = Util.getAttributeOrNull(element, "name");

    // "*" deletes every stored plug-in through deleteAll.
    if (name.equals("*")) {
      deleteAll();
      return;
    }

    try {
      if (logicPlugIn == null) {
        logicPlugIn =
          b2bConfig.retrieveLogicPlugIn(name);
        // Deleting a name that is not stored is a silent no-op.
        if (logicPlugIn == null) return;
      }

      if (inArgs.isVerbose()) System.out.println("  Logic Plug-In "+name);

      // With no child elements the whole plug-in is removed in its own transaction; otherwise only
      // the children listed are deleted further down.
      if (element == null || !element.hasChildNodes() ||
          element.getElementsByTagName("*").getLength() == 0) {
        Transaction.beginDefault(session);
        try {
          b2bConfig.removeLogicPlugIn(name);
        }
        catch (Exception e) {
          Transaction.rollbackDefault(session);
          String msg = BulkLoader.blog.log(
                    B2BBulkLoaderLogger.failedToDeleteLPLoggable(name));

         BulkLoaderException ble = new BulkLoaderException(msg, e);
         throw ble;
        }
        Transaction.commitDefault(session);
        return;
      }
      else {
        javaClassElements = element.getElementsByTagName("java-class");
        parameterElements = element.getElementsByTagName("parameter");
      }
    }
    catch (BulkLoaderException ble) {
      // A BulkLoaderException from the removal above already carries its logged message, so it is
      // rethrown without wrapping.
      throw ble;
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
                B2BBulkLoaderLogger.failedToDeleteLPChildrenLoggable());

      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    // All child deletions share one default transaction, which is rolled back on any failure.
    Transaction.beginDefault(session);
    try {
      Element javaClassElement = null;
      if (javaClassElements != null && javaClassElements.getLength() > 0) {
        for (int ix=0; ix<javaClassElements.getLength(); ix++) {
          javaClassElement = (Element) javaClassElements.item(ix);
          String className = Util.getNodeValue(javaClassElement);
          // The same first-child "*" rule as in unload applies to java-class children.
          if (className.equals("*") && ix == 0) {
            selectAllJavaClasses = true;
            break;
          }
          JavaClass jc =
           new JavaClass(inArgs, session, javaClassElement, logicPlugIn);
          // JavaClass.delete removes the stored class only when its name equals this child's text.
          jc.delete();
        }
      }
      if (selectAllJavaClasses) {
        JavaClass jc =
          new JavaClass(inArgs, session, javaClassElement, logicPlugIn);
        jc.delete();
      }
      Element parameterElement = null;
      if (parameterElements != null && parameterElements.getLength() > 0) {
          for (int ix=0; ix<parameterElements.getLength(); ix++) {
            parameterElement = (Element)parameterElements.item(ix);
            String pName = Util.getAttributeOrNull(parameterElement, "name");
            // Parameter children follow the same rule: "*" as the first child selects all
            // parameters.
            if (pName.equals("*") && ix == 0) {
              selectAllParameters = true;
              break;
            }
            Parameter p =
              new Parameter(inArgs, session, parameterElement, logicPlugIn);
            p.delete();
          }
      }
      if (selectAllParameters) {
          Parameter p =
            new Parameter(inArgs, session, parameterElement, logicPlugIn);
          p.delete();
      }
  }
  catch (BulkLoaderException ble) {
    Transaction.rollbackDefault(session);
    throw ble;
  }
  catch (Exception e) {
    Transaction.rollbackDefault(session);
    String msg = BulkLoader.blog.log(
                B2BBulkLoaderLogger.failedToDeleteLPChildrenLoggable());

    BulkLoaderException ble = new BulkLoaderException(msg, e);
    throw ble;
  }
  // Committed only after every listed child has been deleted.
  Transaction.commitDefault(session);
}

private void deleteAll() throws BulkLoaderException {
  try{
    com.bea.wli.management.configuration.internal.LogicPlugIn[] logicPlugIns =
      b2bConfig.retrieveAllLogicPlugIns();

      for (int ix = 0; ix<logicPlugIns.length; ix++) {
        // The copies share this element, so when it lists child elements each plug-in loses only
        // those children rather than being removed.
        LogicPlugIn logicPlugIn = new LogicPlugIn(inArgs, session,
                                                  element, b2bConfig);
        logicPlugIn.logicPlugIn = logicPlugIns[ix];
        logicPlugIn.delete();
      }
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
                    B2BBulkLoaderLogger.failedToRetrieveLPsLoggable());

      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
