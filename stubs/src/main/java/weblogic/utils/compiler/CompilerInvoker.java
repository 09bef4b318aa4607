// Stand-in for the application server's CompilerInvoker (weblogic.utils.compiler.CompilerInvoker): compiles
// Java sources with the options of a Getopt2 ("classpath"), into the target directory, through the
// JDK's compiler (javax.tools).
package weblogic.utils.compiler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import weblogic.utils.Getopt2;

public class CompilerInvoker {

  private final Getopt2 opts;
  private String targetDir;
  private boolean wantErrors;
  private String errors = "";

  public CompilerInvoker(Getopt2 opts) {
    this.opts = opts;
  }

  public void overrideTargetDirectory(String dir) { targetDir = dir; }

  public void setWantCompilerErrors(boolean b) { wantErrors = b; }

  public String getCompilerErrors() { return errors; }

  /** Compiles the source files; a failure throws IOException (the messages are in getCompilerErrors). */
  public void compile(Collection files) throws IOException {
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    if (javac == null) {
      throw new IOException("No Java compiler available");
    }
    List args = new ArrayList();
    if (opts.getOption("classpath") != null) {
      args.add("-classpath");
      args.add(opts.getOption("classpath"));
    }
    if (targetDir != null) {
      args.add("-d");
      args.add(targetDir);
    }
    args.addAll(files);
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    int rc = javac.run(null, null, err, (String[]) args.toArray(new String[args.size()]));
    errors = wantErrors ? err.toString() : "";
    if (rc != 0) {
      throw new IOException("Compilation failed" + (wantErrors ? ": " + errors : ""));
    }
  }
}
