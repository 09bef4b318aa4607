// Stand-in for the maker's XMLBeans builder plug-in XMLBeansBuilderPlugin
// (oracle.eclipse.tools.xmlbeans), which no part holds: compiles a project's schemas (.xsd files,
// and .mfl message formats turned into schemas) into an XMLBeans SchemaTypeSystem and its Java
// binding below the generated class root, handing the work to XMLBeans, and maps the compiled components' source names back to workspace files.
package oracle.eclipse.tools.xmlbeans;

import com.bea.nonxml.util.NonXMLSchemaGenerator;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.util.FilerImpl;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IClasspathEntry;

public class XMLBeansBuilderPlugin {

    private static XMLBeansBuilderPlugin plugin;

    private final List<ITypeSystemChangeListener> listeners =
        new CopyOnWriteArrayList<ITypeSystemChangeListener>();

    public static synchronized XMLBeansBuilderPlugin getDefault() {
        if (plugin == null) {
            plugin = new XMLBeansBuilderPlugin();
        }
        return plugin;
    }

    /**
     * The builder rebuilds a project's type system when its schemas change and then tells the
     * listeners; here the type system is compiled on each request, so a change of a schema file
     * is what the listeners are told of.
     */
    private final IResourceChangeListener schemaChanges = new IResourceChangeListener() {
        public void resourceChanged(IResourceChangeEvent event) {
            final Set<IProject> changed = new LinkedHashSet<IProject>();
            try {
                event.getDelta().accept(new IResourceDeltaVisitor() {
                    public boolean visit(IResourceDelta delta) {
                        IResource resource = delta.getResource();
                        if (resource.getType() == IResource.FILE) {
                            String extension = resource.getFileExtension();
                            if ("xsd".equalsIgnoreCase(extension) || "mfl".equalsIgnoreCase(extension)) {
                                changed.add(resource.getProject());
                            }
                            return false;
                        }
                        return true;
                    }
                });
            } catch (CoreException e) {
                return;
            }
            for (IProject project : changed) {
                for (ITypeSystemChangeListener listener : listeners) {
                    listener.typeSystemChanged(project);
                }
            }
        }
    };

    private boolean watching;

    public synchronized void addTypeSystemChangeListener(ITypeSystemChangeListener listener) {
        listeners.add(listener);
        if (!watching) {
            ResourcesPlugin.getWorkspace().addResourceChangeListener(schemaChanges, IResourceChangeEvent.POST_CHANGE);
            watching = true;
        }
    }

    public void removeTypeSystemChangeListener(ITypeSystemChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Compiles the schemas below the project's schema source paths (the whole project when none
     * are set). Null when the project has no schema or its schemas do not compile.
     */
    public SchemaTypeSystem getSchemaTypeSystem(final IProject project) throws CoreException {
        XMLBeansPrefs prefs = new XMLBeansPrefs(project);
        prefs.load();
        List<IContainer> roots = new ArrayList<IContainer>();
        for (IClasspathEntry entry : prefs.getSourcePaths()) {
            IPath path = entry.getPath();
            roots.add(path.segmentCount() <= 1 ? project
                : ResourcesPlugin.getWorkspace().getRoot().getFolder(path));
        }
        if (roots.isEmpty()) {
            roots.add(project);
        }
        final List<XmlObject> schemas = new ArrayList<XmlObject>();
        final List<CoreException> failures = new ArrayList<CoreException>();
        for (IContainer root : roots) {
            if (!root.exists()) {
                continue;
            }
            root.accept(new IResourceVisitor() {
                public boolean visit(IResource resource) {
                    if (resource.getType() == IResource.FILE) {
                        try {
                            XmlObject schema = parseSchema((IFile) resource);
                            if (schema != null) {
                                schemas.add(schema);
                            }
                        } catch (CoreException e) {
                            failures.add(e);
                        }
                        return false;
                    }
                    // Folders whose names start with '.' hold generated or settings files.
                    return resource.getType() == IResource.PROJECT || !resource.getName().startsWith(".");
                }
            });
        }
        if (!failures.isEmpty() || schemas.isEmpty()) {
            return null;
        }
        // Generating binds every type to its Java name; the output goes below the generated
        // class root.
        IFolder genRoot = ResourcesPlugin.getWorkspace().getRoot().getFolder(prefs.getGenClassRoot());
        File classes = genRoot.getLocation().toFile();
        File sources = genRoot.getFolder(IXMLBeansConstants.SRC_OUTPUT_PATH).getLocation().toFile();
        try {
            return XmlBeans.compileXmlBeans(null, null, schemas.toArray(new XmlObject[schemas.size()]), null,
                XmlBeans.getBuiltinTypeSystem(), new FilerImpl(classes, sources, null, false, false), new XmlOptions());
        } catch (XmlException e) {
            return null;
        }
    }

    /** Parses an .xsd file, or the schema made from an .mfl file; null for other files. */
    private static XmlObject parseSchema(IFile file) throws CoreException {
        String extension = file.getFileExtension();
        if (!"xsd".equalsIgnoreCase(extension) && !"mfl".equalsIgnoreCase(extension)) {
            return null;
        }
        XmlOptions options = new XmlOptions();
        options.setLoadLineNumbers();
        options.setDocumentSourceName(file.getProjectRelativePath().toString());
        InputStream in = file.getContents(true);
        try {
            try {
                if ("mfl".equalsIgnoreCase(extension)) {
                    return XmlObject.Factory.parse(NonXMLSchemaGenerator.genXsdFromMfl("", in), options);
                }
                return XmlObject.Factory.parse(in, options);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new CoreException(new Status(Status.ERROR, XMLBeansPrefs.NODE,
                file.getFullPath() + ": " + e.getMessage(), e));
        }
    }

    /**
     * The workspace file of a compiled component's source name: a file URI inside the workspace,
     * or a path relative to the project. Null when there is no such file.
     */
    public static IFile fileFromSourceName(String sourceName, IProject project) {
        if (sourceName == null) {
            return null;
        }
        try {
            URI uri = new URI(sourceName.replace('?', ' ').replace(" ", "%20"));
            if (uri.isAbsolute()) {
                if (!"file".equals(uri.getScheme())) {
                    return null;
                }
                return ResourcesPlugin.getWorkspace().getRoot()
                    .getFileForLocation(new Path(new File(uri).getAbsolutePath()));
            }
        } catch (URISyntaxException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
        IPath path = new Path(URLDecoder.decode(sourceName));
        if (path.isAbsolute()) {
            return null;
        }
        IFile file = project.getFile(path);
        return file.exists() ? file : null;
    }
}
