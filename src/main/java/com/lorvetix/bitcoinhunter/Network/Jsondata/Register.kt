/*
 * Value type holding the Strings gubun and result; the data class supplies toString and copy.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Register(val gubun: String, val result: String)
