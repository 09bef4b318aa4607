/*
 * Writes Java source for a final subclass of the class named in BIN_OBJECT, tied to one MFL path
 * and one schema document type. generateBinaryObject drives a CodeWriter, which tracks
 * indentation, through a package line, imports, a mflPath constant and a mflUrl from registerMfl.
 * It then adds a private constructor and a public newInstance factory for each raw input type in
 * BINARY_TYPES, plus an XmlObject constructor, a convertToXml typed to the document class, a
 * document-typed factory and toString. getBinaryClassName derives the class name from the document
 * type's name.
 */
package com.bea.wli.mfl;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.util.ArrayList;

public final class MflObjectGenerator
{
  /**
   * Both names come from actually loading the classes, so this class fails to initialize with
   * NoClassDefFoundError if either is absent.
   */
  private static final String BIN_OBJECT;
  private static final String XML_OBJECT;
  static {
    BIN_OBJECT = (MflObjectGenerator.mflObjcetClass == null ?
        (mflObjcetClass = loadClass("com.bea.wli.variables.MflObject")) :
          MflObjectGenerator.mflObjcetClass).getName();

    XML_OBJECT = (MflObjectGenerator.xmlObjectClass == null ?
        (xmlObjectClass = loadClass("org.apache.xmlbeans.XmlObject")) :
        MflObjectGenerator.xmlObjectClass).getName();
  }

  /**
   * These four parameter types each get a constructor and a factory; two names come from loaded
   * classes, and "byte[]" and "String" are written verbatim.
   */
  private static final String [] BINARY_TYPES = {
    (MflObjectGenerator.inputStreamClass == null ?
     (inputStreamClass = loadClass("java.io.InputStream"))
     : MflObjectGenerator.inputStreamClass).getName(),
    "byte[]",
    "String",
    (MflObjectGenerator.rawDataClass == null ?
     (rawDataClass = loadClass("com.bea.data.RawData"))
     : MflObjectGenerator.rawDataClass).getName()
  };

  private MflObjectGenerator() { }

  /**
   * Writes the source of an MflObject subclass for the given document type.
   */
  public static void generateBinaryObject(
      URI mflUri, String docName, Writer writer)
      throws Exception
  {
    CodeWriter cwr = new CodeWriter(writer);

    // The URI text is placed verbatim inside the generated string literal.
    String mflPath = mflUri.toString();
    String binaryName = getBinaryClassName(docName);

    int i;
    String p;
    // "a.b.FooMflObject" splits into package "a.b" and simple name "FooMflObject"; a name with no
    // dot produces no package line.
    if ((i = binaryName.lastIndexOf('.')) != -1)
    {
      p = binaryName.substring(0, i);
      binaryName = binaryName.substring(i + 1);
    }
    else
    {
      p = "";
    }

    if (p.length() > 0)
    {
      cwr.printI("package ");
      cwr.print(p);
      cwr.println(";");
    }

    cwr.newline();
    cwr.printlnI("import java.net.URL;");

    cwr.newline();
    cwr.printlnI("import java.io.IOException;");

    cwr.newline();
    cwr.printlnI("import com.bea.wlxt.WLXTException;");

    cwr.newline();
    cwr.printlnI("import com.bea.wlxt.mfl.ParseException;");

    cwr.newline();
    cwr.printlnI("import com.bea.wlxt.mfl.NoDataException;");


    cwr.newline();
    cwr.newline();
    cwr.printI("public final class ");
    cwr.print(binaryName);
    cwr.print(" extends ");
    cwr.println(BIN_OBJECT);

    cwr.printlnI("{");
    cwr.indent();

    cwr.newline();
    cwr.printI("public static final String ");
    cwr.print("mflPath");
    cwr.print(" =\"");
    cwr.print(mflPath);
    cwr.println("\";");

    // mflUrl is set once when the generated class loads, and every generated constructor passes it
    // to super together with the data.
    cwr.printI("public static final URL ");
    cwr.print("mflUrl");
    cwr.print(" = registerMfl(");
    cwr.print("mflPath");
    cwr.println(");");

    cwr.newline();
    // The generated constructors are private, so callers create instances only through the
    // newInstance factories.
    for (i = 0; i < BINARY_TYPES.length; ++i)
    {
      generateConstructor(cwr, binaryName, BINARY_TYPES[i]);
    }

    // generate the constructor taking an XmlObject
    generateConstructor(cwr, binaryName, XML_OBJECT);

    // generate the converttoxml method
    cwr.newline();
    cwr.newline();
    cwr.printI("public ");
    cwr.print(docName);
    cwr.println(" convertToXml() throws WLXTException," +
        " NoDataException, ParseException {");
    cwr.indent();

    // The generated method casts the generic convertToXmlObject result to the document class whose
    // Class literal it passes in.
    cwr.printI("return (");
    cwr.print(docName);
    cwr.print(") convertToXmlObject(");
    cwr.print(docName);
    cwr.println(".class);");

    cwr.outdent();
    cwr.printlnI("}");

    // generate the static factory method
    cwr.newline();
    for (i = 0; i < BINARY_TYPES.length; ++i)
    {
      generateStaticFactoryMethod(cwr, binaryName, BINARY_TYPES[i], false);
    }
    // The document-typed factory's new call binds to the XmlObject constructor, because XMLBeans
    // document types extend XmlObject.
    generateStaticFactoryMethod(cwr, binaryName, docName, true);


    //Generate toString Method that just calls super()
    cwr.printlnI("public String toString() {");
    cwr.indent();
    cwr.printlnI("return super.toString();");
    cwr.outdent();
    cwr.printlnI("};");

    cwr.outdent();
    cwr.printlnI("}");
    cwr.flush();
  }


