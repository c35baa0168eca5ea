package com.welvilin.pai.jobs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Calls the stubs/ backend directly, as another device of the user would, to set up or check its state. */
final class BackendCalls {
    private static final String BASE = "http://127.0.0.1:8765";

    private BackendCalls() {
    }

    /** The HTTP status of a call; header is "Name: value" or null, body JSON or null. */
    static int status(String method, String path, String header, String body) {
        return call(method, path, header, body).get("status").getAsInt();
    }

    /** The JSON answer of a call, as text. */
    static String body(String method, String path, String header) {
        return String.valueOf(call(method, path, header, null).get("body"));
    }

    /** Logs in with phone and password and returns the access token. */
    static String login(String phone, String password) {
        return call("POST", "/auth/login", null, "{\"grant_type\":\"password\",\"username\":\"" + phone
                + "\",\"password\":\"" + password + "\"}").getAsJsonObject("body").get("access_token").getAsString();
    }

    static String bearer(String token) {
        return "Authorization: Bearer " + token;
    }

    private static JsonObject call(String method, String path, String header, String body) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(BASE + path).openConnection();
            conn.setRequestMethod(method);
            if (header != null) {
                conn.setRequestProperty(header.substring(0, header.indexOf(':')), header.substring(header.indexOf(':') + 1).trim());
            }
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", conn.getResponseCode());
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(buf);
            }
            String text = buf.toString("UTF-8").trim();
            if (text.startsWith("{")) {
                result.add("body", JsonParser.parseString(text));
            }
            return result;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
