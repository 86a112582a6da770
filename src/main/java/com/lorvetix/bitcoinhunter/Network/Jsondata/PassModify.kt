/*
 * Value type with the two String fields gubun and result, compared field by field.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

data class PassModify (val gubun : String, val result : String)
