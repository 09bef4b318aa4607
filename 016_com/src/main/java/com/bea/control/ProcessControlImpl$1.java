/*
 * Declares an empty package-private interface that has no members at all.
 */
package com.bea.control;

interface ProcessControlImpl$1 {}
