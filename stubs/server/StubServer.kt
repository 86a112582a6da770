// Stand-in for the app's server (ver.php, register.php, userinfo.php, coin.php), which can't be
// had: a small working replacement on a loopback port. It keeps accounts, sessions, coins and
// records in memory, starts from data.json beside it, and works each answer out from the request.
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class StubServer(dataFile: File = File("stubs/server/data.json")) {

    class Country(val code_id: String, val code_name: String, val seq: Int)
    class Notice(val idx: Int, val title: String, val contents: String, val email: String, val flag: Int, val regdate: String)
    class Dividend(val amount: String, val date: String, val txid: String)
    class Account(
        val email: String, var name: String, val country: String, val country_num: String, val phone: String,
        var pass: String, val wallet: String, var coin: BigDecimal,
        val level: String = "1", val gname: String = "", val regdate: String = "",
        val nodelevel: String = "0", val nodeper: String = "0%",
        val disabled: Boolean = false, val send_disabled: Boolean = false,
        val limit_coin: BigDecimal? = null, val limit_cnt: Int? = null,
        val dividends: List<Dividend>? = null
    )
    class Data(val ver: String, val newver: String, val countries: List<Country>, val notices: List<Notice>, val accounts: List<Account>)

    private val gson = Gson()
    private val data: Data = gson.fromJson(dataFile.readText(), Data::class.java)
    private val accounts = data.accounts.toMutableList()
    private val sessions = HashMap<String, String>() // logintoken -> email
    private val records = HashMap<String, MutableList<Map<String, Any>>>() // email -> history rows
    private var lastIdx = 0
    private lateinit var http: HttpServer

    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port/app/"

    fun start(port: Int = 0): StubServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val file = exchange.requestURI.path.substringAfterLast("/")
        val reply = reply(file, form)
        val body = if (reply == null) ByteArray(0) else gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, if (reply == null) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun reply(file: String, f: Map<String, String>): Map<String, Any?>? {
        val gubun = f["gubun"] ?: ""
        val user = sessions[f["logintoken"]]?.takeIf { it == f["email"] }?.let { email -> accounts.first { it.email == email } }
        val base = mapOf("gubun" to gubun)
        return base + when ("$file/$gubun") {
            "ver.php/ver" -> mapOf("session" to if (user != null) "y" else "n", "ver" to data.ver, "newver" to data.newver)
            "register.php/countrycode" -> mapOf("code" to data.countries.sortedBy { it.seq }, "result" to "ok")
            "register.php/register" -> mapOf("result" to register(f))
            "register.php/login" -> login(f)
            "register.php/find_id" -> accounts.firstOrNull { it.country_num == f["country"] && it.phone == f["phone"] }
                .let { if (it == null) mapOf("email" to "", "result" to "not_found") else mapOf("email" to it.email, "result" to "ok") }
            "register.php/findpw_changepw" -> mapOf("result" to
                if (accounts.any { it.country_num == f["country"] && it.phone == f["phone"] && it.email == f["email"] }) "ok" else "not_found")
            "register.php/change_mypass" -> mapOf("result" to
                (accounts.firstOrNull { it.email == f["email"] }?.let { it.pass = f["pass"] ?: it.pass; "ok" } ?: "not_found"))
            "register.php/miningmem" -> mapOf("result" to accounts.size.toString())
            "register.php/notice" -> notice(f["num"]?.toIntOrNull() ?: 0, f["next"])
            "userinfo.php/userinfo" -> if (user == null) mapOf("result" to "error_session") else mapOf(
                "result" to "ok", "coin" to user.coin, "name" to user.name, "phone" to user.phone, "wallet" to user.wallet,
                "level" to user.level, "gname" to user.gname, "regdate" to user.regdate, "miningmem" to accounts.size.toString(),
                "nodelevel" to user.nodelevel, "nodeper" to user.nodeper)
            "userinfo.php/logout" -> { sessions.remove(f["logintoken"]); mapOf("result" to "ok") }
            "coin.php/history" -> if (user == null) mapOf("result" to "error_session") else page(rows(user), f)
            "coin.php/list_dividend" -> if (user == null) mapOf("result" to "error_session") else page(dividends(user), f)
            "coin.php/sendcoin" -> mapOf("result" to if (user == null) "error_session" else send(user, f))
            else -> return null
        }
    }

    private fun register(f: Map<String, String>): String {
        if (accounts.any { it.email == f["email"] }) return "error_email"
        if (accounts.any { it.country_num == f["country_num"] && it.phone == f["phone"] }) return "error_phone"
        val wallet = "BTH" + UUID.randomUUID().toString().replace("-", "")
        accounts.add(Account(f["email"] ?: "", f["name"] ?: "", f["country"] ?: "", f["country_num"] ?: "",
            f["phone"] ?: "", f["pass"] ?: "", wallet, BigDecimal.ZERO, regdate = now().take(10)))
        return "ok"
    }

    private fun login(f: Map<String, String>): Map<String, Any> {
        val account = accounts.firstOrNull { it.email == f["email"] } ?: return mapOf("result" to "EMAIL_NOT_FOUND")
        if (account.disabled) return mapOf("result" to "ACCOUNT_DISABLED")
        if (account.pass != f["pass"]) return mapOf("result" to "PASSWORD_INCORRECT")
        val token = UUID.randomUUID().toString()
        sessions[token] = account.email
        return mapOf("result" to "SUCCESS", "logintoken" to token, "name" to account.name)
    }

    private fun notice(num: Int, next: String?): Map<String, Any> {
        val found = if (next == "next") data.notices.filter { it.idx > num }.minByOrNull { it.idx }
        else data.notices.filter { it.idx < num }.maxByOrNull { it.idx }
        return if (found == null) mapOf("count" to 0) else mapOf("count" to 1, "result" to found)
    }

    private fun rows(user: Account) = records.getOrPut(user.email) { ArrayList() }

    private fun dividends(user: Account) = (user.dividends ?: emptyList()).mapIndexed { i, d ->
        row("dividend", i + 1, d.amount, d.date, "", user.wallet, d.txid, user.coin)
    }

    private fun page(all: List<Map<String, Any>>, f: Map<String, String>): Map<String, Any> {
        val count = (f["count"]?.toIntOrNull() ?: 5).coerceAtLeast(1)
        val page = f["page"]?.toIntOrNull() ?: 0
        val sorted = all.sortedBy { it["idx"] as Int }.let { if (f["sort"] == "desc") it.reversed() else it }
        val rows = sorted.drop(page * count).take(count)
        return mapOf("result" to "ok", "history" to rows, "cnt" to rows.size, "maxpg" to maxOf(0, (all.size - 1) / count))
    }

    private fun send(user: Account, f: Map<String, String>): String {
        if (user.pass != f["pass"]) return "PASSWORD_INCORRECT"
        val to = accounts.firstOrNull { it.wallet == f["toAddress"] }
        if (f["fromAddress"] != user.wallet || to == null) return "SEND_ERROR"
        val amount = f["amount"]?.toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0) return "TINY"
        if (amount > user.coin) return "FAIL"
        if (user.send_disabled) return "SEND_DISABLED"
        if (user.limit_coin != null && amount > user.limit_coin) return "LIMIT_COIN"
        val date = now()
        if (user.limit_cnt != null &&
            rows(user).count { it["category"] == "send" && (it["tran_date"] as String).startsWith(date.take(10)) } >= user.limit_cnt) return "LIMIT_CNT"
        user.coin -= amount
        to.coin += amount
        val txid = UUID.randomUUID().toString().replace("-", "").repeat(2)
        rows(user).add(row("send", ++lastIdx, amount.toPlainString(), date, user.wallet, to.wallet, txid, user.coin))
        rows(to).add(row("receive", ++lastIdx, amount.toPlainString(), date, user.wallet, to.wallet, txid, to.coin))
        return "SUCCESS"
    }

    private fun row(category: String, idx: Int, amount: String, date: String, from: String, to: String, txid: String, balance: BigDecimal) =
        mapOf<String, Any>("category" to category, "idx" to idx, "tran_amount" to amount, "tran_date" to date, "tran_fee" to "0",
            "tran_from_address" to from, "tran_result_code" to "0", "tran_to_address" to to, "tran_txid" to txid, "tran_balance" to balance)

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
}
