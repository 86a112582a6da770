/*
 * Carries one user record, keeping the coin amount as an exact BigDecimal and every other field,
 * including dates and levels, as plain strings.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

import java.math.BigDecimal

data class Userinfo(
    val coin: BigDecimal,
    val gubun: String,
    val name: String,
    val phone: String,
    val result: String,
    val wallet: String,
    val level: String,
    val gname: String,
    val regdate:String,
    val miningmem:String,
    val nodelevel:String,
    val nodeper:String
)
