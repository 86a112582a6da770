/*
 * One record of the Hislist history list: eight strings, an integer idx and a balance.
 */
package com.lorvetix.bitcoinhunter.Network.Jsondata

import java.math.BigDecimal

/**
 * Only tran_balance is a BigDecimal, so tran_amount and tran_fee must be parsed before arithmetic.
 */
data class History(
        val category:String,
        val idx:Int,
        val tran_amount:String,
        val tran_date:String,
        val tran_fee:String,
        val tran_from_address:String,
        val tran_result_code:String,
        val tran_to_address:String,
        val tran_txid:String,
        val tran_balance:BigDecimal
)
