/*
 * Immutable value type holding two String fields, gubun and result, compared by value.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Logout(val gubun: String, val result: String)
