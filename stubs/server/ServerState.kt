// Backend replacement server (stubs/server): the state kept in memory and the work behind every call of
// the app — accounts, catalogue (seeded from data.json), orders, money, coupons, messages.
// Payment providers and crypto deposits are not rebuilt: a provider transaction stays unpaid (only tests mark one paid).
package stub.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.min

typealias Obj = MutableMap<String, Any?>

/** An answer other than success: `code` goes into the envelope (and the HTTP status for 401/403/404). */
class ApiError(val code: Int, message: String, val data: Any? = null) : RuntimeException(message)

fun fail(msg: String, code: Int = 1001): Nothing = throw ApiError(code, msg)
fun bad(msg: String): Nothing = throw ApiError(400, msg, listOf(msg))

fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)
fun Any?.num(): Double = when (this) { is Number -> toDouble(); is String -> toDoubleOrNull() ?: 0.0; else -> 0.0 }
fun Any?.str(): String? = when (this) {
    null -> null
    is Double -> if (this == Math.floor(this) && !isInfinite()) toLong().toString() else toString()
    else -> toString()
}?.takeUnless { it.isEmpty() || it == "null" }
fun money(x: Double): Double = Math.round(x * 100) / 100.0
fun Map<String, Any?>.pub(): Obj = filterKeys { !it.startsWith("_") }.toMutableMap()

val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun now(): LocalDateTime = LocalDateTime.now().withNano(0)
fun fmt(t: LocalDateTime): String = t.format(TIME)
fun time(s: Any?): LocalDateTime? = s.str()?.let { runCatching { LocalDateTime.parse(it, TIME) }.getOrNull() }

/** A request as the handlers see it: query and JSON body merged, the path's last segment, the caller. */
class Req(val query: Map<String, String>, val body: Map<String, Any?>, val tail: String, val user: User?) {
    fun str(k: String): String? = query[k].str() ?: body[k].str()
    fun num(k: String): Double? = str(k)?.toDoubleOrNull()
    fun int(k: String): Int? = num(k)?.toInt()
    val me: User get() = user ?: throw ApiError(401, "Please sign in")
}

class User(val id: Long, var email: String, var passHash: String, val inviteCode: String, val pid: Long, val deviceId: String) {
    var balance = 0.0
    var isVip = false
    var pwdStrength = 1
    var lastUpdatePwdTime: String? = null
    var earningsVip = 0.0
    var earningsAgent = 0.0
    var earningsHistory = 0.0
    var agentEarningsHistory = 0.0
    var invitationsNum = 0
    val addresses = mutableListOf<Obj>()
    fun info(): Obj = obj("id" to id, "pid" to pid, "passport" to email, "inviteCode" to inviteCode, "agentLevel" to 0,
        "balance" to money(balance), "profit" to money(earningsVip + earningsAgent), "remark" to "", "isVip" to isVip,
        "pwdStrength" to pwdStrength, "lastUpdatePwdTime" to lastUpdatePwdTime)
    fun agent(): Obj = obj("agentEarningsHistory" to money(agentEarningsHistory), "earningsAgent" to money(earningsAgent),
        "earningsHistory" to money(earningsHistory), "earningsVip" to money(earningsVip), "invitationsNum" to invitationsNum, "level" to 0)
}

class ServerState(dataFile: File) {
    private val rnd = SecureRandom()
    val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()
    @Suppress("UNCHECKED_CAST")
    val seed: Obj = relDates(gson.fromJson(dataFile.readText(), Map::class.java)) as Obj
    private fun list(k: String): MutableList<Obj> = @Suppress("UNCHECKED_CAST") (seed[k] as MutableList<Obj>)
    private val sysConfig = @Suppress("UNCHECKED_CAST") (seed["sysConfig"] as Map<String, String>)

    private var seq = 1000L
    private fun nextId() = ++seq
    private fun orderNo(prefix: String) = prefix + now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId()
    private fun code(n: Int, chars: String) = (1..n).map { chars[rnd.nextInt(chars.length)] }.joinToString("")

    val users = LinkedHashMap<Long, User>()
    val tokens = HashMap<String, Long>()
    val captchas = HashMap<String, Pair<String, LocalDateTime>>()
    val emailCodes = HashMap<String, Pair<String, LocalDateTime>>()
    val phoneOrders = mutableListOf<Obj>()
    val esimOrders = mutableListOf<Obj>()
    val topUps = mutableListOf<Obj>()
    val transactions = mutableListOf<Obj>()
    val userCoupons = mutableListOf<Obj>()
    val walletLog = mutableListOf<Obj>()
    val profits = mutableListOf<Obj>()
    val messages = mutableListOf<Obj>().apply { addAll(list("messages")) }
    private val readMessages = HashMap<Long, MutableSet<Long>>()
    val sms = mutableListOf<Obj>()
    private val jwtSecret = ByteArray(32).also { rnd.nextBytes(it) }

