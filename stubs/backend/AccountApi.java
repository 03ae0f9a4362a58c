/*
 * Stand-in server (see StubServer): accounts, SMS codes and sign-in, devices and notices, reference data,
 * versions, menus and home page, identity checks, uploads and files, and the stand-ins of outside services.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import backend.StubServer.Fail;
import backend.StubServer.Raw;
import backend.StubServer.Req;

import static backend.Store.*;
import static backend.StubServer.*;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        Api sms = r -> {
            String phone = phone(r.s("uPhone"));
            refuse(r.i("smsType") == 3 && byPhone(st, phone) != null, CONFLICT, "this phone is bound to another account");
            st.smsCodes.put(phone, digits(6));
            return null;
        };
        s.open("/api/sms/send.api", sms);
        s.open("/api/sms/wx/send.api", sms);
        s.open("/api/user/login.api", r -> {
            String phone = phone(r.s("uPhone"));
            useCode(st, phone, r.s("vCode"));
            JsonObject acc = byPhone(st, phone);
            return signIn(st, acc != null ? acc : newAccount(st, phone));
        });
        s.open("/api/user/wechatLogin.api", r -> {
            String openid = r.need("openid");
            for (JsonObject acc : st.accounts.rows.values()) {
                if (openid.equals(s(acc, "wxOpenid"))) {
                    return signIn(st, acc);
                }
            }
            // Not bound yet: a pending token that the bind-phone screen sends back with the phone and code.
            String pending = hex(16);
            st.wxPending.put(pending, openid);
            return o("accessToken", pending, "isLogin", false, "wxBind", false, "isBind", false, "role", 2);
        });
        s.open("/api/user/wechatBind.api", r -> {
            String phone = phone(r.s("mobile"));
            useCode(st, phone, r.s("smsCode"));
            String token = r.header("accessToken");
            String openid = token == null ? null : st.wxPending.remove(token);
            if (openid == null) {
                throw new Fail(NOT_SIGNED_IN, "sign in with WeChat first");
            }
            JsonObject acc = byPhone(st, phone);
            acc = acc != null ? acc : newAccount(st, phone);
            acc.addProperty("wxOpenid", openid);
            acc.addProperty("wxBind", true);
            return signIn(st, acc);
        });
        s.on("/api/user/register.api", r -> {
            String name = r.s("uName").trim();
            refuse(name.length() < 2, BAD_REQUEST, "the real name needs 2 characters or more");
            String idNo = idCard(r.s("idNo"));
            refuse(age(idNo) < 18, UNDER_AGE, "real-name registration needs an age of 18 or more");
            r.user.addProperty("realName", name);
            r.user.addProperty("idName", name);
            r.user.addProperty("idNo", idNo);
            r.user.addProperty("idType", r.has("idType") ? r.i("idType") : 1);
            r.user.addProperty("register", true);
            r.user.addProperty("registerTime", System.currentTimeMillis());
            return view(st, r.user, r.header("accessToken"));
        });
        s.on("/api/user/checkUser.api", r -> view(st, r.user, r.header("accessToken")));
        s.on("/api/user/transfer.api", r -> view(st, r.user, r.header("accessToken")));
        s.on("/api/user/logout.api", r -> {
            st.tokens.remove(r.header("accessToken"));
            return null;
        });
        s.on("/api/user/changeMobile.api", r -> {
            String phone = phone(r.s("uPhone"));
            useCode(st, phone, r.s("vCode"));
            JsonObject other = byPhone(st, phone);
            refuse(other != null && other != r.user, CONFLICT, "this phone is bound to another account");
            r.user.addProperty("uPhone", phone);
            return view(st, r.user, r.header("accessToken"));
        });
        s.on("/api/user/authInfo.api", r -> {
            refuse(!b(r.user, "register"), UNKNOWN_ID, "no real-name registration yet");
            String idNo = s(r.user, "idNo");
            return o("id", l(r.user, "id"), "idName", s(r.user, "idName"), "gender", idNo.charAt(16) % 2 == 1 ? 1 : 2,
                    "birthday", Integer.parseInt(idNo.substring(6, 14)), "idType", s(r.user, "idType"),
                    "idNo", mask(idNo), "validBegin", "", "validEnd", "", "issuingAuthority", "", "deleted", false,
                    "createTime", l(r.user, "registerTime"));
        });

        // Devices and notices. Pushes come from a push service that is not rebuilt; their ids are only marked.
        s.open("/api/device/bindwithoutuser.api", r -> device(st, r, 0));
        s.on("/api/device/binding.api", r -> device(st, r, l(r.user, "id")));
        s.on("/api/device/unbind.api", r -> {
            String reg = registration(r);
            st.devices.remove(reg);
            return reg;
        });
        s.on("/api/device/unread.api", r -> null);
        s.on("/api/notice/read.api", r -> {
            st.noticesRead.add(r.id("id"));
            return null;
        });
        s.on("/api/notice/list.api", r -> {
            long user = l(r.user, "id");
            JsonArray list = new JsonArray();
            for (JsonObject n : HotelApi.page(st.notices.where(x -> l(x, "userId") == user), r.i("pageIndex"), r.i("pageSize"))) {
                JsonObject item = n.deepCopy();
                item.addProperty("isRead", st.noticesRead.contains(l(n, "id")) ? 1 : 0);
                list.add(item);
            }
            return o("list", list);
        });
        s.on("/api/notice/delete.api", r -> {
            JsonObject n = st.notices.get(r.id("id"));
            refuse(l(n, "userId") != l(r.user, "id"), UNKNOWN_ID, "unknown notice id " + r.id("id"));
            st.notices.remove(r.id("id"));
            return null;
        });
        s.on("/api/notice/arrive.api", r -> {
            st.noticesArrived.add(r.id("id"));
            return null;
        });

        // Reference data.
        s.open("/api/help/country.api", r -> st.data.get("countries"));
        s.open("/api/help/nation.api", r -> st.data.get("nations"));
        s.open("/api/help/getRegions.api", r -> o("children", st.data.get("regions")));
        s.open("/api/help/hotline.api", r -> st.data.get("hotline"));
        s.open("/api/help/detail.api", r -> {
            for (JsonElement e : st.data.getAsJsonArray("help")) {
                if (s(e.getAsJsonObject(), "id").equals(r.s("id"))) {
                    return e;
                }
            }
            throw new Fail(UNKNOWN_ID, "unknown help entry " + r.s("id"));
        });
        s.open("/api/h5/h5_url.api", r -> {
            JsonObject h5 = st.data.getAsJsonObject("h5");
            String key = String.valueOf(r.i("interfaceCode"));
            if (!h5.has(key)) {
                throw new Fail(UNKNOWN_ID, "unknown interfaceCode " + key);
            }
            return o("h5Url", r.server.baseUrl() + h5.get(key).getAsString(), "imgUrl", "");
        });
        s.open("/api/version/checkVersion.api", r -> {
            String device = r.has("device") ? r.s("device") : "1"; // the app sends 1 for Android
            for (JsonElement e : st.data.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (device.equalsIgnoreCase(s(v, "device"))) {
                    String mine = r.has("version") ? r.s("version") : clientVersion(r);
                    // The app reads "1" as a forced update and "2" as an optional one.
                    String upgrade = compare(mine, s(v, "minVersion")) < 0 ? "1" : compare(mine, s(v, "version")) < 0 ? "2" : "0";
                    if (!s(v, "url").matches("/files/\\d+/.*")) {
                        // The package is kept as a file of the stand-in the first time it is named.
                        String name = s(v, "url").substring(s(v, "url").lastIndexOf('/') + 1);
                        byte[] apk = ("package " + s(v, "version")).getBytes(StandardCharsets.UTF_8);
                        v.addProperty("url", s(saveFile(st, name, "application/vnd.android.package-archive", apk), "url"));
                    }
                    return o("version", s(v, "version"), "description", s(v, "description"),
                            "url", r.server.baseUrl() + s(v, "url"), "isUpgrade", upgrade);
                }
            }
            throw new Fail(UNKNOWN_ID, "no versions for device " + device);
        });
        s.on("/api/per/menulist.api", r -> {
            JsonArray out = new JsonArray();
            JsonObject names = st.data.getAsJsonObject("permissions");
            for (JsonElement p : r.user.getAsJsonArray("permissions")) {
                out.add(o("first", p.getAsInt(), "second", s(names, p.getAsString()), "isSelect", true));
            }
            return out;
        });
        s.on("/api/per/check.api", r -> {
            boolean has = false;
            for (JsonElement p : r.user.getAsJsonArray("permissions")) {
                has |= p.getAsInt() == 1001 || p.getAsInt() == r.i("roleId");
            }
            return o("hasPermission", has);
        });
        // The members of a hotel: its landlord, the store manager (account type 1), and the assistants that it
        // gave some of its permissions (account type 2), each an account of its own phone.
        s.on("/api/assistant/list.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            JsonArray out = new JsonArray();
            for (JsonObject acc : members(st, hotel)) {
                out.add(o("userId", l(acc, "id"), "accountType", l(acc, "id") == l(hotel, "landlordId") ? 1 : 2,
                        "nickName", s(acc, "nickName"), "mobile", s(acc, "uPhone")));
            }
            return out;
        });
        s.on("/api/assistant/detail.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            JsonObject acc = member(st, hotel, r.id("id"));
            JsonArray perms = new JsonArray();
            for (JsonElement p : acc.getAsJsonArray(l(acc, "id") == l(hotel, "landlordId") ? "permissions" : "assistantPermissions")) {
                perms.add(o("first", p.getAsInt(), "second", s(st.data.getAsJsonObject("permissions"), p.getAsString()), "isSelect", true));
            }
            return o("nickName", s(acc, "nickName"), "mobile", s(acc, "uPhone"), "accountType", l(acc, "id") == l(hotel, "landlordId") ? 1 : 2,
                    "verified", b(acc, "isAuth"), "permissions", perms);
        });
        Api saveAssistant = r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            String phone = phone(r.s("mobile"));
            JsonObject acc = r.has("id") && r.l("id") > 0 ? member(st, hotel, r.l("id")) : byPhone(st, phone);
            refuse(acc != null && l(acc, "id") == l(hotel, "landlordId"), CONFLICT, "the store manager is no assistant");
            refuse(acc != null && !r.has("id") && l(acc, "assistantOf") == l(hotel, "hotelId"), CONFLICT, "already an assistant of this store");
            refuse(r.body.getAsJsonArray("permissions").size() == 0, BAD_REQUEST, "choose a permission");
            acc = acc != null ? acc : newAccount(st, phone);
            if (!b(acc, "isAuth")) {
                acc.addProperty("nickName", r.s("name").trim());
                acc.addProperty("uPhone", phone);
            }
            acc.addProperty("assistantOf", l(hotel, "hotelId"));
            acc.add("assistantPermissions", r.body.getAsJsonArray("permissions"));
            return null;
        };
        s.on("/api/assistant/add.api", saveAssistant);
        s.on("/api/assistant/update.api", saveAssistant);
        s.on("/api/assistant/delete.api", r -> {
            JsonObject hotel = st.hotel(r, 0);
            JsonObject acc = member(st, hotel, r.id("userId"));
            refuse(l(acc, "id") == l(hotel, "landlordId"), CONFLICT, "the store manager cannot be removed");
            acc.remove("assistantOf");
            return null;
        });
        // The store account. Billing is not rebuilt: a recharge gets a trade number and a pay sign, but the payment
        // stand-in (unnamed.PayHelper) never pays, so the balance stays 0.00 and there are no bills.
        s.on("/api/account/home.api", r -> {
            JsonObject hotel = st.hotel(r, 0);
            return o("balance", "0.00", "hotelName", s(hotel, "hotelName"), "hotelId", l(hotel, "hotelId"));
        });
        s.on("/api/account/bills.api", r -> new JsonArray());
        s.on("/api/account/billDetail.api", r -> {
            throw new Fail(UNKNOWN_ID, "unknown bill " + r.s("tradeNo"));
        });
        s.on("/api/account/initPay.api", r -> {
            st.hotel(r, 0);
            double amount = r.d("amount");
            refuse(amount <= 0, BAD_REQUEST, "the amount must be above 0");
            return o("tradeNo", hex(8), "payAmount", String.format("%.2f", amount), "payChannel", a(List.of(5)));
        });
        s.on("/api/account/pay.api", r -> o("paySign", hex(16)));
        // The texts the app shows as HTML: 1 the sign-up agreement, 2 the instructions, 3 the business terms.
        s.open("/api/help/protocol.api", r -> {
            int type = r.i("type");
            refuse(type < 1 || type > 3, UNKNOWN_ID, "unknown protocol type " + type);
            String title = new String[] {"", "Agreement", "Instructions", "Business terms"}[type];
            return o("content", "<h3>" + title + "</h3><p>" + title + " of the stand-in server.</p>");
        });
        s.on("/api/home/homeBannerUrl.api", r -> home(st, r));
        s.on("/api/center/commoninfo.api", r -> {
            long hotelId = l(r.user, "hotelId");
            boolean pending = !st.guests.where(g -> l(g, "hotelId") == hotelId && !b(g, "hasAuth") && !b(g, "deleted")).isEmpty();
            return o("showSaveCenter", false, "showAuthManageRedPoint", pending,
                    "showUploadRecord", hotelId > 0 && !st.roomsOf(hotelId).isEmpty(), "suiteLocation", null,
                    "validCouponCount", 0, "showUnbindHouseRedPoint", false);
        });
        // Billing is not rebuilt: every account is on the unpaid level.
        s.on("/api/balance/check.api", r -> o("privilegeLevel", 0, "prompt", "", "hotelId", l(r.user, "hotelId")));
        s.on("/api/help/shareAppletParams.api", r -> {
            JsonObject share = st.data.getAsJsonObject("share");
            String code = r.has("actLocCode") ? r.s("actLocCode") : "shareApplet";
            if (!share.has(code)) {
                throw new Fail(UNKNOWN_ID, "unknown actLocCode " + code);
            }
            JsonObject out = share.getAsJsonObject(code).deepCopy();
            out.addProperty("page", s(out, "page") + "?hotelId=" + l(r.user, "hotelId"));
            return out;
        });
        // The partner platforms that accounts and hotels are imported from are not rebuilt: none is linked.
        s.on("/api/thirdInfos/thirdUsers.api", r -> new JsonArray());

        // Identity checks. Face and ID-card recognition are not rebuilt: a face check passes when an image is
        // sent, within a daily number of tries; OCR keeps the image and reads no text.
        s.on("/api/auth/verifyCount.api", r -> {
            int limit = st.data.get("faceTriesPerDay").getAsInt();
            boolean allowed = tries(r.user, r.s("authId")) < limit;
            return o("allowed", allowed, "content", allowed ? "" : "no face checks left today",
                    "hotline", st.data.getAsJsonObject("hotline").getAsJsonArray("defaultHotline").get(0).getAsString(),
                    "tips", "");
        });
        Api face = r -> {
            byte[] image = r.files.get("imageBest");
            refuse(image == null || image.length == 0, 3100, "no face in the image");
            String id = r.s("id");
            int limit = st.data.get("faceTriesPerDay").getAsInt();
            refuse(tries(r.user, id) >= limit, 3103, "no face checks left today");
            JsonObject counts = r.user.getAsJsonObject("faceTries");
            counts.addProperty(today(id), tries(r.user, id) + 1);
            saveFile(st, "face.jpg", "image/jpeg", image);
            if ("1".equals(r.s("register")) || r.path.endsWith("imgRegisterVerify.api")) {
                r.user.addProperty("isAuth", true);
            } else if (id.matches("\\d+") && st.guests.rows.containsKey(Long.parseLong(id))) {
                JsonObject g = st.guest(r, Long.parseLong(id));
                g.addProperty("hasAuth", true);
                g.addProperty("authState", 3);
                g.addProperty("authTime", System.currentTimeMillis());
            }
            return o("success", true, "resultCode", "0", "message", "", "tips", "");
        };
        s.on("/api/auth/imgVerify.api", face);
        s.on("/api/auth/imgRegisterVerify.api", face);
        s.on("/api/auth/idOcr.api", r -> {
            byte[] image = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (image == null || image.length == 0) {
                throw new Fail(BAD_REQUEST, "image is required");
            }
            JsonObject f = saveFile(st, "idcard.jpg", "image/jpeg", image);
            return o("imgId", l(f, "id"), "imgUrl", r.server.baseUrl() + s(f, "url"), "idNo", "", "idName", "");
        });
        s.on("/api/auth/realNameAuth.api", r -> r.s("idName").trim().length() >= 2 && validIdCard(r.s("idNo")));

        // Files: uploads, their tokens, and reading them back.
        s.on("/api/file/listTokens", r -> {
            JsonArray out = new JsonArray();
            for (String account : new String[]{"lanvonix", "anbanauthimg", "abfile", "abauthvideo", "abauthfile"}) {
                String token = hex(16);
                st.uploadTokens.add(token);
                out.add(o("account", account, "token", token, "expireTime", 3600));
            }
            return out;
        });
        s.open("/client/v2/upload", r -> {
            String ticket = new String(Base64.getDecoder().decode(r.s("ticket").trim()), StandardCharsets.UTF_8);
            String[] parts = ticket.split("&");
            refuse(parts.length < 2 || !st.uploadTokens.contains(parts[1]), NOT_SIGNED_IN, "unknown upload token");
            byte[] bytes = r.files.get("fileData");
            refuse(bytes == null || bytes.length == 0, BAD_REQUEST, "fileData is required");
            JsonObject f = saveFile(st, "upload", "application/octet-stream", bytes);
            return o("url", s(f, "url"), "width", i(f, "width"), "height", i(f, "height"));
        });
        s.on("/api/common/uploadFile.api", r -> {
            List<String> urls = new ArrayList<>();
            for (byte[] bytes : r.files.values()) {
                urls.add(r.server.baseUrl() + s(saveFile(st, "file." + r.s("fileType"), "image/jpeg", bytes), "url"));
            }
            refuse(urls.isEmpty(), BAD_REQUEST, "no file sent");
            return urls;
        });
        s.on("/api/help/getImageStream.api", r -> {
            long id = r.id("id");
            st.files.get(id);
            return o("imageString", Base64.getEncoder().encodeToString(st.fileBytes.get(id)));
        });
        s.prefix("/files/", r -> {
            String[] parts = r.path.split("/");
            long id = parts.length > 2 && parts[2].matches("\\d+") ? Long.parseLong(parts[2]) : 0;
            JsonObject f = st.files.get(id);
            return new Raw(s(f, "type"), st.fileBytes.get(id));
        });
        s.on("/api/publicMethod/getQRCode.api", r -> {
            JsonObject hotel = st.hotel(r, 0);
            int width = r.i("width") > 0 ? r.i("width") : 430;
            String text = r.s("page") + (r.has("scene") ? "?" + r.s("scene") : "");
            JsonObject f = saveFile(st, "qrcode.png", "image/png", qrCode(text, width));
            return o("hotelId", l(hotel, "hotelId"), "imgUrl", r.server.baseUrl() + s(f, "url"));
        });

        // The hot-fix service is not rebuilt: it always answers that no patch is needed (status 1).
        s.open("/bingo/app/client/gethotfixinfoforanban", r -> {
            JsonObject p = r.body.has("parameter") ? r.body.getAsJsonObject("parameter") : new JsonObject();
            JsonObject reply = o("errorCode", 0, "errorMessage", "", "trace", hex(8), "referTraceId", "",
                    "content", o("pid", 2001, "vid", "", "devType", 2, "hash", s(p, "hash"), "upgradeURL", "", "status", 1));
            return new Raw("application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        });
        // The H5 pages (lockorder base and h5Url links) are not rebuilt: a plain page names the one asked for.
        s.prefix("/h5/", r -> new Raw("text/html;charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.path + "</title></head><body><p>"
                        + r.path + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    // ---- accounts ----

    static String phone(String phone) {
        refuse(!phone.matches("1\\d{10}"), BAD_REQUEST, "not a mobile number: " + phone);
        return phone;
    }

    /** Checks and spends the code last sent to this phone. */
    static void useCode(Store st, String phone, String code) {
        String sent = st.smsCodes.get(phone);
        refuse(sent == null || !sent.equals(code), WRONG_CODE, "wrong or expired verification code");
        st.smsCodes.remove(phone);
    }

    static JsonObject byPhone(Store st, String phone) {
        for (JsonObject acc : st.accounts.rows.values()) {
            if (phone.equals(s(acc, "uPhone"))) {
                return acc;
            }
        }
        return null;
    }

    static JsonObject newAccount(Store st, String phone) {
        JsonObject acc = st.accounts.add(o("uPhone", phone, "role", 2, "nickName", phone.substring(0, 3) + "****" + phone.substring(7),
                "avatarUrl", "", "realName", "", "idName", "", "idNo", "", "createTime", System.currentTimeMillis(), "permissions", a(List.of(1001)),
                "faceTries", new JsonObject(), "funcs", new JsonObject()));
        acc.addProperty("userId", l(acc, "id"));
        return acc;
    }

    static JsonObject signIn(Store st, JsonObject acc) {
        String token = hex(16);
        st.tokens.put(token, acc);
        acc.addProperty("loginTime", System.currentTimeMillis());
        return view(st, acc, token);
    }

    /** The landlord of the hotel first, then its assistants. */
    static List<JsonObject> members(Store st, JsonObject hotel) {
        List<JsonObject> out = new ArrayList<>();
        out.add(st.accounts.get(l(hotel, "landlordId")));
        out.addAll(st.accounts.where(acc -> l(acc, "assistantOf") == l(hotel, "hotelId")));
        return out;
    }

    static JsonObject member(Store st, JsonObject hotel, long id) {
        for (JsonObject acc : members(st, hotel)) {
            if (l(acc, "id") == id) {
                return acc;
            }
        }
        throw new Fail(UNKNOWN_ID, "unknown member id " + id);
    }

    /** The account as RegisterResponseBean.DataEntity reads it. */
    static JsonObject view(Store st, JsonObject acc, String token) {
        long hotelId = l(acc, "hotelId");
        JsonObject hotel = hotelId > 0 ? st.hotels.rows.get(hotelId) : null;
        boolean hasHouse = !st.rooms.where(x -> {
            JsonObject h = st.hotels.rows.get(l(x, "hotelId"));
            return h != null && l(h, "landlordId") == l(acc, "id");
        }).isEmpty();
        return o("accessToken", token, "avatarUrl", s(acc, "avatarUrl"), "hasHouse", hasHouse, "hotelId", hotelId,
                "hotelName", hotel == null ? "" : s(hotel, "hotelName"), "hotelType", hotel == null ? 0 : i(hotel, "hotelType"),
                "id", l(acc, "id"), "idCardCode", mask(s(acc, "idNo")), "idName", s(acc, "idName"), "isAuth", b(acc, "isAuth"),
                "isBind", true, "isLogin", true, "isMiniProgramPermit", false, "lockOrderListUrl", "",
                "loginTime", l(acc, "loginTime"), "nickName", s(acc, "nickName"), "realName", s(acc, "realName"),
                "register", b(acc, "register"), "role", i(acc, "role"), "showThirdHotelImport", false,
                "uPhone", s(acc, "uPhone"), "userId", l(acc, "userId"), "userPhoneNo", s(acc, "uPhone"),
                "wxAppletId", "", "wxBind", b(acc, "wxBind"));
    }

    static String mask(String idNo) {
        return idNo.length() < 8 ? idNo : idNo.substring(0, 3) + "*".repeat(idNo.length() - 7) + idNo.substring(idNo.length() - 4);
    }

    /** A mainland resident ID number: 18 characters, a real birth date and the ISO 7064 check character. */
    static boolean validIdCard(String idNo) {
        String id = idNo.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (id.charAt(k) - '0') * weights[k];
        }
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) {
            return false;
        }
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            return f.parse(id.substring(6, 14)).getTime() <= System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    static String idCard(String idNo) {
        if (!validIdCard(idNo)) {
            throw new Fail(BAD_REQUEST, "not a valid ID card number");
        }
        return idNo.trim().toUpperCase();
    }

    /** Full years of age today, from the birth date inside the ID number. */
    static int age(String idNo) {
        Calendar now = Calendar.getInstance();
        int y = Integer.parseInt(idNo.substring(6, 10));
        int md = Integer.parseInt(idNo.substring(10, 14));
        int age = now.get(Calendar.YEAR) - y;
        return (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < md ? age - 1 : age;
    }

    private static String today(String id) {
        return id + "@" + day(System.currentTimeMillis());
    }

    private static int tries(JsonObject acc, String id) {
        return i(acc.getAsJsonObject("faceTries"), today(id));
    }

    // ---- devices, versions, home ----

    private static String registration(Req r) {
        String info = r.header("clientInfo");
        try {
            JsonObject o = info == null ? new JsonObject() : new JsonParser().parse(info).getAsJsonObject();
            return s(o, "token");
        } catch (RuntimeException e) {
            throw new Fail(BAD_REQUEST, "clientInfo is not JSON");
        }
    }

    private static Object device(Store st, Req r, long userId) {
        String reg = registration(r);
        st.devices.put(reg, userId);
        return reg;
    }

    private static String clientVersion(Req r) {
        String v = r.header("version");
        return v == null ? "0" : v;
    }

    /** Compares dotted versions part by part: "1.10" is after "1.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length && x[k].matches("\\d+") ? Integer.parseInt(x[k]) : 0;
            int q = k < y.length && y[k].matches("\\d+") ? Integer.parseInt(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The home page: the menus of data.json and this month's figures of the hotel's orders. */
    private static JsonArray home(Store st, Req r) {
        JsonObject hotel = st.hotel(r, r.l("hotelId"));
        long hotelId = l(hotel, "hotelId");
        JsonObject menus = st.data.getAsJsonObject("home");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(System.currentTimeMillis()));
        c.set(Calendar.DAY_OF_MONTH, 1);
        long from = c.getTimeInMillis();
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        double fee = 0;
        long nights = 0;
        for (JsonObject a : st.authOrders.where(x -> l(x, "hotelId") == hotelId && i(x, "orderStatus") != 7)) {
            long in = Math.max(dayStart(l(a, "checkIn")), from);
            long out = Math.min(dayStart(l(a, "checkOut")), from + days * DAY);
            if (out > in) {
                long n = (out - in + DAY / 2) / DAY;
                nights += n;
                fee += d(a, "price") * n;
            }
        }
        int rooms = st.roomsOf(hotelId).size();
        String rate = rooms == 0 ? "0%" : Math.round(100.0 * nights / (rooms * (double) days)) + "%";
        String average = nights == 0 ? "0" : String.format("%.2f", fee / nights);
        JsonArray out = new JsonArray();
        out.add(o("type", 1, "banner", menus.get("banner"), "mainMenu", menus.get("mainMenu"), "subMenu", menus.get("subMenu")));
        out.add(o("type", 2, "statistics", o("timeStr", new java.text.SimpleDateFormat("yyyy-MM").format(c.getTime()),
                "fee", String.format("%.2f", fee), "feeInfo", "", "nights", String.valueOf(nights), "nightsInfo", "",
                "checkInRate", rate, "checkInRateInfo", "", "average", average, "averageInfo", "")));
        long waiting = st.orders.where(x -> l(x, "hotelId") == hotelId && i(x, "orderStatus") == 6).size();
        if (waiting > 0) {
            out.add(o("type", 6, "warnNotify", o("title", "orders to assign", "content", waiting + " orders wait for rooms",
                    "highlightContent", String.valueOf(waiting), "logo", "")));
        }
        return out;
    }

    // ---- files ----

    static JsonObject saveFile(Store st, String name, String type, byte[] bytes) {
        JsonObject f = st.files.add(o("name", name, "type", type, "size", bytes.length));
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img != null) {
                f.addProperty("width", img.getWidth());
                f.addProperty("height", img.getHeight());
                f.addProperty("type", name.endsWith(".png") ? "image/png" : "image/jpeg");
            }
        } catch (IOException | RuntimeException e) {
            // not an image: kept as it is
        }
        st.fileBytes.put(l(f, "id"), bytes);
        f.addProperty("url", "/files/" + l(f, "id") + "/" + name);
        return f;
    }

    static byte[] qrCode(String text, int width) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, width);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new Fail(BAD_REQUEST, "cannot make a QR code: " + e.getMessage());
        }
    }
}
