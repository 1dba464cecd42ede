/*
 * Holds a uuid and public key text as strings, mapped from JSON fields of the same names.
 */
package com.evrarix.models;

public class VerificationDTO {
    private String uuid;
    private String publicKey;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
