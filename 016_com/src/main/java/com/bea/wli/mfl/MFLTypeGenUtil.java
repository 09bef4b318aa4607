/*
 * Turns one MFL file into generated Java sources and then into compiled classes. Info.load runs
 * the first stage: an MFLSchemaGenerator writes XSD text, which is parsed into a SchemaDocument
 * and compiled into an XMLBeans SchemaTypeSystem bound to a package derived from the MFL URI.
 * generateSources then renders the type system's loader, an interface and implementation for each
 * named non-builtin type, and an MflObject subclass into parallel path and source arrays on the
 * Info. compile takes loaded Infos and writes those sources under a fresh numbered work directory.
 * It compiles them externally, saves the type system, copies the MFL and XSD next to the classes,
 * and optionally builds a jar, so every Info must be loaded before compile reads its arrays.
 */
package com.bea.wli.mfl;

import org.apache.xmlbeans.impl.common.IOUtil;
import org.apache.xmlbeans.impl.common.NameUtil;
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;
import org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemCompiler;
import org.apache.xmlbeans.impl.tool.CodeGenUtil;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.xmlbeans.impl.xb.xmlconfig.ConfigDocument;
import org.apache.xmlbeans.impl.xb.xmlconfig.Nsconfig;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * Utilities for generating helper classes for MFL processing.
 */
public class MFLTypeGenUtil
{
  /**
   * getPackage strips this extension plus its dot from the end of the MFL URI, so "a/b/c.mfl"
   * becomes "a/b/c".
   */
  public static final String EXT = "mfl";

  /**
   * Any failure while generating the schema, compiling the types or printing the sources
   * propagates, so a returned Info always has all of its fields set.
   */
  public static Info getInfo(File file, String mflUri) throws Exception {
    Info info = new Info(file, mflUri);

    info.load();

    return info;
  }

  /**
   * The whole generated schema is held in memory; the 1024-char writer grows as needed.
   */
  private static char[] getMflSchema(File file) throws Exception {
    MFLSchemaGenerator mflgen = new MFLSchemaGenerator();

    FileInputStream data = new FileInputStream(file);
    CharArrayWriter writer = new CharArrayWriter(1024);

    mflgen.generateSchema(data, writer);

    return writer.toCharArray();
  }

  private static SchemaDocument getSchemaObjectModel(char[] schema)
      throws Exception
  {
    CharArrayReader reader = new CharArrayReader(schema);

    // Declaring the document type makes the parser return a typed SchemaDocument, which the
    // instanceof check below depends on.
    XmlOptions options = new XmlOptions()
        .setDocumentType(SchemaDocument.type);

    XmlObject schemadoc = XmlObject.Factory.parse(reader, options);

    if (!(schemadoc instanceof SchemaDocument))
    {
      throw new IllegalArgumentException("The Document is not a valid schema.");
    }

    return (SchemaDocument) schemadoc;
  }

  private static SchemaTypeSystem getTypeSystem(
      SchemaDocument schemaDoc, String mflUri, String packag)
      throws Exception
  {
    SchemaTypeLoader linkto = SchemaTypeLoaderImpl.build(null, null, null);

    // One config maps components with no target namespace ("##local") to the given package.
    ConfigDocument.Config[] configs = new ConfigDocument.Config[] {getConfig(packag)};

    SchemaDocument.Schema[] schemas = new SchemaDocument.Schema[] {schemaDoc.getSchema()};

    // The source name matches the path where compile writes this schema,
    // classes/schema/src/<mflUri>.xsd.
    schemaDoc.documentProperties().setSourceName(mflUri + ".xsd");

    SchemaTypeSystemCompiler.Parameters params = new SchemaTypeSystemCompiler.Parameters();

    params.setSchemas(schemas);
    params.setConfig(org.apache.xmlbeans.impl.config.BindingConfigImpl.forConfigDocuments(configs, new java.io.File[0], new java.io.File[0]));
    params.setLinkTo(linkto);
    // Javaizing assigns Java names to the types; generateSources emits files only for types whose
    // getFullJavaName is non-null.
    params.setJavaize(true);
    params.setOptions(new XmlOptions());

    SchemaTypeSystem typeSystem = SchemaTypeSystemCompiler.compile(params);

    if (typeSystem == null)
    {
      throw new Exception("Unable to build the SchemaTypeSystem");
    }

    return typeSystem;
  }

  private static ConfigDocument.Config getConfig(String packag)
      throws java.lang.Exception
  {
    ConfigDocument configDoc = ConfigDocument.Factory.newInstance();

    ConfigDocument.Config config = configDoc.addNewConfig();

    Nsconfig nsc = config.addNewNamespace();
    nsc.setUri("##local");
    nsc.setPackage(packag);

    return config;
  }

