/*
 * Receives the user, possibly null, when registration succeeds.
 */
package com.mirelio.pishnava.register

import com.mirelio.pishnava.data.entity.User

interface RegisterCallback {
    fun onSuccess(user: User?)
}
