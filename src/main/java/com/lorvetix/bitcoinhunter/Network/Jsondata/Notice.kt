/*
 * Value type pairing an Int count and a gubun string with a result that holds exactly one
 * NoticeContents.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Notice(val count : Int, val gubun : String, val result : NoticeContents)
