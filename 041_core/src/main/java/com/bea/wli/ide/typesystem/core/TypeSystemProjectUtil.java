/*
 * Decides whether a project can host schema types and converts it into one. getTypeSystemSupport
 * classifies the project by its builder and natures. ensureTypeSystemCapable returns early for
 * projects that already have the faceted nature; otherwise it runs one workspace operation that
 * makes the project a Java project, adds the XMLBeans builder with tuned preferences, replaces the
 * classpath with generated source and output folders, and builds. It then calls
 * configureAsTypeSystemProject, which adds the faceted nature and installs the jst.java,
 * jst.utility and XMLBeans facets, binding the first runtime that has a com.bea.wlw.server.runtime
 * component.
 */
package com.bea.wli.ide.typesystem.core;

import com.bea.ide.common.util.ResourceUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.eclipse.tools.xmlbeans.XMLBeansBuilderFacetConfiguration;
import oracle.eclipse.tools.xmlbeans.XMLBeansEnabler;
import oracle.eclipse.tools.xmlbeans.XMLBeansPrefs;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IFacetedProject.Action;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntimeComponent;
import org.eclipse.wst.common.project.facet.core.runtime.RuntimeManager;
import org.osgi.service.prefs.BackingStoreException;

/** Utilities for handling Type System project configuration */
public class TypeSystemProjectUtil {

  /**
   * Result of getTypeSystemSupport; needsUpgrade means the project has neither the XMLBeans
   * builder nor the faceted nature.
   */
  public static enum Support {
    yes, no, needsUpgrade
  }

  public static Support getTypeSystemSupport(final IProject project)
      throws CoreException {
    // Either marker counts as yes; as written, a project with neither falls through to
    // needsUpgrade.
    if (ResourceUtil.hasBuilder(project,
        "oracle.eclipse.tools.xmlbeans.XMLBeansBuilder")
        || ResourceUtil.hasNature(project,
            "org.eclipse.wst.common.project.facet.core.nature"))
      return Support.yes;
    if (ResourceUtil.hasNature(project,
        "org.eclipse.wst.common.project.facet.core.nature")) {
      return Support.no;
    } else {
      return Support.needsUpgrade;
    }
  }

  public static void ensureTypeSystemCapable(final IProject project,
      IProgressMonitor monitor) throws CoreException {
    if (getTypeSystemSupport(project) == Support.no) {
      // project does not support enabling it as a type System provider
      return;
    }
    if (ResourceUtil.hasNature(project,
        "org.eclipse.wst.common.project.facet.core.nature")) {
      // project already type system capable
      return;
    }
    // Wrapped in an IWorkspaceRunnable so the Java setup, builder, classpath and build changes run
    // as one workspace operation.
    IWorkspaceRunnable r = new IWorkspaceRunnable() {
      @Override
      public void run(IProgressMonitor monitor) throws CoreException {
        // Ensure project is enabled as a java project
        ResourceUtil.ensureJavaProject(project, false);
        // Builder setup happens only when the builder is absent, so a project that already has it
        // keeps its XMLBeans preferences.
        if (!ResourceUtil.hasBuilder(project,
            "oracle.eclipse.tools.xmlbeans.XMLBeansBuilder")) {
          // Add builder.
          XMLBeansPrefs prefs = new XMLBeansPrefs(project);
          XMLBeansEnabler e = new XMLBeansEnabler();
          prefs.load();
          prefs.getPrefsNode().putBoolean("use_java_src_paths", false);
          prefs.getPrefsNode().putBoolean("skip-java-generation", true);
          List<IClasspathEntry> l = prefs.getSourcePaths();

          // The source path list is emptied and given only the project root before addBuilder uses
          // the prefs and save persists them.
          l.clear();
          l.add(JavaCore.newSourceEntry(project.getFullPath()));
          e.addBuilder(project, prefs, monitor);
          prefs.save();
        }
        // Replaces the entire raw classpath with one source entry for .xbean_src and output to
        // .xbean_bin; earlier entries are dropped.
        IJavaProject jp = JavaCore.create(project);
        IClasspathEntry entries[] = new IClasspathEntry[1];
        entries[0] = JavaCore.newSourceEntry(project.getFullPath().append(
            ".xbean_src"));
        jp.setRawClasspath(entries, project.getFullPath().append(".xbean_bin"),
            null);
        // Builds incrementally with the runnable's monitor, after the builder and classpath are in
        // place.
        project.build(IncrementalProjectBuilder.INCREMENTAL_BUILD, monitor);
      }
    };
    ResourcesPlugin.getWorkspace().run(r, monitor);
    // Facet setup runs after the workspace operation finishes, outside it.
    configureAsTypeSystemProject(project);
  }

  /** Configure a project as a Type System project. */
  public static void configureAsTypeSystemProject(IProject project)
      throws CoreException {
    ResourceUtil.ensureJavaProject(project, true);
    // Adds the faceted nature only if it is missing, before the builder facet configuration is
    // created.
    ResourceUtil.addNatureIfNecessary(project,
        new String[] { "org.eclipse.wst.common.project.facet.core.nature" });
    XMLBeansBuilderFacetConfiguration cfg = new XMLBeansBuilderFacetConfiguration();
    // A BackingStoreException from setProject is rethrown as a CoreException carrying an ERROR
    // status under this plugin's id.
    try {
      cfg.setProject(project);
    } catch (BackingStoreException e1) {
      Status error = new Status(Status.ERROR, TypeSystemCore.id(), 0, e1
          .getMessage(), e1);
      throw new CoreException(error);
    }
    // Install actions: jst.java fixed at version 5.0, plus the latest jst.utility,
    // workshop.xmlbeans and workshop.xmlbeans.builder facets, with cfg passed only to the builder
    // facet.
    Set<Action> actionSet = new HashSet<Action>();
    actionSet.add(new Action(Action.Type.INSTALL, ProjectFacetsManager
        .getProjectFacet("jst.java").getVersion("5.0"), null));
    actionSet.add(new Action(Action.Type.INSTALL, ProjectFacetsManager
        .getProjectFacet("jst.utility").getLatestVersion(), null));
    actionSet.add(new Action(Action.Type.INSTALL, ProjectFacetsManager
        .getProjectFacet("workshop.xmlbeans").getLatestVersion(), null));
    actionSet.add(new Action(Action.Type.INSTALL, ProjectFacetsManager
        .getProjectFacet("workshop.xmlbeans.builder").getLatestVersion(), cfg));

    // The runtime is set before the facets are installed; findWlsRuntime returns null when no
    // runtime matches, and that null is passed on.
    IFacetedProject faceted = ProjectFacetsManager.create(project);
    faceted.setRuntime(findWlsRuntime(), null);
    faceted.modify(actionSet, null);

  }

  /** Search for the first WLS runtime */
  private static IRuntime findWlsRuntime() {
    // Walks runtimes and their components in the order the manager returns them and stops at the
    // first component whose type id is com.bea.wlw.server.runtime.
    for (IRuntime runtime : (Iterable<IRuntime>) RuntimeManager.getRuntimes()) {
      for (IRuntimeComponent c : (Iterable<IRuntimeComponent>) runtime
          .getRuntimeComponents()) {
        if ("com.bea.wlw.server.runtime".equals(c.getRuntimeComponentType()
            .getId())) {
          return runtime;
        }
      }
    }
    // No runtime has such a component.
    return null;
  }

}
