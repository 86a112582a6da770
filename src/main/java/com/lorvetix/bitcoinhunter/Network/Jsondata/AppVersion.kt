/*
 * Immutable holder for three strings, session, ver and newver, compared by value.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class AppVersion(
        val session:String,
        val ver:String,
        val newver:String
)
