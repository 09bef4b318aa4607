/*
 * Abstract cache key that identifies a cached result by service ref, operation and token. The
 * operation may be null, while the service ref and token are asserted non-null.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.config.Ref;

import java.io.Serializable;

public abstract class ResultCacheKey implements Serializable {

  private static final long serialVersionUID = -8679316264300216670L;

  private final Ref serviceRef;
  private final String operation;
  private final String token;

  public ResultCacheKey(
    final Ref serviceRef,
    final String operation,
    final String token)
  {
    assert serviceRef != null;
    assert token != null;

    this.serviceRef = serviceRef;
    this.operation = operation;
    this.token = token;
  }

  public Ref getServiceRef() { return serviceRef; }
  public String getOperation() { return operation; }
  public String getToken() { return token; }

  @Override
  public int hashCode() {
    // Each field adds 17 times its hash to 37, which keeps the hash consistent with equals; with
    // service hash 1, a null operation and token hash 2, the result is 37+17+0+34 = 88.
    int hashcode = 37;
    hashcode += 17 * serviceRef.hashCode();
    hashcode += 17 * (operation == null ? 0 : operation.hashCode());
    hashcode += 17 * token.hashCode();
    return hashcode;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    // Because of the instanceof test, keys of different subclasses with equal fields are equal.
    if (!(obj instanceof ResultCacheKey)) return false;

    ResultCacheKey that = (ResultCacheKey)obj;
    boolean equal = this.serviceRef.equals(that.serviceRef);
    // A null operation equals only another null operation.
    equal &= this.operation == null ? that.operation == null : this.operation.equals(that.operation);
    equal &= this.token.equals(that.token);

    return equal;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(getClass().getSimpleName());
    builder.append("[");
    builder.append(serviceRef);
    builder.append(",");
    builder.append(operation);
    builder.append(",");
    builder.append(token);
    builder.append(")");
    return builder.toString();
  }

}
