/*
 * Adds to BaseNavigator the callback through which the loaded music list pages reach the screen.
 */
package com.mirelio.pishnava.musiclist;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.MusicListPage;

import java.util.List;

public interface MusicListNavigator extends BaseNavigator{
    void setMusicListPages(List<MusicListPage> listPages);

}
