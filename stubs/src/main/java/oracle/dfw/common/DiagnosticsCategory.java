// Stand-in for the diagnostic framework's (DFW) categories of diagnostic data a dump holds.
package oracle.dfw.common;

public enum DiagnosticsCategory {
  MEMORY, PERFORMANCE
}
