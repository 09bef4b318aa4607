/*
 * Loads every class found in a jar held as bytes and records the loads that fail. The constructor
 * does all the work. readJar has JarReader split the archive into class bytes and other files. It
 * then asks the caller's class loader for each class by its dotted name, skipping names that match
 * the exclusion patterns. Loaded classes go into a list and linkage failures into a name-to-error
 * map, and both are exposed through getters along with the parsed jar contents. The static
 * getClassRep separately turns a descriptor-style type name into a Class.
 */
package com.bea.wli.sb.util;

import com.bea.wli.sb.debug.ALSBDebug;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarInputStream;

@SuppressWarnings("unchecked")
public class JarInspector {
  /**
   * Java keyword names for primitives, consulted by getClassRep only after the array and L...;
   * forms have been ruled out.
   */
  private static final Map<String,Class> primitiveClasses = 
    new HashMap<String,Class>();
  static {
    primitiveClasses.put("int", int.class);
    primitiveClasses.put("long", long.class);
    primitiveClasses.put("short", short.class);
    primitiveClasses.put("byte", byte.class);
    primitiveClasses.put("double", double.class);
    primitiveClasses.put("float", float.class);
    primitiveClasses.put("boolean", boolean.class);
    primitiveClasses.put("char", char.class);
  }
  
  /**
   * Single-letter descriptor codes for primitive array element types.
   */
  private static final Map<String,Class> primitiveArrayEncoding;
  
  static {
    primitiveArrayEncoding = new HashMap<String,Class>();
    primitiveArrayEncoding.put("I", int.class);
    primitiveArrayEncoding.put("Z", boolean.class);
    primitiveArrayEncoding.put("B", byte.class);
    primitiveArrayEncoding.put("C", char.class);
    primitiveArrayEncoding.put("D", double.class);
    primitiveArrayEncoding.put("F", float.class);
    primitiveArrayEncoding.put("J", long.class);
    primitiveArrayEncoding.put("S", short.class);
  }
  
  /**
   * String.matches tests each regex against the whole dotted class name, so the leading .* is what
   * lets a pattern match a suffix.
   */
  private static final List<String> classPatternsToExclude = new ArrayList();
  static {
    // skip WebLogic JAX-RPC stub classes
    classPatternsToExclude.add(".*814_WLStub");
    classPatternsToExclude.add(".*815_WLStub");
  }
  
  public static Class getClassRep(String s, ClassLoader cl) throws Exception {
    Class clazz = null;
    // Any one-character string is treated as a primitive code, so a single-letter class name is
    // never passed to cl.
    if (s.length() == 1) {
      // primitive array element type
      clazz = primitiveArrayEncoding.get(s);
      if (clazz == null)
        throw new ClassNotFoundException(s);
    } else if (s.length() > 1 && s.charAt(0) == '[') {
      // strip leading array decorator and load recursively
      Class elementClass = getClassRep(s.substring(1), cl);
      // An empty array of the element type yields its array class; for example "[[I" recurses to
      // "[I", then to "I" (int), giving int[] and then int[][].
      clazz = java.lang.reflect.Array.newInstance(elementClass, 0).getClass();
    } else if (s.length() > 2 && s.charAt(0) == 'L' && s.charAt(s.length()-1) == ';') {
      // strip leading L and trailing ; and load recursively
      clazz = getClassRep(s.substring(1,s.length()-1), cl);
    } else if (primitiveClasses.containsKey(s)) {
      // Reached for plain names such as "int"; a name like "Ljava.lang.String;" has already been
      // reduced to "java.lang.String" and sent to cl.
      clazz = primitiveClasses.get(s);
    } else {
      clazz = cl.loadClass(s);
    }
    return clazz;
    
  }
  
  private JarReader.JarContents jarContents;
  private List<Class> classes;
  private Map<String, Throwable> failedClasses;
  public JarInspector(ClassLoader classLoader, byte[] jarBytes, Set<String> specialFiles ) throws IOException {
    readJar( classLoader, jarBytes, specialFiles );
  }
  public JarReader.JarContents getJarContents() {
    return jarContents;
  }
  
  /**
   * Returns the live list, not a copy.
   */
  public List<Class> getClasses() {
    return classes;
  }
  
  public Map<String,Throwable> getFailedClasses() {
    return failedClasses;
  }
  
  /**
   * Overridable hook; the default builds a new JarReader on each call.
   */
  protected JarReader.JarContents readJarContents(final JarInputStream jarInputStream, final Set<String> specialFiles) throws IOException {
    final JarReader jarReader = new JarReader( specialFiles );
    return jarReader.readArchive( jarInputStream );
  }
  
  protected void loadClasses(final ClassLoader cl) {
    final Map<String, byte[]> classEntries = jarContents.getClassEntries();
    for ( final Iterator<String> iter = classEntries.keySet().iterator(); iter.hasNext(); ) {
      final String name =  iter.next();
      
      // Excluded names are neither loaded nor recorded as failures.
      if (ignoreClass(name))
        continue;
      
      try {
        // load class using supplied classLoader
        final Class clazz = cl.loadClass( name );
        classes.add(clazz);
      } catch ( final LinkageError e ) {
        // loading class failed with a linkage error
        failedClasses.put( name, e );
      } catch ( final Throwable t) {
        // loading class failed for some other reason
        if (ALSBDebug.getPipelineDebugLogger().isDebugEnabled()) {
          // Only LinkageError failures are kept; any other Throwable is logged at debug level, so
          // that class appears in neither classes nor failedClasses.
          ALSBDebug.getPipelineDebugLogger().debug("Could not load class " + name + ": " + t.getMessage(), t);
        }
      }
    }

  }
  private boolean ignoreClass(String name) {
    for (String pattern : classPatternsToExclude) {
      if (name.matches(pattern)) {
        if (ALSBDebug.getPipelineDebugLogger().isDebugEnabled())
          ALSBDebug.getPipelineDebugLogger().debug("Class " + name + " excluded as it matches pattern " + pattern);
        return true;
      }
    }
    return false;
  }
  
  private void readJar( final ClassLoader classLoader, final byte[] jarBytes, final Set<String> specialFiles) throws IOException {
    this.jarContents = readJarContents( new JarInputStream(new ByteArrayInputStream(jarBytes)), specialFiles );
    this.classes = new ArrayList<Class>();
    this.failedClasses = new HashMap();
    // jarContents and both collections must be set before this call, because loadClasses reads the
    // first and fills the other two.
    loadClasses( classLoader );
  }

}
