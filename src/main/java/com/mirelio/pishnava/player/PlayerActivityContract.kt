/*
 * Lets a caller obtain the PlayerViewModel from the implementing class.
 */
package com.mirelio.pishnava.player

interface PlayerActivityContract {
    fun getPlayerViewModel(): PlayerViewModel
}