  /**
   * uris[k] names the file for srcs[k], and impluris[k] names the file for implsrcs[k]; each pair
   * is appended together so the indexes stay aligned. The loader comes first and the MflObject
   * subclass last, with type interfaces between them.
   */
  private static void generateSources(Info info, String mflUri)
      throws Exception
  {
    // A single writer is reused, so it must be reset before each print; the loader is printed
    // first, while it is still empty.
    CharArrayWriter writer = new CharArrayWriter(2048);
    String path;
    List uris = new ArrayList();
    List srcs = new ArrayList();
    List impluris = new ArrayList();
    List implsrcs = new ArrayList();

    // generate loader
    {
        path = SchemaTypeCodePrinter.indexClassForSystem(info._typeSystem);
        // A dotted class name such as "x.y.Z" becomes the relative file path "x/y/Z.java".
        path = path.replace('.', '/') + ".java";

        uris.add(path);
        SchemaTypeCodePrinter.printLoader(writer, info._typeSystem, new XmlOptions());
        srcs.add(writer.toString());
    }

    // generate types from schema typesystem
    List types = new ArrayList();
    types.addAll(Arrays.asList(info._typeSystem.globalTypes()));
    types.addAll(Arrays.asList(info._typeSystem.documentTypes()));
    types.addAll(Arrays.asList(info._typeSystem.attributeTypes()));

    // Walking backwards emits attribute types first, then document types, then global types, each
    // group in reverse order.
    for (int i = types.size() - 1; i >= 0; --i)
    {
      SchemaType schemaType = (SchemaType) types.get(i);

      if (!schemaType.isBuiltinType())
      {
        if (schemaType.getFullJavaName() != null)
        {
          path = schemaType.getFullJavaName();
          path = path.replace('.', '/') + ".java";

          uris.add(path);

          path = schemaType.getFullJavaImplName();
          path = path.replace('.', '/') + ".java";

          impluris.add(path);

          writer.reset();
          SchemaTypeCodePrinter.printType(writer, schemaType, new XmlOptions());
          srcs.add(writer.toString());

          writer.reset();
          SchemaTypeCodePrinter.printTypeImpl(writer, schemaType, new XmlOptions());
          implsrcs.add(writer.toString());
        }
      }
    }

    // generate MflObject subclass
    {
      // The first document type is taken as the MFL root; a Java name such as "p.FooDocument"
      // gives the subclass "p.FooMflObject". Its source is added before its path, but each is
      // appended exactly once, so the pairing holds.
      SchemaType schemaType = info._typeSystem.documentTypes()[0];
      path = schemaType.getFullJavaName();

      writer.reset();
      MflObjectGenerator.generateBinaryObject(new URI(mflUri), path, writer);
      srcs.add(writer.toString());

      path = MflObjectGenerator.getBinaryClassName(path);
      path = path.replace('.', '/') + ".java";
      uris.add(path);
    }

    info._uris = (String[]) uris.toArray(new String[uris.size()]);
    info._sources = (String[]) srcs.toArray(new String[srcs.size()]);
    info._impluris =
        (String[]) impluris.toArray(new String[impluris.size()]);
    info._implsources =
        (String[]) implsrcs.toArray(new String[implsrcs.size()]);
  }

