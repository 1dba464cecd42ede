/*
 * Holds a user's id and username; the tests read username from the JSON reply about the current
 * user.
 */
package com.evrarix.models;

public class LoginUserDTO {
    private String id;
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
