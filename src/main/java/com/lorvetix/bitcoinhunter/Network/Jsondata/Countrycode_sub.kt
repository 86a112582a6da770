/*
 * One entry of the Countrycode list: two strings plus an integer seq.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Countrycode_sub(
        val code_id:String,
        val code_name:String,
        val seq:Int
)
