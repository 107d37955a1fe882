/*
 * Empty view model for NowPlayingActivity; its injectable constructor takes no arguments.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import com.mirelio.pishnava.smart.ui.base.BaseViewModel

import javax.inject.Inject

class NowPlayingActivityViewModel @Inject
constructor(

) : BaseViewModel() {
}
