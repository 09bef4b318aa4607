// Stand-in for the diagnostic framework's (DFW) diagnostic dump: a named dump of a
// component that writes its diagnostic data into files of a dump context.
package oracle.dfw.dump;

import java.util.EnumSet;
import java.util.Locale;

import oracle.dfw.common.DiagnosticsCategory;

public interface DiagnosticDump {
  enum DumpRunMode { SYNCHRONOUS, ASYNCHRONOUS }

  String getName();

  String getOwner();

  String getDumpDescription();

  String getDumpDescription(Locale locale);

  EnumSet<DiagnosticsCategory> getDumpCategories();

  DumpRunMode getRunMode();

  DumpResult executeDump(DumpContext context) throws DumpExecutionException, DumpWriterException;
}
