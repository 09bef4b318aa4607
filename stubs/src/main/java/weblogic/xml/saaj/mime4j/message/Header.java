// Stand-in for the application server's MIME header block (weblogic.xml.saaj.mime4j.message.Header):
// the fields of one entity, in order.
package weblogic.xml.saaj.mime4j.message;

import java.util.ArrayList;
import java.util.List;

import weblogic.xml.saaj.mime4j.field.Field;

public class Header {

  private final List<Field> fields = new ArrayList<Field>();

  public void addField(Field field) {
    fields.add(field);
  }

  public List getFields() {
    return fields;
  }

  /** The first field of the name (case-insensitive), or null. */
  public Field getField(String name) {
    for (Field f : fields) {
      if (f.getName().equalsIgnoreCase(name)) {
        return f;
      }
    }
    return null;
  }

  public String toString() {
    return fields.toString();
  }
}
