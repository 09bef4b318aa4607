/*
 * Exposes one project's compiled XMLBeans schema type system as an IXSDTypeSystem, building its
 * lookup caches lazily and rebuilding them after changes. Each synchronized query first calls
 * buildCache, which fetches the SchemaTypeSystem from the XMLBeans builder plugin. It then walks
 * the global elements and types to map namespaces, source files and generated Java class names to
 * one another. Lookups by Java name try XML-generated types first and fall back to bindings of
 * Java types in the project. Builder change events and Java type deltas both schedule an UpdateJob
 * that notifies listeners. Only builder events clear the caches first, so the next query rebuilds
 * them.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.ide.common.util.SetMap;
import com.bea.wli.ide.typesystem.core.ITypeSystemListener;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.eclipse.tools.xmlbeans.ITypeSystemChangeListener;
import oracle.eclipse.tools.xmlbeans.IXMLBeansConstants;
import oracle.eclipse.tools.xmlbeans.XMLBeansBuilderPlugin;
import oracle.eclipse.tools.xmlbeans.XMLBeansPrefs;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jdt.core.ElementChangedEvent;
import org.eclipse.jdt.core.IElementChangedListener;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaElementDelta;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.swt.SWTException;

public class XBeansXSDTypeSystem extends BaseXSDTypeSystem implements IXSDTypeSystem, IXmlBeansTypeSystemContext, IElementChangedListener {

    private String flavor;
    private IProject project;
    private IJavaProject javaProject;
    private SchemaTypeSystem typeSystem;
    /**
     * True once buildCache has run; the maps below are only meaningful while it is set, and
     * invalidateCache clears them together with it.
     */
    private boolean cacheValid;

    private Set<String> namespaces = new HashSet<String>();
    private Set<IFile> files = new HashSet<IFile>();
    /**
     * namespaceToFile and fileToNamespace are the two directions of the same relation, filled
     * together in collectInfo, since one schema file can declare several namespaces and one
     * namespace can span several files.
     */
    private SetMap<String, IFile> namespaceToFile = new SetMap<String, IFile>();
    private SetMap<IFile, String> fileToNamespace = new SetMap<IFile, String>();
    /**
     * Keys are generated Java class names with nested classes joined by '.', so schemaFileFor can
     * match nested names by prefix.
     */
    private Map<String, IFile> javaTypeNameToFile = new HashMap<String, IFile>();
    private Map<String, IXSDComponent> javaTypeNameToComponent = new HashMap<String, IXSDComponent>();
    private Map<IFile, Schema> fileToSchema = new HashMap<IFile, Schema>();

    private SchemaTypeSystemMixin typeSystemMixin = new SchemaTypeSystemMixin(this);
    private TypeSystemListenerList listenerList = new TypeSystemListenerList();
    /**
     * Set by every change notification and cleared by UpdateJob.run; volatile because it is
     * written from listener threads and read by the job.
     */
    private volatile boolean typeSystemChanged;
    /**
     * Builder events arrive for every project, so only those for this project trigger a
     * notification, and they also invalidate the cache because the compiled schemas themselves
     * changed.
     */
    private ITypeSystemChangeListener builderListener = new ITypeSystemChangeListener() {
        @Override public void typeSystemChanged(IProject project) {
            if (XBeansXSDTypeSystem.this.project.equals(project)) {
                notifyListeners(true);
            }
        }
    };

    /**
     * Rejects missing or closed projects up front; the two listeners registered here stay attached
     * until dispose removes them.
     */
    protected XBeansXSDTypeSystem(IProject project, String flavor) {
        if (!project.exists()) {
            throw new IllegalArgumentException("The project " + project + " does not exist");
        }
        if (!project.isOpen()) {
            throw new IllegalArgumentException("The project " + project + " is not open");
        }
        this.project = project;
        this.flavor = flavor;
        javaProject = JavaCore.create(project);

        XMLBeansBuilderPlugin.getDefault().addTypeSystemChangeListener(builderListener);
        JavaCore.addElementChangedListener(this);
    }

    public String getFlavor() {
        return flavor;
    }

    public IProject getProject() {
        return project;
    }

    public synchronized Collection<String> getNamespaceURIs() {
        buildCache();
        return new HashSet<String>(namespaces);
    }

    public synchronized Collection<IFile> getFiles() {
        buildCache();
        return new HashSet<IFile>(files);
    }

    public synchronized Collection<IFile> getFiles(String namespace) {
        buildCache();
        // The copy shields the cache from callers, since invalidateCache clears these sets in
        // place.
        return new HashSet<IFile>(namespaceToFile.get(namespace));
    }

    public synchronized Collection<? extends IXSDSchema> getSchemas() {
        buildCache();
        return getSchemas(getFiles());
    }

    public synchronized Collection<? extends IXSDSchema> getSchemas(String namespace) {
        buildCache();
        return getSchemas(namespaceToFile.get(namespace));
    }

    /**
     * Returns null for files that contributed no global component; otherwise creates one Schema
     * per file on first request, carrying that file's namespaces, and reuses it until the cache is
     * invalidated.
     */
    public synchronized Schema getSchema(IFile file) {
        buildCache();
        if (!files.contains(file)) {
            return null;
        }
        if (!fileToSchema.containsKey(file)) {
            fileToSchema.put(file, new Schema(this, file, fileToNamespace.get(file)));
        }
        return fileToSchema.get(file);
    }

    public synchronized IXSDElement findGlobalElement(QName name, IFile context) {
        buildCache();
        return typeSystemMixin.findGlobalElement(name);
    }

    public synchronized IXSDType findGlobalType(QName name, IFile context) {
        buildCache();
        return typeSystemMixin.findGlobalType(name);
    }

    public synchronized IXSDElement findLocalElement(IQNamePath path, IFile context) {
        buildCache();
        return super.findLocalElement(path, context);
    }

    public synchronized IXSDElement findComplexTypeLocalElement(IQNamePath path, IFile context) {
        buildCache();
        return super.findComplexTypeLocalElement(path, context);
    }

    /**
     * A single trailing "[]" is stripped and the lookup result is wrapped back into an array, for
     * example "a.B[]" is looked up as "a.B".
     */
    public synchronized IXSDComponent findByJavaTypeName(String javaTypeName) {
        boolean isArray = javaTypeName.endsWith("[]");
        if (isArray) {
            javaTypeName = javaTypeName.substring(0, javaTypeName.length() - 2);
        }
        IXSDComponent result = findXMLType(javaTypeName);
        if (result == null) {
            result = findJavaType(javaTypeName);
        }
        return isArray ? TypeSystemCore.wrapArray(result) : result;
    }

    /**
     * The mixin is tried first; the per-schema map is consulted only when it finds nothing.
     */
    public synchronized IXSDComponent findXMLType(String javaTypeName) {
        buildCache();
        IXSDComponent ret = typeSystemMixin.findXMLType(javaTypeName);
        if (ret != null) {
            return ret;
        }
        return xmlComponentFor(javaTypeName);
    }

    public synchronized IXSDComponent findJavaType(String javaTypeName) {
        if (isJavaProject()) {
            return javaComponentFor(javaTypeName);
        }
        return null;
    }

    /**
     * On a miss, the owning schema file is located and its Schema is asked to cache its Java type
     * names; the map is read after that call, so a hit depends on entries added by it or by
     * earlier putTypeNameMapping calls.
     */
    protected final IXSDComponent xmlComponentFor(String javaTypeName) {
        buildCache();
        if (!javaTypeNameToComponent.containsKey(javaTypeName)) {
            IFile schemaFile = schemaFileFor(javaTypeName);
            if (schemaFile != null) {
                Schema schema = getSchema(schemaFile);
                if (schema != null) {
                    schema.cacheJavaTypeNames();
                }
            }
        }
        return javaTypeNameToComponent.get(javaTypeName);
    }

    /**
     * An exact key wins; otherwise the first key in map iteration order that prefixes the name is
     * used, so "a.FooDocument.Foo" resolves to the file recorded for "a.FooDocument".
     */
    private IFile schemaFileFor(String javaTypeName) {
        IFile ret = javaTypeNameToFile.get(javaTypeName);
        if (ret != null) {
            return ret;
        }
        for (String key : javaTypeNameToFile.keySet()) {
            if (javaTypeName.startsWith(key)) {
                return javaTypeNameToFile.get(key);
            }
        }
        return null;
    }

    private IXSDComponent javaComponentFor(String javaTypeName) {
        // A name ending in "." is an incomplete package prefix, so no binding lookup is attempted
        // for it.
        if (javaTypeName.trim().endsWith(".")) {
            return null;
        }
        buildCache();
        ITypeBinding typeBinding = createTypeBinding(javaTypeName);
        if (typeBinding == null) {
            return null;
        }
        return new JavaBeanElement(this, typeBinding);
    }

    public synchronized Collection<? extends IXSDSimpleType> getBuiltinSimpleTypes() {
        buildCache();
        return typeSystemMixin.getBuiltinSimpleTypes();
    }

    public synchronized IXSDType getBuiltinType(QName name) {
        buildCache();
        return typeSystemMixin.getBuiltinType(name);
    }

    public void addListener(ITypeSystemListener listener) {
        listenerList.add(listener);
    }

    public synchronized void removeListener(ITypeSystemListener listener) {
        listenerList.remove(listener);
    }

    public boolean needsLocationInfo() {
        return false;
    }

    public IXSDTypeSystem getTypeSystem() {
        return this;
    }

    /**
     * Returns the field as last loaded, without calling buildCache, so it is null before the first
     * query and after an invalidation.
     */
    public SchemaTypeSystem getXmlBeansTypeSystem(IFile context) {
        return typeSystem;
    }

    /**
     * Maps an XMLBeans source name to a workspace file: absolute URIs must use the file scheme and
     * are resolved by filesystem location, while relative names are looked up in the project and
     * then in the generated source folder. Unparseable names are logged, and every failure returns
     * null.
     */
    public IFile fileFromSourceName(String sourceName) {
        if (sourceName == null) {
            return null;
        }

        // Replace question marks with spaces before parsing the source name as a URI.
        String fixedSourceName = sourceName.replace('?', ' ');

        try {
            URI uri = new URI(fixedSourceName);
            if (uri.isAbsolute()) {
                if (!uri.getScheme().equals("file")) {
                    // only file URIs can be mapped to workspace files
                    return null;
                }
                IPath path = new Path(new File(uri).getAbsolutePath());
                return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(path);
            } else {
                // a relative source name is resolved against the project
                String fixed = URLDecoder.decode(fixedSourceName); // the path may be URL-encoded
                IPath path = new Path(fixed);
                // An absolute path here is not relative to the project, so it cannot be resolved
                // against it.
                if (path.isAbsolute()) {
                    return null;
                }
                IFile file = project.getFile(new Path(fixed));
                if (!file.exists()) {
                    // fall back to the generated source folder below the generated class root
                    XMLBeansPrefs prefs = new XMLBeansPrefs(project);
                    IFolder outputFolder = ResourcesPlugin.getWorkspace().getRoot().getFolder(prefs.getGenClassRoot().append(IXMLBeansConstants.SRC_OUTPUT_PATH));
                    file = outputFolder.getFile(fixed);
                }

                if (file.exists()) {
                    return file;
                }
            }
        } catch (URISyntaxException e) {
            TypeSystemCore.logError(e);
        }
        return null;
    }

    public String getJavaTypeName(SchemaType type, boolean groupNestedClasses) {
        return javaTypeName(type, groupNestedClasses);
    }

    /**
     * With grouping, the full Java name has '$' replaced by '.', e.g. "a.FooDocument$Foo" becomes
     * "a.FooDocument.Foo"; without it, only the short name is returned.
     */
    static String javaTypeName(SchemaType type, boolean groupNestedClasses) {
        if (groupNestedClasses) {
            String javaName = type.getFullJavaName();
            if (javaName != null) {
                return javaName.replace('$', '.');
            }
            return javaName;
        }
        return type.getShortJavaName();
    }

    /**
     * Must be called once the instance is discarded, because both listeners registered by the
     * constructor otherwise keep it reachable and keep scheduling jobs.
     */
    public final void dispose() {
        XMLBeansBuilderPlugin.getDefault().removeTypeSystemChangeListener(builderListener);
        JavaCore.removeElementChangedListener(this);
    }

    public final void elementChanged(ElementChangedEvent event) {
        // Only POST_CHANGE events carry a completed delta.
        if (event.getType() != ElementChangedEvent.POST_CHANGE) {
            return;
        }
        handleJavaDelta(event.getDelta());
    }

    /**
     * Builtin XMLBeans types are never recorded. Among other components, an entry is replaced only
     * by one of strictly higher priority, so the first of equal rank stays.
     */
    public void putTypeNameMapping(String javaTypeName, IXSDComponent component) {
        SchemaType xmlType = XmlBeans.getBuiltinTypeSystem().typeForClassname(javaTypeName);
        if (xmlType != null && xmlType.isBuiltinType()) {
            return;
        }

        IXSDComponent existing = javaTypeNameToComponent.get(javaTypeName);
        int priorEx = priority(existing);
        int priorNew = priority(component);

        if (priorNew > priorEx) {
            javaTypeNameToComponent.put(javaTypeName, component);
        }
    }

    /**
     * Ranks null as 0, local components as 1 and global ones as 2; a global element therefore
     * replaces a local one of the same Java name, never the reverse.
     */
    private int priority(IXSDComponent component) {
        if (component == null) {
            return 0;
        }
        if (!component.isGlobal()) {
            return 1;
        }
        return 2;
    }

    public boolean shouldFilter(SchemaGlobalElement element) {
        return false;
    }

    /**
     * Subclasses can override this to keep files out of the caches built by collectInfo.
     */
    protected boolean isFileSupported(IFile file) {
        return true;
    }

    /**
     * Blank names and types that cannot be found or do not exist yield null; model errors are
     * logged and also yield null.
     */
    ITypeBinding createTypeBinding(String fullyQualifiedName) {
        if (fullyQualifiedName == null || "".equals(fullyQualifiedName.trim())) {
            return null;
        }

        IType type;
        try {
            type = javaProject.findType(fullyQualifiedName);
        }
        catch (JavaModelException e) {
            TypeSystemCore.logError(e);
            return null;
        }
        if (type == null) {
            return null;
        }
        if (!type.exists()) {
            return null;
        }

        // Binding resolution needs the project set on the parser; createBindings returns one
        // binding per requested element, so index 0 is the binding for the single type passed.
        ASTParser parser = ASTParser.newParser(AST.JLS3);
        parser.setResolveBindings(true);
        parser.setProject(javaProject);
        return (ITypeBinding) parser.createBindings(new IJavaElement[]{type}, null /*monitor*/)[0];
    }

    private boolean isJavaProject() {
        if (javaProject != null && javaProject.exists()) {
            return true;
        }
        return false;
    }

    private void notifyListeners(boolean invalidateCache) {
        typeSystemChanged = true;
        new UpdateJob(invalidateCache).schedule();
    }

    private Collection<? extends IXSDSchema> getSchemas(Collection<IFile> files) {
        Collection<IXSDSchema> ret = new ArrayList<IXSDSchema>();
        for (IFile file : files) {
            ret.add(getSchema(file));
        }
        return ret;
    }

    /**
     * The one-element array carries the result out of the anonymous runnable. When the workspace
     * tree is locked, as during resource change notification, workspace.run cannot be used, so the
     * runnable is called directly. Otherwise it runs under the root rule with AVOID_UPDATE.
     * Checked failures are rethrown unchecked. cacheValid is set even when no type system was
     * returned, so later queries do not retry until the cache is invalidated.
     */
    private void buildCache() {
        if (!cacheValid) {
            final SchemaTypeSystem[] result = new SchemaTypeSystem[1];
            IWorkspaceRunnable runnable = new IWorkspaceRunnable() {
                public void run(IProgressMonitor monitor) throws CoreException {
                    result[0] = (SchemaTypeSystem) XMLBeansBuilderPlugin.getDefault().getSchemaTypeSystem(project);
                }
            };
            try {
                if (ResourcesPlugin.getWorkspace().isTreeLocked()) {
                    runnable.run(null);
                }
                else {
                    ResourcesPlugin.getWorkspace().run(runnable, ResourcesPlugin.getWorkspace().getRoot(), IWorkspace.AVOID_UPDATE, null);
                }
            }
            catch (CoreException e) {
                throw new RuntimeException(e);
            }
            catch (SWTException e) {
                throw new RuntimeException(e);
            }

            typeSystem = result[0];
            if (typeSystem != null) {
                collectTypeSystemInfo();
            }
        }
        cacheValid = true;
    }

    private void collectTypeSystemInfo() {
        collectInfo(Arrays.asList(typeSystem.globalElements()));
        collectInfo(Arrays.asList(typeSystem.globalTypes()));
    }

    /**
     * Components whose source name maps to no workspace file are logged and skipped, so their
     * namespaces and files never appear in the caches. A global element is keyed by the Java name
     * of its document type, a global type by its own Java name.
     */
    private void collectInfo(Collection<? extends SchemaComponent> components) {
        for (SchemaComponent component : components) {
            QName name = component.getName();
            IFile sourceFile = fileFromSourceName(component.getSourceName());
            if (sourceFile == null) {
                TypeSystemCore.logInfo("Unable to derive file name from source name: " + component.getSourceName());
                continue;
            }

            if (!isFileSupported(sourceFile)) {
                continue;
            }

            String namespace = name.getNamespaceURI();

            //  *** add namespace to the collection of namespaces ***
            namespaces.add(namespace);

            //  *** add file to the collection of files ***
            if (sourceFile != null) {
                files.add(sourceFile);
            }
            namespaceToFile.add(namespace, sourceFile);
            fileToNamespace.add(sourceFile, namespace);

            SchemaType type = null;
            if (component instanceof SchemaType) {
                type = (SchemaType) component;
            }
            else if (component instanceof SchemaGlobalElement) {
                type = typeSystem.findDocumentType(name);
            }

            String className = getJavaTypeName(type, true);
            if (className != null) {
                javaTypeNameToFile.put(className, sourceFile);
            }
        }
    }

    /**
     * Synchronized so the job thread cannot clear the maps while a query is reading them; the next
     * query rebuilds everything through buildCache.
     */
    private synchronized void invalidateCache() {
        cacheValid = false;
        files.clear();
        namespaces.clear();
        namespaceToFile.clear();
        fileToNamespace.clear();
        javaTypeNameToFile.clear();
        javaTypeNameToComponent.clear();
        fileToSchema.clear();
        typeSystem = null;
    }

    /**
     * Java type changes notify listeners without invalidating the schema caches. The walk descends
     * only through deltas flagged F_CHILDREN and stops at the first IType on each branch.
     */
    private void handleJavaDelta(IJavaElementDelta delta) {
        // A type delta in this project triggers a notification.
        if (delta.getElement() instanceof IType) {
            IJavaProject p = ((IType) delta.getElement()).getJavaProject();
            if (p != null) {
                if (project.equals(p.getProject())) {
                    notifyListeners(false);
                }
            }
        }
        // Otherwise descend into the affected children.
        else if ((delta.getFlags() & IJavaElementDelta.F_CHILDREN) != 0) {
            for (IJavaElementDelta child : delta.getAffectedChildren()) {
                handleJavaDelta(child);
            }
        }
    }

    /**
     * Each notification schedules a new job, but shouldSchedule and shouldRun both check
     * typeSystemChanged, so jobs still queued after a run has cleared the flag do nothing unless
     * another change arrived.
     */
    private final class UpdateJob extends Job {

        private final boolean invalidateCache;

        public UpdateJob(boolean invalidateCache) {
            // System jobs are hidden from the user's progress views, and belongsTo lets callers
            // join or cancel these jobs by the shared family.
            super("Type System Change Notification");
            this.invalidateCache = invalidateCache;
            setSystem(true);
        }

        @Override public boolean belongsTo(Object family) {
            return TypeSystemCore.JOB_FAMILY.equals(family);
        }

        @Override public boolean shouldRun() {
            return typeSystemChanged;
        }

        @Override public boolean shouldSchedule() {
            return typeSystemChanged;
        }

        @Override protected IStatus run(IProgressMonitor monitor) {
            // The flag is cleared before listeners are told, so a change reported during the job
            // sets it again and the job queued for it still runs.
            typeSystemChanged = false;
            if (invalidateCache) {
                XBeansXSDTypeSystem.this.invalidateCache();
            }
            XBeansXSDTypeSystem.this.listenerList.fireEvent();
            return Status.OK_STATUS;
        }

    }

    /**
     * Each location lookup below returns null for every input.
     */
    @Override public Collection<IFile> findLocationsOfComplexTypeElement(IQNamePath elementPath) {
        return null;
    }

    @Override public Collection<IFile> findLocationsOfGlobalElement(QName name) {
        return null;
    }

    @Override public Collection<IFile> findLocationsOfGlobalType(QName name) {
        return null;
    }

    @Override public Collection<IFile> findLocationsOfLocalElement(IQNamePath elementPath) {
        return null;
    }

}
