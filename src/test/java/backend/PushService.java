package backend;

import com.google.gson.JsonObject;

/** Plays the push service that the stand-in server doesn't rebuild: it stores a notice to an account, as that service would. */
public final class PushService {
    private PushService() {
    }

    /** A notice to the account of this phone (type 1 opens its url); answers its id. */
    public static long notice(StubServer server, String phone, int type, String title, String text, String url) {
        JsonObject n = Store.o("userId", Store.l(AccountApi.byPhone(server.store, phone), "id"), "type", type, "title", title,
                "noticeAbstract", text, "noticeUrl", url, "createTime", System.currentTimeMillis());
        return Store.l(server.store.notices.add(n), "id");
    }
}
