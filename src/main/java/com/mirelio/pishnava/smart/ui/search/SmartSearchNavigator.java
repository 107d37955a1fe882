/*
 * Declares one callback, clearSearchText, which returns a boolean.
 */
package com.mirelio.pishnava.smart.ui.search;

public interface SmartSearchNavigator {
    boolean clearSearchText();
}
