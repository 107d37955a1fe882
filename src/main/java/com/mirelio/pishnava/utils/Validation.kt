package com.mirelio.pishnava.utils

/**
 * Phone numbers the way the app keeps them: the ten digits after the country code, "9XXXXXXXXX".
 */
object Validation {

    /**
     * "09121234567", "+989121234567", "00989121234567" and "989121234567" all give "9121234567".
     * Persian digits count as digits; anything else that is not a digit is dropped.
     */
    fun getNormalPhone(phone: String): String {
        var digits = Constants.toDecimal(phone).filter { it in '0'..'9' }
        when {
            digits.startsWith("0098") -> digits = digits.substring(4)
            digits.startsWith("98") && digits.length == 12 -> digits = digits.substring(2)
            digits.startsWith("0") -> digits = digits.substring(1)
        }
        return digits
    }
}
