// Stand-in for the maker's licence record (com.bea.utils.misc.Process) that the licence service hands
// back for a licensed component. The licence stand-in (ProcessManager) never hands one out.
package com.bea.utils.misc;

import java.util.Properties;

public interface Process {

  /** The reply to the caller's seed, by which callers check the licence classes. */
  long getDRT();

  /** The licence's properties. */
  Properties getProperties();
}
