package com.mirelio.pishnava.model;

/**
 * A singer as the older API lists it under a feature's "sound" object (Gson).
 */
public class Singer {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
