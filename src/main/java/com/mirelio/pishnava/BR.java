/*
 * Assigns each data-binding property name a fixed integer id, numbered upward from 0 in
 * alphabetical order after the special _all entry. Binding code passes these ids instead of names
 * when it notifies a property change or sets a layout variable. Because the numbers follow name
 * order, code should refer to the constants and never to literal values.
 */
package com.mirelio.pishnava;

public class BR {
  /**
   * Id 0 stands for every property at once, so a change notified with it refreshes all bound
   * values of the object.
   */
  public static final int _all = 0;

  public static final int active = 1;

  public static final int activeSub = 2;

  public static final int artistAvatarUrl = 3;

  public static final int artistName = 4;

  public static final int avatar = 5;

  public static final int bought = 6;

  public static final int catModel = 7;

  public static final int data = 8;

  public static final int dateText = 9;

  public static final int desc = 10;

  public static final int empty = 11;

  public static final int featureAvatar = 12;

  public static final int featureImageUrl = 13;

  public static final int hasPishvaz = 14;

  public static final int image = 15;

  public static final int imageUrl = 16;

  public static final int imgUrl = 17;

  public static final int isArtistAvatar = 18;

  public static final int isDescEmpty = 19;

  public static final int isEnabled = 20;

  public static final int isFavorite = 21;

  public static final int isLoadMoreUrl = 22;

  public static final int isPlay = 23;

  public static final int isUserDisLike = 24;

  public static final int isUserFavorite = 25;

  public static final int isUserLike = 26;

  public static final int listAlbum = 27;

  public static final int listData = 28;

  public static final int listSinger = 29;

  public static final int listener = 30;

  public static final int loading = 31;

  public static final int name = 32;

  public static final int numberDisLike = 33;

  public static final int numberLike = 34;

  public static final int pageTones = 35;

  public static final int phoneError = 36;

  public static final int played = 37;

  public static final int playerviewmodel = 38;

  public static final int productArtist = 39;

  public static final int productTitle = 40;

  public static final int requestStatus = 41;

  public static final int rowTitle = 42;

  public static final int song = 43;

  public static final int textPrice = 44;

  public static final int title = 45;

  public static final int toneArtistText = 46;

  public static final int toneCode = 47;

  public static final int userPhoneNumber = 48;

  public static final int valid = 49;

  public static final int verifyError = 50;

  public static final int verifyPage = 51;

  /**
   * Highest id, 52, which gives 53 ids in all counting _all.
   */
  public static final int viewmodel = 52;
}
