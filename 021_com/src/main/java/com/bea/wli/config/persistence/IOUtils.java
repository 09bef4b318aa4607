package com.bea.wli.config.persistence;

/**
 * File and stream helpers of the persistence layer: the same helpers that the
 * transactional file manager uses.
 */
public class IOUtils extends com.bea.wli.config.transaction.IOUtils {
}
