/*
 * Callback interface that receives the Album picked from an album list.
 */
package com.mirelio.pishnava.smart.ui.home;

import com.mirelio.pishnava.data.entity.Album;

public interface AlbumListListener {

  /* Handle album click */
  void onAlbumClicked(Album album);
}
