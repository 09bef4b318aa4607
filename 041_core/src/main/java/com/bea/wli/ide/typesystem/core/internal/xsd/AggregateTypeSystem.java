/*
 * Presents one XSD type system for a project by merging child type systems, one for each project
 * in the project's Java or EAR reference closure that exists and is open. Single lookups ask each
 * child in project order, primary project first, and return the first hit, while collection
 * queries union all children's results. The aggregate listens to its children and re-broadcasts
 * their events. It also listens to Java model changes: each post-change delta schedules a
 * background job. When a tracked project changed, that job recomputes the project list and
 * children, rewires child listeners, and sends an empty event if the set of children changed.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.ide.common.util.ResourceUtil;
import com.bea.wli.ide.typesystem.core.ITypeSystemEvent;
import com.bea.wli.ide.typesystem.core.ITypeSystemListener;
import com.bea.wli.ide.typesystem.core.TypeSystemAdapter;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.internal.TypeSystemEvent;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.common.util.jdt.JavaProjectUtil;
import oracle.eclipse.tools.common.util.wtp.WtpProjectUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jdt.core.ElementChangedEvent;
import org.eclipse.jdt.core.IElementChangedListener;
import org.eclipse.jdt.core.IJavaElementDelta;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

public class AggregateTypeSystem extends TypeSystemAdapter
    implements IXSDTypeSystem, IElementChangedListener
{
    private final String flavor;

    /**
     * Root project whose references decide which children exist; it is never reassigned after
     * construction.
     */
    private IProject primaryProject;

    /**
     * Guarded by its own monitor rather than the instance lock, so adding or removing a listener
     * does not wait on a running lookup.
     */
    private List<ITypeSystemListener> listeners = new ArrayList<ITypeSystemListener>();

    /**
     * Project closure from the last update, primary project first; replaced whole under the
     * instance lock and read by updateNeeded and computeTypeSystems.
     */
    private List<IProject> projects;

    /**
     * Children in the same order as projects, minus missing, closed or unresolved ones; each
     * update swaps in a new list instead of editing this one.
     */
    private List<IXSDTypeSystem> typeSystems = new ArrayList<IXSDTypeSystem>();

    private final SchemaTypeSystemService typeSystemService;

    public AggregateTypeSystem(IProject project, String flavor,
                               SchemaTypeSystemService typeSystemService)
    {
        this.primaryProject = project;
        this.flavor = flavor;
        this.typeSystemService = typeSystemService;

        // Children are computed before registering with JavaCore, so projects is already set when
        // the first element-change event arrives.
        updateChildTypeSystems();

        JavaCore.addElementChangedListener(this);
    }

    public IProject getProject() {
        return this.primaryProject;
    }

    public synchronized IXSDComponent findByJavaTypeName(String javaTypeName) {
        // One trailing "[]" is stripped, the component name is resolved, and the result is wrapped
        // again; e.g. "foo.Bar[]" looks up "foo.Bar", and "int[][]" looks up "int[]". XML type
        // names are tried before Java type names.
        boolean array = javaTypeName.endsWith("[]");
        if (array) {
            int n = javaTypeName.length() - 2;
            javaTypeName = javaTypeName.substring(0, n);
        }
        IXSDComponent type = this.findXMLType(javaTypeName);
        if (type == null)
            type = findJavaType(javaTypeName);
        return (array ? TypeSystemCore.wrapArray(type) : type);
    }

    public IXSDComponent findXMLType(String xmlTypeName) {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDComponent type = child.findXMLType(xmlTypeName);
            if (type != null)
                return type;
        }
        return null;
    }

    public IXSDComponent findJavaType(String xmlTypeName) {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDComponent type = child.findJavaType(xmlTypeName);
            if (type != null)
                return type;
        }
        return null;
    }

    public synchronized IXSDElement findComplexTypeLocalElement(IQNamePath p,
                                                                IFile file)
    {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDElement elem = child.findComplexTypeLocalElement(p, file);
            if (elem != null)
                return elem;
        }
        return null;
    }

    public synchronized IXSDElement findComplexTypeLocalElement(IQNamePath p)
    {
        // The overloads without a file pass null to each child, so they share the same first-hit
        // search.
        return findComplexTypeLocalElement(p, null);
    }

    public synchronized IXSDElement findGlobalElement(QName qname, IFile file)
    {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDElement elem = child.findGlobalElement(qname, file);
            if (elem != null)
                return elem;
        }
        return null;
    }

    public synchronized IXSDElement findGlobalElement(QName qname) {
        return findGlobalElement(qname, null);
    }

    public synchronized IXSDType findGlobalType(QName qname, IFile file) {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDType type = child.findGlobalType(qname, file);
            if (type != null)
                return type;
        }
        return null;
    }

    public synchronized IXSDType findGlobalType(QName qname) {
        return findGlobalType(qname, null);
    }

    public synchronized IXSDElement findLocalElement(IQNamePath p, IFile file) {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDElement elem = child.findLocalElement(p, file);
            if (elem != null)
                return elem;
        }
        return null;
    }

    public synchronized IXSDElement findLocalElement(IQNamePath p) {
        return findLocalElement(p, null);
    }

    /**
     * Unlike the other collection queries, this returns the first child's non-null result rather
     * than a union, and an empty set when there are no children or all return null.
     */
    public synchronized Collection<? extends IXSDSimpleType> getBuiltinSimpleTypes() {
        for (IXSDTypeSystem child : this.typeSystems) {
            Collection simpleTypes = child.getBuiltinSimpleTypes();
            if (simpleTypes != null)
                return simpleTypes;
        }
        return Collections.emptySet();
    }

    public synchronized IXSDType getBuiltinType(QName qname) {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDType type = child.getBuiltinType(qname);
            if (type != null)
                return type;
        }
        return null;
    }

    public synchronized Collection<IFile> getFiles() {
        // Results go into a fresh HashSet, so a file reported by two children appears once and the
        // caller may keep the set.
        Set files = new HashSet();
        for (IXSDTypeSystem child : this.typeSystems) {
            files.addAll(child.getFiles());
        }
        return files;
    }

    public synchronized Collection<IFile> getFiles(String namespaceURI) {
        Set files = new HashSet();
        for (IXSDTypeSystem child : this.typeSystems) {
            files.addAll(child.getFiles(namespaceURI));
        }
        return files;
    }

    public String getFlavor() {
        return this.flavor;
    }

    public synchronized Collection<String> getNamespaceURIs() {
        Set namespaces = new HashSet();
        for (IXSDTypeSystem child : this.typeSystems) {
            namespaces.addAll(child.getNamespaceURIs());
        }
        return namespaces;
    }

    public synchronized IXSDSchema getSchema(IFile file) {
        for (IXSDTypeSystem child : this.typeSystems) {
            IXSDSchema schema = child.getSchema(file);
            if (schema != null)
                return schema;
        }
        return null;
    }

    public synchronized Collection<? extends IXSDSchema> getSchemas() {
        Set schemas = new HashSet();
        for (IXSDTypeSystem child : this.typeSystems) {
            schemas.addAll(child.getSchemas());
        }
        return schemas;
    }

    public synchronized Collection<? extends IXSDSchema> getSchemas(String namespaceURI)
    {
        Set schemas = new HashSet();
        for (IXSDTypeSystem child : this.typeSystems) {
            schemas.addAll(child.getSchemas(namespaceURI));
        }
        return schemas;
    }

    public void addListener(ITypeSystemListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ITypeSystemListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public boolean needsLocationInfo() {
	return false;
    }

    // Implemented ITypeSystemListener methods.

    public void typeSystemChanged(final ITypeSystemEvent event) {
        // Child events are forwarded unchanged, so their source stays the child that raised them.
        notifyListeners(event);
    }

    // Implemented IXSDTypeSystem methods.

    public void dispose() {
        // Only the listener links are undone; the children themselves are not disposed here.
        for (IXSDTypeSystem child : this.typeSystems)
            child.removeListener(this);
        JavaCore.removeElementChangedListener(this);
    }

    // Implemented IElementChangedListener methods.

    public void elementChanged(ElementChangedEvent event) {
        // Only POST_CHANGE events matter; each one schedules a job that decides whether anything
        // tracked changed, so the recomputation runs off the notifying thread.
        if (event.getType() != ElementChangedEvent.POST_CHANGE)
            return;
        IJavaElementDelta delta = event.getDelta();
        Collection changedProjects =
            ResourceUtil.changedProjectsFromDelta(delta);
        UpdateJob updateJob = new UpdateJob(changedProjects);
        updateJob.schedule();
    }

    // private methods

    private boolean updateNeeded(Collection<IProject> changedProjects) {
        // An empty change set returns without taking the lock; otherwise any tracked project, the
        // primary included, triggers an update.
        if (changedProjects.size() == 0)
            return false;
        synchronized (this) {
            for (IProject project : this.projects) {
                if (changedProjects.contains(project)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void notifyListeners(final ITypeSystemEvent event)
    {
        List list = null;
        synchronized (this.listeners) {
            // The list is copied under its lock and called unlocked, so a listener may add or
            // remove listeners during notification; Platform.run keeps one failing listener from
            // stopping the rest.
            list = new ArrayList(this.listeners);
        }
        for (Iterator it = list.iterator(); it.hasNext();) {
            final ITypeSystemListener listener =
                    (ITypeSystemListener)it.next();
            Platform.run(new ISafeRunnable() {
                public void run() throws Exception {
                    listener.typeSystemChanged(event);
                }

                public void handleException (Throwable exception) {
                    // failures in a listener are ignored
                }

            });
        }
    }

    private void updateChildTypeSystems() {
        TypeSystemCore.logInfo("AggregateTypeSystem[" + this.primaryProject + "]: updating children");
        // The project list and the new children are computed outside the instance lock. Only the
        // swaps of the project list and children and the listener changes are locked.
        List<IProject> newProjects = new ArrayList<IProject>();
        computeProjects(this.primaryProject, newProjects);
        synchronized (this) {
            this.projects = newProjects;
        }
        // computeTypeSystems reads the project list just stored, so the new children follow the
        // new project order.
        List updated = computeTypeSystems();
        List removed = null;
        List added = null;
        synchronized (this) {
            // Children are compared with equals: removed is old minus new and added is new minus
            // old, so a child in both is not registered again; e.g. old [A,B] and new [B,C] give
            // removed [A] and added [C].
            removed = new ArrayList(this.typeSystems);
            removed.removeAll(updated);
            for (IXSDTypeSystem child : (List<IXSDTypeSystem>)removed) {
                child.removeListener(this);
            }
            added = new ArrayList(updated);
            added.removeAll(this.typeSystems);
            for (IXSDTypeSystem child : (List<IXSDTypeSystem>)added) {
                child.addListener(this);
            }
            this.typeSystems = updated;
        }
        // Only a change in the set of children sends an event; a new project order with the same
        // children sends nothing. The event is the empty one-argument form, carrying no file or
        // namespaces.
        if (added.size() > 0 || removed.size() > 0) {
            TypeSystemEvent event = new TypeSystemEvent(this);
            notifyListeners(event);
        }
    }

    private List<IXSDTypeSystem> computeTypeSystems() {
        List<IXSDTypeSystem> typeSystems = new ArrayList<IXSDTypeSystem>();
        // Missing or closed projects, and projects for which the service returns null, are
        // skipped, so this list can be shorter than projects.
        for (IProject project : this.projects) {
            IXSDTypeSystem ts = getTypeSystem(project);
            if (ts != null)
                typeSystems.add(ts);
        }
        return typeSystems;
    }

    private void computeProjects(IProject startingProject,
                                 List<IProject> projects) {
        // The start project always comes first. A Java project adds its referenced Java projects,
        // an EAR project adds its referenced utility projects and their Java references, and any
        // other project contributes only itself.
        projects.add(startingProject);
        if (JavaProjectUtil.isJavaProject(startingProject)) {
            ResourceUtil.computeReferencedJavaProjects(startingProject, projects);
	} else if (WtpProjectUtil.isEarProject(startingProject)) {
	    computeReferencedSchemaProjects(startingProject, projects);
	}
    }

    private void computeReferencedSchemaProjects(IProject project,
                                                 List<IProject> projects) {
        IVirtualComponent ear = ComponentCore.createComponent(project);
        IVirtualReference[] refs = ear.getReferences();
        // An EAR with no references contributes only itself; references with no component are
        // skipped.
        if (refs == null)
            return;
        for (IVirtualReference ref : refs) {
            IVirtualComponent comp = ref.getReferencedComponent();
            if (comp == null)
                continue;
            IProject refProject = comp.getProject();
            // A referenced component is added only when it is both a Java and a utility project,
            // followed by its own referenced Java projects.
            if (JavaProjectUtil.isJavaProject(refProject) &&
                WtpProjectUtil.isUtilityProject(refProject))
            {
                projects.add(refProject);
                ResourceUtil.computeReferencedJavaProjects(refProject, projects);
            }
        }
    }

    private IXSDTypeSystem getTypeSystem(IProject project) {
        if (project.exists() && project.isOpen()) {
            return this.typeSystemService.getTypeSystem(project, this.flavor);
        } else {
            return null;
        }
    }

    /**
     * A system job in TypeSystemCore.JOB_FAMILY, so the job manager can join or cancel it with
     * that family.
     */
    private final class UpdateJob extends Job {
        private final Collection<IProject> changedProjects;

        public UpdateJob(Collection<IProject> changedProjects) {
            super("Aggregate Type System Element Change Processing");
            this.changedProjects = changedProjects;
            setSystem(true);
        }

        public boolean belongsTo(Object family) {
            return TypeSystemCore.JOB_FAMILY.equals(family);
        }

        protected IStatus run(IProgressMonitor monitor) {
            // The check uses the project list current when the job runs, not when it was
            // scheduled.
            if (updateNeeded(this.changedProjects)) {
                updateChildTypeSystems();
            }
            return Status.OK_STATUS;
        }
    }

    public Collection<IFile> findLocationsOfComplexTypeElement(IQNamePath p)
    {
        return null;
    }

    public Collection<IFile> findLocationsOfGlobalElement(QName qname)
    {
        return null;
    }

    public Collection<IFile> findLocationsOfGlobalType(QName qname) {
        return null;
    }

    public Collection<IFile> findLocationsOfLocalElement(IQNamePath p) {
        return null;
    }

}
