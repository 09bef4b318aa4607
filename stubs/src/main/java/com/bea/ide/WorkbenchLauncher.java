// Plain stand-in for the host program of the IDE plug-ins, the Eclipse IDE's launcher: runs the Eclipse IDE's
// workbench application (org.eclipse.ui.ide.workbench) in the Equinox framework on a workspace folder. It installs,
// each as a bundle with a class loader of its own (so that nested jars load), the platform bundles that Maven serves
// (the jars of target/workbench.txt) and what the build packs into target/plugins: the plug-ins 037-044, the
// stand-in bundles they call and the served libraries made bundles. The plug-ins are started at launch.
package com.bea.ide;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;

public final class WorkbenchLauncher {

  /** Started at launch, as an IDE's configuration starts them; the other platform bundles start when first used. */
  private static final List<String> STARTED = Arrays.asList("org.eclipse.equinox.common", "org.apache.felix.scr",
      "org.eclipse.equinox.event", "org.eclipse.core.runtime");

  private WorkbenchLauncher() {
  }

  /** Runs the workbench on the workspace folder args[0]; its closing ends the program, with the application's exit code. */
  public static void main(String[] args) throws Exception {
    if (args.length != 1) {
      System.err.println("usage: java -cp \"target/classes:$(cat target/workbench.txt)\" com.bea.ide.WorkbenchLauncher <workspace folder>");
      System.exit(2);
    }
    Object exit = run(new File(args[0]).getAbsoluteFile());
    System.exit(exit instanceof Integer ? (Integer) exit : 0);
  }

  /** Runs the workbench on the workspace folder until it is closed; hands back the application's result. */
  public static Object run(File workspace) throws Exception {
    File target = new File(WorkbenchLauncher.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
    StringBuilder bundles = new StringBuilder();
    for (String jar : Files.readString(new File(target, "workbench.txt").toPath()).trim().split(File.pathSeparator)) {
      String name = symbolicName(new File(jar));
      // the framework itself is the class path's
      if (name != null && !name.equals("org.eclipse.osgi")) {
        add(bundles, new File(jar), STARTED.contains(name) ? "@2:start" : "");
      }
    }
    for (File plugin : new File(target, "plugins").listFiles()) {
      add(bundles, plugin, "@start");
    }
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("osgi.bundles", bundles.toString());
    properties.put("osgi.instance.area", workspace.toURI().toString());
    // The configuration area is kept inside the workspace folder here, whereas the Eclipse
    // launcher by default keeps it in a configuration folder of its installation.
    properties.put("osgi.configuration.area", new File(workspace, ".metadata/.configuration").toURI().toString());
    // Every launch here starts with a cleaned framework cache, unlike the Eclipse launcher, which
    // cleans it only when started with -clean.
    properties.put("osgi.clean", "true");
    properties.put("eclipse.application", "org.eclipse.ui.ide.workbench");
    properties.put("eclipse.consoleLog", "true");
    EclipseStarter.setInitialProperties(properties);
    return EclipseStarter.run(new String[0], null);
  }

  private static void add(StringBuilder bundles, File jar, String start) {
    bundles.append(bundles.length() == 0 ? "" : ",").append("reference:").append(jar.toURI()).append(start);
  }

  private static String symbolicName(File jar) throws Exception {
    try (JarFile file = new JarFile(jar)) {
      Manifest manifest = file.getManifest();
      String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
      return name == null ? null : name.split(";")[0].trim();
    }
  }
}
