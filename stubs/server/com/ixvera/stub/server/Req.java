// Stand-in for the app's HTTP server (stubs/): one request's form fields, multipart parts and login token.
package com.ixvera.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Req {
    /** One multipart part that carried a filename. */
    public static class Part {
        public String name, filename;
        public byte[] bytes;
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private final StubServer s;
    private final String token;
    private final Map<String, String> params = new HashMap<>();
    private final List<Part> files = new ArrayList<>();
    String msg = "success";

    Req(StubServer s, HttpExchange ex) throws IOException {
        this.s = s;
        token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null) return;
        if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8));
        else if (ct.startsWith("multipart/form-data")) {
            String b = ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            multipart(body, ("--" + b).getBytes(ISO_8859_1));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public List<Part> files() {
        return files;
    }

    /** The logged-in user's record (live, in the store), or -201 without a known token. */
    public JsonObject user() throws Refusal {
        JsonObject u = optUser();
        if (u == null) throw new Refusal(-201, "请先登录");
        return u;
    }

    public JsonObject optUser() {
        return token == null ? null : s.tokens.get(token);
    }

    /** Sets the answer's msg (default "success"). */
    public void msg(String msg) {
        this.msg = msg;
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            params.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
    }

    // Parts lie between "--boundary" lines: headers, a blank line, the bytes, CRLF.
    private void multipart(byte[] b, byte[] delim) {
        int i = indexOf(b, delim, 0);
        while (i >= 0) {
            int start = i + delim.length + 2;
            int next = indexOf(b, delim, start);
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, UTF_8);
            byte[] bytes = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    Matcher m = NAME.matcher(line.substring(20));
                    if (m.find()) p.name = m.group(1);
                    m = FILENAME.matcher(line);
                    if (m.find()) p.filename = m.group(1);
                }
            }
            if (p.filename == null) params.put(p.name, new String(bytes, UTF_8));
            else {
                p.bytes = bytes;
                files.add(p);
            }
            i = next;
        }
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
