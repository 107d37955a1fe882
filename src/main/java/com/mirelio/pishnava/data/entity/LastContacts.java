/*
 * Groups a list of CustomContact entries with a lastEdited number. Neither field is annotated, and
 * both are read and written only through the plain getters and setters.
 */
package com.mirelio.pishnava.data.entity;

import java.util.List;

public class LastContacts {
    /**
     * Holds whatever long the caller stores; nothing here sets or checks it.
     */
    private long lastEdited;
    private List<CustomContact> contacts;

    public long getLastEdited() {
        return lastEdited;
    }

    public void setLastEdited(long lastEdited) {
        this.lastEdited = lastEdited;
    }

    public List<CustomContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<CustomContact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public String toString() {
        return "LastContacts{" +
                "lastEdited=" + lastEdited +
                ", contacts=" + contacts +
                '}';
    }
}
