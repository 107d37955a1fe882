/*
 * Maps the "non_field_errors" list from an error body into a list of message strings, and is null
 * when that key is absent.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorResponse {
    @SerializedName("non_field_errors")
    @Expose
    private List<String> errors;

    public List<String> getErrors() {
        return errors;
    }
}
