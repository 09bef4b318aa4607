// Stand-in for the application server's diagnostic data archive (WLDF): a named, in-memory store
// of records, each a row of values in the archive's columns, in the order they were written.
package weblogic.diagnostics.archive;

import java.util.ArrayList;
import java.util.List;

public class DataArchive {
  private final String name;
  private final String[] columns;
  private final List<Object[]> records = new ArrayList<Object[]>();

  public DataArchive(String name, String[] columns) {
    this.name = name;
    this.columns = columns.clone();
  }

  public String getName() {
    return name;
  }

  public String[] getColumns() {
    return columns.clone();
  }

  public synchronized void writeRecord(Object[] record) {
    if (record.length != columns.length)
      throw new IllegalArgumentException("Archive " + name + " has " + columns.length + " columns, record has " + record.length);
    records.add(record.clone());
  }

  public synchronized List<Object[]> getRecords() {
    return new ArrayList<Object[]>(records);
  }

  public synchronized void deleteRecords(int count) {
    records.subList(0, Math.min(count, records.size())).clear();
  }
}
