// Backend replacement for 处理拉's server: SMS and password login, profile, user page, upload, real-name, receiving accounts, addresses.
package chulila.backend

private val MOBILE = Regex("^1\\d{10}$")

internal fun BackendServer.loginData(user: User) = obj(
    "token" to store.token(user),
    "userId" to user.id,
    "user_id" to user.id,
    "userInfo" to obj("userId" to user.id, "mobile" to user.mobile, "nickName" to user.nickName, "avatarUrl" to user.avatarUrl)
)

internal fun profileData(u: User, withPhone: Boolean = true) = obj(
    "userId" to u.id,
    "nickName" to u.nickName,
    "avatarUrl" to u.avatarUrl,
    "phone" to (if (withPhone) u.phone else ""),
    "bio" to u.bio,
    "gender" to u.gender,
    "birthday" to u.birthday
)

internal fun addressData(a: Address) = obj(
    "id" to a.id, "name" to a.name, "phone" to a.phone, "province" to a.province, "city" to a.city,
    "district" to a.district, "street" to a.street, "detail" to a.detail, "isDefault" to a.isDefault, "fullAddress" to a.full
)

private fun idCardOk(id: String): Boolean {
    if (!id.matches(Regex("^\\d{17}[\\dXx]$"))) return false
    val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
    return "10X98765432"[sum % 11] == id[17].uppercaseChar()
}

private fun BackendServer.accountRoutes(kind: String, account: (User) -> ReceiveAccount, data: (ReceiveAccount) -> Any, save: (Req, ReceiveAccount) -> Unit) {
    route("GET", "/api/seller/$kind") { r -> data(account(me(r))) }
    route("POST", "/api/seller/$kind") { r ->
        val a = account(me(r))
        save(r, a)
        if (a.status != "ACTIVE" || kind == "alipay") a.status = "PENDING"
        data(a)
    }
    route("POST", "/api/seller/$kind/enable") { r ->
        val a = account(me(r))
        if (kind == "alipay" && a.account == "") fail("请先保存收款账号")
        a.status = "ACTIVE"
        data(a)
    }
    route("POST", "/api/seller/$kind/disable") { r ->
        val a = account(me(r))
        a.status = "INACTIVE"
        data(a)
    }
}

