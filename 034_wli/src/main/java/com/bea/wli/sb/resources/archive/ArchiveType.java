/*
 * Enumerates five archive kinds: jar, ear, war, export and other.
 */
package com.bea.wli.sb.resources.archive;

public enum ArchiveType {
    jar,
    ear,
    war,
    export,
    other
}
