/*
 * Callback for a tap on a singer row, receiving that singer.
 */
package com.mirelio.pishnava.search;

import com.mirelio.pishnava.data.entity.Singer;

public interface SingerListener {
    void onSingerClicked(Singer singer);
}
