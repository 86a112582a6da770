/*
 * Groups a list of Countrycode_sub entries with gubun and result strings.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Countrycode(
        val code:List<Countrycode_sub>,
        val gubun:String,
        val result:String
)
