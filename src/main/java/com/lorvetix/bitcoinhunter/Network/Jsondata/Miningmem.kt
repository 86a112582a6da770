/*
 * Has the same two-String shape as Logout, with generated equals, hashCode and copy.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Miningmem(val gubun: String, val result: String)
