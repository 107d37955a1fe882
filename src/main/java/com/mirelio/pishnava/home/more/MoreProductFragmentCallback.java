/*
 * Empty marker interface; a host activity must implement it for MoreProductFragment to attach.
 */
package com.mirelio.pishnava.home.more;

public interface MoreProductFragmentCallback {
}
