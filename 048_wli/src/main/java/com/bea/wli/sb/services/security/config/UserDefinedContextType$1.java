/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bea.wli.sb.services.security.config;

class UserDefinedContextType$1 {
}