  /**
   * For "java.io.InputStream" this writes "private FooMflObject(java.io.InputStream data) throws
   * IOException {", then "super(data, mflUrl);" and "}".
   */
  private static void generateConstructor(
      CodeWriter cwr,
      String binaryName,
      String type)
      throws Exception
  {
    cwr.newline();
    cwr.printI("private ");
    cwr.print(binaryName);
    cwr.print("(");
    cwr.print(type);
    String exception = getExceptionForType(type);
    cwr.println(" data) " + exception + " {");
    cwr.indent();

    cwr.printI("super(data, ");
    cwr.print("mflUrl");
    cwr.println(");");

    cwr.outdent();
    cwr.printlnI("}");
  }

  private static void generateStaticFactoryMethod(
      CodeWriter cwr,
      String binaryName,
      String type,
      boolean docType)
      throws Exception
  {
    cwr.newline();
    cwr.printI("public static ");
    cwr.print(binaryName);
    cwr.print(" ");
    cwr.print("newInstance");
    cwr.print("(");
    cwr.print(type);
    String exception = "throws WLXTException";
    // A document type name matches no case in getExceptionForType, so the factory keeps the forced
    // WLXTException clause that the XmlObject constructor it calls requires.
    if (!docType)
    {
      exception = getExceptionForType(type);
    }
    cwr.println(" data) " + exception + " {");
    cwr.indent();

    cwr.printI("return new ");
    cwr.print(binaryName);
    cwr.println("(data);");

    cwr.outdent();
    cwr.printlnI("}");
  }


  /**
   * InputStream maps to IOException and XmlObject to WLXTException; every other type gets an empty
   * throws clause.
   */
  private static String getExceptionForType(String type) {
    if ((inputStreamClass == null ? (inputStreamClass = loadClass("java.io.InputStream")) : inputStreamClass).getName().equals(type)) {
      return "throws IOException";
    }
    else if (XML_OBJECT.equals(type))
      return "throws WLXTException";
    else
      return "";
  }

  /**
   * Returns the binary class name for the type name.
   */
  public static String getBinaryClassName(String docTypeName)
  {
    // The name must contain "Document", and only its last occurrence and anything after it are
    // replaced: "p.TestDocument" becomes "p.TestMflObject".
    int i = docTypeName.lastIndexOf("Document");
    docTypeName = docTypeName.substring(0, i);
    docTypeName = docTypeName + "MflObject";
    return docTypeName;
  }

  /**
   * Prints the generated source for a sample URI and the unqualified document name "TestDocument",
   * so the output has no package line.
   */
  public static void main(String[] args)
  {
    try
    {
      StringWriter wr = new StringWriter();
      URI uri = new URI("wlitest/jbc/transformation/test.mfl");
      generateBinaryObject(uri, "TestDocument", wr);
      System.out.println(wr.toString());
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * printI and printlnI prefix the current indent, while print and println continue the current
   * line; indent and outdent calls must stay balanced.
   */
  public static class CodeWriter {
    private final static String INDENT_UNIT = "    ";

    private int _indentLevel;
    private String _currentIndent = "";
    /**
     * Caches indent strings by level: index 0 is "", and level n holds n copies of INDENT_UNIT.
     */
    private ArrayList _indentList = new ArrayList();
    private Writer _wr;

    public CodeWriter(Writer wr) {
      _indentList.add("");
      _wr = wr;
    }

    public void indent() {
      ++_indentLevel;

      // A deeper level's string is built once from the level above and reused afterwards.
      if(_indentLevel >= _indentList.size()) {
          _indentList.add(_indentList.get(_indentLevel - 1) + INDENT_UNIT);
      }

      _currentIndent = (String)_indentList.get(_indentLevel);
    }

    public void outdent() {
      // More outdent calls than indent calls make the level negative, and the list lookup then
      // throws.
      --_indentLevel;
      _currentIndent = (String)_indentList.get(_indentLevel);
    }

    public void printI(String s) throws IOException {
      _wr.write(_currentIndent);
      _wr.write(s);
    }

    public void print(String s) throws IOException {
      _wr.write(s);
    }

    public void printlnI(String s) throws IOException {
      _wr.write(_currentIndent);
      _wr.write(s);
      _wr.write('\n');
    }
    public void println(String s) throws IOException {
      _wr.write(s);
      _wr.write('\n');
    }

    public void newline() throws IOException {
      _wr.write('\n');
    }

    public void flush() throws IOException {
      _wr.flush();
    }
  }

  //Class literal substitutes
  static Class mflObjcetClass;
  /**
   * These class references start null and are filled on first use by the lazy ternaries above,
   * each through loadClass.
   */
  static Class xmlObjectClass;
  static Class inputStreamClass;
  static Class rawDataClass;

  // Loads a class by name; a missing class becomes a NoClassDefFoundError
  static Class loadClass(String name) {
    try {
        return Class.forName(name);
    }
    catch(ClassNotFoundException cnfe) {
      NoClassDefFoundError err = new NoClassDefFoundError();
      err.initCause(cnfe);
      throw err;
    }
  }
}
