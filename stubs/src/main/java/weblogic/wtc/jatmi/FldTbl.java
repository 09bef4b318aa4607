// Stand-in for the transaction-monitor gateway's FML field table (weblogic.wtc.jatmi.FldTbl): the names and ids
// of the fields of FML buffers; the field table classes of a classes jar implement it.
package weblogic.wtc.jatmi;

public interface FldTbl {
  /** The field's id for its name, or -1. */
  int name_to_Fldid(String name);
}
