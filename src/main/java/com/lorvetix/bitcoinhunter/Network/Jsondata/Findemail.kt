/*
 * Immutable value with email, gubun and result strings; equality compares all three.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Findemail(
        val email:String,
        val gubun:String,
        val result:String
)
