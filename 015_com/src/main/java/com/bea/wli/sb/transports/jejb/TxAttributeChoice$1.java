/*
 * Declares an empty package-private class with no fields, methods or supertype beyond Object.
 */
package com.bea.wli.sb.transports.jejb;

class TxAttributeChoice$1 {

}