  /**
   * Compiles the infos: writes the generated sources, compiles them, copies
   * the source mfl and the generated schema next to the classes and
   * optionally creates a jar.
   *
   * @param projDir the root directory of the source mfl files.
   * @param usrSrcDir directory for the source files (or null)
   * @param outDir the directory used to compile the classes (or null)
   * @param outJar the file name for the jar file (or null).
   * @param cp class path to use during compilation.
   * @return a string indicating an error if one happens, otherwise null.
   */
  public static String compile(File projDir, Info[] infos, File usrSrcDir,
                               File outDir, File outJar, File[] cp)
      throws Exception
  {
    boolean r = true;

    File root;
    // The work area is <tmpdir>/mfltypes when no output directory is given, otherwise a "mfltypes"
    // folder beside outDir.
    if (outDir == null)
      root = new File(System.getProperty("java.io.tmpdir"));
    else
      root = outDir.getParentFile();
    root = new File(root, "mfltypes");
    root.mkdir();

    // Probes d0, d1, d2 and so on, and claims the first one that does not exist; if d0 and d1
    // exist, d2 becomes the root.
    for (int i = 0;; i++)
    {
      File dest = new File(root, "d" + i);
      if (!dest.exists())
      {
        if (!dest.mkdirs())
        {
          return "Unble to create directory:" + dest.getName();
        }

        root = dest;
        break;
      }
    }

    File src;
    // A user source directory receives the generated sources directly, and they are kept there;
    // otherwise they go under the work root.
    if (usrSrcDir != null)
      src = usrSrcDir;
    else
    {
      src = new File(root, "src");
      r &= src.mkdir();
    }

    File classes;
    if (outDir == null)
    {
      classes = new File(root, "classes");
      r &= classes.mkdir();
    }
    else
    {
      classes = outDir;
      r &= outDir.isDirectory();
    }

    // The schema and MFL copies sit under the classes directory so they end up in the jar next to
    // the compiled types.
    File schema = new File(classes, "schema/src");
    r &= schema.mkdirs();

    File mfl = new File(classes, "mfl/src");
    r &= mfl.mkdirs();

    // write files to source directory
    for (int j = 0; j < infos.length; ++j)
    {
      // Each relative path from generateSources is resolved under src, and its package directories
      // are created first.
      for (int i = 0; i < infos[j]._uris.length; ++i)
      {
        File f = new File(src, infos[j]._uris[i]);
        f.getParentFile().mkdirs();

        FileWriter wr = new FileWriter(f);
        wr.write(infos[j]._sources[i]);
        wr.close();
      }

      for (int i = 0; i < infos[j]._impluris.length; ++i)
      {
        File f = new File(src, infos[j]._impluris[i]);
        f.getParentFile().mkdirs();

        FileWriter wr = new FileWriter(f);
        wr.write(infos[j]._implsources[i]);
        wr.close();
      }
    }

    // compile sources
    {
      ArrayList srcList = new ArrayList();
      // Every file found under src is compiled, including any files already present in a
      // user-supplied directory.
      listFiles(src, srcList);

      // A false result from the external compiler turns into an error string instead of an
      // exception.
      r = CodeGenUtil.externalCompile(srcList, classes, cp, true, CodeGenUtil.DEFAULT_COMPILER, "1.8", null, null, false, false);
      if (!r) return "Error compiling resource files";
    }

    // write remaining files to classes directory
    for (int j = 0; j < infos.length; ++j)
    {
      String mflUri = infos[j]._mflUri;

      // Writes the compiled type system's binary files into the classes directory for runtime
      // loading.
      infos[j]._typeSystem.saveToDirectory(classes);

      // The MFL is read from projDir at its relative URI and copied to classes/mfl/src/<mflUri>.
      File f = new File(projDir, mflUri);
      File dst = new File(mfl, mflUri);
      dst.getParentFile().mkdirs();

      FileInputStream in = new FileInputStream(f);
      FileOutputStream out = new FileOutputStream(dst);
      IOUtil.copyCompletely(in, out);

      dst = new File(schema,
        mflUri + ".xsd");

      dst.getParentFile().mkdirs();

      FileWriter wr = new FileWriter(dst);
      wr.write(infos[j]._schema);
      wr.close();

      // With a user source directory, the XSD is also written there under the same schema/src
      // layout.
      if (usrSrcDir != null)
      {
        dst = new File(usrSrcDir,
          "schema/src/" + mflUri + ".xsd");

        dst.getParentFile().mkdirs();

        wr = new FileWriter(dst);
        wr.write(infos[j]._schema);
        wr.close();
      }
    }

    // create jar
    if (outJar != null)
    {
      // A jar path without a parent directory is resolved against the current directory, so there
      // is nothing to create.
      File outd = outJar.getParentFile();
      if (outd != null)
      {
        if (!outd.isDirectory())
          outJar.getParentFile().mkdirs();
      }

      r = CodeGenUtil.externalJar(classes, outJar);
      if (!r) return "Error creating jar";
    }

    root.delete();
    // A null result signals success.
    return null;
  }

  /**
   * Depth-first walk that adds only regular files to l, descending into every subdirectory.
   */
  private static void listFiles(File d, ArrayList l)
  {
    File[] files = d.listFiles();
    for (int i = 0; i < files.length; ++i)
    {
      if (files[i].isDirectory())
      {
        listFiles(files[i], l);
      }
      else
      {
        l.add(files[i]);
      }
    }
  }

  /**
   * Per-MFL state: the constructor sets the input file and URI, load fills everything else, and
   * compile reads the fields directly.
   */
  public static class Info
  {
    public File _file;
    public String _mflUri;
    /**
     * Generated XSD text, written out by compile beside the classes.
     */
    public char[] _schema;
    public SchemaTypeSystem _typeSystem;
    public String[] _uris;
    public String[] _sources;
    public String[] _impluris;
    public String[] _implsources;

    public Info(File file, String mflUri) {
      _file = file;
      _mflUri = mflUri;
    }

    /**
     * The steps must run in this order, because each one consumes the previous step's result and
     * generateSources reads _typeSystem from this Info.
     */
    public void load() throws Exception {
        String pack = getPackage(_mflUri);

        _schema = getMflSchema(_file);

        SchemaDocument schemaDoc = getSchemaObjectModel(_schema);
        _typeSystem = getTypeSystem(schemaDoc, _mflUri, pack);

        generateSources(this, _mflUri);
    }

    private String getPackage(String mflUri) {
      // "foo/Bar.mfl" first becomes "foo/Bar"; NameUtil then derives a package name, which is
      // lowercased.
      mflUri =
          mflUri.substring(0, mflUri.length() - EXT.length() - 1);

      mflUri = NameUtil.getPackageFromNamespace(mflUri);
      mflUri = mflUri.toLowerCase();

      return mflUri;
    }
  }
}
