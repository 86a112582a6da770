/*
 * Holds only gubun and result, the string pair that Countrycode and Findemail also carry.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Findpass(
        val gubun:String,
        val result:String
)