internal fun BackendServer.userRoutes() {
    route("POST", "/api/auth/sms/code") { r ->
        val mobile = r.s("mobile")
        if (!mobile.matches(MOBILE)) fail("请输入正确的手机号")
        val code = digits(6)
        store.smsCodes[mobile] = code to nowMs() + 5 * 60 * 1000
        // no SMS gateway here: the code goes back in the reply, which the login page fills in
        obj("mobile" to mobile, "code" to code, "fallback" to true, "expireIn" to 300)
    }
    route("POST", "/api/auth/sms/login") { r ->
        val mobile = r.s("mobile")
        val code = r.s("smsCode").ifEmpty { r.s("code") }
        if (!mobile.matches(MOBILE)) fail("请输入正确的手机号")
        val sent = store.smsCodes[mobile]
        if (sent == null || sent.first != code || sent.second < nowMs()) fail("验证码错误或已过期")
        store.smsCodes.remove(mobile)
        val user = store.userByMobile(mobile) ?: store.createUser(mobile)
        loginData(user)
    }
    route("POST", "/api/auth/login") { r ->
        val user = store.userByMobile(r.s("mobile"))
        val password = r.body.str("password")
        if (user != null && user.passwordHash == "") fail("该账号未设置密码，请使用验证码登录")
        if (user == null || user.passwordHash != store.hashPassword(user, password)) fail("手机号或密码错误")
        loginData(user)
    }
    route("POST", "/api/auth/password") { r ->
        val user = me(r)
        val old = r.body.str("oldPassword")
        val next = r.body.str("newPassword")
        if (next.length !in 6..20) fail("请输入6-20位新密码")
        if (old != "" && user.passwordHash != "" && user.passwordHash != store.hashPassword(user, old)) fail("当前密码不正确")
        user.passwordHash = store.hashPassword(user, next)
        obj("userId" to user.id)
    }

    route("GET", "/api/user/profile") { r ->
        val user = meOrNull(r)
        if (user != null) profileData(user) else profileData(store.users[r.s("userId")] ?: fail("请先登录", 501), false)
    }
    route("POST", "/api/user/profile") { r ->
        val u = me(r)
        val nick = r.s("nickName")
        val phone = r.s("phone")
        val birthday = r.s("birthday")
        if (phone != "" && !phone.matches(MOBILE)) fail("请输入 11 位手机号")
        if (birthday != "" && !birthday.matches(Regex("^\\d{4}-\\d{2}-\\d{2}$"))) fail("出生日期格式不正确")
        // a phone number is no display name: such a nickName keeps the old one
        if (nick != "" && !nick.matches(Regex("^\\+?\\d{11,13}$"))) u.nickName = nick.take(20)
        if (phone != "") u.phone = phone
        if (r.body.has("avatarUrl")) u.avatarUrl = r.s("avatarUrl")
        if (r.body.has("bio")) u.bio = r.s("bio").take(60)
        if (r.body.has("gender")) u.gender = r.s("gender")
        if (r.body.has("birthday")) u.birthday = birthday
        profileData(u)
    }
    route("GET", "/api/user/page") { r ->
        val u = store.users[r.s("userId").ifEmpty { r.s("id") }] ?: fail("用户不存在", 404)
        obj(
            "user" to obj("userId" to u.id, "nickName" to u.nickName, "avatarUrl" to u.avatarUrl),
            "goodsList" to store.onSale().filter { it.sellerId == u.id }.map { shortGoods(it) }
        )
    }
    route("POST", "/api/upload/image") { r ->
        me(r)
        obj("url" to saveUpload(r))
    }

    route("GET", "/api/user/verification") { r ->
        val v = me(r).verification
        obj("realName" to (v?.realName ?: ""), "idCard" to (v?.idCard ?: ""), "status" to (v?.status ?: ""), "verifyType" to (v?.verifyType ?: ""), "submitTime" to fmtTime(v?.submitTime ?: 0))
    }
    route("POST", "/api/user/verification") { r ->
        val u = me(r)
        val type = r.s("verifyType").ifEmpty { "mainland" }
        val name = r.s("realName")
        val idCard = r.s("idCard")
        if (type !in setOf("mainland", "hk", "tw", "passport", "business")) fail("不支持的认证方式")
        if (name == "") fail("请输入真实姓名")
        if (idCard == "") fail("请输入证件号码")
        if (type == "mainland" && !idCardOk(idCard)) fail("身份证号码格式不正确")
        if (type != "mainland" && !idCard.matches(Regex("^[A-Za-z0-9()（）-]{5,30}$"))) fail("证件号码格式不正确")
        if (u.verification?.status == "VERIFIED") fail("账号已完成实名认证")
        // documents other than the face-checked mainland card wait for a manual review
        u.verification = Verification(type, name, idCard, "PENDING", nowMs())
        obj("status" to "PENDING")
    }
    route("GET", "/api/user/verification/card/init") { r ->
        val u = me(r)
        if (r.s("metaInfo") == "") fail("缺少设备信息")
        val certifyId = hex(32)
        u.certifyIds += certifyId
        obj("certifyId" to certifyId)
    }
    route("POST", "/api/user/verification/card/result") { r ->
        val u = me(r)
        if (r.s("certifyId") !in u.certifyIds) fail("认证记录不存在")
        // no identity service answers here: a certification is never reported as passed
        obj("passed" to false, "message" to "身份核验未完成", "realName" to "", "idCard" to "")
    }

    accountRoutes("alipay", { it.alipay }, { a -> obj("realName" to a.realName, "alipayAccount" to a.account, "phone" to a.phone, "status" to a.status) }) { r, a ->
        val name = r.s("realName")
        val account = r.s("alipayAccount")
        val phone = r.s("phone")
        if (name == "") fail("请输入真实姓名")
        if (account == "") fail("请输入支付宝账号")
        if (!account.matches(MOBILE) && !account.matches(Regex("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$"))) fail("支付宝账号应为手机号或邮箱")
        if (phone != "" && !phone.matches(MOBILE)) fail("请输入正确手机号")
        a.realName = name
        a.account = account
        a.phone = phone
    }
    accountRoutes("wx", { it.wx }, { a -> obj("wxAccount" to a.account, "qrcodeUrl" to a.qrcodeUrl, "status" to a.status, "realName" to a.realName, "phone" to a.phone) }) { r, a ->
        a.account = r.s("wxAccount")
        a.qrcodeUrl = r.s("qrcodeUrl")
        a.realName = r.s("realName")
        a.phone = r.s("phone")
    }
    route("GET", "/api/seller/alipay/payee") { r ->
        me(r)
        val a = (store.users[r.s("userId")] ?: fail("用户不存在", 404)).alipay
        obj("status" to a.status, "alipayAccount" to a.account, "realName" to a.realName)
    }

    route("GET", "/api/user/address") { r -> me(r).addresses.sortedByDescending { it.isDefault }.map { addressData(it) } }
    route("POST", "/api/user/address") { r ->
        val u = me(r)
        val id = r.int("id", 0)
        val fields = listOf(
            r.s("name").ifEmpty { r.s("receiverName") }, r.s("phone").ifEmpty { r.s("mobile") }, r.s("province"), r.s("city"),
            r.s("district"), r.s("street"), r.s("detail").ifEmpty { r.s("addressDetail") }
        )
        if (fields[0] == "") fail("请输入联系人")
        if (fields[1] == "") fail("请输入手机号")
        if (fields[6] == "") fail("请输入详细地址")
        val isDefault = r.bool("isDefault") ?: false
        var a = if (id > 0) u.addresses.firstOrNull { it.id == id } ?: fail("地址不存在", 404) else null
        // the app re-posts its local copies with id 0: the same address is not added twice
        if (a == null) a = u.addresses.firstOrNull { listOf(it.name, it.phone, it.province, it.city, it.district, it.street, it.detail) == fields }
        if (a == null) a = Address(store.nextId++).also { u.addresses += it }
        a.name = fields[0]; a.phone = fields[1]; a.province = fields[2]; a.city = fields[3]
        a.district = fields[4]; a.street = fields[5]; a.detail = fields[6]
        if (isDefault) u.addresses.forEach { it.isDefault = it === a } else if (u.addresses.none { it.isDefault }) a.isDefault = true
        addressData(a)
    }
    route("DELETE", "/api/user/address/{id}") { r ->
        val u = me(r)
        val a = u.addresses.firstOrNull { it.id.toString() == r.p("id") } ?: fail("地址不存在", 404)
        u.addresses.remove(a)
        if (a.isDefault) u.addresses.firstOrNull()?.isDefault = true
        obj("id" to a.id)
    }
}
