// Stand-in for the application server's big integer weblogic.math.Bignum: an unsigned big-endian
// magnitude, held as a java.math.BigInteger.
package weblogic.math;

import java.math.BigInteger;

public class Bignum {
  private final BigInteger value;

  /** The non-negative number whose unsigned big-endian bytes these are. */
  public Bignum(byte[] magnitude) {
    this.value = new BigInteger(1, magnitude);
  }

  public BigInteger toBigInteger() {
    return value;
  }

  public boolean equals(Object o) {
    return o instanceof Bignum && value.equals(((Bignum) o).value);
  }

  public int hashCode() {
    return value.hashCode();
  }

  public String toString() {
    return value.toString(16);
  }
}
