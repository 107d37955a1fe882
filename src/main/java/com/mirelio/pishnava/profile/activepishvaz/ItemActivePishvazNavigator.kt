/*
 * Empty callback type for a single row; the adapter gives each row an empty anonymous
 * implementation.
 */
package com.mirelio.pishnava.profile.activepishvaz

interface ItemActivePishvazNavigator
