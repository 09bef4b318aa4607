/*
 * Wraps a PKCS#7 SignedData object so it can be passed around and read back.
 */
package com.bea.b2b.security;

import com.rsa.certj.pkcs7.SignedData;

public class SignData {
    private SignedData data = null;

    public SignData(SignedData data) {
       this.data = data;
    }

    public SignedData getSignedData() {
        return data;
    }
}
