// Stand-in for the IDE framework's ResourceUtil (com.bea.ide.common.util), the maker's other
// product: project nature, builder and Java-reference helpers over the Eclipse resource and Java
// models, and lookup of a file inside a plug-in.
package com.bea.ide.common.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaElementDelta;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.osgi.framework.Bundle;

public class ResourceUtil {

    /** The id of the Java runtime container (JRE_CONTAINER of jdt.launching). */
    private static final String JRE_CONTAINER = "org.eclipse.jdt.launching.JRE_CONTAINER";

    private ResourceUtil() {
    }

    /** True when the project's build spec names the builder. */
    public static boolean hasBuilder(IProject project, String builderId) throws CoreException {
        if (!project.isOpen()) {
            return false;
        }
        for (ICommand command : project.getDescription().getBuildSpec()) {
            if (builderId.equals(command.getBuilderName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasNature(IProject project, String natureId) throws CoreException {
        return project.isOpen() && project.hasNature(natureId);
    }

    /** Adds each nature that the project lacks, in one description change. */
    public static void addNatureIfNecessary(IProject project, String[] natureIds) throws CoreException {
        IProjectDescription description = project.getDescription();
        Set<String> natures = new LinkedHashSet<String>();
        for (String id : description.getNatureIds()) {
            natures.add(id);
        }
        boolean changed = false;
        for (String id : natureIds) {
            changed |= natures.add(id);
        }
        if (changed) {
            description.setNatureIds(natures.toArray(new String[natures.size()]));
            project.setDescription(description, null);
        }
    }

    /**
     * Gives the project the Java nature when it lacks it. With withJre set, the Java runtime
     * container is added to its classpath when missing.
     */
    public static void ensureJavaProject(IProject project, boolean withJre) throws CoreException {
        addNatureIfNecessary(project, new String[] { JavaCore.NATURE_ID });
        if (!withJre) {
            return;
        }
        IJavaProject javaProject = JavaCore.create(project);
        IClasspathEntry[] entries = javaProject.getRawClasspath();
        for (IClasspathEntry entry : entries) {
            if (entry.getEntryKind() == IClasspathEntry.CPE_CONTAINER
                && JRE_CONTAINER.equals(entry.getPath().segment(0))) {
                return;
            }
        }
        IClasspathEntry[] withContainer = new IClasspathEntry[entries.length + 1];
        System.arraycopy(entries, 0, withContainer, 0, entries.length);
        withContainer[entries.length] = JavaCore.newContainerEntry(new Path(JRE_CONTAINER));
        javaProject.setRawClasspath(withContainer, null);
    }

    /** The projects of the Java projects that the delta reports as changed. */
    public static Collection<IProject> changedProjectsFromDelta(IJavaElementDelta delta) {
        Set<IProject> projects = new LinkedHashSet<IProject>();
        collectChangedProjects(delta, projects);
        return new ArrayList<IProject>(projects);
    }

    private static void collectChangedProjects(IJavaElementDelta delta, Set<IProject> projects) {
        IJavaElement element = delta.getElement();
        if (element != null && element.getElementType() == IJavaElement.JAVA_PROJECT) {
            projects.add(((IJavaProject) element).getProject());
            return;
        }
        for (IJavaElementDelta child : delta.getAffectedChildren()) {
            collectChangedProjects(child, projects);
        }
    }

    /**
     * Adds, depth first, every Java project that the project requires, directly or through
     * others, that the list does not hold yet.
     */
    public static void computeReferencedJavaProjects(IProject project, List<IProject> projects) {
        IJavaProject javaProject = JavaCore.create(project);
        String[] required;
        try {
            required = javaProject.getRequiredProjectNames();
        } catch (CoreException e) {
            return;
        }
        for (String name : required) {
            IProject referenced = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
            if (!projects.contains(referenced)) {
                projects.add(referenced);
                if (referenced.isOpen()) {
                    computeReferencedJavaProjects(referenced, projects);
                }
            }
        }
    }

    /** The URL of a path inside a plug-in, or null when the plug-in or the path is not there. */
    public static URL getURLForPath(String pluginId, String path) {
        Bundle bundle = Platform.getBundle(pluginId);
        if (bundle == null) {
            return null;
        }
        return FileLocator.find(bundle, new Path(path), null);
    }
}
