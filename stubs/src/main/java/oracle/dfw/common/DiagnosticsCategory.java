// Stand-in for the Oracle diagnostic framework's (DFW) categories of diagnostic data a dump holds.
package oracle.dfw.common;

public enum DiagnosticsCategory {
  MEMORY, PERFORMANCE
}
