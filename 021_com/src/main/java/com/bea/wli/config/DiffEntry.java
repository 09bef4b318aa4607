/*
 * Immutable, serializable record of one change to a Ref. It holds the kind of change, one of the
 * four int constants, plus the version before and after, the previous Ref and an incarnation
 * number. Getters return the fields as given, and toString renders them for logs.
 */
package com.bea.wli.config;

import java.io.Serializable;

/**
 * A DiffEntry represents a change from origref to targetref.
 *
 */
public final class DiffEntry implements Serializable {

  /**
   * Values for diffType; the constructor does not check that the value it is given is one of
   * these.
   */
  public static final int ADD    = 0;
  public static final int DELETE = 1;
  public static final int UPDATE = 2;
  public static final int RENAME = 3;

  public static final long serialVersionUID = 1L;

  private final int                   diffType;
  private final Ref                   ref;
  private final long                  originalVersion;
  private final long                  targetVersion;
  private final Ref                   originalRef;
  private final long                  incarnation;

  public DiffEntry( Ref ref
                  , int diffType
                  , long originalVersion
                  , long targetVersion
                  , Ref originalRef
                  , long incarnation
                  ) {
    this.ref             = ref;
    this.diffType        = diffType;
    this.originalVersion = originalVersion;
    this.targetVersion   = targetVersion;
    this.originalRef     = originalRef;
    this.incarnation     = incarnation;
  }

  public int getDiffType() {
    return diffType;
  }

  public Ref getRef() {
    return ref;
  }

  /**
   * Same result as getRef().
   */
  public Ref about() {
    return getRef();
  }

  public long getOriginalVersion() {
    return originalVersion;
  }

  public Ref getOriginalRef() {
    return originalRef;
  }

  public long getTargetVersion() {
    return targetVersion;
  }

  public long getIncarnation()
  {
    return incarnation;
  }
  public String toString()
  {
    final StringBuilder ds = new StringBuilder( );
    // A diffType outside the four constants adds no prefix, and the text starts directly with the
    // ref.
    if( diffType == ADD )
      ds.append("add ");
    else if( diffType == DELETE )
      ds.append("delete ");
    else if( diffType == UPDATE )
      ds.append("update ");
    else if( diffType == RENAME )
      ds.append("rename ");

    // ref must be non-null here or a NullPointerException follows. originalRef may be null and
    // prints as "null". For example, UPDATE from version 3 to 4 gives "update <ref>
    // (prevVersion:3, nextVersion:4, prevRef:null, incarnation:1)".
    ds.append( ref.toString() )
      .append("  (prevVersion:" ).append( originalVersion )
      .append(", nextVersion:" )  .append( targetVersion )
      .append(", prevRef:"    )       .append( originalRef )
      .append(", incarnation:").append( incarnation   )
      .append(")");

    return ds.toString();
  }
}
