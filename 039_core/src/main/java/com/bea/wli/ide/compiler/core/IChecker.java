/*
 * A single check run against a compiler result, as an analyzer invokes it.
 */
package com.bea.wli.ide.compiler.core;

public interface IChecker {
    void check(ICompilerResult result);
}
