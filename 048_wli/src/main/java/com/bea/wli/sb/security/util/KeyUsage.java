/*
 * Maps each X.509 keyUsage bit position, 0 to 8, to a constant with a display label, so the
 * boolean array from X509Certificate.getKeyUsage can be tested per bit or turned into names.
 */
package com.bea.wli.sb.security.util;

public enum KeyUsage {
    DIGITAL_SIGNATURE(0, "digital signature"),
    NON_REPUDIATION(1, "non-repudiation"),
    KEY_ENCIPHERMENT(2, "key encipherment"),
    DATA_ENCIPHERMENT(3, "data encipherment"),
    KEY_AGREEMENT(4, "key agreement"),
    KEY_CERTSIGN(5, "key certificate sign"),
    CRL_SIGN(6, "CRL sign"),
    ENCIPHER_ONLY(7, "encipherment only"),
    DECIPHER_ONLY(8, "decipher only");

    /**
     * Index into the getKeyUsage boolean array; each constant's bit equals its ordinal.
     */
    private final int bit;
    private final String displayValue;

    private KeyUsage(int bit, String displayValue) {
        this.bit = bit;
        this.displayValue = displayValue;
    }

    public final String displayValue() {
        return displayValue;
    }

    
    /**
     * Utility method to determine if a KUE bit is set.
     * 
     * @param b the KUE bit array (<code>X509Certificate.getKeyUsage()</code>)
     * @return <code>true</code> if this KUE bit is set (for example, <code>CRL_SIGN</code> is set).
     */
    public final boolean isSet(boolean[] b) {
        // A null array, or one too short to hold this bit, counts as unset: DECIPHER_ONLY (bit 8)
        // against a 7-element array gives false.
        return b != null && bit < b.length && b[bit];
    }

    final int getBit() { return bit; }

    /**
     * Reverse lookup from bit position to constant; any value outside 0 to 8 throws
     * IllegalArgumentException.
     */
    public static KeyUsage intToKeyUsage(int bit) {
        KeyUsage ku;
        switch (bit) {
            case 0:
                ku = DIGITAL_SIGNATURE;
                break;
            case 1:
                ku = NON_REPUDIATION;
                break;
            case 2:
                ku = KEY_ENCIPHERMENT;
                break;
            case 3:
                ku = DATA_ENCIPHERMENT;
                break;
            case 4:
                ku = KEY_AGREEMENT;
                break;
            case 5:
                ku = KEY_CERTSIGN;
                break;
            case 6:
                ku = CRL_SIGN;
                break;
            case 7:
                ku = ENCIPHER_ONLY;
                break;
            case 8:
                ku = DECIPHER_ONLY;
                break;
            default:
                throw new IllegalArgumentException("not a valid key usage bit: " + bit);
        }
        // Checked only when assertions are enabled; catches a case mapped to the wrong constant.
        assert ku.getBit() == bit;
        return ku;
    }
}
