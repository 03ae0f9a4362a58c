/*
 * Stand-in endpoints of the app's log servers: crash reports (ACRA's DefaultSender), performance
 * events (TrackerUploadManager), TAV's event logs (SyveroSender) and the daily log files
 * (LogUploader). Each body received is kept, in order, under its path: StubServer.received(path); of a log
 * file, its name, size and text.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

final class TrackingApi {
    private TrackingApi() {
    }

    static void register(StubServer s) {
        for (String path : new String[]{"/appCrashLog", "/appPerfLog", "/appUeLog"}) {
            s.open(path, r -> {
                if (r.body.size() == 0) {
                    throw new StubServer.Fail(StubServer.BAD_REQUEST, "the body is not JSON");
                }
                keep(s, path, r.body);
                return null;
            });
        }
        s.open("/wx/api/file/logFile", r -> {
            byte[] file = r.files.get("file");
            if (file == null) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "file is required");
            }
            JsonObject got = new JsonObject();
            got.addProperty("name", r.fileNames.get("file"));
            got.addProperty("size", file.length);
            got.addProperty("content", new String(file, StandardCharsets.UTF_8));
            keep(s, "/wx/api/file/logFile", got);
            JsonObject result = new JsonObject();
            result.addProperty("uploaded", true);
            result.addProperty("errorCode", 0);
            result.addProperty("message", "ok");
            return new StubServer.Raw("application/json;charset=utf-8",
                    StubServer.GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        });
    }

    private static void keep(StubServer s, String path, JsonObject body) {
        s.store.received.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>())).add(body);
    }

    /** The body as sent, or inflated when its Content-Encoding says it is compressed (gzip or zlib). */
    static byte[] decoded(String encoding, byte[] raw) throws IOException {
        if (encoding == null || raw.length == 0 || "identity".equalsIgnoreCase(encoding)) {
            return raw;
        }
        InputStream in;
        if (raw.length > 1 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            in = new GZIPInputStream(new ByteArrayInputStream(raw));
        } else {
            in = new InflaterInputStream(new ByteArrayInputStream(raw));
        }
        try {
            return StubServer.readAll(in);
        } finally {
            in.close();
        }
    }

    static List<JsonObject> received(StubServer s, String path) {
        List<JsonObject> list = s.store.received.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }
}
