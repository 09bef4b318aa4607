/*
 * Compiles generated source text with the platform's system compiler and keeps everything in
 * memory. Each source becomes a string-backed compilation unit, a forwarding file manager captures
 * every class file into a byte buffer keyed by class name, and a child class loader defines
 * classes from those buffers when asked. The compile class path is rebuilt from the file URLs of
 * the JVM and of the loader chain, so generated code can refer to this program's classes.
 */
package com.bea.wli.sb.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * Compiles generated Java sources in memory and loads the classes, in a loader under the one that
 * loaded this class.
 */
public class JavaCompileUtils {

    /**
     * @param sources class name to source text (classes of the default package)
     * @return the loaded classes, in the order of the sources
     */
    public static Set<Class<?>> compile(final Map<String, String> sources) throws Exception {
        final JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // ToolProvider returns null when the JVM offers no compiler, as on a runtime without the
        // compiler tools.
        if (compiler == null) {
            throw new IllegalStateException("No Java compiler available");
        }
        final Map<String, ByteArrayOutputStream> classBytes = new HashMap<String, ByteArrayOutputStream>();
        final List<JavaFileObject> units = new ArrayList<JavaFileObject>();
        for (final Map.Entry<String, String> e : sources.entrySet()) {
            final String text = e.getValue();
            units.add(new SimpleJavaFileObject(URI.create("string:///" + e.getKey().replace('.', '/') + ".java"), JavaFileObject.Kind.SOURCE) {
                @Override
                public CharSequence getCharContent(final boolean ignoreEncodingErrors) {
                    return text;
                }
            });
        }
        final StandardJavaFileManager std = compiler.getStandardFileManager(null, null, null);
        final JavaFileManager fm = new ForwardingJavaFileManager<StandardJavaFileManager>(std) {
            @Override
            public JavaFileObject getJavaFileForOutput(final Location location, final String className, final JavaFileObject.Kind kind, final FileObject sibling) {
                return new SimpleJavaFileObject(URI.create("mem:///" + className.replace('.', '/') + kind.extension), kind) {
                    @Override
                    public OutputStream openOutputStream() {
                        final ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // Every output file, nested and anonymous classes included, is captured
                        // under its binary name, such as Foo$1, so findClass can define it when
                        // the top-level class needs it.
                        classBytes.put(className, out);
                        return out;
                    }
                };
            }
        };
        final List<String> options = new ArrayList<String>();
        // No annotation processors run, so processors found on the class path cannot affect the
        // build.
        options.add("-proc:none");
        options.add("-classpath");
        options.add(classPath(JavaCompileUtils.class.getClassLoader()));
        final StringWriter diagnostics = new StringWriter();
        // The compiler's messages go to the diagnostics writer and are included in the exception
        // text on failure.
        if (!compiler.getTask(diagnostics, fm, null, options, null, units).call()) {
            throw new Exception("Compilation of generated classes failed: " + diagnostics);
        }
        // Delegation is parent-first: a name the parent can load comes from the parent, and only
        // names it cannot find reach findClass and the captured bytes.
        final ClassLoader loader = new ClassLoader(JavaCompileUtils.class.getClassLoader()) {
            @Override
            protected Class<?> findClass(final String name) throws ClassNotFoundException {
                final ByteArrayOutputStream bytes = classBytes.get(name);
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                final byte[] b = bytes.toByteArray();
                return defineClass(name, b, 0, b.length);
            }
        };
        final Set<Class<?>> classes = new LinkedHashSet<Class<?>>();
        for (final String name : sources.keySet()) {
            // Loading each top-level name in source order fills the LinkedHashSet in that order;
            // nested classes load lazily when first used.
            classes.add(loader.loadClass(name));
        }
        return classes;
    }

    /** The class path of the JVM and of the URL class loaders from the given one up. */
    private static String classPath(ClassLoader cl) {
        // Starts with the JVM's own class path, and each loader's entries are appended after it
        // with the platform separator.
        final StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        for (; cl != null; cl = cl.getParent()) {
            if (cl instanceof URLClassLoader) {
                for (final URL url : ((URLClassLoader) cl).getURLs()) {
                    // URLs that are not file URLs are skipped because they have no local path to
                    // add.
                    if ("file".equals(url.getProtocol())) {
                        cp.append(File.pathSeparatorChar).append(new File(URI.create(url.toString())).getPath());
                    }
                }
            }
        }
        return cp.toString();
    }
}
