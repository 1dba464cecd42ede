/*
 * Holds a user's blood type and allergies as plain strings, read from and sent back as the JSON
 * body of emergency-data calls.
 */
package com.evrarix.models;

public class EmergencyDataDTO {
    private String bloodType;
    private String allergies;

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }
}
