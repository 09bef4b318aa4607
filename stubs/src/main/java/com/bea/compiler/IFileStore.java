/*
 * Stand-in for com.bea.compiler.IFileStore: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler;

public interface IFileStore {
    /** a root folder of the store */
    interface IRoot {
        java.io.File getPath();
    }

    /** a file's place in the store */
    interface IEntry {
        IRoot getRoot();
        /** the path of the file relative to its root */
        String getRelativePath();
    }
}
