// Stand-in for the transaction-monitor gateway's typed buffer (weblogic.wtc.jatmi.TypedBuffer): the data of a
// transaction-monitor call, named by its buffer type (STRING, CARRAY, FML, VIEW, ...) and, for views, its subtype.
package weblogic.wtc.jatmi;

import java.io.Serializable;

public interface TypedBuffer extends Serializable {
  /** The transaction-monitor buffer type, e.g. "STRING". */
  String getType();

  /** The subtype (the view name of VIEW buffers), or null. */
  String getSubtype();
}
