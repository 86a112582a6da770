/*
 * Value type holding the Strings gubun and result, with generated component functions for
 * destructuring.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Sendpay (val gubun:String, val result : String)
