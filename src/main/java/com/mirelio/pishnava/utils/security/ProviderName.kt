/*
 * Supplies the fixed key string that SecurityUtils hashes into its AES key.
 */
package com.mirelio.pishnava.utils.security

class ProviderName {
    val key: String
        get() = "PROVIDER_KEY_PLACEHOLDER"
}
