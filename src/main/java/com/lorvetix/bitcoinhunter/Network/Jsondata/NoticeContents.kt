/*
 * Flat value type with six fields: four Strings plus the Int fields flag and idx.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class NoticeContents (val contents: String, val email : String, val flag : Int, val idx : Int, val regdate : String, val title: String)
