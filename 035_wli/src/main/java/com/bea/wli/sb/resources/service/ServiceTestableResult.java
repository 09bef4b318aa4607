package com.bea.wli.sb.resources.service;

import com.bea.alsb.common.i18n.Text;
import com.bea.wli.sb.resources.ResourceText;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

public class ServiceTestableResult implements Serializable
{  private static final long serialVersionUID = 1L;

  /**
   * Reason if this service cannot be tested
   */
  final public Text result;

  /**
   * Can this service be tested
   */
  final public Testability testable;

  private Set<String> javaOpList;

  private Set<String> simpleOpList;

  public enum Testability {
    COMPLETELY_TESTABLE,    // no operation contains java content
    PARTIALLY_TESTABLE,     // some operations contain java content, at least one does not
    NOT_TESTABLE            // all operations contain java content
  }

  /**
   * Both sets must be non-null. An empty Java set means completely testable, even if the other set
   * is also empty. For example, Java {a} with simple {b} gives PARTIALLY_TESTABLE, and Java {a}
   * with simple {} gives NOT_TESTABLE.
   */
  public ServiceTestableResult(Set<String> javaOpList, Set<String> simpleOpList) {
    this.javaOpList = javaOpList;
    this.simpleOpList = simpleOpList;
    if (javaOpList.isEmpty()) {
      this.testable = Testability.COMPLETELY_TESTABLE;
      // The reason text is null only in the completely testable case.
      this.result = null;
    } else if (simpleOpList.size() > 0) {
      this.testable = Testability.PARTIALLY_TESTABLE;
      result = ResourceText.SERVICE_TESTABLE_SOME_JAVA_OPS;
    } else {
      this.testable = Testability.NOT_TESTABLE;
      result = ResourceText.SERVICE_TESTABLE_ALL_JAVA_OPS;
    }
  }

  public ServiceTestableResult(Testability testable, Text result) {
    this.testable = testable;
    this.result = result;
  }

  public Set<String> getJavaContentOperations() {
    return javaOpList;
  }

  public Set<String> getNonJavaContentOperations() {
    return simpleOpList;
  }

  /**
   * Equality uses the two operation sets and the testability, not result; the hash uses only the
   * two operation sets. The two methods must stay consistent with each other.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final ServiceTestableResult that = (ServiceTestableResult) o;

    if (!Objects.equals(javaOpList, that.javaOpList)) return false;
    if (!Objects.equals(simpleOpList, that.simpleOpList)) return false;
    if (testable != that.testable) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = Objects.hashCode(javaOpList);
    result = 31 * result + Objects.hashCode(simpleOpList);
    return result;
  }
}
