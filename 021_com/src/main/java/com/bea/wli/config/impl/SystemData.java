/*
 * Groups two Serializable records of permanent system configuration data, each with its own
 * RECORD_ID. One record holds the initialization time and the other holds the set of
 * out-of-the-box Refs that were created.
 */
package com.bea.wli.config.impl;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Types of permanent system config data.
 */

public final class SystemData {
  /**
   * Initialization data record.
   */
  public static final class InitializationRecord  implements Serializable
  {
    /**
     * A fixed serialVersionUID keeps stored instances readable by Java serialization when the
     * class is recompiled.
     */
    private static final long serialVersionUID = 1L; 
    public static final String RECORD_ID = "initialization_record";

    private final Date initializationTime;

    public InitializationRecord(Date initializationTime) {
      this.initializationTime = initializationTime;
    }

    /**
     * Returns the initialization time.
     */
    public Date getInitializationTime() {
      // This returns the same Date instance that was passed to the constructor.
      return initializationTime;
    }
  }

  /**
   * Records the out of the box references created.
   */
  public static final class OOTBRefsCreated implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String RECORD_ID = "ootb_refs_created";
    private final Set<Ref> refsCreated;

    public OOTBRefsCreated(Set<Ref> refsCreated) {
      // A null argument becomes an empty set. Otherwise the elements are copied, so later changes
      // to the caller's set are not seen here.
      this.refsCreated = (refsCreated == null ? Collections.<Ref>emptySet() :
        new HashSet<Ref>(refsCreated));
    }

    public Set<Ref> getRefsCreated() {
      // Callers get a read-only view and cannot change the recorded set.
      return Collections.unmodifiableSet(refsCreated);
    }
  }
}
