// Stand-in for the transaction-monitor gateway's FML buffer (weblogic.wtc.jatmi.TypedFML): fields by name, each
// occurrence a value in the order it was added; the field tables give the fields' ids.
package weblogic.wtc.jatmi;

import java.util.ArrayList;
import java.util.List;

public class TypedFML implements TypedBuffer {
  private final List<String[]> fields = new ArrayList<String[]>();
  private transient FldTbl[] tables;

  public String getType() {
    return "FML";
  }

  public String getSubtype() {
    return null;
  }

  public void setFieldTables(FldTbl[] tables) {
    this.tables = tables;
  }

  /** Adds an occurrence of the field. */
  public void add(String name, String value) {
    fields.add(new String[] {name, value});
  }

  /** The occurrences as {name, value}, in the order they were added. */
  public List<String[]> getFields() {
    return fields;
  }

  /** The field's id in the field tables, or -1 when no table names it. */
  public int getFieldId(String name) {
    if (tables != null)
      for (FldTbl t : tables) {
        int id = t == null ? -1 : t.name_to_Fldid(name);
        if (id != -1)
          return id;
      }
    return -1;
  }
}
