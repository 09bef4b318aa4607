/*
 * Declares a public class in this package with no members.
 */
package com.bea.wli.sb.wspolicy;

public class PolicyMetadataCompilerRegistry
{
    
}
