// Stand-in for the application server's serialized description of a management bean type (the
// .mbi files): the bean's operations, in order. getOperations hands out the held array itself, so
// a tool can reorder it and write the description back.
package weblogic.management.info;

import java.io.Serializable;

import javax.management.MBeanOperationInfo;

public class ExtendedInfo implements Serializable {
  private static final long serialVersionUID = 1L;
  private final MBeanOperationInfo[] operations;

  public ExtendedInfo(MBeanOperationInfo[] operations) {
    this.operations = operations;
  }

  public MBeanOperationInfo[] getOperations() {
    return operations;
  }
}
