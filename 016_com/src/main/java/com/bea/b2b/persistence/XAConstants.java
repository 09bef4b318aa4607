/*
 * Holds the integer codes used by the DAO XA transaction handling: indices for the XA operations,
 * internal state values, synchronization phases and exception outcomes. The state values are
 * distinct powers of two, so several can be combined in one int with bitwise OR and tested with a
 * mask.
 */
package com.bea.b2b.persistence;

/**
 * Defines a default set of constants for the DAO xa transactions.
 *
 */
public interface XAConstants {

    //
    // The various operation indices.
    //

    public static final int XA_START_OP = 0;

    public static final int XA_END_OP = 1;

    public static final int XA_PREPARE_OP = 2;

    public static final int XA_ROLLBACK_OP = 3;

    public static final int XA_COMMIT_OP = 4;

    public static final int XA_FORGET_OP = 5;

    /**
     * Equals the count of operation indices above (0 through 5), so it fits as the length of an
     * array indexed by them.
     */
    public static final int MAX_XA_OPS = 6;

    //
    // The values for the internal XA state.
    //

    public static final int XA_NOT_CALLED = 0;

    public static final int XA_START_NOFLAGS = 2;

    public static final int XA_START_JOIN = 4;

    public static final int XA_START_RESUME = 8;

    public static final int XA_END_SUSPEND = 16;

    public static final int XA_END_SUCCESS = 32;

    public static final int XA_END_FAIL = 64;

    public static final int XA_PREPARE = 128;

    public static final int XA_ROLLBACK = 256;

    public static final int XA_COMMIT = 512;

    public static final int XA_COMMIT_ONEPHASE = 1024;

    public static final int XA_FORGET = 2048;

    public static final int XA_RECOVER = 4096;

    public static final int SYNC_NOT_CALLED = 0;

    public static final int SYNC_BEFORE = 1;

    public static final int SYNC_AFTER = 2;

    public static final int NO_EXCEPTION = 0;

    /**
     * The failure codes are negative and distinct, leaving zero for the no-exception case.
     */
    public static final int SYSTEM_EXCEPTION = -1;

    public static final int ILLEGAL_STATE_EXCEPTION = -2;

    public static final int ROLLBACK_EXCEPTION = -3;

    public static final int OTHER_EXCEPTION = -4;
}