    /** "+Nd" / "-Nd" strings in the seed become dates relative to the start. */
    private fun relDates(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to relDates(it.value) }
        is List<*> -> v.mapTo(mutableListOf()) { relDates(it) }
        is String -> Regex("([+-])(\\d+)d").matchEntire(v)?.let { m ->
            fmt(now().plusDays(m.groupValues[2].toLong() * if (m.groupValues[1] == "-") -1 else 1)) } ?: v
        else -> v
    }

    fun userByToken(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    // ---- accounts ----------------------------------------------------------------------------

    /** A new captcha; answers the code (drawn into a PNG by the server) and its key. */
    fun newCaptcha(): Pair<String, String> {
        val c = code(4, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789")
        val key = code(24, "abcdefghijklmnopqrstuvwxyz0123456789")
        captchas[key] = c to now().plusMinutes(5)
        return key to c
    }

    private fun checkCaptcha(r: Req): String {
        val key = r.str("captchaKey") ?: bad("Captcha is required")
        val c = captchas[key]
        if (c == null || c.second < now()) { captchas.remove(key); fail("Captcha expired, tap it for a new one") }
        if (!c.first.equals(r.str("captchaCode")?.trim(), ignoreCase = true)) fail("Wrong captcha")
        return key
    }

    private fun checkEmailCode(email: String, r: Req) {
        val c = emailCodes[email.lowercase()]
        if (c == null || c.second < now()) fail("Verification code expired, send a new one")
        if (c.first != r.str("code")?.trim()) fail("Wrong verification code")
    }

    private fun email(r: Req): String {
        val e = r.str("email")?.trim() ?: bad("Email is required")
        if (!Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$").matches(e)) bad("Email format is wrong")
        return e
    }

    private fun newPassword(r: Req): String {
        val p = r.str("pass") ?: bad("Password is required")
        if (p.length !in 8..20 || !p.any { it.isLowerCase() } || !p.any { it.isUpperCase() } || !p.any { it.isDigit() })
            bad("Password needs 8-20 characters with upper and lower case letters and a digit")
        return p
    }

    private fun hash(p: String, salt: Any) = MessageDigest.getInstance("SHA-256").digest("$salt:$p".toByteArray()).joinToString("") { "%02x".format(it) }
    private fun strength(p: String) = listOf(p.any { it.isLowerCase() }, p.any { it.isUpperCase() }, p.any { it.isDigit() },
        p.any { !it.isLetterOrDigit() }).count { it }.let { if (it >= 4 || (it == 3 && p.length >= 12)) 3 else if (it == 3) 2 else 1 }
    private fun userByEmail(e: String) = users.values.firstOrNull { it.email.equals(e, ignoreCase = true) }

    /** Mail is not rebuilt, so the code is printed on the server's console. */
    fun sendEmail(r: Req): Any? {
        val e = email(r)
        val c = code(6, "0123456789")
        emailCodes[e.lowercase()] = c to now().plusMinutes(10)
        println("[mail] verification code for $e: $c")
        return null
    }

    fun signUp(r: Req): Any? {
        val e = email(r)
        val p = newPassword(r)
        val key = checkCaptcha(r)
        checkEmailCode(e, r)
        if (userByEmail(e) != null) fail("This email is already registered")
        val inviter = r.str("invite")?.trim()?.let { c -> users.values.firstOrNull { it.inviteCode.equals(c, ignoreCase = true) } ?: fail("Unknown invite code") }
        var invite: String
        do invite = code(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789") while (users.values.any { it.inviteCode == invite })
        val id = nextId()
        val u = User(id, e, hash(p, id), invite, inviter?.id ?: 0, r.str("deviceId") ?: "")
        u.pwdStrength = strength(p)
        u.lastUpdatePwdTime = fmt(now())
        // Both addresses are random characters shaped like deposit addresses. This server holds no
        // key for them and nothing here watches them, so a transfer sent to one is never credited
        // to the balance.
        u.addresses += obj("address" to "0x" + code(40, "0123456789abcdef"), "type" to 1)
        u.addresses += obj("address" to "T" + code(33, "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"), "type" to 2)
        users[id] = u
        if (inviter != null) {
            inviter.invitationsNum++
            if (inviter.invitationsNum >= (sysConfig["VIP1_invite_sum"]?.toIntOrNull() ?: Int.MAX_VALUE)) inviter.isVip = true
        }
        captchas.remove(key); emailCodes.remove(e.lowercase())
        return null
    }

    fun signIn(r: Req): Any? {
        val key = checkCaptcha(r)
        val u = userByEmail(r.str("email")?.trim() ?: bad("Email is required")) ?: fail("This email is not registered")
        if (u.passHash != hash(r.str("pass") ?: "", u.id)) fail("Wrong email or password")
        captchas.remove(key)
        val t = code(32, "abcdefghijklmnopqrstuvwxyz0123456789")
        tokens[t] = u.id
        return t
    }

    fun resetPassword(r: Req): Any? {
        val e = email(r)
        val p = newPassword(r)
        val key = checkCaptcha(r)
        checkEmailCode(e, r)
        val u = userByEmail(e) ?: fail("This email is not registered")
        u.passHash = hash(p, u.id); u.pwdStrength = strength(p); u.lastUpdatePwdTime = fmt(now())
        tokens.values.removeIf { it == u.id }
        captchas.remove(key); emailCodes.remove(e.lowercase())
        return null
    }

    /** The app's "delete account". */
    fun deleteAccount(u: User): Any? {
        users.remove(u.id)
        tokens.values.removeIf { it == u.id }
        return null
    }

    /** An identity token for the support chat, signed HS256 with this server's own secret. */
    fun intercomJwt(u: User): String {
        val b64 = java.util.Base64.getUrlEncoder().withoutPadding()
        val head = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64.encodeToString(gson.toJson(obj("user_id" to u.id.toString(), "email" to u.email,
            "exp" to System.currentTimeMillis() / 1000 + 3600)).toByteArray())
        // Intercom's identity check expects a token signed with the secret of the app's Intercom
        // workspace. This secret is random and changes on every start, so the real service would
        // refuse the token. The Intercom stub here only stores the token and never checks it.
        return "$head.$body." + b64.encodeToString(mac("$head.$body"))
    }

    private fun mac(s: String) = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(jwtSecret, "HmacSHA256")) }.doFinal(s.toByteArray())
    private fun sign(s: String) = mac(s).joinToString("") { "%02x".format(it) }

    // ---- content and configuration -----------------------------------------------------------

    fun banners() = list("banners").filter { it["status"].num() == 1.0 }.sortedBy { it["sort"].num() }.map { it.pub() }
    fun notices() = list("announcements").filter { it["status"] == true }.sortedBy { it["sort"].num() }.map { it.pub() }
    fun notice(id: String) = list("announcements").firstOrNull { it["id"] == id }?.pub() ?: fail("Announcement not found", 404)
    fun campaignModal(): Obj {
        val t = now()
        val l = list("campaignModal").filter { it["status"].num() == 1.0 && time(it["startTime"])!! <= t && time(it["endTime"])!! > t }.map { it.pub() }
        return obj("isShow" to l.isNotEmpty(), "list" to l)
    }
    fun appVersion(r: Req): Obj {
        val l = list("appVersions").filter { r.str("version_type") == null || it["version_type"] == r.str("version_type") }
        return (l.filter { it["edition_type"] == r.str("edition_type") }.ifEmpty { l }.ifEmpty { list("appVersions") })
            .maxBy { it["edition_number"].num() }.pub()
    }
    fun faq() = list("faq").sortedBy { it["sort"].num() }.map { it.pub() }
    fun thirdPartyLink(r: Req) = list("thirdPartyLinks").firstOrNull { it["type"].num() == r.num("type") }?.pub() ?: fail("Link not found", 404)
    fun config(key: String?): String = sysConfig[key ?: ""] ?: fail("Unknown config key", 404)
    fun payMethods() = list("payMethods").filter { it["isActive"] == true }.sortedBy { it["sortOrder"].num() }.map { it.pub() }
    @Suppress("UNCHECKED_CAST")
    fun rechargeList(): Obj {
        val rec = seed["recharge"] as Map<String, Any?>
        return obj("customRecharge" to rec["customRecharge"], "list" to (rec["list"] as List<Obj>).filter { it["isEnabled"].num() == 1.0 }.sortedBy { it["sort"].num() }.map { it.pub() })
    }
    fun posters() = seed["posters"]
    private val rate get() = config("HKD.exchange.rate").toDouble()

    // ---- messages ----------------------------------------------------------------------------

    private fun notify(u: User, title: String, titleEn: String, content: String, contentEn: String) {
        messages += obj("id" to nextId(), "_userId" to u.id, "title" to title, "titleEn" to titleEn, "content" to content,
            "contentEn" to contentEn, "status" to "1", "createdTime" to fmt(now()))
    }
    fun messagesOf(u: User, userId: String): List<Obj> {
        if (userId != u.id.toString()) fail("These are not your messages", 403)
        val read = readMessages[u.id] ?: emptySet()
        return messages.filter { it["_userId"] == null || it["_userId"] == u.id }.sortedByDescending { it["id"].num() }
            .map { it.pub().apply { put("readStatus", if (it["id"].num().toLong() in read) 1 else 0) } }
    }
    fun readMessage(u: User, r: Req): Any? {
        val id = r.num("id")?.toLong() ?: bad("id is required")
        if (messages.none { it["id"].num().toLong() == id && (it["_userId"] == null || it["_userId"] == u.id) }) fail("Message not found", 404)
        readMessages.getOrPut(u.id) { mutableSetOf() } += id
        return null
    }

    // ---- wallet ------------------------------------------------------------------------------
    // Wallet log: channel "system" with action 1 commission (note "vip"), 2 number order, 3 eSIM order, 4 coupon
    // purchase (paid with the balance), 7 transfer between the wallets (+ or -); a top-up is action 3 of its pay channel (lower case).

    private fun log(u: User, wallet: String, channel: String, action: Int, note: String, delta: Double, target: Any?) {
        val vip = note != "agent"
        val before = if (wallet == "balance") u.balance else u.earningsVip + u.earningsAgent
        when { wallet == "balance" -> u.balance = money(u.balance + delta); vip -> u.earningsVip = money(u.earningsVip + delta)
            else -> u.earningsAgent = money(u.earningsAgent + delta) }
        walletLog += obj("id" to nextId(), "userId" to u.id, "walletType" to wallet, "channel" to channel, "action" to action,
            "note" to note, "changeBefore" to money(before), "changeAfter" to money(before + delta), "changeMoney" to money(Math.abs(delta)),
            "targetId" to target, "createTime" to fmt(now()))
    }

    fun walletPage(u: User, r: Req): Obj {
        val l = walletLog.filter { it["userId"] == u.id && (r.str("type") == null || it["walletType"] == r.str("type")) &&
            (r.str("action") == null || it["channel"] == "system" && it["action"].num() == r.num("action")) }.reversed()
        return page(l, r.int("page") ?: 1, r.int("size") ?: r.int("pageSize") ?: 10)
    }

    private fun payByBalance(u: User, amount: Double, action: Int, note: String, target: Long) {
        if (u.balance + 1e-9 < amount) fail("Insufficient balance")
        log(u, "balance", "system", action, note, -amount, target)
    }

    /** Commission of a VIP inviter when an invitee pays an order: rebate_rate %; others earn none (the invite page shows them 0 %). */
    private fun commission(u: User, o: Obj) {
        val inviter = users[u.pid]?.takeIf { it.isVip } ?: return
        val pct = config("rebate_rate").toDouble()
        val p = money(o["paidAmount"].num() * pct / 100)
        if (p <= 0) return
        inviter.earningsHistory = money(inviter.earningsHistory + p)
        log(inviter, "profit", "system", 1, "vip", p, o["_id"])
        profits += obj("_userId" to inviter.id, "_type" to "vip", "createTime" to fmt(now()), "profit" to p, "email" to u.email,
            "orderAmount" to o["paidAmount"], "durationType" to o["durationType"], "state" to o["countryCode"], "userLevel" to if (inviter.isVip) 1 else 0)
    }

    fun profitPage(u: User, r: Req) = page(profits.filter { it["_userId"] == u.id && it["_type"] == (r.str("type") ?: "vip") }.reversed().map { it.pub() },
        r.int("page") ?: 1, r.int("size") ?: 10)

    fun transfer(u: User, r: Req): Any? {
        val amount = money(r.num("amount") ?: bad("Enter an amount"))
        val vip = (r.str("type") ?: "vip") == "vip"
        if (amount <= 0) bad("The amount must be more than 0")
        if (amount > (if (vip) u.earningsVip else u.earningsAgent) + 1e-9) bad("The amount is more than your earnings")
        val id = nextId()
        log(u, "profit", "system", 7, if (vip) "vip" else "agent", -amount, id)
        log(u, "balance", "system", 7, if (vip) "vip" else "agent", amount, id)
        return null
    }

    // ---- coupons -----------------------------------------------------------------------------

    private fun couponCfg(id: String?) = list("couponConfigs").firstOrNull { it["id"] == id }
    private fun scopeFits(scope: Any?, wanted: Int?) = wanted == null || wanted == 1 || scope.num().toInt() == 1 || scope.num().toInt() == wanted
    private fun couponLive(c: Obj) = c["status"].num() == 1.0 && time(c["expireTime"])!! > now()

    fun couponConfigs(r: Req) = page(list("couponConfigs").filter { (r.int("purchaseMode") == null || it["purchaseMode"].num().toInt() == r.int("purchaseMode")) &&
        scopeFits(it["applicableScope"], r.int("applicableScope")) && it["couponNum"].num() > 0 && time(it["expireTime"])!! > now() }
        .map { it.pub().apply { remove("purchaseMode"); remove("applicableScope") } }, r.int("page") ?: 1, r.int("size") ?: 10)

    fun myCoupons(u: User, r: Req): List<Obj> {
        val l = userCoupons.filter { it["userId"] == u.id && scopeFits(it["applicableScope"], r.int("applicableScope")) &&
            when (r.int("status")) { 1 -> couponLive(it); 2 -> !couponLive(it); else -> true } }
        val size = r.int("size") ?: 100
        return l.reversed().drop(((r.int("page") ?: 1) - 1) * size).take(size)
            .map { it.pub().apply { if (!couponLive(it)) put("status", 2) } }
    }
    fun couponCount(u: User) = userCoupons.count { it["userId"] == u.id && couponLive(it) }

    private fun grantCoupons(u: User, cfg: Obj): Obj {
        if (cfg["couponNum"].num() < 1) fail("This coupon is sold out")
        cfg["couponNum"] = cfg["couponNum"].num().toLong() - 1
        val id = nextId()
        val c = obj("id" to id, "userId" to u.id, "couponId" to "UC$id", "applicableScope" to cfg["applicableScope"], "buyPrice" to cfg["buyPrice"],
            "couponType" to cfg["couponType"], "discountType" to cfg["discountType"], "discountValue" to cfg["discountValue"],
            "minOrder" to cfg["minOrder"], "sum" to cfg["sum"], "status" to 1, "createdTime" to fmt(now()), "expireTime" to cfg["expireTime"], "_reserved" to 0L)
        userCoupons += c
        return c
    }

    /** A coupon pack bought with the balance; the config id is the "order". */
    fun buyCoupon(u: User, r: Req): Obj {
        val cfg = couponCfg(r.str("id"))?.takeIf { it["purchaseMode"].num() == 2.0 } ?: fail("Coupon not found", 404)
        if (cfg["couponNum"].num() < 1) fail("This coupon is sold out")
        val no = orderNo("CP")
        payByBalance(u, cfg["buyPrice"].num(), 4, "coupon", nextId())
        grantCoupons(u, cfg)
        return obj("orderNo" to no, "transactionId" to no)
    }

    /** Prices an order with the coupon the body names (an owned one when isSelected is 1, else a config bought with it). */
    private fun applyCoupon(u: User, r: Req, price: Double, scope: Int, o: Obj) {
        val cid = r.str("couponId")
        var discount = 0.0
        var extra = 0.0
        if (cid != null) {
            val c: Obj = if (r.int("isSelected") == 1) {
                userCoupons.firstOrNull { it["couponId"] == cid && it["userId"] == u.id && couponLive(it) && it["sum"].num() > it["_reserved"].num() }
                    ?: fail("This coupon can't be used")
            } else couponCfg(cid)?.takeIf { it["purchaseMode"].num() == 2.0 && it["couponNum"].num() >= 1 } ?: fail("This coupon can't be used")
            if (!scopeFits(c["applicableScope"], scope) || c["minOrder"].num() > price) fail("This coupon can't be used for this order")
            discount = min(price, if (c["discountType"].num() == 1.0) c["discountValue"].num() else price * c["discountValue"].num())
            if (r.int("isSelected") == 1) { c["_reserved"] = c["_reserved"].num().toLong() + 1; o["_userCoupon"] = c; o["userCouponId"] = c["id"] }
            else { extra = c["buyPrice"].num(); o["_couponCfg"] = c }
            o["couponType"] = c["couponType"]; o["discountType"] = c["discountType"]; o["discountValue"] = c["discountValue"]
            o["couponPackageId"] = if (c["userId"] != null) c["couponId"] else c["id"]
        }
        o["originalAmount"] = money(price)
        o["discountAmount"] = money(discount)
        o["paidAmount"] = money(max(0.0, price - discount) + extra)
    }

    private fun useCoupon(u: User, o: Obj) {
        @Suppress("UNCHECKED_CAST")
        val c = (o["_userCoupon"] as Obj?) ?: (o["_couponCfg"] as Obj?)?.let { grantCoupons(u, it).also { g -> g["_reserved"] = 1L; o["userCouponId"] = g["id"] } } ?: return
        c["_reserved"] = c["_reserved"].num().toLong() - 1
        c["sum"] = c["sum"].num().toLong() - 1
        if (c["sum"].num() < 1) { c["status"] = 2; c["usedTime"] = fmt(now()) }
    }

    private fun releaseCoupon(o: Obj) {
        @Suppress("UNCHECKED_CAST")
        (o["_userCoupon"] as Obj?)?.let { it["_reserved"] = it["_reserved"].num().toLong() - 1 }
    }

    // ---- orders, common ----------------------------------------------------------------------

    private fun page(l: List<Any?>, page: Int, size: Int): Obj {
        val s = max(1, size)
        val p = max(1, page)
        return obj("pageNumber" to p, "pageSize" to s, "records" to l.drop((p - 1) * s).take(s), "totalPage" to (l.size + s - 1) / s, "totalRow" to l.size)
    }

    /** Pending orders are cancelled after 30 minutes; paid ones expire with their expireTime. */
    fun sweep() {
        val t = now()
        for (o in phoneOrders + esimOrders) {
            val st = o["orderStatus"].num().toInt()
            if (st == 2 && time(o["orderExpireTime"])!! < t) cancel(o)
            if ((st == 1 || st == 3) && time(o["expireTime"])?.let { it < t } == true) o["orderStatus"] = 0
        }
    }

    private fun cancel(o: Obj) { o["orderStatus"] = -1; releaseCoupon(o) }

    private fun mine(l: List<Obj>, u: User, key: String, v: String?): Obj {
        val o = l.firstOrNull { it[key].str() == v && it["orderStatus"] != -1 } ?: fail("Order not found", 404)
        if (o["userId"] != u.id) fail("This order is not yours", 403)
        return o
    }

    private fun pending(o: Obj) = o.also { if (it["orderStatus"] != 2) fail("This order can't be paid or cancelled any more") }

    private fun plusDuration(t: LocalDateTime, type: Any?, value: Any?): LocalDateTime {
        val n = value.num().toLong()
        return when (type.num().toInt()) { 1 -> t.plusMonths(n); 2 -> t.plusYears(n); else -> t.plusDays(n) }
    }

    private fun newOrder(u: User, prefix: String): Obj {
        val id = nextId()
        return obj("_id" to id, "id" to id, "orderNo" to orderNo(prefix), "userId" to u.id, "currency" to "USD", "orderStatus" to 2, "autoRenew" to 0,
            "paymentMethod" to 0, "discountType" to 0, "discountValue" to 0, "createTime" to fmt(now()), "orderExpireTime" to fmt(now().plusMinutes(30)))
    }

    /** The effects of a paid order or top-up, whoever took the money ("balance" or a provider's transaction). */
    private fun settle(u: User, o: Obj, method: Int, txn: String) {
        o["paymentMethod"] = method; o["paymentTime"] = fmt(now()); o["transactionId"] = txn
        useCoupon(u, o)
        commission(u, o)
    }

    // ---- phone numbers -----------------------------------------------------------------------

    private fun country(code: String?) = list("countries").firstOrNull { it["twoWordsCode"] == code && it["status"] == true } ?: fail("Country not found", 404)
    @Suppress("UNCHECKED_CAST")
    private fun taken(n: String) = phoneOrders.any { it["phoneNumber"] == n && (it["orderStatus"] == 2 ||
        (it["paymentTime"] != null && time(it["latestRenewalTime"])?.let { t -> t > now() } == true)) }
    @Suppress("UNCHECKED_CAST")
    private fun freeNumbers(c: Obj) = (c["_numbers"] as List<String>).filter { !taken(it) }

    fun countries(r: Req) = page(list("countries").filter { it["status"] == true }.map { it.pub() }, r.int("page") ?: 1, r.int("size") ?: 100)

    fun numbers(code: String): List<Obj> {
        val c = country(code)
        val free = freeNumbers(c)
        if (c["_selectable"] != true || free.isEmpty()) fail("Numbers of this country are assigned when you buy", 99999)
        return free.map { obj("buyPrice" to c["buyPrice"], "countryCode" to code, "phoneCode" to c["phoneCode"], "phoneNumber" to it) }
    }

    fun numberPackages(r: Req): List<Obj> {
        country(r.str("countryCode"))
        return list("numberPackages").filter { it["countryCode"] == r.str("countryCode") }.map { it.pub().apply { put("phoneNumber", r.str("phoneNumber") ?: "") } }
    }

    private fun numberPackage(id: String?, country: Any?) = list("numberPackages").firstOrNull { it["id"] == id && it["countryCode"] == country }
        ?: fail("Package not found", 404)

    private fun phoneOrder(u: User, r: Req, pkg: Obj, c: Obj, renewal: Boolean): Obj {
        val o = newOrder(u, if (renewal) "PR" else "PN")
        o += obj("businessAction" to if (renewal) 2 else 1, "countryCode" to c["twoWordsCode"], "phoneCode" to c["phoneCode"], "packageId" to pkg["id"],
            "durationType" to pkg["durationType"], "durationValue" to pkg["durationValue"], "packagePrice" to pkg["buyPrice"], "autoRenewPrice" to pkg["autoRenewPrice"])
        applyCoupon(u, r, pkg["buyPrice"].num(), 2, o)
        phoneOrders += o
        return o
    }

    /** A new number order; an empty phoneNumber means "assign me one" at payment. */
    fun buyNumber(u: User, r: Req): Obj {
        val c = country(r.str("countryCode"))
        val pkg = numberPackage(r.str("packageId"), c["twoWordsCode"])
        val n = r.str("phoneNumber")
        @Suppress("UNCHECKED_CAST")
        if (n != null && (n !in (c["_numbers"] as List<String>) || taken(n))) fail("This number is no longer available", 9108)
        if (n == null && freeNumbers(c).isEmpty()) fail("No number can be assigned now", 9108)
        val o = phoneOrder(u, r, pkg, c, false)
        o["phoneNumber"] = n
        return o.pub().apply { keep("autoRenewPrice", "countryCode", "discountAmount", "durationType", "durationValue", "orderNo", "packagePrice", "paidAmount", "phoneNumber", "userCouponId") }
    }

    private fun Obj.keep(vararg k: String) { keys.retainAll(k.toSet()) }

    /** The caller's paid purchase that holds a number (the "line" that renewals extend). */
    private fun line(u: User, n: String?) = phoneOrders.firstOrNull { it["userId"] == u.id && it["phoneNumber"] == n && it["businessAction"] == 1 &&
        it["paymentTime"] != null && time(it["latestRenewalTime"])!! > now() }

    fun renewNumber(u: User, r: Req): Obj {
        val line = line(u, r.str("phoneNumber")) ?: fail("This number can't be renewed")
        val c = country(line["countryCode"] as String)
        val o = phoneOrder(u, r, numberPackage(r.str("packageId"), line["countryCode"]), c, true)
        o["phoneNumber"] = line["phoneNumber"]; o["_line"] = line["_id"]
        return orderInfo(o)
    }

    private fun orderInfo(o: Obj) = o.pub().apply {
        put("id", o["_id"]); putIfAbsent("expireTime", o["orderExpireTime"]); putIfAbsent("paymentTime", ""); putIfAbsent("phoneNumber", "")
        remove("orderExpireTime"); remove("businessAction")
    }
    private fun numberItem(o: Obj) = o.pub().apply { put("id", o["_id"].toString()); remove("orderExpireTime") }

    /** A number order (new or renewal) paid with the balance. */
    fun payNumber(u: User, r: Req): Obj {
        val o = pending(mine(phoneOrders, u, "orderNo", r.str("orderNo")))
        if (o["phoneNumber"] == null && freeNumbers(country(o["countryCode"] as String)).isEmpty()) fail("No number can be assigned now", 9108)
        if (o["businessAction"] == 2 && phoneOrders.none { it["_id"] == o["_line"] && time(it["latestRenewalTime"])!! > now() }) fail("This number can't be renewed any more")
        val txn = orderNo("TX")
        payByBalance(u, o["paidAmount"].num(), 2, "phone", o["_id"] as Long)
        numberPaid(u, o, 1, txn)
        return obj("orderNo" to o["orderNo"], "transactionId" to txn)
    }

    private fun numberPaid(u: User, o: Obj, method: Int, txn: String) {
        settle(u, o, method, txn)
        o["orderStatus"] = 1
        val line = if (o["businessAction"] == 2) phoneOrders.first { it["_id"] == o["_line"] } else o
        if (line === o) {
            if (o["phoneNumber"] == null) o["phoneNumber"] = freeNumbers(country(o["countryCode"] as String)).first()
            o["_line"] = o["_id"]
        }
        val from = if (line === o) now() else maxOf(now(), time(line["expireTime"])!!)
        val end = plusDuration(from, o["durationType"], o["durationValue"])
        for (p in phoneOrders.filter { it["_line"] == line["_id"] && it["paymentTime"] != null }) {
            p["expireTime"] = fmt(end); p["latestRenewalTime"] = fmt(end.plusDays(7)); p["nextRenewalDate"] = fmt(end)
            if (p["orderStatus"] == 0) p["orderStatus"] = 1
        }
        notify(u, "号码已开通", "Number ready", "号码 +${o["phoneCode"]} ${o["phoneNumber"]} 已可使用，有效期至 ${fmt(end)}。",
            "Number +${o["phoneCode"]} ${o["phoneNumber"]} is ready, valid until ${fmt(end)}.")
    }

    fun phoneOrderPage(u: User, r: Req): Obj {
        val l = phoneOrders.filter { it["userId"] == u.id && it["orderStatus"] != -1 && (r.int("status") == null || it["orderStatus"].num().toInt() == r.int("status")) &&
            (r.str("phone") == null || (it["phoneNumber"] as String?)?.contains(r.str("phone")!!) == true) }.reversed().map { numberItem(it) }
        return page(l, r.int("page") ?: 1, r.int("size") ?: 10)
    }

    fun cancelNumber(u: User, r: Req): Any? { cancel(pending(mine(phoneOrders, u, "_id", r.str("id")))); return null }
    fun numberDetail(u: User, r: Req) = orderInfo(mine(phoneOrders, u, "orderNo", r.str("orderNo")))

    /** Inbound SMS from the carrier side (no carrier here: nothing in the app's contract calls this). */
    @Synchronized
    fun receiveSms(phoneNumber: String, caller: String, content: String) {
        sms += obj("id" to nextId(), "callee" to phoneNumber, "caller" to caller, "content" to content, "createTime" to fmt(now()), "sendTime" to fmt(now()), "sign" to "")
    }

    fun smsList(u: User, r: Req): Obj {
        val o = mine(phoneOrders, u, "_id", r.str("orderId"))
        val n = r.str("phoneNumber") ?: o["phoneNumber"]
        if (n != o["phoneNumber"]) fail("This number is not in this order", 403)
        val from = phoneOrders.filter { it["_line"] == o["_line"] && it["paymentTime"] != null }.minOfOrNull { it["paymentTime"] as String } ?: "~"
        return obj("noteList" to sms.filter { it["callee"] == n && (it["createTime"] as String) >= from }.reversed(), "orderInfo" to orderInfo(o))
    }

    /** The paid renewals of a number, by the purchase's id or the number itself. */
    fun renewInfo(u: User, x: String): List<Obj> {
        val line = phoneOrders.firstOrNull { it["userId"] == u.id && it["businessAction"] == 1 && it["paymentTime"] != null && (it["_id"].toString() == x || it["phoneNumber"] == x) }
            ?: return emptyList()
        return phoneOrders.filter { it["_line"] == line["_id"] && it["businessAction"] == 2 && it["paymentTime"] != null }.map {
            obj("id" to it["_id"], "purchaseId" to line["_id"], "renewPrice" to it["paidAmount"], "renewTime" to it["paymentTime"], "createdTime" to it["createTime"], "status" to 1)
        }
    }

    // ---- eSIM --------------------------------------------------------------------------------

    fun esimCountries(r: Req) = page(list("esimCountries").map { it.pub() }, r.int("pageNumber") ?: 1, r.int("pageSize") ?: 100)

    fun esimPackages(r: Req): List<Obj> {
        val cat = r.str("categoryId") ?: list("esimCountries").firstOrNull { it["twoWordsCode"] == r.str("countryCode") }?.get("categoryId")
        return list("esimPackages").filter { it["_category"] == cat && it["isEnabled"].num() == 1.0 && (r.str("type") == null || it["type"] == r.str("type")) &&
            (r.int("packageType") ?: 1) == (it["packageType"]?.num()?.toInt() ?: 1) }.map { it.pub() }
    }

    private fun esimPackage(id: String?) = list("esimPackages").firstOrNull { it["id"] == id && it["isEnabled"].num() == 1.0 } ?: fail("Package not found", 404)

    /** Packages that can top up an eSIM of the given package (same destination and kind). */
    fun esimTopUps(r: Req): List<Obj> {
        val p = esimPackage(r.str("packageId"))
        return list("esimPackages").filter { it["_category"] == p["_category"] && it["isEnabled"].num() == 1.0 && it["packageType"] == p["packageType"] }.map { it.pub() }
    }

    fun createEsimOrder(u: User, r: Req): Obj {
        val p = esimPackage(r.str("packageId"))
        val o = newOrder(u, "ES")
        r.str("oldOrderId")?.let { old ->
            val line = mine(esimOrders, u, "orderNo", old)
            if (line["paymentTime"] == null || line["iccId"] == null) fail("This eSIM can't be topped up")
            if (line["_category"] != p["_category"]) fail("This package can't top up this eSIM")
            o["_line"] = line["_line"]; o["iccId"] = line["iccId"]; o["simServicePlanId"] = line["simServicePlanId"]
        }
        o += obj("id" to o["_id"].toString(), "countryCode" to (r.str("countryCode") ?: p["twoWordsCode"]), "_category" to p["_category"], "packageId" to p["id"],
            "packageName" to p["name"], "packageNameEn" to p["nameEn"], "name" to p["name"], "icon" to (p["coverImage"] ?: ""), "coverImage" to p["coverImage"],
            "packageType" to (p["packageType"] ?: 1), "offerPrice" to p["offerPrice"], "autoRenewPrice" to p["autoRenewPrice"], "gbs" to p["gbs"],
            "rate" to (p["rate"] ?: 1), "type" to p["type"], "validityDays" to p["validityDays"], "servicePlanId" to p["servicePlanId"], "ratePlanId" to p["ratePlanId"],
            "providerId" to p["providerId"], "pushChannel" to p["_pushChannel"], "expireTime" to o["orderExpireTime"], "effectiveStart" to "", "effectiveEnd" to "")
        applyCoupon(u, r, p["offerPrice"].num(), 3, o)
        esimOrders += o
        return o.pub().apply {
            put("userCouponId", o["userCouponId"]?.toString())
            keep("autoRenewPrice", "countryCode", "coverImage", "discountAmount", "gbs", "icon", "name", "offerPrice", "orderNo", "paidAmount", "rate", "type", "userCouponId", "validityDays")
        }
    }

    fun esimOrderPage(u: User, r: Req): Obj {
        val l = esimOrders.filter { it["userId"] == u.id && it["orderStatus"] != -1 && (r.int("status") == null || it["orderStatus"].num().toInt() == r.int("status")) &&
            (r.str("iccid") == null || (it["iccId"] as String?)?.contains(r.str("iccid")!!) == true) }.reversed().map { it.pub().apply { remove("userCouponId") } }
        return page(l, r.int("page") ?: 1, r.int("size") ?: 10)
    }

    fun cancelEsim(u: User, r: Req): Any? { cancel(pending(mine(esimOrders, u, "id", r.str("id")))); return null }

    fun payEsim(u: User, r: Req): Obj {
        val o = pending(mine(esimOrders, u, "orderNo", r.str("orderNo")))
        val txn = orderNo("TX")
        payByBalance(u, o["paidAmount"].num(), 3, "esim", o["_id"] as Long)
        esimPaid(u, o, 1, txn)
        return obj("orderNo" to o["orderNo"], "transactionId" to txn)
    }

    private fun mb(gbs: Any?) = gbs.str()?.toDoubleOrNull()?.let { it * 1024 }

    /**
     * A paid eSIM order: a new profile, or a top-up of the old one. The profile stays 3 (not activated) until its
     * activation data is fetched, so the LPA string is not in the order list. Each paid order of the eSIM shows its end and balances.
     */
    private fun esimPaid(u: User, o: Obj, method: Int, txn: String) {
        settle(u, o, method, txn)
        val line = o["_line"]?.let { l -> esimOrders.first { it["_id"] == l } }
        if (line == null) {
            val matching = code(16, "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789")
            val smdp = seed["smdpAddress"] as String
            // The ICCID's last digit is random rather than a Luhn check digit, so ICCID validators
            // reject most of these. The matching ID is made up here and no code registers it with
            // the SM-DP+ named in the seed, so a phone that scans this activation code downloads
            // no profile.
            o += obj("_line" to o["_id"], "orderStatus" to 3, "iccId" to "89852" + code(15, "0123456789"), "_acCode" to "LPA:1\$$smdp\$$matching",
                "simServicePlanId" to o["servicePlanId"], "effectiveStart" to fmt(now()), "usedDataRate" to 0, "isSpeedLimited" to 0,
                "openBalance" to mb(o["gbs"])?.let { money(it).str() }, "currentBalance" to mb(o["gbs"])?.let { money(it).str() })
            if (o["packageType"].num() == 2.0) o["phoneNumber"] = "852" + code(8, "0123456789")
            o["msisdn"] = o["phoneNumber"]
        } else {
            for (k in listOf("openBalance", "currentBalance")) line[k] = mb(o["gbs"])?.let { d -> line[k]?.let { money(it.num() + d).str() } }
            if (line["orderStatus"] == 0) line["orderStatus"] = 1
            o += obj("orderStatus" to 1, "_acCode" to line["_acCode"], "pushChannel" to line["pushChannel"],
                "effectiveStart" to fmt(now()), "phoneNumber" to line["phoneNumber"])
        }
        val base = line ?: o
        val end = (if (line == null) now() else maxOf(now(), time(line["expireTime"])!!)).plusDays(o["validityDays"].num().toLong())
        for (p in esimOrders.filter { it["_line"] == base["_id"] && it["paymentTime"] != null }) {
            p["expireTime"] = fmt(end); p["effectiveEnd"] = fmt(end); if (p["activateEnd"] != null) p["activateEnd"] = fmt(end)
            p["openBalance"] = base["openBalance"]; p["currentBalance"] = base["currentBalance"] }
        notify(u, "eSIM已就绪", "eSIM ready", "订单 ${o["orderNo"]} 已支付，可在订单页激活。", "Order ${o["orderNo"]} is paid; activate it on the order page.")
    }

    private fun activated(o: Obj) { if (o["orderStatus"] == 3) { o["orderStatus"] = 1; o["activateEnd"] = o["expireTime"] } }

    /** Activation data of an "mb" eSIM, by its ICCID. */
    fun rtQrcode(u: User, r: Req): Obj {
        val o = esimOrders.firstOrNull { it["iccId"] == r.str("iccid") && it["userId"] == u.id && it["_line"] == it["_id"] } ?: fail("eSIM not found", 404)
        activated(o)
        return obj("qrcodeUrl" to "", "confirmationCode" to "", "smdpAddress" to seed["smdpAddress"], "acString" to o["_acCode"], "msisdn" to (o["msisdn"] ?: ""))
    }

    /** Activation data with the QR drawn here, as base64 PNG. */
    fun esimOrderInfo(u: User, r: Req, qr: (String) -> String): Obj {
        val o = mine(esimOrders, u, "orderNo", r.str("orderNo"))
        val line = esimOrders.first { it["_id"] == (o["_line"] ?: o["_id"]) }
        val ac = line["_acCode"] as String? ?: fail("This order is not paid yet")
        activated(line)
        return obj("qrcodeUrl" to qr(ac), "smdpAddress" to seed["smdpAddress"], "acCode" to ac)
    }

    // ---- top-ups and payment providers -------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    fun createTopUp(u: User, r: Req): String {
        val amount = money(r.num("actualAmount") ?: bad("Enter an amount"))
        if (amount < 0.01 || amount > 9999) bad("The amount must be between 0.01 and 9999")
        val method = r.int("rechargeMethod") ?: bad("Choose a pay method")
        if (method == 1 || payMethods().none { it["methodType"].num().toInt() == method }) bad("This pay method can't top up")
        var bonus = 0.0
        r.num("rechargeCampaignId")?.let { cid ->
            val item = (rechargeList()["list"] as List<Obj>).firstOrNull { it["id"].num() == cid } ?: fail("Campaign not found", 404)
            val t = now()
            val open = (time(item["startTime"])?.let { it <= t } ?: true) && (time(item["endTime"])?.let { it > t } ?: true)
            val used = topUps.count { it["userId"] == u.id && it["campaignId"] == cid && it["status"] == 1 }
            if (!open || (item["limitCount"] != null && used >= item["limitCount"].num())) fail("This campaign is over")
            if (money(item["rechargeAmount"].num()) != amount) bad("The amount doesn't match the campaign")
            bonus = item["bonusAmount"].num()
        }
        val o = obj("_id" to nextId(), "orderNo" to orderNo("TU"), "userId" to u.id, "amount" to amount, "bonus" to bonus, "campaignId" to r.num("rechargeCampaignId"),
            "method" to method, "status" to 0, "createTime" to fmt(now()))
        topUps += o
        return o["orderNo"] as String
    }

    fun cancelTopUp(u: User, r: Req): Any? {
        val o = topUps.firstOrNull { it["orderNo"] == r.str("orderNo") && it["userId"] == u.id } ?: fail("Order not found", 404)
        if (o["status"] == 0) o["status"] = 2
        return null
    }

    /** A provider transaction, recorded and answered "processing"; the amount comes from the server's own order. */
    fun createPayment(u: User, r: Req): Obj {
        val type = r.int("transBusinessType") ?: bad("transBusinessType is required")
        val no = r.str("orderNo") ?: bad("orderNo is required")
        val channel = r.str("thirdPartyPayChannel")
        val m = payMethods().firstOrNull { it["payChannelCode"] == channel && it["methodType"].num() != 1.0 && it["transType"] != "TOKEN" } ?: bad("Unknown pay channel")
        val usd = when (type) {
            1 -> pending(mine(phoneOrders, u, "orderNo", no))["paidAmount"].num()
            2 -> pending(mine(esimOrders, u, "orderNo", no))["paidAmount"].num()
            3 -> (topUps.firstOrNull { it["orderNo"] == no && it["userId"] == u.id && it["status"] == 0 } ?: fail("Order not found", 404))["amount"].num()
            4 -> (couponCfg(no)?.takeIf { it["purchaseMode"].num() == 2.0 && it["couponNum"].num() >= 1 } ?: fail("Coupon not found", 404))["buyPrice"].num()
            else -> bad("Unknown business type")
        }
        val currency = r.str("currency") ?: "HKD"
        val amount = money(if (currency == "HKD") usd * rate else usd)
        val out = orderNo("PT")
        val t = obj("_userId" to u.id, "_type" to type, "_orderNo" to no, "_usd" to usd, "requestNo" to code(20, "0123456789"), "version" to "1.0",
            "accessCode" to "APP", "transType" to (r.str("transType") ?: m["transType"]), "signType" to "HMAC-SHA256", "mchNo" to seed["mchNo"], "outTransNo" to out,
            "returnCode" to "0000", "returnMsg" to "success", "resultCode" to "P000", "resultMsg" to "Waiting for payment", "thirdPartyPayChannel" to channel,
            "transAmount" to amount.str(), "paymentAmount" to amount.str(), "paymentCurrency" to currency, "walletType" to m["walletType"])
        if (m["payWay"] == "ALIPAY" || m["methodType"].num() == 6.0)
            // A real Alipay order string carries an app id and a signature. This one has neither,
            // so the Alipay SDK would refuse it instead of opening a payment.
            t["payInfo"] = "out_trade_no=$out&total_amount=${amount.str()}&currency=$currency&subject=order $no"
        else t["codeUrl"] = "https://cashier.${channel!!.lowercase()}.example/pay?outTransNo=$out"
        if (channel == "ONLYPAY") t["extInfo"] = "OP" + code(16, "0123456789")
        t["signature"] = sign("$out|${amount.str()}|$currency")
        transactions += t
        println("[billing] ${channel} transaction $out for order $no: ${amount.str()} $currency, unpaid")
        return t.pub()
    }

    /** The transaction's state as the provider reports it; a paid one takes effect on its first query. */
    fun queryPayment(u: User, r: Req): Obj {
        val t = transactions.firstOrNull { it["outTransNo"] == r.str("originalOrderNo") && it["_userId"] == u.id } ?: fail("Payment not found", 404)
        if (t["resultCode"] == "0000" && t.put("_settled", true) == null) paid(u, t)
        return t.pub()
    }

    private fun paid(u: User, t: Obj) {
        val no = t["_orderNo"] as String
        val out = t["outTransNo"] as String
        val method = payMethods().first { it["payChannelCode"] == t["thirdPartyPayChannel"] }["methodType"].num().toInt()
        when (t["_type"]) {
            1 -> phoneOrders.firstOrNull { it["orderNo"] == no && it["orderStatus"] == 2 }?.let { numberPaid(u, it, method, out) }
            2 -> esimOrders.firstOrNull { it["orderNo"] == no && it["orderStatus"] == 2 }?.let { esimPaid(u, it, method, out) }
            3 -> topUps.firstOrNull { it["orderNo"] == no && it["status"] != 1 }?.let {
                it["status"] = 1
                log(u, "balance", (t["thirdPartyPayChannel"] as String).lowercase(), 3, "top_up", it["amount"].num() + it["bonus"].num(), it["_id"] as Long)
            }
            4 -> couponCfg(no)?.let { grantCoupons(u, it) }
        }
    }

    fun tokenAddresses(u: User) = obj("address" to u.addresses, "balance" to money(u.balance))
}
