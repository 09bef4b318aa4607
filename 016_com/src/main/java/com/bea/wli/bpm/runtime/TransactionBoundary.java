/*
 * Marker with no members; checks on the next activity use it to continue inline.
 */
package com.bea.wli.bpm.runtime;

public interface TransactionBoundary
{
}
