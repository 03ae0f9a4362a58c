package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

public class AccountApiTest extends ServerCase {
    @Test
    public void signInNeedsTheCodeSentBySmsOnce() throws Exception {
        String phone = "13800138000";
        ok("/api/sms/send.api", "{\"smsType\":2,\"uPhone\":\"" + phone + "\"}");
        String code = server.lastSmsCode(phone);
        refused(StubServer.WRONG_CODE, "/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"x" + code + "\"}");
        JsonObject user = ok("/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + code + "\"}").getAsJsonObject();
        assertTrue(user.get("isLogin").getAsBoolean());
        assertEquals(2, user.get("role").getAsInt());
        refused(StubServer.WRONG_CODE, "/api/user/login.api", "{\"uPhone\":\"" + phone + "\",\"vCode\":\"" + code + "\"}");

        token = user.get("accessToken").getAsString();
        assertEquals(phone, ok("/api/user/checkUser.api", "").getAsJsonObject().get("uPhone").getAsString());
    }

    @Test
    public void callsWithoutAValidTokenAreSignedOut() throws Exception {
        refused(StubServer.NOT_SIGNED_IN, "/api/user/checkUser.api", "");
        signIn("13800138000");
        ok("/api/user/logout.api", "");
        refused(StubServer.NOT_SIGNED_IN, "/api/hotel/list.api", "");
    }

    @Test
    public void realNameRegistrationChecksTheIdAndTheAge() throws Exception {
        signIn("13800138000");
        String adult = idCard("19900101");
        refused(StubServer.BAD_REQUEST, "/api/user/register.api",
                "{\"uName\":\"Zhang San\",\"idNo\":\"" + adult.substring(0, 17) + (adult.charAt(17) == '0' ? '1' : '0') + "\",\"idType\":1}");
        refused(StubServer.UNDER_AGE, "/api/user/register.api", "{\"uName\":\"Zhang San\",\"idNo\":\"" + idCard("20200101") + "\",\"idType\":1}");
        JsonObject user = ok("/api/user/register.api", "{\"uName\":\"Zhang San\",\"idNo\":\"" + adult + "\",\"idType\":1}").getAsJsonObject();
        assertTrue(user.get("register").getAsBoolean());
        assertFalse(user.get("idCardCode").getAsString().contains("19900101"));
        assertEquals(19900101, ok("/api/user/authInfo.api", "").getAsJsonObject().get("birthday").getAsInt());
    }

    @Test
    public void anUploadNeedsAnIssuedTokenAndCanBeReadBack() throws Exception {
        signIn("13800138000");
        String uploadToken = ok("/api/file/listTokens", "").getAsJsonArray().get(0).getAsJsonObject().get("token").getAsString();
        byte[] file = {1, 2, 3, 4};
        assertEquals(StubServer.NOT_SIGNED_IN, upload("unknown", file).get("errcode").getAsInt());
        JsonObject reply = upload(uploadToken, file);
        assertEquals(0, reply.get("errcode").getAsInt());
        try (InputStream in = new URL(server.baseUrl() + reply.getAsJsonObject("data").get("url").getAsString()).openStream()) {
            assertArrayEquals(file, in.readAllBytes());
        }
    }

    @Test
    public void aVersionBelowTheMinimumMustUpgrade() throws Exception {
        assertEquals("1", ok("/api/version/checkVersion.api", "{\"device\":\"1\",\"version\":\"0.9\"}")
                .getAsJsonObject().get("isUpgrade").getAsString());
        assertEquals("0", ok("/api/version/checkVersion.api", "{\"device\":\"1\",\"version\":\"1.0\"}")
                .getAsJsonObject().get("isUpgrade").getAsString());
    }

    /** The upload as UploadManager sends it: a multipart form with fileData and a Base64 ticket. */
    private JsonObject upload(String uploadToken, byte[] file) throws Exception {
        String b = "boundary42";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String ticket = Base64.getEncoder().encodeToString(("false&" + uploadToken + "&v1.0").getBytes(StandardCharsets.UTF_8));
        body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"fileData\"; filename=\"a.jpg\"\r\n"
                + "Content-Type: image/jpg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(file);
        body.write(("\r\n--" + b + "\r\nContent-Disposition: form-data; name=\"ticket\"\r\n\r\n" + ticket + "\r\n--" + b + "--\r\n")
                .getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/client/v2/upload").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        c.getOutputStream().write(body.toByteArray());
        try (InputStream in = c.getInputStream()) {
            return new com.google.gson.JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
