/*
 * After a web application is built, records its error-free process units in two META-INF
 * manifests. buildSubscriptions first maps each process URI to its subscription rules and updates
 * wli-subscriptions.xml. finishWebAppBuild then loads or creates wli-process.xml and replaces this
 * web app's project section with a fresh one. writeManifestEntry adds a process entry and its
 * dynamic controls for each good unit. Units with load errors, and units whose disp file is not a
 * JpdDispFile, are left out of both files.
 */
package com.bea.wli.bpm.compiler;

import com.bea.control.ProcessControl;
import com.bea.control.ServiceBrokerControl;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.broker.manifest.SubscriptionManifestHelper;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.processmanifest.ProcessManifestDocument;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LoadErrors;
import com.bea.wlw.runtime.core.ear.WebAppBuildTask;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WliWebAppBuildListener implements WebAppBuildTask.WebAppBuildListener {
  public WliWebAppBuildListener() {
  }

  /**
   * Nothing needs doing before the build starts.
   */
  public void startWebAppBuild(File appDir, WebAppBuildTask.WebAppInfo w) throws Exception {
  }

  public void finishWebAppBuild(File appDir, WebAppBuildTask.WebAppInfo w, Collection dispUnits) throws Exception {

    File metaDirFile = new File(appDir, "META-INF");
    buildSubscriptions(metaDirFile, w, dispUnits);

    File manifestFile = new File(metaDirFile, "wli-process.xml");

    // When the manifest is absent, a new one is created with an empty root so the project lookup
    // below has something to read.
    ProcessManifestDocument manifest=null;
    if (manifestFile.exists()) {
      manifest = ProcessManifestDocument.Factory.parse(manifestFile);
    } else {
      manifest = ProcessManifestDocument.Factory.newInstance();
      manifest.addNewProcessManifest();
    }

    //find this webapps project & delete it
    ProcessManifestDocument.ProcessManifest.Project[] projects =
      manifest.getProcessManifest().getProjectArray();
    if (projects!=null) {
      for (int i=0; i<projects.length; i++) {
        // Only the first project whose name equals the web app's is removed. Breaking out right
        // after removeProject keeps the loop from matching later entries against positions that
        // have shifted.
        if (projects[i].getName().equals(w.getName())) {
          manifest.getProcessManifest().removeProject(i);
          break;
        }
      }
    }

    //add new project section
    ProcessManifestDocument.ProcessManifest.Project project =
      manifest.getProcessManifest().addNewProject();

    project.setName(w.getName());
    // ProcessDefinitions is created here, so writeManifestEntry can call getProcessDefinitions on
    // this project without a null check.
    project.addNewProcessDefinitions();

    //add a new Process entry for each good jpd
    Iterator it = dispUnits.iterator();
    while(it.hasNext()) {
      DispUnit u = (DispUnit) it.next();
      LoadErrors errors = u.getErrors();
      if (!errors.hasErrors()) {
        if (u.getDispFile() instanceof JpdDispFile) {
          writeManifestEntry((JpdDispFile) u.getDispFile(), project);
        }
      }
    }

    // Saves with four-space pretty printing, overwriting any earlier wli-process.xml.
    XmlOptions xo = new XmlOptions().setSavePrettyPrint().setSavePrettyPrintIndent(4);
    manifest.save(manifestFile,xo);
  }

  private void buildSubscriptions(File metaDirFile, WebAppBuildTask.WebAppInfo w, Collection dispUnits)
    throws XmlException, IOException
  {
    //
    // extract subscription rules from the error-free jpd units
    //
    int jpdDispFiles = 0;
    Map subscriptionIndex = new HashMap(dispUnits.size());

    for (Iterator iter = dispUnits.iterator(); iter.hasNext();) {
      DispUnit dispUnit = (DispUnit) iter.next();
      if (dispUnit.getErrors().hasErrors()) {
        continue;
      }

      if (dispUnit.getDispFile() instanceof JpdDispFile) {
        JpdDispFile dispFile = (JpdDispFile) dispUnit.getDispFile();
        String jpdUri = dispFile.getService().getURI();
        SubscriptionRule[] subscriptions = dispFile.getSubscriptions();
        subscriptionIndex.put(jpdUri, subscriptions);
        jpdDispFiles++;
      }
    }

    // The subscription manifest is touched only when at least one good process unit exists. If two
    // units share a URI, HashMap.put keeps the rules of the last one iterated.
    if (jpdDispFiles > 0) {
      File subscriptionManifest = new File(metaDirFile, "wli-subscriptions.xml");
      SubscriptionManifestHelper.updateSubscriptionRules(subscriptionManifest, w.getUri(), subscriptionIndex);
    }
  }

  /**
   * Creates or updates the process entry keyed by service URI. It then adds a control entry for
   * each control class of the primary disp class. Service broker controls and callbacks get the
   * service broker MBean type, process controls get the process control MBean type, and all other
   * controls are skipped. Controls are matched by class name, so a class used by several processes
   * shares one entry whose context path is rewritten each time.
   */
  private void writeManifestEntry(JpdDispFile dispFile,
                         ProcessManifestDocument.ProcessManifest.Project project
                         ) throws Exception
  {

    //look for existing entry...
    ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process thisProcess=null;
    ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] processes =
      project.getProcessDefinitions().getProcessArray();

    for (int i=0; i<processes.length; i++)
      if (processes[i].getURI().equals(dispFile.getService().getURI())) {
        thisProcess = processes[i];
        break;
      }
    //if not existing entry, make a new one
    if (thisProcess==null)
      thisProcess = project.getProcessDefinitions().addNewProcess();

    //populate
    thisProcess.setURI(dispFile.getService().getURI());
    thisProcess.setSVUID(dispFile.getProcessSVUID());
    thisProcess.setStateless(dispFile.isStateless());

    thisProcess.setEjbModuleName(dispFile.getDispResources().getComponentJar().getRelativeEJBPath());

    DispClass[] clss = dispFile.getPrimaryDispClass().getControlDispClasses();
    for (int i=0; i<clss.length; i++){
      Class ctrlClass = clss[i].getTheClass();

      ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control ctrl = null;
      String type = null;

      if (ServiceBrokerControl.class.isAssignableFrom(ctrlClass) ||
        clss[i].isCallback()){
        type = MBeanHelper.getServiceBrokerControlMBeanType();
      }
      else if (ProcessControl.class.isAssignableFrom(ctrlClass)){
        type = MBeanHelper.getProcessControlMBeanType();
      }
      else{
        continue;
      }

      // DynamicControls is created only on demand, so a project with no matching controls gets no
      // such element.
      if (null == project.getDynamicControls())
        project.addNewDynamicControls();

      ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] ctrls =
        project.getDynamicControls().getControlArray();

      for (int j=0; j<ctrls.length; j++)
        if (ctrls[j].getClassName().equals(ctrlClass.getName())) {
          ctrl = ctrls[j];
          break;
        }

      if (ctrl==null)
        ctrl = project.getDynamicControls().addNewControl();

      ctrl.setContextPath(dispFile.getContext().getWebAppContextPath());
      ctrl.setClassName(ctrlClass.getName());
      ctrl.setType(type);
    }

  }

}
