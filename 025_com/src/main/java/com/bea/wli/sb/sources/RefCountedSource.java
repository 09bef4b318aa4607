package com.bea.wli.sb.sources;

import java.io.IOException;

/**
 * An extension to Source intended to support reference counted semantics.
 * Each call to addRef() allows one additional operation on the source, and
 * each call to dispose() releases one reference. A call to makeConcurrent()
 * pins the source into a mode where addRef() and dispose() no longer affect
 * the mode of the Source.
 */
public interface RefCountedSource extends Source
{
  /**
   * Increase the reference count by 1, allowing one additional operation to be
   * performed on the Source.
   */
  void addRef();

  /**
   * Decrease the reference count by 1, disposing the source once the reference
   * count has reached 0. This is a potentially destructive operation that will
   * either dispose of streams, files, etc. or will prepare them for delayed
   * disposal.
   *
   * @throws IOException
   */
  void dispose() throws IOException;

  /**
   * Pins the reference count, pinning the Source in its current mode of
   * operation. In this pinned mode:
   * 1.) Calling addRef() will allow an unbounded number of operations to be
   * performed on the Source.
   * 2.) Calling dispose() will no longer dispose the Source.
   * @throws IOException
   */
  void makeConcurrent() throws IOException;
}
