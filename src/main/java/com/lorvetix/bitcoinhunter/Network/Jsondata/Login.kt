/*
 * Immutable value type with four String fields; as a data class, equality compares every field.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class Login(val gubun : String, val result : String, val logintoken : String, val name : String)
