package com.bea.wli.ide.typesystem.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.felix.atomos.Atomos;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

/**
 * Plain stand-in for the host program, the Eclipse workbench's platform: runs the OSGi framework
 * over the platform bundles of the class path (through Atomos), opens a workspace in a folder of
 * its own, and installs this plug-in from its descriptors (src/main/resources) so that the
 * framework calls its activator, TypeSystemCore. The plug-in's classes come from the class path.
 */
final class WorkbenchHost {

    /** Platform bundles, in the order they are started. */
    private static final List<String> PLATFORM = Arrays.asList("org.apache.felix.scr",
        "org.eclipse.equinox.common", "org.eclipse.equinox.registry", "org.eclipse.equinox.preferences",
        "org.eclipse.core.jobs", "org.eclipse.core.contenttype", "org.eclipse.equinox.app",
        "org.eclipse.core.runtime", "org.eclipse.core.filesystem", "org.eclipse.core.expressions",
        "org.eclipse.core.resources", "org.eclipse.jdt.core");

    private final Framework framework;
    final Bundle plugin;

    private WorkbenchHost(Framework framework, Bundle plugin) {
        this.framework = framework;
        this.plugin = plugin;
    }

    static WorkbenchHost start(File work) throws BundleException, IOException {
        Map<String, String> config = new HashMap<String, String>();
        config.put("osgi.instance.area", new File(work, "workspace").toURI().toString());
        config.put(Constants.FRAMEWORK_STORAGE, new File(work, "framework").getPath());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        config.put("atomos.content.start", "false");
        // The plug-in and the stand-ins it calls are loaded from the class path.
        config.put("osgi.parentClassloader", "app");
        config.put(Constants.FRAMEWORK_BOOTDELEGATION, "com.bea.*,oracle.eclipse.*,org.eclipse.wst.*");
        Framework framework = Atomos.newAtomos().newFramework(config);
        framework.init();
        framework.start();
        BundleContext context = framework.getBundleContext();
        for (String name : PLATFORM) {
            for (Bundle bundle : context.getBundles()) {
                if (name.equals(bundle.getSymbolicName())) {
                    bundle.start();
                }
            }
        }
        File descriptors = new File(work, "com.bea.alsb.common.typesystem.core");
        new File(descriptors, "META-INF").mkdirs();
        File resources = resources();
        Files.copy(new File(resources, "META-INF/MANIFEST.MF").toPath(),
            new File(descriptors, "META-INF/MANIFEST.MF").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(new File(resources, "plugin.xml").toPath(), new File(descriptors, "plugin.xml").toPath(),
            StandardCopyOption.REPLACE_EXISTING);
        Bundle plugin = context.installBundle(descriptors.toURI().toString());
        plugin.start();
        return new WorkbenchHost(framework, plugin);
    }

    private static File resources() {
        String base = System.getProperty("basedir", ".");
        for (String path : new String[] { "041_core/src/main/resources", "src/main/resources" }) {
            File dir = new File(base, path);
            if (new File(dir, "plugin.xml").isFile()) {
                return dir;
            }
        }
        throw new IllegalStateException("041_core/src/main/resources not found from " + new File(base).getAbsolutePath());
    }

    void stop() throws BundleException, InterruptedException {
        framework.stop();
        framework.waitForStop(30000);
    }
}
