/*
 * Checked application exception thrown by the ejb3 test bean, separate from remote and runtime
 * failures.
 */
package com.bea.wli.sb.transports.ejb.test.ejb3;

public class CheckedException extends Exception {    
}
