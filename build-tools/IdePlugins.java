// Build step (run by exec-maven-plugin from pom.xml's ide-plugins profile, not part of the program): packs what the
// workbench launcher (stubs/ com.bea.ide.WorkbenchLauncher) installs from target/plugins: each IDE part 037-044 as a
// plug-in jar (its src/main/resources with META-INF/MANIFEST.MF and plugin.xml, and the compiled classes of its
// packages); the stand-ins that the plug-ins call as bundles under the names of what they stand for; and each jar of
// target/workbench.txt that is no bundle as one that exports its packages (named by their common prefix). Then the
// format builder's modules that 037_ide's launch.properties names, into target/modules. Args: <project dir> <target dir>.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;

public class IdePlugins {
    /**
     * The jar of each part takes its file name from the manifest's Bundle-SymbolicName, not from
     * these folder names.
     */
    static final String[] PARTS = { "037_ide", "038_ui", "039_core", "040_ui", "041_core", "042_ui", "043_ide", "044_ide" };
    /** Stand-in bundles: the symbolic name, then the folders of the compiled stand-ins it holds. */
    static final String[][] STAND_INS = { { "com.bea.ide.common", "com/bea/ide/common" },
        { "oracle.eclipse.tools", "oracle/eclipse/tools" }, { "org.eclipse.wst.server.core", "org/eclipse/wst/server" },
        { "org.eclipse.wst.common.project.facet.core", "org/eclipse/wst/common/project" },
        { "org.eclipse.wst.common.modulecore", "org/eclipse/wst/common/componentcore" },
        { "com.bea.nonxml", "com/bea/nonxml", "com/bea/binxml" }, { "weblogic.xml.query", "weblogic/xml/query" } };

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]), target = Path.of(args[1]), classes = target.resolve("classes");
        Path plugins = target.resolve("plugins");
        // Only the files directly in the folder are deleted, so jars from an earlier run do not
        // linger beside the new ones.
        if (Files.isDirectory(plugins))
            try (Stream<Path> old = Files.list(plugins)) { for (Path p : (Iterable<Path>) old::iterator) Files.delete(p); }
        Files.createDirectories(plugins);
        for (String part : PARTS) {
            Path resources = base.resolve(part + "/src/main/resources");
            // The manifest is left out of the entries because JarOutputStream writes the given
            // Manifest itself as the first entry; a second copy would be a duplicate entry.
            Map<String, Path> entries = files(resources);
            entries.remove("META-INF/MANIFEST.MF");
            Manifest mf;
            try (InputStream in = Files.newInputStream(resources.resolve("META-INF/MANIFEST.MF"))) { mf = new Manifest(in); }
            try (Stream<Path> sources = Files.walk(base.resolve(part + "/src/main/java"))) {
                // Each folder that holds .java sources, relative to src/main/java and with /
                // separators, is one package; the TreeSet drops repeats.
                for (String pkg : sources.filter(f -> f.toString().endsWith(".java"))
                        .map(f -> base.resolve(part + "/src/main/java").relativize(f.getParent()).toString().replace('\\', '/'))
                        .collect(Collectors.toCollection(TreeSet::new)))
                    // the package's classes only: its sub-packages may belong to another part
                    for (Map.Entry<String, Path> c : files(classes.resolve(pkg)).entrySet())
                        if (!c.getKey().contains("/") && c.getKey().endsWith(".class")) entries.put(pkg + "/" + c.getKey(), c.getValue());
            }
            // Directives after ';' are dropped, so a header a.b;singleton:=true names the jar
            // a.b.jar.
            write(plugins.resolve(name(mf) + ".jar"), mf, entries);
        }
        for (String[] standIn : STAND_INS) {
            Map<String, Path> entries = new TreeMap<>();
            // Index 0 is the bundle name and the folders start at 1; every file under each folder
            // is taken, subfolders included.
            for (int i = 1; i < standIn.length; i++)
                for (Map.Entry<String, Path> f : files(classes.resolve(standIn[i])).entrySet()) entries.put(standIn[i] + "/" + f.getKey(), f.getValue());
            write(plugins.resolve(standIn[0] + ".jar"), manifest(standIn[0], "1.0.0", entries.keySet()), entries);
        }
        // workbench.txt holds one class path joined by the platform path separator; trim drops a
        // trailing newline.
        for (String jar : Files.readString(target.resolve("workbench.txt")).trim().split(File.pathSeparator)) {
            try (JarFile in = new JarFile(jar)) {
                // A jar whose manifest already names a bundle is skipped entirely and is not
                // copied into plugins.
                if (in.getManifest() != null && in.getManifest().getMainAttributes().getValue("Bundle-SymbolicName") != null) continue;
                Set<String> names = in.stream().map(JarEntry::getName).collect(Collectors.toCollection(TreeSet::new));
                Set<String> packages = packages(names);
                if (packages.isEmpty()) continue;
                // For packages org.a.b and org.a.c the prefix starts as org.a.b and is cut back to
                // org.a; the added dots keep org.ab from matching org.a. With no common prefix the
                // name is the file name up to its last '-', so foo-1.2.jar gives foo.
                String prefix = packages.iterator().next();
                for (String p : packages) while (!prefix.isEmpty() && !(p + ".").startsWith(prefix + ".")) prefix = prefix.contains(".") ? prefix.substring(0, prefix.lastIndexOf('.')) : "";
                // The version is the name of the jar's parent folder, which in a Maven repository
                // layout is the artifact version.
                String file = Path.of(jar).getFileName().toString(), version = Path.of(jar).getParent().getFileName().toString();
                Manifest mf = manifest(prefix.isEmpty() ? file.substring(0, file.lastIndexOf('-')) : prefix, version, names);
                // META-INF entries are skipped because the new manifest is written by the stream
                // itself, and the written set skips repeated names, which JarOutputStream would
                // refuse.
                try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(plugins.resolve(file)), mf)) {
                    Set<String> written = new HashSet<>();
                    for (JarEntry e : Collections.list(in.entries()))
                        if (!e.isDirectory() && !e.getName().startsWith("META-INF/") && written.add(e.getName())) {
                            out.putNextEntry(new JarEntry(e.getName()));
                            in.getInputStream(e).transferTo(out);
                        }
                }
            }
        }
        modules(base, target, classes);
    }

    /** The modules that launch.properties names (version.<module>=<version>): the class path's <module>-<version>.jar, else the classes under the module's package folder. */
    static void modules(Path base, Path target, Path classes) throws IOException {
        Properties launch = new Properties();
        // Every key is taken to begin with version., whose eight characters are cut off below.
        try (InputStream in = Files.newInputStream(base.resolve("037_ide/src/main/resources/launch.properties"))) { launch.load(in); }
        Path modules = Files.createDirectories(target.resolve("modules"));
        for (String key : launch.stringPropertyNames()) {
            // version.foo.bar=1.2 gives module foo.bar, written as modules/foo.bar_1.2.jar.
            String module = key.substring("version.".length()), version = launch.getProperty(key);
            Path to = modules.resolve(module + "_" + version + ".jar");
            // A class path entry ending in the separator plus foo.bar-1.2.jar is copied as it is.
            Optional<String> jar = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
                .filter(j -> j.endsWith(File.separator + module + "-" + version + ".jar")).findFirst();
            if (jar.isPresent()) {
                Files.copy(Path.of(jar.get()), to, StandardCopyOption.REPLACE_EXISTING);
            } else {
                // Otherwise the compiled classes under foo/bar are packed with a manifest that
                // carries no bundle headers.
                String folder = module.replace('.', '/');
                Map<String, Path> entries = new TreeMap<>();
                for (Map.Entry<String, Path> f : files(classes.resolve(folder)).entrySet()) entries.put(folder + "/" + f.getKey(), f.getValue());
                Manifest mf = new Manifest();
                mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
                write(to, mf, entries);
            }
        }
    }

    /** A bundle's manifest that exports the packages of the entries and imports, when its classes load, whatever they need. */
    static Manifest manifest(String name, String version, Collection<String> entries) {
        // Only the leading numbers count, padded to three: 2.6 gives 2.6.0 and 1.0.0-SNAPSHOT
        // gives 1.0.0, while parseInt turns 01 into 1.
        java.util.regex.Matcher v = java.util.regex.Pattern.compile("(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?").matcher(version);
        v.find();
        String osgi = Integer.parseInt(v.group(1)) + "." + Integer.parseInt(Objects.toString(v.group(2), "0")) + "." + Integer.parseInt(Objects.toString(v.group(3), "0"));
        Manifest mf = new Manifest();
        Attributes a = mf.getMainAttributes();
        a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        a.putValue("Bundle-ManifestVersion", "2");
        a.putValue("Bundle-SymbolicName", name);
        a.putValue("Bundle-Version", osgi);
        a.putValue("Export-Package", packages(entries).stream().map(p -> p + ";version=\"" + osgi + "\"").collect(Collectors.joining(",")));
        // This lets the bundle's classes load any package at run time, so no Import-Package list
        // has to be worked out.
        a.putValue("DynamicImport-Package", "*");
        return mf;
    }

    static Set<String> packages(Collection<String> entries) {
        // a/b/C.class gives a.b; classes at the root, which have no slash, and META-INF entries
        // give no package.
        return entries.stream().filter(e -> e.endsWith(".class") && e.contains("/") && !e.startsWith("META-INF/"))
            .map(e -> e.substring(0, e.lastIndexOf('/')).replace('/', '.')).collect(Collectors.toCollection(TreeSet::new));
    }

    static String name(Manifest mf) {
        return mf.getMainAttributes().getValue("Bundle-SymbolicName").split(";")[0].trim();
    }

    /** The files under the folder, by their path in it (none if it does not exist). */
    static Map<String, Path> files(Path dir) throws IOException {
        Map<String, Path> files = new TreeMap<>();
        if (Files.isDirectory(dir))
            try (Stream<Path> all = Files.walk(dir)) {
                // Backslashes become slashes so that entry names are the same on Windows.
                all.filter(Files::isRegularFile).forEach(f -> files.put(dir.relativize(f).toString().replace('\\', '/'), f));
            }
        return files;
    }

    static void write(Path jar, Manifest mf, Map<String, Path> entries) throws IOException {
        // Entries are written in the TreeMap's sorted key order, after the manifest that the
        // constructor writes first.
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), mf)) {
            for (Map.Entry<String, Path> e : entries.entrySet()) {
                out.putNextEntry(new JarEntry(e.getKey()));
                Files.copy(e.getValue(), out);
            }
        }
    }
}
