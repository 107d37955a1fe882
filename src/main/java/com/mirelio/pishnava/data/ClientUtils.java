package com.mirelio.pishnava.data;

/**
 * Client-side helpers for the API. Repository keeps a field of this type; nothing is called on it.
 */
public class ClientUtils {
}
