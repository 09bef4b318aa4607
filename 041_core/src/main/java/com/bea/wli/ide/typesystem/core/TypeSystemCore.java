/*
 * Eclipse plugin activator that keeps its single instance in a static field, through which static
 * helpers reach the schema type system service, the MFL class generator and logging. The
 * constructor publishes the instance; start creates the extension-based service and looks up the
 * generator; stop disposes the service and clears the field, so static lookups work only between
 * start and stop. The generator is read from the extension registry once and cached behind a flag
 * under the instance lock.
 */
package com.bea.wli.ide.typesystem.core;

import com.bea.wli.ide.typesystem.core.internal.xsd.BuiltinTypeSystem;
import com.bea.wli.ide.typesystem.core.internal.xsd.ComplexTypeArrayWrapper;
import com.bea.wli.ide.typesystem.core.internal.xsd.ElementArrayWrapper;
import com.bea.wli.ide.typesystem.core.internal.xsd.ExtensionBasedSchemaTypeSystemService;
import com.bea.wli.ide.typesystem.core.internal.xsd.SchemaTypeSystemService;
import com.bea.wli.ide.typesystem.core.internal.xsd.SimpleTypeArrayWrapper;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class TypeSystemCore extends Plugin {

    public static final Object JOB_FAMILY = new Object();

    private static TypeSystemCore plugin;

    private IMFLClassGenerator mflClassGenerator;
    /**
     * Set at the start of the first search, hit or miss, so the registry is searched at most once
     * per instance.
     */
    private boolean searchedForMflClassGenerator;

    public TypeSystemCore() {
        // Published here, before start runs, so get() already returns this instance during
        // startup.
        plugin = this;
    }

    private static final String BUNDLE_NAME = "com.bea.alsb.common.typesystem.core";

    /**
     * Read once at class load; any case of "true" for the bundle's /debug option turns on the
     * console echo.
     */
    private static boolean DEBUG = "true".equalsIgnoreCase(Platform
            .getDebugOption(BUNDLE_NAME + "/debug"));
    private static String DEBUG_TAG = "[TypeSystemCore]";

    private SchemaTypeSystemService xsdTypeSystemService;

    @Override
    public void start(BundleContext ctx) throws Exception {
        super.start(ctx);
        xsdTypeSystemService = new ExtensionBasedSchemaTypeSystemService();
        // Eager lookup so later getMFLClassGenerator calls return the cached result; the method
        // already stores it in the field itself.
        mflClassGenerator = findMFLClassGenerator();

    }

    @Override
    public void stop(BundleContext ctx) throws Exception {
        // Teardown order is superclass stop, drop the generator, dispose the service, then clear
        // the static instance so get() returns null.
        super.stop(ctx);
        mflClassGenerator = null;
        xsdTypeSystemService.dispose();
        xsdTypeSystemService = null;
        plugin = null;
    }

    public static TypeSystemCore get() {
        return plugin;
    }

    public static String id() {
        // Needs an active plugin; when get() returns null this throws NullPointerException.
        return get().getBundle().getSymbolicName();
    }

    public static String mflFileMarkerId() {
        return id() + ".mflProblem";
    }

    public static void logError(Object message) {
        logError(message, null);
    }

    /**
     * Always writes an ERROR status to the plugin log; the message and stack trace are also
     * printed to standard error only in debug mode.
     */
    public static void logError(Object message, Throwable t) {
        get().getLog().log(makeStatus(message, t));
        if (DEBUG) {
            System.err.println(DEBUG_TAG + " " + message);
            if (t != null) {
                t.printStackTrace();
            }
        }
    }

    public static Status makeStatus(Object message, Throwable t) {
        // Severity ERROR with code Status.OK, which is 0; a null message throws
        // NullPointerException from toString().
        return new Status(Status.ERROR, id(), Status.OK, message.toString(), t);
    }

    public static void logError(Throwable t) {
        // Empty message, so the logged detail comes from the attached throwable.
        logError("", t);
    }

    public static void logInfo(Object message) {
        // Info never reaches the plugin log, only standard output, and only in debug mode.
        if (DEBUG) {
            System.out.println(DEBUG_TAG + " " + message);
        }
    }

    /**
     * Retrieve TypeSystem for given Project.
     * 
     * @param project
     *            to find type system for
     * @param typeSystemName
     *            name of the type system to use
     * @return The Type System
     */
    public static IXSDTypeSystem getXSDTypeSystem(IProject project,
            String typeSystemName) {
        if (project == null) {
            throw new NullPointerException("project may not be null");
        }
        // Dereferences the static instance directly, so the plugin must have been started.
        return plugin.xsdTypeSystemService.getTypeSystem(project, typeSystemName);
    }

    /**
     * Finds XSD Component by Java type name
     * 
     * @param project
     *            to use for x/mfl type systems
     * @param javaTypeName
     *            to find; findByJavaTypeName
     * @return null or IXSDComponent w/ javaTypeName matching
     */
    public static IXSDComponent findByJavaTypeName(IProject project,
            String javaTypeName) {
        IXSDTypeSystem mflTS = getMFLTypeSystem(project);
        // MFL is consulted first and wins when both know the name; with no MFL type system the
        // method returns null without trying XBeans.
        if (mflTS == null) {
            return null;
        }
        IXSDComponent comp = mflTS.findByJavaTypeName(javaTypeName);
        if (comp != null) {
            return comp;
        }
        IXSDTypeSystem xTS = getXBeansTypeSystem(project);
        // The fallback's result is returned as is, null when not found.
        return xTS.findByJavaTypeName(javaTypeName);
    }

    /**
     * Syntactic sugar delegate which calls TypeSystemCore.getXSDTypeSystem(
     * project, "xsd");
     */
    public static IXSDTypeSystem getXBeansTypeSystem(IProject project) {
        return getXSDTypeSystem(project, "xsd");
    }

    /**
     * Syntactic sugar delegate which calls TypeSystemCore.getXSDTypeSystem(
     * project, "mfl");
     */
    public static IXSDTypeSystem getMFLTypeSystem(IProject project) {
        return getXSDTypeSystem(project, "mfl");
    }

    public static IXSDComponent wrapArray(IXSDComponent comp) {
        // Checked as complex type, then simple type, then element; any other component, and null,
        // comes back unwrapped.
        if (comp instanceof IXSDComplexType) {
            comp = new ComplexTypeArrayWrapper((IXSDComplexType) comp);
        } else if (comp instanceof IXSDSimpleType) {
            comp = new SimpleTypeArrayWrapper((IXSDSimpleType) comp);
        } else if (comp instanceof IXSDElement) {
            comp = new ElementArrayWrapper((IXSDElement) comp);
        }

        return comp;
    }

    public static IMFLClassGenerator getMFLClassGenerator() {
        TypeSystemCore tsCore = TypeSystemCore.get();
        // Null when the plugin is not running; otherwise the cached lookup below.
        if (tsCore == null)
            return null;
        return tsCore.findMFLClassGenerator();
    }

    /**
     * Synchronized so concurrent first calls do not search twice; later calls return the field,
     * which stays null if the first search found nothing or every instantiation failed.
     */
    private synchronized IMFLClassGenerator findMFLClassGenerator() {
        if (searchedForMflClassGenerator) {
            return mflClassGenerator;
        }
        searchedForMflClassGenerator = true;
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();

        // Extension point id is the bundle id plus .mflClassGenerator.
        IExtensionPoint ep = extensionRegistry.getExtensionPoint(TypeSystemCore
                .id() + ".mflClassGenerator");
        IExtension[] extensions = ep.getExtensions();
        for (int extensionIndex = 0; extensionIndex < extensions.length; extensionIndex++) {
            IConfigurationElement[] elements = extensions[extensionIndex]
                    .getConfigurationElements();
            for (int elementIndex = 0; elementIndex < elements.length; elementIndex++) {
                String name = elements[elementIndex].getName();
                // The first element named mflClassGenerator whose class attribute instantiates
                // wins and ends the search.
                if (name.equals("mflClassGenerator")) {
                    try {
                        mflClassGenerator = (IMFLClassGenerator) elements[elementIndex]
                                .createExecutableExtension("class");
                        return mflClassGenerator;
                    } catch (CoreException ce) {
                        // A failed instantiation is logged and the loop moves on to the next
                        // element.
                        logError(ce);
                    }
                }

            }
        }
        return null;
    }

    public static IXSDTypeSystem builtInTypeSystem() {
        // Shared singleton, independent of any project or plugin state.
        return BuiltinTypeSystem.instance;
    }
}
