/*
 * Pairs a list of History records with integers cnt and maxpg plus gubun and result.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Hislist(
        val cnt:Int,
        val maxpg:Int,
        val gubun:String,
        val history:List<History>,
        val result:String
)
