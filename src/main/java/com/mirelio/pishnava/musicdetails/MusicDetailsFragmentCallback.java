/*
 * Host-activity hooks the music details fragment uses for navigation and going back.
 */
package com.mirelio.pishnava.musicdetails;

public interface MusicDetailsFragmentCallback {
    void goToDetails(String url);

    void onBackPressed();
}
