/*
 * Stand-in for com.bea.compiler.fileinfo.IFileInfo: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.fileinfo;

public interface IFileInfo {
    String getPath();
    /** the content of the named entry of an archive file */
    java.io.InputStream getContent(String entryName);
}
