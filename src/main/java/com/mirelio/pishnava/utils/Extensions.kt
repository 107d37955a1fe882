/*
 * Kotlin extensions for switching fragments and showing messages: a fixed set of enter/exit
 * animation pairs, a long toast, and a builder that sets fragment arguments.
 */
package com.mirelio.pishnava.utils

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.widget.Toast
import com.mirelio.pishnava.R

enum class TransitionAnimation { SLIDE_IN, SLIDE_UP, NO_ANIMATION, FADE }

fun FragmentTransaction.setCustomAnimation(animation: TransitionAnimation): FragmentTransaction = when (animation) {
    TransitionAnimation.SLIDE_IN -> setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
    TransitionAnimation.SLIDE_UP -> setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
    TransitionAnimation.FADE -> setCustomAnimations(R.anim.fadein, R.anim.fadeout)
    // Zero resource ids mean no animation for either enter or exit.
    TransitionAnimation.NO_ANIMATION -> setCustomAnimations(0, 0)
}

fun Context.longToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T = apply {
    // A fresh Bundle replaces any arguments already set, and the same fragment is returned for
    // chaining.
    arguments = Bundle().apply(argsBuilder)
}
