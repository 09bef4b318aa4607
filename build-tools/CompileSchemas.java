// Build step (run by exec-maven-plugin from pom.xml, not part of the program): compiles each schema
// folder NNN_part/src/main/schema/<name>/*.xsd of the parts in the build with xmlbeans 2.6.0 into the type system
// schemaorg_apache_xmlbeans.system.<name> (.xsb files only) under the classes folder, then loads every
// compiled generated class that resolves a schema handle, so a handle missing from the compiled type
// systems fails the build. A folder named schema.system.<name> is compiled into the type system
// schema.system.<name> (xmlbeans' metadata package "" instead of org_apache_xmlbeans, for holders in that package);
// its lookup indexes (element/, type/, ...) still go under schemaorg_apache_xmlbeans/. Args: <project dir> <classes dir>.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.apache.xmlbeans.*;

public class CompileSchemas {
    public static void main(String[] args) throws Exception {
        File base = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        // the schema folders of the parts that the pom builds (its <source>NNN_part/src/main/java</source> lines)
        List<File> pending = new ArrayList<>();
        // Each <source>X/src/main/java</source> in the pom yields the part folder X; a part
        // without a schema folder makes listFiles return null, which becomes an empty array, and
        // only direct subfolders become pending.
        var parts = java.util.regex.Pattern.compile("<source>([^<]+)/src/main/java</source>")
            .matcher(Files.readString(new File(base, "pom.xml").toPath()));
        while (parts.find())
            for (File dir : Optional.ofNullable(new File(base, parts.group(1) + "/src/main/schema").listFiles()).orElse(new File[0]))
                if (dir.isDirectory()) pending.add(dir);
        // Sorting by path fixes the compile order, and so which folders succeed in each round, on
        // every run.
        Collections.sort(pending);
        Filer filer = new Filer() {
            public OutputStream createBinaryFile(String name) throws IOException {
                if (name.endsWith(".class")) return OutputStream.nullOutputStream(); // the holders are in the sources
                // substring(6) keeps the slash, so schema/element/a.xsb becomes
                // schemaorg_apache_xmlbeans/element/a.xsb; names under schema/system/ keep their
                // paths.
                if (name.startsWith("schema/") && !name.startsWith("schema/system/")) name = "schemaorg_apache_xmlbeans" + name.substring(6);
                File f = new File(out, name);
                f.getParentFile().mkdirs();
                return new FileOutputStream(f);
            }
            public Writer createSourceFile(String name) { return Writer.nullWriter(); } // the classes are in the sources
        };
        // The loader starts with the built-in types and gains each compiled system, so a later
        // folder can refer to the types of earlier ones.
        SchemaTypeLoader path = XmlBeans.getBuiltinTypeSystem();
        // METADATA_PACKAGE_GEN is static and is overwritten for bare folders, so the default is
        // saved here and put back for every other folder.
        String metadata = org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl.METADATA_PACKAGE_GEN;
        Map<File, List<XmlError>> errors = new LinkedHashMap<>();
        // a folder may import types of another: compile in rounds until none is left or no round succeeds
        for (boolean progress = true; progress && !pending.isEmpty(); ) {
            progress = false;
            for (Iterator<File> it = pending.iterator(); it.hasNext(); ) {
                File dir = it.next();
                // A fresh list for each attempt; errors keeps only the last failure of each folder
                // and drops the folder once it compiles.
                List<XmlError> errs = new ArrayList<>();
                XmlOptions opts = new XmlOptions().setErrorListener(errs).setLoadLineNumbers();
                // the folder's schemas and the ones they import by schemaLocation (which may lie in another folder)
                List<XmlObject> xsds = new ArrayList<>();
                Deque<File> todo = new ArrayDeque<>(Arrays.asList(dir.listFiles((d, n) -> n.endsWith(".xsd"))));
                for (Set<File> seen = new HashSet<>(); !todo.isEmpty(); ) {
                    // Canonical paths let a schema that is reached by two relative routes be
                    // parsed only once.
                    File f = todo.pop().getCanonicalFile();
                    if (!seen.add(f)) continue;
                    XmlObject xsd = XmlObject.Factory.parse(f, new XmlOptions().setLoadLineNumbers().setDocumentSourceName(f.toURI().toString()));
                    xsds.add(xsd);
                    // schemaLocation is resolved against the importing file's folder and pushed to
                    // the front, so imports are followed depth first.
                    for (XmlObject loc : xsd.selectPath("declare namespace xs='http://www.w3.org/2001/XMLSchema' .//xs:import/@schemaLocation"))
                        todo.push(new File(f.getParentFile(), ((SimpleValue) loc).getStringValue()));
                }
                try {
                    // schema.system. has 14 characters, so substring(14) turns schema.system.foo
                    // into foo.
                    boolean bare = dir.getName().startsWith("schema.system.");
                    org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl.METADATA_PACKAGE_GEN = bare ? "" : metadata;
                    SchemaTypeSystem sts = XmlBeans.compileXmlBeans(bare ? dir.getName().substring(14) : dir.getName(), null, xsds.toArray(new XmlObject[0]), null, path, filer, opts);
                    path = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {path, sts});
                    it.remove();
                    errors.remove(dir);
                    progress = true;
                    System.out.println("compiled schema " + dir + " -> " + sts.getName());
                } catch (XmlException e) {
                    errors.put(dir, errs);
                }
            }
        }
        // errors holds only the folders that failed last, so only their messages are printed.
        if (!pending.isEmpty()) {
            errors.forEach((d, errs) -> errs.forEach(e -> System.err.println(d.getName() + ": " + e)));
            throw new IllegalStateException("schema folders that do not compile: " + pending);
        }
        // every compiled class that resolves a handle must find it in the compiled type systems
        int checked = 0;
        List<String> failed = new ArrayList<>();
        try (var files = Files.walk(out.toPath())) {
            for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                // Reading the bytes as ISO-8859-1 maps each byte to one char, so the string test
                // finds the method name in the class file without loading classes that lack it.
                if (!new String(Files.readAllBytes(p), "ISO-8859-1").contains("resolveHandle")) continue;
                String name = out.toPath().relativize(p).toString().replaceAll("\\.class$", "").replace(File.separatorChar, '.');
                // its handle is hidden (scrambled) and left as it is: it matches no compiled type
                if (name.equals("com.bea.wli.management.pwstore.PasswordsDocument")) continue;
                try {
                    // Initialising the class runs its static initialiser, which sets the type
                    // field; a failure there arrives as an error that is caught below.
                    Class<?> c = Class.forName(name, true, ClassLoader.getSystemClassLoader());
                    for (var fld : c.getDeclaredFields())
                        if (fld.getName().equals("type") && SchemaType.class.isAssignableFrom(fld.getType()) && fld.get(null) == null)
                            failed.add(name + ": null type");
                    checked++;
                } catch (Throwable t) {
                    // The innermost cause is reported, because the wrapping initialiser error
                    // hides which handle failed.
                    Throwable cause = t;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failed.add(name + ": " + cause);
                }
            }
        }
        failed.forEach(System.err::println);
        if (!failed.isEmpty()) throw new IllegalStateException(failed.size() + " generated classes do not resolve their schema type");
        System.out.println("schema handles resolved by " + checked + " generated classes");
    }
}
