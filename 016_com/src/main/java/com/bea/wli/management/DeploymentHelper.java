/*
 * Turns a process manifest into management registrations for a deployed application, and answers
 * lookups against manifest files. parseManifest reads a stream into a ProcessManifest, or returns
 * null when parsing fails. registerMBeans and unregisterMBeans then walk each project's process
 * definitions and dynamic controls and hand them to BPMComponent, running as the kernel identity
 * held in kernelID. isJpdInManifest and isControlInManifest each parse a manifest file afresh and
 * search one named project. They return false both when nothing matches and when reading or
 * parsing fails.
 */
package com.bea.wli.management;

import com.bea.wli.core.i18n.CoreMgmtLogger;
import com.bea.wli.management.processmanifest.ProcessManifestDocument;
import com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class DeploymentHelper {
  private static final Logger _log = new InternalLogger(DeploymentHelper.class.getName());
  /**
   * Fetched once when the class loads; both the register and unregister walks run as this subject.
   */
  private static final AuthenticatedSubject kernelID = getKernelID();

  private static AuthenticatedSubject getKernelID() {
    return (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  }

  /**
   * Processes are registered before controls. Dynamic controls are only visited for projects that
   * also have process definitions, so a project with controls but no process definitions registers
   * nothing.
   */
  public static void registerMBeans(final ProcessManifest manifest, final String appName) {
    SecurityServiceManager.runAs(kernelID, kernelID, new PrivilegedAction() {
      public Object run() {
        com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project[] projects = manifest.getProjectArray();
        if (projects == null)
          return null;
        for (int j=0; j<projects.length; j++) {
          if (projects[j].getProcessDefinitions() != null) {
            com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] pr = projects[j].getProcessDefinitions().getProcessArray();
            // One try wraps the whole loop, so a failure on one process skips the remaining
            // processes of this project, but its controls and later projects are still attempted.
            try {
              for (int i = 0; i < pr.length; ++i) {
                BPMComponent.registerProcessConfigurationMBean(pr[i].getURI(), appName, pr[i].getEjbModuleName());
              }
            } catch (BPMComponentException ex) {
              _log.error("Failed to register process configuration MBean.", ex);
            }

            if (projects[j].getDynamicControls() != null) {
              com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] ctrls = projects[j].getDynamicControls().getControlArray();
              try {
                for (int i = 0; i < ctrls.length; ++i) {
                  // A control whose type matches neither the service broker type nor the process
                  // control type is skipped; the two checks are separate ifs, not else-if.
                  if (ctrls[i].getType().equals(MBeanHelper.getServiceBrokerControlMBeanType())) {
                    BPMComponent.registerServiceBrokerControl(ctrls[i].getContextPath(),
                            ctrls[i].getClassName());
                  }
                  if (ctrls[i].getType().equals(MBeanHelper.getProcessControlMBeanType())) {
                    BPMComponent.registerProcessControl(ctrls[i].getContextPath(),
                            ctrls[i].getClassName());
                  }
                }
              } catch (BPMComponentException ex) {
                // As with processes, the first failing control ends only this project's control
                // loop; the error is logged and the outer project loop continues.
                CoreMgmtLogger.logFailedToRegisterControlConfigMBean(ex.toString());
              }
            }
          }
        }
        return null;
      }
    });
  }

  /**
   * Follows registerMBeans in order, and controls are likewise reached only through projects with
   * process definitions. Nothing here catches exceptions, so anything thrown from BPMComponent
   * stops the walk and propagates to the caller.
   */
  public static void unregisterMBeans(final ProcessManifest manifest) {
    SecurityServiceManager.runAs(kernelID, kernelID, new PrivilegedAction() {
      public Object run() {
        com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project[] projects = manifest.getProjectArray();
        if (projects == null)
          return null;
        for (int j=0; j<projects.length; j++) {
          if (projects[j].getProcessDefinitions() != null) {
            com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] pr = projects[j].getProcessDefinitions().getProcessArray();
            for (int i = 0; i < pr.length; ++i) {
              BPMComponent.unregisterProcessConfigurationMBean(pr[i].getURI());
            }

            if (projects[j].getDynamicControls() == null) {
              continue;
            } else {
              com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] ctrls = projects[j].getDynamicControls().getControlArray();
              for (int i = 0; i < ctrls.length; ++i) {
                // Unlike registration, every control is passed on whatever its type, with the type
                // as an argument.
                BPMComponent.unregisterDynamicControl(ctrls[i].getContextPath(), ctrls[i].getClassName(), ctrls[i].getType());
              }
            }
          }
        }
        return null;
      }
    });
  }

  /**
   * Returns null instead of throwing when the stream cannot be parsed, so callers must check for
   * null before passing the result to registerMBeans. The stream is not closed here, and appName
   * is used only in the failure log.
   */
  public static ProcessManifest parseManifest(InputStream is, String appName) {
    ProcessManifestDocument doc = null;
    try {
      doc = ProcessManifestDocument.Factory.parse(is);
    } catch (Exception ex) {
      CoreMgmtLogger.logFailedToReadProcessManifest(appName, ex.toString());
      return null;
    }
    return doc.getProcessManifest();
  }

  /**
   * Projects are matched by exact, case-sensitive name and processes by exact URI. The first
   * project with the requested name that has no process definitions ends the search with false,
   * even if a later project has the same name. Any exception, including a missing file, is logged
   * and reported as false.
   */
  public static boolean isJpdInManifest(String project, String uri, File manifest) {
    try {
      FileInputStream is = new FileInputStream(manifest);
      ProcessManifestDocument doc;
      try {
        doc = ProcessManifestDocument.Factory.parse(is);
      } finally {
        is.close();
      }
      com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project[] projects = doc.getProcessManifest().getProjectArray();
      if (projects == null)
        return false;

      for (int i = 0; i < projects.length; ++i) {
        if (projects[i].getName().equals(project)) {
          com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions jpds = projects[i].getProcessDefinitions();
          if (jpds == null)
            return false;
          com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] jpdArray = jpds.getProcessArray();
          if (jpdArray == null)
            return false;

          for (int j = 0; j < jpdArray.length; ++j) {
            if (jpdArray[j].getURI().equals(uri))
              return true;
          }
        }
      }
    } catch (Exception ex) {
      CoreMgmtLogger.logDeploymentHelperException(ex.toString());
    }
    return false;
  }

  /**
   * Same search as isJpdInManifest, but over the project's dynamic controls, matching on class
   * name instead of URI; type and context path are not compared.
   */
  public static boolean isControlInManifest(String project, String clsName, File manifest) {
    try {
      FileInputStream is = new FileInputStream(manifest);
      ProcessManifestDocument doc;
      try {
        doc = ProcessManifestDocument.Factory.parse(is);
      } finally {
        is.close();
      }
      com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project[] projects = doc.getProcessManifest().getProjectArray();
      if (projects == null)
        return false;

      for (int i = 0; i < projects.length; ++i) {
        if (projects[i].getName().equals(project)) {
          com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.DynamicControls controls = projects[i].getDynamicControls();
          if (controls == null)
            return false;
          com.bea.wli.management.processmanifest.ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] controlArray = controls.getControlArray();
          if (controlArray == null)
            return false;

          for (int j = 0; j < controlArray.length; ++j) {
            if (controlArray[j].getClassName().equals(clsName))
              return true;
          }
        }
      }
    } catch (Exception ex) {
      CoreMgmtLogger.logDeploymentHelperException(ex.toString());
    }
    return false;
  }
}
