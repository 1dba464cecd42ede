/*
 * Holds a user's first and last name, read from and sent back as the JSON body of profile calls.
 */
package com.evrarix.models;

public class UserProfileDTO {
    private String firstName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
