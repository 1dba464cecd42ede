/*
 * Holds one medical record: its id, name, free text, the date it was performed and the owning
 * user. The date travels as ISO text, such as 2024-05-01, through the LocalDate adapters
 * registered in ApiClient, and Gson's default settings leave null fields out when a record is
 * sent.
 */
package com.evrarix.models;

import org.threeten.bp.LocalDate;

public class MedicalRecordDTO {
    private String id;
    private String name;
    private String text;
    private LocalDate performed;
    private String user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public LocalDate getPerformed() {
        return performed;
    }

    public void setPerformed(LocalDate performed) {
        this.performed = performed;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
