/*
 * Checks that every key handed to a text class has an English text that parses as a MessageFormat
 * pattern. It reads every .java file under src/main/java of each part directory into a
 * path-to-source map. From that map it collects the classes whose source builds a Message for a
 * ...TextLocalizer catalog. It then finds every one-string constructor call of such a class,
 * builds the object reflectively with the key and calls get(Locale.ENGLISH). Keys lacking a text
 * or holding a bad pattern are gathered and reported together.
 */
package com.bea.alsb.common.i18n;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Every key that the sources of the parts hand to a Text class (one that names a ...TextLocalizer
 * catalog) must have a text in that catalog, and the text must be a valid MessageFormat pattern:
 * each key is looked up through the Text class itself, as the program does.
 */
public class TextCatalogsTest {

  /**
   * A source containing a call such as new Message("x.FooTextLocalizer" counts as a text class.
   */
  private static final Pattern CATALOG = Pattern.compile("new\\s+Message\\s*\\(\\s*\"[\\w.]+TextLocalizer\"");
  private static final Pattern PACKAGE = Pattern.compile("^package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
  /**
   * Only the first class keyword in a source is used, so a text class is recorded under its first
   * declared class name.
   */
  private static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
  /**
   * Group 1 is the simple class name and group 2 the key; the key runs up to the next double
   * quote.
   */
  private static final Pattern KEY = Pattern.compile("new\\s+(\\w+)\\s*\\(\\s*\"([^\"]+)\"\\s*\\)");

  @Test
  public void everyKeyOfATextClassHasAText() throws Exception {
    Map<String, String> sources = new HashMap<>();
    // The scan starts at the basedir system property, or the working directory when that is unset.
    try (Stream<Path> parts = Files.list(Paths.get(System.getProperty("basedir", ".")))) {
      for (Path part : (Iterable<Path>) parts::iterator) {
        Path src = part.resolve("src/main/java");
        // Only part directories named like "048_wli", three digits and an underscore, that have a
        // src/main/java tree are scanned.
        if (part.getFileName().toString().matches("\\d{3}_.*") && Files.isDirectory(src)) {
          try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files::iterator) {
              // Keyed by full path, so files with the same name in different parts are both kept.
              if (f.toString().endsWith(".java")) sources.put(f.toString(), read(f));
            }
          }
        }
      }
    }
    // One simple name can belong to text classes in several packages; resolve picks among them per
    // source.
    Map<String, List<String>> textClasses = new HashMap<>(); // simple name -> qualified names
    for (String s : sources.values()) {
      Matcher c = CLASS.matcher(s);
      if (CATALOG.matcher(s).find() && c.find()) {
        textClasses.computeIfAbsent(c.group(1), k -> new ArrayList<>()).add(pkg(s) + "." + c.group(1));
      }
    }
    TreeSet<String> missing = new TreeSet<>();
    int checked = 0;
    for (Map.Entry<String, String> e : sources.entrySet()) {
      Matcher m = KEY.matcher(e.getValue());
      while (m.find()) {
        // Most matched calls, such as new File("x"), name no text class and are skipped here.
        List<String> candidates = textClasses.get(m.group(1));
        String cls = candidates == null ? null : resolve(e.getValue(), candidates);
        Class<?> type = cls == null ? null : load(cls);
        // Names that are ambiguous, not on the test classpath or abstract are skipped rather than
        // reported.
        if (type == null || Modifier.isAbstract(type.getModifiers())) continue;
        // The key constructor need not be public, hence setAccessible.
        Constructor<?> ctor = type.getDeclaredConstructor(String.class);
        ctor.setAccessible(true);
        Object text = ctor.newInstance(m.group(2));
        String value = (String) type.getMethod("get", Locale.class).invoke(text, Locale.ENGLISH);
        checked++;
        // A null, empty or "{MsgIdNotFound..." text counts as missing.
        if (value == null || value.isEmpty() || value.startsWith("{MsgIdNotFound")) {
          // The TreeSet sorts the report and merges repeats of the same class, key and file.
          missing.add(cls + " " + m.group(2) + " (" + Paths.get(e.getKey()).getFileName() + ")");
        } else {
          try {
            // Parsing throws IllegalArgumentException for a malformed pattern, for example "Hello
            // {0" with an unclosed brace.
            new MessageFormat(value);
          } catch (IllegalArgumentException bad) {
            missing.add(cls + " " + m.group(2) + ": not a MessageFormat pattern: " + value);
          }
        }
      }
    }
    // Guards against a vacuous pass: a wrong basedir finds no sources and checks nothing.
    assertTrue("no keys found", checked > 1000);
    assertTrue("keys without a text in their catalog:\n" + String.join("\n", missing), missing.isEmpty());
  }

  /** The Text class that a simple name means in a source: imported, then same package, then the only one. */
  private static String resolve(String source, List<String> candidates) {
    // A single-type import wins first.
    for (String fqn : candidates) {
      if (source.contains("import " + fqn + ";")) return fqn;
    }
    for (String fqn : candidates) {
      // The package of fqn equals the source's own package; for example, a source in package b
      // with candidates a.Text and b.Text gets b.Text.
      if (fqn.equals(pkg(source) + "." + fqn.substring(fqn.lastIndexOf('.') + 1))) return fqn;
    }
    // An on-demand import of the candidate's package comes third.
    for (String fqn : candidates) {
      if (source.contains("import " + fqn.substring(0, fqn.lastIndexOf('.')) + ".*;")) return fqn;
    }
    // Otherwise a lone candidate is taken; several leave the name unresolved, and the call is
    // skipped.
    return candidates.size() == 1 ? candidates.get(0) : null;
  }

  private static String pkg(String source) {
    Matcher p = PACKAGE.matcher(source);
    // A source without a package statement yields "".
    return p.find() ? p.group(1) : "";
  }

  private static Class<?> load(String name) {
    try {
      // Class.forName also initializes the class; a class that fails to link counts as not
      // loadable.
      return Class.forName(name);
    } catch (ClassNotFoundException | LinkageError notBuilt) {
      return null;
    }
  }

  private static String read(Path f) throws IOException {
    // ISO-8859-1 maps every byte to one char, so no file fails to decode, and ASCII text reads
    // unchanged.
    return new String(Files.readAllBytes(f), java.nio.charset.StandardCharsets.ISO_8859_1);
  }
}
